/*
 * Checks the PointHome entry: the gate activity contacts the PointHome server through its routes,
 * signs the user in once, and opens PointHomeActivityPresenter on the page the server's settings
 * name. Before each test the point routes are started on the shared server and an intro screen is
 * opened as from the launcher. openPointHomeFor starts the gate for a user with agreed terms,
 * awaitOpened polls until the gate starts a screen or finishes, and leave closes both screens so a
 * later visit starts fresh. The route's request log, a list of method and path strings, shows
 * which calls were made, so repeated visits can be counted.
 */
package com.zenrovel.pointhome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.dorletec.konamoney.TheStart;
import com.dorletec.konamoney.screen.IntroActivity;
import com.dorletec.konamoney.screen.affiliatepoint.AffiliateListData;
import com.dorletec.konamoney.screen.member.LoginJobsTest;
import com.dorletec.konamoney.screen.offerwall.ZenrovelAdServiceType;
import com.dorletec.konamoney.screen.offerwall.avatyeop2.ZenrovelAdOp2Activity;
import com.dorletec.konamoney.standin.PointRoutes;
import com.dorletec.konamoney.standin.StandInServer;
import com.dorletec.konamoney.util.ActivityUtil;
import com.dorletec.konaprepaysdk.model.data.UserInfoData;
import com.zenrovel.pointhome.view.PointHomeActivityPresenter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.Collections;

/**
 * The PointHome screen as the app opens it (ZenrovelAdOp2Activity through
 * ActivityUtil.openZenrovelAdOp2, then ZenrovelAdOp2Util.initPointHome and
 * PointHomeActivityBuilder.prepareAndLaunch): the SDK reads its settings from the PointHome
 * server, signs the user in there and opens PointHomeActivityPresenter on the page the settings name.
 * The PointHome server keeps its accounts for the whole run: each test uses a user of its own.
 */
@RunWith(RobolectricTestRunner.class)
public class PointHomeJobsTest {

    /**
     * Point routes on the shared server; they keep the PointHome accounts, the configured page and
     * the request log.
     */
    private PointRoutes points;
    /**
     * Intro opened as from the launcher, used as the starting Activity for the gate.
     */
    private IntroActivity intro;

    @Before
    public void start() throws Exception {
        StandInServer server = StandInServer.shared();
        // startPointHome brings up the PointHome routes; their accounts last the whole run, so
        // each test needs a user id of its own.
        points = PointRoutes.of(server).startPointHome();
        intro = TheStart.introFromTheLauncher();
        // lastActionTime is a static field shared across tests, so it is reset to zero before each
        // one.
        ActivityUtil.lastActionTime = 0;
    }

