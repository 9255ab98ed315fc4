/*
 * Drives the EDD form that follows a sent CDD form. Before each test the member's CDD verdict in
 * MemberRoutes is set to "EDD", so sending the CDD form starts EddActivity instead of the
 * completion screen. The full test gets the ID card back from the OCR screen as a result Intent,
 * picks a purpose and a source of funds, and sends. It then checks what MemberRoutes recorded and
 * the amlStatusEnum now in the CDD answers. Last, it hands the EDD's result back to the CDD form
 * and follows that to CddCompleteActivity. The second test checks the two validation alerts in
 * their order. The helpers must run as cddFromMyInfo, sendTheCddForm, eddFrom, then the OCR result
 * and spinners.
 */
package com.dorletec.konamoney.screen.aml.edd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.TheStart;
import com.dorletec.konamoney.data.source.main.MainDataRepository;
import com.dorletec.konamoney.screen.aml.cdd.CddActivity;
import com.dorletec.konamoney.screen.aml.cdd.CddCompleteActivity;
import com.dorletec.konamoney.screen.mainop2.MainOp2Activity;
import com.dorletec.konamoney.screen.member.LoginJobsTest;
import com.dorletec.konamoney.screen.member.MemberOnThisDevice;
import com.dorletec.konamoney.screen.menu.myinfo.MyinfoMainActivity;
import com.dorletec.konamoney.standin.MemberRoutes;
import com.dorletec.konamoney.standin.StandInServer;
import com.dorletec.konamoney.standin.StandInState;
import com.dorletec.konamoney.util.ActivityUtil;
import com.dorletec.konaprepaysdk.enums.AmlIdType;
import com.dorletec.konaprepaysdk.model.data.AmlsEddReqData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.util.Map;

/**
 * The enhanced due diligence form (EddActivity), as the CDD form opens it when the server's CDD
 * verdict asks for EDD (CddPresenter.proceedToEdd, ActivityUtil.startEdd with its launcher):
 * the purposes and sources of funds come from the stand-in, the ID card comes back from the OCR
 * screen, the answers and the image go to the stand-in's EDD registration and execution.
 */
@RunWith(RobolectricTestRunner.class)
public class EddJobsTest {

    private static final String LOGIN_ID = "kona07@konamoney.test";

    private StandInServer server;
    private StandInState.User member;

    @Before
    public void aSignedInMemberDueForEdd() throws Exception {
        server = StandInServer.shared();
        member = MemberOnThisDevice.signUp(server, LOGIN_ID, "135790", "01077778888");
        // Without this verdict the CDD send goes to the completion screen, as CddJobsTest shows,
        // and sendTheCddForm's check for EddActivity would fail.
        MemberRoutes.of(server.state()).cddVerdicts.put(member.userId, "EDD");
    }

    @Test
    public void theEddFormSendsTheIdCardAndAnswersAndTheCddCompletes() throws Exception {
        CddActivity cdd = cddFromMyInfo();
        // The EDD Intent is kept because the CDD form later has to receive the EDD's result for
        // that same Intent.
        Intent eddIntent = sendTheCddForm(cdd);
        EddActivity edd = eddFrom(eddIntent);

        theIdCardFromTheOcr(edd);
        choose(edd, R.id.spnEddTransactionPurpose, 0);
        // Position 2 of the sources of funds is the choice whose moneyType is expected as "99";
        // the text typed into the input after it is expected back as moneyDetail.
        choose(edd, R.id.spnEddSourceOfFund, 2);
        ((EditText) edd.findViewById(R.id.etEddSourceOfFundInput)).setText("Inheritance");
        edd.findViewById(R.id.btnNext).performClick();

        // Waits up to 400 rounds for the EDD form to finish after sending, then asserts it did.
        for (int i = 0; i < 400 && !edd.isFinishing(); i++) LoginJobsTest.idle(50);
        assertTrue("the EDD form did not finish", edd.isFinishing());
        Map<String, String> answers = MemberRoutes.of(server.state()).eddAnswers.get(member.userId);
        assertNotNull("the stand-in executed no EDD", answers);
        // type, realName and ssnFront match the card that the OCR result carried, and file matches
        // the image's name, so both the fields and the image reached the server.
        assertEquals("IDCARD", answers.get("type"));
        assertEquals("Hong Gildong", answers.get("realName"));
        assertEquals("900101", answers.get("ssnFront"));
        assertEquals("01", answers.get("purposeType"));
        assertEquals("99", answers.get("moneyType"));
        assertEquals("Inheritance", answers.get("moneyDetail"));
        assertEquals("idcard.jpg", answers.get("file"));
        // The EDD execution also changes this member's CDD answers; amlStatusEnum there is
        // expected to read NORMAL afterwards.
        assertEquals("NORMAL", server.state().cddAnswers.get(member.userId).get("amlStatusEnum"));
        Intent result = shadowOf(edd).getResultIntent();
        assertEquals(Activity.RESULT_OK, shadowOf(edd).getResultCode());
        assertTrue(result.getBooleanExtra("intent_aml_complete", false));

        // the CDD form takes the EDD's result and shows the completion
        shadowOf(cdd).receiveResult(eddIntent, Activity.RESULT_OK, result);
        Intent complete = null;
        // The CDD form reacts to the result asynchronously, so this polls for the next started
        // Intent up to 400 rounds.
        for (int i = 0; i < 400 && complete == null; i++) {
            LoginJobsTest.idle(50);
            complete = shadowOf(cdd).getNextStartedActivity();
        }
        assertNotNull("no screen followed the EDD", complete);
        assertEquals(CddCompleteActivity.class.getName(), complete.getComponent().getClassName());

        // the completion tells the member so; its confirmation hands the completion back
        CddCompleteActivity done = Robolectric.buildActivity(CddCompleteActivity.class, complete).setup().get();
        assertEquals(done.getString(R.string.cdd_complete_title),
                ((TextView) done.findViewById(R.id.tvCddCompleteTitle)).getText().toString());
        // The first message line is checked as cdd_complete_message1 formatted with the app_name
        // string.
        assertEquals(done.getString(R.string.cdd_complete_message1, done.getString(R.string.app_name)),
                ((TextView) done.findViewById(R.id.tvCddCompleteMessage1)).getText().toString());
        // Confirm finishes the completion with RESULT_OK and the same intent_aml_complete flag the
        // EDD form returned.
        done.findViewById(R.id.btnConfirm).performClick();
        assertTrue(done.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(done).getResultCode());
        assertTrue(shadowOf(done).getResultIntent().getBooleanExtra("intent_aml_complete", false));
    }

