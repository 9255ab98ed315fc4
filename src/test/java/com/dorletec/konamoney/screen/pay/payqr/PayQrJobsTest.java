/*
 * Runs the app's QR payment flow end to end under Robolectric, starting each test from the home
 * screen with a card set to pay by QR whose transaction key is already stored on the device. The
 * setup taps the home's pay button, which only records the reader's Intent, and each test starts
 * the reader from that Intent and feeds it a string as if the camera had read it. Shop codes carry
 * a referenceId that PayRoutes created on the server, and merchant codes are built by merchantQr.
 * The tests answer the password screen with RESULT_OK themselves, then check both the screens and
 * the server's own records of the purchase and the card. The server, card and main screen are
 * fields set before each test and used by each step after.
 */
package com.dorletec.konamoney.screen.pay.payqr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.TheStart;
import com.dorletec.konamoney.screen.main.password.CheckPasswordActivity;
import com.dorletec.konamoney.screen.mainop2.MainOp2Activity;
import com.dorletec.konamoney.screen.pay.OnlinePayPurchaseNewActivity;
import com.dorletec.konamoney.screen.pay.Screens;
import com.dorletec.konamoney.screen.pay.dialog.QrPaymentRequestDialog;
import com.dorletec.konamoney.screen.pay.dialog.UseCardPointInputDialog;
import com.dorletec.konamoney.standin.MoneyRoutes;
import com.dorletec.konamoney.standin.PayRoutes;
import com.dorletec.konamoney.standin.SdkRoutes;
import com.dorletec.konamoney.standin.StandInServer;
import com.dorletec.konamoney.standin.StandInState;
import com.dorletec.konaprepaysdk.communicator.vvan.data.KonaPGTransactionResult;
import com.dorletec.konaprepaysdk.model.dao.core.ServiceProfileDaoImpl;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Paying by QR from the main screen: the home's pay button opens the QR reader (PayQrReaderActivity)
 * for a card that pays by QR; an online shop's code read there opens its payment request
 * (OnlinePayPurchaseNewActivity), a merchant's EMV code the payment for an amount typed
 * (EmvQrResultActivity); the user pays after the password check, approved on the stand-in with
 * the card's key.
 */
@RunWith(RobolectricTestRunner.class)
public class PayQrJobsTest {

    /**
     * The shared server: each test arranges purchases, points and cards in its state, then reads
     * that same state after paying.
     */
    private StandInServer server;
    /**
     * The user's first card; balance and transactions are read straight from the server's record,
     * so the assertions see what the server applied.
     */
    private StandInState.Card card;
    /**
     * The home screen, whose next recorded Intent is the reader the pay button opened.
     */
    private MainOp2Activity main;

    @Before
    public void onTheHomeWithAQrCard() throws Exception {
        server = StandInServer.shared();
        // Removes cards an earlier test in this process downloaded, so the key check below can
        // only pass on keys fetched in this run.
        Screens.noCardOnThisDevice();
        // the user let the app use the camera (the reader's scanner asks otherwise)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        TheStart.keepDeviceInUse(server, "kona03");
        String userId = server.state().userByLoginId("kona03").userId;
        // get(0) assumes the user has at least one card, and it throws otherwise.
        card = server.state().cards(userId).get(0);
        // Both fields are set on the server's record before the home screen starts. The 50,000
        // balance is the base the tests subtract from: 12,000 paid leaves 38,000, and 9,000 leaves
        // 41,000.
        card.mobilePaymentSupportType = "ALL";
        card.balance = 50000;
        // The main screen is started from the Intent the intro forwards to, as when the app is
        // opened from the launcher.
        main = Screens.start(MainOp2Activity.class, TheStart.followTheIntro(TheStart.introFromTheLauncher()));
        // the home shows the card once it is on this device with its keys
        SdkRoutes sdk = SdkRoutes.of(server);
        // Fragment 0 of the main adapter is taken as the home page, and its view is kept so the
        // wait and the tap below can find its views.
        View home = main.getAdapter().getFragment(0).getView();
        // The wait has three conditions: the server issued keys for the card, the SDK finds a
        // valid transaction key for it on the device, and the card area is visible. Screens.await
        // gives up after 400 rounds of about 50 ms, and a false result fails this assertion.
        assertTrue(Screens.await(() -> sdk.keys(card) != null
                && ServiceProfileDaoImpl.getInstance().findValidTransactionKey(card.cardId) != null
                && home.findViewById(R.id.layoutCardFavorite).getVisibility() == View.VISIBLE));
        // Without the pause, the screen could ignore the tap as following the last one too fast.
        Screens.userPause();
        home.findViewById(R.id.btnCardPayment).performClick();
    }

