package com.dorletec.konamoney.screen.main.cardapply;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.dorletec.konamoney.data.WelcomeCardData;
import com.dorletec.konamoney.screen.IntroActivity;
import com.dorletec.konamoney.screen.card.MoneyUser;
import com.dorletec.konamoney.screen.menu.kaselect.KaSelectActivity;
import com.dorletec.konamoney.standin.StandInServer;
import com.dorletec.konamoney.util.ActivityUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The card-apply gate as the app-link table opens it (ActivityUtil.openScreenByCode): with the
 * area of the link (code 14) it goes on to the card choice with that area; without data (code
 * 42) the signed-in user picks the area first. The gate itself shows nothing and closes.
 */
@RunWith(RobolectricTestRunner.class)
public class CardApplyGateJobsTest {

    private IntroActivity intro;

    @Before
    public void aSignedInUser() throws Exception {
        intro = MoneyUser.signIn(StandInServer.shared());
    }

    @Test
    public void aLinkWithTheAreaGoesOnToTheCardChoice() throws Exception {
        CardApplyGateActivity gate = gateOpenedBy(14, "000140000000000");
        Intent next = shadowOf(gate).getNextStartedActivity();
        assertEquals(CardApplyOpCardSelectActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("000140000000000", ((WelcomeCardData) next.getSerializableExtra("welcomecard_data")).getKaId());
        assertTrue(gate.isFinishing());
    }

    @Test
    public void aLinkWithoutDataAsksForTheAreaFirst() throws Exception {
        CardApplyGateActivity gate = gateOpenedBy(42, null);
        Intent next = shadowOf(gate).getNextStartedActivity();
        assertEquals(KaSelectActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(gate.isFinishing());
    }

    private CardApplyGateActivity gateOpenedBy(int code, String value) throws Exception {
        Thread.sleep(1000); // a tap after the double-tap guard's interval (ActivityUtil.isClickTooFast)
        ActivityUtil.INSTANCE.openScreenByCode(intro, code, value);
        Intent toGate = shadowOf(intro).getNextStartedActivity();
        assertEquals(CardApplyGateActivity.class.getName(), toGate.getComponent().getClassName());
        return Robolectric.buildActivity(CardApplyGateActivity.class, toGate).setup().get();
    }
}
