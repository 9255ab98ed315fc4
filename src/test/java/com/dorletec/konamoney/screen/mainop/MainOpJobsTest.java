package com.dorletec.konamoney.screen.mainop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.TheStart;
import com.dorletec.konamoney.data.MainOpUsageInitData;
import com.dorletec.konamoney.data.MainTabReqData;
import com.dorletec.konamoney.enums.CardOperationType;
import com.dorletec.konamoney.enums.TabType;
import com.dorletec.konamoney.screen.IntroActivity;
import com.dorletec.konamoney.screen.da.dialog.DAEndDialog;
import com.dorletec.konamoney.screen.da.enums.DAInventoryId;
import com.dorletec.konamoney.screen.mainop2.MainOp2Activity;
import com.dorletec.konamoney.screen.mainop2.MainOp2MyCardActivity;
import com.dorletec.konamoney.screen.member.LoginJobsTest;
import com.dorletec.konamoney.screen.member.login.LoginMainActivity;
import com.dorletec.konamoney.screen.supplement.ext.DAExKtKt;
import com.dorletec.konamoney.standin.PointRoutes;
import com.dorletec.konamoney.standin.StandInServer;
import com.dorletec.konamoney.standin.StandInState;
import com.dorletec.konamoney.util.ActivityUtil;
import com.dorletec.konamoney.util.card.FavoriteCardManager;

