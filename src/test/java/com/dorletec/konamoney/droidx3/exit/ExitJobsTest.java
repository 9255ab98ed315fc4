/*
 * Tests ExitActivity on three paths. When started by Guard.exitAppWithMsg4GuardIT from the
 * application with task-clearing flags, it shows the guard message and finishes after a delay.
 * When started through ActivityUtil.startExitWithMessage with a null message, it finishes during
 * setup and shows no dialog. When it has a message, pausing it finishes it too. The @Before step
 * resets ShadowDialog, so getLatestDialog sees only the dialogs of the current test.
 */
package com.dorletec.konamoney.droidx3.exit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.screen.member.LoginJobsTest;
import com.dorletec.konamoney.util.ActivityUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * The exit screen (ExitActivity) that ends the app: started by the guard (Guard, when the app
 * guard detects tampering) with its message, or through ActivityUtil.startExitWithMessage; it
 * shows the message and closes the app a second later, or at once without a message.
 */
@RunWith(RobolectricTestRunner.class)
public class ExitJobsTest {

    private Application app;

    @Before
    public void start() {
        app = RuntimeEnvironment.getApplication();
        // Without this reset, a dialog left by an earlier test would make the assertNull in
        // exitWithoutAMessageClosesAtOnce fail.
        ShadowDialog.reset();
    }

    @Test
    public void guardDetectionShowsItsMessageThenClosesTheApp() throws Exception {
        Guard.exitAppWithMsg4GuardIT();

        // The guard starts the screen from the application context, so the intent is read from the
        // application's shadow rather than from an activity's.
        Intent exit = shadowOf(app).getNextStartedActivity();
        assertEquals(ExitActivity.class.getName(), exit.getComponent().getClassName());
        int clearing = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS;
        // Masking keeps only the three flags. The check passes if all of them are set, whatever
        // other flags the intent carries.
        assertEquals(clearing, exit.getFlags() & clearing);
        ExitActivity screen = Robolectric.buildActivity(ExitActivity.class, exit).setup().get();

        // shown as the screen comes to the front (the app closes a second later)
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("no message is shown", dialog);
        assertTrue(dialog.isShowing());
        assertEquals(app.getString(R.string.kone_money_guard_detected),
                ((TextView) dialog.findViewById(R.id.tvContents)).getText().toString());
        assertFalse("the app closed before the message could be read", screen.isFinishing());

        // Polls up to 100 rounds of LoginJobsTest.idle(50) and stops as soon as the screen is
        // finishing. The delayed close must happen within those rounds.
        for (int i = 0; i < 100 && !screen.isFinishing(); i++) LoginJobsTest.idle(50);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void exitWithoutAMessageClosesAtOnce() {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        // A null message is the case where no dialog is shown.
        ActivityUtil.INSTANCE.startExitWithMessage(caller, null);
        Intent exit = shadowOf(caller).getNextStartedActivity();
        assertEquals(ExitActivity.class.getName(), exit.getComponent().getClassName());

        // setup runs create, start and resume, so finishing here means the screen closed within
        // those steps.
        ExitActivity screen = Robolectric.buildActivity(ExitActivity.class, exit).setup().get();

        assertTrue(screen.isFinishing());
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void leavingTheMessageClosesTheAppToo() {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityUtil.INSTANCE.startExitWithMessage(caller, "The app closes.");
        ActivityController<ExitActivity> controller =
                Robolectric.buildActivity(ExitActivity.class, shadowOf(caller).getNextStartedActivity()).setup();
        assertFalse(controller.get().isFinishing());

        // A pause stands for the user leaving the screen while the message shows; this alone must
        // finish it.
        controller.pause();

        assertTrue(controller.get().isFinishing());
    }
}
