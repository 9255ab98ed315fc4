/*
 * Drives the mission reward swap under Robolectric, from challenge detail through the swap screen
 * to the card choice, checking the extras each screen hands to the next. The setup signs a user in
 * and seeds the shared StandInServer state with one cycling challenge and its progress. openDetail
 * walks IntroActivity to EcoMainActivity to EcoDetailActivity, building each screen from the
 * intent the one before it started. missionRow waits for the mission list to fill and lays it out
 * before handing back a row's binding.
 */
package com.dorletec.konamoney.screen.eco;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.dorletec.konamoney.enums.EcoServiceType;
import com.dorletec.konamoney.screen.IntroActivity;
import com.dorletec.konamoney.TheStart;
import com.dorletec.konamoney.screen.member.LoginJobsTest;
import com.dorletec.konamoney.standin.StandInServer;
import com.dorletec.konamoney.standin.WalkRoutes;
import com.dorletec.konamoney.util.ActivityUtil;
import com.dorletec.konawalk.TheWalk;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.binding.EcoMileageItemBinding;
import app.binding.MileageSwapBinding;

/**
 * Swapping an eco challenge mission's reward for mileage on a card: from the challenge detail
 * (a reached mission's swap button) to the swap screen and on to the card choice, against the
 * server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class EcoSwapJobsTest {

    private StandInServer server;
    /**
     * The signed-in landing screen that every walk through the app starts from.
     */
    private IntroActivity intro;
    /**
     * The id the challenge and the card are stored under, so the screens of this user find them.
     */
    private String userId;

    @Before
    public void cyclistWhoReachedTheFirstMission() throws Exception {
        // The server state is reached through this shared instance, so the routes and cards added
        // below are what the screens fetch.
        server = StandInServer.shared();
        intro = TheWalk.signIn(server);
        userId = TheWalk.userId(server);
        WalkRoutes walk = WalkRoutes.of(server.state());
        walk.addEcoChallenge(userId, EcoServiceType.ECO_SERVICE_ID_CYCLE, "ECO-1", "Ride to work", false);
        // 12 goals: the first mission (10) is reached, the second (20) not.
        walk.setEcoProgress(userId, "ECO-1", 12, 1000, 0);
    }

    /**
     * In Robolectric each ActivityUtil call only records the started intent on its caller. The
     * next screen is built from that intent, and setup() runs it through create, start and resume.
     * getNextStartedActivity consumes the intent, so it is read once per step.
     */
    private EcoDetailActivity openDetail() throws Exception {
        ActivityUtil.INSTANCE.openEcoMain(intro, EcoServiceType.ECO_SERVICE_ID_CYCLE);
        EcoMainActivity eco = Robolectric.buildActivity(EcoMainActivity.class, shadowOf(intro).getNextStartedActivity()).setup().get();
        ActivityUtil.INSTANCE.openEcoDetail(eco, EcoServiceType.ECO_SERVICE_ID_CYCLE, "ECO-1");
        return Robolectric.buildActivity(EcoDetailActivity.class, shadowOf(eco).getNextStartedActivity()).setup().get();
    }

    /**
     * Polls at most 400 times, 50 ms apart (about 20 s), until the adapter exists and has more
     * than index items. It then measures and lays the list out 1080 by 4000 pixels so that child
     * views exist. getChildAt counts attached children, so index matches the adapter position only
     * while no row is scrolled off above. If the list never fills, the loop just ends and
     * getChildAt returns null.
     */
    private static EcoMileageItemBinding missionRow(RecyclerView rows, int index) throws Exception {
        for (int i = 0; i < 400 && (rows.getAdapter() == null || rows.getAdapter().getItemCount() <= index); i++) LoginJobsTest.idle(50);
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 4000);
        return EcoMileageItemBinding.bind(rows.getChildAt(index));
    }

    @Test
    public void aReachedMissionsRewardIsSwappedOntoACardOfChoice() throws Exception {
        // The card is added before the detail opens, so the user already holds a card when the
        // card choice is reached.
        server.state().addCard(userId, "SVC-KONA-PREPAID", "9410123456781111", "2912");
        EcoDetailActivity detail = openDetail();

        // Row 0 is the first mission, the one the progress reached, so its swap button is live.
        missionRow(detail.binding().rvStep, 0).tvSwapBtn.performClick();
        Intent toSwap = TheStart.awaitNextScreen(detail);
        assertEquals(EcoMileageSwapActivity.class.getName(), toSwap.getComponent().getClassName());
        // The first mission travels as step 1. The default of 0 keeps a missing extra from
        // passing.
        assertEquals(1L, toSwap.getLongExtra("eco_mission_step", 0));

        EcoMileageSwapActivity swap = Robolectric.buildActivity(EcoMileageSwapActivity.class, toSwap).setup().get();
        MileageSwapBinding shown = swap.binding();
        // The text is also the assertion message, so a failure shows what was on screen. "1,000"
        // is the 1000 reward from setEcoProgress, formatted with a thousands separator.
        assertTrue(shown.swapMoneyText.getText().toString(), shown.swapMoneyText.getText().toString().contains("1,000"));
        assertTrue(shown.achieveMileageText.getText().toString(), shown.achieveMileageText.getText().toString().contains("1,000"));

        shown.swapMileageText.performClick();
        // Read straight off the swap screen and then checked for null, so a click that started
        // nothing fails with a clear message.
        Intent toCards = shadowOf(swap).getNextStartedActivity();
        assertNotNull("the card choice did not open", toCards);
        assertEquals(EcoMileageCardSelectActivity.class.getName(), toCards.getComponent().getClassName());
        // The amount goes as a plain string without a separator, unlike the displayed text. The
        // challenge id and the step pass through unchanged.
        assertEquals("1000", toCards.getStringExtra("eco_swap_amount"));
        assertEquals("ECO-1", toCards.getStringExtra("eco_challenge_id"));
        assertEquals(1L, toCards.getLongExtra("eco_mission_step", 0));
    }
}
