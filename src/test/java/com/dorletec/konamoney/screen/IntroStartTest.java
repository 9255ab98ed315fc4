/*
 * Starts the intro through TheStart from the launcher intent, then drives its later steps with
 * TheStart.followTheIntro or direct calls. The next started activity is checked against state set
 * on the shared StandInServer. Each test first shapes the server (a saved device, maintenance, or
 * app versions), then follows the intro and inspects the intent it starts. Background work is
 * awaited by idling the main looper and sleeping inside bounded loops, because loads run off the
 * main thread and post their results back.
 */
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

import androidx.viewpager2.widget.ViewPager2;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.TheStart;
import com.dorletec.konamoney.screen.mainop2.MainOp2Activity;
import com.dorletec.konamoney.screen.mainop2.MainOp2HomeFragment;
import com.dorletec.konamoney.screen.mainop2.MainOp2LifeFragment;
import com.dorletec.konamoney.screen.mainop2.MainOp2MerchantFragment;
import com.dorletec.konamoney.screen.mainop2.MainOp2ParticipantFragment;
import com.dorletec.konamoney.screen.mainop2.MainOp2WebFragment;
import com.dorletec.konamoney.screen.member.login.LoginIntroActivity;
import com.dorletec.konamoney.standin.StandInServer;
import com.dorletec.konamoney.util.EnvAccess;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The app's start as Android starts it (the manifest's launcher intent), against the server
 * stand-in (TheStart): the signature check refuses this unsigned package; the intro's later
 * steps are then started as the code starts them after the check.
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
        // Confirms the manifest's launcher entry resolves to IntroActivity before any test relies
        // on starting there.
        assertEquals(IntroActivity.class.getName(), launcher.getComponent().getClassName());
        intro = TheStart.introFromTheLauncher();
    }

    @Test
    public void launcherStartIsRefusedBySignatureCheck() {
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(R.id.toast_textView);
        // The forgery alert is a format string filled with EnvAccess's environment value; the
        // toast's own text view must show exactly that text.
        assertEquals(String.format(intro.getString(R.string.alert_app_forgery), EnvAccess.INSTANCE.getEnvValue()),
                toast.getText().toString());
        assertNull(shadowOf(intro).getNextStartedActivity());
    }

    @Test
    public void firstRunLandsOnLoginIntro() throws Exception {
        Intent next = TheStart.followTheIntro(intro);
        assertEquals(LoginIntroActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(0, server.unanswered().size());
    }

    @Test
    public void savedLoginLandsOnTheMainScreen() throws Exception {
        // Registers kona01 with the server before the intro runs; with that in place the flow
        // lands on the main screen instead of the login intro.
        TheStart.keepDeviceInUse(server, "kona01");

        Intent next = TheStart.followTheIntro(intro);
        assertEquals(MainOp2Activity.class.getName(), next.getComponent().getClassName());

        MainOp2Activity main = Robolectric.buildActivity(MainOp2Activity.class, next).setup().get();
        ViewPager2 pager = main.findViewById(R.id.viewPagerMain);
        // Tab ids and page classes line up by index with pager positions 0 to 4, and their count
        // must equal the adapter's item count.
        int[] tabs = {R.id.layoutHome, R.id.layoutMerchant, R.id.layoutLife, R.id.layoutBenefit, R.id.layoutParticipant};
        Class<?>[] pages = {MainOp2HomeFragment.class, MainOp2MerchantFragment.class, MainOp2LifeFragment.class,
                MainOp2WebFragment.class, MainOp2ParticipantFragment.class};
        assertEquals(tabs.length, pager.getAdapter().getItemCount());
        // The tabs answer once the home tab has loaded (it sets them active).
        for (int i = tabs.length - 1; i >= 0; i--) {
            for (int wait = 0; wait < 100 && pager.getCurrentItem() != i; wait++) {
                main.findViewById(tabs[i]).performClick();
                // a tab takes one tap in half a second (DebouncedClickListener)
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
                Thread.sleep(50);
            }
            assertEquals(i, pager.getCurrentItem());
            // The lookup uses tag "f" + i, ViewPager2's tag for the fragment with item id i; for i
            // = 3 that fragment must be a MainOp2WebFragment.
            assertEquals(pages[i], main.getSupportFragmentManager().findFragmentByTag("f" + i).getClass());
        }
        // the participant tab's local news came (the ASP's and the area's units, no news in either)
        android.view.View participant = main.getSupportFragmentManager().findFragmentByTag("f4").getView();
        // the news load (io thread) ends by showing layoutContents, after setting the news views
        for (int i = 0; i < 400 && participant.findViewById(R.id.layoutContents).getVisibility() != android.view.View.VISIBLE; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertEquals(android.view.View.GONE, participant.findViewById(R.id.clAspNewsAll).getVisibility());
        assertEquals(android.view.View.GONE, participant.findViewById(R.id.clKaNewsContents).getVisibility());
        assertEquals(0, server.unanswered().size());
    }

    @Test
    public void serverInMaintenanceShowsTheServerStatusScreen() throws Exception {
        // The first argument is the message expected later in the next intent's MESSAGE extra.
        server.state().setMaintenance("점검 중입니다", "Under maintenance");

        Intent next = TheStart.followTheIntro(intro);
        assertEquals(ServerStatusErrorActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("점검 중입니다", next.getStringExtra("MESSAGE"));
    }

    @Test
    public void staleVersionShowsTheUpdatePrompt() throws Exception {
        // Long.MAX_VALUE is the largest long, so no app version can be above either value.
        server.state().setAppVersions(Long.MAX_VALUE, Long.MAX_VALUE);

        // Called directly instead of through followTheIntro; the dialog comes from work that posts
        // back to the main looper.
        intro.checkServerStatus();

        Dialog prompt = null;
        // Polls up to 400 times, sleeping 50 ms between rounds, until any dialog has been shown.
        for (int i = 0; i < 400 && prompt == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
            prompt = ShadowDialog.getLatestDialog();
        }
        assertNotNull(prompt);
        TextView title = prompt.findViewById(R.id.tvTitle);
        assertEquals(intro.getString(R.string.alert_update_title), title.getText().toString());
        // The update prompt holds the intro in place: no next activity is started.
        assertNull(shadowOf(intro).getNextStartedActivity());
    }
}