    /** The QR reader the pay button opened, and the shop's code it read (the camera's scan). */
    private OnlinePayPurchaseNewActivity scanTheShopsCode(PayRoutes.OnlinePurchase request) {
        // nextStarted removes main's recorded Intent, so the pay button's Intent can be read only
        // once per test.
        Intent toReader = Screens.nextStarted(main);
        assertEquals(PayQrReaderActivity.class.getName(), toReader.getComponent().getClassName());
        PayQrReaderActivity reader = Screens.start(PayQrReaderActivity.class, toReader);
        // The JSON passed here in place of a camera scan holds only a version and the server's
        // referenceId. The payment screen then shows the purchase's amount, so that data can only
        // come from the server.
        reader.onStringAction("{\"version\":\"1\",\"referenceId\":\"" + request.referenceId + "\"}");
        return Screens.start(OnlinePayPurchaseNewActivity.class, Screens.nextStarted(reader));
    }

    /**
     * Throws ClassCastException if the id belongs to a view that is not a TextView.
     */
    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void aShopsQrIsPaidWithTheCardAfterThePasswordAndShowsWhatWasPaid() throws Exception {
        // The returned object is the server's live record of the 12,000 purchase, so its status
        // and paidByCardNo can be checked after the payment.
        PayRoutes.OnlinePurchase request = PayRoutes.of(server).requestOnlinePurchase("Kona Mall", "M-100", 12000);
        OnlinePayPurchaseNewActivity pay = scanTheShopsCode(request);
        // Amounts are shown grouped by thousands with the won sign. Waiting for both texts makes
        // sure the screen has loaded the request and the card's balance before pay is tapped.
        assertTrue(Screens.await(() -> "12,000원".equals(text(pay, R.id.tvRequestAmount))
                && "50,000원".equals(text(pay, R.id.tvCardBalance))));

        Screens.userPause();
        pay.findViewById(R.id.paymentButton).performClick();
        // A one-slot array lets the lambda keep the Intent it polled. getNextStartedActivity
        // removes what it returns, so the first non-null result must be stored.
        Intent[] password = new Intent[1];
        assertTrue(Screens.await(() -> (password[0] = shadowOf(pay).getNextStartedActivity()) != null));
        assertEquals(CheckPasswordActivity.class.getName(), password[0].getComponent().getClassName());
        // the password typed right (CheckPasswordActivity's own job): the payment is sent
        shadowOf(pay).receiveResult(password[0], Activity.RESULT_OK, null);

        // The payment dialog only appears after the server answers the payment, so the test has to
        // wait for it.
        assertTrue(Screens.await(() -> Screens.shownDialog(pay, QrPaymentRequestDialog.class) != null));
        View paid = Screens.shownDialog(pay, QrPaymentRequestDialog.class).getView();
        assertNotNull(paid);
        assertEquals("Kona Mall", ((TextView) paid.findViewById(R.id.shop_name_tv)).getText().toString());
        // The server's record shows the purchase approved and paid with this card's number, and
        // 50,000 - 12,000 = 38,000 is left on the card.
        assertEquals("APPROVED", request.status);
        assertEquals(card.cardNo, request.paidByCardNo);
        assertEquals(38000, card.balance);

        // Confirming the dialog closes the payment screen.
        paid.findViewById(R.id.positiveTextView).performClick();
        assertTrue(Screens.await(pay::isFinishing));
    }

