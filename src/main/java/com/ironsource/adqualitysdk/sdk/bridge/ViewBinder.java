package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.VideoView;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Holds only static state and static methods; its caches live for the whole process once filled.
 */
public final class ViewBinder {
    /**
     * Counter for the decode routines, stepped by fixed amounts and kept in 0..127 by the modulo;
     * its parity picks branches in a few places.
     */
    private static int rotIndexA;
    /**
     * Partner counter to rotIndexA, starting at 1; the two are updated from each other in
     * alternation.
     */
    private static int rotIndexB = 1;
    /**
     * Source table for the short-based path in decodeFromTable, read backwards from a computed
     * offset.
     */
    private static short[] shortTable;
    /**
     * Source table for the byte-based path in decodeFromTable; each read maps it element by
     * element into a fresh array, leaving this array as it was.
     */
    private static byte[] byteTable;
    /**
     * Counter stepped by the public methods and kept in 0..127; its parity selects between paths
     * in findChildViews, findField, getVideoViewPlayer and the media hooks.
     */
    private static int sequenceA;
    /**
     * Set by initTables; passed with start to the reflected lookup that yields a table index, and
     * mixed into the starting offset of the decoded characters.
     */
    private static int keyA;
    /**
     * Set by initTables; passed with count to the reflected lookup that yields the string length,
     * and added into the length read from a table.
     */
    private static int keyB;
    /**
     * OnTouchListener field resolved on the first getTouchListener call and reused afterwards.
     */
    private static Field touchListenerField;
    /**
     * Set by initTables; handed to the reflected method that produces the first character of every
     * table-decoded string.
     */
    private static int keyC;
    /**
     * Source for decodeFromChars; when present, every char is mapped through a reflected method
     * before the requested slice is copied.
     */
    private static char[] charTable;
    /**
     * OnClickListener field resolved on the first getClickListener call and reused afterwards.
     */
    private static Field clickListenerField;
    /**
     * Object returned by the static no-argument method of cachedClass; findChildViews reads the
     * child list from it.
     */
    private static Object cachedInstance;
    /**
     * Field of View whose value getViewHost returns and the listener readers use as their target
     * above API 14.
     */
    private static Field viewHostField;
    /**
     * Class loaded by findChildViews from a decoded name; resolved together with cachedInstance
     * and reused on later calls.
     */
    private static Class cachedClass;
    /**
     * Field holding the views, looked up on the class first passed to readViewList and reused for
     * every later call.
     */
    private static Field childListField;
    /**
     * Second public counter, paired with sequenceA; set to 1 before the rest of the static
     * initializer runs.
     */
    private static int sequenceB;

    static {
        sequenceB = 1;
        // Must run before any decode call, because decodeFromTable and decodeFromChars read the
        // tables and keys it assigns; every public method decodes a field or class name, so they
        // all depend on this line.
        initTables();
        TextUtils.indexOf("", "", 0);
        TextUtils.getCapsMode("", 0, 0);
        ViewConfiguration.getLongPressTimeout();
        MotionEvent.axisFromString("");
        View.MeasureSpec.getSize(0);
        Color.red(0);
        Color.argb(0, 0, 0, 0);
        TypedValue.complexToFraction(0, 0.0F, 0.0F);
        TextUtils.indexOf("", '0', 0, 0);
        View.combineMeasuredStates(0, 0);
        KeyEvent.normalizeMetaState(0);
        ViewConfiguration.getScrollBarFadeDuration();
        View.MeasureSpec.getSize(0);
        ViewConfiguration.getGlobalActionKeyTimeout();
        ViewConfiguration.getTouchSlop();
        TextUtils.lastIndexOf("", '0');
        View.getDefaultSize(0, 0);
        android.os.Process.myTid();
        AudioTrack.getMinVolume();
        TextUtils.indexOf("", "");
        ViewConfiguration.getMinimumFlingVelocity();
        ExpandableListView.getPackedPositionForGroup(0);
        TextUtils.indexOf("", '0', 0, 0);
        View.MeasureSpec.getSize(0);
        TypedValue.complexToFloat(0);
        AudioTrack.getMaxVolume();
        TextUtils.indexOf("", '0');
        TextUtils.indexOf("", '0', 0);
        TypedValue.complexToFloat(0);
        ViewConfiguration.getJumpTapTimeout();
        View.resolveSizeAndState(0, 0, 0);
        TextUtils.getOffsetAfter("", 0);
        TextUtils.getCapsMode("", 0, 0);
        ViewConfiguration.getTapTimeout();
        ViewConfiguration.getKeyRepeatTimeout();
        // Advances the counter pair once at class load; sequenceB ends in 0..127 computed from
        // sequenceA plus 81.
        int step = sequenceA + 81;
        sequenceB = step % 128;
        int parity = step % 2;
    }

    // Routes either to the click hook or to the view lookup, chosen by the selector arithmetic
    public static Object dispatchCall(Object[] args, int selectorA, int selectorB, int seed) {
        // The branch test works out to selectorA + selectorB for any seed. Checked on one bit of
        // each input, all eight combinations give the plain sum, for example with all three bits
        // set: -495 - 495 + 992 - 496 + 496 = 2. So setClickListener's pair 72453440 and -72453439
        // sums to 1 and takes the click branch, and getViews' pair sums to 0 and takes the view
        // lookup; the seed from the clock never changes the outcome.
        int notA = ~selectorA;
        int mixed = ~(notA | seed) | ~(~selectorB | notA);
        Object result;
        if (selectorA * -495 + selectorB * -495 + mixed * 992 + (~(selectorA | ~seed | selectorB) | mixed) * -496
                + (selectorB | seed) * 496 != 1) {
            // Every sum other than 1 ends here, and the result is whatever list findChildViews
            // produces.
            result = findChildViews(args);
        } else {
            // The click branch expects args[0] to be a View and args[1] a ClickCallback; any other
            // layout fails these casts with a ClassCastException.
            View view = (View) args[0];
            ClickBinding.ClickCallback callback = (ClickBinding.ClickCallback) args[1];
            int step = sequenceB + 89;
            sequenceA = step % 128;
            int parity = step % 2;
            // The listener can be null, either because none is set or because getClickListener
            // found no host object above API 14; a null is wrapped like any other listener.
            View.OnClickListener listener = getClickListener(view);
            // A null listener fails instanceof and is wrapped; an existing ClickBinding is left in
            // place, so repeated calls do not stack wrappers.
            if (!(listener instanceof ClickBinding)) {
                // Only wrap the listener once
                view.setOnClickListener(new ClickBinding(listener, callback));
                int step2 = sequenceA + 35;
                sequenceB = step2 % 128;
                int parity2 = step2 % 2;
            }
            // The click branch yields null, which setClickListener does not read.
            result = null;
        }
        return result;
    }

