package kr.co.norsano.screen.taxi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.TheStart;
import com.dorletec.konamoney.enums.TabType;
import com.dorletec.konamoney.screen.mainop2.MainOp2Activity;
import com.dorletec.konamoney.screen.member.LoginJobsTest;
import com.dorletec.konamoney.standin.StandInServer;
import com.dorletec.konamoney.standin.TaxiRoutes;
import com.dorletec.konamoney.util.ActivityUtil;

import kr.co.norsano.data.mas.DriverSimpleInfoData;
import kr.co.norsano.util.TaxiNavigator;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The taxi screens that nothing in the app starts (only TaxiNavigator's uncalled helpers name
 * them), each opened through its helper and run against the stand-in (TaxiRoutes).
 */
@RunWith(RobolectricTestRunner.class)
public class MoAndTaxiUnstartedScreensJobsTest {

    private StandInServer server;
    private TaxiRoutes taxi;
    private Activity caller;
    private String userId;

    @Before
    public void signedIn() throws Exception {
        server = StandInServer.shared();
        com.dorletec.konamoney.data.source.userinfo.UserInfoDataRepository.getInstance().clearData();
        TheStart.keepDeviceInUse(server, "taxi01");
        TheStart.followTheIntro(TheStart.introFromTheLauncher());
        caller = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityUtil.lastActionTime = 0;
        taxi = TaxiRoutes.of(server);
        userId = server.state().userByLoginId("taxi01").userId;
        android.app.Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
        android.content.pm.ConfigurationInfo gl = new android.content.pm.ConfigurationInfo();
        gl.reqGlEsVersion = 0x30000;
        shadowOf((android.app.ActivityManager) app.getSystemService(android.content.Context.ACTIVITY_SERVICE))
                .setDeviceConfigurationInfo(gl);
    }

    private <T extends Activity> T open(Class<T> screen) {
        Intent opened = shadowOf(caller).getNextStartedActivity();
        assertNotNull(opened);
        assertEquals(screen.getName(), opened.getComponent().getClassName());
        return Robolectric.buildActivity(screen, opened).setup().get();
    }

