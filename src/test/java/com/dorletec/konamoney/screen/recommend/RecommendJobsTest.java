/*
 * Drives the referral screen under Robolectric against the shared StandInServer, signing in as
 * "kona01" before each test and reading that user's recommend code from PayRoutes. sharedText
 * opens the screen through ActivityUtil.openRecommend and waits until both the code and the title
 * show. It then taps the share button and pulls the text out of the send intent wrapped in the
 * chooser. The first test opens member registration on MainRoutes before sharing, and the @After
 * reset closes it again so each test starts from the closed state.
 */
package com.dorletec.konamoney.screen.recommend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;
import com.dorletec.konamoney.R;
import com.dorletec.konamoney.TheStart;
import com.dorletec.konamoney.screen.IntroActivity;
import com.dorletec.konamoney.screen.pay.Screens;
import com.dorletec.konamoney.standin.MainRoutes;
import com.dorletec.konamoney.standin.PayRoutes;
import com.dorletec.konamoney.standin.StandInServer;
import com.dorletec.konamoney.util.ActivityUtil;
import com.dorletec.konamoney.util.EnvAccess;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The referral screen (RecommendActivity, opened as the side menu opens it) by what the ASP info
 * says of the member registration: open, the share carries the user's own code; closed, the plain
 * invitation only.
 */
@RunWith(RobolectricTestRunner.class)
public class RecommendJobsTest {

    private StandInServer server;
    private MainRoutes main;
    private IntroActivity intro;
    private String code;

    @Before
    public void signIn() throws Exception {
        server = StandInServer.shared();
        main = MainRoutes.of(server.state());
        intro = TheStart.signIn(server, "kona01");
        // The code comes from the server's state, not from the screen, so the wait in sharedText
        // proves the screen shows the code the server holds for this user.
        code = PayRoutes.of(server).recommendCode(server.state().userByLoginId("kona01").userId);
    }

    @After
    public void closeRegistration() {
        // StandInServer.shared() hands every test the same server, so without this reset an opened
        // registration would leak into the closed-registration test and its share would carry the
        // code.
        main.reset();
    }

    /** The referral screen once it shows the user's code and the ASP info's answer; returns the text it shares. */
    private String sharedText() throws Exception {
        Screens.userPause();
        ActivityUtil.INSTANCE.openRecommend(intro);
        RecommendActivity screen = Screens.start(RecommendActivity.class, Screens.nextStarted(intro));
        TextView shown = screen.findViewById(R.id.recommendCodeTextView);
        TextView title = screen.findViewById(R.id.tvTitle);
        // The title the screen is expected to show is recomm_title formatted with whatever
        // EnvAccess.combineStrings builds from the eul and reul strings, computed here from the
        // screen's own resources.
        String answered = String.format(screen.getString(R.string.recomm_title),
                EnvAccess.combineStrings(screen.getString(R.string.eul), screen.getString(R.string.reul)));
        // Both views must match before the click, so the share is built only after the screen has
        // its answer; clicking earlier could share text from before that answer.
        assertTrue(Screens.await(() -> code.equals(shown.getText().toString()) && answered.equals(title.getText().toString())));

        screen.findViewById(R.id.recommendButton).performClick();
        // The share is started as a chooser, so the intent that carries the text is the one nested
        // under EXTRA_INTENT, not the chooser itself.
        Intent chooser = Screens.nextStarted(screen);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        return send.getStringExtra(Intent.EXTRA_TEXT);
    }

    @Test
    public void withTheMemberRegistrationOpenTheShareCarriesTheUsersCode() throws Exception {
        main.openMemberRegistration("");
        // endsWith means the code must be the last parameter of the shared text, e.g. "...&code="
        // followed by the code from PayRoutes.
        assertTrue(sharedText().endsWith("&code=" + code));
    }

    @Test
    public void withTheMemberRegistrationClosedTheShareIsThePlainInvitation() throws Exception {
        String text = sharedText();
        assertFalse(text.contains("&code="));
        assertTrue(text.contains("recommend"));
    }
}
