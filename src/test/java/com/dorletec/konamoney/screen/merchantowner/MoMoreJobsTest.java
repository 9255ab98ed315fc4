/*
 * Drives further merchant owner flows under Robolectric against StandInServer and PlaceRoutes
 * data: store managers, pickup time, the order reminder service with its restart alarm, the owner
 * check from the delivery home, store hours, order search, agency delivery and Bluetooth receipt
 * printing. start() seeds one store owned by the signed-in device user, and each test adds the
 * members, menus, orders or devices it needs. Tests start a screen, poll with Screens.await for
 * server replies, and follow clicks by catching the started intent and starting that screen
 * themselves. Results are read from views, from records the server updates such as Place and
 * Order, and from shared preferences the screens write.
 */
package com.dorletec.konamoney.screen.merchantowner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.SharedPrefsManager;
import com.dorletec.konamoney.TheStart;
import com.dorletec.konamoney.screen.IntroActivity;
import com.dorletec.konamoney.screen.member.LoginJobsTest;
import com.dorletec.konamoney.data.DeliveryAddressData;
import com.dorletec.konamoney.screen.merchantowner.main.MONotFoundActivity;
import com.dorletec.konamoney.screen.merchantowner.main.MOStartActivity;
import com.dorletec.konamoney.screen.placediscount.delivery.DeliveryMainActivity;
import com.dorletec.konamoney.util.OrderAddrUtil;
import com.dorletec.konamoney.screen.merchantowner.setting.MOManagerInfoActivity;
import com.dorletec.konamoney.screen.merchantowner.setting.MOManagerSearchActivity;
import com.dorletec.konamoney.screen.merchantowner.setting.MOSetPickupTimeActivity;
import com.dorletec.konamoney.screen.merchantowner.setting.MOSettingFragment;
import com.dorletec.konamoney.screen.pay.Screens;
import com.dorletec.konamoney.standin.PlaceRoutes;
import com.dorletec.konamoney.standin.StandInServer;
import com.dorletec.konamoney.standin.StandInState;
import com.dorletec.konamoney.tdelivery.DeliveryBroadcastReceiver;
import com.dorletec.konamoney.tdelivery.DeliverySoundService;
import com.dorletec.konamoney.util.ActivityUtil;

import com.dorletec.konamoney.screen.merchantowner.detail.MOSetDeliveryInfoActivity;
import com.dorletec.konamoney.screen.merchantowner.search.MOSearchActivity;
import com.dorletec.konamoney.screen.merchantowner.setting.MOTimeInfoActivity;
import com.dorletec.konamoney.util.KonaDateUtil;
import com.dorletec.konaprepaysdk.enums.DayType;
import com.dorletec.konaprepaysdk.enums.DeliveryPlaceTimeStatus;
import com.dorletec.konaprepaysdk.model.data.LopOrderResultDetailData;
import com.dorletec.konaprepaysdk.model.data.LopPlaceTimeData;
import app.lop.LopOrderInfo;
import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAlarmManager;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothClass;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.content.SharedPreferences;
import android.widget.ToggleButton;
import com.dorletec.konamoney.screen.merchantowner.detail.MOSetBluetoothPrintActivity;
import java.io.IOException;
import java.io.PipedInputStream;
import java.util.Collections;
import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.util.ReflectionHelpers;
import printer.BluetoothPrinter;

/**
 * More of the merchant owner's settings against the stand-in's place routes: the store's managers
 * (MOManagerInfoActivity, adding one found by mobile number in MOManagerSearchActivity) and the
 * default pickup time (MOSetPickupTimeActivity).
 */
@RunWith(RobolectricTestRunner.class)
public class MoMoreJobsTest {

    private StandInServer server;
    private PlaceRoutes place;
    private IntroActivity intro;
    private PlaceRoutes.Place chicken;
    /**
     * Set only by openSettings and kept so the pickup test can pause and resume the same main
     * screen it opened.
     */
    private ActivityController<MOStartActivity> ownerScreen;

    @Before
    public void start() throws Exception {
        // The running flag lives on the service's companion object and outlives a single test, so
        // it is cleared before each one.
        DeliverySoundService.Companion.setRunning(false);
        server = StandInServer.shared();
        place = PlaceRoutes.of(server);
        TheStart.keepDeviceInUse(server, "owner@kona.test");
        intro = TheStart.introFromTheLauncher();
        TheStart.followTheIntro(intro);
        chicken = place.addPlace("000140000000000", "Jeju Chicken", "CC0001", "Jeju Jungang-ro 5", 33.501, 126.501);
        place.makeOwner(chicken, "owner@kona.test");
    }

