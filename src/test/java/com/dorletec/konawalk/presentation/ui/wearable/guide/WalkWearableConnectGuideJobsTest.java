/*
 * Checks the wearable connect guide as the management screen opens it: the link status shown for
 * Health Connect and for the SAMSUNG_HEALTH package, the step-read permission request and the
 * stored grant dates. Setup signs in, marks the walk policy granted and registers a Health Connect
 * binder so the platform service exists. openGuideFromManagement opens management, waits for its
 * first page, presses the link toggle and builds the guide from the captured intent. Stored dates
 * are set only after the guide is open because, per the helper, management clears them when it
 * shows its phone-only state. Permission results are delivered by calling
 * onRequestPermissionsResult directly.
 */
package com.dorletec.konawalk.presentation.ui.wearable.guide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.health.connect.aidl.IHealthConnectService;
import android.widget.TextView;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.screen.IntroActivity;
import com.dorletec.konamoney.screen.member.LoginJobsTest;
import com.dorletec.konamoney.standin.StandInServer;
import com.dorletec.konawalk.TheWalk;
import com.dorletec.konawalk.presentation.ext.WalkStateExKt;
import com.dorletec.konawalk.presentation.ui.wearable.management.WalkWearableManagementActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowServiceManager;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;

import app.binding.WalkWearableManagementBinding;
import app.binding.WearableGuideBinding;
import app.walk.ext.WalkNavigationKt;
import app.walk.util.WalkPreferenceUtilsKt;

/**
 * The wearable connect guide, opened as the wearable management screen opens it (its link toggle
 * while Health Connect has not been granted the step reads: WalkNavigation.startWearableConnectGuide).
 * The phone's Health Connect is the platform service ("healthconnect", a do-nothing binder: the
 * device service's plain stand-in); Samsung Health is an installed package or not.
 */
@RunWith(RobolectricTestRunner.class)
public class WalkWearableConnectGuideJobsTest {

    /**
     * Package name the guide checks for; the store intent must also carry it as its id query
     * parameter.
     */
    private static final String SAMSUNG_HEALTH = "com.sec.android.app.shealth";

    /**
     * Shared server the walker signs in on before each test.
     */
    private StandInServer server;
    /**
     * Signed-in intro screen from which the management screen is started.
     */
    private IntroActivity intro;

    @Before
    public void aWalkerWithHealthConnect() throws Exception {
        server = StandInServer.shared();
        // Signing in first lets the walk screens find a current user.
        intro = TheWalk.signIn(server);
        // The user agreed to the walk terms before (what the walk gate stores).
        WalkStateExKt.setPolicyGranted(true);
        // The phone has Health Connect (Android 14+: the platform's service).
        ShadowServiceManager.addBinderService("healthconnect", IHealthConnectService.class, new IHealthConnectService.Default());
    }

