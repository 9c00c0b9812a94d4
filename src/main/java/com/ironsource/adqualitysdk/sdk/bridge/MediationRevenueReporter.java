/*
 * Validates custom mediation revenue reports and forwards accepted ones to an AdQualityController
 * on a worker thread, then marks the report as sent in revenueSent. reportRevenue calls
 * shouldReport, which rejects null input, negative revenue, networks without a label and
 * unsupported ad types, logging for each rejection except null. The posted Action sends an event
 * carrying the JSON from buildRevenueJson. It then sets the flag through storeRevenueSent, which
 * MediationRevenueReporter$5$2 later reads and clears. Event names, log text and network labels
 * are produced at runtime by initDecoder, unscrambleText and the Action's decodeStream.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.ironsource.adqualitysdk.sdk.ISAdQualityAdType;
import com.ironsource.adqualitysdk.sdk.ISAdQualityCustomMediationRevenue;
import com.ironsource.adqualitysdk.sdk.ISAdQualityMediationNetwork;

import java.lang.reflect.Method;
import java.util.Collections;

import org.json.JSONObject;

public final class MediationRevenueReporter {
    /**
     * Key chars assigned by initConstants: keyB, keyC, keyE and keyA feed the unscrambleText
     * rounds, and keyD sets the table width in initDecoder.
     */
    private static char keyA;
    /**
     * stateLow and stateHigh are counters that most methods advance modulo 128; their parity
     * selects between branches in several methods.
     */
    static int stateLow;
    private static char keyB;
    private static char keyC;
    private static char keyD;
    private static char keyE;
    private static int stepIndex = 1;
    /**
     * Character table for initDecoder; each entry is mapped through a reflected method before use.
     */
    private static char[] keyChars;
    private static int stepCounter;
    static int stateHigh;
    /**
     * Set true after a revenue event is sent and cleared by the lifecycle Action after its
     * follow-up event; in this file only storeSentFlag writes it.
     */
    boolean revenueSent;
    /**
     * Controller that receives every event; fixed at construction.
     */
    final AdQualityController sink;

    static {
        stateHigh = 1;
        // The decoders read the keys that initConstants assigns, and the static initializer makes
        // that happen when the class loads, before any decoder runs.
        initConstants();
        ViewConfiguration.getWindowTouchSlop();
        Drawable.resolveOpacity(0, 0);
        AndroidCharacter.getMirror('0');
        ExpandableListView.getPackedPositionForChild(0, 0);
        int i = stateLow + 35;
        stateHigh = i % 128;
        if ((i % 2 == 0 ? 1 : 0) == 1) {
            try {
                int i1 = 7 / 0;
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    // Opaque arithmetic on the arguments selects either the sent-flag setter or the network check.
    public static Object dispatch(Object[] os, int i, int i1, int i2) {
        // The weighted bitwise sum reduces to i + i1 for any i2; checking all eight bit patterns
        // confirms it, e.g. bits i=1, i1=0, i2=0 give 141 - 280 + 140 = 1. storeRevenueSent passes
        // 1042455627 and -1042455627 (sum 0, so storeSentFlag) and isNetworkNameValid passes
        // 774571425 and -774571424 (sum 1, so checkNetworkName).
        int i3 = ~i | i1;
        int i4 = ~i2;
        return i * 141 + i1 * -279 + (i1 | i2) * 140 + (~i3 | ~(i4 | i1)) * -280
                + (~(i | i4) | ~(~i1 | i) | ~(i3 | i2)) * 140 != 1 ? storeSentFlag(os) : checkNetworkName(os);
    }

    /**
     * Static accessor used by both Actions to reach the controller; it returns the field
     * unchanged.
     */
    static AdQualityController getSink(MediationRevenueReporter reporter) {
        int i = stateLow + 105;
        int i1 = stateHigh = i % 128;
        int i2 = i % 2;
        AdQualityController controller = reporter.sink;
        int i3 = i1 + 23;
        stateLow = i3 % 128;
        int i4 = i3 % 2;
        return controller;
    }

    /**
     * Gives the anonymous Action in reportRevenue access to the private buildRevenueJson.
     */
    static JSONObject callBuildRevenueJson(MediationRevenueReporter reporter, ISAdQualityCustomMediationRevenue revenue) {
        int i = stateHigh + 123;
        stateLow = i % 128;
        int i1 = i % 2;
        JSONObject object = buildRevenueJson(revenue);
        int i2 = stateHigh + 13;
        stateLow = i2 % 128;
        if ((i2 % 2 != 0 ? 0 : 1) != 1) {
            try {
                int i3 = 31 / 0;
                return object;
            } catch (Throwable e1) {
                throw e1;
            }
        }
        return object;
    }

    /**
     * MediationRevenueReporter$5$2 sends its event only when this returns true.
     */
    static boolean isRevenueSent(MediationRevenueReporter reporter) {
        int i = stateHigh + 29;
        stateLow = i % 128;
        int i1 = i % 2 != 0 ? 43 : 84;
        boolean z = reporter.revenueSent;
        if (i1 == 43) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e1) {
                throw e1;
            }
        }
        return z;
    }

    private static Object storeSentFlag(Object[] os) {
        // os[0] must be the reporter and os[1] a Boolean; a null os[1] throws NullPointerException
        // on unboxing. The stored value is returned boxed, and storeRevenueSent casts it back.
        MediationRevenueReporter reporter = (MediationRevenueReporter) os[0];
        boolean booleanValue = (Boolean) os[1];
        int i = stateHigh + 73;
        stateLow = i % 128;
        int i1 = i % 2 != 0 ? 0 : 1;
        reporter.revenueSent = booleanValue;
        if (i1 == 0) {
            try {
                int i2 = 32 / 0;
            } catch (Throwable e1) {
                throw e1;
            }
        }
        return booleanValue;
    }

    public MediationRevenueReporter(AdQualityController adQualityController) {
        // Registers a callback bound to this reporter on the shared ActivityLifecycle instance.
        this.sink = adQualityController;
        ActivityLifecycle.getInstance().addCallbacks(new MediationRevenueReporter$5(this));
    }

    public final void reportRevenue(ISAdQualityCustomMediationRevenue revenue) {
        // When shouldReport rejects the input, only the counters change; otherwise the send
        // happens later on a worker thread, not in the caller.
        int i = stateHigh + 55;
        stateLow = i % 128;
        int i1 = i % 2;
        if (shouldReport(revenue)) {
            // Captured, together with revenue, by the anonymous Action that runs after this call
            // returns.
            MediationRevenueReporter reporter = this;
            // The second argument is the connect timeout read from the SdkConfig instance.
            ThreadDispatcher.postToWorkerThread(new Action() {
                private static int decodeCounter;
                private static int decodeIndex = 1;
                private static int stepIndex;
                private static int stepCounter = 1;
                // keyChar, keyInt and keyLong are each XORed with the same 64-bit constant inside
                // decodeStream and mixed into every output char.
                private static char keyChar = '\ueead';
                private static int keyInt = -989624218;
                private static long keyLong = -1005859123847002010L;

                @Override
                public final void execute() {
                    int i3 = stepIndex + 45;
                    stepCounter = i3 % 128;
                    int i4 = i3 % 2;
                    // The event is sent before storeRevenueSent(true), so the flag is set only if
                    // sendEventWithArgs returns without throwing.
                    AdQualityController controller = MediationRevenueReporter.getSink(reporter);
                    char c = (char) TextUtils.getOffsetBefore("", 0);
                    int i5 = TextUtils.getOffsetBefore("", 0) - 228372193;
                    Object[] os = new Object[1];
                    decodeStream(c, "", "", i5, "", os);
                    // The JSON payload travels as the only element of an immutable list from
                    // Collections.singletonList.
                    controller.sendEventWithArgs(((String) os[0]).intern(),
                            Collections.singletonList(MediationRevenueReporter.callBuildRevenueJson(reporter, revenue)));
                    MediationRevenueReporter.storeRevenueSent(reporter, true);
                    int i6 = stepIndex + 83;
                    stepCounter = i6 % 128;
                    if ((i6 % 2 == 0 ? 77 : 12) != 12) {
                        try {
                            int i7 = 44 / 0;
                            return;
                        } catch (Throwable e2) {
                            throw e2;
                        }
                    }
                }

                // Decodes an obfuscated string into os[0].
                private static void decodeStream(char c, String s1, String s2, int i, String s3, Object[] os) {
                    // s3 supplies the table that gets rewritten, s2 the key read at position % 4
                    // (so it needs at least four chars), and s1 the input whose length sets the
                    // output length. Null strings become null arrays and fail at the first length
                    // read.
                    Object o;
                    if (s3 != null) {
                        o = s3.toCharArray();
                        int i1 = decodeCounter + 83;
                        decodeIndex = i1 % 128;
                        int i2 = i1 % 2;
                    } else {
                        o = s3;
                    }
                    char[] cs = (char[]) o;
                    char[] cs1 = (char[]) ((s2 != null ? 1 : 0) != 0 ? s2.toCharArray() : s2);
                    Object o1;
                    if ((s1 != null ? 28 : 99) != 28) {
                        o1 = s1;
                    } else {
                        int i1 = decodeCounter + 123;
                        decodeIndex = i1 % 128;
                        int i2 = i1 % 2;
                        o1 = s1.toCharArray();
                    }
                    char[] cs2 = (char[]) o1;
                    KeystreamState state = new KeystreamState();
                    int length = cs1.length;
                    char[] cs3 = new char[length];
                    int length1 = cs.length;
                    char[] cs4 = new char[length1];
                    // cs3 and cs4 are changed inside the loop, so the work runs on copies of the
                    // key and table.
                    System.arraycopy(cs1, 0, cs3, 0, length);
                    System.arraycopy(cs, 0, cs4, 0, length1);
                    // c changes the first key char and i the third table entry before the loop, so
                    // the same strings decode differently for different c and i.
                    cs3[0] ^= c;
                    cs4[2] += (char) i;
                    int length2 = cs2.length;
                    char[] cs5 = new char[length2];
                    state.position = 0;
                    // Runs once per input char; unlike the other decoders, this loop advances
                    // state.position itself at the end of each pass.
                    while ((state.position < length2 ? 17 : 78) != 78) {
                        Throwable e1;
                        failed: {
                            int intValue;
                            int intValue1;
                            try {
                                Object[] os1 = {state};
                                Object o2 = Reflector.methodCache.get(-1314803452);
                                if (o2 == null) {
                                    o2 = ((Class) Reflector.resolveClass((char) Color.blue(0),
                                            41 - Drawable.resolveOpacity(0, 0),
                                            ViewConfiguration.getTouchSlop() >> 8)).getMethod("", Object.class);
                                    Reflector.methodCache.put(-1314803452, o2);
                                }
                                // Two reflected reads of state give table indices: intValue picks
                                // the entry fed into the mixing steps, and intValue1 the slot that
                                // is rewritten.
                                intValue = (Integer) ((Method) o2).invoke(null, os1);
                                Object[] os2 = {state};
                                Object o3 = Reflector.methodCache.get(-1526154365);
                                if (o3 == null) {
                                    float scrollFriction = ViewConfiguration.getScrollFriction();
                                    char c1 = (char) (1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1));
                                    int i1 = 41 - Drawable.resolveOpacity(0, 0);
                                    float scrollFriction1 = ViewConfiguration.getScrollFriction();
                                    o3 = ((Class) Reflector.resolveClass(c1, i1,
                                            1 - (scrollFriction1 > 0.0F ? 1 : scrollFriction1 == 0.0F ? 0 : -1)))
                                            .getMethod("", Object.class);
                                    Reflector.methodCache.put(-1526154365, o3);
                                }
                                intValue1 = (Integer) ((Method) o3).invoke(null, os2);
                            } catch (Throwable e2) {
                                e1 = e2;
                                break failed;
                            }
                            // The key char at position % 4 times 32718 and the chosen table entry
                            // go with state to a reflected method; state.current, read below, is
                            // not assigned anywhere in this method.
                            int i1 = cs3[state.position % 4] * 32718;
                            char c1 = cs4[intValue];
                            try {
                                Object[] os1 = new Object[3];
                                os1[2] = (int) c1;
                                os1[1] = i1;
                                os1[0] = state;
                                Object o2 = Reflector.methodCache.get(-1507746399);
                                if (o2 == null) {
                                    char c2 = (char) TextUtils.getTrimmedLength("");
                                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                    o2 = ((Class) Reflector.resolveClass(c2,
                                            40
                                            - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
                                            ExpandableListView.getPackedPositionType(0L)))
                                            .getMethod("", Object.class, int.class, int.class);
                                    Reflector.methodCache.put(-1507746399, o2);
                                }
                                ((Method) o2).invoke(null, os1);
                            } catch (Throwable e2) {
                                e1 = e2;
                                break failed;
                            }
                            int i2 = cs3[intValue1] * 32718;
                            char c2 = cs4[intValue];
                            char charValue;
                            try {
                                Object[] os1 = new Object[2];
                                os1[1] = (int) c2;
                                os1[0] = i2;
                                Object o2 = Reflector.methodCache.get(692620018);
                                if (o2 == null) {
                                    char c3 = (char) TextUtils.indexOf("", "", 0);
                                    int i3 = 41 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                    o2 = ((Class) Reflector.resolveClass(c3, i3,
                                            (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 1))
                                            .getMethod("", int.class, int.class);
                                    Reflector.methodCache.put(692620018, o2);
                                }
                                // The returned char replaces table slot intValue1, so the table
                                // changes as decoding proceeds and each output char depends on the
                                // earlier ones.
                                charValue = (Character) ((Method) o2).invoke(null, os1);
                            } catch (Throwable e2) {
                                e1 = e2;
                                break failed;
                            }
                            cs4[intValue1] = charValue;
                            // The key slot just used is replaced by state.current, which rolls the
                            // key forward.
                            cs3[intValue1] = state.current;
                            int i3 = state.position;
                            // Each output char is the input char XOR the updated key char XOR
                            // three masked constants; the casts keep only the low 16 bits.
                            long l = cs2[state.position] ^ cs3[intValue1] ^ (keyLong ^ 0xf20a7874c5038866L);
                            cs5[i3] = (char) (int) ((int) (keyInt ^ 0xf20a7874c5038866L) ^ l
                                    ^ (char) (int) (keyChar ^ 0xf20a7874c5038866L));
                            state.position++;
                            continue;
                        }
                        // A failure from a reflected call is unwrapped to its cause when present
                        // and rethrown unchecked through the outer class's rethrow.
                        Throwable cause = e1.getCause();
                        if (cause != null) {
                            throw MediationRevenueReporter.rethrow(cause);
                        }
                        throw MediationRevenueReporter.rethrow(e1);
                    }
                    // The result always has the same length as s1.
                    os[0] = new String(cs5);
                }
            }, SdkConfig.getInstance().getConnectTimeout());
        }
        int i2 = stateLow + 89;
        stateHigh = i2 % 128;
        if ((i2 % 2 == 0 ? 1 : 0) != 1) {
            return;
        }
        try {
            ((Object) null).hashCode();
            return;
        } catch (Throwable e1) {
            throw e1;
        }
    }

    private boolean shouldReport(ISAdQualityCustomMediationRevenue revenue) {
        // Checks run in a fixed order and stop at the first failure: null, negative revenue,
        // unlabelled network, unsupported ad type. Both parity branches of the revenue test accept
        // any value not below zero, so 0.0 and NaN pass and -0.01 is rejected.
        int i = stateHigh + 115;
        int i1 = i % 128;
        stateLow = i1;
        int i2 = i % 2;
        // A null report is rejected silently, before any getter is called on it.
        if ((revenue != null ? 0 : 1) != 0) {
            return false;
        }
        i1 += 55;
        stateHigh = i1 % 128;
        if (i1 % 2 == 0 ? !(revenue.getRevenue() < 0.0) : (revenue.getRevenue() < 0.0 ? 1 : 0) != 1) {
            // isNetworkNameValid reaches checkNetworkName through dispatch, so a network whose
            // label from getNetworkName is empty fails here.
            if ((!isNetworkNameValid(revenue.getMediationNetwork()) ? 4 : 85) != 4) {
                // 46 means unsupported and is the only way into the logging branch; 96 falls
                // through to return true.
                if ((!isSupportedAdType(revenue.getAdType()) ? 46 : 96) != 96) {
                    int i3 = stateLow + 93;
                    stateHigh = i3 % 128;
                    int i4 = i3 % 2;
                    int i5 = 32 - TextUtils.indexOf("", "", 0);
                    byte b = (byte) ((ViewConfiguration.getEdgeSlop() >> 16) + 44);
                    Object[] os = new Object[1];
                    // Each rejection passes two decoded strings to Logger.d; the lengths and shift
                    // bytes differ per branch, so each branch logs its own pair.
                    initDecoder(i5, b, "", os);
                    String s1 = ((String) os[0]).intern();
                    int i6 = 107 - TextUtils.indexOf("", '0');
                    byte b1 = (byte) ((KeyEvent.getMaxKeyCode() >> 16) + 121);
                    Object[] os1 = new Object[1];
                    initDecoder(i6, b1, "", os1);
                    Logger.d(s1, ((String) os1[0]).intern());
                    return false;
                }
                return true;
            }
            // Reached when the network check fails.
            int i3 = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 32;
            byte b = (byte) (KeyEvent.keyCodeFromString("") + 44);
            Object[] os = new Object[1];
            initDecoder(i3, b, "", os);
            String s1 = ((String) os[0]).intern();
            int i4 = 62 - (ViewConfiguration.getEdgeSlop() >> 16);
            byte b1 = (byte) (57 - ExpandableListView.getPackedPositionChild(0L));
            Object[] os1 = new Object[1];
            initDecoder(i4, b1, "", os1);
            Logger.d(s1, ((String) os1[0]).intern());
            return false;
        }
        // Reached when the revenue is below zero.
        int i3 = stateLow + 33;
        stateHigh = i3 % 128;
        int i4 = i3 % 2;
        int i5 = 32 - Color.blue(0);
        byte b = (byte) (TextUtils.indexOf("", "", 0) + 44);
        Object[] os = new Object[1];
        initDecoder(i5, b, "", os);
        String s1 = ((String) os[0]).intern();
        int i6 = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 67;
        byte b1 = (byte) (21 - (ViewConfiguration.getJumpTapTimeout() >> 16));
        Object[] os1 = new Object[1];
        initDecoder(i6, b1, "", os1);
        Logger.d(s1, ((String) os1[0]).intern());
        return false;
    }

    // Decodes an obfuscated string of the given length into os[0].
    private static void unscrambleText(String s1, int i, Object[] os) {
        // Reads the input two chars at a time and runs 16 rounds on each pair. Each round updates
        // the second char from the first and then the first from the new second, both through one
        // reflected four-int method. The round constant starts at 58224 and drops by 40503 each
        // round: 58224, 17721, -22782 and so on. Only the first i chars are kept, so i must not
        // exceed the input length.
        try {
            int i1 = stepIndex;
            int i2 = i1 + 85;
            stepCounter = i2 % 128;
            int i3 = i2 % 2;
            Object o;
            if (s1 != null) {
                i1 += 35;
                stepCounter = i1 % 128;
                if ((i1 % 2 != 0 ? 1 : 0) != 0) {
                    o = s1.toCharArray();
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable e1) {
                        throw e1;
                    }
                } else {
                    o = s1.toCharArray();
                }
            } else {
                // A null input stays null and fails at the later length read.
                o = s1;
            }
            char[] cs = (char[]) o;
            BlockPosition block = new BlockPosition();
            char[] cs1 = new char[cs.length];
            block.position = 0;
            char[] cs2 = new char[2];
            // block.position is never changed in this method; the loop relies on the reflected
            // call after each pair to advance it.
            while ((block.position < cs.length ? 0 : 1) != 1) {
                int i4 = stepIndex + 117;
                stepCounter = i4 % 128;
                int i5 = i4 % 2;
                cs2[0] = cs[block.position];
                // Reading position + 1 requires the input length to be covered by whole pairs.
                cs2[1] = cs[block.position + 1];
                int i6 = 58224;
                int i7 = 0;
                while (true) {
                    Throwable e1;
                    failed: {
                        if ((i7 < 16 ? 57 : 22) != 22) {
                            int i8 = stepCounter + 47;
                            stepIndex = i8 % 128;
                            int i9 = i8 % 2;
                            char c = cs2[1];
                            // By precedence this is (first + round constant) XOR ((first << 4) +
                            // masked keyB); the other half of the round uses keyE in the same
                            // place.
                            int i10 = cs2[0] + i6 ^ (cs2[0] << 4) + (char) (int) (keyB ^ 0x77da463e79117018L);
                            int i11 = cs2[0] >>> 5;
                            char c1 = keyC;
                            char charValue;
                            try {
                                Object[] os1 = new Object[4];
                                os1[3] = (int) c1;
                                os1[2] = i11;
                                os1[1] = i10;
                                os1[0] = (int) c;
                                Object o1 = Reflector.methodCache.get(-1561272627);
                                if (o1 == null) {
                                    o1 = ((Class) Reflector.resolveClass((char) (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                                            40 - TextUtils.lastIndexOf("", '0', 0),
                                            ViewConfiguration.getMinimumFlingVelocity() >> 16))
                                            .getMethod("", int.class, int.class, int.class, int.class);
                                    Reflector.methodCache.put(-1561272627, o1);
                                }
                                // The reflected method combines the old second char with both
                                // mixed terms and keyC to give the new second char.
                                charValue = (Character) ((Method) o1).invoke(null, os1);
                            } catch (Throwable e2) {
                                e1 = e2;
                                break failed;
                            }
                            cs2[1] = charValue;
                            char c2 = cs2[0];
                            // The same mix, applied to the freshly updated second char with keyE
                            // and keyA, gives the new first char.
                            int i12 = cs2[1] + i6 ^ (cs2[1] << 4) + (char) (int) (keyE ^ 0x77da463e79117018L);
                            int i13 = cs2[1] >>> 5;
                            char c3 = keyA;
                            char charValue1;
                            try {
                                Object[] os1 = new Object[4];
                                os1[3] = (int) c3;
                                os1[2] = i13;
                                os1[1] = i12;
                                os1[0] = (int) c2;
                                Object o1 = Reflector.methodCache.get(-1561272627);
                                if (o1 == null) {
                                    // Second resolution site for the same cache key; whichever
                                    // site runs first stores the Method that the other reuses.
                                    o1 = ((Class) Reflector.resolveClass((char) (-1 - android.os.Process.getGidForName("")),
                                            (ViewConfiguration.getEdgeSlop() >> 16) + 41,
                                            ViewConfiguration.getMaximumDrawingCacheSize() >> 24))
                                            .getMethod("", int.class, int.class, int.class, int.class);
                                    Reflector.methodCache.put(-1561272627, o1);
                                }
                                charValue1 = (Character) ((Method) o1).invoke(null, os1);
                            } catch (Throwable e2) {
                                e1 = e2;
                                break failed;
                            }
                            cs2[0] = charValue1;
                            i6 -= 40503;
                            i7++;
                            int i14 = stepIndex + 87;
                            stepCounter = i14 % 128;
                            int i15 = i14 % 2;
                            continue;
                        }
                        // After all 16 rounds, the pair is written back at the same two positions
                        // of the output.
                        cs1[block.position] = cs2[0];
                        cs1[block.position + 1] = cs2[1];
                        try {
                            Object[] os1 = new Object[2];
                            os1[1] = block;
                            os1[0] = block;
                            Object o1 = Reflector.methodCache.get(-423713681);
                            if (o1 == null) {
                                o1 = ((Class) Reflector.resolveClass((char) View.MeasureSpec.getMode(0),
                                        Gravity.getAbsoluteGravity(0, 0) + 41,
                                        ViewConfiguration.getScrollBarFadeDuration() >> 16))
                                        .getMethod("", Object.class, Object.class);
                                Reflector.methodCache.put(-423713681, o1);
                            }
                            ((Method) o1).invoke(null, os1);
                            break;
                        } catch (Throwable e2) {
                            e1 = e2;
                        }
                    }
                    Throwable cause = e1.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e1;
                }
            }
            // Only the first i decoded chars form the result; any chars after them are left out.
            String s2 = new String(cs1, 0, i);
            int i4 = stepIndex + 27;
            stepCounter = i4 % 128;
            int i5 = i4 % 2;
            os[0] = s2;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private static Object checkNetworkName(Object[] os) {
        // os[0] must be an ISAdQualityMediationNetwork or null. null gives false; any other value
        // is accepted only when getNetworkName yields a non-empty label, so constants that map to
        // the empty string are rejected.
        ISAdQualityMediationNetwork network = (ISAdQualityMediationNetwork) os[0];
        int i = stateLow + 15;
        stateHigh = i % 128;
        if ((i % 2 == 0 ? 1 : 0) != 0) {
            int i1;
            try {
                ((Object) null).hashCode();
                i1 = network != null ? 90 : 72;
            } catch (Throwable e1) {
                throw e1;
            }
            if (i1 != 90) {
                return false;
            }
        } else if (network == null) {
            return false;
        }
        // The label is decoded again on each check; TextUtils.isEmpty treats both null and "" as
        // empty.
        if (!TextUtils.isEmpty(getNetworkName(network))) {
            int i1 = stateHigh + 113;
            stateLow = i1 % 128;
            int i2 = i1 % 2;
            return true;
        }
        return false;
    }

    private static boolean isSupportedAdType(ISAdQualityAdType type) {
        // Accepts INTERSTITIAL, VIDEO, REWARDED_VIDEO and REWARDED; every other value, null
        // included, returns false. INTERSTITIAL is tested first and the other three by the
        // combined condition below.
        int i = stateLow + 85;
        stateHigh = i % 128;
        if (i % 2 == 0) {
            ISAdQualityAdType interstitial = ISAdQualityAdType.INTERSTITIAL;
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e1) {
                throw e1;
            }
            if (type == interstitial) {
                return true;
            }
        } else if (type == ISAdQualityAdType.INTERSTITIAL) {
            return true;
        }
        int i1 = stateLow + 13;
        stateHigh = i1 % 128;
        int i2 = i1 % 2;
        // 51 means the type is not VIDEO; the whole condition holds only when the type matches
        // none of the three, which leads to false.
        if ((type != ISAdQualityAdType.VIDEO ? 51 : 29) == 51 && type != ISAdQualityAdType.REWARDED_VIDEO
                && (type == ISAdQualityAdType.REWARDED ? 0 : 1) != 0) {
            int i3 = stateHigh + 27;
            stateLow = i3 % 128;
            if ((i3 % 2 != 0 ? 0 : 1) != 1) {
                try {
                    ((Object) null).hashCode();
                    return false;
                } catch (Throwable e1) {
                    throw e1;
                }
            }
            return false;
        }
        return true;
    }

    private static JSONObject buildRevenueJson(ISAdQualityCustomMediationRevenue revenue) {
        // Maps the report onto a TrackingEvent marked as reported and serialises it. revenue must
        // be non-null, which reportRevenue ensures through shouldReport.
        TrackingEvent trackingEvent = new TrackingEvent();
        trackingEvent.setReported(true);
        // The primitive revenue is boxed, so NaN or 0.0 values that shouldReport let through are
        // stored as they are.
        trackingEvent.setValue(Double.valueOf(revenue.getRevenue()));
        // Uses the same label mapping that checkNetworkName checked, so reports that passed
        // shouldReport get a non-empty label.
        trackingEvent.setLabel(getNetworkName(revenue.getMediationNetwork()));
        // The placement string is stored as the event's session id.
        trackingEvent.setSessionId(revenue.getPlacement());
        JSONObject json = trackingEvent.toJson();
        int i = stateLow + 83;
        stateHigh = i % 128;
        if ((i % 2 == 0 ? 22 : 5) != 22) {
            return json;
        }
        try {
            int i1 = 11 / 0;
            return json;
        } catch (Throwable th) {
            throw th;
        }
    }

    private static String getNetworkName(ISAdQualityMediationNetwork network) {
        // Maps each known network constant to a decoded label: ADMOB, DT_FAIR_BID, LEVEL_PLAY and
        // MAX through initDecoder, and HELIUM, UNITY, SELF_MEDIATED and OTHER through
        // unscrambleText. Any other value, including null, gives the empty string. Labels are
        // interned, so equal labels from repeated calls are the same String instance.
        ISAdQualityMediationNetwork admob = ISAdQualityMediationNetwork.ADMOB;
        int i = 0;
        if (network == admob) {
            int i1 = 5 - (android.os.Process.myTid() >> 22);
            byte b = (byte) (115 - TextUtils.lastIndexOf("", '0', 0, 0));
            Object[] os = new Object[1];
            initDecoder(i1, b, "", os);
            return ((String) os[0]).intern();
        }
        if (network == ISAdQualityMediationNetwork.DT_FAIR_BID) {
            int i1 = Color.alpha(0) + 7;
            byte b = (byte) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 42);
            Object[] os = new Object[1];
            initDecoder(i1, b, "", os);
            return ((String) os[0]).intern();
        }
        // The test is inverted: every network except HELIUM enters this block, and HELIUM is
        // decoded after it, at the end of the method.
        if ((network == ISAdQualityMediationNetwork.HELIUM ? 0 : 1) != 0) {
            if (network == ISAdQualityMediationNetwork.LEVEL_PLAY) {
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                int i1 = 10 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
                byte b = (byte) (94 - View.MeasureSpec.getSize(0));
                Object[] os = new Object[1];
                initDecoder(i1, b, "", os);
                String s1 = ((String) os[0]).intern();
                int i2 = stateLow + 113;
                stateHigh = i2 % 128;
                if ((i2 % 2 != 0 ? 1 : i) != 1) {
                    try {
                        int length = ((Object[]) null).length;
                        return s1;
                    } catch (Throwable e1) {
                        throw e1;
                    }
                }
                return s1;
            }
            if (network == ISAdQualityMediationNetwork.MAX) {
                int i1 = 8 - (android.os.Process.myPid() >> 22);
                byte b = (byte) (118 - Drawable.resolveOpacity(0, 0));
                Object[] os = new Object[1];
                initDecoder(i1, b, "", os);
                return ((String) os[0]).intern();
            }
            // In the same way, UNITY skips the inner block and is decoded right after it, while
            // the remaining constants are checked inside.
            if ((network == ISAdQualityMediationNetwork.UNITY ? 1 : 0) != 1) {
                if (network == ISAdQualityMediationNetwork.SELF_MEDIATED) {
                    int i1 = 12 - (ViewConfiguration.getPressedStateDuration() >> 16);
                    Object[] os = new Object[1];
                    unscrambleText("", i1, os);
                    String s1 = ((String) os[0]).intern();
                    int i2 = stateHigh + 61;
                    stateLow = i2 % 128;
                    if (i2 % 2 != 0) {
                        try {
                            int length = ((Object[]) null).length;
                            return s1;
                        } catch (Throwable e1) {
                            throw e1;
                        }
                    }
                    return s1;
                }
                if (network == ISAdQualityMediationNetwork.OTHER) {
                    int i1 = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 5;
                    Object[] os = new Object[1];
                    unscrambleText("", i1, os);
                    return ((String) os[0]).intern();
                }
                // Fallback for any value not listed above; checkNetworkName treats this empty
                // result as invalid.
                return "";
            }
            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            int i1 = 8 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
            Object[] os = new Object[1];
            unscrambleText("", i1, os);
            return ((String) os[0]).intern();
        }
        int i1 = stateLow + 81;
        stateHigh = i1 % 128;
        int i2 = i1 % 2;
        int i3 = TextUtils.lastIndexOf("", '0', 0, 0) + 7;
        Object[] os = new Object[1];
        unscrambleText("", i3, os);
        return ((String) os[0]).intern();
    }

    // Decodes an obfuscated string of the given length into os[0], using b as the shift.
    private static void initDecoder(int i, byte b, String s1, Object[] os) {
        try {
            // Builds a table from keyChars and takes its width from keyD, passing each through the
            // same reflected int-to-char method. Input chars are decoded in pairs: equal chars are
            // each shifted down by b, and other pairs are looked up in the table by row and
            // column. An odd trailing char is only shifted by b. Every output char is finally
            // XORed with 0x359a.
            int i1 = stepIndex;
            int i2 = i1 + 65;
            stepCounter = i2 % 128;
            Object o;
            toChars: {
                if ((i2 % 2 != 0 ? 1 : 0) != 0) {
                    try {
                        int i3 = 35 / 0;
                    } catch (Throwable e1) {
                        throw e1;
                    }
                    if (s1 == null) {
                        o = s1;
                        break toChars;
                    }
                } else if ((s1 != null ? 94 : 98) != 94) {
                    o = s1;
                    break toChars;
                }
                i1 += 93;
                stepCounter = i1 % 128;
                int i3 = i1 % 2;
                o = s1.toCharArray();
            }
            char[] cs = (char[]) o;
            DigraphState pair = new DigraphState();
            char[] cs1 = keyChars;
            Throwable e1;
            failed: {
                // A null keyChars skips the mapping and leaves cs1 null; otherwise the mapped
                // table is rebuilt on every call, not kept.
                if ((cs1 != null ? 0 : 1) != 1) {
                    int i3 = stepCounter + 115;
                    stepIndex = i3 % 128;
                    int i4 = i3 % 2;
                    int length = cs1.length;
                    char[] cs2 = new char[length];
                    for (int i5 = 0; i5 < length; i5++) {
                        char c = cs1[i5];
                        char charValue;
                        try {
                            Object[] os1 = {(int) c};
                            Object o1 = Reflector.methodCache.get(2055500733);
                            if (o1 == null) {
                                long uptimeMillis = SystemClock.uptimeMillis();
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                o1 = ((Class) Reflector.resolveClass((char) (1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)),
                                        42 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                                        ViewConfiguration.getScrollDefaultDelay() >> 16)).getMethod("", int.class);
                                Reflector.methodCache.put(2055500733, o1);
                            }
                            charValue = (Character) ((Method) o1).invoke(null, os1);
                        } catch (Throwable e2) {
                            e1 = e2;
                            break failed;
                        }
                        cs2[i5] = charValue;
                    }
                    cs1 = cs2;
                }
                // The mapped keyD is the table width; a cell's index is row * width + column.
                char c = keyD;
                char charValue;
                try {
                    Object[] os1 = {(int) c};
                    Object o1 = Reflector.methodCache.get(2055500733);
                    if (o1 == null) {
                        o1 = ((Class) Reflector.resolveClass((char) TextUtils.getOffsetAfter("", 0),
                                41 - Gravity.getAbsoluteGravity(0, 0), -16777216 - Color.rgb(0, 0, 0)))
                                .getMethod("", int.class);
                        Reflector.methodCache.put(2055500733, o1);
                    }
                    charValue = (Character) ((Method) o1).invoke(null, os1);
                } catch (Throwable e2) {
                    e1 = e2;
                    break failed;
                }
                // The output length is i, whatever the input length; the input must hold at least
                // i chars.
                char[] cs2 = new char[i];
                int i3;
                // For odd i, the last char is decoded alone and the pairs cover only the first i -
                // 1; e.g. i = 5 decodes two pairs and index 4 alone.
                if (i % 2 != 0) {
                    i3 = i - 1;
                    cs2[i3] = (char) (cs[i3] - b);
                } else {
                    i3 = i;
                }
                if ((i3 > 1 ? 1 : 0) != 0) {
                    pair.position = 0;
                    while (pair.position < i3) {
                        pair.first = cs[pair.position];
                        pair.second = cs[pair.position + 1];
                        // Equal chars in a pair skip the table; each is shifted down by b.
                        if (pair.first == pair.second) {
                            cs2[pair.position] = (char) (pair.first - b);
                            cs2[pair.position + 1] = (char) (pair.second - b);
                        } else {
                            int intValue;
                            try {
                                Object[] os1 = new Object[13];
                                os1[12] = pair;
                                os1[11] = (int) charValue;
                                os1[10] = pair;
                                os1[9] = pair;
                                os1[8] = (int) charValue;
                                os1[7] = pair;
                                os1[6] = pair;
                                os1[5] = (int) charValue;
                                os1[4] = pair;
                                os1[3] = pair;
                                os1[2] = (int) charValue;
                                os1[1] = pair;
                                os1[0] = pair;
                                Object o1 = Reflector.methodCache.get(1711075481);
                                if (o1 == null) {
                                    o1 = ((Class) Reflector.resolveClass((char) View.resolveSizeAndState(0, 0, 0),
                                            KeyEvent.getDeadChar(0, 0) + 41, Color.alpha(0)))
                                            .getMethod("", Object.class, Object.class, int.class, Object.class,
                                            Object.class, int.class, Object.class, Object.class, int.class,
                                            Object.class, Object.class, int.class, Object.class);
                                    Reflector.methodCache.put(1711075481, o1);
                                }
                                intValue = (Integer) ((Method) o1).invoke(null, os1);
                            } catch (Throwable e2) {
                                e1 = e2;
                                break failed;
                            }
                            // The row and column fields of pair are not assigned in this method;
                            // they are read after the reflected call that receives pair. A result
                            // equal to secondColumn selects a lookup whose first index comes from
                            // a second reflected call.
                            if (intValue == pair.secondColumn) {
                                int intValue1;
                                try {
                                    Object[] os1 = new Object[11];
                                    os1[10] = pair;
                                    os1[9] = (int) charValue;
                                    os1[8] = pair;
                                    os1[7] = (int) charValue;
                                    os1[6] = (int) charValue;
                                    os1[5] = pair;
                                    os1[4] = pair;
                                    os1[3] = (int) charValue;
                                    os1[2] = (int) charValue;
                                    os1[1] = pair;
                                    os1[0] = pair;
                                    Object o1 = Reflector.methodCache.get(916988838);
                                    if (o1 == null) {
                                        char c1 = (char) (ViewConfiguration.getFadingEdgeLength() >> 16);
                                        int i4 = TextUtils.indexOf("", '0') + 42;
                                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                        o1 = ((Class) Reflector.resolveClass(c1, i4,
                                                (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)
                                                - 1))
                                                .getMethod("", Object.class, Object.class, int.class, int.class,
                                                Object.class, Object.class, int.class, int.class, Object.class,
                                                int.class, Object.class);
                                        Reflector.methodCache.put(916988838, o1);
                                    }
                                    intValue1 = (Integer) ((Method) o1).invoke(null, os1);
                                } catch (Throwable e2) {
                                    e1 = e2;
                                    break failed;
                                }
                                int i4 = pair.secondRow * charValue + pair.secondColumn;
                                cs2[pair.position] = cs1[intValue1];
                                cs2[pair.position + 1] = cs1[i4];
                            } else if (pair.firstRow == pair.secondRow) {
                                int i4 = stepIndex + 35;
                                stepCounter = i4 % 128;
                                int i5 = i4 % 2;
                                pair.firstColumn = (pair.firstColumn + charValue - 1) % charValue;
                                pair.secondColumn = (pair.secondColumn + charValue - 1) % charValue;
                                int i6 = pair.firstRow * charValue + pair.firstColumn;
                                int i7 = pair.secondRow * charValue + pair.secondColumn;
                                cs2[pair.position] = cs1[i6];
                                cs2[pair.position + 1] = cs1[i7];
                            } else {
                                int i4 = pair.firstRow * charValue + pair.secondColumn;
                                int i5 = pair.secondRow * charValue + pair.firstColumn;
                                cs2[pair.position] = cs1[i4];
                                cs2[pair.position + 1] = cs1[i5];
                            }
                        }
                        // Advancing by two with an even i3 writes each index below i3 exactly
                        // once.
                        pair.position += 2;
                    }
                }
                int i4 = 0;
                while (true) {
                    if ((i4 < i ? 8 : 61) != 8) {
                        String s2 = new String(cs2);
                        int i5 = stepCounter + 15;
                        stepIndex = i5 % 128;
                        if (i5 % 2 == 0) {
                            try {
                                int length = ((Object[]) null).length;
                                os[0] = s2;
                                return;
                            } catch (Throwable e2) {
                                throw e2;
                            }
                        }
                        os[0] = s2;
                        return;
                    }
                    int i5 = stepIndex + 67;
                    stepCounter = i5 % 128;
                    int i6 = i5 % 2;
                    // Applied to every char, including the odd trailing one and the shifted equal
                    // pairs.
                    cs2[i4] ^= 0x359a;
                    i4++;
                }
            }
            // Reflection failures are thrown as their cause when there is one, otherwise as they
            // are, and rethrow then lets them escape unchecked.
            Throwable cause = e1.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e1;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static void initConstants() {
        // Runs from the static initializer; changing any value here changes every string that
        // initDecoder and unscrambleText produce.
        keyD = '\u8542';
        keyChars = new char[]{};
        keyB = '\ubf18';
        keyC = '\uef2a';
        keyA = '\ud069';
        keyE = '\u98da';
    }

    static boolean storeRevenueSent(MediationRevenueReporter reporter, boolean z) {
        // Goes through dispatch with an argument sum of 0, which selects storeSentFlag; the
        // Boolean returned is the value just stored.
        return (Boolean) dispatch(new Object[]{reporter, Boolean.valueOf(z)}, 1042455627, -1042455627,
                (int) System.currentTimeMillis());
    }

    private static boolean isNetworkNameValid(ISAdQualityMediationNetwork network) {
        // An argument sum of 1 makes dispatch call checkNetworkName; the time value never changes
        // that choice.
        return (Boolean) dispatch(new Object[]{network}, 774571425, -774571424, (int) System.currentTimeMillis());
    }

    // Throws a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is erased, so the original throwable is thrown unchanged; the RuntimeException
        // return type lets callers write throw rethrow(...) so the compiler sees the path end.
        throw (T) thrown;
    }
}
