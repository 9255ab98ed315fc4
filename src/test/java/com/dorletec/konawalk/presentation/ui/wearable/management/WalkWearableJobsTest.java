/*
 * Checks wearable and Health Connect management on a phone without Health Connect, since no binder
 * service is registered here. The screen is opened the way the walk screens open it, its web page
 * is awaited, and the page URL shows the phone-only state with the link toggle off. Pressing the
 * toggle shows a refusal notice and leaves the toggle off.
 */
package com.dorletec.konawalk.presentation.ui.wearable.management;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.dorletec.konamoney.R;

import com.dorletec.konamoney.screen.IntroActivity;
import com.dorletec.konamoney.screen.member.LoginJobsTest;
import com.dorletec.konamoney.standin.StandInServer;
import com.dorletec.konawalk.TheWalk;
import com.dorletec.konawalk.presentation.ext.WalkStateExKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.binding.WalkWearableManagementBinding;
import app.walk.ext.WalkNavigationKt;

/**
 * Wearable / Health Connect management (opened as the walk screens open it,
 * WalkNavigation.startWearableManagement) on a phone without Health Connect: steps come from the
 * phone only, and turning the wearable link on is refused with a notice.
 */
@RunWith(RobolectricTestRunner.class)
public class WalkWearableJobsTest {

    @Test
    public void withoutHealthConnectOnlyThePhoneCountsAndTheLinkIsRefused() throws Exception {
        StandInServer server = StandInServer.shared();
        // Signing in first lets the walk screens find a current user.
        IntroActivity intro = TheWalk.signIn(server);
        // The user agreed to the walk terms before (what the walk gate stores).
        WalkStateExKt.setPolicyGranted(true);
        // Only records the intent on intro's shadow; management is built from it below.
        WalkNavigationKt.startWearableManagement(intro);
        Intent toManagement = shadowOf(intro).getNextStartedActivity();
        assertEquals(WalkWearableManagementActivity.class.getName(), toManagement.getComponent().getClassName());
        WalkWearableManagementActivity management = Robolectric.buildActivity(WalkWearableManagementActivity.class, toManagement).setup().get();
        WalkWearableManagementBinding shown = (WalkWearableManagementBinding) management.getViewDataBinding();
        // The screen picks its page after an asynchronous check, so the loop waits up to 100
        // rounds for a loaded URL.
        for (int i = 0; i < 100 && shadowOf(shown.webView).getLastLoadedUrl() == null; i++) LoginJobsTest.idle(50);
        // With no Health Connect available the link starts off.
        assertFalse(shown.toggleButton.isChecked());
        String page = shadowOf(shown.webView).getLastLoadedUrl();
        // The authority page is the phone-only view.
        assertTrue(page, page.contains("/walk/wearable/authority"));
        // No connect_yn parameter appears in the URL in this state.
        assertFalse(page, page.contains("connect_yn"));

        // Trying to turn the link on, which must fail without Health Connect.
        shown.toggleButton.performClick();
        // The helper waits for the notice dialog to be shown and returns it.
        Dialog notice = LoginJobsTest.awaitDialog();
        // The notice is identified by its title string resource.
        assertEquals(management.getString(R.string.alert1_785_title),
                ((TextView) notice.findViewById(R.id.tvTitle)).getText().toString());
        // The refused toggle is reverted, so it stays unchecked.
        assertFalse(shown.toggleButton.isChecked());
    }
}
