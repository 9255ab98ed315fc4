/*
 * Robolectric tests of the popup's two buttons. The @Before step opens the popup the way the home
 * screen would: it calls ActivityUtil.openMainKaPopup from a bare Activity, takes the Intent that
 * call records, and builds MainKaPopupActivity from it. Each test clicks one button, then reads
 * the hidden-popup list back from shared preferences through hidden() and checks that the popup is
 * finishing.
 */
package com.dorletec.konamoney.screen.popup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.SharedPrefsManager;
import com.dorletec.konamoney.data.tbos.AspInfoData;
import com.dorletec.konamoney.util.ActivityUtil;
import com.dorletec.konamoney.util.KonaDateUtil;
import com.dorletec.konaprepaysdk.model.data.DaCreativeData;
import com.dorletec.konaprepaysdk.model.data.DaCreativeInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The region (KA) popup of the home screen, opened by ActivityUtil.openMainKaPopup with the
 * region's id, its creatives and the ASP info: "close" hides it for the rest of the day
 * (the region id and the date in "key.pop.no"); "confirm" only closes it.
 */
@RunWith(RobolectricTestRunner.class)
public class KaPopupJobsTest {

    /**
     * The region id handed to the popup, and expected back as the first entry of the hidden list.
     */
    private static final String KA_ID = "111111111111111";

    private MainKaPopupActivity popup;

    @Before
    public void openThePopup() {
        // A bare host Activity is enough because only its shadow's record of started activities is
        // used; the framework never launches the popup from it.
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        DaCreativeInfo creative = new DaCreativeInfo();
        creative.setCreativesId("C1");
        creative.setTitle("Spring festival");
        creative.setImgUrl("https://img.example/c1.png");
        DaCreativeData data = new DaCreativeData();
        data.setInventoryId("KA_POPUP");
        // One creative in a mutable list; the popup is built from whatever this data object holds.
        data.setCreativesInfoList(new ArrayList<>(Collections.singletonList(creative)));

        ActivityUtil.INSTANCE.openMainKaPopup(home, KA_ID, data, new AspInfoData());
        Intent intent = shadowOf(home).getNextStartedActivity();
        // Makes sure the helper routed to the popup class before the same Intent is used to build
        // it.
        assertEquals(MainKaPopupActivity.class.getName(), intent.getComponent().getClassName());
        popup = Robolectric.buildActivity(MainKaPopupActivity.class, intent).setup().get();
        // Runs the work the popup posted during setup, so it is done before any test clicks.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private List<String> hidden() {
        // Reads the same preference key the close button writes; an empty list means nothing was
        // hidden.
        return SharedPrefsManager.getStringArrayPref(popup, "key.pop.no");
    }

    @Test
    public void closeHidesTheRegionsPopupForToday() {
        popup.findViewById(R.id.btnNegative).performClick();

        // Order matters: the region id first, then today's date as KonaDateUtil formats it.
        assertEquals(Arrays.asList(KA_ID, KonaDateUtil.getToday()), hidden());
        assertTrue(popup.isFinishing());
    }

    @Test
    public void confirmClosesWithoutHidingIt() {
        popup.findViewById(R.id.btnPositive).performClick();

        assertTrue(hidden().isEmpty());
        assertTrue(popup.isFinishing());
    }
}
