/*
 * Robolectric tests that drive the gate end to end against the shared StandInServer. The @Before
 * step signs a user in and adds one card to the server's state. Each test seeds that state
 * (recharge accounts, charge notices, recharge stops) before openGate() starts the gate the way
 * ActivityUtil.openRechargeOpGate would. The test then follows the Intent the gate starts or the
 * dialog it shows. Checks read both the serializable extras of those Intents and the server's
 * state afterwards, so the server's state is what links the app's calls to the assertions.
 * awaitDialog() and the Screens helpers poll, because the screens react only after the server's
 * replies arrive.
 */
package com.dorletec.konamoney.screen.rechargeop;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.SharedPrefsManager;
import com.dorletec.konamoney.custom.CustomDeleteEditText;
import com.dorletec.konamoney.screen.account.dialog.ArsAuthNumberDialog;
import com.dorletec.konamoney.screen.pay.Screens;
import com.dorletec.konamoney.standin.ChargeRoutes;

import java.time.Duration;

import com.dorletec.konamoney.data.RegistrationAccountData;
import com.dorletec.konamoney.enums.RegistrationInitType;
import com.dorletec.konamoney.screen.IntroActivity;
import com.dorletec.konamoney.screen.account.RegistrationAccountOpActivity;
import com.dorletec.konamoney.screen.card.MoneyUser;
import com.dorletec.konamoney.screen.member.LoginJobsTest;
import com.dorletec.konamoney.TheStart;
import com.dorletec.konamoney.sdk.cardservice.RxCardServiceEx;
import com.dorletec.konamoney.standin.MoneyRoutes;
import com.dorletec.konamoney.standin.StandInServer;
import com.dorletec.konamoney.standin.StandInState;
import com.dorletec.konamoney.util.ActivityUtil;
import com.dorletec.konaprepaysdk.model.data.ChargeLimitUserData;
import com.dorletec.konaprepaysdk.model.data.GetCardInfoReqData;
import com.dorletec.konaprepaysdk.model.data.MultiBankAccountInfo;
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData;
import com.dorletec.konaprepaysdk.presenter.setup.SetUpInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The recharge gate (RechargeOpGateActivity, opened by the wallet and payment screens through
 * ActivityUtil.openRechargeOpGate): it loads the card's recharge benefits, limits, the user's
 * recharge account, the stop policy and the product's charge notice from the stand-in, then opens
 * the charge screen, or the account registration when the user has no recharge account; a
 * temporary stop of the card's area refuses the charge.
 */
@RunWith(RobolectricTestRunner.class)
public class RechargeGateJobsTest {

    /**
     * The server each test seeds beforehand and inspects afterwards.
     */
    private StandInServer server;
    /**
     * The signed-in screen from which openGate() launches the gate; its shadow records the started
     * Intent instead of running it.
     */
    private IntroActivity intro;
    private StandInState.Card card;

    @Before
    public void aSignedInUserWithACard() throws Exception {
        server = StandInServer.shared();
        intro = MoneyUser.signIn(server);
        // The card's service id is the key chargeNotices is matched on in the first test, and its
        // par is what the gate's Intent must carry.
        card = server.state().addCard(MoneyUser.user(server).userId, "SVC-KONA-PREPAID", "9410123456789012", "2912");
    }

    @Test
    public void theGateOpensTheChargeWithTheCardsLimitsAndTheUsersAccount() throws Exception {
        // An entry of bank code, bank name and account number; with it present the gate goes to
        // the charge screen, and without it (the last two tests) to registration.
        server.state().rechargeAccounts.put(MoneyUser.user(server).userId, new String[]{"004", "KB bank", "12345678901234"});
        // Records a recharge of 30,000 on the card; both the holding amount and the accumulated
        // limit amount in the limits extra are then expected to be 30,000.
        MoneyRoutes.record(card, MoneyRoutes.RECHARGE, 30_000, "KB bank");
        // the charge notices of two products: the card's and another's
        server.state().chargeNotices.put(card.serviceId, new String[]{"Charges pause at midnight", "No charge from 00:00 to 00:10", null});
        // A notice under another service id, so the check on the notice text shows the screen
        // picks the notice by the card's own service id.
        server.state().chargeNotices.put("SVC-KONA-GIFT", new String[]{"Gift card notice", "Gift cards only", null});
        RechargeOpGateActivity gate = openGate();

        // Waits until the gate, after its server calls return, starts its next activity.
        Intent toRecharge = TheStart.awaitNextScreen(gate);
        assertEquals(RechargeOpActivity.class.getName(), toRecharge.getComponent().getClassName());
        // The card detail extra must describe the same card the server holds, matched by par.
        assertEquals(card.par, ((PrepaidCardDetailInfoData) toRecharge.getSerializableExtra("intent_card_data")).getPar());
        MultiBankAccountInfo account = (MultiBankAccountInfo) toRecharge.getSerializableExtra("RECHARGE_BANK_ACCOUNT_DATA");
        assertEquals("12345678901234", account.getBankAccForNormalRcg().getBankAccount());
        ChargeLimitUserData limits = (ChargeLimitUserData) toRecharge.getSerializableExtra("RECHARGE_CHARGE_LIMIT_USER_DATA");
        assertEquals(30_000, limits.getUserHoldingAccAmt());
        assertEquals(30_000, limits.getLimitAccUserAmt());

        // the charge screen shows the card's product's notice; a tap on it shows it in full
        RechargeOpActivity recharge = Screens.start(RechargeOpActivity.class, toRecharge);
        // The first element of the notice array is the text shown in the notice line; the second
        // appears only once the notice is opened in full.
        assertEquals("Charges pause at midnight", ((TextView) recharge.findViewById(R.id.tvUserNotice)).getText().toString());
        recharge.findViewById(R.id.layoutUserNotice).performClick();
        // The current dialog texts are the failure message, so a miss shows what was on screen.
        assertTrue(Screens.dialogTexts().toString(), Screens.await(() -> Screens.dialogTexts().contains("No charge from 00:00 to 00:10")));
    }

