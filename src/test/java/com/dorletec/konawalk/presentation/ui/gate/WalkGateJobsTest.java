/*
 * Checks the walk gate for a signed-in user who has not yet agreed to the walk terms. The test
 * opens the gate with startGate, waits for the term items to be added, and toggles agree-all and
 * the second term. After each toggle it checks whether the next button is enabled. It then clicks
 * next and expects the walk main screen to open and both term ids to be recorded in the
 * StandInServer.
 */
package com.dorletec.konawalk.presentation.ui.gate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.dorletec.konamoney.TheStart;
import com.dorletec.konamoney.screen.IntroActivity;
import com.dorletec.konamoney.standin.StandInServer;
import com.dorletec.konamoney.standin.WalkRoutes;
import com.dorletec.konawalk.TheWalk;
import com.dorletec.konawalk.presentation.ui.custom.WalkCustomPolicyItem;
import com.dorletec.konawalk.presentation.ui.main.WalkMainActivity;

import app.walk.ext.WalkNavigationKt;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.TreeSet;

/** The walk gate (WalkNavigation.startGate): a user who has not agreed to the walk terms yet. */
@RunWith(RobolectricTestRunner.class)
public class WalkGateJobsTest {

    private StandInServer server;
    private IntroActivity intro;

    @Before
    public void signedInUserNewToTheWalk() throws Exception {
        server = StandInServer.shared();
        intro = TheWalk.signIn(server);
    }


    @Test
    public void gateTakesTheTermsConsentThenOpensTheWalkMain() throws Exception {
        // The last argument is null in this call.
        WalkNavigationKt.startGate(intro, TheWalk.KA_ID, null);
        WalkGateActivity gate = Robolectric.buildActivity(WalkGateActivity.class,
                shadowOf(intro).getNextStartedActivity()).setup().get();
        // The term items are added asynchronously; this polls until the container has children.
        for (int i = 0; i < 400 && gate.getViewDataBinding().contentLayout.getChildCount() == 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        // The two service terms are listed; "agree to all" checks both, and "next" takes only both.
        assertEquals(2, gate.getViewDataBinding().contentLayout.getChildCount());
        // subtitleText acts as the "next" button here and stays disabled until both terms are
        // checked.
        assertFalse(gate.getViewDataBinding().subtitleText.isEnabled());
        // The icon is the "agree to all" control; it checks both terms at once.
        gate.getViewDataBinding().icon.performClick();
        assertTrue(gate.getViewDataBinding().subtitleText.isEnabled());
        WalkCustomPolicyItem second = (WalkCustomPolicyItem) gate.getViewDataBinding().contentLayout.getChildAt(1);
        // Unchecking one term disables next again, and checking it again enables it.
        second.getBinding().contentLayout.performClick();
        assertFalse(gate.getViewDataBinding().subtitleText.isEnabled());
        second.getBinding().contentLayout.performClick();
        assertTrue(gate.getViewDataBinding().subtitleText.isEnabled());
        gate.getViewDataBinding().subtitleText.performClick();

        Intent next = TheStart.awaitNextScreen(gate);
        assertEquals(WalkMainActivity.class.getName(), next.getComponent().getClassName());
        // A TreeSet makes the comparison independent of order, since Set equality ignores the
        // Set's implementation.
        assertEquals(new TreeSet<>(Arrays.asList("WALK-TC-1", "WALK-TC-2")),
                WalkRoutes.of(server.state()).agreedTerms(TheWalk.userId(server)));
    }
}
