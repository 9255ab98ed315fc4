/*
 * Gives the signed-in user two cards holding 10,000 and 20,000. It opens the picker through
 * ActivityUtil.openRemittanceSelectCard with the first card's par as the current choice. Once the
 * pager holds both pages, it finds each page by the last digits of its card number and checks the
 * balances and check marks. It then taps the second card and expects the result intent and
 * RemittanceDataRepository's pending card both to carry that card's par.
 */
package com.dorletec.konamoney.screen.remittance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.screen.IntroActivity;
import com.dorletec.konamoney.screen.card.MoneyUser;
import com.dorletec.konamoney.screen.member.LoginJobsTest;
import com.dorletec.konamoney.screen.remittance.repository.RemittanceDataRepository;
import com.dorletec.konamoney.standin.MoneyRoutes;
import com.dorletec.konamoney.standin.StandInServer;
import com.dorletec.konamoney.standin.StandInState;
import com.dorletec.konamoney.util.ActivityUtil;
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The card a remittance is accepted onto, as the accept screen opens the picker
 * (ActivityUtil.openRemittanceSelectCard in accept mode with the card chosen so far): the user's
 * cards the stand-in lists, each with its spendable balance, the current one checked; the card
 * tapped becomes the pending card and goes back to the accept screen.
 */
@RunWith(RobolectricTestRunner.class)
public class RemittanceSelectCardJobsTest {

    private StandInServer server;
    private IntroActivity intro;
    private StandInState.Card first;
    private StandInState.Card second;

    @Before
    public void aUserWithTwoCards() throws Exception {
        server = StandInServer.shared();
        intro = MoneyUser.signIn(server);
        String userId = MoneyUser.user(server).userId;
        // The two numbers differ only in their last four digits, "1111" and "2222", which is what
        // page() matches on.
        first = server.state().addCard(userId, "SVC-KONA-PREPAID", "9410123456781111", "2912");
        second = server.state().addCard(userId, "SVC-KONA-PREPAID", "9410123456782222", "2912");
        MoneyRoutes.record(first, MoneyRoutes.RECHARGE, 10_000, "KB bank");
        MoneyRoutes.record(second, MoneyRoutes.RECHARGE, 20_000, "KB bank");
    }

    @Test
    public void pickTheCardToAcceptARemittanceOnto() throws Exception {
        // Passing first.par marks the first card as chosen so far, which the check-mark assertions
        // below depend on.
        ActivityUtil.INSTANCE.openRemittanceSelectCard(intro, false, "", first.par);
        Intent toPicker = shadowOf(intro).getNextStartedActivity();
        assertEquals(RemittanceSelectCardActivity.class.getName(), toPicker.getComponent().getClassName());
        RemittanceSelectCardActivity picker = Robolectric.buildActivity(RemittanceSelectCardActivity.class, toPicker).setup().get();
        assertEquals(picker.getString(R.string.remittance_select_card_header_accept), text(picker.findViewById(R.id.tvTitle)));

        ViewGroup pager = picker.findViewById(R.id.viewPagerMainContent);
        // Pages appear only once the server's card list arrives, so the test idles until both are
        // there or about 20 seconds pass.
        for (int i = 0; i < 400 && pager.getChildCount() < 2; i++) LoginJobsTest.idle(50);
        assertEquals("missed: " + server.unanswered(), 2, pager.getChildCount());
        // Pages are looked up by card number rather than by position, so the test does not depend
        // on the order the pager adds them.
        View firstPage = page(pager, "1111");
        View secondPage = page(pager, "2222");
        assertTrue(text(firstPage.findViewById(R.id.tvCardAmount)), text(firstPage.findViewById(R.id.tvCardAmount)).contains("10,000"));
        assertTrue(text(secondPage.findViewById(R.id.tvCardAmount)), text(secondPage.findViewById(R.id.tvCardAmount)).contains("20,000"));
        // the card chosen so far is checked
        assertTrue(firstPage.findViewById(R.id.ivCheck).isSelected());
        assertTrue(!secondPage.findViewById(R.id.ivCheck).isSelected());

        Thread.sleep(1000); // a tap after the double-tap guard's interval
        secondPage.findViewById(R.id.ivCheck).performClick();
        // Asserted with no idling after the click, so the tap itself must finish the picker and
        // set its result.
        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        PrepaidCardDetailInfoData picked = (PrepaidCardDetailInfoData) shadowOf(picker).getResultIntent()
                .getSerializableExtra("prepaidcard_data");
        assertNotNull(picked);
        assertEquals(second.par, picked.getPar());
        // Besides the result intent, the picked card is also left in RemittanceDataRepository's
        // shared instance as the pending card.
        assertEquals(second.par, RemittanceDataRepository.getInstance().getPendingCard().getPar());
    }

    /** The pager's page of the card whose number ends with these digits. */
    private static View page(ViewGroup pager, String lastDigits) {
        for (int i = 0; i < pager.getChildCount(); i++) {
            View page = pager.getChildAt(i);
            if (text(page.findViewById(R.id.tvCardNumber)).endsWith(lastDigits)) return page;
        }
        // Failing with the digits named shows which card had no page instead of a
        // NullPointerException later.
        throw new AssertionError("no page of the card ..." + lastDigits);
    }

    private static String text(View view) {
        // The cast assumes the view is a TextView; any other view fails with a ClassCastException.
        return ((TextView) view).getText().toString();
    }
}
