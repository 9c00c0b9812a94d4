/*
 * Deep-copies, merges and converts org.json objects and arrays to Java lists and maps, and trims
 * string values nested inside a JSON tree to a length limit. Trimming enters through
 * trimObjectExcept, goes through dispatch to trimObjectValues, then through dispatch again to
 * invokePrivatePutTrimmed for each key. That calls trimValue, which recurses into nested objects
 * through trimObject and into arrays through trimArray and trimArrayItem, changing the tree in
 * place. Literal keys, log tags and suffixes are produced at run time by decode, which relies on
 * decodeKey being set in the static initializer. The static counters are shared by all methods,
 * and their parity selects between otherwise equivalent branches.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class JsonUtils {
    // Counters used by the string decoder.
    private static int decodeCounterA;
    private static int decodeCounterB = 1;
    /**
     * Passed to the reflected per-character mapping in decode; it is assigned by initDecodeKey in
     * the static block before any decode call.
     */
    private static int decodeKey;
    // Counters updated on most calls; their parity steers some branches.
    private static int counterB = 1;
    private static int counterA = 0;

    static {
        // Must run before any decode call, because decode passes decodeKey into the character
        // mapping on every character.
        initDecodeKey();
        View.MeasureSpec.getSize(0);
        TextUtils.indexOf("", "", 0);
        ExpandableListView.getPackedPositionType(0L);
        int step = counterB + 17;
        counterA = step % 128;
        if (step % 2 != 0) {
            int crash = 33 / 0;
        }
    }

    /**
     * Trims every key of the object, since the null third argument means no key is excluded;
     * dispatch sends it to trimObjectValues because the two selector arguments sum to 1.
     */
    private static void trimObject(JSONObject jsonObject, int trimLimitSize) {
        counterA = (counterB + 101) % 128;
        dispatch(new Object[]{jsonObject, Integer.valueOf(trimLimitSize), null}, 807199208, -807199207, trimLimitSize);
        counterA = (counterB + 101) % 128;
    }

    /**
     * Public entry for in-place trimming: keys listed in excludedKeys keep their values, all
     * others are trimmed recursively; passing null excludes nothing.
     */
    public static void trimObjectExcept(JSONObject jsonObject, int trimLimitSize, List<String> excludedKeys) {
        dispatch(new Object[]{jsonObject, Integer.valueOf(trimLimitSize), excludedKeys}, 807199208, -807199207, trimLimitSize);
    }

    /**
     * Trims each element in place; the length is read on every pass, which is safe because
     * trimArrayItem only replaces elements at existing indexes and never removes one.
     */
    private static void trimArray(JSONArray jsonArray, int trimLimitSize) throws JSONException {
        counterB = (counterA + 13) % 128;
        for (int i = 0; i < jsonArray.length(); i++) {
            trimArrayItem(jsonArray, i, trimLimitSize);
        }
        counterB = (counterA + 63) % 128;
    }

    /**
     * Returns the replacement string for a value: null means the caller must not write anything
     * back, either because the value was a nested container already trimmed in place or because it
     * was neither a container nor a string.
     */
    private static String trimValue(Object obj, int trimLimitSize) throws JSONException {
        int step = (counterB + 103) % 128;
        counterA = step;
        // Nested objects are trimmed recursively in place, so the method falls through to return
        // null and the caller keeps the same object reference.
        if (obj instanceof JSONObject) {
            step += 75;
            counterB = step % 128;
            boolean odd = step % 2 != 0;
            trimObject((JSONObject) obj, trimLimitSize);
            if (!odd) {
                int crash = 90 / 0;
            }
        } else if (obj instanceof JSONArray) {
            step += 17;
            counterB = step % 128;
            if (step % 2 == 0) {
                trimArray((JSONArray) obj, trimLimitSize);
                int crash = 35 / 0;
            } else {
                trimArray((JSONArray) obj, trimLimitSize);
            }
        } else if (obj instanceof String) {
            String str = (String) obj;
            // With a limit of 10, a 25-character string keeps its first 10 characters followed by
            // the decoded suffix; a string of 10 characters or fewer is returned unchanged.
            if (str.length() > trimLimitSize) {
                StringBuilder builder = new StringBuilder().append(str.substring(0, trimLimitSize));
                int length = (ViewConfiguration.getTapTimeout() >> 16) + 14;
                int offset = 152 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                int rotation = 6 - TextUtils.indexOf("", "", 0, 0);
                Object[] out = new Object[1];
                decode(length, "", offset, rotation, false, out);
                // The decoded suffix is appended after the cut, so the result can be longer than
                // trimLimitSize.
                str = builder.append(((String) out[0]).intern()).toString();
            }
            return str;
        }
        // Numbers, booleans and JSONObject.NULL reach this point and are left untouched by the
        // caller.
        return null;
    }

    /**
     * Makes a deep copy by serializing to text and parsing it again, so later changes to the copy
     * never reach nested objects of the source.
     */
    public static JSONObject copyObject(JSONObject jSONObject, boolean z) {
        counterB = (counterA + 101) % 128;
        if (jSONObject != null) {
            try {
                JSONObject jSONObject2 = new JSONObject(jSONObject.toString());
                if (z) {
                    // When z is true, the Keys.key entry is dropped from the copy only; the source
                    // keeps it.
                    jSONObject2.remove(Keys.key);
                }
                return jSONObject2;
            } catch (JSONException unused) {
            }
        }
        // A null input or a failed reparse gives a new empty object rather than null, so callers
        // can always write to the result.
        JSONObject empty = new JSONObject();
        int step = counterB + 85;
        counterA = step % 128;
        if (step % 2 != 0) {
            ((Object) null).hashCode();
        }
        return empty;
    }

    /**
     * Returns the raw elements from opt without conversion, so the list holds whatever types the
     * array contains; a null array gives null.
     */
    public static List<String> toStringList(JSONArray jSONArray) {
        counterA = (counterB + 75) % 128;
        if (jSONArray == null) {
            return null;
        }
        List<String> list = toList(jSONArray);
        counterB = (counterA + 53) % 128;
        return list;
    }

    /**
     * Writes a trimmed string back only when trimValue returns one, so nested containers and
     * non-string elements keep their position and identity.
     */
    private static void trimArrayItem(JSONArray jsonArray, int index, int trimLimitSize) throws JSONException {
        int step = counterB + 91;
        counterA = step % 128;
        String trimmed;
        if (step % 2 != 0) {
            trimmed = trimValue(jsonArray.opt(index), trimLimitSize);
            ((Object) null).hashCode();
            if (trimmed != null) {
                jsonArray.put(index, trimmed);
            }
        } else {
            trimmed = trimValue(jsonArray.opt(index), trimLimitSize);
            if (trimmed != null) {
                jsonArray.put(index, trimmed);
            }
        }
        int endStep = counterB + 117;
        counterA = endStep % 128;
        if (endStep % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    // Picks the implementation from the two mixed selector arguments.
    public static Object dispatch(Object[] objArr, int first, int second, int extra) {
        int notFirst = ~first;
        int mixed = notFirst | ~second;
        // The expression reduces to first + second: rewriting the bitwise terms with ~x = -x - 1
        // and a ^ b = a + b - 2(a & b) leaves exactly a + b. For example, 807199208 + (-807199207)
        // gives 1.
        int selector = first * -1831 + second * 917 + ~(notFirst | second) * 2748 + mixed * -916
                + (~(first | second) | ~mixed) * 916;
        // Selector 1 goes to trimObjectValues, 2 to invokePrivatePutTrimmed, and any other value,
        // such as the 0 that sanitize produces, goes to copyFromArgs.
        return selector != 1 ? selector != 2 ? copyFromArgs(objArr) : invokePrivatePutTrimmed(objArr) : trimObjectValues(objArr);
    }

    /**
     * Returns a deep copy that keeps Keys.key, because the selector sum -1678243247 + 1678243247
     * is 0, which routes to copyFromArgs and copyObject with false.
     */
    public static JSONObject sanitize(JSONObject jsonObject) {
        return (JSONObject) dispatch(new Object[]{jsonObject}, -1678243247, 1678243247, (int) System.currentTimeMillis());
    }

    /**
     * Reads args[0] as the source object and returns its deep copy; a null or unparsable source
     * yields an empty object.
     */
    private static Object copyFromArgs(Object[] args) {
        JSONObject jsonObject = (JSONObject) args[0];
        counterA = (counterB + 51) % 128;
        JSONObject jsonObject2 = copyObject(jsonObject, false);
        int step = counterB + 109;
        counterA = step % 128;
        if (step % 2 == 0) {
            return jsonObject2;
        }
        int crash = 1 / 0;
        return jsonObject2;
    }

    /**
     * Expects args as {object, limit, exclusions} and returns null in every case, since all work
     * is done in place on the object.
     */
    private static Object trimObjectValues(Object[] args) {
        JSONObject jsonObject = (JSONObject) args[0];
        int trimLimitSize = ((Number) args[1]).intValue();
        List<String> list = (List<String>) args[2];
        try {
            // names() builds a separate array of keys, so trimEntry can replace or remove entries
            // without affecting the loop; an empty object gives null and is skipped.
            JSONArray names = jsonObject.names();
            if (names != null) {
                int step = counterB + 69;
                counterA = step % 128;
                // The start index follows the counter parity.
                int index = step % 2 != 0 ? 1 : 0;
                while (index < names.length()) {
                    counterB = (counterA + 15) % 128;
                    String optString = names.optString(index);
                    // A null exclusion list means every key is trimmed; otherwise only keys not in
                    // the list are passed to trimEntry.
                    if (list == null) {
                        trimEntry(jsonObject, optString, trimLimitSize);
                    } else {
                        int keyStep = counterA + 59;
                        counterB = keyStep % 128;
                        if (keyStep % 2 != 0) {
                            if (!list.contains(optString)) {
                                trimEntry(jsonObject, optString, trimLimitSize);
                            }
                        } else {
                            boolean contains = list.contains(optString);
                            int crash = 14 / 0;
                            if (!contains) {
                                trimEntry(jsonObject, optString, trimLimitSize);
                            }
                        }
                    }
                    index++;
                }
            }
            return null;
        } catch (JSONException e) {
            // A JSONException from a nested put stops the walk, so keys after the failing one stay
            // untrimmed; the error is logged with a decoded tag and message instead of being
            // thrown.
            int tagLength = Color.alpha(0) + 9;
            int tagOffset = View.MeasureSpec.makeMeasureSpec(0, 0) + 161;
            int tagRotation = 7 - (ViewConfiguration.getTouchSlop() >> 8);
            Object[] tagOut = new Object[1];
            decode(tagLength, "", tagOffset, tagRotation, false, tagOut);
            String tag = ((String) tagOut[0]).intern();
            int messageLength = TextUtils.getCapsMode("", 0, 0) + 21;
            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            int messageOffset = 167 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
            int messageRotation = 7 - (ViewConfiguration.getLongPressTimeout() >> 16);
            Object[] messageOut = new Object[1];
            decode(messageLength, "", messageOffset, messageRotation, true, messageOut);
            Logger.log(tag, ((String) messageOut[0]).intern(), e);
            return null;
        }
    }

    /**
     * Shallow merge of the second object into the first without removing Keys.key; see mergeInto.
     */
    public static void merge(JSONObject jSONObject, JSONObject jSONObject2) {
        counterB = (counterA + 87) % 128;
        mergeInto(jSONObject, jSONObject2, false);
        int step = counterB + 65;
        counterA = step % 128;
        if (step % 2 != 0) {
            int crash = 11 / 0;
        }
    }

    /**
     * Routes through dispatch with a selector sum of -921746459 + 921746461 = 2, reaching
     * invokePrivatePutTrimmed with {object, key, limit}.
     */
    private static void trimEntry(JSONObject jsonObject, String key, int trimLimitSize) throws JSONException {
        dispatch(new Object[]{jsonObject, key, Integer.valueOf(trimLimitSize)}, -921746459, 921746461, trimLimitSize);
    }

    /**
     * Converts one array slot to a list element; returning null drops that slot from the list
     * built by toListUsing.
     */
    public interface ElementReader<T> {
        T readElement(JSONArray arr, int index);
    }

    /**
     * Copies the elements as they are; JSONObject.NULL is a non-null sentinel and is therefore
     * kept, while only slots for which opt returns null are dropped.
     */
    public static <T> List<T> toList(JSONArray arr) {
        List<T> list = toListUsing(arr, new ElementReader<T>() {
            @Override
            public final T readElement(JSONArray jSONArray, int index) {
                return (T) jSONArray.opt(index);
            }
        });
        counterB = (counterA + 55) % 128;
        return list;
    }

    /**
     * Falls back to defaultValue both when the key is missing and when its value is not a JSON
     * array.
     */
    public static List<String> getStringList(JSONObject obj, String key, List<String> defaultValue) {
        JSONArray optJSONArray = obj.optJSONArray(key);
        if (optJSONArray != null) {
            List<String> list = toStringList(optJSONArray);
            counterB = (counterA + 91) % 128;
            return list;
        }
        counterA = (counterB + 15) % 128;
        return defaultValue;
    }

    /**
     * Copies every top-level key of the second object into the first, replacing existing values;
     * nested objects and arrays are shared between both, not copied.
     */
    public static void mergeInto(JSONObject jSONObject, JSONObject jSONObject2, boolean z) {
        // If either object is null, nothing changes and no exception is raised.
        if (jSONObject != null && jSONObject2 != null) {
            counterA = (counterB + 37) % 128;
            Iterator<String> itKeys = jSONObject2.keys();
            while (itKeys.hasNext()) {
                String key = itKeys.next();
                try {
                    // A put that throws a JSONException is skipped, so the remaining keys are
                    // still copied.
                    jSONObject.put(key, jSONObject2.opt(key));
                } catch (JSONException unused) {
                }
            }
            // The removal runs after the copy, so Keys.key is gone from the target even when the
            // source supplied it.
            if (z) {
                jSONObject.remove(Keys.key);
            }
        }
        counterA = (counterB + 67) % 128;
    }

    /**
     * Builds a new list in array order through the reader; a null array gives null rather than an
     * empty list.
     */
    public static <T> List<T> toListUsing(JSONArray arr, ElementReader<T> reader) {
        int step = counterA + 63;
        counterB = step % 128;
        if (step % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        if (arr == null) {
            return null;
        }
        List<T> list = new ArrayList<>();
        for (int i = 0; i < arr.length(); i++) {
            counterA = (counterB + 11) % 128;
            T tReadElement = reader.readElement(arr, i);
            // Null results are skipped, so the list can be shorter than the array: for example,
            // three slots whose reader returns "a", null and "b" give the two-element list ["a",
            // "b"].
            if (tReadElement != null) {
                list.add(tReadElement);
            }
        }
        return list;
    }

    /**
     * Converts the value at one key for toMap; the result is stored even when it is null.
     */
    public interface ValueReader<T> {
        T readValue(JSONObject json, String key);
    }

    // Decodes an encoded string literal and stores the result in out[0].
    private static void decode(int length, String encoded, int offset, int rotation, boolean reverse, Object[] out) {
        // Any failure, including ones raised inside the reflected helpers, leaves through
        // sneakyThrow without being wrapped.
        try {
            char[] source;
            if (encoded != null) {
                decodeCounterA = (decodeCounterB + 123) % 128;
                source = encoded.toCharArray();
            } else {
                source = null;
            }
            // charState carries the current index, the current source character and the rotation
            // shift; the reflected helpers receive it directly.
            CharState charState = new CharState();
            char[] cArr = new char[length];
            charState.index = 0;
            Throwable failure;
            decodeLoop:
            while (true) {
                // The loop never increments charState.index itself, so progress depends on the
                // reflected helper that receives charState after each character.
                if (charState.index >= length) {
                    // Rotates left by rotation places: with length 5 and rotation 2, "abcde"
                    // becomes "cdeab". The rotation must not exceed length, or arraycopy throws.
                    if (rotation > 0) {
                        decodeCounterA = (decodeCounterB + 25) % 128;
                        charState.shift = rotation;
                        char[] copy = new char[length];
                        System.arraycopy(cArr, 0, copy, 0, length);
                        System.arraycopy(copy, 0, cArr, length - charState.shift, charState.shift);
                        System.arraycopy(copy, charState.shift, cArr, 0, length - charState.shift);
                    }
                    // Reversal runs after the rotation, so "cdeab" from the rotation example
                    // becomes "baedc".
                    if (reverse) {
                        decodeCounterA = (decodeCounterB + 69) % 128;
                        char[] reversed = new char[length];
                        charState.index = 0;
                        while (charState.index < length) {
                            decodeCounterB = (decodeCounterA + 7) % 128;
                            // Fills the reversed array from the far end: with length 3, index 0
                            // takes cArr[2] and index 2 takes cArr[0].
                            reversed[charState.index] = cArr[length - charState.index - 1];
                            try {
                                Object[] objArr = new Object[2];
                                objArr[1] = charState;
                                objArr[0] = charState;
                                // Helper resolved once by reflection and cached.
                                Object method = Reflector.methodCache.get(-241140358);
                                if (method == null) {
                                    method = ((Class<?>) Reflector.log((char) KeyEvent.getDeadChar(0, 0),
                                            41 - (ViewConfiguration.getTouchSlop() >> 8),
                                            View.combineMeasuredStates(0, 0)))
                                            .getMethod("", Object.class, Object.class);
                                    Reflector.methodCache.put(-241140358, method);
                                }
                                ((Method) method).invoke(null, objArr);
                            } catch (Throwable t) {
                                failure = t;
                                break decodeLoop;
                            }
                            decodeCounterB = (decodeCounterA + 13) % 128;
                        }
                        decodeCounterB = (decodeCounterA + 63) % 128;
                        cArr = reversed;
                    }
                    String decoded = new String(cArr);
                    decodeCounterB = (decodeCounterA + 45) % 128;
                    out[0] = decoded;
                    return;
                }
                // Each output character starts as its source character plus offset before being
                // passed through the keyed mapping.
                charState.current = source[charState.index];
                cArr[charState.index] = (char) (offset + charState.current);
                int position = charState.index;
                char c = cArr[position];
                // The mapping receives the shifted character and decodeKey as two ints and returns
                // the final character as a Character.
                int key = decodeKey;
                char mapped;
                try {
                    Object[] objArr = new Object[2];
                    objArr[1] = key;
                    objArr[0] = (int) c;
                    // The helper is looked up by reflection once, stored in Reflector.methodCache
                    // under a fixed int key and reused on later characters and calls.
                    Object method = Reflector.methodCache.get(-1542237698);
                    if (method == null) {
                        method = ((Class<?>) Reflector.log((char) View.MeasureSpec.makeMeasureSpec(0, 0),
                                TextUtils.indexOf("", '0', 0, 0) + 42,
                                ViewConfiguration.getMaximumDrawingCacheSize() >> 24))
                                .getMethod("", int.class, int.class);
                        Reflector.methodCache.put(-1542237698, method);
                    }
                    mapped = (Character) ((Method) method).invoke(null, objArr);
                } catch (Throwable t) {
                    failure = t;
                    break;
                }
                // The mapped character replaces the shifted one at the same position before
                // charState is advanced.
                cArr[position] = mapped;
                try {
                    Object[] objArr2 = new Object[2];
                    objArr2[1] = charState;
                    objArr2[0] = charState;
                    // After each character, the cached helper is invoked with charState as both
                    // arguments.
                    Object method = Reflector.methodCache.get(-241140358);
                    if (method == null) {
                        method = ((Class<?>) Reflector.log((char) (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                41 - Drawable.resolveOpacity(0, 0), View.MeasureSpec.makeMeasureSpec(0, 0)))
                                .getMethod("", Object.class, Object.class);
                        Reflector.methodCache.put(-241140358, method);
                    }
                    ((Method) method).invoke(null, objArr2);
                    continue;
                } catch (Throwable t) {
                    failure = t;
                }
                break;
            }
            // Reflective calls wrap errors raised inside the helper, so the cause, when present,
            // is rethrown in place of the wrapper.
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
     * Expects args as {object, key, limit}; a nested container under the key is trimmed in place
     * and not written back, and only a string result is put.
     */
    private static Object invokePrivatePutTrimmed(Object[] args) {
        try {
            JSONObject jSONObject = (JSONObject) args[0];
            String str = (String) args[1];
            int trimLimitSize = ((Number) args[2]).intValue();
            int step = counterA + 79;
            counterB = step % 128;
            String strTrimValue;
            if (step % 2 != 0) {
                strTrimValue = trimValue(jSONObject.opt(str), trimLimitSize);
                if (strTrimValue != null) {
                    // An empty result removes the key.
                    jSONObject.put(str, strTrimValue.equals("") ? null : strTrimValue);
                }
            } else {
                strTrimValue = trimValue(jSONObject.opt(str), trimLimitSize);
                ((Object) null).hashCode();
                if (strTrimValue != null) {
                    jSONObject.put(str, strTrimValue.equals("") ? null : strTrimValue);
                }
            }
            // Returns null, which dispatch passes back to trimEntry unused.
            counterA = (counterB + 23) % 128;
            return null;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Each value is read with optString and a null fallback, so the map holds strings keyed like
     * the object.
     */
    public static Map<String, String> toStringMap(JSONObject jsonObject) {
        Map<String, String> map = toMap(jsonObject, new ValueReader<String>() {
            @Override
            public final String readValue(JSONObject json, String key) {
                return json.optString(key, null);
            }
        });
        counterB = (counterA + 61) % 128;
        return map;
    }

    /**
     * Iterates keys() and stores each value produced by the reader in a HashMap, so the key order
     * of the object is not kept; a null object gives null.
     */
    public static <T> Map<String, T> toMap(JSONObject jsonObject, ValueReader<T> reader) {
        counterB = (counterA + 65) % 128;
        if (jsonObject != null) {
            Map<String, T> map = new HashMap<>();
            Iterator<String> keys = jsonObject.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                // Each key occurs once in a JSONObject, so no map entry is overwritten.
                map.put(key, reader.readValue(jsonObject, key));
                counterB = (counterA + 73) % 128;
            }
            return map;
        }
        return null;
    }

    // Without a valid first long value every entry is set to -1.
    public static JSONObject createValuesObject(int firstValue, int secondValue, long firstLong, long secondLong) {
        // Created outside the try, so the catch block can return whatever entries were written
        // before a failure.
        JSONObject object = new JSONObject();
        try {
            // The check is inclusive: firstLong of -1 fills all four entries with -1, while 0
            // stores the given values.
            if (firstLong <= -1L) {
                int length1 = 1 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                int offset1 = 188 - TextUtils.indexOf("", "", 0, 0);
                int rotation1 = View.resolveSizeAndState(0, 0, 0) + 1;
                Object[] out1 = new Object[1];
                decode(length1, "", offset1, rotation1, false, out1);
                // The four decoded keys of this branch are written in the same order as in the
                // normal branch below.
                object.put(((String) out1[0]).intern(), -1);
                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                int length2 = currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1;
                float scrollFriction = ViewConfiguration.getScrollFriction();
                int offset2 = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 188;
                int rotation2 = 1 - Gravity.getAbsoluteGravity(0, 0);
                Object[] out2 = new Object[1];
                decode(length2, "", offset2, rotation2, true, out2);
                object.put(((String) out2[0]).intern(), -1);
                int length3 = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 1;
                int offset3 = 184 - Gravity.getAbsoluteGravity(0, 0);
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                int rotation3 = zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1;
                Object[] out3 = new Object[1];
                decode(length3, "", offset3, rotation3, true, out3);
                object.put(((String) out3[0]).intern(), -1);
                int length4 = (ViewConfiguration.getWindowTouchSlop() >> 8) + 1;
                int offset4 = (ViewConfiguration.getFadingEdgeLength() >> 16) + 185;
                float maxVolume = AudioTrack.getMaxVolume();
                int rotation4 = maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1;
                Object[] out4 = new Object[1];
                decode(length4, "", offset4, rotation4, true, out4);
                object.put(((String) out4[0]).intern(), -1);
                counterA = (counterB + 111) % 128;
                return object;
            }
            // Each of the four decoded keys receives the matching argument in order: firstValue,
            // secondValue, firstLong, secondLong.
            counterA = (counterB + 101) % 128;
            int length1 = 1 - View.resolveSizeAndState(0, 0, 0);
            int offset1 = ExpandableListView.getPackedPositionChild(0L) + 189;
            int rotation1 = 1 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
            Object[] out1 = new Object[1];
            decode(length1, "", offset1, rotation1, false, out1);
            object.put(((String) out1[0]).intern(), firstValue);
            int length2 = 1 - Color.blue(0);
            int offset2 = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 189;
            int rotation2 = -TextUtils.lastIndexOf("", '0');
            Object[] out2 = new Object[1];
            decode(length2, "", offset2, rotation2, true, out2);
            object.put(((String) out2[0]).intern(), secondValue);
            int length3 = 1 - ExpandableListView.getPackedPositionType(0L);
            int offset3 = Color.rgb(0, 0, 0) + 16777400;
            int rotation3 = View.getDefaultSize(0, 0) + 1;
            Object[] out3 = new Object[1];
            decode(length3, "", offset3, rotation3, true, out3);
            object.put(((String) out3[0]).intern(), firstLong);
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            int length4 = elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1;
            int offset4 = 185 - KeyEvent.normalizeMetaState(0);
            int rotation4 = 1 - (KeyEvent.getMaxKeyCode() >> 16);
            Object[] out4 = new Object[1];
            decode(length4, "", offset4, rotation4, true, out4);
            object.put(((String) out4[0]).intern(), secondLong);
            return object;
        } catch (JSONException e) {
            // On a JSONException, a decoded tag and message are logged and the partly filled
            // object is returned rather than null.
            int tagLength = 9 - TextUtils.getTrimmedLength("");
            int tagOffset = 161 - (ViewConfiguration.getJumpTapTimeout() >> 16);
            int tagRotation = 16777223 + Color.rgb(0, 0, 0);
            Object[] tagOut = new Object[1];
            decode(tagLength, "", tagOffset, tagRotation, false, tagOut);
            String tag = ((String) tagOut[0]).intern();
            int messageLength = KeyEvent.keyCodeFromString("") + 29;
            int messageOffset = (ViewConfiguration.getJumpTapTimeout() >> 16) + 166;
            int messageRotation = -16777209 - Color.rgb(0, 0, 0);
            Object[] messageOut = new Object[1];
            decode(messageLength, "", messageOffset, messageRotation, true, messageOut);
            Logger.log(tag, ((String) messageOut[0]).intern(), e);
            return object;
        }
    }

    /**
     * Sets the fixed key that decode passes to its per-character mapping; it is called from the
     * static initializer.
     */
    static void initDecodeKey() {
        decodeKey = -1781883532;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The generic cast is erased at run time, so checked throwables pass through unchanged;
        // the RuntimeException return type lets callers write "throw sneakyThrow(t)" to satisfy
        // the compiler.
        throw (T) thrown;
    }
}
