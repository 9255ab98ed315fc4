/*
 * Checks the walk main screen for a user who agreed to the terms and joined a challenge. The first
 * test adds a step-counter sensor, opens the screen and runs the step counter service it starts.
 * It then feeds two readings 42 steps apart and waits until 42 is shown. The second test denies
 * ACTIVITY_RECOGNITION and checks three things: the counter service is not started, the check
 * prompt is visible and the today's-steps area is hidden.
 */
package com.dorletec.konawalk.presentation.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;

import com.dorletec.konamoney.screen.IntroActivity;
import com.dorletec.konamoney.standin.StandInServer;
import com.dorletec.konamoney.standin.WalkRoutes;
import com.dorletec.konawalk.TheWalk;
import com.dorletec.konawalk.core.service.WalkStepCounterService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

/**
 * The walk main screen, opened as the side menu opens it (WalkNavigation.startGate through the
 * walk gate), for a signed-in user who agreed to the walk terms, against the server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class WalkMainJobsTest {

    private StandInServer server;
    private WalkRoutes walk;
    private String userId;
    private IntroActivity intro;

    @Before
    public void signedInUserWhoAgreedToTheWalkTerms() throws Exception {
        server = StandInServer.shared();
        intro = TheWalk.signIn(server);
        walk = WalkRoutes.of(server.state());
        userId = TheWalk.userId(server);
        walk.agreeAllTerms(userId);
        // The user takes part in a walking challenge: the main screen counts today's steps for it.
        walk.addChallenge(new WalkRoutes.Challenge("WALK-C1", "Autumn 7000 steps", TheWalk.KA_ID, "PROGRESS", 7000));
        // Joining matters: the main screen counts today's steps for a challenge the user takes
        // part in.
        walk.joinedBefore(userId, "WALK-C1");
    }

    @Test
    public void walkMainShowsTodaysStepsCountedByTheStepSensor() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        SensorManager sensors = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
        // The sensor is registered with the shadow SensorManager before the screen opens.
        Sensor stepCounter = ShadowSensor.newInstance(Sensor.TYPE_STEP_COUNTER);
        shadowOf(sensors).addSensor(stepCounter);

        WalkMainActivity main = TheWalk.openWalkMain(intro);

        // The screen starts the step counter service; Android runs it.
        Intent toService = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertNotNull("the step counter was not started", toService);
        assertEquals(WalkStepCounterService.class.getName(), toService.getComponent().getClassName());
        // Robolectric only records service starts, so the service is built and sent create and
        // startCommand (flags 0, start id 1).
        Robolectric.buildService(WalkStepCounterService.class, toService).create().startCommand(0, 1);

        // The counter sensor reports its running total: the first reading is the base, 42 steps later.
        long now = SystemClock.elapsedRealtimeNanos();
        // A step counter reports a running total. The first reading, 1000, is the base; the
        // second, 1042, comes 2_000_000_000 ns (2 s) later and gives 42 steps.
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                .setSensor(stepCounter).setValues(new float[] {1000f}).setTimestamp(now).build());
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                .setSensor(stepCounter).setValues(new float[] {1042f}).setTimestamp(now + 2_000_000_000L).build());

        String shown = "";
        View todayStep = main.getViewDataBinding().clTodayStep;
        // Waits until the text starts with "42" and the today's-steps area is visible, or up to
        // 400 rounds.
        for (int i = 0; i < 400 && !(shown.startsWith("42") && todayStep.getVisibility() == View.VISIBLE); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
            shown = main.getViewDataBinding().tvTotalStep.getText().toString();
        }
        assertTrue("today's steps shown: " + shown, shown.startsWith("42"));
        assertEquals(View.VISIBLE, todayStep.getVisibility());
    }

    @Test
    public void withoutTheActivityPermissionNoStepsAreCountedAndTheCheckPromptShows() throws Exception {
        // The permission is denied before the screen opens, so the screen's check sees the denial.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.ACTIVITY_RECOGNITION);

        WalkMainActivity main = TheWalk.openWalkMain(intro);
        // A fixed 20 rounds is used instead of a condition, because the test checks that something
        // does not happen.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }

        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        // Passes when no service start was recorded, or when the recorded start was for some other
        // service.
        assertTrue("the step counter was started", started == null
                || !WalkStepCounterService.class.getName().equals(started.getComponent().getClassName()));
        assertEquals(View.VISIBLE, main.getViewDataBinding().clCheckStep.getVisibility());
        assertEquals(View.GONE, main.getViewDataBinding().clTodayStep.getVisibility());
    }
}
