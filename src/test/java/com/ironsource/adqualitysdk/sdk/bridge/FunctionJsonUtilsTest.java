/*
 * Exercises the JsonUtils helpers: deep and key-stripping copies, sanitize, merge, conversions to
 * string lists and maps, and trimObjectExcept. Trimming is shown to keep short, numeric and
 * excluded values and to drop empty strings, including those in nested objects. The last test
 * expects trimming a value that is too long to fail before the value changes.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class FunctionJsonUtilsTest {

    @Test
    public void copySanitizeMergeAndConvert() throws Exception {
        JSONObject source = new JSONObject("{\"a\":1,\"n\":{\"b\":\"x\"},\"key\":\"drop\"}");
        // The change to the nested object in the copy does not reach the source, so the copy is
        // deep and not only at the top level.
        JSONObject copy = JsonUtils.copyObject(source, false);
        assertNotSame(source, copy);
        copy.getJSONObject("n").put("b", "changed");
        assertEquals("x", source.getJSONObject("n").getString("b"));
        // The true flag drops the Keys.key entry from the copy, and a null source gives an empty
        // object instead of an exception.
        assertFalse(JsonUtils.copyObject(source, true).has(Keys.key));
        assertEquals(0, JsonUtils.copyObject(null, false).length());
        JSONObject sanitized = JsonUtils.sanitize(source);
        assertNotSame(source, sanitized);
        // sanitize returns a new object whose text is identical to that of this source.
        assertEquals(source.toString(), sanitized.toString());

        JSONObject target = new JSONObject("{\"a\":0,\"c\":3}");
        // Keys present in both take the incoming value (a becomes 1), keys only in the target stay
        // (c is 3), and new keys are added (d is 4).
        JsonUtils.merge(target, new JSONObject("{\"a\":1,\"d\":4}"));
        assertEquals(1, target.getInt("a"));
        assertEquals(3, target.getInt("c"));
        assertEquals(4, target.getInt("d"));

        assertEquals(Arrays.asList("p", "q"), JsonUtils.toStringList(new JSONArray("[\"p\",\"q\"]")));
        assertNull(JsonUtils.toStringList(null));
        // A missing key returns the given fallback list, while a present array is converted to
        // strings.
        assertEquals(Arrays.asList("p"), JsonUtils.getStringList(new JSONObject("{\"l\":[\"p\"]}"), "l", null));
        List<String> fallback = Collections.singletonList("f");
        assertEquals(fallback, JsonUtils.getStringList(new JSONObject(), "l", fallback));
        // Non-string values are turned into text, so the number 2 is read back as "2".
        Map<String, String> map = JsonUtils.toStringMap(new JSONObject("{\"k\":\"v\",\"i\":2}"));
        assertEquals("v", map.get("k"));
        assertEquals("2", map.get("i"));
    }

    @Test
    public void trimKeepsShortAndExcludedValuesAndDropsEmptyOnes() throws Exception {
        JSONObject json = new JSONObject(
                "{\"short\":\"abc\",\"empty\":\"\",\"kept\":\"0123456789\",\"n\":{\"s\":\"ab\",\"e\":\"\"},\"num\":12345678}");
        // With a limit of 5, "abc" and the nested "ab" are kept, empty strings are removed at both
        // levels, the number is left alone, and "kept" keeps its ten characters because it is in
        // the exclusion list.
        JsonUtils.trimObjectExcept(json, 5, Collections.singletonList("kept"));
        assertEquals("abc", json.getString("short"));
        assertFalse(json.has("empty"));
        assertEquals("0123456789", json.getString("kept"));
        assertEquals("ab", json.getJSONObject("n").getString("s"));
        assertFalse(json.getJSONObject("n").has("e"));
        assertEquals(12345678, json.getInt("num"));
    }

    @Test
    public void trimOfALongValueStopsAtTheHiddenSuffix() throws Exception {
        JSONObject json = new JSONObject("{\"long\":\"0123456789\"}");
        try {
            // A null exclusion list is accepted, and "long" goes over the limit of 5, so this run
            // reaches the step that shortens a value.
            JsonUtils.trimObjectExcept(json, 5, null);
            fail("the trimmed value's suffix is a hidden string");
        } catch (Throwable expected) {
            // Any throwable except the AssertionError from fail counts as the expected failure.
            assertTrue(expected.getClass().getName(), !(expected instanceof AssertionError));
        }
        // The value is unchanged after the failure, so nothing is written back before the step
        // that throws.
        assertEquals("0123456789", json.getString("long"));
    }
}
