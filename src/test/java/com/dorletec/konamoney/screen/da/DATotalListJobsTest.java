/*
 * Checks the full list of display ads that ActivityUtil.openDaTotalList opens for a fixed kaId and
 * an inventory id. The listing test stores an inventory on the server's PointRoutes under the code
 * DAExKtKt.buildInventoryCode derives from that id and kaId, adds two ads, then expects the pager,
 * the title and a counter of 1 of 2. An inventory with nothing stored must show the empty panel
 * instead. openTotalList drives the real launch through Screens.nextStarted and Screens.start.
 */
package com.dorletec.konamoney.screen.da;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.TheStart;
import com.dorletec.konamoney.screen.IntroActivity;
import com.dorletec.konamoney.screen.da.enums.DAInventoryId;
import com.dorletec.konamoney.screen.da.totallist.DATotalListActivity;
import com.dorletec.konamoney.screen.member.LoginJobsTest;
import com.dorletec.konamoney.screen.pay.Screens;
import com.dorletec.konamoney.screen.supplement.ext.DAExKtKt;
import com.dorletec.konamoney.standin.PointRoutes;
import com.dorletec.konamoney.standin.StandInServer;
import com.dorletec.konamoney.util.ActivityUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The full list of an inventory's display ads (DATotalListActivity, ActivityUtil.openDaTotalList
 * as the DA views' "more" and the delivery page open it with their kaId and inventory): it shows
 * the ads the server exposes in that inventory for the signed-in user.
 */
@RunWith(RobolectricTestRunner.class)
public class DATotalListJobsTest {

    /**
     * Used both to open the list and to build the inventory code, so the stored inventory and the
     * screen's request refer to the same code.
     */
    private static final String KA_ID = "000140000000000";
    /**
     * The empty test waits for this exact string among the logged requests.
     */
    private static final String INVENTORY_CALL = "POST /api/dapm/expose/initial/inventory";

    private StandInServer server;
    private PointRoutes points;
    private IntroActivity intro;

    @Before
    public void signedIn() throws Exception {
        server = StandInServer.shared();
        points = PointRoutes.of(server);
        intro = TheStart.signIn(server, "kona01");
        // lastActionTime is held on ActivityUtil itself; zeroing it keeps an earlier test's action
        // from affecting openDaTotalList here.
        ActivityUtil.lastActionTime = 0;
    }

    private DATotalListActivity openTotalList(DAInventoryId inventory) {
        ActivityUtil.INSTANCE.openDaTotalList(intro, KA_ID, inventory);
        return Screens.start(DATotalListActivity.class, Screens.nextStarted(intro));
    }

    private static String text(DATotalListActivity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void theTotalListShowsTheAdsOfItsInventory() throws Exception {
        // The inventory must be stored under the code the screen derives from HOME_2_0_BOTTOM_1
        // and KA_ID, or the screen's request would find nothing.
        String code = DAExKtKt.buildInventoryCode(DAInventoryId.HOME_2_0_BOTTOM_1, KA_ID);
        points.putInventory(code, "Benefits for you", "ROLLING");
        points.addDisplayAd(code, "Walk and earn", "https://ads.example/walk");
        points.addDisplayAd(code, "Charge bonus", "https://ads.example/charge");

        DATotalListActivity list = openTotalList(DAInventoryId.HOME_2_0_BOTTOM_1);
        ViewPager2 ads = list.findViewById(R.id.vpDA);
        // The pager becomes visible only once ads arrive; the wait is capped at 400 × 50 ms.
        for (int i = 0; i < 400 && ads.getVisibility() != View.VISIBLE; i++) LoginJobsTest.idle(50);
        assertEquals("the list shows no ads", View.VISIBLE, ads.getVisibility());

        assertEquals("Benefits for you", text(list, R.id.tvDATitle));
        // The counter reads 1 of 2: the current ad's position and the two ads added above.
        assertEquals("1", text(list, R.id.tvICount));
        assertEquals("2", text(list, R.id.tvICountMax));
        assertEquals(View.GONE, list.findViewById(R.id.clEmpty).getVisibility());
    }

    @Test
    public void anInventoryWithoutAdsShowsTheEmptyPanel() throws Exception {
        DATotalListActivity list = openTotalList(DAInventoryId.DELIVERY_MY);

        // An empty reply changes nothing visible to wait on, so the test waits until the inventory
        // request is logged.
        for (int i = 0; i < 400 && !server.received().contains(INVENTORY_CALL); i++) LoginJobsTest.idle(50);
        assertTrue(server.received().contains(INVENTORY_CALL));
        // A further 200 ms lets the reply be applied before the visibilities are checked.
        LoginJobsTest.idle(200);
        assertEquals(View.VISIBLE, list.findViewById(R.id.clEmpty).getVisibility());
        assertEquals(View.GONE, list.findViewById(R.id.vpDA).getVisibility());
    }
}
