/*
 * Signs a member up through MemberOnThisDevice and drives the inquiry request form the way a user
 * would. theInquiryForm opens the form through openInquiryRequest and waits for the server's
 * categories to fill the spinner. A test then picks a category, types CONTENTS, ticks the consent
 * box and presses send. What was sent is read back from server.state().inquiries, and the alert
 * shown is matched by its title. One test instead seeds an inquiry on the server and checks how
 * the inquiry list shows it.
 */
package com.dorletec.konamoney.screen.inquiry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import android.widget.Spinner;
import android.widget.TextView;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.screen.member.LoginJobsTest;
import com.dorletec.konamoney.screen.member.MemberOnThisDevice;
import com.dorletec.konamoney.standin.StandInServer;
import com.dorletec.konamoney.util.ActivityUtil;

import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * A 1:1 inquiry (InquiryRequestActivity, opened from the inquiry list with
 * ActivityUtil.openInquiryRequest) written by a member who signed up on this device, against the
 * server stand-in: the category the server offers, the contents, the consent; the server receives it,
 * and the inquiry list (InquiryActivity) shows what was sent.
 */
@RunWith(RobolectricTestRunner.class)
public class InquiryJobsTest {

    /**
     * Longer than 24 characters, so the subject cut from it shows: its first 24 characters are "My
     * card was charged twic".
     */
    private static final String CONTENTS = "My card was charged twice for one order yesterday evening.";

    private StandInServer server;
    /**
     * Set by theInquiryForm; every test that uses it calls that method first.
     */
    private InquiryRequestActivity form;

    @Before
    public void aMemberWhoSignedUpOnThisDevice() throws Exception {
        server = StandInServer.shared();
        MemberOnThisDevice.signUp(server, "kona05@konamoney.test", "135790", "01098765432");
    }

    /** The inquiry list's write button opens the form, which loads the server's categories. */
    private void theInquiryForm() throws Exception {
        Activity inquiryList = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityUtil.INSTANCE.openInquiryRequest(inquiryList);
        Intent started = shadowOf(inquiryList).getNextStartedActivity();
        assertEquals(InquiryRequestActivity.class.getName(), started.getComponent().getClassName());
        form = Robolectric.buildActivity(InquiryRequestActivity.class, started).setup().get();
        Spinner categories = form.findViewById(R.id.spItem);
        // Position 0 means no category (the test that never picks one gets the no-category alert),
        // so a count of at least two means the server's categories have arrived.
        for (int i = 0; i < 400 && (categories.getAdapter() == null || categories.getAdapter().getCount() < 2); i++) {
            LoginJobsTest.idle(50);
        }
        aFrame();
    }

    @Test
    public void theInquiryListShowsTheInquiriesSentAndTheirState() throws Exception {
        Map<String, String> earlier = new java.util.LinkedHashMap<>();
        earlier.put("categoryCode", "20");
        earlier.put("subCategoryCode", "22");
        earlier.put("subject", "A charge did not arrive");
        earlier.put("contents", "A charge did not arrive on my card.");
        earlier.put("regDt", String.valueOf(System.currentTimeMillis()));
        // Category 20 and sub-category 22 are expected in the list as "Card and charge" and
        // "Charge"; the inquiry has no answer yet.
        server.state().inquiries.add(earlier);
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();

        ActivityUtil.INSTANCE.openInquiry(home);

        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(InquiryActivity.class.getName(), started.getComponent().getClassName());
        InquiryActivity list = Robolectric.buildActivity(InquiryActivity.class, started).setup().get();
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        for (int i = 0; i < 400 && (rows.getAdapter() == null || rows.getAdapter().getItemCount() < 2); i++) {
            LoginJobsTest.idle(50);
        }
        // The rows exist as views only after a layout pass, which findViewById on the RecyclerView
        // needs.
        layOut(list);
        TextView category = rows.findViewById(R.id.tvHistoryFirstDepth);
        assertEquals("Card and charge", category.getText().toString());
        assertEquals("Charge", ((TextView) rows.findViewById(R.id.tvHistorySecondDepth)).getText().toString());
        // With no answer stored, the state column shows the unanswered text.
        assertEquals(list.getString(R.string.mantoman_history_answer_empty),
                ((TextView) rows.findViewById(R.id.tvHistoryQuestionState)).getText().toString());
    }

    /**
     * Forces a measure and layout pass at a fixed 1080 by 1920 pixels, then idles the main looper
     * so work posted during layout runs.
     */
    private static void layOut(Activity activity) {
        View screen = activity.getWindow().getDecorView();
        screen.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        screen.layout(0, 0, 1080, 1920);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the screen lay out its views (the spinner reports its selected row's view). */
    private void aFrame() {
        layOut(form);
    }

    @Test
    public void anInquiryIsSentWithItsCategoryAndContents() throws Exception {
        theInquiryForm();
        Spinner categories = form.findViewById(R.id.spItem);
        // Three entries: the no-category row at position 0 and two categories from the server.
        assertEquals(3, categories.getAdapter().getCount());
        // Position 1 picks category 10; the frame and the idle let the selection take effect
        // before the contents are typed.
        categories.setSelection(1, false);
        aFrame();
        LoginJobsTest.idle(500);
        ((EditText) form.findViewById(R.id.etContent)).setText(CONTENTS);
        // The consent is ticked in both send tests, so the no-category test's alert can only come
        // from the missing category.
        form.findViewById(R.id.checkBoxAgree).performClick();

        form.findViewById(R.id.tvBtn).performClick();

        Dialog sent = LoginJobsTest.awaitDialog();
        assertEquals(form.getString(R.string.alert1_56_title),
                ((TextView) sent.findViewById(R.id.tvTitle)).getText().toString());
        assertEquals(1, server.state().inquiries.size());
        Map<String, String> inquiry = server.state().inquiries.get(0);
        assertEquals("10", inquiry.get("categoryCode"));
        // No sub-category was picked, so none is sent.
        assertNull(inquiry.get("subCategoryCode"));
        // The subject is the first 24 characters of the contents.
        assertEquals(CONTENTS.substring(0, 24), inquiry.get("subject"));
        assertEquals(CONTENTS, inquiry.get("contents"));
    }

    @Test
    public void anInquiryWithoutCategoryIsNotSent() throws Exception {
        theInquiryForm();
        ((EditText) form.findViewById(R.id.etContent)).setText(CONTENTS);
        form.findViewById(R.id.checkBoxAgree).performClick();

        form.findViewById(R.id.tvBtn).performClick();

        Dialog alert = LoginJobsTest.awaitDialog();
        assertEquals(form.getString(R.string.alert1_58_title),
                ((TextView) alert.findViewById(R.id.tvTitle)).getText().toString());
        // Nothing reached the server: the form stopped at its check.
        assertEquals(0, server.state().inquiries.size());
    }
}
