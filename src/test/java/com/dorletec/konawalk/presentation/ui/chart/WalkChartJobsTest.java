/*
 * Opens the step chart from the walk main screen and checks the daily average it shows. Setup
 * signs in and agrees to the walk terms. The test records 7,000 steps for today and clicks the
 * today's-steps area. It builds the chart from the captured intent, reads the week range the chart
 * shows, and works out the expected average from it. It then polls the label until the text
 * matches.
 */
package com.dorletec.konawalk.presentation.ui.chart;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.dorletec.konamoney.screen.IntroActivity;
import com.dorletec.konamoney.standin.StandInServer;
import com.dorletec.konamoney.standin.WalkRoutes;
import com.dorletec.konawalk.TheWalk;
import com.dorletec.konawalk.presentation.ui.main.WalkMainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.text.NumberFormat;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.Locale;

/** The step chart, opened from the walk main screen's today's-steps area (WalkNavigation.startChart). */
@RunWith(RobolectricTestRunner.class)
public class WalkChartJobsTest {

    private StandInServer server;
    private IntroActivity intro;
    private String userId;

    @Before
    public void signedInUserWhoAgreedToTheWalkTerms() throws Exception {
        server = StandInServer.shared();
        intro = TheWalk.signIn(server);
        userId = TheWalk.userId(server);
        WalkRoutes.of(server.state()).agreeAllTerms(userId);
    }

    @Test
    public void stepChartShowsTheWeeksDailyAverageOfTheReportedSteps() throws Exception {
        // Today's 7,000 steps were reported to the server earlier today.
        LocalDate today = LocalDate.now();
        // Only today has a count, so every other day of the week adds 0 to the average.
        WalkRoutes.of(server.state()).recordDailyCount(userId, today.format(DateTimeFormatter.BASIC_ISO_DATE), 7000);

        WalkMainActivity main = TheWalk.openWalkMain(intro);
        main.getViewDataBinding().clTodayStep.performClick();
        Intent toChart = shadowOf(main).getNextStartedActivity();
        assertEquals(WalkChartActivity.class.getName(), toChart.getComponent().getClassName());
        WalkChartActivity chart = Robolectric.buildActivity(WalkChartActivity.class, toChart).setup().get();

        // The week shown runs from its first day to today: the average is over the days so far.
        String week = chart.getViewDataBinding().monthBarView.getText();
        // The range text reads "yyyy. MM. dd ~ …"; the part before " ~ " is parsed as the week's
        // first day.
        LocalDate weekStart = LocalDate.parse(week.split(" ~ ")[0], DateTimeFormatter.ofPattern("yyyy. MM. dd"));
        // Both ends count. A week that started three days ago gives days = 4, and the long
        // division 7000 / 4 gives 1750.
        long days = ChronoUnit.DAYS.between(weekStart, today) + 1;
        // The Korean number format groups thousands with a comma, so 1750 becomes "1,750".
        String expected = NumberFormat.getNumberInstance(Locale.KOREA).format(7000 / days);

        String shown = "";
        // The label fills in asynchronously; the loop runs the main looper and reads it again
        // until it matches, or up to 400 times.
        for (int i = 0; i < 400 && !expected.equals(shown); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
            CharSequence text = chart.getViewDataBinding().labelTwoText.getText();
            shown = text == null ? "" : text.toString();
        }
        assertEquals(expected, shown);
    }
}
