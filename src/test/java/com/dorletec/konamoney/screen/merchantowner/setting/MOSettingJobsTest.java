/*
 * Walks the merchant owner's settings tab in Robolectric. Each test opens the owner's main screen,
 * selects the settings tab and clicks one settings row. It then starts the screen that row
 * launched and checks both that screen and the PlaceRoutes objects the StandInServer updates.
 * start() installs the MapRenderer, clears DeliverySoundService's running flag, signs the device
 * in as the owner, follows the intro and makes that owner the owner of one store. Tests may change
 * the store or alarm objects before calling openSettings, so the tab and its screens load those
 * values. started() and openSettings() poll with Screens.await because the screens show their data
 * only once it arrives.
 */
package com.dorletec.konamoney.screen.merchantowner.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.ToggleButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.TheStart;
import com.dorletec.konamoney.screen.IntroActivity;
import com.dorletec.konamoney.screen.merchantowner.main.MOStartActivity;
import com.dorletec.konamoney.screen.pay.Screens;
import com.dorletec.konamoney.standin.MapRenderer;
import com.dorletec.konamoney.standin.PlaceRoutes;
import com.dorletec.konamoney.standin.StandInServer;
import com.dorletec.konamoney.tdelivery.DeliveryNotificationActivity;
import com.dorletec.konamoney.tdelivery.DeliverySoundService;
import com.dorletec.konamoney.util.ActivityUtil;

import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The merchant owner's settings (the settings tab of the owner's main screen, MOSettingFragment)
 * against the stand-in's place routes: the delivery distance of the owner's store.
 */
@RunWith(RobolectricTestRunner.class)
public class MOSettingJobsTest {

    private StandInServer server;
    private PlaceRoutes place;
    private IntroActivity intro;
    private PlaceRoutes.Place chicken;
    private MapRenderer renderer;

    @Before
    public void start() throws Exception {
        renderer = MapRenderer.install();
        // The running flag sits on the service's companion and so outlives a single test; it is
        // cleared before each one.
        DeliverySoundService.Companion.setRunning(false);
        server = StandInServer.shared();
        place = PlaceRoutes.of(server);
        TheStart.keepDeviceInUse(server, "owner@kona.test");
        // The intro activity is kept because openSettings starts the owner's main screen from it.
        intro = TheStart.introFromTheLauncher();
        TheStart.followTheIntro(intro);
        chicken = place.addPlace("000140000000000", "Jeju Chicken", "CC0001", "Jeju Jungang-ro 5", 33.501, 126.501);
        place.makeOwner(chicken, "owner@kona.test");
    }

