/*
 * Opens LinkPageActivity through ActivityUtil.openLinkPage from a plain Activity and checks, for
 * each string code, which screen the page starts and whether it finishes. openLinkPage confirms
 * that the code arrives in the "link_page_data" extra and builds the page; nextScreen asserts that
 * the page finished and returns the class it started. The page acts within setup(), so the tests
 * read the outcome at once without polling.
 */
package com.dorletec.konamoney.screen.link;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.dorletec.konamoney.data.MainTabReqData;
import com.dorletec.konamoney.enums.TabType;
import com.dorletec.konamoney.screen.coupon.my.CouponListActivity;
import com.dorletec.konamoney.screen.customer.notice.NoticeMainActivity;
import com.dorletec.konamoney.screen.mainop2.MainOp2MyCardActivity;
import com.dorletec.konamoney.screen.registration.CardMainRegistrationGateActivity;
import com.dorletec.konamoney.standin.StandInServer;
import com.dorletec.konamoney.util.ActivityUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The link page, opened through ActivityUtil.openLinkPage with a link code (from the app-link
 * table and the my-card screen): each code opens its screen and the page closes.
 */
@RunWith(RobolectricTestRunner.class)
public class LinkPageJobsTest {

    private Activity caller;

    @Before
    public void fromAScreenOfTheApp() throws Exception {
        // Called so that the shared StandInServer is in place; its return value is not needed
        // here.
        StandInServer.shared();
        // the helpers' double-tap guard keeps its last time in the JVM while each test's clock
        // starts over; a new process has none
        ActivityUtil.lastActionTime = 0;
        // The caller that every link page is started from; getNextStartedActivity consumes one
        // intent per call, so repeated openLinkPage calls from it each see only their own start.
        caller = Robolectric.buildActivity(Activity.class).setup().get();
    }

    private LinkPageActivity openLinkPage(String code) {
        ActivityUtil.openLinkPage(caller, code);
        Intent opened = shadowOf(caller).getNextStartedActivity();
        assertEquals(LinkPageActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(code, opened.getStringExtra("link_page_data"));
        return Robolectric.buildActivity(LinkPageActivity.class, opened).setup().get();
    }

    private static String nextScreen(Activity page) {
        assertTrue("the link page stays open", page.isFinishing());
        return shadowOf(page).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void walletCodeOpensTheMyWalletTab() {
        LinkPageActivity page = openLinkPage("2");

        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(MainOp2MyCardActivity.class.getName(), next.getComponent().getClassName());
        MainTabReqData tab = (MainTabReqData) next.getSerializableExtra("INTENT_MY_CARD_REQ_DATA");
        // Code 2 opens the my-card screen on its wallet tab.
        assertEquals(TabType.MY_WALLET, tab.getTabType());
        assertTrue(page.isFinishing());
    }

    @Test
    public void eachCodeOpensItsScreen() {
        // Codes 1, 4 and 5 each open their own screen, and nextScreen also requires that the page
        // has finished.
        assertEquals(CardMainRegistrationGateActivity.class.getName(), nextScreen(openLinkPage("1")));
        assertEquals(CouponListActivity.class.getName(), nextScreen(openLinkPage("4")));
        assertEquals(NoticeMainActivity.class.getName(), nextScreen(openLinkPage("5")));
    }

    @Test
    public void backCodeOnlyClosesThePage() {
        LinkPageActivity page = openLinkPage("3");

        // Code 3 finishes the page and starts nothing.
        assertTrue(page.isFinishing());
        assertNull(shadowOf(page).getNextStartedActivity());
    }

    @Test
    public void unknownCodeOpensNothing() {
        LinkPageActivity page = openLinkPage("9");

        // Code 9 has no entry: it leaves the page open with nothing started.
        assertFalse(page.isFinishing());
        assertNull(shadowOf(page).getNextStartedActivity());
    }
}
