/*
 * Bridges a generic function-call layer to the Presage/Ogury ad SDK. loadClass turns a requested
 * class name into one of the SDK's classes, and createHandlers registers three named handlers: one
 * fetches the Presage instance and two attach an interstitial or opt-in video callback. getName
 * and getDefaultName report a version string. The string literals these paths compare against are
 * produced at runtime by decryptString (a 16-round block routine over pairs of ints) or
 * decryptChars (a key-and-table routine applied per character). Both routines write their result
 * into slot 0 of a one-element array and look up helper methods by reflection, caching them in
 * Reflector.methodCache.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.ogury.sdk.Ogury;

import io.presage.Presage;
import io.presage.common.AdConfig;
import io.presage.common.PresageSdk;
import io.presage.common.network.models.RewardItem;
import io.presage.interstitial.InterstitialActivity;
import io.presage.interstitial.PresageInterstitial;
import io.presage.interstitial.PresageInterstitialCallback;
import io.presage.interstitial.optinvideo.PresageOptinVideo;
import io.presage.interstitial.optinvideo.PresageOptinVideoCallback;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Supplies the class lookup and handler map that FunctionBridge asks its subclasses for; the
 * constructor only forwards the network name to the superclass.
 */
public final class PresageAdapter extends FunctionBridge {
    /**
     * The next three fields are mask values read only by decryptChars, where each is XORed with
     * the same 64-bit constant before being folded into every output character.
     */
    private static long maskLong;
    private static char maskChar;
    private static int maskInt;
    /**
     * Key material for decryptString; it is mapped element by element through a reflective helper
     * before use, and the key schedule there reads indexes up to 17.
     */
    private static int[] cipherKeys;

    static {
        // Runs when the class is initialized, so the masks and keys are set before any static
        // decoding call can read them.
        initConstants();
    }

    /**
     * Assigns the key and mask fields; the decoders read these fields directly, so changing any
     * value changes every string they produce.
     */
    static void initConstants() {
        cipherKeys = new int[]{};
        maskInt = -989624218;
        maskChar = '\u8866';
        maskLong = 2031187641123151981L;
    }

    public PresageAdapter(final String adNetworkName) {
        super(adNetworkName);
    }

    // Routes to the interstitial callback setter or to the SDK version lookup, depending on the selector arguments.
    public static Object dispatch(Object[] args, int first, int second, int selector) {
        // The selector's bits cancel out of the expression below, which always equals first +
        // second with int wraparound. getName passes -545210070 and 545210071, which sum to 1, so
        // it reaches readSdkVersion. setInterstitialCallback passes 227732468 and -227732468,
        // which sum to 0, so it reaches applyInterstitialCallback.
        int inverted = ~selector;
        // Each bit pattern of first, second and selector makes the bracketed bitwise terms add up
        // to first + second, so the expression reduces to 160(a+b) - 159(a+b) = a+b. Only a sum of
        // exactly 1 selects readSdkVersion.
        return first * -159 + second * -159 + (~first | second) * 160 + (~(inverted | first) | ~(first | second)) * -160
                + (first | ~(~second | inverted)) * 160
                != 1 ? applyInterstitialCallback(args) : readSdkVersion(args);
    }