    /**
     * Returns the views held by a platform object reached through a class and static method whose
     * names are decoded here, or an empty ArrayList when the API level is not handled or any step
     * throws. The labeled blocks set the exits: skip returns the empty list silently, failure logs
     * the error first and then returns the empty list, and ready goes straight to readViewList
     * with the cached values.
     */
    private static Object findChildViews(Object[] args) {
        int step = sequenceA + 105;
        sequenceB = step % 128;
        int parity = step % 2;
        skip: {
            Throwable error;
            failure: {
                ready: {
                    legacyResolve: {
                        legacyCheck: {
                            try {
                                // For an even parity the test needs API 31 or more and below 17 at
                                // the same time, which cannot hold, so the legacy branch is
                                // entered only for an odd parity on API 14 to 16.
                                if ((parity == 0 ? Build.VERSION.SDK_INT >= 31 : Build.VERSION.SDK_INT >= 14)
                                        && Build.VERSION.SDK_INT < 17) {
                                    // In the legacy branch a cached class skips straight to the
                                    // instance check, while a missing class goes to the full
                                    // legacy resolution.
                                    if ((cachedClass != null ? 1 : 0) != 0) {
                                        break legacyCheck;
                                    }
                                    break legacyResolve;
                                }
                                // Below API 17 the ternary gives 31 and the method returns an
                                // empty list without logging; from API 17 on it gives 29 and the
                                // modern resolution follows.
                                if ((Build.VERSION.SDK_INT >= 17 ? 29 : 31) == 31) {
                                    break skip;
                                }
                            } catch (Throwable t) {
                                error = t;
                                break failure;
                            }
                            int step2 = sequenceB + 103;
                            sequenceA = step2 % 128;
                            int parity2 = step2 % 2;
                            List<View> list;
                            try {
                                cached: {
                                    resolve: {
                                        if (parity2 != 0) {
                                            Class current = cachedClass;
                                            ((Object) null).hashCode();
                                            if (current == null) {
                                                break resolve;
                                            }
                                        } else if ((cachedClass != null ? 1 : 0) != 1) {
                                            break resolve;
                                        }
                                        // A cached class together with a cached instance skips
                                        // resolution; if either is missing, the class and instance
                                        // are both resolved again below.
                                        if ((cachedInstance == null ? 87 : 82) == 82) {
                                            break cached;
                                        }
                                    }
                                    // The class name comes from the short or byte table, and the
                                    // name of the static method is taken from decodeFromChars.
                                    short salt = (short) (ViewConfiguration.getPressedStateDuration() >> 16);
                                    int start = Color.alpha(0) + 1016335035;
                                    int count = (ViewConfiguration.getTapTimeout() >> 16) - 48;
                                    byte mask = (byte) View.MeasureSpec.makeMeasureSpec(0, 0);
                                    int key = Color.red(0) - 1603781593;
                                    Object[] out = new Object[1];
                                    decodeFromTable(salt, start, count, mask, key, out);
                                    // The class is cached before the method call, so a failing
                                    // invoke leaves cachedClass set while cachedInstance stays
                                    // null, and the next call resolves again.
                                    Class resolved = cachedClass = Class.forName(((String) out[0]).intern());
                                    int[] layout = {};
                                    Object[] nameOut = new Object[1];
                                    decodeFromChars("", false, layout, nameOut);
                                    // getMethod with no parameter types finds a public no-argument
                                    // method, and invoke with a null receiver requires it to be
                                    // static; its return value becomes the object read for views.
                                    cachedInstance = resolved.getMethod(((String) nameOut[0]).intern()).invoke(null);
                                }
                                // A throwable from readViewList lands in the failure exit, so the
                                // caller gets an empty list instead of an exception.
                                list = readViewList(cachedClass, cachedInstance);
                            } catch (Throwable t) {
                                error = t;
                                break failure;
                            }
                            int step3 = sequenceA + 73;
                            sequenceB = step3 % 128;
                            if (step3 % 2 == 0) {
                                try {
                                    int length = ((Object[]) null).length;
                                    return list;
                                } catch (Throwable t) {
                                    throw t;
                                }
                            }
                            return list;
                        }
                        // Legacy path with a cached class: a non-null cached instance goes
                        // straight to readViewList, otherwise both are resolved below.
                        int step2 = sequenceB + 43;
                        sequenceA = step2 % 128;
                        int parity2 = step2 % 2;
                        try {
                            if (parity2 != 0) {
                                Object instance = cachedInstance;
                                int length = ((Object[]) null).length;
                                if (instance != null) {
                                    break ready;
                                }
                            } else if (cachedInstance != null) {
                                break ready;
                            }
                        } catch (Throwable t) {
                            error = t;
                            break failure;
                        }
                    }
                    // Legacy resolution takes both the class name and the method name from
                    // decodeFromChars, unlike the modern path, which takes the class name from the
                    // table decoder.
                    try {
                        int[] layout = {};
                        Object[] out = new Object[1];
                        decodeFromChars("", true, layout, out);
                        Class resolved = cachedClass = Class.forName(((String) out[0]).intern());
                        int[] layout2 = {};
                        Object[] nameOut = new Object[1];
                        decodeFromChars(null, true, layout2, nameOut);
                        cachedInstance = resolved.getMethod(((String) nameOut[0]).intern()).invoke(null);
                    } catch (Throwable t) {
                        error = t;
                        break failure;
                    }
                }
                // Both legacy routes meet here; the cached class and instance are read again, so
                // values filled just above are the ones used.
                try {
                    return readViewList(cachedClass, cachedInstance);
                } catch (Throwable t) {
                    error = t;
                }
            }
            // Failure exit: a log tag and message prefix are decoded from fixed inputs, and the
            // error's localized message is appended to the prefix.
            short salt = (short) KeyEvent.getDeadChar(0, 0);
            int start = 1016335066 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
            int count = (ViewConfiguration.getWindowTouchSlop() >> 8) - 68;
            byte mask = (byte) (ViewConfiguration.getScrollBarSize() >> 8);
            int key = -1603781625 - KeyEvent.getDeadChar(0, 0);
            Object[] out = new Object[1];
            decodeFromTable(salt, start, count, mask, key, out);
            String tag = ((String) out[0]).intern();
            StringBuilder builder = new StringBuilder();
            int[] layout = {};
            Object[] messageOut = new Object[1];
            decodeFromChars("", true, layout, messageOut);
            // The pair 1422237100 and -1422237100 is the same fixed pair the Logger call always
            // receives here; only the time-based last argument changes.
            Logger.log(new Object[]{tag,
                    builder.append(((String) messageOut[0]).intern()).append(error.getLocalizedMessage()).toString()},
                    1422237100, -1422237100, (int) System.currentTimeMillis());
        }
        // Reached through skip or after logging; each call returns a new mutable list, so callers
        // may add to it.
        return new ArrayList<>();
    }

