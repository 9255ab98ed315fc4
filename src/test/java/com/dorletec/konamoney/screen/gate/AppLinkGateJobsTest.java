/*
 * Signs a member in through TheStart, then sends link codes into ActivityUtil.openScreenByCode and
 * follows what starts. openGate asserts that the started screen is AppLinkGateActivity carrying
 * the code in its "gate_app_link" extra, then builds it. closesAndOpens waits for the gate to
 * finish and returns the next screen it started. Each test first shapes the StandInServer state
 * the gate will read: the user's real name, cards with expiries counted from today, or an area
 * with or without local life. The assertions check which screen the gate chose and the extras it
 * filled from the server's answer.
 */
package com.dorletec.konamoney.screen.gate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.dorletec.konamoney.SharedPrefsManager;
import com.dorletec.konamoney.TheStart;
import com.dorletec.konamoney.data.MainTabReqData;
import com.dorletec.konamoney.data.source.main.MainRepository;
import com.dorletec.konamoney.enums.TabType;
import com.dorletec.konamoney.screen.IntroActivity;
import com.dorletec.konamoney.screen.card.extend.ExtendConsentCardActivity;
import com.dorletec.konamoney.screen.main.benefit.MyBenefitsActivity;
import com.dorletec.konamoney.screen.mainop2.MainOp2Activity;
import com.dorletec.konamoney.screen.mainop2.MainOp2MyCardActivity;
import com.dorletec.konamoney.screen.member.LoginJobsTest;
import com.dorletec.konamoney.standin.MainRoutes;
import com.dorletec.konamoney.standin.StandInServer;
import com.dorletec.konamoney.util.ActivityUtil;
import com.dorletec.konamoney.util.card.FavoriteCardManager;
import com.dorletec.konaprepaysdk.model.data.ExpandableCardData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * The app-link gate (AppLinkGateActivity), opened through ActivityUtil.openScreenByCode for the
 * app links that need the server first: it asks the server, opens the link's screen with what it
 * got and closes. The wallet link (code 36) needs no server and opens the my-wallet tab itself.
 */
@RunWith(RobolectricTestRunner.class)
public class AppLinkGateJobsTest {

    /**
     * The same area id is written to the server (putArea, showLocalLife) and to the device (saved
     * area list, previewed area) in areaChosen, so the gate finds the device's chosen area among
     * the server's areas.
     */
    private static final String JEJU = "000140000000000";

    private StandInServer server;
    private IntroActivity intro;
    private String userId;

    @Before
    public void signedIn() throws Exception {
        server = StandInServer.shared();
        // Main routes are reset before each test so a local-life flag set by one test cannot carry
        // into the test that expects an area without it.
        MainRoutes.of(server.state()).reset();
        intro = TheStart.signIn(server, "kona01");
        // The server's own user id for the signed-in login; addCard needs this id, not the login
        // id, to give the cards to this user.
        userId = server.state().userByLoginId("kona01").userId;
        // the helpers' double-tap guard keeps its last time in the JVM while each test's clock starts over
        ActivityUtil.lastActionTime = 0;
    }

