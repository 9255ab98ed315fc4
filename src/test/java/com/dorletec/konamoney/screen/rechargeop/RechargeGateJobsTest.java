package com.dorletec.konamoney.screen.rechargeop;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.dorletec.konamoney.data.RegistrationAccountData;
import com.dorletec.konamoney.enums.RegistrationInitType;
import com.dorletec.konamoney.screen.IntroActivity;
import com.dorletec.konamoney.screen.account.RegistrationAccountOpActivity;
import com.dorletec.konamoney.screen.card.MoneyUser;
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

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The recharge gate (RechargeOpGateActivity, opened by the wallet and payment screens through
 * ActivityUtil.openRechargeOpGate): it loads the card's recharge benefits, limits, the user's
 * recharge account and the stop policy from the stand-in, then opens the charge screen, or the
 * account registration when the user has no recharge account.
 */
@RunWith(RobolectricTestRunner.class)
public class RechargeGateJobsTest {

    private StandInServer server;
    private IntroActivity intro;
    private StandInState.Card card;

    @Before
    public void aSignedInUserWithACard() throws Exception {
        server = StandInServer.shared();
        intro = MoneyUser.signIn(server);
        card = server.state().addCard(MoneyUser.user(server).userId, "SVC-KONA-PREPAID", "9410123456789012", "2912");
    }

    @Test
    public void theGateOpensTheChargeWithTheCardsLimitsAndTheUsersAccount() throws Exception {
        server.state().rechargeAccounts.put(MoneyUser.user(server).userId, new String[]{"004", "KB bank", "12345678901234"});
        MoneyRoutes.record(card, MoneyRoutes.RECHARGE, 30_000, "KB bank");
        RechargeOpGateActivity gate = openGate();

        Intent toRecharge = TheStart.awaitNextScreen(gate);
        assertEquals(RechargeOpActivity.class.getName(), toRecharge.getComponent().getClassName());
        assertEquals(card.par, ((PrepaidCardDetailInfoData) toRecharge.getSerializableExtra("intent_card_data")).getPar());
        MultiBankAccountInfo account = (MultiBankAccountInfo) toRecharge.getSerializableExtra("RECHARGE_BANK_ACCOUNT_DATA");
        assertEquals("12345678901234", account.getBankAccForNormalRcg().getBankAccount());
        ChargeLimitUserData limits = (ChargeLimitUserData) toRecharge.getSerializableExtra("RECHARGE_CHARGE_LIMIT_USER_DATA");
        assertEquals(30_000, limits.getUserHoldingAccAmt());
        assertEquals(30_000, limits.getLimitAccUserAmt());
    }

    @Test
    public void theGateWithoutARechargeAccountOpensTheAccountRegistration() throws Exception {
        RechargeOpGateActivity gate = openGate();

        Intent next = TheStart.awaitNextScreen(gate);
        assertEquals(RegistrationAccountOpActivity.class.getName(), next.getComponent().getClassName());
        RegistrationAccountData registration = (RegistrationAccountData) next.getSerializableExtra("registration_account_data");
        assertEquals(1004, registration.getRequestCode());
        assertEquals(RegistrationInitType.RECHARGE, registration.getFromScreen());
    }

    private RechargeOpGateActivity openGate() {
        PrepaidCardDetailInfoData cardData = RxCardServiceEx.Companion.getInstance()
                .getCardInfoList(new GetCardInfoReqData()).blockingFirst().get(0);
        ActivityUtil.INSTANCE.openRechargeOpGate(intro, cardData, null, false, false, false, true, RegistrationInitType.RECHARGE);
        Intent toGate = shadowOf(intro).getNextStartedActivity();
        assertEquals(RechargeOpGateActivity.class.getName(), toGate.getComponent().getClassName());
        RechargeOpGateActivity gate = Robolectric.buildActivity(RechargeOpGateActivity.class, toGate).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return gate;
    }
}
