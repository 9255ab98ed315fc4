/*
 * Tests the stamp card list and detail screens. A card is created and stamped through PayRoutes on
 * the shared StandInServer, the screens are opened through ActivityUtil or a direct Intent, and
 * Screens helpers poll until the expected text appears. Setup signs in kona01 and keeps its userId
 * and the IntroActivity that launches screens. The tests check the collected count and the total
 * in the list, a refresh after one more stamp, the detail's board with one slot per stamp, and
 * that the image pages show their indicator again after the activity is recreated.
 */
package com.dorletec.konamoney.screen.stamp;

import com.dorletec.konamoney.TheStart;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.enums.StampMileageType;
import com.dorletec.konamoney.screen.IntroActivity;
import com.dorletec.konamoney.screen.pay.Screens;
import com.dorletec.konamoney.standin.PayRoutes;
import com.dorletec.konamoney.standin.StandInServer;
import com.dorletec.konamoney.util.ActivityUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.List;
import java.util.stream.Collectors;

/** The stamp cards (StampListActivity, ActivityUtil.openStampList) against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class StampJobsTest {

    private StandInServer server;
    private PayRoutes pay;
    private IntroActivity intro;
    private String userId;

    @Before
    public void signIn() throws Exception {
        server = StandInServer.shared();
        pay = PayRoutes.of(server);
        intro = TheStart.signIn(server, "kona01");
        userId = server.state().userByLoginId("kona01").userId;
    }

    /**
     * The count_unit2 string filled with a number. The collected count is followed by the slash
     * string in the same text, while the total stands alone, so for 3 of 10 the row holds
     * counted(3) plus the slash, and counted(10).
     */
    private static String counted(StampListActivity list, int count) {
        return list.getString(R.string.count_unit2, count);
    }

    @Test
    public void aCollectedStampShowsOnTheUsersStampCard() throws Exception {
        PayRoutes.StampCard card = pay.startStampCard(userId, "Kona Cafe coffee stamps", 10);
        // Three stamps on a card that needs 10.
        pay.collectStamp(card);
        pay.collectStamp(card);
        pay.collectStamp(card);

        Screens.userPause();
        ActivityUtil.INSTANCE.openStampList(intro, StampMileageType.STAMP);
        StampListActivity list = Screens.start(StampListActivity.class, Screens.nextStarted(intro));
        RecyclerView cards = list.findViewById(R.id.recyclerView);

        assertTrue(Screens.await(() -> Screens.listTexts(cards).contains("Kona Cafe coffee stamps")));
        List<String> row = Screens.listTexts(cards);
        assertTrue(row.toString(), row.contains(counted(list, 3) + list.getString(R.string.slash)));
        assertTrue(row.contains(counted(list, 10)));

        // one more payment at the merchant: the refreshed list shows the new stamp
        pay.collectStamp(card);
        // onRefresh is called directly, as a pull to refresh would call it; the list reloads from
        // the server and must then show 4.
        list.onRefresh();
        assertTrue(Screens.await(() -> Screens.listTexts(cards).contains(counted(list, 4) + list.getString(R.string.slash))));
        // No request went unanswered, so every call the screens made matched a route on the
        // server.
        assertEquals(0, server.unanswered().size());
    }

    @Test
    public void aStampCardOpensItsDetailWithTheStampsCollected() throws Exception {
        PayRoutes.StampCard card = pay.startStampCard(userId, "Kona Cafe coffee stamps", 10);
        pay.collectStamp(card);
        pay.collectStamp(card);

        Screens.userPause();
        ActivityUtil.INSTANCE.openStampList(intro, StampMileageType.STAMP);
        StampListActivity list = Screens.start(StampListActivity.class, Screens.nextStarted(intro));
        RecyclerView cards = list.findViewById(R.id.recyclerView);
        assertTrue(Screens.await(() -> Screens.listTexts(cards).contains("Kona Cafe coffee stamps")));

        Screens.userPause();
        // The first bound row is the only card, so tapping its layoutContent opens this card's
        // detail, and the Intent must carry card.stampId as stamp_policy_id.
        Screens.boundRows(cards).get(0).itemView.findViewById(R.id.layoutContent).performClick();
        Intent next = Screens.nextStarted(list);
        assertEquals(card.stampId, next.getStringExtra("stamp_policy_id"));
        StampDetailActivity detail = Screens.start(StampDetailActivity.class, next);

        TextView guide = detail.findViewById(R.id.tvGuideDetail);
        assertTrue(Screens.await(() -> guide.getText().toString().startsWith("Collect 10 stamps")));
        RecyclerView board = detail.findViewById(R.id.recyclerView);
        // The board has one item per stamp the card needs, 10 here, not per stamp collected, which
        // is 2.
        assertEquals(10, board.getAdapter().getItemCount());
    }

    private static List<String> imageIndicators(StampDetailActivity detail) {
        // Collects the tvCount text of every StampImageFragment that has a view, across all
        // fragments of the detail activity.
        return detail.getSupportFragmentManager().getFragments().stream()
                .filter(page -> page instanceof StampImageFragment && page.getView() != null)
                .map(page -> ((TextView) page.requireView().findViewById(R.id.tvCount)).getText().toString())
                .collect(Collectors.toList());
    }

    @Test
    public void theStampImageSliderComesBackWhenTheDetailScreenIsRecreated() throws Exception {
        PayRoutes.StampCard card = pay.startStampCard(userId, "Kona Cafe coffee stamps", 10);
        // Two image URLs give the slider two pages, so the first page's indicator is formatted
        // with 1 and 2.
        card.imageUrls.addAll(List.of("stamp-1.png", "stamp-2.png"));
        Intent toDetail = new Intent(intro, StampDetailActivity.class)
                .putExtra("stamp_policy_id", card.stampId).putExtra("stamp_type", StampMileageType.STAMP);
        ActivityController<StampDetailActivity> screen = Robolectric.buildActivity(StampDetailActivity.class, toDetail).setup();
        StampDetailActivity detail = screen.get();
        TextView guide = detail.findViewById(R.id.tvGuideDetail);
        assertTrue(Screens.await(() -> guide.getText().toString().startsWith("Collect 10 stamps")));

        String first = detail.getString(R.string.stamp_detail_image_slider_indicator, 1, 2);
        assertTrue(Screens.await(() -> imageIndicators(detail).contains(first)));

        // the screen turns: the system recreates the image pages from their saved state
        StampDetailActivity turned = screen.recreate().get();
        assertTrue(Screens.await(() -> imageIndicators(turned).contains(first)));
    }
}
