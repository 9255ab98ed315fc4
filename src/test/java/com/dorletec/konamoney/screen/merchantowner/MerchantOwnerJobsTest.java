/*
 * Drives the merchant owner's screens under Robolectric against data seeded in a StandInServer
 * through PlaceRoutes. start() seeds one store with one menu item, makes the device user its
 * owner, and places one order from a second member. Each test opens the owner's main screen
 * through ActivityUtil and uses Screens.await to poll until asynchronous replies fill the views.
 * It moves on by catching the intent a click started and starting that activity itself. Checks
 * read both the views and the Place and Order records that the server updates, so those shared
 * fields show whether a screen action reached the server.
 */
package com.dorletec.konamoney.screen.merchantowner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.TheStart;
import com.dorletec.konamoney.screen.IntroActivity;
import com.dorletec.konamoney.screen.merchantowner.detail.MODetailActivity;
import com.dorletec.konamoney.screen.merchantowner.detail.MOSetArrivalTimeActivity;
import com.dorletec.konamoney.screen.merchantowner.main.MOStartActivity;
import com.dorletec.konamoney.screen.merchantowner.main.MOStopPopupActivity;
import com.dorletec.konamoney.screen.merchantowner.more.MOMoreFragment;
import com.dorletec.konamoney.screen.merchantowner.more.MOMoreNoticeActivity;
import com.dorletec.konamoney.screen.merchantowner.order.MOCancelListFragment;
import com.dorletec.konamoney.screen.merchantowner.order.MOOrderManagementFragment;
import com.dorletec.konamoney.screen.merchantowner.order.MOWaitListFragment;
import com.dorletec.konamoney.screen.pay.Screens;
import com.dorletec.konamoney.standin.PlaceRoutes;
import com.dorletec.konamoney.standin.StandInServer;
import com.dorletec.konamoney.util.ActivityUtil;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The merchant owner's side against the stand-in's place routes: the owner's main screen
 * (ActivityUtil.startMerchantOwnerMain) lists the order a customer placed at the owner's store,
 * and the owner accepts it with an arrival time (MODetailActivity, MOSetArrivalTimeActivity).
 */
@RunWith(RobolectricTestRunner.class)
public class MerchantOwnerJobsTest {

    private StandInServer server;
    private PlaceRoutes place;
    private IntroActivity intro;
    /**
     * Seeded again before every test. The tests compare screen actions against these records'
     * fields, some of which change on the server's reply thread.
     */
    private PlaceRoutes.Place chicken;
    private PlaceRoutes.Order order;

    /**
     * The order of steps matters: the device user is signed in and past the intro before the store
     * is made theirs, and the customer exists before addOrder names them, so every test starts
     * from one waiting order.
     */
    @Before
    public void start() throws Exception {
        server = StandInServer.shared();
        place = PlaceRoutes.of(server);
        // The same email is later passed to makeOwner, which is what makes the signed-in device
        // user this store's owner.
        TheStart.keepDeviceInUse(server, "owner@kona.test");
        intro = TheStart.introFromTheLauncher();
        TheStart.followTheIntro(intro);

        chicken = place.addPlace("000140000000000", "Jeju Chicken", "CC0001", "Jeju Jungang-ro 5", 33.501, 126.501);
        place.addMenu(chicken, "Fried chicken", 18000);
        place.makeOwner(chicken, "owner@kona.test");
        // addOrder takes the customer's email, so the customer has to be signed up before the
        // order is added.
        server.state().signUp("eater@kona.test", "123456");
        order = place.addOrder(chicken, "eater@kona.test", "Fried chicken", 2);
    }

    /** The order rows of the owner's waiting list, once the stand-in answered. */
    private RecyclerView.ViewHolder waitingRow(MOStartActivity owner) throws Exception {
        // The one-element array lets the polling lambda hand the list back, because locals
        // captured by a lambda must be effectively final.
        RecyclerView[] list = new RecyclerView[1];
        assertTrue(Screens.await(() -> {
            // The wait list is a child of a tab fragment, so each poll searches both fragment
            // managers. A fragment whose view is not yet created is skipped until a later poll.
            for (Fragment tab : owner.getSupportFragmentManager().getFragments()) {
                for (Fragment child : tab.getChildFragmentManager().getFragments()) {
                    if (child instanceof MOWaitListFragment && child.getView() != null) list[0] = child.getView().findViewById(R.id.recyclerView);
                }
            }
            // Waiting for the row text rather than just the list covers the gap between the
            // fragment's creation and the server's reply.
            return list[0] != null && Screens.listTexts(list[0]).contains("Fried chicken");
        }));
        // Only rows bound by the RecyclerView are searched. Null comes back if no bound row holds
        // the text, even though the await above already found it in the list.
        for (RecyclerView.ViewHolder row : Screens.boundRows(list[0])) {
            if (Screens.rowTexts(row).contains("Fried chicken")) return row;
        }
        return null;
    }

