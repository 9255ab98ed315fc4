/*
 * Checks the notice detail screen that ActivityUtil.openScreenByCode opens for code 26 and a
 * notice number. Setup resets the notice data, zeroes ActivityUtil.lastActionTime and builds a
 * bare Activity to act as caller. openNotice captures the Intent that caller starts and builds
 * NoticeWebViewActivity from it. One test posts notice 7 and reads the title, the date and the
 * body loaded into the WebView. An unknown number closes the screen after the server replies, and
 * a negative number closes it during setup without any request.
 */
package com.dorletec.konamoney.screen.customer.notice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.util.Base64;

import com.dorletec.konamoney.screen.member.LoginJobsTest;
import com.dorletec.konamoney.standin.MainRoutes;
import com.dorletec.konamoney.standin.StandInServer;
import com.dorletec.konamoney.util.ActivityUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;

import app.binding.NoticeWebviewBinding;

/**
 * A notice of the board (NoticeWebViewActivity), opened through ActivityUtil.openNoticeWebView
 * (the notice list, and the app link 26 with the notice's number): it shows the notice the server
 * holds, its title, day and body.
 */
@RunWith(RobolectricTestRunner.class)
public class NoticeDetailJobsTest {

    private StandInServer server;
    private Activity caller;

    @Before
    public void fromAScreenOfTheApp() throws Exception {
        server = StandInServer.shared();
        // Each test starts from the notices it posts itself. The closing test relies on notice 8
        // not existing.
        MainRoutes.of(server.state()).reset();
        // lastActionTime is held on ActivityUtil itself and outlives a test, so it is zeroed to
        // keep an earlier test's action from affecting this open.
        ActivityUtil.lastActionTime = 0;
        // A plain Activity is enough as caller, since only the Intent it is asked to start is
        // inspected.
        caller = Robolectric.buildActivity(Activity.class).setup().get();
    }

    private NoticeWebViewActivity openNotice(String number) {
        ActivityUtil.INSTANCE.openScreenByCode(caller, 26, number);
        Intent opened = shadowOf(caller).getNextStartedActivity();
        assertEquals(NoticeWebViewActivity.class.getName(), opened.getComponent().getClassName());
        return Robolectric.buildActivity(NoticeWebViewActivity.class, opened).setup().get();
    }

    @Test
    public void appLinkOpensTheNoticeTheServerHolds() throws Exception {
        long posted = 1765000000000L;
        // Arguments: notice number 7, its title, its HTML body and the posted time in epoch
        // milliseconds.
        MainRoutes.of(server.state()).postNotice(7, "Service hours change", "<p>From Monday the help desk opens at 9.</p>", posted);

        NoticeWebViewActivity screen = openNotice("7");
        // The binding field is read through the screen and cast to this layout's binding to reach
        // the title, date and WebView.
        NoticeWebviewBinding view = (NoticeWebviewBinding) screen.binding;
        // the layout's title starts with a placeholder: wait for the notice's own
        for (int i = 0; i < 400 && !"Service hours change".contentEquals(view.titleText.getText()); i++) LoginJobsTest.idle(50);

        assertEquals("Service hours change", view.titleText.getText().toString());
        // The expected date uses the test JVM's default time zone and the yyyy/MM/dd pattern, so
        // it follows whatever zone the test runs in.
        assertEquals(new SimpleDateFormat("yyyy/MM/dd").format(new Date(posted)), view.dateText.getText().toString());
        // The body is read from the last loadData call Robolectric recorded. It arrives
        // base64-encoded, so it is decoded as UTF-8 before being compared with the posted HTML.
        ShadowWebView.LoadData page = shadowOf(view.webView).getLastLoadData();
        assertEquals("base64", page.encoding);
        assertEquals("<p>From Monday the help desk opens at 9.</p>",
                new String(Base64.decode(page.data, Base64.DEFAULT), StandardCharsets.UTF_8));
    }

    @Test
    public void noticeTheServerDoesNotHaveClosesTheScreen() throws Exception {
        NoticeWebViewActivity screen = openNotice("8");

        // The screen only finishes once the reply for the unknown notice is handled, so the test
        // waits for it with the same 20 s cap.
        for (int i = 0; i < 400 && !screen.isFinishing(); i++) LoginJobsTest.idle(50);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void negativeNoticeNumberClosesAtOnceWithoutAsking() {
        // Built directly, this Intent carries -1 as an int under intent_notice_data instead of
        // going through the link code.
        Intent opened = new Intent(caller, NoticeWebViewActivity.class).putExtra("intent_notice_data", -1);
        NoticeWebViewActivity screen = Robolectric.buildActivity(NoticeWebViewActivity.class, opened).setup().get();

        // No idling happens before this check, so the screen must finish during setup itself.
        assertTrue(screen.isFinishing());
        // The request log holds no notice-detail GET, which shows the screen closed without asking
        // the server.
        assertTrue(server.received().stream().noneMatch(r -> r.startsWith("GET /api/app/notice/detail")));
    }
}
