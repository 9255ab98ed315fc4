/*
 * Tests the cash-and-points flow by driving the real activities, built from Intents Robolectric
 * records, against PayRoutes on the shared server. Setup saves a login, gives the user one card
 * with a balance of 20,000, registers two point policies and follows the intro. Each test seeds
 * held points or user cash through PayRoutes and opens a screen through ActivityUtil from the
 * intro. It then checks which screen the finished activity started next and what PayRoutes still
 * reports through redeemReservation. The gate tests branch on where points are held, the cancel
 * tests release them by confirmation or by timeout, and the use test holds newly chosen cash.
 */
package com.dorletec.konamoney.screen.compound;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.CompoundUseBinding;
import app.binding.CompoundUseCancelBinding;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.TheStart;
import com.dorletec.konamoney.data.MainTabReqData;
import com.dorletec.konamoney.screen.IntroActivity;
import com.dorletec.konamoney.screen.mainop2.MainOp2MyCardActivity;
import com.dorletec.konamoney.screen.member.LoginJobsTest;
import com.dorletec.konamoney.sdk.cardservice.RxCardServiceEx;
import com.dorletec.konamoney.standin.PayRoutes;
import com.dorletec.konamoney.standin.StandInServer;
import com.dorletec.konamoney.standin.StandInState;
import com.dorletec.konamoney.util.ActivityUtil;
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Paying with cash and points together: the gate (CompoundGateActivity, opened by
 * ActivityUtil.openCompoundGate from the amount popup and the usage history) looks up the points
 * the user holds for a payment and opens the screen to choose them or the one to release them
 * (CompoundUseCancelActivity, with its countdown).
 */
@RunWith(RobolectricTestRunner.class)
public class CompoundJobsTest {

    private StandInServer server;
    /**
     * Server-side helper for point policies, held points and user cash; every check of what is
     * held goes through its redeemReservation.
     */
    private PayRoutes pay;
    private StandInState.User user;
    /**
     * The card each flow is about; tests compare the par carried in the next screen's Intent with
     * this card's par.
     */
    private StandInState.Card card;
    private IntroActivity intro;

    @Before
    public void signedInWithACard() throws Exception {
        server = StandInServer.shared();
        pay = PayRoutes.of(server);
        TheStart.keepSavedLogin(server, "kona01", "123456");
        user = server.state().userByLoginId("kona01");
        card = server.state().addCard(user.userId, "SVC-KONA-PREPAID", "9410123412341234", "2912");
        card.balance = 20_000;
        // The two policies the tests hold points under; the cancel screen lists the USER policy's
        // cash before the CARD_BALANCE policy's points, as the cancel test asserts.
        pay.addPointPolicy("UCASH-1", "KONA cash", "USER");
        pay.addPointPolicy("CARD-7", "Card points", "CARD_BALANCE");
        intro = TheStart.introFromTheLauncher();
        TheStart.followTheIntro(intro);
    }

    /** The card's details as the amount popup holds them. */
    private PrepaidCardDetailInfoData details(StandInState.Card of) throws InterruptedException {
        // Fetches the card through the app's own card service, so the gate receives the same kind
        // of object the amount popup holds; errors are swallowed and leave the reference null,
        // which the assertion after the wait reports.
        AtomicReference<PrepaidCardDetailInfoData> details = new AtomicReference<>();
        RxCardServiceEx.getInstance().getPrepaidCard(of.par).subscribe(details::set, e -> { });
        for (int i = 0; i < 400 && details.get() == null; i++) LoginJobsTest.idle(50);
        assertNotNull("no card details", details.get());
        return details.get();
    }