    /** The screen of this class that the screen started (skipping the others it started), waited for. */
    private static Intent started(android.app.Activity from, Class<?> screen) throws Exception {
        Intent[] found = new Intent[1];
        Screens.await(() -> {
            // Each getNextStartedActivity call consumes one recorded intent, so intents for other
            // screens popped here are gone for later calls. The loop stops at the first match.
            for (Intent next = shadowOf(from).getNextStartedActivity(); next != null && found[0] == null;
                 next = shadowOf(from).getNextStartedActivity()) {
                if (next.getComponent().getClassName().equals(screen.getName())) found[0] = next;
            }
            return found[0] != null;
        });
        // When the await times out without a match, the test fails here with the screen's simple
        // name.
        assertNotNull("no " + screen.getSimpleName() + " was started", found[0]);
        return found[0];
    }

    @Test
    public void ownersOrderListShowsTheCustomersOrderAndTheOwnerAcceptsIt() throws Exception {
        Screens.userPause();
        ActivityUtil.INSTANCE.startMerchantOwnerMain(intro, chicken.placeId, chicken.name, "DELIVERY");
        // The intent the intro recorded is started directly as the owner activity, because
        // Robolectric does not launch started activities on its own.
        MOStartActivity owner = Screens.start(MOStartActivity.class, Screens.nextStarted(intro));

        RecyclerView.ViewHolder row = waitingRow(owner);
        // Besides the item, the waiting row also carries the store's name.
        assertTrue(Screens.rowTexts(row).toString(), Screens.rowTexts(row).contains("Jeju Chicken"));

        // the order's detail shows what the customer ordered
        Screens.userPause();
        row.itemView.performClick();
        // The click only records a started intent. started() catches it, and Screens.start runs
        // the detail screen from it.
        MODetailActivity detail = Screens.start(MODetailActivity.class, started(owner, MODetailActivity.class));
        // (in the detail list's rows as the owner scrolls through them: the order's status row above
        // them can take the small test screen's whole height)
        RecyclerView lines = detail.findViewById(R.id.recyclerView);
        // Worked numbers: the menu price 18000 times the ordered quantity 2 gives the line shown;
        // the total on the next line is 18,000 × 2 = 36,000원.
        assertTrue(Screens.await(() -> Screens.listTexts(lines).contains("Regular (18,000원) x 2")));
        assertTrue(Screens.listTexts(lines).contains("36,000원"));

        // accepting asks for the arrival time, which sends the acceptance
        Screens.userPause();
        detail.findViewById(R.id.btnOrderAccept).performClick();
        MOSetArrivalTimeActivity time = Screens.start(MOSetArrivalTimeActivity.class, started(detail, MOSetArrivalTimeActivity.class));
        // The status is still WAIT after the time screen opens, which shows that opening it sends
        // nothing and only choosing a time sends the acceptance.
        assertEquals("WAIT", order.status);
        Screens.userPause();
        time.findViewById(R.id.btn5).performClick();
        // The status changes on the server's reply thread, so it is polled rather than read once.
        assertTrue(Screens.await(() -> "OK".equals(order.status)));
        // the stand-in's reply thread sets the status, then the minutes (PlaceRoutes.ownerAccepts)
        Screens.await(() -> order.estimatedMinutes != 0);
        // The await result above is ignored so that, if the minutes never arrive, this
        // assertEquals reports the actual value. 55 is the value expected after btn5 is pressed.
        assertEquals(55, order.estimatedMinutes);
    }

    @Test
    public void theOwnerPausesTheStoresDeliveryFromTheStopPopup() throws Exception {
        Screens.userPause();
        ActivityUtil.INSTANCE.startMerchantOwnerMain(intro, chicken.placeId, chicken.name, "DELIVERY");
        MOStartActivity owner = Screens.start(MOStartActivity.class, Screens.nextStarted(intro));

        // the waiting list opened for the store offers to stop taking its orders
        Intent asked = started(owner, MOStopPopupActivity.class);
        assertEquals(chicken.placeId, asked.getStringExtra("delivery_place_id"));
        MOStopPopupActivity popup = Screens.start(MOStopPopupActivity.class, asked);
        // Checked before the click, so the later true value can only come from the popup's
        // positive button.
        assertFalse(chicken.deliveryPaused);
        Screens.userPause();
        popup.findViewById(R.id.tvPositive).performClick();
        // The popup finishes after the server replies, so the paused flag is read only once
        // finishing is seen.
        assertTrue(Screens.await(popup::isFinishing));
        assertTrue(chicken.deliveryPaused);
        assertEquals(android.app.Activity.RESULT_OK, shadowOf(popup).getResultCode());
    }

