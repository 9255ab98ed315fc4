/*
 * Checks the auto option screen of a joined challenge: it names the linked donation campaign, and
 * each of its two choices leads through a card picker. Setup seeds the server with agreed terms,
 * the joined challenge WALK-C1, the active campaign CMP-1 linked to it and one prepaid card.
 * openOptions fetches the challenge info the way the challenge screen holds it, launches the
 * option screen and waits for the campaign name to appear. Results pass back by feeding the card
 * picker's result intent into the option screen with receiveResult.
 */
package com.dorletec.konawalk.presentation.ui.option;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.dorletec.konamoney.screen.IntroActivity;
import com.dorletec.konamoney.TheStart;
import com.dorletec.konamoney.screen.member.LoginJobsTest;
import com.dorletec.konamoney.standin.StandInServer;
import com.dorletec.konamoney.standin.StandInState;
import com.dorletec.konamoney.standin.WalkRoutes;
import com.dorletec.konaprepaysdk.model.data.EmChallengeInfoData;
import com.dorletec.konawalk.TheWalk;
import com.dorletec.konawalk.core.sdk.ems.RxEcoMileageEx;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.binding.WalkAutoCardSelectBinding;
import app.binding.WalkOptionSelectBinding;
import app.walk.ext.WalkNavigationKt;
import app.walk.model.WalkAutoOptionInfo;