    @Test
    public void aShopsQrForMoreThanTheBalanceIsNotPaid() throws Exception {
        // 80,000 is more than the card's 50,000 balance.
        PayRoutes.OnlinePurchase request = PayRoutes.of(server).requestOnlinePurchase("Kona Mall", "M-100", 80000);
        OnlinePayPurchaseNewActivity pay = scanTheShopsCode(request);
        assertTrue(Screens.await(() -> "80,000원".equals(text(pay, R.id.tvRequestAmount))));

        Screens.userPause();
        pay.findViewById(R.id.paymentButton).performClick();
        // the server finds the balance short: the screen says so and asks for no password
        String shortOfMoney = pay.getString(R.string.alert1_610_title);
        assertTrue(Screens.await(() -> Screens.dialogTexts().contains(shortOfMoney)));
        // Null here means no password screen was started.
        assertNull(shadowOf(pay).getNextStartedActivity());
        // The purchase stays REQUESTED and the balance stays at 50,000, so nothing was charged.
        assertEquals("REQUESTED", request.status);
        assertEquals(50000, card.balance);
    }

    /** The user takes 1,000 of the card's points off a 12,000 shop QR; on main confirming threw ClassCastException, and the discount left the points out. */
    @Test
    public void cardPointsAloneAreTakenOffTheAmountToPay() throws Exception {
        // The same policy id is given to the card's 3,000 points and to the registered policy, so
        // the points the card holds belong to a policy the server lists.
        MoneyRoutes.of(server.state()).addPoint(card, "P-INC-01", "Walking points", "INCENTIVE", 3_000);
        PayRoutes.of(server).addPointPolicy("P-INC-01", "Walking points", "INCENTIVE");
        OnlinePayPurchaseNewActivity pay = scanTheShopsCode(PayRoutes.of(server).requestOnlinePurchase("Kona Mall", "M-100", 12000));
        ViewGroup points = pay.findViewById(R.id.availableCardPointBodyView);
        // Exactly one row, for the single kind of points added above.
        assertTrue(Screens.await(() -> points.getChildCount() == 1));

        Screens.userPause();
        points.getChildAt(0).findViewById(R.id.availablePointBtn).performClick();
        assertTrue(Screens.await(() -> Screens.shownDialog(pay, UseCardPointInputDialog.class) != null));
        View input = Screens.shownDialog(pay, UseCardPointInputDialog.class).getView();
        ((TextView) input.findViewById(R.id.usePointEt)).setText("1000");
        Screens.userPause();
        input.findViewById(R.id.confirmBtn).performClick();
        // The input dialog closing is the sign that the confirm was accepted.
        assertTrue(Screens.await(() -> Screens.shownDialog(pay, UseCardPointInputDialog.class) == null));

        // 12,000 - 1,000 = 11,000. The discount is shown as a negative amount with the won sign,
        // and the amount to pay is shown without it.
        assertEquals("-1,000원", text(pay, R.id.tvDiscountAmount));
        assertEquals("11,000", text(pay, R.id.tvPaymentAmount));
    }

    @Test
    public void aCodeThatIsNoPaymentCodeIsRefused() throws Exception {
        // Here the reader is started straight from the pay button's Intent, without checking which
        // class it names.
        PayQrReaderActivity reader = Screens.start(PayQrReaderActivity.class, Screens.nextStarted(main));
        // A plain URL, neither the shop JSON nor an EMV code.
        reader.onStringAction("https://example.com/not-a-payment");

        String refused = reader.getString(R.string.alert1_257_title);
        assertTrue(Screens.await(() -> Screens.dialogTexts().contains(refused)));
        // Refusing the code starts no screen.
        assertNull(shadowOf(reader).getNextStartedActivity());
    }