    @Test
    public void theOwnerReadsTheNoticesToOwnersFromTheMoreTab() throws Exception {
        // One notice has an empty place id and one carries this store's id. Both are expected in
        // the list, so the store's notices include the one not tied to it.
        place.addOwnerNotice("", "Holiday hours", "<p>Open on the holiday from noon</p>");
        PlaceRoutes.OwnerNotice fees = place.addOwnerNotice("000140000000000", "Delivery fee change", "<p>Fees change on 1 May</p>");
        Screens.userPause();
        ActivityUtil.INSTANCE.startMerchantOwnerMain(intro, chicken.placeId, chicken.name, "DELIVERY");
        MOStartActivity owner = Screens.start(MOStartActivity.class, Screens.nextStarted(intro));
        ((com.google.android.material.tabs.TabLayout) owner.findViewById(R.id.layoutTab)).getTabAt(3).select();
        MOMoreFragment[] more = new MOMoreFragment[1];
        assertTrue(Screens.await(() -> {
            for (Fragment tab : owner.getSupportFragmentManager().getFragments()) {
                if (tab instanceof MOMoreFragment && tab.getView() != null) more[0] = (MOMoreFragment) tab;
            }
            return more[0] != null;
        }));
        Screens.userPause();
        more[0].getView().findViewById(R.id.btnNotice).performClick();
        MOMoreNoticeActivity notices = Screens.start(MOMoreNoticeActivity.class, started(owner, MOMoreNoticeActivity.class));

        // the notices, newest first
        RecyclerView list = notices.findViewById(R.id.recyclerView);
        // The older notice is waited for, which means the whole two-row list has arrived.
        assertTrue(Screens.await(() -> Screens.listTexts(list).contains("Holiday hours")));
        List<RecyclerView.ViewHolder> rows = Screens.boundRows(list);
        // The notice added second is in row 0, matching the newest-first order.
        assertTrue(Screens.rowTexts(rows.get(0)).contains("Delivery fee change"));
        assertTrue(Screens.rowTexts(rows.get(1)).contains("Holiday hours"));

        // a notice opened shows its text, and counts as read
        Screens.userPause();
        rows.get(0).itemView.performClick();
        // Opening the row marks the server's record of that notice as read; the flag is set on
        // another thread, so it is polled.
        assertTrue(Screens.await(() -> fees.read));
        assertTrue(Screens.await(() -> {
            android.webkit.WebView page = Screens.boundRows(list).get(0).itemView.findViewById(R.id.webView);
            // Robolectric records the WebView's last loadData call. Until the page has been given
            // data, the check yields false and polling continues.
            String loaded = shadowOf(page).getLastLoadData() == null ? "" : shadowOf(page).getLastLoadData().data;
            // The page data is Base64-encoded, so it is decoded before the text is searched.
            return new String(android.util.Base64.decode(loaded, android.util.Base64.DEFAULT)).contains("Fees change on 1 May");
        }));
    }

    @Test
    public void theCancelTabListsTheStoresDoneOrderWithoutItsEmptyView() throws Exception {
        // Accepting before the screen opens moves the order out of the waiting state, so the
        // cancel tab, not the wait list, is expected to show it.
        place.ownerAccepts(order, 30);
        Screens.userPause();
        ActivityUtil.INSTANCE.startMerchantOwnerMain(intro, chicken.placeId, chicken.name, "DELIVERY");
        MOStartActivity owner = Screens.start(MOStartActivity.class, Screens.nextStarted(intro));
        MOOrderManagementFragment[] orders = new MOOrderManagementFragment[1];
        assertTrue(Screens.await(() -> {
            for (Fragment tab : owner.getSupportFragmentManager().getFragments()) {
                if (tab instanceof MOOrderManagementFragment && tab.getView() != null) orders[0] = (MOOrderManagementFragment) tab;
            }
            return orders[0] != null;
        }));
        ((com.google.android.material.tabs.TabLayout) orders[0].getView().findViewById(R.id.layoutTab)).getTabAt(2).select();

        // the cancel tab lists the store's accepted order, so its empty view stays away
        View[] empty = new View[1];
        assertTrue(Screens.await(() -> {
            for (Fragment child : orders[0].getChildFragmentManager().getFragments()) {
                // The empty view is captured only once the list shows the order, so the visibility
                // check below runs after the list is filled.
                if (child instanceof MOCancelListFragment && child.getView() != null
                        && Screens.listTexts(child.getView().findViewById(R.id.recyclerView)).contains("Fried chicken")) {
                    empty[0] = child.getView().findViewById(R.id.emptyView);
                }
            }
            return empty[0] != null;
        }));
        // assertNotEquals accepts both GONE and INVISIBLE.
        assertNotEquals(View.VISIBLE, empty[0].getVisibility());
    }
}
