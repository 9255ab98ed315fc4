/*
 * Drives the move-money flow end to end under Robolectric for one signed-in user who owns two
 * prepaid cards. Each screen is built from the intent the previous screen started: the picker,
 * then the check screen, then the confirmation sheet, then the completion screen. Every wait polls
 * up to 400 times with LoginJobsTest.idle(50) between polls, stopping as soon as its condition
 * holds. Balances are checked on the StandInState cards themselves. Failure messages quote
 * server.unanswered(), which lists the requests the server did not answer.
 */
package com.dorletec.konamoney.screen.movemoney;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.screen.IntroActivity;
import com.dorletec.konamoney.screen.card.MoneyUser;
import com.dorletec.konamoney.screen.member.LoginJobsTest;
import com.dorletec.konamoney.sdk.cardservice.RxCardServiceEx;
import com.dorletec.konamoney.standin.MoneyRoutes;
import com.dorletec.konamoney.standin.StandInServer;
import com.dorletec.konamoney.standin.StandInState;
import com.dorletec.konamoney.util.ActivityUtil;
import com.dorletec.konaprepaysdk.enums.RemittanceUnit;
import com.dorletec.konaprepaysdk.model.data.GetCardInfoReqData;
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Moving money between the user's own cards through the move-money picker (ActivityUtil.
 * openSwitchCardPicker, as the card-select screen opens it): the other card picked, the amount the
 * stand-in works out confirmed, the balance moved; the completion screen follows.
 */
@RunWith(RobolectricTestRunner.class)
public class MoveMoneyJobsTest {

    private StandInServer server;
    private IntroActivity intro;
    /**
     * The source card. Setup gives it 30,000, and after the move it is expected to hold 0.
     */
    private StandInState.Card from;
    /**
     * The receiving card. Setup gives it 5,000, and after the move it is expected to hold 5,000 +
     * 30,000 = 35,000.
     */
    private StandInState.Card to;

    @Before
    public void aUserWithTwoCards() throws Exception {
        server = StandInServer.shared();
        intro = MoneyUser.signIn(server);
        String userId = MoneyUser.user(server).userId;
        // Both cards belong to the same user, share a service group and expiry, and differ only in
        // card number and so in PAR.
        from = server.state().addCard(userId, "SVC-KONA-PREPAID", "9410123456789012", "2912");
        to = server.state().addCard(userId, "SVC-KONA-PREPAID", "9410123456780034", "2912");
        // Each card gets its balance through a recorded recharge. The assertions after the move
        // rely on the 30,000 and 5,000 set here.
        MoneyRoutes.record(from, MoneyRoutes.RECHARGE, 30_000, "KB bank");
        MoneyRoutes.record(to, MoneyRoutes.RECHARGE, 5_000, "KB bank");
    }

