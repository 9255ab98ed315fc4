/*
 * Sets up a signed-in user with a card registered on this device holding 3,000, and a second
 * member who remits 12,000 to the user's mobile number. The test finds the waiting remittance
 * through RxGiftEx's history call and hands it to ActivityUtil.openRemittanceAccept. It builds the
 * accept screen from the started intent, waits for the target card's name, and taps accept. It
 * then checks the screen's result, the card's new balance and the sender's remittance record.
 */
package com.dorletec.konamoney.screen.remittance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.TheStart;
import com.dorletec.konamoney.screen.IntroActivity;
import com.dorletec.konamoney.screen.card.MoneyUser;
import com.dorletec.konamoney.screen.member.LoginJobsTest;
import com.dorletec.konamoney.sdk.gift.RxGiftEx;
import com.dorletec.konamoney.standin.MoneyRoutes;
import com.dorletec.konamoney.standin.StandInServer;
import com.dorletec.konamoney.standin.StandInState;
import com.dorletec.konamoney.util.ActivityUtil;
import com.dorletec.konaprepaysdk.enums.GiftMoneyInquiryStatus;
import com.dorletec.konaprepaysdk.enums.MoneyType;
import com.dorletec.konaprepaysdk.model.data.GiftMoneyData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Accepting a remittance another member sent to the user's mobile number (RemittanceAcceptActivity,
 * opened from the history's waiting item through ActivityUtil.openRemittanceAccept): the amount
 * goes onto the user's card registered on this device, and the sender's remittance is accepted.
 */
@RunWith(RobolectricTestRunner.class)
public class RemittanceAcceptJobsTest {

    private StandInServer server;
    private IntroActivity intro;
    private StandInState.Card card;
    private Map<String, Object> sent;

    @Before
    public void aRemittanceWaitingForTheUser() throws Exception {
        server = StandInServer.shared();
        intro = MoneyUser.signIn(server);
        StandInState.User user = MoneyUser.user(server);
        // Set before remit below, which is given user.mobile as the receiver, so the remittance is
        // addressed to this user.
        user.mobile = "01012345678";
        // the user's card registered on this device (its profile and transaction key are here)
        card = TheStart.registerCardHere(server, MoneyUser.LOGIN_ID, "9410123456789012");
        MoneyRoutes.record(card, MoneyRoutes.RECHARGE, 3_000, "KB bank");
        // another member sent 12,000 to the user's number
        StandInState.User sender = server.state().signUp("kona03", "123456");
        sender.realName = "Kim Chulsoo";
        StandInState.Card senderCard = server.state().addCard(sender.userId, "SVC-KONA-PREPAID", "9410555566667777", "2912");
        MoneyRoutes.record(senderCard, MoneyRoutes.RECHARGE, 50_000, "KB bank");
        // The returned map is the sender's remittance record; the test reads its giftStatus after
        // the accept.
        sent = MoneyRoutes.remit(senderCard, 12_000, "Kona User", user.mobile);
    }

    @Test
    public void acceptTheRemittanceOntoTheCard() throws Exception {
        // the waiting remittance, as the history lists it
        String today = new SimpleDateFormat("yyyyMMdd", Locale.KOREA).format(new Date());
        // test() subscribes a TestObserver to the history call; the loop below idles until it has
        // either a value or an error.
        io.reactivex.observers.TestObserver<com.dorletec.konamoney.data.PageInfoData> history = RxGiftEx.getInstance().getGiftMoneyHistory(
                GiftMoneyInquiryStatus.BEING_RECEIVED, "20180101", today, 1, 20, "", MoneyType.BALANCE).test();
        for (int i = 0; i < 400 && history.valueCount() == 0 && history.errorCount() == 0; i++) LoginJobsTest.idle(50);
        history.assertNoErrors();
        @SuppressWarnings("unchecked")
        List<GiftMoneyData> waiting = (List<GiftMoneyData>) history.values().get(0).getData();
        assertEquals(1, waiting.size());

        ActivityUtil.INSTANCE.openRemittanceAccept(intro, waiting.get(0), MoneyType.BALANCE);
        Intent toAccept = shadowOf(intro).getNextStartedActivity();
        assertEquals(RemittanceAcceptActivity.class.getName(), toAccept.getComponent().getClassName());
        RemittanceAcceptActivity accept = Robolectric.buildActivity(RemittanceAcceptActivity.class, toAccept).setup().get();
        // The amount shows with a thousands separator, 12000 as "12,000"; the actual text is the
        // failure message.
        assertTrue(text(accept, R.id.amount_tv), text(accept, R.id.amount_tv).contains("12,000"));
        // the card it goes onto: the user's one card
        for (int i = 0; i < 400 && !text(accept, R.id.card_name_tv).equals("Kona prepaid card"); i++) LoginJobsTest.idle(50);
        assertEquals("Kona prepaid card", text(accept, R.id.card_name_tv));

        accept.findViewById(R.id.accept_btn).performClick();
        // The screen finishes once the accept has gone through, so waiting for isFinishing is
        // waiting for the server's reply.
        for (int i = 0; i < 400 && !accept.isFinishing(); i++) LoginJobsTest.idle(50);
        assertTrue("the screen stays; missed: " + server.unanswered(), accept.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(accept).getResultCode());
        // A default of 0 makes a missing extra fail instead of passing silently.
        assertEquals(12_000L, shadowOf(accept).getResultIntent().getLongExtra("transfer_money", 0));
        // The card started with 3,000 and takes the 12,000 accepted: 3,000 + 12,000 = 15,000.
        assertEquals(15_000, card.balance);
        assertEquals("ACCEPT", sent.get("giftStatus"));
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