    /**
     * Goes the way the app does, through openScreenByCode from the intro, and checks that the code
     * arrives intact in the int extra (a missing extra would read as -1); setup() then takes the
     * gate through create, start and resume so it begins its own work.
     */
    private AppLinkGateActivity openGate(int code) {
        ActivityUtil.openScreenByCode(intro, code, "");
        Intent opened = shadowOf(intro).getNextStartedActivity();
        assertEquals(AppLinkGateActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(code, opened.getIntExtra("gate_app_link", -1));
        return Robolectric.buildActivity(AppLinkGateActivity.class, opened).setup().get();
    }

    /**
     * Polls up to 400 rounds of LoginJobsTest.idle(50) until the gate finishes, and fails with
     * "the gate stays open" otherwise; the returned intent is null when the gate closed without
     * starting a screen.
     */
    private static Intent closesAndOpens(AppLinkGateActivity gate) throws InterruptedException {
        for (int i = 0; i < 400 && !gate.isFinishing(); i++) LoginJobsTest.idle(50);
        assertTrue("the gate stays open", gate.isFinishing());
        return shadowOf(gate).getNextStartedActivity();
    }

    /**
     * Gives a card expiry as a two-digit year and month counted from today: an offset of 1 is next
     * month and 30 is two and a half years ahead, and Calendar.add carries into the next year once
     * the month passes December. Locale.US keeps the digits ASCII.
     */
    private static String yyMM(int monthsFromNow) {
        Calendar month = Calendar.getInstance();
        month.add(Calendar.MONTH, monthsFromNow);
        return new SimpleDateFormat("yyMM", Locale.US).format(month.getTime());
    }

    @Test
    public void myInfoLinkOpensTheBenefitsWithTheRealNameTheServerHolds() throws Exception {
        // The name is set only on the server, so the NAME extra can only carry it if the gate
        // asked the server.
        server.state().userByLoginId("kona01").realName = "Hong Gildong";

        Intent next = closesAndOpens(openGate(87));

        assertEquals(MyBenefitsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Hong Gildong", next.getStringExtra("NAME"));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void extraServiceCardLinkOffersTheCardsThatCanBeExtended() throws Exception {
        // Two cards for the same user, one expiring next month and one 30 months out; the test
        // expects only the first to be offered for extension.
        server.state().addCard(userId, "SVC-KONA-PREPAID", "9410123456781111", yyMM(1));
        server.state().addCard(userId, "SVC-KONA-PREPAID", "9410123456782222", yyMM(30));

        Intent next = closesAndOpens(openGate(117));

        assertEquals(ExtendConsentCardActivity.class.getName(), next.getComponent().getClassName());
        // The extra holds a serialized list of ExpandableCardData, hence the unchecked cast.
        List<ExpandableCardData> cards = (List<ExpandableCardData>) next.getSerializableExtra("CARD_EXTEND_DATA");
        assertEquals(1, cards.size());
        // The expected par is "PAR" followed by the full card number, and the display digits are
        // its last four, 1111.
        assertEquals("PAR9410123456781111", cards.get(0).getPar());
        assertEquals("1111", cards.get(0).getDisplayTokenFour());
    }

    /**
     * Sets up both sides that the service-tab link reads: on the server, the area list and, when
     * localLife is true, the local-life flag for JEJU; on the device, the saved area list and the
     * previewed area.
     */
    private void areaChosen(boolean localLife) {
        server.state().putArea(JEJU, "Jeju");
        if (localLife) MainRoutes.of(server.state()).showLocalLife(JEJU);
        // the device keeps the areas it loaded and the one chosen
        SharedPrefsManager.saveDefaultStringList(RuntimeEnvironment.getApplication(), "key.portal.kaid.list",
                new ArrayList<>(Collections.singletonList(JEJU)));
        // Cleared before getInstance so the previewed area below is set on a fresh manager rather
        // than on one an earlier test used.
        FavoriteCardManager.Companion.clearMock();
        FavoriteCardManager.Companion.getInstance().setPreviewKaId(JEJU);
        // the ASP info a new process has not fetched yet (the repository keeps it in the JVM)
        MainRepository.Companion.getInstance().clearData();
    }

    @Test
    public void serviceTabLinkOpensTheExtraServiceTabOfAnAreaWithLocalLife() throws Exception {
        areaChosen(true);

        // Code 120 is the service-tab link; with local life in the area, the gate opens
        // MainOp2Activity on its extra-service tab.
        Intent next = closesAndOpens(openGate(120));

        assertEquals(MainOp2Activity.class.getName(), next.getComponent().getClassName());
        MainTabReqData tab = (MainTabReqData) next.getSerializableExtra("INTENT_MY_CARD_REQ_DATA");
        assertEquals(TabType.EXTRA_SERVICE, tab.getTabType());
    }

    @Test
    public void serviceTabLinkOnlyClosesForAnAreaWithoutLocalLife() throws Exception {
        areaChosen(false);

        // Without local life the gate still finishes but starts nothing, so the returned intent is
        // null.
        assertNull(closesAndOpens(openGate(120)));
    }

    @Test
    public void walletLinkWithoutACardOpensTheMyWalletTab() {
        // code 36 opens the wallet directly, without the gate; its value (the card's par) may be absent
        ActivityUtil.openScreenByCode(intro, 36, null);

        // No gate is built here: the wallet screen is the intro's own next started activity, read
        // right after the call.
        Intent next = shadowOf(intro).getNextStartedActivity();
        assertEquals(MainOp2MyCardActivity.class.getName(), next.getComponent().getClassName());
        MainTabReqData tab = (MainTabReqData) next.getSerializableExtra("INTENT_MY_CARD_REQ_DATA");
        assertEquals(TabType.MY_WALLET, tab.getTabType());
        // The absent value reaches the tab data as an empty par, not as null.
        assertEquals("", tab.getPar());
    }

    @Test
    public void unknownLinkClosesTheGateAtOnce() {
        // The gate is built from a hand-made intent with code 999, which no link in these tests
        // uses; the gate finishes during setup() itself, so no polling follows.
        Intent unknown = new Intent(intro, AppLinkGateActivity.class).putExtra("gate_app_link", 999);
        AppLinkGateActivity gate = Robolectric.buildActivity(AppLinkGateActivity.class, unknown).setup().get();

        assertTrue(gate.isFinishing());
        assertNull(shadowOf(gate).getNextStartedActivity());
    }
}
