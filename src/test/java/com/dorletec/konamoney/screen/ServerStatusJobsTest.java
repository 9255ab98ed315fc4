/*
 * Drives ServerStatusErrorActivity under Robolectric. Two tests open it with the Intent the intro
 * returns once the shared StandInServer is put into maintenance, and one opens it with a bare
 * Intent. Each screen is built with buildActivity(...).setup(), which runs create, start and
 * resume, so the views are laid out before they are read. Nothing actually launches under
 * Robolectric, so where the exit button or Back leads is read from the shadow's next started
 * activity.
 */
package com.dorletec.konamoney.screen;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.SharedPrefsManager;
import com.dorletec.konamoney.TheStart;
import com.dorletec.konamoney.screen.member.login.LoginIntroActivity;
import com.dorletec.konamoney.screen.member.login.LoginMainActivity;
import com.dorletec.konamoney.standin.StandInServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The server status screen as the intro opens it when the stand-in reports maintenance: it shows
 * the server's message, and its exit button (and Back) lead to the login.
 */
@RunWith(RobolectricTestRunner.class)
public class ServerStatusJobsTest {

    private StandInServer server;

    @Before
    public void standIn() throws Exception {
        // Fetched before each test. fromTheIntroInMaintenance changes this server's state, so it
        // relies on this having run first.
        server = StandInServer.shared();
    }

    private ServerStatusErrorActivity fromTheIntroInMaintenance() throws Exception {
        // Maintenance is set before followTheIntro runs, and the Intent it returns is expected to
        // open this screen. The first argument is the exact text the screen must show.
        server.state().setMaintenance("02:00~06:00 점검 중입니다", "Under maintenance");
        Intent opened = TheStart.followTheIntro(TheStart.introFromTheLauncher());
        return Robolectric.buildActivity(ServerStatusErrorActivity.class, opened).setup().get();
    }

    @Test
    public void maintenanceShowsTheServersMessageAndExitLeadsToTheLogin() throws Exception {
        // A saved login id is what sets this case apart from the Back test: here the exit leads to
        // LoginMainActivity, while with no saved id Back leads to LoginIntroActivity.
        SharedPrefsManager.saveString(RuntimeEnvironment.getApplication(), "name.user", "key.loginId", "kona01");
        ServerStatusErrorActivity screen = fromTheIntroInMaintenance();

        TextView message = screen.findViewById(R.id.tvContents1);
        assertEquals("02:00~06:00 점검 중입니다", message.getText().toString());

        screen.findViewById(R.id.tvExist).performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(LoginMainActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void backOfAFirstTimeUserLeadsToTheLoginIntro() throws Exception {
        ServerStatusErrorActivity screen = fromTheIntroInMaintenance();

        screen.onBackPressed();

        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(LoginIntroActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void withoutAMessageTheScreenKeepsItsOwnText() {
        // The Intent carries no extras, so nothing supplies a server message.
        Intent opened = new Intent(RuntimeEnvironment.getApplication(), ServerStatusErrorActivity.class);
        ServerStatusErrorActivity screen = Robolectric.buildActivity(ServerStatusErrorActivity.class, opened).setup().get();

        TextView message = screen.findViewById(R.id.tvContents1);
        // With no message, the TextView keeps the layout's own text, "contents1".
        assertEquals("contents1", message.getText().toString());
    }
}
