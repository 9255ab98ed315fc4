/*
 * Tests the Pino box screens for a member who signed up on the server. Each test first sets up
 * Pino membership, documents and agreed terms directly in MemberRoutes, then opens screens. Most
 * tests enter through throughTheGate, which plays a link opening the gate and returns the Intent
 * of the screen the gate chose, then build that screen from it. The screens load from the server
 * in the background, so the tests poll with LoginJobsTest.idle in loops capped at 400 rounds of 50
 * ms, and they lay the window out before reading RecyclerView rows. Fields that use the secure
 * keypad are filled with typeOnTheKeypad.
 */
package com.dorletec.konamoney.screen.pino;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.TheStart;
import com.dorletec.konamoney.screen.member.LoginJobsTest;
import com.dorletec.konamoney.screen.member.MemberOnThisDevice;
import com.dorletec.konamoney.standin.MemberRoutes;
import com.dorletec.konamoney.standin.StandInServer;
import com.dorletec.konamoney.standin.StandInState;
import com.dorletec.konamoney.util.ActivityUtil;
import service.AccountActionType;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The Pino e-document box of a member who joined it, against the server stand-in: the gate
 * (ActivityUtil.openPinoGate) opens the document list (PinoMainActivity) or first the consent to
 * the terms added since (PinoConsentActivity); a document tapped asks for the Pino password
 * (PinoAuthPwActivity) while the member holds no certificate.
 */
@RunWith(RobolectricTestRunner.class)
public class PinoScreensJobsTest {

    private StandInServer server;
    private StandInState.User member;
    /**
     * Access to the server's state, used to set up Pino data and, after a join, to read the Pino
     * id that was stored.
     */
    private MemberRoutes pino;

    @Before
    public void aMemberWhoSignedUpOnThisDevice() throws Exception {
        server = StandInServer.shared();
        // The e-mail given at sign-up is the one the registration screen later offers as the Pino
        // id.
        member = MemberOnThisDevice.signUp(server, "kona11@konamoney.test", "135790", "01098765432");
        pino = MemberRoutes.of(server.state());
    }

    @Test
    public void thePinoBoxListsTheDocumentsReceivedNewestFirst() throws Exception {
        // Joined with both term ids, so the gate opens the list. The tests that join with P01
        // alone are sent to the consent screen instead.
        pino.joinedPino(member.userId, "hong.pino", "P01", "P02");
        pino.deliverPinoDocument(member.userId, "Health check-up notice", "National Health Service", "20260101");
        // The car tax bill is delivered second with the later date string, so newest-first puts it
        // in row 0.
        pino.deliverPinoDocument(member.userId, "Car tax bill", "Jeju City Hall", "20260201");

        PinoMainActivity box = Robolectric.buildActivity(PinoMainActivity.class, throughTheGate()).setup().get();

        RecyclerView rows = box.findViewById(R.id.recyclerView);
        // The adapter can be null until the screen sets it, so the loop checks that before the
        // item count.
        for (int i = 0; i < 400 && (rows.getAdapter() == null || rows.getAdapter().getItemCount() < 2); i++) LoginJobsTest.idle(50);
        // Without a measure and layout pass the RecyclerView has no child views, and getChildAt(0)
        // would return null.
        layOut(box);
        assertEquals(2, rows.getAdapter().getItemCount());
        // Row 0 is checked for title and sender, and row 1 for title, to confirm the newest-first
        // order.
        assertEquals("Car tax bill", textOf(rows.getChildAt(0), R.id.tvDocTitle));
        assertEquals("Jeju City Hall", textOf(rows.getChildAt(0), R.id.tvSender));
        assertEquals("Health check-up notice", textOf(rows.getChildAt(1), R.id.tvDocTitle));
        assertEquals(View.VISIBLE, box.findViewById(R.id.clCount).getVisibility());
    }

    @Test
    public void aDocumentTappedWithoutACertificateAsksForThePinoPassword() throws Exception {
        pino.joinedPino(member.userId, "hong.pino", "P01", "P02");
        pino.deliverPinoDocument(member.userId, "Car tax bill", "Jeju City Hall", "20260201");
        PinoMainActivity box = Robolectric.buildActivity(PinoMainActivity.class, throughTheGate()).setup().get();
        RecyclerView rows = box.findViewById(R.id.recyclerView);
        for (int i = 0; i < 400 && (rows.getAdapter() == null || rows.getAdapter().getItemCount() < 1); i++) LoginJobsTest.idle(50);
        layOut(box);
        MemberOnThisDevice.aUserPauses();

        // Tapping the row view itself is what opens the document.
        rows.getChildAt(0).performClick();

        Intent next = TheStart.awaitNextScreen(box);
        assertEquals(PinoAuthPwActivity.class.getName(), next.getComponent().getClassName());
        // The password screen is told it was opened to open a document.
        assertEquals(AccountActionType.OPEN_DOC, next.getSerializableExtra("INTENT_PINO_COME_TYPE"));
    }

