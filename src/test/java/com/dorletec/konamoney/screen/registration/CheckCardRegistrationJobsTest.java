package com.dorletec.konamoney.screen.registration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.data.UploadCardData;
import com.dorletec.konamoney.screen.IntroActivity;
import com.dorletec.konamoney.screen.card.MoneyUser;
import com.dorletec.konamoney.screen.member.LoginJobsTest;
import com.dorletec.konamoney.screen.registration.dialog.CheckCardSelectDialog;
import com.dorletec.konamoney.standin.MoneyRoutes;
import com.dorletec.konamoney.standin.StandInServer;
import com.dorletec.konamoney.standin.StandInState;
import com.dorletec.konamoney.util.ActivityUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;
import java.util.Map;

/**
 * The check-card registration (a bank's check card typed in and linked to the user's prepaid
 * card), and its completion, as the registration opens it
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

    /**
     * ActivityUtil.startCheckCardRegistration: the user types the bank's check card (parts 1 and 2
     * and the expiry as text, parts 3 and 4, the CVC and the PIN's first two digits on the secure
     * keypads), submits, picks the prepaid card to link it to; the stand-in links it to that card
     * and the complete screen opens for it.
     */
    @Test
    public void typedCheckCardIsLinkedToTheChosenCardAndTheCompleteScreenOpens() throws Exception {
        MoneyRoutes routes = MoneyRoutes.of(server.state());
        routes.issueBankCheckCard("5461110098765432", "2811", "123", "45", "371");
        ActivityUtil.INSTANCE.startCheckCardRegistration(intro, new UploadCardData());
        ShadowActivity.IntentForResult toForm = shadowOf(intro).getNextStartedActivityForResult();
        assertEquals(4070, toForm.requestCode);
        assertEquals(CheckCardRegistrationActivity.class.getName(), toForm.intent.getComponent().getClassName());
        shadowOf(intro).getNextStartedActivity(); // the same start, as the plain list of started screens holds it
        CheckCardRegistrationActivity form = Robolectric.buildActivity(CheckCardRegistrationActivity.class, toForm.intent).setup().get();
        LoginJobsTest.idle(300);
        // the pick agrees to the terms setPolicy shows; the button keeps the layout's placeholder until their reply
        TextView submit = form.findViewById(R.id.tvPositive);
        for (int i = 0; i < 400 && "positive".contentEquals(submit.getText()); i++) LoginJobsTest.idle(50);

        // each full field moves focus on; a secure field opens its keypad 100 ms after it gets focus
        EditText part1 = form.findViewById(R.id.etCardNumber1);
        part1.requestFocus();
        part1.setText("5461");
        ((EditText) form.findViewById(R.id.etCardNumber2)).setText("1100");
        later(300);
        LoginJobsTest.type(form, "9876");
        later(300);
        LoginJobsTest.type(form, "5432");
        ((EditText) form.findViewById(R.id.etExpireMonth)).setText("11");
        ((EditText) form.findViewById(R.id.etExpireYear)).setText("28");
        later(300);
        LoginJobsTest.type(form, "123");
        later(300);
        LoginJobsTest.type(form, "45");
        form.findViewById(R.id.tvPositive).performClick();

        CheckCardSelectDialog select = null;
        for (int i = 0; i < 400 && select == null; i++) {
            LoginJobsTest.idle(50);
            for (Fragment f : form.getSupportFragmentManager().getFragments()) {
                if (f instanceof CheckCardSelectDialog) select = (CheckCardSelectDialog) f;
            }
        }
        assertTrue("no card to link to; missed: " + server.unanswered(), select != null);
        ViewGroup offered = select.getView().findViewById(R.id.layoutContents);
        assertEquals(1, offered.getChildCount());
        Thread.sleep(1000); // the pick comes after the double-tap guard's interval (ActivityUtil.isClickTooFast)
        select.getView().findViewById(R.id.tvPositive).performClick();

        Intent toComplete = null;
        for (int i = 0; i < 400 && toComplete == null; i++) {
            LoginJobsTest.idle(50);
            toComplete = shadowOf(form).getNextStartedActivity();
        }
        assertTrue("no complete screen; missed: " + server.unanswered(), toComplete != null);
        assertEquals(CheckCardRegistrationCompleteActivity.class.getName(), toComplete.getComponent().getClassName());
        assertEquals(card.par, toComplete.getStringExtra("card_par"));
        Map<String, String> linked = routes.checkCardsOf(card).get(1);
        assertEquals("5461110098765432", linked.get("cardNumber"));
        assertEquals("371", linked.get("bankCode"));
        // submitting agreed to the registration's terms the form showed (the service's first term)
        assertTrue(MoneyUser.user(server).acceptedTerms.contains(101L));
    }

    /** Runs what the main looper has due within the next `millis` (the screens' delayed posts). */
    private static void later(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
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
        // the prepaid card among the cards it pays with, then the NH check card linked to it
        ViewGroup connected = complete.findViewById(R.id.layoutConnectCard);
        assertEquals(2, connected.getChildCount());
        assertEquals("Kona prepaid card",
                ((TextView) connected.getChildAt(0).findViewById(R.id.tvCardName)).getText().toString());
    }
}
