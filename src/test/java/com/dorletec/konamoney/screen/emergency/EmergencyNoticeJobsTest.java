/*
 * Follows an emergency push key to the notice it names. throughTheGate opens
 * EmergencyPushGateActivity from a bare Activity, polls until the gate finishes and returns the
 * intent the gate started. Each test then builds EmergencyPushActivity from that intent and polls
 * the main thread. One test waits for the notice held in the shared state to fill the title, and
 * the other, whose key has no notice, waits for an alert carrying the server's error.
 */
package com.dorletec.konamoney.screen.emergency;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.screen.member.LoginJobsTest;
import com.dorletec.konamoney.standin.MainRoutes;
import com.dorletec.konamoney.standin.StandInServer;
import com.dorletec.konamoney.util.ActivityUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The emergency notice: a push carrying "EMGC-key" opens the gate (ActivityUtil
 * .openEmergencyPushGate, as PushBaseActivity and TmsNotiClickActivity open it), which hands the
 * key to EmergencyPushActivity; that screen shows the notice the app server holds under the key.
 */
@RunWith(RobolectricTestRunner.class)
public class EmergencyNoticeJobsTest {

    private StandInServer server;
    private MainRoutes routes;
    /**
     * A plain Activity used only as the caller that starts the gate, so its started intent can be
     * read back.
     */
    private Activity pushLanding;

    @Before
    public void standIn() throws Exception {
        server = StandInServer.shared();
        routes = MainRoutes.of(server.state());
        // Reset in the setup so each test sees only the notices it puts itself. The unknown-key
        // test depends on "gone" being absent.
        routes.reset();
        pushLanding = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /** The gate's progress runs on its own thread (about half a second), then it opens the notice and closes. */
    private Intent throughTheGate(String key) throws InterruptedException {
        // The key goes in under the EMGC gate type.
        ActivityUtil.INSTANCE.openEmergencyPushGate(pushLanding, ActivityUtil.EMERGENCY_PUSH_GATE_TYPE.EMGC, key);
        Intent toGate = shadowOf(pushLanding).getNextStartedActivity();
        EmergencyPushGateActivity gate = Robolectric.buildActivity(EmergencyPushGateActivity.class, toGate).setup().get();
        // At most 400 rounds of 50 ms. The loop ends as soon as the gate calls finish, and the
        // assertion below reports a gate that never did.
        for (int i = 0; i < 400 && !gate.isFinishing(); i++) {
            LoginJobsTest.idle(50);
        }
        assertTrue("the gate did not close", gate.isFinishing());
        // The notice intent is started by the gate, not by pushLanding, so it is read off the
        // gate.
        Intent next = shadowOf(gate).getNextStartedActivity();
        assertNotNull("the gate opened no screen", next);
        return next;
    }

    @Test
    public void emergencyPushShowsTheNoticeOfItsKey() throws Exception {
        // Puts the notice under key k1. The test reads back only the title and the contents.
        routes.putEmergencyNotice("k1", "System check", "Payments stop from 2 to 4 a.m.", "CLOSE_APP", "");

        Intent next = throughTheGate("k1");
        assertEquals(EmergencyPushActivity.class.getName(), next.getComponent().getClassName());
        // The key reaches the notice screen under "link_data"; that screen fetches the notice by
        // it.
        assertEquals("k1", next.getStringExtra("link_data"));

        EmergencyPushActivity notice = Robolectric.buildActivity(EmergencyPushActivity.class, next).setup().get();
        TextView title = notice.findViewById(R.id.tvTitle);
        // The title is filled only after the notice is fetched, so the test polls. contentEquals
        // compares the CharSequence without building a String each round.
        for (int i = 0; i < 400 && !"System check".contentEquals(title.getText()); i++) {
            LoginJobsTest.idle(50);
        }
        assertEquals("System check", title.getText().toString());
        assertEquals("Payments stop from 2 to 4 a.m.", ((TextView) notice.findViewById(R.id.tvContents)).getText().toString());
    }

    @Test
    public void unknownNoticeKeyShowsTheServersError() throws Exception {
        // No notice was put under "gone", so the fetch fails.
        Intent next = throughTheGate("gone");

        Robolectric.buildActivity(EmergencyPushActivity.class, next).setup();
        Dialog alert = null;
        // The latest dialog is re-read each round, since a different one may be showing first. The
        // loop waits until the dialog both shows and has the tvContents view that carries the
        // message.
        for (int i = 0; i < 400 && (alert == null || !alert.isShowing() || alert.findViewById(R.id.tvContents) == null); i++) {
            LoginJobsTest.idle(50);
            alert = ShadowDialog.getLatestDialog();
        }
        assertNotNull(alert);
        assertTrue(alert.isShowing());
        // The message is the server's error text, which names the missing key.
        assertEquals("no emergency notice gone", ((TextView) alert.findViewById(R.id.tvContents)).getText().toString());
    }
}
