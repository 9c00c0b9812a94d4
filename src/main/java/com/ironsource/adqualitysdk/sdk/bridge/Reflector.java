/*
 * Holds a single shared instance whose scanner is created lazily and can be dropped by reset.
 * getScanner and reset lock the instance, so neither sees the other half done.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * One of the names under which the string decoders load the hidden helper: see Decoder.
 *
 * Its instance holds the ReflectiveScanner that object-graph scans go through, made when first asked
 * for, so that the field paths it learns are kept between scans.
 */
public class Reflector extends Decoder {
    private static final Reflector INSTANCE = new Reflector();

    private ReflectiveScanner scanner;

    public static Reflector getInstance() {
        return INSTANCE;
    }

    public final synchronized ReflectiveScanner getScanner() {
        // Lazy creation under the lock, so concurrent first calls share one scanner.
        if (this.scanner == null) {
            this.scanner = new ReflectiveScanner();
        }
        return this.scanner;
    }

    /** The scanner that scans start from: the same one as getScanner(). */
    public final ReflectiveScanner getRoot() {
        return getScanner();
    }

    /** Drops the scanner and what it learnt; the next scan makes a new one. */
    public final synchronized void reset() {
        // Scans already holding the old scanner keep using it; only later calls get a fresh one.
        this.scanner = null;
    }
}
