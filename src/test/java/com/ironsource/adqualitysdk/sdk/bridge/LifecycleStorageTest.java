/*
 * Checks AsyncStorage's calls that run on the caller's thread: put, get, id lookup, map load and
 * remove, across its own preferences file and an older file whose values are also read and
 * removed. Calls that hand work to the storage thread throw UnsupportedOperationException instead,
 * and leave nothing stored.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;

@RunWith(RobolectricTestRunner.class)
public class LifecycleStorageTest {

    @Test
    public void putGetRemoveAndMapLoadWorkOnTheCallersThread() {
        Context context = RuntimeEnvironment.getApplication();
        // commit writes synchronously, so the older file holds its value before the storage is
        // built.
        context.getSharedPreferences("older", Context.MODE_PRIVATE).edit().putString("kept", "old").commit();
        AsyncStorage storage = new AsyncStorage(context, "store", "older");

        storage.put("a", "1");
        assertEquals("1", storage.getValue("a"));
        assertEquals("old", storage.getValue("kept"));
        assertEquals(1, storage.lookupId("a"));
        assertEquals(-1, storage.lookupId("missing"));

        // The map is read straight from the store's own preferences file, so the earlier put shows
        // up in it.
        HashMap<String, String> map = storage.loadMap("store", Context.MODE_PRIVATE);
        assertEquals("1", map.get("a"));

        storage.remove("a");
        storage.remove("kept");
        assertNull(storage.getValue("a"));
        assertNull(storage.getValue("kept"));
    }

    @Test
    public void whatGoesToTheStorageThreadStopsAtItsHiddenName() {
        AsyncStorage storage = new AsyncStorage(RuntimeEnvironment.getApplication(), "store", "older");
        assertThrows(UnsupportedOperationException.class, () -> storage.putAsync("a", "1"));
        assertThrows(UnsupportedOperationException.class, () -> storage.putSync("a", "1"));
        assertThrows(UnsupportedOperationException.class, () -> storage.fetchValue("a", value -> { }));
        // Every put above threw before storing, so the key still reads back null.
        assertNull(storage.getValue("a"));
    }
}