    /** The screen of this class the screen started (skipping the others), waited for. */
    private static Intent started(Activity from, Class<?> screen) throws Exception {
        Intent[] found = new Intent[1];
        Screens.await(() -> {
            for (Intent next = shadowOf(from).getNextStartedActivity(); next != null && found[0] == null;
                 next = shadowOf(from).getNextStartedActivity()) {
                // Intents without a component, such as an action-only settings intent, are skipped
                // instead of being dereferenced.
                if (next.getComponent() != null && next.getComponent().getClassName().equals(screen.getName())) found[0] = next;
            }
            return found[0] != null;
        });
        assertNotNull("no " + screen.getSimpleName() + " was started", found[0]);
        return found[0];
    }

    /** The owner's main screen on its settings tab, once the tab shows the store's data. */
    private MOSettingFragment openSettings() throws Exception {
        Screens.userPause();
        ActivityUtil.INSTANCE.startMerchantOwnerMain(intro, chicken.placeId, chicken.name, "DELIVERY");
        // Robolectric.buildActivity with setup() runs the activity through create to resume and
        // keeps its controller, so later lifecycle steps can be driven on the same instance.
        ownerScreen = Robolectric.buildActivity(MOStartActivity.class, Screens.nextStarted(intro)).setup();
        MOStartActivity owner = ownerScreen.get();
        TabLayout tabs = owner.findViewById(R.id.layoutTab);
        // Tab index 2 is expected to be the settings tab. The fragment appears only after
        // selection, so it is found by polling.
        tabs.getTabAt(2).select();
        MOSettingFragment[] settings = new MOSettingFragment[1];
        boolean loaded = Screens.await(() -> {
            for (Fragment tab : owner.getSupportFragmentManager().getFragments()) {
                if (tab instanceof MOSettingFragment && tab.getView() != null) settings[0] = (MOSettingFragment) tab;
            }
            // The distance field reading 3km is taken as the sign that the store's settings reply
            // has filled the fragment. Before that, the fragment's views exist but may be blank.
            return settings[0] != null && "3km".contentEquals(((TextView) settings[0].getView().findViewById(R.id.tvDistanceContents)).getText());
        });
        assertTrue(loaded);
        return settings[0];
    }

    /** The manager rows the managers screen shows (after its header row). */
    private static java.util.List<RecyclerView.ViewHolder> managerRows(MOManagerInfoActivity managers) {
        java.util.List<RecyclerView.ViewHolder> rows = Screens.boundRows(managers.findViewById(R.id.recyclerView));
        // Row 0 is the header with the add button. At least that header must be bound, or
        // subList(1, 0) throws IndexOutOfBoundsException.
        return rows.subList(1, rows.size());
    }

    @Test
    public void theOwnerAddsAManagerFoundByMobileNumberAndRemovesThem() throws Exception {
        // The search looks members up by mobile number and shows a masked real name, so both
        // fields are set on the server's user record before the screen opens.
        StandInState.User worker = server.state().signUp("worker@kona.test", "123456");
        worker.mobile = "01055556666";
        worker.realName = "Kim Worker";
        MOSettingFragment settings = openSettings();
        Screens.userPause();
        settings.getView().findViewById(R.id.layoutManager).performClick();
        Intent asked = started(settings.getActivity(), MOManagerInfoActivity.class);
        // The store id travels as an intent extra, and the next screen passes it on again.
        assertEquals(chicken.placeId, asked.getStringExtra("delivery_place_id"));
        MOManagerInfoActivity managers = Screens.start(MOManagerInfoActivity.class, asked);

        // the store has its owner only: no manager to list
        View empty = managers.findViewById(R.id.emptyView);
        // the empty view starts shown; the reply shows the list (gone until then) beside it
        assertTrue(Screens.await(() -> empty.getVisibility() == View.VISIBLE
                && managers.findViewById(R.id.recyclerView).getVisibility() == View.VISIBLE));
        // With only the owner, the bound rows hold just the header.
        assertTrue(managerRows(managers).isEmpty());

        // the header's add button opens the search, which finds the member by mobile number
        Screens.userPause();
        Screens.boundRows(managers.findViewById(R.id.recyclerView)).get(0).itemView.findViewById(R.id.btnAdd).performClick();
        Intent search = started(managers, MOManagerSearchActivity.class);
        assertEquals(chicken.placeId, search.getStringExtra("delivery_place_id"));
        MOManagerSearchActivity adding = Screens.start(MOManagerSearchActivity.class, search);
        View add = adding.findViewById(R.id.btnAdd);
        // The add button stays disabled until a search has found a member.
        assertFalse(add.isEnabled());
        EditText number = adding.findViewById(R.id.searchView).findViewById(R.id.etSearch);
        number.setText("01055556666");
        // Sending the IME search action runs the search the way the keyboard's search key would.
        number.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView found = adding.findViewById(R.id.recyclerView);
        // Polling waits for both the button to enable and the found list to hold exactly two
        // texts.
        assertTrue(Screens.await(() -> add.isEnabled() && Screens.listTexts(found).size() == 2));
        // The expected text comes from MaskingUtil.maskName, so the check follows whatever masking
        // rule that utility applies.
        assertTrue(Screens.listTexts(found).contains(com.dorletec.konamoney.util.MaskingUtil.maskName("Kim Worker")));

        // adding makes the member a manager of the store, alarms off; the alert closes the search
        add.performClick();
        String added = adding.getString(R.string.alert1_500_message);
        assertTrue(Screens.await(() -> Screens.dialogWith(added) != null));
        // Read after the alert appears: the server record already lists the worker as a manager by
        // then.
        assertTrue(chicken.managerUserIds.contains(worker.userId));
        // A newly added manager starts with order alarms off.
        assertFalse(place.alarmOf("worker@kona.test").useAlarm);
        Screens.dialogWith(added).findViewById(R.id.btnPositive).performClick();
        assertTrue(Screens.await(adding::isFinishing));
        assertEquals(Activity.RESULT_OK, shadowOf(adding).getResultCode());

        // the managers screen, told, lists the new manager
        shadowOf(managers).receiveResult(search, Activity.RESULT_OK, null);
        assertTrue(Screens.await(() -> managerRows(managers).size() == 1 && empty.getVisibility() != View.VISIBLE));
        assertTrue(Screens.rowTexts(managerRows(managers).get(0)).contains(com.dorletec.konamoney.util.MaskingUtil.maskName("Kim Worker")));

        // the row's delete, confirmed, removes the manager from the store
        Screens.userPause();
        managerRows(managers).get(0).itemView.findViewById(R.id.btnDelete).performClick();
        // The confirmation dialog is found by its message text before its positive button is
        // pressed.
        String sure = managers.getString(R.string.alert2_152_message);
        assertTrue(Screens.await(() -> Screens.dialogWith(sure) != null));
        Screens.dialogWith(sure).findViewById(R.id.btnPositive).performClick();
        // The server record is emptied first, then the list and empty view are waited for
        // separately, because the screen updates after the reply.
        assertTrue(Screens.await(() -> chicken.managerUserIds.isEmpty()));
        assertTrue(Screens.await(() -> managerRows(managers).isEmpty() && empty.getVisibility() == View.VISIBLE));
    }

