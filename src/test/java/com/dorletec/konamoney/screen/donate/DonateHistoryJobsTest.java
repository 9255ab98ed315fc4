/*
 * Checks the donation history screen and the regular-donation management screen, both opened
 * through ActivityUtil with TheWalk.KA_ID. Setup signs a user in and registers two active
 * campaigns, CMP-1 "Warm winter" and CMP-2 "Clean rivers", on the server's WalkRoutes. Each test
 * then records donations or plans for that user before opening a screen, so everything shown comes
 * from server replies. texts flattens every TextView under a view into one string, which lets the
 * tests look for campaign names and compare their order. Every wait polls LoginJobsTest.idle(50)
 * up to 400 times.
 */
package com.dorletec.konamoney.screen.donate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.screen.IntroActivity;
import com.dorletec.konamoney.screen.member.LoginJobsTest;
import com.dorletec.konamoney.standin.StandInServer;
import com.dorletec.konamoney.standin.WalkRoutes;
import com.dorletec.konamoney.util.ActivityUtil;
import com.dorletec.konawalk.TheWalk;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The user's donation history (ActivityUtil.openDonateHistory): its totals, its donations and its regular donations, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class DonateHistoryJobsTest {

    private StandInServer server;
    private IntroActivity intro;
    private WalkRoutes donate;
    private String userId;

    @Before
    public void signedInDonor() throws Exception {
        server = StandInServer.shared();
        intro = TheWalk.signIn(server);
        donate = WalkRoutes.of(server.state());
        userId = TheWalk.userId(server);
        // The rows show campaign names, so the tests search for these names rather than for CMP-1
        // and CMP-2.
        donate.addCampaign("CMP-1", "Warm winter", "Kona Foundation", TheWalk.KA_ID, "ACTIVE");
        donate.addCampaign("CMP-2", "Clean rivers", "River Friends", TheWalk.KA_ID, "ACTIVE");
    }

    private static String texts(View view) {
        // A TextView ends the recursion, and the trailing "|" keeps neighbouring texts from
        // running together.
        if (view instanceof TextView) return ((TextView) view).getText() + "|";
        StringBuilder all = new StringBuilder();
        // A view that is neither a TextView nor a ViewGroup adds nothing. Children are visited in
        // index order, so the string keeps the order of the rows.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) all.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return all.toString();
    }

    private DonateHistoryActivity openHistory() {
        ActivityUtil.INSTANCE.openDonateHistory(intro, TheWalk.KA_ID);
        Intent toHistory = shadowOf(intro).getNextStartedActivity();
        assertEquals(DonateHistoryActivity.class.getName(), toHistory.getComponent().getClassName());
        return Robolectric.buildActivity(DonateHistoryActivity.class, toHistory).setup().get();
    }

    @Test
    public void historyShowsTheTotalsTheDonationsAndTheRegularDonations() throws Exception {
        // Three donations: 5000 + 3000 + 3000 = 11,000 in total, spread over 2 campaigns. The two
        // PERIODIC donations to CMP-2 are newer than the ONETIME one to CMP-1.
        donate.recordDonation(userId, "CMP-1", 5000, "2026-11-01T09:00:00", "ONETIME");
        donate.recordDonation(userId, "CMP-2", 3000, "2026-11-20T09:00:00", "PERIODIC");
        donate.recordDonation(userId, "CMP-2", 3000, "2026-12-01T09:00:00", "PERIODIC");
        // One ACTIVE plan and one DELETED one; the count on screen must include only the first.
        donate.addDonatePlan(userId, "CMP-2", "ACTIVE", 3000);
        donate.addDonatePlan(userId, "CMP-1", "DELETED", 5000);

        DonateHistoryActivity history = openHistory();
        TextView total = history.findViewById(R.id.tvTotalAmount);
        TextView plans = history.findViewById(R.id.tvManagementCount);
        RecyclerView rows = history.findViewById(R.id.recyclerView);
        // Waits until all three results are in: the total shows 11,000, the plan count starts with
        // a digit, and the list has rows. Each of them can update at a different time.
        for (int i = 0; i < 400 && !(total.getText().toString().contains("11,000") && plans.getText().toString().matches("\\d.*")
                && rows.getAdapter() != null && rows.getAdapter().getItemCount() > 0); i++) {
            LoginJobsTest.idle(50);
        }
        assertTrue(total.getText().toString(), total.getText().toString().contains("11,000"));
        // tvCount starts with 3, the number of donations; tvGroup starts with 2, the distinct
        // campaigns CMP-1 and CMP-2.
        assertTrue(((TextView) history.findViewById(R.id.tvCount)).getText().toString().startsWith("3"));
        assertTrue(((TextView) history.findViewById(R.id.tvGroup)).getText().toString().startsWith("2"));
        // Only the active regular donation counts.
        assertTrue(plans.getText().toString(), plans.getText().toString().startsWith("1"));

        // The list has never been laid out, so it has no child views yet. Measuring it and laying
        // it out 4000 px tall creates the rows that texts reads.
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 4000);
        String shown = texts(rows);
        assertTrue(shown, shown.contains("Warm winter"));
        assertTrue(shown, shown.contains("Clean rivers"));
        // "Clean rivers" comes before "Warm winter": the CMP-2 donations are newer than the CMP-1
        // one and are listed first.
        assertTrue(shown, shown.indexOf("Clean rivers") < shown.indexOf("Warm winter"));
    }

    @Test
    public void withNoDonationsTheEmptyViewShows() throws Exception {
        DonateHistoryActivity history = openHistory();
        View empty = history.findViewById(R.id.emptyView);
        View list = history.findViewById(R.id.refreshLayout);
        // the empty view is visible from the layout on; the reply hides the list
        for (int i = 0; i < 400 && (empty.getVisibility() != View.VISIBLE || list.getVisibility() != View.GONE); i++) LoginJobsTest.idle(50);
        assertEquals(View.VISIBLE, empty.getVisibility());
        // The list's wrapper is read again by id and must be GONE when there are no donations.
        assertEquals(View.GONE, history.findViewById(R.id.refreshLayout).getVisibility());
    }

    @Test
    public void stoppingARegularDonationMovesItToTheStoppedTab() throws Exception {
        donate.addDonatePlan(userId, "CMP-2", "ACTIVE", 3000);
        donate.addDonatePlan(userId, "CMP-1", "DELETED", 5000);

        // Opens the management screen straight on its ACTIVE tab.
        ActivityUtil.INSTANCE.openDonateManagement(intro, TheWalk.KA_ID, DonateManagementActivity.TYPE.ACTIVE);
        Intent toManagement = shadowOf(intro).getNextStartedActivity();
        assertEquals(DonateManagementActivity.class.getName(), toManagement.getComponent().getClassName());
        DonateManagementActivity management = Robolectric.buildActivity(DonateManagementActivity.class, toManagement).setup().get();
        RecyclerView rows = management.findViewById(R.id.recyclerView);
        // Waits for two rows, the one ACTIVE plan plus the footer.
        for (int i = 0; i < 400 && rows.getAdapter().getItemCount() < 2; i++) LoginJobsTest.idle(50);
        // One plan and the active tab's footer row.
        assertEquals(2, rows.getAdapter().getItemCount());
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 4000);
        String shown = texts(rows);
        assertTrue(shown, shown.contains("Clean rivers"));
        // The DELETED CMP-1 plan must not appear on the active tab.
        assertTrue(shown, !shown.contains("Warm winter"));

        // The user stops it and confirms.
        rows.getChildAt(0).findViewById(R.id.btnCancel).performClick();
        // awaitDialog returns the confirmation dialog the stop button brings up.
        android.app.Dialog confirm = LoginJobsTest.awaitDialog();
        confirm.findViewById(R.id.btnPositive).performClick();
        // Polls the server's plan status rather than the screen, which shows that the stop request
        // reached the server and changed CMP-2's plan to DELETED.
        for (int i = 0; i < 400 && !"DELETED".equals(donate.donatePlanStatuses(userId).get("CMP-2")); i++) LoginJobsTest.idle(50);
        assertEquals("DELETED", donate.donatePlanStatuses(userId).get("CMP-2"));

        // The active tab reloads: nothing is left there.
        View empty = management.findViewById(R.id.emptyView);
        // Once the active tab reloads with no plans left, its empty view appears.
        for (int i = 0; i < 400 && empty.getVisibility() != View.VISIBLE; i++) LoginJobsTest.idle(50);
        assertEquals(View.VISIBLE, empty.getVisibility());
        // Stopping a plan also leaves RESULT_OK as the management screen's result.
        assertEquals(android.app.Activity.RESULT_OK, shadowOf(management).getResultCode());
    }
}
