/*
 * Checks the area selection screen against a server state seeded with two areas, one of them
 * opened on the day the test runs. Setup signs in, seeds Jeju and Busan, and makes Jeju the
 * preview area. Each test opens the screen through ActivityUtil.openKaSelect, takes the intent
 * started for a result, and builds KaSelectActivity from it. row() then polls the list until a
 * named row appears. The tests check the new-area mark, that choosing a row finishes with
 * RESULT_OK and a new preview area, and how back behaves depending on fromHome.
 */
package com.dorletec.konamoney.screen.menu.kaselect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.TheStart;
import com.dorletec.konamoney.screen.IntroActivity;
import com.dorletec.konamoney.screen.member.LoginJobsTest;
import com.dorletec.konamoney.standin.MainRoutes;
import com.dorletec.konamoney.standin.StandInServer;
import com.dorletec.konamoney.util.ActivityUtil;
import com.dorletec.konamoney.util.card.FavoriteCardManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The area (KA) selection (KaSelectActivity), opened through ActivityUtil.openKaSelect from the
 * menu and the home: it lists the areas the server has, marks the new ones, and choosing one makes
 * it the area the app shows.
 */
@RunWith(RobolectricTestRunner.class)
public class KaSelectJobsTest {

    /**
     * Area ids seeded into the server state; the tests compare getPreviewKaId against them after a
     * choice or a back press.
     */
    private static final String JEJU = "000140000000000";
    private static final String BUSAN = "000260000000000";

    private StandInServer server;
    private IntroActivity intro;

    @Before
    public void signedInWithTwoAreas() throws Exception {
        // shared() hands every test the same server, so the main routes are reset before seeding;
        // otherwise areas or dates left by an earlier test could still be listed.
        server = StandInServer.shared();
        MainRoutes.of(server.state()).reset();
        intro = TheStart.signIn(server, "kona01");
        server.state().putArea(JEJU, "Jeju");
        server.state().putArea(BUSAN, "Busan");
        // Busan opened today, Jeju long ago
        MainRoutes.of(server.state()).openAreaOn(BUSAN, new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date()));
        // The preview area starts as Jeju. A test that ends with Jeju still set therefore shows
        // nothing changed, and choosing Busan shows up as a change.
        FavoriteCardManager.Companion.getInstance().setPreviewKaId(JEJU);
    }

    /**
     * fromHome goes straight into openKaSelect; the result intent later carries it back under
     * select_ka_from_home, which the tests read.
     */
    private KaSelectActivity openKaSelect(Boolean fromHome) {
        ActivityUtil.INSTANCE.openKaSelect(intro, fromHome);
        // Takes and removes the launch that intro made for a result, so the assertions see only
        // this test's launch.
        ShadowActivity.IntentForResult opened = shadowOf(intro).getNextStartedActivityForResult();
        assertEquals(KaSelectActivity.class.getName(), opened.intent.getComponent().getClassName());
        // Pins the request code the launch uses, so changing it in openKaSelect fails here.
        assertEquals(4201, opened.requestCode);
        // setup() drives the activity to resumed and visible, so its list request has been sent
        // before row() starts polling.
        return Robolectric.buildActivity(KaSelectActivity.class, opened.intent).setup().get();
    }

    /** The row of the area named so, once the list shows it. */
    private static View row(KaSelectActivity screen, String name) throws InterruptedException {
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        // Up to 400 rounds with a 50 ms idle each, about 20 seconds, because the rows appear only
        // after the server reply arrives asynchronously. Only children currently laid out are
        // searched. On timeout it returns null, so the caller's assertNotNull message names the
        // missing area.
        for (int i = 0; i < 400; i++) {
            for (int c = 0; c < list.getChildCount(); c++) {
                View row = list.getChildAt(c);
                TextView kaName = row.findViewById(R.id.tvKaName);
                // Rows without a tvKaName view are skipped, and contentEquals compares against the
                // shown CharSequence as it is.
                if (kaName != null && name.contentEquals(kaName.getText())) return row;
            }
            LoginJobsTest.idle(50);
        }
        return null;
    }

    @Test
    public void listsTheServersAreasAndChoosingOneMakesItTheAppsArea() throws Exception {
        KaSelectActivity screen = openKaSelect(false);

        View jeju = row(screen, "Jeju");
        View busan = row(screen, "Busan");
        assertNotNull("Jeju is not listed", jeju);
        assertNotNull("Busan is not listed", busan);
        // the area opened today is new, the other is not
        assertEquals(View.VISIBLE, busan.findViewById(R.id.ivNew).getVisibility());
        // Any value other than VISIBLE passes for Jeju, so the mark may be GONE or INVISIBLE.
        assertTrue(jeju.findViewById(R.id.ivNew).getVisibility() != View.VISIBLE);

        // The click is on layoutMain, the part of the row that takes the choice.
        busan.findViewById(R.id.layoutMain).performClick();

        assertTrue(screen.isFinishing());
        assertEquals(BUSAN, FavoriteCardManager.Companion.getInstance().getPreviewKaId());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        Intent result = shadowOf(screen).getResultIntent();
        // The default is true, so a result without the extra fails instead of passing by accident.
        assertFalse(result.getBooleanExtra("select_ka_from_home", true));
    }

    @Test
    public void fromTheHomeTheScreenCanOnlyBeLeftByChoosingAnArea() throws Exception {
        KaSelectActivity screen = openKaSelect(true);
        assertNotNull(row(screen, "Jeju"));

        // INVISIBLE rather than GONE: the close button keeps its space but cannot be seen or
        // tapped.
        assertEquals(View.INVISIBLE, screen.findViewById(R.id.layoutClose).getVisibility());
        screen.getOnBackPressedDispatcher().onBackPressed();
        // Opened from the home, a back press does not finish the screen; choosing a row is the
        // only way out.
        assertFalse(screen.isFinishing());

        row(screen, "Jeju").findViewById(R.id.layoutMain).performClick();
        assertTrue(screen.isFinishing());
        assertEquals(JEJU, FavoriteCardManager.Companion.getInstance().getPreviewKaId());
        // The default is false here, so only an extra that was actually set to true passes.
        assertTrue(shadowOf(screen).getResultIntent().getBooleanExtra("select_ka_from_home", false));
    }

    @Test
    public void fromTheMenuBackClosesWithoutChangingTheArea() throws Exception {
        KaSelectActivity screen = openKaSelect(false);
        assertNotNull(row(screen, "Busan"));

        screen.getOnBackPressedDispatcher().onBackPressed();

        assertTrue(screen.isFinishing());
        // Back from the menu leaves the preview area at the Jeju set in setup.
        assertEquals(JEJU, FavoriteCardManager.Companion.getInstance().getPreviewKaId());
    }
}
