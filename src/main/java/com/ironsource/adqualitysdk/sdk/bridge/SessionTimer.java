/*
 * Holds one set of clock offsets per instance and uses them to shift time fields inside JSON event
 * objects. The constructor registers a listener with the SdkConfig singleton; when it fires, the
 * listener reads a session record, stores a start time, an end time and two deltas derived from
 * them, and sets the enabled flag. recordEvent is the entry point for events: it does nothing
 * until that flag is set, then putTimings picks one delta, writes the adjusted time and hands off
 * to putElapsed and putOffset. Every JSON key is rebuilt at runtime by decodeChars or
 * decodeString, which route each character through reflected methods cached in Reflector.cache.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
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

import org.json.JSONException;
import org.json.JSONObject;

final class SessionTimer {
    private static int stepCounterA;
    private static int stepB = 1;
    /**
     * Second argument passed with every character to the reflected method in decodeChars; set once
     * by initKeys.
     */
    private static int seedValue;
    private static int counter = 1;
    /**
     * Character table that decodeString slices its output from; decodeString maps it into a local
     * copy and never writes this static back.
     */
    private static char[] keyChars;
    private static int cursor;
    /**
     * Baseline minus endTime, computed in onConfigReady; added to event times when the event
     * neither matches key nor passes isWithinTolerance.
     */
    private long lastTime;
    /**
     * Taken from the session duration in onConfigReady and read back through readTime with a
     * selector pair summing to 1.
     */
    private long endTime;
    /**
     * Taken from AppSession.dispatchTime in onConfigReady and read back through readTime with a
     * selector pair summing to 0.
     */
    private long startTime;
    /**
     * Baseline minus startTime; used for events that match key or pass isWithinTolerance.
     */
    private long elapsedDelta;
    /**
     * Null until onConfigReady runs, and recordEvent ignores every event while it is null; that
     * check is also what keeps the unboxing in putTimings from meeting a null.
     */
    private Boolean enabled = null;
    /**
     * Compared with an integer field of each event in putTimings to choose which delta applies.
     */
    private int key;

    static {
        // initKeys has to run first so that seedValue and keyChars are in place before any decode
        // call.
        initKeys();
        SystemClock.currentThreadTimeMillis();
        SystemClock.uptimeMillis();
        ViewConfiguration.getMaximumFlingVelocity();
        int i = counter + 85;
        cursor = i % 128;
        if (i % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    // The arithmetic below evaluates to i + i1: 1 reads the end time, anything else the start time.
    public static Object readTime(Object[] args, int i, int i1, int i2) {
        int i3 = ~i;
        int i4 = ~i1;
        return i * 70 + i1 * -68 + (~(i3 | i4 | i2) | ~(i | i1 | i2)) * 69
                + (~(i1 | i2) | (~(i3 | i2) | ~(i3 | i1))) * -69 + ~(i | i4) * 69 != 1
                ? readStartTime(args) : readEndTime(args);
    }

    /**
     * Each setter stores the value on the given instance and returns that same value; the static
     * form lets the anonymous listener write this class's private fields through a captured
     * reference.
     */
    static long setStartTime(SessionTimer timer, long value) {
        int i = counter + 69;
        cursor = i % 128;
        timer.startTime = value;
        if (i % 2 != 0) {
            ((Object) null).hashCode();
        }
        int i2 = cursor + 43;
        counter = i2 % 128;
        if (i2 % 2 != 0) {
            return value;
        }
        int unused = 18 / 0;
        return value;
    }

    static long setElapsedDelta(SessionTimer timer, long value) {
        int i = cursor + 1;
        counter = i % 128;
        timer.elapsedDelta = value;
        if (i % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return value;
    }

    /**
     * Sets the flag that recordEvent tests for null; the listener sets it to TRUE or FALSE
     * depending on the session state.
     */
    static Boolean setEnabled(SessionTimer timer, Boolean value) {
        int i = counter;
        cursor = (i + 23) % 128;
        timer.enabled = value;
        int i3 = i + 63;
        cursor = i3 % 128;
        if (i3 % 2 == 0) {
            return value;
        }
        ((Object) null).hashCode();
        return value;
    }

    /**
     * Expects args[0] to be a SessionTimer: any other type fails the cast with ClassCastException,
     * and an empty array throws ArrayIndexOutOfBoundsException.
     */
    private static Object readStartTime(Object[] args) {
        SessionTimer timer = (SessionTimer) args[0];
        int i = counter;
        int i1 = i + 45;
        cursor = i1 % 128;
        long value = timer.startTime;
        if (i1 % 2 != 0) {
            int unused = 92 / 0;
        }
        i += 125;
        cursor = i % 128;
        return value;
    }

    static long setEndTime(SessionTimer timer, long value) {
        int i = cursor + 11;
        int i1 = counter = i % 128;
        timer.endTime = value;
        cursor = (i1 + 59) % 128;
        return value;
    }

    static long setLastTime(SessionTimer timer, long value) {
        int i = cursor;
        int i1 = i + 3;
        counter = i1 % 128;
        timer.lastTime = value;
        if (i1 % 2 == 0) {
            int unused = 22 / 0;
        }
        i += 71;
        counter = i % 128;
        return value;
    }

    /**
     * Counterpart of readStartTime for endTime, with the same expectation on args[0].
     */
    private static Object readEndTime(Object[] args) {
        SessionTimer timer = (SessionTimer) args[0];
        int i = counter + 117;
        int i1 = cursor = i % 128;
        long value = timer.endTime;
        int i3 = i1 + 13;
        counter = i3 % 128;
        if (i3 % 2 != 0) {
            return value;
        }
        int unused = 56 / 0;
        return value;
    }

    /**
     * Stores key and registers the listener. Until SdkConfig calls onConfigReady, the four time
     * fields stay 0 and enabled stays null, so any event passed to recordEvent in that window is
     * left unchanged.
     */
    SessionTimer(int key) {
        this.key = key;
        // Captured by the anonymous listener so that its setter calls target this instance.
        SessionTimer timer = this;
        SdkConfig.getInstance().addListener(new ConfigListener() {
            private static int decodeCounterA;
            private static int decodeCounterB = 1;
            // Mixed into every long produced in decodeLongs; changing it changes every string that
            // method returns.
            private static long decodeKey = 8085660335658924382L;
            private static int listenerCursor;
            private static int listenerCounter = 1;

            // Derives all timing state from one session record. It first picks a baseline and the
            // enabled flag, then stores start and end times, then computes both deltas from the
            // stored values.
            @Override
            public final void onConfigReady() {
                int i1 = listenerCounter + 21;
                listenerCursor = i1 % 128;
                AppSession session;
                long baseTime;
                boolean missing;
                // Both branches read the same session and its state; they differ only in the state
                // value treated as unusable.
                if (i1 % 2 == 0) {
                    session = SdkConfig.getInstance().getRequestStore();
                    baseTime = session.getState();
                    missing = baseTime == 0L;
                } else {
                    session = SdkConfig.getInstance().getRequestStore();
                    baseTime = session.getState();
                    missing = baseTime == 1L;
                }
                // An unusable state still sets up the timer, but enabled becomes FALSE, the
                // session duration stands in as the baseline and a report is sent.
                if (missing) {
                    int i2 = listenerCounter + 107;
                    listenerCursor = i2 % 128;
                    SessionTimer.setEnabled(timer, Boolean.FALSE);
                    baseTime = session.getDuration();
                    int i4 = 64601 - KeyEvent.normalizeMetaState(0);
                    Object[] os = new Object[1];
                    decodeLongs("", i4, os);
                    String s = ((String) os[0]).intern();
                    int i5 = TextUtils.indexOf("", '0') + 57728;
                    Object[] os1 = new Object[1];
                    decodeLongs("", i5, os1);
                    // The report carries two decoded strings, no exception and false.
                    Reporter.report(new Object[]{s, ((String) os1[0]).intern(), null, Boolean.valueOf(false)},
                            1705663422, -1705663422, (int) System.currentTimeMillis());
                } else {
                    // A usable state keeps its own value as the baseline.
                    SessionTimer.setEnabled(timer, Boolean.TRUE);
                    int i2 = listenerCursor + 111;
                    listenerCounter = i2 % 128;
                }
                // Start and end must be stored before the two readTime calls below, because those
                // calls read these fields back.
                SessionTimer.setStartTime(timer,
                        ((Long) AppSession.dispatchTime(new Object[]{session}, -2078861520, 2078861521,
                                System.identityHashCode(session))).longValue());
                SessionTimer.setEndTime(timer, session.getDuration());
                // The selector pair sums to 0, so readTime returns startTime. With a baseline of
                // 10000 and a startTime of 2500, elapsedDelta becomes 7500.
                SessionTimer.setElapsedDelta(timer,
                        baseTime - ((Long) SessionTimer.readTime(new Object[]{timer}, -798120087, 798120087,
                                (int) System.currentTimeMillis())).longValue());
                // The selector pair sums to 1, so readTime returns endTime. With a baseline of
                // 10000 and an endTime of 4000, lastTime becomes 6000.
                SessionTimer.setLastTime(timer,
                        baseTime - ((Long) SessionTimer.readTime(new Object[]{timer}, -1496205049, 1496205050,
                                (int) System.currentTimeMillis())).longValue());
            }

            // Decodes source in two passes. Each char is passed with a cipher state seeded by seed
            // through a reflected method, and the resulting long is combined with decodeKey. In
            // the second pass, the low 16 bits of each long become the output char. A null source
            // makes chars.length throw, and any failure is unwrapped and rethrown unchecked.
            private static void decodeLongs(String source, int seed, Object[] out) {
                try {
                    char[] chars = source != null ? source.toCharArray() : null;
                    LongCipherState state = new LongCipherState();
                    state.key = seed;
                    int length = chars.length;
                    long[] values = new long[length];
                    state.position = 0;
                    int i1 = decodeCounterB + 45;
                    decodeCounterA = i1 % 128;
                    // The loop never increments state.position itself; the cached reflected
                    // advance method is what moves it, so the loop ends only through that call.
                    while (state.position < chars.length) {
                        int i3 = decodeCounterA + 77;
                        decodeCounterB = i3 % 128;
                        int index = state.position;
                        char c = chars[state.position];
                        // Both branches share the same Reflector.cache keys, so whichever branch
                        // runs first stores the methods and later calls reuse them. The branches
                        // differ in how the long is combined with decodeKey.
                        if (i3 % 2 != 0) {
                            Object method = Reflector.cache.get(-253918661);
                            if (method == null) {
                                method = ((Class) Reflector.loadClass(
                                        (char) (android.os.Process.getThreadPriority(0) + 20 >> 6),
                                        TextUtils.indexOf("", "", 0) + 41, ImageFormat.getBitsPerPixel(0) + 1))
                                        .getMethod("", int.class, Object.class, Object.class);
                                Reflector.cache.put(-253918661, method);
                            }
                            long longValue = (Long) ((Method) method).invoke(null, new Object[]{(int) c, state, state});
                            values[index] = longValue ^ (decodeKey ^ 0xdc720bd2518c0483L);
                            Object advance = Reflector.cache.get(-1694653847);
                            if (advance == null) {
                                advance = ((Class) Reflector.loadClass((char) (MotionEvent.axisFromString("") + 1),
                                        (android.os.Process.myTid() >> 22) + 41,
                                        ExpandableListView.getPackedPositionType(0L)))
                                        .getMethod("", Object.class, Object.class);
                                Reflector.cache.put(-1694653847, advance);
                            }
                            ((Method) advance).invoke(null, new Object[]{state, state});
                        } else {
                            Object method = Reflector.cache.get(-253918661);
                            if (method == null) {
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                char c1 = (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1);
                                int i5 = 41 - View.combineMeasuredStates(0, 0);
                                float complexToFloat = TypedValue.complexToFloat(0);
                                method = ((Class) Reflector.loadClass(c1, i5,
                                        complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1))
                                        .getMethod("", int.class, Object.class, Object.class);
                                Reflector.cache.put(-253918661, method);
                            }
                            long longValue = (Long) ((Method) method).invoke(null, new Object[]{(int) c, state, state});
                            values[index] = longValue / (decodeKey + -2561972240081222525L);
                            Object advance = Reflector.cache.get(-1694653847);
                            if (advance == null) {
                                advance = ((Class) Reflector.loadClass(
                                        (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                                        40 - ExpandableListView.getPackedPositionChild(0L),
                                        android.os.Process.myPid() >> 22)).getMethod("", Object.class, Object.class);
                                Reflector.cache.put(-1694653847, advance);
                            }
                            ((Method) advance).invoke(null, new Object[]{state, state});
                        }
                    }
                    // Second pass narrows each stored long to a char, again stepping with the
                    // reflected advance method.
                    char[] result = new char[length];
                    state.position = 0;
                    while (state.position < chars.length) {
                        result[state.position] = (char) (int) values[state.position];
                        Object advance = Reflector.cache.get(-1694653847);
                        if (advance == null) {
                            advance = ((Class) Reflector.loadClass((char) Gravity.getAbsoluteGravity(0, 0),
                                    Color.rgb(0, 0, 0) + 16777257, ImageFormat.getBitsPerPixel(0) + 1))
                                    .getMethod("", Object.class, Object.class);
                            Reflector.cache.put(-1694653847, advance);
                        }
                        ((Method) advance).invoke(null, new Object[]{state, state});
                    }
                    // The result goes into out[0] because the method returns nothing; callers
                    // intern it before using it.
                    out[0] = new String(result);
                } catch (Throwable thrown) {
                    Throwable cause = thrown.getCause();
                    // Reflected calls wrap failures in InvocationTargetException, so the cause is
                    // unwrapped first to surface the underlying error.
                    throw SessionTimer.rethrow(cause != null ? cause : thrown);
                }
            }
        });
    }

    /**
     * Entry point for one event object, which is changed in place. Events that carry either marker
     * key, and all events seen before onConfigReady, are left alone and false is returned. Any
     * exception escaping putTimings is reported through Reporter with the exception attached, not
     * thrown to the caller.
     */
    final boolean recordEvent(JSONObject object) {
        if (!hasKey(object) && enabled != null) {
            int i = counter + 63;
            cursor = i % 128;
            int i1 = i % 2;
            try {
                if (i1 != 0) {
                    putTimings(object);
                    return false;
                }
                putTimings(object);
                return true;
            } catch (Exception e) {
                // The report's two strings are decoded here, only on the failure path.
                int i2 = 21 - KeyEvent.keyCodeFromString("");
                int i3 = 112 - ExpandableListView.getPackedPositionType(0L);
                int i4 = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 18;
                Object[] os = new Object[1];
                decodeChars(i2, "", i3, i4, true, os);
                String s = ((String) os[0]).intern();
                int[] params = {};
                Object[] os2 = new Object[1];
                decodeString("", false, params, os2);
                Reporter.report(new Object[]{s, ((String) os2[0]).intern(), e, Boolean.valueOf(false)}, 1705663422,
                        -1705663422, (int) System.currentTimeMillis());
            }
        }
        int i = cursor + 93;
        counter = i % 128;
        if (i % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return false;
    }

    /**
     * Chooses one of the two deltas and applies it to the event. elapsedDelta is used when the
     * event's integer field equals key or when isWithinTolerance passes; otherwise lastTime is
     * used. The chosen delta is also written into the event, base time plus delta goes under
     * EventKeys.ADJUSTED_TIME, and the same choice is passed on to putElapsed and putOffset. A
     * JSONException returns early, so those two later steps are skipped.
     */
    private void putTimings(JSONObject object) {
        int i = counter + 37;
        cursor = i % 128;
        int i1 = i % 2;
        boolean useElapsedDelta;
        try {
            boolean keyMatches;
            // Each branch reads an integer field named by decodeChars and compares it with key;
            // the second argument of optInt is the value used when the field is absent or not
            // numeric.
            if (i1 == 0) {
                int i2 = 3 - (android.os.Process.myTid() >> 22);
                int i3 = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 112;
                int i4 = TextUtils.getTrimmedLength("") + 1;
                Object[] os = new Object[1];
                decodeChars(i2, "", i3, i4, true, os);
                keyMatches = object.optInt(((String) os[0]).intern(), 1) == key;
            } else {
                int i2 = 3 - (android.os.Process.myTid() << 118);
                int i3 = 108 - ViewConfiguration.getDoubleTapTimeout() / 30;
                int i4 = 0 / TextUtils.getTrimmedLength("");
                Object[] os = new Object[1];
                decodeChars(i2, "", i3, i4, false, os);
                keyMatches = object.optInt(((String) os[0]).intern(), 0) == key;
            }
            long adjusted;
            // Example: a base field of 1000 with a lastTime of 6000 gives an adjusted time of
            // 7000. optLong yields 0 for a missing field, which makes the adjusted time equal to
            // the delta alone.
            if (!keyMatches && !isWithinTolerance(object)) {
                int[] params = {};
                Object[] os = new Object[1];
                decodeString("", false, params, os);
                adjusted = object.optLong(((String) os[0]).intern()) + lastTime;
                int i2 = Gravity.getAbsoluteGravity(0, 0) + 3;
                int i3 = 120 - (android.os.Process.myTid() >> 22);
                int i4 = KeyEvent.getDeadChar(0, 0) + 3;
                Object[] os1 = new Object[1];
                decodeChars(i2, "", i3, i4, false, os1);
                object.put(((String) os1[0]).intern(), lastTime);
                useElapsedDelta = false;
            } else {
                int i2 = ExpandableListView.getPackedPositionType(0L) + 2;
                int i3 = TextUtils.indexOf("", '0', 0) + 123;
                int i4 = 1 - TextUtils.indexOf("", "", 0, 0);
                Object[] os = new Object[1];
                decodeChars(i2, "", i3, i4, false, os);
                // Example: a base field of 1000 with an elapsedDelta of 7500 gives 8500; the delta
                // itself is also stored on the event.
                adjusted = object.optLong(((String) os[0]).intern()) + elapsedDelta;
                int[] params = {};
                Object[] os2 = new Object[1];
                decodeString("", false, params, os2);
                object.put(((String) os2[0]).intern(), elapsedDelta);
                useElapsedDelta = true;
            }
            object.put(EventKeys.ADJUSTED_TIME, adjusted);
            // enabled is non-null here because recordEvent checks it before calling. FALSE marks
            // events timed from the session duration used as the baseline in onConfigReady.
            if (!enabled) {
                int i2 = cursor + 67;
                counter = i2 % 128;
                int[] params = {};
                Object[] os = new Object[1];
                decodeString("", true, params, os);
                object.put(((String) os[0]).intern(), false);
            }
        } catch (JSONException e) {
            return;
        }
        // Reached only after every put above has succeeded.
        putElapsed(object, useElapsedDelta);
        putOffset(object, useElapsedDelta);
        int i2 = counter + 15;
        cursor = i2 % 128;
        if (i2 % 2 == 0) {
            return;
        }
        int unused = 44 / 0;
    }

    /**
     * Builds a string of length chars. Each source char plus offset is passed with seedValue
     * through a reflected method, then the whole result is rotated left by rotation and optionally
     * reversed. Example with length 4 and rotation 1: a,b,c,d becomes b,c,d,a, and with reverse
     * set it becomes a,d,c,b. The source must hold at least length chars and rotation must not
     * exceed length, otherwise array access or arraycopy throws and the error is rethrown
     * unchecked.
     */
    private static void decodeChars(int length, String source, int offset, int rotation, boolean reverse, Object[] out) {
        try {
            char[] chars;
            if (source == null) {
                chars = null;
            } else {
                int i3 = stepCounterA + 3;
                stepB = i3 % 128;
                chars = source.toCharArray();
            }
            CharState state = new CharState();
            char[] result = new char[length];
            state.index = 0;
            // state.index is not incremented in this loop; the cached reflected advance method
            // moves it, so the loop ends only through that call.
            while (state.index < length) {
                state.value = chars[state.index];
                result[state.index] = (char) (offset + state.value);
                int index = state.index;
                char c = result[index];
                int seed = seedValue;
                Object method = Reflector.cache.get(-1542237698);
                if (method == null) {
                    char c1 = (char) (TextUtils.indexOf("", '0', 0) + 1);
                    int i4 = 41 - View.MeasureSpec.getSize(0);
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    method = ((Class) Reflector.loadClass(c1, i4,
                            1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)))
                            .getMethod("", int.class, int.class);
                    Reflector.cache.put(-1542237698, method);
                }
                result[index] = (Character) ((Method) method).invoke(null, new Object[]{(int) c, seed});
                Object advance = Reflector.cache.get(-241140358);
                if (advance == null) {
                    char c1 = (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                    int i4 = 41 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    advance = ((Class) Reflector.loadClass(c1, i4,
                            1 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)))
                            .getMethod("", Object.class, Object.class);
                    Reflector.cache.put(-241140358, advance);
                }
                ((Method) advance).invoke(null, new Object[]{state, state});
            }
            // Left rotation: the last shift slots receive the first shift chars, and the rest move
            // to the front.
            if (rotation > 0) {
                int i3 = stepB + 41;
                stepCounterA = i3 % 128;
                state.shift = rotation;
                char[] copy = new char[length];
                System.arraycopy(result, 0, copy, 0, length);
                System.arraycopy(copy, 0, result, length - state.shift, state.shift);
                System.arraycopy(copy, state.shift, result, 0, length - state.shift);
            }
            // Reversal runs after rotation, so the two steps compose in that order.
            if (reverse) {
                int i3 = stepB + 49;
                stepCounterA = i3 % 128;
                char[] reversed = new char[length];
                state.index = 0;
                int i5 = stepCounterA + 65;
                stepB = i5 % 128;
                while (state.index < length) {
                    int i7 = stepCounterA + 31;
                    stepB = i7 % 128;
                    if (i7 % 2 == 0) {
                        reversed[state.index] = result[(length << state.index) / 0];
                        Object advance = Reflector.cache.get(-241140358);
                        if (advance == null) {
                            char c = (char) Color.alpha(0);
                            float pointLength = PointF.length(0.0F, 0.0F);
                            advance = ((Class) Reflector.loadClass(c,
                                    (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 41,
                                    Color.argb(0, 0, 0, 0))).getMethod("", Object.class, Object.class);
                            Reflector.cache.put(-241140358, advance);
                        }
                        ((Method) advance).invoke(null, new Object[]{state, state});
                    } else {
                        reversed[state.index] = result[length - state.index - 1];
                        Object advance = Reflector.cache.get(-241140358);
                        if (advance == null) {
                            advance = ((Class) Reflector.loadClass((char) (ViewConfiguration.getFadingEdgeLength() >> 16),
                                    (android.os.Process.myPid() >> 22) + 41, TextUtils.getCapsMode("", 0, 0)))
                                    .getMethod("", Object.class, Object.class);
                            Reflector.cache.put(-241140358, advance);
                        }
                        ((Method) advance).invoke(null, new Object[]{state, state});
                    }
                }
                result = reversed;
            }
            out[0] = new String(result);
        } catch (Throwable thrown) {
            Throwable cause = thrown.getCause();
            throw rethrow(cause != null ? cause : thrown);
        }
    }

    // True when the event carries either of the two marker keys.
    private static boolean hasKey(JSONObject object) {
        int[] params = {};
        Object[] os = new Object[1];
        decodeString("", false, params, os);
        // The second key is decoded and checked only when the first one is absent; either key
        // being present returns true.
        if (!object.has(((String) os[0]).intern())) {
            int i = counter + 27;
            cursor = i % 128;
            // Both branches decode the second key name, using different arguments to decodeChars.
            if (i % 2 != 0) {
                int i1 = 2 % KeyEvent.getDeadChar(0, 0);
                int i2 = MotionEvent.axisFromString("") * 105;
                int i3 = 5 << (ViewConfiguration.getScrollDefaultDelay() >> 8);
                Object[] os1 = new Object[1];
                decodeChars(i1, "", i2, i3, false, os1);
                if (!object.has(((String) os1[0]).intern())) {
                    return false;
                }
            } else {
                int deadChar = KeyEvent.getDeadChar(0, 0);
                int i1 = 119 - MotionEvent.axisFromString("");
                int i2 = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 3;
                Object[] os1 = new Object[1];
                decodeChars(3 - deadChar, "", i1, i2, false, os1);
                if (!object.has(((String) os1[0]).intern())) {
                    return false;
                }
            }
        }
        int i = counter + 107;
        cursor = i % 128;
        return true;
    }

    /**
     * Adds the delta that putTimings chose to one more time field, but only when the event already
     * has the key checked first; otherwise the event is left as it is. The addend is read through
     * optLong, so a missing or non-numeric entry counts as 0 and the written value is just the
     * delta. Example: 2000 with a lastTime of 6000 writes 8000. A JSONException on the write is
     * swallowed.
     */
    private void putElapsed(JSONObject object, boolean useElapsedDelta) {
        int[] params = {};
        Object[] os = new Object[1];
        decodeString("", true, params, os);
        if (object.has(((String) os[0]).intern())) {
            long value;
            long delta;
            if (useElapsedDelta) {
                int i1 = cursor + 41;
                counter = i1 % 128;
                long elapsedRealtime = SystemClock.elapsedRealtime();
                int i3 = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 2;
                int i4 = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 122;
                int i5 = -TextUtils.indexOf("", '0');
                Object[] os1 = new Object[1];
                decodeChars(i3, "", i4, i5, true, os1);
                value = object.optLong(((String) os1[0]).intern());
                delta = elapsedDelta;
            } else {
                int[] params1 = {};
                Object[] os1 = new Object[1];
                decodeString("", true, params1, os1);
                value = object.optLong(((String) os1[0]).intern());
                delta = lastTime;
            }
            // The sum is written under the key whose presence gated this branch.
            long total = value + delta;
            try {
                int[] params1 = {};
                Object[] os1 = new Object[1];
                decodeString("", true, params1, os1);
                object.put(((String) os1[0]).intern(), total);
            } catch (JSONException e) {
                int i1 = counter + 29;
                cursor = i1 % 128;
                return;
            }
            int i1 = cursor + 95;
            counter = i1 % 128;
            if (i1 % 2 != 0) {
                return;
            }
            int length = ((Object[]) null).length;
            return;
        }
        int i1 = counter + 29;
        cursor = i1 % 128;
    }

    /**
     * Applies the chosen delta inside a nested object when one exists under the decoded key. Only
     * strictly positive values are shifted: a missing, zero or negative field leaves value null,
     * and the method returns without writing. Example: a nested field of 300 with an elapsedDelta
     * of 7500 writes 7800 into the nested object. A JSONException on that write is ignored.
     */
    private void putOffset(JSONObject object, boolean useElapsedDelta) {
        int[] params = {};
        Object[] os = new Object[1];
        decodeString("", false, params, os);
        JSONObject nested = object.optJSONObject(((String) os[0]).intern());
        if (nested == null) {
            return;
        }
        Long value = null;
        if (!useElapsedDelta) {
            int[] params1 = {};
            Object[] os1 = new Object[1];
            decodeString("", true, params1, os1);
            long optLong = nested.optLong(((String) os1[0]).intern());
            if (optLong > 0L) {
                value = optLong + lastTime;
            }
        } else {
            int i = counter + 1;
            cursor = i % 128;
            int i1 = i % 2;
            long optLong;
            if (i1 == 0) {
                int i2 = (KeyEvent.getMaxKeyCode() >> 16) + 1;
                int i3 = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 123;
                int i4 = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 1;
                Object[] os1 = new Object[1];
                decodeChars(i2, "", i3, i4, false, os1);
                optLong = nested.optLong(((String) os1[0]).intern());
            } else {
                int i2 = 1 >> KeyEvent.getMaxKeyCode() - 101;
                int i3 = ViewConfiguration.getKeyRepeatDelay() / 122 * 53;
                int i4 = ViewConfiguration.getMinimumFlingVelocity() - 17 + 1;
                Object[] os1 = new Object[1];
                decodeChars(i2, "", i3, i4, false, os1);
                optLong = nested.optLong(((String) os1[0]).intern());
            }
            if (optLong > 0L) {
                int i2 = counter + 47;
                cursor = i2 % 128;
                value = optLong + elapsedDelta;
            }
        }
        if (value == null) {
            return;
        }
        int i = counter + 5;
        cursor = i % 128;
        try {
            String s;
            if (i % 2 != 0) {
                int[] params1 = {};
                Object[] os1 = new Object[1];
                decodeString("", false, params1, os1);
                s = (String) os1[0];
            } else {
                int[] params1 = {};
                Object[] os1 = new Object[1];
                decodeString("", true, params1, os1);
                s = (String) os1[0];
            }
            nested.put(s.intern(), value);
        } catch (JSONException e) {
        }
    }

    /**
     * Tests whether the gap between two event time fields matches the stored span endTime -
     * startTime, within 10 either way, inclusive. Example: startTime 2500 and endTime 4000 give
     * 1500; fields 9000 and 7495 give a gap of 1505, which is off by 5, so the result is true.
     * Missing fields read as 0 through optLong.
     */
    private boolean isWithinTolerance(JSONObject object) {
        int i = cursor + 37;
        counter = i % 128;
        long expected = endTime - startTime;
        int[] params = {};
        Object[] os = new Object[1];
        decodeString("", false, params, os);
        long optLong = object.optLong(((String) os[0]).intern());
        int i2 = (ViewConfiguration.getJumpTapTimeout() >> 16) + 2;
        int i3 = TextUtils.lastIndexOf("", '0', 0) + 123;
        int i4 = 1 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
        Object[] os1 = new Object[1];
        decodeChars(i2, "", i3, i4, false, os1);
        if (Math.abs(expected - (optLong - object.optLong(((String) os1[0]).intern()))) <= 10L) {
            int i5 = cursor + 101;
            counter = i5 % 128;
            return true;
        }
        int i5 = cursor + 65;
        counter = i5 % 128;
        if (i5 % 2 == 0) {
            int unused = 14 / 0;
        }
        return false;
    }

    /**
     * Reads params[0..3] as start, count, shift and rotation. It copies count chars from keyChars
     * at start, after mapping each table char through a reflected method. If source is non-null,
     * its bytes then choose, per position, which of two reflected methods mixes each char with the
     * previous output char. The result is rotated left, reversed when asked, and finally lowered
     * by shift.
     */
    private static void decodeString(String source, boolean reverse, int[] params, Object[] out) {
        try {
            byte[] flags = null;
            if (source != null) {
                int i = stepCounterA + 37;
                stepB = i % 128;
                flags = source.getBytes("");
            }
            ByteCipherState state = new ByteCipherState();
            int start = params[0];
            int count = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] table = keyChars;
            if (table != null) {
                int length = table.length;
                char[] decoded = new char[length];
                for (int i4 = 0; i4 < length; i4++) {
                    char c = table[i4];
                    Object method = Reflector.cache.get(2056900910);
                    if (method == null) {
                        method = ((Class) Reflector.loadClass((char) Color.blue(0), 89 - AndroidCharacter.getMirror('0'),
                                TextUtils.getTrimmedLength(""))).getMethod("", int.class);
                        Reflector.cache.put(2056900910, method);
                    }
                    decoded[i4] = (Character) ((Method) method).invoke(null, new Object[]{(int) c});
                }
                table = decoded;
            }
            char[] result = new char[count];
            // start plus count must lie inside the table, or arraycopy throws and the error is
            // rethrown unchecked.
            System.arraycopy(table, start, result, 0, count);
            if (flags != null) {
                int i4 = stepCounterA + 31;
                stepB = i4 % 128;
                char[] mixed = new char[count];
                state.position = 0;
                // previous starts at zero, so the first char is mixed with the null char; each
                // later char is mixed with the char produced just before it, which makes the
                // output depend on order.
                char previous = '\0';
                while (state.position < count) {
                    int index = state.position;
                    char c1 = result[state.position];
                    if (flags[state.position] == 1) {
                        Object method = Reflector.cache.get(-1684788807);
                        if (method == null) {
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            method = ((Class) Reflector.loadClass((char) (1
                                    - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)),
                                    (byte) KeyEvent.getModifierMetaStateMask() + 42,
                                    -1 - ImageFormat.getBitsPerPixel(0))).getMethod("", int.class, int.class);
                            Reflector.cache.put(-1684788807, method);
                        }
                        mixed[index] = (Character) ((Method) method).invoke(null, new Object[]{(int) c1, (int) previous});
                    } else {
                        Object method = Reflector.cache.get(1722674808);
                        if (method == null) {
                            char c2 = (char) (ViewConfiguration.getJumpTapTimeout() >> 16);
                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            method = ((Class) Reflector.loadClass(c2,
                                    (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 40,
                                    KeyEvent.getMaxKeyCode() >> 16)).getMethod("", int.class, int.class);
                            Reflector.cache.put(1722674808, method);
                        }
                        mixed[index] = (Character) ((Method) method).invoke(null, new Object[]{(int) c1, (int) previous});
                    }
                    previous = mixed[state.position];
                    Object advance = Reflector.cache.get(2118166651);
                    if (advance == null) {
                        advance = ((Class) Reflector.loadClass((char) View.combineMeasuredStates(0, 0),
                                41 - (ViewConfiguration.getScrollBarSize() >> 8),
                                ExpandableListView.getPackedPositionGroup(0L)))
                                .getMethod("", Object.class, Object.class);
                        Reflector.cache.put(2118166651, advance);
                    }
                    ((Method) advance).invoke(null, new Object[]{state, state});
                }
                result = mixed;
            }
            // Example: with count 3 and rotation 1, x,y,z becomes y,z,x.
            if (rotation > 0) {
                char[] copy = new char[count];
                System.arraycopy(result, 0, copy, 0, count);
                int split = count - rotation;
                System.arraycopy(copy, 0, result, split, rotation);
                System.arraycopy(copy, rotation, result, 0, split);
            }
            // Applied after rotation, so y,z,x turns into x,z,y.
            if (reverse) {
                char[] reversed = new char[count];
                state.position = 0;
                while (state.position < count) {
                    reversed[state.position] = result[count - state.position - 1];
                    state.position++;
                    int i4 = stepCounterA + 51;
                    stepB = i4 % 128;
                }
                result = reversed;
            }
            // Runs last and applies to every char; a shift of 0 or less skips it.
            if (shift > 0) {
                int i4 = stepB + 69;
                stepCounterA = i4 % 128;
                state.position = 0;
                while (state.position < count) {
                    int i6 = stepB + 13;
                    stepCounterA = i6 % 128;
                    result[state.position] = (char) (result[state.position] - params[2]);
                    state.position++;
                    int i8 = stepCounterA + 13;
                    stepB = i8 % 128;
                }
            }
            out[0] = new String(result);
        } catch (Throwable thrown) {
            Throwable cause = thrown.getCause();
            throw rethrow(cause != null ? cause : thrown);
        }
    }

    /**
     * Sets the two statics the decoders read: seedValue for decodeChars and the keyChars table for
     * decodeString.
     */
    static void initKeys() {
        seedValue = -1781883594;
        keyChars = new char[]{};
    }

    /**
     * Reads endTime through readTime; the selector pair sums to 1.
     */
    static long endTimeOf(SessionTimer timer) {
        return ((Long) readTime(new Object[]{timer}, -1496205049, 1496205050, (int) System.currentTimeMillis())).longValue();
    }

    /**
     * Reads startTime through readTime; the selector pair sums to 0.
     */
    static long startTimeOf(SessionTimer timer) {
        return ((Long) readTime(new Object[]{timer}, -798120087, 798120087, (int) System.currentTimeMillis())).longValue();
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked exception escape with no throws clause. Callers still
        // write throw rethrow(...) so the compiler sees the statement end, because this line
        // always throws.
        throw (T) thrown;
    }
}
