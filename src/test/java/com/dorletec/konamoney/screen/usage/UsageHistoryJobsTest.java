/*
 * Opens a card's usage history through ActivityUtil.startUsageOpHistory and builds the screen from
 * the Intent that call records. It then checks the rows the adapter binds and the detail screen a
 * row opens. The setup signs a user in, adds one card to the server state, and records a 50,000
 * recharge followed by a 4,500 payment on it. openHistory must run before the detail test reads
 * the history field, since it is the only place that field is set. Both tests idle the main looper
 * in 50 ms steps, up to 400 times, because the list and the detail fill in only after setup
 * returns.
 */
package com.dorletec.konamoney.screen.usage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.screen.IntroActivity;
import com.dorletec.konamoney.screen.card.MoneyUser;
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
 * A card's usage history as the card screens open it (ActivityUtil.startUsageOpHistory with the
 * card's par): the transactions the stand-in keeps for the card.
 */
@RunWith(RobolectricTestRunner.class)
public class UsageHistoryJobsTest {

    private StandInServer server;
    private IntroActivity intro;
    private StandInState.Card card;
    /**
     * Set by openHistory; the detail test asks this screen's shadow for the Intent that the row
     * click started.
     */
    private UsageOpHistoryActivity history;

    @Before
    public void aSignedInUserWithACard() throws Exception {
        server = StandInServer.shared();
        intro = MoneyUser.signIn(server);
        card = server.state().addCard(MoneyUser.user(server).userId, "SVC-KONA-PREPAID", "9410123456789012", "2912");
        // Recorded in this order, so the payment is the newer one and leaves 50,000 − 4,500 =
        // 45,500 as the balance asserted after it.
        MoneyRoutes.record(card, MoneyRoutes.RECHARGE, 50_000, "KB bank");
        MoneyRoutes.record(card, MoneyRoutes.PAYMENT, 4_500, "Kona cafe");
    }

    @Test
    public void historyListsTheCardsTransactions() throws Exception {
        RecyclerView list = openHistory();

        // the card's header, the period row, then its transactions, newest first
        assertEquals(4, list.getAdapter().getItemCount());
        // Rows 0 and 1 are the header and the period row, so the newest transaction sits at
        // position 2.
        View payment = row(list, 2);
        assertEquals("Kona cafe", text(payment, R.id.tvTitle));
        assertTrue(text(payment, R.id.tvPayment), text(payment, R.id.tvPayment).contains("4,500"));
        assertTrue(text(payment, R.id.tvAfterAmt), text(payment, R.id.tvAfterAmt).contains("45,500"));
        View recharge = row(list, 3);
        assertEquals("KB bank", text(recharge, R.id.tvTitle));
        assertTrue(text(recharge, R.id.tvPayment), text(recharge, R.id.tvPayment).contains("50,000"));
    }

    @Test
    public void aTransactionOfTheListOpensItsDetail() throws Exception {
        RecyclerView list = openHistory();
        // row() binds a fresh holder, so this click reaches the history screen only because the
        // listener is set while binding.
        row(list, 2).findViewById(R.id.clTxView).performClick();

        Intent toDetail = shadowOf(history).getNextStartedActivity();
        assertEquals(UsageDetailOpActivity.class.getName(), toDetail.getComponent().getClassName());
        UsageDetailOpActivity detail = Robolectric.buildActivity(UsageDetailOpActivity.class, toDetail).setup().get();
        TextView title = detail.findViewById(R.id.tvTitle);
        // The detail screen fills its title later than setup returns, so the loop waits for it;
        // contentEquals compares the CharSequence that getText returns without converting it.
        for (int i = 0; i < 400 && !"Kona cafe".contentEquals(title.getText()); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertEquals("Kona cafe", title.getText().toString());
        TextView total = detail.findViewById(R.id.tvTotalPayment);
        assertTrue(total.getText().toString(), total.getText().toString().contains("4,500"));
    }

    /** The card's usage history, as the card screens open it, once its first page is shown. */
    private RecyclerView openHistory() throws Exception {
        // a tap after the double-tap guard's interval (ActivityUtil.isClickTooFast)
        Thread.sleep(1000);
        // Under Robolectric the start is only recorded on intro's shadow, so the next line takes
        // that Intent and builds the screen from it.
        ActivityUtil.startUsageOpHistory(intro, card.par, "", false, "", false, null);
        Intent toHistory = shadowOf(intro).getNextStartedActivity();
        assertEquals(UsageOpHistoryActivity.class.getName(), toHistory.getComponent().getClassName());
        history = Robolectric.buildActivity(UsageOpHistoryActivity.class, toHistory).setup().get();
        RecyclerView list = history.findViewById(R.id.rvContents);
        // The four items are the header, the period row and the two recorded transactions; after
        // about 20 seconds the loop gives up and returns the list anyway, leaving the count to the
        // caller's assertions.
        for (int i = 0; i < 400 && list.getAdapter().getItemCount() < 4; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        return list;
    }

    /** The list's row at a position, as the list binds it. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static View row(RecyclerView list, int position) {
        // Creates and binds a holder that is not attached to the list, so a row can be read
        // whether or not the list has laid it out on screen.
        RecyclerView.Adapter adapter = list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    private static String text(View row, int id) {
        // Throws if the row has no view with this id or if that view is not a TextView.
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
