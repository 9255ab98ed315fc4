/*
 * Checks the alarm box screen against notifications that the test posts for the signed-in user
 * through MainRoutes. Before each test, the shared StandInServer's notification routes are reset
 * and the user is signed in through the intro. openAlarmBox then starts AlarmMainActivity from the
 * intent that ActivityUtil produced and waits for its load. Each test lays out the RecyclerView
 * and reads the rows' text views. The list's adapter count, the row order and the empty view's
 * visibility together describe what was listed.
 */
package com.dorletec.konamoney.screen.alarm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.TheStart;
import com.dorletec.konamoney.screen.IntroActivity;
import com.dorletec.konamoney.standin.MainRoutes;
import com.dorletec.konamoney.standin.StandInServer;
import com.dorletec.konamoney.util.ActivityUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The alarm box (알림함): the notifications the server sent the signed-in user, listed newest
 * first on the first tab, as ActivityUtil.openAlarmMain opens it from the menus.
 */
@RunWith(RobolectricTestRunner.class)
public class AlarmBoxJobsTest {

    /**
     * StandInServer.shared() returns one server for every test, so state written by an earlier
     * test is still present unless it is reset.
     */
    private StandInServer server;
    private MainRoutes routes;
    private String userId;
    private IntroActivity intro;

    @Before
    public void signedIn() throws Exception {
        server = StandInServer.shared();
        routes = MainRoutes.of(server.state());
        // This clears whatever an earlier test sent through these routes, because the server is
        // shared. Without it, the item counts below would grow from test to test.
        routes.reset();
        TheStart.keepSavedLogin(server, "kona01", "123456");
        userId = server.state().userByLoginId("kona01").userId;
        intro = TheStart.introFromTheLauncher();
        TheStart.followTheIntro(intro);
    }

    /**
     * The helper only records the start on the intro, so the test reads that intent and builds the
     * screen from it itself. That also proves the helper targets AlarmMainActivity.
     */
    private AlarmMainActivity openAlarmBox() throws InterruptedException {
        ActivityUtil.INSTANCE.openAlarmMain(intro, 0);
        Intent intent = shadowOf(intro).getNextStartedActivity();
        assertEquals(AlarmMainActivity.class.getName(), intent.getComponent().getClassName());
        AlarmMainActivity box = Robolectric.buildActivity(AlarmMainActivity.class, intent).setup().get();
        // 120 rounds of idling the main looper plus a 50 ms sleep give the screen about 6 s for
        // its load to finish. Work queued off the main thread needs the sleeps, and its posted
        // results need the idling.
        for (int i = 0; i < 120; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        return box;
    }

    private static String textOf(View item, int id) {
        TextView view = item.findViewById(id);
        return view.getText().toString();
    }

    @Test
    public void alarmBoxListsTheUsersNotificationsNewestFirst() throws Exception {
        // The two sends are one hour (3,600,000 ms) and one minute (60,000 ms) old, so "Points
        // used" is the newer one.
        long now = System.currentTimeMillis();
        routes.sendNotification(userId, new MainRoutes.Notification("USER_POINT_SUCCESS",
                "Points received", "1,000 points were added", null, now - 3_600_000L));
        routes.sendNotification(userId, new MainRoutes.Notification("USER_POINT_SUCCESS",
                "Points used", "500 points were used", null, now - 60_000L));

        AlarmMainActivity box = openAlarmBox();

        View alarms = box.findViewById(R.id.layoutPushContainer);
        RecyclerView list = alarms.findViewById(R.id.mainContent_recyclerView);
        assertNotNull(list);
        // A RecyclerView creates no child views until it is measured and laid out; 4000 px of
        // height leaves room for every row.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        // the list's first row is its fixed header
        assertEquals(1 + 2, list.getAdapter().getItemCount());
        // Child 0 is the header, so child 1 holds the newest notification and child 2 the one an
        // hour old.
        assertEquals("Points used", textOf(list.getChildAt(1), R.id.titleTv));
        assertEquals("500 points were used", textOf(list.getChildAt(1), R.id.descriptionTv));
        assertEquals("Points received", textOf(list.getChildAt(2), R.id.titleTv));
        assertEquals(View.GONE, alarms.findViewById(R.id.emptyViewLayout).getVisibility());
    }

    @Test
    public void aNotificationWithoutItsDataLeavesTheOthersListed() throws Exception {
        long now = System.currentTimeMillis();
        routes.sendNotification(userId, new MainRoutes.Notification("RECHARGE_SUCCESS",
                "Recharged", "10,000 won was recharged", null, now - 3_600_000L));
        routes.sendNotification(userId, new MainRoutes.Notification("USER_POINT_SUCCESS",
                "Points used", "500 points were used", null, now - 60_000L));

        AlarmMainActivity box = openAlarmBox();

        View alarms = box.findViewById(R.id.layoutPushContainer);
        RecyclerView list = alarms.findViewById(R.id.mainContent_recyclerView);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        // Only one notification is counted: the RECHARGE_SUCCESS one is dropped, while the
        // USER_POINT_SUCCESS one with the same null data is kept.
        assertEquals(1 + 1, list.getAdapter().getItemCount());
        assertEquals("Points used", textOf(list.getChildAt(1), R.id.titleTv));
        assertEquals(View.GONE, alarms.findViewById(R.id.emptyViewLayout).getVisibility());
    }

    @Test
    public void alarmBoxWithoutNotificationsShowsItsEmptyView() throws Exception {
        AlarmMainActivity box = openAlarmBox();

        View alarms = box.findViewById(R.id.layoutPushContainer);
        RecyclerView list = alarms.findViewById(R.id.mainContent_recyclerView);
        // Adapter counts need no layout, and a count of 1 means that only the header is there.
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, alarms.findViewById(R.id.emptyViewLayout).getVisibility());
    }
}
