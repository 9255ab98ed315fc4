package com.dorletec.konamoney.screen.main;

import com.dorletec.konamoney.TheStart;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.dialog.DefaultDialog;
import com.dorletec.konamoney.enums.RechargeType;
import com.dorletec.konamoney.standin.StandInServer;
import com.dorletec.konamoney.util.ActivityUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The menu-link router (started through ActivityUtil.openMainMenuLink; no menu calls it yet): a
 * recharge link looks up the signed-in user's cards on the server and, when none can be
 * recharged, offers a card (the simple and the auto recharge each with its own offer).
 */
@RunWith(RobolectricTestRunner.class)
public class MainMenuLinkJobsTest {

    private StandInServer server;
    private Activity caller;

    @Before
    public void signedIn() throws Exception {
        server = StandInServer.shared();
        TheStart.signIn(server, "kona01");
        // the helpers' double-tap guard keeps its last time in the JVM while each test's clock
        // starts over; a new process has none
        ActivityUtil.lastActionTime = 0;
        caller = Robolectric.buildActivity(Activity.class).setup().get();
    }

    private MainMenuLinkActivity openMenuLink(RechargeType type) {
        ActivityUtil.openMainMenuLink(caller, type, true);
        Intent opened = shadowOf(caller).getNextStartedActivity();
        assertEquals(MainMenuLinkActivity.class.getName(), opened.getComponent().getClassName());
        return Robolectric.buildActivity(MainMenuLinkActivity.class, opened).setup().get();
    }

    private static Dialog awaitDialog() throws InterruptedException {
        Dialog dialog = null;
        for (int i = 0; i < 400 && !(dialog instanceof DefaultDialog); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
            dialog = ShadowDialog.getLatestDialog();
        }
        assertNotNull("no dialog is shown", dialog);
        return dialog;
    }

    @Test
    public void simpleRechargeWithoutACardOffersOne() throws Exception {
        MainMenuLinkActivity screen = openMenuLink(RechargeType.SIMPLE_RECHARGE);

        Dialog offer = awaitDialog();
        assertEquals(screen.getString(R.string.alert2_202_title),
                ((TextView) offer.findViewById(R.id.tvTitle)).getText().toString());
    }

    @Test
    public void autoRechargeWithoutACardOffersOne() throws Exception {
        MainMenuLinkActivity screen = openMenuLink(RechargeType.AUTO_RECHARGE);

        Dialog offer = awaitDialog();
        assertEquals(screen.getString(R.string.alert2_302_title),
                ((TextView) offer.findViewById(R.id.tvTitle)).getText().toString());
    }
}
