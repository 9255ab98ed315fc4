package com.dorletec.konamoney.screen.banner;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.os.Parcel;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.TheStart;
import com.dorletec.konamoney.screen.IntroActivity;
import com.dorletec.konamoney.screen.main.MainLinkActivity;
import com.dorletec.konamoney.screen.member.LoginJobsTest;
import com.dorletec.konamoney.screen.mainop2.MainOp2MyCardActivity;
import com.dorletec.konamoney.screen.pay.Screens;
import com.dorletec.konamoney.standin.PointRoutes;
import com.dorletec.konamoney.standin.StandInServer;
import com.dorletec.konamoney.util.ActivityUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * All the banners of a visual banner card (TotalBannerListActivity, opened by VisualBannerHolder's
 * counter through ActivityUtil.openTotalBannerList with the card's contents): the list shows the
 * banners the app server holds for the page, and a tap routes by the banner's link type.
 */
@RunWith(RobolectricTestRunner.class)
public class BannerJobsTest {

    private StandInServer server;
    private PointRoutes points;
    private IntroActivity intro;

    // the stand-in keeps its pages for the whole run: each test uses pages of its own
    @Before
    public void start() throws Exception {
        server = StandInServer.shared();
        points = PointRoutes.of(server);
        intro = TheStart.introFromTheLauncher();
        // the helpers' double-tap guard keeps its last time in the JVM
        ActivityUtil.lastActionTime = 0;
    }

    /** The page the link names (MainLinkActivity), its banner card's counter tapped: the full list. */
    private TotalBannerListActivity openAllBanners(String link) throws Exception {
        ActivityUtil.openMainLink(intro, link);
        MainLinkActivity page = Screens.start(MainLinkActivity.class, Screens.nextStarted(intro));
        RecyclerView cards = page.findViewById(R.id.content_recyclerView);
        for (int i = 0; i < 400 && cards.getAdapter().getItemCount() == 0; i++) LoginJobsTest.idle(50);
        assertEquals("the page shows no card", 1, cards.getAdapter().getItemCount());
        View counter = Screens.boundRows(cards).get(0).itemView.findViewById(R.id.clBannerCnt);
        assertEquals(View.VISIBLE, counter.getVisibility());
        counter.performClick();
        Intent all = Screens.nextStarted(page);
        assertEquals(TotalBannerListActivity.class.getName(), all.getComponent().getClassName());
        return Screens.start(TotalBannerListActivity.class, acrossProcesses(all));
    }

    /** The Intent as the system hands it to the started screen: written to a Parcel and read back. */
    private static Intent acrossProcesses(Intent intent) {
        Parcel parcel = Parcel.obtain();
        try {
            intent.writeToParcel(parcel, 0);
            parcel.setDataPosition(0);
            return Intent.CREATOR.createFromParcel(parcel);
        } finally {
            parcel.recycle();
        }
    }

    private static List<RecyclerView.ViewHolder> rows(TotalBannerListActivity list) {
        return Screens.boundRows(list.findViewById(R.id.rvBannerMain));
    }

    @Test
    public void theFullListShowsEveryBannerOfTheCardAndATapOpensItsPage() throws Exception {
        points.addBanner("EVENTS", "Spring event", "HO", PointRoutes.dashboardLink("D2"));
        points.addBanner("EVENTS", "Charge bonus", "AL", "13");
        String link = points.addBanner("EVENTS", "Walk reward", "HO", PointRoutes.dashboardLink("D3"));

        TotalBannerListActivity list = openAllBanners(link);
        List<RecyclerView.ViewHolder> rows = rows(list);
        assertEquals(3, rows.size());

        rows.get(2).itemView.findViewById(R.id.ivBanner).performClick();
        Intent opened = Screens.nextStarted(list);
        assertEquals(MainLinkActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(PointRoutes.dashboardLink("D3"), opened.getStringExtra("link_data"));
    }

    @Test
    public void anAppLinkBannerOpensTheScreenOfItsCode() throws Exception {
        points.addBanner("WALLET", "Spring event", "HO", PointRoutes.dashboardLink("D2"));
        String link = points.addBanner("WALLET", "My wallet", "AL", "13");

        TotalBannerListActivity list = openAllBanners(link);
        rows(list).get(1).itemView.findViewById(R.id.ivBanner).performClick();

        Intent opened = Screens.nextStarted(list);
        assertEquals(MainOp2MyCardActivity.class.getName(), opened.getComponent().getClassName());
    }
}