    /** The gate's Intent as the amount popup starts it. */
    private Intent gateIntent(PrepaidCardDetailInfoData details, String policyId) {
        // openCompoundGate starts the gate from the intro; Robolectric only records the Intent, so
        // the test builds the gate from it itself.
        ActivityUtil.INSTANCE.openCompoundGate(intro, details, policyId, false);
        Intent intent = shadowOf(intro).getNextStartedActivity();
        assertEquals(CompoundGateActivity.class.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private static CompoundGateActivity gate(Intent intent) {
        return Robolectric.buildActivity(CompoundGateActivity.class, intent).setup().get();
    }

    /**
     * Polls up to 400 times at 50 ms for the screen to finish, then returns the Intent it started,
     * or null if it started none.
     */
    private static Intent awaitFinishedFor(Activity screen) throws InterruptedException {
        for (int i = 0; i < 400 && !screen.isFinishing(); i++) LoginJobsTest.idle(50);
        assertTrue("the screen did not finish", screen.isFinishing());
        return shadowOf(screen).getNextStartedActivity();
    }

    private static PrepaidCardDetailInfoData cardOf(Intent intent) {
        // The card details travel in the Intent as a Serializable under this key.
        return (PrepaidCardDetailInfoData) intent.getSerializableExtra("prepaidcard_detail_info_data");
    }

    @Test
    public void theGateOpensTheCancelScreenWhileTheCardHoldsPointsElseTheUseScreen() throws Exception {
        // One gate Intent is reused for both cases; only the server state between them changes
        // which screen the gate opens.
        Intent gateIntent = gateIntent(details(card), "CARD-7");

        // nothing held: the gate opens the screen to choose cash and points, on the policy asked for
        Intent next = awaitFinishedFor(gate(gateIntent));
        assertEquals(CompoundUseActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(card.par, cardOf(next).getPar());
        // The policy id given to the gate is forwarded to the use screen under
        // intent_compound_policyId.
        assertEquals("CARD-7", next.getStringExtra("intent_compound_policyId"));

        // points held on this card: the gate opens the screen that releases them
        pay.holdPoints(user.userId, card.par, new Object[] {"UCASH-1", 3_000});
        next = awaitFinishedFor(gate(gateIntent));
        assertEquals(CompoundUseCancelActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(card.par, cardOf(next).getPar());
    }

    @Test
    public void pointsHeldOnAnotherCardAreReleasedOnConfirmBeforeTheUseScreen() throws Exception {
        // Points are held on a second card while the gate opens for the first card with an empty
        // policy id, so the gate asks before going on.
        StandInState.Card other = server.state().addCard(user.userId, "SVC-KONA-PREPAID", "9410999988887777", "2912");
        pay.holdPoints(user.userId, other.par, new Object[] {"UCASH-1", 2_000});
        CompoundGateActivity gate = gate(gateIntent(details(card), ""));

        Dialog ask = LoginJobsTest.awaitDialog();
        assertEquals(gate.getString(R.string.alert2_248_title),
                ((TextView) ask.findViewById(R.id.tvTitle)).getText().toString());
        // Confirming releases the other card's hold, after which the gate still opens the use
        // screen for the card it was opened with.
        ask.findViewById(R.id.btnPositive).performClick();

        Intent next = awaitFinishedFor(gate);
        assertEquals(CompoundUseActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(card.par, cardOf(next).getPar());
        // A null from redeemReservation means nothing is held for the user on any card.
        assertNull("the other card's points are still held", pay.redeemReservation(user.userId));
    }

    @Test
    public void theCancelScreenShowsTheHeldPointsAndReleasesThemOnConfirm() throws Exception {
        // Two holds, 1,500 card points and 3,000 user cash, so the total shown is 4,500.
        pay.holdPoints(user.userId, card.par, new Object[] {"CARD-7", 1_500}, new Object[] {"UCASH-1", 3_000});
        ActivityUtil.INSTANCE.openCompoundUseCancel(intro, details(card));
        Intent intent = shadowOf(intro).getNextStartedActivity();
        CompoundUseCancelActivity screen = Robolectric.buildActivity(CompoundUseCancelActivity.class, intent).setup().get();
        CompoundUseCancelBinding binding = (CompoundUseCancelBinding) screen.getBinding();

        // The expected text is built from the same string resource, so the check covers the sum
        // and its formatting rather than the wording.
        String total = screen.getString(R.string.compound_use_cancel_balance, "4,500원");
        for (int i = 0; i < 400 && !total.contentEquals(binding.tvAmount.getText()); i++) LoginJobsTest.idle(50);
        assertEquals(total, binding.tvAmount.getText().toString());
        // the user's own cash first, then the card's points
        assertEquals(2, binding.layoutCardCash.getChildCount());
        // Row 0 is the USER policy's 3,000; row 1 carries the CARD_BALANCE policy's name.
        assertEquals("3,000원", ((TextView) binding.layoutCardCash.getChildAt(0).findViewById(R.id.tvCardCashAmount)).getText().toString());
        assertEquals("Card points", ((TextView) binding.layoutCardCash.getChildAt(1).findViewById(R.id.tvCardCashName)).getText().toString());
        assertTrue("no countdown", binding.tvTime.getText().length() > 0);

        // Releasing asks for confirmation first; the positive button carries out the release.
        binding.tvUseCancel.performClick();
        Dialog confirm = LoginJobsTest.awaitDialog();
        confirm.findViewById(R.id.btnPositive).performClick();

        Intent next = awaitFinishedFor(screen);
        assertNull("the points are still held", pay.redeemReservation(user.userId));
        // After the release the screen opens MainOp2MyCardActivity, with the card's par in its
        // request data.
        assertEquals(MainOp2MyCardActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(card.par, ((MainTabReqData) next.getSerializableExtra("INTENT_MY_CARD_REQ_DATA")).getPar());
    }

    @Test
    public void theCancelScreenReleasesTheHeldPointsWhenItsCountdownRunsOutAndOpensTheCard() throws Exception {
        pay.holdPoints(user.userId, card.par, new Object[] {"UCASH-1", 3_000});
        ActivityUtil.INSTANCE.openCompoundUseCancel(intro, details(card));
        Intent intent = shadowOf(intro).getNextStartedActivity();
        CompoundUseCancelActivity screen = Robolectric.buildActivity(CompoundUseCancelActivity.class, intent).setup().get();
        CompoundUseCancelBinding binding = (CompoundUseCancelBinding) screen.getBinding();
        // the held points shown, and the countdown started
        String total = screen.getString(R.string.compound_use_cancel_balance, "3,000원");
        for (int i = 0; i < 400 && !total.contentEquals(binding.tvAmount.getText()); i++) LoginJobsTest.idle(50);
        assertEquals(total, binding.tvAmount.getText().toString());

        // the ten minutes the stand-in holds points for pass at once (as when the phone or the app
        // stalls): the countdown ends without a tick on the way reading 0:00
        ShadowSystemClock.advanceBy(Duration.ofMinutes(11));

        // The screen must notice the elapsed time by itself and finish; the label ends at 0:00
        // although no tick showed it on the way.
        Intent next = awaitFinishedFor(screen);
        assertEquals("0:00", binding.tvTime.getText().toString());
        assertNull("the points are still held", pay.redeemReservation(user.userId));
        assertEquals(MainOp2MyCardActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(card.par, ((MainTabReqData) next.getSerializableExtra("INTENT_MY_CARD_REQ_DATA")).getPar());
    }

    @Test
    public void theUseScreenHoldsTheChosenCashForTheCardsNextPaymentAndAsksForAnAmountFirst() throws Exception {
        // 5,000 of user cash gives the list a row for the USER policy with that balance.
        pay.setUserCash(user.userId, 5_000);
        // With nothing held, the gate finishes into the use screen, and its Intent builds that
        // screen directly.
        Intent useIntent = awaitFinishedFor(gate(gateIntent(details(card), "")));
        CompoundUseActivity use = Robolectric.buildActivity(CompoundUseActivity.class, useIntent).setup().get();
        CompoundUseBinding binding = (CompoundUseBinding) use.getBinding();
        RecyclerView list = binding.recyclerView;
        // Waits until the adapter holds a row, then measures and lays the list out with exact
        // sizes so findViewByPosition can return row 0.
        for (int i = 0; i < 400 && (list.getAdapter() == null || list.getAdapter().getItemCount() < 1); i++) {
            LoginJobsTest.idle(50);
        }
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);

        // the user's cash, with its balance
        View row = list.getLayoutManager().findViewByPosition(0);
        // nothing chosen yet: the screen asks for an amount and holds nothing
        binding.btnConfirm.performClick();
        // Confirming with no amount shows this dialog, holds nothing and leaves the screen open.
        Dialog ask = LoginJobsTest.awaitDialog();
        assertEquals(use.getString(R.string.alert1_194_title), ((TextView) ask.findViewById(R.id.tvTitle)).getText().toString());
        ask.dismiss();
        assertNull(pay.redeemReservation(user.userId));
        assertFalse(use.isFinishing());
        // past the button's double-tap guard
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));

        assertEquals(use.getString(R.string.compound_use_balance, "5,000원"),
                ((TextView) row.findViewById(R.id.tvBalance)).getText().toString());
        ((TextView) row.findViewById(R.id.etAmount)).setText("3000");
        // Typing 3000 updates the confirm button's label to the formatted 3,000 amount.
        assertEquals(use.getString(R.string.compound_use_action, "3,000원"), binding.btnConfirm.getText().toString());
        binding.btnConfirm.performClick();

        Intent next = awaitFinishedFor(use);
        // The reservation holds one entry per policy used; here element 0 is the policy id and
        // element 3 is 3,000 as a long.
        PayRoutes.RedeemReservation held = pay.redeemReservation(user.userId);
        assertNotNull("no cash is held", held);
        assertEquals(card.par, held.par);
        assertEquals(1, held.points.size());
        assertEquals("UCASH-1", held.points.get(0)[0]);
        assertEquals(3_000L, held.points.get(0)[3]);
        // Once the cash is held, the use screen moves on to the cancel screen for the same card.
        assertEquals(CompoundUseCancelActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(card.par, cardOf(next).getPar());
    }
}
