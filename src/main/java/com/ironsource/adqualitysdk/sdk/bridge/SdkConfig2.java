/*
 * Immutable touch record: all four values are set once by the constructor and only read back.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * A touch as ConfigProvider2 records it: where on the screen (raw x and y, in pixels) and when
 * (the uptime and the elapsed realtime clocks, in milliseconds). -1 everywhere means no touch yet.
 */
public final class SdkConfig2 {
    private final int x;
    private final int y;
    private final long uptime;
    private final long elapsedRealtime;

    /**
     * The two times come from different clocks, so compare each only with a value from the same
     * clock.
     */
    public SdkConfig2(int x, int y, long uptime, long elapsedRealtime) {
        this.x = x;
        this.y = y;
        this.uptime = uptime;
        this.elapsedRealtime = elapsedRealtime;
    }

    public final int getX() {
        return this.x;
    }

    public final int getY() {
        return this.y;
    }

    public final long getUptime() {
        return this.uptime;
    }

    public final long getElapsedRealtime() {
        return this.elapsedRealtime;
    }
}