    @Test
    public void aTemporaryRechargeStopOfTheCardsAreaRefusesTheCharge() throws Exception {
        server.state().rechargeAccounts.put(MoneyUser.user(server).userId, new String[]{"004", "KB bank", "12345678901234"});
        // The card's area; of the two stops seeded below, only the one whose first element equals
        // this value matches the card.
        card.ownerKa = "KA-SEOUL";
        java.time.format.DateTimeFormatter minute = java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");
        // Both stops run from one hour before now to one hour after, written at minute precision,
        // so now falls inside each window whatever the current second.
        java.time.LocalDateTime now = java.time.LocalDateTime.now();
        // stops under way in another area and in the card's
        server.state().rechargeStops.put(SetUpInfo.getInstance().getAspId(), java.util.List.of(
                new String[]{"KA-BUSAN", now.minusHours(1).format(minute), now.plusHours(1).format(minute)},
                new String[]{"KA-SEOUL", now.minusHours(1).format(minute), now.plusHours(1).format(minute)}));
        RechargeOpGateActivity gate = openGate();

        // The refusal text is read from resources, so the check follows the app's wording.
        String refused = gate.getString(R.string.alert1_946_message);
        // On timeout the message lists the server calls that were left unanswered.
        assertTrue("missed: " + server.unanswered(), Screens.await(() -> Screens.dialogTexts().contains(refused)));
        // A refusal starts no activity from the gate.
        assertNull(shadowOf(gate).getNextStartedActivity());
        // Confirming the alert finishes the gate itself.
        LoginJobsTest.awaitDialog().findViewById(R.id.btnPositive).performClick();
        assertTrue(gate.isFinishing());
    }

    @Test
    public void theGateWithoutARechargeAccountOpensTheAccountRegistration() throws Exception {
        // No recharge account is seeded here, and that is what sends the gate to the registration
        // screen.
        RechargeOpGateActivity gate = openGate();

        Intent next = TheStart.awaitNextScreen(gate);
        assertEquals(RegistrationAccountOpActivity.class.getName(), next.getComponent().getClassName());
        RegistrationAccountData registration = (RegistrationAccountData) next.getSerializableExtra("registration_account_data");
        // The request code and origin the gate hands to registration; the origin matches the
        // RECHARGE type that openGate() passes.
        assertEquals(1004, registration.getRequestCode());
        assertEquals(RegistrationInitType.RECHARGE, registration.getFromScreen());

        // the registration: the member picks the bank and keys in the account; the ARS call on the
        // number shown authenticates it, and the account becomes the member's recharge account
        StandInState.User member = MoneyUser.user(server);
        // Name and mobile are filled in on the server's user record before the registration screen
        // is started.
        member.realName = "Hong Gildong";
        member.mobile = "01012345678";
        RegistrationAccountOpActivity registering = Screens.start(RegistrationAccountOpActivity.class, next);
        assertEquals(registering.getString(R.string.regist_03_1_n_accountinfo_guide02_2),
                ((TextView) registering.findViewById(R.id.tvTitle)).getText().toString());
        Screens.userPause();
        registering.findViewById(R.id.layoutBankSelect).performClick();
        // Answers the bank picker by giving the Intent it started a RESULT_OK with the bank id and
        // name, as a picker screen would return them.
        shadowOf(registering).receiveResult(Screens.nextStarted(registering), Activity.RESULT_OK,
                new Intent().putExtra("bank_id", "004").putExtra("bank_name", "KB bank"));
        // The returned bank name must now show on the screen.
        assertEquals("KB bank", ((TextView) registering.findViewById(R.id.tvBankName)).getText().toString());
        ((CustomDeleteEditText) registering.findViewById(R.id.layoutBankAccount)).getEditText().setText("12345678901234");
        Screens.userPause();
        registering.findViewById(R.id.tvPositive).performClick();

        // The auth-number sheet appears after the positive tap; the number it shows is the one the
        // simulated ARS answer must carry.
        Dialog authNumber = awaitDialog(registering, ArsAuthNumberDialog.class);
        String number = ((TextView) authNumber.findViewById(R.id.tvAuthNumber)).getText().toString();
        authNumber.findViewById(R.id.tvRequest).performClick();
        // Waits until the screen has stored the ARS registration key in preferences, so the call
        // request has gone through before the answer is simulated.
        assertTrue("missed: " + server.unanswered(), Screens.await(() ->
                !TextUtils.isEmpty(SharedPrefsManager.getString(registering, "ars.call", "key.ars.reg.no"))));
        // Simulates the member answering the ARS call with the shown number; ChargeRoutes must
        // accept it.
        assertTrue(ChargeRoutes.of(server.state()).answerArsCall(member.userId, number));

        // the screen's next poll (its timer runs on the main looper's clock, from the first status reply on)
        for (int i = 0; i < 200 && !server.state().rechargeAccounts.containsKey(member.userId); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            Thread.sleep(50);
        }
        // A last await covers an account stored just after the loop ended.
        assertTrue("missed: " + server.unanswered() + " " + Screens.dialogTexts(),
                Screens.await(() -> server.state().rechargeAccounts.containsKey(member.userId)));
        // The stored account must be exactly the bank that was picked and the number that was
        // typed.
        assertArrayEquals(new String[]{"004", "KB bank", "12345678901234"}, server.state().rechargeAccounts.get(member.userId));
        assertTrue(Screens.await(() -> Screens.dialogTexts().contains("KB bank")));
    }