    /**
     * Reads the click listener currently attached to a view, without replacing it. Up to API 14
     * the field is read from the view itself; above it the field is read from the host object
     * getViewHost returns, and the method returns null when that object is null. Reflection
     * failures are rethrown unchecked, not reported.
     */
    public static View.OnClickListener getClickListener(View view) {
        Object target = view;
        try {
            Class<?> targetClass = View.class;
            if (Build.VERSION.SDK_INT > 14) {
                // On newer versions the listener field is read from a holder object taken from the view
                target = getViewHost(view);
                if (target == null) {
                    return null;
                }
                // The field is searched on the runtime class of the host object, and findField
                // looks only at that exact class, not its superclasses.
                targetClass = target.getClass();
            }
            // The lock on the Clock class object keeps two threads from resolving the field at
            // once and serializes with any other code that locks on Clock.class.
            synchronized (Clock.class) {
                // The field is resolved only while the cache is null, so a lookup that returned
                // null is tried again on the next call.
                if (clickListenerField == null) {
                    short salt = (short) TextUtils.getOffsetAfter("", 0);
                    int start = 1016335077 - (android.os.Process.myTid() >> 22);
                    int count = (ViewConfiguration.getPressedStateDuration() >> 16) - 64;
                    byte mask = (byte) TextUtils.indexOf("", "", 0);
                    int key = -1603781581 - (ViewConfiguration.getTouchSlop() >> 8);
                    Object[] out = new Object[1];
                    decodeFromTable(salt, start, count, mask, key, out);
                    // The cached field belongs to the class of the first target, and every later
                    // target is read with it.
                    clickListenerField = findField(targetClass, ((String) out[0]).intern());
                }
            }
            // Field.get throws IllegalArgumentException when the target is not an instance of the
            // field's class; that exception goes to the catch below.
            return (View.OnClickListener) clickListenerField.get(target);
        } catch (Exception e) {
            // Checked reflection exceptions leave the method unchecked, so callers such as
            // dispatchCall see them without a throws clause.
            throw rethrowUnchecked(e);
        }
    }

    /**
     * Reads the touch listener currently attached to a view in the same way as getClickListener,
     * but with its own cached field and a different decoded name.
     */
    public static View.OnTouchListener getTouchListener(View view) {
        Object target = view;
        try {
            Class<?> targetClass = View.class;
            if (Build.VERSION.SDK_INT > 14) {
                // On newer versions the listener field is read from a holder object taken from the view
                target = getViewHost(view);
                if (target == null) {
                    return null;
                }
                targetClass = target.getClass();
            }
            // Shares the Clock.class lock with getClickListener and getViewHost, so these three
            // resolutions never run at the same time.
            synchronized (Clock.class) {
                if (touchListenerField == null) {
                    short salt = (short) KeyEvent.getDeadChar(0, 0);
                    int start = AndroidCharacter.getMirror('0') + 1016335044;
                    int count = -64 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                    byte mask = (byte) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                    int key = TextUtils.indexOf("", "", 0, 0) - 1603781581;
                    Object[] out = new Object[1];
                    decodeFromTable(salt, start, count, mask, key, out);
                    touchListenerField = findField(targetClass, ((String) out[0]).intern());
                }
            }
            // The value is cast to OnTouchListener; a null host object returned earlier means this
            // read is never reached.
            return (View.OnTouchListener) touchListenerField.get(target);
        } catch (Exception e) {
            throw rethrowUnchecked(e);
        }
    }

    /**
     * Returns the MediaPlayer held in a private field of VideoView, or null when the field cannot
     * be found or read. Unlike the view listener readers, this field is looked up again on every
     * call and is not cached.
     */
    public static MediaPlayer getVideoViewPlayer(VideoView videoView) {
        Exception error;
        failure: {
            Field field;
            int found;
            try {
                int[] layout = {};
                Object[] out = new Object[1];
                decodeFromChars("", true, layout, out);
                // findField searches VideoView itself and, if the field is absent, reports the
                // problem and gives null.
                field = findField(VideoView.class, ((String) out[0]).intern());
                found = field != null ? 1 : 0;
            } catch (Exception e) {
                error = e;
                break failure;
            }
            // A missing field returns null at once; findField has already reported it, so no
            // second report is made here.
            if (found != 1) {
                int step = sequenceA + 111;
                sequenceB = step % 128;
                int parity = step % 2;
                return null;
            }
            int step = sequenceA + 103;
            sequenceB = step % 128;
            int parity = step % 2;
            MediaPlayer player;
            try {
                if ((parity == 0 ? 1 : 0) != 1) {
                    // The player can be null when the VideoView has not created one yet; that null
                    // is returned as it is.
                    return (MediaPlayer) field.get(videoView);
                }
                player = (MediaPlayer) field.get(videoView);
            } catch (Exception e) {
                error = e;
                break failure;
            }
            try {
                ((Object) null).hashCode();
                return player;
            } catch (Exception e) {
                error = e;
            }
        }
        // Error exit: a tag is decoded from the table and a message from decodeFromChars, and both
        // go to ErrorReporter together with the exception.
        short salt = (short) (ViewConfiguration.getTouchSlop() >> 8);
        float scrollFriction = ViewConfiguration.getScrollFriction();
        int start = 1016335067 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
        int count = -68 - Color.alpha(0);
        byte mask = (byte) (TextUtils.lastIndexOf("", '0', 0) + 1);
        long packed = ExpandableListView.getPackedPositionForChild(0, 0);
        int key = -1603781626 - (packed < 0L ? -1 : packed == 0L ? 0 : 1);
        Object[] out = new Object[1];
        decodeFromTable(salt, start, count, mask, key, out);
        String tag = ((String) out[0]).intern();
        int[] layout = {};
        Object[] messageOut = new Object[1];
        decodeFromChars("", true, layout, messageOut);
        // The trailing false and the fixed pair 1705663422 and -1705663422 are the same for every
        // ErrorReporter call in this class.
        ErrorReporter.report(new Object[]{tag, ((String) messageOut[0]).intern(), error, Boolean.valueOf(false)},
                1705663422, -1705663422, (int) System.currentTimeMillis());
        return null;
    }

