/*
 * Checks that the notice list for challenge WALK-C1 shows only the notices that qualify for it, as
 * one row with title and date, and that tapping the row opens the notice detail with its title,
 * date and HTML body. The @Before method signs a walker in on the shared StandInServer, agrees all
 * walk terms and registers the challenge. openNoticeList then launches the list through the app's
 * own navigation function and builds the activity from the captured intent. Each screen loads its
 * data asynchronously, so the test polls with LoginJobsTest.idle(50) for up to 400 rounds before
 * each assertion.
 */
package com.dorletec.konawalk.presentation.ui.notice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.util.Base64;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dorletec.konamoney.screen.IntroActivity;
import com.dorletec.konamoney.screen.member.LoginJobsTest;
import com.dorletec.konamoney.standin.StandInServer;
import com.dorletec.konamoney.standin.WalkRoutes;
import com.dorletec.konawalk.TheWalk;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;

import androidx.databinding.DataBindingUtil;

import app.binding.NoticeDetailBinding;
import app.binding.NoticeListBinding;
import app.binding.WalkNoticeListBinding;
import app.walk.ext.WalkNavigationKt;

/**
 * The walk notices of a challenge: the list (opened as the challenge screen opens it,
 * WalkNavigation.startNoticeList) and a notice's detail, against the server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class WalkNoticeJobsTest {

    /**
     * Shared server whose state the WalkRoutes helper seeds with terms, the challenge and notices.
     */
    private StandInServer server;
    /**
     * Signed-in intro screen, used as the Activity that starts the notice list.
     */
    private IntroActivity intro;
    /**
     * Route helper over the server state; tests add notices through it before opening the list.
     */
    private WalkRoutes walk;

    @Before
    public void signedInWalker() throws Exception {
        server = StandInServer.shared();
        intro = TheWalk.signIn(server);
        walk = WalkRoutes.of(server.state());
        // Agreeing every walk term for the signed-in user keeps the walk screens from stopping at
        // a terms step.
        walk.agreeAllTerms(TheWalk.userId(server));
        // The challenge id "WALK-C1" must match the id passed to startNoticeList and the challenge
        // id given to addNotice.
        walk.addChallenge(new WalkRoutes.Challenge("WALK-C1", "Autumn 7000 steps", TheWalk.KA_ID, "PROGRESS", 7000));
    }

    private WalkNoticeListActivity openNoticeList() throws Exception {
        // Under Robolectric the call only records the intent on intro's shadow; the list activity
        // is built by hand from that intent.
        WalkNavigationKt.startNoticeList(intro, "WALK-C1", TheWalk.KA_ID);
        Intent toList = shadowOf(intro).getNextStartedActivity();
        assertEquals(WalkNoticeListActivity.class.getName(), toList.getComponent().getClassName());
        // setup() runs create, start and resume, so the view model starts loading before the
        // method returns.
        return Robolectric.buildActivity(WalkNoticeListActivity.class, toList).setup().get();
    }

    @Test
    public void theChallengesNoticesAreListedAndOneOpensWithItsContent() throws Exception {
        // Of the three notices, the later assertion of exactly one row shows that only N-1
        // qualifies: N-2 names a different challenge, and N-3 has no challenge and false in the
        // last flag.
        walk.addNotice("N-1", "WALK-C1", "Step counts are settled at midnight", "<p>Counts close at 00:00.</p>",
                "2026-11-02T10:00:00", false, true);
        walk.addNotice("N-2", "WALK-C2", "Another challenge's notice", "<p>no</p>", "2026-11-03T10:00:00", false, true);
        walk.addNotice("N-3", "", "Hidden in the app", "<p>no</p>", "2026-11-04T10:00:00", false, false);

        WalkNoticeListActivity list = openNoticeList();
        WalkNoticeListViewModel model = (WalkNoticeListViewModel) list.getViewModel();
        // Polling is needed because the list loads off the main thread; getValue() is called on
        // every round, so the live data must start with a non-null, empty list.
        for (int i = 0; i < 400 && model.getNoticeListLiveData().getValue().isEmpty(); i++) LoginJobsTest.idle(50);
        // One item proves the filtering happens before the list is shown, not in the adapter.
        assertEquals(1, model.getNoticeListLiveData().getValue().size());

        // Pushes the live data into the bound RecyclerView now rather than waiting for the next
        // frame.
        list.getViewDataBinding().executePendingBindings();
        RecyclerView rows = ((WalkNoticeListBinding) list.getViewDataBinding()).noticeList;
        // The list adapter works out the change off the main thread.
        for (int i = 0; i < 400 && (rows.getAdapter() == null || rows.getAdapter().getItemCount() == 0); i++) LoginJobsTest.idle(50);
        // Row views exist only after a measure and layout pass; without it getChildCount would
        // stay zero even with a filled adapter.
        rows.measure(0, 0);
        // A 1080 by 1920 area is large enough for the single row to be laid out.
        rows.layout(0, 0, 1080, 1920);
        assertEquals(1, rows.getChildCount());
        // Each row is a data-bound view, so its binding gives direct access to the row's text
        // views.
        NoticeListBinding row = DataBindingUtil.getBinding(rows.getChildAt(0));
        assertEquals("Step counts are settled at midnight", row.tvSecond.getText().toString());
        // The date shown is the date part of the notice's ISO timestamp, with slashes and no time
        // of day.
        assertEquals("2026/11/02", row.tvFirst.getText().toString());
        // The empty-state layout is hidden once a row exists.
        assertEquals(View.GONE, ((WalkNoticeListBinding) list.getViewDataBinding()).layoutEmpty.getVisibility());

        row.layout.performClick();
        // The click starts the detail screen; the intent is read from the list's shadow instead of
        // being launched.
        Intent toDetail = shadowOf(list).getNextStartedActivity();
        // A null intent here means the row's click handler did not start any activity.
        assertNotNull("the notice did not open", toDetail);
        assertEquals(WalkNoticeDetailActivity.class.getName(), toDetail.getComponent().getClassName());
        // The detail screen finds its notice only through this extra, under this exact key
        // spelling.
        assertEquals("N-1", toDetail.getStringExtra("WALK_ANNOUNCMENT_ID"));

        // The detail activity fetches the notice by id after setup, so its views start empty.
        WalkNoticeDetailActivity detail = Robolectric.buildActivity(WalkNoticeDetailActivity.class, toDetail).setup().get();
        NoticeDetailBinding shown = (NoticeDetailBinding) detail.getViewDataBinding();
        // In this layout the notice title appears in tvDate and its date in tvTitle; the poll
        // waits for the title to arrive.
        for (int i = 0; i < 400 && !"Step counts are settled at midnight".contentEquals(shown.tvDate.getText()); i++) LoginJobsTest.idle(50);
        assertEquals("Step counts are settled at midnight", shown.tvDate.getText().toString());
        // Only the year prefix is checked, so the date's exact format on this screen does not
        // matter here.
        assertTrue(shown.tvTitle.getText().toString(), shown.tvTitle.getText().toString().startsWith("2026"));
        // The WebView received the body as Base64 data, so the shadow's last load data is decoded
        // back to UTF-8 before being compared with the stored HTML.
        String html = new String(Base64.decode(shadowOf(shown.webView).getLastLoadData().data, Base64.DEFAULT), StandardCharsets.UTF_8);
        assertEquals("<p>Counts close at 00:00.</p>", html);
    }
}
