package com.dorletec.konamoney.screen.usage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.screen.IntroActivity;
import com.dorletec.konamoney.screen.card.MoneyUser;
import com.dorletec.konamoney.screen.member.LoginJobsTest;
import com.dorletec.konamoney.sdk.cardservice.RxCardServiceEx;
import com.dorletec.konamoney.standin.CardRoutes;
import com.dorletec.konamoney.standin.MoneyRoutes;
import com.dorletec.konamoney.standin.StandInState;
import com.dorletec.konaprepaysdk.model.data.LostCardData;
import com.dorletec.konaprepaysdk.model.data.LostCardListData;
import com.dorletec.konamoney.standin.StandInServer;
import com.dorletec.konamoney.util.ActivityUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.concurrent.TimeUnit;

/**
 * The user's earlier cards. The usage history of the old (TSS) card, as the side menu opens it
 * (ActivityUtil.openPastUsageHistory): the uses the old card's server keeps, newest first, a
 * cancelled payment with its cancel shown, 20 a page, the next page added below when the list
 * is scrolled to its end; a user without old-card uses sees the empty message.
 * The cards a card replaced, as the wallet's card settings open them when there are several
 * (ActivityUtil.startLostCardSelector with the card's lost-card history): each with its number
 * and the day it was reported lost or renewed; the one tapped opens its own usage.
 */
@RunWith(RobolectricTestRunner.class)
public class PastCardsJobsTest {

    private StandInServer server;
    private IntroActivity intro;
    private String userId;

    @Before
    public void aSignedInUser() throws Exception {
        server = StandInServer.shared();
        intro = MoneyUser.signIn(server);
        userId = MoneyUser.user(server).userId;
    }

