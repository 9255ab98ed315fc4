/*
 * Checks that a first-time walker who passes the walk gate is shown the onboarding pages, and that
 * the start button on the last page opens the walk main screen and records onboarding as done. The
 * gate is started the way the app starts it, its intent is captured from intro, and the gate
 * activity is built from that intent. The onboarding pager, the visibility of the start button and
 * the next screen all change asynchronously, so each is waited for before it is asserted.
 */
package com.dorletec.konawalk.presentation.ui.onboarding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.dorletec.konamoney.TheStart;
import com.dorletec.konamoney.screen.IntroActivity;
import com.dorletec.konamoney.screen.member.LoginJobsTest;
import com.dorletec.konamoney.standin.StandInServer;
import com.dorletec.konamoney.standin.WalkRoutes;
import com.dorletec.konawalk.TheWalk;
import com.dorletec.konawalk.presentation.ext.WalkStateExKt;
import com.dorletec.konawalk.presentation.ui.gate.WalkGateActivity;
import com.dorletec.konawalk.presentation.ui.main.WalkMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.binding.WalkOnboardingBinding;
import app.walk.ext.WalkNavigationKt;

/** A first-time walker: the walk gate (WalkNavigation.startGate) shows the onboarding pages, whose last page starts walking. */
@RunWith(RobolectricTestRunner.class)
public class WalkOnboardingJobsTest {

    @Test
    public void aFirstTimeWalkerIsShownThePagesAndTheLastOneLeadsToTheWalkScreen() throws Exception {
        StandInServer server = StandInServer.shared();
        IntroActivity intro = TheWalk.signIn(server);
        // Agreed terms keep the gate off its terms step, so the onboarding flag alone decides
        // where it sends the user.
        WalkRoutes.of(server.state()).agreeAllTerms(TheWalk.userId(server));
        // Clearing the flag forces the gate to send the user to onboarding instead of the walk
        // main screen.
        WalkStateExKt.setOnboardingDone(false);

        // The null third argument is passed as the app passes it for a plain entry.
        WalkNavigationKt.startGate(intro, TheWalk.KA_ID, null);
        WalkGateActivity gate = Robolectric.buildActivity(WalkGateActivity.class, shadowOf(intro).getNextStartedActivity()).setup().get();
        // The gate chooses its next screen asynchronously, so the helper waits for the started
        // intent.
        Intent toOnboarding = TheStart.awaitNextScreen(gate);
        assertEquals(WalkOnboardingActivity.class.getName(), toOnboarding.getComponent().getClassName());

        WalkOnboardingActivity onboarding = Robolectric.buildActivity(WalkOnboardingActivity.class, toOnboarding).setup().get();
        WalkOnboardingBinding shown = (WalkOnboardingBinding) onboarding.getViewDataBinding();
        WalkOnboardingViewModel model = (WalkOnboardingViewModel) onboarding.getViewModel();
        // The page list in the view model is the source the pager adapter must show in full.
        int pages = model.getPages().size();
        // The pager adapter is attached after setup, so the loop waits for it for up to 100
        // rounds.
        for (int i = 0; i < 100 && shown.viewPager.getAdapter() == null; i++) LoginJobsTest.idle(50);
        assertEquals(pages, shown.viewPager.getAdapter().getItemCount());
        // titleView serves as the start button and stays hidden until the last page.
        assertEquals(View.GONE, shown.titleView.getVisibility());

        // The user swipes to the last page: the start button shows.
        shown.viewPager.setCurrentItem(pages - 1, false);
        // The visibility change follows the page change callback, which runs after the page switch
        // settles.
        for (int i = 0; i < 100 && shown.titleView.getVisibility() != View.VISIBLE; i++) LoginJobsTest.idle(50);
        assertEquals(View.VISIBLE, shown.titleView.getVisibility());

        // Pressing start both stores the flag and starts the main screen.
        shown.titleView.performClick();
        Intent toMain = TheStart.awaitNextScreen(onboarding);
        assertEquals(WalkMainActivity.class.getName(), toMain.getComponent().getClassName());
        // The challenge account id given to the gate travels on to the main screen under this key.
        assertEquals(TheWalk.KA_ID, toMain.getStringExtra("WALK_KA_ID"));
        // The flag is stored, so the next gate visit skips onboarding.
        assertTrue(WalkStateExKt.isOnboardingDone());
        // Onboarding closes itself so Back does not return to it.
        assertTrue(onboarding.isFinishing());
    }
}
