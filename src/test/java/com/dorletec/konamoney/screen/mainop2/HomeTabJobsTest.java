package com.dorletec.konamoney.screen.mainop2;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.TheStart;
import com.dorletec.konamoney.enums.TabType;
import com.dorletec.konamoney.screen.IntroActivity;
import com.dorletec.konamoney.screen.member.LoginJobsTest;
import com.dorletec.konamoney.standin.StandInServer;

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

    private StandInServer server;

    @Before
    public void signedIn() throws Exception {
        server = StandInServer.shared();
        TheStart.keepSavedLogin(server, "kona01", "123456");
    }

    private static int cardEmptyPrompt(MainOp2Activity main) {
        View home = main.getAdapter().getFragment(0).getView();
        return home.findViewById(R.id.layoutCardEmpty).getVisibility();
    }

    @Test
    public void homeTabReloadsTheCardsTheServerHolds() throws Exception {
        IntroActivity intro = TheStart.introFromTheLauncher();
        Intent toMain = TheStart.followTheIntro(intro);
        MainOp2Activity main = Robolectric.buildActivity(MainOp2Activity.class, toMain).setup().get();
        LoginJobsTest.idle(3000);

        main.setTab(TabType.HOME);
        for (int i = 0; i < 400 && cardEmptyPrompt(main) != View.VISIBLE; i++) LoginJobsTest.idle(50);
        assertEquals(View.VISIBLE, cardEmptyPrompt(main));

        // a card registered (what the registration stores on the server) is there on the next load
        String userId = server.state().userByLoginId("kona01").userId;
        server.state().addCard(userId, "SVC-KONA-PREPAID", "9410123412341234", "2912");
        main.setTab(TabType.HOME);
        for (int i = 0; i < 400 && cardEmptyPrompt(main) != View.GONE; i++) LoginJobsTest.idle(50);
        assertEquals(View.GONE, cardEmptyPrompt(main));
    }
}
