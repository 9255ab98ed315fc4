package com.dorletec.konamoney;

import android.provider.Settings;

import androidx.annotation.NonNull;
import androidx.work.Configuration;

import com.dorletec.konamoney.standin.StandInServer;

import org.robolectric.shadows.ShadowBuild;

import java.io.IOException;

/**
 * KonaApplication on Robolectric, its host here: before the app's onCreate runs, the host is given
 * what a device has and Robolectric lacks (a build fingerprint and an Android ID), and WorkManager
 * its configuration, which a device's merged manifest gives through WorkManager's initializer.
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

    @NonNull
    @Override
    public Configuration getWorkManagerConfiguration() {
        return new Configuration.Builder().build();
    }
}
