/*
 * Drives three of the store owner's screens in Robolectric: the cancel-reason screen, the
 * rider-memo screen and the complete-delivery screen. Each is opened with the intent its opener
 * would build, and each test checks what the screen hands back and what the StandInServer's
 * PlaceRoutes recorded. start() runs before each test: it keeps the device signed in as the owner,
 * follows the intro, and sets up one store with one menu, that owner and a signed-up eater. The
 * cancel tests create an order through PlaceRoutes, open the screen through openTheCancelReasons,
 * click a reason and read the status and reject type back from the Order object.
 */
package com.dorletec.konamoney.screen.merchantowner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import app.lop.LopOrderInfo;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.TheStart;
import com.dorletec.konamoney.screen.merchantowner.detail.MOSetCancelReasonActivity;
import com.dorletec.konamoney.screen.merchantowner.detail.MOSetRiderMemoActivity;
import com.dorletec.konamoney.screen.pay.Screens;
import com.dorletec.konamoney.standin.PlaceRoutes;
import com.dorletec.konamoney.standin.StandInServer;
import com.dorletec.konamoney.util.ActivityUtil;
import com.dorletec.konaprepaysdk.enums.DeliveryMethodType;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The store owner's screens that nothing in the app starts (only ActivityUtil's uncalled helpers
 * or other unstarted screens name them), opened the way their helper or caller opens them, against
 * the stand-in's place routes.
 */
@RunWith(RobolectricTestRunner.class)
public class MoUnstartedScreensJobsTest {

    private StandInServer server;
    private PlaceRoutes place;
    /**
     * The one store every test works on; its owner is the same account the device is kept signed
     * in as.
     */
    private PlaceRoutes.Place chicken;
    /**
     * A plain, fully set-up Activity whose only job is to be the starting point for ActivityUtil's
     * intents, so the started intent can be read back from its shadow.
     */
    private Activity caller;

