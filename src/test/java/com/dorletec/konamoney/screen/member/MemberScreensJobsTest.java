/*
 * Drives five member flows against the shared StandInServer, each test starting at the screen that
 * opens a flow and asserting the screen it lands on. Screens are opened the way the app opens
 * them, through ActivityUtil helpers or the login keypad; the started Intent is read from the
 * opener's shadow and then built into the next activity with Robolectric. Steps that wait on the
 * server are polled with LoginJobsTest.idle(50) up to 400 times, about 20 seconds. The server's
 * state (the member, its dormancy, its CDD answer) is set before the screen that reads it is
 * opened.
 */
package com.dorletec.konamoney.screen.member;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.SharedPrefsManager;
import com.dorletec.konamoney.TheStart;
import com.dorletec.konamoney.enums.PolicyType;
import com.dorletec.konamoney.screen.certification.CertificationActivity;
import com.dorletec.konamoney.screen.certification.CertificationPolicyDetailActivity;
import com.dorletec.konamoney.screen.mainop2.MainOp2Activity;
import com.dorletec.konamoney.screen.member.locked.LockedMemberActivity;
import com.dorletec.konamoney.screen.member.login.LoginChangeRedownloadActivity;
import com.dorletec.konamoney.screen.member.login.LoginMainActivity;
import com.dorletec.konamoney.screen.member.signup.SignupCompleteActivity;
import com.dorletec.konamoney.standin.StandInServer;
import com.dorletec.konamoney.standin.StandInState;
import com.dorletec.konamoney.util.ActivityUtil;
import android.app.Dialog;
import com.dorletec.konamoney.enums.StartScreenType;
import com.dorletec.konamoney.screen.aml.cdd.CddActivity;
import com.dorletec.konamoney.screen.aml.cdd.CddRejectActivity;
import com.dorletec.konamoney.sdk.account.RxAccountEx;
import com.dorletec.konaprepaysdk.enums.AmlStatus;
import com.dorletec.konaprepaysdk.model.data.CddResultData;
import com.dorletec.konaprepaysdk.model.data.NiceRegistrationData;
import com.dorletec.konaprepaysdk.enums.NiceMode;
import com.dorletec.konaprepaysdk.model.data.DormancyUserInfoData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The member screens at the ends of sign-up and login, against the server stand-in: the sign-up's
 * last screen (SignupCompleteActivity, as SignupCreateIdActivity opens it) and the login of a
 * member whose wallet is on another device (LoginChangeRedownloadActivity, as the login screen
 * opens it when this device keeps no login), a dormant member's recovery (LockedMemberActivity), and
 * the identity check's terms of a cheap carrier (CertificationPolicyDetailActivity).
 */
@RunWith(RobolectricTestRunner.class)
public class MemberScreensJobsTest {

    /**
     * Each test signs up or logs in this same id, and the redownload, dormancy and CDD tests
     * assert it comes back in the next screen's extras or views.
     */
    private static final String LOGIN_ID = "kona07@konamoney.test";
    /**
     * The keypad digits typed at login must match the pin the server recorded at sign-up, so both
     * use this constant.
     */
    private static final String PASSWORD = "135790";

    private StandInServer server;

    @Before
    public void theStandIn() throws Exception {
        // Only the server is fetched here; each test sets up its own member, because the terms
        // test needs none and the others need a plain, dormant or CDD-rejected one.
        server = StandInServer.shared();
    }

    @Test
    public void theSignUpsLastScreenGoesOnToTheMainScreen() throws Exception {
        // Registration and wallet activation run first, as SignupCreateIdActivity would do before
        // opening the last screen, so a member is logged in on this device.
        MemberOnThisDevice.signUp(server, LOGIN_ID, PASSWORD, "01098765432");
        // A plain Activity acts as the opener; only the Intent that openSignupComplete starts from
        // it matters, and it is read back from its shadow.
        Activity createId = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityUtil.INSTANCE.openSignupComplete(createId);
        Intent started = shadowOf(createId).getNextStartedActivity();
        assertEquals(SignupCompleteActivity.class.getName(), started.getComponent().getClassName());

        // The screen asks the services for the area's ASP info after setup, so its button label
        // changes only once the answer arrives.
        SignupCompleteActivity complete = Robolectric.buildActivity(SignupCompleteActivity.class, started).setup().get();
        // the area's ASP info (no recommender promotion) leaves only the button to the main screen
        TextView next = complete.findViewById(R.id.btnNext);
        // the button keeps the layout's placeholder until the services' answer sets its label
        for (int i = 0; i < 400 && "next".contentEquals(next.getText()); i++) LoginJobsTest.idle(50);
        // The label change shows an answer arrived; this also checks that the request the server
        // received was the ASP list.
        assertTrue(server.received().stream().anyMatch(r -> r.contains("asp-management/list")));
        // The pause keeps the tap from being refused as too fast after the earlier navigation.
        MemberOnThisDevice.aUserPauses();
        next.performClick();

        // The complete screen must both start the main screen and finish itself.
        Intent main = TheStart.awaitNextScreen(complete);
        assertEquals(MainOp2Activity.class.getName(), main.getComponent().getClassName());
        assertTrue(complete.isFinishing());
    }