    @Test
    public void theGuideShowsBothLinksAndGrantingTheStepReadsStoresTheGrantDate() throws Exception {
        // With the package installed, the guide shows both links as connected.
        installSamsungHealth();
        WalkWearableConnectGuideActivity guide = openGuideFromManagement();
        WearableGuideBinding shown = (WearableGuideBinding) guide.getViewDataBinding();
        // Status text used for a connected link.
        String linked = guide.getString(R.string.walk_wearable_status_connect);
        // textSix holds the SAMSUNG_HEALTH status; it is filled asynchronously, so the helper
        // waits for it.
        awaitText(shown.textSix, linked);
        // Set after the guide opens so the value survives management's clearing and can be seen
        // cleared by the grant.
        WalkPreferenceUtilsKt.setWalkHcUpdateDate("2024-01-01T10:00");
        // textThree holds the Health Connect status, which counts as connected because the binder
        // service is registered.
        assertEquals(linked, shown.textThree.getText().toString());

        // "Check connection": Health Connect is asked for the step-read permission.
        shown.textFive.performClick();
        // Holds the last permission request; the loop assigns it and stops as soon as one appears.
        ShadowActivity.PermissionsRequest asked = null;
        // The request is made asynchronously after the click, so the loop polls for up to 400
        // rounds.
        for (int i = 0; i < 400 && (asked = shadowOf(guide).getLastRequestedPermission()) == null; i++) LoginJobsTest.idle(50);
        assertNotNull("Health Connect permissions were not requested", asked);
        // Only step reads are requested, nothing broader.
        assertEquals(1, asked.requestedPermissions.length);
        assertEquals("android.permission.health.READ_STEPS", asked.requestedPermissions[0]);

        // The user allows it: the grant date is stored (Seoul time), the old update date is cleared.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked.requestedPermissions);
        // Granting alone does not trigger the activity's callback, so the result is passed to it
        // directly with the request's own code and permissions.
        guide.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED});
        // On a result the guide stores the dates and then finishes; waiting for the finish means
        // the stores are done.
        for (int i = 0; i < 400 && !guide.isFinishing(); i++) LoginJobsTest.idle(50);
        assertTrue(guide.isFinishing());
        String granted = WalkPreferenceUtilsKt.getWalkHcGrantDate();
        // The grant date is stored as an ISO local date-time whose date is today in the Asia/Seoul
        // zone.
        assertEquals(LocalDate.now(ZoneId.of("Asia/Seoul")), LocalDateTime.parse(granted).toLocalDate());
        // An empty string is the cleared value of the update date.
        assertEquals("", WalkPreferenceUtilsKt.getWalkHcUpdateDate());
    }

    @Test
    public void refusingTheStepReadsClearsTheStoredDates() throws Exception {
        // The package is installed so the check button asks for permissions instead of showing the
        // store notice.
        installSamsungHealth();
        WalkWearableConnectGuideActivity guide = openGuideFromManagement();
        WearableGuideBinding shown = (WearableGuideBinding) guide.getViewDataBinding();
        awaitText(shown.textSix, guide.getString(R.string.walk_wearable_status_connect));
        // A grant kept from before.
        WalkPreferenceUtilsKt.setWalkHcGrantDate("2024-01-01T09:00");
        // Both dates are set after opening so that the refusal, and not management, is what clears
        // them.
        WalkPreferenceUtilsKt.setWalkHcUpdateDate("2024-01-01T10:00");

        shown.textFive.performClick();
        ShadowActivity.PermissionsRequest asked = null;
        for (int i = 0; i < 400 && (asked = shadowOf(guide).getLastRequestedPermission()) == null; i++) LoginJobsTest.idle(50);
        assertNotNull("Health Connect permissions were not requested", asked);
        // A denial is passed straight to the callback, as a grant is in the other test.
        guide.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});
        for (int i = 0; i < 400 && !guide.isFinishing(); i++) LoginJobsTest.idle(50);
        assertTrue(guide.isFinishing());
        // A refusal clears the grant date as well as the update date.
        assertEquals("", WalkPreferenceUtilsKt.getWalkHcGrantDate());
        assertEquals("", WalkPreferenceUtilsKt.getWalkHcUpdateDate());
    }

    @Test
    public void withoutSamsungHealthTheGuideShowsItUnlinkedAndSendsTheUserToItsStore() throws Exception {
        // No SAMSUNG_HEALTH package is installed in this test.
        WalkWearableConnectGuideActivity guide = openGuideFromManagement();
        WearableGuideBinding shown = (WearableGuideBinding) guide.getViewDataBinding();
        // Without the package its status reads as not connected.
        awaitText(shown.textSix, guide.getString(R.string.walk_wearable_status_un_connect));
        // The Health Connect status is unaffected, since the binder service is still registered.
        assertEquals(guide.getString(R.string.walk_wearable_status_connect), shown.textThree.getText().toString());

        // With the package missing, the check button shows a notice instead of asking for
        // permissions.
        shown.textFive.performClick();
        // The helper waits for the dialog to be shown and returns it.
        Dialog notice = LoginJobsTest.awaitDialog();
        assertEquals(guide.getString(R.string.alert1_786_title),
                ((TextView) notice.findViewById(R.id.tvTitle)).getText().toString());
        // No permission request may be made before the package exists.
        assertTrue(shadowOf(guide).getLastRequestedPermission() == null);
        // The positive button accepts the notice and opens the store.
        notice.findViewById(R.id.btnPositive).performClick();
        Intent toStore = null;
        // The store intent is started asynchronously after the button click.
        for (int i = 0; i < 400 && (toStore = shadowOf(guide).getNextStartedActivity()) == null; i++) LoginJobsTest.idle(50);
        assertNotNull("no store was opened", toStore);
        assertEquals(Intent.ACTION_VIEW, toStore.getAction());
        // The store page is chosen by the package name in the data URI's id parameter.
        assertEquals(SAMSUNG_HEALTH, toStore.getData().getQueryParameter("id"));
        // The guide stays open so the user can return to it after installing.
        assertFalse(guide.isFinishing());
    }

    /**
     * Registers a minimal PackageInfo with the shadow package manager, which is enough for a
     * package lookup by name to find it.
     */
    private static void installSamsungHealth() {
        PackageInfo samsungHealth = new PackageInfo();
        samsungHealth.packageName = SAMSUNG_HEALTH;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(samsungHealth);
    }

    /** Management's link toggle, pressed while Health Connect has no step-read grant, opens the guide. */
    private WalkWearableConnectGuideActivity openGuideFromManagement() throws Exception {
        // Only records the intent on intro's shadow; management is built from it below.
        WalkNavigationKt.startWearableManagement(intro);
        Intent toManagement = shadowOf(intro).getNextStartedActivity();
        WalkWearableManagementActivity management = Robolectric.buildActivity(WalkWearableManagementActivity.class, toManagement).setup().get();
        WalkWearableManagementBinding managementShown = (WalkWearableManagementBinding) management.getViewDataBinding();
        // Management shows the phone-only state first (and clears the stored Health Connect dates).
        for (int i = 0; i < 400 && shadowOf(managementShown.webView).getLastLoadedUrl() == null; i++) LoginJobsTest.idle(50);
        // Pressing the toggle while step reads are not granted opens the guide instead of linking.
        managementShown.toggleButton.performClick();
        Intent toGuide = null;
        // The guide intent is started asynchronously after the toggle.
        for (int i = 0; i < 400 && (toGuide = shadowOf(management).getNextStartedActivity()) == null; i++) LoginJobsTest.idle(50);
        assertNotNull("the guide was not opened", toGuide);
        assertEquals(WalkWearableConnectGuideActivity.class.getName(), toGuide.getComponent().getClassName());
        // The guide is started with FLAG_ACTIVITY_CLEAR_TOP, so an existing copy is brought
        // forward instead of stacking another.
        assertTrue((toGuide.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        return Robolectric.buildActivity(WalkWearableConnectGuideActivity.class, toGuide).setup().get();
    }

    /**
     * Polls for up to 400 rounds until the view shows exactly the given text, then asserts it so a
     * timeout fails with both values.
     */
    private static void awaitText(TextView view, String text) throws InterruptedException {
        for (int i = 0; i < 400 && !text.contentEquals(view.getText()); i++) LoginJobsTest.idle(50);
        assertEquals(text, view.getText().toString());
    }
}
