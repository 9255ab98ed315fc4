/*
 * Checks a user whom the server has marked deleted while the device still keeps their login. The
 * intro's server-status steps open UserDeleteDialogActivity, whose dialog shows the deleted-user
 * title and message. Its positive button starts LoginIntroActivity, and by then the login id saved
 * under name.user/key.loginId must read back as empty.
 */
package com.dorletec.konamoney.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.SharedPrefsManager;
import com.dorletec.konamoney.TheStart;
import com.dorletec.konamoney.screen.member.login.LoginIntroActivity;
import com.dorletec.konamoney.standin.StandInServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * A user the server withdrew while the device kept the login: the intro's login check opens the
 * deleted-user dialog screen (the device's login is dropped), whose button leads to the login intro.
 */
@RunWith(RobolectricTestRunner.class)
public class UserDeleteJobsTest {

    @Test
    public void withdrawnUserIsSignedOutSeesTheNoticeAndGoesToTheLoginIntro() throws Exception {
        StandInServer server = StandInServer.shared();
        // The saved login is written first, so the device's prefs and SDK rows describe a
        // signed-in user. Only then is the server's record flagged, so it is the intro's check
        // against the server that finds the deletion.
        TheStart.keepSavedLogin(server, "kona01", "123456");
        server.state().userByLoginId("kona01").deleted = true;

        // followTheIntro calls checkServerStatus and polls the main looper up to 400 times, 50 ms
        // apart. It fails if no screen was started.
        Intent opened = TheStart.followTheIntro(TheStart.introFromTheLauncher());
        assertEquals(UserDeleteDialogActivity.class.getName(), opened.getComponent().getClassName());
        UserDeleteDialogActivity screen = Robolectric.buildActivity(UserDeleteDialogActivity.class, opened).setup().get();
        // The dialog is posted while the screen is set up, so the looper is idled before
        // ShadowDialog is asked for it.
        shadowOf(Looper.getMainLooper()).idle();

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertEquals(screen.getString(R.string.noti_case_user_delete_title),
                ((TextView) dialog.findViewById(R.id.tvTitle)).getText().toString());
        assertEquals(screen.getString(R.string.noti_case_user_delete_message),
                ((TextView) dialog.findViewById(R.id.tvContents)).getText().toString());
        dialog.findViewById(R.id.btnPositive).performClick();

        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(LoginIntroActivity.class.getName(), next.getComponent().getClassName());
        // The check runs after the button click, so it covers the state the login intro starts
        // from.
        assertEquals("the device still keeps the login", "", SharedPrefsManager.getString(screen, "name.user", "key.loginId"));
    }
}
