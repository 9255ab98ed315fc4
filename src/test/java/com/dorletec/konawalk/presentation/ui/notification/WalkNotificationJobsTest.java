/*
 * Checks where a tap on the step counter's notification leads, by following the content intent
 * that FCMUtil builds to WalkNotificationActivity. tapTheNotification takes the Intent saved
 * inside that PendingIntent and builds the trampoline activity from it. With no signed-in user the
 * trampoline starts IntroActivity and finishes. With the walk main screen already open it starts
 * nothing and still finishes.
 */
package com.dorletec.konawalk.presentation.ui.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.PendingIntent;
import android.content.Intent;

import com.dorletec.konamoney.screen.IntroActivity;
import com.dorletec.konamoney.standin.StandInServer;
import com.dorletec.konamoney.standin.WalkRoutes;
import com.dorletec.konawalk.TheWalk;
import com.dorletec.konawalk.core.util.notification.FCMUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A tap on the step counter's notification (its content intent): the trampoline's way back into the app. */
@RunWith(RobolectricTestRunner.class)
public class WalkNotificationJobsTest {

    private static WalkNotificationActivity tapTheNotification() {
        // The content intent is built the same way the notification builds it, against the test
        // application context.
        PendingIntent tap = FCMUtil.Companion.getInstance().createContentIntent(RuntimeEnvironment.getApplication());
        // The PendingIntent is never sent; its saved Intent is used directly to start the
        // trampoline.
        Intent toTrampoline = shadowOf(tap).getSavedIntent();
        // A wrong target here would mean the notification no longer routes through the trampoline.
        assertEquals(WalkNotificationActivity.class.getName(), toTrampoline.getComponent().getClassName());
        return Robolectric.buildActivity(WalkNotificationActivity.class, toTrampoline).setup().get();
    }

    @Test
    public void withNoSavedLoginTheTapStartsTheAppFromItsIntro() throws Exception {
        // Only the shared server is started, with no sign-in, so there is no login for the
        // trampoline to find.
        StandInServer.shared();
        WalkNotificationActivity trampoline = tapTheNotification();
        Intent next = shadowOf(trampoline).getNextStartedActivity();
        // Without a login the trampoline hands off to the app's entry screen.
        assertEquals(IntroActivity.class.getName(), next.getComponent().getClassName());
        // The trampoline always closes itself so it stays out of the back stack.
        assertTrue(trampoline.isFinishing());
    }

    @Test
    public void whileTheWalkScreenIsOpenTheTapStacksNoSecondOne() throws Exception {
        StandInServer server = StandInServer.shared();
        // Signing in and agreeing the walk terms let openWalkMain reach the walk main screen.
        IntroActivity intro = TheWalk.signIn(server);
        WalkRoutes.of(server.state()).agreeAllTerms(TheWalk.userId(server));
        // With the walk screen open, the tap must not stack a second copy on top of it.
        TheWalk.openWalkMain(intro);

        WalkNotificationActivity trampoline = tapTheNotification();
        // Null means the trampoline started no activity at all.
        assertNull(shadowOf(trampoline).getNextStartedActivity());
        assertTrue(trampoline.isFinishing());
    }
}
