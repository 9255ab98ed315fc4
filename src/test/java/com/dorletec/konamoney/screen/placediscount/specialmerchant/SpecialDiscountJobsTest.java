/*
 * Runs the special-discount merchant list in Robolectric against PlaceRoutes data seeded on the
 * shared StandInServer, after the test user's device session is kept and the intro is followed.
 * Each test first seeds merchants, tags, banners or cashbacks, then opens
 * SpecialDiscountBenefitListActivity through ActivityUtil.openSpecialDiscountBenefitList and
 * asserts on what it shows. Passing true opens the merchant list at once, while false opens the
 * category page first. The static helpers reach into the list's SpeicalBenefitFragment and its
 * search menu, so the assertions read on-screen texts.
 */
package com.dorletec.konamoney.screen.placediscount.specialmerchant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.TheStart;
import com.dorletec.konamoney.data.tbos.BannerData;
import com.dorletec.konamoney.dialog.CustomBottomSheetDialog;
import com.dorletec.konamoney.screen.IntroActivity;
import com.dorletec.konamoney.screen.member.LoginJobsTest;
import com.dorletec.konamoney.screen.pay.Screens;
import com.dorletec.konamoney.standin.PlaceRoutes;
import com.dorletec.konamoney.standin.StandInServer;
import com.dorletec.konamoney.util.ActivityUtil;
import com.dorletec.konamoney.util.MoneyDateFormatter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * The special-discount merchant list, as the home screen's benefit button opens it
 * (ActivityUtil.openSpecialDiscountBenefitList with the area and IS_SKIP_CATEGORY), signed in,
 * against the stand-in's special-discount merchants.
 */
@RunWith(RobolectricTestRunner.class)
public class SpecialDiscountJobsTest {

    /**
     * Area id under which both listed merchants, the tags, the banners and the cashbacks are
     * filed; the test checks that a merchant filed under any other id is left out.
     */
    static final String KA_ID = "000140000000000";

    private IntroActivity intro;
    private PlaceRoutes place;
    /**
     * Kept as fields so a test can attach tag ids to each merchant after setUp has created them.
     */
    private PlaceRoutes.SpecialMerchant bakery, books;

    @Before
    public void start() throws Exception {
        StandInServer server = StandInServer.shared();
        place = PlaceRoutes.of(server);
        TheStart.keepDeviceInUse(server, "saver@kona.test");
        intro = TheStart.introFromTheLauncher();
        TheStart.followTheIntro(intro);
        // The merchants are seeded after the intro has been followed but before any test opens the
        // list, so the first request the list makes already finds them.
        bakery = place.addSpecialMerchant(KA_ID, "Jeju Bakery", "Jeju-si", "Ido-dong", "Jeju Jungang-ro 11");
        books = place.addSpecialMerchant(KA_ID, "Halla Books", "Jeju-si", "Ido-dong", "Jeju Jungang-ro 13");
        // Filed under a different area id; the first test asserts this merchant never appears,
        // which shows the list is filtered by area.
        place.addSpecialMerchant("000150000000000", "Seoul Noodles", "Jung-gu", "Myeong-dong", "Seoul-ro 1");
    }

    @Test
    public void benefitButtonListsTheAreasSpecialDiscountMerchantsAndItsBenefitTagsFilterThem() throws Exception {
        // the area's two benefit tags, each carried by one merchant
        bakery.tagIds.add(place.addSpecialTag(KA_ID, "LDNM", "Fresh bread"));
        books.tagIds.add(place.addSpecialTag(KA_ID, "LDNM", "Used books"));
        Screens.userPause();
        // true skips the category page and lands on the merchant list.
        ActivityUtil.INSTANCE.openSpecialDiscountBenefitList(intro, KA_ID, true);
        SpecialDiscountBenefitListActivity list =
                Screens.start(SpecialDiscountBenefitListActivity.class, Screens.nextStarted(intro));

        // the list asks for the optional location terms first; the user answers "later"
        for (int i = 0; i < 400 && !merchants(list).contains("Jeju Bakery"); i++) {
            // Polls up to 400 rounds, tapping "later" whenever the terms sheet is showing, and
            // stops as soon as the bakery is listed; if the sheet never appears, the loop only
            // waits.
            DialogFragment terms = termsDialog(list);
            if (terms != null && terms.getDialog() != null && terms.getDialog().isShowing()) {
                Screens.userPause();
                terms.getDialog().findViewById(R.id.tvLater).performClick();
            }
            LoginJobsTest.idle(50);
        }
        // The texts are read once after the loop; each assertion carries them as its message, so a
        // failure shows what the list actually held.
        List<String> texts = merchants(list);
        assertTrue(texts.toString(), texts.contains("Jeju Bakery"));
        assertTrue(texts.toString(), texts.contains("Halla Books"));
        assertFalse(texts.toString(), texts.contains("Seoul Noodles"));

        // the search menu offers both tags; with the first picked, the search lists its merchant only
        assertTrue(Screens.await(() -> tagChip(list, "Fresh bread") != null && tagChip(list, "Used books") != null));
        Screens.userPause();
        // The chips were found before this button was tapped, so they already exist in the layout;
        // the order menu, chip, search follows the user's own steps.
        list.findViewById(R.id.ibSearchDetail).performClick();
        tagChip(list, "Fresh bread").performClick();
        list.findViewById(R.id.tvSearch).performClick();
        assertTrue(Screens.await(() -> merchants(list).contains("Jeju Bakery") && !merchants(list).contains("Halla Books")));
    }

