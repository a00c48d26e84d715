/*
 * Passes the application to UmengDataTrack when the process creates it, before any activity
 * starts.
 */
package com.game.eatpepper;

import android.app.Application;

import com.evlato.UmengDataTrack;

public class GameApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        UmengDataTrack.onAppCreate(this);
    }
}