    @Test
    public void pastUsageListsTheOldCardsUses() throws Exception {
        MoneyRoutes routes = MoneyRoutes.of(server.state());
        routes.addPastUsage(userId, "20240105", "093000", "A", "Payment", "Kona bakery", 8_000, true);
        routes.addPastUsage(userId, "20240210", "121500", "A", "Payment", "Kona cafe", 4_500, false);

        PastUsageHistoryActivity history = openPastUsage();
        RecyclerView list = history.findViewById(R.id.rvContents);
        for (int i = 0; i < 400 && list.getAdapter().getItemCount() < 2; i++) LoginJobsTest.idle(50);
        assertEquals("missed: " + server.unanswered(), 2, list.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals(View.GONE, history.findViewById(R.id.emptyView).getVisibility());

        View newest = row(list, 0);
        assertEquals("Kona cafe", text(newest, R.id.tvMerchantName));
        assertTrue(text(newest, R.id.tvPaymentAmt), text(newest, R.id.tvPaymentAmt).contains("4,500"));
        assertEquals(View.GONE, newest.findViewById(R.id.groupCancel).getVisibility());
        View cancelled = row(list, 1);
        assertEquals("Kona bakery", text(cancelled, R.id.tvMerchantName));
        assertTrue(text(cancelled, R.id.tvPaymentAmt), text(cancelled, R.id.tvPaymentAmt).contains("8,000"));
        assertEquals(View.VISIBLE, cancelled.findViewById(R.id.groupCancel).getVisibility());
    }

    @Test
    @Config(qualifiers = "h2000dp") // a screen that holds whole rows, so the scroll reaches the last one
    public void aSecondPageOfOldCardUsesIsAddedBelowTheFirst() throws Exception {
        MoneyRoutes routes = MoneyRoutes.of(server.state());
        for (int day = 1; day <= 25; day++) {
            routes.addPastUsage(userId, String.format("202401%02d", day), "120000", "A", "Payment", "Kona shop " + day, 1_000L * day, false);
        }

        PastUsageHistoryActivity history = openPastUsage();
        RecyclerView list = history.findViewById(R.id.rvContents);
        LinearLayoutManager rows = (LinearLayoutManager) list.getLayoutManager();
        for (int i = 0; i < 400 && list.getAdapter().getItemCount() < 20; i++) LoginJobsTest.idle(50);
        assertEquals("missed: " + server.unanswered(), 20, list.getAdapter().getItemCount());

        // the user scrolls to the end of the first page (the screen asks for 20 uses a page)
        list.scrollToPosition(19);
        for (int i = 0; i < 400 && list.getAdapter().getItemCount() < 25; i++) LoginJobsTest.idle(50);
        assertEquals("missed: " + server.unanswered(), 25, list.getAdapter().getItemCount());
        LoginJobsTest.idle(100);
        // the second page goes below the first: the row scrolled to stays where it was
        View scrolledTo = rows.findViewByPosition(19);
        assertNotNull("the list moved to row " + rows.findFirstVisibleItemPosition() + " when the second page came", scrolledTo);
        assertEquals("Kona shop 6", text(scrolledTo, R.id.tvMerchantName));

        list.scrollToPosition(24);
        LoginJobsTest.idle(100);
        assertEquals("Kona shop 1", text(rows.findViewByPosition(24), R.id.tvMerchantName));
    }

    @Test
    public void noOldCardUsesShowsTheEmptyMessage() throws Exception {
        PastUsageHistoryActivity history = openPastUsage();
        View empty = history.findViewById(R.id.emptyView);
        for (int i = 0; i < 400 && empty.getVisibility() != View.VISIBLE; i++) LoginJobsTest.idle(50);
        assertEquals("missed: " + server.unanswered(), View.VISIBLE, empty.getVisibility());
        assertEquals(View.GONE, history.findViewById(R.id.rvContents).getVisibility());
        assertTrue(server.received().toString(), server.received().contains("POST /api/tss/v1/transactions"));
    }

    @Test
    public void theCardsACardReplacedAreListedAndTheTappedOneOpens() throws Exception {
        StandInState.Card lost = server.state().addCard(userId, "SVC-KONA-PREPAID", "9410111122223333", "2612");
        StandInState.Card expired = server.state().addCard(userId, "SVC-KONA-PREPAID", "9410444455556666", "2412");
        StandInState.Card current = server.state().addCard(userId, "SVC-KONA-PREPAID", "9410777788889999", "3012");
        lost.status = "SUSPENDED";
        CardRoutes routes = CardRoutes.of(server.state());
        routes.reissued(expired, lost, false, "20190301", "20241201100000");
        routes.reissued(lost, current, true, "20241201", "20250615143000");
        routes.reissued(expired, current, false, "20190301", "20241201100000");

        // the card settings' lost-card history of the current card
        LostCardListData history = RxCardServiceEx.Companion.getInstance().getLostCardList(current.par, "v2")
                .timeout(30, TimeUnit.SECONDS).blockingFirst();
        Thread.sleep(1000); // a tap after the double-tap guard's interval (ActivityUtil.isClickTooFast)
        ActivityUtil.INSTANCE.startLostCardSelector(intro, history, "Kona prepaid card");
        Intent toSelector = shadowOf(intro).getNextStartedActivity();
        assertEquals(LostCardSelectorActivity.class.getName(), toSelector.getComponent().getClassName());
        LostCardSelectorActivity selector = Robolectric.buildActivity(LostCardSelectorActivity.class, toSelector).setup().get();

        RecyclerView list = selector.findViewById(R.id.rvCardList);
        for (int i = 0; i < 400 && list.getChildCount() < 2; i++) LoginJobsTest.idle(50);
        assertEquals(2, list.getAdapter().getItemCount());
        View lostRow = row(list, 0);
        assertTrue(text(lostRow, R.id.tvCardNum), text(lostRow, R.id.tvCardNum).endsWith("3333"));
        assertEquals(selector.getString(R.string.usage_history_lost_card_card_report_day), text(lostRow, R.id.tvReportDayTitle));
        assertTrue(text(lostRow, R.id.tvReportDay), text(lostRow, R.id.tvReportDay).startsWith("2025"));
        View expiredRow = row(list, 1);
        assertTrue(text(expiredRow, R.id.tvCardNum), text(expiredRow, R.id.tvCardNum).endsWith("6666"));
        assertEquals(selector.getString(R.string.usage_history_lost_card_card_update_day), text(expiredRow, R.id.tvReportDayTitle));

        // a tap on the second card opens its usage
        Thread.sleep(1000);
        View second = list.getChildAt(1);
        float x = second.getLeft() + second.getWidth() / 2f;
        float y = second.getTop() + second.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        Intent toUsage = shadowOf(selector).getNextStartedActivity();
        assertEquals(UsageOpLostCardActivity.class.getName(), toUsage.getComponent().getClassName());
        assertEquals(expired.par, toUsage.getStringExtra("param_par"));
        assertEquals(expired.par, ((LostCardData) toUsage.getSerializableExtra("param_is_lost_card_data")).getPar());
        assertEquals("Kona prepaid card", toUsage.getStringExtra("param_is_lost_card_product_name"));
    }

    /** The past usage history as the side menu opens it. */
    private PastUsageHistoryActivity openPastUsage() throws Exception {
        // a tap after the double-tap guard's interval (ActivityUtil.isClickTooFast)
        Thread.sleep(1000);
        ActivityUtil.openPastUsageHistory(intro);
        Intent toHistory = shadowOf(intro).getNextStartedActivity();
        assertEquals(PastUsageHistoryActivity.class.getName(), toHistory.getComponent().getClassName());
        return Robolectric.buildActivity(PastUsageHistoryActivity.class, toHistory).setup().get();
    }

    /** The list's row at a position, as the list binds it. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static View row(RecyclerView list, int position) {
        RecyclerView.Adapter adapter = list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