    @Test
    public void aStoreWithFiveManagersTakesNoMore() throws Exception {
        // Five managers go straight into the place record without any screens. Worked values: i
        // from 1 to 5 gives mobiles 01055550001 through 01055550005.
        for (int i = 1; i <= 5; i++) {
            StandInState.User worker = server.state().signUp("worker" + i + "@kona.test", "123456");
            worker.mobile = "0105555000" + i;
            worker.realName = "Worker " + i;
            chicken.managerUserIds.add(worker.userId);
        }
        MOSettingFragment settings = openSettings();
        Screens.userPause();
        settings.getView().findViewById(R.id.layoutManager).performClick();
        MOManagerInfoActivity managers = Screens.start(MOManagerInfoActivity.class, started(settings.getActivity(), MOManagerInfoActivity.class));
        // All five must be listed before the add button is tried, or the screen may not yet know
        // the count.
        assertTrue(Screens.await(() -> managerRows(managers).size() == 5));

        // the add button tells the owner the limit is reached instead of opening the search
        Screens.userPause();
        Screens.boundRows(managers.findViewById(R.id.recyclerView)).get(0).itemView.findViewById(R.id.btnAdd).performClick();
        assertTrue(Screens.await(() -> Screens.dialogTexts().contains(managers.getString(R.string.alert1_499_message))));
        // Null here means the screen started no activity at all, so the search was not opened.
        assertNull(shadowOf(managers).getNextStartedActivity());
    }

    @Test
    public void searchingANumberNoMemberHasFindsNobodyToAdd() throws Exception {
        MOSettingFragment settings = openSettings();
        Screens.userPause();
        // The search is opened directly through ActivityUtil, skipping the managers list.
        ActivityUtil.INSTANCE.openMoManagerSearch(settings.getActivity(), chicken.placeId);
        MOManagerSearchActivity adding = Screens.start(MOManagerSearchActivity.class, started(settings.getActivity(), MOManagerSearchActivity.class));
        EditText number = adding.findViewById(R.id.searchView).findViewById(R.id.etSearch);
        // No member was signed up with this number.
        number.setText("01099990000");
        number.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        View empty = adding.findViewById(R.id.emptyView);
        // the empty view starts shown; the reply of no member hides the list beside it
        assertTrue(Screens.await(() -> empty.getVisibility() == View.VISIBLE
                && adding.findViewById(R.id.recyclerView).getVisibility() != View.VISIBLE));
        // With nothing found, add stays disabled and the store's managers stay unchanged.
        assertFalse(adding.findViewById(R.id.btnAdd).isEnabled());
        assertTrue(chicken.managerUserIds.isEmpty());
    }

