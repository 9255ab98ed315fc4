package com.dorletec.konawalk;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.PowerManager;

import com.dorletec.konamoney.TheStart;
import com.dorletec.konamoney.data.source.main.MainDataRepository;
import com.dorletec.konamoney.screen.IntroActivity;
import com.dorletec.konamoney.standin.StandInServer;
import com.dorletec.konamoney.standin.WalkRoutes;
import com.dorletec.konawalk.presentation.ext.WalkStateExKt;
import com.dorletec.konawalk.presentation.ui.gate.WalkGateActivity;
import com.dorletec.konawalk.presentation.ui.main.WalkMainActivity;

import app.walk.ext.WalkNavigationKt;


import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * The walk tests' user: signed in with the SDK's wallet (TheStart.signIn), past the walk onboarding,
 * the activity-recognition permissions granted and battery optimisation off; and the walk main
 * screen opened as the side menu opens it (WalkNavigation.startGate, through the walk gate).
 */
public final class TheWalk {

    public static final String LOGIN_ID = "kona01";
    public static final String KA_ID = "000000000000000";

    private TheWalk() {
    }

    /** Signs the user in; returns the running intro, from which the walk screens are started. */
    public static IntroActivity signIn(StandInServer server) throws Exception {
        WalkRoutes.of(server.state()).reset();
        // The app keeps the signed-in user's record in memory; a test's user is a new one.
        MainDataRepository.getInstance().clearUserInfoData();
        IntroActivity intro = TheStart.signIn(server, LOGIN_ID);
        WalkStateExKt.setOnboardingDone(true);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACTIVITY_RECOGNITION,
                Manifest.permission.FOREGROUND_SERVICE, Manifest.permission.FOREGROUND_SERVICE_HEALTH);
        // The user exempted the app from battery optimisation (the walk screens ask for it).
        PowerManager power = (PowerManager) RuntimeEnvironment.getApplication().getSystemService(Context.POWER_SERVICE);
        shadowOf(power).setIgnoringBatteryOptimizations(RuntimeEnvironment.getApplication().getPackageName(), true);
        return intro;
    }

    public static String userId(StandInServer server) {
        return server.state().userByLoginId(LOGIN_ID).userId;
    }

    /** startGate from the running screen; the gate passes a user who agreed to the terms on to the main screen. */
    public static WalkMainActivity openWalkMain(IntroActivity from) throws Exception {
        WalkNavigationKt.startGate(from, KA_ID, null);
        Intent toGate = shadowOf(from).getNextStartedActivity();
        WalkGateActivity gate = Robolectric.buildActivity(WalkGateActivity.class, toGate).setup().get();
        Intent toMain = TheStart.awaitNextScreen(gate);
        assertEquals(WalkMainActivity.class.getName(), toMain.getComponent().getClassName());
        return Robolectric.buildActivity(WalkMainActivity.class, toMain).setup().get();
    }
}