    @Test
    public void thePinoPasswordSetIssuesTheCertificateSoADocumentAsksForItsPassword() throws Exception {
        pino.joinedPino(member.userId, "hong.pino", "P01", "P02");
        pino.deliverPinoDocument(member.userId, "Car tax bill", "Jeju City Hall", "20260201");
        Activity box = Robolectric.buildActivity(Activity.class).setup().get();
        MemberOnThisDevice.aUserPauses();
        // The password setup screen is opened directly from a plain Activity, without going
        // through the document list.
        ActivityUtil.INSTANCE.openPinoAuthPw(box, AccountActionType.OPEN_DOC);
        PinoAuthPwActivity auth = Robolectric.buildActivity(PinoAuthPwActivity.class,
                shadowOf(box).getNextStartedActivity()).setup().get();
        TextView submit = auth.findViewById(R.id.tvPositive);
        // Polls until the submit button shows the pino_auth_title text, which marks the screen as
        // ready; contentEquals is used because getText returns a CharSequence.
        for (int i = 0; i < 400 && !auth.getString(R.string.pino_auth_title).contentEquals(submit.getText()); i++) LoginJobsTest.idle(50);
        assertEquals(auth.getString(R.string.pino_auth_title), submit.getText().toString());

        // The same password goes into both fields; unlike the refused "konamoney", this one has
        // digits.
        typeOnTheKeypad(auth, R.id.pwdEt, "kona2025");
        typeOnTheKeypad(auth, R.id.pwdEtCheck, "kona2025");
        // Submit is only enabled once both fields are filled.
        assertTrue(submit.isEnabled());
        submit.performClick();

        for (int i = 0; i < 400 && !auth.isFinishing(); i++) LoginJobsTest.idle(50);
        // A finishing screen here means the password was accepted and the certificate issued.
        assertTrue(auth.isFinishing());
        // the document now asks for its own password
        PinoMainActivity list = Robolectric.buildActivity(PinoMainActivity.class, throughTheGate()).setup().get();
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        for (int i = 0; i < 400 && (rows.getAdapter() == null || rows.getAdapter().getItemCount() < 1); i++) LoginJobsTest.idle(50);
        layOut(list);
        MemberOnThisDevice.aUserPauses();
        rows.getChildAt(0).performClick();
        // With a certificate, the tapped document now leads to PinoPwActivity instead of
        // PinoAuthPwActivity.
        Intent next = TheStart.awaitNextScreen(list);
        assertEquals(PinoPwActivity.class.getName(), next.getComponent().getClassName());

        // the document's password screen opens it with that password
        PinoPwActivity documentPassword = Robolectric.buildActivity(PinoPwActivity.class, next).setup().get();
        // Gives the screen time to finish its own loading before the keypad is used.
        LoginJobsTest.idle(200);
        typeOnTheKeypad(documentPassword, R.id.pwdEt, "kona2025");
        MemberOnThisDevice.aUserPauses();
        documentPassword.findViewById(R.id.tvPositive).performClick();
        for (int i = 0; i < 400 && !documentPassword.isFinishing(); i++) LoginJobsTest.idle(50);
        // The password screen returns RESULT_OK and then opens the document.
        assertEquals(Activity.RESULT_OK, shadowOf(documentPassword).getResultCode());
        Intent document = shadowOf(documentPassword).getNextStartedActivity();
        // The document opens as an ACTION_VIEW Intent whose URL ends with the id of the single
        // document delivered to this member.
        assertEquals(Intent.ACTION_VIEW, document.getAction());
        assertTrue(document.getDataString().endsWith("/docs/DOC-" + member.userId + "-1"));
    }