    @Test
    public void anEddWithoutTheIdCardOrAPurposeIsNotSent() throws Exception {
        CddActivity cdd = cddFromMyInfo();
        EddActivity edd = eddFrom(sendTheCddForm(cdd));

        // With nothing filled, the first check to fail is the ID card one, which raises the
        // alert1_651 alert.
        edd.findViewById(R.id.btnNext).performClick();
        Dialog alert = LoginJobsTest.awaitDialog();
        assertEquals(edd.getString(R.string.alert1_651_title),
                ((TextView) alert.findViewById(R.id.tvTitle)).getText().toString());
        // Dismissed so the loop below can tell a new dialog apart from this one.
        alert.dismiss();

        theIdCardFromTheOcr(edd);
        edd.findViewById(R.id.btnNext).performClick();
        Dialog second = null;
        // getLatestDialog keeps returning the first alert until another appears, so the loop waits
        // for a different object, at most 400 rounds.
        for (int i = 0; i < 400 && (second == null || second == alert); i++) {
            LoginJobsTest.idle(50);
            second = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        }
        // With the card now present but no purpose chosen, the next alert must be alert1_656, and
        // nothing may be sent.
        assertEquals(edd.getString(R.string.alert1_656_title),
                ((TextView) second.findViewById(R.id.tvTitle)).getText().toString());
        assertEquals(false, edd.isFinishing());
        assertNull(MemberRoutes.of(server.state()).eddAnswers.get(member.userId));
    }

