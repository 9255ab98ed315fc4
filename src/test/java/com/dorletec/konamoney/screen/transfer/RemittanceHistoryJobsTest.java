package com.dorletec.konamoney.screen.transfer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.data.source.main.MainRepository;
import com.dorletec.konamoney.data.tbos.AspInfoDataRoot;
import com.dorletec.konamoney.util.card.FavoriteCardManager;
import com.google.gson.Gson;
import com.dorletec.konamoney.screen.IntroActivity;
import com.dorletec.konamoney.screen.card.MoneyUser;
import app.transfer.TransferData;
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
 * The remittance history as the transfer screen opens it (ActivityUtil.openTransfer on its
 * history tab): a remittance the user sent from a card, waiting for the receiver, is listed.
 */
@RunWith(RobolectricTestRunner.class)
public class RemittanceHistoryJobsTest {

    private StandInServer server;
    private IntroActivity intro;

    @Before
    public void aUserWhoSentARemittance() throws Exception {
        server = StandInServer.shared();
        intro = MoneyUser.signIn(server);
        StandInState.Card card = server.state().addCard(MoneyUser.user(server).userId, "SVC-KONA-PREPAID", "9410123456789012", "2912");
        MoneyRoutes.record(card, MoneyRoutes.RECHARGE, 50_000, "KB bank");
        MoneyRoutes.remit(card, 12_000, "Hong Gildong", "01012345678");
        // the service settings of the user's area (remittance open) come from the TBOS service,
        // which the stand-in does not serve: the app's cache holds them, as after an earlier visit
        AspInfoDataRoot settings = new Gson().fromJson(
                "{\"data\":{\"rmtPsblYn\":\"Y\",\"balaMntPsblYn\":\"Y\"}}", AspInfoDataRoot.class);
        FavoriteCardManager cards = FavoriteCardManager.Companion.getInstance();
        String kaId = cards.hasValidKaId() ? cards.getActiveKaId() : cards.getKaIdAspYn();
        MainRepository.Companion.getInstance().getAspManagementMap().put(kaId.isEmpty() ? "000140000000000" : kaId, settings);
    }

    @Test
    public void historyListsTheSentRemittance() throws Exception {
        ActivityUtil.INSTANCE.openTransfer(intro, PageType.TRANSFER_HISTORY, PageSubType.NONE, new TransferData(), null);
        Intent toTransfer = shadowOf(intro).getNextStartedActivity();
        assertEquals(TransferActivity.class.getName(), toTransfer.getComponent().getClassName());
        TransferActivity transfer = Robolectric.buildActivity(TransferActivity.class, toTransfer).setup().get();
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
            RecyclerView list = transfer.findViewById(R.id.rvHistory);
            if (list != null && list.getAdapter() != null && list.getAdapter().getItemCount() > 0) break;
        }
        RecyclerView list = transfer.findViewById(R.id.rvHistory);
        assertEquals(1, list.getAdapter().getItemCount());
        View sent = row(list, 0);
        // the receiver's name, masked as the list shows names
        assertEquals("Ho**********", text(sent, R.id.tvName));
        assertTrue(text(sent, R.id.tvAmount), text(sent, R.id.tvAmount).contains("12,000"));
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
