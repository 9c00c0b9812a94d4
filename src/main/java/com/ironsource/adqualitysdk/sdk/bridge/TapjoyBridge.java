/*
 * Exposes a fixed set of Tapjoy SDK operations to the FunctionBridge layer: loadClass maps an
 * incoming class name to a Tapjoy class, createHandlers builds a map from names to handlers, and
 * the static accessors read or set placement names, URLs, HTTP responses, listeners and video
 * listeners. Handler names and class names are not stored as literals; unscrambleString or
 * buildLookupString rebuilds them at run time. Both builders read the key seeds that initKeys sets
 * in the static initializer, so that initializer must finish before any lookup. Several entry
 * points route through dispatch, which picks a private helper from the sum of its first two
 * integer arguments. Most methods also advance four shared static counters, and each update stores
 * a sum modulo 128, so the counters stay between 0 and 127.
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

import com.tapjoy.TJActionRequest;
import com.tapjoy.TJAdUnit;
import com.tapjoy.TJAdUnitActivity;
import com.tapjoy.TJAdUnitJSBridge;
import com.tapjoy.TJAwardCurrencyListener;
import com.tapjoy.TJContentActivity;
import com.tapjoy.TJCurrency;
import com.tapjoy.TJPlacement;
import com.tapjoy.TJPlacementData;
import com.tapjoy.TJPlacementListener;
import com.tapjoy.TJPlacementVideoListener;
import com.tapjoy.TJSplitWebView;
import com.tapjoy.TJVideoListener;
import com.tapjoy.TJWebView;
import com.tapjoy.Tapjoy;
import com.tapjoy.mraid.view.ActionHandler;
import com.tapjoy.mraid.view.Browser;
import com.tapjoy.mraid.view.MraidView;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

public final class TapjoyBridge extends FunctionBridge {
    /**
     * Shared with opCounterB by the two string builders only. It starts at 0 and afterwards always
     * holds a non-negative sum taken modulo 128.
     */
    private static int opCounterA;
    private static int opCounterB = 1;
    /**
     * Advanced together with opCounterD by the accessors, loadClass and storeName, always as a sum
     * modulo 128. Unlike the A and B counters, it is visible to the rest of the package.
     */
    static int opCounterC;
    /**
     * Integer seed passed to buildLookupString's per-character transform. Only initKeys sets it.
     */
    private static int keySeedInt;
    /**
     * Long seed read by unscrambleString twice: XORed with a fixed constant for Cipher.decrypt,
     * and passed unchanged as the third argument of the per-character transform. Only initKeys
     * sets it.
     */
    private static long keySeedLong;
    static int opCounterD;

    static {
        opCounterD = 1;
        // The seeds must be in place before anything here rebuilds a string, because both builders
        // read keySeedInt and keySeedLong on every call.
        initKeys();
        View.resolveSizeAndState(0, 0, 0);
        TextUtils.lastIndexOf("", '0', 0, 0);
        SystemClock.currentThreadTimeMillis();
        KeyEvent.normalizeMetaState(0);
        Color.red(0);
        TextUtils.lastIndexOf("", '0');
        ViewConfiguration.getWindowTouchSlop();
        TextUtils.getTrimmedLength("");
        ViewConfiguration.getGlobalActionKeyTimeout();
        android.os.Process.getThreadPriority(0);
        View.resolveSize(0, 0);
        ViewConfiguration.getScrollBarSize();
        ViewConfiguration.getTapTimeout();
        Color.blue(0);
        Color.red(0);
        ViewConfiguration.getMinimumFlingVelocity();
        ViewConfiguration.getScrollBarFadeDuration();
        TextUtils.lastIndexOf("", '0');
        Color.rgb(0, 0, 0);
        ExpandableListView.getPackedPositionForGroup(0);
        TextUtils.indexOf("", "", 0, 0);
        PointF.length(0.0F, 0.0F);
        android.os.Process.myTid();
        Gravity.getAbsoluteGravity(0, 0);
        View.MeasureSpec.makeMeasureSpec(0, 0);
        PointF.length(0.0F, 0.0F);
        ViewConfiguration.getKeyRepeatDelay();
        KeyEvent.getModifierMetaStateMask();
        ViewConfiguration.getEdgeSlop();
        KeyEvent.getModifierMetaStateMask();
        ViewConfiguration.getFadingEdgeLength();
        Gravity.getAbsoluteGravity(0, 0);
        TextUtils.indexOf("", "");
        AudioTrack.getMaxVolume();
        ViewConfiguration.getScrollBarFadeDuration();
        TextUtils.lastIndexOf("", '0');
        ViewConfiguration.getZoomControlsTimeout();
        View.MeasureSpec.getSize(0);
        android.os.Process.myPid();
        ExpandableListView.getPackedPositionGroup(0L);
        ViewConfiguration.getScrollFriction();
        Color.red(0);
        TextUtils.lastIndexOf("", '0', 0, 0);
        android.os.Process.getElapsedCpuTime();
        KeyEvent.normalizeMetaState(0);
        ExpandableListView.getPackedPositionType(0L);
        android.os.Process.myPid();
        MotionEvent.axisFromString("");
        View.resolveSizeAndState(0, 0, 0);
        ViewConfiguration.getTouchSlop();
        SystemClock.uptimeMillis();
        KeyEvent.normalizeMetaState(0);
        Color.green(0);
        TextUtils.getOffsetAfter("", 0);
        AudioTrack.getMaxVolume();
        Drawable.resolveOpacity(0, 0);
        ViewConfiguration.getGlobalActionKeyTimeout();
        AudioTrack.getMinVolume();
        Color.green(0);
        ViewConfiguration.getFadingEdgeLength();
        KeyEvent.keyCodeFromString("");
        TextUtils.getOffsetBefore("", 0);
        AudioTrack.getMaxVolume();
        AudioTrack.getMinVolume();
        Gravity.getAbsoluteGravity(0, 0);
        Color.rgb(0, 0, 0);
        int step = opCounterC + 31;
        opCounterD = step % 128;
        if ((step % 2 == 0 ? 33 : 93) != 93) {
            try {
                int unused = ((Object[]) null).length;
            } catch (Throwable t) {
                throw t;
            }
        }
    }

    // Selects one of the static helpers from the three mixed key values.
    public static Object dispatch(Object[] args, int first, int second, int third) {
        // With a = first and b = second, onlyFirst is a & ~b and onlySecond is ~a & b; the next
        // statement combines them with third.
        int onlyFirst = ~(~first | second);
        int notSecond = ~second;
        int onlySecond = ~(first | notSecond);
        // The bitwise terms cancel. The two terms that involve third are (a ^ b) | (b & ~c) and (a
        // ^ b) | (b & c), and they sum to (a | b) + (a ^ b). Substituting a | b = a + (~a & b), a
        // ^ b = a + b - 2(a & b) and ~a & b = b - (a & b) leaves selector = a + b in 32-bit
        // arithmetic, so third never changes the choice. Example: 826635009 + -826635009 = 0.
        int selector = first * -523 + second * 263 + (onlyFirst | onlySecond | ~(notSecond | third)) * 262
                + onlySecond * -786 + (onlySecond | (~(notSecond | ~third) | onlyFirst)) * 262;
        // Selector 1 (from setVideoListenerOf: -1628609966 + 1628609967) runs
        // invokeSetVideoListener. Selector 2 (from createHandlers: 1608249261 + -1608249259) runs
        // storeName. Every other value, including the 0 produced by getListenerOf and getListener,
        // runs invokeGetListener. args must hold exactly what the chosen helper casts.
        return selector != 1 ? selector != 2 ? invokeGetListener(args) : storeName(args) : invokeSetVideoListener(args);
    }

    /**
     * Returns the placement's current video listener by way of getVideoListenerInternal, advancing
     * opCounterD before the call and opCounterC after it. A null placement fails inside the
     * internal call when getVideoListener is invoked on it.
     */
    static TJPlacementVideoListener getVideoListener(TJPlacement placement) {
        int step = opCounterC + 103;
        opCounterD = step % 128;
        int odd = step % 2 == 0 ? 0 : 1;
        TJPlacementVideoListener listener = getVideoListenerInternal(placement);
        if (odd == 0) {
            try {
                ((Object) null).hashCode();
            } catch (Throwable t) {
                throw t;
            }
        }
        int next = opCounterD + 93;
        opCounterC = next % 128;
        if ((next % 2 != 0 ? 31 : 90) != 90) {
            try {
                ((Object) null).hashCode();
                return listener;
            } catch (Throwable t) {
                throw t;
            }
        }
        return listener;
    }

    /**
     * Target of dispatch selector 1. args[0] must be the TJPlacement and args[1] the
     * TJPlacementVideoListener to install; a wrong type fails at the cast before anything changes.
     * The method returns null whenever it returns.
     */
    private static Object invokeSetVideoListener(Object[] args) {
        TJPlacement placement = (TJPlacement) args[0];
        TJPlacementVideoListener listener = (TJPlacementVideoListener) args[1];
        int step = opCounterD + 5;
        opCounterC = step % 128;
        int odd = step % 2 == 0 ? 0 : 1;
        setVideoListener(placement, listener);
        if (odd != 0) {
            try {
                int unused = 76 / 0;
            } catch (Throwable t) {
                throw t;
            }
        }
        return null;
    }

    /**
     * Package-level entry that returns the split web view's last URL through getLastUrl and
     * advances opCounterD first.
     */
    static String getLastUrlOf(TJSplitWebView view) {
        int step = opCounterC + 25;
        opCounterD = step % 128;
        int marker = step % 2 == 0 ? 20 : 83;
        String lastUrl = getLastUrl(view);
        if (marker == 20) {
            try {
                int unused = ((Object[]) null).length;
            } catch (Throwable t) {
                throw t;
            }
        }
        return lastUrl;
    }

    /**
     * Reads the placement name carried by a TJPlacementData through getPlacementDataName.
     * opCounterC is advanced before the call and opCounterD after it.
     */
    static String getPlacementDataNameOf(TJPlacementData data) {
        int step = opCounterD + 93;
        opCounterC = step % 128;
        int marker = step % 2 != 0 ? 37 : 41;
        String placementName = getPlacementDataName(data);
        if (marker == 37) {
            try {
                ((Object) null).hashCode();
            } catch (Throwable t) {
                throw t;
            }
        }
        int next = opCounterC + 95;
        opCounterD = next % 128;
        int parity = next % 2;
        return placementName;
    }

    /**
     * Both branches make the same dispatch call. Its constants sum to 0, so the call always ends
     * in invokeGetListener and returns placement.getListener(); the time value in the third slot
     * has no effect on the choice.
     */
    static TJPlacementListener getListenerOf(TJPlacement placement) {
        int step = opCounterC + 91;
        opCounterD = step % 128;
        TJPlacementListener listener;
        if ((step % 2 == 0 ? 43 : 49) != 43) {
            listener = (TJPlacementListener) dispatch(new Object[]{placement}, 826635009, -826635009,
                    (int) System.currentTimeMillis());
        } else {
            listener = (TJPlacementListener) dispatch(new Object[]{placement}, 826635009, -826635009,
                    (int) System.currentTimeMillis());
            try {
                ((Object) null).hashCode();
            } catch (Throwable t) {
                throw t;
            }
        }
        return listener;
    }

    /**
     * Returns the HTTP response text held by a TJPlacementData by delegating to the
     * package-visible getHttpResponse, advancing opCounterD before the call and again after it.
     */
    static String getHttpResponseOf(TJPlacementData data) {
        int step = opCounterC + 91;
        opCounterD = step % 128;
        int even = step % 2 == 0 ? 1 : 0;
        String httpResponse = getHttpResponse(data);
        if (even != 0) {
            try {
                ((Object) null).hashCode();
            } catch (Throwable t) {
                throw t;
            }
        }
        int next = opCounterC + 95;
        opCounterD = next % 128;
        int parity = next % 2;
        return httpResponse;
    }

    /**
     * Used by NameCallback. Returns placement.getName() through getPlacementName, advancing
     * opCounterC first and opCounterD afterwards.
     */
    static String getPlacementNameOf(TJPlacement placement) {
        int step = opCounterD + 33;
        opCounterC = step % 128;
        int odd = step % 2 != 0 ? 1 : 0;
        String name = getPlacementName(placement);
        if (odd == 1) {
            try {
                int unused = 3 / 0;
            } catch (Throwable t) {
                throw t;
            }
        }
        int next = opCounterC + 107;
        opCounterD = next % 128;
        int parity = next % 2;
        return name;
    }

    /**
     * Used by UrlCallback. Returns data.getUrl() through getUrl; the counter updates around the
     * call do not affect the result.
     */
    static String getUrlOf(TJPlacementData data) {
        int step = opCounterC + 49;
        opCounterD = step % 128;
        int parity = step % 2;
        String url = getUrl(data);
        int next = opCounterD + 57;
        opCounterC = next % 128;
        int nextParity = next % 2;
        return url;
    }

    /**
     * Rebuilds a string in two passes. Cipher.decrypt first transforms the whole character array.
     * A cached static method then rewrites every character from index 4 onward, and the result is
     * returned in out[0] without the first four characters.
     */
    private static void unscrambleString(String source, int key, Object[] out) {
        try {
            int step = opCounterB + 9;
            opCounterA = step % 128;
            Object chars;
            prepare: {
                if ((step % 2 != 0 ? 49 : 29) != 49) {
                    if (source == null) {
                        chars = source;
                        break prepare;
                    }
                } else {
                    int present;
                    try {
                        ((Object) null).hashCode();
                        present = source != null ? 58 : 72;
                    } catch (Throwable t) {
                        throw t;
                    }
                    if (present != 58) {
                        chars = source;
                        break prepare;
                    }
                }
                int next = opCounterB + 1;
                opCounterA = next % 128;
                if (next % 2 != 0) {
                    chars = source.toCharArray();
                    try {
                        int unused = 30 / 0;
                    } catch (Throwable t) {
                        throw t;
                    }
                } else {
                    chars = source.toCharArray();
                }
            }
            // A null source reaches this point as a null array, because the preparation step only
            // converts non-null strings.
            char[] input = (char[]) chars;
            Cipher cipher = new Cipher();
            // First pass: the decrypt key is keySeedLong XOR a fixed constant, combined with the
            // caller's key. The loop below refines the characters one at a time.
            char[] decoded = Cipher.decrypt(keySeedLong ^ 0xd884b4dd843f4021L, input, key);
            // Starting at 4 makes indices 0 to 3 a prefix. The loop never rewrites them; they
            // serve only as a repeating mask, read through position % 4.
            cipher.position = 4;
            while (cipher.position < decoded.length) {
                // offset is the zero-based index of the character within the returned string; for
                // example, position 6 gives offset 2.
                cipher.offset = cipher.position - 4;
                int current = cipher.position;
                // The mask character repeats every four positions. Example: at position 6 the
                // value is decoded[6] ^ decoded[2], since 6 % 4 = 2.
                long mixed = decoded[cipher.position] ^ decoded[cipher.position % 4];
                long offset = cipher.offset;
                long seed = keySeedLong;
                Throwable failure;
                round: {
                    char charValue;
                    try {
                        Object[] callArgs = new Object[3];
                        callArgs[2] = seed;
                        callArgs[1] = offset;
                        callArgs[0] = mixed;
                        // The transform is resolved once through ReflectionCache.lookupClass and
                        // getMethod. It is then kept in methodCache under a fixed integer key, so
                        // later characters and later calls skip the lookup.
                        Object method = ReflectionCache.methodCache.get(597238440);
                        if (method == null) {
                            method = ((Class) ReflectionCache.lookupClass((char) View.MeasureSpec.getSize(0),
                                    (android.os.Process.myTid() >> 22) + 41, -1 - ImageFormat.getBitsPerPixel(0)))
                                    .getMethod("", long.class, long.class, long.class);
                            ReflectionCache.methodCache.put(597238440, method);
                        }
                        // The method is invoked with a null receiver, so it must be static. It
                        // takes the masked value, the offset and keySeedLong, and returns a
                        // Character that replaces the current character.
                        charValue = (Character) ((Method) method).invoke(null, callArgs);
                    } catch (Throwable t) {
                        failure = t;
                        break round;
                    }
                    decoded[current] = charValue;
                    // Advances the cipher position.
                    try {
                        Object[] callArgs = new Object[2];
                        callArgs[1] = cipher;
                        callArgs[0] = cipher;
                        // This second cached method receives the same Cipher object in both
                        // argument slots. Nothing else in the loop changes position, so the loop
                        // ends only because this call moves position forward.
                        Object method = ReflectionCache.methodCache.get(-1753153923);
                        if (method == null) {
                            char c = (char) TextUtils.indexOf("", "", 0);
                            float length = PointF.length(0.0F, 0.0F);
                            method = ((Class) ReflectionCache.lookupClass(c, (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 41,
                                    ViewConfiguration.getJumpTapTimeout() >> 16))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionCache.methodCache.put(-1753153923, method);
                        }
                        ((Method) method).invoke(null, callArgs);
                        // Skips the failure handling below and goes on to the next position.
                        continue;
                    } catch (Throwable t) {
                        failure = t;
                    }
                }
                // Method.invoke wraps exceptions thrown by the invoked method, so the underlying
                // cause is rethrown when there is one, and the throwable itself otherwise.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            // Drops the four-character prefix. decoded therefore needs at least four characters,
            // or the String constructor throws on the negative count.
            out[0] = new String(decoded, 4, decoded.length - 4);
        } catch (Throwable t) {
            // sneakyThrow lets checked throwables leave a method that declares none.
            throw sneakyThrow(t);
        }
    }

    public TapjoyBridge(String name) {
        super(name);
    }

    /**
     * Resolves a class name in two stages. A switch on name.hashCode() chooses a case, which
     * rebuilds the expected name and compares it with equals, so a hash collision alone cannot
     * select a class. A second switch then turns the resulting index into a Tapjoy class. A name
     * that fails either stage yields null.
     */
    @Override
    final Class loadClass(String name) {
        int hashCode = name.hashCode();
        // candidate, mismatch and zero are local constants used by some cases in their
        // comparisons. index starts at 1, and case 741045788 relies on that initial value when its
        // name matches.
        int candidate = 8;
        int mismatch = 48;
        int index = 1;
        int zero = 0;
        switch (hashCode) {
            case -1983375197:
                {
                    // Each buildLookupString case derives its length, base and rotation from small
                    // constants adjusted by platform calls. It passes them together with the
                    // case's encoded text and then compares the result with name.
                    int length = 15 - (ViewConfiguration.getEdgeSlop() >> 16);
                    int base = 109 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                    int rotation = 4 - View.getDefaultSize(0, 0);
                    Object[] out = new Object[1];
                    buildLookupString(length, "", base, rotation,
                            true, out);
                    // Interning the rebuilt string does not change what equals compares. A match
                    // gives index 22, which the second switch maps to TJActionRequest.
                    if (name.equals(((String) out[0]).intern())) {
                        index = 22;
                        break;
                    }
                    index = -1;
                    break;
                }
            case -1687314074:
                {
                    long threadTime = SystemClock.currentThreadTimeMillis();
                    // Each unscrambleString case derives only the integer key from a platform
                    // call; the expected name comes back in out[0].
                    int key = (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) - 1;
                    Object[] out = new Object[1];
                    unscrambleString("",
                            key, out);
                    if (name.equals(((String) out[0]).intern())) {
                        // candidate is still 8 in this case, so a match resolves to Browser.
                        index = candidate;
                        break;
                    }
                    index = -1;
                    break;
                }
            case -1640254126:
                {
                    int length = TextUtils.getOffsetBefore("", 0) + 17;
                    int base = View.MeasureSpec.getMode(0) + 111;
                    int rotation = View.MeasureSpec.makeMeasureSpec(0, 0) + 9;
                    Object[] out = new Object[1];
                    buildLookupString(length, "",
                            base, rotation, false, out);
                    // The ternary is tested against mismatch, which is 48, so only a true equals
                    // result (61) goes on. Index 2 maps to TJContentActivity.
                    if ((name.equals(((String) out[0]).intern()) ? 61 : mismatch) != 61) {
                        index = -1;
                        break;
                    }
                    int step = opCounterD + 51;
                    opCounterC = step % 128;
                    int parity = step % 2;
                    index = 2;
                    break;
                }
            case -1628534628:
                {
                    int key = -1 - android.os.Process.getGidForName("");
                    Object[] out = new Object[1];
                    unscrambleString("", key, out);
                    if ((name.equals(((String) out[0]).intern()) ? 55 : 91) != 55) {
                        index = -1;
                        break;
                    }
                    index = 9;
                    break;
                }
            case -1429063965:
                {
                    // Only this case reassigns candidate, to 14, so a match maps to
                    // TJPlacementListener.
                    candidate = 14;
                    int length = 19 - TextUtils.indexOf("", "");
                    int base = 109 - Color.red(0);
                    int rotation = 1 - (ViewConfiguration.getEdgeSlop() >> 16);
                    Object[] out = new Object[1];
                    buildLookupString(length, "",
                            base, rotation, true, out);
                    if (name.equals(((String) out[0]).intern())) {
                        index = candidate;
                        break;
                    }
                    index = -1;
                    break;
                }
            case -1414965228:
                {
                    long threadTime = SystemClock.currentThreadTimeMillis();
                    int length = 14 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1);
                    int base = 109 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                    int rotation = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 7;
                    Object[] out = new Object[1];
                    buildLookupString(length, "", base, rotation, true, out);
                    if (name.equals(((String) out[0]).intern())) {
                        int step = opCounterC + 119;
                        opCounterD = step % 128;
                        int parity = step % 2;
                        // Index 5 maps to ActionHandler, the same class that case -217417742
                        // reaches through index 6.
                        index = 5;
                        break;
                    }
                    index = -1;
                    break;
                }
            case -1147119309:
                {
                    int length = 20 - (KeyEvent.getMaxKeyCode() >> 16);
                    int base = -16777111 - Color.rgb(0, 0, 0);
                    int rotation = TextUtils.indexOf("", '0', 0, 0) + 20;
                    Object[] out = new Object[1];
                    buildLookupString(length, "",
                            base, rotation, false, out);
                    if (name.equals(((String) out[0]).intern())) {
                        index = 12;
                        break;
                    }
                    index = -1;
                    break;
                }
            case -872754855:
                {
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    int length = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 14;
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    int base = 107 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
                    int rotation = (android.os.Process.myPid() >> 22) + 12;
                    Object[] out = new Object[1];
                    buildLookupString(length, "", base, rotation, true, out);
                    if (name.equals(((String) out[0]).intern())) {
                        int step = opCounterC + 99;
                        opCounterD = step % 128;
                        int parity = step % 2;
                        // Index 4 is the only path to TJPlacementData.
                        index = 4;
                        break;
                    }
                    index = -1;
                    break;
                }
            case -721136035:
                {
                    int key = MotionEvent.axisFromString("") + 1;
                    Object[] out = new Object[1];
                    unscrambleString("", key, out);
                    // On a match the ternary yields zero, which is not 1, so index becomes 13,
                    // which maps to TJAdUnit. A mismatch yields 1 and falls through to -1.
                    if ((!name.equals(((String) out[0]).intern()) ? 1 : zero) != 1) {
                        index = 13;
                        break;
                    }
                    index = -1;
                    break;
                }
            case -668579974:
                {
                    int normalizeMetaState = KeyEvent.normalizeMetaState(0);
                    Object[] out = new Object[1];
                    unscrambleString("",
                            normalizeMetaState, out);
                    if (name.equals(((String) out[0]).intern())) {
                        int step = opCounterC + 81;
                        opCounterD = step % 128;
                        if ((step % 2 != 0 ? 1 : zero) != 1) {
                            index = 88;
                            break;
                        }
                        index = 10;
                        break;
                    }
                    index = -1;
                    break;
                }
            case -593336436:
                {
                    int absoluteGravity = Gravity.getAbsoluteGravity(0, 0);
                    Object[] out = new Object[1];
                    unscrambleString("",
                            absoluteGravity, out);
                    if ((name.equals(((String) out[0]).intern()) ? 0 : 1) != 0) {
                        index = -1;
                        break;
                    }
                    int step = opCounterC + 107;
                    opCounterD = step % 128;
                    if (step % 2 != 0) {
                        index = 0;
                    }
                    if (index != 0) {
                        index = 93;
                        break;
                    }
                    index = 23;
                    break;
                }
            case -217417742:
                {
                    int combineMeasuredStates = View.combineMeasuredStates(0, 0);
                    Object[] out = new Object[1];
                    unscrambleString("",
                            combineMeasuredStates, out);
                    // This case inverts the usual pattern: a match clears index to 0, and the
                    // untouched initial 1 sends a mismatch to -1. A match ends at 6, which maps to
                    // ActionHandler.
                    if (name.equals(((String) out[0]).intern())) {
                        index = 0;
                    }
                    if (index != 0) {
                        index = -1;
                        break;
                    }
                    index = 6;
                    break;
                }
            case 178410181:
                {
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    int key = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1;
                    Object[] out = new Object[1];
                    unscrambleString("",
                            key, out);
                    if (name.equals(((String) out[0]).intern())) {
                        // Index 25 maps to TJSplitWebView, the same class that case 1317517621
                        // reaches through index 24.
                        index = 25;
                        break;
                    }
                    index = -1;
                    break;
                }
            case 206635148:
                {
                    long threadTime = SystemClock.currentThreadTimeMillis();
                    int length = 17 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1);
                    int base = TextUtils.indexOf("", '0', 0, 0) + 109;
                    int rotation = 12 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                    Object[] out = new Object[1];
                    buildLookupString(length, "",
                            base, rotation, true, out);
                    if (name.equals(((String) out[0]).intern())) {
                        int step = opCounterC + 15;
                        opCounterD = step % 128;
                        int parity = step % 2;
                        index = 0;
                        break;
                    }
                    index = -1;
                    break;
                }
            case 268330895:
                {
                    int combineMeasuredStates = View.combineMeasuredStates(0, 0);
                    Object[] out = new Object[1];
                    unscrambleString("",
                            combineMeasuredStates, out);
                    if (name.equals(((String) out[0]).intern())) {
                        int step = opCounterC + 121;
                        opCounterD = step % 128;
                        int parity = step % 2;
                        // Index 19 is the only path to TJAdUnitJSBridge.
                        index = 19;
                        break;
                    }
                    index = -1;
                    break;
                }
            case 327820672:
                {
                    float minVolume = AudioTrack.getMinVolume();
                    int length = 24 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                    int base = 109 - View.combineMeasuredStates(0, 0);
                    int rotation = 1 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                    Object[] out = new Object[1];
                    buildLookupString(length, "",
                            base, rotation, false, out);
                    if ((name.equals(((String) out[0]).intern()) ? 46 : 79) != 46) {
                        index = -1;
                        break;
                    }
                    // Index 18 maps to TJPlacementVideoListener.
                    index = 18;
                    break;
                }
            case 705136807:
                {
                    int length = 10 - View.MeasureSpec.getMode(0);
                    int base = Color.alpha(0) + 109;
                    int rotation = 2 - ImageFormat.getBitsPerPixel(0);
                    Object[] out = new Object[1];
                    buildLookupString(length, "", base, rotation, true, out);
                    if (name.equals(((String) out[0]).intern())) {
                        int step = opCounterD + 35;
                        opCounterC = step % 128;
                        int parity = step % 2;
                        // Index 20 maps to TJCurrency.
                        index = 20;
                        break;
                    }
                    index = -1;
                    break;
                }
            case 741045788:
                {
                    long uptimeMillis = SystemClock.uptimeMillis();
                    int length = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 26;
                    int base = (byte) KeyEvent.getModifierMetaStateMask() + 108;
                    int rotation = 26 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                    Object[] out = new Object[1];
                    buildLookupString(length, "",
                            base, rotation, false, out);
                    // A match leaves index at its initial 1, which the second switch maps to
                    // TJAdUnitActivity, the same class as index 0. A mismatch gives -1.
                    if ((!name.equals(((String) out[0]).intern()) ? 1 : zero) != 0) {
                        index = -1;
                    }
                    break;
                }
            case 832039888:
                {
                    int length = View.MeasureSpec.getMode(0) + 23;
                    int base = 107 - TextUtils.indexOf("", "", 0, 0);
                    int rotation = 8 - (ViewConfiguration.getTapTimeout() >> 16);
                    Object[] out = new Object[1];
                    buildLookupString(length, "",
                            base, rotation, true, out);
                    // zero is 0, so the ternary equals 1 only on a match. Index 16 maps to
                    // TJAdUnit.TJAdUnitWebViewListener.
                    if ((name.equals(((String) out[0]).intern()) ? 1 : zero) != 1) {
                        index = -1;
                        break;
                    }
                    index = 16;
                    break;
                }
            case 906946425:
                {
                    long uptimeMillis = SystemClock.uptimeMillis();
                    int length = 16 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    int base = 109 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
                    int rotation = 8 - View.MeasureSpec.makeMeasureSpec(0, 0);
                    Object[] out = new Object[1];
                    buildLookupString(length, "", base,
                            rotation, false, out);
                    if (name.equals(((String) out[0]).intern())) {
                        int step = opCounterC + 39;
                        opCounterD = step % 128;
                        int parity = step % 2;
                        // Index 15 maps to TJVideoListener.
                        index = 15;
                        break;
                    }
                    index = -1;
                    break;
                }
            case 1317517621:
                {
                    int offsetAfter = TextUtils.getOffsetAfter("", 0);
                    Object[] out = new Object[1];
                    unscrambleString("",
                            offsetAfter, out);
                    if (name.equals(((String) out[0]).intern())) {
                        index = 24;
                        break;
                    }
                    index = -1;
                    break;
                }
            case 1504750787:
                {
                    int length = 9 - View.combineMeasuredStates(0, 0);
                    int base = (ViewConfiguration.getFadingEdgeLength() >> 16) + 104;
                    long threadTime = SystemClock.currentThreadTimeMillis();
                    int rotation = 6 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1);
                    Object[] out = new Object[1];
                    buildLookupString(length, "", base, rotation, false, out);
                    if (name.equals(((String) out[0]).intern())) {
                        index = 11;
                        break;
                    }
                    index = -1;
                    break;
                }
            case 1519750415:
                {
                    int key = -1 - ExpandableListView.getPackedPositionChild(0L);
                    Object[] out = new Object[1];
                    unscrambleString("", key,
                            out);
                    if (name.equals(((String) out[0]).intern())) {
                        // Index 21 maps to TJPlacement.
                        index = 21;
                        break;
                    }
                    index = -1;
                    break;
                }
            case 1815593736:
                {
                    int key = ViewConfiguration.getScrollBarFadeDuration() >> 16;
                    Object[] out = new Object[1];
                    unscrambleString("", key, out);
                    if (name.equals(((String) out[0]).intern())) {
                        index = 7;
                        break;
                    }
                    index = -1;
                    break;
                }
            case 1891461874:
                {
                    int key = TextUtils.indexOf("", '0', 0, 0) + 1;
                    Object[] out = new Object[1];
                    unscrambleString("",
                            key, out);
                    if (name.equals(((String) out[0]).intern())) {
                        int step = opCounterC + 57;
                        opCounterD = step % 128;
                        if (step % 2 == 0) {
                            index = 96;
                            break;
                        }
                        index = 17;
                        break;
                    }
                    index = -1;
                    break;
                }
            case 2041573826:
                {
                    int red = Color.red(0);
                    Object[] out = new Object[1];
                    unscrambleString("",
                            red, out);
                    if (name.equals(((String) out[0]).intern())) {
                        index = 3;
                        break;
                    }
                    index = -1;
                    break;
                }
            // A hash that no case lists is rejected at once, without rebuilding any string.
            default:
                index = -1;
                break;
        }
        // Indices 0 and 1, 2 and 3, 5 and 6, 7 and 8, 9 and 10, 11 and 12, and 24 and 25 each
        // share a class, because two different hash cases lead to each of these classes.
        switch (index) {
            case 0:
            case 1:
                return TJAdUnitActivity.class;
            case 2:
            case 3:
                return TJContentActivity.class;
            case 4:
                return TJPlacementData.class;
            case 5:
            case 6:
                return ActionHandler.class;
            case 7:
            case 8:
                return Browser.class;
            case 9:
            case 10:
                return MraidView.class;
            case 11:
            case 12:
                return TJWebView.class;
            case 13:
                return TJAdUnit.class;
            case 14:
                return TJPlacementListener.class;
            case 15:
                return TJVideoListener.class;
            case 16:
                return TJAdUnit.TJAdUnitWebViewListener.class;
            case 17:
                return TJAdUnit.TJAdUnitVideoListener.class;
            case 18:
                return TJPlacementVideoListener.class;
            case 19:
                return TJAdUnitJSBridge.class;
            case 20:
                return TJCurrency.class;
            case 21:
                return TJPlacement.class;
            case 22:
                return TJActionRequest.class;
            case 23:
                return TJAwardCurrencyListener.class;
            case 24:
            case 25:
                return TJSplitWebView.class;
            // Covers -1 and any index without a class, returning null.
            default:
                return null;
        }
    }

    /**
     * Builds a string of length characters. Each character is base plus the matching source
     * character, passed through a cached static transform together with keySeedInt. The whole
     * array is then rotated left by rotation places when rotation is positive, and reversed last
     * when reverse is true. The string is returned in out[0].
     */
    private static void buildLookupString(int length, String source, int base, int rotation, boolean reverse, Object[] out) {
        try {
            Object chars;
            if (source != null) {
                int step = opCounterA + 111;
                opCounterB = step % 128;
                if (step % 2 == 0) {
                    chars = source.toCharArray();
                    try {
                        int unused = ((Object[]) null).length;
                    } catch (Throwable t) {
                        throw t;
                    }
                } else {
                    chars = source.toCharArray();
                }
            } else {
                chars = source;
            }
            // source must hold at least length characters, because input is read at every index
            // below length.
            char[] input = (char[]) chars;
            // CharState holds the loop index, the current source value and the rotation, so the
            // reflective index step can update the index in place.
            CharState state = new CharState();
            char[] result = new char[length];
            state.index = 0;
            Throwable failure;
            decode: while (true) {
                // Once every position is filled, the rotation and reversal steps run and the
                // method returns.
                if ((state.index < length ? 0 : 1) == 1) {
                    // Zero or a negative rotation skips rotating. rotation must not exceed length,
                    // or System.arraycopy throws.
                    if ((rotation > 0 ? 1 : 0) != 0) {
                        state.shift = rotation;
                        char[] copy = new char[length];
                        // The first copy moves the leading rotation characters to the end and the
                        // second moves the rest to the front. Example: length 5, rotation 2 turns
                        // abcde into cdeab.
                        System.arraycopy(result, 0, copy, 0, length);
                        System.arraycopy(copy, 0, result, length - state.shift, state.shift);
                        System.arraycopy(copy, state.shift, result, 0, length - state.shift);
                    }
                    // Reversal runs after rotation, so for the example above a true reverse gives
                    // baedc.
                    if ((reverse ? 1 : 0) != 0) {
                        int step = opCounterB + 95;
                        opCounterA = step % 128;
                        int parity = step % 2;
                        char[] reversed = new char[length];
                        state.index = 0;
                        while (state.index < length) {
                            reversed[state.index] = result[length - state.index - 1];
                            // Advances the state index.
                            try {
                                Object[] callArgs = new Object[2];
                                callArgs[1] = state;
                                callArgs[0] = state;
                                // Uses the same cache key as the index step in the fill loop.
                                // Because the fill loop always runs before this one, the method is
                                // normally already stored here.
                                Object method = ReflectionCache.methodCache.get(-241140358);
                                if (method == null) {
                                    char c = (char) (ViewConfiguration.getWindowTouchSlop() >> 8);
                                    float complexToFloat = TypedValue.complexToFloat(0);
                                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                    method = ((Class) ReflectionCache.lookupClass(c,
                                            (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 41,
                                            packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1))
                                            .getMethod("", Object.class, Object.class);
                                    ReflectionCache.methodCache.put(-241140358, method);
                                }
                                ((Method) method).invoke(null, callArgs);
                            } catch (Throwable t) {
                                failure = t;
                                break decode;
                            }
                        }
                        // The reversed copy replaces result before it becomes the string.
                        result = reversed;
                    }
                    out[0] = new String(result);
                    return;
                }
                // Example: base 109 and a source value of 3 give the intermediate code 112 before
                // the transform.
                state.value = input[state.index];
                result[state.index] = (char) (base + state.value);
                int current = state.index;
                char c = result[current];
                int seed = keySeedInt;
                char charValue;
                try {
                    Object[] callArgs = new Object[2];
                    callArgs[1] = seed;
                    callArgs[0] = (int) c;
                    // The transform takes the intermediate code and keySeedInt and returns the
                    // final character. It is resolved once and then kept in methodCache under its
                    // own integer key.
                    Object method = ReflectionCache.methodCache.get(-1542237698);
                    if (method == null) {
                        method = ((Class) ReflectionCache.lookupClass((char) (android.os.Process.getGidForName("") + 1),
                                41 - KeyEvent.getDeadChar(0, 0), ViewConfiguration.getFadingEdgeLength() >> 16))
                                .getMethod("", int.class, int.class);
                        ReflectionCache.methodCache.put(-1542237698, method);
                    }
                    charValue = (Character) ((Method) method).invoke(null, callArgs);
                } catch (Throwable t) {
                    failure = t;
                    // Leaves the decode loop with failure set, so control reaches the
                    // unwrap-and-rethrow step below.
                    break;
                }
                result[current] = charValue;
                // Advances the state index.
                try {
                    Object[] callArgs = new Object[2];
                    callArgs[1] = state;
                    callArgs[0] = state;
                    Object method = ReflectionCache.methodCache.get(-241140358);
                    if (method == null) {
                        method = ((Class) ReflectionCache.lookupClass((char) (-1 - android.os.Process.getGidForName("")),
                                41 - View.resolveSizeAndState(0, 0, 0), -1 - android.os.Process.getGidForName("")))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.methodCache.put(-241140358, method);
                    }
                    ((Method) method).invoke(null, callArgs);
                    // Starts the next position only after the index step has succeeded.
                    continue;
                } catch (Throwable t) {
                    failure = t;
                }
                break;
            }
            // Exceptions from the reflective calls arrive wrapped by Method.invoke, so the cause
            // is rethrown when present.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Uses the Tapjoy SDK version string as the bridge's default name. Both branches call
     * Tapjoy.getVersion().
     */
    @Override
    public final String getDefaultName() {
        int step = opCounterC + 7;
        opCounterD = step % 128;
        String version;
        if ((step % 2 == 0 ? 1 : 0) != 1) {
            version = Tapjoy.getVersion();
        } else {
            version = Tapjoy.getVersion();
            try {
                ((Object) null).hashCode();
            } catch (Throwable t) {
                throw t;
            }
        }
        return version;
    }

    /**
     * Target of dispatch selector 2, reached from createHandlers with args[0] holding the bridge.
     * Builds a HashMap from eight rebuilt names to handler objects that each keep the bridge.
     * Names are interned, so each key is the canonical instance of its string. If two rebuilt
     * names were equal, the later put would replace the earlier handler.
     */
    private static Object storeName(Object[] args) {
        int zero = 0;
        TapjoyBridge tapjoyBridge = (TapjoyBridge) args[0];
        Map map = new HashMap<>();
        int resolveOpacity = Drawable.resolveOpacity(0, 0);
        Object[] out1 = new Object[1];
        unscrambleString("",
                resolveOpacity, out1);
        // Each entry follows the same steps: rebuild a name into its own one-element array, then
        // bind one handler class to it.
        map.put(((String) out1[0]).intern(), new PlacementCallback(tapjoyBridge));
        int makeMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
        Object[] out2 = new Object[1];
        unscrambleString("", makeMeasureSpec, out2);
        // UrlCallback answers with the placement data's URL through getUrlOf.
        map.put(((String) out2[0]).intern(), new UrlCallback(tapjoyBridge));
        float minVolume = AudioTrack.getMinVolume();
        int length3 = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 15;
        float complexToFloat = TypedValue.complexToFloat(0);
        int base3 = 114 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
        int rotation3 = TextUtils.lastIndexOf("", '0') + 12;
        Object[] out3 = new Object[1];
        buildLookupString(length3, "", base3, rotation3, true, out3);
        map.put(((String) out3[0]).intern(), new ListenerCallback(tapjoyBridge));
        int combineMeasuredStates = View.combineMeasuredStates(0, 0);
        Object[] out4 = new Object[1];
        unscrambleString("", combineMeasuredStates, out4);
        // NameCallback answers with the placement's name through getPlacementNameOf.
        map.put(((String) out4[0]).intern(), new NameCallback(tapjoyBridge));
        int length5 = 11 - (ViewConfiguration.getFadingEdgeLength() >> 16);
        int base5 = (ViewConfiguration.getJumpTapTimeout() >> 16) + 114;
        int rotation5 = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 3;
        Object[] out5 = new Object[1];
        buildLookupString(length5, "", base5, rotation5, false, out5);
        map.put(((String) out5[0]).intern(), new VideoCallback(tapjoyBridge));
        long threadTime = SystemClock.currentThreadTimeMillis();
        int key6 = 1 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1);
        Object[] out6 = new Object[1];
        unscrambleString("",
                key6, out6);
        map.put(((String) out6[0]).intern(), new ContentCallback(tapjoyBridge));
        int packedPositionGroup = ExpandableListView.getPackedPositionGroup(0L);
        Object[] out7 = new Object[1];
        unscrambleString("",
                packedPositionGroup, out7);
        map.put(((String) out7[0]).intern(), new ActivityCallback(tapjoyBridge));
        // AndroidCharacter.getMirror returns the character itself when it has no mirror form, so
        // '0' gives 58 - 48 = 10.
        int length8 = 58 - AndroidCharacter.getMirror('0');
        int base8 = 112 - TextUtils.getTrimmedLength("");
        int rotation8 = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 7;
        Object[] out8 = new Object[1];
        buildLookupString(length8, "", base8, rotation8, false, out8);
        map.put(((String) out8[0]).intern(), new ViewCallback(tapjoyBridge));
        int step = opCounterC + 3;
        opCounterD = step % 128;
        if ((step % 2 != 0 ? 1 : zero) != 1) {
            try {
                int unused = ((Object[]) null).length;
                return map;
            } catch (Throwable t) {
                throw t;
            }
        }
        // The map is returned as a plain Object because dispatch returns Object; createHandlers
        // casts it back.
        return map;
    }

    /**
     * Direct read of TJPlacementData.getPlacementName(). A null data argument fails on that call.
     */
    private static String getPlacementDataName(TJPlacementData data) {
        int step = opCounterC + 91;
        opCounterD = step % 128;
        int parity = step % 2;
        String placementName = data.getPlacementName();
        int next = opCounterD + 1;
        opCounterC = next % 128;
        int nextParity = next % 2;
        return placementName;
    }

    /**
     * Direct read of TJPlacementData.getUrl(). The counters are advanced before and after the
     * read.
     */
    private static String getUrl(TJPlacementData data) {
        int step = opCounterD + 31;
        opCounterC = step % 128;
        int parity = step % 2;
        String url = data.getUrl();
        int next = opCounterC + 41;
        opCounterD = next % 128;
        if ((next % 2 == 0 ? 44 : 38) != 38) {
            try {
                int unused = 37 / 0;
                return url;
            } catch (Throwable t) {
                throw t;
            }
        }
        return url;
    }

    /**
     * Package-visible so that getHttpResponseOf can call it. Returns data.getHttpResponse() and
     * advances opCounterD, then opCounterC.
     */
    static String getHttpResponse(TJPlacementData data) {
        int step = opCounterC + 87;
        opCounterD = step % 128;
        int parity = step % 2;
        String httpResponse = data.getHttpResponse();
        int next = opCounterD + 15;
        opCounterC = next % 128;
        if ((next % 2 != 0 ? 1 : 0) != 1) {
            return httpResponse;
        }
        try {
            ((Object) null).hashCode();
            return httpResponse;
        } catch (Throwable t) {
            throw t;
        }
    }

    /**
     * Direct read of TJPlacement.getName(). A null placement fails on that call.
     */
    private static String getPlacementName(TJPlacement placement) {
        int step = opCounterC + 75;
        opCounterD = step % 128;
        int parity = step % 2;
        String name = placement.getName();
        int next = opCounterC + 91;
        opCounterD = next % 128;
        if ((next % 2 == 0 ? 96 : 68) != 96) {
            return name;
        }
        try {
            ((Object) null).hashCode();
            return name;
        } catch (Throwable t) {
            throw t;
        }
    }

    /**
     * Target of dispatch for every selector except 1 and 2. args[0] must be a TJPlacement, and its
     * current listener is returned, which may be null if none was set.
     */
    private static Object invokeGetListener(Object[] args) {
        TJPlacement placement = (TJPlacement) args[0];
        int step = opCounterC + 25;
        opCounterD = step % 128;
        int parity = step % 2;
        TJPlacementListener listener = placement.getListener();
        int next = opCounterC + 53;
        opCounterD = next % 128;
        if ((next % 2 == 0 ? 1 : 0) != 1) {
            return listener;
        }
        try {
            ((Object) null).hashCode();
            return listener;
        } catch (Throwable t) {
            throw t;
        }
    }

    /**
     * Direct read of TJPlacement.getVideoListener(), shared by getVideoListener.
     */
    static TJPlacementVideoListener getVideoListenerInternal(TJPlacement placement) {
        int step = opCounterC + 69;
        opCounterD = step % 128;
        int parity = step % 2;
        TJPlacementVideoListener videoListener = placement.getVideoListener();
        int next = opCounterD + 65;
        opCounterC = next % 128;
        int nextParity = next % 2;
        return videoListener;
    }

    /**
     * Installs listener on the placement. Both branches make the same setVideoListener call.
     */
    private static void setVideoListener(TJPlacement placement, TJPlacementVideoListener listener) {
        int step = opCounterD + 17;
        opCounterC = step % 128;
        if ((step % 2 != 0 ? 0 : 1) != 0) {
            placement.setVideoListener(listener);
        } else {
            placement.setVideoListener(listener);
            try {
                int unused = ((Object[]) null).length;
            } catch (Throwable t) {
                throw t;
            }
        }
    }

    /**
     * Direct read of TJSplitWebView.getLastUrl(), used by getLastUrlOf.
     */
    private static String getLastUrl(TJSplitWebView view) {
        int step = opCounterD + 67;
        opCounterC = step % 128;
        int marker = step % 2 != 0 ? 48 : 59;
        String lastUrl = view.getLastUrl();
        if (marker != 59) {
            try {
                int unused = 97 / 0;
            } catch (Throwable t) {
                throw t;
            }
        }
        return lastUrl;
    }

    /**
     * Sets the two seeds the string builders read. The static initializer calls it first, and
     * calling it again stores the same values.
     */
    static void initKeys() {
        keySeedInt = -1781883591;
        keySeedLong = 5806457341628757235L;
    }

    /**
     * -1628609966 + 1628609967 = 1, so dispatch runs invokeSetVideoListener with the placement in
     * args[0] and the listener in args[1]. The time value has no effect on the choice.
     */
    static void setVideoListenerOf(TJPlacement placement, TJPlacementVideoListener listener) {
        dispatch(new Object[]{placement, listener}, -1628609966, 1628609967, (int) System.currentTimeMillis());
    }

    /**
     * Makes the same dispatch call as getListenerOf (sum 0, so invokeGetListener) but skips the
     * counter updates.
     */
    private static TJPlacementListener getListener(TJPlacement placement) {
        return (TJPlacementListener) dispatch(new Object[]{placement}, 826635009, -826635009,
                (int) System.currentTimeMillis());
    }

    /**
     * The constants sum to 2, so dispatch calls storeName with this bridge. The identity hash in
     * the third slot does not affect the choice.
     */
    @Override
    final Map<String, FunctionBridge.Handler> createHandlers() {
        return (Map) dispatch(new Object[]{this}, 1608249261, -1608249259, System.identityHashCode(this));
    }

    /**
     * Generics are erased at run time, so the cast does nothing and thrown is rethrown unchanged,
     * while Java's checked-exception rules see only the inferred T. The RuntimeException return
     * type only lets callers write throw sneakyThrow(t).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
