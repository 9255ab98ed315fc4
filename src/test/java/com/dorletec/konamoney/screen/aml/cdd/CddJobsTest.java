/*
 * Drives the CDD form end to end under Robolectric. Before each test a new member is signed up on
 * StandInServer. Each test then goes from the launcher through the main screen and my info to
 * CddActivity, fills the form by clicking its views and handing back the results of the screens it
 * starts, and reads what the server state recorded. The first test fills job, address, bank and
 * account and expects CddCompleteActivity plus the stored answers. The second sends with only a
 * job and expects an alert with nothing stored. cddFromMyInfo must return before any field is
 * touched, because it waits for the job list to arrive.
 */
package com.dorletec.konamoney.screen.aml.cdd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.TheStart;
import com.dorletec.konamoney.data.source.main.MainDataRepository;
import com.dorletec.konamoney.screen.mainop2.MainOp2Activity;
import com.dorletec.konamoney.screen.member.LoginJobsTest;
import com.dorletec.konamoney.screen.member.MemberOnThisDevice;
import com.dorletec.konamoney.screen.menu.myinfo.MyinfoMainActivity;
import com.dorletec.konamoney.standin.StandInServer;
import com.dorletec.konamoney.standin.StandInState;
import com.dorletec.konamoney.util.ActivityUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

/**
 * The customer due diligence form (CddActivity, as my info's "register my information" opens it
 * for a signed-in member), against the server stand-in: the job list, the member's details and
 * recharge account come from the stand-in; the bank confirms the account; the answers are stored
 * by the stand-in's CDD execution.
 */
@RunWith(RobolectricTestRunner.class)
public class CddJobsTest {

    private static final String LOGIN_ID = "kona03@konamoney.test";

    private StandInServer server;
    /**
     * Set before each test; its userId is the key into server.state().cddAnswers, so a missing
     * entry there means no answers reached the server.
     */
    private StandInState.User member;

    @Before
    public void aSignedInMember() throws Exception {
        server = StandInServer.shared();
        // Signed up before any screen is built, because cddFromMyInfo asserts that the main screen
        // loads this member's user info.
        member = MemberOnThisDevice.signUp(server, LOGIN_ID, "135790", "01055556666");
    }

    @Test
    public void theFormSendsTheAnswersAndShowsTheCompletion() throws Exception {
        CddActivity cdd = cddFromMyInfo();

        ((Spinner) cdd.findViewById(R.id.spnJob)).setSelection(0);
        // Selects position 0 of the job list loaded from the server; the test later expects
        // jobCode "01" for it, and the idle lets the selection settle before the address step
        // starts another screen.
        LoginJobsTest.idle(100);
        chooseTheAddress(cdd);
        ((EditText) cdd.findViewById(R.id.etAddressDetail)).setText("101-1203");
        // The bank picker that this click starts is never run: its started Intent is taken and
        // answered with RESULT_OK and the bank_id and bank_name extras the form reads.
        cdd.findViewById(R.id.tvAccountCertificationBank).performClick();
        Intent banks = shadowOf(cdd).getNextStartedActivity();
        shadowOf(cdd).receiveResult(banks, Activity.RESULT_OK,
                new Intent().putExtra("bank_id", "004").putExtra("bank_name", "KB bank"));
        ((EditText) cdd.findViewById(R.id.etAccountInput)).setText("12345678901");
        // Next sends the form; the request and the screen change happen later, so the loop below
        // waits for them.
        cdd.findViewById(R.id.btnNext).performClick();

        // Polls for at most 400 rounds of idle(50) until the form finishes; if it never does, the
        // assertions below fail instead of the test hanging.
        for (int i = 0; i < 400 && !cdd.isFinishing(); i++) LoginJobsTest.idle(50);
        // The address and bank pickers' Intents were already taken by earlier
        // getNextStartedActivity calls, so this one is whatever the form started after sending.
        Intent complete = shadowOf(cdd).getNextStartedActivity();
        assertNotNull("no screen followed the form", complete);
        assertEquals(CddCompleteActivity.class.getName(), complete.getComponent().getClassName());
        // Nationality "KR" and realOwnerYn "Y" are never entered by the test, so they come from
        // values the form or the member's data supplies, not from any input here.
        Map<String, String> answers = server.state().cddAnswers.get(member.userId);
        assertNotNull("the stand-in received no answers", answers);
        assertEquals("01", answers.get("jobCode"));
        assertEquals("KR", answers.get("nationality"));
        assertEquals("12 Teheran-ro, Gangnam-gu, Seoul", answers.get("address"));
        assertEquals("101-1203", answers.get("detailAddress"));
        assertEquals("06234", answers.get("zipcode"));
        assertEquals("12345678901", answers.get("bankAccountNumber"));
        assertEquals("Y", answers.get("realOwnerYn"));
    }

