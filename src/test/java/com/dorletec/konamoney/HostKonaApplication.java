package com.dorletec.konamoney;

import android.provider.Settings;

import androidx.annotation.NonNull;
import androidx.work.Configuration;

import com.dorletec.konamoney.standin.StandInServer;
import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;

import org.robolectric.shadows.ShadowBuild;

import java.io.IOException;

/**
 * KonaApplication on Robolectric, its host here: before the app's onCreate runs, the host is given
 * what a device has and Robolectric lacks (a build fingerprint and an Android ID), and WorkManager
 * its configuration, which a device's merged manifest gives through WorkManager's initializer,
 * with the app's process as its default one (a device's manifest names it; Robolectric leaves
 * it null, and WorkManager then runs no work, as in another process).
 * The servers are the stand-in on this machine, pointed at before onCreate passes their address
 * to the SDK.
 */
public class HostKonaApplication extends KonaApplication implements Configuration.Provider {

    public HostKonaApplication() {
        ShadowBuild.setFingerprint("standin/standin_device/standin:15/AP00.000000.000/1:user/release-keys");
        Settings.Secure.putString(null, Settings.Secure.ANDROID_ID, "5f1c0de0a1b2c3d4");
        try {
            StandInServer.shared();
        } catch (IOException e) {
            throw new IllegalStateException("the server stand-in does not start", e);
        }
    }

    /**
     * Firebase first, as a device's FirebaseInitProvider starts it from the google-services
     * settings of a release build, which this build has not: placeholder settings (no event
     * leaves the machine; the app logs its analytics events through it).
     */
    @Override
    public void onCreate() {
        if (FirebaseApp.getApps(this).isEmpty()) {
            FirebaseApp.initializeApp(this, new FirebaseOptions.Builder()
                    .setApplicationId("1:000000000000:android:0000000000000000")
                    .setApiKey("stand-in")
                    .setProjectId("stand-in")
                    .build());
        }
        super.onCreate();
    }

    @NonNull
    @Override
    public Configuration getWorkManagerConfiguration() {
        return new Configuration.Builder().setDefaultProcessName(getPackageName()).build();
    }
}
