/*
 * Inserts rows through the application's ContentResolver at the package's .provider authority and
 * reads them back by table path. testparams returns the stored test_params string and eventlog
 * returns the logged event name. networkDataJson returns the inserted samples as one JSON array in
 * its dataSeries column.
 */
package com.netflix.unity.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** content://<package>.provider as the plug-in's getTestParams, logToEventSink and getHttpLog use it. */
@RunWith(RobolectricTestRunner.class)
public class SessionInfoProviderTest {
    private final ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
    /**
     * Each table is a path segment after this base.
     */
    private final String base = "content://" + RuntimeEnvironment.getApplication().getPackageName() + ".provider/";

    /**
     * Queries the whole table, requires at least one row and returns the named column of the
     * first; the cursor closes on return.
     */
    private String first(String table, String column) {
        try (Cursor cursor = resolver.query(Uri.parse(base + table), null, null, null, null)) {
            assertTrue(cursor.moveToFirst());
            return cursor.getString(cursor.getColumnIndex(column));
        }
    }

    @Test
    public void testParamsReadBackFromThePreference() {
        ContentValues params = new ContentValues();
        params.put("test_params", "{\"country\":\"US\"}");
        resolver.insert(Uri.parse(base + "testparams"), params);

        assertEquals("{\"country\":\"US\"}", first("testparams", "test_params"));
    }

    @Test
    public void eventsAreLoggedAndNetworkDataIsOneJsonSeries() {
        ContentValues event = new ContentValues();
        event.put("eventName", "onUserStateChange");
        event.put("eventData", "p1");
        resolver.insert(Uri.parse(base + "eventlog"), event);
        ContentValues sample = new ContentValues();
        sample.put("url", "/graphql");
        resolver.insert(Uri.parse(base + "networkDataJson"), sample);

        assertEquals("onUserStateChange", first("eventlog", "eventName"));
        // One sample with url /graphql reads back as a one-element array, its slash escaped as \/.
        assertEquals("[{\"url\":\"\\/graphql\"}]", first("networkDataJson", "dataSeries"));
    }
}
