/*
 * Forwards the activity's create, resume and pause callbacks to UmengDataTrack, each after the
 * matching super call, so analytics follows this screen's lifecycle.
 */
package com.game.eatpepper;

import android.app.Activity;
import android.os.Bundle;

import com.evlato.UmengDataTrack;

public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UmengDataTrack.onActivityCreate(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        UmengDataTrack.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        UmengDataTrack.onPause(this);
    }
}
