/*
 * Runs MainActivity through setup, then pause and stop, and waits until the SDK has stored both
 * the foreground and the background session events.
 */
package com.evlato;

import com.game.eatpepper.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class SessionTest {

    @Test
    public void sessionRecordsForegroundAndBackground() throws InterruptedException {
        ActivityController<MainActivity> launcher = Robolectric.buildActivity(MainActivity.class).setup();
        launcher.pause().stop();
        // Both names must appear, or awaitEvents fails after about five seconds of polling.
        UmengDataTrackTest.awaitEvents(launcher.get(), "$$_onUMengEnterForeground", "$$_onUMengEnterBackground");
    }
}
