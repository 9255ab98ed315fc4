/*
 * Opens OnlinePayPurchaseNewActivity for a purchase request registered through PayRoutes, as user
 * kona01 signed in through TheStart. The first test gives the user one card with 50,000 and checks
 * the request amount, the card's name and the card's balance. The second marks the request
 * APPROVED before the screen opens and expects the server's reason to be shown in a dialog.
 * Screens.start builds each screen from the intent its caller started, and Screens.await polls
 * until its condition holds.
 */
package com.dorletec.konamoney.screen.pay;

import com.dorletec.konamoney.TheStart;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.screen.IntroActivity;
import com.dorletec.konamoney.standin.PayRoutes;
import com.dorletec.konamoney.standin.StandInServer;
import com.dorletec.konamoney.util.ActivityUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * An online shop's payment request (OnlinePayPurchaseNewActivity, ActivityUtil.openOnlinePayPurchase
 * with the request's reference id) against the stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class OnlinePayJobsTest {

    private StandInServer server;
    private PayRoutes pay;
    private IntroActivity intro;
    private String userId;

    @Before
    public void signIn() throws Exception {
        server = StandInServer.shared();
        pay = PayRoutes.of(server);
        // The user id is read from server state so that cards can be added to this account.
        intro = TheStart.signIn(server, "kona01");
        userId = server.state().userByLoginId("kona01").userId;
    }

    private static String text(OnlinePayPurchaseNewActivity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void aShopsPaymentRequestShowsItsAmountAndTheCardThatPaysIt() throws Exception {
        // The balance is set directly on the server-side card, not through a recharge.
        server.state().addCard(userId, "SVC-KONA-PREPAID", "9410123412341234", "2812").balance = 50000;
        PayRoutes.OnlinePurchase request = pay.requestOnlinePurchase("Kona Mall", "M-100", 12000);

        // The trailing "0", null and false are handed to openOnlinePayPurchase unchanged, in the
        // form a caller without extra options would use.
        ActivityUtil.openOnlinePayPurchase(intro, request.referenceId, "0", null, false);
        OnlinePayPurchaseNewActivity screen = Screens.start(OnlinePayPurchaseNewActivity.class, Screens.nextStarted(intro));

        // The card name appearing is the sign that the screen's data has loaded. After that the
        // amounts can be read without waiting.
        assertTrue(Screens.await(() -> "Kona prepaid card".equals(text(screen, R.id.tvCardName))));
        // Amounts are shown with thousands separators and a 원 suffix: 12000 is shown as "12,000원".
        assertEquals("12,000원", text(screen, R.id.tvRequestAmount));
        assertEquals("50,000원", text(screen, R.id.tvCardBalance));
    }

    @Test
    public void aRequestThatIsPaidAlreadyShowsTheServersReason() throws Exception {
        PayRoutes.OnlinePurchase request = pay.requestOnlinePurchase("Kona Mall", "M-100", 12000);
        // The status is changed after the request exists but before the screen opens, so the
        // screen's lookup already finds it paid.
        request.status = "APPROVED";

        ActivityUtil.openOnlinePayPurchase(intro, request.referenceId, "0", null, false);
        OnlinePayPurchaseNewActivity screen = Screens.start(OnlinePayPurchaseNewActivity.class, Screens.nextStarted(intro));

        assertTrue(Screens.await(() -> Screens.dialogTexts().contains("the payment request is paid already")));
    }
}