    @Test
    public void aMemberOfAnotherDeviceLogsInHereThroughTheWalletsRedownload() throws Exception {
        // The member is signed up only at the server: no UserInfoData or kept login id is saved on
        // this device, unlike LoginJobsTest.aMemberWhoLoggedOut, and that is what routes the login
        // to the redownload.
        server.state().signUp(LOGIN_ID, PASSWORD);
        LoginMainActivity login = theLoginScreen();

        LoginJobsTest.type(login, PASSWORD);

        // The right password leads to LoginChangeRedownloadActivity, which carries the login id in
        // its LOGIN_ID extra.
        Intent redownload = TheStart.awaitNextScreen(login);
        assertEquals(LoginChangeRedownloadActivity.class.getName(), redownload.getComponent().getClassName());
        assertEquals(LOGIN_ID, redownload.getStringExtra("LOGIN_ID"));
        LoginChangeRedownloadActivity screen = Robolectric.buildActivity(LoginChangeRedownloadActivity.class, redownload).setup().get();
        // The redownload does its work without a tap and finishes with result code 1067;
        // afterwards the login id is kept under name.user / key.loginId.
        for (int i = 0; i < 400 && !screen.isFinishing(); i++) LoginJobsTest.idle(50);
        assertTrue(screen.isFinishing());
        assertEquals(1067, shadowOf(screen).getResultCode());
        assertEquals(LOGIN_ID, SharedPrefsManager.getString(screen, "name.user", "key.loginId"));
    }

    @Test
    public void aDormantMembersLoginOpensTheRecoveryWithTheMembersIdAndItsIdentityCheck() throws Exception {
        StandInState.User member = server.state().signUp(LOGIN_ID, PASSWORD);
        // Flagging the server's member dormant is the only difference from the redownload test's
        // setup, and it turns the login's next screen into LockedMemberActivity.
        member.dormant = true;
        LoginMainActivity login = theLoginScreen();

        LoginJobsTest.type(login, PASSWORD);

        Intent locked = TheStart.awaitNextScreen(login);
        assertEquals(LockedMemberActivity.class.getName(), locked.getComponent().getClassName());
        // The dormancy data travels as a Serializable extra; its username must be the typed-for
        // login id, which the recovery screen then shows in tvId.
        DormancyUserInfoData dormancy = (DormancyUserInfoData) locked.getSerializableExtra("intent_dormancy_user_info_data");
        assertEquals(LOGIN_ID, dormancy.getDormancyUsername());
        LockedMemberActivity recovery = Robolectric.buildActivity(LockedMemberActivity.class, locked).setup().get();
        // The 200 ms of idling lets the screen fill the id and the button label before they are
        // read.
        LoginJobsTest.idle(200);
        assertEquals(LOGIN_ID, ((TextView) recovery.findViewById(R.id.tvId)).getText().toString());
        TextView next = recovery.findViewById(R.id.btnNext);
        assertEquals(recovery.getString(R.string.locked_member_btn), next.getText().toString());

        next.performClick();

        // The recovery button starts the identity check directly, in NiceMode.FORGOT_PIN, so the
        // started Intent is read without waiting.
        Intent check = shadowOf(recovery).getNextStartedActivity();
        assertEquals(CertificationActivity.class.getName(), check.getComponent().getClassName());
        assertEquals(NiceMode.FORGOT_PIN, check.getSerializableExtra("PARAM_MODE"));
    }

