package com.dorletec.konamoney.screen.registration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.screen.IntroActivity;
import com.dorletec.konamoney.screen.card.MoneyUser;
import com.dorletec.konamoney.screen.member.LoginJobsTest;
import com.dorletec.konamoney.standin.MoneyRoutes;
import com.dorletec.konamoney.standin.StandInServer;
import com.dorletec.konamoney.standin.StandInState;
import com.dorletec.konamoney.util.ActivityUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The completion of a check-card registration, as the registration opens it
 * (ActivityUtil.openCheckCardRegistrationComplete with the card's par): the card the stand-in
 * holds with the bank's check card linked to it: its balance and the cards it now pays with.
 */
@RunWith(RobolectricTestRunner.class)
public class CheckCardRegistrationJobsTest {

    private StandInServer server;
    private IntroActivity intro;
    private StandInState.Card card;

    @Before
    public void aUserWhoseCardHasANhCheckCardLinked() throws Exception {
        server = StandInServer.shared();
        intro = MoneyUser.signIn(server);
        card = server.state().addCard(MoneyUser.user(server).userId, "SVC-KONA-PREPAID", "9410123456789012", "2912");
        MoneyRoutes.record(card, MoneyRoutes.RECHARGE, 15_000, "KB bank");
        MoneyRoutes.of(server.state()).linkCheckCard(card, "371", "5461110012345678");
    }

    @Test
    public void registrationCompleteShowsTheCardWithItsCheckCard() throws Exception {
        Thread.sleep(1000); // a tap after the double-tap guard's interval (ActivityUtil.isClickTooFast)
        ActivityUtil.openCheckCardRegistrationComplete(intro, card.par);
        Intent toComplete = shadowOf(intro).getNextStartedActivity();
        assertEquals(CheckCardRegistrationCompleteActivity.class.getName(), toComplete.getComponent().getClassName());
        CheckCardRegistrationCompleteActivity complete = Robolectric.buildActivity(CheckCardRegistrationCompleteActivity.class, toComplete).setup().get();

        TextView amount = complete.findViewById(R.id.tvRechargeAmount);
        for (int i = 0; i < 400 && !amount.getText().toString().contains("15,000"); i++) LoginJobsTest.idle(50);
        assertTrue(amount.getText() + "; missed: " + server.unanswered(), amount.getText().toString().contains("15,000"));
        // the prepaid card among the cards it pays with (the NH check card shows as the logo)
        ViewGroup connected = complete.findViewById(R.id.layoutConnectCard);
        assertEquals(1, connected.getChildCount());
        assertEquals("Kona prepaid card",
                ((TextView) connected.getChildAt(0).findViewById(R.id.tvCardName)).getText().toString());
    }
}
