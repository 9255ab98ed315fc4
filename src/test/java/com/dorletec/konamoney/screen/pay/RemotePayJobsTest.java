/*
 * Pays a merchant remotely through RemotePayActivity and follows the payment to
 * RemotePayCompleteActivity. Setup signs in as kona03, which already uses this device, and gives
 * the user's first card 50,000. It then opens the main screen through the launcher intro and waits
 * until the server has issued that card's keys and the device store holds a valid transaction key.
 * Each test opens the pay screen with ActivityUtil.startRemotePay for a fixed merchant. One test
 * pays 9,000 through the password step and checks the server-side balance, the transaction and the
 * complete screen. The other applies and cancels points on the card's point row.
 */
package com.dorletec.konamoney.screen.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.TheStart;
import com.dorletec.konamoney.screen.integrationpay.remotepay.RemotePayActivity;
import com.dorletec.konamoney.screen.integrationpay.remotepay.RemotePayCompleteActivity;
import com.dorletec.konamoney.screen.main.password.CheckPasswordActivity;
import com.dorletec.konamoney.screen.pay.dialog.UseCardPointInputDialog;
import com.dorletec.konamoney.screen.mainop2.MainOp2Activity;
import com.dorletec.konamoney.standin.MoneyRoutes;
import com.dorletec.konamoney.standin.PayRoutes;
import com.dorletec.konamoney.standin.SdkRoutes;
import com.dorletec.konamoney.standin.StandInServer;
import com.dorletec.konamoney.standin.StandInState;
import com.dorletec.konamoney.util.ActivityUtil;
import com.dorletec.konaprepaysdk.model.dao.core.ServiceProfileDaoImpl;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.pay.model.PayResultData;
import app.pay.model.RemotePayMerchantData;

/**
 * Remote (order-ahead) payment: a merchant picked on the main screen's merchant tab whose one
 * payable card is the user's opens RemotePayActivity (ActivityUtil.startRemotePay, as
 * RemotePayableListHandler does); the user types the amount, pays after the password check, the
 * payment is approved on the stand-in with the card's key and the complete screen is started
 * with the merchant and the payment's card and transaction number.
 */
@RunWith(RobolectricTestRunner.class)
public class RemotePayJobsTest {

    private StandInServer server;
    /**
     * The first card of kona03's account. The tests read and change it directly on the server
     * side.
     */
    private StandInState.Card card;
    private MainOp2Activity main;

