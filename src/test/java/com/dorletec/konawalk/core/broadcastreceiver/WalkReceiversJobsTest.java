/*
 * Checks that the step detector's receivers bring the step counter service back. Each test starts
 * from a signed-in walker who has agreed to the terms, holds the permissions and has the time-tick
 * receiver registered, with the record of started services cleared. A test fires a receiver,
 * either by handing the restart alarm's saved intent to WalkBroadcastReceiver or by sending
 * ACTION_TIME_TICK. It then looks for a WalkStepCounterService start, skipping starts of other
 * services. One helper polls for up to 100 rounds of 50 ms; the other only drains starts already
 * recorded.
 */
package com.dorletec.konawalk.core.broadcastreceiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlarmManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;

import com.dorletec.konamoney.screen.member.LoginJobsTest;
import com.dorletec.konamoney.standin.StandInServer;
import com.dorletec.konawalk.TheWalk;
import com.dorletec.konawalk.core.manager.WalkDetectorServiceManager;
import com.dorletec.konawalk.core.service.WalkStepCounterService;
import com.dorletec.konawalk.presentation.ext.WalkStateExKt;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

/**
 * The step detector's receivers: the restart alarm (WalkBroadcastReceiver) and the clock ticks
 * (WalkTimeTickBroadcastReceiver, registered at the app's start) that bring the step counter
 * service back when it is not running.
 */
@RunWith(RobolectricTestRunner.class)
public class WalkReceiversJobsTest {

    /**
     * The Robolectric application, whose shadow records started services, registered receivers and
     * granted permissions.
     */
    private Application app;

    @Before
    public void signedInWalkerWithThePermissions() throws Exception {
        TheWalk.signIn(StandInServer.shared());
        // The user agreed to the walk terms before (what the walk gate stores), and the app starts
        // as KonaApplication.onCreate does: with the permissions, it listens to the clock.
        WalkStateExKt.setPolicyGranted(true);
        // Registration must come after the permissions are granted and the policy is set, because
        // it registers the receiver only when permitted.
        WalkDetectorServiceManager.Companion.getInstance().registerTimeTickIfPermitted();
        app = RuntimeEnvironment.getApplication();
        // Starts made during sign-in and registration are dropped, so only the starts caused by a
        // test are seen.
        shadowOf(app).clearStartedServices();
    }

    private Intent nextStepCounterStart() throws Exception {
        Intent started = null;
        // Polls for up to 5 seconds and returns the first step counter start, or null if none
        // appears.
        for (int i = 0; i < 100 && started == null; i++) {
            LoginJobsTest.idle(50);
            Intent next = shadowOf(app).getNextStartedService();
            if (next != null && next.getComponent() != null
                    && WalkStepCounterService.class.getName().equals(next.getComponent().getClassName())) {
                started = next;
            }
        }
        return started;
    }

    @Test
    public void theRestartAlarmStartsTheStepCounterAgain() throws Exception {
        // Scheduling must leave an alarm set to go off in the future.
        WalkDetectorServiceManager.Companion.getInstance().scheduleRestart();
        ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.getNextScheduledAlarm();
        assertNotNull("no restart alarm", alarm);
        assertTrue(alarm.getTriggerAtMs() > System.currentTimeMillis());

        // The alarm goes off: its broadcast reaches the walk receiver.
        Intent fired = shadowOf(alarm.operation).getSavedIntent();
        // The alarm's saved intent must be addressed to the walk receiver; the test delivers it by
        // calling onReceive directly.
        assertEquals(WalkBroadcastReceiver.class.getName(), fired.getComponent().getClassName());
        new WalkBroadcastReceiver().onReceive(app, fired);

        Intent start = nextStepCounterStart();
        assertNotNull("the step counter was not started", start);
        // The start intent must carry the receiver's start action.
        assertEquals("gov.gyeonggi.ggcard.walk.action.start", start.getAction());
    }

    @Test
    public void aClockTickStartsTheStepCounterWhenItIsNotRunning() throws Exception {
        // The receiver must be registered before the tick, or the broadcast reaches nothing.
        assertTrue("no time-tick receiver is registered",
                shadowOf(app).hasReceiverForIntent(new Intent(Intent.ACTION_TIME_TICK)));
        app.sendBroadcast(new Intent(Intent.ACTION_TIME_TICK));
        assertNotNull("the step counter was not started", nextStepCounterStart());
    }

    @Test
    public void withoutTheActivityPermissionAClockTickStopsListening() throws Exception {
        // Denying the permission after registration makes the next tick find it missing.
        shadowOf(app).denyPermissions(Manifest.permission.ACTIVITY_RECOGNITION);
        app.sendBroadcast(new Intent(Intent.ACTION_TIME_TICK));
        LoginJobsTest.idle(100);
        // After that tick the receiver is unregistered, and no step counter start was recorded.
        assertTrue(!shadowOf(app).hasReceiverForIntent(new Intent(Intent.ACTION_TIME_TICK)));
        assertEquals(null, nextStepCounterStartQuick());
    }

    /**
     * Drains every start already recorded without idling, returning the first step counter start,
     * or null once the queue is empty.
     */
    private Intent nextStepCounterStartQuick() {
        Intent next;
        while ((next = shadowOf(app).getNextStartedService()) != null) {
            if (next.getComponent() != null && WalkStepCounterService.class.getName().equals(next.getComponent().getClassName())) return next;
        }
        return null;
    }
}
