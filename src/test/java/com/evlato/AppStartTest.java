package com.evlato;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.umeng.commonsdk.utils.UMUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void appStartPreInitsWithManifestKeyAndChannel() {
        // Robolectric creates the app from the manifest; no activity has run init yet.
        Application app = RuntimeEnvironment.getApplication();
        // Both values must match what the manifest declares; changing either one there breaks this
        // test.
        assertEquals("a14567fbf26d1c83e05d7d33", UMUtils.getAppkey(app));
        assertEquals("huawei", UMUtils.getChannel(app));
    }
}
