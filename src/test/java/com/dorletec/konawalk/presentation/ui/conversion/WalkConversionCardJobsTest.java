/*
 * Walks a mission-mileage conversion onto a card against the StandInServer. Setup signs in, joins
 * a challenge and adds a prepaid card for the user. openCardSelect starts the card select screen
 * as the challenge screen would and waits for its card list. The first test picks the card and
 * confirms in the bottom-sheet dialog. It then answers the password check with RESULT_OK and
 * checks the card's balance, the recorded mileage and the completion screen. The second test
 * suspends the card first and checks that only the active card is offered.
 */
package com.dorletec.konawalk.presentation.ui.conversion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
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
import com.dorletec.konaprepaysdk.model.data.ChallengeCardInfoData;
import com.dorletec.konawalk.TheWalk;
import com.dorletec.konawalk.presentation.ui.dialog.WalkConversionCheckDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import app.binding.WalkConversionCompleteBinding;
import app.walk.ext.WalkNavigationKt;
import app.walk.model.MelvoDorConversionInfo;

/**
 * Converting a walking challenge's mission mileage onto a card: the card select screen (opened as
 * the challenge screen opens it, WalkNavigation.startConversionCardSelect), the confirm dialog, the
 * password check, the conversion call and the completion screen, against the server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class WalkConversionCardJobsTest {

    /**
     * The number of the card added in setup; the second test adds another card with a different
     * number.
     */
    private static final String CARD_NUMBER = "9410123456781111";

    private StandInServer server;
    private IntroActivity intro;
    private String userId;
    /**
     * The StandInServer's own card record. The tests read its balance and par after the app acts,
     * and set its status directly.
     */
    private StandInState.Card card;

    @Before
    public void signedInWalkerWithACard() throws Exception {
        server = StandInServer.shared();
        intro = TheWalk.signIn(server);
        userId = TheWalk.userId(server);
        WalkRoutes walk = WalkRoutes.of(server.state());
        walk.agreeAllTerms(userId);
        walk.addChallenge(new WalkRoutes.Challenge("WALK-C1", "Autumn 7000 steps", TheWalk.KA_ID, "PROGRESS", 7000));
        walk.joinedBefore(userId, "WALK-C1");
        // The service and values are the ones the StandInServer's addCard takes; the returned
        // record is kept for the checks.
        card = server.state().addCard(userId, "SVC-KONA-PREPAID", CARD_NUMBER, "2912");
    }

    /**
     * Opens the card select screen for a given mileage amount and returns it once the view model's
     * card list is non-null.
     */
    private WalkConversionCardSelectActivity openCardSelect(long amount) throws Exception {
        // startConversionCardSelect needs a launcher, so one is registered on the intro activity's
        // registry with a callback that does nothing.
        ActivityResultLauncher<Intent> launcher = intro.getActivityResultRegistry()
                .register("walk-conversion", new ActivityResultContracts.StartActivityForResult(), result -> { });
        WalkNavigationKt.startConversionCardSelect(intro,
                new MelvoDorConversionInfo("WALK-C1", TheWalk.KA_ID, "POINT-WALK-C1", "Walk", 1L, amount), launcher);
        Intent toSelect = shadowOf(intro).getNextStartedActivity();
        assertEquals(WalkConversionCardSelectActivity.class.getName(), toSelect.getComponent().getClassName());
        WalkConversionCardSelectActivity select = Robolectric.buildActivity(WalkConversionCardSelectActivity.class, toSelect).setup().get();
        WalkConversionCardSelectViewModel model = (WalkConversionCardSelectViewModel) select.getViewModel();
        // Waits up to 400 rounds of LoginJobsTest.idle(50) for the list to load.
        for (int i = 0; i < 400 && model.getCardList().getValue() == null; i++) LoginJobsTest.idle(50);
        return select;
    }

    @Test
    public void convertingMileageOntoTheChosenCardRaisesItsBalanceAndShowsTheCompletion() throws Exception {
        // Read before the conversion, because the same record is checked for before + 300
        // afterwards.
        long before = card.balance;
        WalkConversionCardSelectActivity select = openCardSelect(300);
        WalkConversionCardSelectViewModel model = (WalkConversionCardSelectViewModel) select.getViewModel();
        List<ChallengeCardInfoData> cards = model.getCardList().getValue();
        assertEquals(1, cards.size());
        assertEquals(card.par, cards.get(0).getPar());
        // Only the digits are kept, so any grouping or unit around the amount does not affect the
        // comparison.
        assertEquals("300", select.getViewDataBinding().statePositionText.getText().toString().replaceAll("[^0-9]", ""));

        // The user picks the card: the confirm dialog, then the password check.
        select.getViewDataBinding().titleText.performClick();
        WalkConversionCheckDialog dialog = null;
        // The dialog is added asynchronously and found by CustomBottomSheetDialog's TAG; this
        // polls up to 400 rounds.
        for (int i = 0; i < 400 && dialog == null; i++) {
            LoginJobsTest.idle(50);
            dialog = (WalkConversionCheckDialog) select.getSupportFragmentManager().findFragmentByTag(
                    com.dorletec.konamoney.dialog.CustomBottomSheetDialog.Companion.getTAG());
        }
        assertNotNull("no confirm dialog", dialog);
        // Confirming in the dialog should start the password check screen.
        dialog.viewDataBinding.tabLabel.performClick();
        Intent toPassword = shadowOf(select).getNextStartedActivity();
        assertNotNull("no password check", toPassword);
        assertTrue(toPassword.getComponent().getClassName(), toPassword.getComponent().getClassName().endsWith("CheckPasswordActivity"));
        // The password screen is not run; receiveResult hands back RESULT_OK as if the check had
        // passed, which lets the conversion call go ahead.
        shadowOf(select).receiveResult(toPassword, Activity.RESULT_OK, null);

        // The conversion call: the mileage lands on the card, the completion screen follows.
        Intent toComplete = TheStart.awaitNextScreen(select);
        assertEquals(WalkConversionCompleteActivity.class.getName(), toComplete.getComponent().getClassName());
        // The balance rose by exactly the 300 passed to openCardSelect.
        assertEquals(before + 300, card.balance);
        assertEquals(Long.valueOf(300), WalkRoutes.of(server.state()).convertedMileage(userId));

        WalkConversionCompleteActivity complete = Robolectric.buildActivity(WalkConversionCompleteActivity.class, toComplete).setup().get();
        WalkConversionCompleteBinding shown = (WalkConversionCompleteBinding) complete.getViewDataBinding();
        assertEquals("300", shown.tvTitle.getText().toString().replaceAll("[^0-9]", ""));
        // The subtitle names the card kind as "Kona Card".
        assertEquals("Kona Card", shown.tvSubTitle.getText().toString());
    }

    @Test
    public void aSuspendedCardIsNotOfferedForConversion() throws Exception {
        // The card is suspended before the screen opens, so the list the screen fetches already
        // reflects it.
        card.status = "SUSPENDED";
        StandInState.Card active = server.state().addCard(userId, "SVC-KONA-PREPAID", "9410123456782222", "2912");
        WalkConversionCardSelectActivity select = openCardSelect(100);
        List<ChallengeCardInfoData> cards = ((WalkConversionCardSelectViewModel) select.getViewModel()).getCardList().getValue();
        // Of the two cards the user now holds, only the active one is listed.
        assertEquals(1, cards.size());
        assertEquals(active.par, cards.get(0).getPar());
    }
}
