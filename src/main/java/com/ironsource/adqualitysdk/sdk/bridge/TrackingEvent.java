/*
 * Holds one tracking event's label, suffix, numeric amount, session id, pending flag and reported
 * flag, and exposes them to callers that name an operation by string. Calls enter through call,
 * which packs its arguments into an array and hands it to the static dispatch; dispatch combines a
 * key pair and the instance's identity hash into a selector, then either matches the name against
 * strings built at run time by unmaskString or unscrambleString and runs the matching accessor, or
 * reads the suffix or the reported flag directly. Both string builders load helper methods by
 * reflection once and cache them in ReflectionCache.methods for every later call. toJson and
 * buildSummary combine the stored fields into a JSON object and a text summary. Most methods also
 * advance the static counters accessToggle and accessParity, which every instance shares.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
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

import java.lang.reflect.Method;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class TrackingEvent extends BaseBridge implements Invocable {

    /**
     * decodeToggle and decodeParity are stepped only by unmaskString and unscrambleString: each
     * step adds a constant and stores the result modulo 128.
     */
    private static int decodeToggle;
    private static int decodeParity = 1;
    /**
     * Passed as the second argument to the character transform in unscrambleString; set by
     * initStatics before any string is built.
     */
    private static int totalX;
    /**
     * accessParity and accessToggle are shared by all instances; nearly every accessor adds a
     * constant to one of them and stores the sum modulo 128 in the other, so with non-negative
     * starting values both stay in 0..127.
     */
    private static int accessParity;
    /**
     * XORed with a second constant in unmaskString, so every value produced by the first
     * reflective helper passes through this pair; set by initStatics.
     */
    private static long linkValue;
    private static int accessToggle;

    static {
        // initStatics runs here, before any method can be called, so linkValue and totalX are
        // already set when dispatch first builds a string.
        accessToggle = 1;
        initStatics();
        // The results of these calls are discarded.
        KeyEvent.keyCodeFromString("");
        int zero = 0;
        Color.blue(0);
        ViewConfiguration.getScrollBarFadeDuration();
        Gravity.getAbsoluteGravity(0, 0);
        ViewConfiguration.getMaximumFlingVelocity();
        TextUtils.lastIndexOf("", '0');
        android.os.Process.getGidForName("");
        SystemClock.currentThreadTimeMillis();
        ViewConfiguration.getGlobalActionKeyTimeout();
        TextUtils.lastIndexOf("", '0');
        android.os.Process.getThreadPriority(0);
        View.resolveSizeAndState(0, 0, 0);
        android.os.Process.myTid();
        View.combineMeasuredStates(0, 0);
        TextUtils.indexOf("", "", 0);
        TypedValue.complexToFloat(0);
        ExpandableListView.getPackedPositionForChild(0, 0);
        TextUtils.lastIndexOf("", '0');
        TextUtils.indexOf("", '0');
        ViewConfiguration.getPressedStateDuration();
        ViewConfiguration.getPressedStateDuration();
        View.MeasureSpec.getMode(0);
        int step = accessParity + 107;
        accessToggle = step % 128;
        if ((step % 2 == 0 ? 1 : zero) != 0) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Written by setLabel and dispatch action 0, read by getLabel and toJson; null until set.
     */
    private String label;
    private boolean pending;
    /**
     * Written by setSessionId, read by getSessionId and toJson; null until set.
     */
    private String sessionId;
    /**
     * Starts as an empty string rather than null, and buildSummary appends it with
     * StringBuilder.append, which would append the text null if it were set to null.
     */
    private String suffix = "";
    /**
     * -1.0 marks an amount that was never set: toJson writes the amount only when it is strictly
     * greater than -1.0.
     */
    private double amount = -1.0;
    /**
     * Read by toJson and by the fallback branch of dispatch; only a true value adds a key to the
     * JSON.
     */
    private boolean reported = false;

    @Override
    public final Object call(String str, List<Object> list, CallContext callContext) {
        // The receiver, name, argument list and context go in that order because dispatch reads
        // them back from indexes 0 to 3; the identity hash is the third selector input, and names
        // that match no case return null.
        return dispatch(new Object[]{this, str, list, callContext}, -653283724, 653283725, System.identityHashCode(this));
    }

    private boolean isActive() {
        // dispatch gets a one-element array here, and only its reported-flag branch can take such
        // an array and return a Boolean, so this returns the reported field.
        return (Boolean) dispatch(new Object[]{this}, 135614474, -135614474, System.identityHashCode(this));
    }

    private String getKind() {
        // This key pair is the one dispatch action 3 passes; with a one-element array and a String
        // result, only the readSuffix branch fits, so this returns the suffix.
        return (String) dispatch(new Object[]{this}, -1232566047, 1232566049, System.identityHashCode(this));
    }

    /**
     * Both branches store the argument in label; the rest only advances the shared counters.
     */
    public final void setLabel(String s) {
        int toggle = accessToggle;
        int step = toggle + 33;
        accessParity = step % 128;
        if ((step % 2 != 0 ? 1 : 0) != 0) {
            label = s;
            try {
                int crash = 4 / 0;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            label = s;
        }
        toggle += 23;
        accessParity = toggle % 128;
        int parityBit = toggle % 2;
    }

    /**
     * Returns label unchanged; reached from dispatch action 1.
     */
    private String getLabel() {
        int step = accessParity + 125;
        int toggle = accessToggle = step % 128;
        int parityBit = step % 2;
        String value = label;
        int nextStep = toggle + 83;
        accessParity = nextStep % 128;
        int nextParityBit = nextStep % 2;
        return value;
    }

    /**
     * Private, so outside code reaches it only through dispatch action 2 and, depending on counter
     * parity, one name that maps to action 2 or 4.
     */
    private void setSuffix(String s) {
        int step = accessParity + 75;
        accessToggle = step % 128;
        if ((step % 2 == 0 ? 1 : 0) != 0) {
            suffix = s;
            try {
                ((Object) null).hashCode();
            } catch (Throwable e) {
                throw e;
            }
        } else {
            suffix = s;
        }
        int nextStep = accessToggle + 65;
        accessParity = nextStep % 128;
        int parityBit = nextStep % 2;
    }

    /**
     * Static and array-based so dispatch can call it with the same array it received; element 0
     * must be a TrackingEvent or the cast throws ClassCastException.
     */
    private static Object readSuffix(Object[] objArr) {
        TrackingEvent trackingEvent = (TrackingEvent) objArr[0];
        int toggle = accessToggle;
        int step = toggle + 119;
        accessParity = step % 128;
        int parityBit = step % 2;
        // Reads the field directly rather than through a getter, so it returns whatever setSuffix
        // last stored.
        String value = trackingEvent.suffix;
        int nextStep = toggle + 107;
        accessParity = nextStep % 128;
        if ((nextStep % 2 != 0 ? 1 : 0) != 1) {
            return value;
        }
        try {
            int length = ((Object[]) null).length;
            return value;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * The argument is unboxed first, so a null Double throws NullPointerException and amount keeps
     * its old value.
     */
    public final void setValue(Double d) {
        int step = accessToggle + 83;
        accessParity = step % 128;
        int parityBit = step % 2;
        amount = d.doubleValue();
        int nextStep = accessParity + 19;
        accessToggle = nextStep % 128;
        if ((nextStep % 2 == 0 ? 20 : 22) != 20) {
            return;
        }
        try {
            int length = ((Object[]) null).length;
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Returns the amount boxed, so a value never set comes back as -1.0 rather than null.
     */
    private Double getValue() {
        int step = accessParity + 101;
        accessToggle = step % 128;
        int parityBit = step % 2 == 0 ? 1 : 0;
        double amount = this.amount;
        Double d;
        if (parityBit != 0) {
            d = amount;
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            d = amount;
        }
        int nextStep = accessParity + 63;
        accessToggle = nextStep % 128;
        if ((nextStep % 2 == 0 ? 0 : 1) != 1) {
            try {
                int crash = 86 / 0;
                return d;
            } catch (Throwable e) {
                throw e;
            }
        }
        return d;
    }

    /**
     * buildSummary reads this flag to choose which of two trailing strings ends the summary.
     */
    private void setPending(boolean z) {
        int step = accessToggle + 35;
        int parity = accessParity = step % 128;
        int parityBit = step % 2;
        pending = z;
        int nextStep = parity + 7;
        accessToggle = nextStep % 128;
        if ((nextStep % 2 == 0 ? 1 : 0) != 0) {
            try {
                int length = ((Object[]) null).length;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Returns pending unchanged; reached from dispatch action 7 and from buildSummary.
     */
    private boolean isPending() {
        int step = accessParity + 37;
        int toggle = accessToggle = step % 128;
        int parityBit = step % 2;
        boolean value = pending;
        int nextStep = toggle + 119;
        accessParity = nextStep % 128;
        int nextParityBit = nextStep % 2;
        return value;
    }

    /**
     * Public, and also reached from dispatch action 10; toJson writes the flag only when it is
     * true.
     */
    public final void setReported(boolean z) {
        int step = accessToggle + 117;
        int parity = accessParity = step % 128;
        int parityBit = step % 2;
        reported = z;
        int nextStep = parity + 3;
        accessToggle = nextStep % 128;
        int nextParityBit = nextStep % 2;
    }

    /**
     * Both branches store the argument; toJson writes it last among the inner fields.
     */
    public final void setSessionId(String s) {
        int step = accessParity + 119;
        accessToggle = step % 128;
        if ((step % 2 == 0 ? 43 : 4) != 4) {
            sessionId = s;
            try {
                ((Object) null).hashCode();
            } catch (Throwable e) {
                throw e;
            }
        } else {
            sessionId = s;
        }
        int nextStep = accessToggle + 55;
        accessParity = nextStep % 128;
        if ((nextStep % 2 != 0 ? 1 : 0) != 1) {
            return;
        }
        try {
            int length = ((Object[]) null).length;
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Returns sessionId unchanged, which is null until a value is set.
     */
    private String getSessionId() {
        int step = accessParity + 23;
        int toggle = accessToggle = step % 128;
        int parityBit = step % 2;
        String value = sessionId;
        int nextStep = toggle + 119;
        accessParity = nextStep % 128;
        if ((nextStep % 2 != 0 ? 0 : 1) != 0) {
            return value;
        }
        try {
            ((Object) null).hashCode();
            return value;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Joins four pieces in a fixed order: a built leading string, the suffix, a built middle
     * string, and a trailing string chosen by the pending flag.
     */
    private String buildSummary() {
        String str;
        // When pending is false the first branch runs; Color.alpha(0) is 0, so each seed below is
        // a fixed constant and the same flag always yields the same trailing text.
        if ((isPending() ? 71 : 51) != 71) {
            int seed = Color.alpha(0) + 9719;
            Object[] out = new Object[1];
            unmaskString("", seed, out);
            // intern returns one shared instance for equal text, so repeated calls do not keep
            // separate copies.
            str = ((String) out[0]).intern();
            int step = accessToggle + 87;
            accessParity = step % 128;
            int parityBit = step % 2;
        } else {
            int step = accessToggle + 1;
            accessParity = step % 128;
            int parityBit = step % 2;
            int seed = 42487 - Color.alpha(0);
            Object[] out = new Object[1];
            unmaskString("", seed, out);
            str = ((String) out[0]).intern();
        }
        StringBuilder sb = new StringBuilder();
        // Color.rgb(0, 0, 0) is opaque black, 0xFF000000, so the seed is a fixed number.
        int leadingSeed = -16736979 - Color.rgb(0, 0, 0);
        Object[] leading = new Object[1];
        unmaskString("", leadingSeed, leading);
        StringBuilder withSuffix = sb.append(((String) leading[0]).intern()).append(suffix);
        float maxVolume = AudioTrack.getMaxVolume();
        // AudioTrack.getMaxVolume returns a positive float, so the sign term adds 1 to the base.
        int middleSeed = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 2416;
        Object[] middle = new Object[1];
        unmaskString("", middleSeed, middle);
        // For suffix X and pending false the result is leading text, then X, then middle text,
        // then the trailing text built from seed 9719.
        return withSuffix.append(((String) middle[0]).intern()).append(str).toString();
    }

    /**
     * Builds an inner object from the fields and nests it under Keys.SUMMARY; the outer object has
     * that one key or no keys at all.
     */
    public final JSONObject toJson() {
        JSONObject jSONObject = new JSONObject();
        JSONObject jSONObject2 = new JSONObject();
        fields: {
            JSONException jSONException;
            amountField: {
                try {
                    // org.json removes the key when put is given a null value, so a null label
                    // leaves no LABEL entry instead of a null one.
                    jSONObject2.put(Keys.LABEL, label);
                    // The amount check is strict: 0.0 is written, while -1.0, -2.5 and NaN are
                    // not, since every comparison with NaN is false.
                    if (!(amount > -1.0)) {
                        break amountField;
                    }
                } catch (JSONException e) {
                    // A JSONException from an earlier put jumps past the remaining puts, yet the
                    // attach step below still runs with whatever was added.
                    jSONException = e;
                    break fields;
                }
                int step = accessParity + 103;
                accessToggle = step % 128;
                int parityBit = step % 2;
                try {
                    if ((parityBit == 0 ? 81 : 21) == 21) {
                        jSONObject2.put(Keys.VALUE, amount);
                        break amountField;
                    }
                    jSONObject2.put(Keys.VALUE, amount);
                } catch (JSONException e) {
                    jSONException = e;
                    break fields;
                }
                try {
                    try {
                        if (false) {
                            throw (JSONException) null;
                        }
                        int length = ((Object[]) null).length;
                    } catch (JSONException e) {
                        jSONException = e;
                        break fields;
                    }
                } catch (Throwable e) {
                    throw e;
                }
            }
            try {
                // A null session id is dropped by the same null rule as the label.
                jSONObject2.put(Keys.SESSION_ID, sessionId);
            } catch (JSONException e) {
                jSONException = e;
            }
        }
        attach: {
            try {
                // The inner object is attached only when it already holds a key: a fresh event
                // with null label and session id and no amount returns an empty object, and
                // because reported is checked after this test, the flag alone cannot attach it.
                if ((jSONObject2.length() > 0 ? 7 : 10) != 7) {
                    break attach;
                }
                if (reported) {
                    // Only a true flag is written; false is not stored as false, it is absent.
                    jSONObject2.put(Keys.REPORTED, true);
                }
                jSONObject.put(Keys.SUMMARY, jSONObject2);
            } catch (JSONException e) {
                // A failure while writing leaves the outer object without the summary key.
                break attach;
            }
            int step = accessParity + 35;
            accessToggle = step % 128;
            int parityBit = step % 2;
        }
        int step = accessToggle + 67;
        accessParity = step % 128;
        if (step % 2 != 0) {
            try {
                int length = ((Object[]) null).length;
                return jSONObject;
            } catch (Throwable e) {
                throw e;
            }
        }
        return jSONObject;
    }

    /**
     * Sets the two constants the string builders rely on; the static block calls it before
     * anything else.
     */
    static void initStatics() {
        linkValue = -6800464824317346505L;
        totalX = -1781883554;
    }

    // The two keys and the hash select the operation: 1 runs a named call, 2 reads the suffix,
    // any other result reads the reported flag.
    public static Object dispatch(Object[] objArr, int key, int mask, int hash) {
        // The selector is a weighted sum of bitwise combinations of key, mask and hash; only these
        // three values choose the branch, and callers pass their instance's identity hash.
        int notMask = ~mask;
        int notKeyOrHash = ~(key | hash);
        int notKey = ~key;
        int notKeyOrMask = ~(notKey | mask);
        int selector = key * -813 + mask * 408 + (~(notMask | key) | notKeyOrHash) * -814
                + (~(notMask | ~hash) | notKeyOrMask | notKeyOrHash) * 407
                + (~(notKey | hash) | notKeyOrMask | ~(mask | hash)) * 407;
        Object result;
        // Selector 1 takes the named-call path below and selector 2 the suffix read; every other
        // value falls through to the reported read.
        if (selector != 1) {
            if (selector != 2) {
                TrackingEvent trackingEvent = (TrackingEvent) objArr[0];
                int parity = accessParity;
                int step = parity + 53;
                accessToggle = step % 128;
                int parityBit = step % 2;
                // Reads the field directly and returns it boxed, so this branch needs only element
                // 0 of the array.
                boolean flag = trackingEvent.reported;
                int nextStep = parity + 103;
                accessToggle = nextStep % 128;
                int nextParityBit = nextStep % 2;
                result = flag;
            } else {
                result = readSuffix(objArr);
            }
        } else {
            TrackingEvent trackingEvent2 = (TrackingEvent) objArr[0];
            String str = (String) objArr[1];
            List<Object> list = (List<Object>) objArr[2];
            CallContext callContext = (CallContext) objArr[3];
            int action;
            // hashCode only narrows the name to one case; equals then compares with the built
            // string, so a different name with the same hash gets action -1 and the call returns
            // null.
            switch (str.hashCode()) {
                case -2010356102:
                    {
                        // For any key-repeat timeout below 65536 ms the shift gives 0, so the seed
                        // is the base constant.
                        int seed = 27763 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                        Object[] out = new Object[1];
                        unmaskString("", seed, out);
                        if (str.equals(((String) out[0]).intern())) {
                            action = 12;
                            break;
                        }
                        action = -1;
                        break;
                    }
                case -1679773410:
                    {
                        int seed = 59467 - TextUtils.getOffsetAfter("", 0);
                        Object[] out = new Object[1];
                        unmaskString("", seed, out);
                        if ((str.equals(((String) out[0]).intern()) ? 0 : 1) != 1) {
                            action = 8;
                            break;
                        }
                        action = -1;
                        break;
                    }
                case -1457409854:
                    {
                        int seed = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 23971;
                        Object[] out = new Object[1];
                        unmaskString("", seed, out);
                        if (str.equals(((String) out[0]).intern())) {
                            action = 1;
                            break;
                        }
                        action = -1;
                        break;
                    }
                case -1033133001:
                    {
                        // For any process id below 2 to the 22nd the shifts give 0, so these
                        // reduce to fixed numbers.
                        int length = (android.os.Process.myPid() >> 22) + 12;
                        int offset = 212 - (android.os.Process.myPid() >> 22);
                        int rotation = 5 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                        Object[] out = new Object[1];
                        unscrambleString(length, "", offset, rotation, true, out);
                        if (str.equals(((String) out[0]).intern())) {
                            // The same name maps to action 2, setSuffix, when this step is odd and
                            // to action 4, setValue, when it is even, so which field it sets
                            // depends on the shared counter state.
                            int step = accessToggle + 117;
                            accessParity = step % 128;
                            if (step % 2 != 0) {
                                action = 2;
                                break;
                            }
                            action = 4;
                            break;
                        }
                        action = -1;
                        break;
                    }
                case -869156349:
                    {
                        int seed = 30727 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                        Object[] out = new Object[1];
                        unmaskString("", seed, out);
                        if (str.equals(((String) out[0]).intern())) {
                            action = 13;
                            break;
                        }
                        action = -1;
                        break;
                    }
                case -303276684:
                    {
                        // Color.blue(0) and Color.argb(0, 0, 0, 0) are 0, so length and rotation
                        // are the base constants.
                        int length = Color.blue(0) + 22;
                        int offset = AndroidCharacter.getMirror('0') + 164;
                        int rotation = Color.argb(0, 0, 0, 0) + 13;
                        Object[] out = new Object[1];
                        unscrambleString(length, "", offset, rotation, false, out);
                        if (str.equals(((String) out[0]).intern())) {
                            action = 3;
                            break;
                        }
                        action = -1;
                        break;
                    }
                case 91962794:
                    {
                        int seed = (ViewConfiguration.getLongPressTimeout() >> 16) + 457;
                        Object[] out = new Object[1];
                        unmaskString("", seed, out);
                        if ((str.equals(((String) out[0]).intern()) ? 0 : 1) != 0) {
                            action = -1;
                            break;
                        }
                        action = 9;
                        break;
                    }
                case 701278346:
                    {
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        int seed = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 25818;
                        Object[] out = new Object[1];
                        unmaskString("", seed, out);
                        if (str.equals(((String) out[0]).intern())) {
                            int step = accessToggle + 23;
                            accessParity = step % 128;
                            int parityBit = step % 2;
                            action = 6;
                            break;
                        }
                        action = -1;
                        break;
                    }
                case 1006114614:
                    {
                        int length = TextUtils.indexOf("", '0', 0, 0) + 17;
                        int offset = 212 - TextUtils.lastIndexOf("", '0', 0, 0);
                        int rotation = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 5;
                        Object[] out = new Object[1];
                        unscrambleString(length, "", offset, rotation, false, out);
                        if (str.equals(((String) out[0]).intern())) {
                            action = 0;
                            break;
                        }
                        action = -1;
                        break;
                    }
                case 1009851624:
                    {
                        // TextUtils.indexOf and combineMeasuredStates return fixed values for
                        // these fixed arguments, so all three parameters are the same on every
                        // call.
                        int length = 22 - TextUtils.indexOf("", "", 0);
                        int offset = ExpandableListView.getPackedPositionGroup(0L) + 212;
                        int rotation = View.combineMeasuredStates(0, 0) + 17;
                        Object[] out = new Object[1];
                        unscrambleString(length, "", offset, rotation, true, out);
                        if ((str.equals(((String) out[0]).intern()) ? 0 : 1) != 0) {
                            action = -1;
                            break;
                        }
                        action = 2;
                        break;
                    }
                case 1314266045:
                    {
                        int seed = 39293 - TextUtils.indexOf("", "");
                        Object[] out = new Object[1];
                        unmaskString("", seed, out);
                        if (str.equals(((String) out[0]).intern())) {
                            int step = accessToggle + 95;
                            accessParity = step % 128;
                            int parityBit = step % 2;
                            action = 10;
                            break;
                        }
                        action = -1;
                        break;
                    }
                case 1402845873:
                    {
                        int seed = 28571 - TextUtils.getTrimmedLength("");
                        Object[] out = new Object[1];
                        unmaskString("", seed, out);
                        if (str.equals(((String) out[0]).intern())) {
                            int step = accessToggle + 97;
                            accessParity = step % 128;
                            int parityBit = step % 2;
                            action = 11;
                            break;
                        }
                        action = -1;
                        break;
                    }
                case 1641431166:
                    {
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        int seed = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 4620;
                        Object[] out = new Object[1];
                        unmaskString("", seed, out);
                        if (str.equals(((String) out[0]).intern())) {
                            int step = accessParity + 51;
                            accessToggle = step % 128;
                            int parityBit = step % 2;
                            action = 7;
                            break;
                        }
                        action = -1;
                        break;
                    }
                case 1712841667:
                    {
                        int seed = 26881 - Color.green(0);
                        Object[] out = new Object[1];
                        unmaskString("", seed, out);
                        if ((str.equals(((String) out[0]).intern()) ? 1 : 0) != 1) {
                            action = -1;
                            break;
                        }
                        action = 5;
                        break;
                    }
                default:
                    action = -1;
                    break;
            }
            // Setter actions break out and return null; getter actions return their value at once.
            switch (action) {
                case 0:
                    // getArg reads the first list element as the requested type; the setters take
                    // only that first element.
                    trackingEvent2.setLabel(getArg(list, 0, String.class));
                    break;
                case 1:
                    return trackingEvent2.getLabel();
                case 2:
                    trackingEvent2.setSuffix(getArg(list, 0, String.class));
                    break;
                case 3:
                    // Passes the same key pair as getKind, so this action and getKind take the
                    // same route through dispatch.
                    return (String) dispatch(new Object[]{trackingEvent2}, -1232566047, 1232566049, System.identityHashCode(trackingEvent2));
                case 4:
                    // setValue unboxes the argument, so a missing or null amount ends in
                    // NullPointerException.
                    trackingEvent2.setValue(getArg(list, 0, Double.class));
                    break;
                case 5:
                    return trackingEvent2.getValue();
                case 6:
                    trackingEvent2.setPending(getArg(list, 0, Boolean.class).booleanValue());
                    break;
                case 7:
                    return trackingEvent2.isPending();
                case 8:
                    trackingEvent2.setSessionId(getArg(list, 0, String.class));
                    break;
                case 9:
                    return trackingEvent2.getSessionId();
                case 10:
                    // There is no break here, so after storing the flag the call goes on into case
                    // 11 and returns isActive's result.
                    trackingEvent2.setReported(getArg(list, 0, Boolean.class).booleanValue());
                case 11:
                    return trackingEvent2.isActive();
                case 12:
                    {
                        // The summary is built from the current fields on each call; nothing is
                        // cached.
                        String summary = trackingEvent2.buildSummary();
                        int step = accessToggle + 45;
                        accessParity = step % 128;
                        int parityBit = step % 2;
                        return summary;
                    }
                case 13:
                    return trackingEvent2.toJson();
                default:
                    break;
            }
            // Reached by setters and unmatched names alike, so a null result does not tell whether
            // a name matched.
            result = null;
        }
        return result;
    }

    // Decodes an obfuscated string into out[0].
    private static void unmaskString(String str, int seed, Object[] out) {
        // Builds a string from the source characters in two passes: the first turns each character
        // into a long through a reflective helper, the second narrows each long back to a char.
        try {
            Object source;
            // A null source leaves the character array null.
            if (str != null) {
                int step = decodeToggle + 41;
                decodeParity = step % 128;
                if (step % 2 == 0) {
                    source = str.toCharArray();
                    try {
                        int crash = 39 / 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                } else {
                    source = str.toCharArray();
                }
            } else {
                source = str;
            }
            char[] chars = (char[]) source;
            // The state object carries the seed as key and the current position, and is passed to
            // the reflective helpers, which can read and change both.
            DecodeState3 decodeState3 = new DecodeState3();
            decodeState3.key = seed;
            int length = chars.length;
            // One long per source character, filled by the first pass and read by the second.
            long[] values = new long[length];
            decodeState3.position = 0;
            while (true) {
                Throwable failure;
                failed: {
                    // First pass, which runs while position is inside the source array.
                    if ((decodeState3.position < chars.length ? 97 : 44) == 97) {
                        int index = decodeState3.position;
                        char c = chars[decodeState3.position];
                        long longValue;
                        try {
                            Object[] callArgs = new Object[3];
                            callArgs[2] = decodeState3;
                            callArgs[1] = decodeState3;
                            callArgs[0] = (int) c;
                            // The helper is looked up by a fixed int key; the class is loaded and
                            // the method found only on a miss, and the stored Method is reused by
                            // every later call.
                            Object method = ReflectionCache.methods.get(-253918661);
                            if (method == null) {
                                char classKey = (char) (TextUtils.lastIndexOf("", '0') + 1);
                                int classOffset = AndroidCharacter.getMirror('0') - 7;
                                float minVolume = AudioTrack.getMinVolume();
                                method = ((Class) ReflectionCache.loadClass(classKey, classOffset, minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1))
                                        .getMethod("", int.class, Object.class, Object.class);
                                ReflectionCache.methods.put(-253918661, method);
                            }
                            // invoke with a null receiver calls a static method; its result must
                            // be a Long or the cast throws ClassCastException.
                            longValue = (Long) ((Method) method).invoke(null, callArgs);
                        } catch (Throwable e) {
                            failure = e;
                            break failed;
                        }
                        // Each helper result is XORed with linkValue combined with a second
                        // constant before it is stored.
                        values[index] = longValue ^ (linkValue ^ 0xdc720bd2518c0483L);
                        try {
                            Object[] callArgs = new Object[2];
                            callArgs[1] = decodeState3;
                            callArgs[0] = decodeState3;
                            Object method = ReflectionCache.methods.get(-1694653847);
                            if (method == null) {
                                float maxVolume = AudioTrack.getMaxVolume();
                                method = ((Class) ReflectionCache.loadClass((char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1),
                                        41 - View.getDefaultSize(0, 0), -1 - TextUtils.lastIndexOf("", '0', 0, 0)))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.methods.put(-1694653847, method);
                            }
                            ((Method) method).invoke(null, callArgs);
                        } catch (Throwable e) {
                            failure = e;
                            break failed;
                        }
                        int step = decodeParity + 11;
                        decodeToggle = step % 128;
                        int parityBit = step % 2;
                        continue;
                    }
                    // Second pass; position is reset to 0 so the same helper can step through the
                    // array again.
                    char[] decoded = new char[length];
                    decodeState3.position = 0;
                    while (true) {
                        if (decodeState3.position >= chars.length) {
                            // out[0] is written only after every character is done, so a failure
                            // leaves it unset.
                            out[0] = new String(decoded);
                            return;
                        }
                        int step = decodeToggle + 85;
                        decodeParity = step % 128;
                        if ((step % 2 == 0 ? 0 : 39) != 39) {
                            decoded[decodeState3.position] = (char) (int) values[decodeState3.position];
                            try {
                                Object[] callArgs = new Object[2];
                                callArgs[1] = decodeState3;
                                callArgs[0] = decodeState3;
                                Object method = ReflectionCache.methods.get(-1694653847);
                                if (method == null) {
                                    long elapsedRealtime = SystemClock.elapsedRealtime();
                                    method = ((Class) ReflectionCache.loadClass((char) (1
                                            - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)),
                                            41 - View.MeasureSpec.getSize(0), Color.argb(0, 0, 0, 0)))
                                            .getMethod("", Object.class, Object.class);
                                    ReflectionCache.methods.put(-1694653847, method);
                                }
                                ((Method) method).invoke(null, callArgs);
                            } catch (Throwable e) {
                                failure = e;
                                break;
                            }
                            try {
                                int crash = 70 / 0;
                                continue;
                            } catch (Throwable e) {
                                throw e;
                            }
                        }
                        // The cast keeps only the low 16 bits of each long: a stored 0x10041
                        // becomes the char 0x0041.
                        decoded[decodeState3.position] = (char) (int) values[decodeState3.position];
                        try {
                            Object[] callArgs = new Object[2];
                            callArgs[1] = decodeState3;
                            callArgs[0] = decodeState3;
                            Object method = ReflectionCache.methods.get(-1694653847);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass((char) (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                        41 - (ViewConfiguration.getTapTimeout() >> 16), Drawable.resolveOpacity(0, 0)))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.methods.put(-1694653847, method);
                            }
                            ((Method) method).invoke(null, callArgs);
                        } catch (Throwable e) {
                            failure = e;
                            break;
                        }
                    }
                }
                // Reflective calls wrap a helper's own exception in InvocationTargetException, so
                // the wrapped cause is thrown when there is one, and the throwable itself
                // otherwise.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
        } catch (Throwable undeclared) {
            // rethrow passes the throwable on unchanged, without wrapping, even when it is a
            // checked exception.
            throw rethrow(undeclared);
        }
    }

    // Decodes an obfuscated string of the given length into out[0], rotating and optionally reversing it.
    private static void unscrambleString(int length, String str, int offset, int rotation, boolean reverse, Object[] out) {
        // Builds length characters from the source by shifting and transforming each one, then
        // rotates the result left and can reverse it.
        try {
            int step = decodeParity + 89;
            decodeToggle = step % 128;
            int parityBit = step % 2;
            // A null source gives a null array; otherwise the source must hold at least length
            // characters, since the loop reads index 0 to length - 1.
            char[] chars = (char[]) ((str != null ? 68 : 12) != 12 ? str.toCharArray() : str);
            CharState charState = new CharState();
            // The output length comes from the parameter, not from the source.
            char[] result = new char[length];
            charState.index = 0;
            Throwable failure;
            scan: while (true) {
                if ((charState.index < length ? 1 : 0) != 1) {
                    // Rotation happens only for a positive count, and that count must not exceed
                    // length or arraycopy throws.
                    if (rotation > 0) {
                        int shiftStep = decodeToggle + 53;
                        decodeParity = shiftStep % 128;
                        int shiftParity = shiftStep % 2;
                        charState.shift = rotation;
                        char[] copy = new char[length];
                        System.arraycopy(result, 0, copy, 0, length);
                        // The first rotation.length characters move to the end and the rest move
                        // to the front: for abcde and rotation 2, cde goes to indexes 0 to 2 and
                        // ab to 3 and 4, giving cdeab.
                        System.arraycopy(copy, 0, result, length - charState.shift, charState.shift);
                        System.arraycopy(copy, charState.shift, result, 0, length - charState.shift);
                    }
                    // Reversal comes after rotation, so the two steps are applied in that order.
                    if ((reverse ? 0 : 1) != 1) {
                        char[] reversed = new char[length];
                        charState.index = 0;
                        int reverseStep = decodeToggle + 63;
                        decodeParity = reverseStep % 128;
                        int reverseParity = reverseStep % 2;
                        while (charState.index < length) {
                            int loopStep = decodeToggle + 1;
                            decodeParity = loopStep % 128;
                            if ((loopStep % 2 == 0 ? 69 : 42) != 42) {
                                reversed[charState.index] = result[charState.index * length - 0];
                                try {
                                    Object[] callArgs = new Object[2];
                                    callArgs[1] = charState;
                                    callArgs[0] = charState;
                                    Object method = ReflectionCache.methods.get(-241140358);
                                    if (method == null) {
                                        method = ((Class) ReflectionCache.loadClass((char) (MotionEvent.axisFromString("") + 1),
                                                (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 41,
                                                ViewConfiguration.getTapTimeout() >> 16))
                                                .getMethod("", Object.class, Object.class);
                                        ReflectionCache.methods.put(-241140358, method);
                                    }
                                    ((Method) method).invoke(null, callArgs);
                                } catch (Throwable e) {
                                    failure = e;
                                    break scan;
                                }
                            } else {
                                // Reads from the end: with length 5, index 0 takes result[4] and
                                // index 4 takes result[0].
                                reversed[charState.index] = result[length - charState.index - 1];
                                try {
                                    Object[] callArgs = new Object[2];
                                    callArgs[1] = charState;
                                    callArgs[0] = charState;
                                    Object method = ReflectionCache.methods.get(-241140358);
                                    if (method == null) {
                                        method = ((Class) ReflectionCache.loadClass((char) (android.os.Process.getThreadPriority(0) + 20 >> 6),
                                                41 - (ViewConfiguration.getJumpTapTimeout() >> 16),
                                                android.os.Process.myTid() >> 22))
                                                .getMethod("", Object.class, Object.class);
                                        ReflectionCache.methods.put(-241140358, method);
                                    }
                                    ((Method) method).invoke(null, callArgs);
                                } catch (Throwable e) {
                                    failure = e;
                                    break scan;
                                }
                            }
                        }
                        // The reversed copy replaces the result only after every index is filled.
                        result = reversed;
                    }
                    // out[0] is set only on success, as in unmaskString.
                    out[0] = new String(result);
                    return;
                }
                int charStep = decodeToggle + 47;
                decodeParity = charStep % 128;
                int charParity = charStep % 2;
                charState.value = chars[charState.index];
                // offset is added to the source character and the sum is narrowed to a 16-bit
                // char.
                result[charState.index] = (char) (offset + charState.value);
                int index = charState.index;
                char c = result[index];
                // totalX is the fixed second argument to the transform for every character.
                int key = totalX;
                char charValue;
                try {
                    Object[] callArgs = new Object[2];
                    callArgs[1] = key;
                    callArgs[0] = (int) c;
                    Object method = ReflectionCache.methods.get(-1542237698);
                    if (method == null) {
                        char classKey = (char) TextUtils.getOffsetAfter("", 0);
                        int classOffset = 41 - KeyEvent.normalizeMetaState(0);
                        float maxVolume = AudioTrack.getMaxVolume();
                        method = ((Class) ReflectionCache.loadClass(classKey, classOffset, 1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)))
                                .getMethod("", int.class, int.class);
                        ReflectionCache.methods.put(-1542237698, method);
                    }
                    // The transform is cached under its own key, loaded on the first miss, and
                    // must return a Character for the unboxing cast.
                    charValue = (Character) ((Method) method).invoke(null, callArgs);
                } catch (Throwable e) {
                    failure = e;
                    break;
                }
                // The transformed char overwrites the shifted one at the same index.
                result[index] = charValue;
                try {
                    Object[] callArgs = new Object[2];
                    callArgs[1] = charState;
                    callArgs[0] = charState;
                    Object method = ReflectionCache.methods.get(-241140358);
                    if (method == null) {
                        char classKey = (char) (ViewConfiguration.getFadingEdgeLength() >> 16);
                        int classOffset = 41 - KeyEvent.getDeadChar(0, 0);
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        method = ((Class) ReflectionCache.loadClass(classKey, classOffset, (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 1))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.methods.put(-241140358, method);
                    }
                    ((Method) method).invoke(null, callArgs);
                    // The loop continues only after the stepping helper returns; the index is
                    // advanced only through that helper, which gets the state object.
                    continue;
                } catch (Throwable e) {
                    failure = e;
                }
                break;
            }
            // Failures are unwrapped in the same way as in unmaskString.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * The unchecked cast to T is erased, so the original throwable leaves as it is while the
     * compiler treats it as unchecked; the RuntimeException return type lets callers write throw
     * rethrow(...) to end a path, though the method never returns.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
