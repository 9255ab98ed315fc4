/*
 * Exercises partner-point conversion end to end under Robolectric. A member signed in through
 * TheStart gets a single NH_MEMBERS policy in PayRoutes. Each screen is built from the Intent the
 * previous screen or an ActivityUtil call started, using Screens.nextStarted and Screens.start.
 * Results of screens the test does not run, such as the password check, are fed back with
 * receiveResult. Afterwards the tests read PayRoutes and StandInState to check what the server
 * side recorded.
 */
package com.dorletec.konamoney.screen.affiliatepoint;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.dorletec.konamoney.R;
import com.dorletec.konamoney.TheStart;
import com.dorletec.konamoney.screen.IntroActivity;
import com.dorletec.konamoney.screen.affiliatepoint.dialog.AffiliateTransferDialog;
import com.dorletec.konamoney.screen.main.password.CheckPasswordActivity;
import com.dorletec.konamoney.screen.pay.Screens;
import com.dorletec.konamoney.standin.PayRoutes;
import com.dorletec.konamoney.standin.StandInServer;
import com.dorletec.konamoney.standin.StandInState;
import com.dorletec.konamoney.util.ActivityUtil;
import com.google.gson.JsonObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Converting a partner's points into a card (AffiliatePointTransferActivity, then
 * AffiliatePointCardSelectActivity) and the affiliate point history that shows the conversion
 * (AffiliatePointHistoryActivity), each started as its caller starts it, against the stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class AffiliatePointMoreJobsTest {

    /**
     * Shared server whose state() holds users and cards. The tests add cards to it and read their
     * balances directly.
     */
    private StandInServer server;
    /**
     * affiliatePolicies, affiliatePoints and waitingAffiliatePoints are mutable collections here.
     * The tests fill them before opening a screen and inspect them afterwards.
     */
    private PayRoutes pay;
    /**
     * The signed-in intro. Every flow here starts from an ActivityUtil call on it, and its next
     * started Intent gives the first screen.
     */
    private IntroActivity intro;
    /**
     * Looked up by login id after signIn. It prefixes the affiliatePoints keys and is itself the
     * key of waitingAffiliatePoints.
     */
    private String userId;

    @Before
    public void signIn() throws Exception {
        server = StandInServer.shared();
        pay = PayRoutes.of(server);
        intro = TheStart.signIn(server, "kona01");
        userId = server.state().userByLoginId("kona01").userId;
        // One policy with a unit of 100 points, a minimum of 1,000 points and a value of 2 per
        // point. These figures drive the rounding and amounts asserted below.
        JsonObject policy = new JsonObject();
        policy.addProperty("policyId", "AFF-NH-1");
        policy.addProperty("name", "NH Members");
        policy.addProperty("allianceType", "NH_MEMBERS");
        policy.addProperty("swapPointUnit", 100);
        policy.addProperty("minSwapPoint", 1000);
        policy.addProperty("valuePerPoint", 2);
        // Cleared before adding, so the list holds exactly this policy even if earlier entries
        // were left behind.
        pay.affiliatePolicies.clear();
        pay.affiliatePolicies.add(policy);
    }

    @After
    public void noPolicies() {
        // Empties the policy list, so later tests on the same shared server start without it.
        pay.affiliatePolicies.clear();
    }

    /** The partner's entry as the affiliate main screen builds it from the policy for a conversion. */
    private static AffiliateListData nhMembers() {
        // Carries the same values as the policy set up above: the name, NH_MEMBERS, 100, AFF-NH-1,
        // 2 and 1000, typed as AFFILIATE_TRANSFER.
        return new AffiliateListData(null, "NH Members", "NH_MEMBERS", 100, "AFF-NH-1", 2L, 1000,
                null, AffiliateTransferType.AFFILIATE_TRANSFER, null, false, null);
    }

    private static String text(Activity screen, int id) {
        // The cast fails if the id names a view that is not a TextView.
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void convertedPartnerPointsRaiseTheCardBalanceAndShowInTheHistory() throws Exception {
        // A rechargeable card with a balance of 10,000. Its last four digits, 4444, are how its
        // row is found in the card list.
        StandInState.Card card = server.state().addCard(userId, "SVC-KONA-PREPAID", "9410222233334444", "2812");
        card.personalRecharge = true;
        card.balance = 10_000;
        // Points are keyed by user id, a space and the alliance type. 12,345 is not a multiple of
        // the 100-point unit, which the displayed figure below depends on.
        pay.affiliatePoints.put(userId + " NH_MEMBERS", 12_345L);

        // This only starts the Intent on the intro. Screens.nextStarted reads that Intent and
        // Screens.start builds the screen from it.
        ActivityUtil.INSTANCE.openAffiliatePointTransfer(intro, nhMembers());
        AffiliatePointTransferActivity transfer = Screens.start(AffiliatePointTransferActivity.class, Screens.nextStarted(intro));
        // the points held, down to the policy's unit of 100
        assertTrue(Screens.await(() -> text(transfer, R.id.tvAvailablePoint).equals("12,300")));

        TextView amount = transfer.findViewById(R.id.etPoint);
        // 5,000 is a multiple of 100, above the 1,000 minimum and below the 12,300 available, so
        // the form passes on to the card choice.
        amount.setText("5000");
        Screens.userPause();
        transfer.findViewById(R.id.tvTransfer).performClick();
        Intent next = Screens.nextStarted(transfer);
        assertEquals(AffiliatePointCardSelectActivity.class.getName(), next.getComponent().getClassName());

        AffiliatePointCardSelectActivity select = Screens.start(AffiliatePointCardSelectActivity.class, next);
        RecyclerView cards = select.findViewById(R.id.recyclerView);
        // The adapter may be unset or empty until loading finishes, so it is polled rather than
        // read at once.
        assertTrue(Screens.await(() -> cards.getAdapter() != null && cards.getAdapter().getItemCount() >= 1));
        // 5,000 points at 2 won a point
        assertEquals("10,000", text(select, R.id.tvTotalPoint));

        RecyclerView.ViewHolder row = null;
        // Rows are matched by the card number's last four digits anywhere in their texts. If
        // several rows match, the last one wins.
        for (RecyclerView.ViewHolder each : Screens.boundRows(cards)) {
            if (Screens.rowTexts(each).toString().contains("4444")) row = each;
        }
        assertNotNull(row);
        row.itemView.performClick();
        Screens.userPause();
        select.findViewById(R.id.tvTransfer).performClick();
        // Tapping transfer shows AffiliateTransferDialog. Its positive button confirms and leads
        // to the password screen.
        assertTrue(Screens.await(() -> Screens.shownDialog(select, AffiliateTransferDialog.class) != null));
        AffiliateTransferDialog confirm = Screens.shownDialog(select, AffiliateTransferDialog.class);
        Screens.userPause();
        confirm.requireView().findViewById(R.id.tvPositive).performClick();

        Intent password = Screens.nextStarted(select);
        assertEquals(CheckPasswordActivity.class.getName(), password.getComponent().getClassName());
        // The password screen is not run. Its OK result is delivered straight to the card screen,
        // which then goes on with the conversion.
        shadowOf(select).receiveResult(password, Activity.RESULT_OK, null);

        // The balance is 10,000 plus 5,000 points at 2 each, giving 20,000. The points are 12,345
        // minus 5,000, leaving 7,345. Both are polled because they may change after this call
        // returns.
        assertTrue(Screens.await(() -> card.balance == 20_000 && pay.affiliatePoints.get(userId + " NH_MEMBERS") == 7_345L));
        // The completion dialog is recognised by having a tvPositive view, since getLatestDialog
        // could still return an earlier dialog.
        assertTrue(Screens.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.tvPositive) != null));
        Dialog done = ShadowDialog.getLatestDialog();
        Screens.userPause();
        done.findViewById(R.id.tvPositive).performClick();

        // Confirming finishes the card screen with RESULT_OK and starts the history screen, whose
        // Intent is read next.
        assertTrue(select.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(select).getResultCode());
        Intent historyIntent = Screens.nextStarted(select);
        AffiliatePointHistoryActivity history = Screens.start(AffiliatePointHistoryActivity.class, historyIntent);
        RecyclerView list = history.findViewById(R.id.recyclerView);
        // The history entry is found by partner name, and the monthly total must include the 5,000
        // converted points.
        assertTrue(Screens.await(() -> Screens.listTexts(list).contains("NH Members")));
        assertTrue(text(history, R.id.tvMonthlyTotalSwapPoint).contains("5,000"));

        // the month before holds no conversion
        history.findViewById(R.id.monthBarView).findViewById(R.id.ivLeft).performClick();
        // Stepping back a month shows emptyLayout and hides the list.
        assertTrue(Screens.await(() -> history.findViewById(R.id.emptyLayout).getVisibility() == android.view.View.VISIBLE));
        assertEquals(android.view.View.GONE, list.getVisibility());
    }

    @Test
    public void theTransferFormRefusesAnAmountOffThePolicyUnitOrOverThePointsHeld() throws Exception {
        pay.affiliatePoints.put(userId + " NH_MEMBERS", 12_345L);
        ActivityUtil.INSTANCE.openAffiliatePointTransfer(intro, nhMembers());
        AffiliatePointTransferActivity transfer = Screens.start(AffiliatePointTransferActivity.class, Screens.nextStarted(intro));
        // Of the 12,345 held, 12,300 is shown, rounded down to the unit of 100.
        assertTrue(Screens.await(() -> text(transfer, R.id.tvAvailablePoint).equals("12,300")));
        TextView amount = transfer.findViewById(R.id.etPoint);

        // 1,050 is above the minimum but not a multiple of 100. The screen shows the alert1_605
        // text and clears the field.
        amount.setText("1050");
        Screens.userPause();
        transfer.findViewById(R.id.tvTransfer).performClick();
        String offUnit = transfer.getString(R.string.alert1_605_title);
        assertTrue(Screens.await(() -> Screens.dialogTexts().contains(offUnit)));
        assertEquals("", amount.getText().toString());

        // 20,000 is a multiple of 100 but exceeds the 12,300 available, so the alert1_604 text
        // appears. Neither amount starts another screen.
        amount.setText("20000");
        Screens.userPause();
        transfer.findViewById(R.id.tvTransfer).performClick();
        String overHeld = transfer.getString(R.string.alert1_604_title);
        assertTrue(Screens.await(() -> Screens.dialogTexts().contains(overHeld)));
        assertNull(shadowOf(transfer).getNextStartedActivity());
    }

    @Test
    public void withNoPartnerPointsTheTransferSaysSoAndCloses() throws Exception {
        // With no points entry for this partner, the screen shows the alert1_601 text and finishes
        // once it is confirmed.
        pay.affiliatePoints.remove(userId + " NH_MEMBERS");
        ActivityUtil.INSTANCE.openAffiliatePointTransfer(intro, nhMembers());
        AffiliatePointTransferActivity transfer = Screens.start(AffiliatePointTransferActivity.class, Screens.nextStarted(intro));
        String none = transfer.getString(R.string.alert1_601_title);
        assertTrue(Screens.await(() -> Screens.dialogWith(none) != null));
        Screens.userPause();
        Screens.dialogWith(none).findViewById(R.id.btnPositive).performClick();
        assertTrue(Screens.await(transfer::isFinishing));
    }

    @Test
    public void aConversionThePartnerRefusesLeavesTheBalanceAndClosesTheCardChoice() throws Exception {
        StandInState.Card card = server.state().addCard(userId, "SVC-KONA-PREPAID", "9410555566667777", "2812");
        card.personalRecharge = true;
        card.balance = 10_000;
        // Only 3,000 points are held against the 5,000 requested, so the conversion is refused
        // when it is sent.
        pay.affiliatePoints.put(userId + " NH_MEMBERS", 3_000L);
        AffiliateListData chosen = nhMembers();
        // Setting the amount here and opening the card screen directly skips the transfer form,
        // whose over-held check would stop 5,000 against 3,000.
        chosen.setTransferAmount("5000");

        ActivityUtil.INSTANCE.openAffiliatePointCardSelect(intro, chosen);
        AffiliatePointCardSelectActivity select = Screens.start(AffiliatePointCardSelectActivity.class, Screens.nextStarted(intro));
        RecyclerView cards = select.findViewById(R.id.recyclerView);
        assertTrue(Screens.await(() -> cards.getAdapter() != null && cards.getAdapter().getItemCount() >= 1));
        RecyclerView.ViewHolder row = null;
        for (RecyclerView.ViewHolder each : Screens.boundRows(cards)) {
            if (Screens.rowTexts(each).toString().contains("7777")) row = each;
        }
        assertNotNull(row);
        row.itemView.performClick();
        Screens.userPause();
        select.findViewById(R.id.tvTransfer).performClick();
        assertTrue(Screens.await(() -> Screens.shownDialog(select, AffiliateTransferDialog.class) != null));
        Screens.userPause();
        Screens.shownDialog(select, AffiliateTransferDialog.class).requireView().findViewById(R.id.tvPositive).performClick();
        // Feeds the password screen's OK result back at once, as in the first test.
        shadowOf(select).receiveResult(Screens.nextStarted(select), Activity.RESULT_OK, null);

        String refused = select.getString(R.string.alert1_618_title);
        assertTrue(Screens.await(() -> Screens.dialogWith(refused) != null));
        // After the refusal, the balance and the points stay at 10,000 and 3,000.
        assertEquals(10_000, card.balance);
        assertEquals(3_000L, (long) pay.affiliatePoints.get(userId + " NH_MEMBERS"));
        Screens.userPause();
        Screens.dialogWith(refused).findViewById(R.id.btnPositive).performClick();
        assertTrue(Screens.await(select::isFinishing));
        // After the refusal, the card screen finishes with result code 5002, not RESULT_OK.
        assertEquals(5002, shadowOf(select).getResultCode());
    }

    @Test
    public void waitingPointsGoWholeIntoTheChosenCardOneToOne() throws Exception {
        StandInState.Card card = server.state().addCard(userId, "SVC-KONA-PREPAID", "9410121234345656", "2812");
        card.personalRecharge = true;
        card.balance = 10_000;
        // Waiting points are keyed by user id alone, with no alliance type.
        pay.waitingAffiliatePoints.put(userId, 3_000L);
        // the main screen's "move waiting points" entry
        AffiliateListData waiting = new AffiliateListData(null, null, null, null, null, null, null,
                null, AffiliateTransferType.WAIT_TRANSFER, null, false, null);

        ActivityUtil.INSTANCE.openAffiliatePointTransfer(intro, waiting);
        AffiliatePointTransferActivity transfer = Screens.start(AffiliatePointTransferActivity.class, Screens.nextStarted(intro));
        // All 3,000 waiting points are shown, with no rounding.
        assertTrue(Screens.await(() -> text(transfer, R.id.tvAvailablePoint).equals("3,000")));
        // layoutAllTransfer fills in the whole amount. The next Intent carries it as "3000" in
        // affiliate_point_list_data.
        transfer.findViewById(R.id.layoutAllTransfer).performClick();
        Screens.userPause();
        transfer.findViewById(R.id.tvTransfer).performClick();
        Intent next = Screens.nextStarted(transfer);
        assertEquals("3000", ((AffiliateListData) next.getSerializableExtra("affiliate_point_list_data")).getTransferAmount());

        AffiliatePointCardSelectActivity select = Screens.start(AffiliatePointCardSelectActivity.class, next);
        RecyclerView cards = select.findViewById(R.id.recyclerView);
        assertTrue(Screens.await(() -> cards.getAdapter() != null && cards.getAdapter().getItemCount() >= 1));
        RecyclerView.ViewHolder row = null;
        for (RecyclerView.ViewHolder each : Screens.boundRows(cards)) {
            if (Screens.rowTexts(each).toString().contains("5656")) row = each;
        }
        assertNotNull(row);
        row.itemView.performClick();
        Screens.userPause();
        select.findViewById(R.id.tvTransfer).performClick();
        assertTrue(Screens.await(() -> Screens.shownDialog(select, AffiliateTransferDialog.class) != null));
        Screens.userPause();
        Screens.shownDialog(select, AffiliateTransferDialog.class).requireView().findViewById(R.id.tvPositive).performClick();
        shadowOf(select).receiveResult(Screens.nextStarted(select), Activity.RESULT_OK, null);

        // 10,000 plus 3,000 gives 13,000: one per point, not the partner conversion's 2 per point.
        assertTrue(Screens.await(() -> card.balance == 13_000));
        // The waiting entry stays in the map at zero rather than being removed.
        assertEquals(0L, (long) pay.waitingAffiliatePoints.get(userId));
        assertTrue(Screens.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.tvComplete) != null));
        Screens.userPause();
        // This flow's completion dialog confirms with tvComplete instead of tvPositive.
        ShadowDialog.getLatestDialog().findViewById(R.id.tvComplete).performClick();
        assertTrue(select.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(select).getResultCode());
    }
}