    @Before
    public void start() throws Exception {
        server = StandInServer.shared();
        place = PlaceRoutes.of(server);
        TheStart.keepDeviceInUse(server, "owner@kona.test");
        TheStart.followTheIntro(TheStart.introFromTheLauncher());
        chicken = place.addPlace("000140000000000", "Jeju Chicken", "CC0001", "Jeju Jungang-ro 5", 33.501, 126.501);
        // The menu name here is the one the tests pass to addOrder later.
        place.addMenu(chicken, "Fried chicken", 18000);
        place.makeOwner(chicken, "owner@kona.test");
        // The account the tests' orders are placed under, so addOrder has a known customer.
        server.state().signUp("eater@kona.test", "123456");
        caller = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /** The cancel-reason screen for this order, as ActivityUtil.openMOSetCancelReason opens it (the order id travels as note). */
    private MOSetCancelReasonActivity openTheCancelReasons(PlaceRoutes.Order order) throws Exception {
        LopOrderInfo info = new LopOrderInfo();
        info.setNote(order.orderId);
        info.setDeliveryMethod(DeliveryMethodType.MANUAL);
        Screens.userPause();
        ActivityUtil.INSTANCE.openMOSetCancelReason(caller, info);
        // The intent is taken from the caller's shadow and checked to name the cancel-reason
        // screen before that screen is built from it, so a helper that opened another screen fails
        // here and not later in the test body.
        Intent opened = Screens.nextStarted(caller);
        assertEquals(MOSetCancelReasonActivity.class.getName(), opened.getComponent().getClassName());
        return Screens.start(MOSetCancelReasonActivity.class, opened);
    }

    @Test
    public void theOwnerRejectsAnOrderForLackOfIngredients() throws Exception {
        PlaceRoutes.Order order = place.addOrder(chicken, "eater@kona.test", "Fried chicken", 2);
        MOSetCancelReasonActivity reasons = openTheCancelReasons(order);

        reasons.findViewById(R.id.btnMaterial).performClick();
        // Rejecting goes through the server, so the test waits for the screen to finish; on
        // failure the message lists what the server received.
        assertTrue("received: " + server.received(), Screens.await(reasons::isFinishing));
        assertEquals(Activity.RESULT_OK, shadowOf(reasons).getResultCode());
        // The Order object is updated by the route that handles the reject call, so after it the
        // status reads REJECT and the reject type equals the code string for the chosen button.
        assertEquals("REJECT", order.status);
        assertEquals(reasons.getString(R.string.merchant_owner_detail_cncl_reason_code_82_6001_001), order.rejectType);
    }

    @Test
    public void theOtherReasonIsSentOnlyWithTheOwnersWords() throws Exception {
        PlaceRoutes.Order order = place.addOrder(chicken, "eater@kona.test", "Fried chicken", 1);
        MOSetCancelReasonActivity reasons = openTheCancelReasons(order);

        reasons.findViewById(R.id.btnElse).performClick();
        reasons.findViewById(R.id.btnNext).performClick();
        Screens.userPause();
        // nothing typed: the owner is asked for the reason, nothing is sent
        assertFalse(reasons.isFinishing());
        // WAIT is the status the order was created with; that status, together with a null
        // rejectType, shows that no reject call reached the server.
        assertEquals("WAIT", order.status);
        assertNull(order.rejectType);

        ((EditText) reasons.findViewById(R.id.etElseReason)).setText("The shop closes early today");
        reasons.findViewById(R.id.btnNext).performClick();
        assertTrue("received: " + server.received(), Screens.await(reasons::isFinishing));
        assertEquals("REJECT", order.status);
        assertEquals(reasons.getString(R.string.merchant_owner_detail_cncl_reason_code_82_6003_000), order.rejectType);
        // The typed text arrives at the server as the order's reject memo.
        assertEquals("The shop closes early today", order.rejectMemo);
    }

    @Test
    public void theRiderMemoIsEditedAndHandedBack() throws Exception {
        // as the delivery-info screen opens it, with the memo it holds
        Intent intent = new Intent(caller, MOSetRiderMemoActivity.class).putExtra("merchant_owner_rider_memo", "Ring twice");
        MOSetRiderMemoActivity memo = Screens.start(MOSetRiderMemoActivity.class, intent);
        EditText field = memo.findViewById(R.id.etRider);
        assertEquals("Ring twice", field.getText().toString());

        field.setText("Leave it at the door");
        memo.findViewById(R.id.btnCheck).performClick();
        assertTrue(memo.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(memo).getResultCode());
        assertNotNull(shadowOf(memo).getResultIntent());
        // The result intent carries the edited text under the same extra key the screen was opened
        // with, so the opener can read it back.
        assertEquals("Leave it at the door", shadowOf(memo).getResultIntent().getStringExtra("merchant_owner_rider_memo"));
    }

    @Test
    public void theCompleteDeliveryScreenOfAnOrderedAgencySaysTheAgencyDeliversAndCloses() throws Exception {
        // as the delivery-info screen opens it, with the order it holds
        LopOrderInfo info = new LopOrderInfo();
        // The case under test is an order for an AGENCY delivery that is already ordered; for it,
        // the label is expected to hold the text compared below.
        info.setDeliveryMethod(DeliveryMethodType.AGENCY);
        info.setOrdered(true);
        Intent intent = new Intent(caller, com.dorletec.konamoney.screen.merchantowner.detail.MOCompleteDeliveryActivity.class)
                .putExtra("delivery_MORequestDeliveryData", info);
        com.dorletec.konamoney.screen.merchantowner.detail.MOCompleteDeliveryActivity complete =
                Screens.start(com.dorletec.konamoney.screen.merchantowner.detail.MOCompleteDeliveryActivity.class, intent);
        assertEquals(complete.getString(R.string.merchant_owner_detail_direct_complete_contents),
                ((android.widget.TextView) complete.findViewById(R.id.tvComplete)).getText().toString());

        complete.findViewById(R.id.btnNext).performClick();
        // Finishing is checked right after the click, without waiting, so confirming on this
        // screen is expected to need no server round trip.
        assertTrue(complete.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(complete).getResultCode());
    }
}
