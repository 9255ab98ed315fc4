package com.dorletec.konamoney.screen.certification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.TheStart;
import com.dorletec.konamoney.screen.member.LoginJobsTest;
import com.dorletec.konamoney.screen.member.login.LoginIntroActivity;
import com.dorletec.konamoney.standin.StandInServer;
import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/**
 * The identity check's SMS code read from the carrier's message (CustomSMSReceiver, which
 * CertificationActivity registers once the user agrees to the terms and the code is asked for):
 * the SMS Retriever's broadcast carries the message; the six-digit code lands in the screen's
 * field, and the check goes on with it. Started as the first screen's "log in" starts it
 * (LoginIntroActivity: ActivityUtil.startCertification, FORGOT_PIN on a new device).
 */
@RunWith(RobolectricTestRunner.class)
public class CertificationSmsJobsTest {

    private static final String MOBILE = "01033334444";

    private StandInServer server;

    @Before
    public void theFirstRun() throws Exception {
        server = StandInServer.shared();
    }

    @Test
    public void theCarriersSmsFillsTheCodeAndTheCheckPasses() throws Exception {
        CertificationActivity check = identityCheckFromTheFirstScreen();
        requestTheSmsCode(check);
        String sent = server.state().smsCodes.get(MOBILE);

        smsArrives(check, CommonStatusCodes.SUCCESS, "[Web] Your identity verification code is [" + sent + "]. Do not share it.");

        EditText code = check.findViewById(R.id.etAuthCode);
        assertEquals(sent, code.getText().toString());
        tap(check, R.id.btnNext);
        for (int i = 0; i < 400 && !check.isFinishing(); i++) LoginJobsTest.idle(50);
        assertTrue("the identity check did not finish", check.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(check).getResultCode());
    }

    @Test
    public void aTimedOutOrCodelessSmsLeavesTheFieldEmpty() throws Exception {
        CertificationActivity check = identityCheckFromTheFirstScreen();
        requestTheSmsCode(check);
        String sent = server.state().smsCodes.get(MOBILE);

        smsArrives(check, CommonStatusCodes.TIMEOUT, "Your code is " + sent);
        smsArrives(check, CommonStatusCodes.SUCCESS, "Your code is 12345, call 1588");

        assertEquals("", ((EditText) check.findViewById(R.id.etAuthCode)).getText().toString());
        assertEquals(false, check.isFinishing());
    }

    /** The SMS Retriever's broadcast of a message it read for the app. */
    private static void smsArrives(CertificationActivity check, int statusCode, String message) throws Exception {
        check.sendBroadcast(new Intent(SmsRetriever.SMS_RETRIEVED_ACTION)
                .putExtra(SmsRetriever.EXTRA_STATUS, new Status(statusCode))
                .putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, message));
        LoginJobsTest.idle(200);
    }

    /** The first run lands on LoginIntroActivity; its "log in" starts the identity check. */
    private static CertificationActivity identityCheckFromTheFirstScreen() throws Exception {
        Intent first = TheStart.followTheIntro(TheStart.introFromTheLauncher());
        assertEquals(LoginIntroActivity.class.getName(), first.getComponent().getClassName());
        LoginIntroActivity intro = Robolectric.buildActivity(LoginIntroActivity.class, first).setup().get();
        tap(intro, R.id.tvLogin);
        Intent started = TheStart.awaitNextScreen(intro);
        assertEquals(CertificationActivity.class.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(CertificationActivity.class, started).setup().get();
    }

    /** Name, birth date, carrier, mobile number, the terms (the receiver starts here); the carrier sends the code. */
    private void requestTheSmsCode(CertificationActivity check) throws Exception {
        ((EditText) check.findViewById(R.id.etName)).setText("Hong Gildong");
        tap(check, R.id.btnNext);
        ((EditText) check.findViewById(R.id.etNumberFront)).setText("900101");
        ((EditText) check.findViewById(R.id.etNumberBack)).setText("1");
        tapInDialog(check, R.id.layoutSkt);
        ((EditText) check.findViewById(R.id.etPhone)).setText(MOBILE);
        tap(check, R.id.btnNext);
        tapInDialog(check, R.id.checkAllPolicy);
        tapInDialog(check, R.id.btnNext);
        View authCode = check.findViewById(R.id.layoutAuthCode);
        for (int i = 0; i < 400 && server.state().smsCodes.get(MOBILE) == null; i++) LoginJobsTest.idle(50);
        for (int i = 0; i < 400 && authCode.getVisibility() != View.VISIBLE; i++) LoginJobsTest.idle(50);
        assertNotNull("the carrier sent no code", server.state().smsCodes.get(MOBILE));
    }

    /** A tap after the debounce of the previous one (the buttons take one tap per 0.5 s). */
    private static void tap(Activity activity, int id) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A tap on the bottom sheet the screen shows. */
    private static void tapInDialog(CertificationActivity check, int id) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        DialogFragment sheet = null;
        for (Fragment fragment : check.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof DialogFragment && fragment.isAdded()) sheet = (DialogFragment) fragment;
        }
        assertNotNull("no bottom sheet is shown", sheet);
        View view = sheet.requireView().findViewById(id);
        assertNotNull("the bottom sheet has no view " + id, view);
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
