package com.dorletec.konamoney.screen.rechargeop;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.TheStart;
import com.dorletec.konamoney.data.jackson.item.ContentInfo;
import com.dorletec.konamoney.ext.CurrencyFormatKtKt;
import com.dorletec.konamoney.screen.IntroActivity;
import com.dorletec.konamoney.screen.card.MoneyUser;
import com.dorletec.konamoney.screen.main.password.CheckPasswordActivity;
import com.dorletec.konamoney.sdk.account.RxAccountEx;
import com.dorletec.konamoney.sdk.cardservice.RxCardServiceEx;
import com.dorletec.konamoney.standin.StandInServer;
import com.dorletec.konamoney.standin.StandInState;
import com.dorletec.konamoney.util.ActivityUtil;
import com.dorletec.konaprepaysdk.model.data.ChargeLimitUserData;
import com.dorletec.konaprepaysdk.model.data.GetCardInfoReqData;
import com.dorletec.konaprepaysdk.model.data.MultiBankAccountInfo;
import com.dorletec.konaprepaysdk.model.data.PointBenefitInfosData;
import com.dorletec.konaprepaysdk.model.data.PolicyData;
import com.dorletec.konaprepaysdk.model.data.PolicyReqData;
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData;
import com.dorletec.konaprepaysdk.model.data.RechargeFeeInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * A charge from the user's account (RechargeOpActivity, opened by the recharge gate through
 * ActivityUtil.startRechargeOp) of a card the user registered on this device: the amount typed on
 * the keypad, the password confirmed, the card's transaction data built from its profile and key,
 * and the charge the stand-in adds to the card's balance; the completion screen shows the amount.
 */
@RunWith(RobolectricTestRunner.class)
public class RechargeJobsTest {

    private static final String CARD_NUMBER = "9410123456789012";

    private StandInServer server;
    private IntroActivity intro;
    private StandInState.Card card;

    @Before
    public void aSignedInUserWhoRegisteredACardHere() throws Exception {
        server = StandInServer.shared();
        intro = MoneyUser.signIn(server);
        // the registration the upload screen sends: the card's profile is stored on this device
        card = TheStart.registerCardHere(server, MoneyUser.LOGIN_ID, CARD_NUMBER);
        // the recharge terms accepted before, as the recharge screen's terms sheet sends them
        List<PolicyData> terms = await(RxAccountEx.getInstance().getAcceptedRegistrationPolicy(new PolicyReqData()));
        for (PolicyData term : terms) term.setAccepted(true);
        await(RxAccountEx.getInstance().updateTermsAndConditionsList(new ArrayList<>(terms)));
    }

    @Test
    public void chargeTheCardFromTheAccount() throws Exception {
        RechargeOpActivity recharge = openRecharge();

        for (int key : new int[]{R.id.btnNumber2, R.id.btnNumber0, R.id.btnNumber0, R.id.btnNumber0, R.id.btnNumber0}) {
            recharge.findViewById(key).performClick();
        }
        recharge.findViewById(R.id.btnRecharge).performClick();
        Intent toPassword = TheStart.awaitNextScreen(recharge);
        assertEquals(CheckPasswordActivity.class.getName(), toPassword.getComponent().getClassName());
        shadowOf(recharge).receiveResult(toPassword, Activity.RESULT_OK, null);

        Intent toComplete = TheStart.awaitNextScreen(recharge);
        assertEquals(RechargeOpCompleteActivity.class.getName(), toComplete.getComponent().getClassName());
        assertEquals(20_000, card.balance);
        RechargeOpCompleteActivity complete = Robolectric.buildActivity(RechargeOpCompleteActivity.class, toComplete).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(CurrencyFormatKtKt.formatWonSpacedUnits(20_000L),
                ((TextView) complete.findViewById(R.id.tvAccountAmount)).getText().toString());
    }

    /** The recharge screen for the card, as the recharge gate opens it. */
    private RechargeOpActivity openRecharge() throws Exception {
        PrepaidCardDetailInfoData cardData = RxCardServiceEx.Companion.getInstance()
                .getCardInfoList(new GetCardInfoReqData()).blockingFirst().get(0);
        assertEquals(card.par, cardData.getPar());
        ActivityUtil.INSTANCE.startRechargeOp(intro, cardData, new PointBenefitInfosData(), new ChargeLimitUserData(),
                new MultiBankAccountInfo(), new RechargeFeeInfo(), new ContentInfo(), false, true, false);
        Intent toRecharge = shadowOf(intro).getNextStartedActivity();
        assertEquals(RechargeOpActivity.class.getName(), toRecharge.getComponent().getClassName());
        RechargeOpActivity recharge = Robolectric.buildActivity(RechargeOpActivity.class, toRecharge).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return recharge;
    }

    /** The first value of an SDK call whose answer comes back on the main thread. */
    private <T> T await(io.reactivex.Observable<T> call) throws InterruptedException {
        io.reactivex.observers.TestObserver<T> observer = call.test();
        for (int i = 0; i < 400 && observer.valueCount() == 0 && observer.errorCount() == 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        observer.assertNoErrors();
        assertEquals("no answer; calls the stand-in missed: " + server.unanswered(), 1, observer.valueCount());
        return observer.values().get(0);
    }
}
