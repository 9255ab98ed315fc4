/*
 * The setup starts the intro, opens the guide through ActivityUtil and captures the intent and
 * request code it started. The test then runs the guide from that same intent and feeds its result
 * back to the intro. Reusing opened.intent for both steps lets Robolectric's receiveResult match
 * it to the request code the intro recorded, so the intro handles the result as an answer to its
 * own request.
 */
package com.dorletec.konamoney.screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.TheStart;
import com.dorletec.konamoney.standin.StandInServer;
import com.dorletec.konamoney.util.ActivityUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/**
 * The access-rights guide of the first run: the intro opens it for a result; its confirm button
 * returns to the intro, which then asks for the consent.
 */
@RunWith(RobolectricTestRunner.class)
public class AuthGuideJobsTest {

    private IntroActivity intro;
    private ShadowActivity.IntentForResult opened;

    @Before
    public void guideOpenedByTheIntro() throws Exception {
        // Called before the intro starts; the returned instance is not kept in this class.
        StandInServer.shared();
        intro = TheStart.introFromTheLauncher();
        // the helper's double-tap guard keeps its last time in the JVM while each test's clock
        // starts over; a new process has none
        ActivityUtil.lastActionTime = 0;
        ActivityUtil.openAuthGuide(intro);
        opened = shadowOf(intro).getNextStartedActivityForResult();
        assertEquals(AuthGuideActivity.class.getName(), opened.intent.getComponent().getClassName());
        // receiveResult later finds the request code recorded for opened.intent, so the result
        // comes back under this number.
        assertEquals(1066, opened.requestCode);
    }

    @Test
    public void guideShowsTheRightsKeepsBackAndConfirmLeadsToTheConsentQuestion() {
        AuthGuideActivity guide = Robolectric.buildActivity(AuthGuideActivity.class, opened.intent).setup().get();

        assertEquals(guide.getString(R.string.auth_04_mic_contents01),
                ((TextView) guide.findViewById(R.id.tvMicContent)).getText().toString());
        assertEquals(View.VISIBLE, guide.findViewById(R.id.layoutAlarm).getVisibility());
        // Back must leave the guide open; only the confirm button ends it, with RESULT_OK.
        guide.onBackPressed();
        assertFalse("Back left the guide", guide.isFinishing());
        guide.findViewById(R.id.btnConfirm).performClick();
        assertTrue(guide.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(guide).getResultCode());

        // Delivers RESULT_OK for the recorded request. Idling the main looper then runs whatever
        // the intro posted, and the latest dialog is expected to be the consent question.
        shadowOf(intro).receiveResult(opened.intent, Activity.RESULT_OK, null);
        shadowOf(Looper.getMainLooper()).idle();
        Dialog consent = ShadowDialog.getLatestDialog();
        assertNotNull(consent);
        assertEquals(intro.getString(R.string.alert2_271_title),
                ((TextView) consent.findViewById(R.id.tvTitle)).getText().toString());
    }
}
