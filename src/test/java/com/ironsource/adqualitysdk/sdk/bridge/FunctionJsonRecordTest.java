/*
 * Checks that a JsonRecord built from a RecordEntry has an id, that equality goes by that id
 * alone, that hashCode and toString come from the JSON, and that report trims the JSON, keeping
 * the report key's long value while dropping empty ones.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FunctionJsonRecordTest {

    @Test
    public void idEqualityAndTrimmedReport() throws Exception {
        JSONObject json = new JSONObject();
        // The value is 50 characters long, ten more than the 40 passed to report below, so keeping
        // it intact shows that the report key is left out of trimming.
        json.put(Keys.REPORT_KEY, "0123456789".repeat(5));
        json.put("short", "abc");
        json.put("empty", "");
        RecordEntry entry = new RecordEntry(json);
        JsonRecord record = new JsonRecord(entry);

        String id = record.getSource().getId();
        assertFalse(id.isEmpty());
        // The twin has a different field but the same id and compares equal, while a record made
        // from an empty object compares unequal; so equality ignores every field except the id.
        JSONObject sameId = new JSONObject().put(RecordKeys.ID, id).put("other", 1);
        JsonRecord twin = new JsonRecord(new RecordEntry(sameId));
        assertEquals(record, twin);
        assertNotEquals(record, new JsonRecord(new RecordEntry(new JSONObject())));
        assertEquals(json.hashCode(), record.hashCode());
        assertEquals(json.toString(), record.toString());

        // After report, values no longer than the limit stay, the empty value is removed, and the
        // id field is still in the JSON.
        record.report(40);
        assertEquals("0123456789".repeat(5), record.getJson().getString(Keys.REPORT_KEY));
        assertEquals("abc", record.getJson().getString("short"));
        assertFalse(record.getJson().has("empty"));
        assertTrue(record.getJson().has(RecordKeys.ID));
    }
}
