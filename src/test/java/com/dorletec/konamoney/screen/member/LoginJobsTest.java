package com.dorletec.konamoney.screen.member;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.SharedPrefsManager;
import com.dorletec.konamoney.TheStart;
import com.dorletec.konamoney.screen.IntroActivity;
import com.dorletec.konamoney.screen.mainop2.MainOp2Activity;
import com.dorletec.konamoney.screen.member.login.LoginMainActivity;
import com.dorletec.konamoney.standin.StandInServer;
import com.dorletec.konamoney.standin.StandInState;
import com.dorletec.konaprepaysdk.model.dao.core.UserInfoDaoImpl;
import com.dorletec.konaprepaysdk.model.data.UserInfoData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Login with the password (LoginMainActivity, as the intro opens it for a member whose id this
 * device keeps), against the server stand-in: the secure keypad's digits are checked by the
 * stand-in against what the member signed up with.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginJobsTest {

    private static final String LOGIN_ID = "kona01@konamoney.test";
    private static final String PASSWORD = "135790";

    private StandInServer server;
    private StandInState.User member;

    @Before
    public void aMemberWhoSignedUpOnThisDeviceAndLoggedOut() throws Exception {
        server = StandInServer.shared();
        member = aMemberWhoLoggedOut(server, LOGIN_ID, PASSWORD);
    }

    /** A member of the stand-in who signed up on this device and logged out; the intro opens the login for it. */
    public static StandInState.User aMemberWhoLoggedOut(StandInServer server, String loginId, String password) {
        Context app = RuntimeEnvironment.getApplication();
        StandInState.User member = server.state().signUp(loginId, password);
        // the SDK keeps the member it registered; the app keeps the login id after a logout
        UserInfoData user = new UserInfoData();
        user.setUserId(member.userId);
        user.setLoginId(loginId);
        UserInfoDaoImpl.getInstance().saveUserInfo(user);
        SharedPrefsManager.saveString(app, "persist", "key.persistLoginId", loginId);
        SharedPrefsManager.saveString(app, "persist", "key.versionCode", "20200");
        return member;
    }

    @Test
    public void thePasswordOfTheSignUpOpensTheMainScreen() throws Exception {
        LoginMainActivity login = loginScreenFromTheIntro();

        type(login, PASSWORD);

        Intent main = TheStart.awaitNextScreen(login);
        assertEquals(MainOp2Activity.class.getName(), main.getComponent().getClassName());
        assertEquals(LOGIN_ID, SharedPrefsManager.getString(login, "name.user", "key.loginId"));
        assertEquals(0, member.failedLogins);
    }

    @Test
    public void aWrongPasswordShowsTheAttemptsAndStaysOnTheLogin() throws Exception {
        LoginMainActivity login = loginScreenFromTheIntro();

        type(login, "246802");

        Dialog alert = awaitDialog();
        assertEquals(login.getString(R.string.alert1_03_title, "1"),
                ((TextView) alert.findViewById(R.id.tvTitle)).getText().toString());
        assertNull(shadowOf(login).getNextStartedActivity());
        assertEquals(1, member.failedLogins);
    }

    /** The intro, behind its signature check, opens the login for the kept id. */
    private LoginMainActivity loginScreenFromTheIntro() throws Exception {
        IntroActivity intro = TheStart.introFromTheLauncher();
        Intent next = TheStart.followTheIntro(intro);
        assertEquals(LoginMainActivity.class.getName(), next.getComponent().getClassName());
        LoginMainActivity login = Robolectric.buildActivity(LoginMainActivity.class, next).setup().get();
        idle(500);
        login.findViewById(R.id.pwView).performClick();
        return login;
    }

    /** Presses the digits on the secure keypad the screen shows (its keys are shuffled). */
    public static void type(Activity activity, String digits) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        for (char c : digits.toCharArray()) {
            Button key = findKey(content, String.valueOf(c));
            assertNotNull("the keypad shows no key " + c, key);
            key.performClick();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The key of the shown keypad that bears the label, or null. */
    public static Button findKey(View view, String label) {
        if (view instanceof Button && view.isShown() && label.contentEquals(((Button) view).getText())) return (Button) view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                Button found = findKey(group.getChildAt(i), label);
                if (found != null) return found;
            }
        }
        return null;
    }

    public static Dialog awaitDialog() throws InterruptedException {
        Dialog dialog = null;
        for (int i = 0; i < 400 && (dialog == null || !dialog.isShowing()); i++) {
            idle(50);
            dialog = ShadowDialog.getLatestDialog();
        }
        assertNotNull("no dialog was shown", dialog);
        return dialog;
    }

    public static void idle(long millis) throws InterruptedException {
        for (long waited = 0; waited < millis; waited += 50) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
