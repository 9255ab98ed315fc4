/*
 * Robolectric tests of the two amount checks on the recharge screen. Setup gives a signed-in user
 * one card whose recorded recharges leave 30,000 below MoneyRoutes.MAX_BALANCE. openRecharge()
 * starts the screen the way startRechargeOp would, with empty benefit, limit, account, fee and
 * content data. Each test types an amount with tap(), presses recharge, and reads the latest
 * dialog's texts through texts() and collect(). Each test also checks that the card's balance on
 * the server did not change.
 */
package com.dorletec.konamoney.screen.rechargeop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.data.jackson.item.ContentInfo;
import com.dorletec.konamoney.ext.CurrencyFormatKtKt;
import com.dorletec.konamoney.screen.IntroActivity;
import com.dorletec.konamoney.screen.card.MoneyUser;
import com.dorletec.konamoney.sdk.cardservice.RxCardServiceEx;
import com.dorletec.konamoney.standin.MoneyRoutes;
import com.dorletec.konamoney.standin.StandInServer;
import com.dorletec.konamoney.standin.StandInState;
import com.dorletec.konamoney.util.ActivityUtil;
import com.dorletec.konamoney.util.MoneyDateFormatter;
import com.dorletec.konaprepaysdk.model.data.ChargeLimitUserData;
import com.dorletec.konaprepaysdk.model.data.GetCardInfoReqData;
import com.dorletec.konaprepaysdk.model.data.MultiBankAccountInfo;
import com.dorletec.konaprepaysdk.model.data.PointBenefitInfosData;
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData;
import com.dorletec.konaprepaysdk.model.data.RechargeFeeInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * The limits a charge from the user's account rests on (RechargeOpActivity, started by the
 * recharge gate through ActivityUtil.startRechargeOp with the card as the stand-in lists it): a
 * charge below the least one adds, or above what the card may still hold, is refused with its alert.
 */
@RunWith(RobolectricTestRunner.class)
public class RechargeRulesTest {

    private StandInServer server;
    private IntroActivity intro;
    private StandInState.Card card;

    @Before
    public void aSignedInUserWithACardAlmostFull() throws Exception {
        server = StandInServer.shared();
        intro = MoneyUser.signIn(server);
        card = server.state().addCard(MoneyUser.user(server).userId, "SVC-KONA-PREPAID", "9410123456789012", "2912");
        // Recording MAX_BALANCE minus 30,000 leaves 30,000 of room, the figure the first alert
        // must name.
        MoneyRoutes.record(card, MoneyRoutes.RECHARGE, MoneyRoutes.MAX_BALANCE - 30_000, "KB bank");
    }

    @Test
    public void aChargeAboveWhatTheCardMayStillHoldIsRefused() throws Exception {
        RechargeOpActivity recharge = openRecharge();

        // Keys 5,0,0,0,0 type 50,000, above the 30,000 of room.
        tap(recharge, R.id.btnNumber5, R.id.btnNumber0, R.id.btnNumber0, R.id.btnNumber0, R.id.btnNumber0);
        recharge.findViewById(R.id.btnRecharge).performClick();
        // Runs pending main-looper work so the alert is shown before it is read.
        shadowOf(Looper.getMainLooper()).idle();

        // Compared against the resource string formatted with the remaining room, so the test
        // follows the app's wording.
        assertTrue(texts(ShadowDialog.getLatestDialog()).contains(recharge.getString(
                R.string.alert1_546_message_op, CurrencyFormatKtKt.formatWonSpacedUnits(30_000L))));
        assertEquals("nothing was charged", MoneyRoutes.MAX_BALANCE - 30_000, card.balance);
    }

    @Test
    public void aChargeBelowTheMinimumIsRefused() throws Exception {
        RechargeOpActivity recharge = openRecharge();

        // Keys 5,0,0,0 type 5,000; the expected alert names MIN_RECHARGE formatted by
        // formatLongNumber, so 5,000 has to be below MoneyRoutes.MIN_RECHARGE.
        tap(recharge, R.id.btnNumber5, R.id.btnNumber0, R.id.btnNumber0, R.id.btnNumber0);
        recharge.findViewById(R.id.btnRecharge).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(texts(ShadowDialog.getLatestDialog()).contains(recharge.getString(
                R.string.alert1_543_message, MoneyDateFormatter.formatLongNumber(MoneyRoutes.MIN_RECHARGE))));
        // The balance is still the one set up before the test.
        assertEquals("nothing was charged", MoneyRoutes.MAX_BALANCE - 30_000, card.balance);
    }

    /** The recharge screen for the card, as the recharge gate opens it. */
    private RechargeOpActivity openRecharge() throws Exception {
        // An empty request lists every card; the first is expected to be the one added in setup,
        // and its par is checked.
        GetCardInfoReqData all = new GetCardInfoReqData();
        PrepaidCardDetailInfoData cardData = RxCardServiceEx.Companion.getInstance().getCardInfoList(all).blockingFirst().get(0);
        assertEquals(card.par, cardData.getPar());
        ActivityUtil.INSTANCE.startRechargeOp(intro, cardData, new PointBenefitInfosData(), new ChargeLimitUserData(),
                new MultiBankAccountInfo(), new RechargeFeeInfo(), new ContentInfo(), false, true, false);
        Intent toRecharge = shadowOf(intro).getNextStartedActivity();
        assertEquals(RechargeOpActivity.class.getName(), toRecharge.getComponent().getClassName());
        RechargeOpActivity recharge = Robolectric.buildActivity(RechargeOpActivity.class, toRecharge).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return recharge;
    }

    /**
     * Ids are clicked in order, so the keys build the amount digit by digit.
     */
    private static void tap(RechargeOpActivity recharge, int... keys) {
        for (int key : keys) {
            recharge.findViewById(key).performClick();
        }
    }

    private static List<String> texts(Dialog dialog) {
        // Fails with a readable message, instead of a NullPointerException below, when no dialog
        // was shown.
        assertNotNull("no alert was shown", dialog);
        List<String> texts = new ArrayList<>();
        // Starts at the decor view so that titles, messages and button labels are all collected.
        collect(dialog.getWindow().getDecorView(), texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        // A view's own text is added before its children are visited; Button extends TextView, so
        // button labels are collected too.
        if (view instanceof TextView) texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            // Depth-first, with children in index order.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), texts);
        }
    }
}