    @Test
    public void aPinoPasswordWithoutADigitIsRefused() throws Exception {
        pino.joinedPino(member.userId, "hong.pino", "P01", "P02");
        Activity box = Robolectric.buildActivity(Activity.class).setup().get();
        MemberOnThisDevice.aUserPauses();
        ActivityUtil.INSTANCE.openPinoAuthPw(box, AccountActionType.OPEN_DOC);
        PinoAuthPwActivity auth = Robolectric.buildActivity(PinoAuthPwActivity.class,
                shadowOf(box).getNextStartedActivity()).setup().get();
        // Waits for the screen to load before anything is typed.
        LoginJobsTest.idle(300);

        // "konamoney" has no digit, so the screen must refuse it.
        typeOnTheKeypad(auth, R.id.pwdEt, "konamoney");
        typeOnTheKeypad(auth, R.id.pwdEtCheck, "konamoney");
        auth.findViewById(R.id.tvPositive).performClick();

        View error = auth.findViewById(R.id.tvPwError1);
        // The error appears only after the check runs, so the loop polls until it is visible.
        for (int i = 0; i < 400 && error.getVisibility() != View.VISIBLE; i++) LoginJobsTest.idle(50);
        assertEquals(View.VISIBLE, error.getVisibility());
        assertEquals(auth.getString(R.string.fieldAlert_22), ((TextView) error).getText().toString());
        // The refused password leaves the screen open.
        assertFalse(auth.isFinishing());
    }

    /** Opens the field's secure keypad, types the text on its shown keys and presses its done key. */
    private static void typeOnTheKeypad(Activity screen, int field, String text) throws Exception {
        // The tap opens the keypad, and the idle lets it appear before its keys are looked up.
        screen.findViewById(field).performClick();
        LoginJobsTest.idle(100);
        LoginJobsTest.type(screen, text);
        // The done key is found by its English label first, then by the other label the keypad may
        // show. If neither is found, done stays null and the click throws.
        View done = LoginJobsTest.findKey(screen.findViewById(android.R.id.content), "Done");
        if (done == null) done = LoginJobsTest.findKey(screen.findViewById(android.R.id.content), "\uc644\ub8cc");
        done.performClick();
        LoginJobsTest.idle(100);
    }

    @Test
    public void aPinoTermAddedSinceTheJoinIsAgreedBeforeTheDocuments() throws Exception {
        // Joined with P01 alone, so one term is left unagreed and the gate sends the member to
        // consent.
        pino.joinedPino(member.userId, "hong.pino", "P01");
        Intent toConsent = throughTheGate();
        assertEquals(PinoConsentActivity.class.getName(), toConsent.getComponent().getClassName());
        PinoConsentActivity consent = Robolectric.buildActivity(PinoConsentActivity.class, toConsent).setup().get();
        ViewGroup terms = consent.findViewById(R.id.mandatoryBodyView);
        // Only the one term not yet agreed is listed.
        assertEquals(1, terms.getChildCount());
        assertEquals("Pino personal information", textOf(terms.getChildAt(0), R.id.tvPolicyTitle));
        // Next stays disabled until the agree-all box is checked.
        assertFalse(consent.findViewById(R.id.btnNext).isEnabled());

        consent.findViewById(R.id.totalAgreeCb).performClick();
        assertTrue(consent.findViewById(R.id.btnNext).isEnabled());
        MemberOnThisDevice.aUserPauses();
        consent.findViewById(R.id.btnNext).performClick();

        Intent box = TheStart.awaitNextScreen(consent);
        assertEquals(PinoMainActivity.class.getName(), box.getComponent().getClassName());
        // the gate now finds every term agreed
        assertEquals(PinoMainActivity.class.getName(), throughTheGate().getComponent().getClassName());
    }

