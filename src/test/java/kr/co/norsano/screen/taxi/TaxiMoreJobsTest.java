/*
 * Robolectric tests that drive the taxi screens of a signed-in user against StandInServer and
 * check both what the screens show and what the server state holds afterwards. Each test opens a
 * screen through TaxiNavigator from a bare caller activity, takes the intent the caller's shadow
 * records and builds the target activity from it, so the screen gets the same extras the app would
 * pass. Replies arrive asynchronously, so each test polls up to 400 times, calling
 * LoginJobsTest.idle(50) between checks, before asserting. The shared setup must run before any of
 * this, because every test depends on the signed-in user and on the device's location and GL
 * settings.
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
import android.view.View;
import android.widget.TextView;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.TheStart;
import com.dorletec.konamoney.screen.member.LoginJobsTest;
import com.dorletec.konamoney.standin.StandInServer;
import com.dorletec.konamoney.standin.TaxiRoutes;
import com.dorletec.konamoney.util.ActivityUtil;

import java.util.Collections;

import kr.co.norsano.screen.taxi.easypaycard.TaxiEasyPayCardListActivity;
import kr.co.norsano.screen.taxi.easypaycard.TaxiEasyPayCardManualInsertActivity;
import kr.co.norsano.screen.taxi.easypaycard.dialog.TaxiEasyPayCardDeleteDialog;
import kr.co.norsano.util.TaxiNavigator;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * More taxi jobs of a signed-in user against the stand-in (TaxiRoutes and the charge area's
 * routes): the easy-pay cards the taxi is paid with, the auto recharge of a card that cannot pay
 * the fare, and the points picked on the map (a destination, the survey's point).
 */
@RunWith(RobolectricTestRunner.class)
public class TaxiMoreJobsTest {

    /**
     * Shared server instance; tests seed it through its state and TaxiRoutes and read back what it
     * received or left unanswered.
     */
    private StandInServer server;
    /**
     * Bare activity from which TaxiNavigator starts each screen; its shadow records the started
     * intents the tests then open.
     */
    private Activity caller;
    /**
     * Server-side id of the signed-in login "taxi01", used to seed and query that user's cards and
     * accounts.
     */
    private String userId;