    /** The screen of this class the screen started (skipping the others), waited for. */
    private static Intent started(Activity from, Class<?> screen) throws Exception {
        // A one-slot array, because the lambda cannot assign a local variable.
        Intent[] found = new Intent[1];
        Screens.await(() -> {
            // Each poll drains the started-activity queue until the wanted screen turns up.
            // Intents for other screens are consumed and dropped, so a later call cannot find
            // them.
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
        MOStartActivity owner = Screens.start(MOStartActivity.class, Screens.nextStarted(intro));
        TabLayout tabs = owner.findViewById(R.id.layoutTab);
        // Index 2 selects the third tab. The loop below then searches all fragments for
        // MOSettingFragment rather than assuming which one is shown.
        tabs.getTabAt(2).select();
        MOSettingFragment[] settings = new MOSettingFragment[1];
        boolean loaded = Screens.await(() -> {
            for (Fragment tab : owner.getSupportFragmentManager().getFragments()) {
                // A fragment counts only once its view exists, because the wait condition reads a
                // view inside it.
                if (tab instanceof MOSettingFragment && tab.getView() != null) settings[0] = (MOSettingFragment) tab;
            }
            // the store's data shown (its delivery radius, 3 km)
            return settings[0] != null && "3km".contentEquals(((TextView) settings[0].getView().findViewById(R.id.tvDistanceContents)).getText());
        });
        assertTrue(loaded);
        return settings[0];
    }

    @Test
    public void theOwnerSetsHowFarTheStoreDelivers() throws Exception {
        MOSettingFragment settings = openSettings();
        Screens.userPause();
        settings.getView().findViewById(R.id.layoutDeliverySetting).performClick();
        MODistanceInfoActivity distance = Screens.start(MODistanceInfoActivity.class, started(settings.getActivity(), MODistanceInfoActivity.class));

        // the store's present radius, drawn once the store's place arrived
        String km = distance.getString(R.string.merchant_owner_sett_distance_km);
        TextView shown = distance.findViewById(R.id.tvKm);
        // The radius label is filled only after the store's data arrives, so it is polled rather
        // than read at once.
        assertTrue(Screens.await(() -> ("3" + km).contentEquals(shown.getText())));

        // the owner narrows it to 1.5 km and confirms: the store delivers that far
        ((SeekBar) distance.findViewById(R.id.seekBar)).setProgress(14);
        assertEquals("1.5" + km, shown.getText().toString());
        distance.findViewById(R.id.btnConfirm).performClick();
        assertTrue(Screens.await(distance::isFinishing));
        assertEquals(Activity.RESULT_OK, shadowOf(distance).getResultCode());
        assertEquals(1500, chicken.orderableDiameter);
    }

    @Test
    public void theOwnerStopsTakingOrdersAtTheStore() throws Exception {
        MOSettingFragment settings = openSettings();
        Screens.userPause();
        settings.getView().findViewById(R.id.layoutOrderAcceptance).performClick();
        MOSetMultipleActivity stores = Screens.start(MOSetMultipleActivity.class, started(settings.getActivity(), MOSetMultipleActivity.class));
        ViewGroup rows = stores.findViewById(R.id.layoutMerchant);
        // The list fills after the stores are fetched. One row is expected, for the one store this
        // owner owns.
        assertTrue(Screens.await(() -> rows.getChildCount() == 1));
        assertEquals("Jeju Chicken", ((TextView) rows.getChildAt(0).findViewById(R.id.tvMerchantName)).getText().toString());
        ToggleButton taking = rows.getChildAt(0).findViewById(R.id.btnToggle);
        assertTrue(taking.isChecked());

        // the switch stops the orders at the store; the list, read again, shows it off
        taking.performClick();
        assertTrue(Screens.await(() -> !chicken.orderAcceptable));
        // The wait requires a toggle view other than the one clicked, so the stale row cannot
        // pass; the rebuilt row's toggle must then be off.
        assertTrue(Screens.await(() -> rows.getChildCount() == 1 && rows.getChildAt(0).findViewById(R.id.btnToggle) != taking));
        assertFalse(((ToggleButton) rows.getChildAt(0).findViewById(R.id.btnToggle)).isChecked());
    }

    @Test
    public void theOwnerTurnsTheOrderAlarmOnAndSetsHowOftenItReminds() throws Exception {
        PlaceRoutes.ManagerAlarm alarm = place.alarmOf("owner@kona.test");
        // Both flags are switched off on the server's record before the tab opens, so the alarm
        // screen starts with the order alarm unchecked.
        alarm.useAlarm = false;
        alarm.useRemindAlarm = false;
        MOSettingFragment settings = openSettings();
        Screens.userPause();
        settings.getView().findViewById(R.id.layoutAlarm).performClick();
        MOAlarmInfoActivity alarmInfo = Screens.start(MOAlarmInfoActivity.class, started(settings.getActivity(), MOAlarmInfoActivity.class));

        // the reminder cycle the stand-in keeps for the manager
        TextView cycle = alarmInfo.findViewById(R.id.tvAlarmCycleContents);
        String second = alarmInfo.getString(R.string.second);
        assertTrue(Screens.await(() -> ("30" + second).contentEquals(cycle.getText())));

        // the order alarm switched on turns the reminder on with it
        ToggleButton order = alarmInfo.findViewById(R.id.btnToggleAlarmOrder);
        assertFalse(order.isChecked());
        order.performClick();
        // One click on the order alarm sets both useAlarm and useRemindAlarm on the server's
        // record.
        assertTrue(Screens.await(() -> alarm.useAlarm && alarm.useRemindAlarm));
        // which starts the reminder's alarm service, whose notification opens the app
        Intent[] sound = new Intent[1];
        assertTrue(Screens.await(() -> {
            // Each poll takes one started service off the application's queue and keeps it only if
            // it names DeliverySoundService.
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
            if (next != null && DeliverySoundService.class.getName().equals(next.getComponent().getClassName())) sound[0] = next;
            return sound[0] != null;
        }));
        // The service is built from the captured intent and given one start command (flags 0,
        // start id 1), which is where it posts the foreground notification read next.
        DeliverySoundService service = Robolectric.buildService(DeliverySoundService.class, sound[0]).create().startCommand(0, 1).get();
        Notification ringing = shadowOf(service).getLastForegroundNotification();
        assertEquals(alarmInfo.getString(R.string.merchant_owner_noti_title), ringing.extras.getString(Notification.EXTRA_TITLE));
        // The notification's content PendingIntent is unwrapped to the intent it would fire.
        Intent opens = shadowOf(ringing.contentIntent).getSavedIntent();
        assertEquals(DeliveryNotificationActivity.class.getName(), opens.getComponent().getClassName());
        DeliveryNotificationActivity trampoline = Robolectric.buildActivity(DeliveryNotificationActivity.class, opens).create().get();
        // The activity the notification opens is expected to finish already inside create.
        assertTrue(trampoline.isFinishing());

        // the reminder every minute
        Screens.userPause();
        alarmInfo.findViewById(R.id.btnAlarmCycle).performClick();
        Intent asked = started(alarmInfo, MOAlarmCycleInfoActivity.class);
        // The cycle screen receives the current cycle, 30 seconds, under this extra; the default
        // of 0 would mean the extra was missing.
        assertEquals(30, asked.getIntExtra("merchant_owner_remind_cycle_time", 0));
        MOAlarmCycleInfoActivity cycles = Screens.start(MOAlarmCycleInfoActivity.class, asked);
        cycles.findViewById(R.id.btn1m).performClick();
        cycles.findViewById(R.id.btnCheck).performClick();
        assertTrue(Screens.await(cycles::isFinishing));
        assertEquals(Activity.RESULT_OK, shadowOf(cycles).getResultCode());
        // Choosing 1m stores 60 seconds on the server's alarm record.
        assertEquals(60, alarm.remindSeconds);
        // The two screens were built separately, so the cycle screen's result is handed to the
        // alarm screen with receiveResult. After that, the alarm screen shows the cycle as 1
        // minute.
        shadowOf(alarmInfo).receiveResult(asked, Activity.RESULT_OK, null);
        assertEquals("1" + alarmInfo.getString(R.string.minute), cycle.getText().toString());
    }

    @Test
    public void theOwnerSeesTheAccountTheStoresSalesArePaidTo() throws Exception {
        chicken.clearingBank = "Jeju Bank";
        chicken.clearingAccount = "110123456789";
        MOSettingFragment settings = openSettings();
        Screens.userPause();
        settings.getView().findViewById(R.id.layoutCalculate).performClick();
        Intent next = started(settings.getActivity(), MOPaymentInfoActivity.class);
        MOPaymentInfoActivity payment = Screens.start(MOPaymentInfoActivity.class, next);
        // From account 110123456789 the screen is expected to keep the first seven digits,
        // 1101234, and show five asterisks for the remaining five. The bank name is joined to it
        // by a non-breaking space.
        assertEquals("Jeju Bank\u00A01101234*****", ((TextView) payment.findViewById(R.id.tvMaskingAccount)).getText().toString());
    }

    /** The payment screen asks the server for the day the store's service fee is paid; on main nothing asked, so the field stayed empty. */
    @Test
    public void theOwnerSeesTheDayOfTheMonthTheServiceFeeIsPaid() throws Exception {
        chicken.clearingBank = "Jeju Bank";
        chicken.clearingAccount = "110123456789";
        // The pay day is kept as a string and becomes the format argument of the monthly-unit
        // string below.
        chicken.serviceFeePayDay = "25";
        MOSettingFragment settings = openSettings();
        Screens.userPause();
        settings.getView().findViewById(R.id.layoutCalculate).performClick();
        MOPaymentInfoActivity payment = Screens.start(MOPaymentInfoActivity.class, started(settings.getActivity(), MOPaymentInfoActivity.class));
        String payDay = payment.getString(R.string.merchant_owner_sett_payment_info_payment_monthly_unit, "25");
        TextView shown = payment.findViewById(R.id.tvMonthlyNum);
        // The pay day arrives only after the screen asks the server, so the label is polled; the
        // failure message shows what the label held.
        assertTrue(shown.getText().toString(), Screens.await(() -> payDay.contentEquals(shown.getText())));
    }
}
