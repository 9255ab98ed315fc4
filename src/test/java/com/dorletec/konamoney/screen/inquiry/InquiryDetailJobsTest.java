/*
 * Signs a member up through MemberOnThisDevice, seeds two inquiries on the StandInServer, and
 * reaches the detail screen the way a user would. theList opens the list and waits for its rows,
 * and theDetailOfTheNewestRow taps the first row and waits for the detail text. The tests then
 * check that detail, send a change through InquiryModifyActivity, withdraw the inquiry and open
 * the basic card guide. Each seeded inquiry is a map the test keeps a reference to, so whatever
 * the server side writes into sent (new contents, the withdrawn flag) is read straight from it.
 * layOut forces a layout pass so RecyclerView rows and spinner selections exist as views.
 */
package com.dorletec.konamoney.screen.inquiry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.screen.customer.guide.BasicCardGuideActivity;
import com.dorletec.konamoney.screen.member.LoginJobsTest;
import com.dorletec.konamoney.screen.member.MemberOnThisDevice;
import com.dorletec.konamoney.standin.StandInServer;
import com.dorletec.konamoney.util.ActivityUtil;

import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * A 1:1 inquiry sent earlier, opened from the inquiry list (InquiryDetailActivity, through
 * ActivityUtil.openInquiryDetail as the list's row opens it), against the server stand-in: the
 * detail the server returns for its number, its change (InquiryModifyActivity) and its withdrawal;
 * and the support's basic card guide (BasicCardGuideActivity, as the usage history opens it).
 */
@RunWith(RobolectricTestRunner.class)
public class InquiryDetailJobsTest {

    private StandInServer server;
    /**
     * The same map object that sits in the server's inquiry list; changes and the withdrawal are
     * asserted by reading it.
     */
    private Map<String, String> sent;

    @Before
    public void aMemberWithAnUnansweredInquiry() throws Exception {
        server = StandInServer.shared();
        MemberOnThisDevice.signUp(server, "kona09@konamoney.test", "135790", "01098765432");
        Map<String, String> older = new LinkedHashMap<>();
        older.put("categoryCode", "10");
        older.put("subject", "How do I change my id");
        older.put("contents", "How do I change my login id?");
        // Registered one day (86,400,000 ms) before sent, so sent is the newer of the two and is
        // expected in the first row.
        older.put("regDt", String.valueOf(System.currentTimeMillis() - 86_400_000L));
        server.state().inquiries.add(older);
        sent = new LinkedHashMap<>();
        sent.put("categoryCode", "20");
        // Category 20 with sub-category 22, which the detail shows as "[Card and charge >
        // Charge]".
        sent.put("subCategoryCode", "22");
        sent.put("subject", "A charge did not arrive");
        sent.put("contents", "A charge did not arrive on my card.");
        sent.put("regDt", String.valueOf(System.currentTimeMillis()));
        server.state().inquiries.add(sent);
    }

    @Test
    public void theDetailShowsTheInquiryOfTheRowTapped() throws Exception {
        InquiryDetailActivity detail = theDetailOfTheNewestRow();

        assertEquals("[Card and charge > Charge]", textOf(detail, R.id.tvQuestionCategory));
        assertEquals("A charge did not arrive on my card.", textOf(detail, R.id.tvQuestionContents));
        // The waiting-for-answer block is shown because the seeded inquiry has no answer.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.clStateWait).getVisibility());
    }

    @Test
    public void aChangedInquiryIsSentWithItsNewContents() throws Exception {
        InquiryDetailActivity detail = theDetailOfTheNewestRow();
        // The start of InquiryModifyActivity is polled for, up to 400 rounds, rather than read
        // once right after the click.
        detail.findViewById(R.id.tvModify).performClick();
        Intent started = null;
        for (int i = 0; i < 400 && started == null; i++) {
            LoginJobsTest.idle(50);
            started = shadowOf(detail).getNextStartedActivity();
        }
        assertEquals(InquiryModifyActivity.class.getName(), started.getComponent().getClassName());
        InquiryModifyActivity modify = Robolectric.buildActivity(InquiryModifyActivity.class, started).setup().get();
        Spinner categories = modify.findViewById(R.id.spItem);
        Spinner subCategories = modify.findViewById(R.id.spItemSub);
        // Waits until the sub-category spinner has an adapter and a selection past position 0,
        // that is, until the stored sub-category has been applied; layOut in each round lets the
        // spinners lay out their selection.
        for (int i = 0; i < 400 && (subCategories.getAdapter() == null || subCategories.getSelectedItemPosition() < 1); i++) {
            LoginJobsTest.idle(50);
            layOut(modify);
        }
        // The request form maps position 1 to category 10 (see InquiryJobsTest), so position 2
        // here is category 20, carried over from the inquiry.
        assertEquals(2, categories.getSelectedItemPosition());
        EditText contents = modify.findViewById(R.id.etContent);
        assertEquals("A charge did not arrive on my card.", contents.getText().toString());
        contents.setText("The charge of 10,000 won did not arrive.");

        // tvBtn sends the change; the loop then waits until the new text has been written into
        // sent on the server side.
        modify.findViewById(R.id.tvBtn).performClick();

        for (int i = 0; i < 400 && !"The charge of 10,000 won did not arrive.".equals(sent.get("contents")); i++) {
            LoginJobsTest.idle(50);
        }
        assertEquals("The charge of 10,000 won did not arrive.", sent.get("contents"));
        // The sub-category must survive an edit that only changed the contents.
        assertEquals("22", sent.get("subCategoryCode"));
        Dialog done = LoginJobsTest.awaitDialog();
        done.findViewById(R.id.btnPositive).performClick();
        for (int i = 0; i < 400 && !modify.isFinishing(); i++) LoginJobsTest.idle(50);
        // RESULT_OK is set once the confirmation dialog's positive button has been pressed.
        assertEquals(Activity.RESULT_OK, shadowOf(modify).getResultCode());
    }

    @Test
    public void aWithdrawnInquiryLeavesTheList() throws Exception {
        InquiryDetailActivity detail = theDetailOfTheNewestRow();

        // By the time the first alert shows, sent is already marked withdrawn, so the alert
        // reports the withdrawal rather than asking for confirmation before it.
        detail.findViewById(R.id.tvDelete).performClick();

        Dialog done = LoginJobsTest.awaitDialog();
        assertEquals(detail.getString(R.string.alert1_791_title),
                ((TextView) done.findViewById(R.id.tvTitle)).getText().toString());
        assertEquals("Y", sent.get("withdrawn"));
        done.findViewById(R.id.btnPositive).performClick();
        assertTrue(detail.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(detail).getResultCode());
        // the list shows only the older inquiry
        InquiryActivity list = theList();
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        // The first row's category is now Membership, the category 10 of the older inquiry.
        assertEquals("Membership", ((TextView) rows.findViewById(R.id.tvHistoryFirstDepth)).getText().toString());
    }

    @Test
    public void theBasicCardGuideShowsTheGuidePageOfTheService() throws Exception {
        // A plain Activity is the caller; only the intent that openBasicCardGuide starts is
        // checked.
        Activity usageHistory = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityUtil.INSTANCE.openBasicCardGuide(usageHistory);
        Intent started = shadowOf(usageHistory).getNextStartedActivity();
        assertEquals(BasicCardGuideActivity.class.getName(), started.getComponent().getClassName());

        BasicCardGuideActivity guide = Robolectric.buildActivity(BasicCardGuideActivity.class, started).setup().get();

        String shown = shadowOf((android.webkit.WebView) guide.findViewById(R.id.basicCardGuideWebView)).getLastLoadedUrl();
        // Only the end of the loaded URL is pinned: the guide path and its aspId query value.
        assertTrue(shown.endsWith("/guide/basiccard?aspId=000140000000000"));
    }

    /**
     * Opens InquiryActivity through openInquiry and waits until its adapter reports at least two
     * items; after 400 rounds without that, it returns anyway, since no assertion follows the
     * loop.
     */
    private InquiryActivity theList() throws Exception {
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityUtil.INSTANCE.openInquiry(home);
        InquiryActivity list = Robolectric.buildActivity(InquiryActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        for (int i = 0; i < 400 && (rows.getAdapter() == null || rows.getAdapter().getItemCount() < 2); i++) {
            LoginJobsTest.idle(50);
        }
        layOut(list);
        return list;
    }

    /**
     * findViewById returns the first layoutInquiry row, which is expected to be sent, the newer
     * inquiry; the detail counts as loaded once tvQuestionContents is no longer empty, which needs
     * the server's detail answer.
     */
    private InquiryDetailActivity theDetailOfTheNewestRow() throws Exception {
        InquiryActivity list = theList();
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        MemberOnThisDevice.aUserPauses();
        rows.findViewById(R.id.layoutInquiry).performClick();
        Intent started = shadowOf(list).getNextStartedActivity();
        assertEquals(InquiryDetailActivity.class.getName(), started.getComponent().getClassName());
        InquiryDetailActivity detail = Robolectric.buildActivity(InquiryDetailActivity.class, started).setup().get();
        for (int i = 0; i < 400 && textOf(detail, R.id.tvQuestionContents).isEmpty(); i++) LoginJobsTest.idle(50);
        MemberOnThisDevice.aUserPauses();
        return detail;
    }

    private static String textOf(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Measures and lays out the decor view at exactly 1080 by 1920 pixels so RecyclerView rows and
     * Spinner selection views get created, then idles the main looper to run whatever the pass
     * posted.
     */
    private static void layOut(Activity activity) {
        View screen = activity.getWindow().getDecorView();
        screen.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        screen.layout(0, 0, 1080, 1920);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
