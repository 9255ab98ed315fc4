/*
 * Checks the step-count rules of WalkDataUpdateManager for a signed-in user. Batches go in through
 * incrementStepCount with a save time. They are read back three ways: the manager's running
 * getStepCount, per-day records from fetchPersistentSteps, and WalkStepRepository's day total.
 * Each suspend call is driven from Java with runBlocking, and the lambda's continuation is passed
 * as the call's last argument.
 */
package com.dorletec.konawalk.core.manager;

import static org.junit.Assert.assertEquals;

import com.dorletec.konamoney.standin.StandInServer;
import com.dorletec.konawalk.TheWalk;
import com.dorletec.konawalk.core.data.repository.WalkStepRepository;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import model.DailyStepRecord;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.LocalDate;

/**
 * The rules the walk screens' step counts rest on (WalkDataUpdateManager over the walk database):
 * each counted batch is stored once under its save time, and a day's count is the sum of its batches.
 */
@RunWith(RobolectricTestRunner.class)
public class WalkStepRulesTest {

    /**
     * The one manager every helper and assertion in this class works on, taken from its Companion
     * instance.
     */
    private final WalkDataUpdateManager steps = WalkDataUpdateManager.Companion.getInstance();
    /**
     * LocalDate.toString gives yyyy-MM-dd; the tests append a time of day to it to build each
     * batch's save time.
     */
    private final String today = LocalDate.now().toString();
    private final String yesterday = LocalDate.now().minusDays(1).toString();

    @Before
    public void signedInUser() throws Exception {
        TheWalk.signIn(StandInServer.shared());
    }

    /**
     * Runs the suspend incrementStepCount to completion on the test thread, so the next assertion
     * already sees the batch.
     */
    private void count(int batch, String saveTime) throws InterruptedException {
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> steps.incrementStepCount(batch, saveTime, continuation));
    }

    /**
     * Reads the stored record for one day, under the user id that MainDataRepository's user info
     * holds.
     */
    private long storedOn(String day) throws InterruptedException {
        DailyStepRecord record = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> steps.fetchPersistentSteps(
                        com.dorletec.konamoney.data.source.main.MainDataRepository.getInstance().getUserInfoData().getUserId(),
                        day, continuation));
        // A day with no record reads as 0, so the assertion compares a count instead of failing on
        // null.
        return record == null ? 0 : record.getCount();
    }

    @Test
    public void aDaysCountIsTheSumOfItsBatchesEachStoredOnce() throws Exception {
        count(30, today + " 10:00:00 00");
        assertEquals(30, steps.getStepCount());
        count(12, today + " 11:00:00 00");
        // 30 + 12 = 42.
        assertEquals(42, steps.getStepCount());

        // The same batch reported again (same save time) is not counted twice.
        count(12, today + " 11:00:00 00");
        assertEquals(42, steps.getStepCount());

        // Another day's batch counts for that day only.
        count(50, yesterday + " 10:00:00 00");
        assertEquals(50, storedOn(yesterday));
        // Yesterday's 50 went to its own record, so today's stays at 42.
        assertEquals(42, storedOn(today));
    }

    @Test
    public void theHomeTabsStepTotalIsTheSumOfTodaysBatches() throws Exception {
        count(30, today + " 10:00:00 00");
        count(12, today + " 11:00:00 00");

        String userId = com.dorletec.konamoney.data.source.main.MainDataRepository.getInstance().getUserInfoData().getUserId();
        // runBlocking's generic result reaches Java as Object; the getTotalStepsOfDay result is
        // awaited inside the same coroutine.
        Object total = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> WalkStepRepository.Companion.getInstance(RuntimeEnvironment.getApplication())
                        .getTotalStepsOfDay(userId, today).await(continuation));
        // Comparing with 42L requires the day total to come back as a Long equal to 30 + 12.
        assertEquals(42L, total);
    }
}
