/*
 * Drives the taxi screens end to end under Robolectric against a shared StandInServer. Each test
 * seeds call, challenge, favourite-place or survey state through TaxiRoutes, opens a screen
 * through TaxiNavigator as the app would, then taps views and asserts both the text shown and the
 * fields the server ends up holding. Screens load asynchronously, so nearly every check follows a
 * bounded polling loop of up to 400 rounds of LoginJobsTest.idle(50), and failure messages carry
 * server.received() or server.unanswered() to show which requests came in. The @Before method must
 * run first: it signs in, resets TaxiNavigator's tap guard and binds the taxi routes and user id
 * that every helper uses. Screens are chained by reading the Intent a screen started from its
 * shadow and building the next activity from it, or by feeding a result back with receiveResult.
 */
package kr.co.norsano.screen.taxi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.screen.member.LoginJobsTest;
import com.dorletec.konamoney.standin.MapRoutes;
import com.dorletec.konamoney.standin.StandInServer;
import com.dorletec.konamoney.standin.TaxiRoutes;
import com.dorletec.konamoney.util.MaskingUtil;

import java.time.Duration;

import kr.co.norsano.data.mas.ServicePolicyEntityData;
import kr.co.norsano.screen.taxi.event.TaxiSurveyActivity;
import kr.co.norsano.util.TaxiNavigator;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * A ride of a signed-in passenger after its taxi came, against the stand-in's taxi server
 * (TaxiRoutes): riding shows the driver, the car and the meter the server reports and moves on
 * when the passenger gets off; the arrival screen shows the ride, closes it on the server and
 * sends the passenger's rating of the driver.
 */
@RunWith(RobolectricTestRunner.class)
public class TaxiRideJobsTest {

    /**
     * Passed wherever a ServicePolicyEntityData or the history opener needs a key id; no assertion
     * depends on its value.
     */
    private static final String KA_ID = "000000000000000";

    /**
     * Shared across tests, so the state seeded below lives on the same server the screens under
     * test call.
     */
    private StandInServer server;
    private TaxiRoutes taxi;
    /**
     * Id of the account with login id taxi01, which the helpers attach each seeded call,
     * challenge, favourite place and survey answer to.
     */
    private String userId;
    /**
     * The activity every TaxiNavigator opener starts from; its shadow hands back the Intent each
     * opener started.
     */
    private Activity caller;

    @Before
    public void signedInOnADeviceWithLocation() throws Exception {
        // Must precede the taxi routes: TaxiJobsTest signs the taxi user in on this server, and
        // TaxiRoutes.of and userByLoginId read the same server.
        server = StandInServer.shared();
        caller = TaxiJobsTest.taxiUserOnADeviceWithLocation(server);
        // the guarded openers ignore a tap within 900 ms of the last one they let through (the
        // clock starts over with each test; the last tap's time stays in TaxiNavigator)
        java.lang.reflect.Field lastTap = TaxiNavigator.class.getDeclaredField("lastClickTime");
        // The field is private, so it has to be made accessible before it can be written.
        lastTap.setAccessible(true);
        // A null target works because the field is static; with 0 the first guarded opener call in
        // each test is always let through.
        lastTap.setLong(null, 0L);
        taxi = TaxiRoutes.of(server);
        userId = server.state().userByLoginId("taxi01").userId;
    }

    /**
     * Fails with ClassCastException if the id is not a TextView, and with NullPointerException if
     * the screen lacks that id.
     */
    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** A call from Jeju City Hall to Jeju Airport that Driver Kim (12GA3456) took and the passenger boarded. */
    private TaxiRoutes.Ride aRideUnderWay() {
        // The coordinates are written into the ride's fields after the call is made, so later
        // answers about this call carry them; the passenger point is the same one the
        // police-report test registers a building for.
        TaxiRoutes.Ride ride = taxi.calledRide(userId, "Jeju City Hall", "Jeju Airport");
        ride.fields.addProperty("passengerLatitude", 33.4996);
        ride.fields.addProperty("passengerLongitude", 126.5312);
        ride.fields.addProperty("destLatitude", 33.5104);
        ride.fields.addProperty("destLongitude", 126.4914);
        // Dispatch comes before pickUp so the call reaches the riding state through the taken
        // state, as the riding and arrival screens expect.
        taxi.dispatch(ride.callId(), "Driver Kim", "12GA3456");
        taxi.pickUp(ride.callId());
        return ride;
    }

