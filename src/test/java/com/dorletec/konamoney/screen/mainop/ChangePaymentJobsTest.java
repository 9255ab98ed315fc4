/*
 * Checks the screen that sets the order in which a card's funds are spent. Before each test, a
 * saved user with one prepaid card holding 20,000 signs in. The tests shape the spending order
 * through CardRoutes and open the screen with open(). awaitFunds waits for the fund rows, and name
 * reads a row's title. One test sets an incentive ahead of the balance and resets the order. The
 * other shows that a card with only its balance can neither be reset nor saved.
 */
package com.dorletec.konamoney.screen.mainop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ChangePaymentBinding;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.TheStart;
import com.dorletec.konamoney.screen.IntroActivity;
import com.dorletec.konamoney.screen.member.LoginJobsTest;
import com.dorletec.konamoney.standin.CardRoutes;
import com.dorletec.konamoney.standin.StandInServer;
import com.dorletec.konamoney.standin.StandInState;
import com.dorletec.konamoney.util.ActivityUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/**
 * The order in which a payment spends a card's funds (MainOpChangePaymentActivity, opened by
 * ActivityUtil.openMainOpChangePayment with the card's par, as the card settings do): the screen
 * lists the order the server holds and sets it back to the service's default.
 */
@RunWith(RobolectricTestRunner.class)
public class ChangePaymentJobsTest {

    private StandInServer server;
    private CardRoutes routes;
    private IntroActivity intro;
    private StandInState.Card card;

    @Before
    public void signedInWithACard() throws Exception {
        server = StandInServer.shared();
        // CardRoutes works on the same server state as the card below. The tests use it to add
        // funds and to read or set the spending order.
        routes = CardRoutes.of(server.state());
        TheStart.keepSavedLogin(server, "kona01", "123456");
        card = server.state().addCard(server.state().userByLoginId("kona01").userId,
                "SVC-KONA-PREPAID", "9410123412341234", "2912");
        card.balance = 20_000;
        intro = TheStart.introFromTheLauncher();
        TheStart.followTheIntro(intro);
    }

    @Test
    public void theMembersOrderIsShownAndTheResetGoesBackToTheDefault() throws Exception {
        routes.addPoint(card, new CardRoutes.Fund("INC-1", "INCENTIVE", "Eco incentive", 3_000));
        // The incentive is placed ahead of the balance, whose policy id is "BAL-" followed by the
        // card id. The slash-separated final date given here must come back dash-separated in
        // tvFinalDate.
        routes.setSpendingOrder(card, Arrays.asList("INC-1", "BAL-" + card.cardId), "2026/12/01");
        MainOpChangePaymentActivity screen = open();

        RecyclerView funds = awaitFunds(screen, 2);
        assertEquals("Eco incentive", name(funds, 0));
        assertEquals(screen.getString(R.string.change_payment_item_card_balance_title), name(funds, 1));
        assertEquals(screen.getString(R.string.change_payment_final_date, "2026-12-01"),
                ((ChangePaymentBinding) screen.getBinding()).tvFinalDate.getText().toString());
        // Save stays disabled while the order is still the one the server returned.
        assertFalse("nothing moved yet", screen.findViewById(R.id.btnSave).isEnabled());

        // Refresh first asks for confirmation. Only the dialog's positive button resets the order,
        // and the screen then finishes with RESULT_OK.
        screen.findViewById(R.id.btnRefresh).performClick();
        Dialog confirm = LoginJobsTest.awaitDialog();
        assertEquals(screen.getString(R.string.alert2_315_title), ((TextView) confirm.findViewById(R.id.tvTitle)).getText().toString());
        confirm.findViewById(R.id.btnPositive).performClick();
        for (int i = 0; i < 400 && !screen.isFinishing(); i++) LoginJobsTest.idle(50);
        assertTrue("the screen stays", screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        // After the reset, the card balance's policy leads the order the server keeps.
        assertEquals("BAL-" + card.cardId, routes.spendingOrder(card).get(0).policyId);
    }

    @Test
    public void aCardWithOnlyItsBalanceOffersNoReset() throws Exception {
        MainOpChangePaymentActivity screen = open();

        RecyclerView funds = awaitFunds(screen, 1);
        assertEquals(screen.getString(R.string.change_payment_item_card_balance_title), name(funds, 0));
        // With a single fund there is nothing to reorder or reset, so both buttons are disabled.
        assertFalse(screen.findViewById(R.id.btnRefresh).isEnabled());
        assertFalse(screen.findViewById(R.id.btnSave).isEnabled());
    }

    private MainOpChangePaymentActivity open() {
        ActivityUtil.INSTANCE.openMainOpChangePayment(intro, card.par);
        Intent intent = shadowOf(intro).getNextStartedActivity();
        assertEquals(MainOpChangePaymentActivity.class.getName(), intent.getComponent().getClassName());
        // The screen receives the card only through this extra key.
        assertEquals(card.par, intent.getStringExtra("intent_change_payment_par"));
        return Robolectric.buildActivity(MainOpChangePaymentActivity.class, intent).setup().get();
    }

    private static RecyclerView awaitFunds(MainOpChangePaymentActivity screen, int count) throws InterruptedException {
        RecyclerView funds = ((ChangePaymentBinding) screen.getBinding()).recyclerView;
        // getChildCount counts only attached row views, and rows are attached only after a layout
        // pass. Each round therefore idles, then measures (0 is an unspecified measure spec) and
        // lays the list out at 1000 by 4000 pixels.
        for (int i = 0; i < 400 && funds.getChildCount() < count; i++) {
            LoginJobsTest.idle(50);
            funds.measure(0, 0);
            funds.layout(0, 0, 1000, 4000);
        }
        // The loop stops once there are at least count rows, but this check needs exactly count.
        // Extra rows also fail.
        assertEquals(count, funds.getChildCount());
        return funds;
    }

    private static String name(RecyclerView funds, int row) {
        // row is a child index, which matches the adapter position only while every row fits in
        // the 4000-pixel layout.
        TextView name = funds.getChildAt(row).findViewById(R.id.tvPointName);
        assertNotNull(name);
        return name.getText().toString();
    }
}
