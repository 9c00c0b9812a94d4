/*
 * Checks StringUtils' regex and length helpers: every match of a pattern with its capture groups
 * in order, the first match or its first group, the first hit across a JSON array of patterns and
 * all hits across it, a bounded length test, and suffix removal.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class FunctionStringUtilsTest {

    @Test
    public void regexMatchesFirstMatchLengthAndSuffix() throws Exception {
        assertEquals(Arrays.asList("12", "345"), StringUtils.findAllMatches("a12b345", "\\d+"));
        // Each match adds its groups in order, so two matches of two groups each give four
        // entries.
        assertEquals(Arrays.asList("1", "x", "2", "y"), StringUtils.findAllMatches("1=x;2=y", "(\\d)=(\\w)"));
        assertEquals("345", StringUtils.firstMatch("ab345cd", "\\d+", false));
        // With a capture group, only the group's text is returned, and only the first match
        // counts.
        assertEquals("k", StringUtils.firstMatch("id=k,id=l", "id=(\\w)", false));
        assertNull(StringUtils.firstMatch("abc", "\\d", false));
        JSONArray patterns = new JSONArray("[\"z+\",\"\\\\d\"]");
        assertEquals("7", StringUtils.findFirstInArray("a7", patterns, false));
        // The patterns are applied in array order, so the z+ hit comes before the two digit hits.
        assertEquals(Arrays.asList("zz", "7", "8"), StringUtils.matchAllInArray("zz78", patterns));

        assertTrue(StringUtils.isWithinLength("abc", 3));
        assertFalse(StringUtils.isWithinLength("abcd", 3));
        // An empty string fails just as null does, so the check needs at least one character.
        assertFalse(StringUtils.isWithinLength("", 3));
        assertFalse(StringUtils.isWithinLength(null, 3));

        assertEquals("file", StringUtils.removeSuffix("file.json", ".json"));
    }
}
