/*
 * Checks the merchant map and merchant search screens against merchants registered on the shared
 * server through MapRoutes. MapRenderer is installed before each screen opens, so the map the
 * screen builds can be inspected: its camera and its markers. openAround starts the map the way
 * the merchant tab does, and pinned reads the merchant names off the visible markers. Each test
 * polls the list, the markers or the views until the asynchronous loading settles. The search test
 * opens MainOp2FenviRixActivity and reads its result from the result intent, PayloadCache and
 * shared preferences.
 */
package com.dorletec.konamoney.screen.mainop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.TheStart;
import com.dorletec.konamoney.data.payable.PayableCategoryTagData;
import com.dorletec.konamoney.data.tbos.CouponAndStampReqData;
import com.dorletec.konamoney.ext.FavoriteCardHelper;
import com.dorletec.konamoney.screen.IntroActivity;
import com.dorletec.konamoney.screen.mainop.maputil.MerchantClusterItem;
import com.dorletec.konamoney.screen.member.LoginJobsTest;
import com.dorletec.konamoney.screen.pay.Screens;
import com.dorletec.konamoney.standin.MapRenderer;
import com.dorletec.konamoney.standin.MapRoutes;
import com.dorletec.konamoney.standin.StandInServer;
import com.dorletec.konamoney.util.ActivityUtil;
import com.google.android.gms.maps.model.LatLng;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The merchant map (MainOpMerchantMapActivity): the payable merchants around a place, from the server. */
@RunWith(RobolectricTestRunner.class)
public class MerchantMapJobsTest {

    private StandInServer server;
    private MapRoutes maps;
    private IntroActivity intro;
    private MapRenderer renderer;

    @Before
    public void start() throws Exception {
        server = StandInServer.shared();
        maps = MapRoutes.of(server);
        intro = TheStart.introFromTheLauncher();
        // Installed before any screen opens. lastMap() stays null until the screen's map exists.
        renderer = MapRenderer.install();
    }

    /**
     * As MainOpMerchantFragment.openFenviRix opens it after a category chip's click: the camera's
     * place and zoom, the chip, no coupon request.
     */
    private MainOpMerchantMapActivity openAround(LatLng place, String bizType) throws Exception {
        // The place and the zoom of 15 are checked against the camera at the end of the first
        // test.
        ActivityUtil.INSTANCE.openMerchantMap(intro, place, 15f, "Gangnam-gu",
                new PayableCategoryTagData(PayableCategoryTagData.TYPE.CATEGORY, bizType, bizType, null, null, null, null, null),
                false, false, new CouponAndStampReqData("", null, null, "", "", "", "", CouponAndStampReqData.BenefitType.UNKNOWN, null));
        // Screens.nextStarted takes the intent the intro recorded as started, and Screens.start
        // builds that activity.
        return Screens.start(MainOpMerchantMapActivity.class, Screens.nextStarted(intro));
    }

    /** The merchants pinned on the map (each marker's tag is its cluster item), by name. */
    private List<String> pinned() {
        List<String> names = new ArrayList<>();
        for (MapRenderer.PlacedMarker marker : renderer.lastMap().shown()) {
            // Hidden markers, and markers whose tag is not a MerchantClusterItem, are skipped.
            // Only merchant pins are counted.
            if (marker.visible && marker.tag instanceof MerchantClusterItem) {
                names.add(((MerchantClusterItem) marker.tag).getTitle());
            }
        }
        return names;
    }

