/*
 * Covers membership withdrawal, two terms documents and the change of mobile number. Each flow
 * starts from a plain Activity through the ActivityUtil call that launches the screen, and each is
 * checked both on screen and in the StandInServer's record of the member. Setup signs up one
 * member and keeps its StandInState.User; the tests read its deleted, acceptedTerms and mobile
 * fields directly as server requests change them. theWithdrawScreen and theResetMobileScreen wait
 * until the server's reply has filled their screens, so each test begins from a loaded screen.
 * Waits are bounded polls of at most 400 rounds of LoginJobsTest.idle(50).
 */
package com.dorletec.konamoney.screen.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.TheStart;
import com.dorletec.konamoney.pelib.PelibWebView;
import com.dorletec.konamoney.screen.main.password.CheckPasswordActivity;
import com.dorletec.konamoney.sdk.account.RxAccountEx;
import com.dorletec.konaprepaysdk.enums.Policy;
import com.dorletec.konaprepaysdk.model.data.PolicyData;
import com.dorletec.konaprepaysdk.model.data.PolicyReqData;
import com.dorletec.konamoney.screen.member.LoginJobsTest;
import com.dorletec.konamoney.screen.member.MemberOnThisDevice;
import com.dorletec.konamoney.screen.member.login.LoginIntroActivity;
import com.dorletec.konamoney.standin.StandInServer;
import com.dorletec.konamoney.standin.StandInState;
import com.dorletec.konamoney.util.ActivityUtil;
import com.dorletec.konamoney.util.MoneyDateFormatter;
import com.dorletec.konamoney.screen.menu.myinfo.ResetMobileActivity;
import com.dorletec.konamoney.screen.certification.CertificationActivity;
import com.dorletec.konaprepaysdk.model.data.NiceRegistrationData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Membership withdrawal (SettingWithdrawActivity, opened with ActivityUtil.openSettingWithdraw as
 * the my-info screen opens it) of a member who signed up on this device, against the server
 * stand-in: the alert, the password check, then the checks on cards and unpaid taxi fares and the
 * withdrawal itself; and the terms documents the settings open: the marketing terms
 * (SettingPolicyActivity) and the phishing detection's (PelibWebView).
 */
@RunWith(RobolectricTestRunner.class)
public class SettingScreensJobsTest {

    private StandInServer server;
    private StandInState.User member;

    @Before
    public void aMemberWhoSignedUpOnThisDevice() throws Exception {
        server = StandInServer.shared();
        // Kept so the tests can read the server-side record directly instead of asking the app.
        member = MemberOnThisDevice.signUp(server, "kona08@konamoney.test", "135790", "01098765432");
    }

    @Test
    public void theWithdrawalAfterThePasswordCheckWithdrawsTheMemberAndReturnsToTheFirstScreen() throws Exception {
        SettingWithdrawActivity withdraw = theWithdrawScreen();
        // Tapping tvSecession first asks with the alert2_21_title dialog, and only its positive
        // button leads on to CheckPasswordActivity.
        withdraw.findViewById(R.id.tvSecession).performClick();
        Dialog ask = LoginJobsTest.awaitDialog();
        assertEquals(withdraw.getString(R.string.alert2_21_title),
                ((TextView) ask.findViewById(R.id.tvTitle)).getText().toString());
        ask.findViewById(R.id.btnPositive).performClick();
        Intent passwordCheck = shadowOf(withdraw).getNextStartedActivity();
        assertEquals(CheckPasswordActivity.class.getName(), passwordCheck.getComponent().getClassName());

        // A RESULT_OK from the password screen counts as a passed check; the withdrawal request is
        // sent only after it.
        shadowOf(withdraw).receiveResult(passwordCheck, Activity.RESULT_OK, new Intent());

        // The server sets deleted when the request reaches it, so polling this field waits out the
        // network round trip.
        for (int i = 0; i < 400 && !member.deleted; i++) LoginJobsTest.idle(50);
        assertTrue("the stand-in's member was not withdrawn", member.deleted);
        Dialog done = ShadowDialog.getLatestDialog();
        // Until the completion alert appears, the latest dialog may still be the first question or
        // a hidden one, so the loop waits for a different dialog that is showing.
        for (int i = 0; i < 400 && (done == ask || !done.isShowing()); i++) {
            LoginJobsTest.idle(50);
            done = ShadowDialog.getLatestDialog();
        }
        assertEquals(withdraw.getString(R.string.alert1_43_title),
                ((TextView) done.findViewById(R.id.tvTitle)).getText().toString());
        // Confirming the completion alert must lead back to LoginIntroActivity, the first screen.
        done.findViewById(R.id.btnPositive).performClick();
        Intent first = shadowOf(withdraw).getNextStartedActivity();
        assertEquals(LoginIntroActivity.class.getName(), first.getComponent().getClassName());
    }