    @Test
    public void myPinoInfoShowsThePinoIdAndTheTermsAndTheTerminationLeavesTheBox() throws Exception {
        pino.joinedPino(member.userId, "hong.pino", "P01", "P02");
        PinoMainActivity box = Robolectric.buildActivity(PinoMainActivity.class, throughTheGate()).setup().get();
        LoginJobsTest.idle(200);
        MemberOnThisDevice.aUserPauses();
        box.findViewById(R.id.clMyInfo).performClick();
        // The recorded Intent is read at once: tapping clMyInfo starts the screen without waiting
        // on the server.
        Intent started = shadowOf(box).getNextStartedActivity();
        assertEquals(PinoMyInfoActivity.class.getName(), started.getComponent().getClassName());

        PinoMyInfoActivity myInfo = Robolectric.buildActivity(PinoMyInfoActivity.class, started).setup().get();
        TextView pinoId = myInfo.findViewById(R.id.tvUserId);
        ViewGroup terms = myInfo.findViewById(R.id.layoutPolicyList);
        // The term rows are added once the server answers, so the loop waits for the first one.
        for (int i = 0; i < 400 && terms.getChildCount() == 0; i++) LoginJobsTest.idle(50);
        assertEquals("hong.pino", pinoId.getText().toString());
        // Three term rows, the first being the Konamoney terms.
        assertEquals(3, terms.getChildCount());
        assertEquals("Konamoney terms of service", textOf(terms.getChildAt(0), R.id.tvPolicyTitle));

        // Opens the termination sheet as a dialog fragment.
        myInfo.findViewById(R.id.tvPinoCancel).performClick();
        LoginJobsTest.idle(200);
        androidx.fragment.app.DialogFragment sheet = null;
        // Finds the PinoTerminationDialog among the shown fragments; the lookup below needs it to
        // be present.
        for (androidx.fragment.app.Fragment shown : myInfo.getSupportFragmentManager().getFragments()) {
            if (shown instanceof com.dorletec.konamoney.screen.pino.dialog.PinoTerminationDialog) {
                sheet = (androidx.fragment.app.DialogFragment) shown;
            }
        }
        sheet.getDialog().findViewById(R.id.btnConfirm).performClick();

        // After termination the app returns to the main screen.
        Intent main = TheStart.awaitNextScreen(myInfo);
        assertEquals(com.dorletec.konamoney.screen.mainop2.MainOp2Activity.class.getName(), main.getComponent().getClassName());
        // the gate now finds no member: the registration with every term
        MemberOnThisDevice.aUserPauses();
        // With the membership ended, the gate sends the member to registration again.
        Intent register = throughTheGate();
        assertEquals(PinoRegisterActivity.class.getName(), register.getComponent().getClassName());

        // the registration lists every term and offers the member's e-mail as the Pino id; joining opens the box
        PinoRegisterActivity registration = Robolectric.buildActivity(PinoRegisterActivity.class, register).setup().get();
        ViewGroup toAgree = registration.findViewById(R.id.mandatoryBodyView);
        // The terms arrive from the server, so the loop waits for rows.
        for (int i = 0; i < 400 && toAgree.getChildCount() == 0; i++) LoginJobsTest.idle(50);
        assertEquals(3, toAgree.getChildCount());
        assertEquals("Konamoney terms of service", textOf(toAgree.getChildAt(0), R.id.tvPolicyTitle));
        assertEquals("Pino personal information", textOf(toAgree.getChildAt(2), R.id.tvPolicyTitle));
        // The e-mail from sign-up is filled in as the offered Pino id.
        assertEquals("kona11@konamoney.test", ((TextView) registration.findViewById(R.id.etEmail)).getText().toString());
        assertFalse(registration.findViewById(R.id.btnNext).isEnabled());
        registration.findViewById(R.id.totalAgreeCb).performClick();
        assertTrue(registration.findViewById(R.id.btnNext).isEnabled());
        MemberOnThisDevice.aUserPauses();
        registration.findViewById(R.id.btnNext).performClick();

        Intent joined = TheStart.awaitNextScreen(registration);
        assertEquals(PinoMainActivity.class.getName(), joined.getComponent().getClassName());
        // Joining stored the offered e-mail as the member's Pino id on the server.
        assertEquals("kona11@konamoney.test", pino.pinoIdOf(member.userId));
    }

    /** The gate as a link opens it; returns the screen it sends the member to. */
    private Intent throughTheGate() throws Exception {
        // A plain Activity calls openPinoGate so its started Intent can be read, and the gate is
        // then built from that Intent.
        Activity link = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityUtil.INSTANCE.openPinoGate(link, null);
        Intent started = shadowOf(link).getNextStartedActivity();
        PinoGateActivity gate = Robolectric.buildActivity(PinoGateActivity.class, started).setup().get();
        // Returns the Intent of the gate's next screen, for the caller to check or to start.
        return TheStart.awaitNextScreen(gate);
    }

    private static String textOf(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static void layOut(Activity activity) {
        // The decor view is measured at exactly 1080 by 1920 and laid out so lists create their
        // rows, and the looper then runs any work posted during layout.
        View screen = activity.getWindow().getDecorView();
        screen.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        screen.layout(0, 0, 1080, 1920);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theTermAddedSinceTheJoinIsStillTheOneToAgreeToAfterTheScreenTurns() throws Exception {
        pino.joinedPino(member.userId, "hong.pino", "P01");
        Intent toConsent = throughTheGate();
        assertEquals(PinoConsentActivity.class.getName(), toConsent.getComponent().getClassName());
        // recreate() destroys and rebuilds the screen as a rotation does, and the one term left to
        // agree must still be the only one listed afterwards.
        PinoConsentActivity consent = Robolectric.buildActivity(PinoConsentActivity.class, toConsent).setup().recreate().get();
        // The recreated screen gets time to load again before its rows are read.
        LoginJobsTest.idle(200);
        ViewGroup terms = consent.findViewById(R.id.mandatoryBodyView);
        assertEquals(1, terms.getChildCount());
        assertEquals("Pino personal information", textOf(terms.getChildAt(0), R.id.tvPolicyTitle));
    }
}
