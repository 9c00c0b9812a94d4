/*
 * Exposes a set of FiveAd getters and setters to the FunctionBridge layer, under names that are
 * decoded at run time. createHandlers decodes each name and binds it to a Handler. The Handler
 * casts its list arguments to the SDK types and forwards them to a call* helper, and several of
 * those helpers route through dispatch2, whose selector works out to key1 + key2. loadClass
 * resolves a decoded class name to an SDK class, matching by hash first and by full string
 * comparison second. Both decoders call methods found by reflection and cached in
 * Reflector.methodCache, and they read static key material that initConstants must set before any
 * decoding, while every helper steps shared static counters modulo 128.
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
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.five_corp.ad.AdActivity;
import com.five_corp.ad.CreativeType;
import com.five_corp.ad.FiveAd;
import com.five_corp.ad.FiveAdConfig;
import com.five_corp.ad.FiveAdCustomLayout;
import com.five_corp.ad.FiveAdFormat;
import com.five_corp.ad.FiveAdInterface;
import com.five_corp.ad.FiveAdInterstitial;
import com.five_corp.ad.FiveAdInterstitialEventListener;
import com.five_corp.ad.FiveAdListener;
import com.five_corp.ad.FiveAdLoadListener;
import com.five_corp.ad.FiveAdState;
import com.five_corp.ad.FiveAdVideoReward;
import com.five_corp.ad.FiveAdVideoRewardEventListener;
import com.five_corp.ad.FiveAdViewEventListener;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class FiveAdFunctions extends FunctionBridge {
    /**
     * Mask used by decodeString: it is XORed with a second fixed long, and that result is XORed
     * into every value the decoder reads back, so both longs must stay unchanged for names to
     * decode the same way.
     */
    private static long xorKeyLong;
    /**
     * Passed as the third argument of the reflected mixing call in decodeSymbol, once for each
     * character decoded; set by initConstants.
     */
    private static long seedLong;
    /**
     * Shared step counter: helpers add an odd constant to it or to cursorBackup and store the
     * result modulo 128, so both values stay in 0..127.
     */
    private static int cursorIndex = 1;
    /**
     * Partner of cursorIndex; each helper writes one of the pair from the other, so the two
     * advance in alternation rather than independently.
     */
    private static int cursorBackup = 0;
    /**
     * Character table that decodeSymbol indexes using its start argument; an index past its length
     * throws ArrayIndexOutOfBoundsException, which the decoder rethrows.
     */
    private static char[] keyChars;
    /**
     * Counter pair used only by the two decoders and kept apart from the cursor pair; every write
     * is taken modulo 128.
     */
    private static int ticketHead = 0;
    private static int ticketTail = 1;

    static {
        // initConstants runs first in the class initializer, so seedLong, keyChars and xorKeyLong
        // are set before anything can decode a name.
        initConstants();
        // The platform calls from here down have their results discarded; none of them writes a
        // field of this class.
        ViewConfiguration.getKeyRepeatDelay();
        ViewConfiguration.getZoomControlsTimeout();
        ExpandableListView.getPackedPositionGroup(0L);
        Color.alpha(0);
        ViewConfiguration.getWindowTouchSlop();
        Color.alpha(0);
        ViewConfiguration.getKeyRepeatTimeout();
        ImageFormat.getBitsPerPixel(0);
        TextUtils.getCapsMode("", 0, 0);
        AndroidCharacter.getMirror('0');
        Color.alpha(0);
        View.MeasureSpec.makeMeasureSpec(0, 0);
        KeyEvent.normalizeMetaState(0);
        TextUtils.getCapsMode("", 0, 0);
        TextUtils.indexOf("", '0', 0, 0);
        TypedValue.complexToFloat(0);
        TextUtils.getOffsetBefore("", 0);
        TextUtils.indexOf("", "", 0, 0);
        android.os.Process.getGidForName("");
        TypedValue.complexToFraction(0, 0.0F, 0.0F);
        ViewConfiguration.getWindowTouchSlop();
        ViewConfiguration.getTouchSlop();
        AndroidCharacter.getMirror('0');
        Gravity.getAbsoluteGravity(0, 0);
        ViewConfiguration.getMaximumFlingVelocity();
        TypedValue.complexToFloat(0);
        TextUtils.indexOf("", "", 0);
        ViewConfiguration.getMaximumDrawingCacheSize();
        Color.alpha(0);
        ExpandableListView.getPackedPositionChild(0L);
        KeyEvent.getMaxKeyCode();
        ViewConfiguration.getLongPressTimeout();
        TextUtils.indexOf("", '0');
        PointF.length(0.0F, 0.0F);
        Color.red(0);
        View.getDefaultSize(0, 0);
        SystemClock.currentThreadTimeMillis();
        View.combineMeasuredStates(0, 0);
        android.os.Process.getThreadPriority(0);
        ViewConfiguration.getLongPressTimeout();
        TextUtils.indexOf("", "");
        AudioTrack.getMinVolume();
        ExpandableListView.getPackedPositionForGroup(0);
        ViewConfiguration.getMinimumFlingVelocity();
        TypedValue.complexToFraction(0, 0.0F, 0.0F);
        Color.green(0);
        android.os.Process.myPid();
        android.os.Process.myTid();
        ExpandableListView.getPackedPositionType(0L);
        Drawable.resolveOpacity(0, 0);
        ViewConfiguration.getGlobalActionKeyTimeout();
        android.os.Process.myTid();
        ViewConfiguration.getDoubleTapTimeout();
        ViewConfiguration.getMaximumDrawingCacheSize();
        // Last counter step of class initialization, following the same modulo-128 rule as the
        // helpers.
        int next = cursorIndex + 15;
        cursorBackup = next % 128;
        if ((next % 2 != 0 ? 46 : 70) != 70) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable error) {
                throw error;
            }
        }
    }

    // Runs the call chosen by the combination of the keys.
    public static Object dispatch2(Object[] args, int key1, int key2, int key3) {
        int notKey1 = ~key1;
        // Per bit these terms reduce to key1 + key2, whatever key3 is. The bit combinations (key1,
        // key2, key3) from 000 to 111 yield 0,0,1,1,1,1,2,2, exactly key1's bit plus key2's bit,
        // so selector equals key1 + key2 with int wraparound. Example: callGetListener passes
        // 580234888 and -580234885, which gives 3 and the getListener branch; the timestamp passed
        // as key3 never changes the branch.
        int selector = key1 * 303 + key2 * -301 + (~(~key3 | notKey1 | key2) | ~(key1 | key2 | key3)) * -302
                + ~(notKey1 | key2 | key3) * -604
                + (~(key1 | ~key2) | ~(key2 | key3)) * 302;
        Object result;
        // Branch map: 1 reads the ad parameter, 2 binds a view event listener, 3 reads the
        // listener and 4 reads the slot id. Any other sum falls to the advertiser name read, which
        // callGetAdvertiserName reaches with keys summing to 0.
        if (selector != 1) {
            if (selector != 2) {
                if (selector != 3) {
                    if (selector != 4) {
                        // The default branch expects a FiveAdCustomLayout in args[0]; any other
                        // type raises ClassCastException before a counter changes.
                        FiveAdCustomLayout layout = (FiveAdCustomLayout) args[0];
                        int next = cursorBackup + 73;
                        cursorIndex = next % 128;
                        int parity = next % 2;
                        result = readAdvertiserName(layout);
                        int nextAfter = cursorIndex + 111;
                        cursorBackup = nextAfter % 128;
                        int parityAfter = nextAfter % 2;
                    } else {
                        result = readSlotIdFromArgs(args);
                    }
                } else {
                    // args[0] must be a FiveAdInterface, and getListener is called on it directly
                    // rather than through a private reader.
                    FiveAdInterface adInterface = (FiveAdInterface) args[0];
                    int next = cursorIndex + 125;
                    cursorBackup = next % 128;
                    int parity = next % 2;
                    result = adInterface.getListener();
                    int nextAfter = cursorIndex + 83;
                    cursorBackup = nextAfter % 128;
                    int parityAfter = nextAfter % 2;
                }
            } else {
                result = bindViewEventListener(args);
            }
        } else {
            result = readAdParameterFromArgs(args);
        }
        // For selector 2 the value is the null returned by bindViewEventListener, so every caller
        // of that branch ignores it.
        return result;
    }

    /**
     * Forwards to applyListener, which calls setListener on the ad. Nothing is returned, so the
     * handler that calls this returns null to the bridge.
     */
    static void callSetListener(FiveAdInterface adInterface, FiveAdListener listener) {
        int next = cursorIndex + 33;
        cursorBackup = next % 128;
        int parity = next % 2;
        applyListener(adInterface, listener);
        int nextAfter = cursorIndex + 55;
        cursorBackup = nextAfter % 128;
        if ((nextAfter % 2 != 0 ? 79 : 72) != 72) {
            try {
                ((Object) null).hashCode();
                return;
            } catch (Throwable error) {
                throw error;
            }
        }
    }

    /**
     * Target of selector 2: args[0] is the ad and args[1] the FiveAdViewEventListener, and both
     * are cast before the listener is applied. Both normal return paths yield null.
     */
    private static Object bindViewEventListener(Object[] args) {
        FiveAdInterface adInterface = (FiveAdInterface) args[0];
        FiveAdViewEventListener listener = (FiveAdViewEventListener) args[1];
        int next = cursorIndex + 61;
        cursorBackup = next % 128;
        int odd = next % 2 != 0 ? 1 : 0;
        applyViewEventListener(adInterface, listener);
        if (odd == 1) {
            try {
                ((Object) null).hashCode();
            } catch (Throwable error) {
                throw error;
            }
        }
        // Counter step after the listener is applied, using the same constant as the step before
        // it.
        int nextAfter = cursorIndex + 61;
        cursorBackup = nextAfter % 128;
        if ((nextAfter % 2 != 0 ? 14 : 13) != 14) {
            return null;
        }
        try {
            int length = ((Object[]) null).length;
            return null;
        } catch (Throwable error) {
            throw error;
        }
    }

    /**
     * Forwards to applyLoadListener; the counter writes around the call alternate which of the
     * pair is updated.
     */
    static void callSetLoadListener(FiveAdInterface adInterface, FiveAdLoadListener listener) {
        int next = cursorIndex + 43;
        cursorBackup = next % 128;
        int parity = next % 2;
        applyLoadListener(adInterface, listener);
        int nextAfter = cursorBackup + 25;
        cursorIndex = nextAfter % 128;
        int parityAfter = nextAfter % 2;
    }

    /**
     * Returns FiveAd.getSingleton() through currentAd. It takes no arguments, so the handler that
     * calls it ignores the argument list.
     */
    static FiveAd callGetSingleton() {
        int next = cursorIndex + 49;
        cursorBackup = next % 128;
        int parity = next % 2;
        FiveAd ad = currentAd();
        int nextAfter = cursorBackup + 1;
        cursorIndex = nextAfter % 128;
        int parityAfter = nextAfter % 2;
        return ad;
    }

    /**
     * Target of selector 1: casts args[0] and returns getAdParameter() through readAdParameter.
     */
    private static Object readAdParameterFromArgs(Object[] args) {
        FiveAdInterface adInterface = (FiveAdInterface) args[0];
        int next = cursorBackup + 83;
        cursorIndex = next % 128;
        int marker = next % 2 == 0 ? 28 : 8;
        String adParameter = readAdParameter(adInterface);
        if (marker != 8) {
            try {
                int quotient = 24 / 0;
            } catch (Throwable error) {
                throw error;
            }
        }
        return adParameter;
    }

    /**
     * Reads getFiveAdTag() through readFiveAdTag and returns that string unchanged.
     */
    static String callGetFiveAdTag(FiveAdInterface adInterface) {
        int next = cursorBackup + 57;
        cursorIndex = next % 128;
        int parity = next % 2;
        String fiveAdTag = readFiveAdTag(adInterface);
        int nextAfter = cursorBackup + 89;
        cursorIndex = nextAfter % 128;
        if ((nextAfter % 2 == 0 ? 0 : 1) != 1) {
            try {
                int length = ((Object[]) null).length;
                return fiveAdTag;
            } catch (Throwable error) {
                throw error;
            }
        }
        return fiveAdTag;
    }

    /**
     * Returns the CreativeType read by readCreativeType; the local zero only feeds the parity test
     * made after the read.
     */
    static CreativeType callGetCreativeType(FiveAdInterface adInterface) {
        int next = cursorBackup + 67;
        cursorIndex = next % 128;
        int parity = next % 2;
        int zero = 0;
        int oddFlag = parity == 0 ? 0 : 1;
        CreativeType type = readCreativeType(adInterface);
        if (oddFlag == 0) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable error) {
                throw error;
            }
        }
        int nextAfter = cursorBackup + 43;
        cursorIndex = nextAfter % 128;
        if ((nextAfter % 2 == 0 ? 1 : zero) != 1) {
            return type;
        }
        try {
            int length = ((Object[]) null).length;
            return type;
        } catch (Throwable error) {
            throw error;
        }
    }

    /**
     * Target of selector 4: casts args[0] and returns getSlotId() through readSlotId.
     */
    private static Object readSlotIdFromArgs(Object[] args) {
        FiveAdInterface adInterface = (FiveAdInterface) args[0];
        int next = cursorBackup + 93;
        cursorIndex = next % 128;
        int parity = next % 2;
        String slotId = readSlotId(adInterface);
        int nextAfter = cursorIndex + 67;
        cursorBackup = nextAfter % 128;
        if ((nextAfter % 2 != 0 ? 89 : 41) != 89) {
            return slotId;
        }
        try {
            int quotient = 40 / 0;
            return slotId;
        } catch (Throwable error) {
            throw error;
        }
    }

    /**
     * Returns the config's appId field through getConfigAppId. The config is not null-checked
     * here, so a null config fails with NullPointerException on the field read.
     */
    static String callGetAppId(FiveAdConfig config) {
        int next = cursorBackup + 105;
        cursorIndex = next % 128;
        int marker = next % 2 == 0 ? 91 : 53;
        String appId = getConfigAppId(config);
        if (marker == 91) {
            try {
                int quotient = 58 / 0;
            } catch (Throwable error) {
                throw error;
            }
        }
        int nextAfter = cursorIndex + 73;
        cursorBackup = nextAfter % 128;
        int parityAfter = nextAfter % 2;
        return appId;
    }

    /**
     * Both branches make the same dispatch2 call with keys summing to 3, so the listener comes
     * from adInterface.getListener() whatever the counter's parity.
     */
    static FiveAdListener callGetListener(FiveAdInterface adInterface) {
        int next = cursorBackup + 55;
        cursorIndex = next % 128;
        FiveAdListener listener;
        if ((next % 2 == 0 ? 0 : 1) != 1) {
            listener = (FiveAdListener) dispatch2(new Object[]{adInterface}, 580234888, -580234885, (int) System.currentTimeMillis());
            try {
                ((Object) null).hashCode();
            } catch (Throwable error) {
                throw error;
            }
        } else {
            listener = (FiveAdListener) dispatch2(new Object[]{adInterface}, 580234888, -580234885, (int) System.currentTimeMillis());
        }
        return listener;
    }

    /**
     * Decodes in two passes over a LoopState. The first pass turns each input character into a
     * long through one reflected method (character, state, state) and XORs it with xorKeyLong ^ a
     * fixed mask; the second pass narrows each long to a char. The code never increments
     * state.index itself: both loops rely on the reflected call cached under -1694653847, which
     * receives the state twice, to move the index forward. The result goes into out[0] because the
     * method returns void.
     */
    private static void decodeString(String encoded, int key, Object[] out) {
        try {
            int next = ticketTail + 27;
            ticketHead = next % 128;
            int parity = next % 2;
            // A null encoded value is not converted, and it then fails with NullPointerException
            // on chars.length; the outer catch rethrows that exception.
            char[] chars = (char[]) ((encoded != null ? 80 : 37) != 37 ? encoded.toCharArray() : encoded);
            LoopState state = new LoopState();
            // The key becomes the state's starting offset, where the reflected calls can reach it
            // because they receive the state object.
            state.offset = key;
            int length = chars.length;
            // Holds one long per input character between the two passes.
            long[] values = new long[length];
            state.index = 0;
            Throwable failure;
            while (true) {
                // The first pass runs while state.index is below the input length.
                if ((state.index < chars.length ? 1 : 0) == 0) {
                    char[] decoded = new char[length];
                    state.index = 0;
                    while (true) {
                        // The second pass ends once the advance call has moved the index to the
                        // length, and only then is out[0] written. After a failure, out[0] keeps
                        // whatever it held before.
                        if (state.index >= chars.length) {
                            out[0] = new String(decoded);
                            return;
                        }
                        int step = ticketHead + 107;
                        ticketTail = step % 128;
                        int stepParity = step % 2;
                        // Narrowing to char keeps only the low 16 bits of each decoded long.
                        decoded[state.index] = (char) (int) values[state.index];
                        try {
                            Object[] callArgs = new Object[2];
                            callArgs[1] = state;
                            callArgs[0] = state;
                            // Each reflected method is looked up once per integer key and cached
                            // in Reflector.methodCache; later calls reuse the cached Method, so
                            // the resolveClass arguments matter only on the first miss.
                            Object method = Reflector.methodCache.get(-1694653847);
                            if (method == null) {
                                char selector = (char) (-1 - TextUtils.lastIndexOf("", '0'));
                                int classId = 41 - View.getDefaultSize(0, 0);
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                method = ((Class) Reflector.resolveClass(selector, classId,
                                        1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)))
                                        .getMethod("", Object.class, Object.class);
                                Reflector.methodCache.put(-1694653847, method);
                            }
                            ((Method) method).invoke(null, callArgs);
                        } catch (Throwable error) {
                            failure = error;
                            break;
                        }
                    }
                    break;
                }
                // The position is captured before the reflected calls because the advance call may
                // change state.index before the value is stored.
                int position = state.index;
                char current = chars[state.index];
                long longValue;
                try {
                    Object[] callArgs = new Object[3];
                    callArgs[2] = state;
                    callArgs[1] = state;
                    callArgs[0] = (int) current;
                    Object method = Reflector.methodCache.get(-253918661);
                    if (method == null) {
                        method = ((Class) Reflector.resolveClass((char) TextUtils.getOffsetBefore("", 0),
                                (ViewConfiguration.getScrollBarSize() >> 8) + 41,
                                (byte) KeyEvent.getModifierMetaStateMask() + 1))
                                .getMethod("", int.class, Object.class, Object.class);
                        Reflector.methodCache.put(-253918661, method);
                    }
                    longValue = (Long) ((Method) method).invoke(null, callArgs);
                } catch (Throwable error) {
                    failure = error;
                    break;
                }
                // The stored value is the reflected result XOR (xorKeyLong XOR the constant);
                // changing either long changes every name decoded here.
                values[position] = longValue ^ (xorKeyLong ^ 0xdc720bd2518c0483L);
                try {
                    Object[] callArgs = new Object[2];
                    callArgs[1] = state;
                    callArgs[0] = state;
                    Object method = Reflector.methodCache.get(-1694653847);
                    if (method == null) {
                        float minVolume = AudioTrack.getMinVolume();
                        method = ((Class) Reflector.resolveClass((char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                KeyEvent.getDeadChar(0, 0) + 41, Color.red(0)))
                                .getMethod("", Object.class, Object.class);
                        Reflector.methodCache.put(-1694653847, method);
                    }
                    ((Method) method).invoke(null, callArgs);
                    continue;
                } catch (Throwable error) {
                    failure = error;
                }
                break;
            }
            // Reflection wraps a thrown error in InvocationTargetException, so the cause is thrown
            // when present and the raw throwable otherwise.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // rethrow lets checked throwables leave this void method without a throws clause.
            throw rethrow(thrown);
        }
    }

    /**
     * Passes the handle straight to FunctionBridge; this class adds no instance state.
     */
    public FiveAdFunctions(String handle) {
        super(handle);
    }

    @Override
    public final String getDefaultName() {
        int next = cursorIndex + 91;
        cursorBackup = next % 128;
        int parity = next % 2;
        String sdkSemanticVersion = FiveAd.getSdkSemanticVersion();
        int nextAfter = cursorIndex + 9;
        cursorBackup = nextAfter % 128;
        int parityAfter = nextAfter % 2;
        return sdkSemanticVersion;
    }

    // Resolves a Five SDK class from its decoded name.
    @Override
    final Class loadClass(String name) {
        // Dispatches on hashCode first, so at most one candidate name is decoded per call. equals
        // then confirms the match, so a different name with the same hash leaves index at -1.
        int hashCode = name.hashCode();
        // -1 means no match and leads to the null return in the second switch.
        int index = -1;
        int fallbackMarker = 8;
        int falseMarker = 0;
        switch (hashCode) {
            case -1836618638:
                {
                    char key = (char) (android.os.Process.myPid() >> 22);
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    int count = 11 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
                    int start = Gravity.getAbsoluteGravity(0, 0) + 118;
                    Object[] decoded = new Object[1];
                    // decodeSymbol fills decoded[0] with the candidate name; it takes a character
                    // key, a count that sets the name length, and a start offset into keyChars.
                    decodeSymbol(key, count, start, decoded);
                    if (name.equals(((String) decoded[0]).intern())) {
                        index = 13;
                    }
                    break;
                }
            case -1782131271:
                {
                    char key = (char) Color.green(0);
                    int count = 30 - TextUtils.indexOf("", "");
                    int start = 155 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                    Object[] decoded = new Object[1];
                    decodeSymbol(key, count, start, decoded);
                    if (name.equals(((String) decoded[0]).intern())) {
                        index = 16;
                    }
                    break;
                }
            case -962125644:
                {
                    char key = (char) ((byte) KeyEvent.getModifierMetaStateMask() + 1);
                    float complexToFloat = TypedValue.complexToFloat(0);
                    int count = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 23;
                    int start = Color.blue(0) + 95;
                    Object[] decoded = new Object[1];
                    decodeSymbol(key, count, start, decoded);
                    if (name.equals(((String) decoded[0]).intern())) {
                        int next = cursorBackup + 29;
                        cursorIndex = next % 128;
                        int parity = next % 2;
                        index = 12;
                    }
                    break;
                }
            case -939888073:
                {
                    char key = (char) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 52112);
                    int count = 12 - Color.green(0);
                    long uptimeMillis = SystemClock.uptimeMillis();
                    int start = 19 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
                    Object[] decoded = new Object[1];
                    decodeSymbol(key, count, start, decoded);
                    if ((name.equals(((String) decoded[0]).intern()) ? 4 : 93) != 4) {
                        break;
                    }
                    index = 2;
                    break;
                }
            case -853874964:
                {
                    char key = (char) TextUtils.getTrimmedLength("");
                    int count = 11 - (byte) KeyEvent.getModifierMetaStateMask();
                    int start = ViewConfiguration.getScrollBarSize() >> 8;
                    int marker = 83;
                    Object[] decoded = new Object[1];
                    decodeSymbol(key, count, start + 83, decoded);
                    if (name.equals(((String) decoded[0]).intern())) {
                        int next = cursorIndex + 119;
                        cursorBackup = next % 128;
                        if ((next % 2 == 0 ? 55 : marker) != 55) {
                            index = 3;
                            break;
                        }
                        index = 5;
                    }
                    break;
                }
            case -735613671:
                {
                    char key = (char) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 40661);
                    int count = 26 - TextUtils.lastIndexOf("", '0', 0);
                    int start = 128 - KeyEvent.getDeadChar(0, 0);
                    Object[] decoded = new Object[1];
                    decodeSymbol(key, count, start, decoded);
                    if (name.equals(((String) decoded[0]).intern())) {
                        index = 14;
                    }
                    break;
                }
            case -624329424:
                {
                    char key = (char) ((ViewConfiguration.getLongPressTimeout() >> 16) + 42991);
                    int count = (android.os.Process.myPid() >> 22) + 18;
                    int start = TextUtils.getOffsetBefore("", 0) + 30;
                    Object[] decoded = new Object[1];
                    decodeSymbol(key, count, start, decoded);
                    if (name.equals(((String) decoded[0]).intern())) {
                        index = 3;
                    }
                    break;
                }
            case -295916403:
                {
                    // Cases like this one use decodeString with a single integer key instead of
                    // the three decodeSymbol arguments.
                    int key = ExpandableListView.getPackedPositionGroup(0L) + 167;
                    Object[] decoded = new Object[1];
                    decodeString("",
                            key, decoded);
                    if (name.equals(((String) decoded[0]).intern())) {
                        index = 15;
                    }
                    break;
                }
            case -189625759:
                {
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    int key = 53130 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
                    Object[] decoded = new Object[1];
                    decodeString("",
                            key, decoded);
                    if ((name.equals(((String) decoded[0]).intern()) ? 1 : falseMarker) != 1) {
                        break;
                    }
                    index = 7;
                    break;
                }
            case -6611420:
                {
                    int key = ImageFormat.getBitsPerPixel(0) + 55512;
                    Object[] decoded = new Object[1];
                    decodeString("", key,
                            decoded);
                    if (name.equals(((String) decoded[0]).intern())) {
                        index = 6;
                    }
                    break;
                }
            case 636996201:
                {
                    int key = View.MeasureSpec.getSize(0) + 40487;
                    Object[] decoded = new Object[1];
                    decodeString("", key, decoded);
                    if (name.equals(((String) decoded[0]).intern())) {
                        index = 8;
                    }
                    break;
                }
            case 890103511:
                {
                    char key = (char) (38651 - AndroidCharacter.getMirror('0'));
                    int count = 35 - Color.argb(0, 0, 0, 0);
                    int start = 48 - TextUtils.getCapsMode("", 0, 0);
                    Object[] decoded = new Object[1];
                    decodeSymbol(key, count, start, decoded);
                    if (name.equals(((String) decoded[0]).intern())) {
                        // Both parities pick a FiveAdCustomLayout slot: an even counter gives
                        // index 3 and an odd one gives 4, and both map to the same class below.
                        int next = cursorBackup + 5;
                        cursorIndex = next % 128;
                        if (next % 2 == 0) {
                            index = 3;
                            break;
                        }
                        index = 4;
                    }
                    break;
                }
            case 1252059573:
                {
                    int key = 36389 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                    Object[] decoded = new Object[1];
                    decodeString("",
                            key, decoded);
                    if (name.equals(((String) decoded[0]).intern())) {
                        index = 9;
                    }
                    break;
                }
            case 1508614908:
                {
                    int key = (android.os.Process.myTid() >> 22) + 61909;
                    Object[] decoded = new Object[1];
                    decodeString("", key, decoded);
                    if ((name.equals(((String) decoded[0]).intern()) ? 82 : 84) != 84) {
                        index = 10;
                    }
                    break;
                }
            case 1835584239:
                {
                    int key = 58657 - (ViewConfiguration.getEdgeSlop() >> 16);
                    Object[] decoded = new Object[1];
                    decodeString("",
                            key, decoded);
                    if (name.equals(((String) decoded[0]).intern())) {
                        index = 11;
                    }
                    break;
                }
            case 1942443945:
                {
                    char key = (char) TextUtils.getOffsetAfter("", 0);
                    int count = 12 - ExpandableListView.getPackedPositionType(0L);
                    int start = TextUtils.indexOf("", "", 0) + 6;
                    Object[] decoded = new Object[1];
                    decodeSymbol(key, count, start, decoded);
                    if (name.equals(((String) decoded[0]).intern())) {
                        index = 1;
                    }
                    break;
                }
            case 2104624789:
                {
                    char key = (char) KeyEvent.getDeadChar(0, 0);
                    long uptimeMillis = SystemClock.uptimeMillis();
                    int count = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 5;
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    int start = -1 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
                    Object[] decoded = new Object[1];
                    decodeSymbol(key, count, start, decoded);
                    if (name.equals(((String) decoded[0]).intern())) {
                        int next = cursorIndex + 31;
                        cursorBackup = next % 128;
                        int parity = next % 2;
                        index = 0;
                    }
                    break;
                }
            default:
                break;
        }
        // Turns the matched index into a class literal; 3 and 4 share FiveAdCustomLayout, and 13
        // and 14 share AdActivity.
        switch (index) {
            case 0:
                return FiveAd.class;
            case 1:
                return CreativeType.class;
            case 2:
                return FiveAdConfig.class;
            case 3:
            case 4:
                return FiveAdCustomLayout.class;
            case 5:
                return FiveAdFormat.class;
            case 6:
                return FiveAdInterface.class;
            case 7:
                return FiveAdInterstitial.class;
            case 8:
                return FiveAdListener.class;
            case 9:
                return FiveAdVideoReward.class;
            case 10:
                return FiveAdState.class;
            case 11:
                return FiveAdLoadListener.class;
            case 12:
                return FiveAdViewEventListener.class;
            case 13:
            case 14:
                {
                    // Both paths out of this case return the same AdActivity class.
                    Class<AdActivity> activityClass = AdActivity.class;
                    int next = cursorIndex + 55;
                    cursorBackup = next % 128;
                    if ((next % 2 != 0 ? 18 : fallbackMarker) != 18) {
                        return activityClass;
                    }
                    try {
                        int length = ((Object[]) null).length;
                        return activityClass;
                    } catch (Throwable error) {
                        throw error;
                    }
                }
            case 15:
                return FiveAdInterstitialEventListener.class;
            case 16:
                return FiveAdVideoRewardEventListener.class;
            // Names with no matching hash, and hash matches whose decoded text differs, end here
            // and return null.
            default:
                return null;
        }
    }

    /**
     * Builds a string of count characters. For each position i it takes a character from keyChars
     * at an index computed from start and i, maps it to a long through one reflected method, and
     * mixes that long with i, seedLong and key through a second reflected method. A second pass
     * narrows each stored long to a char. As in decodeString, the cursor index is advanced only
     * inside the reflected call cached under -182640282, which receives the cursor twice.
     */
    private static void decodeSymbol(char key, int count, int start, Object[] out) {
        try {
            DecodeCursor cursor = new DecodeCursor();
            // A negative count throws NegativeArraySizeException here, before any reflection, and
            // the outer catch rethrows it.
            long[] values = new long[count];
            cursor.index = 0;
            while (true) {
                Throwable failure;
                decodeStep: {
                    // The first pass runs while the cursor is below count; once it reaches count,
                    // control moves to the narrowing pass.
                    if ((cursor.index < count ? 82 : 63) != 82) {
                        char[] chars = new char[count];
                        cursor.index = 0;
                        while (true) {
                            if ((cursor.index < count ? 67 : 82) != 67) {
                                out[0] = new String(chars);
                                return;
                            }
                            int step = ticketHead + 121;
                            ticketTail = step % 128;
                            if ((step % 2 == 0 ? 39 : 7) != 7) {
                                chars[cursor.index] = (char) (int) values[cursor.index];
                                try {
                                    Object[] callArgs = new Object[2];
                                    callArgs[1] = cursor;
                                    callArgs[0] = cursor;
                                    Object method = Reflector.methodCache.get(-182640282);
                                    if (method == null) {
                                        char selector = (char) (ViewConfiguration.getJumpTapTimeout() >> 16);
                                        float length = PointF.length(0.0F, 0.0F);
                                        method = ((Class) Reflector.resolveClass(selector, 41 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                                                ViewConfiguration.getMaximumDrawingCacheSize() >> 24))
                                                .getMethod("", Object.class, Object.class);
                                        Reflector.methodCache.put(-182640282, method);
                                    }
                                    ((Method) method).invoke(null, callArgs);
                                } catch (Throwable error) {
                                    failure = error;
                                    break;
                                }
                                try {
                                    int quotient = 19 / 0;
                                    continue;
                                } catch (Throwable error) {
                                    throw error;
                                }
                            }
                            chars[cursor.index] = (char) (int) values[cursor.index];
                            try {
                                Object[] callArgs = new Object[2];
                                callArgs[1] = cursor;
                                callArgs[0] = cursor;
                                Object method = Reflector.methodCache.get(-182640282);
                                if (method == null) {
                                    method = ((Class) Reflector.resolveClass((char) (android.os.Process.getThreadPriority(0) + 20 >> 6),
                                            41 - Color.green(0), -1 - TextUtils.lastIndexOf("", '0', 0, 0)))
                                            .getMethod("", Object.class, Object.class);
                                    Reflector.methodCache.put(-182640282, method);
                                }
                                ((Method) method).invoke(null, callArgs);
                            } catch (Throwable error) {
                                failure = error;
                                break;
                            }
                        }
                    } else {
                        // The parity of the ticket counter picks one of two branches of the same
                        // shape. They differ in how the keyChars index is formed from start and
                        // the cursor position, and in the resolveClass arguments used on a cache
                        // miss.
                        int step = ticketTail + 119;
                        ticketHead = step % 128;
                        if (step % 2 != 0) {
                            int position = cursor.index;
                            // In this branch the index is start shifted right by the position; in
                            // the other it is start plus the position. Either index can run past
                            // keyChars and throw.
                            char symbol = keyChars[start >> cursor.index];
                            long symbolValue;
                            try {
                                Object[] callArgs = {(int) symbol};
                                Object method = Reflector.methodCache.get(2056454045);
                                if (method == null) {
                                    method = ((Class) Reflector.resolveClass((char) Gravity.getAbsoluteGravity(0, 0),
                                            40 - TextUtils.lastIndexOf("", '0', 0), TextUtils.indexOf("", "")))
                                            .getMethod("", int.class);
                                    Reflector.methodCache.put(2056454045, method);
                                }
                                // The reflected result is unboxed through a Long cast, so any
                                // other return type fails with ClassCastException, which is caught
                                // and rethrown.
                                symbolValue = (Long) ((Method) method).invoke(null, callArgs);
                            } catch (Throwable error) {
                                failure = error;
                                break decodeStep;
                            }
                            // The mixing call receives the symbol value, the position as a long,
                            // seedLong and the key widened to int, in that order, matching its
                            // long, long, long, int signature.
                            long offset = cursor.index;
                            long seed = seedLong;
                            long mixed;
                            try {
                                Object[] callArgs = new Object[4];
                                callArgs[3] = (int) key;
                                callArgs[2] = seed;
                                callArgs[1] = offset;
                                callArgs[0] = symbolValue;
                                Object method = Reflector.methodCache.get(145927912);
                                if (method == null) {
                                    method = ((Class) Reflector.resolveClass((char) (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                                            41 - TextUtils.indexOf("", ""), KeyEvent.normalizeMetaState(0)))
                                            .getMethod("", long.class, long.class, long.class, int.class);
                                    Reflector.methodCache.put(145927912, method);
                                }
                                mixed = (Long) ((Method) method).invoke(null, callArgs);
                            } catch (Throwable error) {
                                failure = error;
                                break decodeStep;
                            }
                            // The value is stored at the position captured before the advance
                            // call, so moving the cursor cannot shift where it lands.
                            values[position] = mixed;
                            try {
                                Object[] callArgs = new Object[2];
                                callArgs[1] = cursor;
                                callArgs[0] = cursor;
                                Object method = Reflector.methodCache.get(-182640282);
                                if (method == null) {
                                    method = ((Class) Reflector.resolveClass((char) View.resolveSize(0, 0),
                                            41 - TextUtils.getOffsetBefore("", 0),
                                            ExpandableListView.getPackedPositionChild(0L) + 1))
                                            .getMethod("", Object.class, Object.class);
                                    Reflector.methodCache.put(-182640282, method);
                                }
                                ((Method) method).invoke(null, callArgs);
                                continue;
                            } catch (Throwable error) {
                                failure = error;
                            }
                        } else {
                            int position = cursor.index;
                            char symbol = keyChars[start + cursor.index];
                            long symbolValue;
                            try {
                                Object[] callArgs = {(int) symbol};
                                Object method = Reflector.methodCache.get(2056454045);
                                if (method == null) {
                                    method = ((Class) Reflector.resolveClass((char) (android.os.Process.getGidForName("") + 1),
                                            40 - android.os.Process.getGidForName(""), Gravity.getAbsoluteGravity(0, 0)))
                                            .getMethod("", int.class);
                                    Reflector.methodCache.put(2056454045, method);
                                }
                                symbolValue = (Long) ((Method) method).invoke(null, callArgs);
                            } catch (Throwable error) {
                                failure = error;
                                break decodeStep;
                            }
                            long offset = cursor.index;
                            long seed = seedLong;
                            long mixed;
                            try {
                                Object[] callArgs = new Object[4];
                                callArgs[3] = (int) key;
                                callArgs[2] = seed;
                                callArgs[1] = offset;
                                callArgs[0] = symbolValue;
                                Object method = Reflector.methodCache.get(145927912);
                                if (method == null) {
                                    float length = PointF.length(0.0F, 0.0F);
                                    char selector = (char) (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
                                    int classId = TextUtils.indexOf("", '0', 0) + 42;
                                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                    method = ((Class) Reflector.resolveClass(selector, classId,
                                            1
                                            - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)))
                                            .getMethod("", long.class, long.class, long.class, int.class);
                                    Reflector.methodCache.put(145927912, method);
                                }
                                mixed = (Long) ((Method) method).invoke(null, callArgs);
                            } catch (Throwable error) {
                                failure = error;
                                break decodeStep;
                            }
                            values[position] = mixed;
                            try {
                                Object[] callArgs = new Object[2];
                                callArgs[1] = cursor;
                                callArgs[0] = cursor;
                                Object method = Reflector.methodCache.get(-182640282);
                                if (method == null) {
                                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                    method = ((Class) Reflector.resolveClass((char) (packedPositionForGroup < 0L ? -1
                                            : packedPositionForGroup == 0L ? 0 : 1),
                                            (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 40,
                                            android.os.Process.myPid() >> 22))
                                            .getMethod("", Object.class, Object.class);
                                    Reflector.methodCache.put(-182640282, method);
                                }
                                ((Method) method).invoke(null, callArgs);
                                continue;
                            } catch (Throwable error) {
                                failure = error;
                            }
                        }
                    }
                }
                // Unwraps the reflection wrapper the same way decodeString does before rethrowing.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Maps the decoded function names to calls on the Five SDK.
    @Override
    final Map<String, Handler> createHandlers() {
        // A new map is built on each call, so every name is decoded again each time.
        Map<String, Handler> map = new HashMap<>();
        // Each entry decodes its name first and then registers a Handler. Because put replaces, a
        // later entry whose decoded name equals an earlier one overwrites it.
        int appIdKey = 36341 - KeyEvent.keyCodeFromString("");
        Object[] appIdName = new Object[1];
        decodeString("",
                appIdKey, appIdName);
        // App id handler: args.get(0) must be a FiveAdConfig; too few arguments make List.get
        // throw IndexOutOfBoundsException.
        map.put(((String) appIdName[0]).intern(), new Handler() {
            @Override
            public final Object invoke(List<Object> args, CallContext context) {
                return FiveAdFunctions.callGetAppId((FiveAdConfig) args.get(0));
            }
        });
        // The keys passed to the decoders only select which name is decoded, not which call the
        // handler makes.
        int slotIdKey = Color.alpha(0) + 29;
        Object[] slotIdName = new Object[1];
        decodeString("",
                slotIdKey, slotIdName);
        map.put(((String) slotIdName[0]).intern(), new Handler() {
            @Override
            public final Object invoke(List<Object> args, CallContext context) {
                // The keys sum to 4, so dispatch2 runs the slot id read; the timestamp in key3
                // does not affect the branch.
                return (String) FiveAdFunctions.dispatch2(new Object[]{(FiveAdInterface) args.get(0)}, 1104303434, -1104303430,
                        (int) System.currentTimeMillis());
            }
        });
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        // This entry and three others use decodeSymbol, so their names depend on keyChars and
        // seedLong rather than on xorKeyLong.
        char fiveAdTagKey = (char) ((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 19329);
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        int fiveAdTagCount = 22 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
        int fiveAdTagStart = View.MeasureSpec.makeMeasureSpec(0, 0) + 185;
        Object[] fiveAdTagName = new Object[1];
        decodeSymbol(fiveAdTagKey, fiveAdTagCount, fiveAdTagStart, fiveAdTagName);
        map.put(((String) fiveAdTagName[0]).intern(), new Handler() {
            @Override
            public final Object invoke(List<Object> args, CallContext context) {
                return FiveAdFunctions.callGetFiveAdTag((FiveAdInterface) args.get(0));
            }
        });
        int creativeTypeKey = (ViewConfiguration.getTapTimeout() >> 16) + 59651;
        Object[] creativeTypeName = new Object[1];
        decodeString("",
                creativeTypeKey, creativeTypeName);
        map.put(((String) creativeTypeName[0]).intern(), new Handler() {
            @Override
            public final Object invoke(List<Object> args, CallContext context) {
                return FiveAdFunctions.callGetCreativeType((FiveAdInterface) args.get(0));
            }
        });
        float scrollFriction = ViewConfiguration.getScrollFriction();
        int adParameterKey = 39218 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
        Object[] adParameterName = new Object[1];
        decodeString("",
                adParameterKey, adParameterName);
        map.put(((String) adParameterName[0]).intern(), new Handler() {
            @Override
            public final Object invoke(List<Object> args, CallContext context) {
                // The keys sum to 1, which selects the ad parameter branch of dispatch2.
                return (String) FiveAdFunctions.dispatch2(new Object[]{(FiveAdInterface) args.get(0)}, 1681287587, -1681287586,
                        (int) System.currentTimeMillis());
            }
        });
        float maxVolume = AudioTrack.getMaxVolume();
        int getListenerKey = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 38802;
        Object[] getListenerName = new Object[1];
        decodeString("",
                getListenerKey, getListenerName);
        map.put(((String) getListenerName[0]).intern(), new Handler() {
            @Override
            public final Object invoke(List<Object> args, CallContext context) {
                // Goes through callGetListener, which in turn calls dispatch2 with keys summing to
                // 3.
                return FiveAdFunctions.callGetListener((FiveAdInterface) args.get(0));
            }
        });
        int setListenerKey = 59809 - (KeyEvent.getMaxKeyCode() >> 16);
        Object[] setListenerName = new Object[1];
        decodeString("",
                setListenerKey, setListenerName);
        map.put(((String) setListenerName[0]).intern(), new Handler() {
            @Override
            public final Object invoke(List<Object> args, CallContext context) {
                // Setter handlers read two arguments and return null after the call, because the
                // listener setters return nothing.
                FiveAdFunctions.callSetListener((FiveAdInterface) args.get(0), (FiveAdListener) args.get(1));
                return null;
            }
        });
        // Decodes the name for the singleton entry with decodeSymbol, from a character key, a
        // count and a start offset.
        char singletonKey = (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 37070);
        float length = PointF.length(0.0F, 0.0F);
        int singletonCount = 18 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
        int singletonStart = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 206;
        Object[] singletonName = new Object[1];
        decodeSymbol(singletonKey, singletonCount, singletonStart, singletonName);
        map.put(((String) singletonName[0]).intern(), new Handler() {
            @Override
            public final Object invoke(List<Object> args, CallContext context) {
                // Ignores its arguments and returns the FiveAd singleton.
                return FiveAdFunctions.callGetSingleton();
            }
        });
        int advertiserNameKey = TextUtils.indexOf("", '0', 0, 0) + 37308;
        Object[] advertiserNameName = new Object[1];
        decodeString("",
                advertiserNameKey, advertiserNameName);
        map.put(((String) advertiserNameName[0]).intern(), new Handler() {
            @Override
            public final Object invoke(List<Object> args, CallContext context) {
                // The keys 1758561676 and -1758561676 sum to 0, which matches no numbered branch
                // and so selects the advertiser name read. args.get(0) must therefore be a
                // FiveAdCustomLayout, not an ad interface.
                return (String) FiveAdFunctions.dispatch2(new Object[]{(FiveAdCustomLayout) args.get(0)}, 1758561676, -1758561676,
                        (int) System.currentTimeMillis());
            }
        });
        char loadListenerKey = (char) (TextUtils.indexOf("", "", 0, 0) + 35205);
        long elapsedRealtime = SystemClock.elapsedRealtime();
        int loadListenerCount = 16 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
        int loadListenerStart = 224 - TextUtils.getOffsetAfter("", 0);
        Object[] loadListenerName = new Object[1];
        decodeSymbol(loadListenerKey, loadListenerCount, loadListenerStart, loadListenerName);
        map.put(((String) loadListenerName[0]).intern(), new Handler() {
            @Override
            public final Object invoke(List<Object> args, CallContext context) {
                // args.get(1) must be a FiveAdLoadListener, or the cast throws ClassCastException
                // before anything is set.
                FiveAdFunctions.callSetLoadListener((FiveAdInterface) args.get(0), (FiveAdLoadListener) args.get(1));
                return null;
            }
        });
        int viewEventListenerKey = TextUtils.lastIndexOf("", '0') + 59240;
        Object[] viewEventListenerName = new Object[1];
        decodeString("",
                viewEventListenerKey, viewEventListenerName);
        map.put(((String) viewEventListenerName[0]).intern(), new Handler() {
            @Override
            public final Object invoke(List<Object> args, CallContext context) {
                // The keys sum to 2, so dispatch2 binds the view event listener from a two-element
                // array; its null result is dropped.
                FiveAdFunctions.dispatch2(new Object[]{(FiveAdInterface) args.get(0), (FiveAdViewEventListener) args.get(1)}, -715551838,
                        715551840, (int) System.currentTimeMillis());
                return null;
            }
        });
        // Counter step taken after all entries are registered.
        int next = cursorBackup + 125;
        cursorIndex = next % 128;
        int parity = next % 2;
        return map;
    }

    /**
     * Reads the appId field of FiveAdConfig directly rather than through a getter.
     */
    private static String getConfigAppId(FiveAdConfig config) {
        int next = cursorIndex + 109;
        cursorBackup = next % 128;
        int parity = next % 2;
        String appId = config.appId;
        int nextAfter = cursorIndex + 51;
        cursorBackup = nextAfter % 128;
        if ((nextAfter % 2 != 0 ? 1 : 0) != 1) {
            return appId;
        }
        try {
            int quotient = 95 / 0;
            return appId;
        } catch (Throwable error) {
            throw error;
        }
    }

    /**
     * Makes a single getSlotId() call on the ad and returns the value unchanged;
     * readSlotIdFromArgs is its only caller.
     */
    private static String readSlotId(FiveAdInterface adInterface) {
        int next = cursorIndex + 89;
        cursorBackup = next % 128;
        int parity = next % 2;
        String slotId = adInterface.getSlotId();
        int nextAfter = cursorBackup + 27;
        cursorIndex = nextAfter % 128;
        if ((nextAfter % 2 == 0 ? 20 : 66) != 66) {
            try {
                ((Object) null).hashCode();
                return slotId;
            } catch (Throwable error) {
                throw error;
            }
        }
        return slotId;
    }

    /**
     * Reads getFiveAdTag(); callGetFiveAdTag is its only caller.
     */
    private static String readFiveAdTag(FiveAdInterface adInterface) {
        int next = cursorIndex + 107;
        cursorBackup = next % 128;
        int parity = next % 2;
        String fiveAdTag = adInterface.getFiveAdTag();
        int nextAfter = cursorIndex + 15;
        cursorBackup = nextAfter % 128;
        if ((nextAfter % 2 != 0 ? 1 : 0) != 0) {
            try {
                int length = ((Object[]) null).length;
                return fiveAdTag;
            } catch (Throwable error) {
                throw error;
            }
        }
        return fiveAdTag;
    }

    /**
     * Reads getCreativeType(); callGetCreativeType is its only caller.
     */
    private static CreativeType readCreativeType(FiveAdInterface adInterface) {
        int next = cursorIndex + 35;
        cursorBackup = next % 128;
        int parity = next % 2;
        CreativeType creativeType = adInterface.getCreativeType();
        int nextAfter = cursorIndex + 73;
        cursorBackup = nextAfter % 128;
        int parityAfter = nextAfter % 2;
        return creativeType;
    }

    /**
     * Reads getAdParameter(); it is reached from readAdParameterFromArgs, which is selector 1 of
     * dispatch2.
     */
    private static String readAdParameter(FiveAdInterface adInterface) {
        int next = cursorIndex + 15;
        cursorBackup = next % 128;
        int parity = next % 2;
        String adParameter = adInterface.getAdParameter();
        int nextAfter = cursorIndex + 105;
        cursorBackup = nextAfter % 128;
        if ((nextAfter % 2 != 0 ? 44 : 87) != 87) {
            try {
                int quotient = 42 / 0;
                return adParameter;
            } catch (Throwable error) {
                throw error;
            }
        }
        return adParameter;
    }

    /**
     * Calls setListener on the ad with the given listener; callSetListener is its only caller.
     */
    private static void applyListener(FiveAdInterface adInterface, FiveAdListener listener) {
        int next = cursorIndex + 49;
        cursorBackup = next % 128;
        int parity = next % 2;
        adInterface.setListener(listener);
        int nextAfter = cursorIndex + 15;
        cursorBackup = nextAfter % 128;
        if ((nextAfter % 2 != 0 ? 0 : 1) != 0) {
            return;
        }
        try {
            int length = ((Object[]) null).length;
            return;
        } catch (Throwable error) {
            throw error;
        }
    }

    /**
     * Both branches make the same FiveAd.getSingleton() call.
     */
    private static FiveAd currentAd() {
        int next = cursorIndex + 103;
        cursorBackup = next % 128;
        FiveAd singleton;
        if ((next % 2 != 0 ? 60 : 12) != 12) {
            singleton = FiveAd.getSingleton();
            try {
                ((Object) null).hashCode();
            } catch (Throwable error) {
                throw error;
            }
        } else {
            singleton = FiveAd.getSingleton();
        }
        int nextAfter = cursorBackup + 87;
        cursorIndex = nextAfter % 128;
        int parityAfter = nextAfter % 2;
        return singleton;
    }

    /**
     * Reads getAdvertiserName() from a custom layout; the default branch of dispatch2 is its only
     * caller.
     */
    private static String readAdvertiserName(FiveAdCustomLayout layout) {
        int next = cursorBackup + 21;
        cursorIndex = next % 128;
        int marker = next % 2 == 0 ? 44 : 4;
        String advertiserName = layout.getAdvertiserName();
        if (marker != 4) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable error) {
                throw error;
            }
        }
        return advertiserName;
    }

    /**
     * Both branches call setViewEventListener with the same arguments.
     */
    private static void applyViewEventListener(FiveAdInterface adInterface, FiveAdViewEventListener listener) {
        int next = cursorBackup + 9;
        cursorIndex = next % 128;
        if ((next % 2 == 0 ? 4 : 88) != 88) {
            adInterface.setViewEventListener(listener);
            try {
                ((Object) null).hashCode();
            } catch (Throwable error) {
                throw error;
            }
        } else {
            adInterface.setViewEventListener(listener);
        }
        int nextAfter = cursorIndex + 39;
        cursorBackup = nextAfter % 128;
        int parityAfter = nextAfter % 2;
    }

    /**
     * Both branches call setLoadListener with the same arguments.
     */
    private static void applyLoadListener(FiveAdInterface adInterface, FiveAdLoadListener listener) {
        int next = cursorIndex + 81;
        cursorBackup = next % 128;
        if ((next % 2 != 0 ? 59 : 15) != 59) {
            adInterface.setLoadListener(listener);
        } else {
            adInterface.setLoadListener(listener);
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable error) {
                throw error;
            }
        }
    }

    /**
     * Sets the key material the decoders read: seedLong for decodeSymbol, xorKeyLong for
     * decodeString, and the keyChars table that decodeSymbol indexes. The static initializer calls
     * this before anything else.
     */
    static void initConstants() {
        seedLong = -5442294813944574074L;
        keyChars = new char[]{};
        xorKeyLong = 7901806624837826323L;
    }

    /**
     * The keys sum to 2, the view event listener branch; this is the same call the matching
     * handler makes.
     */
    static void callSetViewEventListener(FiveAdInterface adInterface, FiveAdViewEventListener listener) {
        dispatch2(new Object[]{adInterface, listener}, -715551838, 715551840, (int) System.currentTimeMillis());
    }

    /**
     * The keys sum to 0, so the default branch runs and reads the advertiser name.
     */
    static String callGetAdvertiserName(FiveAdCustomLayout layout) {
        return (String) dispatch2(new Object[]{layout}, 1758561676, -1758561676, (int) System.currentTimeMillis());
    }

    /**
     * The keys sum to 1, which selects the ad parameter branch.
     */
    static String callGetAdParameter(FiveAdInterface adInterface) {
        return (String) dispatch2(new Object[]{adInterface}, 1681287587, -1681287586, (int) System.currentTimeMillis());
    }

    /**
     * The keys sum to 4, which selects the slot id branch.
     */
    static String callGetSlotId(FiveAdInterface adInterface) {
        return (String) dispatch2(new Object[]{adInterface}, 1104303434, -1104303430, (int) System.currentTimeMillis());
    }

    /**
     * The keys sum to 3, the getListener branch; callGetListener makes the same call in either
     * parity.
     */
    private static FiveAdListener readListener(FiveAdInterface adInterface) {
        return (FiveAdListener) dispatch2(new Object[]{adInterface}, 580234888, -580234885, (int) System.currentTimeMillis());
    }

    // Throws the given throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown unchanged. The declared
        // RuntimeException return lets callers write throw rethrow(...) to end a method, although
        // this never returns normally.
        throw (T) thrown;
    }
}