    @Test
    public void aRideUnderWayShowsItsTaxiAndMeterAndMovesOnWhenThePassengerGetsOff() throws Exception {
        TaxiRoutes.Ride ride = aRideUnderWay();
        // 8700 is the meter the server reports; the screen is expected to show it grouped as
        // "8,700" inside the realtime-fee string.
        taxi.meter(ride.callId(), 8700);
        ServicePolicyEntityData policy = new ServicePolicyEntityData();
        policy.setKaId(KA_ID);

        TaxiNavigator.INSTANCE.openGo(caller, ride.callId(), policy);
        // The opener starts the activity rather than building it, so the Intent is taken from the
        // caller's shadow and used to build the riding screen with the same extras.
        Intent opened = shadowOf(caller).getNextStartedActivity();
        assertEquals(TaxiGoActivity.class.getName(), opened.getComponent().getClassName());
        ActivityController<TaxiGoActivity> controller = Robolectric.buildActivity(TaxiGoActivity.class, opened).setup();
        TaxiGoActivity go = controller.get();

        String meter = go.getString(R.string.taxi_go_realtime_fee, "8,700");
        // Each round waits on the server and also advances the paused main looper by 100 ms, so
        // timers the screen posts on the main thread get to run; the loop stops as soon as the fee
        // text matches.
        for (int i = 0; i < 400 && !text(go, R.id.tvRealTimeFee).equals(meter); i++) {
            LoginJobsTest.idle(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertEquals("received: " + server.received(), meter, text(go, R.id.tvRealTimeFee));
        assertEquals("12GA3456", text(go, R.id.tvCarNumber));
        // The driver name is compared in its masked form, so the test follows whatever MaskingUtil
        // does to it rather than a fixed string.
        assertEquals(MaskingUtil.INSTANCE.maskName("Driver Kim") + " " + go.getString(R.string.taxi_coming_driver),
                text(go, R.id.tvDriverName));
        assertEquals(go.getString(R.string.taxi_go_pay_notice_contact), text(go, R.id.tvPaymentMessage));

        // the screen re-reads the call's state on resuming once its driver's first location is in
        // (isCallInfoLoaded); the meter may have come with the route's location before that
        java.lang.reflect.Field loaded = TaxiGoActivity.class.getDeclaredField("isCallInfoLoaded");
        // The flag is private; reading it is the only way to know when a resume will trigger the
        // re-read.
        loaded.setAccessible(true);
        // Without this wait, the pause and resume below could come before the flag is set and the
        // drop would go unnoticed.
        for (int i = 0; i < 400 && !loaded.getBoolean(go); i++) LoginJobsTest.idle(50);
        assertTrue("the driver's first location did not come in; received: " + server.received(), loaded.getBoolean(go));

        // the passenger gets off; back on the screen, it reads the call's state and moves on
        taxi.drop(ride.callId(), 15300);
        controller.pause().resume();
        // Waits for the next started activity; a null result means the screen never moved on.
        Intent arrived = TaxiJobsTest.awaitStarted(go);
        assertNotNull("the riding screen did not move on; received: " + server.received(), arrived);
        assertEquals(TaxiArrivedActivity.class.getName(), arrived.getComponent().getClassName());
        assertEquals(ride.callId(), arrived.getStringExtra("taxi_call_id"));
        // Moving on also finishes the riding screen, so going back does not return to a ride that
        // ended.
        assertTrue(go.isFinishing());
    }

    @Test
    public void theArrivalShowsTheRideClosesItOnTheServerAndSendsTheRating() throws Exception {
        TaxiRoutes.Ride ride = aRideUnderWay();
        // The ride is dropped before the arrival screen opens, so the screen starts from the state
        // the riding screen would leave it in.
        taxi.drop(ride.callId(), 15300);

        TaxiNavigator.INSTANCE.openArrived(caller, ride.callId());
        Intent opened = shadowOf(caller).getNextStartedActivity();
        // Built straight from the opener's Intent, so the screen reads the call id the same way it
        // would in the app.
        TaxiArrivedActivity arrived = Robolectric.buildActivity(TaxiArrivedActivity.class, opened).setup().get();

        // The car number is the last field to arrive; waiting on it means the ride's details have
        // loaded.
        for (int i = 0; i < 400 && !"12GA3456".equals(text(arrived, R.id.tvCarNumber)); i++) LoginJobsTest.idle(50);
        assertEquals("received: " + server.received(), "12GA3456", text(arrived, R.id.tvCarNumber));
        assertEquals("Jeju City Hall", text(arrived, R.id.tvStartAddress));
        assertEquals("Jeju Airport", text(arrived, R.id.tvEndAddress));
        assertEquals(arrived.getString(R.string.taxi_assessment_driver, MaskingUtil.INSTANCE.maskName("Driver Kim")),
                text(arrived, R.id.tvDriverName));
        assertEquals(arrived.getString(R.string.taxi_arrived_pay_contact), text(arrived, R.id.tvPayType));
        // the screen closes the ride on the server
        for (int i = 0; i < 400 && !"FINISHED".equals(ride.status()); i++) LoginJobsTest.idle(50);
        assertEquals("FINISHED", ride.status());

        // the server's rating items are offered; the passenger likes the driver for being kind
        android.view.ViewGroup likes = arrived.findViewById(R.id.layoutLike);
        // At least three rating items must be laid in before a tap on the like icon can pick among
        // them.
        for (int i = 0; i < 400 && likes.getChildCount() < 3; i++) LoginJobsTest.idle(50);
        arrived.findViewById(R.id.ivLike).performClick();
        android.view.View kind = null;
        // The kind-driver item is found by its label, so the test does not depend on the order the
        // server lists items in.
        for (int i = 0; i < likes.getChildCount(); i++) {
            android.view.View item = likes.getChildAt(i);
            TextView name = item.findViewById(R.id.tvItem);
            if (name != null && "Kind driver".contentEquals(name.getText())) kind = item;
        }
        assertNotNull(kind);
        kind.findViewById(R.id.layoutItem).performClick();
        arrived.findViewById(R.id.btnConfirm).performClick();
        for (int i = 0; i < 400 && !arrived.isFinishing(); i++) LoginJobsTest.idle(50);
        assertTrue("unanswered: " + server.unanswered(), arrived.isFinishing());
        assertEquals("POSITIVE", ride.fields.get("driverAssessment").getAsString());
        // The details are stored as a JSON array of the chosen items' ids; with one item picked
        // the array holds exactly the one id.
        assertEquals("[1]", ride.fields.get("driverAssessmentDetails").toString());
    }

    /** A ride the passenger took and closed: picked up, dropped paying on site, finished. */
    @Test
    public void aPoliceReportFromTheRideTextsTheTaxiAndWhereItIsNowTo112() throws Exception {
        TaxiRoutes.Ride ride = aRideUnderWay();
        // Registers a building at the passenger's coordinates, so the place lookup the report
        // makes resolves to an address the SMS body can be checked against.
        MapRoutes.of(server).knowBuilding(33.4996, 126.5312, "Jeju-do", "Jeju-si", "Jungang-ro", "1", "");
        ServicePolicyEntityData policy = new ServicePolicyEntityData();
        policy.setKaId(KA_ID);
        TaxiNavigator.INSTANCE.openGo(caller, ride.callId(), policy);
        TaxiGoActivity go = Robolectric.buildActivity(TaxiGoActivity.class, shadowOf(caller).getNextStartedActivity()).setup().get();
        // Waits for the car number, which shows the call's details have loaded before the report
        // button is tapped.
        for (int i = 0; i < 400 && !text(go, R.id.tvCarNumber).equals("12GA3456"); i++) {
            LoginJobsTest.idle(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }

        go.findViewById(R.id.tvPoliceReport).performClick();
        // Runs the main looper so the fragment transaction that shows the report dialog is
        // committed before it is looked up by tag.
        shadowOf(Looper.getMainLooper()).idle();
        androidx.fragment.app.DialogFragment report = (androidx.fragment.app.DialogFragment)
                go.getSupportFragmentManager().findFragmentByTag("TaxiPoliceReportDialog");
        // The first report type is the one the server is expected to record as VIOLENCE.
        report.requireView().findViewById(R.id.layoutType1).performClick();
        report.requireView().findViewById(R.id.btnSMS).performClick();
        // The SMS Intent is started from the riding screen, not from the dialog, so it is awaited
        // on that screen.
        Intent sms = TaxiJobsTest.awaitStarted(go);
        assertNotNull("no text to 112; unanswered: " + server.unanswered(), sms);
        assertEquals("sms:112", sms.getDataString());
        String body = sms.getStringExtra("sms_body");
        // The expected address is the registered building's parts joined by spaces, wrapped in the
        // report message's fifth string.
        assertTrue(body, body.contains(go.getString(R.string.taxi_dialog_police_report_sms_5, "Jeju-do Jeju-si Jungang-ro 1")));
        // The body must also carry the ride's share address built from its call id.
        assertTrue(body, body.contains("https://share.example/" + ride.callId()));
        // Sending the text also records the report type on the server's copy of the call.
        assertEquals("VIOLENCE", ride.fields.get("reportType").getAsString());
    }

    private TaxiRoutes.Ride aFinishedRide() {
        TaxiRoutes.Ride ride = aRideUnderWay();
        // The fare of 15300 is dropped first so the ride has a final fare before it is marked
        // finished.
        taxi.drop(ride.callId(), 15300);
        // The status is written straight into the server's fields, skipping the arrival screen, so
        // history tests start from a closed ride.
        ride.fields.addProperty("status", "FINISHED");
        // The service name set here is what the detail screen is expected to show as the driving
        // type.
        ride.fields.addProperty("serviceInfoName", "Kona taxi");
        return ride;
    }

    /** The history as the taxi main screen opens it, with its first ride tapped: the detail screen. */
    private TaxiHistoryDetailActivity openTheFirstRideOfTheHistory() throws Exception {
        // Opens the history the way the taxi main screen does; the history lists the server's
        // rides, and the finished ride is its first one.
        TaxiNavigator.INSTANCE.openHistory(caller, KA_ID);
        TaxiHistoryActivity history = Robolectric.buildActivity(TaxiHistoryActivity.class,
                shadowOf(caller).getNextStartedActivity()).setup().get();
        androidx.recyclerview.widget.RecyclerView list = history.findViewById(R.id.rvHistory);
        // Waits until the adapter exists and holds at least one ride; either may still be missing
        // right after setup.
        for (int i = 0; i < 400 && (list.getAdapter() == null || list.getAdapter().getItemCount() < 1); i++) {
            LoginJobsTest.idle(50);
        }
        // findViewByPosition only returns rows that have been laid out, so the list is measured
        // and laid out at a fixed 1080 by 4000 px to make the first row exist before it is tapped.
        list.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(4000, android.view.View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        list.getLayoutManager().findViewByPosition(0).findViewById(R.id.layoutAll).performClick();
        // The row tap starts the detail screen from the history activity, so the Intent is read
        // from the history's shadow, not the caller's.
        Intent detail = shadowOf(history).getNextStartedActivity();
        assertNotNull("received: " + server.received(), detail);
        assertEquals(TaxiHistoryDetailActivity.class.getName(), detail.getComponent().getClassName());
        // Returning the built detail screen lets both history tests start from the same ride
        // detail.
        return Robolectric.buildActivity(TaxiHistoryDetailActivity.class, detail).setup().get();
    }

    @Test
    public void aRideOfTheHistoryShowsItsDetailAndTheRouteItsTaxiDrove() throws Exception {
        TaxiRoutes.Ride ride = aFinishedRide();

        TaxiHistoryDetailActivity detail = openTheFirstRideOfTheHistory();

        assertEquals("Jeju City Hall", text(detail, R.id.tvStartAddress));
        assertEquals("Jeju Airport", text(detail, R.id.tvEndAddress));
        assertEquals("Kona taxi", text(detail, R.id.tvDrivingType));
        assertEquals(MaskingUtil.INSTANCE.maskName("Driver Kim"), text(detail, R.id.tvDriverName));
        // a ride not rated yet, within its time, may still be rated
        assertEquals(android.view.View.VISIBLE, detail.findViewById(R.id.layoutAssessment).getVisibility());
        // The detail screen asks the server for the route the taxi drove; the request line is
        // matched by method and path.
        String asked = "POST /mas/calls/tracking/drivingRoute";
        for (int i = 0; i < 400 && !server.received().contains(asked); i++) LoginJobsTest.idle(50);
        assertTrue("received: " + server.received(), server.received().contains(asked));
        // No request may be left without an answer, which also covers the route request matched
        // above.
        assertTrue(server.unanswered().isEmpty());
    }

    @Test
    public void aRideRatedFromItsHistoryDetailSendsTheRatingWithItsReasonsAndComment() throws Exception {
        TaxiRoutes.Ride ride = aFinishedRide();
        TaxiHistoryDetailActivity detail = openTheFirstRideOfTheHistory();

        detail.findViewById(R.id.tvAssessment).performClick();
        Intent opened = shadowOf(detail).getNextStartedActivity();
        assertEquals(TaxiAssessmentActivity.class.getName(), opened.getComponent().getClassName());
        // The rating screen receives the call id under its own extra key, not taxi_call_id.
        assertEquals(ride.callId(), opened.getStringExtra("taxi_assessment_call_id"));
        TaxiAssessmentActivity rate = Robolectric.buildActivity(TaxiAssessmentActivity.class, opened).setup().get();
        for (int i = 0; i < 400 && !"12GA3456".equals(text(rate, R.id.tvCarNumber)); i++) LoginJobsTest.idle(50);
        assertEquals("unanswered: " + server.unanswered(), "12GA3456", text(rate, R.id.tvCarNumber));

        // an unkind driver who drove the long way round
        android.view.ViewGroup reasons = rate.findViewById(R.id.layoutFlow);
        // At least four reasons must be laid in before the dislike tap can pick two of them by
        // label.
        for (int i = 0; i < 400 && reasons.getChildCount() < 4; i++) LoginJobsTest.idle(50);
        rate.findViewById(R.id.ivUnlike).performClick();
        for (int i = 0; i < reasons.getChildCount(); i++) {
            android.view.View item = reasons.getChildAt(i);
            TextView name = item.findViewById(R.id.tvItem);
            // Both reasons are matched by their labels, so their order in the layout does not
            // matter.
            if (name != null && ("Unkind driver".contentEquals(name.getText()) || "Long way round".contentEquals(name.getText()))) {
                item.findViewById(R.id.layoutItem).performClick();
            }
        }
        ((TextView) rate.findViewById(R.id.etUnlike)).setText("Took the coast road");
        rate.findViewById(R.id.btnConfirm).performClick();
        for (int i = 0; i < 400 && !rate.isFinishing(); i++) LoginJobsTest.idle(50);

        assertTrue("unanswered: " + server.unanswered(), rate.isFinishing());
        // The rating screen finishes with RESULT_OK, so the detail screen that opened it gets a
        // successful result back.
        assertEquals(android.app.Activity.RESULT_OK, shadowOf(rate).getResultCode());
        assertEquals("NEGATIVE", ride.fields.get("driverAssessment").getAsString());
        com.google.gson.JsonArray sent = ride.fields.get("driverAssessmentDetails").getAsJsonArray();
        // Exactly two reasons are expected; contains is used because the order of the ids in the
        // array is not fixed.
        assertEquals(2, sent.size());
        assertTrue(sent.toString(), sent.contains(new com.google.gson.JsonPrimitive(11)));
        assertTrue(sent.toString(), sent.contains(new com.google.gson.JsonPrimitive(13)));
        assertEquals("Took the coast road", ride.fields.get("driverAssessmentContents").getAsString());
    }

    /** The cancel screen as the coming-taxi screen opens it for a call a taxi was dispatched to (no penalty). */
    private TaxiCallCancelActivity openTheCancelOfAComingTaxi(TaxiRoutes.Ride ride) {
        // Opens the cancel screen with a null third argument, as the coming-taxi screen does for a
        // call a taxi was dispatched to.
        TaxiNavigator.INSTANCE.openCallCancel(caller, ride.callId(), null);
        Intent opened = shadowOf(caller).getNextStartedActivity();
        assertEquals(TaxiCallCancelActivity.class.getName(), opened.getComponent().getClassName());
        return Robolectric.buildActivity(TaxiCallCancelActivity.class, opened).setup().get();
    }

    /** The reasons the cancel screen lists, laid out (waits for them). */
    private static androidx.recyclerview.widget.RecyclerView awaitTheReasons(TaxiCallCancelActivity cancel, int count)
            throws InterruptedException {
        androidx.recyclerview.widget.RecyclerView list = cancel.findViewById(R.id.recyclerView);
        // Waits until the adapter exists and holds the expected number of reasons, then asserts
        // the count is exact.
        for (int i = 0; i < 400 && (list.getAdapter() == null || list.getAdapter().getItemCount() < count); i++) {
            LoginJobsTest.idle(50);
        }
        assertEquals(count, list.getAdapter().getItemCount());
        // Lays the list out at a fixed size so findViewByPosition can return the reason rows for
        // tapping.
        list.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(4000, android.view.View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list;
    }

    @Test
    public void aComingTaxiCancelledWithAReasonIsCancelledOnTheServer() throws Exception {
        // The call is only dispatched, not picked up, so the cancel screen lists the reasons for a
        // taxi that is still coming.
        TaxiRoutes.Ride ride = taxi.calledRide(userId, "Jeju City Hall", "Jeju Airport");
        taxi.dispatch(ride.callId(), "Driver Kim", "12GA3456");
        TaxiCallCancelActivity cancel = openTheCancelOfAComingTaxi(ride);

        // the reasons for a call a taxi is coming for
        androidx.recyclerview.widget.RecyclerView list = awaitTheReasons(cancel, 3);
        // The second reason row is expected to be the plans-changed reason, which the server
        // records under reason id 22.
        android.view.View plans = list.getLayoutManager().findViewByPosition(1);
        assertEquals("Plans changed", ((TextView) plans.findViewById(R.id.tvName)).getText().toString());
        plans.findViewById(R.id.layoutNormal).performClick();
        cancel.findViewById(R.id.btnConfirm).performClick();

        for (int i = 0; i < 400 && !cancel.isFinishing(); i++) LoginJobsTest.idle(50);
        assertTrue("unanswered: " + server.unanswered(), cancel.isFinishing());
        // RESULT_OK tells the screen that opened the cancel screen that the cancel went through.
        assertEquals(Activity.RESULT_OK, shadowOf(cancel).getResultCode());
        // P_CANCELED is the server's status for a call the passenger cancelled.
        assertEquals("P_CANCELED", ride.status());
        assertEquals("22", ride.fields.get("cancelReasonId").getAsString());
    }

    @Test
    public void aCancelWithTheOtherReasonButNothingTypedIsNotSent() throws Exception {
        TaxiRoutes.Ride ride = taxi.calledRide(userId, "Jeju City Hall", "Jeju Airport");
        taxi.dispatch(ride.callId(), "Driver Kim", "12GA3456");
        TaxiCallCancelActivity cancel = openTheCancelOfAComingTaxi(ride);
        androidx.recyclerview.widget.RecyclerView list = awaitTheReasons(cancel, 3);

        // The third reason is the one that needs typed text; picking it without typing anything
        // leaves the request incomplete.
        list.getLayoutManager().findViewByPosition(2).findViewById(R.id.layoutNormal).performClick();
        // A short wait gives the screen time to update the confirm button after the pick.
        LoginJobsTest.idle(200);
        assertTrue(!cancel.findViewById(R.id.btnConfirm).isEnabled());
        cancel.findViewById(R.id.btnConfirm).performClick();
        // Waits long enough for a request to have reached the server had one been sent.
        LoginJobsTest.idle(500);

        assertTrue(!cancel.isFinishing());
        // ALLOCATED is the status dispatch left, so the call is unchanged on the server.
        assertEquals("ALLOCATED", ride.status());
        assertTrue(!server.received().contains("POST /mas/calls/cancelWithReason"));
    }

    @Test
    public void aCallTheDriverCancelledIsNoticedConfirmedAndComplainedOf() throws Exception {
        TaxiRoutes.Ride ride = taxi.calledRide(userId, "Jeju City Hall", "Jeju Airport");
        taxi.dispatch(ride.callId(), "Driver Kim", "12GA3456");
        // The driver cancels after dispatch, so the server's copy of the call carries the driver's
        // cancel.
        taxi.driverCancels(ride.callId());
        // the coming-taxi screen passes the call as the server reported it
        kr.co.norsano.data.mas.CallServiceEntityData call = new com.google.gson.Gson().fromJson(ride.fields,
                kr.co.norsano.data.mas.CallServiceEntityData.class);

        // The DRIVER type selects the driver-cancel layout, which the assertions below check is
        // shown.
        TaxiNavigator.INSTANCE.openCancelNotice(caller, TaxiCancelNoticeActivity.TYPE.DRIVER, call);
        Intent opened = shadowOf(caller).getNextStartedActivity();
        TaxiCancelNoticeActivity notice = Robolectric.buildActivity(TaxiCancelNoticeActivity.class, opened).setup().get();

        assertEquals(notice.getString(R.string.taxi_cancel_notice_driver_title), text(notice, R.id.tvTitle));
        assertEquals(android.view.View.VISIBLE, notice.findViewById(R.id.layoutDriverCancel).getVisibility());
        // the screen tells the server the passenger has seen the cancel
        for (int i = 0; i < 400 && !"Y".equals(ride.fields.get("confirmCancel").getAsString()); i++) LoginJobsTest.idle(50);
        assertEquals("unanswered: " + server.unanswered(), "Y", ride.fields.get("confirmCancel").getAsString());

        // the passenger complains of the driver's cancel
        notice.findViewById(R.id.layoutDriverCancel).performClick();
        // Waits for the confirmation dialog the complain tap opens; the positive button sends the
        // complaint.
        android.app.Dialog ask = LoginJobsTest.awaitDialog();
        ask.findViewById(R.id.btnPositive).performClick();
        for (int i = 0; i < 400 && !notice.isComplained(); i++) LoginJobsTest.idle(50);
        assertTrue("unanswered: " + server.unanswered(), notice.isComplained());
        // The server stamps a complaint time on the call once the complaint is received.
        assertNotNull(ride.fields.get("complainDatetime"));

        notice.findViewById(R.id.btnHome).performClick();
        // The home button finishes the notice screen.
        assertTrue(notice.isFinishing());
    }

    @Test
    public void theChallengeBoardOfAPassengerUnderWayStampsTheRidesTheServerCountedAndTheirBenefit() throws Exception {
        // The real name is set on the server's user, so the board greeting can be checked against
        // it.
        server.state().userByLoginId("taxi01").realName = "Hong Gildong";
        // Challenge 41 is taken with a goal of five rides; the two counted rides below carry fares
        // of 8700 and 12300.
        taxi.challengeTaken(userId, 41, 5);
        taxi.challengeRideCounted(userId, 41, 8700);
        taxi.challengeRideCounted(userId, 41, 12300);

        TaxiNavigator.INSTANCE.openEvent(caller, "");
        kr.co.norsano.screen.taxi.event.TaxiEventActivity events = Robolectric.buildActivity(
                kr.co.norsano.screen.taxi.event.TaxiEventActivity.class, shadowOf(caller).getNextStartedActivity()).setup().get();
        TextView boardName = events.findViewById(R.id.tvChallengeBoardName);
        String board = events.getString(R.string.taxi_event_challenge_board, "Ten rides in December");
        // The board entry shows once the passenger's challenge loads; its name is the challenge
        // name wrapped in the board string.
        for (int i = 0; i < 400 && !board.contentEquals(boardName.getText()); i++) LoginJobsTest.idle(50);
        assertEquals("unanswered: " + server.unanswered(), board, boardName.getText().toString());

        events.findViewById(R.id.layoutChallengeBoard).performClick();
        Intent opened = shadowOf(events).getNextStartedActivity();
        // The activity is compared by its class name string.
        assertEquals("kr.co.norsano.screen.taxi.event.TaxiChallengeBoardActivity", opened.getComponent().getClassName());
        kr.co.norsano.screen.taxi.event.TaxiChallengeBoardActivity stamps = Robolectric.buildActivity(
                kr.co.norsano.screen.taxi.event.TaxiChallengeBoardActivity.class, opened).setup().get();

        // two of the five stamps filled; the rides' average fare (10,500) and the benefit (2,100)
        assertEquals(stamps.getString(R.string.taxi_challenge_board_reward,
                        com.dorletec.konamoney.util.MoneyDateFormatter.formatWonInt(10500),
                        com.dorletec.konamoney.util.MoneyDateFormatter.formatWonInt(2100)),
                text(stamps, R.id.tvReward));
        android.view.View stamp6 = stamps.findViewById(R.id.ivStamp6);
        // With a goal of five, stamp slots past the fifth are hidden while the fifth stays
        // visible.
        assertEquals(android.view.View.GONE, stamp6.getVisibility());
        assertEquals(android.view.View.VISIBLE, stamps.findViewById(R.id.ivStamp5).getVisibility());
        // the passenger's name from the user's details, the most benefit from the challenge's terms
        String greeting = stamps.getString(R.string.taxi_challenge_board_content,
                server.state().userByLoginId("taxi01").realName);
        // 7000 is the most benefit from the challenge's terms, formatted with formatKoreanWon.
        String notice = stamps.getString(R.string.taxi_challenge_notice1,
                kr.co.norsano.util.TextFormatUtil.INSTANCE.formatKoreanWon(7000));
        // The greeting and the notice load separately, so the loop waits until both match.
        for (int i = 0; i < 400 && !(greeting.equals(text(stamps, R.id.tvContent))
                && notice.equals(text(stamps, R.id.tvNotice1))); i++) LoginJobsTest.idle(50);
        assertEquals("unanswered: " + server.unanswered(), greeting, text(stamps, R.id.tvContent));
        assertEquals(notice, text(stamps, R.id.tvNotice1));
    }

    @Test
    public void aPassengerWhoTookTheChallengeIsShownItsTermsAndTheRewardOfItsGoal() throws Exception {
        // The same challenge is taken with a goal of ten rides.
        taxi.challengeTaken(userId, 41, 10);

        TaxiNavigator.INSTANCE.openEvent(caller, "");
        kr.co.norsano.screen.taxi.event.TaxiEventActivity events = Robolectric.buildActivity(
                kr.co.norsano.screen.taxi.event.TaxiEventActivity.class, shadowOf(caller).getNextStartedActivity()).setup().get();
        TextView name = events.findViewById(R.id.tvChallengeName);
        // The entry still shows the applying string even though the challenge is taken already.
        String open = events.getString(R.string.taxi_event_challenge_apply, "Ten rides in December");
        for (int i = 0; i < 400 && !open.contentEquals(name.getText()); i++) LoginJobsTest.idle(50);
        assertEquals("unanswered: " + server.unanswered(), open, name.getText().toString());

        // taken already: the entry opens the challenge's terms, not the applying
        events.findViewById(R.id.layoutChallenge).performClick();
        Intent opened = shadowOf(events).getNextStartedActivity();
        assertEquals("kr.co.norsano.screen.taxi.event.TaxiChallengeFinishActivity", opened.getComponent().getClassName());
        kr.co.norsano.screen.taxi.event.TaxiChallengeFinishActivity finish = Robolectric.buildActivity(
                kr.co.norsano.screen.taxi.event.TaxiChallengeFinishActivity.class, opened).setup().get();

        // Today is taken in the Asia/Seoul zone; the challenge is expected to run from the day
        // before to 30 days after.
        java.time.LocalDate today = java.time.LocalDate.now(java.time.ZoneId.of("Asia/Seoul"));
        // The content string has a format slot filled with the goal of ten.
        assertEquals(String.format(finish.getString(R.string.taxi_challenge_finish_content), 10), text(finish, R.id.tvContent));
        // the days it runs, the goal of 10 rides, its reward (7000) and the most benefit
        assertEquals(String.format(finish.getString(R.string.taxi_challenge_finish_description),
                kr.co.norsano.util.DateTimeUtil.INSTANCE.formatDate(today.minusDays(1).toString()),
                kr.co.norsano.util.DateTimeUtil.INSTANCE.formatDate(today.plusDays(30).toString()),
                finish.getString(R.string.taxi_name), 10, 7000,
                kr.co.norsano.util.TextFormatUtil.INSTANCE.formatKoreanWon(7000)), text(finish, R.id.tvDescription));
        // The back button finishes the terms screen.
        finish.findViewById(R.id.btnBack).performClick();
        assertTrue(finish.isFinishing());
    }

    /**
     * Builds the address result a place search would return, with a full address and its
     * coordinates.
     */
    private static kr.co.norsano.data.taxi.TaxiAddressData place(String address, double latitude, double longitude) {
        kr.co.norsano.data.taxi.TaxiAddressData place = new kr.co.norsano.data.taxi.TaxiAddressData();
        place.setAddressFull(address);
        place.setLatitude(latitude);
        place.setLongitude(longitude);
        return place;
    }

    /**
     * The survey's place search as the survey opens it for where from: it lists the places the
     * passenger keeps but home; the tapped one is set on the map (the point screen, whose pick is
     * fed back) and handed back to the survey. Returns the search screen's result.
     */
    private Intent aKeptPlaceFromTheSearch(Intent opened) throws Exception {
        // The survey passes address type 2 when it opens the search for where from.
        assertEquals(2, opened.getIntExtra("taxi_address_type", 0));
        kr.co.norsano.screen.taxi.event.TaxiSurveySearchActivity search = Robolectric.buildActivity(
                kr.co.norsano.screen.taxi.event.TaxiSurveySearchActivity.class, opened).setup().get();
        androidx.recyclerview.widget.RecyclerView kept = search.findViewById(R.id.recyclerViewFavorites);
        // Only the non-home place is offered, so exactly one kept place is expected.
        for (int i = 0; i < 400 && kept.getAdapter().getItemCount() < 1; i++) LoginJobsTest.idle(50);
        assertEquals("unanswered: " + server.unanswered(), 1, kept.getAdapter().getItemCount());
        // Lays the kept-places list out at a fixed size so its first row can be found and tapped.
        kept.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(4000, android.view.View.MeasureSpec.EXACTLY));
        kept.layout(0, 0, 1080, 4000);
        android.view.View cityHall = kept.getLayoutManager().findViewByPosition(0);
        // The building name comes from the kept place's addrDetail, not from the name it was kept
        // under.
        assertEquals("Jeju City Hall", ((TextView) cityHall.findViewById(R.id.tvBuildingName)).getText().toString());
        assertEquals("6 Gwangyang 9-gil, Jeju", ((TextView) cityHall.findViewById(R.id.tvAddressFull)).getText().toString());

        cityHall.findViewById(R.id.layoutAddress).performClick();
        Intent point = shadowOf(search).getNextStartedActivity();
        assertEquals("kr.co.norsano.screen.taxi.event.TaxiSurveyPointActivity", point.getComponent().getClassName());
        // The point screen receives the tapped place as the start address of a
        // TaxiCallAddressData, with its full address and coordinates.
        kr.co.norsano.data.taxi.TaxiAddressData where = ((kr.co.norsano.data.taxi.TaxiCallAddressData)
                point.getSerializableExtra("taxi_call_address")).getStartAddress();
        assertEquals("6 Gwangyang 9-gil, Jeju", where.getAddressFull());
        assertEquals(33.4996, where.getLatitude(), 1e-9);
        // Feeding the point screen's pick back makes the search screen finish with RESULT_OK and
        // the picked place as its result.
        shadowOf(search).receiveResult(point, Activity.RESULT_OK, new Intent().putExtra("taxi_address", where));
        assertTrue(search.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(search).getResultCode());
        // The returned Intent is the result the survey gets back from the search screen.
        return shadowOf(search).getResultIntent();
    }

    @Test
    public void aSurveyAnsweredByAFirstTimePassengerIsKeptByTheServerAndRanksThePassenger() throws Exception {
        server.state().userByLoginId("taxi01").realName = "Hong Gildong";
        // the places the passenger keeps: the search offers the other places, not home
        taxi.favoritePlace(userId, "HOME", "Home", "12 Yeon-dong, Jeju", 33.4890, 126.4983);
        // The addrDetail set here is what the search list and the survey show as the place's
        // building name.
        taxi.favoritePlace(userId, "ETC", "City hall", "6 Gwangyang 9-gil, Jeju", 33.4996, 126.5312)
                .addProperty("addrDetail", "Jeju City Hall");
        TaxiNavigator.INSTANCE.openSurvey(caller);
        kr.co.norsano.screen.taxi.event.TaxiSurveyActivity survey = Robolectric.buildActivity(
                kr.co.norsano.screen.taxi.event.TaxiSurveyActivity.class, shadowOf(caller).getNextStartedActivity()).setup().get();
        // The seven day chips are built once the survey loads, so their count shows the screen is
        // ready.
        for (int i = 0; i < 400 && survey.getWeekSelection().size() < 7; i++) LoginJobsTest.idle(50);
        assertEquals("unanswered: " + server.unanswered(), 7, survey.getWeekSelection().size());
        // the passenger's details (the name the rank is shown with) come in beside the survey
        java.lang.reflect.Field user = survey.getClass().getDeclaredField("userInfo");
        user.setAccessible(true);
        // Waits until the user details have loaded a real name, so the rank screen can show it.
        for (int i = 0; i < 400 && ((com.dorletec.konaprepaysdk.model.data.UserInfoData) user.get(survey)).getRealName() == null; i++) {
            LoginJobsTest.idle(50);
        }
        android.view.ViewGroup days = survey.findViewById(R.id.layoutWeek);
        android.view.View monday = null;
        // The loop runs backwards and keeps the last match, so the chip kept is the first day
        // chip, which the answers later show as Monday.
        for (int i = days.getChildCount() - 1; i >= 0; i--) {
            if (days.getChildAt(i).findViewById(R.id.layoutItem) != null) monday = days.getChildAt(i).findViewById(R.id.layoutItem);
        }
        android.view.View confirm = survey.findViewById(R.id.btnConfirm);

        // three rides a week, going home, on Mondays, from the city hall to the airport
        ((android.widget.EditText) survey.findViewById(R.id.etCount)).setText("3");
        survey.findViewById(R.id.layoutReasonDetail).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Any DialogFragment among the survey's fragments is taken as the reasons dialog, since it
        // is the only dialog the reason tap opens.
        androidx.fragment.app.DialogFragment reasons = null;
        for (androidx.fragment.app.Fragment fragment : survey.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof androidx.fragment.app.DialogFragment) reasons = (androidx.fragment.app.DialogFragment) fragment;
        }
        assertNotNull(reasons);
        // The home reason is picked from the dialog.
        reasons.getDialog().findViewById(R.id.tvHome).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        monday.performClick();
        // The places are still missing, so the confirm button stays disabled.
        assertTrue(!confirm.isEnabled());
        String[] addresses = {"Jeju City Hall", "Jeju Airport"};
        int[] fields = {R.id.layoutPlaceStart, R.id.layoutPlaceEnd};
        for (int k = 0; k < 2; k++) {
            survey.findViewById(fields[k]).performClick();
            Intent search = shadowOf(survey).getNextStartedActivity();
            assertEquals("kr.co.norsano.screen.taxi.event.TaxiSurveySearchActivity", search.getComponent().getClassName());
            // Where from goes through the real search and point screens; where to is fed back
            // directly.
            if (k == 0) {
                // where from is picked in the search screen, from the places the passenger keeps
                shadowOf(survey).receiveResult(search, Activity.RESULT_OK, aKeptPlaceFromTheSearch(search));
                continue;
            }
            // For k = 1 the coordinates are 33.5 + 0.01 = 33.51 and 126.5 - 0.01 = 126.49.
            Intent picked = new Intent().putExtra("taxi_address", place(addresses[k], 33.5 + k / 100.0, 126.5 - k / 100.0));
            shadowOf(survey).receiveResult(search, Activity.RESULT_OK, picked);
        }
        assertEquals("Jeju City Hall", text(survey, R.id.tvStartLocation));
        // With every answer given, the confirm button turns enabled.
        assertTrue(confirm.isEnabled());
        confirm.performClick();
        for (int i = 0; i < 400 && !survey.isFinishing(); i++) LoginJobsTest.idle(50);
        assertTrue("unanswered: " + server.unanswered(), survey.isFinishing());

        // String.valueOf turns a missing answer set into text, so the contains checks below fail
        // with that text as their message.
        String answers = String.valueOf(taxi.surveyAnswers(userId, "SV-31"));
        assertTrue(answers, answers.contains("\"numericInputValue\":3") && answers.contains("\"selectedValue\":\"WEEK\""));
        assertTrue(answers, answers.contains("\"selectedValue\":\"3\"") && answers.contains("\"selectedValue\":\"MON\""));
        // The place answer joins the two place names with a comma.
        assertTrue(answers, answers.contains("Jeju City Hall,Jeju Airport"));

        // three rides a week rank the passenger second tier
        Intent finished = shadowOf(survey).getNextStartedActivity();
        assertEquals("kr.co.norsano.screen.taxi.event.TaxiSurveyFinishActivity", finished.getComponent().getClassName());
        kr.co.norsano.screen.taxi.event.TaxiSurveyFinishActivity ranked = Robolectric.buildActivity(
                kr.co.norsano.screen.taxi.event.TaxiSurveyFinishActivity.class, finished).setup().get();
        assertEquals(ranked.getString(R.string.taxi_survey_finish_passenger,
                        server.state().userByLoginId("taxi01").realName, ranked.getString(R.string.taxi_survey_finish_two_tier)),
                text(ranked, R.id.tvPassenger));
        assertEquals(ranked.getString(R.string.taxi_survey_finish_title), text(ranked, R.id.tvTitle));
    }

    @Test
    public void aReturningPassengersSurveyComesBackWithItsAnswersReadyToConfirm() throws Exception {
        // the passenger answered before, as the screen sends it (the days and the places after the
        // count and the reason): three rides a week, for night shifts (the reason typed), autocall
        // first, on Mondays and Fridays, at 8:30, from the city hall to the airport
        TaxiSurveyActivity.QuestionID[] asked = {TaxiSurveyActivity.QuestionID.COUNT, TaxiSurveyActivity.QuestionID.REASON,
                TaxiSurveyActivity.QuestionID.PRIORITY_BOARDING, TaxiSurveyActivity.QuestionID.WEEK,
                TaxiSurveyActivity.QuestionID.TIME, TaxiSurveyActivity.QuestionID.PLACE};
        // Each row pairs a selected value with a text value for the question at the same index; a
        // reason value of 0 with text is restored as the typed reason.
        String[][] given = {{"WEEK", ""}, {"0", "Night shifts"}, {"USE_AUTOCALL", ""}, {"MON,FRI", ""}, {"08", "30"},
                {"", "Jeju City Hall,Jeju Airport"}};
        java.util.List<kr.co.norsano.data.mas.SurveyAnswerEntityData> answers = new java.util.ArrayList<>();
        for (int k = 0; k < asked.length; k++) {
            kr.co.norsano.data.mas.SurveyAnswerEntityData answer = new kr.co.norsano.data.mas.SurveyAnswerEntityData();
            answer.setQuestionId(asked[k].getValue());
            answer.setSelectedValue(given[k][0]);
            answer.setTextInputValue(given[k][1]);
            answers.add(answer);
        }
        // Only the count answer carries a number; the place answer carries the start and end
        // coordinates.
        answers.get(0).setNumericInputValue(3);
        answers.get(5).setStartLatitude(33.4996);
        answers.get(5).setStartLongitude(126.5312);
        answers.get(5).setEndLatitude(33.5104);
        answers.get(5).setEndLongitude(126.4914);
        kr.co.norsano.data.mas.req.SurveyAnswerReqData earlier = new kr.co.norsano.data.mas.req.SurveyAnswerReqData();
        earlier.setSurveyId("SV-31");
        earlier.setUserId(userId);
        earlier.setAnswers(answers);
        // The earlier answers are sent through the same client the app uses and awaited for up to
        // 30 seconds, so the server holds them before the survey opens.
        retrofit2.Response<Void> kept = kr.co.norsano.network.RxMas.Companion.get().submitSurveyAnswer(earlier, false)
                .timeout(30, java.util.concurrent.TimeUnit.SECONDS).blockingFirst();
        assertTrue("received: " + server.received(), kept.isSuccessful());

        TaxiNavigator.INSTANCE.openSurvey(caller);
        TaxiSurveyActivity survey = Robolectric.buildActivity(
                TaxiSurveyActivity.class, shadowOf(caller).getNextStartedActivity()).setup().get();
        // the day chips are built as the earlier answers are restored
        for (int i = 0; i < 400 && survey.getWeekSelection().size() < 7; i++) LoginJobsTest.idle(50);
        assertEquals("unanswered: " + server.unanswered() + ", received: " + server.received(),
                7, survey.getWeekSelection().size());
        // The count answer's number is restored into the count field as text.
        assertEquals("3", text(survey, R.id.etCount));
        // The reason value of 0 with text is shown as the other reason, with the typed text in the
        // reason field.
        assertEquals(survey.getString(R.string.taxi_survey_reason_etc), text(survey, R.id.tvReason));
        assertEquals("Night shifts", text(survey, R.id.etReason));
        // The MON,FRI answer is split back into the Monday and Friday day chips.
        assertEquals(Boolean.TRUE, survey.getWeekSelection().get(java.time.DayOfWeek.MONDAY));
        assertEquals(Boolean.TRUE, survey.getWeekSelection().get(java.time.DayOfWeek.FRIDAY));
        assertEquals("Jeju City Hall", text(survey, R.id.tvStartLocation));
        assertEquals("Jeju Airport", text(survey, R.id.tvEndLocation));
        // nothing is missing, so the answers can be sent again as they are
        assertTrue("confirm stayed disabled with every answer restored", survey.findViewById(R.id.btnConfirm).isEnabled());
    }
}