    @Test
    public void theCategoryPageShowsTheAreasBannersThatOpenTheirLinksAndTheCashbackLeft() throws Exception {
        // The banners are added in order, and that order is what the pager and the banner_data
        // extra are expected to keep: Bakery week first, Book fair second.
        place.addUpperBanner(KA_ID, "SECTOR", "Bakery week", "https://img.kona.test/bakery.png", "UR", "https://event.kona.test/bakery");
        place.addUpperBanner(KA_ID, "SECTOR", "Book fair", "https://img.kona.test/books.png", "UR", "https://event.kona.test/books");
        // two additional cashbacks run: the page tells what is left of the first
        place.addCashback(KA_ID, "PC801", "PG1", 100000, 42000);
        // Only the first cashback's remaining 42000 is asserted, and it is formatted with
        // MoneyDateFormatter.formatWonLong so the check follows the app's own number format.
        place.addCashback(KA_ID, "PC802", "PG2", 50000, 7000);
        Screens.userPause();
        // as the main menu's link opens it: the category page first
        ActivityUtil.INSTANCE.openSpecialDiscountBenefitList(intro, KA_ID, false);
        SpecialDiscountBenefitListActivity list =
                Screens.start(SpecialDiscountBenefitListActivity.class, Screens.nextStarted(intro));
        // ViewPager2 keeps its pages in an internal RecyclerView, which is reached here as the
        // pager's first child so its rows can be counted.
        RecyclerView banners = (RecyclerView) ((ViewPager2) list.findViewById(R.id.vpCategoryBanner)).getChildAt(0);
        assertTrue(Screens.await(() -> banners.getAdapter() != null && banners.getAdapter().getItemCount() == 2));
        assertTrue(Screens.await(() -> ((TextView) list.findViewById(R.id.tvInfoMsg)).getText().toString()
                .contains(MoneyDateFormatter.formatWonLong(42000L))));

        // the first banner counts 1 of 2 and opens its link
        RecyclerView.ViewHolder first = Screens.boundRows(banners).get(0);
        // The first banner shows position 1 in tvCount and the total 2 in tvCountMax.
        assertEquals(java.util.Arrays.asList("1", "2"), java.util.Arrays.asList(
                ((TextView) first.itemView.findViewById(R.id.tvCount)).getText().toString(),
                ((TextView) first.itemView.findViewById(R.id.tvCountMax)).getText().toString()));
        Screens.userPause();
        first.itemView.performClick();
        // Tapping the banner itself starts an ACTION_VIEW intent carrying the banner's link URL.
        Intent link = Screens.nextStarted(list);
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("https://event.kona.test/bakery", link.getDataString());
        // its count opens the list of both
        Screens.userPause();
        first.itemView.findViewById(R.id.layoutCount).performClick();
        Intent all = Screens.nextStarted(list);
        assertEquals(com.dorletec.konamoney.screen.banner.BannerListForDdaActivity.class.getName(), all.getComponent().getClassName());
        // banner_data is a serializable list of BannerData in the order the banners were added, so
        // index 1 carries the second banner's link.
        List<?> shown = (List<?>) all.getSerializableExtra("banner_data");
        assertEquals("Bakery week", ((BannerData) shown.get(0)).getBannerTitle());
        assertEquals("https://event.kona.test/books", ((BannerData) shown.get(1)).getLinkData());
    }

    /** The benefit tag chip of the search menu that shows this text, or null. */
    private static View tagChip(SpecialDiscountBenefitListActivity list, String text) {
        // Only the direct children of clBenefit are searched; contentEquals compares the text as a
        // CharSequence, so a styled text still matches.
        ViewGroup tags = list.findViewById(R.id.clBenefit);
        for (int i = 0; i < tags.getChildCount(); i++) {
            View chip = tags.getChildAt(i);
            if (chip instanceof TextView && text.contentEquals(((TextView) chip).getText())) return chip;
        }
        return null;
    }

    /** The texts of the merchant list's rows. */
    private static List<String> merchants(SpecialDiscountBenefitListActivity list) {
        // Returns the rows of the first SpeicalBenefitFragment that has a view, or an empty list
        // before one exists, so the polling loop keeps going instead of failing.
        for (Fragment fragment : list.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof SpeicalBenefitFragment && fragment.getView() != null) {
                RecyclerView rows = fragment.getView().findViewById(R.id.recyclerView);
                return Screens.listTexts(rows);
            }
        }
        return new java.util.ArrayList<>();
    }

    /** The location-terms dialog the list fragment shows, or null. */
    private static DialogFragment termsDialog(SpecialDiscountBenefitListActivity list) {
        for (Fragment fragment : list.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof SpeicalBenefitFragment && fragment.isAdded()) {
                // The terms sheet lives in the fragment's child fragment manager under
                // CustomBottomSheetDialog's tag; anything else under that tag that is not a
                // DialogFragment yields null.
                Fragment dialog = fragment.getChildFragmentManager().findFragmentByTag(CustomBottomSheetDialog.Companion.getTAG());
                if (dialog instanceof DialogFragment) return (DialogFragment) dialog;
            }
        }
        return null;
    }
}