    @Test
    public void aFormWithoutAnAddressIsNotSent() throws Exception {
        CddActivity cdd = cddFromMyInfo();

        ((Spinner) cdd.findViewById(R.id.spnJob)).setSelection(0);
        // Only a job is chosen; with no address the Next click must be stopped by the form's own
        // check before any request goes out.
        LoginJobsTest.idle(100);
        cdd.findViewById(R.id.btnNext).performClick();

        // The alert's title is compared with the string resource, not a literal, so the check
        // follows whatever text alert1_441_title holds.
        Dialog alert = LoginJobsTest.awaitDialog();
        assertEquals(cdd.getString(R.string.alert1_441_title),
                ((TextView) alert.findViewById(R.id.tvTitle)).getText().toString());
        // Both checks are needed: the form stays open and the server's map holds no entry for this
        // member.
        assertEquals(false, cdd.isFinishing());
        assertNull(server.state().cddAnswers.get(member.userId));
    }

    /** The address search's result, as AddressSearchActivity returns it. */
    private static void chooseTheAddress(CddActivity cdd) throws Exception {
        MemberOnThisDevice.aUserPauses();
        cdd.findViewById(R.id.tvAddressInput).performClick();
        Intent search = shadowOf(cdd).getNextStartedActivity();
        assertNotNull("the address search did not open", search);
        // These extras stand for AddressSearchActivity's result; the detail comes back empty, so
        // the caller fills etAddressDetail itself afterwards.
        shadowOf(cdd).receiveResult(search, Activity.RESULT_OK, new Intent()
                .putExtra("address_contents", "12 Teheran-ro, Gangnam-gu, Seoul")
                .putExtra("address_detail_contents", "")
                .putExtra("address_zipcode", "06234"));
        LoginJobsTest.idle(300);
    }

    /** Main screen, my info, "register my information": the member's CDD result opens the form. */
    private CddActivity cddFromMyInfo() throws Exception {
        // followTheIntro returns the Intent the intro ends with; for a signed-in member it has to
        // name MainOp2Activity.
        Intent next = TheStart.followTheIntro(TheStart.introFromTheLauncher());
        assertEquals(MainOp2Activity.class.getName(), next.getComponent().getClassName());
        MainOp2Activity main = Robolectric.buildActivity(MainOp2Activity.class, next).setup().get();
        // The main screen loads the user info into the MainDataRepository singleton
        // asynchronously, and the rest of the path needs it, so this waits up to 400 rounds.
        for (int i = 0; i < 400 && MainDataRepository.getInstance().getUserInfoData() == null; i++) {
            LoginJobsTest.idle(50);
        }
        assertNotNull("the main screen loaded no member", MainDataRepository.getInstance().getUserInfoData());
        // Drops any Intents the main screen started on its own, so the next one read is the one
        // openMyInfo starts.
        shadowOf(main).clearNextStartedActivities();
        ActivityUtil.INSTANCE.openMyInfo(main);
        Intent started = shadowOf(main).getNextStartedActivity();
        MyinfoMainActivity myInfo = Robolectric.buildActivity(MyinfoMainActivity.class, started).setup().get();
        LoginJobsTest.idle(200);

        myInfo.findViewById(R.id.registInfo_linearLayout).performClick();

        Intent form = TheStart.awaitNextScreen(myInfo);
        assertEquals(CddActivity.class.getName(), form.getComponent().getClassName());
        CddActivity cdd = Robolectric.buildActivity(CddActivity.class, form).setup().get();
        Spinner jobs = cdd.findViewById(R.id.spnJob);
        // The job spinner's adapter is filled only after the job list arrives; waiting for a
        // non-zero count keeps setSelection(0) from acting on an empty spinner.
        for (int i = 0; i < 400 && (jobs.getAdapter() == null || jobs.getAdapter().getCount() == 0); i++) {
            LoginJobsTest.idle(50);
        }
        assertNotNull("the form has no job list", jobs.getAdapter());
        LoginJobsTest.idle(300);
        return cdd;
    }
}