    @Test
    public void theOwnerSetsTheDefaultPickupTimeAnAgencyIsAskedFor() throws Exception {
        // an agency delivers the store's orders: the settings offer the pickup time it is asked for
        chicken.deliveryMethodType = "AGENCY";
        MOSettingFragment settings = openSettings();
        TextView shown = settings.getView().findViewById(R.id.tvPickUpContents);
        // With no pickup time chosen, the settings show the prompt string instead of a time.
        assertEquals(settings.getString(R.string.merchant_owner_set_pickup_contents), shown.getText().toString());
        assertTrue(settings.getView().findViewById(R.id.layoutPickUp).isShown());

        Screens.userPause();
        settings.getView().findViewById(R.id.layoutPickUp).performClick();
        Intent asked = started(settings.getActivity(), MOSetPickupTimeActivity.class);
        assertEquals(chicken.placeId, asked.getStringExtra("delivery_place_id"));
        // A default of 0 is used in getIntExtra so that reading -1 proves the extra was really
        // sent as -1 when no time is stored.
        assertEquals(-1, asked.getIntExtra("merchant_owner_pickup_time", 0));
        MOSetPickupTimeActivity pickup = Screens.start(MOSetPickupTimeActivity.class, asked);
        // none chosen yet: the fourth time is offered
        assertTrue(pickup.findViewById(R.id.checkBox4).isSelected());

        // btn6 picks the sixth option, which is expected to move the selection off checkBox4.
        pickup.findViewById(R.id.btn6).performClick();
        assertTrue(pickup.findViewById(R.id.checkBox6).isSelected());
        assertFalse(pickup.findViewById(R.id.checkBox4).isSelected());
        pickup.findViewById(R.id.btnCheck).performClick();
        assertTrue(pickup.isFinishing());
        // Worked value: btn6 is stored as index 5. The key joins the place id with pickup.time, so
        // each store keeps its own choice in the merchant.owner preferences.
        assertEquals(5, SharedPrefsManager.getInt(pickup, "merchant.owner", chicken.placeId + "pickup.time"));

        // back on the settings: the store's pickup time shows the choice
        ownerScreen.pause().resume();
        // The expected text is entry 5 of delivery_request_time, the same index that was stored.
        String thirty = settings.getResources().getStringArray(R.array.delivery_request_time)[5];
        assertTrue(Screens.await(() -> thirty.contentEquals(shown.getText())));
    }

    /** The order reminder service's start the app asked for last (skipping other services), waited for, or null. */
    private static Intent soundServiceStart() throws Exception {
        // Every started service is drained and the last match is kept, unlike started(), which
        // stops at the first. The await result is ignored, so null comes back on timeout.
        Intent[] found = new Intent[1];
        Screens.await(() -> {
            for (Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService(); next != null;
                 next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) {
                if (DeliverySoundService.class.getName().equals(next.getComponent().getClassName())) found[0] = next;
            }
            return found[0] != null;
        });
        return found[0];
    }

    @Test
    public void theRestartAlarmStartsTheOrderReminderAgainWhileTheOwnerWantsIt() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // what the owner's main check stores for a manager whose reminder is on
        SharedPrefsManager.saveBoolean(app, "merchant.owner", "use.remind.alarm", true);
        SharedPrefsManager.saveString(app, "merchant.owner", "place.kaid", chicken.kaId);
        // Launching through the companion instance only records a service start; the service is
        // then built from the captured intent.
        DeliverySoundService.Companion.getInstance().launchService();
        Intent start = soundServiceStart();
        assertNotNull("the reminder was not started", start);
        // The service goes through create and then startCommand with flags 0 and start id 1, as
        // the system would call it.
        ServiceController<DeliverySoundService> sound = Robolectric.buildService(DeliverySoundService.class, start).create().startCommand(0, 1);

        // the system stops the service (and the process with its running flag): a restart alarm is armed
        sound.destroy();
        // The flag is cleared by hand because destroying the service alone leaves the companion's
        // flag as it was.
        DeliverySoundService.Companion.setRunning(false);
        ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.getNextScheduledAlarm();
        assertNotNull("no restart alarm", alarm);
        // The alarm's PendingIntent keeps the intent it will fire, which is expected to target the
        // delivery broadcast receiver with the restart action.
        Intent fired = shadowOf(alarm.operation).getSavedIntent();
        assertEquals(DeliveryBroadcastReceiver.class.getName(), fired.getComponent().getClassName());
        assertEquals(DeliverySoundService.ACTION_RESTART, fired.getAction());

        // the alarm goes off: the receiver starts the reminder again
        alarm.operation.send();
        Intent again = soundServiceStart();
        assertNotNull("the receiver did not start the reminder", again);
        assertEquals(DeliverySoundService.ACTION_START, again.getAction());
        // A restart through the receiver leaves the companion's running flag set.
        assertTrue(DeliverySoundService.Companion.isRunning());

