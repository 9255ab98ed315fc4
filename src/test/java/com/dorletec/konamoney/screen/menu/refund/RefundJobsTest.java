/*
 * Checks that the refund screen, opened with no card, lists the signed-in user's card with its
 * server balance. Setup keeps a saved login, adds a prepaid card holding 30,000 to that user on
 * the server, and runs the intro. The test starts the screen from intro and idles the main looper
 * until the adapter holds a card. It then lays the list out by hand so rows exist, and reads the
 * name and balance of the first row that has a balance field.
 */
package com.dorletec.konamoney.screen.menu.refund;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.TheStart;
import com.dorletec.konamoney.screen.IntroActivity;
import com.dorletec.konamoney.standin.StandInServer;
import com.dorletec.konamoney.util.ActivityUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The balance refund (환불 신청), opened from the menus by ActivityUtil.openRefundCard (no card
 * named): the signed-in user's cards are offered with the balance the server holds.
 */
@RunWith(RobolectricTestRunner.class)
public class RefundJobsTest {

    private StandInServer server;
    private IntroActivity intro;

    @Before
    public void signedInWithACard() throws Exception {
        server = StandInServer.shared();
        // The card is added before the intro runs, so the first card list the app requests already
        // contains it.
        TheStart.keepSavedLogin(server, "kona01", "123456");
        server.state().addCard(server.state().userByLoginId("kona01").userId,
                "SVC-KONA-PREPAID", "9410123412341234", "2912").balance = 30_000;
        intro = TheStart.introFromTheLauncher();
        TheStart.followTheIntro(intro);
    }

    @Test
    public void refundOffersTheUsersCardWithItsBalance() throws Exception {
        ActivityUtil.INSTANCE.openRefundCard(intro);
        Intent intent = shadowOf(intro).getNextStartedActivity();
        assertEquals(RequestRefundCardActivity.class.getName(), intent.getComponent().getClassName());
        // getStringExtra gives null for a missing extra, so this also checks that card_par was
        // put, as an empty string.
        assertEquals("", intent.getStringExtra("card_par"));
        RequestRefundCardActivity refund = Robolectric.buildActivity(RequestRefundCardActivity.class, intent).setup().get();
        // Sixty rounds of idle plus a 50 ms sleep, about 3 seconds, let the screen's start-up work
        // run before the list is read.
        for (int i = 0; i < 60; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        RecyclerView cards = refund.findViewById(R.id.recyclerView);
        // the card list reply fills the adapter on OkHttp's thread (Retrofit under the JVM), not within a fixed time
        for (int i = 0; i < 400 && cards.getAdapter().getItemCount() == 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }

        // RecyclerView makes child views only on layout. Measuring with zero specs and laying out
        // in a 1000 by 4000 box binds the rows so getChildAt can find them.
        cards.measure(0, 0);
        cards.layout(0, 0, 1000, 4000);
        View row = null;
        // Takes the first child that has a tvCardBalance view, which skips any row type without
        // one.
        for (int i = 0; i < cards.getChildCount() && row == null; i++) {
            if (cards.getChildAt(i).findViewById(R.id.tvCardBalance) != null) row = cards.getChildAt(i);
        }
        assertTrue("no card row", row != null);
        assertEquals("Kona prepaid card", ((TextView) row.findViewById(R.id.tvCardName)).getText().toString());
        assertEquals("30,000원", ((TextView) row.findViewById(R.id.tvCardBalance)).getText().toString());
    }
}