    /**
     * Depth-first search of a view tree; returns the view itself if it is a WebView, otherwise the
     * first WebView found among its children in order, or null.
     */
    private static WebView webViewUnder(View view) {
        if (view instanceof WebView) return (WebView) view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                WebView found = webViewUnder(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The app's way to the point home: ZenrovelAdOp2Activity for a user whose terms are agreed. */
    private ActivityController<ZenrovelAdOp2Activity> openPointHomeFor(String userId) {
        // Only the user id is set, which is all this entry path is given about the user.
        UserInfoData user = new UserInfoData();
        // The user id is the key the PointHome account is created under.
        user.setUserId(userId);
        AffiliateListData policy = new AffiliateListData();
        // Agreed terms let the gate go straight to the PointHome flow.
        policy.setTcAgreed(true);
        // Passing POINT_HOME selects the PointHome service of the gate; the last argument is null.
        ActivityUtil.INSTANCE.openZenrovelAdOp2(intro, user, ZenrovelAdServiceType.POINT_HOME, policy, null);
        Intent gate = shadowOf(intro).getNextStartedActivity();
        // A null intent means openZenrovelAdOp2 started nothing from intro.
        assertNotNull("the gate did not open", gate);
        assertEquals(ZenrovelAdOp2Activity.class.getName(), gate.getComponent().getClassName());
        // The controller is returned, not the activity, so leave can drive the gate's lifecycle to
        // destroy.
        return Robolectric.buildActivity(ZenrovelAdOp2Activity.class, gate).setup();
    }

    /** The screen the gate starts once the SDK has heard from its server, or null when it closes first. */
    private static Intent awaitOpened(ZenrovelAdOp2Activity op2) throws InterruptedException {
        Intent opened = null;
        // Each round idles first and then reads the next started intent; the loop ends on an
        // intent, on the gate finishing, or after 400 rounds.
        for (int i = 0; i < 400 && opened == null && !op2.isFinishing(); i++) {
            LoginJobsTest.idle(50);
            opened = shadowOf(op2).getNextStartedActivity();
        }
        // Null means the gate finished or timed out without opening anything.
        return opened;
    }

    /** The user has left the point home and its gate (both screens closed). */
    private static void leave(ActivityController<PointHomeActivityPresenter> home,
                              ActivityController<ZenrovelAdOp2Activity> gate) {
        // Each screen is finished and then driven through pause, stop and destroy, the point home
        // first and its gate after it.
        home.get().finish();
        home.pause().stop().destroy();
        gate.get().finish();
        gate.pause().stop().destroy();
    }

    @Test
    public void pointHomeSignsTheUserInAndOpensThePageItsServerNames() throws Exception {
        // A fresh user id, since accounts persist across tests.
        ActivityController<ZenrovelAdOp2Activity> gate = openPointHomeFor("U-1001");

        Intent opened = awaitOpened(gate.get());
        // On failure the message lists every PointHome request made, which shows where the flow
        // stopped.
        assertNotNull("the point home did not open; PointHome calls: " + points.pointHomeRequests, opened);
        assertEquals(PointHomeActivityPresenter.class.getName(), opened.getComponent().getClassName());
        // The presenter receives the page from the settings under the serviceKey extra.
        assertEquals(points.pointHomePage(), opened.getStringExtra("serviceKey"));
        // An account exists for the user only after the sign-in call.
        assertNotNull("the user was not signed in at PointHome", points.account("U-1001"));

        PointHomeActivityPresenter home = Robolectric.buildActivity(PointHomeActivityPresenter.class, opened).setup().get();
        // The WebView is found by searching the decor view, since the presenter's layout is not
        // bound to a known field.
        WebView page = webViewUnder(home.getWindow().getDecorView());
        assertNotNull("the point home shows no page", page);
        // The page shown matches the page the settings named.
        assertEquals(points.pointHomePage(), shadowOf(page).getLastLoadedUrl());
    }

    @Test
    public void aSecondVisitKeepsTheSessionAndChecksItsProfileInsteadOfSigningInAgain() throws Exception {
        ActivityController<ZenrovelAdOp2Activity> first = openPointHomeFor("U-1002");
        // The first visit must open the point home before the second visit is tried.
        Intent opened = awaitOpened(first.get());
        assertNotNull(opened);
        // Closing both screens makes the second visit a new launch.
        leave(Robolectric.buildActivity(PointHomeActivityPresenter.class, opened).setup(), first);
        // The first visit signs in exactly once.
        assertEquals(1, Collections.frequency(points.pointHomeRequests, "PUT /signin"));

        // Second visit with the same user id, whose session is still held.
        assertNotNull(awaitOpened(openPointHomeFor("U-1002").get()));
        // The count stays at one, so the kept session is reused instead of signing in again.
        assertEquals(1, Collections.frequency(points.pointHomeRequests, "PUT /signin"));
        // The second visit makes one profile check instead.
        assertEquals(1, Collections.frequency(points.pointHomeRequests, "GET /info"));
    }

    @Test
    public void settingsWithoutAPageCloseTheGateInsteadOfOpeningAnEmptyScreen() throws Exception {
        // An empty page in the settings gives the gate nothing to open.
        points.setPointHomePage("");
        ZenrovelAdOp2Activity op2 = openPointHomeFor("U-1003").get();

        Intent opened = awaitOpened(op2);
        // Null here means the gate finished without starting any screen.
        assertNull(opened);
        assertTrue(op2.isFinishing());
        // The settings request is still made; the gate closes only after reading them.
        assertTrue(points.pointHomeRequests.contains("GET /settings"));
    }
}
