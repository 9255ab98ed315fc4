/*
 * Checks the side menu of a signed-in user whose server state has a recharge account and two
 * service menus for the placeholder area. Setup resets the main routes, seeds that data, runs the
 * intro, and builds SideMenuActivity from the intent openSideMenu started. tap() spaces each click
 * in both looper and wall-clock time, then returns the intent the click started. The tests check
 * the screen and extras behind each entry, the masked recharge account, and the area menus, one of
 * which opens its link as ACTION_VIEW.
 */
package com.dorletec.konamoney.screen.menu.sidemenu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.TheStart;
import com.dorletec.konamoney.screen.IntroActivity;
import com.dorletec.konamoney.screen.alarm.AlarmMainActivity;
import com.dorletec.konamoney.screen.customer.notice.NoticeMainActivity;
import com.dorletec.konamoney.screen.menu.breakdown.BreakdownListActivity;
import com.dorletec.konamoney.screen.menu.refund.RequestRefundCardActivity;
import com.dorletec.konamoney.screen.menu.reportlost.ReportLostMainActivity;
import com.dorletec.konamoney.standin.MainRoutes;
import com.dorletec.konamoney.standin.StandInServer;
import com.dorletec.konamoney.util.ActivityUtil;
import com.dorletec.konamoney.util.MaskingUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/**
 * The side (hamburger) menu of a signed-in user, opened by ActivityUtil.openSideMenu: each of
 * its entries opens its screen with the extras that screen reads.
 */
@RunWith(RobolectricTestRunner.class)
public class SideMenuJobsTest {

    private SideMenuActivity menu;
    private StandInServer server;

    @Before
    public void openTheMenu() throws Exception {
        server = StandInServer.shared();
        TheStart.keepSavedLogin(server, "kona01", "123456");
        // The array holds bank code, bank name and account number. The menu is expected to show
        // the name and the number masked.
        server.state().rechargeAccounts.put(server.state().userByLoginId("kona01").userId,
                new String[]{"004", "KB bank", "12345678901234"});
        // the area's service menus (the user has no card, so the menu asks for the placeholder area)
        MainRoutes routes = MainRoutes.of(server.state());
        // The server is shared between tests, so earlier menus are cleared before these two are
        // added.
        routes.reset();
        // Both menus go under one group, so the menu layout ends up with three children: the group
        // title and two items.
        routes.addMenu("000000000000000", "Local services", "Bike rental", "https://bike.example/rent");
        routes.addMenu("000000000000000", "Local services", "Call the town hall", "tel:0311234567");
        IntroActivity intro = TheStart.introFromTheLauncher();
        TheStart.followTheIntro(intro);

        ActivityUtil.INSTANCE.openSideMenu(intro);
        Intent intent = shadowOf(intro).getNextStartedActivity();
        assertEquals(SideMenuActivity.class.getName(), intent.getComponent().getClassName());
        menu = Robolectric.buildActivity(SideMenuActivity.class, intent).setup().get();
        // Runs whatever setup posted to the main looper, so the first tap starts from a settled
        // screen.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Taps an entry and returns what it started; taps closer together than the views' debounce
     * (looper time) or ActivityUtil.isClickTooFast (wall-clock time) count once, so they are
     * spaced out.
     */
    private Intent tap(int entry) throws InterruptedException {
        return tap(menu.findViewById(entry));
    }

    private Intent tap(android.view.View entry) throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Thread.sleep(ActivityUtil.MIN_MILL_SEC_BETWEEN_ACTIONS + 50);
        entry.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Takes and removes the next started intent, so each tap's check sees the launch that tap
        // caused, as long as every tap is checked.
        Intent next = shadowOf(menu).getNextStartedActivity();
        assertNotNull("the entry started nothing", next);
        return next;
    }

    @Test
    public void menuEntriesOpenTheirScreens() throws Exception {
        Intent alarm = tap(R.id.layoutAlarm);
        assertEquals(AlarmMainActivity.class.getName(), alarm.getComponent().getClassName());
        // The default of -1 makes a missing PAGE_NO fail; the menu must open the alarm screen on
        // page 0.
        assertEquals(0, alarm.getIntExtra("PAGE_NO", -1));

        assertEquals(ReportLostMainActivity.class.getName(), tap(R.id.layoutLostAndReissue).getComponent().getClassName());

        Intent refund = tap(R.id.layoutRefund);
        assertEquals(RequestRefundCardActivity.class.getName(), refund.getComponent().getClassName());
        // Like the refund test, the menu must put card_par as an empty string rather than leave it
        // out.
        assertEquals("", refund.getStringExtra("card_par"));

        assertEquals(BreakdownListActivity.class.getName(), tap(R.id.layoutBreakdown).getComponent().getClassName());
        assertEquals(NoticeMainActivity.class.getName(), tap(R.id.layoutNotice).getComponent().getClassName());
    }

    @Test
    public void theMenuShowsTheUsersRechargeAccountMasked() throws Exception {
        android.widget.TextView bank = menu.findViewById(R.id.tvBankAccountTitle);
        // Waits until the bank name arrives from the server. The failure message lists the
        // requests the server left unanswered.
        assertTrue("missed: " + server.unanswered(), com.dorletec.konamoney.screen.pay.Screens.await(() ->
                "KB bank".contentEquals(bank.getText())));
        // The expected value comes from MaskingUtil itself, so the test follows the masking rule
        // rather than a fixed string.
        assertEquals(MaskingUtil.maskBankAccount("12345678901234"),
                ((android.widget.TextView) menu.findViewById(R.id.bankAccountText)).getText().toString());
        assertEquals(menu.getString(R.string.menu_change),
                ((android.widget.TextView) menu.findViewById(R.id.connectText)).getText().toString());
    }

    @Test
    public void theMenuShowsTheAreasServiceMenusAndOneOpensItsPage() throws Exception {
        android.view.ViewGroup menus = menu.findViewById(R.id.menuLayout);
        // Three children means the group title plus the two seeded items have been added. On
        // failure the message shows what the server received.
        assertTrue("received: " + server.received(), com.dorletec.konamoney.screen.pay.Screens.await(() -> menus.getChildCount() == 3));
        java.util.List<String> texts = com.dorletec.konamoney.screen.pay.Screens.texts(menus);
        // Views without text give empty strings, which are dropped so only the shown labels are
        // compared in order.
        texts.removeIf(String::isEmpty);
        assertEquals(java.util.Arrays.asList("Local services", "Bike rental", "Call the town hall"), texts);

        // The tap goes to layoutItem in the first child of the layout's second child. The intent
        // it starts must be ACTION_VIEW with the first menu's link as its data.
        Intent page = tap(((android.view.ViewGroup) menus.getChildAt(1)).getChildAt(0).findViewById(R.id.layoutItem));
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        assertEquals("https://bike.example/rent", page.getDataString());
    }
}
