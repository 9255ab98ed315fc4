/*
 * Walks a card registration end to end under Robolectric against the shared StandInServer, with a
 * user signed in through MoneyUser. openRegistration grants the camera and opens the registration
 * screen. typeTheCardIn fills the number in four groups, plus the expiry and CVC, submits, and
 * builds the UploadCardActivity from the intent that follows. It then waits for the card's name
 * and for the mobile-card notice to hide. The tests then complete registration, hit a number
 * already stored, or leave a digit short; idleUntil polls the main looper and names
 * server.unanswered() when a wait times out.
 */
package com.dorletec.konamoney.screen.registration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.TheStart;
import com.dorletec.konamoney.screen.IntroActivity;
import com.dorletec.konamoney.screen.card.MoneyUser;
import com.dorletec.konamoney.standin.StandInServer;
import com.dorletec.konamoney.standin.StandInState;
import com.dorletec.konamoney.util.ActivityUtil;
import com.dorletec.konamoney.util.card.FavoriteCardManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/**
 * Card registration as a signed-in user does it: the registration screen from
 * ActivityUtil.startCardRegistration, the card typed in by hand, the card's information on the
 * upload screen, and the registration the stand-in stores (and then lists among the user's cards).
 */
@RunWith(RobolectricTestRunner.class)
public class CardRegistrationJobsTest {

    /**
     * Typed as four groups of four by typeTheCardIn; aCardRegisteredAlreadyIsRefused stores this
     * same number first, so the second registration collides with it.
     */
    private static final String CARD_NUMBER = "9410123456789012";

    private StandInServer server;
    private IntroActivity intro;

    @Before
    public void signIn() throws Exception {
        server = StandInServer.shared();
        intro = MoneyUser.signIn(server);
    }

    @Test
    public void registerACardTypedInByHand() throws Exception {
        UploadCardActivity upload = typeTheCardIn();

        // the terms of a card registration the user has not accepted yet: all accepted
        upload.findViewById(R.id.ivAllCheck).performClick();
        // Clearing earlier toasts makes the latest toast read below the one the register tap
        // produced, not one left from set-up.
        ShadowToast.reset();
        upload.findViewById(R.id.tvRegisterCard).performClick();
        idleUntil(() -> ShadowToast.getLatestToast() != null);

        TextView toast = ShadowToast.getLatestToast().getView().findViewById(R.id.toast_textView);
        assertEquals(upload.getString(R.string.toast_105), toast.getText().toString());
        // Read straight from the server's state, so this checks what was stored, not what the
        // screen displays.
        List<StandInState.Card> cards = server.state().cards(MoneyUser.user(server).userId);
        assertEquals(1, cards.size());
        assertEquals(CARD_NUMBER, cards.get(0).cardNo);
        // The expiry is stored year first: etExpireYear "29" and etExpireMonth "12" give "2912".
        assertEquals("2912", cards.get(0).expDate);
        // the user's card list (the one the home reads) holds it: it became the favourite card
        assertEquals(cards.get(0).par, FavoriteCardManager.Companion.getInstance().getFavoriteCardPar());
    }

    @Test
    public void aCardRegisteredAlreadyIsRefused() throws Exception {
        // Stored before the screen opens, so the lookup and registration meet an existing card
        // with this number.
        StandInState.Card registered = server.state().addCard(MoneyUser.user(server).userId, "SVC-KONA-PREPAID", CARD_NUMBER, "2912");
        UploadCardActivity upload = typeTheCardIn();

        upload.findViewById(R.id.ivAllCheck).performClick();
        upload.findViewById(R.id.tvRegisterCard).performClick();
        String notConnectable = upload.getString(R.string.alert1_98_message);
        // The alert's message may sit anywhere in the dialog's layout, so the whole decor view is
        // searched through texts rather than one known view.
        idleUntil(() -> {
            Dialog alert = ShadowDialog.getLatestDialog();
            return alert != null && texts(alert.getWindow().getDecorView()).contains(notConnectable);
        });
        assertEquals(1, server.state().cards(MoneyUser.user(server).userId).size());
        // Equality with the object added before shows the refused attempt neither added nor
        // replaced a card.
        assertEquals(registered, server.state().cards(MoneyUser.user(server).userId).get(0));
    }

