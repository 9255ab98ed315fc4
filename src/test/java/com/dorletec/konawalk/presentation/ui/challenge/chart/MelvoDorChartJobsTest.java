/*
 * Drives a challenge's month chart from start to finish. It seeds the StandInServer through
 * WalkRoutes with a joined challenge and two daily counts, one today and one a year ago. It then
 * opens the chart with startChallengeChart from the signed-in intro activity and builds the
 * started activity with Robolectric. Finally it polls the chart's view model until its values load
 * and checks them.
 */
package com.dorletec.konawalk.presentation.ui.challenge.chart;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.dorletec.konamoney.screen.IntroActivity;
import com.dorletec.konamoney.screen.member.LoginJobsTest;
import com.dorletec.konamoney.standin.StandInServer;
import com.dorletec.konamoney.standin.WalkRoutes;
import com.dorletec.konawalk.TheWalk;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.List;

import app.walk.ext.WalkNavigationKt;

/**
 * A walking challenge's month chart (opened as the challenge screen opens it,
 * WalkNavigation.startChallengeChart): the steps of each day the user reported and the days the
 * daily goal was reached, against the server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class MelvoDorChartJobsTest {

    @Test
    public void theChartShowsThisMonthsStepsAndTheDaysTheGoalWasReached() throws Exception {
        StandInServer server = StandInServer.shared();
        IntroActivity intro = TheWalk.signIn(server);
        String userId = TheWalk.userId(server);
        WalkRoutes walk = WalkRoutes.of(server.state());
        walk.agreeAllTerms(userId);
        // The goal of 7000 is also passed to startChallengeChart below, and the achieved-day count
        // is judged against it.
        walk.addChallenge(new WalkRoutes.Challenge("WALK-C1", "Autumn 7000 steps", TheWalk.KA_ID, "PROGRESS", 7000));
        walk.joinedBefore(userId, "WALK-C1");
        LocalDate today = LocalDate.now();
        // BASIC_ISO_DATE writes the day as yyyyMMdd.
        walk.recordDailyCount(userId, today.format(DateTimeFormatter.BASIC_ISO_DATE), 8200);
        // A day before the challenge began is not in its chart.
        walk.recordDailyCount(userId, today.minusYears(1).format(DateTimeFormatter.BASIC_ISO_DATE), 9000);

        WalkNavigationKt.startChallengeChart(intro, "WALK-C1", 7000L);
        // Robolectric records the start instead of launching it, so the test builds the activity
        // from the captured intent.
        Intent toChart = shadowOf(intro).getNextStartedActivity();
        assertEquals(MelvoDorChartActivity.class.getName(), toChart.getComponent().getClassName());
        MelvoDorChartActivity chart = Robolectric.buildActivity(MelvoDorChartActivity.class, toChart).setup().get();

        MelvoDorChartViewModel model = (MelvoDorChartViewModel) chart.getViewModel();
        // Waits up to 400 rounds of LoginJobsTest.idle(50) for the chart values to be set.
        for (int i = 0; i < 400 && model.getChartValuesData().getValue() == null; i++) LoginJobsTest.idle(50);
        List<Float> days = model.getChartValuesData().getValue();
        assertEquals(today.lengthOfMonth(), days.size());
        // The list is indexed from 0, so the 15th of the month sits at index 14.
        assertEquals(8200f, days.get(today.getDayOfMonth() - 1), 0f);
        float total = 0;
        for (float steps : days) total += steps;
        // The whole month sums to 8200, so last year's 9000 is in no slot.
        assertEquals(8200f, total, 0f);
        // Only today's 8200 reaches the 7000 goal, which gives exactly 1 day.
        assertEquals(Integer.valueOf(1), model.getAchievedCountData().getValue());
        // The label is the bare month number, for example "3" in March.
        assertEquals(String.valueOf(today.getMonthValue()), model.getMonthLabelData().getValue());
    }
}
