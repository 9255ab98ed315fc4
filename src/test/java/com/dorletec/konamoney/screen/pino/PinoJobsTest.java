/*
 * Checks the Pino gate for a member who signed up on this device but never joined Pino. A plain
 * Activity plays the link that calls openPinoGate, the gate is started from the recorded Intent,
 * and the screen it forwards to must be the registration. That screen carries the member data and
 * terms the server returned.
 */
package com.dorletec.konamoney.screen.pino;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.dorletec.konamoney.TheStart;
import com.dorletec.konamoney.screen.member.MemberOnThisDevice;
import com.dorletec.konamoney.standin.StandInServer;
import com.dorletec.konamoney.util.ActivityUtil;
import com.dorletec.konaprepaysdk.enums.YnStatus;
import com.dorletec.konaprepaysdk.model.data.PinoMemberData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The Pino e-document box's gate (PinoGateActivity, opened with ActivityUtil.openPinoGate as the
 * app-link table and pushes open it) for a member who signed up on this device, against the
 * server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class PinoJobsTest {

    private StandInServer server;

    @Before
    public void aMemberWhoSignedUpOnThisDevice() throws Exception {
        // Shared server on which the member is signed up before each test.
        server = StandInServer.shared();
        MemberOnThisDevice.signUp(server, "kona06@konamoney.test", "135790", "01098765432");
    }

    @Test
    public void aMemberWhoHasNotJoinedPinoIsSentToItsRegistrationWithTheTermsToAgree() throws Exception {
        // An empty Activity used as the caller, so Robolectric records the Intent that
        // openPinoGate starts.
        Activity link = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityUtil.INSTANCE.openPinoGate(link, null);
        Intent started = shadowOf(link).getNextStartedActivity();
        assertEquals(PinoGateActivity.class.getName(), started.getComponent().getClassName());
        MemberOnThisDevice.aUserPauses();

        PinoGateActivity gate = Robolectric.buildActivity(PinoGateActivity.class, started).setup().get();

        // The gate only forwards after the server answers, so its next screen is awaited.
        Intent next = TheStart.awaitNextScreen(gate);
        assertEquals(PinoRegisterActivity.class.getName(), next.getComponent().getClassName());
        // The member data travels as a Serializable extra under this exact key. Exists N is
        // checked together with the first Pino term's name and a single further term.
        PinoMemberData member = (PinoMemberData) next.getSerializableExtra("INTENT_PINO_MEMBER_DARA");
        assertEquals(YnStatus.N, member.getExistsAtEnum());
        assertEquals("Pino e-document service terms", member.getPinoAgrmnts().get(0).getAgrmntsNm());
        assertEquals(1, member.getAspAgrmnts().size());
        // The gate closes itself once it has forwarded.
        assertTrue(gate.isFinishing());
    }
}
