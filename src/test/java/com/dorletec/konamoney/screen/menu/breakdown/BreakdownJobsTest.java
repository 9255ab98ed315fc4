/*
 * Opens the transaction statement's card list for a logged-in member who has one added card, then
 * checks two things: choosing that card leads to the request form carrying it, and next with no
 * card chosen starts nothing. Setup keeps a saved login at StandInServer, adds the card to that
 * member, follows the intro, opens the list through ActivityUtil and polls until the adapter holds
 * three rows.
 */
package com.dorletec.konamoney.screen.menu.breakdown;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.TheStart;
import com.dorletec.konamoney.screen.IntroActivity;
import com.dorletec.konamoney.standin.StandInServer;
import com.dorletec.konamoney.standin.StandInState;
import com.dorletec.konamoney.util.ActivityUtil;
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The transaction statement (거래내역서) request, opened from the menus by
 * ActivityUtil.openBreakdownList: the user's cards are listed; the card chosen goes on to the
 * request form; with none chosen, "next" opens nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class BreakdownJobsTest {

    private StandInState.Card card;
    private BreakdownListActivity list;

    @Before
    public void openTheCardList() throws Exception {
        StandInServer server = StandInServer.shared();
        TheStart.keepSavedLogin(server, "kona01", "123456");
        // The card is added before the intro runs, so the list's request finds it; its par is
        // compared with the chosen card's par at the end.
        card = server.state().addCard(server.state().userByLoginId("kona01").userId,
                "SVC-KONA-PREPAID", "9410123412341234", "2912");
        IntroActivity intro = TheStart.introFromTheLauncher();
        TheStart.followTheIntro(intro);

        // Sleeping past the minimum gap between actions, with 50 ms to spare, keeps
        // openBreakdownList from being refused as too fast after the intro's navigation.
        Thread.sleep(ActivityUtil.MIN_MILL_SEC_BETWEEN_ACTIONS + 50);
        ActivityUtil.INSTANCE.openBreakdownList(intro);
        Intent intent = shadowOf(intro).getNextStartedActivity();
        list = Robolectric.buildActivity(BreakdownListActivity.class, intent).setup().get();
        // the card rows come with the server's answer (BreakdownListActivity.setPrepaidCardList)
        RecyclerView cards = list.findViewById(R.id.recyclerView);
        // The loop waits until the adapter exists and holds three items, up to 400 polls of 50 ms,
        // about 20 s.
        for (int i = 0; i < 400 && (cards.getAdapter() == null || cards.getAdapter().getItemCount() < 3); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    @Test
    public void chosenCardGoesOnToTheRequestForm() throws Exception {
        RecyclerView cards = list.findViewById(R.id.recyclerView);
        cards.measure(0, 0);
        // Measuring and laying out the RecyclerView in a 1000 by 4000 area binds its rows, so
        // findViewHolderForAdapterPosition(1) finds the card's row instead of returning null.
        cards.layout(0, 0, 1000, 4000);
        // a header row, the user's one card, the "all cards" row
        assertEquals(3, cards.getAdapter().getItemCount());
        View row = cards.findViewHolderForAdapterPosition(1).itemView;

        row.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The pause goes past the action gap again so the tap on next counts.
        Thread.sleep(ActivityUtil.MIN_MILL_SEC_BETWEEN_ACTIONS + 50);
        list.findViewById(R.id.btnNext).performClick();

        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(BreakdownRequestActivity.class.getName(), next.getComponent().getClassName());
        PrepaidCardDetailInfoData chosen = (PrepaidCardDetailInfoData) next.getSerializableExtra("prepaidcard_data");
        assertEquals(card.par, chosen.getPar());
    }

    @Test
    public void nextWithoutAChosenCardOpensNothing() throws Exception {
        // The same pause as in the other test, so when nothing starts it is because no card is
        // chosen, not because the tap came too fast.
        Thread.sleep(ActivityUtil.MIN_MILL_SEC_BETWEEN_ACTIONS + 50);
        list.findViewById(R.id.btnNext).performClick();
        assertNull(shadowOf(list).getNextStartedActivity());
    }
}
