package com.dorletec.konamoney.screen.ezl.recharge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.nfc.NfcAdapter;
import android.nfc.NfcManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.data.EzlCardInfoData;
import com.dorletec.konamoney.ext.CurrencyFormatKtKt;
import com.dorletec.konamoney.screen.IntroActivity;
import com.dorletec.konamoney.screen.card.MoneyUser;
import com.dorletec.konamoney.screen.ezl.switchselect.DorleTroSelectActivity;
import com.dorletec.konamoney.screen.member.LoginJobsTest;
import com.dorletec.konamoney.screen.zalbenix.ZalbenixChargeCompleteActivity;
import com.dorletec.konamoney.standin.StandInServer;
import com.dorletec.konamoney.standin.StandInState;
import com.dorletec.konamoney.util.ActivityUtil;
import com.dorletec.konamoney.util.MoneyDateFormatter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNfcAdapter;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

import app.ezl.EzlRechargeCompleteData;

/**
 * Transit cards. The EZL recharge screen (EzlRechargeActivity, opened through
 * ActivityUtil.openEzlRecharge) lists the user's cards from the stand-in, shows the card the transit
 * card is recharged from and refuses an amount that card cannot pay; its card choice
 * (DorleTroSelectActivity) lists the cards and hands the chosen one back. The EZL and the Cashbee
 * (Zalbenix) charge completions show the balance after the charge.
 */
@RunWith(RobolectricTestRunner.class)
public class EzlRechargeJobsTest {

    private StandInServer server;
    private IntroActivity intro;
    private StandInState.Card card;

    @Before
    public void aSignedInUserWithACard() throws Exception {
        // a phone with NFC switched on (the transit card is written over NFC)
        ShadowNfcAdapter.setNfcHardwareExists(true);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_NFC, true);
        server = StandInServer.shared();
        intro = MoneyUser.signIn(server);
        card = server.state().addCard(MoneyUser.user(server).userId, "SVC-KONA-PREPAID", "9410123456789012", "2912");
        // the app's NFC service was made before the phone had NFC: it now holds the phone's adapter
        Context app = RuntimeEnvironment.getApplication();
        NfcAdapter adapter = ReflectionHelpers.callStaticMethod(NfcAdapter.class, "getNfcAdapter",
                ReflectionHelpers.ClassParameter.from(Context.class, app));
        ReflectionHelpers.setField(app.getSystemService(NfcManager.class), "mAdapter", adapter);
        shadowOf(NfcAdapter.getDefaultAdapter(intro)).setEnabled(true);
    }

    @Test
    public void theRechargeShowsTheCardItIsPaidFromAndRefusesMoreThanItHolds() throws Exception {
        ActivityUtil.openEzlRecharge(intro, false, false);
        Intent toRecharge = shadowOf(intro).getNextStartedActivity();
        assertEquals(EzlRechargeActivity.class.getName(), toRecharge.getComponent().getClassName());
        EzlRechargeActivity recharge = Robolectric.buildActivity(EzlRechargeActivity.class, toRecharge).setup().get();

        TextView name = recharge.findViewById(R.id.tvCardName);
        for (int i = 0; i < 400 && !"Kona prepaid card".contentEquals(name.getText()); i++) LoginJobsTest.idle(50);
        assertEquals("calls the stand-in missed: " + server.unanswered(), "Kona prepaid card", name.getText().toString());

        // the card holds nothing: a recharge of 10,000 is more than it can pay
        ((TextView) recharge.findViewById(R.id.etInputAmt)).setText("10000");
        recharge.findViewById(R.id.tvRecharge).performClick();
        LoginJobsTest.idle(50);
        assertNull(shadowOf(recharge).getNextStartedActivity());
        Dialog alert = ShadowDialog.getLatestDialog();
        assertNotNull(alert);
        assertTrue(texts(alert.getWindow().getDecorView()).contains(recharge.getString(R.string.alert1_167_message)));
    }

    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view instanceof TextView) texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return texts;
    }

    @Test
    public void theCardChoiceOfTheRechargeReturnsTheChosenCard() throws Exception {
        // the card choice EzlRechargeActivity opens through ActivityUtil.startDorleTroSelect (no extras)
        DorleTroSelectActivity select = Robolectric.buildActivity(DorleTroSelectActivity.class,
                new Intent(intro, DorleTroSelectActivity.class)).setup().get();
        View next = select.findViewById(R.id.btnNext);
        for (int i = 0; i < 400 && next.getVisibility() != View.VISIBLE; i++) LoginJobsTest.idle(50);
        assertEquals("calls the stand-in missed: " + server.unanswered(), View.VISIBLE, next.getVisibility());

        next.performClick();
        assertTrue(select.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(select).getResultCode());
        assertEquals(card.par, shadowOf(select).getResultIntent().getStringExtra("INTENT_EZL_CARD_PAR"));
    }

    @Test
    public void theCashbeeChargeCompleteShowsTheBalanceAfterTheCharge() throws Exception {
        // as the Cashbee balance screen opens it once the card took the charge: the balance read before and the charge
        ActivityUtil.openZalbenixChargeComplete(intro, "5000", "10000");
        Intent toComplete = shadowOf(intro).getNextStartedActivity();
        assertEquals(ZalbenixChargeCompleteActivity.class.getName(), toComplete.getComponent().getClassName());
        ZalbenixChargeCompleteActivity complete = Robolectric.buildActivity(ZalbenixChargeCompleteActivity.class, toComplete).setup().get();

        assertEquals(MoneyDateFormatter.formatWonString("10000"), ((TextView) complete.findViewById(R.id.tvChargeAmount)).getText().toString());
        assertEquals(MoneyDateFormatter.formatWonString("15000"), ((TextView) complete.findViewById(R.id.tvAfterCharge)).getText().toString());
        complete.findViewById(R.id.btnOk).performClick();
        assertTrue(complete.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(complete).getResultCode());
    }

    @Test
    public void theTransitRechargeCompleteShowsTheBalanceAfterTheRecharge() throws Exception {
        // as the NFC tag screen opens it (ActivityUtil.openEzlRechargeComplete) once the transit card took the charge
        Intent toComplete = new Intent(intro, EzlRechargeCompleteActivity.class);
        toComplete.putExtra("INTENT_EZL_RECHARGE_COMPLETE_DATA",
                new EzlRechargeCompleteData(5_000, 10_000, new EzlCardInfoData("1040123456789012", "5000", "ADULT")));
        EzlRechargeCompleteActivity complete = Robolectric.buildActivity(EzlRechargeCompleteActivity.class, toComplete).setup().get();

        assertEquals(CurrencyFormatKtKt.formatWon(5_000), ((TextView) complete.findViewById(R.id.tvBalance)).getText().toString());
        assertEquals(CurrencyFormatKtKt.formatWon(15_000), ((TextView) complete.findViewById(R.id.tvAfterCharge)).getText().toString());
    }
}
