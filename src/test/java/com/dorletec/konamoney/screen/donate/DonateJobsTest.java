/*
 * Checks the donation campaign list reached through ActivityUtil.openDonateList, which starts a
 * terms screen rather than the list itself. The test does not drive the terms screen. It reads the
 * next class name and bundle from the captured Intent and builds DonateListActivity from that
 * bundle, as the terms screen does once agreed. Two active campaigns are added on WalkRoutes, and
 * both must appear as rows in the order they were added.
 */
package com.dorletec.konamoney.screen.donate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorletec.konamoney.screen.IntroActivity;
import com.dorletec.konamoney.screen.donate.adapter.DonateListAdapter;
import com.dorletec.konamoney.standin.StandInServer;
import com.dorletec.konamoney.standin.WalkRoutes;
import com.dorletec.konamoney.util.ActivityUtil;
import com.dorletec.konawalk.TheWalk;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Donation: the campaigns list, opened through its terms screen as the home screen opens it (ActivityUtil.openDonateList). */
@RunWith(RobolectricTestRunner.class)
public class DonateJobsTest {

    private StandInServer server;
    private IntroActivity intro;

    @Before
    public void signedInUser() throws Exception {
        server = StandInServer.shared();
        intro = TheWalk.signIn(server);
    }

    private static String texts(View view) {
        if (view instanceof TextView) return ((TextView) view).getText() + "|";
        StringBuilder all = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) all.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return all.toString();
    }

    @Test
    public void donateListShowsTheOpenCampaigns() throws Exception {
        WalkRoutes.of(server.state()).addCampaign("CMP-1", "Warm winter meals", "Kona Foundation", TheWalk.KA_ID, "ACTIVE");
        WalkRoutes.of(server.state()).addCampaign("CMP-2", "Clean rivers", "Green Hands", TheWalk.KA_ID, "ACTIVE");

        ActivityUtil.INSTANCE.openDonateList(intro, TheWalk.KA_ID);
        Intent toTerms = shadowOf(intro).getNextStartedActivity();
        // The terms screen, once agreed, opens the list with the bundle it was given.
        Bundle forList = toTerms.getBundleExtra("INTENT_NEXT_CLASS_BUNDLE");
        // Confirms that the bundle is meant for the campaign list before using it.
        assertEquals(DonateListActivity.class.getName(), toTerms.getStringExtra("INTENT_NEXT_CLASS_NAME"));
        // The bundle's extras are copied onto a fresh Intent for the list, the same hand-over the
        // terms screen performs.
        Intent toList = new Intent(intro, DonateListActivity.class).putExtras(forList);
        DonateListActivity list = Robolectric.buildActivity(DonateListActivity.class, toList).setup().get();
        RecyclerView rows = list.binding().recyclerView;
        // Each turn runs the main looper's pending work and sleeps 50 ms, up to 400 turns, until
        // both campaigns are in the adapter.
        for (int i = 0; i < 400 && (rows.getAdapter() == null || rows.getAdapter().getItemCount() < 2); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        // The adapter reports exactly the two campaigns added above.
        assertEquals(2, ((DonateListAdapter) rows.getAdapter()).getItemSize());
        rows.measure(0, 0);
        // Layout creates the view holders; without it findViewHolderForAdapterPosition would find
        // none for positions 0 and 1.
        rows.layout(0, 0, 1080, 1920);
        // Position 0 holds CMP-1 and position 1 holds CMP-2, the order in which they were added.
        assertTrue(texts(rows.findViewHolderForAdapterPosition(0).itemView).contains("Warm winter meals"));
        assertTrue(texts(rows.findViewHolderForAdapterPosition(1).itemView).contains("Clean rivers"));
    }
}
