/*
 * Robolectric tests that drive the main screen (MainOp2Activity) after TheStart has kept a login
 * with the shared StandInServer. Each test changes the server's state and then polls the UI until
 * it shows the change. The card test selects the home tab twice, once before and once after a card
 * is added on the server, to force two loads. The other two tests seed supplements and
 * recommendations through MainRoutes and mark the device in use. They then wait until the life tab
 * is current before reading the views of the pager's fragments.
 */
package com.dorletec.konamoney.screen.mainop2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.TheStart;
import com.dorletec.konamoney.enums.TabType;
import com.dorletec.konamoney.screen.IntroActivity;
import com.dorletec.konamoney.screen.customer.notice.NoticeMainActivity;
import com.dorletec.konamoney.screen.da.fu.FUView;
import com.dorletec.konamoney.screen.member.LoginJobsTest;
import com.dorletec.konamoney.standin.StandInServer;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.dorletec.konamoney.data.tbos.SupplementServiceData;
import com.dorletec.konamoney.screen.mainop2.adapter.MainOp2LifeAdapter;
import com.dorletec.konamoney.screen.pay.Screens;
import com.dorletec.konamoney.standin.MainRoutes;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The home tab of the main screen (MainOp2HomeFragment), reached from the start with a saved
 * login: choosing the home tab again loads the user's cards from the server; the "no card yet"
 * prompt shows only while the user has none.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeTabJobsTest {

    /** The area of a device in use (TheStart.keepDeviceInUse). */
    private static final String AREA = "000140000000000";

    /**
     * The server from StandInServer.shared(). The tests read and modify its state directly, so
     * whatever they add is what the app's next request gets.
     */
    private StandInServer server;

    @Before
    public void signedIn() throws Exception {
        server = StandInServer.shared();
        // Must run before any screen opens, because the intro routes from the kept login as it
        // finds it at launch.
        TheStart.keepSavedLogin(server, "kona01", "123456");
    }

    /**
     * Reads the "no card" layout of fragment 0 in the main pager's adapter, which is the home
     * fragment. The fragment's view must already exist, otherwise findViewById is called on null.
     */
    private static int cardEmptyPrompt(MainOp2Activity main) {
        View home = main.getAdapter().getFragment(0).getView();
        return home.findViewById(R.id.layoutCardEmpty).getVisibility();
    }

    /**
     * Follows the same path the app takes: launcher, then intro, then the intent the intro starts,
     * then MainOp2Activity built from that intent. The 3000 ms idle lets the first loads settle
     * before a test acts.
     */
    private static MainOp2Activity openMain() throws Exception {
        IntroActivity intro = TheStart.introFromTheLauncher();
        Intent toMain = TheStart.followTheIntro(intro);
        MainOp2Activity main = Robolectric.buildActivity(MainOp2Activity.class, toMain).setup().get();
        LoginJobsTest.idle(3000);
        return main;
    }

    @Test
    public void homeTabReloadsTheCardsTheServerHolds() throws Exception {
        MainOp2Activity main = openMain();

        main.setTab(TabType.HOME);
        // Selecting the home tab starts a load. The loop polls up to 400 times at 50 ms each
        // (about 20 s of idle) and stops as soon as the prompt is visible. The assert that follows
        // reports a timeout.
        for (int i = 0; i < 400 && cardEmptyPrompt(main) != View.VISIBLE; i++) LoginJobsTest.idle(50);
        assertEquals(View.VISIBLE, cardEmptyPrompt(main));

        // a card registered (what the registration stores on the server) is there on the next load
        String userId = server.state().userByLoginId("kona01").userId;
        // The card is added between two loads. Selecting HOME again must therefore fetch the cards
        // anew for the prompt to turn GONE; a tab that kept its first result would fail here.
        server.state().addCard(userId, "SVC-KONA-PREPAID", "9410123412341234", "2912");
        main.setTab(TabType.HOME);
        for (int i = 0; i < 400 && cardEmptyPrompt(main) != View.GONE; i++) LoginJobsTest.idle(50);
        assertEquals(View.GONE, cardEmptyPrompt(main));
    }

    /** The main screen of a device in use (a card, the area chosen), once its tabs answer (the home has loaded). */
    private MainOp2Activity openMainInUse() throws Exception {
        // Must come before openMain so the intro already finds a device in use for "kona01".
        TheStart.keepDeviceInUse(server, "kona01");
        MainOp2Activity main = openMain();
        ViewPager2 tabs = main.findViewById(R.id.viewPagerMain);
        // Clicks the life tab button until the pager reports the life page, for at most 100
        // rounds. Each round idles the main looper for 500 ms and sleeps 50 ms of real time so
        // that background responses can arrive. The click is repeated because it only moves the
        // pager once the screen answers.
        for (int wait = 0; wait < 100 && tabs.getCurrentItem() != TabType.LIFE.getValue(); wait++) {
            main.findViewById(R.id.layoutLife).performClick();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            Thread.sleep(50);
        }
        // On failure the message lists the requests the server left unanswered.
        assertEquals("missed: " + server.unanswered(), TabType.LIFE.getValue(), tabs.getCurrentItem());
        return main;
    }

    @Test
    public void homeListsTheAreasExtraServices() throws Exception {
        // reset clears routes that earlier tests left on the shared server, so for AREA only the
        // supplements added below are returned.
        MainRoutes routes = MainRoutes.of(server.state());
        routes.reset();
        routes.addSupplement("HOME", AREA, "S1", "Bus pass", "AL", "17_");
        routes.addSupplement("HOME", AREA, "S2", "Taxi", "AL", "7_");
        MainOp2Activity main = openMainInUse();

        TextView services = main.getAdapter().getFragment(0).getView().findViewById(R.id.tvExtraServiceTitle);
        // Expects the two HOME supplement titles in the order they were added, joined by a comma
        // and a space. The message shows what the server received if the wait fails.
        assertTrue("received: " + server.received(), Screens.await(() -> "Bus pass, Taxi".contentEquals(services.getText())));
    }

    @Test
    public void lifeTabShowsTheServicesRecommendedToTheUserAndOneOpensItsScreen() throws Exception {
        MainRoutes routes = MainRoutes.of(server.state());
        routes.reset();
        String userId = server.state().userByLoginId("kona01").userId;
        // The two LIFE supplements and this user's recommendations for them are added in the order
        // S3, then S4. That order is what the shown list is compared with.
        routes.addSupplement("LIFE", AREA, "S3", "Notices", "AL", "");
        routes.addSupplement("LIFE", AREA, "S4", "Walk", "AL", "");
        routes.recommend(userId, "LIFE", AREA, "S3", "https://img.example/notices.png", "AL", "17_");
        routes.recommend(userId, "LIFE", AREA, "S4", "https://img.example/walk.png", "AL", "7_");
        MainOp2Activity main = openMainInUse();

        ViewPager2 pager = main.getAdapter().getFragment(TabType.LIFE.getValue()).getView().findViewById(R.id.viewPager);
        assertTrue("received: " + server.received(), Screens.await(() -> pager.getAdapter() != null && pager.getAdapter().getItemCount() > 0));
        List<String> shown = new ArrayList<>();
        // Collects the detail id of each item the life adapter holds, with each item cast to
        // SupplementServiceData.
        for (Object item : ((MainOp2LifeAdapter) pager.getAdapter()).getItems()) shown.add(((SupplementServiceData) item).getDtlSppsId());
        assertEquals(Arrays.asList("S3", "S4"), shown);

        // the page shown is the first service's image (its FU list laid out as the user sees it); a tap opens its app link (the notices)
        RecyclerView pages = (RecyclerView) pager.getChildAt(0);
        // ViewPager2 holds its pages in an inner RecyclerView at child 0. The current page's view
        // holder exists only after layout, which is why the test waits for it.
        assertTrue(Screens.await(() -> pages.findViewHolderForAdapterPosition(pager.getCurrentItem()) != null));
        FUView page = pages.findViewHolderForAdapterPosition(pager.getCurrentItem()).itemView.findViewById(R.id.fvLifeTop);
        // The first bound row of the page's FU list carries the image whose click opens the
        // service.
        View image = Screens.boundRows(page.getBinding().rvFu).get(0).itemView.findViewById(R.id.ivImage);
        Screens.userPause();
        image.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The shadow records the started activity instead of launching it, so the test checks only
        // that the notice screen was the one targeted.
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(NoticeMainActivity.class.getName(), opened.getComponent().getClassName());
    }
}
