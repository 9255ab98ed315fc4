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
    private ActivityController<MOStartActivity> ownerScreen;

    @Before
    public void start() throws Exception {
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
        ownerScreen = Robolectric.buildActivity(MOStartActivity.class, Screens.nextStarted(intro)).setup();
        MOStartActivity owner = ownerScreen.get();
        TabLayout tabs = owner.findViewById(R.id.layoutTab);
        tabs.getTabAt(2).select();
        MOSettingFragment[] settings = new MOSettingFragment[1];
        boolean loaded = Screens.await(() -> {
            for (Fragment tab : owner.getSupportFragmentManager().getFragments()) {
                if (tab instanceof MOSettingFragment && tab.getView() != null) settings[0] = (MOSettingFragment) tab;
            }
            return settings[0] != null && "3km".contentEquals(((TextView) settings[0].getView().findViewById(R.id.tvDistanceContents)).getText());
        });
        assertTrue(loaded);
        return settings[0];
    }

    /** The manager rows the managers screen shows (after its header row). */
    private static java.util.List<RecyclerView.ViewHolder> managerRows(MOManagerInfoActivity managers) {
        java.util.List<RecyclerView.ViewHolder> rows = Screens.boundRows(managers.findViewById(R.id.recyclerView));
        return rows.subList(1, rows.size());
    }

    @Test
    public void theOwnerAddsAManagerFoundByMobileNumberAndRemovesThem() throws Exception {
        StandInState.User worker = server.state().signUp("worker@kona.test", "123456");
        worker.mobile = "01055556666";
        worker.realName = "Kim Worker";
        MOSettingFragment settings = openSettings();
        Screens.userPause();
        settings.getView().findViewById(R.id.layoutManager).performClick();
        Intent asked = started(settings.getActivity(), MOManagerInfoActivity.class);
        assertEquals(chicken.placeId, asked.getStringExtra("delivery_place_id"));
        MOManagerInfoActivity managers = Screens.start(MOManagerInfoActivity.class, asked);

        // the store has its owner only: no manager to list
        View empty = managers.findViewById(R.id.emptyView);
        assertTrue(Screens.await(() -> empty.getVisibility() == View.VISIBLE));
        assertTrue(managerRows(managers).isEmpty());

        // the header's add button opens the search, which finds the member by mobile number
        Screens.userPause();
        Screens.boundRows(managers.findViewById(R.id.recyclerView)).get(0).itemView.findViewById(R.id.btnAdd).performClick();
        Intent search = started(managers, MOManagerSearchActivity.class);
        assertEquals(chicken.placeId, search.getStringExtra("delivery_place_id"));
        MOManagerSearchActivity adding = Screens.start(MOManagerSearchActivity.class, search);
        View add = adding.findViewById(R.id.btnAdd);
        assertFalse(add.isEnabled());
        EditText number = adding.findViewById(R.id.searchView).findViewById(R.id.etSearch);
        number.setText("01055556666");
        number.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView found = adding.findViewById(R.id.recyclerView);
        assertTrue(Screens.await(() -> add.isEnabled() && Screens.listTexts(found).size() == 2));
        assertTrue(Screens.listTexts(found).contains(com.dorletec.konamoney.util.MaskingUtil.maskName("Kim Worker")));

        // adding makes the member a manager of the store, alarms off; the alert closes the search
        add.performClick();
        String added = adding.getString(R.string.alert1_500_message);
        assertTrue(Screens.await(() -> Screens.dialogWith(added) != null));
        assertTrue(chicken.managerUserIds.contains(worker.userId));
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
        String sure = managers.getString(R.string.alert2_152_message);
        assertTrue(Screens.await(() -> Screens.dialogWith(sure) != null));
        Screens.dialogWith(sure).findViewById(R.id.btnPositive).performClick();
        assertTrue(Screens.await(() -> chicken.managerUserIds.isEmpty()));
        assertTrue(Screens.await(() -> managerRows(managers).isEmpty() && empty.getVisibility() == View.VISIBLE));
    }

    @Test
    public void aStoreWithFiveManagersTakesNoMore() throws Exception {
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
        assertTrue(Screens.await(() -> managerRows(managers).size() == 5));

        // the add button tells the owner the limit is reached instead of opening the search
        Screens.userPause();
        Screens.boundRows(managers.findViewById(R.id.recyclerView)).get(0).itemView.findViewById(R.id.btnAdd).performClick();
        assertTrue(Screens.await(() -> Screens.dialogTexts().contains(managers.getString(R.string.alert1_499_message))));
        assertNull(shadowOf(managers).getNextStartedActivity());
    }

    @Test
    public void searchingANumberNoMemberHasFindsNobodyToAdd() throws Exception {
        MOSettingFragment settings = openSettings();
        Screens.userPause();
        ActivityUtil.INSTANCE.openMoManagerSearch(settings.getActivity(), chicken.placeId);
        MOManagerSearchActivity adding = Screens.start(MOManagerSearchActivity.class, started(settings.getActivity(), MOManagerSearchActivity.class));
        EditText number = adding.findViewById(R.id.searchView).findViewById(R.id.etSearch);
        number.setText("01099990000");
        number.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        View empty = adding.findViewById(R.id.emptyView);
        assertTrue(Screens.await(() -> empty.getVisibility() == View.VISIBLE));
        assertFalse(adding.findViewById(R.id.btnAdd).isEnabled());
        assertTrue(chicken.managerUserIds.isEmpty());
    }

    @Test
    public void theOwnerSetsTheDefaultPickupTimeAnAgencyIsAskedFor() throws Exception {
        // an agency delivers the store's orders: the settings offer the pickup time it is asked for
        chicken.deliveryMethodType = "AGENCY";
        MOSettingFragment settings = openSettings();
        TextView shown = settings.getView().findViewById(R.id.tvPickUpContents);
        assertEquals(settings.getString(R.string.merchant_owner_set_pickup_contents), shown.getText().toString());
        assertTrue(settings.getView().findViewById(R.id.layoutPickUp).isShown());

        Screens.userPause();
        settings.getView().findViewById(R.id.layoutPickUp).performClick();
        Intent asked = started(settings.getActivity(), MOSetPickupTimeActivity.class);
        assertEquals(chicken.placeId, asked.getStringExtra("delivery_place_id"));
        assertEquals(-1, asked.getIntExtra("merchant_owner_pickup_time", 0));
        MOSetPickupTimeActivity pickup = Screens.start(MOSetPickupTimeActivity.class, asked);
        // none chosen yet: the fourth time is offered
        assertTrue(pickup.findViewById(R.id.checkBox4).isSelected());

        pickup.findViewById(R.id.btn6).performClick();
        assertTrue(pickup.findViewById(R.id.checkBox6).isSelected());
        assertFalse(pickup.findViewById(R.id.checkBox4).isSelected());
        pickup.findViewById(R.id.btnCheck).performClick();
        assertTrue(pickup.isFinishing());
        assertEquals(5, SharedPrefsManager.getInt(pickup, "merchant.owner", chicken.placeId + "pickup.time"));

        // back on the settings: the store's pickup time shows the choice
        ownerScreen.pause().resume();
        String thirty = settings.getResources().getStringArray(R.array.delivery_request_time)[5];
        assertTrue(Screens.await(() -> thirty.contentEquals(shown.getText())));
    }

    /** The order reminder service's start the app asked for last (skipping other services), waited for, or null. */
    private static Intent soundServiceStart() throws Exception {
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
        DeliverySoundService.Companion.getInstance().launchService();
        Intent start = soundServiceStart();
        assertNotNull("the reminder was not started", start);
        ServiceController<DeliverySoundService> sound = Robolectric.buildService(DeliverySoundService.class, start).create().startCommand(0, 1);

        // the system stops the service (and the process with its running flag): a restart alarm is armed
        sound.destroy();
        DeliverySoundService.Companion.setRunning(false);
        ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.getNextScheduledAlarm();
        assertNotNull("no restart alarm", alarm);
        Intent fired = shadowOf(alarm.operation).getSavedIntent();
        assertEquals(DeliveryBroadcastReceiver.class.getName(), fired.getComponent().getClassName());
        assertEquals(DeliverySoundService.ACTION_RESTART, fired.getAction());

        // the alarm goes off: the receiver starts the reminder again
        alarm.operation.send();
        Intent again = soundServiceStart();
        assertNotNull("the receiver did not start the reminder", again);
        assertEquals(DeliverySoundService.ACTION_START, again.getAction());
        assertTrue(DeliverySoundService.Companion.isRunning());

        // once the owner turned the reminder off, the same alarm starts nothing
        DeliverySoundService.Companion.setRunning(false);
        SharedPrefsManager.saveBoolean(app, "merchant.owner", "use.remind.alarm", false);
        alarm.operation.send();
        LoginJobsTest.idle(200);
        assertNull(shadowOf(app).getNextStartedService());
        assertFalse(DeliverySoundService.Companion.isRunning());
    }

    /** The TextView under a view that shows this text, or null. */
    private static TextView textView(View root, String text) {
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

    @Test
    public void aUserWhoRunsNoStoreIsToldNoStoreWasFound() throws Exception {
        // the store is no longer the user's
        chicken.ownerUserId = null;
        DeliveryAddressData home = new DeliveryAddressData();
        home.setAddress("Jeju Jungang-ro 1");
        home.setDetailAddress("101");
        home.setLatitude(33.5);
        home.setLongitude(126.5);
        OrderAddrUtil.INSTANCE.saveAddress(intro, home, chicken.kaId);
        place.addCategory(chicken.kaId, "CC0001", "Chicken");
        place.addAppLinkCategory(chicken.kaId, "Store owners", "33");

        // the delivery home's grid entry for store owners checks the user's stores
        Screens.userPause();
        ActivityUtil.INSTANCE.openDeliveryMain(intro, chicken.kaId, DeliveryMainActivity.TAB.HOME);
        DeliveryMainActivity main = Screens.start(DeliveryMainActivity.class, Screens.nextStarted(intro));
        View decor = main.getWindow().getDecorView();
        assertTrue(Screens.await(() -> textView(decor, "Store owners") != null));
        Screens.userPause();
        View entry = textView(decor, "Store owners");
        // the grid item's tap area holds (or sits beside) its name
        while (entry.findViewById(R.id.layoutBg) == null) entry = (View) entry.getParent();
        entry.findViewById(R.id.layoutBg).performClick();

        Intent notFound = started(main, MONotFoundActivity.class);
        // no store: the order alarms are switched off for this device
        assertFalse(SharedPrefsManager.getBoolean(main, "merchant.owner", "use.remind.alarm"));
        assertEquals(5, SharedPrefsManager.getInt(main, "merchant.owner", "remind.alarm.interval"));
        MONotFoundActivity screen = Screens.start(MONotFoundActivity.class, notFound);
        assertFalse(screen.isFinishing());
        assertTrue(screen.findViewById(R.id.clCallInfo).isShown());
    }
}