    @Before
    public void signedInWithACardOnThisDevice() throws Exception {
        server = StandInServer.shared();
        // The device's stored cards are cleared first, so only keys issued in this setup can
        // satisfy the wait at the end.
        Screens.noCardOnThisDevice();
        TheStart.keepDeviceInUse(server, "kona03");
        String userId = server.state().userByLoginId("kona03").userId;
        // kona03 is expected to own at least one card. get(0) throws otherwise.
        card = server.state().cards(userId).get(0);
        card.balance = 50000;
        // followTheIntro turns the launcher's intro into the intent it starts, and that intent
        // builds the main screen.
        main = Screens.start(MainOp2Activity.class, TheStart.followTheIntro(TheStart.introFromTheLauncher()));
        SdkRoutes sdk = SdkRoutes.of(server);
        // the server issued the keys and this device stored them
        assertTrue(Screens.await(() -> sdk.keys(card) != null
                && ServiceProfileDaoImpl.getInstance().findValidTransactionKey(card.cardId) != null));
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void aMerchantIsPaidRemotelyAfterThePasswordAndTheCompleteScreenGetsThePayment() throws Exception {
        RemotePayMerchantData merchant = new RemotePayMerchantData();
        merchant.setMerchantName("Kona Bakery");
        merchant.setMerchantAddress("1 Kona-ro, Seoul");
        merchant.setMerchantId("M-300");
        ActivityUtil.INSTANCE.startRemotePay(main, merchant, card.par, null);
        RemotePayActivity pay = Screens.start(RemotePayActivity.class, Screens.nextStarted(main));
        // The merchant's name and address come from the intent, and the card amount from the
        // server. All three are awaited together.
        assertTrue(Screens.await(() -> "Kona Bakery".equals(text(pay, R.id.tvMerchantName))
                && "1 Kona-ro, Seoul".equals(text(pay, R.id.tvMerchantAddress))
                && "50,000원".equals(text(pay, R.id.tvPaymentCardAmount))));

        ((TextView) pay.findViewById(R.id.etPaymentAmount)).setText("9000");
        // Typing an amount is what enables the pay button.
        assertTrue(pay.findViewById(R.id.paymentButton).isEnabled());
        Screens.userPause();
        pay.findViewById(R.id.paymentButton).performClick();
        // the server finds the card can pay: the password is asked, nothing is paid yet
        Intent[] password = new Intent[1];
        assertTrue(Screens.await(() -> (password[0] = shadowOf(pay).getNextStartedActivity()) != null));
        assertEquals(CheckPasswordActivity.class.getName(), password[0].getComponent().getClassName());
        // Up to the password step the card's balance is untouched.
        assertEquals(50000, card.balance);
        // The password screen's OK result is delivered with no data, using the intent that started
        // it.
        shadowOf(pay).receiveResult(password[0], Activity.RESULT_OK, null);

        // paid on the stand-in with the card's key; the complete screen gets the merchant and the payment
        assertTrue(Screens.await(pay::isFinishing));
        // The payment takes 50,000 − 9,000 = 41,000.
        assertEquals(41000, card.balance);
        // The card's newest transaction records the merchant id as transFrom.
        assertEquals("M-300", card.transactions.get(card.transactions.size() - 1).get("transFrom"));
        Intent done = Screens.nextStarted(pay);
        assertEquals(RemotePayCompleteActivity.class.getName(), done.getComponent().getClassName());
        assertEquals("Kona Bakery", done.getStringExtra("intent_emvqr_merchat_name"));
        PayResultData result = (PayResultData) done.getSerializableExtra("intent_emvqr_result_data");
        assertEquals(card.par, result.getPar());
        // The result's NR number is the transaction id of that same newest transaction.
        assertEquals(card.transactions.get(card.transactions.size() - 1).get("transactionId"), result.getNrNumber());

        // the complete screen finds the payment in the card's log and shows the merchant and the amount
        RemotePayCompleteActivity complete = Screens.start(RemotePayCompleteActivity.class, done);
        // The total is shown as "9,000" without a unit, and the request amount as "Krw 9,000".
        assertTrue(Screens.await(() -> "9,000".equals(text(complete, R.id.tvTotalAmount))));
        assertEquals("Kona Bakery", text(complete, R.id.tvMerchantName));
        assertEquals("Krw 9,000", text(complete, R.id.tvRequestAmount));
        complete.findViewById(R.id.btnConfirm).performClick();
        assertTrue(complete.isFinishing());
    }

    /** The card's point row shows its use button, and once its points are applied its cancel button takes them back off; the row hid both. */
    @Test
    public void aPointRowShowsItsUseButtonAndOnceAppliedItsCancelButton() throws Exception {
        // The card gets 3,000 INCENTIVE points, and a policy with the same id, name and type is
        // registered for them.
        MoneyRoutes.of(server.state()).addPoint(card, "P-INC-01", "Walking points", "INCENTIVE", 3_000);
        PayRoutes.of(server).addPointPolicy("P-INC-01", "Walking points", "INCENTIVE");
        RemotePayMerchantData merchant = new RemotePayMerchantData();
        merchant.setMerchantName("Kona Bakery");
        merchant.setMerchantAddress("1 Kona-ro, Seoul");
        merchant.setMerchantId("M-300");
        ActivityUtil.INSTANCE.startRemotePay(main, merchant, card.par, null);
        RemotePayActivity pay = Screens.start(RemotePayActivity.class, Screens.nextStarted(main));
        RecyclerView points = pay.findViewById(R.id.recyclerView);
        // Exactly one point row is expected before any row is touched.
        assertTrue(Screens.await(() -> points.getAdapter() != null && points.getAdapter().getItemCount() == 1));
        ((TextView) pay.findViewById(R.id.etPaymentAmount)).setText("9000");

        View use = Screens.boundRows(points).get(0).itemView.findViewById(R.id.llBtnUse);
        assertEquals(View.VISIBLE, use.getVisibility());
        Screens.userPause();
        use.performClick();
        assertTrue(Screens.await(() -> Screens.shownDialog(pay, UseCardPointInputDialog.class) != null));
        View input = Screens.shownDialog(pay, UseCardPointInputDialog.class).getView();
        ((TextView) input.findViewById(R.id.usePointEt)).setText("1000");
        Screens.userPause();
        input.findViewById(R.id.confirmBtn).performClick();
        // The dialog closing shows that the confirm was accepted.
        assertTrue(Screens.await(() -> Screens.shownDialog(pay, UseCardPointInputDialog.class) == null));

        // The bound rows are read again after each change rather than reusing an earlier row view.
        View applied = Screens.boundRows(points).get(0).itemView;
        assertTrue(text(applied, R.id.tvPointAmount).contains("1,000"));
        View cancel = applied.findViewById(R.id.btnDelPointUsed);
        assertEquals(View.VISIBLE, cancel.getVisibility());
        Screens.userPause();
        cancel.performClick();
        View back = Screens.boundRows(points).get(0).itemView;
        // After the cancel, the row shows the full 3,000 again and its use button is back.
        assertTrue(text(back, R.id.tvPointAmount).contains("3,000"));
        assertEquals(View.VISIBLE, back.findViewById(R.id.llBtnUse).getVisibility());
    }

    private static String text(View row, int id) {
        // Row-level counterpart of the Activity helper: it reads a TextView inside a given view.
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