    @Test
    public void declinedWithdrawalLeavesTheMemberAsItWas() throws Exception {
        SettingWithdrawActivity withdraw = theWithdrawScreen();

        // tvWatch is the decline choice: the screen finishes, starts nothing and leaves the member
        // undeleted.
        withdraw.findViewById(R.id.tvWatch).performClick();

        assertTrue(withdraw.isFinishing());
        assertFalse(member.deleted);
        assertEquals(null, shadowOf(withdraw).getNextStartedActivity());
    }

    @Test
    public void theSettingsMarketingTermsShowTheirDocumentAndReturnTheAnswer() throws Exception {
        Activity main = Robolectric.buildActivity(Activity.class).setup().get();
        MemberOnThisDevice.aUserPauses();
        ActivityUtil.INSTANCE.openSettingMain(main);
        SettingMainActivity settings = Robolectric.buildActivity(SettingMainActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        // the tap's answer reads the marketing channels that the screen's user details fill (tvTime with them)
        TextView updated = settings.findViewById(R.id.tvTime);
        // tvTime keeps the literal text time until the user details arrive; waiting for it to
        // change ensures the marketing channels that the tap reads are loaded.
        for (int i = 0; i < 400 && "time".contentEquals(updated.getText()); i++) LoginJobsTest.idle(50);
        // Drops what was started while loading, so the loop below sees only what the tap starts.
        shadowOf(settings).clearNextStartedActivities();

        // The tap may call the server before it starts the terms screen, so the started Intent is
        // polled for rather than read once.
        settings.findViewById(R.id.layoutAlarm).performClick();

        Intent started = null;
        for (int i = 0; i < 400 && started == null; i++) {
            LoginJobsTest.idle(50);
            started = shadowOf(settings).getNextStartedActivity();
        }
        // On failure the message names the running activity and the requests the server received,
        // to show where the flow stopped.
        assertTrue("no screen was started; running: " + com.dorletec.konamoney.KonaApplication.getRunningActivity()
                + ", requests: " + server.received(), started != null);
        assertEquals(SettingPolicyActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("Marketing notifications", started.getStringExtra("TITLE"));
        SettingPolicyActivity terms = Robolectric.buildActivity(SettingPolicyActivity.class, started).setup().get();
        // The WebView's last loaded URL shows which terms document the policy screen opened.
        assertEquals("/terms/103", shadowOf((android.webkit.WebView) terms.findViewById(R.id.webView)).getLastLoadedUrl());
        TextView answer = terms.findViewById(R.id.tvMarketingBtn);
        // The button shows sett_01_policy_status_agree, and tapping it returns RESULT_OK with
        // intent_setting_policy_status false. The default of true given to getBooleanExtra makes a
        // missing extra fail the check.
        assertEquals(terms.getString(R.string.sett_01_policy_status_agree), answer.getText().toString());

        answer.performClick();

        assertTrue(terms.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(terms).getResultCode());
        assertFalse(shadowOf(terms).getResultIntent().getBooleanExtra("intent_setting_policy_status", true));
    }

    @Test
    public void thePhishingDetectionTermsAreAgreedFromTheirDocument() throws Exception {
        // the phishing detection's terms, as the settings load them for their list
        PolicyReqData request = new PolicyReqData();
        request.setActionType(Policy.ActionType.PHISHING_EYES);
        java.util.List<PolicyData> phishing = new java.util.ArrayList<>();
        // Errors are ignored; a failed request leaves the list empty, and the poll then ends at
        // the size assertion.
        RxAccountEx.getInstance().getAcceptedRegistrationPolicyByRequest(request).subscribe(phishing::addAll, failure -> { });
        for (int i = 0; i < 400 && phishing.isEmpty(); i++) LoginJobsTest.idle(50);
        // Two phishing-detection terms come back. The first opens the document and the whole list
        // is passed along, so agreeing accepts both, checked below as 301 and 302.
        assertEquals(2, phishing.size());
        Activity settings = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityUtil.INSTANCE.openPolicyWebView(settings, phishing.get(0).getUrl(), phishing.get(0).isAccepted(), phishing.get(0), phishing);
        Intent started = shadowOf(settings).getNextStartedActivity();
        assertEquals(PelibWebView.class.getName(), started.getComponent().getClassName());
        PelibWebView terms = Robolectric.buildActivity(PelibWebView.class, started).setup().get();
        assertEquals("/terms/301", shadowOf((android.webkit.WebView) terms.findViewById(R.id.webView)).getLastLoadedUrl());

        terms.findViewById(R.id.tvPhishingBtn).performClick();
        Dialog ask = LoginJobsTest.awaitDialog();
        assertEquals(terms.getString(R.string.alert2_275_title), ((TextView) ask.findViewById(R.id.tvTitle)).getText().toString());
        ask.findViewById(R.id.btnPositive).performClick();

        // Waits for 302, the second term, and then asserts that both terms are accepted.
        for (int i = 0; i < 400 && !member.acceptedTerms.contains(302L); i++) LoginJobsTest.idle(50);
        assertTrue(member.acceptedTerms.contains(301L));
        assertTrue(member.acceptedTerms.contains(302L));
        Dialog done = ShadowDialog.getLatestDialog();
        for (int i = 0; i < 400 && (done == ask || !done.isShowing()); i++) {
            LoginJobsTest.idle(50);
            done = ShadowDialog.getLatestDialog();
        }
        done.findViewById(R.id.btnPositive).performClick();
        assertTrue(terms.isFinishing());
        // Here the default is false, so the extra must be present and true for the check to pass.
        assertTrue(shadowOf(terms).getResultIntent().getBooleanExtra("intent_setting_policy_status", false));
    }

    @Test
    public void aNewMobileNumberFromTheIdentityCheckBecomesTheMembersNumber() throws Exception {
        ResetMobileActivity reset = theResetMobileScreen();
        TextView mobile = reset.findViewById(R.id.tvMobile);
        Intent check = shadowOf(reset).getNextStartedActivity();
        // The identity check's result carries the new number 01012345678, with CI and DI built
        // from the member's login ID; the next test changes only the CI and expects a refusal.
        NiceRegistrationData checked = new NiceRegistrationData();
        checked.setRealName("Hong Gildong");
        checked.setMsisdn("01012345678");
        checked.setCi("CI-standin-kona08@konamoney.test");
        checked.setDi("DI-standin-kona08@konamoney.test");
        shadowOf(reset).receiveResult(check, Activity.RESULT_OK, new Intent().putExtra("RESULT_REGISTRATION_DATA", checked));

        Dialog ask = LoginJobsTest.awaitDialog();
        assertEquals(reset.getString(R.string.alert1_249_title), ((TextView) ask.findViewById(R.id.tvTitle)).getText().toString());
        ask.findViewById(R.id.btnPositive).performClick();

        // formatPhoneNumber gives the text the screen shows, so the comparison follows whatever
        // format it applies.
        String after = MoneyDateFormatter.formatPhoneNumber("01012345678");
        for (int i = 0; i < 400 && !after.equals(mobile.getText().toString()); i++) LoginJobsTest.idle(50);
        // The server's record keeps the raw digits, while the screen shows the formatted form.
        assertEquals("01012345678", member.mobile);
        assertEquals(after, mobile.getText().toString());
    }

    @Test
    public void anIdentityCheckOfAnotherPersonIsRefusedAndTheNumberStays() throws Exception {
        ResetMobileActivity reset = theResetMobileScreen();
        Intent check = shadowOf(reset).getNextStartedActivity();
        NiceRegistrationData checked = new NiceRegistrationData();
        checked.setRealName("Hong Gildong");
        checked.setMsisdn("01012345678");
        // Only the CI differs from the accepted case, and no DI is set. The alert1_294_title
        // dialog must appear, and the stored number stays the one given at sign-up.
        checked.setCi("CI-standin-someone-else");
        shadowOf(reset).receiveResult(check, Activity.RESULT_OK, new Intent().putExtra("RESULT_REGISTRATION_DATA", checked));

        Dialog refused = LoginJobsTest.awaitDialog();
        assertEquals(reset.getString(R.string.alert1_294_title), ((TextView) refused.findViewById(R.id.tvTitle)).getText().toString());
        assertEquals("01098765432", member.mobile);
    }

    /** The change-mobile screen as the my-info screen opens it, loaded with the member's details, its certification started. */
    private ResetMobileActivity theResetMobileScreen() throws Exception {
        // Set on the server's record before the screen opens, so the reply that fills the screen
        // carries this name.
        member.realName = "Hong Gildong";
        Activity myInfo = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityUtil.INSTANCE.openResetMobile(myInfo);
        Intent started = shadowOf(myInfo).getNextStartedActivity();
        assertEquals(ResetMobileActivity.class.getName(), started.getComponent().getClassName());
        ResetMobileActivity reset = Robolectric.buildActivity(ResetMobileActivity.class, started).setup().get();
        TextView mobile = reset.findViewById(R.id.tvMobile);
        TextView name = reset.findViewById(R.id.tvName);
        String before = MoneyDateFormatter.formatPhoneNumber("01098765432");
        // the reply fills the number, then the name
        for (int i = 0; i < 400 && !(before.equals(mobile.getText().toString()) && "Hong Gildong".equals(name.getText().toString())); i++) LoginJobsTest.idle(50);
        assertEquals(before, mobile.getText().toString());
        assertEquals("Hong Gildong", name.getText().toString());

        MemberOnThisDevice.aUserPauses();
        reset.findViewById(R.id.layoutMobile).performClick();
        // peek rather than get leaves the Intent queued, so the caller's getNextStartedActivity
        // receives this certification Intent to answer with a result.
        assertEquals(CertificationActivity.class.getName(), shadowOf(reset).peekNextStartedActivity().getComponent().getClassName());
        return reset;
    }

    private SettingWithdrawActivity theWithdrawScreen() throws Exception {
        Activity myInfo = Robolectric.buildActivity(Activity.class).setup().get();
        MemberOnThisDevice.aUserPauses();
        ActivityUtil.INSTANCE.openSettingWithdraw(myInfo);
        Intent started = shadowOf(myInfo).getNextStartedActivity();
        assertEquals(SettingWithdrawActivity.class.getName(), started.getComponent().getClassName());
        SettingWithdrawActivity withdraw = Robolectric.buildActivity(SettingWithdrawActivity.class, started).setup().get();
        View guide = withdraw.findViewById(R.id.tvContents1);
        // Waits until tvContents1 is visible, which the tests take as the screen having loaded.
        for (int i = 0; i < 400 && guide.getVisibility() != View.VISIBLE; i++) LoginJobsTest.idle(50);
        assertEquals(View.VISIBLE, guide.getVisibility());
        return withdraw;
    }
}