import org.junit.Before;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The previous-generation main screen (MainOpActivity), opened by ActivityUtil.openMainOp2 when
 * the main screen MainOp2Activity is already the running one: it loads the home of a device in
 * use; back asks before leaving for the login (a warning toast, or the server's end-of-home ad).
 * The ad, once on the server, stays for this JVM: the test with it runs after the others (name order).
 * Its wallet list (MainOpWalletListEditActivity, ActivityUtil.openMainOpWalletListEdit): in edit
 * mode (from the card settings) a card starred moves to the top and saving makes it the favourite
 * card on the server and on the device; in view mode (from the my-card list) a card tapped opens
 * the wallet tab at that card.
 */
@RunWith(RobolectricTestRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class MainOpJobsTest {

    private StandInServer server;
    private MainOpActivity main;

    @Before
    public void standIn() throws Exception {
        server = StandInServer.shared();
        ActivityUtil.lastActionTime = 0;
        // the device's favourite card as a new process reads it (the manager keeps it in the JVM)
        FavoriteCardManager.Companion.clearMock();
    }

    /** A device in use whose main screen is running; MainOp opened over it. */
    private void openedOverTheMainScreen() throws Exception {
        TheStart.keepDeviceInUse(server, "kona01");
        IntroActivity intro = TheStart.introFromTheLauncher();
        Intent toMain = TheStart.followTheIntro(intro);
        MainOp2Activity main2 = Robolectric.buildActivity(MainOp2Activity.class, toMain).setup().get();
        for (int i = 0; i < 400 && cardDetailsCalls() == 0; i++) LoginJobsTest.idle(50);

        ActivityUtil.INSTANCE.openMainOp2(main2, new Bundle());
        Intent next = shadowOf(main2).getNextStartedActivity();
        assertEquals(MainOpActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP);
        main = Robolectric.buildActivity(MainOpActivity.class, next).setup().get();
    }

    private long cardDetailsCalls() {
        return server.received().stream().filter(r -> r.equals("POST /api/pcsi/user/cards/details")).count();
    }

    private int page() {
        return ((ViewPager2) main.findViewById(R.id.viewPagerMain)).getCurrentItem();
    }

    private static String toastText() {
        Toast toast = ShadowToast.getLatestToast();
        return toast == null ? null : ((TextView) toast.getView().findViewById(R.id.toast_textView)).getText().toString();
    }

    @Test
    public void opensOnTheHomeTabWhichLoadsTheUsersCards() throws Exception {
        openedOverTheMainScreen();
        assertEquals(TabType.HOME.getValue(), page());
        assertTrue(main.getPagerAdapter().getFragment(page()) instanceof MainOpHomeFragment);
        // the home asks the server for the user's cards again and keeps them (setCardList)
        MainOpHomeFragment home = (MainOpHomeFragment) main.getPagerAdapter().getFragment(page());
        java.lang.reflect.Field cards = MainOpHomeFragment.class.getDeclaredField("cardList");
        cards.setAccessible(true);
        for (int i = 0; i < 400 && ((java.util.List<?>) cards.get(home)).isEmpty(); i++) LoginJobsTest.idle(50);
        assertEquals("the home did not load the cards; requests: " + server.received(),
                1, ((java.util.List<?>) cards.get(home)).size());
    }

    @Test
    public void backWarnsOnceWithoutAnEndAdThenLeavesForTheLogin() throws Exception {
        openedOverTheMainScreen();
        LoginJobsTest.idle(500);
        ShadowToast.reset();

        // no end-of-home ad on the server: the first press only warns
        main.getOnBackPressedDispatcher().onBackPressed();
        for (int i = 0; i < 400 && toastText() == null; i++) LoginJobsTest.idle(50);
        assertEquals(main.getString(R.string.toast_144), toastText());
        assertTrue(server.received().contains("POST /api/dapm/expose/initial/inventory"));
        assertNull(shadowOf(main).getNextStartedActivity());

        // a second press inside the toast's window leaves for the login of the saved user
        main.getOnBackPressedDispatcher().onBackPressed();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(LoginMainActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void endOfHomeAdIsOfferedOnBackAndItsExitLeavesForTheLogin() throws Exception {
        openedOverTheMainScreen();
        LoginJobsTest.idle(500);
        // the server's end-of-home ad (kept by the stand-in for the rest of this JVM)
        String endOfHome = DAExKtKt.getInventoryCode(DAInventoryId.LOCAL_END, "");
        PointRoutes.of(server).putInventory(endOfHome, "See you", "FIXED");
        PointRoutes.of(server).addDisplayAd(endOfHome, "Come back soon", "https://ad.example/end");

        main.getOnBackPressedDispatcher().onBackPressed();
        Dialog popup = null;
        for (int i = 0; i < 400 && !(popup instanceof DAEndDialog && popup.isShowing()); i++) {
            LoginJobsTest.idle(50);
            popup = ShadowDialog.getLatestDialog();
        }
        assertTrue("no end-of-home popup", popup instanceof DAEndDialog && popup.isShowing());
        assertNull(shadowOf(main).getNextStartedActivity());

        popup.findViewById(R.id.btnPositive).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(LoginMainActivity.class.getName(), next.getComponent().getClassName());
    }

    private StandInState.Card first;
    private StandInState.Card second;
    private IntroActivity intro;

    /** A signed-in user with two cards (1,000 and 25,000 won). */
    private void signedInWithTwoCards() throws Exception {
        intro = TheStart.signIn(server, "kona01");
        String userId = server.state().userByLoginId("kona01").userId;
        first = server.state().addCard(userId, "SVC-KONA-PREPAID", "9410123456781111", "2912");
        first.balance = 1000;
        second = server.state().addCard(userId, "SVC-KONA-PREPAID", "9410123456782222", "2912");
        second.balance = 25000;
        ActivityUtil.lastActionTime = 0;
    }

    private MainOpWalletListEditActivity openList(boolean editMode, MainOpUsageInitData usage) {
        ActivityUtil.INSTANCE.openMainOpWalletListEdit(intro, editMode, false, usage);
        ShadowActivity.IntentForResult opened = shadowOf(intro).getNextStartedActivityForResult();
        assertEquals(MainOpWalletListEditActivity.class.getName(), opened.intent.getComponent().getClassName());
        assertEquals(4106, opened.requestCode);
        return Robolectric.buildActivity(MainOpWalletListEditActivity.class, opened.intent).setup().get();
    }

    /** The rows' balances, top first, once the list shows `count` rows. */
    private static RecyclerView rows(Activity screen, int count) throws InterruptedException {
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        for (int i = 0; i < 400 && list.getChildCount() < count; i++) LoginJobsTest.idle(50);
        assertEquals(count, list.getChildCount());
        return list;
    }

    private static String balance(RecyclerView list, int position) {
        View row = list.getLayoutManager().findViewByPosition(position);
        return ((TextView) row.findViewById(R.id.tvCardBalance)).getText().toString();
    }

    @Test
    public void walletListStarredCardSavedOnTopBecomesTheFavouriteCard() throws Exception {
        signedInWithTwoCards();
        MainOpWalletListEditActivity screen = openList(true, null);
        RecyclerView list = rows(screen, 2);
        assertTrue(balance(list, 0).contains("1,000"));
        assertTrue(balance(list, 1).contains("25,000"));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.btnAction2).getVisibility());

        list.getLayoutManager().findViewByPosition(1).findViewById(R.id.ivBookmark).performClick();
        LoginJobsTest.idle(100);
        assertTrue(balance(list, 0).contains("25,000"));
        screen.findViewById(R.id.btnAction2).performClick();

        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertEquals(second.par, FavoriteCardManager.Companion.getInstance().getFavoriteCardPar());
        for (int i = 0; i < 400 && !server.received().contains("POST /api/sdk/set-favorite-card?transaction=" + server.state().userByLoginId("kona01").userId); i++) {
            LoginJobsTest.idle(50);
        }
        assertTrue(server.received().contains("POST /api/sdk/set-favorite-card?transaction=" + server.state().userByLoginId("kona01").userId));

        // the list opened again keeps the favourite on top
        ActivityUtil.lastActionTime = 0;
        MainOpWalletListEditActivity again = openList(true, null);
        assertTrue(balance(rows(again, 2), 0).contains("25,000"));
    }

    @Test
    public void walletListInViewModeOpensTheWalletTabAtTheCardTapped() throws Exception {
        signedInWithTwoCards();
        MainOpUsageInitData usage = new MainOpUsageInitData();
        MainOpWalletListEditActivity screen = openList(false, usage);
        RecyclerView list = rows(screen, 2);
        // outside editing the save is not offered, the change of order is
        assertEquals(View.VISIBLE, screen.findViewById(R.id.btnAction1).getVisibility());
        assertTrue(screen.findViewById(R.id.btnAction2).getVisibility() != View.VISIBLE);

        list.getLayoutManager().findViewByPosition(1).findViewById(R.id.layoutEdit).performClick();

        Intent next = shadowOf(screen).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(MainOp2MyCardActivity.class.getName(), next.getComponent().getClassName());
        MainTabReqData tab = (MainTabReqData) next.getSerializableExtra("INTENT_MY_CARD_REQ_DATA");
        assertEquals(TabType.MY_WALLET, tab.getTabType());
        assertEquals(second.par, tab.getPar());
        assertEquals(CardOperationType.SET_CARD, tab.getMyCardTabType());
    }

    @Test
    public void walletListInViewModeOutsideTheUsageFlowOpensTheWalletTabAtTheCardTapped() throws Exception {
        signedInWithTwoCards();
        MainOpWalletListEditActivity screen = openList(false, null);
        RecyclerView list = rows(screen, 2);
        assertTrue(balance(list, 0).contains("1,000"));

        list.getLayoutManager().findViewByPosition(0).findViewById(R.id.layoutEdit).performClick();

        Intent next = shadowOf(screen).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(MainOp2MyCardActivity.class.getName(), next.getComponent().getClassName());
        MainTabReqData tab = (MainTabReqData) next.getSerializableExtra("INTENT_MY_CARD_REQ_DATA");
        assertEquals(TabType.MY_WALLET, tab.getTabType());
        assertEquals(first.par, tab.getPar());
    }
}