    @Override
    final Class loadClass(final String className) {
        // Holds the index of the matched name; -1 means no match, and the second switch then
        // returns null.
        int c;
        // The hash only narrows the candidates. Each case still decodes the expected name and
        // checks it with equals, so a different string with the same hash falls to -1 instead of
        // returning a wrong class.
        switch (className.hashCode()) {
            case -2101347995: {
                Object[] createInstance2 = new Object[1];
                // The length argument comes from platform calls on fixed inputs. For example,
                // lastIndexOf on an empty string returns -1, so this case asks for 8 characters.
                decryptString(new int[]{}, TextUtils.lastIndexOf("", '0') + 9, createInstance2);
                c = className.equals(((String) createInstance2[0]).intern()) ? 12 : -1;
                break;
            }
            case -1907784110: {
                Object[] createInstance3 = new Object[1];
                float maxVolume = AudioTrack.getMaxVolume();
                decryptString(new int[]{}, 18 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1), createInstance3);
                c = className.equals(((String) createInstance3[0]).intern()) ? 9 : -1;
                break;
            }
            case -938422005: {
                Object[] createInstance5 = new Object[1];
                decryptString(new int[]{}, 9 - TextUtils.indexOf("", '0', 0, 0), createInstance5);
                c = className.equals(((String) createInstance5[0]).intern()) ? 6 : -1;
                break;
            }
            case -610604286: {
                Object[] createInstance6 = new Object[1];
                decryptChars((char) (ViewConfiguration.getTapTimeout() >> 16), "", "",
                        -1 - TextUtils.indexOf("", '0', 0, 0), "", createInstance6);
                c = className.equals(((String) createInstance6[0]).intern()) ? 11 : -1;
                break;
            }
            case 698887547: {
                Object[] createInstance4 = new Object[1];
                decryptChars(
                        (char) (30120 - (ViewConfiguration.getJumpTapTimeout() >> 16)),
                        "", "",
                        -359799144 - AndroidCharacter.getMirror('0'),
                        "",
                        createInstance4
                );
                c = className.equals(((String) createInstance4[0]).intern()) ? 7 : -1;
                break;
            }
            case 1067648736: {
                Object[] createInstance7 = new Object[1];
                decryptString(new int[]{}, (ViewConfiguration.getPressedStateDuration() >> 16) + 27, createInstance7);
                c = className.equals(((String) createInstance7[0]).intern()) ? 8 : -1;
                break;
            }
            case 1346371759: {
                Object[] createInstance8 = new Object[1];
                decryptString(new int[]{}, (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 7, createInstance8);
                c = className.equals(((String) createInstance8[0]).intern()) ? 5 : -1;
                break;
            }
            case 1871097647: {
                Object[] createInstance9 = new Object[1];
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                decryptChars((char) ExpandableListView.getPackedPositionGroup(0L), "", "",
                        complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1, "", createInstance9);
                c = className.equals(((String) createInstance9[0]).intern()) ? 3 : -1;
                break;
            }
            case 2109755994: {
                Object[] createInstance10 = new Object[1];
                float minVolume = AudioTrack.getMinVolume();
                decryptString(new int[]{}, (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 47, createInstance10);
                c = className.equals(((String) createInstance10[0]).intern()) ? 2 : -1;
                break;
            }
            case 2128976055: {
                Object[] createInstance11 = new Object[1];
                long elapsedRealtime = SystemClock.elapsedRealtime();
                decryptString(new int[]{}, (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 24, createInstance11);
                c = className.equals(((String) createInstance11[0]).intern()) ? 10 : -1;
                break;
            }
            case -1704786309: {
                Object[] createInstance12 = new Object[1];
                float length = PointF.length(0.0F, 0.0F);
                decryptString(new int[]{}, (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 20, createInstance12);
                c = className.equals(((String) createInstance12[0]).intern()) ? 1 : -1;
                break;
            }
            case -126768170: {
                Object[] createInstance13 = new Object[1];
                decryptString(new int[]{}, 44 - Drawable.resolveOpacity(0, 0), createInstance13);
                c = className.equals(((String) createInstance13[0]).intern()) ? 0 : -1;
                break;
            }
            case 76142724: {
                Object[] createInstance14 = new Object[1];
                decryptString(new int[]{}, (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 5, createInstance14);
                c = className.equals(((String) createInstance14[0]).intern()) ? 4 : -1;
                break;
            }
            default:
                c = -1;
                break;
        }
        // Several indexes share a result: 0 and 1 both give
        // io.presage.interstitial.InterstitialActivity, and 2 and 3 both give the ui package's
        // InterstitialActivity. Two different accepted names therefore resolve to the same class.
        switch (c) {
            case 0:
            case 1:
                return InterstitialActivity.class;
            case 2:
            case 3:
                return io.presage.interstitial.ui.InterstitialActivity.class;
            case 4:
                return Ogury.class;
            case 5:
                return Presage.class;
            case 6:
                return PresageSdk.class;
            case 7:
                return PresageInterstitial.class;
            case 8:
                return PresageInterstitialCallback.class;
            case 9:
                return PresageOptinVideo.class;
            case 10:
                return PresageOptinVideoCallback.class;
            case 11:
                return RewardItem.class;
            case 12:
                return AdConfig.class;
            // Unknown names, and names that fail the equals check, get null rather than an
            // exception.
            default:
                return null;
        }
    }

    @Override
    final Map<String, FunctionBridge.Handler> createHandlers() {
        // Handler names are decoded once per call to this method. If two decoded names were equal,
        // HashMap would keep only the later handler.
        Map<String, FunctionBridge.Handler> functions = new HashMap<>();
        Object[] instanceName = new Object[1];
        decryptString(new int[]{}, 17 - TextUtils.lastIndexOf("", '0', 0), instanceName);
        // The handler ignores its arguments and just returns Presage.getInstance().
        functions.put(((String) instanceName[0]).intern(), new FunctionBridge.Handler() {
            @Override
            public final Object invoke(final List<Object> list, final CallContext callContext) {
                return getPresageInstance();
            }
        });
        long elapsedRealtime = SystemClock.elapsedRealtime();
        Object[] interstitialName = new Object[1];
        decryptChars((char) (1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)), "", "",
                Gravity.getAbsoluteGravity(0, 0) + 1280268202, "", interstitialName);
        // Expects the PresageInterstitial at index 0 and its callback at index 1. A shorter list
        // throws IndexOutOfBoundsException, and a wrong type throws ClassCastException.
        functions.put(((String) interstitialName[0]).intern(), new FunctionBridge.Handler() {
            @Override
            public final Object invoke(final List<Object> list, final CallContext callContext) {
                // Goes through dispatch rather than calling setInterstitialCallback on the SDK
                // directly. The constants in setInterstitialCallback steer dispatch to
                // applyInterstitialCallback.
                setInterstitialCallback((PresageInterstitial) list.get(0), (PresageInterstitialCallback) list.get(1));
                return null;
            }
        });
        Object[] optinVideoName = new Object[1];
        decryptString(new int[]{}, 20 - ImageFormat.getBitsPerPixel(0), optinVideoName);
        // Same argument layout as the interstitial handler, but the callback is applied directly
        // with no dispatch step.
        functions.put(((String) optinVideoName[0]).intern(), new FunctionBridge.Handler() {
            @Override
            public final Object invoke(final List<Object> list, final CallContext callContext) {
                applyOptinVideoCallback((PresageOptinVideo) list.get(0), (PresageOptinVideoCallback) list.get(1));
                return null;
            }
        });
        return functions;
    }

    // Decodes an obfuscated string from pairs of 32-bit words with a 16-round Feistel cipher.
    private static void decryptString(final int[] data, final int length, final Object[] out) {
        try {
            BlockCipher cipher = new BlockCipher();
            char[] block = new char[4];
            // Each input int yields two 16-bit chars, so the output buffer holds twice as many
            // chars as there are data words. The final String takes only the first length chars of
            // this buffer.
            char[] output = new char[data.length * 2];
            // When cipherKeys is set, each key is passed through a cached static int-to-int
            // method. This first pass decides how long the working key array will be.
            int[] source = cipherKeys;
            if (source != null) {
                int sourceLength = source.length;
                int[] decoded = new int[sourceLength];
                for (int i = 0; i < sourceLength; i++) {
                    int key = source[i];
                    int value;
                    try {
                        // The method is found once and stored in Reflector.methodCache under this
                        // integer key. Later calls skip the class and method lookup.
                        Object method = Reflector.methodCache.get(2056632791);
                        if (method == null) {
                            method = ((Class<?>) Reflector.findClass((char) (MotionEvent.axisFromString("") + 1),
                                    40 - TextUtils.lastIndexOf("", '0'), View.getDefaultSize(0, 0)))
                                    .getMethod("", int.class);
                            Reflector.methodCache.put(2056632791, method);
                        }
                        value = (Integer) ((Method) method).invoke(null, new Object[]{key});
                    } catch (Throwable thrown) {
                        Throwable cause = thrown.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw thrown;
                    }
                    decoded[i] = value;
                }
                source = decoded;
            }
            int keyLength = source.length;
            int[] keys = new int[keyLength];
            // A second, separate pass maps cipherKeys through the same cached method. Its result
            // fills the working key array.
            int[] copy = cipherKeys;
            if (copy != null) {
                int copyLength = copy.length;
                int[] decoded = new int[copyLength];
                for (int i = 0; i < copyLength; i++) {
                    int key = copy[i];
                    int value;
                    try {
                        Object method = Reflector.methodCache.get(2056632791);
                        if (method == null) {
                            method = ((Class<?>) Reflector.findClass((char) View.resolveSize(0, 0),
                                    41 - (KeyEvent.getMaxKeyCode() >> 16), View.resolveSizeAndState(0, 0, 0)))
                                    .getMethod("", int.class);
                            Reflector.methodCache.put(2056632791, method);
                        }
                        value = (Integer) ((Method) method).invoke(null, new Object[]{key});
                    } catch (Throwable thrown) {
                        Throwable cause = thrown.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw thrown;
                    }
                    decoded[i] = value;
                }
                copy = decoded;
            }
            // Copies exactly keyLength entries from the second pass into keys. The rounds below
            // read keys[0] through keys[17], so at least 18 entries are needed.
            System.arraycopy(copy, 0, keys, 0, keyLength);
            cipher.blockIndex = 0;
            // The loop body never changes blockIndex itself. Progress depends on the reflective
            // call at the end of each block, which receives the cipher object.
            while (cipher.blockIndex < data.length) {
                // Two consecutive ints form one block. Each is split into a high and a low 16-bit
                // char, so the data length must be even or the second read goes out of range.
                block[0] = (char) (data[cipher.blockIndex] >> 16);
                block[1] = (char) data[cipher.blockIndex];
                block[2] = (char) (data[cipher.blockIndex + 1] >> 16);
                block[3] = (char) data[cipher.blockIndex + 1];
                // Rebuilds the two 32-bit halves from the four chars. This is the state the rounds
                // work on.
                cipher.left = (block[0] << 16) + block[1];
                cipher.right = (block[2] << 16) + block[3];
                // keys is one array shared across all blocks and passed to expandKey both before
                // the rounds and after each block. Each block therefore sees the array as the
                // previous block left it.
                BlockCipher.expandKey(keys);

                // Each round XORs the left half with the round key, mixes it, and passes the mixed
                // value with the cipher state to a cached reflective round function. The halves
                // then swap: the old right becomes left and the round result becomes right.
                for (int i = 0; i < 16; i++) {
                    cipher.left ^= keys[i];
                    int mixed = BlockCipher.mix(cipher.left);
                    int roundResult;
                    try {
                        Object method = Reflector.methodCache.get(792589482);
                        if (method == null) {
                            char classSeed = (char) (ViewConfiguration.getTapTimeout() >> 16);
                            float complexToFloat = TypedValue.complexToFloat(0);
                            method = ((Class<?>) Reflector.findClass(classSeed,
                                    (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 41,
                                    -1 - TextUtils.lastIndexOf("", '0', 0, 0)))
                                    .getMethod("", Object.class, int.class, Object.class, Object.class);
                            Reflector.methodCache.put(792589482, method);
                        }
                        roundResult = (Integer) ((Method) method).invoke(null, cipher, mixed, cipher, cipher);
                    } catch (Throwable thrown) {
                        Throwable cause = thrown.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw thrown;
                    }
                    cipher.left = cipher.right;
                    cipher.right = roundResult;
                }

                // Undoes the swap from the last round before the final whitening. This is the
                // usual Feistel layout, so the halves come out in the right order.
                int n4 = cipher.left;
                cipher.left = cipher.right;
                cipher.right = n4;
                // Whitening uses the two keys after the 16 round keys: index 16 goes on the right
                // half and index 17 on the left.
                cipher.right ^= keys[16];
                cipher.left ^= keys[17];
                block[0] = (char) (cipher.left >>> 16);
                block[1] = (char) cipher.left;
                block[2] = (char) (cipher.right >>> 16);
                block[3] = (char) cipher.right;
                BlockCipher.expandKey(keys);
                // Writes four chars at positions blockIndex*2 through blockIndex*2+3. This lines
                // up only while blockIndex moves forward by the two ints each block consumes.
                output[cipher.blockIndex * 2] = block[0];
                output[cipher.blockIndex * 2 + 1] = block[1];
                output[cipher.blockIndex * 2 + 2] = block[2];
                output[cipher.blockIndex * 2 + 3] = block[3];
                // This per-block reflective call receives the cipher state and is the only place
                // in the loop that can advance blockIndex.
                try {
                    Object method = Reflector.methodCache.get(1088299884);
                    if (method == null) {
                        method = ((Class<?>) Reflector.findClass((char) TextUtils.indexOf("", "", 0),
                                40 - android.os.Process.getGidForName(""), TextUtils.indexOf("", "")))
                                .getMethod("", Object.class, Object.class);
                        Reflector.methodCache.put(1088299884, method);
                    }
                    ((Method) method).invoke(null, cipher, cipher);
                } catch (Throwable thrown) {
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
            }
            // Truncates to the requested length. The buffer may hold more chars than needed, and a
            // length larger than the buffer makes the String constructor throw.
            out[0] = new String(output, 0, length);
        } catch (Throwable thrown) {
            // Any failure, checked or unchecked, leaves through sneakyThrow without being wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Decodes an obfuscated string with a keyed substitution table.
    private static void decryptChars(final char seed, final String data, final String keyText, final int offset,
            final String tableText, final Object[] out) {
        try {
            // Null strings become null arrays here, but keyText, tableText and data are all
            // dereferenced below, so each must be non-null.
            final char[] tableSource = tableText != null ? tableText.toCharArray() : null;
            final char[] keySource = keyText != null ? keyText.toCharArray() : null;
            final char[] input = data != null ? data.toCharArray() : null;
            final CipherState state = new CipherState();
            // The copies keep the per-call mutations of key and table chars local. The table needs
            // at least three entries because index 2 is adjusted, and the key needs at least four
            // because it is indexed modulo 4.
            int keyLength = keySource.length;
            final char[] keyChars = new char[keyLength];
            int tableLength = tableSource.length;
            final char[] table = new char[tableLength];
            System.arraycopy(keySource, 0, keyChars, 0, keyLength);
            System.arraycopy(tableSource, 0, table, 0, tableLength);
            // The seed changes only the first key char and the offset changes only the third table
            // char, so calls that share key and table text still produce different output.
            keyChars[0] ^= seed;
            table[2] += (char) offset;
            int inputLength = input.length;
            final char[] result = new char[inputLength];
            state.index = 0;

            // Each iteration produces one output char per input char. It relies on two cached
            // reflective helpers to derive the indexes first and second from the shared
            // CipherState.
            while (state.index < inputLength) {
                int first;
                int second;
                try {
                    Object method = Reflector.methodCache.get(-1314803452);
                    if (method == null) {
                        method = ((Class<?>) Reflector.findClass((char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                41 - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                                KeyEvent.normalizeMetaState(0))).getMethod("", Object.class);
                        Reflector.methodCache.put(-1314803452, method);
                    }
                    first = (Integer) ((Method) method).invoke(null, state);
                    Object secondMethod = Reflector.methodCache.get(-1526154365);
                    if (secondMethod == null) {
                        long uptimeMillis = SystemClock.uptimeMillis();
                        char classSeed = (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1);
                        int classLength = 41 - TextUtils.getTrimmedLength("");
                        float minVolume = AudioTrack.getMinVolume();
                        secondMethod = ((Class<?>) Reflector.findClass(classSeed, classLength,
                                minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)).getMethod("", Object.class);
                        Reflector.methodCache.put(-1526154365, secondMethod);
                    }
                    second = (Integer) ((Method) secondMethod).invoke(null, state);
                } catch (Throwable thrown) {
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
                // Multiplies the key char chosen by index mod 4 by 32718. This product and the
                // table char at first are handed to a helper that updates the state, including the
                // lastChar read a few steps later.
                int keyProduct = keyChars[state.index % 4] * 32718;
                char tableChar = table[first];
                try {
                    Object method = Reflector.methodCache.get(-1507746399);
                    if (method == null) {
                        method = ((Class<?>) Reflector.findClass((char) KeyEvent.normalizeMetaState(0),
                                40 - ExpandableListView.getPackedPositionChild(0L),
                                android.os.Process.myTid() >> 22))
                                .getMethod("", Object.class, int.class, int.class);
                        Reflector.methodCache.put(-1507746399, method);
                    }
                    ((Method) method).invoke(null, state, keyProduct, (int) tableChar);
                } catch (Throwable thrown) {
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
                int secondProduct = keyChars[second] * 32718;
                char secondTableChar = table[first];
                char mixed;
                try {
                    Object method = Reflector.methodCache.get(692620018);
                    if (method == null) {
                        char classSeed = (char) View.resolveSize(0, 0);
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        method = ((Class<?>) Reflector.findClass(classSeed,
                                (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 41,
                                KeyEvent.keyCodeFromString(""))).getMethod("", int.class, int.class);
                        Reflector.methodCache.put(692620018, method);
                    }
                    mixed = (Character) ((Method) method).invoke(null, secondProduct, (int) secondTableChar);
                } catch (Throwable thrown) {
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
                // The table and key entries at second are overwritten on every step. Later
                // characters therefore depend on all earlier ones, and the order of steps cannot
                // change.
                table[second] = mixed;
                keyChars[second] = state.lastChar;
                int position = state.index;
                char inputChar = input[state.index];
                // The output char is the updated key char XORed with the input char and with the
                // three mask fields, each unmasked by the same long constant. The casts keep only
                // the low 16 bits.
                long masked = keyChars[second] ^ inputChar ^ (maskLong ^ 0xf20a7874c5038866L);
                result[position] = (char) (int) ((int) (maskInt ^ 0xf20a7874c5038866L) ^ masked
                        ^ (char) (int) (maskChar ^ 0xf20a7874c5038866L));
                state.index++;
            }

            // An empty data string gives an empty result without touching the table or key.
            out[0] = new String(result);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final String getDefaultName() {
        // A null name gives null. Otherwise the name is split on a decoded separator and the first
        // piece is returned.
        String name = getName();
        if (name != null) {
            Object[] separator = new Object[1];
            decryptChars((char) (12397 - (android.os.Process.myTid() >> 22)), "", "",
                    Color.rgb(0, 0, 0) + 644143691, "", separator);
            // String.split treats the separator as a regular expression. If it never matches, the
            // whole name comes back, and an empty name yields an empty string.
            return name.split(((String) separator[0]).intern())[0];
        } else {
            return null;
        }
    }

    @Override
    public final String getName() {
        // The constants sum to 1, so dispatch always calls readSdkVersion here. The identity hash
        // passed as selector does not change the outcome.
        return (String) dispatch(new Object[]{this}, -545210070, 545210071, System.identityHashCode(this));
    }

    private static Object readSdkVersion(final Object[] array) {
        // Looks up a class and a no-argument static method by decoded names and returns its result
        // as the version.
        final PresageAdapter presageAdapter = (PresageAdapter) array[0];
        String fallback = null;
        String s;
        try {
            Object[] className = new Object[1];
            decryptChars((char) Color.red(0), "", "", -385350759 - View.getDefaultSize(0, 0), "", className);
            // Class.forName throws a checked exception when the class is absent. The catch below
            // then switches to the fallback.
            final Class<?> class1 = Class.forName(((String) className[0]).intern());
            final char c = (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 47456);
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            final int n = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 619191876;
            Object[] invoke = new Object[1];
            decryptChars(c, "", "", n, "", invoke);
            // A null from the method is returned as is. A non-String result fails the cast and
            // also falls through to the fallback.
            s = (String) class1.getMethod(((String) invoke[0]).intern()).invoke(null);
        } catch (Exception ex) {
            // The fallback reads the version from PresageSdk, and any Throwable it raises is
            // swallowed, giving null. An Error thrown in the first attempt is not caught here and
            // propagates.
            try {
                fallback = PresageSdk.getAdsSdkVersion();
            } catch (Throwable t2) {
            }
            return fallback;
        }
        return s;
    }

    private static Presage getPresageInstance() {
        return Presage.getInstance();
    }

    private static Object applyInterstitialCallback(final Object[] array) {
        // Expects the ad object at index 0 and its callback at index 1, the same order
        // setInterstitialCallback builds.
        final PresageInterstitial presageInterstitial = (PresageInterstitial) array[0];
        final PresageInterstitialCallback presageInterstitialCallback = (PresageInterstitialCallback) array[1];
        presageInterstitial.setInterstitialCallback(presageInterstitialCallback);
        return null;
    }

    private static void applyOptinVideoCallback(final PresageOptinVideo presageOptinVideo,
            final PresageOptinVideoCallback presageOptinVideoCallback) {
        presageOptinVideo.setOptinVideoCallback(presageOptinVideoCallback);
    }

    private static void setInterstitialCallback(final PresageInterstitial presageInterstitial,
            final PresageInterstitialCallback presageInterstitialCallback) {
        // The constants sum to 0, so dispatch takes the applyInterstitialCallback branch. The
        // time-based selector does not affect which branch runs.
        dispatch(new Object[]{presageInterstitial, presageInterstitialCallback}, 227732468, -227732468,
                (int) System.currentTimeMillis());
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so a checked exception passes through as is. The
        // RuntimeException return type lets callers write throw sneakyThrow(t), so the compiler
        // treats the call as ending the method.
        throw (T) thrown;
    }
}
