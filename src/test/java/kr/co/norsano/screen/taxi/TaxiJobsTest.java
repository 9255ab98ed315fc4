/*
 * Robolectric tests drive the taxi screens of a signed-in user end to end against a StandInServer
 * whose taxi routes each test seeds through TaxiRoutes. Each test starts from a plain caller
 * activity prepared before it runs. It opens a screen through TaxiNavigator or an app-link code,
 * pops the started Intent from the caller's shadow and builds the next activity from that Intent.
 * The screens answer asynchronously and post delayed steps, so the tests wait in bounded polling
 * loops that call LoginJobsTest.idle and advance the main looper's clock. They then assert on
 * views, intent extras, the requests the server received and the records it holds. Server state is
 * seeded before a screen opens and read back after the UI acts, so each test keeps the order seed,
 * open, wait, assert.
 */
package kr.co.norsano.screen.taxi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ConfigurationInfo;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorletec.konamoney.R;

import com.dorletec.konamoney.TheStart;
import com.dorletec.konamoney.screen.member.LoginJobsTest;
import com.dorletec.konamoney.standin.StandInServer;
import com.dorletec.konamoney.standin.TaxiRoutes;
import com.dorletec.konamoney.util.ActivityUtil;

import java.time.Duration;

import kr.co.norsano.data.mas.PassengerEntityData;
import kr.co.norsano.data.mas.ServicePolicyEntityData;
import kr.co.norsano.data.taxi.TaxiCallAddressData;
import kr.co.norsano.data.taxi.TaxiCallCarData;
import kr.co.norsano.data.taxi.TaxiCarData;
import kr.co.norsano.enums.mas.TaxiPaymentMethod;
import kr.co.norsano.util.PrefUtils;
import kr.co.norsano.util.TaxiNavigator;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The taxi service of a signed-in user against the stand-in's taxi server (TaxiRoutes): its entry
 * loads the service from the server and opens the taxi main screen; a called taxi is recorded by
 * the server and waits for a driver; the ride history lists the rides the server holds.
 */
@RunWith(RobolectricTestRunner.class)
public class TaxiJobsTest {

    /**
     * Affiliate id passed to every screen that needs one; several assertions compare extras and
     * derived ids against this same constant rather than a literal, so changing it keeps them
     * consistent.
     */
    private static final String KA_ID = "000000000000000";

    private StandInServer server;
    /**
     * Plain activity that the taxi screens are started from; its shadow records each
     * startActivity, which tests pop with getNextStartedActivity.
     */
    private Activity caller;

    /**
     * Runs before every test, so each test gets a newly built caller and a freshly configured
     * device (permission, GL version, GPS).
     */
    @Before
    public void signedInOnADeviceWithLocation() throws Exception {
        // Later setup steps and every test go through this same instance, so routes seeded through
        // TaxiRoutes.of(server) are the ones the screens reach.
        server = StandInServer.shared();
        caller = taxiUserOnADeviceWithLocation(server);
    }

