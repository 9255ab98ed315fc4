/*
 * Follows a walking challenge from the walk main screen's list to joining it. Setup signs in,
 * agrees to the walk terms and adds one challenge that the user has not joined. The test waits for
 * the list to fill, lays it out and clicks its row. It then builds the challenge screen from the
 * captured intent and clicks its button once the view model reports BEFORE. Last, it polls the
 * StandInServer's WalkRoutes until the join is recorded there.
 */
package com.dorletec.konawalk.presentation.ui.challenge.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import app.walk.ext.WalkConst;

import com.dorletec.konamoney.screen.IntroActivity;
import com.dorletec.konamoney.standin.StandInServer;
import com.dorletec.konamoney.standin.WalkRoutes;
import com.dorletec.konawalk.TheWalk;
import com.dorletec.konawalk.presentation.model.ChallengeStatus;
import com.dorletec.konawalk.presentation.ui.main.WalkMainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** Walking challenges: picked from the walk main screen's list, joined on the challenge screen. */
@RunWith(RobolectricTestRunner.class)
public class WalkChallengeJobsTest {

    private StandInServer server;
    private WalkRoutes walk;
    private IntroActivity intro;
    private String userId;

    @Before
    public void signedInUserWhoAgreedToTheWalkTerms() throws Exception {
        server = StandInServer.shared();
        intro = TheWalk.signIn(server);
        walk = WalkRoutes.of(server.state());
        userId = TheWalk.userId(server);
        walk.agreeAllTerms(userId);
        // Unlike the other walk tests, setup makes no joinedBefore call, so the challenge screen
        // starts in the not-joined state.
        walk.addChallenge(new WalkRoutes.Challenge("WALK-C1", "Autumn 7000 steps", TheWalk.KA_ID, "PROGRESS", 7000));
    }

    /**
     * Each round advances the main looper's clock by 100 ms, running the tasks that fall due. It
     * then sleeps 50 ms of real time so that work on other threads can post its results.
     */
    private static void idle(int times) throws InterruptedException {
        for (int i = 0; i < times; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
    }

    @Test
    public void challengePickedFromTheWalkListIsJoined() throws Exception {
        WalkMainActivity main = TheWalk.openWalkMain(intro);

        // The list of challenges open to join shows the stand-in's challenge; the user picks it.
        RecyclerView list = main.getViewDataBinding().rvBsChallengeList;
        // Polls up to 400 rounds until the adapter is set and holds at least one row.
        for (int i = 0; i < 400 && (list.getAdapter() == null || list.getAdapter().getItemCount() == 0); i++) idle(1);
        assertEquals(1, list.getAdapter().getItemCount());
        // RecyclerView creates no view holders until it is measured and laid out. Without these
        // two calls, findViewHolderForAdapterPosition(0) would return null.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(0);
        assertNotNull(row);
        row.itemView.performClick();
        // Five rounds give the click handler 500 ms of looper time.
        idle(5);

        // The start is recorded rather than run, so the challenge screen is built by hand from
        // this intent.
        Intent toChallenge = shadowOf(main).getNextStartedActivity();
        assertNotNull("the challenge screen was not opened", toChallenge);
        assertEquals(MelvoDorMainActivity.class.getName(), toChallenge.getComponent().getClassName());
        assertEquals("WALK-C1", toChallenge.getStringExtra(WalkConst.WALK_CHALLENGE_ID));
        MelvoDorMainActivity challenge = Robolectric.buildActivity(MelvoDorMainActivity.class, toChallenge).setup().get();
        MelvoDorMainViewModel model = (MelvoDorMainViewModel) challenge.getViewModel();
        // Loading is asynchronous; this waits until the status reads BEFORE, or up to 400 rounds.
        for (int i = 0; i < 400 && model.getCurrentStatusState().getValue() != ChallengeStatus.BEFORE; i++) idle(1);

        // The challenge has begun and the user takes no part yet: its button joins.
        assertEquals(ChallengeStatus.BEFORE, model.getCurrentStatusState().getValue());
        // tvTitle is the view that carries the join click on this screen.
        challenge.getViewDataBinding().tvTitle.performClick();
        // The join call is asynchronous, so the test polls the StandInServer's record instead of
        // checking at once.
        for (int i = 0; i < 400 && !walk.hasJoined(userId, "WALK-C1"); i++) idle(1);
        assertTrue("the stand-in has no join", walk.hasJoined(userId, "WALK-C1"));
    }
}