    @Before
    public void signedInOnADeviceWithLocation() throws Exception {
        // Clearing the user info repository first means a user loaded by an earlier test cannot
        // carry over into this one.
        server = StandInServer.shared();
        com.dorletec.konamoney.data.source.userinfo.UserInfoDataRepository.getInstance().clearData();
        // Registers the device for "taxi01" with the server, then runs the intro flow from a
        // launcher intent to reach the signed-in state.
        TheStart.keepDeviceInUse(server, "taxi01");
        TheStart.followTheIntro(TheStart.introFromTheLauncher());
        caller = Robolectric.buildActivity(Activity.class).setup().get();
        // The static last action time is reset to 0 so a value set by an earlier test does not
        // carry over.
        ActivityUtil.lastActionTime = 0;
        userId = server.state().userByLoginId("taxi01").userId;
        Application app = RuntimeEnvironment.getApplication();
        // Location permission, a reported GL ES version and an enabled GPS provider give the
        // map-based screens the device features they may check for.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        ConfigurationInfo gl = new ConfigurationInfo();
        gl.reqGlEsVersion = 0x30000;
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setDeviceConfigurationInfo(gl);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE))
                .setProviderEnabled(LocationManager.GPS_PROVIDER, true);
    }

    /**
     * Follows the app's own navigation rather than building the list directly, so the assert on
     * the component also checks that TaxiNavigator targets the card list.
     */
    private TaxiEasyPayCardListActivity openTheEasyPayCards() {
        TaxiNavigator.INSTANCE.openEasyPayCardList(caller);
        Intent opened = shadowOf(caller).getNextStartedActivity();
        assertEquals(TaxiEasyPayCardListActivity.class.getName(), opened.getComponent().getClassName());
        // Building from the recorded intent passes on whatever extras the navigator attached;
        // setup() runs the activity through create, start and resume.
        return Robolectric.buildActivity(TaxiEasyPayCardListActivity.class, opened).setup().get();
    }

    @Test
    public void theEasyPayCardsShowTheServersCardsAndADeletedCardLeavesTheServer() throws Exception {
        TaxiRoutes taxi = TaxiRoutes.of(server);
        // The first card has no product name, so the list must fall back to the issuer's name;
        // both cards are masked numbers whose last four digits the list shows.
        taxi.easyPayCard(userId, "374", null, "INDIVIDUAL", "CREDIT_CARD", "4111-11**-****-1234");
        taxi.easyPayCard(userId, "999", "Kona business card", "CORPORATION", "CHECK_CARD", "9411-22**-****-5678");

        TaxiEasyPayCardListActivity cards = openTheEasyPayCards();
        TextView number = cards.findViewById(R.id.tvCardNumber);
        // Expected text is the card-number format resource filled with the last four digits, here
        // "1234" from "4111-11**-****-1234".
        String first = cards.getString(R.string.taxi_easy_pay_card_list_card_number, "1234");
        // Waits for the list reply to be bound; the assert's message includes every request the
        // server received, which helps when the reply never arrives.
        for (int i = 0; i < 400 && !first.contentEquals(number.getText()); i++) LoginJobsTest.idle(50);
        assertEquals("received: " + server.received(), first, number.getText().toString());
        // the first card: its issuer's name (no product name), an individual's credit card
        assertEquals(cards.getString(R.string.taxi_easy_pay_card_list_name_hana),
                cards.<TextView>findViewById(R.id.tvCardName).getText().toString());
        assertEquals(cards.getString(R.string.taxi_easy_pay_card_list_individual),
                cards.<TextView>findViewById(R.id.tvIndCorp).getText().toString());
        assertEquals(cards.getString(R.string.taxi_easy_pay_card_list_credit_card),
                cards.<TextView>findViewById(R.id.tvCardType).getText().toString());
        assertEquals(View.VISIBLE, cards.findViewById(R.id.layoutContents).getVisibility());
        assertEquals(View.GONE, cards.findViewById(R.id.layoutEmpty).getVisibility());

        // the second page: the corporate check card with its product name
        androidx.viewpager2.widget.ViewPager2 pager = cards.findViewById(R.id.viewPager);
        // Turning to the second page without smooth scrolling switches at once, so the card views
        // can be read right away without idling for an animation.
        pager.setCurrentItem(1, false);
        assertEquals("Kona business card", cards.<TextView>findViewById(R.id.tvCardName).getText().toString());
        assertEquals(cards.getString(R.string.taxi_easy_pay_card_list_corporation),
                cards.<TextView>findViewById(R.id.tvIndCorp).getText().toString());
        assertEquals(cards.getString(R.string.taxi_easy_pay_card_list_check_card),
                cards.<TextView>findViewById(R.id.tvCardType).getText().toString());

        // the first card is deleted: the server lets it go and the list, read again, holds the other card
        pager.setCurrentItem(0, false);
        // Delete acts on the current page, which is why the first page is selected again before
        // the click.
        cards.findViewById(R.id.btnDelete).performClick();
        Dialog confirm = null;
        // The confirm dialog may appear only after idling, so the loop polls for the latest dialog
        // until it is a showing TaxiEasyPayCardDeleteDialog.
        for (int i = 0; i < 400 && !(confirm instanceof TaxiEasyPayCardDeleteDialog && confirm.isShowing()); i++) {
            LoginJobsTest.idle(50);
            confirm = ShadowDialog.getLatestDialog();
        }
        assertTrue(String.valueOf(confirm), confirm instanceof TaxiEasyPayCardDeleteDialog);
        confirm.findViewById(R.id.tvPositive).performClick();
        // Waits until the server's list for the user shrinks from two cards to one, which means
        // the delete request was handled.
        for (int i = 0; i < 400 && taxi.easyPayCardNumbers(userId).size() > 1; i++) LoginJobsTest.idle(50);
        // Only the corporate card's number may remain; the message lists unanswered requests in
        // case the delete never reached a route.
        assertEquals("unanswered: " + server.unanswered(),
                Collections.singletonList("9411-22**-****-5678"), taxi.easyPayCardNumbers(userId));
        String other = cards.getString(R.string.taxi_easy_pay_card_list_card_number, "5678");
        // The screen must read the list again after the delete, so the number view moves from
        // "1234" to "5678" without any page change.
        for (int i = 0; i < 400 && !other.contentEquals(number.getText()); i++) LoginJobsTest.idle(50);
        assertEquals(other, number.getText().toString());
        assertEquals("Kona business card", cards.<TextView>findViewById(R.id.tvCardName).getText().toString());
    }

    @Test
    public void aPassengerWithoutEasyPayCardsIsOfferedToRegisterOne() throws Exception {
        // No cards are seeded, so the server's list for this user comes back empty.
        TaxiEasyPayCardListActivity cards = openTheEasyPayCards();
        View empty = cards.findViewById(R.id.layoutEmpty);
        View contents = cards.findViewById(R.id.layoutContents);
        // both start shown: the reply hides the contents as it shows the empty layout
        for (int i = 0; i < 400 && (empty.getVisibility() != View.VISIBLE || contents.getVisibility() != View.GONE); i++) LoginJobsTest.idle(50);
        assertEquals("received: " + server.received(), View.VISIBLE, empty.getVisibility());
        // Confirms the screen asked for the list by the user's id and did not only show its empty
        // layout by default.
        assertTrue(server.received().contains("GET /api/ezps/easy-pay-cards/list?userId=" + userId));
        assertEquals(View.GONE, cards.findViewById(R.id.layoutContents).getVisibility());

        // The empty layout's icon starts manual card entry for a result.
        cards.findViewById(R.id.ivEmptyIcon).performClick();
        org.robolectric.shadows.ShadowActivity.IntentForResult register = shadowOf(cards).getNextStartedActivityForResult();
        assertNotNull(register);
        assertEquals(TaxiEasyPayCardManualInsertActivity.class.getName(), register.intent.getComponent().getClassName());
        // The request code must match the one the list checks when the entry screen returns.
        assertEquals(4083, register.requestCode);
    }

    /**
     * The card the car choice pays with, as the SDK's card list hands it on: the stand-in card's
     * par and balance, named, a 10,000 won least recharge and a 2,000,000 won most held.
     */
    private com.dorletec.konaprepaysdk.model.data.PrepaidCardData theCardToPayWith(
            com.dorletec.konamoney.standin.StandInState.Card card) {
        // Builds the card as JSON and lets Gson fill PrepaidCardData, so each field is set by its
        // JSON name, including the nested digitalInfo holding the card id.
        com.google.gson.JsonObject json = new com.google.gson.JsonObject();
        json.addProperty("par", card.par);
        json.addProperty("serviceId", card.serviceId);
        com.google.gson.JsonObject digital = new com.google.gson.JsonObject();
        digital.addProperty("cardId", card.cardId);
        json.add("digitalInfo", digital);
        json.addProperty("ownerKa", "000000000000000");
        json.addProperty("cardStatus", "ACTIVE");
        // Balance is copied from the server's card, so the 3,000 won set in the test reaches the
        // recharge screen.
        json.addProperty("balance", card.balance);
        json.addProperty("minRechargeAmt", 10_000);
        json.addProperty("incomeDeductionStatus", "NAMED");
        json.addProperty("maxRealNameRechargeAmount", 2_000_000);
        json.addProperty("maxAmtRecharge", 2_000_000);
        json.addProperty("rechargeable", true);
        return new com.google.gson.Gson().fromJson(json, com.dorletec.konaprepaysdk.model.data.PrepaidCardData.class);
    }

    /** A car of the choice whose recommended route costs the fare. */
    private static kr.co.norsano.data.taxi.TaxiCarData aCarWithTheFare(int fare) {
        // Sets the fare as both total and expected fare of a single expected-fare entry, so the
        // recharge screen finds the same amount whichever one it reads.
        kr.co.norsano.data.taxi.TaxiCarData car = new kr.co.norsano.data.taxi.TaxiCarData();
        car.setName("Kona taxi");
        car.setServiceInfoId(11L);
        kr.co.norsano.data.taxi.TaxiExpectedFare expected = new kr.co.norsano.data.taxi.TaxiExpectedFare();
        expected.setTotalFare(fare);
        expected.setExpectedFare(fare);
        car.getExpectedFares().add(expected);
        return car;
    }

    @Test
    public void theAutoRechargeChargesTheCardFromTheAccountWithWhatTheFareLacks() throws Exception {
        // a card registered on this device (its keys are here), holding 3,000 won
        TheStart.registerCardHere(server, "taxi01", "9410555566667777");
        // Finds the server's copy of the card just registered by comparing card numbers across the
        // user's cards.
        com.dorletec.konamoney.standin.StandInState.Card card = null;
        for (com.dorletec.konamoney.standin.StandInState.Card held : server.state().cards(userId)) {
            if (held.cardNo.equals("9410555566667777")) card = held;
        }
        // Changing the balance on the server's state object is what both the payment card and the
        // final assertion read.
        card.balance = 3_000;
        // Gives the user a recharge account as three strings, the account the auto recharge draws
        // from.
        server.state().rechargeAccounts.put(userId, new String[]{"004", "KB bank", "12345678901234"});

        // a 25,000 won fare on a card holding 3,000: 22,000 lacking, charged in tens of thousands
        TaxiNavigator.INSTANCE.openAutoRecharge(caller, aCarWithTheFare(25_000),
                new kr.co.norsano.data.taxi.CheckPayableExtData2(), theCardToPayWith(card));
        // Takes the intent openAutoRecharge started and builds the recharge activity from it with
        // the car, check data and card extras.
        Intent opened = shadowOf(caller).getNextStartedActivity();
        TaxiAutoRechargeActivity recharge = Robolectric.buildActivity(TaxiAutoRechargeActivity.class, opened).setup().get();

        // The recharge screen shows its dialog only after its own calls complete, so the loop
        // polls the fragment manager for the fragment by its tag.
        androidx.fragment.app.Fragment ask = null;
        for (int i = 0; i < 400 && ask == null; i++) {
            LoginJobsTest.idle(50);
            ask = recharge.getSupportFragmentManager().findFragmentByTag("TaxiAutoRechargeDialog");
        }
        assertNotNull("fragments: " + recharge.getSupportFragmentManager().getFragments() + "; unanswered: " + server.unanswered(), ask);
        for (int i = 0; i < 400 && ask.getView() == null; i++) LoginJobsTest.idle(50);
        // Uses the fragment's own view if it has one, otherwise the decor view of its dialog's
        // window.
        View askView = ask.getView() != null ? ask.getView() : ((androidx.fragment.app.DialogFragment) ask).getDialog().getWindow().getDecorView();
        // Worked number: 25,000 fare minus 3,000 balance leaves 22,000 lacking, which rounded up
        // to the next 10,000 gives the 30,000 won shown.
        assertEquals(recharge.getString(R.string.taxi_dialog_auto_recharge_balance, "30,000"),
                ((TextView) askView.findViewById(R.id.tvBalance)).getText().toString());

        // Confirming sends the recharge; the activity finishes only after it completes, so the
        // loop waits on isFinishing.
        askView.findViewById(R.id.btnConfirm).performClick();
        for (int i = 0; i < 400 && !recharge.isFinishing(); i++) LoginJobsTest.idle(50);
        assertTrue("fragments: " + recharge.getSupportFragmentManager().getFragments() + "; received: " + server.received()
                + "; unanswered: " + server.unanswered(), recharge.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(recharge).getResultCode());
        // 3,000 held plus the 30,000 recharge gives 33,000 on the server's card.
        assertEquals(33_000, card.balance);
    }

    @Test
    public void aDestinationPickedOnTheMapGoesBackWithItsAddress() throws Exception {
        // the search screen hands on the place found: the map centres on it for the destination
        kr.co.norsano.data.taxi.TaxiCallAddressData where = new kr.co.norsano.data.taxi.TaxiCallAddressData();
        where.getEndAddress().setAddressFull("2 Gonghang-ro, Jeju");
        where.getEndAddress().setAddressBuildingName("Jeju Airport");
        where.getEndAddress().setLatitude(33.5104);
        where.getEndAddress().setLongitude(126.4914);
        // Type 1 opens the point screen for the destination, which the screen reads from the end
        // address.
        TaxiNavigator.INSTANCE.openAddressPoint(caller, 1, where);
        org.robolectric.shadows.ShadowActivity.IntentForResult opened = shadowOf(caller).getNextStartedActivityForResult();
        assertEquals(TaxiAddressPointActivity.class.getName(), opened.intent.getComponent().getClassName());
        // Request code the caller expects when the picked point comes back.
        assertEquals(4051, opened.requestCode);
        TaxiAddressPointActivity point = Robolectric.buildActivity(TaxiAddressPointActivity.class, opened.intent).setup().get();

        TextView name = point.findViewById(R.id.tvAddressBuildingName);
        // Waits for the screen to bind the address it was given before reading its texts.
        for (int i = 0; i < 400 && !"Jeju Airport".contentEquals(name.getText()); i++) LoginJobsTest.idle(50);
        assertEquals("Jeju Airport", name.getText().toString());
        assertEquals("2 Gonghang-ro, Jeju", point.<TextView>findViewById(R.id.tvAddressFull).getText().toString());
        // For type 1 the confirm button carries the end-setting label.
        assertEquals(point.getString(R.string.taxi_address_point_end_setting),
                point.<TextView>findViewById(R.id.btnSetting).getText().toString());
        assertTrue(point.findViewById(R.id.btnSetting).isEnabled());

        // Confirming finishes at once with the picked address, so no polling is needed before the
        // asserts.
        point.findViewById(R.id.btnSetting).performClick();
        assertTrue(point.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(point).getResultCode());
        // The result carries the address as a serializable extra under "taxi_address", with the
        // coordinates the screen was opened with.
        kr.co.norsano.data.taxi.TaxiAddressData picked = (kr.co.norsano.data.taxi.TaxiAddressData)
                shadowOf(point).getResultIntent().getSerializableExtra("taxi_address");
        assertEquals("2 Gonghang-ro, Jeju", picked.getAddressFull());
        assertEquals(33.5104, picked.getLatitude(), 1e-9);
        assertEquals(126.4914, picked.getLongitude(), 1e-9);
    }

    /** The survey's point screen as the survey search opens it for a place found (type 2: where the ride starts). */
    private kr.co.norsano.screen.taxi.event.TaxiSurveyPointActivity openTheSurveyPoint(kr.co.norsano.data.taxi.TaxiAddressData found) {
        // Puts the found place in the start address and opens the survey point screen with type 2.
        kr.co.norsano.data.taxi.TaxiCallAddressData where = new kr.co.norsano.data.taxi.TaxiCallAddressData();
        where.setStartAddress(found);
        TaxiNavigator.INSTANCE.openSurveyPoint(caller, 2, where);
        org.robolectric.shadows.ShadowActivity.IntentForResult opened = shadowOf(caller).getNextStartedActivityForResult();
        // Request code the survey search expects back for the point.
        assertEquals(4092, opened.requestCode);
        return Robolectric.buildActivity(kr.co.norsano.screen.taxi.event.TaxiSurveyPointActivity.class, opened.intent)
                .setup().get();
    }

    @Test
    public void theSurveysPointOnTheMapIsConfirmedWithItsAddress() throws Exception {
        // A place with both a full address and a building name, so the screen can show it and
        // allow confirming.
        kr.co.norsano.data.taxi.TaxiAddressData found = new kr.co.norsano.data.taxi.TaxiAddressData();
        found.setAddressFull("1 Jungang-ro, Jeju");
        found.setAddressBuildingName("Jeju City Hall");
        found.setLatitude(33.4996);
        found.setLongitude(126.5312);
        kr.co.norsano.screen.taxi.event.TaxiSurveyPointActivity point = openTheSurveyPoint(found);

        TextView name = point.findViewById(R.id.tvAddressBuildingName);
        for (int i = 0; i < 400 && !"Jeju City Hall".contentEquals(name.getText()); i++) LoginJobsTest.idle(50);
        assertEquals("Jeju City Hall", name.getText().toString());
        assertEquals("1 Jungang-ro, Jeju", point.<TextView>findViewById(R.id.tvAddressFull).getText().toString());
        assertTrue(point.findViewById(R.id.btnSetting).isEnabled());

        // Confirming returns the place under the same "taxi_address" extra the destination screen
        // uses.
        point.findViewById(R.id.btnSetting).performClick();
        assertTrue(point.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(point).getResultCode());
        kr.co.norsano.data.taxi.TaxiAddressData picked = (kr.co.norsano.data.taxi.TaxiAddressData)
                shadowOf(point).getResultIntent().getSerializableExtra("taxi_address");
        assertEquals("Jeju City Hall", picked.getAddressBuildingName());
        assertEquals(33.4996, picked.getLatitude(), 1e-9);
    }

    @Test
    public void aSurveyPointWithoutAnAddressCannotBeConfirmed() throws Exception {
        // Only coordinates are set: no full address or building name.
        kr.co.norsano.data.taxi.TaxiAddressData unknown = new kr.co.norsano.data.taxi.TaxiAddressData();
        unknown.setLatitude(33.4996);
        unknown.setLongitude(126.5312);
        kr.co.norsano.screen.taxi.event.TaxiSurveyPointActivity point = openTheSurveyPoint(unknown);

        // Without an address the screen shows a warning text in place of the address.
        TextView warning = point.findViewById(R.id.tvWarningSnackbar);
        String fail = point.getString(R.string.taxi_main_call_location_notice_fail);
        // Polls until the warning holds the location-fail notice.
        for (int i = 0; i < 400 && !fail.contentEquals(warning.getText()); i++) LoginJobsTest.idle(50);
        assertEquals(fail, warning.getText().toString());
        assertEquals(View.VISIBLE, warning.getVisibility());
        // The address layout stays laid out but invisible, and the confirm button stays disabled,
        // so no point without an address can be returned.
        assertEquals(View.INVISIBLE, point.findViewById(R.id.layoutAddress).getVisibility());
        assertTrue(!point.findViewById(R.id.btnSetting).isEnabled());
    }
}