    private static void layOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
    }

    @Test
    public void aConfirmedWithdrawalLeavesTheTaxiServiceOnTheServerAndReturnsHome() throws Exception {
        TaxiNavigator.INSTANCE.openSettingWithdraw(caller);
        TaxiSettingWithdrawActivity withdraw = open(TaxiSettingWithdrawActivity.class);

        withdraw.findViewById(R.id.btnWithdrawal).performClick();
        Dialog confirm = LoginJobsTest.awaitDialog();
        confirm.findViewById(R.id.btnPositive).performClick();

        Intent home = null;
        for (int i = 0; i < 400 && home == null; i++) {
            LoginJobsTest.idle(50);
            home = shadowOf(withdraw).getNextStartedActivity();
        }
        assertNotNull("unanswered: " + server.unanswered(), home);
        assertEquals(MainOp2Activity.class.getName(), home.getComponent().getClassName());
        assertEquals(TabType.HOME, ((com.dorletec.konamoney.data.MainTabReqData)
                home.getSerializableExtra("INTENT_MY_CARD_REQ_DATA")).getTabType());
        assertTrue(taxi.withdrew(userId));
    }

    @Test
    public void aBoardingCancelledWithAReasonIsCancelledOnTheServer() throws Exception {
        TaxiRoutes.Ride ride = taxi.calledRide(userId, "Jeju City Hall", "Jeju Airport");
        taxi.dispatch(ride.callId(), "Driver Kim", "12GA3456");
        TaxiNavigator.INSTANCE.openBoardingCancel(caller, ride.callId(), true, new DriverSimpleInfoData());
        TaxiBoardingCancelActivity cancel = open(TaxiBoardingCancelActivity.class);

        // the reasons for cancelling at the pickup
        RecyclerView list = cancel.findViewById(R.id.recyclerView);
        for (int i = 0; i < 400 && (list.getAdapter() == null || list.getAdapter().getItemCount() < 2); i++) {
            LoginJobsTest.idle(50);
        }
        assertEquals(2, list.getAdapter().getItemCount());
        layOut(list);
        View other = list.getLayoutManager().findViewByPosition(1);
        assertEquals("I took another taxi", ((TextView) other.findViewById(R.id.tvName)).getText().toString());
        // nothing picked: nothing is sent
        cancel.findViewById(R.id.btnCancel).performClick();
        LoginJobsTest.idle(200);
        assertFalse(server.received().contains("POST /mas/calls/cancelWithReason"));

        other.findViewById(R.id.layoutNormal).performClick();
        // the cancel button takes a tap again once its debounce has passed
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600));
        cancel.findViewById(R.id.btnCancel).performClick();
        for (int i = 0; i < 400 && !cancel.isFinishing(); i++) LoginJobsTest.idle(50);
        assertTrue("received: " + server.received(), cancel.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(cancel).getResultCode());
        assertEquals("P_CANCELED", ride.status());
        assertEquals("32", ride.fields.get("cancelReasonId").getAsString());
    }

    @Test
    public void aPlacePickedOnTheMapIsKeptAsTheHomeOnTheServer() throws Exception {
        kr.co.norsano.data.taxi.TaxiAddressData home = new kr.co.norsano.data.taxi.TaxiAddressData();
        home.setAddressFull("2 Gonghang-ro, Jeju");
        home.setAddressBuildingName("Jeju Airport");
        home.setLatitude(33.5104);
        home.setLongitude(126.4914);
        int before = taxi.favoritePlaces(userId).size();
        TaxiNavigator.INSTANCE.openFavoritesPoint(caller, home, null, kr.co.norsano.enums.mas.FavoritesType.HOME);
        kr.co.norsano.screen.taxi.favorites.TaxiFavoritesPointActivity point =
                open(kr.co.norsano.screen.taxi.favorites.TaxiFavoritesPointActivity.class);

        TextView name = point.findViewById(R.id.tvAddressBuildingName);
        for (int i = 0; i < 400 && !"Jeju Airport".contentEquals(name.getText()); i++) LoginJobsTest.idle(50);
        assertEquals("Jeju Airport", name.getText().toString());
        assertTrue(point.findViewById(R.id.btnSetting).isEnabled());

        point.findViewById(R.id.btnSetting).performClick();
        for (int i = 0; i < 400 && !point.isFinishing(); i++) LoginJobsTest.idle(50);
        assertTrue("received: " + server.received(), point.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(point).getResultCode());
        java.util.List<com.google.gson.JsonObject> kept = taxi.favoritePlaces(userId);
        assertEquals(before + 1, kept.size());
        com.google.gson.JsonObject added = kept.get(before);
        assertEquals("HOME", added.get("category").getAsString());
        assertEquals("2 Gonghang-ro, Jeju", added.get("addr").getAsString());
        assertEquals(33.5104, added.get("latitude").getAsDouble(), 1e-9);
    }

    @Test
    public void aCardRegisteredFromTheAddPaymentScreenIsHandedBackByItsPar() throws Exception {
        TaxiNavigator.INSTANCE.openAddPaymentMethod(caller);
        kr.co.norsano.screen.taxi.easypaycard.TaxiAddPaymentMethodActivity add =
                open(kr.co.norsano.screen.taxi.easypaycard.TaxiAddPaymentMethodActivity.class);

        add.findViewById(R.id.layoutCredit).performClick();
        org.robolectric.shadows.ShadowActivity.IntentForResult register = shadowOf(add).getNextStartedActivityForResult();
        assertNotNull(register);
        assertEquals(kr.co.norsano.screen.taxi.easypaycard.TaxiEasyPayCardManualInsertActivity.class.getName(),
                register.intent.getComponent().getClassName());
        assertEquals(4083, register.requestCode);
        assertTrue(register.intent.getBooleanExtra("taxi_is_auto_use_card", false));

        // the card registration answers with the new card's par
        shadowOf(add).receiveResult(register.intent, Activity.RESULT_OK, new Intent().putExtra("taxi_ezpar", "EZPAR501"));
        assertTrue(add.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(add).getResultCode());
        assertEquals("EZPAR501", shadowOf(add).getResultIntent().getStringExtra("taxi_ezpar"));
    }
}
