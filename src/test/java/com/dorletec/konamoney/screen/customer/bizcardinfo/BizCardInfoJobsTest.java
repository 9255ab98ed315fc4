/*
 * Checks that the business-card status screen lists only the cards turned into business cards,
 * each shown by its last four digits, and falls back to its empty layout when there are none.
 * Setup signs a user in on the shared StandInServer and gives them one card that is never made a
 * business card. statusPage follows the menu's launch path: it captures the Intent the intro
 * screen starts and builds the activity from it. Both tests poll with LoginJobsTest.idle because
 * the screen fills itself from a server reply.
 */
package com.dorletec.konamoney.screen.customer.bizcardinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.screen.IntroActivity;
import com.dorletec.konamoney.screen.card.MoneyUser;
import com.dorletec.konamoney.screen.member.LoginJobsTest;
import com.dorletec.konamoney.standin.MoneyRoutes;
import com.dorletec.konamoney.standin.StandInServer;
import com.dorletec.konamoney.standin.StandInState;
import com.dorletec.konamoney.util.ActivityUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The business-card status page, as the main menu opens it (ActivityUtil.startBizCardInfo on its
 * second page): the user's business cards the stand-in lists (not the personal ones), each with
 * its number's last digits; a user without one sees the empty page.
 */
@RunWith(RobolectricTestRunner.class)
public class BizCardInfoJobsTest {

    private StandInServer server;
    private IntroActivity intro;
    private String userId;

    @Before
    public void aUserWithAPersonalCard() throws Exception {
        server = StandInServer.shared();
        intro = MoneyUser.signIn(server);
        userId = MoneyUser.user(server).userId;
        // This card is never passed to makeBusinessCard, so it is the personal card the listing
        // must leave out.
        server.state().addCard(userId, "SVC-KONA-PREPAID", "9410123456781111", "2912");
    }

    @Test
    public void statusPageListsTheBusinessCards() throws Exception {
        // Same product code and expiry as the personal card; only the last four digits, 2222, tell
        // the two apart on screen.
        StandInState.Card business = server.state().addCard(userId, "SVC-KONA-PREPAID", "9410123456782222", "2912");
        MoneyRoutes.of(server.state()).makeBusinessCard(business);

        RecyclerView list = statusPage().findViewById(R.id.recyclerView);
        // Polls up to 400 times at 50 ms, about 20 s in all, until the adapter exists and holds a
        // row; checking right after setup would see the list before the reply fills it.
        for (int i = 0; i < 400 && (list.getAdapter() == null || list.getAdapter().getItemCount() == 0); i++) LoginJobsTest.idle(50);
        // On failure the message lists the requests the server left unanswered. Expecting 1 rather
        // than 2 shows that the personal card was filtered out.
        assertEquals("missed: " + server.unanswered(), 1, list.getAdapter().getItemCount());
        View row = row(list, 0);
        // From 9410123456782222 only the trailing "2222" may appear in the number field.
        assertEquals("2222", ((TextView) row.findViewById(R.id.tvCardNum)).getText().toString());
        assertEquals(View.VISIBLE, list.getVisibility());
    }

    @Test
    public void noBusinessCardShowsTheEmptyPage() throws Exception {
        BizCardInfoActivity info = statusPage();
        View empty = info.findViewById(R.id.emptyLayout);
        for (int i = 0; i < 400 && empty.getVisibility() != View.VISIBLE; i++) LoginJobsTest.idle(50);
        assertEquals("missed: " + server.unanswered(), View.VISIBLE, empty.getVisibility());
        assertEquals(View.GONE, info.findViewById(R.id.recyclerView).getVisibility());
    }

    /** The business-card screen on its status page, as the main menu opens it. */
    private BizCardInfoActivity statusPage() {
        // Page index 1 selects the second page, the status page.
        ActivityUtil.INSTANCE.startBizCardInfo(intro, 1);
        Intent toInfo = shadowOf(intro).getNextStartedActivity();
        assertNotNull(toInfo);
        assertEquals(BizCardInfoActivity.class.getName(), toInfo.getComponent().getClassName());
        // setup() creates, starts and resumes the screen with the captured Intent, so it gets the
        // same extras the menu passes.
        return Robolectric.buildActivity(BizCardInfoActivity.class, toInfo).setup().get();
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static View row(RecyclerView list, int position) {
        RecyclerView.Adapter adapter = list.getAdapter();
        // Creates and binds a holder directly, so a row can be read even though the RecyclerView
        // was never measured or laid out.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }
}
