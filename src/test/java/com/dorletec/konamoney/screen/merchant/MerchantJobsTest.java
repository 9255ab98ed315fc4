/*
 * Checks brand merchant lists against merchants and brands seeded through PayRoutes. Each test
 * starts from the launcher intro, opens the screen with ActivityUtil, and builds it from the
 * intent intro started. The first test checks the list keeps only the brand's stores and that
 * tapping a store opens the map with that one store. The second opens a brand's detail page,
 * checks its name and store count, and follows its header link into the store list.
 */
package com.dorletec.konamoney.screen.merchant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.TheStart;
import com.dorletec.konamoney.data.jackson.item.Content;
import com.dorletec.konamoney.screen.IntroActivity;
import com.dorletec.konamoney.screen.brand.BrandDetailActivity;
import com.dorletec.konamoney.screen.main.MerchantListActivity;
import com.dorletec.konamoney.screen.map.MapsActivity;
import com.dorletec.konamoney.screen.pay.Screens;
import com.dorletec.konamoney.standin.PayRoutes;
import com.dorletec.konamoney.standin.StandInServer;
import com.dorletec.konamoney.util.ActivityUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

/** The merchant list of a brand (MerchantListActivity, ActivityUtil.openMerchantList) against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MerchantJobsTest {

    private StandInServer server;
    private PayRoutes pay;
    private IntroActivity intro;

    @Before
    public void start() throws Exception {
        server = StandInServer.shared();
        // PayRoutes.of gives the helpers that seed merchants and brands into this server.
        pay = PayRoutes.of(server);
        intro = TheStart.introFromTheLauncher();
    }

    private MerchantListActivity openMerchantList(String brandId, String brandName) {
        ActivityUtil.openMerchantList(intro, brandId, brandName);
        return Screens.start(MerchantListActivity.class, Screens.nextStarted(intro));
    }

    @Test
    public void brandMerchantListShowsTheBrandsStoresAndOpensOneOnTheMap() throws Exception {
        pay.addMerchant("BR-77", null, "Kona Cafe Gangnam", "Seoul Gangnam-daero 1", 37.498, 127.027, "02", "5551234");
        pay.addMerchant("BR-77", null, "Kona Cafe Jamsil", "Seoul Olympic-ro 300", 37.513, 127.100, "02", "5559876");
        // A store of another brand is seeded so the test can check the list filters by brand id.
        pay.addMerchant("BR-12", null, "Other Brand Store", "Busan", 35.1, 129.0, "051", "1112222");

        MerchantListActivity list = openMerchantList("BR-77", "Kona Cafe");
        RecyclerView merchants = list.findViewById(R.id.recyclerView);

        // Waits for exactly two rows; a third would mean the other brand's store leaked in.
        assertTrue(Screens.await(() -> merchants.getAdapter().getItemCount() == 2));
        // The names are copied into a list whose toString serves as the failure message.
        ArrayList<String> names = new ArrayList<>(Screens.listTexts(merchants));
        assertTrue(names.toString(), names.contains("Kona Cafe Gangnam"));
        assertTrue(names.contains("Kona Cafe Jamsil"));
        assertFalse(names.contains("Other Brand Store"));
        assertEquals("Kona Cafe", ((TextView) list.findViewById(R.id.brand_textView)).getText().toString());

        // a store with a location opens on the map
        RecyclerView.ViewHolder first = Screens.boundRows(merchants).get(0);
        // The first bound row must be the store added first. Tapping it sends the map exactly one
        // Content, whose pin is the store name and whose address is the store address.
        first.itemView.performClick();
        Intent map = Screens.nextStarted(list);
        assertEquals(MapsActivity.class.getName(), map.getComponent().getClassName());
        ArrayList<Content> contents = map.getParcelableArrayListExtra("maps_contents");
        assertEquals(1, contents.size());
        assertEquals("Kona Cafe Gangnam", contents.get(0).getPin());
        assertEquals("Seoul Gangnam-daero 1", contents.get(0).getAddress());
    }

    @Test
    public void brandDetailShowsTheFranchiseAndOpensItsStores() throws Exception {
        // addBrand returns the id the merchants are then filed under.
        String brandId = pay.addBrand("Kona Cafe");
        pay.addMerchant(brandId, null, "Kona Cafe Gangnam", "Seoul Gangnam-daero 1", 37.498, 127.027, "02", "5551234");
        pay.addMerchant(brandId, null, "Kona Cafe Jamsil", "Seoul Olympic-ro 300", 37.513, 127.100, "02", "5559876");

        // openBrandDetail2 must report true here, and the started intent is then built into the
        // page.
        assertTrue(ActivityUtil.INSTANCE.openBrandDetail2(intro, brandId));
        BrandDetailActivity brand = Screens.start(BrandDetailActivity.class, Screens.nextStarted(intro));
        RecyclerView detail = brand.findViewById(R.id.recyclerView);

        assertTrue(Screens.await(() -> Screens.listTexts(detail).contains("Kona Cafe")));
        // The count line is the screen's format string filled with 2, the number of merchants
        // seeded for the brand.
        assertTrue(Screens.listTexts(detail).contains(
                String.format(brand.getString(R.string.brand_02_nationwide_cnt_merchant), 2)));

        // the franchise's store list
        RecyclerView.ViewHolder header = Screens.boundRows(detail).get(0);
        // The header row's show_map_textView is expected to start the store list for this brand.
        header.itemView.findViewById(R.id.show_map_textView).performClick();
        Intent stores = Screens.nextStarted(brand);
        assertEquals(MerchantListActivity.class.getName(), stores.getComponent().getClassName());
        MerchantListActivity list = Screens.start(MerchantListActivity.class, stores);
        RecyclerView merchants = list.findViewById(R.id.recyclerView);
        // Waiting for a store seeded only under this brand shows the list was loaded with the
        // brand's id.
        assertTrue(Screens.await(() -> Screens.listTexts(merchants).contains("Kona Cafe Jamsil")));
    }
}