/**
 * A walking challenge's auto option (opened as the challenge screen opens it,
 * WalkNavigation.startOptionSelect): the donation campaign it offers, and choosing the card the
 * mileage is converted onto automatically, against the server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class WalkOptionJobsTest {

    /**
     * Shared server whose state holds the challenge, the campaign and the card.
     */
    private StandInServer server;
    /**
     * Signed-in intro screen whose result registry supplies the launcher for the option screen.
     */
    private IntroActivity intro;
    /**
     * The only card the user has, so both card pickers offer it; its par and serviceId are what
     * the results must carry.
     */
    private StandInState.Card card;

    @Before
    public void walkerInAChallengeWithADonationCampaign() throws Exception {
        server = StandInServer.shared();
        intro = TheWalk.signIn(server);
        String userId = TheWalk.userId(server);
        WalkRoutes walk = WalkRoutes.of(server.state());
        walk.agreeAllTerms(userId);
        walk.addChallenge(new WalkRoutes.Challenge("WALK-C1", "Autumn 7000 steps", TheWalk.KA_ID, "PROGRESS", 7000));
        // The user already takes part in the challenge, which is the case in which the option
        // screen applies.
        walk.joinedBefore(userId, "WALK-C1");
        walk.addCampaign("CMP-1", "Warm winter", "Kona Foundation", TheWalk.KA_ID, "ACTIVE");
        // Linking CMP-1 to the challenge is what makes the option screen describe "Warm winter"
        // and offer the donation choice.
        walk.donateChallengeTo("WALK-C1", "CMP-1");
        // Adds a prepaid card with a service id, card number and expiry to the user's wallet.
        card = server.state().addCard(userId, "SVC-KONA-PREPAID", "9410123456781111", "2912");
    }

    private WalkOptionSelectActivity openOptions() throws Exception {
        // The challenge's info, as the challenge screen holds it.
        EmChallengeInfoData info = RxEcoMileageEx.Companion.getEcoMileageChallengeInfo("WALK-C1").blockingFirst();
        // startOptionSelect needs a launcher, so one is registered on intro's registry under its
        // own key with a no-op callback; this test reads the option screen's result from its
        // shadow instead.
        ActivityResultLauncher<Intent> launcher = intro.getActivityResultRegistry()
                .register("walk-option", new ActivityResultContracts.StartActivityForResult(), result -> { });
        // The launch is recorded on intro's shadow as the next started activity instead of being
        // run.
        WalkNavigationKt.startOptionSelect(intro, info, launcher);
        Intent toOption = shadowOf(intro).getNextStartedActivity();
        assertEquals(WalkOptionSelectActivity.class.getName(), toOption.getComponent().getClassName());
        WalkOptionSelectActivity option = Robolectric.buildActivity(WalkOptionSelectActivity.class, toOption).setup().get();
        WalkOptionSelectBinding shown = (WalkOptionSelectBinding) option.getViewDataBinding();
        // The campaign text arrives after an asynchronous load, so the loop polls for up to 400
        // rounds.
        for (int i = 0; i < 400 && !shown.descText.getText().toString().contains("Warm winter"); i++) LoginJobsTest.idle(50);
        assertTrue(shown.descText.getText().toString(), shown.descText.getText().toString().contains("Warm winter"));
        return option;
    }

    @Test
    public void autoConversionIsSetOntoTheChosenCard() throws Exception {
        WalkOptionSelectActivity option = openOptions();
        WalkOptionSelectBinding shown = (WalkOptionSelectBinding) option.getViewDataBinding();
        // Auto conversion is the preselected choice.
        assertTrue(shown.radioOne.isChecked());

        // Auto conversion (the first option) and next: the user's cards to choose from.
        shown.cancelText.performClick();
        // The next screen depends on the checked choice and is started asynchronously.
        Intent toCards = TheStart.awaitNextScreen(option);
        assertEquals(WalkAutoCardSelectActivity.class.getName(), toCards.getComponent().getClassName());

        WalkAutoCardSelectActivity cards = Robolectric.buildActivity(WalkAutoCardSelectActivity.class, toCards).setup().get();
        // Gives the card picker time to load the user's cards before the button is pressed.
        LoginJobsTest.idle(100);
        ((WalkAutoCardSelectBinding) cards.getViewDataBinding()).tvBtn.performClick();
        // Pressing the button sets a result and finishes the picker.
        assertTrue(cards.isFinishing());
        Intent chosen = shadowOf(cards).getResultIntent();
        // The picker returns a serialized WalkAutoOptionInfo under this key.
        WalkAutoOptionInfo picked = (WalkAutoOptionInfo) chosen.getSerializableExtra("WALK_AUTO_CARD_SELECT");
        // The picked card is identified by its par.
        assertEquals(card.par, picked.getPar());

        // The option screen hands the choice back to the challenge screen.
        shadowOf(option).receiveResult(toCards, Activity.RESULT_OK, chosen);
        // The result callback runs through the activity result machinery, so a short idle is
        // needed before checking that the option screen finished.
        LoginJobsTest.idle(100);
        assertTrue(option.isFinishing());
        // RESULT_OK tells the challenge screen that a choice was made.
        assertEquals(Activity.RESULT_OK, shadowOf(option).getResultCode());
        // The option screen returns the choice under a different key from the one the picker used.
        WalkAutoOptionInfo result = (WalkAutoOptionInfo) shadowOf(option).getResultIntent().getSerializableExtra("WALK_AUTO_SELECT_RESULT");
        assertEquals(card.par, result.getPar());
        // Both par and serviceId pass through unchanged from the picked card.
        assertEquals(card.serviceId, result.getServiceId());
    }

    @Test
    public void autoDonationTakesTheChosenCardOnToTheDonationList() throws Exception {
        WalkOptionSelectActivity option = openOptions();
        WalkOptionSelectBinding shown = (WalkOptionSelectBinding) option.getViewDataBinding();
        // Tapping the whole second row, not the radio button, selects auto donation.
        shown.optionTwoLayout.performClick();
        // The row click updates the radio state asynchronously.
        LoginJobsTest.idle(50);
        assertTrue(shown.radioTwo.isChecked());
        // The same button moves on, now to the donation card picker.
        shown.cancelText.performClick();

        Intent toCards = TheStart.awaitNextScreen(option);
        // With donation chosen, a different card picker opens.
        assertEquals(WalkDonationCardSelectActivity.class.getName(), toCards.getComponent().getClassName());
        WalkDonationCardSelectActivity cards = Robolectric.buildActivity(WalkDonationCardSelectActivity.class, toCards).setup().get();
        // Gives the picker time to load the user's cards.
        LoginJobsTest.idle(100);
        ((app.binding.WalkDonationCardSelectBaseBinding) cards.getViewDataBinding()).tvBalance.performClick();
        // Tapping the balance view in this layout picks the card and finishes the picker.
        assertTrue(cards.isFinishing());
        Intent chosen = shadowOf(cards).getResultIntent();
        WalkAutoOptionInfo picked = (WalkAutoOptionInfo) chosen.getSerializableExtra("WALK_AUTO_CARD_SELECT");
        assertEquals(card.par, picked.getPar());
        // The donation picker marks the returned choice as donation enabled.
        assertTrue(picked.isDonateEnabled());

        // With the card kept, the campaign's donation list opens (through its terms).
        shadowOf(option).receiveResult(toCards, Activity.RESULT_OK, chosen);
        // Only the next-class extra is checked, not the component of the started intent; it names
        // the donation list the app goes on to.
        Intent toDonate = TheStart.awaitNextScreen(option);
        assertEquals("com.dorletec.konamoney.screen.donate.DonateListActivity", toDonate.getStringExtra("INTENT_NEXT_CLASS_NAME"));
    }
}