    /**
     * The taxi user (taxi01, a device in use) signed in on a device that gives the map screens
     * location (granted, GPS on) and OpenGL ES 3; returns the screen the taxi screens are opened from.
     */
    static Activity taxiUserOnADeviceWithLocation(StandInServer server) throws Exception {
        // the user an earlier test signed in stays cached in the app's process: this test's user is read anew
        com.dorletec.konamoney.data.source.userinfo.UserInfoDataRepository.getInstance().clearData();
        // Has to come before the intro is followed, so that the intro signs in the taxi01 user
        // rather than whichever user was set up before.
        TheStart.keepDeviceInUse(server, "taxi01");
        TheStart.followTheIntro(TheStart.introFromTheLauncher());
        // setup() drives the activity through create, start and resume, so it can start other
        // activities straight away.
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        // Static field reset on every setup, so each test starts with it at zero whatever an
        // earlier test left there.
        ActivityUtil.lastActionTime = 0;
        // the map screens need location (granted, GPS on) and OpenGL ES 3
        Application app = RuntimeEnvironment.getApplication();
        // Permissions are granted on the Application's shadow, so any context of the app sees
        // ACCESS_FINE_LOCATION as granted.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        ConfigurationInfo gl = new ConfigurationInfo();
        // reqGlEsVersion packs the major version in the upper 16 bits and the minor in the lower
        // 16; the map screens read it through ActivityManager.getDeviceConfigurationInfo.
        gl.reqGlEsVersion = 0x30000;
        // The shadow of the real system service is configured, so the screens' own
        // getSystemService calls return this configuration.
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setDeviceConfigurationInfo(gl);
        // Without an enabled GPS provider the map screens would see location as off even with the
        // permission granted.
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE))
                .setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // Returned rather than stored so that other test classes can reuse this setup through the
        // static method.
        return caller;
    }

    /** The screens post their next steps with delays: the main looper's clock moves on too. */
    static Intent awaitStarted(Activity from) throws InterruptedException {
        // Stays null if nothing is started within the rounds, and callers then assert non-null
        // with a message that lists the server's unanswered requests.
        Intent next = null;
        // At most 400 rounds; each moves the main looper's clock on by 100 ms, so a screen's
        // delayed steps up to 40 seconds of looper time can run before the wait gives up.
        for (int i = 0; i < 400 && next == null; i++) {
            // Called first in each round, before the looper's clock is moved on.
            LoginJobsTest.idle(50);
            // idleFor runs every task posted to the main looper whose delay falls within the next
            // 100 ms, which is how postDelayed steps of the screens get their turn.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // getNextStartedActivity removes the Intent it returns, so a second call sees only a
            // later start.
            next = shadowOf(from).getNextStartedActivity();
        }
        // Returns the first activity started from the given screen after the call, or null if none
        // was started.
        return next;
    }

    @Test
    public void theTaxiEntryLoadsTheServiceFromTheTaxiServerAndOpensTheMainScreen() throws Exception {
        // The server assigns the user id; the test reads it back to address per-user routes and to
        // compare with the USER_ID extra.
        String userId = server.state().userByLoginId("taxi01").userId;
        TaxiRoutes taxi = TaxiRoutes.of(server);
        // Preferences are offered with ids 11, 12 and 13 in this order, which is the order the
        // preference screen lists them (position 1 shows the second one).
        taxi.drivingPreferenceOffered(userId, 11, "Quiet ride");
        taxi.drivingPreferenceOffered(userId, 12, "Help with luggage");
        taxi.drivingPreferenceOffered(userId, 13, "Safe driving");
        // Arguments are the affiliate id, -1 and an empty string; the call only starts an activity
        // from the caller, so the splash still has to be built by hand.
        TaxiNavigator.INSTANCE.openSplash(caller, KA_ID, -1, "");
        Intent opened = shadowOf(caller).getNextStartedActivity();
        // Building with the popped Intent hands the splash the extras TaxiNavigator put in.
        TaxiSplashActivity splash = Robolectric.buildActivity(TaxiSplashActivity.class, opened).setup().get();

        // The splash loads the service from the server and then starts the main screen, possibly
        // after a delay, hence the polling helper.
        Intent main = awaitStarted(splash);
        assertNotNull("the splash opened no screen; unanswered: " + server.unanswered(), main);
        assertEquals(TaxiMainActivity.class.getName(), main.getComponent().getClassName());
        // Serializable extra keyed taxi_policy; the server builds it for the affiliate id the
        // splash asked with.
        ServicePolicyEntityData policy = (ServicePolicyEntityData) main.getSerializableExtra("taxi_policy");
        assertEquals(KA_ID, policy.getKaId());
        // The merchant id is the server's prefix joined to the affiliate id, so it proves the
        // policy came from the server for this affiliate.
        assertEquals("TAXI-MERCHANT-" + KA_ID, policy.getMerchantId());
        PassengerEntityData passenger = (PassengerEntityData) main.getSerializableExtra("taxi_passenger_info");
        assertTrue(passenger.isRegistered());
        // An empty call id means the passenger has no taken call; the test with a dispatched call
        // asserts its call id here instead.
        assertEquals("", passenger.getCallId());
        assertEquals(server.state().userByLoginId("taxi01").userId, main.getStringExtra("USER_ID"));

        // a first visit of the main screen asks for the favourite drivers first
        TaxiMainActivity mainScreen = Robolectric.buildActivity(TaxiMainActivity.class, main).setup().get();
        Intent next = awaitStarted(mainScreen);
        assertNotNull(next);
        assertEquals(TaxiPreferenceActivity.class.getName(), next.getComponent().getClassName());

        // the preferences the server offers; the passenger picks two and the server keeps them
        TaxiPreferenceActivity preference = Robolectric.buildActivity(TaxiPreferenceActivity.class, next).setup().get();
        // The adapter is set only after the server answers, so the loop below checks for a null
        // adapter before counting items.
        RecyclerView offered = preference.findViewById(R.id.recyclerView);
        // Waits for at least three rows, up to 400 rounds; without looper advancing, since this
        // answer needs no delayed step.
        for (int i = 0; i < 400 && (offered.getAdapter() == null || offered.getAdapter().getItemCount() < 3); i++) {
            LoginJobsTest.idle(50);
        }
        assertEquals("unanswered: " + server.unanswered(), 3, offered.getAdapter().getItemCount());
        // In Robolectric a RecyclerView has no laid-out children until measured and laid out; 1080
        // by 4000 exact pixels is tall enough for every row, so findViewByPosition returns
        // non-null views.
        offered.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        offered.layout(0, 0, 1080, 4000);
        // Row 1 carries the second offered preference (id 12), confirming rows follow the server's
        // order.
        assertEquals("Help with luggage", ((TextView) offered.getLayoutManager().findViewByPosition(1)
                .findViewById(R.id.tvPreference)).getText().toString());
        // Clicks rows 0 and 2, the preferences with ids 11 and 13; row 1 (id 12) stays unpicked.
        offered.getLayoutManager().findViewByPosition(0).findViewById(R.id.layoutPreference).performClick();
        offered.getLayoutManager().findViewByPosition(2).findViewById(R.id.layoutPreference).performClick();
        // The title is the preference content string formatted with "2" and "3": two picked out of
        // the three offered.
        assertEquals(preference.getString(R.string.taxi_preference_content, "2", "3"),
                preference.<TextView>findViewById(R.id.tvTitle).getText().toString());
        // Confirm sends the choice to the server and shows a completion dialog once it is
        // answered.
        preference.findViewById(R.id.tvConfirm).performClick();
        // The dialog's title proves the server's answer came back; the message lists unanswered
        // requests if it did not.
        Dialog done = LoginJobsTest.awaitDialog();
        assertEquals("unanswered: " + server.unanswered(), preference.getString(R.string.dialog_taxi_preference_title),
                ((TextView) done.findViewById(R.id.tvTitle)).getText().toString());
        // The server kept exactly 11 and 13, in that order, matching the rows clicked at 0 and 2.
        assertEquals(java.util.Arrays.asList(11, 13), taxi.drivingPreferencesChosen(userId));
        done.findViewById(R.id.btnPositive).performClick();
        // The dialog's positive button closes the preference screen.
        assertTrue(preference.isFinishing());
    }

    @Test
    public void theTaxiEntryOfTheMainMenuAsksAUserWithoutABankAccountToLinkOne() throws Exception {
        // the main menu's taxi link (app link 83) opens the gate
        ActivityUtil.openScreenByCode(caller, 83, null);
        // The app-link code starts the gate screen from the caller; the assertion below checks
        // which screen that is.
        Intent opened = shadowOf(caller).getNextStartedActivity();
        assertEquals(TaxiGateActivity.class.getName(), opened.getComponent().getClassName());
        // The gate queries the service policy and the user's payment means, then shows a dialog
        // instead of opening the taxi main screen.
        TaxiGateActivity gate = Robolectric.buildActivity(TaxiGateActivity.class, opened).setup().get();

        // the taxi server serves the area and the user has a card, but no account to pay from
        Dialog offer = LoginJobsTest.awaitDialog();
        // The dialog's title is the alert string for this case, so the gate took the branch of a
        // user with a card but without a linked account.
        assertEquals("unanswered: " + server.unanswered(), gate.getString(R.string.taxi_alert2_187_title),
                ((TextView) offer.findViewById(R.id.tvTitle)).getText().toString());
        // The gate's request for the service policy is recorded by the server as method and path
        // in one string.
        assertTrue(server.received().contains(
                "GET /mas/service-policy/asps/000140000000000/affiliates/000000000000000"));
    }

    @Test
    public void theTaxiEntryOfAPassengerWithATakenCallGoesOnToTheComingTaxi() throws Exception {
        String userId = server.state().userByLoginId("taxi01").userId;
        TaxiRoutes taxi = TaxiRoutes.of(server);
        // calledRide returns the server's record of a waiting call; its fields are a Gson
        // JsonObject that later steps read back, so changes made here are what the server serves.
        TaxiRoutes.Ride call = taxi.calledRide(userId, "Jeju City Hall", "Jeju Airport");
        // where from and where to on the map (the call's route, the taxi waits at where from)
        call.fields.addProperty("passengerLatitude", 33.4997);
        call.fields.addProperty("passengerLongitude", 126.5313);
        call.fields.addProperty("destLatitude", 33.5104);
        call.fields.addProperty("destLongitude", 126.4914);
        // Dispatching assigns a driver and car number, so the call is taken and the entry must
        // resume at the coming-taxi screen.
        taxi.dispatch(call.callId(), "Driver Kim", "12GA3456");
        // a passenger who has been here before (the favourite drivers were asked)
        PrefUtils.putBoolean(RuntimeEnvironment.getApplication(), "pref.taxi", "key.taxi.preference", true);

        TaxiNavigator.INSTANCE.openSplash(caller, KA_ID, -1, "");
        TaxiSplashActivity splash = Robolectric.buildActivity(TaxiSplashActivity.class,
                shadowOf(caller).getNextStartedActivity()).setup().get();
        // The splash is given the same polling wait as in the first test.
        Intent main = awaitStarted(splash);
        assertNotNull("the splash opened no screen; unanswered: " + server.unanswered(), main);
        // The passenger info now carries this call's id, unlike the empty call id of the first
        // test.
        assertEquals(call.callId(), ((PassengerEntityData) main.getSerializableExtra("taxi_passenger_info")).getCallId());

        TaxiMainActivity mainScreen = Robolectric.buildActivity(TaxiMainActivity.class, main).setup().get();
        // With a taken call the main screen goes on to the coming-taxi screen rather than staying.
        Intent next = awaitStarted(mainScreen);
        assertNotNull("the main screen opened nothing; unanswered: " + server.unanswered(), next);
        assertEquals(TaxiComingActivity.class.getName(), next.getComponent().getClassName());
        // The call id travels in the taxi_call_id extra and is what the coming screen polls by.
        assertEquals(call.callId(), next.getStringExtra("taxi_call_id"));

        // the coming taxi shows its driver, its car and the trip; once the passenger boards it moves on to the ride
        TaxiComingActivity coming = Robolectric.buildActivity(TaxiComingActivity.class, next).setup().get();
        TextView car = coming.findViewById(R.id.tvCarNumber);
        // contentEquals compares the CharSequence in place; the car number appears only after the
        // call's details come back from the server.
        for (int i = 0; i < 400 && !"12GA3456".contentEquals(car.getText()); i++) LoginJobsTest.idle(50);
        assertEquals("unanswered: " + server.unanswered(), "12GA3456", car.getText().toString());
        // The driver's name is shown masked by MaskingUtil and followed by the driver suffix
        // string, so the expected value is built the same way.
        assertEquals(com.dorletec.konamoney.util.MaskingUtil.INSTANCE.maskName("Driver Kim") + " "
                + coming.getString(R.string.taxi_coming_driver),
                coming.<TextView>findViewById(R.id.tvDriverName).getText().toString());
        View trip = coming.findViewById(R.id.layoutCallLocationMax);
        assertEquals("Jeju City Hall", ((TextView) trip.findViewById(R.id.tvStart)).getText().toString());
        assertEquals("Jeju Airport", ((TextView) trip.findViewById(R.id.tvEnd)).getText().toString());
        // Payment was not set on this call; the screen shows the contact notice string for the
        // payment message.
        assertEquals(coming.getString(R.string.taxi_coming_pay_notice_contact),
                coming.<TextView>findViewById(R.id.tvPaymentMessage).getText().toString());
        // the call's route from the server is drawn from where the taxi is on to where the trip ends
        kr.co.eldalor.mapsdk.components.MzwMapView map = kr.co.eldalor.mapsdk.MapSDK.getInstance().mzwMapView(coming);
        // Waits up to 200 rounds for a polyline named routeLine; the route comes from the server,
        // not from map data.
        for (int i = 0; i < 200 && map.getPolyLine("routeLine") == null; i++) LoginJobsTest.idle(50);
        assertNotNull("no route drawn; unanswered: " + server.unanswered(), map.getPolyLine("routeLine"));
        // MzwMapPoint is built here latitude first; the route's last point must be the destination
        // set on the call's fields, 33.5104 and 126.4914.
        assertEquals(new kr.co.eldalor.mapsdk.components.MzwMapPoint(33.5104, 126.4914),
                map.getPolyLine("routeLine").getLinePoint().get(map.getPolyLine("routeLine").getLinePoint().size() - 1));
        // Picking up changes the call's state on the server; the coming screen notices on its next
        // poll and starts the ride screen.
        TaxiRoutes.of(server).pickUp(call.callId());
        Intent riding = awaitStarted(coming);
        assertNotNull("the coming taxi did not move on; unanswered: " + server.unanswered(), riding);
        assertEquals(TaxiGoActivity.class.getName(), riding.getComponent().getClassName());
        assertEquals(call.callId(), riding.getStringExtra("taxi_call_id"));
        // The coming screen finishes itself as it hands over to TaxiGoActivity.
        assertTrue(coming.isFinishing());
    }

    @Test
    public void aPassengerWhoAgreedToTheRealtimeLocationTermTellsTheComingTaxiWhereTheyAre() throws Exception {
        String userId = server.state().userByLoginId("taxi01").userId;
        TaxiRoutes taxi = TaxiRoutes.of(server);
        TaxiRoutes.Ride call = taxi.calledRide(userId, "Jeju City Hall", "Jeju Airport");
        taxi.dispatch(call.callId(), "Driver Kim", "12GA3456");
        // With the realtime location term answered as agreed, the coming screen adds the
        // passenger's position to its requests for the taxi.
        taxi.realtimeLocationTermAnswered(userId, "AGREED");
        ServicePolicyEntityData policy = new ServicePolicyEntityData();
        policy.setKaId(KA_ID);
        // Opens the coming screen directly with a policy carrying only the affiliate id, skipping
        // splash and main screen.
        TaxiNavigator.INSTANCE.openComing(caller, call.callId(), policy);
        TaxiComingActivity coming = Robolectric.buildActivity(TaxiComingActivity.class,
                shadowOf(caller).getNextStartedActivity()).setup().get();
        // the map SDK authenticated (the manifest's app key), the screen puts its map up; the device's
        // fix is the map's location point, as the screen's location updates set it (no Play services here)
        ViewGroup map = coming.findViewById(R.id.layoutMap);
        // The map view is added to layoutMap only after the map SDK is ready, so the container's
        // child count goes from 0 to 1.
        for (int i = 0; i < 200 && map.getChildCount() == 0; i++) LoginJobsTest.idle(50);
        assertEquals(1, map.getChildCount());
        // the screen puts the passenger's location icon on its map (the add is posted)
        java.util.Map<String, ?> markers = kr.co.eldalor.mapsdk.MapSDK.getInstance().mzwMapView(coming).getMarkeritems();
        // The marker map is read live from the map view, so the loop sees the marker once the
        // posted add has run.
        for (int i = 0; i < 200 && !markers.containsKey("LocationMapMarker"); i++) LoginJobsTest.idle(50);
        assertTrue(markers.containsKey("LocationMapMarker"));
        // setLocationPoint takes longitude first: the assertions below read back 33.4996 as lat
        // and 126.5312 as lon.
        kr.co.eldalor.mapsdk.MapSDK.getInstance().setLocationPoint(126.5312, 33.4996);

        // the term agreed, each look for the taxi also sends the taxi server where the passenger is
        for (int i = 0; i < 400 && call.passengerLocation() == null; i++) {
            LoginJobsTest.idle(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertNotNull("received: " + server.received(), call.passengerLocation());
        // The coordinates are compared as doubles within 1e-9, so they arrive as sent without
        // rounding.
        assertEquals(33.4996, call.passengerLocation().get("lat").getAsDouble(), 1e-9);
        assertEquals(126.5312, call.passengerLocation().get("lon").getAsDouble(), 1e-9);
    }

    /**
     * The car choice of a trip within the service's district (Jeju, 5011), as the main screen
     * opens it: the screen shows where from and where to, reads the user's easy-pay cards and asks
     * the server for the cars of the trip's district from where the trip starts. (The fares come
     * from the route engine, which has no map data here, so the test stops at the asked cars.)
     */
    /** The choice screen as the main screen opens it for a trip from one area to another of the service's district. */
    private TaxiSelectActivity openTheCarChoice(String district, String fromArea, String toArea) {
        // Both addresses are marked possible and carry area codes; the select screen decides from
        // the area codes and the policy's districts whether a taxi may be called.
        TaxiCallAddressData where = new TaxiCallAddressData();
        where.getStartAddress().setAddressFull("1 Jungang-ro, Jeju");
        where.getStartAddress().setLatitude(33.4996);
        where.getStartAddress().setLongitude(126.5312);
        where.getStartAddress().setMainAreaCode(fromArea);
        where.getEndAddress().setAddressFull("2 Gonghang-ro, Jeju");
        where.getEndAddress().setLatitude(33.5104);
        where.getEndAddress().setLongitude(126.4914);
        where.getEndAddress().setMainAreaCode(toArea);
        where.getStartAddress().setPossible(true);
        where.getEndAddress().setPossible(true);
        ServicePolicyEntityData policy = new ServicePolicyEntityData();
        policy.setKaId(KA_ID);
        // The policy serves exactly one district, given by the caller; the select screen asks for
        // cars of this district.
        kr.co.norsano.data.mas.ServiceDistrictData served = new kr.co.norsano.data.mas.ServiceDistrictData();
        served.setDistrict(district);
        policy.setServiceDistrict(java.util.Collections.singletonList(served));

        // The last argument is null here; the Intent carries the addresses and the policy.
        TaxiNavigator.INSTANCE.openSelect(caller, where, policy, null);
        Intent opened = shadowOf(caller).getNextStartedActivity();
        assertEquals(TaxiSelectActivity.class.getName(), opened.getComponent().getClassName());
        return Robolectric.buildActivity(TaxiSelectActivity.class, opened).setup().get();
    }

    @Test
    public void theCarChoiceAsksTheServerForTheCarsOfTheTripsDistrict() throws Exception {
        // District and both area codes are the same, so the trip stays inside the served district
        // and the screen goes on to ask for cars.
        TaxiSelectActivity select = openTheCarChoice("5011", "5011", "5011");

        assertEquals("1 Jungang-ro, Jeju", select.<TextView>findViewById(R.id.tvStartAddress).getText().toString());
        assertEquals("2 Gonghang-ro, Jeju", select.<TextView>findViewById(R.id.tvEndAddress).getText().toString());
        String userId = server.state().userByLoginId("taxi01").userId;
        String cars = null;
        // Scans every received request each round and keeps the last one on the detail path; the
        // loop stops as soon as one is found.
        for (int i = 0; i < 400 && cars == null; i++) {
            LoginJobsTest.idle(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            for (String asked : server.received()) {
                if (asked.startsWith("GET /mas/service-policy/v2/service-info/detail?")) cars = asked;
            }
        }
        // The screen must ask for cars of the trip's district; the message lists everything
        // received if it did not.
        assertNotNull("the screen asked for no cars; received: " + server.received(), cars);
        // The screen also loads the user's easy-pay cards, keyed by the user id in the query.
        assertTrue(server.received().contains("GET /api/ezps/easy-pay-cards/list?userId=" + userId));
        okhttp3.HttpUrl asked = okhttp3.HttpUrl.get("http://server" + cars.substring("GET ".length()));
        // queryParameterValues returns every value of the repeated parameter, so this proves
        // exactly one district, 5011, was sent.
        assertEquals(java.util.Collections.singletonList("5011"), asked.queryParameterValues("districts"));
        // The position sent is the start address's coordinates, not the destination's.
        assertEquals("33.4996", asked.queryParameter("latitude"));
        assertEquals("126.5312", asked.queryParameter("longitude"));
    }

    /** Incheon's service calls no taxi from Ganghwa (IC001) to another area: the screen says so and asks for no cars. */
    @Test
    public void theCarChoiceOfARestrictedRouteSaysNoTaxiCanBeCalled() throws Exception {
        // Policy district IC000 with a trip from area IC001 to IC002: the screen has to refuse
        // this route before any car request.
        TaxiSelectActivity select = openTheCarChoice("IC000", "IC001", "IC002");

        String userId = server.state().userByLoginId("taxi01").userId;
        // The refusal is shown as a fragment tagged TaxiCarEmptyDialog, looked up by tag each
        // round until it appears.
        androidx.fragment.app.Fragment empty = null;
        for (int i = 0; i < 400 && empty == null; i++) {
            LoginJobsTest.idle(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            empty = select.getSupportFragmentManager().findFragmentByTag("TaxiCarEmptyDialog");
        }
        assertNotNull("received: " + server.received(), empty);
        // The dialog shows the type-5 empty-car text, the case for this route.
        assertEquals(select.getString(R.string.taxi_dialog_car_empty_type_5),
                ((TextView) empty.requireView().findViewById(R.id.tvType)).getText().toString());
        // The cards are still loaded even though no car is asked for.
        assertTrue(server.received().contains("GET /api/ezps/easy-pay-cards/list?userId=" + userId));
        // No received request may start with the car-detail path; each failing request is its own
        // assertion message.
        for (String asked : server.received()) {
            assertTrue(asked, !asked.startsWith("GET /mas/service-policy/v2/service-info/detail"));
        }
    }

    /**
     * The call screen as the choice screen (TaxiSelectActivity) opens it: where from, where to
     * (picked on the map), the service's policy and the chosen car, paid on site.
     */
    private TaxiCallingActivity openTheCallScreen() {
        // Only addresses and coordinates are set, without area codes or possible flags, since the
        // call screen places the call directly.
        TaxiCallAddressData where = new TaxiCallAddressData();
        where.getStartAddress().setAddressFull("1 Jungang-ro, Jeju");
        where.getStartAddress().setLatitude(33.4996);
        where.getStartAddress().setLongitude(126.5312);
        where.getEndAddress().setAddressFull("2 Gonghang-ro, Jeju");
        where.getEndAddress().setLatitude(33.5104);
        where.getEndAddress().setLongitude(126.4914);
        TaxiCarData car = new TaxiCarData();
        car.setName("Kona taxi");
        // The chosen car carries a service info id of 11 and a display name that the waiting and
        // failure sheets show.
        car.setServiceInfoId(11L);
        TaxiCallCarData callCar = new TaxiCallCarData();
        callCar.setStartCar(car);
        ServicePolicyEntityData policy = new ServicePolicyEntityData();
        policy.setKaId(KA_ID);
        // Payment on site, with an empty string and nulls for the remaining arguments; the call
        // screen sends the call to the server as soon as it starts.
        TaxiNavigator.INSTANCE.openCalling(caller, where, policy, callCar, "", null, null,
                TaxiPaymentMethod.ON_SITE, null, null);
        Intent opened = shadowOf(caller).getNextStartedActivity();
        return Robolectric.buildActivity(TaxiCallingActivity.class, opened).setup().get();
    }

    /** The call the server received from the screen (waits for it). */
    private TaxiRoutes.Ride awaitTheCall() throws InterruptedException {
        String userId = server.state().userByLoginId("taxi01").userId;
        TaxiRoutes taxi = TaxiRoutes.of(server);
        // Waits until the server holds a call for the user; the check below then requires exactly
        // one, so a second call would fail the test.
        for (int i = 0; i < 400 && taxi.rides(userId).isEmpty(); i++) LoginJobsTest.idle(50);
        assertEquals("the server holds no call; unanswered: " + server.unanswered(), 1, taxi.rides(userId).size());
        return taxi.rides(userId).get(0);
    }

    @Test
    public void aCalledTaxiIsRecordedByTheServerAndWaitsForItsDriver() throws Exception {
        TaxiCallingActivity calling = openTheCallScreen();

        TaxiRoutes.Ride call = awaitTheCall();
        TaxiRoutes taxi = TaxiRoutes.of(server);
        // A new call is held as REQUESTED until a driver takes it.
        assertEquals("REQUESTED", call.status());
        // The server's record carries the addresses the screen sent, under passengerAddr and
        // destAddr.
        assertEquals("1 Jungang-ro, Jeju", call.fields.get("passengerAddr").getAsString());
        assertEquals("2 Gonghang-ro, Jeju", call.fields.get("destAddr").getAsString());
        // the screen shows the waiting sheet with where from and where to
        assertEquals(View.VISIBLE, calling.findViewById(R.id.includeTaxiCalling).getVisibility());
        assertEquals(View.GONE, calling.findViewById(R.id.includeTaxiCallingFail).getVisibility());
        View waiting = calling.findViewById(R.id.includeTaxiCalling);
        assertEquals("Kona taxi", ((TextView) waiting.findViewById(R.id.tvDrivingType)).getText().toString());

        // a driver takes the call: the screen, polling the call's state, moves on to the coming taxi
        taxi.dispatch(call.callId(), "Driver Kim", "12GA3456");
        Intent coming = awaitStarted(calling);
        assertNotNull("the call screen did not move on; unanswered: " + server.unanswered(), coming);
        assertEquals(TaxiComingActivity.class.getName(), coming.getComponent().getClassName());
        assertEquals(call.callId(), coming.getStringExtra("taxi_call_id"));
    }

    @Test
    public void aWaitingCallCancelledOnTheCallScreenIsCancelledOnTheServer() throws Exception {
        TaxiCallingActivity calling = openTheCallScreen();
        TaxiRoutes.Ride call = awaitTheCall();
        // the screen has its call's id once it polls the call's state
        String poll = "GET /mas/calls/v3/" + call.callId();
        for (int i = 0; i < 400 && !server.received().contains(poll); i++) {
            LoginJobsTest.idle(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertTrue(server.received().contains(poll));

        // Cancel sits in the waiting sheet; the screen sends the cancel to the server and finishes
        // once it is answered.
        calling.findViewById(R.id.includeTaxiCalling).findViewById(R.id.btnCancel).performClick();
        for (int i = 0; i < 400 && !calling.isFinishing(); i++) LoginJobsTest.idle(50);
        assertTrue("the call screen stayed; unanswered: " + server.unanswered(), calling.isFinishing());
        // The server's record now holds P_CANCELED; the same Ride object reflects the server's
        // change.
        assertEquals("P_CANCELED", call.status());
    }

    @Test
    public void aCallNoDriverTakesShowsTheFailureSheet() throws Exception {
        TaxiCallingActivity calling = openTheCallScreen();
        TaxiRoutes.Ride call = awaitTheCall();

        // Expiring the call on the server makes the screen's next poll show the failure sheet
        // instead of moving on.
        TaxiRoutes.of(server).expire(call.callId());
        View failed = calling.findViewById(R.id.includeTaxiCallingFail);
        for (int i = 0; i < 400 && failed.getVisibility() != View.VISIBLE; i++) {
            LoginJobsTest.idle(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertEquals("unanswered: " + server.unanswered(), View.VISIBLE, failed.getVisibility());
        assertEquals(View.GONE, calling.findViewById(R.id.includeTaxiCalling).getVisibility());
        assertEquals("Kona taxi", ((TextView) failed.findViewById(R.id.tvDrivingType)).getText().toString());
        // On failure the screen stays open with the failure sheet, so the passenger can act on it.
        assertTrue(!calling.isFinishing());
    }

    @Test
    public void theRideHistoryListsTheRidesTheServerHolds() throws Exception {
        String userId = server.state().userByLoginId("taxi01").userId;
        TaxiRoutes taxi = TaxiRoutes.of(server);
        // Two finished rides with fares 12300 and 25400 and eight-digit dates; the second one has
        // the later date.
        taxi.finishedRide(userId, "Jeju City Hall", "Jeju Airport", 12300, "20261201");
        taxi.finishedRide(userId, "Jeju Airport", "Hamdeok Beach", 25400, "20261210");

        TaxiNavigator.INSTANCE.openHistory(caller, KA_ID);
        Intent opened = shadowOf(caller).getNextStartedActivity();
        TaxiHistoryActivity history = Robolectric.buildActivity(TaxiHistoryActivity.class, opened).setup().get();

        RecyclerView list = history.findViewById(R.id.rvHistory);
        // Waits for at least two rows, up to 400 rounds, without advancing the looper.
        for (int i = 0; i < 400 && (list.getAdapter() == null || list.getAdapter().getItemCount() < 2); i++) {
            LoginJobsTest.idle(50);
        }
        assertEquals("received: " + server.received(), 2, list.getAdapter().getItemCount());
        // Measured and laid out so the layout manager creates row views for findViewByPosition.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        // newest first
        View first = list.getLayoutManager().findViewByPosition(0);
        // Row 0 is the ride added second, the one with the later date, so the list is ordered by
        // date, newest first.
        assertEquals("Hamdeok Beach", ((TextView) first.findViewById(R.id.tvEndAddress)).getText().toString());
        assertEquals("Jeju Airport", ((TextView) first.findViewById(R.id.tvStartAddress)).getText().toString());
        // The server's eight-digit date is shown as year, month and day separated by slashes.
        assertEquals("2026/12/10", ((TextView) first.findViewById(R.id.tvDate)).getText().toString());
        View second = list.getLayoutManager().findViewByPosition(1);
        // Row 1 is the older ride, whose destination is the other ride's start.
        assertEquals("Jeju Airport", ((TextView) second.findViewById(R.id.tvEndAddress)).getText().toString());
    }

    @Test
    public void aRideDeletedFromTheHistoryLeavesItOnTheServerToo() throws Exception {
        String userId = server.state().userByLoginId("taxi01").userId;
        TaxiRoutes taxi = TaxiRoutes.of(server);
        // Both Rides are kept to read each one's server fields after the delete.
        TaxiRoutes.Ride older = taxi.finishedRide(userId, "Jeju City Hall", "Jeju Airport", 12300, "20261201");
        TaxiRoutes.Ride newer = taxi.finishedRide(userId, "Jeju Airport", "Hamdeok Beach", 25400, "20261210");
        TaxiNavigator.INSTANCE.openHistory(caller, KA_ID);
        TaxiHistoryActivity history = Robolectric.buildActivity(TaxiHistoryActivity.class,
                shadowOf(caller).getNextStartedActivity()).setup().get();
        RecyclerView list = history.findViewById(R.id.rvHistory);
        for (int i = 0; i < 400 && (list.getAdapter() == null || list.getAdapter().getItemCount() < 2); i++) {
            LoginJobsTest.idle(50);
        }
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);

        // delete the newest ride and confirm
        list.getLayoutManager().findViewByPosition(0).findViewById(R.id.tvDelete).performClick();
        Dialog confirm = LoginJobsTest.awaitDialog();
        confirm.findViewById(R.id.btnPositive).performClick();
        // Waits until the adapter drops to one row, which happens once the server answers the
        // delete.
        for (int i = 0; i < 400 && list.getAdapter().getItemCount() != 1; i++) LoginJobsTest.idle(50);

        // The delete sets hideYn to Y on the newest ride's record and leaves the older at N, so
        // the server keeps the ride and marks it hidden.
        assertEquals("Y", newer.fields.get("hideYn").getAsString());
        assertEquals("N", older.fields.get("hideYn").getAsString());
        assertEquals(1, list.getAdapter().getItemCount());
        // Laid out again since the adapter's contents changed and the previous row views are
        // stale.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        // The one row left is the older ride.
        assertEquals("Jeju Airport", ((TextView) list.getLayoutManager().findViewByPosition(0)
                .findViewById(R.id.tvEndAddress)).getText().toString());
    }

    @Test
    public void theRideHistoryOfAPassengerWithoutRidesSaysItIsEmpty() throws Exception {
        // Only a waiting call exists, no finished ride, so the history must come back empty.
        TaxiRoutes.of(server).calledRide(server.state().userByLoginId("taxi01").userId, "Jeju City Hall", "Jeju Airport");

        TaxiNavigator.INSTANCE.openHistory(caller, KA_ID);
        TaxiHistoryActivity history = Robolectric.buildActivity(TaxiHistoryActivity.class,
                shadowOf(caller).getNextStartedActivity()).setup().get();

        // Both layouts start visible; the loop waits for the answer to show the empty layout and
        // hide the contents.
        View empty = history.findViewById(R.id.layoutEmpty);
        View contents = history.findViewById(R.id.layoutContents);
        // both start shown: the reply hides the contents as it shows the empty layout
        for (int i = 0; i < 400 && (empty.getVisibility() != View.VISIBLE || contents.getVisibility() != View.GONE); i++) LoginJobsTest.idle(50);
        // a call still waiting is no finished ride
        assertEquals("received: " + server.received(), View.VISIBLE, empty.getVisibility());
        assertEquals(View.GONE, history.findViewById(R.id.layoutContents).getVisibility());
    }

    /** The favourite places as the taxi main screen opens them (waits for the server's answer). */
    private kr.co.norsano.screen.taxi.favorites.TaxiFavoritesListActivity openTheFavourites() {
        // The favourites screen needs no extras from the caller; it loads its places from the
        // server once started.
        TaxiNavigator.INSTANCE.openFavoritesList(caller);
        Intent opened = shadowOf(caller).getNextStartedActivity();
        assertEquals(kr.co.norsano.screen.taxi.favorites.TaxiFavoritesListActivity.class.getName(),
                opened.getComponent().getClassName());
        return Robolectric.buildActivity(kr.co.norsano.screen.taxi.favorites.TaxiFavoritesListActivity.class, opened)
                .setup().get();
    }

    @Test
    public void theFavouritePlacesListHomeOfficeAndTheOtherPlacesTheServerKeeps() throws Exception {
        String userId = server.state().userByLoginId("taxi01").userId;
        TaxiRoutes taxi = TaxiRoutes.of(server);
        // One HOME place and two ETC places; the home place fills its own row, and the ETC places
        // fill the list.
        taxi.favoritePlace(userId, "HOME", "Home", "12 Yeon-dong, Jeju", 33.4890, 126.4983);
        taxi.favoritePlace(userId, "ETC", "Jeju Airport", "2 Gonghang-ro, Jeju", 33.5104, 126.4914);
        taxi.favoritePlace(userId, "ETC", "Hamdeok Beach", "Hamdeok-ri, Jocheon-eup", 33.5431, 126.6690);

        kr.co.norsano.screen.taxi.favorites.TaxiFavoritesListActivity favourites = openTheFavourites();
        RecyclerView list = favourites.findViewById(R.id.recyclerView);
        for (int i = 0; i < 400 && (list.getAdapter() == null || list.getAdapter().getItemCount() < 2); i++) {
            LoginJobsTest.idle(50);
        }
        // The list holds two items, the two ETC places; the HOME place is not in it.
        assertEquals("received: " + server.received(), 2, list.getAdapter().getItemCount());
        // The home row shows the HOME place's full address.
        assertEquals("12 Yeon-dong, Jeju", favourites.<TextView>findViewById(R.id.tvHomeAddress).getText().toString());
        // no office kept: the row asks for one
        assertEquals(favourites.getString(R.string.taxi_favorites_list_business_hint),
                favourites.<TextView>findViewById(R.id.tvBusinessAddress).getText().toString());
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        View first = list.getLayoutManager().findViewByPosition(0);
        // Row 0 is the first ETC place in the order seeded, with its name and full address in
        // separate views.
        assertEquals("Jeju Airport", ((TextView) first.findViewById(R.id.tvBuildingName)).getText().toString());
        assertEquals("2 Gonghang-ro, Jeju", ((TextView) first.findViewById(R.id.tvAddressFull)).getText().toString());
        // With places kept, the empty-favourites layout stays gone.
        assertEquals(View.GONE, favourites.findViewById(R.id.layoutEmptyFavorites).getVisibility());

        // another place is added from the search screen
        favourites.findViewById(R.id.tvFavoritesAdd).performClick();
        Intent search = shadowOf(favourites).getNextStartedActivity();
        assertEquals("kr.co.norsano.screen.taxi.favorites.TaxiFavoritesSearchActivity", search.getComponent().getClassName());
        // The search is opened for the ETC type, the type of places this list adds.
        assertEquals(kr.co.norsano.enums.mas.FavoritesType.ETC, search.getSerializableExtra("taxi_favorites_type"));
    }

    @Test
    public void aPassengerWithoutFavouritePlacesIsOfferedToAddOne() throws Exception {
        kr.co.norsano.screen.taxi.favorites.TaxiFavoritesListActivity favourites = openTheFavourites();
        // The request the favourites screen sends to load places; the wait below first checks it
        // was sent.
        String asked = "POST /mas/passengers/favoriteAddr/list";
        for (int i = 0; i < 400 && !server.received().contains(asked); i++) LoginJobsTest.idle(50);
        View empty = favourites.findViewById(R.id.layoutEmptyFavorites);
        View add = favourites.findViewById(R.id.tvFavoritesAdd);
        // both start shown: the reply hides the add text as it shows the empty layout
        for (int i = 0; i < 400 && (empty.getVisibility() != View.VISIBLE || add.getVisibility() != View.GONE); i++) LoginJobsTest.idle(50);

        assertEquals("received: " + server.received(), View.VISIBLE, empty.getVisibility());
        assertEquals(View.GONE, favourites.findViewById(R.id.tvFavoritesAdd).getVisibility());
        // With no HOME place kept, the home row shows the hint string rather than an address.
        assertEquals(favourites.getString(R.string.taxi_favorites_list_home_hint),
                favourites.<TextView>findViewById(R.id.tvHomeAddress).getText().toString());
    }

    @Test
    public void theTermsListShowsThePassengersTermsAndOpensOne() throws Exception {
        TaxiNavigator.INSTANCE.openMenuPolicy(caller);
        Intent opened = shadowOf(caller).getNextStartedActivity();
        TaxiMenuPolicyActivity terms = Robolectric.buildActivity(TaxiMenuPolicyActivity.class, opened).setup().get();

        // The list is filled from the server's answer, so the adapter may be null at first.
        RecyclerView list = terms.findViewById(R.id.recyclerView);
        // the service's terms (the privacy notice, sent with them, listed once under its own title), then the footer
        for (int i = 0; i < 400 && (list.getAdapter() == null || list.getAdapter().getItemCount() < 4); i++) {
            LoginJobsTest.idle(50);
        }
        // Four items in all: three terms followed by the footer, per the count the loop waited
        // for.
        assertEquals("received: " + server.received(), 4, list.getAdapter().getItemCount());
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        View first = list.getLayoutManager().findViewByPosition(0);
        // Row 0 carries a section title above the term's name; row 1 has a name only, checked
        // below.
        assertEquals(terms.getString(R.string.taxi_policy_map_title), ((TextView) first.findViewById(R.id.tvTitle)).getText().toString());
        assertEquals("Taxi service terms", ((TextView) first.findViewById(R.id.tvName)).getText().toString());
        assertEquals("Location information terms",
                ((TextView) list.getLayoutManager().findViewByPosition(1).findViewById(R.id.tvName)).getText().toString());
        // Row 2, the privacy notice, gets its own section title.
        View privacy = list.getLayoutManager().findViewByPosition(2);
        assertEquals(terms.getString(R.string.taxi_policy_privacy_title), ((TextView) privacy.findViewById(R.id.tvTitle)).getText().toString());
        assertEquals("Privacy notice", ((TextView) privacy.findViewById(R.id.tvName)).getText().toString());

        // a term opens in the detail screen
        first.findViewById(R.id.layoutContents).performClick();
        Intent detail = shadowOf(terms).getNextStartedActivity();
        assertEquals("kr.co.norsano.screen.taxi.policy.TaxiPolicyDetailActivity", detail.getComponent().getClassName());
        kr.co.norsano.data.mas.DriverTCInfoData term =
                (kr.co.norsano.data.mas.DriverTCInfoData) detail.getSerializableExtra("POLICY_DATA");
        // The term handed on carries the server's content id and its page URL.
        assertEquals("TC-101", term.getTcContentId());
        assertEquals("https://terms.taxi.stand-in/TC-101.html", term.getUrl());
    }

    /** A term as the terms list hands it on (the server's fields). */
    private static kr.co.norsano.data.mas.DriverTCInfoData aTerm(String contentId, String definitionId, String name,
            String actionType) {
        kr.co.norsano.data.mas.DriverTCInfoData term = new kr.co.norsano.data.mas.DriverTCInfoData();
        term.setTcContentId(contentId);
        term.setTcDefinitionId(definitionId);
        term.setName(name);
        term.setUrl("https://terms.taxi.stand-in/" + contentId + ".html");
        term.setTcActionType(actionType);
        // Every term built here is marked as agreed.
        term.setAgree(true);
        return term;
    }

    @Test
    public void aTermShowsItsPageAndThePrivacyNoticeItsNewestVersionFromTheServer() throws Exception {
        // The two flags are both false here; for this term, with action type NONE, the button row
        // is then gone.
        TaxiNavigator.INSTANCE.openPolicyDetailWithStatus(caller, aTerm("TC-101", "TD-101", "Taxi service terms", "NONE"), false, false);
        kr.co.norsano.screen.taxi.policy.TaxiPolicyDetailActivity term = Robolectric.buildActivity(
                kr.co.norsano.screen.taxi.policy.TaxiPolicyDetailActivity.class, shadowOf(caller).getNextStartedActivity()).setup().get();
        assertEquals("Taxi service terms", term.<TextView>findViewById(R.id.tvMenuTitle).getText().toString());
        // The detail screen loads the term's URL into its WebView; the shadow records the last URL
        // loaded.
        assertEquals("https://terms.taxi.stand-in/TC-101.html",
                shadowOf((android.webkit.WebView) term.findViewById(R.id.webView)).getLastLoadedUrl());
        assertEquals(View.GONE, term.findViewById(R.id.layoutButton).getVisibility());

        // the privacy notice comes in versions the server lists; the newest is shown first
        TaxiNavigator.INSTANCE.openPolicyDetailWithStatus(caller, aTerm("TC-103", "TD-103", "Privacy notice", "PY"), false, false);
        kr.co.norsano.screen.taxi.policy.TaxiPolicyDetailActivity privacy = Robolectric.buildActivity(
                kr.co.norsano.screen.taxi.policy.TaxiPolicyDetailActivity.class, shadowOf(caller).getNextStartedActivity()).setup().get();
        android.widget.Spinner versions = privacy.findViewById(R.id.spPolicyUpdateDate);
        // Waits until the spinner's adapter holds at least two versions.
        for (int i = 0; i < 400 && (versions.getAdapter() == null || versions.getAdapter().getCount() < 2); i++) {
            LoginJobsTest.idle(50);
        }
        assertEquals("received: " + server.received(), 2, versions.getAdapter().getCount());
        assertEquals(View.VISIBLE, versions.getVisibility());
        // Item 0 is version 2, the newest, with its own page URL, so versions are listed newest
        // first.
        assertEquals(2, ((kr.co.norsano.data.mas.DriverTCVersionInfoData) versions.getAdapter().getItem(0)).getVersion());
        assertEquals("https://terms.taxi.stand-in/TC-103-v2.html",
                ((kr.co.norsano.data.mas.DriverTCVersionInfoData) versions.getAdapter().getItem(0)).getUrl());
    }

    @Test
    public void theTaxiMenuShowsTheAreasBannersAndOpensTheRideHistoryOfTheArea() throws Exception {
        ServicePolicyEntityData policy = new ServicePolicyEntityData();
        policy.setKaId(KA_ID);
        TaxiNavigator.INSTANCE.openMenu(caller, policy);
        Intent opened = shadowOf(caller).getNextStartedActivity();
        TaxiMenuActivity menu = Robolectric.buildActivity(TaxiMenuActivity.class, opened).setup().get();

        // the taxi server's two menu banners of the area
        View banners = menu.findViewById(R.id.layoutBanner);
        TextView count = menu.findViewById(R.id.tvBannerCount);
        // The banner counter ends with the slash string followed by the total, so a counter ending
        // in it shows two banners.
        String ofTwo = menu.getString(R.string.slash) + "2";
        for (int i = 0; i < 400 && !count.getText().toString().endsWith(ofTwo); i++) LoginJobsTest.idle(50);
        // The message lists received and unanswered requests, since the banners need a server
        // answer.
        assertTrue("received: " + server.received() + "; unanswered: " + server.unanswered(),
                count.getText().toString().endsWith(ofTwo));
        assertEquals(View.VISIBLE, banners.getVisibility());

        // The history row starts the ride history screen from the menu, with the menu's affiliate
        // id as the KA_ID extra.
        menu.findViewById(R.id.layoutHistory).performClick();
        Intent history = shadowOf(menu).getNextStartedActivity();
        assertEquals(TaxiHistoryActivity.class.getName(), history.getComponent().getClassName());
        assertEquals(KA_ID, history.getStringExtra("KA_ID"));
    }

    @Test
    public void theMainPopupIsRecordedAsShownAndCanBeHiddenForThreeDays() throws Exception {
        // the taxi server's popups of the area, as the main screen reads them
        com.fasterxml.jackson.databind.ObjectMapper json = new com.fasterxml.jackson.databind.ObjectMapper();
        java.util.List<Object> popups = new java.util.ArrayList<>();
        popups.add(json.readValue("{\"mainPopupId\":801,\"content\":\"https://popups.taxi.stand-in/801.png\","
                + "\"actionType\":\"APP_LINK\",\"actionValue\":\"93\",\"contentType\":\"IMAGE\"}",
                kr.co.norsano.data.jackson.TaxiNoticePopupData.class));
        popups.add(json.readValue("{\"mainPopupId\":802,\"content\":\"https://popups.taxi.stand-in/802.png\","
                + "\"actionType\":\"URL\",\"actionValue\":\"https://taxi.stand-in/event\",\"contentType\":\"IMAGE\"}",
                kr.co.norsano.data.jackson.TaxiNoticePopupData.class));
        // The popups and the affiliate id go to the popup screen through the Intent.
        TaxiNavigator.INSTANCE.openMainPopup(caller, popups, KA_ID);
        Intent opened = shadowOf(caller).getNextStartedActivity();
        TaxiMainPopupActivity popup = Robolectric.buildActivity(TaxiMainPopupActivity.class, opened).setup().get();

        String userId = server.state().userByLoginId("taxi01").userId;
        TaxiRoutes taxi = TaxiRoutes.of(server);
        // The screen tells the server that popup 801, the first one, has been shown; the loop
        // waits for that record.
        for (int i = 0; i < 400 && !taxi.popupShown(userId, "801"); i++) LoginJobsTest.idle(50);
        assertTrue("unanswered: " + server.unanswered(), taxi.popupShown(userId, "801"));

        // "do not show again": the area's popups stay hidden for three days
        popup.findViewById(R.id.btnNegative).performClick();
        assertTrue(popup.isFinishing());
        android.content.SharedPreferences prefs = RuntimeEnvironment.getApplication()
                .getSharedPreferences("pref.taxi", Context.MODE_PRIVATE);
        // String.valueOf turns a missing entry into "null", so the assertions below fail with a
        // readable message rather than throwing.
        String hidden = String.valueOf(prefs.getAll().get("key.taxi.main.popup"));
        // The stored value holds the hide-until date, today plus three days in ISO form as
        // LocalDate.toString gives it.
        assertTrue(hidden, hidden.contains(java.time.LocalDate.now().plusDays(3).toString()));
        // The same value names the affiliate id and both popup ids, so every popup of this area is
        // hidden.
        assertTrue(hidden, hidden.contains(KA_ID) && hidden.contains("801") && hidden.contains("802"));
    }

    @Test
    public void theTaxiEventsOfferTheChallengeOpenForApplyingNowAndThePassengerTakesItOn() throws Exception {
        // Sets the user's real name on the server, which the apply screen later shows in its
        // greeting.
        server.state().userByLoginId("taxi01").realName = "Hong Gildong";
        // An empty string is passed as the second argument; the events screen loads its challenges
        // from the server.
        TaxiNavigator.INSTANCE.openEvent(caller, "");
        Intent opened = shadowOf(caller).getNextStartedActivity();
        kr.co.norsano.screen.taxi.event.TaxiEventActivity events = Robolectric.buildActivity(
                kr.co.norsano.screen.taxi.event.TaxiEventActivity.class, opened).setup().get();

        View challenge = events.findViewById(R.id.layoutChallenge);
        TextView name = events.findViewById(R.id.tvChallengeName);
        // The expected text is the apply string formatted with the challenge's name, shown only
        // for a challenge open for applying.
        String open = events.getString(R.string.taxi_event_challenge_apply, "Ten rides in December");
        for (int i = 0; i < 400 && !open.contentEquals(name.getText()); i++) LoginJobsTest.idle(50);
        assertEquals("unanswered: " + server.unanswered(), open, name.getText().toString());
        assertEquals(View.VISIBLE, challenge.getVisibility());

        // Clicking the challenge starts the apply screen, with the challenge passed as an extra.
        challenge.performClick();
        Intent apply = shadowOf(events).getNextStartedActivity();
        assertEquals("kr.co.norsano.screen.taxi.event.TaxiChallengeApplyActivity", apply.getComponent().getClassName());
        boolean carriesTheChallenge = false;
        // Scans all extras for a ChallengeInfoEntityData instead of relying on a key; the flag
        // proves one was found.
        for (String key : apply.getExtras().keySet()) {
            Object value = apply.getExtras().get(key);
            if (value instanceof kr.co.norsano.data.mas.ChallengeInfoEntityData) {
                // The challenge handed on is the server's challenge 41.
                assertEquals(41, ((kr.co.norsano.data.mas.ChallengeInfoEntityData) value).getChallengeId());
                carriesTheChallenge = true;
            }
        }
        assertTrue(carriesTheChallenge);

        // the passenger takes it on with the goal of 10 rides
        kr.co.norsano.screen.taxi.event.TaxiChallengeApplyActivity take = Robolectric.buildActivity(
                kr.co.norsano.screen.taxi.event.TaxiChallengeApplyActivity.class, apply).setup().get();
        // the screen greets the passenger by the name in the user's details, which come in beside the goals
        // (left in flight, they would land in the next test and leave this user cached for its taxi calls)
        TextView greeting = take.findViewById(R.id.tvContent);
        // Waiting for the greeting also waits for the user's details request to finish within this
        // test.
        String named = take.getString(R.string.taxi_challenge_apply_content, "Hong Gildong");
        for (int i = 0; i < 400 && !named.contentEquals(greeting.getText()); i++) LoginJobsTest.idle(50);
        assertEquals("unanswered: " + server.unanswered(), named, greeting.getText().toString());
        RecyclerView goals = take.findViewById(R.id.recyclerView);
        // The goals came in with the challenge; there are two to choose from.
        assertEquals(2, goals.getAdapter().getItemCount());
        goals.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        goals.layout(0, 0, 1080, 4000);
        // Picks row 1 of the goals; the server then records the goal as 10.
        goals.getLayoutManager().findViewByPosition(1).findViewById(R.id.layoutPreference).performClick();
        // Confirm sends the chosen goal to the server and finishes the screen once it is answered.
        take.findViewById(R.id.btnConfirm).performClick();
        String userId = server.state().userByLoginId("taxi01").userId;
        for (int i = 0; i < 400 && !take.isFinishing(); i++) LoginJobsTest.idle(50);
        assertTrue("unanswered: " + server.unanswered(), take.isFinishing());
        // The server's challenge 41 for this user now holds the goal 10.
        assertEquals("10", TaxiRoutes.of(server).challengeGoal(userId, 41));
        // On finishing, the apply screen starts the finish screen, popped from the apply screen's
        // shadow.
        Intent finished = shadowOf(take).getNextStartedActivity();
        assertEquals("kr.co.norsano.screen.taxi.event.TaxiChallengeFinishActivity", finished.getComponent().getClassName());
    }
}
