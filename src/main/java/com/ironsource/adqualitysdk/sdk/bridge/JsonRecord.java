/*
 * Wraps a RecordEntry and reads or writes fields of its JSON object, using key names that decrypt
 * rebuilds at run time from the char table. The key name is rebuilt on each call and interned
 * before the lookup. Records order first by a long field, then by an int field. Equality compares
 * only the source id, while the hash comes from the JSON. compareTo and describe both route
 * through dispatch, and the static counters are shared by every instance without locking.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonRecord implements Comparable {
    // Branch counters of the string decoder
    private static int decodeState;
    private static int decodeToken = 1;
    // Branch counters shared by the other members
    private static int flowState = 1;
    private static int flowToken;
    /**
     * Seed passed unchanged into the reflective "b" step for every decoded character, so every key
     * string depends on it.
     */
    private static long key = -2304340458026562758L;
    /**
     * Encoded characters that decrypt reads as slices starting at a caller-chosen offset; a slice
     * must end within these eleven entries or the array read fails.
     */
    private static char[] table = {'\u8bf9', '\u0b49', '\u8be8', '\u0b54', '\ud490', '\u543b', '\ud5e9', '\u56ab',
            '\u8bf8', '\u0b53', '\u8a87'};
    /**
     * The wrapped entry that supplies both the JSON object and the id; the constructor does not
     * check it for null.
     */
    private RecordEntry source;

    // Selects the target from the encoded selector arguments
    public static Object dispatch(Object[] args, int x, int y, int z) {
        int notZ = ~z;
        int notY = ~y;
        return x * 860 + y * -858 + (x | z) * -859 + (~(z | (~x | notY)) | ~(notZ | x)) * 859
                + (~(x | notY) | ~(notY | notZ)) * 859 != 1 ? getStringOrNull(args) : compareRecords(args);
    }

    /**
     * args[0] is the receiver and args[1] is cast to JsonRecord, so comparing with another type
     * fails with ClassCastException; the int result is returned boxed.
     */
    private static Object compareRecords(Object[] args) {
        JsonRecord record = (JsonRecord) args[0];
        Object other = args[1];
        int i = flowToken + 113;
        flowState = i % 128;
        int result = record.compareWith((JsonRecord) other);
        int j = flowState + 103;
        flowToken = j % 128;
        if (j % 2 != 0) {
            ((Object) null).hashCode();
        }
        return result;
    }

    /**
     * Keeps the given entry as is; every later read goes through it.
     */
    public JsonRecord(RecordEntry source) {
        this.source = source;
    }

    /**
     * Returns whatever the source gives. Other instance readers call this, so each JSON fetch
     * holds this instance's lock.
     */
    public final synchronized JSONObject getJson() {
        int i = flowState + 123;
        flowToken = i % 128;
        JSONObject json = this.source.getJson();
        int j = flowState + 41;
        flowToken = j % 128;
        if (j % 2 != 0) {
            ((Object) null).hashCode();
        }
        return json;
    }

    /**
     * Does nothing when the source has no JSON. Otherwise it hands the JSON, the boxed mode and
     * the one-key list to JsonUtils.dispatch. The mode is also passed as the third selector
     * argument.
     */
    public final synchronized void report(int requestAdIdMode) {
        if (this.source.getJson() != null) {
            int i = flowState + 9;
            flowToken = i % 128;
            JSONObject json = source.getJson();
            List<String> keys = keyList();
            JsonUtils.dispatch(new Object[]{json, Integer.valueOf(requestAdIdMode), keys}, 807199208, -807199207,
                    requestAdIdMode);
            int j = flowState + 63;
            flowToken = j % 128;
        }
    }

    /**
     * Arrays.asList gives a fixed-size view, so the receiver can read the single Keys.REPORT_KEY
     * entry but cannot add or remove entries.
     */
    private static List<String> keyList() {
        int i = flowState + 11;
        flowToken = i % 128;
        List<String> list = Arrays.asList(new String[]{Keys.REPORT_KEY});
        int j = flowState + 101;
        flowToken = j % 128;
        if (j % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return list;
    }

    /**
     * Returns the wrapped entry itself, so changes made through it show up in this record.
     */
    public final RecordEntry getSource() {
        int i = flowState + 117;
        int token = flowToken = i % 128;
        RecordEntry result = source;
        int j = token + 71;
        flowState = j % 128;
        return result;
    }

    /**
     * The key length works out to 2, because TextUtils.indexOf of two empty strings gives 0. The
     * character and offset depend on the signs of device timing values. optLong yields 0 when the
     * key is missing or not numeric, and that 0 then takes part in ordering.
     */
    private long getLongValue() {
        int i = flowToken + 89;
        flowState = i % 128;
        JSONObject json = getJson();
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        char c = (char) (1 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1));
        int length = TextUtils.indexOf("", "", 0) + 2;
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        int offset = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) - 1;
        Object[] out = new Object[1];
        decrypt(c, length, offset, out);
        long value = json.optLong(((String) out[0]).intern());
        int j = flowToken + 9;
        flowState = j % 128;
        return value;
    }

    /**
     * The parity of the counter picks one of two ways to derive the decrypt arguments. optInt
     * yields 0 for a missing key, and the value is widened to long so compareCounts can compare it
     * directly.
     */
    private long getIntValue() {
        int i = flowToken + 87;
        flowState = i % 128;
        JSONObject json;
        Object name;
        if (i % 2 == 0) {
            json = getJson();
            char c = (char) (ViewConfiguration.getKeyRepeatDelay() + 64);
            int length = ViewConfiguration.getKeyRepeatTimeout() + 110 + 3;
            float pointLength = PointF.length(1.0F, 1.0F);
            int offset = (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) * 4;
            Object[] out = new Object[1];
            decrypt(c, length, offset, out);
            name = out[0];
        } else {
            json = getJson();
            char c = (char) (ViewConfiguration.getKeyRepeatDelay() >> 16);
            int length = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 2;
            float pointLength = PointF.length(0.0F, 0.0F);
            int offset = (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 2;
            Object[] out = new Object[1];
            decrypt(c, length, offset, out);
            name = out[0];
        }
        long value = json.optInt(((String) name).intern());
        int j = flowState + 39;
        flowToken = j % 128;
        return value;
    }

    /**
     * Supplies the id that equals compares.
     */
    private String getSourceString() {
        int i = flowToken + 25;
        flowState = i % 128;
        String s;
        if (i % 2 != 0) {
            s = source.getId();
        } else {
            s = source.getId();
            int quotient = 5 / 0;
        }
        int j = flowState + 93;
        flowToken = j % 128;
        if (j % 2 != 0) {
            ((Object) null).hashCode();
        }
        return s;
    }

    /**
     * optString without a fallback returns an empty string for a missing key. By contrast,
     * getStringOrNull returns null in that case.
     */
    public final String getString() {
        int i = flowState + 61;
        flowToken = i % 128;
        JSONObject json;
        Object name;
        if (i % 2 != 0) {
            json = getJson();
            char c = (char) (18624 - TextUtils.indexOf("", 'f', 1));
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            int length = 3 >> (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
            int offset = 2 % View.resolveSize(1, 1);
            Object[] out = new Object[1];
            decrypt(c, length, offset, out);
            name = out[0];
        } else {
            json = getJson();
            char c = (char) (24428 - TextUtils.indexOf("", '0', 0));
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            int length = 5 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
            int offset = View.resolveSize(0, 0) + 4;
            Object[] out = new Object[1];
            decrypt(c, length, offset, out);
            name = out[0];
        }
        String s = json.optString(((String) name).intern());
        int j = flowState + 47;
        flowToken = j % 128;
        return s;
    }

    /**
     * Body of describe: the null fallback makes a missing key come back as null rather than an
     * empty string.
     */
    private static Object getStringOrNull(Object[] args) {
        JsonRecord record = (JsonRecord) args[0];
        int i = flowToken + 67;
        flowState = i % 128;
        JSONObject json = record.getJson();
        char c = (char) Color.argb(0, 0, 0, 0);
        int myTid = android.os.Process.myTid();
        int offset = 7 - ImageFormat.getBitsPerPixel(0);
        Object[] out = new Object[1];
        decrypt(c, (myTid >> 22) + 3, offset, out);
        String s = json.optString(((String) out[0]).intern(), null);
        int j = flowState + 39;
        flowToken = j % 128;
        if (j % 2 != 0) {
            int quotient = 49 / 0;
        }
        return s;
    }

    /**
     * Stores the value under a decoded key; a JSONException from put is swallowed and the method
     * returns quietly.
     */
    public final void put(String value_8) {
        int i = flowState + 51;
        flowToken = i % 128;
        try {
            JSONObject json = getJson();
            char c = (char) (-16777216 - Color.rgb(0, 0, 0));
            int length = (ViewConfiguration.getLongPressTimeout() >> 16) + 3;
            int offset = ExpandableListView.getPackedPositionType(0L) + 8;
            Object[] out = new Object[1];
            decrypt(c, length, offset, out);
            json.put(((String) out[0]).intern(), value_8);
        } catch (JSONException ignored) {
            return;
        }
        int j = flowState + 45;
        flowToken = j % 128;
        if (j % 2 != 0) {
            ((Object) null).hashCode();
        }
    }

    /**
     * Builds a string in two passes and leaves it in out[0]. The first pass turns each table
     * character at offset plus position into a long. It uses a reflective "c" call and then "b",
     * which mixes in the position, key and c. The second pass narrows the longs to chars. The
     * three methods are looked up once and kept in MethodCache.cache under fixed ids.
     */
    private static void decrypt(char c, int length, int offset, Object[] out) {
        try {
            // The loops never increment counter.index themselves; only the reflective "a" call
            // advances it, so both loops end only if that call moves the index forward.
            Counter counter = new Counter();
            long[] values = new long[length];
            counter.index = 0;
            while (counter.index < length) {
                int state = decodeState + 21;
                decodeToken = state % 128;
                if (state % 2 != 0) {
                    int position = counter.index;
                    char encoded = table[offset + counter.index];
                    // Lazy lookup: a method found in the cache is reused, and on a miss the class
                    // is loaded, the method resolved and then cached for later calls.
                    Object method = MethodCache.cache.get(2056454045);
                    if (method == null) {
                        char c2 = (char) (ViewConfiguration.getScrollDefaultDelay() >> 16);
                        float maxVolume = AudioTrack.getMaxVolume();
                        method = ((Class) MethodCache.loadClass(c2, (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 40,
                                ViewConfiguration.getEdgeSlop() >> 16)).getMethod("c", int.class);
                        MethodCache.cache.put(2056454045, method);
                    }
                    long raw = (Long) ((Method) method).invoke(null, (int) encoded);
                    long index = counter.index;
                    long seed = key;
                    method = MethodCache.cache.get(145927912);
                    if (method == null) {
                        char c2 = (char) View.MeasureSpec.getSize(0);
                        int classLength = Color.alpha(0) + 41;
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        method = ((Class) MethodCache.loadClass(c2, classLength,
                                complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1))
                                .getMethod("b", long.class, long.class, long.class, int.class);
                        MethodCache.cache.put(145927912, method);
                    }
                    // Because c takes part here, the same table slice decodes to different text
                    // for different callers' c.
                    values[position] = (Long) ((Method) method).invoke(null, raw, index, seed, (int) c);
                    // Advances counter.index
                    method = MethodCache.cache.get(-182640282);
                    if (method == null) {
                        method = ((Class) MethodCache.loadClass((char) Color.argb(0, 0, 0, 0),
                                41 - TextUtils.getCapsMode("", 0, 0), Color.blue(0)))
                                .getMethod("a", Object.class, Object.class);
                        MethodCache.cache.put(-182640282, method);
                    }
                    ((Method) method).invoke(null, counter, counter);
                } else {
                    int position = counter.index;
                    char encoded = table[offset >> counter.index];
                    Object method = MethodCache.cache.get(2056454045);
                    if (method == null) {
                        char c2 = (char) View.MeasureSpec.makeMeasureSpec(0, 0);
                        int classLength = 41 - View.MeasureSpec.makeMeasureSpec(0, 0);
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        method = ((Class) MethodCache.loadClass(c2, classLength,
                                -1 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)))
                                .getMethod("c", int.class);
                        MethodCache.cache.put(2056454045, method);
                    }
                    long raw = (Long) ((Method) method).invoke(null, (int) encoded);
                    long index = counter.index;
                    long seed = key;
                    method = MethodCache.cache.get(145927912);
                    if (method == null) {
                        method = ((Class) MethodCache.loadClass((char) View.MeasureSpec.makeMeasureSpec(0, 0),
                                40 - android.os.Process.getGidForName(""),
                                ViewConfiguration.getTapTimeout() >> 16))
                                .getMethod("b", long.class, long.class, long.class, int.class);
                        MethodCache.cache.put(145927912, method);
                    }
                    values[position] = (Long) ((Method) method).invoke(null, raw, index, seed, (int) c);
                    // Advances counter.index
                    method = MethodCache.cache.get(-182640282);
                    if (method == null) {
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        char c2 = (char) (1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1));
                        int classLength = 40 - (byte) KeyEvent.getModifierMetaStateMask();
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        method = ((Class) MethodCache.loadClass(c2, classLength,
                                1 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)))
                                .getMethod("a", Object.class, Object.class);
                        MethodCache.cache.put(-182640282, method);
                    }
                    ((Method) method).invoke(null, counter, counter);
                }
            }
            // Second pass: copies each decoded long into the output array, one char per position.
            char[] chars = new char[length];
            counter.index = 0;
            while (counter.index < length) {
                int state = decodeToken + 83;
                decodeState = state % 128;
                // The cast keeps only the low 16 bits of each long; for example, 0x10041 becomes
                // 0x0041.
                chars[counter.index] = (char) (int) values[counter.index];
                // Advances counter.index
                Object method = MethodCache.cache.get(-182640282);
                if (state % 2 != 0) {
                    if (method == null) {
                        float maxVolume = AudioTrack.getMaxVolume();
                        method = ((Class) MethodCache.loadClass((char) (1
                                - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)),
                                TextUtils.indexOf("", "", 0) + 41,
                                ViewConfiguration.getFadingEdgeLength() >> 16))
                                .getMethod("a", Object.class, Object.class);
                        MethodCache.cache.put(-182640282, method);
                    }
                    ((Method) method).invoke(null, counter, counter);
                    int quotient = 89 / 0;
                } else {
                    if (method == null) {
                        method = ((Class) MethodCache.loadClass((char) View.resolveSize(0, 0),
                                ExpandableListView.getPackedPositionGroup(0L) + 41,
                                View.MeasureSpec.getSize(0))).getMethod("a", Object.class, Object.class);
                        MethodCache.cache.put(-182640282, method);
                    }
                    ((Method) method).invoke(null, counter, counter);
                }
            }
            // The caller reads the result from out[0] and casts it to String.
            out[0] = new String(chars);
        } catch (Throwable thrown) {
            // Unwraps exceptions raised inside reflectively invoked methods
            Throwable cause = thrown.getCause();
            throw sneakyThrow(cause != null ? cause : thrown);
        }
    }

    /**
     * Gives the JSON's text form, so two records with equal JSON print alike.
     */
    @Override
    public final String toString() {
        int i = flowState + 109;
        flowToken = i % 128;
        String s = getJson().toString();
        int j = flowState + 125;
        flowToken = j % 128;
        if (j % 2 != 0) {
            ((Object) null).hashCode();
        }
        return s;
    }

    /**
     * Equality checks identity first, then the exact runtime class, then only the source ids; the
     * JSON content is not compared.
     */
    @Override
    public final boolean equals(Object o) {
        int state = flowState;
        int i = state + 3;
        flowToken = i % 128;
        if (this == o) {
            state += 31;
            flowToken = state % 128;
            return true;
        }
        if (o != null) {
            state += 43;
            flowToken = state % 128;
            if (getClass() == o.getClass()) {
                JsonRecord that = (JsonRecord) o;
                boolean equals = getSourceString().equals(that.getSourceString());
                int j = flowState + 75;
                flowToken = j % 128;
                if (j % 2 != 0) {
                    int quotient = 3 / 0;
                }
                return equals;
            }
        }
        return false;
    }

    /**
     * A record without JSON hashes to 0. getJson is called twice, taking the instance lock each
     * time.
     */
    @Override
    public final int hashCode() {
        int i = flowToken + 71;
        flowState = i % 128;
        if (getJson() != null) {
            int j = flowState + 23;
            flowToken = j % 128;
            int hashCode = getJson().hashCode();
            if (j % 2 != 0) {
                int length = ((Object[]) null).length;
            }
            return hashCode;
        }
        return 0;
    }

    /**
     * Sorts ascending by the long field, and only an exact tie falls through to compareCounts. For
     * example, values 5 and 3 give 1, values 3 and 5 give -1, and 3 and 3 go on to the int field.
     */
    private int compareWith(JsonRecord b) {
        int i = flowState + 95;
        flowToken = i % 128;
        long priorityA;
        long priorityB;
        if (i % 2 == 0) {
            priorityA = this.getLongValue();
            priorityB = b.getLongValue();
            if (priorityA < priorityB) return -1;
        } else {
            priorityA = this.getLongValue();
            priorityB = b.getLongValue();
            int quotient = 76 / 0;
            if (priorityA < priorityB) return -1;
        }
        if (priorityA != priorityB) return 1;
        int result = this.compareCounts(b);
        int j = flowState + 123;
        flowToken = j % 128;
        if (j % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return result;
    }

    /**
     * A second-level ascending order: counts 2 and 7 give -1, 7 and 7 give 0, 9 and 7 give 1.
     */
    private int compareCounts(JsonRecord b) {
        long countA = this.getIntValue();
        long countB = b.getIntValue();
        if (countA < countB) return -1;
        if (countA == countB) {
            int token = flowToken;
            int i = token + 121;
            flowState = i % 128;
            int j = token + 73;
            flowState = j % 128;
            if (j % 2 == 0) {
                ((Object) null).hashCode();
            }
            return 0;
        }
        return 1;
    }

    /**
     * Passes this record, the other object and this record's identity hash to dispatch, then
     * unboxes the Integer it returns.
     */
    @Override
    public final int compareTo(Object o) {
        return ((Integer) dispatch(new Object[]{this, o}, -2095018902, 2095018903, System.identityHashCode(this))).intValue();
    }

    /**
     * Goes through dispatch with only this record in the array; the result may be null when the
     * key is absent.
     */
    public final String describe() {
        return (String) dispatch(new Object[]{this}, -297567073, 297567073, System.identityHashCode(this));
    }

    /**
     * The cast to T is erased at run time, so the given throwable is rethrown unchanged, and
     * checked exceptions pass without being declared. The RuntimeException return type lets
     * callers write throw to end a path.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
