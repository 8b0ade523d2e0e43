/*
 * Sets up process-wide services once per process. Multidex is installed before anything else runs;
 * onCreate then initializes Firebase and two ad SDKs and creates the shared four-thread pool held
 * in executor.
 */
package com.lanrivia.Whats.Auto.Reply.app;

import android.content.Context;

import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.ads.MobileAds;
import com.google.firebase.FirebaseApp;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class MyApplication extends MultiDexApplication {

    public static ExecutorService executor;

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // An exception from any call here skips the calls after it, so executor stays null if a
        // call before it throws.
        try {
            FirebaseApp.initializeApp(this);
            MobileAds.initialize(this, AdsInitCallback.INSTANCE);
            executor = Executors.newFixedThreadPool(4);
            AudienceNetworkAds.initialize(this);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
