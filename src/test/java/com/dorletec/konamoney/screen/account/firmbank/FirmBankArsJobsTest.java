package com.dorletec.konamoney.screen.account.firmbank;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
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
import androidx.fragment.app.Fragment;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.SharedPrefsManager;
import com.dorletec.konamoney.data.AutoRechargeAccountData;
import com.dorletec.konamoney.screen.IntroActivity;
import com.dorletec.konamoney.screen.card.MoneyUser;
import com.dorletec.konamoney.screen.member.LoginJobsTest;
import com.dorletec.konamoney.standin.ChargeRoutes;
import com.dorletec.konamoney.standin.StandInServer;
import com.dorletec.konamoney.standin.StandInState;
import com.dorletec.konamoney.util.ActivityUtil;
import com.dorletec.konaprepaysdk.enums.RcgSvcType;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;

/**
 * The firm-banking ARS authentication (FirmBankArsActivity, opened by the recharge gate and the
 * home's auto-recharge policy through ActivityUtil.openFirmBankArs): it checks the account is the
 * member's, shows the number to key in on the ARS call, asks for the call and, once the call
 * registered the account, hands the account back to its caller.
 */
@RunWith(RobolectricTestRunner.class)
public class FirmBankArsJobsTest {

    private StandInServer server;
    private IntroActivity intro;
    private StandInState.User user;

    @Before
    public void aSignedInMemberWithARealNameAndMobile() throws Exception {
        server = StandInServer.shared();
        intro = MoneyUser.signIn(server);
        user = MoneyUser.user(server);
        // as the identity check leaves the member: the real name and the mobile number
        user.realName = "Hong Gildong";
        user.mobile = "01012345678";
    }

    @Test
    public void theArsCallRegistersTheAccountAndHandsItBackToTheCaller() throws Exception {
        FirmBankArsActivity ars = openArs();
        assertEquals("KB bank", ((TextView) ars.findViewById(R.id.tvOpBankName)).getText().toString());
        assertEquals("12345678901234", ((TextView) ars.findViewById(R.id.tvOpBankNumber)).getText().toString());

        String number = askForTheCall(ars);
        assertTrue(ChargeRoutes.of(server.state()).answerArsCall(user.userId, number));

        awaitFinishing(ars);
        ShadowActivity shadow = shadowOf(ars);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        Intent result = shadow.getResultIntent();
        assertEquals("01012345678", result.getStringExtra("firm_bank_phone_number"));
        assertEquals("KB bank", result.getStringExtra("firm_bank_name"));
        assertEquals("12345678901234", result.getStringExtra("firm_bank_account"));
        assertArrayEquals(new String[]{"004", "KB bank", "12345678901234"}, server.state().rechargeAccounts.get(user.userId));
    }

    @Test
    public void aWrongNumberKeyedInOnTheCallFailsItAndOffersToRetry() throws Exception {
        FirmBankArsActivity ars = openArs();
        String number = askForTheCall(ars);
        assertTrue(ChargeRoutes.of(server.state()).answerArsCall(user.userId, number + "9"));

        // the screen's next poll (its timer runs on the main looper's clock)
        awaitFragment(ars, "ArsConnectFailedDialog", Duration.ofMillis(500));
        assertFalse(ars.isFinishing());
        assertTrue(TextUtils.isEmpty(SharedPrefsManager.getString(ars, "ars.call", "key.ars.reg.no")));
        assertNull(server.state().rechargeAccounts.get(user.userId));
    }

    @Test
    public void turningTheScreenWhileTheFailedCallIsShownKeepsTheAccountScreen() throws Exception {
        ActivityController<FirmBankArsActivity> screen = openArsScreen();
        FirmBankArsActivity ars = screen.get();
        String number = askForTheCall(ars);
        assertTrue(ChargeRoutes.of(server.state()).answerArsCall(user.userId, number + "9"));
        awaitFragment(ars, "ArsConnectFailedDialog", Duration.ofMillis(500));

        FirmBankArsActivity turned = screen.recreate().get();
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(turned.isFinishing());
        assertEquals("KB bank", ((TextView) turned.findViewById(R.id.tvOpBankName)).getText().toString());
        assertEquals("12345678901234", ((TextView) turned.findViewById(R.id.tvOpBankNumber)).getText().toString());
    }

    /**
     * Taps the request: the screen shows the number to key in; confirming it asks for the call,
     * whose registration number the screen keeps while it polls. Returns the number shown.
     */
    private static String askForTheCall(FirmBankArsActivity ars) throws InterruptedException {
        ars.findViewById(R.id.tvRequest).performClick();
        Dialog authNumber = awaitFragment(ars, "ArsAuthNumberDialog", Duration.ZERO).getDialog();
        String number = ((TextView) authNumber.findViewById(R.id.tvAuthNumber)).getText().toString();
        authNumber.findViewById(R.id.tvRequest).performClick();
        for (int i = 0; i < 400 && TextUtils.isEmpty(SharedPrefsManager.getString(ars, "ars.call", "key.ars.reg.no")); i++) {
            LoginJobsTest.idle(50);
        }
        assertFalse(TextUtils.isEmpty(SharedPrefsManager.getString(ars, "ars.call", "key.ars.reg.no")));
        return number;
    }

    private FirmBankArsActivity openArs() {
        return openArsScreen().get();
    }

    private ActivityController<FirmBankArsActivity> openArsScreen() {
        AutoRechargeAccountData account = new AutoRechargeAccountData();
        account.setBankCode("004");
        account.setBankName("KB bank");
        account.setBankAccount("12345678901234");
        account.setAutoRechargeType(RcgSvcType.AUTO_RCG_PRE_RCG);
        ActivityUtil.INSTANCE.openFirmBankArs(intro, account);
        ShadowActivity.IntentForResult toArs = shadowOf(intro).getNextStartedActivityForResult();
        assertEquals(FirmBankArsActivity.class.getName(), toArs.intent.getComponent().getClassName());
        assertEquals(3400, toArs.requestCode);
        ActivityController<FirmBankArsActivity> ars = Robolectric.buildActivity(FirmBankArsActivity.class, toArs.intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return ars;
    }

    /**
     * The shown dialog screen of that class (the screen's bottom sheets), the main looper's clock
     * moving on by the tick each round (the status poll's timer starts only when a reply comes).
     */
    private static DialogFragment awaitFragment(FirmBankArsActivity ars, String simpleName, Duration tick) throws InterruptedException {
        DialogFragment found = null;
        for (int i = 0; i < 400 && found == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(tick);
            LoginJobsTest.idle(50);
            for (Fragment fragment : ars.getSupportFragmentManager().getFragments()) {
                if (fragment.getClass().getSimpleName().equals(simpleName) && ((DialogFragment) fragment).getDialog() != null
                        && ((DialogFragment) fragment).getDialog().isShowing()) {
                    found = (DialogFragment) fragment;
                }
            }
        }
        assertNotNull("no " + simpleName + " is shown", found);
        return found;
    }

    /** The screen polls the call's status every 3 s (its timer runs on the main looper's clock). */
    private static void awaitFinishing(Activity activity) throws InterruptedException {
        for (int i = 0; i < 200 && !activity.isFinishing(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            LoginJobsTest.idle(50);
        }
        assertTrue("the screen did not finish", activity.isFinishing());
    }
}