    /** What the ID card OCR screen returns (ActivityUtil.returnEddOcrResult): the card's fields and its image. */
    private static void theIdCardFromTheOcr(EddActivity edd) throws Exception {
        // Clicking the ID card area starts EddOcrActivity; the test does not run it and instead
        // returns the result it would produce.
        edd.findViewById(R.id.clEddIdCardAuth).performClick();
        Intent ocr = shadowOf(edd).getNextStartedActivity();
        assertNotNull("the ID card OCR did not open", ocr);
        assertEquals(EddOcrActivity.class.getName(), ocr.getComponent().getClassName());
        AmlsEddReqData card = new AmlsEddReqData();
        card.setType(AmlIdType.IDCARD);
        card.setRealName("Hong Gildong");
        card.setSsnFront("900101");
        card.setSsnBack("1234567");
        card.setIssueDate("20200101");
        card.setIssueOrg("Seoul Gangnam-gu");
        // The image is written into the form's cache directory, so the Uri in the result points at
        // a real file; these four bytes are its whole content.
        File image = new File(edd.getCacheDir(), "idcard.jpg");
        Files.write(image.toPath(), new byte[] {(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        // Three extras make up the result: the finish code, the filled AmlsEddReqData, and the
        // image's file Uri as a string, whose file name is later expected as the stored "file"
        // answer.
        shadowOf(edd).receiveResult(ocr, Activity.RESULT_OK, new Intent()
                .putExtra("intent_edd_ocr_finish", Activity.RESULT_OK)
                .putExtra("intent_edd_aml_req_data", card)
                .putExtra("intent_edd_aml_req_file_path", Uri.fromFile(image).toString()));
        LoginJobsTest.idle(200);
        // llEddIdCardDone being shown confirms that the form accepted the OCR result.
        assertEquals(true, edd.findViewById(R.id.llEddIdCardDone).isShown());
    }

    private static void choose(EddActivity edd, int spinnerId, int position) throws Exception {
        ((Spinner) edd.findViewById(spinnerId)).setSelection(position);
        // Gives the spinner's selection listener time to run before the next step.
        LoginJobsTest.idle(100);
    }

    private static EddActivity eddFrom(Intent intent) throws Exception {
        EddActivity edd = Robolectric.buildActivity(EddActivity.class, intent).setup().get();
        Spinner funds = edd.findViewById(R.id.spnEddSourceOfFund);
        // The sources of funds arrive from the server after the form starts; waiting for a
        // non-zero count keeps choose() from selecting on an empty spinner.
        for (int i = 0; i < 400 && (funds.getAdapter() == null || funds.getAdapter().getCount() == 0); i++) {
            LoginJobsTest.idle(50);
        }
        assertNotNull("the EDD form has no sources of funds", funds.getAdapter());
        LoginJobsTest.idle(300);
        return edd;
    }

    /** A complete CDD form, sent; the stand-in's verdict (EDD) opens the EDD form: its Intent. */
    private static Intent sendTheCddForm(CddActivity cdd) throws Exception {
        ((Spinner) cdd.findViewById(R.id.spnJob)).setSelection(0);
        // Fills the form the same way CddJobsTest does, but ends by waiting for whichever screen
        // the EDD verdict starts instead of waiting for the form to finish.
        LoginJobsTest.idle(100);
        MemberOnThisDevice.aUserPauses();
        cdd.findViewById(R.id.tvAddressInput).performClick();
        Intent search = shadowOf(cdd).getNextStartedActivity();
        shadowOf(cdd).receiveResult(search, Activity.RESULT_OK, new Intent()
                .putExtra("address_contents", "12 Teheran-ro, Gangnam-gu, Seoul")
                .putExtra("address_detail_contents", "")
                .putExtra("address_zipcode", "06234"));
        LoginJobsTest.idle(300);
        ((EditText) cdd.findViewById(R.id.etAddressDetail)).setText("101-1203");
        // The bank picker's Intent is answered directly with RESULT_OK, the bank_id and the
        // bank_name, without running the picker.
        cdd.findViewById(R.id.tvAccountCertificationBank).performClick();
        Intent banks = shadowOf(cdd).getNextStartedActivity();
        shadowOf(cdd).receiveResult(banks, Activity.RESULT_OK,
                new Intent().putExtra("bank_id", "004").putExtra("bank_name", "KB bank"));
        ((EditText) cdd.findViewById(R.id.etAccountInput)).setText("12345678901");
        cdd.findViewById(R.id.btnNext).performClick();

        Intent next = null;
        // Polls up to 400 rounds for the screen the verdict starts; it must be EddActivity.
        for (int i = 0; i < 400 && next == null; i++) {
            LoginJobsTest.idle(50);
            next = shadowOf(cdd).getNextStartedActivity();
        }
        assertNotNull("the CDD verdict opened no screen", next);
        assertEquals(EddActivity.class.getName(), next.getComponent().getClassName());
        return next;
    }

    /** Main screen, my info, "register my information": the CDD form. */
    private static CddActivity cddFromMyInfo() throws Exception {
        // The same path as CddJobsTest's helper without its intermediate checks; the form's Intent
        // is polled for, since my info may start it only after some idling.
        Intent next = TheStart.followTheIntro(TheStart.introFromTheLauncher());
        MainOp2Activity main = Robolectric.buildActivity(MainOp2Activity.class, next).setup().get();
        for (int i = 0; i < 400 && MainDataRepository.getInstance().getUserInfoData() == null; i++) {
            LoginJobsTest.idle(50);
        }
        shadowOf(main).clearNextStartedActivities();
        ActivityUtil.INSTANCE.openMyInfo(main);
        MyinfoMainActivity myInfo = Robolectric.buildActivity(MyinfoMainActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        LoginJobsTest.idle(200);
        myInfo.findViewById(R.id.registInfo_linearLayout).performClick();
        Intent form = null;
        for (int i = 0; i < 400 && form == null; i++) {
            LoginJobsTest.idle(50);
            form = shadowOf(myInfo).getNextStartedActivity();
        }
        assertNotNull("my info opened no form", form);
        CddActivity cdd = Robolectric.buildActivity(CddActivity.class, form).setup().get();
        Spinner jobs = cdd.findViewById(R.id.spnJob);
        // Waits for the job list as CddJobsTest does; sendTheCddForm then selects position 0 on
        // it.
        for (int i = 0; i < 400 && (jobs.getAdapter() == null || jobs.getAdapter().getCount() == 0); i++) {
            LoginJobsTest.idle(50);
        }
        LoginJobsTest.idle(300);
        return cdd;
    }
}
