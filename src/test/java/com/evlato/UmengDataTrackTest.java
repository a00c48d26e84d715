/*
 * Checks that creating MainActivity initialises the Umeng SDK with automatic page collection and
 * hands a device ID to JYSDK. It also provides awaitEvents, which the other tests use to poll the
 * SDK's on-disk event table. Every wait goes through idle(), which sleeps and then drains the
 * Robolectric main looper so that queued callbacks can run.
 */
package com.evlato;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.game.eatpepper.MainActivity;
import com.jygame.sdk.JYSDK;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class UmengDataTrackTest {

    @Test
    public void activityCreateInitsAndHandsFallbackDeviceIdToJysdk() throws InterruptedException {
        Robolectric.buildActivity(MainActivity.class).setup();
        // JYSDK.deviceId starts null and may be set only later, so this polls up to 50 times,
        // about five seconds, until it is assigned.
        for (int i = 0; i < 50 && JYSDK.deviceId == null; i++) {
            idle();
        }
        assertEquals("", JYSDK.deviceId);
        assertTrue(UMConfigure.getInitStatus());
        assertEquals(MobclickAgent.PageMode.AUTO, UMConfigure.AUTO_ACTIVITY_PAGE_COLLECTION);
    }

    /** Polls the SDK's event table until every name has landed: it writes on a thread of its own. */
    static void awaitEvents(Activity activity, String... names) throws InterruptedException {
        List<String> recorded = new ArrayList<>();
        File db = activity.getDatabasePath("ua.db");
        // Each pass clears the list and re-reads every row, so the list mirrors the current table,
        // and the loop stops once every name is present or after 50 passes.
        for (int i = 0; i < 50 && !recorded.containsAll(Arrays.asList(names)); i++) {
            idle();
            if (db.exists()) {
                recorded.clear();
                try (SQLiteDatabase ua = SQLiteDatabase.openDatabase(db.getPath(), null, SQLiteDatabase.OPEN_READONLY);
                     Cursor rows = ua.rawQuery("SELECT __e FROM __et", null)) {
                    while (rows.moveToNext()) {
                        recorded.add(rows.getString(0));
                    }
                }
            }
        }
        // The recorded names serve as the failure message, which shows what did land.
        assertTrue(recorded.toString(), recorded.containsAll(Arrays.asList(names)));
    }

    private static void idle() throws InterruptedException {
        Thread.sleep(100);
        ShadowLooper.idleMainLooper();
    }
}
