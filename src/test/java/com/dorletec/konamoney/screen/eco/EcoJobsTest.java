/*
 * Checks the eco mileage main and detail screens for the cycling service, opened through
 * ActivityUtil.openEcoMain and openEcoDetail. Challenges and their progress are added per user on
 * WalkRoutes. The main test expects one ongoing and one ended challenge in the two lists. The
 * detail test expects the counts set by setEcoProgress, with thousands separators. Each wait runs
 * the main looper's pending work and sleeps 50 ms, up to 400 turns. The main test also waits until
 * the presenter holds this user's details, so that their reply does not land in the next test.
 */
package com.dorletec.konamoney.screen.eco;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.dorletec.konamoney.enums.EcoServiceType;
import com.dorletec.konamoney.screen.IntroActivity;
import com.dorletec.konamoney.screen.eco.adapter.EcoChallengeListAdapter;
import com.dorletec.konamoney.screen.eco.contract.EcoMainContract;
import com.dorletec.konamoney.standin.StandInServer;
import com.dorletec.konamoney.standin.WalkRoutes;
import com.dorletec.konamoney.util.ActivityUtil;
import com.dorletec.konaprepaysdk.KonaPrePay;
import com.dorletec.konawalk.TheWalk;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Eco mileage (a partner's cycling challenges), opened as the app opens it (ActivityUtil.openEcoMain). */
@RunWith(RobolectricTestRunner.class)
public class EcoJobsTest {

    private StandInServer server;
    private IntroActivity intro;
    private String userId;

    @Before
    public void signedInUser() throws Exception {
        server = StandInServer.shared();
        intro = TheWalk.signIn(server);
        userId = TheWalk.userId(server);
    }

    @Test
    public void ecoMainListsTheOngoingAndTheEndedChallenges() throws Exception {
        WalkRoutes walk = WalkRoutes.of(server.state());
        // The last argument marks a challenge as ended: ECO-1 with false goes to the ongoing list,
        // ECO-0 with true to the ended list.
        walk.addEcoChallenge(userId, EcoServiceType.ECO_SERVICE_ID_CYCLE, "ECO-1", "Ride to work", false);
        walk.addEcoChallenge(userId, EcoServiceType.ECO_SERVICE_ID_CYCLE, "ECO-0", "Spring ride", true);

        ActivityUtil.INSTANCE.openEcoMain(intro, EcoServiceType.ECO_SERVICE_ID_CYCLE);
        Intent toEco = shadowOf(intro).getNextStartedActivity();
        assertEquals(EcoMainActivity.class.getName(), toEco.getComponent().getClassName());
        EcoMainActivity eco = Robolectric.buildActivity(EcoMainActivity.class, toEco).setup().get();

        // Each adapter is read once; getCurrentList is called again on every check, so it shows
        // whatever list the screen has submitted by then.
        EcoChallengeListAdapter ongoing = (EcoChallengeListAdapter) eco.binding().rvIng.getAdapter();
        EcoChallengeListAdapter ended = (EcoChallengeListAdapter) eco.binding().rvEnd.getAdapter();
        // The wait watches only the ongoing list; the ended list is asserted as it stands when the
        // wait ends.
        for (int i = 0; i < 400 && ongoing.getCurrentList().isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertEquals(1, ongoing.getCurrentList().size());
        assertEquals("Ride to work", ongoing.getCurrentList().get(0).getDisplayChallengeName());
        assertEquals(1, ended.getCurrentList().size());
        assertEquals("Spring ride", ended.getCurrentList().get(0).getDisplayChallengeName());

        // with the lists in, the screen reads the user's details (its card offer hands them on); left
        // in flight, they would land in the next test and sign the SDK's record over to this user
        java.lang.reflect.Field held = EcoMainActivity.class.getDeclaredField("presenter$delegate");
        held.setAccessible(true);
        // A Kotlin "by lazy" property is kept in a field named presenter$delegate that holds a
        // kotlin.Lazy. Calling getValue on it returns the presenter instance the screen itself
        // uses.
        EcoMainContract.Presenter presenter = (EcoMainContract.Presenter) ((kotlin.Lazy<?>) held.get(eco)).getValue();
        // Waits until the presenter's user details carry this test's user id, which shows their
        // reply has arrived.
        for (int i = 0; i < 400 && !userId.equals(presenter.getUserInfoData().getUserId()); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertEquals(userId, presenter.getUserInfoData().getUserId());
    }

    @Test
    public void ecoDetailShowsTheMileageEarnedInTheChallenge() throws Exception {
        WalkRoutes walk = WalkRoutes.of(server.state());
        walk.addEcoChallenge(userId, EcoServiceType.ECO_SERVICE_ID_CYCLE, "ECO-1", "Ride to work", false);
        // ECO-1's progress values 12, 3500 and 2000 are expected back on screen as "12", "3,500"
        // and "2,000".
        walk.setEcoProgress(userId, "ECO-1", 12, 3500, 2000);

        ActivityUtil.INSTANCE.openEcoMain(intro, EcoServiceType.ECO_SERVICE_ID_CYCLE);
        // The main screen is built only to act as the caller for openEcoDetail; the test does not
        // wait for its own loading.
        EcoMainActivity eco = Robolectric.buildActivity(EcoMainActivity.class, shadowOf(intro).getNextStartedActivity()).setup().get();
        ActivityUtil.INSTANCE.openEcoDetail(eco, EcoServiceType.ECO_SERVICE_ID_CYCLE, "ECO-1");
        Intent toDetail = shadowOf(eco).getNextStartedActivity();
        assertEquals(EcoDetailActivity.class.getName(), toDetail.getComponent().getClassName());
        EcoDetailActivity detail = Robolectric.buildActivity(EcoDetailActivity.class, toDetail).setup().get();

        for (int i = 0; i < 400 && !"Ride to work".contentEquals(detail.binding().tvChallengeTitle.getText()); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        // The failure message adds the request log and the user id held by KonaPrePay's account,
        // which shows whether another test's user has taken over the SDK's record.
        assertEquals("received: " + server.received() + "; the SDK's user " + KonaPrePay.getInstance().getAccount().getUserInformation().getUserId(),
                "Ride to work", detail.binding().tvChallengeTitle.getText().toString());
        assertEquals("12", detail.binding().tvSaveCnt.getText().toString());
        assertEquals("3,500", detail.binding().tvSaveMileCnt.getText().toString());
        assertEquals("2,000", detail.binding().tvSaveMoneyCnt.getText().toString());
    }
}
