package com.dorletec.konamoney.screen.paybarcode;

import com.dorletec.konamoney.TheStart;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.screen.IntroActivity;
import com.dorletec.konamoney.screen.pay.Screens;
import com.dorletec.konamoney.standin.StandInServer;
import com.dorletec.konamoney.standin.StandInState;
import com.dorletec.konamoney.util.ActivityUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The payment code screen (BarcodePaymentActivity, ActivityUtil.openBarcodePayment with the card's par). */
@RunWith(RobolectricTestRunner.class)
public class BarcodePaymentJobsTest {

    private StandInServer server;
    private IntroActivity intro;
    private String userId;

    @Before
    public void signIn() throws Exception {
        server = StandInServer.shared();
        intro = TheStart.signIn(server, "kona01");
        userId = server.state().userByLoginId("kona01").userId;
    }

    @Test
    public void aCardWithoutCodePaymentShowsTheCardThenTheAlertAndCloses() throws Exception {
        StandInState.Card card = server.state().addCard(userId, "SVC-KONA-PREPAID", "9410123412341234", "2812");
        card.balance = 15000;

        ActivityUtil.INSTANCE.openBarcodePayment(intro, card.par);
        BarcodePaymentActivity pay = Screens.start(BarcodePaymentActivity.class, Screens.nextStarted(intro));

        String title = pay.getString(R.string.alert1_19004_title);
        assertTrue(Screens.await(() -> Screens.dialogTexts().contains(title)));
        TextView name = pay.findViewById(R.id.tvCardName);
        assertEquals("Kona prepaid card", name.getText().toString());
        assertTrue(server.received().stream().anyMatch(r -> r.contains("/api/pcsi/user/cards/details")));

        Screens.dialogWith(title).findViewById(R.id.btnPositive).performClick();
        assertTrue(Screens.await(pay::isFinishing));
    }
}