    @Test
    public void moveTheBalanceToTheOtherCard() throws Exception {
        // The SDK's card list is read synchronously: blockingFirst waits on the test thread for
        // the first emission, or fails after 30 seconds.
        List<PrepaidCardDetailInfoData> cards = RxCardServiceEx.Companion.getInstance()
                .getCardInfoList(new GetCardInfoReqData()).timeout(30, TimeUnit.SECONDS).blockingFirst();
        // The list's order is not relied on. Whichever of the first two entries has the source
        // card's PAR becomes fromCard, and otherwise the second entry is taken.
        PrepaidCardDetailInfoData fromCard = cards.get(0).getPar().equals(from.par) ? cards.get(0) : cards.get(1);
        ActivityUtil.INSTANCE.openSwitchCardPicker(intro, fromCard, RemittanceUnit.ASP);
        // The shadow records the started intent instead of launching it, so the picker is built
        // here from that same intent.
        Intent toPicker = shadowOf(intro).getNextStartedActivity();
        assertEquals(SwitchCardPickerActivity.class.getName(), toPicker.getComponent().getClassName());
        SwitchCardPickerActivity picker = Robolectric.buildActivity(SwitchCardPickerActivity.class, toPicker).setup().get();
        // The picker's card list fills in after a reply, so the loop idles until the list is
        // non-empty or 400 polls pass.
        for (int i = 0; i < 400 && picker.getCardList().isEmpty(); i++) LoginJobsTest.idle(50);
        // Exactly one entry is expected, namely the card other than the source.
        assertEquals("the other card is offered; missed: " + server.unanswered(), 1, picker.getCardList().size());

        picker.findViewById(R.id.btnNext).performClick();
        Intent toCheck = next(picker);
        assertEquals(SwitchCheckMoneyActivity.class.getName(), toCheck.getComponent().getClassName());
        SwitchCheckMoneyActivity check = Robolectric.buildActivity(SwitchCheckMoneyActivity.class, toCheck).setup().get();
        // The check screen's next button is taken as enabled once the amount has loaded, which is
        // why it is the wait condition here.
        for (int i = 0; i < 400 && !check.findViewById(R.id.btnNext).isEnabled(); i++) LoginJobsTest.idle(50);
        // the amount the stand-in works out: the whole balance of the card
        assertTrue(text(check, R.id.tvBalanceAmount), text(check, R.id.tvBalanceAmount).contains("30,000"));
        check.findViewById(R.id.btnNext).performClick();
        // the sheet asking to move the whole balance
        androidx.fragment.app.DialogFragment sheet = null;
        // The loop looks the fragment up again on each pass, because it may be added only after an
        // idle. It also waits until the fragment's dialog exists, since the click below needs the
        // dialog's views.
        for (int i = 0; i < 400 && (sheet == null || sheet.getDialog() == null); i++) {
            LoginJobsTest.idle(50);
            sheet = (androidx.fragment.app.DialogFragment) check.getSupportFragmentManager().findFragmentByTag(
                    com.dorletec.konamoney.screen.movemoney.dialog.SwitchCheckInfoDialog.Companion.getTAG());
        }
        assertNotNull("no confirmation sheet", sheet);
        sheet.getDialog().findViewById(R.id.tvPositive).performClick();
        Intent toComplete = next(check);
        assertEquals(SwitchMoneyCompleteActivity.class.getName(), toComplete.getComponent().getClassName());
        // The balances are read straight from the server-side cards, so the move must have
        // completed on the server before the complete screen started.
        assertEquals(0, from.balance);
        assertEquals(35_000, to.balance);
        SwitchMoneyCompleteActivity complete = Robolectric.buildActivity(SwitchMoneyCompleteActivity.class, toComplete).setup().get();
        // the receiving card's balance, as the stand-in tells it (counted up in 300 ms)
        android.view.ViewGroup rows = complete.findViewById(R.id.layoutList);
        // The loop first waits for a balance row. Then idling the main looper for 500 ms lets the
        // 300 ms count-up finish before the text is read.
        for (int i = 0; i < 400 && rows.getChildCount() == 0; i++) LoginJobsTest.idle(50);
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
        assertTrue("no balance row; missed: " + server.unanswered(), rows.getChildCount() > 0);
        // Only the first row is checked. Its tvBalance must show the receiving card's new 35,000.
        String balance = ((TextView) rows.getChildAt(0).findViewById(R.id.tvBalance)).getText().toString();
        assertTrue(balance, balance.contains("35,000"));
    }

    private static String text(Activity activity, int id) {
        // Reads a TextView's current text. It throws ClassCastException if the id is not a
        // TextView.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private Intent next(Activity from) throws InterruptedException {
        // Polls the activity's shadow for a started intent. getNextStartedActivity removes the
        // intent it returns, so two calls never return the same intent.
        Intent next = null;
        for (int i = 0; i < 400 && next == null; i++) {
            LoginJobsTest.idle(50);
            next = shadowOf(from).getNextStartedActivity();
        }
        assertNotNull("no next screen; missed: " + server.unanswered(), next);
        return next;
    }
}