    @Test
    public void theMapListsThePayableMerchantsOfTheChosenKindAroundThePlace() throws Exception {
        // All merchants are filed under the favourite card's id, so they belong to the card the
        // map asks about.
        String kaId = FavoriteCardHelper.getFavoriteCardId();
        maps.addPayableMerchant(kaId, "Kona Cafe Gangnam", "Seoul Gangnam-gu Gangnam-daero 1", "CAFE", 37.4980, 127.0270);
        maps.addPayableMerchant(kaId, "Kona Cafe Yeoksam", "Seoul Gangnam-gu Yeoksam-ro 2", "CAFE", 37.5000, 127.0360);
        maps.addPayableMerchant(kaId, "Kona Mart Gangnam", "Seoul Gangnam-gu Gangnam-daero 9", "MART", 37.4990, 127.0280);
        // Four merchants in total. Two cafes lie near the place. A mart lies near it but is of the
        // wrong kind. A cafe sits at coordinates about 2.3 degrees of latitude south. Only the
        // first two should appear.
        maps.addPayableMerchant(kaId, "Kona Cafe Busan", "Busan Haeundae-gu Haeundae-ro 3", "CAFE", 35.1580, 129.1600);

        MainOpMerchantMapActivity screen = openAround(new LatLng(37.4979, 127.0276), "CAFE");
        for (int i = 0; i < 400 && renderer.lastMap() == null; i++) LoginJobsTest.idle(50);
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        // Waits until the adapter holds exactly two items, the two nearby cafes.
        for (int i = 0; i < 400 && !(list.getAdapter() != null && list.getAdapter().getItemCount() == 2); i++) {
            LoginJobsTest.idle(50);
        }
        assertTrue(list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        List<String> texts = Screens.listTexts(list);
        assertTrue(texts.toString(), texts.contains("Kona Cafe Gangnam"));
        assertTrue(texts.contains("Kona Cafe Yeoksam"));
        assertFalse(texts.contains("Kona Mart Gangnam"));
        assertFalse(texts.contains("Kona Cafe Busan"));
        // The offer to show all merchants stays hidden while merchants were found around the
        // place.
        assertEquals(View.GONE, screen.findViewById(R.id.clMerchantAll).getVisibility());
        // and pins them on the map
        for (int i = 0; i < 400 && pinned().size() < 2; i++) LoginJobsTest.idle(50);
        assertTrue(pinned().toString(), pinned().contains("Kona Cafe Gangnam"));
        assertTrue(pinned().contains("Kona Cafe Yeoksam"));
        // Exactly two pins, so neither the mart nor the distant cafe is pinned.
        assertEquals(2, pinned().size());
        // the camera opened on the place it was handed
        assertEquals(37.4979, renderer.lastMap().camera.target.latitude, 1e-6);
        assertEquals(15f, renderer.lastMap().camera.zoom, 0f);
    }

    @Test
    public void withNoMerchantAroundTheMapIsDimmedAndOffersAllMerchants() throws Exception {
        String kaId = FavoriteCardHelper.getFavoriteCardId();
        // The only cafe lies at the distant coordinates, so nothing is found around the place.
        maps.addPayableMerchant(kaId, "Kona Cafe Busan", "Busan Gangnam-gu Haeundae-ro 3", "CAFE", 35.1580, 129.1600);

        MainOpMerchantMapActivity screen = openAround(new LatLng(37.4979, 127.0276), "CAFE");
        View merchantInfo = screen.findViewById(R.id.llPayableMerchantInfo);
        // Waits for the info panel to leave VISIBLE. It ends INVISIBLE rather than GONE.
        for (int i = 0; i < 400 && merchantInfo.getVisibility() == View.VISIBLE; i++) LoginJobsTest.idle(50);
        assertEquals(View.INVISIBLE, merchantInfo.getVisibility());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.clMerchantAll).getVisibility());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.vMapDim).getVisibility());
        // The merchant request still went out, even though it brought back nothing nearby.
        assertTrue(server.received().contains("POST /api/v1/payableMct"));
        assertTrue(pinned().isEmpty());
    }

    @Test
    public void theMerchantSearchKeepsTheSearchWordInItsHistoryAndHandsItBack() throws Exception {
        // as the merchant tab opens it (ActivityUtil.openFenviRix with the tab's result launcher)
        androidx.activity.result.ActivityResultLauncher<Intent> launcher = intro.getActivityResultRegistry().register(
                "merchant-search", new androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult(), result -> { });
        // The id "000140000000000" given here is expected back in the handed history.
        ActivityUtil.INSTANCE.openFenviRix(intro, new com.dorletec.konamoney.data.jackson.KaListRoot(), "", "000140000000000", false, launcher);
        com.dorletec.konamoney.screen.mainop2.MainOp2FenviRixActivity search =
                Screens.start(com.dorletec.konamoney.screen.mainop2.MainOp2FenviRixActivity.class, Screens.nextStarted(intro));
        android.widget.EditText field = search.findViewById(R.id.etSearch);

        // an empty search word is not searched: the screen stays
        field.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        // With an empty field the search action does nothing, so the screen stays open.
        assertFalse(search.isFinishing());

        // Surrounding spaces are stripped: "  Halla " is handed back as "Halla".
        field.setText("  Halla ");
        field.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        assertTrue(search.isFinishing());
        assertEquals(android.app.Activity.RESULT_OK, shadowOf(search).getResultCode());
        // the history travels in the payload cache, which the merchant tab reads it from
        assertTrue(shadowOf(search).getResultIntent().hasExtra("INTENT_MERCHANT_SEARCH_HISTORY"));
        // The result intent only carries the key. The history object itself is fetched from
        // PayloadCache under that same key.
        app.merchant.map.FenviRixHistory handed = (app.merchant.map.FenviRixHistory)
                com.dorletec.konamoney.ext.PayloadCache.INSTANCE.get("INTENT_MERCHANT_SEARCH_HISTORY");
        assertEquals("Halla", handed.getSearchKey());
        assertEquals("000140000000000", handed.getKaId());
        // The history is kept in shared preferences as JSON text, so the check looks for the
        // searchKey field in it.
        String kept = com.dorletec.konamoney.SharedPrefsManager.getString(search, "name.merchant.op2.search.history", "key.merchant.op2.search.history");
        assertTrue(kept, kept.contains("\"searchKey\":\"Halla\""));
    }
}
