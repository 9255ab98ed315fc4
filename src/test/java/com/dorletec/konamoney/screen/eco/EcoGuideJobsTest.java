/*
 * Checks where the Next button of the cycling eco guide leads. Whether the partner app is
 * installed is set through Robolectric's package manager. Whether the user is a member of the
 * partner service is set through WalkRoutes on the shared server. openGuide launches
 * EcoGuideActivity from the Intent ActivityUtil.openEcoGuide starts. A member goes on to the eco
 * main screen and a missing app leads to the install guide. A user who never signed up gets an
 * error dialog and stays on the guide. A user who left is shown the withdrawal guide, whose close
 * button leads to the main screen.
 */
package com.dorletec.konamoney.screen.eco;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.enums.EcoServiceType;
import com.dorletec.konamoney.screen.IntroActivity;
import com.dorletec.konamoney.screen.eco.dialog.EcoErrorDialog;
import com.dorletec.konamoney.TheStart;
import com.dorletec.konamoney.screen.member.LoginJobsTest;
import com.dorletec.konamoney.standin.StandInServer;
import com.dorletec.konamoney.standin.WalkRoutes;
import com.dorletec.konamoney.util.ActivityUtil;
import com.dorletec.konawalk.TheWalk;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Joining the cycling eco challenge from its guide (ActivityUtil.openEcoGuide): the partner app
 * must be installed and the user a member of the partner service, checked by the server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class EcoGuideJobsTest {

    private StandInServer server;
    private IntroActivity intro;
    private String userId;

    @Before
    public void signedInUser() throws Exception {
        server = StandInServer.shared();
        intro = TheWalk.signIn(server);
        // The user id is needed to record partner membership for this user on the server.
        userId = TheWalk.userId(server);
    }

    private static void installPartnerApp() {
        PackageInfo bikeApp = new PackageInfo();
        // Only the package name is set; registering it is enough for the package manager to report
        // the partner app as installed.
        bikeApp.packageName = "com.chsoft.bikeon";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(bikeApp);
    }

    private EcoGuideActivity openGuide() {
        ActivityUtil.INSTANCE.openEcoGuide(intro, EcoServiceType.ECO_SERVICE_ID_CYCLE);
        Intent toGuide = shadowOf(intro).getNextStartedActivity();
        assertEquals(EcoGuideActivity.class.getName(), toGuide.getComponent().getClassName());
        return Robolectric.buildActivity(EcoGuideActivity.class, toGuide).setup().get();
    }

    @Test
    public void aMemberOfThePartnerServiceGoesOnToTheEcoMainScreen() throws Exception {
        installPartnerApp();
        // Membership is recorded before the guide opens, so the server's reply to the Next check
        // finds it.
        WalkRoutes.of(server.state()).joinEcoPartner(userId, EcoServiceType.ECO_SERVICE_ID_CYCLE);
        EcoGuideActivity guide = openGuide();

        guide.findViewById(R.id.btnNext).performClick();
        // awaitNextScreen waits for the next screen to be started, because the membership check
        // needs a server reply first.
        Intent next = TheStart.awaitNextScreen(guide);
        assertEquals(EcoMainActivity.class.getName(), next.getComponent().getClassName());
        // The service id travels on to the next screen as the eco_service_id extra.
        assertEquals(EcoServiceType.ECO_SERVICE_ID_CYCLE, next.getStringExtra("eco_service_id"));
        assertTrue(guide.isFinishing());
    }

    @Test
    public void whenThePartnerAppIsMissingTheInstallGuideOpens() throws Exception {
        EcoGuideActivity guide = openGuide();
        guide.findViewById(R.id.btnNext).performClick();
        // Read at once without waiting: with the app missing, the install guide is started as soon
        // as Next is clicked.
        Intent next = shadowOf(guide).getNextStartedActivity();
        assertEquals(EcoInstallGuideActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(EcoServiceType.ECO_SERVICE_ID_CYCLE, next.getStringExtra("eco_service_id"));
        assertTrue(guide.isFinishing());
    }

    @Test
    public void aUserWhoNeverSignedUpWithThePartnerIsToldSo() throws Exception {
        installPartnerApp();
        EcoGuideActivity guide = openGuide();
        guide.findViewById(R.id.btnNext).performClick();
        // With the app installed and no membership recorded, the reply brings up an
        // EcoErrorDialog.
        Dialog shown = LoginJobsTest.awaitDialog();
        assertTrue(shown.getClass().getName(), shown instanceof EcoErrorDialog);
        // Nothing is started after the dialog, and the guide stays open.
        assertEquals(null, shadowOf(guide).getNextStartedActivity());
        assertTrue(!guide.isFinishing());
    }

    @Test
    public void aUserWhoLeftThePartnerIsShownTheWithdrawalGuide() throws Exception {
        installPartnerApp();
        // leaveEcoPartner records a user who has left, which the server treats differently from
        // one who never joined.
        WalkRoutes.of(server.state()).leaveEcoPartner(userId, EcoServiceType.ECO_SERVICE_ID_CYCLE);
        EcoGuideActivity guide = openGuide();
        guide.findViewById(R.id.btnNext).performClick();
        Intent toWithdraw = TheStart.awaitNextScreen(guide);
        assertEquals(EcoWithdrawActivity.class.getName(), toWithdraw.getComponent().getClassName());
        assertTrue(guide.isFinishing());

        EcoWithdrawActivity withdraw = Robolectric.buildActivity(EcoWithdrawActivity.class, toWithdraw).setup().get();
        // The withdrawal screen shows its first paragraph from the eco_withdraw_contents1 string
        // resource.
        assertEquals(withdraw.getString(R.string.eco_withdraw_contents1),
                ((android.widget.TextView) withdraw.findViewById(R.id.tvWithdrawContents1)).getText().toString());
        // Closing it leads back to the main screen.
        withdraw.findViewById(R.id.baseCloseBtn).performClick();
        Intent toMain = shadowOf(withdraw).getNextStartedActivity();
        assertNotNull("close did not lead to the main screen", toMain);
        // The main screen is recognised by "MainOp" appearing in the class name, not by an exact
        // class.
        assertTrue(toMain.getComponent().getClassName(), toMain.getComponent().getClassName().contains("MainOp"));
    }
}