        // once the owner turned the reminder off, the same alarm starts nothing
        DeliverySoundService.Companion.setRunning(false);
        SharedPrefsManager.saveBoolean(app, "merchant.owner", "use.remind.alarm", false);
        alarm.operation.send();
        // The idle gives the receiver time to act; nothing started afterwards shows that the
        // stored false preference stopped the restart.
        LoginJobsTest.idle(200);
        assertNull(shadowOf(app).getNextStartedService());
        assertFalse(DeliverySoundService.Companion.isRunning());
    }

    /** The TextView under a view that shows this text, or null. */
    private static TextView textView(View root, String text) {
        // Only shown TextViews match, so hidden copies of the same text are skipped. The search is
        // depth-first and returns the first match in child order.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText()) && root.isShown()) return (TextView) root;
        if (root instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = textView(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The delivery home of the store's area, its grid's entry for store owners tapped (the owner check runs). */
    private DeliveryMainActivity tapTheStoreOwnersEntry() throws Exception {
        // A saved address for the area's kaId gives the delivery home a location; its coordinates
        // lie close to the store's.
        DeliveryAddressData home = new DeliveryAddressData();
        home.setAddress("Jeju Jungang-ro 1");
        home.setDetailAddress("101");
        home.setLatitude(33.5);
        home.setLongitude(126.5);
        OrderAddrUtil.INSTANCE.saveAddress(intro, home, chicken.kaId);
        // The store's category and the grid's app link entry are what the delivery home shows; the
        // Store owners entry is the one tapped.
        place.addCategory(chicken.kaId, "CC0001", "Chicken");
        place.addAppLinkCategory(chicken.kaId, "Store owners", "33");

        // the delivery home's grid entry for store owners checks the user's stores
        Screens.userPause();
        ActivityUtil.INSTANCE.openDeliveryMain(intro, chicken.kaId, DeliveryMainActivity.TAB.HOME);
        DeliveryMainActivity main = Screens.start(DeliveryMainActivity.class, Screens.nextStarted(intro));
        View decor = main.getWindow().getDecorView();
        // The grid is filled from a server reply, so the entry's text is polled for.
        assertTrue(Screens.await(() -> textView(decor, "Store owners") != null));
        Screens.userPause();
        View entry = textView(decor, "Store owners");
        // the grid item's tap area holds (or sits beside) its name
        while (entry.findViewById(R.id.layoutBg) == null) entry = (View) entry.getParent();
        entry.findViewById(R.id.layoutBg).performClick();
        return main;
    }

    @Test
    public void theStoresOwnerIsTakenToTheOwnersScreensAsItsCeo() throws Exception {
        // a fresh process keeps no member record of an earlier test's user
        com.dorletec.konamoney.data.source.main.MainDataRepository.getInstance().clearUserInfoData();
        DeliveryMainActivity main = tapTheStoreOwnersEntry();
        // the check finds the user runs the store, as its owner (ceo)
        started(main, MOStartActivity.class);
        // The owner check stores the ceo flag and the store id in the merchant.owner preferences
        // before it starts the owner screens.
        assertTrue(SharedPrefsManager.getBoolean(main, "merchant.owner", "is.ceo"));
        assertEquals(chicken.placeId, SharedPrefsManager.getString(main, "merchant.owner", "place.id"));
    }

    @Test
    public void aUserWhoRunsNoStoreIsToldNoStoreWasFound() throws Exception {
        // the store is no longer the user's
        chicken.ownerUserId = null;
        DeliveryMainActivity main = tapTheStoreOwnersEntry();
        Intent notFound = started(main, MONotFoundActivity.class);
        // no store: the order alarms are switched off for this device
        assertFalse(SharedPrefsManager.getBoolean(main, "merchant.owner", "use.remind.alarm"));
        assertEquals(5, SharedPrefsManager.getInt(main, "merchant.owner", "remind.alarm.interval"));
        MONotFoundActivity screen = Screens.start(MONotFoundActivity.class, notFound);
        // The not-found screen stays open and shows its call-info block.
        assertFalse(screen.isFinishing());
        assertTrue(screen.findViewById(R.id.clCallInfo).isShown());
    }

    @Test
    public void theOwnerSetsTheStoresHoursAndABreak() throws Exception {
        // The single operating-hours entry covers all days from 10:00 to 22:00 and reaches the
        // screen as a serializable list extra.
        java.util.ArrayList<LopPlaceTimeData> times = new java.util.ArrayList<>();
        LopPlaceTimeData open = new LopPlaceTimeData();
        open.setName(DeliveryPlaceTimeStatus.OPERATION);
        open.setDayType(DayType.ALL);
        open.setFromTime("10:00");
        open.setToTime("22:00");
        times.add(open);
        MOTimeInfoActivity hours = Screens.start(MOTimeInfoActivity.class, new Intent(intro, MOTimeInfoActivity.class)
                .putExtra("delivery_place_id", chicken.placeId).putExtra("delivery_LopPlaceTimeData_list", times));
        // the store's hours, every day alike; no break yet
        View all = hours.findViewById(R.id.customAll);
        // Expected strings come from KonaDateUtil.formatTime12Korean, so the check follows that
        // utility's 12-hour format.
        assertEquals(KonaDateUtil.formatTime12Korean(10, 0), ((TextView) all.findViewById(R.id.tvStartTime)).getText().toString());
        assertEquals(KonaDateUtil.formatTime12Korean(22, 0), ((TextView) all.findViewById(R.id.tvEndTime)).getText().toString());
        // checkBoxNo selected means no break is set.
        assertTrue(hours.findViewById(R.id.checkBoxNo).isSelected());

        // a break from three to four, with a memo, picked on the clock
        hours.findViewById(R.id.btnBreakTimeYes).performClick();
        hours.findViewById(R.id.viewBreakStartTime).performClick();
        // Each tap on a break-time field opens a time picker, which pickTime fills in and
        // confirms.
        pickTime(15, 0);
        hours.findViewById(R.id.viewBreakEndTime).performClick();
        pickTime(16, 0);
        assertEquals(KonaDateUtil.formatTime12Korean(15, 0), ((TextView) hours.findViewById(R.id.tvBreakStartTime)).getText().toString());
        ((EditText) hours.findViewById(R.id.etBreakTime)).setText("Preparing dinner");

        hours.findViewById(R.id.btnNext).performClick();
        assertTrue(Screens.await(hours::isFinishing));
        // Saving sends two entries: the operating hours unchanged, and the break as a PREPARATION
        // entry. The break entry has no dayType key but does carry the memo.
        assertEquals(2, chicken.times.size());
        assertEquals("{\"name\":\"OPERATION\",\"dayType\":\"ALL\",\"fromTime\":\"10:00\",\"toTime\":\"22:00\"}", chicken.times.get(0).toString());
        assertEquals("{\"name\":\"PREPARATION\",\"fromTime\":\"15:00\",\"toTime\":\"16:00\",\"memo\":\"Preparing dinner\"}", chicken.times.get(1).toString());
    }

    /** Sets the time picker the screen shows to this time and confirms it. */
    private static void pickTime(int hour, int minute) {
        // The latest dialog must be the TimePickerDialog the click opened; any other dialog fails
        // the cast.
        android.app.TimePickerDialog picker = (android.app.TimePickerDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        picker.updateTime(hour, minute);
        picker.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper runs the confirm handlers, so the picked time is shown before the
        // next step reads it.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    @Test
    public void theOwnersOrderSearchFindsTheOrderByPartOfItsNumber() throws Exception {
        server.state().signUp("eater@kona.test", "123456");
        place.addMenu(chicken, "Fried chicken", 18000);
        place.addMenu(chicken, "Spicy wings", 12000);
        // Both orders are accepted so that both fall within the search, which makes excluding the
        // other order meaningful.
        place.ownerAccepts(place.addOrder(chicken, "eater@kona.test", "Fried chicken", 1), 30);
        PlaceRoutes.Order wings = place.addOrder(chicken, "eater@kona.test", "Spicy wings", 2);
        place.ownerAccepts(wings, 30);

        Screens.userPause();
        ActivityUtil.INSTANCE.openMoSearch(intro, null);
        MOSearchActivity search = Screens.start(MOSearchActivity.class, Screens.nextStarted(intro));
        TextView store = search.findViewById(R.id.tvMerchant);
        assertTrue(Screens.await(() -> "Jeju Chicken".contentEquals(store.getText())));

        // the order number typed in small letters finds the one order
        EditText number = search.findViewById(R.id.searchView).findViewById(R.id.etSearch);
        // Lowercasing and dropping the first character tests a partial, case-insensitive match: an
        // id such as AB123 would be typed as b123.
        number.setText(wings.orderId.toLowerCase(java.util.Locale.ROOT).substring(1));
        number.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView found = search.findViewById(R.id.recyclerView);
        assertTrue(Screens.await(() -> Screens.listTexts(found).contains("Spicy wings")));
        assertFalse(Screens.listTexts(found).contains("Fried chicken"));
        // The count field shows 1, matching the single row.
        assertEquals("1", ((TextView) search.findViewById(R.id.tvCntValue)).getText().toString());

        // its row opens the order's detail
        Screens.userPause();
        Screens.boundRows(found).get(0).itemView.performClick();
        // The row's click passes the order id on to the detail screen as an extra.
        assertEquals(wings.orderId, started(search, com.dorletec.konamoney.screen.merchantowner.detail.MODetailActivity.class)
                .getStringExtra("delivery_order_id"));
    }

    @Test
    public void theOwnerHandsAnOrderToTheAgencyWithAMemoAtItsQuote() throws Exception {
        server.state().signUp("eater@kona.test", "123456");
        chicken.deliveryMethodType = "AGENCY";
        place.addMenu(chicken, "Fried chicken", 18000);
        PlaceRoutes.Order order = place.addOrder(chicken, "eater@kona.test", "Fried chicken", 1);
        // Worked numbers: the base fee 3500 plus the 500 distance extra gives the 4,000원 quote
        // checked below. The 1580 m distance is expected to show as 1.5.
        order.riderBaseFee = 3500;
        order.riderExtraFees.put("DISTANCE", 500);
        order.riderDistance = 1580;
        // The order info is built by hand with only the order and place ids in its result detail,
        // which is all this screen is given here.
        LopOrderInfo info = new LopOrderInfo();
        info.setNote(order.orderId);
        info.setDeliveryMethod(com.dorletec.konaprepaysdk.enums.DeliveryMethodType.AGENCY);
        info.setOrderResultDetail(new com.google.gson.Gson().fromJson(
                "{\"orderId\":\"" + order.orderId + "\",\"placeId\":\"" + chicken.placeId + "\"}", LopOrderResultDetailData.class));

        Screens.userPause();
        ActivityUtil.INSTANCE.openMOSetDeliveryInfo(intro, info);
        MOSetDeliveryInfoActivity agency = Screens.start(MOSetDeliveryInfoActivity.class, Screens.nextStarted(intro));
        // the agency's quote for a pickup in the preset 20 minutes
        TextView price = agency.findViewById(R.id.tvPrice);
        assertTrue(Screens.await(() -> "4,000원".contentEquals(price.getText())));
        // 20 is the pickup minutes the screen presets before the owner changes anything.
        assertEquals(agency.getString(R.string.merchant_owner_detail_expk_pickup, 20L),
                ((TextView) agency.findViewById(R.id.tvRiderTitle)).getText().toString());
        assertEquals(agency.getString(R.string.merchant_owner_detail_expk_distance_unit, "1.5"),
                ((TextView) agency.findViewById(R.id.tvDistance)).getText().toString());
        assertTrue(agency.findViewById(R.id.btnRequest).isEnabled());

        // the rider memo comes back from its screen
        Screens.userPause();
        agency.findViewById(R.id.btnRiderMemo).performClick();
        Intent memo = started(agency, com.dorletec.konamoney.screen.merchantowner.detail.MOSetRiderMemoActivity.class);
        // The memo screen's result is delivered by hand with the memo extra, which the agency
        // screen then shows.
        shadowOf(agency).receiveResult(memo, Activity.RESULT_OK, new Intent().putExtra("merchant_owner_rider_memo", "Back door"));
        assertEquals("Back door", ((TextView) agency.findViewById(R.id.tvMemo)).getText().toString());

        // the request takes the order and hands it to the agency; the completion follows
        Screens.userPause();
        agency.findViewById(R.id.btnRequest).performClick();
        assertTrue(Screens.await(() -> "OK".equals(order.status)));
        // the stand-in's reply thread sets the status, then the memo, then the pickup minutes
        Screens.await(() -> order.riderPickupMinutes != null);
        assertEquals("Back door", order.riderMemo);
        // The pickup minutes reach the server as the string 20.
        assertEquals("20", order.riderPickupMinutes);
        Intent done = started(agency, com.dorletec.konamoney.screen.merchantowner.detail.MOCompleteDeliveryActivity.class);
        // The completion screen receives the order info with isOrdered still false.
        assertFalse(((LopOrderInfo) done.getSerializableExtra("delivery_MORequestDeliveryData")).isOrdered());
    }

    /**
     * MOSetBluetoothPrintActivity (nothing starts it): with a receipt printer paired, turning auto
     * print on links to it and keeps the choice, and the test print sends it an ESC/POS receipt
     * headed by the screen's title.
     */
    @Test
    public void bluetoothPrintLinksThePairedPrinterAndPrintsATestReceipt() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The connect permission is granted so the screen can list paired devices.
        shadowOf(app).grantPermissions(android.Manifest.permission.BLUETOOTH_CONNECT);
        BluetoothAdapter bluetooth = app.getSystemService(BluetoothManager.class).getAdapter();
        shadowOf(bluetooth).setEnabled(true);
        // The paired device gets the imaging major class through reflection, because the
        // BluetoothClass constructor that takes the class bits is not public.
        BluetoothDevice printer = ShadowBluetoothDevice.newInstance("00:11:22:33:44:55");
        shadowOf(printer).setBluetoothClass(ReflectionHelpers.callConstructor(BluetoothClass.class,
                ReflectionHelpers.ClassParameter.from(int.class, BluetoothClass.Device.Major.IMAGING)));
        shadowOf(bluetooth).setBondedDevices(Collections.singleton(printer));

        MOSetBluetoothPrintActivity screen = Screens.start(MOSetBluetoothPrintActivity.class,
                new Intent(app, MOSetBluetoothPrintActivity.class));
        ToggleButton auto = screen.findViewById(R.id.toggleAuto);
        // Auto print starts off, since the preference file has no value yet.
        assertFalse(auto.isChecked());
        auto.performClick();
        SharedPreferences prefs = app.getSharedPreferences("pref.ble.print", Context.MODE_PRIVATE);
        // Turning the toggle on is expected to link to the printer and store the choice under
        // key.ble.is.auto.print.
        assertTrue("auto print was not kept", Screens.await(() -> prefs.getBoolean("key.ble.is.auto.print", false)));
        assertTrue(auto.isChecked());

        screen.findViewById(R.id.btnTestPrint).performClick();
        String title = screen.getString(R.string.merchant_print_title);
        // Worked length: 2 bytes come before the text and 3 after it. The date pattern has 19
        // characters, the same count as the timestamp it formats to, so the length is known
        // without knowing the time.
        int length = 2 + (title + "\n" + "yyyy.MM.dd HH:mm:ss" + "\n\n\n").length() + 3;
        // Robolectric's socket for the device pipes everything the screen writes into this stream.
        PipedInputStream sent = shadowOf(printer.createRfcommSocketToServiceRecord(BluetoothPrinter.SPP_UUID)).getOutputStreamSink();
        assertTrue("no receipt reached the printer", Screens.await(() -> {
            try {
                return sent.available() >= length;
            } catch (IOException e) {
                return false;
            }
        }));
        byte[] receipt = new byte[length];
        assertEquals(length, sent.read(receipt, 0, length));
        // The middle of the receipt, from offset 2 and 5 bytes shorter than the whole, is decoded
        // as EUC-KR to read the printed text.
        String text = new String(receipt, 2, length - 5, "EUC-KR");
        // 0x1B 0x40 is the ESC/POS initialize command, which is expected to open the receipt.
        assertEquals(0x1B, receipt[0]);
        assertEquals(0x40, receipt[1]);
        assertTrue(text, text.startsWith(title + "\n"));
        // 0x56 is the V of the ESC/POS GS V cut command, which is expected second to last.
        assertEquals(0x56, receipt[length - 2]);
    }

    /**
     * MOSetBluetoothPrintActivity's other branch: with no printer paired, turning auto print on
     * offers the Bluetooth settings; coming back from them with a printer paired turns auto print on.
     */
    @Test
    public void bluetoothPrintWithoutAPairedPrinterSendsTheOwnerToTheSettingsFirst() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(android.Manifest.permission.BLUETOOTH_CONNECT);
        BluetoothAdapter bluetooth = app.getSystemService(BluetoothManager.class).getAdapter();
        shadowOf(bluetooth).setEnabled(true);

        MOSetBluetoothPrintActivity screen = Screens.start(MOSetBluetoothPrintActivity.class,
                new Intent(app, MOSetBluetoothPrintActivity.class));
        ToggleButton auto = screen.findViewById(R.id.toggleAuto);
        // No device is bonded at this point, so the toggle is expected to offer the Bluetooth
        // settings instead of turning on.
        auto.performClick();
        android.app.Dialog[] offer = new android.app.Dialog[1];
        assertTrue("no settings offer", Screens.await(() ->
                (offer[0] = org.robolectric.shadows.ShadowDialog.getLatestDialog()) instanceof com.dorletec.konamoney.dialog.DefaultDialog));
        assertEquals(screen.getString(R.string.alert2_159_title),
                ((TextView) offer[0].findViewById(R.id.tvTitle)).getText().toString());
        ((com.dorletec.konamoney.dialog.DefaultDialog) offer[0]).onPositiveClick(null);
        Intent settings = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(android.provider.Settings.ACTION_BLUETOOTH_SETTINGS, settings.getAction());
        SharedPreferences prefs = app.getSharedPreferences("pref.ble.print", Context.MODE_PRIVATE);
        // Auto print stays off while the owner is away in the settings.
        assertFalse(prefs.getBoolean("key.ble.is.auto.print", false));

        // the owner pairs the printer there and comes back
        BluetoothDevice printer = ShadowBluetoothDevice.newInstance("00:11:22:33:44:66");
        shadowOf(printer).setBluetoothClass(ReflectionHelpers.callConstructor(BluetoothClass.class,
                ReflectionHelpers.ClassParameter.from(int.class, BluetoothClass.Device.Major.IMAGING)));
        shadowOf(bluetooth).setBondedDevices(Collections.singleton(printer));
        // Even with RESULT_CANCELED, coming back is expected to make the screen check the paired
        // devices again, so the new printer turns auto print on.
        shadowOf(screen).receiveResult(settings, Activity.RESULT_CANCELED, null);
        assertTrue("auto print was not kept", Screens.await(() -> prefs.getBoolean("key.ble.is.auto.print", false)));
        assertTrue(auto.isChecked());
    }
}
