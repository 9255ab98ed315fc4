/*
 * Drives the locked-card list end to end under Robolectric. Setup saves a login on the shared
 * server, gives the user two cards and follows the intro, so a signed-in IntroActivity exists.
 * Each test then reaches the list through openFromTheSideMenu, which checks every hop's Intent
 * before building the next activity. The first test locks one card through CardRoutes before
 * opening, then walks selection, the password-check result and the server-side reset. The second
 * opens with nothing locked and checks the empty state.
 */
package com.dorletec.konamoney.screen.card.cvcerrorlist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.TheStart;
import com.dorletec.konamoney.screen.IntroActivity;
import com.dorletec.konamoney.screen.card.dialog.RalveTroResetCompleteDialog;
import com.dorletec.konamoney.screen.main.password.CheckPasswordWithFingerPrintActivity;
import com.dorletec.konamoney.screen.member.LoginJobsTest;
import com.dorletec.konamoney.screen.menu.sidemenu.SideMenuActivity;
import com.dorletec.konamoney.standin.CardRoutes;
import com.dorletec.konamoney.standin.StandInServer;
import com.dorletec.konamoney.standin.StandInState;
import com.dorletec.konamoney.util.ActivityUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The cards locked by wrong CVCs (RalveTroListActivity), opened from the side menu by
 * ActivityUtil.openRalveTroList: only the locked card is listed; the user selects it, confirms
 * with the password check and the server resets its CVC error count.
 */
@RunWith(RobolectricTestRunner.class)
public class CvcErrorListJobsTest {

    private StandInServer server;
    private IntroActivity intro;
    /**
     * Kept so the first test can lock it and later read its CVC error count; the second card added
     * in setup is never locked, so the list must leave it out.
     */
    private StandInState.Card locked;

    @Before
    public void signedInWithALockedCard() throws Exception {
        server = StandInServer.shared();
        // Saves a login before the intro starts, so that following the intro signs in with it.
        TheStart.keepSavedLogin(server, "kona01", "123456");
        String userId = server.state().userByLoginId("kona01").userId;
        locked = server.state().addCard(userId, "SVC-KONA-PREPAID", "9410123412341234", "2912");
        server.state().addCard(userId, "SVC-KONA-PREPAID", "9410567856785678", "2912");
        intro = TheStart.introFromTheLauncher();
        TheStart.followTheIntro(intro);
        // Waits past ActivityUtil's minimum interval between actions, plus 50 ms, so the side-menu
        // open in the test comes after the intro's own actions.
        Thread.sleep(ActivityUtil.MIN_MILL_SEC_BETWEEN_ACTIONS + 50);
    }

    @Test
    public void theLockedCardIsListedAndItsCvcErrorsAreReset() throws Exception {
        // Locks the card before the list is opened, so the list finds it locked when it loads.
        CardRoutes.of(server.state()).lockByCvcErrors(locked, true, false);
        RalveTroListActivity list = openFromTheSideMenu();

        RecyclerView cards = list.findViewById(R.id.rvRalveTroList);
        // The RecyclerView is measured and laid out by hand on each pass until its rows appear;
        // 400 passes of 50 ms cap the wait at about 20 seconds.
        for (int i = 0; i < 400 && cards.getChildCount() == 0; i++) {
            LoginJobsTest.idle(50);
            cards.measure(0, 0);
            cards.layout(0, 0, 1000, 4000);
        }
        assertEquals("only the locked card is listed", 1, cards.getChildCount());
        View row = cards.getChildAt(0);
        assertEquals("Kona prepaid card", ((TextView) row.findViewById(R.id.tvCardName)).getText().toString());
        assertTrue(((TextView) row.findViewById(R.id.tvCardNum)).getText().toString().endsWith("1234"));
        // With a row shown, the empty-state panel must be hidden.
        assertEquals(View.GONE, list.findViewById(R.id.clEmpty).getVisibility());

        row.performClick();
        LoginJobsTest.idle(100);
        // Selecting the row checks its box and enables the reset button; the reset then starts the
        // password check rather than resetting at once.
        assertTrue("the card is not selected", ((CheckBox) cards.getChildAt(0).findViewById(R.id.cbSelect)).isChecked());
        assertTrue(list.findViewById(R.id.tvRalveTroCancel).isEnabled());
        list.findViewById(R.id.tvRalveTroCancel).performClick();
        Intent passwordCheck = shadowOf(list).getNextStartedActivity();
        assertNotNull("no password check", passwordCheck);
        assertEquals(CheckPasswordWithFingerPrintActivity.class.getName(), passwordCheck.getComponent().getClassName());

        // the password check answers OK
        shadowOf(list).receiveResult(passwordCheck, Activity.RESULT_OK, null);
        // Feeding RESULT_OK back lets the list go on with the reset; the test waits for the
        // completion dialog, found by its tag.
        for (int i = 0; i < 400 && list.getSupportFragmentManager().findFragmentByTag(RalveTroResetCompleteDialog.Companion.getTAG()) == null; i++) {
            LoginJobsTest.idle(50);
        }
        assertNotNull("no reset-complete dialog", list.getSupportFragmentManager().findFragmentByTag(RalveTroResetCompleteDialog.Companion.getTAG()));
        // The first value CardRoutes reports for the card is back to zero, and the list sets
        // RESULT_OK for its caller.
        assertEquals(0, CardRoutes.of(server.state()).cvcErrors(locked)[0]);
        assertEquals(Activity.RESULT_OK, shadowOf(list).getResultCode());
    }

    @Test
    public void withNoLockedCardNothingIsOfferedForReset() throws Exception {
        RalveTroListActivity list = openFromTheSideMenu();

        // the loaded list hides what it does not show
        for (int i = 0; i < 400 && list.findViewById(R.id.clList).getVisibility() == View.VISIBLE; i++) LoginJobsTest.idle(50);
        // The wait ends once clList stops being visible, capped at 400 polls; then the empty panel
        // shows and the reset button's card is hidden, so nothing can be reset.
        assertEquals(View.GONE, list.findViewById(R.id.clList).getVisibility());
        assertEquals(View.VISIBLE, list.findViewById(R.id.clEmpty).getVisibility());
        assertEquals(View.GONE, list.findViewById(R.id.cvRalveTroCancel).getVisibility());
    }

    /**
     * Replays the route a user takes: opens the side menu from the intro, builds SideMenuActivity
     * from the Intent it recorded, calls openRalveTro, and builds the list from that Intent after
     * asserting it targets RalveTroListActivity. Robolectric records started activities instead of
     * launching them, so each hop is built here.
     */
    private RalveTroListActivity openFromTheSideMenu() {
        ActivityUtil.INSTANCE.openSideMenu(intro);
        SideMenuActivity menu = Robolectric.buildActivity(SideMenuActivity.class, shadowOf(intro).getNextStartedActivity()).setup().get();
        menu.openRalveTro();
        Intent intent = shadowOf(menu).getNextStartedActivity();
        assertEquals(RalveTroListActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(RalveTroListActivity.class, intent).setup().get();
    }
}
