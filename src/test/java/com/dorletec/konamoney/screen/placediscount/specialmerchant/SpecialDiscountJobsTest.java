package com.dorletec.konamoney.screen.placediscount.specialmerchant;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.TheStart;
import com.dorletec.konamoney.dialog.CustomBottomSheetDialog;
import com.dorletec.konamoney.screen.IntroActivity;
import com.dorletec.konamoney.screen.member.LoginJobsTest;
import com.dorletec.konamoney.screen.pay.Screens;
import com.dorletec.konamoney.standin.PlaceRoutes;
import com.dorletec.konamoney.standin.StandInServer;
import com.dorletec.konamoney.util.ActivityUtil;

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

    static final String KA_ID = "000140000000000";

    private IntroActivity intro;

    @Before
    public void start() throws Exception {
        StandInServer server = StandInServer.shared();
        PlaceRoutes place = PlaceRoutes.of(server);
        TheStart.keepDeviceInUse(server, "saver@kona.test");
        intro = TheStart.introFromTheLauncher();
        TheStart.followTheIntro(intro);
        place.addSpecialMerchant(KA_ID, "Jeju Bakery", "Jeju-si", "Ido-dong", "Jeju Jungang-ro 11");
        place.addSpecialMerchant(KA_ID, "Halla Books", "Jeju-si", "Ido-dong", "Jeju Jungang-ro 13");
        place.addSpecialMerchant("000150000000000", "Seoul Noodles", "Jung-gu", "Myeong-dong", "Seoul-ro 1");
    }

    @Test
    public void benefitButtonListsTheAreasSpecialDiscountMerchants() throws Exception {
        Screens.userPause();
        ActivityUtil.INSTANCE.openSpecialDiscountBenefitList(intro, KA_ID, true);
        SpecialDiscountBenefitListActivity list =
                Screens.start(SpecialDiscountBenefitListActivity.class, Screens.nextStarted(intro));

        // the list asks for the optional location terms first; the user answers "later"
        for (int i = 0; i < 400 && !merchants(list).contains("Jeju Bakery"); i++) {
            DialogFragment terms = termsDialog(list);
            if (terms != null && terms.getDialog() != null && terms.getDialog().isShowing()) {
                Screens.userPause();
                terms.getDialog().findViewById(R.id.tvLater).performClick();
            }
            LoginJobsTest.idle(50);
        }
        List<String> texts = merchants(list);
        assertTrue(texts.toString(), texts.contains("Jeju Bakery"));
        assertTrue(texts.toString(), texts.contains("Halla Books"));
        assertFalse(texts.toString(), texts.contains("Seoul Noodles"));
    }

    /** The texts of the merchant list's rows. */
    private static List<String> merchants(SpecialDiscountBenefitListActivity list) {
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
                Fragment dialog = fragment.getChildFragmentManager().findFragmentByTag(CustomBottomSheetDialog.Companion.getTAG());
                if (dialog instanceof DialogFragment) return (DialogFragment) dialog;
            }
        }
        return null;
    }
}