    @Test
    public void anAccountNumberBeingKeyedInSuggestsTheBanksOfAccountsStartingWithItAndATapPicksOne() throws Exception {
        // An account of another member is the source of the suggestion; the current member still
        // has none, so the gate goes to registration.
        server.state().rechargeAccounts.put("another-member", new String[]{"004", "KB bank", "12345678901234"});
        Intent next = TheStart.awaitNextScreen(openGate());
        RegistrationAccountOpActivity registering = Screens.start(RegistrationAccountOpActivity.class, next);
        android.widget.LinearLayout suggestions = registering.findViewById(R.id.layoutAccountSuggestList);

        // the lookup goes out 500 ms after the last key, for 6 to 14 digits only
        ((CustomDeleteEditText) registering.findViewById(R.id.layoutBankAccount)).getEditText().setText("12345");
        // Five digits: after 600 ms, past the 500 ms wait, no recommend-banks request may have
        // been sent.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertTrue(server.received().stream().noneMatch(request -> request.contains("recommend-banks")));
        ((CustomDeleteEditText) registering.findViewById(R.id.layoutBankAccount)).getEditText().setText("123456");
        // Six digits reach the lower bound, so the same wait sends the lookup, and one suggestion
        // appears for the seeded account that starts with 123456.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertTrue("missed: " + server.unanswered(), Screens.await(() -> suggestions.getChildCount() == 1));
        assertEquals("KB bank", ((TextView) suggestions.getChildAt(0).findViewById(R.id.tvBankName)).getText().toString());

        Screens.userPause();
        // Tapping the suggestion fills in the bank name, just as the picker result did in the
        // previous test.
        suggestions.getChildAt(0).performClick();
        assertEquals("KB bank", ((TextView) registering.findViewById(R.id.tvBankName)).getText().toString());
    }

    /** The dialog of the bottom sheet of that class the screen shows, once shown. */
    private Dialog awaitDialog(RegistrationAccountOpActivity screen, Class<? extends DialogFragment> type) throws InterruptedException {
        // All three conditions are checked again on each poll, because the fragment, its dialog
        // and its showing state appear in turn.
        assertTrue(Screens.dialogTexts() + " missed: " + server.unanswered(), Screens.await(() -> Screens.shownDialog(screen, type) != null
                && Screens.shownDialog(screen, type).getDialog() != null
                && Screens.shownDialog(screen, type).getDialog().isShowing()));
        // Looked up again, because the await above only polled and kept no reference.
        return Screens.shownDialog(screen, type).getDialog();
    }

    private RechargeOpGateActivity openGate() throws InterruptedException {
        Screens.userPause();
        // The card as the SDK lists it from the server; the first entry is taken to be the card
        // added in setup.
        PrepaidCardDetailInfoData cardData = RxCardServiceEx.Companion.getInstance()
                .getCardInfoList(new GetCardInfoReqData()).blockingFirst().get(0);
        // The gate's Intent is only recorded by intro's shadow, so it is read back below and the
        // gate is built by hand.
        ActivityUtil.INSTANCE.openRechargeOpGate(intro, cardData, null, false, false, false, true, RegistrationInitType.RECHARGE);
        Intent toGate = shadowOf(intro).getNextStartedActivity();
        assertEquals(RechargeOpGateActivity.class.getName(), toGate.getComponent().getClassName());
        RechargeOpGateActivity gate = Robolectric.buildActivity(RechargeOpGateActivity.class, toGate).setup().get();
        // Runs the gate's posted startup work, including its first server calls, before the test
        // inspects it.
        shadowOf(Looper.getMainLooper()).idle();
        return gate;
    }
}
