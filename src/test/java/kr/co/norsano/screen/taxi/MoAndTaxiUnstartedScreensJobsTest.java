/*
 * Opens the taxi screens through TaxiNavigator's helpers under Robolectric and checks what each
 * one does against the StandInServer's taxi and pay routes. The setup signs a user in, builds a
 * plain caller activity, resets the static tap guards of ActivityUtil and TaxiNavigator, and
 * grants location permission and a GL configuration. Each test first arranges server state through
 * TaxiRoutes or PayRoutes. It then calls a navigator opener on the caller and has open() build the
 * started screen from the recorded intent. Network replies arrive asynchronously, so tests poll
 * with LoginJobsTest.idle until a view, fragment or server record appears, then assert what the
 * screen shows, what it hands back as its result, and what the server received.
 */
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

    /**
     * Shared StandInServer; tests read received() and unanswered() from it for failure messages
     * and request checks.
     */
    private StandInServer server;
    /**
     * Taxi routes bound to the server, used to seed rides, badges and service data and to read
     * back calls, withdrawals and favorites.
     */
    private TaxiRoutes taxi;
    /**
     * Bare activity that every TaxiNavigator opener is called on; open() reads the next intent it
     * started.
     */
    private Activity caller;
    /**
     * Server-side user id of the signed-in login "taxi01", the key for rides, cards, favorites and
     * withdrawal records.
     */
    private String userId;

    @Before
    public void signedIn() throws Exception {
        server = StandInServer.shared();
        // Clears the user info repository singleton, so nothing cached by an earlier test reaches
        // this sign-in.
        com.dorletec.konamoney.data.source.userinfo.UserInfoDataRepository.getInstance().clearData();
        TheStart.keepDeviceInUse(server, "taxi01");
        TheStart.followTheIntro(TheStart.introFromTheLauncher());
        caller = Robolectric.buildActivity(Activity.class).setup().get();
        // Zeroes ActivityUtil's static lastActionTime, which otherwise keeps its value from
        // earlier tests in the same process.
        ActivityUtil.lastActionTime = 0;
        // Must run before any test's first TaxiNavigator call, or that call could be ignored
        // because of a tap from an earlier test.
        letTheNextTaxiTapThrough();
        taxi = TaxiRoutes.of(server);
        userId = server.state().userByLoginId("taxi01").userId;
        android.app.Application app = RuntimeEnvironment.getApplication();
        // Grants fine location to the application through its shadow, so screens that check the
        // permission find it granted.
        shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
        android.content.pm.ConfigurationInfo gl = new android.content.pm.ConfigurationInfo();
        // Reported through the ActivityManager shadow's device configuration to screens that query
        // reqGlEsVersion.
        gl.reqGlEsVersion = 0x30000;
        shadowOf((android.app.ActivityManager) app.getSystemService(android.content.Context.ACTIVITY_SERVICE))
                .setDeviceConfigurationInfo(gl);
    }

    /**
     * Call this only after a navigator opener has run on caller. It takes that opener's intent,
     * asserts that the intent exists and targets screen, then builds and sets up the screen with
     * that same intent so its extras arrive.
     */
    private <T extends Activity> T open(Class<T> screen) {
        Intent opened = shadowOf(caller).getNextStartedActivity();
        assertNotNull(opened);
        assertEquals(screen.getName(), opened.getComponent().getClassName());
        return Robolectric.buildActivity(screen, opened).setup().get();
    }

    /**
     * Gives the list an exact 1080 by 4000 px size and lays it out, so its layout manager binds
     * rows and findViewByPosition returns views. Rows beyond what fits in 4000 px would come back
     * null.
     */
    private static void layOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
    }

    @Test
    public void aConfirmedWithdrawalLeavesTheTaxiServiceOnTheServerAndReturnsHome() throws Exception {
        TaxiNavigator.INSTANCE.openSettingWithdraw(caller);
        TaxiSettingWithdrawActivity withdraw = open(TaxiSettingWithdrawActivity.class);

        // Withdrawal asks for confirmation first; awaitDialog returns the dialog once it shows,
        // and its positive button sends the request.
        withdraw.findViewById(R.id.btnWithdrawal).performClick();
        Dialog confirm = LoginJobsTest.awaitDialog();
        confirm.findViewById(R.id.btnPositive).performClick();

        Intent home = null;
        // The home screen starts only after the server answers, so the test polls up to 400 rounds
        // of idle(50) and stops at the first started intent.
        for (int i = 0; i < 400 && home == null; i++) {
            LoginJobsTest.idle(50);
            home = shadowOf(withdraw).getNextStartedActivity();
        }
        assertNotNull("unanswered: " + server.unanswered(), home);
        assertEquals(MainOp2Activity.class.getName(), home.getComponent().getClassName());
        // The home intent carries a MainTabReqData under this extra, and its tab must be HOME.
        assertEquals(TabType.HOME, ((com.dorletec.konamoney.data.MainTabReqData)
                home.getSerializableExtra("INTENT_MY_CARD_REQ_DATA")).getTabType());
        assertTrue(taxi.withdrew(userId));
    }

    @Test
    public void aBoardingCancelledWithAReasonIsCancelledOnTheServer() throws Exception {
        // The ride is first called and then dispatched on the server, so the boarding cancel has a
        // dispatched call to cancel.
        TaxiRoutes.Ride ride = taxi.calledRide(userId, "Jeju City Hall", "Jeju Airport");
        taxi.dispatch(ride.callId(), "Driver Kim", "12GA3456");
        TaxiNavigator.INSTANCE.openBoardingCancel(caller, ride.callId(), true, new DriverSimpleInfoData());
        TaxiBoardingCancelActivity cancel = open(TaxiBoardingCancelActivity.class);

        // the reasons for cancelling at the pickup
        RecyclerView list = cancel.findViewById(R.id.recyclerView);
        // Reasons load from the server, so the test polls until the adapter exists and holds at
        // least two rows.
        for (int i = 0; i < 400 && (list.getAdapter() == null || list.getAdapter().getItemCount() < 2); i++) {
            LoginJobsTest.idle(50);
        }
        assertEquals(2, list.getAdapter().getItemCount());
        layOut(list);
        // Position 1 is the second reason; its row view is kept and clicked later.
        View other = list.getLayoutManager().findViewByPosition(1);
        assertEquals("I took another taxi", ((TextView) other.findViewById(R.id.tvName)).getText().toString());
        // nothing picked: nothing is sent
        cancel.findViewById(R.id.btnCancel).performClick();
        LoginJobsTest.idle(200);
        // With no reason selected, the cancel tap must not reach the server's cancelWithReason
        // route.
        assertFalse(server.received().contains("POST /mas/calls/cancelWithReason"));

        other.findViewById(R.id.layoutNormal).performClick();
        // the cancel button takes a tap again once its debounce has passed
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600));
        cancel.findViewById(R.id.btnCancel).performClick();
        // The screen finishes only after the server answers the cancel, so the test polls on
        // isFinishing.
        for (int i = 0; i < 400 && !cancel.isFinishing(); i++) LoginJobsTest.idle(50);
        assertTrue("received: " + server.received(), cancel.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(cancel).getResultCode());
        assertEquals("P_CANCELED", ride.status());
        // The server records the chosen reason's id as a string field of the ride.
        assertEquals("32", ride.fields.get("cancelReasonId").getAsString());
    }

    @Test
    public void aPlacePickedOnTheMapIsKeptAsTheHomeOnTheServer() throws Exception {
        // The place handed to the favorites point screen as the picked location, saved as the HOME
        // favorite.
        kr.co.norsano.data.taxi.TaxiAddressData home = new kr.co.norsano.data.taxi.TaxiAddressData();
        home.setAddressFull("2 Gonghang-ro, Jeju");
        home.setAddressBuildingName("Jeju Airport");
        home.setLatitude(33.5104);
        home.setLongitude(126.4914);
        // Counted before opening, so the check below holds whatever favorites the server already
        // had.
        int before = taxi.favoritePlaces(userId).size();
        TaxiNavigator.INSTANCE.openFavoritesPoint(caller, home, null, kr.co.norsano.enums.mas.FavoritesType.HOME);
        kr.co.norsano.screen.taxi.favorites.TaxiFavoritesPointActivity point =
                open(kr.co.norsano.screen.taxi.favorites.TaxiFavoritesPointActivity.class);

        TextView name = point.findViewById(R.id.tvAddressBuildingName);
        // The building name is filled in asynchronously, so the test polls until it matches.
        for (int i = 0; i < 400 && !"Jeju Airport".contentEquals(name.getText()); i++) LoginJobsTest.idle(50);
        assertEquals("Jeju Airport", name.getText().toString());
        assertTrue(point.findViewById(R.id.btnSetting).isEnabled());

        point.findViewById(R.id.btnSetting).performClick();
        for (int i = 0; i < 400 && !point.isFinishing(); i++) LoginJobsTest.idle(50);
        assertTrue("received: " + server.received(), point.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(point).getResultCode());
        java.util.List<com.google.gson.JsonObject> kept = taxi.favoritePlaces(userId);
        assertEquals(before + 1, kept.size());
        // The new favorite is expected to be appended after the existing ones, at index before.
        com.google.gson.JsonObject added = kept.get(before);
        assertEquals("HOME", added.get("category").getAsString());
        assertEquals("2 Gonghang-ro, Jeju", added.get("addr").getAsString());
        // Latitude is compared as a double within 1e-9.
        assertEquals(33.5104, added.get("latitude").getAsDouble(), 1e-9);
    }

    @Test
    public void aCardRegisteredFromTheAddPaymentScreenIsHandedBackByItsPar() throws Exception {
        TaxiNavigator.INSTANCE.openAddPaymentMethod(caller);
        kr.co.norsano.screen.taxi.easypaycard.TaxiAddPaymentMethodActivity add =
                open(kr.co.norsano.screen.taxi.easypaycard.TaxiAddPaymentMethodActivity.class);

        // Choosing credit starts manual card entry for a result instead of finishing this screen.
        add.findViewById(R.id.layoutCredit).performClick();
        org.robolectric.shadows.ShadowActivity.IntentForResult register = shadowOf(add).getNextStartedActivityForResult();
        assertNotNull(register);
        assertEquals(kr.co.norsano.screen.taxi.easypaycard.TaxiEasyPayCardManualInsertActivity.class.getName(),
                register.intent.getComponent().getClassName());
        assertEquals(4083, register.requestCode);
        // Card entry is asked to put the card into automatic use, with true expected in this
        // extra.
        assertTrue(register.intent.getBooleanExtra("taxi_is_auto_use_card", false));

        // the card registration answers with the new card's par
        shadowOf(add).receiveResult(register.intent, Activity.RESULT_OK, new Intent().putExtra("taxi_ezpar", "EZPAR501"));
        assertTrue(add.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(add).getResultCode());
        assertEquals("EZPAR501", shadowOf(add).getResultIntent().getStringExtra("taxi_ezpar"));
    }

    /**
     * A recent place with only a building name and a full address; other fields keep their
     * defaults.
     */
    private static kr.co.norsano.data.taxi.TaxiRecentAddressData aPlace(String buildingName, String addressFull) {
        kr.co.norsano.data.taxi.TaxiRecentAddressData place = new kr.co.norsano.data.taxi.TaxiRecentAddressData();
        place.setAddressBuildingName(buildingName);
        place.setAddressFull(addressFull);
        return place;
    }

    @Test
    public void aRecentAddressTickedAndDeletedIsGoneFromTheDeviceAndTheTaxiDatabase() throws Exception {
        // The third place has an empty building name, used for the fallback shown on its row.
        java.util.List<kr.co.norsano.data.taxi.TaxiRecentAddressData> recent = java.util.Arrays.asList(
                aPlace("Jeju City Hall", "2 Gwangyang 9-gil, Jeju"),
                aPlace("Jeju Airport", "2 Gonghang-ro, Jeju"),
                aPlace("", "11 Tapdong-ro, Jeju"));
        android.app.Application app = RuntimeEnvironment.getApplication();
        // Seeds the recent-address list as Gson JSON under the preference name and key that the
        // edit screen loads and rewrites.
        kr.co.norsano.util.PrefUtils.putString(app, "pref.taxi", "key.recent.address.data.v4",
                new com.google.gson.Gson().toJson(recent));
        TaxiNavigator.INSTANCE.openRecentAddressEdit(caller);
        TaxiRecentAddressEditActivity edit = open(TaxiRecentAddressEditActivity.class);

        RecyclerView list = edit.findViewById(R.id.recyclerView);
        // The edit list binds from preferences as it is created, so no polling is needed before
        // layout.
        layOut(list);
        assertEquals(3, list.getAdapter().getItemCount());
        View airport = list.getLayoutManager().findViewByPosition(1);
        assertEquals("Jeju Airport", ((TextView) airport.findViewById(R.id.tvAddressBuildingName)).getText().toString());
        // a place without a building name shows its address in the name's place
        View street = list.getLayoutManager().findViewByPosition(2);
        assertEquals("11 Tapdong-ro, Jeju", ((TextView) street.findViewById(R.id.tvAddressBuildingName)).getText().toString());

        // Ticking the airport row and then deleting finishes the screen at once; the asserts that
        // follow run with no idling.
        airport.findViewById(R.id.cbDelete).performClick();
        edit.findViewById(R.id.btnDelete).performClick();
        assertTrue(edit.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(edit).getResultCode());
        // Reads the rewritten preference back as an array; the two remaining places keep their
        // original order.
        kr.co.norsano.data.taxi.TaxiRecentAddressData[] kept = new com.google.gson.Gson().fromJson(
                kr.co.norsano.util.PrefUtils.getString2(app, "pref.taxi", "key.recent.address.data.v4"),
                kr.co.norsano.data.taxi.TaxiRecentAddressData[].class);
        assertEquals(2, kept.length);
        assertEquals("Jeju City Hall", kept[0].getAddressBuildingName());
        assertEquals("11 Tapdong-ro, Jeju", kept[1].getAddressFull());
        // the taxi database (searched by the address search) holds the same two places
        kr.co.norsano.databases.repository.TaxiRepository repository =
                kr.co.norsano.databases.repository.TaxiRepository.Companion.getInstance(app);
        // An empty keyword returns every row. Keyword searches then show that "Airport" is gone
        // while the Tapdong address still matches once.
        java.util.List<kr.co.norsano.databases.entity.TaxiRecentEntity> rows = repository.findByKeywordFromRecentData("");
        assertEquals(2, rows.size());
        assertEquals("Jeju City Hall", rows.get(0).getRecentData().getAddressBuildingName());
        assertEquals("11 Tapdong-ro, Jeju", rows.get(1).getRecentData().getAddressFull());
        assertTrue(repository.findByKeywordFromRecentData("Airport").isEmpty());
        assertEquals(1, repository.findByKeywordFromRecentData("Tapdong").size());
    }

    @Test
    public void aCouponPickedForTheFareIsEstimatedByTheServerAndHandedBackWithItsDiscount() throws Exception {
        com.dorletec.konamoney.standin.PayRoutes pay = com.dorletec.konamoney.standin.PayRoutes.of(server);
        // A coupon held by the user on the server, with its couponDiscounts entry set to 3000 so
        // the estimate route answers with that discount.
        com.dorletec.konamoney.standin.PayRoutes.Coupon held = pay.giveCoupon(userId, "Taxi 3000 off", "Kona Taxi", false, "REWARD");
        pay.couponDiscounts.put(held.couponId, 3000L);
        com.dorletec.konaprepaysdk.model.data.CouponBoxItemData coupon = new com.dorletec.konaprepaysdk.model.data.CouponBoxItemData();
        coupon.setCouponId(held.couponId);
        coupon.setCouponNumber(held.couponNumber);
        coupon.setServiceName(held.serviceName);
        // The screen gets the coupon as a CouponBoxItemData copied field by field from the
        // server's coupon.
        coupon.setValidEndDate(held.validEndDate);
        kr.co.norsano.data.mas.ServicePolicyEntityData policy = new kr.co.norsano.data.mas.ServicePolicyEntityData();
        policy.setMerchantId("TAXI-MERCHANT-000000000000000");
        kr.co.norsano.data.taxi.TaxiCarData car = new kr.co.norsano.data.taxi.TaxiCarData();
        // A car with one expected fare of 12000 and a call fee of 1000, handed to the coupon
        // screen with the policy's merchant id.
        kr.co.norsano.data.taxi.TaxiExpectedFare fare = new kr.co.norsano.data.taxi.TaxiExpectedFare();
        fare.setTotalFare(12000);
        car.getExpectedFares().add(fare);
        car.setUserCallFee(1000);
        TaxiNavigator.INSTANCE.openCoupon(caller, policy, car, java.util.Collections.singletonList(coupon),
                new kr.co.norsano.data.taxi.TaxiDiscountData());
        kr.co.norsano.screen.taxi.coupon.TaxiCouponActivity coupons = open(kr.co.norsano.screen.taxi.coupon.TaxiCouponActivity.class);

        // The coupon list sheet is added as a fragment, so the looper is idled before it is looked
        // up by its simple class name as tag.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        androidx.fragment.app.DialogFragment sheet = (androidx.fragment.app.DialogFragment) coupons.getSupportFragmentManager()
                .findFragmentByTag(kr.co.norsano.screen.taxi.coupon.dialog.TaxiCouponListDialog.class.getSimpleName());
        assertNotNull(sheet);
        // The root view of the sheet's dialog holds both the list and the confirm button, so both
        // are searched from it.
        View content = sheet.getDialog().findViewById(R.id.recyclerView).getRootView();
        RecyclerView list = content.findViewById(R.id.recyclerView);
        layOut(list);
        View row = list.getLayoutManager().findViewByPosition(0);
        assertEquals("Taxi 3000 off", ((TextView) row.findViewById(R.id.couponName)).getText().toString());
        View confirm = content.findViewById(R.id.btnConfirm);
        // Confirm stays disabled until a coupon row is tapped.
        assertFalse(confirm.isEnabled());

        row.performClick();
        assertTrue(confirm.isEnabled());
        // Confirm asks the server for the coupon's estimated use and finishes only after that
        // reply, so the test polls on isFinishing.
        confirm.performClick();
        for (int i = 0; i < 400 && !coupons.isFinishing(); i++) LoginJobsTest.idle(50);
        assertTrue("unanswered: " + server.unanswered(), coupons.isFinishing());
        assertTrue(server.received().contains("POST /api/sdk/get-coupon-estimated-use"));
        assertEquals(Activity.RESULT_OK, shadowOf(coupons).getResultCode());
        Intent result = shadowOf(coupons).getResultIntent();
        assertEquals(held.couponId, ((com.dorletec.konaprepaysdk.model.data.CouponBoxItemData)
                result.getSerializableExtra("taxi_coupon_data")).getCouponId());
        kr.co.norsano.data.taxi.TaxiDiscountData discount =
                (kr.co.norsano.data.taxi.TaxiDiscountData) result.getSerializableExtra("taxi_discount_data");
        // The discount handed back carries the server's 3000 as couponCurrency and is not marked
        // duplicate.
        assertEquals(3000.0, discount.getCouponCurrency(), 0.0);
        assertFalse(discount.isDuplicateDcnt());
    }

    /** The guarded TaxiNavigator openers ignore a tap within 900 ms of the last one they let through (kept in TaxiNavigator). */
    private static void letTheNextTaxiTapThrough() throws Exception {
        // lastClickTime is a static field, so the null receiver sets it on the class itself; zero
        // puts the last allowed tap far enough back that the next one passes.
        java.lang.reflect.Field lastTap = TaxiNavigator.class.getDeclaredField("lastClickTime");
        lastTap.setAccessible(true);
        lastTap.setLong(null, 0L);
    }

    /** A trip from Jeju City Hall to Jeju Airport within one district (5011), both ends boardable, as the main screen hands it on. */
    private static kr.co.norsano.data.taxi.TaxiCallAddressData aTripWithinJeju() {
        kr.co.norsano.data.taxi.TaxiCallAddressData trip = new kr.co.norsano.data.taxi.TaxiCallAddressData();
        // The start and end objects come from the trip itself and are filled in place.
        kr.co.norsano.data.taxi.TaxiAddressData start = trip.getStartAddress();
        start.setAddressFull("1 Jungang-ro, Jeju");
        start.setAddressBuildingName("Jeju City Hall");
        start.setAddressUpper("Jeju-do");
        start.setAddressMiddle("Jeju-si");
        start.setAddressLower("Ido-dong");
        start.setLatitude(33.4996);
        start.setLongitude(126.5312);
        // The start's entrance differs slightly from its coordinates. The route request uses the
        // entrance, while the car lookup uses the coordinates.
        start.setEntranceLatitude(33.4997);
        start.setEntranceLongitude(126.5313);
        // Both ends carry district 5011, the one district theJejuService serves.
        start.setMainAreaCode("5011");
        start.setPossible(true);
        kr.co.norsano.data.taxi.TaxiAddressData end = trip.getEndAddress();
        end.setAddressFull("2 Gonghang-ro, Jeju");
        end.setAddressBuildingName("Jeju Airport");
        end.setLatitude(33.5104);
        end.setLongitude(126.4914);
        end.setMainAreaCode("5011");
        end.setPossible(true);
        return trip;
    }

    private static kr.co.norsano.data.mas.ServicePolicyEntityData theJejuService() {
        kr.co.norsano.data.mas.ServicePolicyEntityData policy = new kr.co.norsano.data.mas.ServicePolicyEntityData();
        // The service policy carries one served district, 5011, which the car lookup sends as its
        // districts parameter.
        policy.setKaId("000000000000000");
        kr.co.norsano.data.mas.ServiceDistrictData served = new kr.co.norsano.data.mas.ServiceDistrictData();
        served.setDistrict("5011");
        policy.setServiceDistrict(java.util.Collections.singletonList(served));
        return policy;
    }

    /**
     * The start check re-checks the start on the map: it shows the start's place and, while the
     * map finds no boardable road at it, says so and keeps the confirm button off (the road lookup,
     * MapSDK.findNearestRoads, has no request in this build, so no road is ever found).
     */
    @Test
    public void theStartCheckShowsTheStartAndWithoutABoardableRoadKeepsItUnconfirmed() throws Exception {
        TaxiNavigator.INSTANCE.openStartAddressCheck(caller, aTripWithinJeju(), theJejuService());
        TaxiStartAddressCheckActivity check = open(TaxiStartAddressCheckActivity.class);

        TextView warning = check.findViewById(R.id.tvWarningSnackbar);
        // Each round idles with LoginJobsTest and also moves the main looper clock on 100 ms, so
        // delayed posts run; the loop gives up after 200 rounds.
        for (int i = 0; i < 200 && warning.getVisibility() != View.VISIBLE; i++) {
            LoginJobsTest.idle(50);
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        }
        assertEquals(View.VISIBLE, warning.getVisibility());
        assertEquals(check.getString(R.string.taxi_main_call_start_location_notice_fail), warning.getText().toString());
        assertEquals(View.VISIBLE, check.findViewById(R.id.layoutAddress).getVisibility());
        assertEquals("Jeju City Hall", ((TextView) check.findViewById(R.id.tvAddressBuildingName)).getText().toString());
        assertEquals("1 Jungang-ro, Jeju", ((TextView) check.findViewById(R.id.tvAddressFull)).getText().toString());
        // Without a boardable road the confirm button stays disabled and the screen stays open.
        assertFalse(check.findViewById(R.id.btnSetting).isEnabled());
        assertFalse(check.isFinishing());
    }

    /**
     * The auto call shows the trip and asks the taxi server for the cars of the service's
     * districts from where the trip starts; it dispatches standard taxis only, and the stand-in's
     * one car of the district (TaxiRoutes.services) is a MEDIUM one, so it says no taxi is free
     * and closes when that is confirmed.
     */
    @Test
    public void theAutoCallAsksForTheCarsOfTheTripAndWithoutAStandardTaxiSaysNoneIsFree() throws Exception {
        TaxiNavigator.INSTANCE.openAutoCall(caller, aTripWithinJeju(), theJejuService(), null);
        TaxiAutoCallActivity autoCall = open(TaxiAutoCallActivity.class);

        View trip = autoCall.findViewById(R.id.layoutCallLocationMax);
        // The trip's building names are shown as soon as the screen is set up, before any server
        // reply.
        assertEquals("Jeju City Hall", ((TextView) trip.findViewById(R.id.tvStart)).getText().toString());
        assertEquals("Jeju Airport", ((TextView) trip.findViewById(R.id.tvEnd)).getText().toString());
        androidx.fragment.app.Fragment none = null;
        // The empty-car dialog appears only after the car reply, so the test polls the fragment
        // manager for its tag.
        for (int i = 0; i < 200 && none == null; i++) {
            LoginJobsTest.idle(50);
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            none = autoCall.getSupportFragmentManager().findFragmentByTag("TaxiCarEmptyDialog");
        }
        assertNotNull("received: " + server.received(), none);
        String cars = null;
        // Scans every received request and keeps the last car lookup if there were several.
        for (String asked : server.received()) {
            if (asked.startsWith("GET /mas/service-policy/v2/service-info/detail?")) cars = asked;
        }
        assertNotNull("received: " + server.received(), cars);
        // Received entries read "METHOD path?query". Adding a scheme and host makes a parsable
        // HttpUrl whose query parameters can be read.
        okhttp3.HttpUrl asked = okhttp3.HttpUrl.get("http://server" + cars.substring("GET ".length()));
        assertEquals(java.util.Collections.singletonList("5011"), asked.queryParameterValues("districts"));
        // Latitude and longitude are the start's own coordinates (33.4996, 126.5312), not its
        // entrance (33.4997, 126.5313).
        assertEquals("33.4996", asked.queryParameter("latitude"));
        assertEquals("126.5312", asked.queryParameter("longitude"));
        assertEquals("Jeju-do", asked.queryParameter("passengerLLAddrCity"));
        assertEquals("Jeju-si", asked.queryParameter("passengerLLAddrGu"));
        assertEquals(autoCall.getString(R.string.taxi_dialog_car_empty_type_4),
                ((TextView) none.requireView().findViewById(R.id.tvType)).getText().toString());

        // Confirming the no-taxi dialog closes the auto call screen at once.
        none.requireView().findViewById(R.id.btnConfirm).performClick();
        assertTrue(autoCall.isFinishing());
    }

    /**
     * With a standard taxi in the district the auto call has the fare engine ask the route server
     * for the route between the trip's entrances (the stand-in's straight line: 3886 m) and shows
     * the district's fare over it: 4300 won for the first 2 km, then 100 won a started 132 m.
     * Called, the user's card pays that fare (the payable check) and the call screen it opens sends
     * the call with it.
     */
    @Test
    public void theAutoCallWithAStandardTaxiShowsTheFareOverTheRouteOfTheTripAndCallsWithIt() throws Exception {
        // Makes the server's car for the district a standard taxi, which the auto call dispatches.
        taxi.serviceTaxiType = "STANDARD";
        // the user's one card pays the taxi
        com.dorletec.konamoney.standin.StandInState.Card paying = server.state().cards(userId).get(0);
        // A balance of 10000 covers the 5800 fare, so the payable check passes.
        paying.balance = 10000;
        kr.co.norsano.data.taxi.TaxiCallAddressData trip = aTripWithinJeju();
        trip.getStartAddress().setNowLocationConfirm(true);
        // The end's entrance is set to its own coordinates, so the route runs from the start's
        // entrance to the airport point.
        trip.getEndAddress().setEntranceLatitude(33.5104);
        trip.getEndAddress().setEntranceLongitude(126.4914);
        TaxiNavigator.INSTANCE.openAutoCall(caller, trip, theJejuService(), null);
        TaxiAutoCallActivity autoCall = open(TaxiAutoCallActivity.class);

        // Fare worked from the route: 3886 m minus the first 2000 m leaves 1886 m. At one step per
        // started 132 m that is 1886 / 132 = 14.3, rounded up to 15 steps, or 1500 won. Adding the
        // 4300 base gives 5800.
        String expected = autoCall.getString(R.string.taxi_auto_call_expected_fee,
                com.dorletec.konamoney.util.MoneyDateFormatter.formatWonInt(5800));
        TextView fee = autoCall.findViewById(R.id.tvExpectedFee);
        for (int i = 0; i < 200 && !expected.contentEquals(fee.getText()); i++) {
            LoginJobsTest.idle(50);
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        }
        // The fare is shown only after the route request to this path, so its presence is checked
        // along with the text.
        assertTrue("received: " + server.received(), server.received().contains("POST /rp/jaldavia/client"));
        assertEquals(expected, fee.getText().toString());
        assertTrue(autoCall.findViewById(R.id.btnAutoCall).isEnabled());

        // openAutoCall passed TaxiNavigator's guard moments ago, so without this reset the call
        // button's tap would fall inside the 900 ms window and be ignored.
        letTheNextTaxiTapThrough();
        autoCall.findViewById(R.id.btnAutoCall).performClick();
        Intent calling = null;
        for (int i = 0; i < 200 && calling == null; i++) {
            LoginJobsTest.idle(50);
            calling = shadowOf(autoCall).getNextStartedActivity();
        }
        assertNotNull("received: " + server.received(), calling);
        assertEquals(TaxiCallingActivity.class.getName(), calling.getComponent().getClassName());
        // Only setting up the calling screen sends the call, so the ride appears on the server
        // after this.
        Robolectric.buildActivity(TaxiCallingActivity.class, calling).setup();
        for (int i = 0; i < 200 && taxi.rides(userId).isEmpty(); i++) LoginJobsTest.idle(50);
        assertEquals("unanswered: " + server.unanswered(), 1, taxi.rides(userId).size());
        TaxiRoutes.Ride call = taxi.rides(userId).get(0);
        assertEquals("REQUESTED", call.status());
        assertEquals(5800, call.fields.get("expectedFareAmt").getAsInt());
        // The call is paid with the user's one card, identified by its par.
        assertEquals(paying.par, call.fields.get("par").getAsString());
        assertEquals(11, call.fields.get("serviceInfoId").getAsInt());
        assertEquals("2 Gonghang-ro, Jeju", call.fields.get("destAddr").getAsString());
        // the call screen then sends the route the fare was priced over: the route server's line between the entrances
        for (int i = 0; i < 200 && call.expectedRoute() == null; i++) LoginJobsTest.idle(50);
        assertEquals("unanswered: " + server.unanswered(),
                "[{\"fX\":126.5313,\"fY\":33.4997},{\"fX\":126.4914,\"fY\":33.5104}]", String.valueOf(call.expectedRoute()));
    }

    @Test
    public void theDriverBadgeScreenListsTheBadgesTheServerHoldsForTheDriver() throws Exception {
        taxi.driverBadge("DRV-31", "Kind driver", "Praised by a hundred passengers");
        taxi.driverBadge("DRV-31", "Safe driver", "No accident in a year");
        // The badge screen is built directly with the driver id extra; no navigator opener is
        // involved.
        kr.co.norsano.screen.taxi.badge.TaxiBadgeDetailActivity badges = Robolectric.buildActivity(
                kr.co.norsano.screen.taxi.badge.TaxiBadgeDetailActivity.class,
                new Intent(caller, kr.co.norsano.screen.taxi.badge.TaxiBadgeDetailActivity.class)
                        .putExtra("taxi_driver_id", "DRV-31")).setup().get();

        RecyclerView list = badges.findViewById(R.id.recyclerViewBadge);
        // Badges load from the server, so the test polls until both rows are in the adapter.
        for (int i = 0; i < 400 && (list.getAdapter() == null || list.getAdapter().getItemCount() < 2); i++) {
            LoginJobsTest.idle(50);
        }
        assertNotNull("received: " + server.received(), list.getAdapter());
        assertEquals(2, list.getAdapter().getItemCount());
        layOut(list);
        View second = list.getLayoutManager().findViewByPosition(1);
        assertEquals("Safe driver", ((TextView) second.findViewById(R.id.textBadgeTitle)).getText().toString());
        assertEquals("No accident in a year", ((TextView) second.findViewById(R.id.textBadgeDescription)).getText().toString());
    }

    @Test
    public void theTaxiCardChoiceMarksTheCardItWasGivenAndHandsBackTheCardTapped() throws Exception {
        // Two more cards are added, with given as the last. owned counts every card the user
        // holds, including any from sign-up.
        server.state().addCard(userId, "SVC-KONA-PREPAID", "9410123400003131", "2912");
        com.dorletec.konamoney.standin.StandInState.Card given =
                server.state().addCard(userId, "SVC-KONA-PREPAID", "9410123400003232", "2912");
        int owned = server.state().cards(userId).size();
        kr.co.norsano.screen.taxi.payment.TaxiPaySelectCardActivity choice = Robolectric.buildActivity(
                kr.co.norsano.screen.taxi.payment.TaxiPaySelectCardActivity.class,
                new Intent(caller, kr.co.norsano.screen.taxi.payment.TaxiPaySelectCardActivity.class)
                        .putExtra("card_par", given.par)).setup().get();

        androidx.viewpager.widget.ViewPager pager = choice.findViewById(R.id.viewPager);
        // Pages load from the server, so the test polls until the pager holds one page per card.
        for (int i = 0; i < 400 && (pager.getAdapter() == null || pager.getAdapter().getCount() < owned); i++) {
            LoginJobsTest.idle(50);
        }
        assertNotNull("received: " + server.received(), pager.getAdapter());
        assertEquals(owned, pager.getAdapter().getCount());
        // up to ten cards show as dots
        assertEquals(View.VISIBLE, choice.findViewById(R.id.circleIndicator).getVisibility());
        assertEquals(View.GONE, choice.findViewById(R.id.layoutCountIndicator).getVisibility());

        // the page of the card it was given is the marked one; tapping it hands that card back
        View marked = null;
        // Each page is made current without a smooth scroll and the pager is laid out, so that
        // page's view is attached. The children are then searched for the one marked selected, and
        // the loop stops at the first found.
        for (int page = 0; page < owned && marked == null; page++) {
            pager.setCurrentItem(page, false);
            pager.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
            pager.layout(0, 0, 1080, 1600);
            for (int c = 0; c < pager.getChildCount(); c++) {
                if (pager.getChildAt(c).isSelected()) marked = pager.getChildAt(c);
            }
        }
        assertNotNull(marked);
        // Tapping the marked page finishes the screen at once and hands back that card's data
        // under prepaidcard_data.
        marked.performClick();
        assertTrue(choice.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(choice).getResultCode());
        assertEquals(given.par, ((com.dorletec.konaprepaysdk.model.data.PrepaidCardData)
                shadowOf(choice).getResultIntent().getSerializableExtra("prepaidcard_data")).getPar());
    }
}
