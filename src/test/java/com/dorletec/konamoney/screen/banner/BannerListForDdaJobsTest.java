/*
 * Tests the merchant banner list on its own. It signs in through TheWalk, builds two BannerData
 * from JSON, and opens BannerListForDdaActivity with openBannerListForDda. Then it taps the second
 * row and expects MainOp2MyCardActivity. The list is measured and laid out in the test so that its
 * rows exist as child views.
 */
package com.dorletec.konamoney.screen.banner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.TheStart;
import com.dorletec.konamoney.data.tbos.BannerData;
import com.dorletec.konamoney.screen.IntroActivity;
import com.dorletec.konamoney.screen.mainop2.MainOp2MyCardActivity;
import com.dorletec.konamoney.standin.StandInServer;
import com.dorletec.konamoney.util.ActivityUtil;
import com.dorletec.konawalk.TheWalk;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

/**
 * The merchant banners' full list (ActivityUtil.openBannerListForDda, as the merchant banner's
 * counter opens it): every banner it was given, each opening the page its link names.
 */
@RunWith(RobolectricTestRunner.class)
public class BannerListForDdaJobsTest {

    @Test
    public void everyMerchantBannerIsListedAndATapOpensItsLink() throws Exception {
        StandInServer server = StandInServer.shared();
        IntroActivity intro = TheWalk.signIn(server);
        // The banners as the server's banner list carries them.
        ArrayList<BannerData> banners = new ArrayList<>();
        // Gson builds each banner from JSON in the server's own shape; the second one has link
        // type AL with data "13", the banner that the tap below must route to
        // MainOp2MyCardActivity.
        banners.add(new Gson().fromJson("{\"seq\":1,\"bannerTitle\":\"Spring event\",\"linkType\":\"HO\","
                + "\"linkData\":\"https://standin.invalid/event\",\"imageUrl\":\"\"}", BannerData.class));
        banners.add(new Gson().fromJson("{\"seq\":2,\"bannerTitle\":\"My wallet\",\"linkType\":\"AL\","
                + "\"linkData\":\"13\",\"imageUrl\":\"\"}", BannerData.class));

        ActivityUtil.INSTANCE.openBannerListForDda(intro, banners);
        Intent toList = shadowOf(intro).getNextStartedActivity();
        assertNotNull("the banner list did not open", toList);
        assertEquals(BannerListForDdaActivity.class.getName(), toList.getComponent().getClassName());
        BannerListForDdaActivity list = Robolectric.buildActivity(BannerListForDdaActivity.class, toList).setup().get();

        RecyclerView rows = list.findViewById(R.id.rvBannerMain);
        // measure(0, 0) asks for an unspecified size in both directions, and the 1080x4000 layout
        // leaves room for both rows, so getChildAt(1) is the second banner.
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 4000);
        assertEquals(2, rows.getAdapter().getItemCount());
        rows.getChildAt(1).performClick();
        // awaitNextScreen waits for the Intent that the row's click starts, which may come after
        // some idling.
        Intent opened = TheStart.awaitNextScreen(list);
        assertEquals(MainOp2MyCardActivity.class.getName(), opened.getComponent().getClassName());
    }
}