    /** An EMV merchant-presented code (id, length, value; CRC-16/CCITT-FALSE in id 63). */
    static String merchantQr(String merchantId, String merchantName) {
        // Each field is an id, a two-digit length and a value, so every value must be shorter than
        // 100 characters for %02d to stay at two digits. For example, "M-200" gives "0105M-200",
        // so account is 14 + 9 = 23 characters long and is added to the body as "2623" followed by
        // account.
        String account = "0010A000000251" + String.format("01%02d", merchantId.length()) + merchantId;
        String local = "0002KO" + String.format("01%02d", merchantName.length()) + merchantName;
        // The body ends with id 63 and length 04, so the CRC covers its own id and length, and its
        // four hex digits are added after them.
        String body = "000201" + "010211" + String.format("26%02d", account.length()) + account
                + "52045411" + "5303410" + "5802KR" + String.format("59%02d", merchantName.length()) + merchantName
                + "6005Seoul" + String.format("64%02d", local.length()) + local + "6304";
        // The CRC starts at 0xFFFF, and each byte is XORed into bits 8 to 15. Each of the eight
        // shifts left then XORs in 0x1021 when bit 15 was set. Bits above 16 pile up in the int
        // but never reach the low 16, so a single mask at the end is enough.
        int crc = 0xFFFF;
        for (byte b : body.getBytes(java.nio.charset.StandardCharsets.US_ASCII)) {
            crc ^= (b & 0xFF) << 8;
            for (int k = 0; k < 8; k++) crc = (crc & 0x8000) != 0 ? (crc << 1) ^ 0x1021 : crc << 1;
        }
        // Uppercase hex, zero-padded to four digits.
        return body + String.format("%04X", crc & 0xFFFF);
    }

    @Test
    public void aMerchantsQrIsPaidForTheAmountTypedAndTheResultScreenOpens() throws Exception {
        PayQrReaderActivity reader = Screens.start(PayQrReaderActivity.class, Screens.nextStarted(main));
        Screens.userPause();
        reader.onStringAction(merchantQr("M-200", "Kona Cafe"));
        // Scanning the merchant code leads straight to the amount-entry screen, not to
        // OnlinePayPurchaseNewActivity.
        EmvQrResultActivity emv = Screens.start(EmvQrResultActivity.class, Screens.nextStarted(reader));
        // the merchant read from the code, the card that pays, and the merchant's payable cards loaded
        assertTrue(Screens.await(() -> Screens.texts(emv.getWindow().getDecorView()).contains("Kona Cafe")
                && server.received().stream().anyMatch(r -> r.contains("/api/policies/platform"))));

        ((TextView) emv.findViewById(R.id.tvEditPrice)).setText("9000");
        Screens.userPause();
        // The amount is typed into tvEditPrice before the pause, and pay then sends it.
        emv.findViewById(R.id.paymentButton).performClick();
        Intent[] password = new Intent[1];
        assertTrue(Screens.await(() -> (password[0] = shadowOf(emv).getNextStartedActivity()) != null));
        // Before the password result comes back the balance is still 50,000, so no charge is made
        // while the password screen is open.
        assertEquals(50000, card.balance);
        shadowOf(emv).receiveResult(password[0], Activity.RESULT_OK, null);

        // paid on the stand-in with the card's key; the result screen gets the merchant and the result
        Intent[] result = new Intent[1];
        // The payment goes to the server only after the password result, so the result screen's
        // Intent has to be awaited.
        assertTrue(Screens.await(() -> (result[0] = shadowOf(emv).getNextStartedActivity()) != null));
        assertEquals(EmvQrCompleteActivity.class.getName(), result[0].getComponent().getClassName());
        // The extras are read under the exact key names the app uses.
        assertEquals("Kona Cafe", result[0].getStringExtra("intent_emvqr_merchat_name"));
        KonaPGTransactionResult paid = (KonaPGTransactionResult) result[0].getSerializableExtra("intent_emvqr_result_data");
        // The response code is compared with "00", and the server's balance fell by the 9,000
        // typed: 50,000 - 9,000 = 41,000.
        assertEquals("00", paid.getResponseCode());
        assertEquals(41000, card.balance);
        // The card's latest transaction records the merchant id from the code as transFrom.
        assertEquals("M-200", card.transactions.get(card.transactions.size() - 1).get("transFrom"));

        // the result screen finds the payment in the card's log and shows the merchant and the amount
        EmvQrCompleteActivity done = Screens.start(EmvQrCompleteActivity.class, result[0]);
        // The result screen loads the payment from the card's log, so the total is awaited, and
        // the other texts are then read without waiting.
        assertTrue(Screens.await(() -> "9,000원".equals(text(done, R.id.tvTotalAmount))));
        assertEquals("Kona Cafe", text(done, R.id.tvMerchantName));
        assertEquals("9,000원", text(done, R.id.tvRequestAmount));
        done.findViewById(R.id.btnConfirm).performClick();
        // No wait is needed here: the confirm is expected to finish the screen straight away.
        assertTrue(done.isFinishing());
    }
}
