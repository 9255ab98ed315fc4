/*
 * Drives the search screen the way a shop screen opens it, against a catalogue seeded on the
 * shared StandInServer. Setup resets the main routes, adds three products and one brand, then
 * builds a plain Activity to launch from. search() turns the Intent that startSearch records on
 * that Activity into a running SearchMainActivity and pumps the main looper. The tests then check
 * the recent-searches preference and either the result count or the alert for an empty keyword.
 */
package com.dorletec.konamoney.screen.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.app.Dialog;
import android.os.Looper;
import android.widget.TextView;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.SharedPrefsManager;
import com.dorletec.konamoney.custom.CustomCountTextView;
import com.dorletec.konamoney.standin.MainRoutes;
import com.dorletec.konamoney.standin.StandInServer;
import com.dorletec.konamoney.util.ActivityUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;

/**
 * The search (ActivityUtil.startSearch with a keyword, as the shop screens open it): the keyword
 * goes to the top of the recent searches and the shop's products and brands that hold it are
 * found on the server.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchJobsTest {

    private MainRoutes routes;
    private Activity shop;

    @Before
    public void shopCatalogue() throws Exception {
        StandInServer server = StandInServer.shared();
        routes = MainRoutes.of(server.state());
        // The server is shared between tests, so reset clears what earlier tests left; the result
        // count below then depends only on the entries added here.
        routes.reset();
        // Two of the three product names hold the word coffee and one does not, and the first test
        // expects a count of 2 for the keyword coffee.
        routes.addProduct("P1", "Coffee voucher", 5_000);
        routes.addProduct("P2", "Iced coffee", 4_500);
        routes.addProduct("P3", "Green tea", 3_000);
        routes.addBrand(7L, "Coffee House");
        shop = Robolectric.buildActivity(Activity.class).setup().get();
    }

    private SearchMainActivity search(String keyword) throws InterruptedException {
        ActivityUtil.INSTANCE.startSearch(shop, keyword);
        Intent intent = shadowOf(shop).getNextStartedActivity();
        SearchMainActivity screen = Robolectric.buildActivity(SearchMainActivity.class, intent).setup().get();
        // Forty rounds of idling plus a 50 ms sleep give background work about two seconds to post
        // back to the main thread; the loop never stops early.
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        return screen;
    }

    @Test
    public void searchFindsTheMatchingProductsAndKeepsTheKeyword() throws Exception {
        SearchMainActivity screen = search("coffee");

        assertEquals(Collections.singletonList("coffee"), SharedPrefsManager.getStringArrayPref(screen, "key.recent.searches"));
        CustomCountTextView count = screen.findViewById(R.id.countTextView);
        // the count comes with the server's answer (SearchResultProductFragment.setProductListData)
        for (int i = 0; i < 400 && !"2".contentEquals(count.countTextView.getText()); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertEquals("2", count.countTextView.getText().toString());
    }

    @Test
    public void searchWithoutAKeywordAsksForOneAndKeepsNothing() throws Exception {
        // With a null keyword, the tap on the search button must raise the alert1_52_title dialog
        // and must store nothing in the recent searches.
        SearchMainActivity screen = search(null);

        screen.findViewById(R.id.search_imageButton).performClick();

        Dialog alert = ShadowDialog.getLatestDialog();
        assertEquals(screen.getString(R.string.alert1_52_title),
                ((TextView) alert.findViewById(R.id.tvTitle)).getText().toString());
        assertTrue(SharedPrefsManager.getStringArrayPref(screen, "key.recent.searches").isEmpty());
    }
}
