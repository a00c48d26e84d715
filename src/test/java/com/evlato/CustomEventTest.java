/*
 * Logs three custom events through UmengDataTrack from a started MainActivity, then pauses it and
 * waits until all three names appear among the SDK's stored events.
 */
package com.evlato;

import android.app.Activity;

import com.game.eatpepper.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class CustomEventTest {

    @Test
    public void eventWithOrWithoutParamsIsRecorded() throws InterruptedException {
        ActivityController<MainActivity> launcher = Robolectric.buildActivity(MainActivity.class).setup();
        Activity activity = launcher.get();
        // The three calls cover a one-entry parameter map, a null map and an empty map, so each
        // form must still end up recorded.
        UmengDataTrack.onEvent(activity, "level_up", Collections.singletonMap("level", 3));
        UmengDataTrack.onEvent(activity, "open_shop", null);
        UmengDataTrack.onEvent(activity, "share", Collections.emptyMap());
        // The SDK keeps events in memory and stores them when the activity pauses.
        launcher.pause();
        UmengDataTrackTest.awaitEvents(activity, "level_up", "open_shop", "share");
    }
}
