/*
 * Calls one navigation helper from each of three families with a bare Activity, then reads the
 * Intent that Robolectric's shadow recorded. Each test checks the target class, the extra the
 * helper sets and, where the helper sets one, the flags or the request code.
 */
package com.dorletec.konamoney.util;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import app.walk.ext.WalkConst;
import app.walk.ext.WalkNavigationKt;

import com.dorletec.konamoney.screen.ServerStatusErrorActivity;
import com.dorletec.konawalk.presentation.ui.chart.WalkChartActivity;

import kr.co.norsano.screen.taxi.TaxiHistoryActivity;
import kr.co.norsano.util.TaxiNavigator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/** Screens are started through helpers: one of each family, with the Intent Android receives. */
@RunWith(RobolectricTestRunner.class)
public class NavigationHelpersTest {

    /**
     * JUnit builds a new test instance for each test, so every test gets its own caller with no
     * started Intents yet.
     */
    private final Activity caller = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void activityUtilOpensTheServerStatusScreenWithItsMessage() {
        ActivityUtil.openServerStatusError(caller, "maintenance until 6");

        Intent started = shadowOf(caller).getNextStartedActivity();
        assertEquals(ServerStatusErrorActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("maintenance until 6", started.getStringExtra("MESSAGE"));
        // An exact comparison: any further flag the helper adds would fail this.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP, started.getFlags());
    }

    @Test
    public void taxiNavigatorOpensTheHistoryForAResult() {
        TaxiNavigator.INSTANCE.openHistory(caller, "KA-7");

        // The history is started for a result, so it shows up in the for-result record rather than
        // through getNextStartedActivity.
        ShadowActivity.IntentForResult started = shadowOf(caller).getNextStartedActivityForResult();
        assertEquals(TaxiHistoryActivity.class.getName(), started.intent.getComponent().getClassName());
        assertEquals("KA-7", started.intent.getStringExtra("KA_ID"));
        // The exact request code the navigator passes is asserted, so changing it breaks this
        // test.
        assertEquals(4069, started.requestCode);
    }

    @Test
    public void walkNavigationOpensTheStepChartOfItsKa() {
        WalkNavigationKt.startChart(caller, "KA-7");

        Intent started = shadowOf(caller).getNextStartedActivity();
        assertEquals(WalkChartActivity.class.getName(), started.getComponent().getClassName());
        // The id travels under the WalkConst.WALK_KA_ID key.
        assertEquals("KA-7", started.getStringExtra(WalkConst.WALK_KA_ID));
    }
}