    // Decodes a string from the char table into out[0]
    private static void decodeFromChars(String source, boolean reverse, int[] layout, Object[] out) {
        try {
            byte[] flagBytes = null;
            // Each byte of source acts as a flag for the character at the same index, choosing
            // which of two mixing methods is applied below; a null source skips the mixing step
            // entirely.
            if (source != null) {
                int step = rotIndexB + 119;
                rotIndexA = step % 128;
                int parity = step % 2;
                flagBytes = source.getBytes("");
                int step2 = rotIndexB + 63;
                rotIndexA = step2 % 128;
                int parity2 = step2 % 2;
            }
            DecodeState state = new DecodeState();
            // Layout order: start index in the char table, length, amount subtracted from every
            // char at the end, and left rotation count.
            int start = layout[0];
            int length = layout[1];
            int shift = layout[2];
            int rotation = layout[3];
            char[] chars = charTable;
            Throwable error;
            failure: {
                // Table mapping runs over the whole char table before slicing, so its cost grows
                // with the table size, not with the requested length.
                if ((chars != null ? 80 : 14) != 14) {
                    int step = rotIndexB + 79;
                    rotIndexA = step % 128;
                    int parity = step % 2;
                    int tableLength = chars.length;
                    char[] decoded = new char[tableLength];
                    for (int index = 0; (index < tableLength ? 1 : 0) == 1; index++) {
                        char value = chars[index];
                        char converted;
                        try {
                            Object[] callArgs = {(int) value};
                            // Each helper Method is loaded through Decoder and getMethod once,
                            // stored in Decoder.cache under a fixed key, and reused; this one maps
                            // one char to another.
                            Object method = Decoder.cache.get(2056900910);
                            if (method == null) {
                                char selector = (char) (ViewConfiguration.getEdgeSlop() >> 16);
                                int offset = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 41;
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                method = ((Class) Decoder.loadClass(selector, offset,
                                        1 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)))
                                        .getMethod("", int.class);
                                Decoder.cache.put(2056900910, method);
                            }
                            converted = (Character) ((Method) method).invoke(null, callArgs);
                        } catch (Throwable t) {
                            error = t;
                            break failure;
                        }
                        decoded[index] = converted;
                    }
                    chars = decoded;
                }
                char[] result = new char[length];
                // Copies length chars from start; a start plus length that runs past the table
                // throws and ends in the rethrow at the bottom.
                System.arraycopy(chars, start, result, 0, length);
                if (flagBytes != null) {
                    int step = rotIndexA + 125;
                    rotIndexB = step % 128;
                    int parity = step % 2;
                    char[] mixed = new char[length];
                    state.index = 0;
                    char previous = '\0';
                    // Each output char depends on the current input char and the previous output
                    // char, so one changed char alters every char after it.
                    while (state.index < length) {
                        // A flag byte equal to 1 selects the method stored under one key; any
                        // other byte value selects the method stored under the other key.
                        if ((flagBytes[state.index] == 1 ? 76 : 4) != 4) {
                            int position = state.index;
                            char current = result[state.index];
                            char converted;
                            try {
                                Object[] callArgs = new Object[2];
                                callArgs[1] = (int) previous;
                                callArgs[0] = (int) current;
                                Object method = Decoder.cache.get(-1684788807);
                                if (method == null) {
                                    method = ((Class) Decoder.loadClass((char) TextUtils.indexOf("", ""),
                                            40 - TextUtils.lastIndexOf("", '0', 0, 0),
                                            48 - AndroidCharacter.getMirror('0'))).getMethod("", int.class, int.class);
                                    Decoder.cache.put(-1684788807, method);
                                }
                                converted = (Character) ((Method) method).invoke(null, callArgs);
                            } catch (Throwable t) {
                                error = t;
                                break failure;
                            }
                            mixed[position] = converted;
                        } else {
                            int position = state.index;
                            char current = result[state.index];
                            char converted;
                            try {
                                Object[] callArgs = new Object[2];
                                callArgs[1] = (int) previous;
                                callArgs[0] = (int) current;
                                Object method = Decoder.cache.get(1722674808);
                                if (method == null) {
                                    method = ((Class) Decoder.loadClass((char) (ViewConfiguration.getDoubleTapTimeout() >> 16),
                                            41 - View.getDefaultSize(0, 0), -1 - TextUtils.indexOf("", '0', 0, 0)))
                                            .getMethod("", int.class, int.class);
                                    Decoder.cache.put(1722674808, method);
                                }
                                converted = (Character) ((Method) method).invoke(null, callArgs);
                            } catch (Throwable t) {
                                error = t;
                                break failure;
                            }
                            mixed[position] = converted;
                        }
                        // The mixed value, not the input, becomes previous, which chains the
                        // mixing forward along the string.
                        previous = mixed[state.index];
                        try {
                            Object[] callArgs = new Object[2];
                            callArgs[1] = state;
                            callArgs[0] = state;
                            // In this loop state.index is advanced only by this reflected call,
                            // which receives the state object as both arguments; the while test
                            // depends on it.
                            Object method = Decoder.cache.get(2118166651);
                            if (method == null) {
                                method = ((Class) Decoder.loadClass((char) (TextUtils.indexOf("", '0', 0) + 1),
                                        40 - ImageFormat.getBitsPerPixel(0), KeyEvent.keyCodeFromString("")))
                                        .getMethod("", Object.class, Object.class);
                                Decoder.cache.put(2118166651, method);
                            }
                            ((Method) method).invoke(null, callArgs);
                        } catch (Throwable t) {
                            error = t;
                            break failure;
                        }
                    }
                    result = mixed;
                }
                // Rotates left by rotation: with length 5 and rotation 2, split is 3, chars 0..1
                // move to 3..4 and chars 2..4 move to 0..2, so "abcde" becomes "cdeab".
                if (rotation > 0) {
                    char[] copy = new char[length];
                    System.arraycopy(result, 0, copy, 0, length);
                    int split = length - rotation;
                    System.arraycopy(copy, 0, result, split, rotation);
                    System.arraycopy(copy, rotation, result, 0, split);
                }
                // The ternary is 0 exactly when reverse is true, so the chars are reversed only
                // then, and after the rotation.
                if ((reverse ? 0 : 1) != 1) {
                    int step = rotIndexA + 13;
                    rotIndexB = step % 128;
                    int parity = step % 2;
                    char[] reversed = new char[length];
                    state.index = 0;
                    while (state.index < length) {
                        int step2 = rotIndexB + 103;
                        rotIndexA = step2 % 128;
                        int parity2 = step2 % 2;
                        reversed[state.index] = result[length - state.index - 1];
                        state.index++;
                    }
                    result = reversed;
                }
                // Runs last, after the rotation and the reversal, and subtracts layout[2] from
                // each char, the same value held in shift; the subtraction wraps within the 16-bit
                // char range.
                if ((shift > 0 ? 1 : 0) != 0) {
                    state.index = 0;
                    while (state.index < length) {
                        result[state.index] = (char) (result[state.index] - layout[2]);
                        state.index++;
                    }
                }
                out[0] = new String(result);
                return;
            }
            // Exceptions from Method.invoke arrive wrapped in InvocationTargetException, so the
            // cause is thrown when present to expose the original error.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            // The outer catch rethrows everything unchecked, including the unwrapped cause,
            // without wrapping it again.
            throw rethrowUnchecked(thrown);
        }
    }

    // Decodes a string from the short or byte table into out[0]
    private static void decodeFromTable(short salt, int start, int count, byte mask, int key, Object[] out) {
        try {
            DecodeContext context = new DecodeContext();
            StringBuilder builder = new StringBuilder();
            // keyB is read once at the start; later lines read keyB and keyA straight from the
            // static fields.
            int tableKey = keyB;
            Throwable error;
            failure: {
                int length;
                int marker;
                try {
                    Object[] callArgs = new Object[2];
                    callArgs[1] = tableKey;
                    callArgs[0] = count;
                    Object method = Decoder.cache.get(-1082387344);
                    if (method == null) {
                        long threadTime = SystemClock.currentThreadTimeMillis();
                        method = ((Class) Decoder.loadClass((char) ((threadTime < -1L ? -1
                                : threadTime == -1L ? 0 : 1) - 1),
                                (ViewConfiguration.getEdgeSlop() >> 16) + 41, Drawable.resolveOpacity(0, 0)))
                                .getMethod("", int.class, int.class);
                        Decoder.cache.put(-1082387344, method);
                    }
                    // The length comes from a reflected method applied to count and keyB; a result
                    // of -1 means the real length must be read from a table instead.
                    length = (Integer) ((Method) method).invoke(null, callArgs);
                    marker = length == -1 ? 64 : 27;
                } catch (Throwable t) {
                    error = t;
                    break failure;
                }
                int fromTable;
                if (marker != 27) {
                    int step = rotIndexA + 63;
                    rotIndexB = step % 128;
                    int parity = step % 2;
                    fromTable = 1;
                } else {
                    fromTable = 0;
                }
                // In the table-length case the byte table is mapped through a reflected method
                // into a fresh array, which here only decides between the byte and short tables.
                if (fromTable != 0) {
                    byte[] bytes = byteTable;
                    if (bytes != null) {
                        int step = rotIndexA + 91;
                        rotIndexB = step % 128;
                        int tableLength;
                        byte[] decoded;
                        if (step % 2 == 0) {
                            tableLength = bytes.length;
                            decoded = new byte[tableLength];
                        } else {
                            tableLength = bytes.length;
                            decoded = new byte[tableLength];
                        }
                        for (int index = 0; index < tableLength; index++) {
                            int step2 = rotIndexA + 51;
                            rotIndexB = step2 % 128;
                            int parity2 = step2 % 2;
                            byte value = bytes[index];
                            byte converted;
                            try {
                                Object[] callArgs = {(int) value};
                                Object method = Decoder.cache.get(2056871119);
                                if (method == null) {
                                    method = ((Class) Decoder.loadClass((char) View.MeasureSpec.getMode(0),
                                            (android.os.Process.myTid() >> 22) + 41, -1 - TextUtils.indexOf("", '0')))
                                            .getMethod("", int.class);
                                    Decoder.cache.put(2056871119, method);
                                }
                                converted = (Byte) ((Method) method).invoke(null, callArgs);
                            } catch (Throwable t) {
                                error = t;
                                break failure;
                            }
                            decoded[index] = converted;
                        }
                        bytes = decoded;
                    }
                    if (bytes != null) {
                        byte[] table = byteTable;
                        int offsetKey = keyA;
                        int index;
                        try {
                            Object[] callArgs = new Object[2];
                            callArgs[1] = offsetKey;
                            callArgs[0] = start;
                            Object method = Decoder.cache.get(-1082387344);
                            if (method == null) {
                                char selector = (char) View.MeasureSpec.makeMeasureSpec(0, 0);
                                int offset = ExpandableListView.getPackedPositionGroup(0L) + 41;
                                long packed = ExpandableListView.getPackedPositionForChild(0, 0);
                                method = ((Class) Decoder.loadClass(selector, offset,
                                        -1 - (packed < 0L ? -1 : packed == 0L ? 0 : 1)))
                                        .getMethod("", int.class, int.class);
                                Decoder.cache.put(-1082387344, method);
                            }
                            // The table index comes from another call to the method cached under
                            // the same key as the length call, this time applied to start and
                            // keyA.
                            index = (Integer) ((Method) method).invoke(null, callArgs);
                        } catch (Throwable t) {
                            error = t;
                            break failure;
                        }
                        // The length is read from the raw byteTable at that index, not from the
                        // mapped copy, and is narrowed to a byte, so it lies in -128..127.
                        length = (byte) ((byte) (int) (table[index] ^ 0xe45752c5b8cc0e84L)
                                + (int) (keyB ^ 0xe45752c5b8cc0e84L));
                    } else {
                        // Without a byte table the length is read from shortTable at start plus a
                        // value derived from keyA and narrowed to a short.
                        length = (short) ((short) (int) (shortTable[start + (int) (keyA ^ 0xe45752c5b8cc0e84L)]
                                ^ 0xe45752c5b8cc0e84L) + (int) (keyB ^ 0xe45752c5b8cc0e84L));
                    }
                }
                // A length of zero or less skips decoding altogether, and out[0] receives an empty
                // string.
                if ((length > 0 ? 83 : 18) != 18) {
                    int counter = rotIndexA;
                    int step = counter + 61;
                    rotIndexB = step % 128;
                    int base;
                    int extra;
                    computed: {
                        if (step % 2 == 0) {
                            base = (start - length) % 2 - (int) (keyA * -1993033300925739388L);
                            if ((fromTable != 0 ? 0 : 1) == 1) {
                                extra = 0;
                                break computed;
                            }
                        } else {
                            // On this branch the starting offset is start + length - 2 plus a
                            // value derived from keyA; extra adds 1 more when the length came from
                            // a table.
                            base = start + length - 2 + (int) (keyA ^ 0xe45752c5b8cc0e84L);
                            if (fromTable == 0) {
                                extra = 0;
                                break computed;
                            }
                        }
                        counter += 73;
                        rotIndexB = counter % 128;
                        int parity = counter % 2;
                        extra = 1;
                    }
                    // The offset is where the backward read of table entries begins for this
                    // string.
                    context.offset = base + extra;
                    int seedKey = keyC;
                    Object appended;
                    try {
                        Object[] callArgs = new Object[4];
                        callArgs[3] = builder;
                        callArgs[2] = seedKey;
                        callArgs[1] = key;
                        callArgs[0] = context;
                        Object method = Decoder.cache.get(-152530795);
                        if (method == null) {
                            char selector = (char) View.getDefaultSize(0, 0);
                            int offset = 41 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                            float complexToFloat = TypedValue.complexToFloat(0);
                            method = ((Class) Decoder.loadClass(selector, offset,
                                    complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1))
                                    .getMethod("", Object.class, int.class, int.class, Object.class);
                            Decoder.cache.put(-152530795, method);
                        }
                        // The reflected method receives the context, key, keyC and the builder,
                        // and must return the builder; it also sets context.current, which is
                        // appended as the first character.
                        appended = ((Method) method).invoke(null, callArgs);
                    } catch (Throwable t) {
                        error = t;
                        break failure;
                    }
                    ((StringBuilder) appended).append(context.current);
                    // Seeds the running character, since every later character is built by adding
                    // to the previous one.
                    context.previous = context.current;
                    // The byte table is mapped again here, element by element, every time a string
                    // is decoded; nothing is cached between calls.
                    byte[] bytes = byteTable;
                    if (bytes != null) {
                        int step2 = rotIndexB + 53;
                        rotIndexA = step2 % 128;
                        int parity2 = step2 % 2;
                        int tableLength = bytes.length;
                        byte[] decoded = new byte[tableLength];
                        int index = 0;
                        while ((index < tableLength ? 0 : 18) != 18) {
                            int step3 = rotIndexB + 35;
                            rotIndexA = step3 % 128;
                            if (step3 % 2 != 0) {
                                decoded[index] = (byte) (int) (bytes[index] | 0xe45752c5b8cc0e84L);
                                index <<= 1;
                                continue;
                            }
                            decoded[index] = (byte) (int) (bytes[index] ^ 0xe45752c5b8cc0e84L);
                            index++;
                        }
                        bytes = decoded;
                    }
                    int useBytes;
                    // The byte table is used for the characters only when it exists and the
                    // counter parity selects it; otherwise the short table supplies every
                    // character.
                    if ((bytes != null ? 56 : 18) != 18) {
                        int step4 = rotIndexB + 117;
                        rotIndexA = step4 % 128;
                        if (step4 % 2 == 0) {
                            useBytes = 1;
                        } else {
                            useBytes = 0;
                        }
                    } else {
                        useBytes = 0;
                    }
                    // Position starts at 1 because the first character was already appended above,
                    // so the loop adds length - 1 more.
                    context.position = 1;
                    int step5 = rotIndexA + 69;
                    rotIndexB = step5 % 128;
                    int parity5 = step5 % 2;
                    while (context.position < length) {
                        if (useBytes != 0) {
                            int step6 = rotIndexB + 51;
                            rotIndexA = step6 % 128;
                            int next;
                            if ((step6 % 2 != 0 ? 0 : 1) != 0) {
                                byte value = (byte) (int) (byteTable[context.offset--] ^ 0xe45752c5b8cc0e84L);
                                next = context.previous + ((byte) (value + salt) ^ mask);
                            } else {
                                byte[] table = byteTable;
                                int offset = context.offset;
                                context.offset = offset / 0;
                                byte value = (byte) (int) (table[offset] - -1993033300925739388L);
                                next = context.previous * ((byte) (value * salt) ^ mask);
                            }
                            context.current = (char) next;
                        } else {
                            // Each step reads the entry at the offset and then moves it one lower,
                            // so the table is read backwards. With previous 100, value 5, salt 2
                            // and mask 1, the new char is 100 + ((5 + 2) ^ 1) = 106.
                            short value = (short) (int) (shortTable[context.offset--] ^ 0xe45752c5b8cc0e84L);
                            context.current = (char) (context.previous + ((short) (value + salt) ^ mask));
                        }
                        builder.append(context.current);
                        context.previous = context.current;
                        context.position++;
                    }
                }
                // Returns through out[0] rather than a return value; every caller reads out[0] and
                // interns it.
                out[0] = builder.toString();
                return;
            }
            // Unwraps the cause of a failed reflected call the same way decodeFromChars does.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Wraps the OnInfoListener already stored in a MediaPlayer so the callback sees info events.
     * The field is written directly, which keeps any existing listener and hands it to the
     * wrapper, possibly null. A player that already holds an InfoBinding is left unchanged, so
     * calling twice does not double the callback.
     */
    public static void setInfoListener(MediaPlayer player, InfoBinding.InfoCallback callback) {
        int step = sequenceA + 99;
        sequenceB = step % 128;
        int parity = step % 2;
        try {
            short salt = (short) (-1 - ExpandableListView.getPackedPositionChild(0L));
            long packed = ExpandableListView.getPackedPositionForChild(0, 0);
            int start = (packed < 0L ? -1 : packed == 0L ? 0 : 1) + 1016335108;
            int count = -16777281 - Color.rgb(0, 0, 0);
            float maxVolume = AudioTrack.getMaxVolume();
            byte mask = (byte) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1);
            int key = (ViewConfiguration.getScrollBarSize() >> 8) - 1603781581;
            Object[] out = new Object[1];
            decodeFromTable(salt, start, count, mask, key, out);
            // findField looks only at MediaPlayer itself, so a field declared on a subclass
            // instance's own class is not found.
            Field listenerField = findField(MediaPlayer.class, ((String) out[0]).intern());
            // Field.get on the player returns the current listener or null when none is set.
            MediaPlayer.OnInfoListener currentListener = (MediaPlayer.OnInfoListener) listenerField.get(player);
            if (!(currentListener instanceof InfoBinding)) {
                listenerField.set(player, new InfoBinding(currentListener, callback));
            }
        } catch (Exception e) {
            short salt = (short) (48 - AndroidCharacter.getMirror('0'));
            int start = Drawable.resolveOpacity(0, 0) + 1016335066;
            int count = -69 - TextUtils.lastIndexOf("", '0');
            float minVolume = AudioTrack.getMinVolume();
            byte mask = (byte) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
            int key = -1603781625 - Color.green(0);
            Object[] out = new Object[1];
            decodeFromTable(salt, start, count, mask, key, out);
            String tag = ((String) out[0]).intern();
            long uptimeMillis = SystemClock.uptimeMillis();
            short salt2 = (short) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1);
            float scrollFriction = ViewConfiguration.getScrollFriction();
            int start2 = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 1016335120;
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            int count2 = -44 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
            byte mask2 = (byte) (ViewConfiguration.getDoubleTapTimeout() >> 16);
            int key2 = Color.argb(0, 0, 0, 0) - 1603781589;
            Object[] messageOut = new Object[1];
            decodeFromTable(salt2, start2, count2, mask2, key2, messageOut);
            ErrorReporter.report(new Object[]{tag, ((String) messageOut[0]).intern(), e, Boolean.valueOf(false)},
                    1705663422, -1705663422, (int) System.currentTimeMillis());
            return;
        }
        int step2 = sequenceA + 67;
        sequenceB = step2 % 128;
        int parity2 = step2 % 2;
    }

    /**
     * Wraps the MediaPlayer's OnCompletionListener the same way setInfoListener wraps the info
     * listener, writing a CompletionBinding into the field unless one is already there.
     */
    public static void setCompletionListener(MediaPlayer player, CompletionBinding.CompletionCallback callback) {
        int step = sequenceB + 11;
        sequenceA = step % 128;
        int parity = step % 2;
        try {
            short salt = (short) (KeyEvent.getMaxKeyCode() >> 16);
            int start = 1016335155 - Drawable.resolveOpacity(0, 0);
            int count = -16777275 - Color.rgb(0, 0, 0);
            byte mask = (byte) (-16777216 - Color.rgb(0, 0, 0));
            int key = -1603781582 - TextUtils.indexOf("", '0');
            Object[] out = new Object[1];
            decodeFromTable(salt, start, count, mask, key, out);
            Field listenerField = findField(MediaPlayer.class, ((String) out[0]).intern());
            MediaPlayer.OnCompletionListener currentListener =
                    (MediaPlayer.OnCompletionListener) listenerField.get(player);
            // An existing CompletionBinding returns at once, which also skips the counter update
            // at the end of the method.
            if (currentListener instanceof CompletionBinding) {
                return;
            }
            listenerField.set(player, new CompletionBinding(currentListener, callback));
        } catch (Exception e) {
            short salt = (short) KeyEvent.getDeadChar(0, 0);
            int start = 1016335066 - TextUtils.getTrimmedLength("");
            int count = -69 - TextUtils.lastIndexOf("", '0');
            long actionTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            byte mask = (byte) ((actionTimeout < 0L ? -1 : actionTimeout == 0L ? 0 : 1) - 1);
            int key = ExpandableListView.getPackedPositionType(0L) - 1603781625;
            Object[] out = new Object[1];
            decodeFromTable(salt, start, count, mask, key, out);
            String tag = ((String) out[0]).intern();
            int[] layout = {};
            Object[] messageOut = new Object[1];
            decodeFromChars("", false, layout, messageOut);
            ErrorReporter.report(new Object[]{tag, ((String) messageOut[0]).intern(), e, Boolean.valueOf(false)},
                    1705663422, -1705663422, (int) System.currentTimeMillis());
            return;
        }
        int step2 = sequenceA + 111;
        sequenceB = step2 % 128;
        int parity2 = step2 % 2;
    }

    /**
     * Wraps the MediaPlayer's OnPreparedListener with a PreparedBinding, keeping the earlier
     * listener inside the wrapper and leaving an existing PreparedBinding in place.
     */
    public static void setPreparedListener(MediaPlayer player, PreparedBinding.PreparedCallback callback) {
        int step = sequenceB + 25;
        sequenceA = step % 128;
        int parity = step % 2;
        try {
            short salt = (short) (ViewConfiguration.getKeyRepeatTimeout() >> 16);
            long packed = ExpandableListView.getPackedPositionForChild(0, 0);
            int start = 1016335174 - (packed < 0L ? -1 : packed == 0L ? 0 : 1);
            int count = ExpandableListView.getPackedPositionType(0L) - 61;
            byte mask = (byte) TextUtils.indexOf("", "", 0, 0);
            float maxVolume = AudioTrack.getMaxVolume();
            int key = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1603781582;
            Object[] out = new Object[1];
            decodeFromTable(salt, start, count, mask, key, out);
            Field listenerField = findField(MediaPlayer.class, ((String) out[0]).intern());
            MediaPlayer.OnPreparedListener currentListener = (MediaPlayer.OnPreparedListener) listenerField.get(player);
            // A null listener fails instanceof, so a player with no prepared listener still gets a
            // wrapper around null.
            if (!(currentListener instanceof PreparedBinding)) {
                listenerField.set(player, new PreparedBinding(currentListener, callback));
            }
        } catch (Exception e) {
            short salt = (short) (ViewConfiguration.getKeyRepeatDelay() >> 16);
            int start = 1016335066 - (ViewConfiguration.getLongPressTimeout() >> 16);
            int count = -68 - TextUtils.getOffsetAfter("", 0);
            byte mask = (byte) KeyEvent.normalizeMetaState(0);
            int key = KeyEvent.normalizeMetaState(0) - 1603781625;
            Object[] out = new Object[1];
            decodeFromTable(salt, start, count, mask, key, out);
            String tag = ((String) out[0]).intern();
            long packed = ExpandableListView.getPackedPositionForChild(0, 0);
            short salt2 = (short) ((packed < 0L ? -1 : packed == 0L ? 0 : 1) + 1);
            long packed2 = ExpandableListView.getPackedPositionForChild(0, 0);
            int start2 = 1016335192 - (packed2 < 0L ? -1 : packed2 == 0L ? 0 : 1);
            int count2 = -42 - ExpandableListView.getPackedPositionChild(0L);
            byte mask2 = (byte) KeyEvent.getDeadChar(0, 0);
            float maxVolume = AudioTrack.getMaxVolume();
            int key2 = -1603781588 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
            Object[] messageOut = new Object[1];
            decodeFromTable(salt2, start2, count2, mask2, key2, messageOut);
            ErrorReporter.report(new Object[]{tag, ((String) messageOut[0]).intern(), e, Boolean.valueOf(false)},
                    1705663422, -1705663422, (int) System.currentTimeMillis());
            return;
        }
        int step2 = sequenceA + 9;
        sequenceB = step2 % 128;
        if ((step2 % 2 != 0 ? 1 : 0) != 1) {
            try {
                int length = ((Object[]) null).length;
                return;
            } catch (Throwable t) {
                throw t;
            }
        }
    }

    /**
     * Wraps the MediaPlayer's OnSeekCompleteListener with a SeekCompleteBinding unless one is
     * already installed; failures are reported and never thrown.
     */
    public static void setSeekCompleteListener(MediaPlayer player, SeekCompleteBinding.SeekCallback callback) {
        int step = sequenceA + 29;
        sequenceB = step % 128;
        int parity = step % 2;
        try {
            short salt = (short) (ViewConfiguration.getScrollBarSize() >> 8);
            int start = ExpandableListView.getPackedPositionGroup(0L) + 1016335231;
            long uptimeMillis = SystemClock.uptimeMillis();
            int count = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 58;
            byte mask = (byte) (android.os.Process.myPid() >> 22);
            int key = (ViewConfiguration.getTouchSlop() >> 8) - 1603781581;
            Object[] out = new Object[1];
            decodeFromTable(salt, start, count, mask, key, out);
            Field listenerField = findField(MediaPlayer.class, ((String) out[0]).intern());
            MediaPlayer.OnSeekCompleteListener currentListener =
                    (MediaPlayer.OnSeekCompleteListener) listenerField.get(player);
            if (currentListener instanceof SeekCompleteBinding) {
                return;
            }
            // The wrapper goes straight into the field, so the previous listener keeps receiving
            // events only through the SeekCompleteBinding.
            listenerField.set(player, new SeekCompleteBinding(currentListener, callback));
        } catch (Exception e) {
            short salt = (short) View.MeasureSpec.makeMeasureSpec(0, 0);
            int start = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 1016335066;
            long threadTime = SystemClock.currentThreadTimeMillis();
            int count = -67 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1);
            byte mask = (byte) (-1 - ExpandableListView.getPackedPositionChild(0L));
            int key = -1603781625 - Color.green(0);
            Object[] out = new Object[1];
            decodeFromTable(salt, start, count, mask, key, out);
            String tag = ((String) out[0]).intern();
            int[] layout = {};
            Object[] messageOut = new Object[1];
            decodeFromChars("", false, layout, messageOut);
            ErrorReporter.report(new Object[]{tag, ((String) messageOut[0]).intern(), e, Boolean.valueOf(false)},
                    1705663422, -1705663422, (int) System.currentTimeMillis());
            return;
        }
        int step2 = sequenceA + 51;
        sequenceB = step2 % 128;
        int parity2 = step2 % 2;
    }

    /**
     * Reads the view collection from the host object through a field named by decodeFromChars. A
     * List value is returned as the field holds it, a View array is returned as a fixed-size list
     * backed by that array, and any other value, including null, gives an empty ArrayList.
     */
    private static List<View> readViewList(Class<?> viewHostClass, Object viewHostObj) throws Exception {
        Field field = childListField;
        // The field is resolved only while the cache is empty; this check is not synchronized,
        // unlike the listener field caches.
        if ((field == null ? 0 : 1) == 0) {
            int[] layout = {};
            Object[] out = new Object[1];
            decodeFromChars(null, true, layout, out);
            // getDeclaredField searches only the given class and throws NoSuchFieldException
            // otherwise; that exception reaches findChildViews, which logs it.
            childListField = viewHostClass.getDeclaredField(((String) out[0]).intern());
            childListField.setAccessible(true);
        }
        final Object children = childListField.get(viewHostObj);
        if ((children instanceof List ? 79 : 26) != 26) {
            int step = sequenceA + 73;
            sequenceB = step % 128;
            int parity = step % 2;
            // The field is read a second time here, so the list returned is the value read now,
            // not the one just checked.
            return (List) childListField.get(viewHostObj);
        }
        // Only a View array goes on to the array path; anything else returns a new empty list.
        if ((children instanceof View[] ? 93 : 72) != 93) {
            return new ArrayList<>();
        }
        int step = sequenceB + 37;
        sequenceA = step % 128;
        int even = step % 2 == 0 ? 1 : 0;
        View[] views = (View[]) childListField.get(viewHostObj);
        if (even != 1) {
            // Arrays.asList gives a fixed-size list over the array itself, so add and remove throw
            // and changes to the array show through.
            List list = Arrays.asList(views);
            try {
                int length = ((Object[]) null).length;
                return list;
            } catch (Throwable t) {
                throw t;
            }
        }
        return Arrays.asList(views);
    }

    /**
     * Returns the value of a View field named by decodeFromChars, used as the holder object that
     * the click and touch listener fields are read from above API 14.
     */
    private static Object getViewHost(View view) {
        try {
            synchronized (Clock.class) {
                // Resolved once under the Clock.class lock and stored, and looked up again while
                // it is still null.
                if (viewHostField == null) {
                    int[] layout = {};
                    Object[] out = new Object[1];
                    decodeFromChars("", true, layout, out);
                    viewHostField = findField(View.class, ((String) out[0]).intern());
                }
            }
            // The value can be null, and both listener readers then return null without reading
            // any listener field.
            return viewHostField.get(view);
        } catch (Exception e) {
            throw rethrowUnchecked(e);
        }
    }

    /**
     * Finds a field declared directly on the given class and makes it accessible so private fields
     * can be read and written. Superclasses are not searched. On failure it reports the exception
     * with a decoded tag and message and returns null, so callers must handle null themselves.
     */
    private static Field findField(Class<?> objectClass, String name) {
        int step = sequenceB + 109;
        sequenceA = step % 128;
        int parity = step % 2;
        Field field;
        try {
            field = objectClass.getDeclaredField(name);
            // setAccessible(true) lifts the access check for private fields, which all the later
            // get and set calls on these fields depend on.
            field.setAccessible(true);
        } catch (Exception e) {
            short salt = (short) View.MeasureSpec.getMode(0);
            int start = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 1016335066;
            int count = -68 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
            byte mask = (byte) TextUtils.getOffsetBefore("", 0);
            int key = -1603781625 - TextUtils.indexOf("", "", 0);
            Object[] out = new Object[1];
            decodeFromTable(salt, start, count, mask, key, out);
            String tag = ((String) out[0]).intern();
            short salt2 = (short) (ViewConfiguration.getMaximumFlingVelocity() >> 16);
            int start2 = Color.alpha(0) + 1016335253;
            int count2 = -55 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
            byte mask2 = (byte) (-1 - (byte) KeyEvent.getModifierMetaStateMask());
            int key2 = -1603781590 - TextUtils.indexOf("", '0', 0);
            Object[] messageOut = new Object[1];
            decodeFromTable(salt2, start2, count2, mask2, key2, messageOut);
            ErrorReporter.report(new Object[]{tag, ((String) messageOut[0]).intern(), e, Boolean.valueOf(false)},
                    1705663422, -1705663422, (int) System.currentTimeMillis());
            // A null result goes back to callers that mostly use it at once; in the media hooks
            // that use throws again and ends in their own catch.
            return null;
        }
        int step2 = sequenceB + 65;
        sequenceA = step2 % 128;
        if ((step2 % 2 != 0 ? 0 : 1) != 0) {
            return field;
        }
        try {
            int length = ((Object[]) null).length;
            return field;
        } catch (Throwable t) {
            throw t;
        }
    }

    /**
     * Wraps a view's current touch listener with a TouchBinding through the public setter. A view
     * whose listener is already a TouchBinding is left alone, and a listener that reads as null is
     * still wrapped.
     */
    public static void setTouchListener(View view, TouchBinding.TouchCallback callback) {
        int step = sequenceA + 43;
        sequenceB = step % 128;
        View.OnTouchListener currentListener;
        if ((step % 2 == 0 ? 0 : 1) != 1) {
            // getTouchListener rethrows reflection failures unchecked, so this method can throw
            // where the media hooks would only report.
            currentListener = getTouchListener(view);
            boolean wrapped = currentListener instanceof TouchBinding;
            try {
                ((Object) null).hashCode();
            } catch (Throwable t) {
                throw t;
            }
            if (wrapped) {
                return;
            }
        } else {
            currentListener = getTouchListener(view);
            if (currentListener instanceof TouchBinding) {
                return;
            }
        }
        // Only wrap the listener once
        view.setOnTouchListener(new TouchBinding(currentListener, callback));
        int step2 = sequenceB + 125;
        sequenceA = step2 % 128;
        int parity = step2 % 2;
    }

    /**
     * Assigns the char and byte tables and the three integers the decode routines read; shortTable
     * is not assigned here. The static initializer calls it, and calling it again resets the same
     * values.
     */
    static void initTables() {
        ViewBinder.charTable = (new char[]{});
        ViewBinder.keyA = 2074606529;
        ViewBinder.keyC = -413414722;
        ViewBinder.byteTable = (new byte[]{});
        ViewBinder.keyB = -1194586412;
    }

    /**
     * The selector pair sums to 1, which sends dispatchCall into the click branch with the view
     * and callback packed as its arguments.
     */
    public static void setClickListener(View view, ClickBinding.ClickCallback callback) {
        dispatchCall(new Object[]{view, callback}, 72453440, -72453439, (int) System.currentTimeMillis());
    }

    /**
     * The selector pair sums to 0, which sends dispatchCall to findChildViews; the result is a
     * List of views, empty when lookup fails or the API level is not handled.
     */
    public static List<View> getViews() {
        return (List) dispatchCall(new Object[0], -1927445841, 1927445841, (int) System.currentTimeMillis());
    }

    /**
     * The generic T is inferred as RuntimeException at each call site, so the cast is unchecked
     * and any throwable, checked or not, is thrown unchanged. The method never returns normally,
     * which lets callers write throw rethrowUnchecked(e) to satisfy the compiler.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