    @Test
    public void theCheapCarriersTermsOfTheIdentityCheckAreAgreedBeforeTheSmsCode() throws Exception {
        Activity check = Robolectric.buildActivity(Activity.class).setup().get();
        // With these arguments the detail screen loads the asset page asserted below into its
        // WebView.
        ActivityUtil.INSTANCE.openCertificationPolicyDetail(check, 0, 1, PolicyType.AGREE_POLICY);
        Intent started = shadowOf(check).getNextStartedActivity();
        assertEquals(CertificationPolicyDetailActivity.class.getName(), started.getComponent().getClassName());
        CertificationPolicyDetailActivity terms = Robolectric.buildActivity(CertificationPolicyDetailActivity.class, started).setup().get();
        assertEquals("file:///android_asset/kgmobiliance/agency2_mvno_policy.html",
                shadowOf((android.webkit.WebView) terms.findViewById(R.id.webView)).getLastLoadedUrl());

        // Confirm with the box unticked leaves the screen open.
        terms.findViewById(R.id.tvConfirm).performClick();
        assertEquals(false, terms.isFinishing());

        ((android.widget.CheckBox) terms.findViewById(R.id.checkBox)).setChecked(true);
        // the confirm button takes one tap in half a second
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600));
        // idleFor moves the looper's clock rather than sleeping, unlike aUserPauses; with the box
        // ticked this second tap is taken, and the screen finishes with RESULT_OK.
        terms.findViewById(R.id.tvConfirm).performClick();

        assertTrue(terms.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(terms).getResultCode());
    }

    /** The login screen for a login id this device does not keep (as LoginIntroActivity opens it). */
    private LoginMainActivity theLoginScreen() throws Exception {
        // The intro's first run is followed first; then startLoginMain, given only the login id,
        // opens the login from a plain Activity.
        TheStart.followTheIntro(TheStart.introFromTheLauncher());
        Activity loginIntro = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityUtil.INSTANCE.startLoginMain(loginIntro, null, false, LOGIN_ID);
        LoginMainActivity login = Robolectric.buildActivity(LoginMainActivity.class,
                shadowOf(loginIntro).getNextStartedActivity()).setup().get();
        // The 500 ms of idling lets the screen settle before the password field is tapped to bring
        // up the secure keypad that LoginJobsTest.type presses.
        LoginJobsTest.idle(500);
        login.findViewById(R.id.pwView).performClick();
        return login;
    }

    @Test
    public void aRejectedCddsInfoChangeChecksTheMemberAndReopensTheCddWithTheNewName() throws Exception {
        StandInState.User member = MemberOnThisDevice.signUp(server, LOGIN_ID, PASSWORD, "01098765432");
        member.realName = "Hong Gildong";
        // The recorded real name matches the sign-up, and cddAnswers maps the member's userId to
        // the AML status that the CDD result query then returns.
        server.state().cddAnswers.put(member.userId, java.util.Map.of("amlStatusEnum", "REJECT_SUSPICIOUS"));
        // the home's loading step 3 asks the CDD result and opens the reject screen with it
        java.util.List<CddResultData> results = new java.util.concurrent.CopyOnWriteArrayList<>();
        // The CopyOnWriteArrayList lets the subscriber add while the test thread polls isEmpty; a
        // failure is dropped, so it shows only as an empty list at get(0) after about 20 s.
        RxAccountEx.getInstance().getCddResult("").subscribe(results::add, failure -> { });
        for (int i = 0; i < 400 && results.isEmpty(); i++) LoginJobsTest.idle(50);
        assertEquals(AmlStatus.REJECT_SUSPICIOUS, results.get(0).getAmlStatusEnum());
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        // MAIN_SCREEN is passed as the screen the reject comes from, and the same value must
        // reappear in the CddActivity Intent at the end.
        ActivityUtil.INSTANCE.startCddReject(home, StartScreenType.MAIN_SCREEN, results.get(0), null);
        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(CddRejectActivity.class.getName(), started.getComponent().getClassName());
        CddRejectActivity reject = Robolectric.buildActivity(CddRejectActivity.class, started).setup().get();
        // a rejection for a reason other than the AML answers offers to lift the limit
        assertEquals(reject.getString(R.string.cdd_reject_unlock_usage), ((TextView) reject.findViewById(R.id.btnConfirm)).getText().toString());

        MemberOnThisDevice.aUserPauses();
        // After the pause, tapping the changed-info row asks for confirmation in a dialog, and its
        // positive button starts the identity check.
        reject.findViewById(R.id.clChangedUserInfo).performClick();
        Dialog ask = LoginJobsTest.awaitDialog();
        ask.findViewById(R.id.btnPositive).performClick();
        Intent check = shadowOf(reject).getNextStartedActivity();
        assertEquals(CertificationActivity.class.getName(), check.getComponent().getClassName());
        NiceRegistrationData checked = new NiceRegistrationData();
        checked.setRealName("Hong Gilsoon");
        checked.setMsisdn("01098765432");
        checked.setCi("CI-standin-" + LOGIN_ID);
        // The check's result brings a new real name but the same mobile and the CI built at
        // sign-up by MemberOnThisDevice ("CI-standin-" plus the id); the reject screen then opens
        // CddActivity.
        shadowOf(reject).receiveResult(check, Activity.RESULT_OK, new Intent().putExtra("RESULT_REGISTRATION_DATA", checked));

        // CddActivity must carry MAIN_SCREEN as its origin, the change-user-info flag, the newly
        // checked name and the original rejected CDD result.
        Intent cdd = TheStart.awaitNextScreen(reject);
        assertEquals(CddActivity.class.getName(), cdd.getComponent().getClassName());
        assertEquals(StartScreenType.MAIN_SCREEN, cdd.getSerializableExtra("intent_from_screen"));
        assertTrue(cdd.getBooleanExtra("intent_aml_change_user_info", false));
        assertEquals("Hong Gilsoon", ((NiceRegistrationData) cdd.getSerializableExtra("intent_cdd_nice_registration_data")).getRealName());
        assertEquals(AmlStatus.REJECT_SUSPICIOUS, ((CddResultData) cdd.getSerializableExtra("intent_aml_execution_info")).getAmlStatusEnum());
    }
}
