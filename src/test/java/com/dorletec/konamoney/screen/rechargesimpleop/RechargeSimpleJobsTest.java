/*
 * Robolectric tests of the simple-mode recharge. Setup registers a card on this device through
 * TheStart, flags it for personal recharge and records a 50,000 recharge. openAmountEntry() starts
 * the simple gate the way openRechargeSimpleOpGate would and follows it to the amount screen; the
 * tests then tap keys and check the next Intent, the alert, or the server's balance. The landing
 * test instead starts from openRechargeSimpleMode and stops once the landing opens the gate.
 * texts() gathers every TextView text under a view, so alerts can be matched against resource
 * strings.
 */
package com.dorletec.konamoney.screen.rechargesimpleop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.TheStart;
import com.dorletec.konamoney.data.external.SimpleModeData;
import com.dorletec.konamoney.screen.IntroActivity;
import com.dorletec.konamoney.screen.card.MoneyUser;
import com.dorletec.konamoney.screen.main.password.CheckPasswordActivity;
import com.dorletec.konamoney.screen.rechargesimple.RechargeSimpleModeActivity;
import com.dorletec.konamoney.standin.MoneyRoutes;
import com.dorletec.konamoney.standin.StandInServer;
import com.dorletec.konamoney.standin.StandInState;
import com.dorletec.konamoney.util.ActivityUtil;
import com.dorletec.konamoney.util.MoneyDateFormatter;
import com.dorletec.konaprepaysdk.model.data.ChargeLimitUserData;
import com.dorletec.konaprepaysdk.model.data.PrepaidCardLiteData;
import com.dorletec.konaprepaysdk.model.data.RechargeKibnetResult;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * The simple-mode recharge: the simple-mode landing (RechargeSimpleModeActivity, opened by the intro
 * through ActivityUtil.openRechargeSimpleMode with the event page's data) opens the recharge gate
 * (RechargeSimpleOpGateActivity, ActivityUtil.openRechargeSimpleOpGate): the gate lists the user's rechargeable cards from
 * the stand-in and, with one card, opens the amount entry for it with the card's limits; the amount
 * typed on the keypad, the password confirmed, the stand-in adds it to the card's balance and the
 * completion screen shows the card; an amount below the least one charge is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class RechargeSimpleJobsTest {

    private StandInServer server;
    private IntroActivity intro;
    private StandInState.Card card;

    @Before
    public void aSignedInUserWhoRegisteredACardHere() throws Exception {
        server = StandInServer.shared();
        intro = MoneyUser.signIn(server);
        // the registration the upload screen sends: the card's profile is stored on this device
        card = TheStart.registerCardHere(server, MoneyUser.LOGIN_ID, "9410123456789012");
        // A flag set on the server's card record before the gate lists the user's cards.
        card.personalRecharge = true;
        // The 50,000 recorded here is both the starting balance the charge adds to and the holding
        // amount the gate passes in the limits extra.
        MoneyRoutes.record(card, MoneyRoutes.RECHARGE, 50_000, "KB bank");
    }

    @Test
    public void chargeTheOneCardInSimpleMode() throws Exception {
        RechargeSimpleOpActivity amount = openAmountEntry();
        // Keys 2,0,0,0,0 type 20,000.
        for (int key : new int[]{R.id.btnNumber2, R.id.btnNumber0, R.id.btnNumber0, R.id.btnNumber0, R.id.btnNumber0}) {
            amount.findViewById(key).performClick();
        }
        amount.findViewById(R.id.btnRecharge).performClick();
        Intent toPassword = TheStart.awaitNextScreen(amount);
        assertEquals(CheckPasswordActivity.class.getName(), toPassword.getComponent().getClassName());
        // Answers the password screen with RESULT_OK and no data, as a passed check; the screen
        // then goes on to the charge.
        shadowOf(amount).receiveResult(toPassword, Activity.RESULT_OK, null);

        Intent toComplete = TheStart.awaitNextScreen(amount);
        assertEquals(RechargeSimpleOpCompleteActivity.class.getName(), toComplete.getComponent().getClassName());
        // 50,000 from setup plus the 20,000 charged gives 70,000; the result extra carries only
        // the charged 20,000.
        assertEquals(70_000, card.balance);
        assertEquals(20_000, ((RechargeKibnetResult) toComplete.getSerializableExtra("RECHARGE_KIBNET_RESULT_DATA")).getAmount());
        RechargeSimpleOpCompleteActivity complete = Robolectric.buildActivity(RechargeSimpleOpCompleteActivity.class, toComplete).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The completion screen's card name must match the display name of the card extra it was
        // given.
        assertEquals(((PrepaidCardLiteData) toComplete.getSerializableExtra("intent_card_data")).getDisplayServiceName(),
                ((TextView) complete.findViewById(R.id.tvCardName)).getText().toString());
    }

    @Test
    public void theSimpleModeLandingWithChargeOnOpensTheSimpleRecharge() throws Exception {
        // the simple-mode page as the intro reads it (status ACTIVE) with the charge offered
        SimpleModeData page = new SimpleModeData("000140000000000", true, false, "", "", "", false, "", "ACTIVE");
        ActivityUtil.openRechargeSimpleMode(intro, page);
        Intent toLanding = shadowOf(intro).getNextStartedActivity();
        assertEquals(RechargeSimpleModeActivity.class.getName(), toLanding.getComponent().getClassName());
        RechargeSimpleModeActivity landing = Robolectric.buildActivity(RechargeSimpleModeActivity.class, toLanding).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // With the charge offered, the bold button carries the recharge label.
        assertEquals(landing.getString(R.string.recharge_simple_mode_btn_recharge),
                ((TextView) landing.findViewById(R.id.tvBold)).getText().toString());

        landing.findViewById(R.id.btnBold).performClick();
        // The bold button leads to the simple gate.
        assertEquals(RechargeSimpleOpGateActivity.class.getName(), TheStart.awaitNextScreen(landing).getComponent().getClassName());
    }

    @Test
    public void anAmountBelowTheLeastOneChargeIsRefused() throws Exception {
        RechargeSimpleOpActivity amount = openAmountEntry();
        // Keys 5,0,0,0 type 5,000, which the expected alert treats as below
        // MoneyRoutes.MIN_RECHARGE.
        for (int key : new int[]{R.id.btnNumber5, R.id.btnNumber0, R.id.btnNumber0, R.id.btnNumber0}) {
            amount.findViewById(key).performClick();
        }
        amount.findViewById(R.id.btnRecharge).performClick();
        // Runs the posted check so the alert exists before it is read.
        shadowOf(Looper.getMainLooper()).idle();

        // A refusal starts neither the password screen nor any other activity.
        assertNull(shadowOf(amount).getNextStartedActivity());
        Dialog alert = ShadowDialog.getLatestDialog();
        assertNotNull(alert);
        assertTrue(texts(alert.getWindow().getDecorView()).contains(
                amount.getString(R.string.alert1_543_message, MoneyDateFormatter.formatIntNumber(MoneyRoutes.MIN_RECHARGE))));
        // The balance is still the 50,000 from setup.
        assertEquals(50_000, card.balance);
    }

    /** The simple recharge gate as the simple-mode landing opens it, and the amount entry it hands over to. */
    private RechargeSimpleOpActivity openAmountEntry() throws Exception {
        ActivityUtil.INSTANCE.openRechargeSimpleOpGate(intro);
        Intent toGate = shadowOf(intro).getNextStartedActivity();
        assertEquals(RechargeSimpleOpGateActivity.class.getName(), toGate.getComponent().getClassName());
        RechargeSimpleOpGateActivity gate = Robolectric.buildActivity(RechargeSimpleOpGateActivity.class, toGate).setup().get();

        // Waits until the gate, once its server calls return, starts the amount screen on its own.
        Intent toAmount = TheStart.awaitNextScreen(gate);
        assertEquals(RechargeSimpleOpActivity.class.getName(), toAmount.getComponent().getClassName());
        // The card extra here is the lite card data, matched to the server's card by par.
        assertEquals(card.par, ((PrepaidCardLiteData) toAmount.getSerializableExtra("intent_card_data")).getPar());
        assertEquals(50_000, ((ChargeLimitUserData) toAmount.getSerializableExtra("RECHARGE_CHARGE_LIMIT_USER_DATA")).getUserHoldingAccAmt());
        // After handing over to the amount screen, the gate finishes itself.
        assertTrue(gate.isFinishing());
        RechargeSimpleOpActivity amount = Robolectric.buildActivity(RechargeSimpleOpActivity.class, toAmount).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return amount;
    }

    /**
     * Recursive, with a fresh list for each view; a parent's text comes before the texts of its
     * children.
     */
    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view instanceof TextView) texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return texts;
    }
}