    @Test
    public void aCardNumberMissingADigitIsNotLookedUp() throws Exception {
        CardMainRegistrationActivity registration = openRegistration();

        type(registration, R.id.etCardNum1, "9410");
        type(registration, R.id.etCardNum2, "1234");
        type(registration, R.id.etCardNum3, "5678");
        // Only three digits here, so the number is 15 digits long instead of 16.
        type(registration, R.id.etCardNum4, "901");
        type(registration, R.id.etExpireYear, "29");
        type(registration, R.id.etExpireMonth, "12");
        type(registration, R.id.etCvc, "123");
        registration.findViewById(R.id.tvPositive).performClick();
        // A fixed ten rounds of idle plus 50 ms, about half a second, instead of idleUntil: the
        // test expects nothing to happen, so there is no condition to wait for.
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }

        // An alpha of 0.4 on the confirm button is what the screen leaves with the short number;
        // the delta only absorbs float rounding.
        assertEquals(0.4f, registration.findViewById(R.id.tvPositive).getAlpha(), 0.001f);
        // the card is not looked up, so no upload screen follows
        assertNull(shadowOf(registration).getNextStartedActivity());
    }

    /**
     * The registration screen from ActivityUtil.startCardRegistration, the card typed in by hand,
     * and the upload screen it opens once it has shown the card's information.
     */
    private UploadCardActivity typeTheCardIn() throws Exception {
        CardMainRegistrationActivity registration = openRegistration();
        type(registration, R.id.etCardNum1, "9410");
        type(registration, R.id.etCardNum2, "1234");
        type(registration, R.id.etCardNum3, "5678");
        type(registration, R.id.etCardNum4, "9012");
        type(registration, R.id.etExpireYear, "29");
        type(registration, R.id.etExpireMonth, "12");
        type(registration, R.id.etCvc, "123");
        registration.findViewById(R.id.tvPositive).performClick();

        Intent toUpload = TheStart.awaitNextScreen(registration);
        assertEquals(UploadCardActivity.class.getName(), toUpload.getComponent().getClassName());
        // Robolectric records started intents without launching them, so the screen is built here
        // from the intent to receive its extras.
        UploadCardActivity upload = Robolectric.buildActivity(UploadCardActivity.class, toUpload).setup().get();
        TextView cardName = upload.findViewById(R.id.tvCardName);
        // contentEquals compares the CharSequence directly, so there is no need to convert it on
        // every poll.
        idleUntil(() -> "Kona prepaid card".contentEquals(cardName.getText()));
        assertEquals("Kona prepaid card", cardName.getText().toString());
        // the screen's set-up ends with the pre-issued (mobile) cards: none, so the balance shows
        idleUntil(() -> upload.findViewById(R.id.layoutNoticeMobile).getVisibility() != View.VISIBLE);
        return upload;
    }

    /** The registration screen as ActivityUtil.startCardRegistration opens it. */
    private CardMainRegistrationActivity openRegistration() {
        // the registration gate asks for the camera (barcode page) before it opens this screen
        shadowOf(intro.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        ActivityUtil.INSTANCE.startCardRegistration(intro, null, null, false, false, false, 4078);
        // Only the intent is recorded; the activity is built by hand from it below.
        Intent toRegistration = shadowOf(intro).getNextStartedActivity();
        assertEquals(CardMainRegistrationActivity.class.getName(), toRegistration.getComponent().getClassName());
        CardMainRegistrationActivity registration =
                Robolectric.buildActivity(CardMainRegistrationActivity.class, toRegistration).setup().get();
        // Runs what the screen posted during set-up before any field is typed into.
        shadowOf(Looper.getMainLooper()).idle();
        return registration;
    }

    /**
     * Depth-first: it adds a TextView's own text, then recurses into every child of a ViewGroup,
     * so nested layouts are covered.
     */
    private static List<String> texts(View view) {
        List<String> texts = new java.util.ArrayList<>();
        if (view instanceof TextView) texts.add(((TextView) view).getText().toString());
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) texts.addAll(texts(group.getChildAt(i)));
        }
        return texts;
    }

    private static void type(Activity activity, int id, String text) {
        EditText field = activity.findViewById(id);
        // The message names the layout entry, so a renamed or missing field id reports which one
        // failed instead of a later NullPointerException.
        assertNotNull("no field " + activity.getResources().getResourceEntryName(id), field);
        field.setText(text);
    }

    private interface Condition {
        boolean holds();
    }

    private void idleUntil(Condition condition) throws InterruptedException {
        // At most 400 rounds of 50 ms, about 20 seconds, stopping as soon as the condition holds;
        // idle runs the main looper's posted work, and the sleep gives work off the main thread
        // time to reach it.
        for (int i = 0; i < 400 && !condition.holds(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        // The condition is checked once more after the loop, so one that became true during the
        // last round still passes.
        assertTrue("the screen did not get there; calls the stand-in missed: " + server.unanswered(), condition.holds());
    }
}
