package com.dorletec.konamoney.screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.SharedPrefsManager;
import com.dorletec.konamoney.screen.mainop2.MainOp2Activity;
import com.dorletec.konamoney.screen.member.login.LoginIntroActivity;
import com.dorletec.konamoney.standin.StandInServer;
import com.dorletec.konamoney.standin.StandInState;
import com.dorletec.konaprepaysdk.communicator.map.data.TokenPair;
import com.dorletec.konaprepaysdk.utility.ApiHeaderUtil;
import com.dorletec.konamoney.util.EnvAccess;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The app's start as Android starts it (the manifest's launcher intent), against the server
 * stand-in; a saved login is what a device keeps after signing in (tokens, login id, FCM token). The signature check refuses this unsigned package; the intro's later steps are then
 * started as the code starts them after the check.
 */
@RunWith(RobolectricTestRunner.class)
public class IntroStartTest {

    private StandInServer server;
    private IntroActivity intro;

    @Before
    public void startFromTheLauncher() throws Exception {
        server = StandInServer.shared();
        Context app = RuntimeEnvironment.getApplication();
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(IntroActivity.class.getName(), launcher.getComponent().getClassName());
        ActivityController<IntroActivity> controller = Robolectric.buildActivity(IntroActivity.class, launcher);
        try {
            controller.setup();
        } catch (NullPointerException droidX) {
            // After the refusal, forceFinish stops the DroidX scanner, whose manager finds its
            // service by strings the code hides (blank here), so it has no context and throws.
        }
        // The intro stays the running screen, which the routes out of it start from.
        controller.start().postCreate(null).resume();
        intro = controller.get();
    }

    @Test
    public void launcherStartIsRefusedBySignatureCheck() {
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(R.id.toast_textView);
        assertEquals(String.format(intro.getString(R.string.alert_app_forgery), EnvAccess.INSTANCE.getEnvValue()),
                toast.getText().toString());
        assertNull(shadowOf(intro).getNextStartedActivity());
    }

    @Test
    public void firstRunLandsOnLoginIntro() throws Exception {
        intro.checkServerStatus();

        Intent next = awaitNextScreen();
        assertEquals(LoginIntroActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(0, server.unanswered().size());
    }

    @Test
    public void savedLoginLandsOnTheMainScreen() throws Exception {
        StandInState.TokenPair issued = server.state().login(server.state().signUp("kona01", "123456"));
        TokenPair saved = new TokenPair();
        saved.setAuthToken(issued.authToken);
        saved.setRefreshToken(issued.refreshToken);
        ApiHeaderUtil.getTokenPair(saved);
        Context app = RuntimeEnvironment.getApplication();
        SharedPrefsManager.saveString(app, "name.user", "key.loginId", "kona01");
        SharedPrefsManager.saveString(app, "persist", "key.versionCode", "20200");
        SharedPrefsManager.saveString(app, "name.fcm_token", "key.fcm_token", "fcm-standin-device");

        intro.checkServerStatus();

        Intent next = awaitNextScreen();
        assertEquals(MainOp2Activity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void serverInMaintenanceShowsTheServerStatusScreen() throws Exception {
        server.state().setMaintenance("점검 중입니다", "Under maintenance");

        intro.checkServerStatus();

        Intent next = awaitNextScreen();
        assertEquals(ServerStatusErrorActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("점검 중입니다", next.getStringExtra("MESSAGE"));
    }

    @Test
    public void staleVersionShowsTheUpdatePrompt() throws Exception {
        server.state().setAppVersions(Long.MAX_VALUE, Long.MAX_VALUE);

        intro.checkServerStatus();

        Dialog prompt = null;
        for (int i = 0; i < 100 && prompt == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
            prompt = ShadowDialog.getLatestDialog();
        }
        assertNotNull(prompt);
        TextView title = prompt.findViewById(R.id.tvTitle);
        assertEquals(intro.getString(R.string.alert_update_title), title.getText().toString());
        assertNull(shadowOf(intro).getNextStartedActivity());
    }

    /** The SDK answers on its own threads and hands back to the main looper. */
    private Intent awaitNextScreen() throws InterruptedException {
        Intent next = null;
        for (int i = 0; i < 100 && next == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
            next = shadowOf(intro).getNextStartedActivity();
        }
        assertNotNull("the intro started no screen", next);
        return next;
    }
}
