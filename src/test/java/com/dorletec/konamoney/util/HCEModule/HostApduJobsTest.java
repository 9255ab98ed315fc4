package com.dorletec.konamoney.util.HCEModule;

import static org.junit.Assert.assertArrayEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.Context;

import com.dorletec.konamoney.screen.ServerStatusErrorActivity;
import com.dorletec.konamoney.standin.StandInServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

/**
 * The NFC host-card service as a reader reaches it: a SELECT of the payment system environment
 * (the AID its apduservice xml registers). It answers only while a payment screen is on top;
 * otherwise every command gets 6A82 ("application not found").
 */
@RunWith(RobolectricTestRunner.class)
public class HostApduJobsTest {

    /** SELECT by name, 2PAY.SYS.DDF01. */
    private static final byte[] SELECT_PPSE = {
            0x00, (byte) 0xA4, 0x04, 0x00, 0x0E,
            0x32, 0x50, 0x41, 0x59, 0x2E, 0x53, 0x59, 0x53, 0x2E, 0x44, 0x44, 0x46, 0x30, 0x31, 0x00};
    private static final byte[] NOT_FOUND = {0x6A, (byte) 0x82};

    private KonaMoneyHostApduService service;

    @Before
    public void serviceAsTheSystemBindsIt() throws Exception {
        StandInServer.shared();
        service = Robolectric.buildService(KonaMoneyHostApduService.class).create().get();
    }

    /** The app's process as ActivityManager lists it, at the given importance. */
    private static void appProcessIs(int importance) {
        ActivityManager manager = (ActivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.RunningAppProcessInfo process = new ActivityManager.RunningAppProcessInfo();
        process.processName = "com.dorletec.konamoney";
        process.pkgList = new String[] {"com.dorletec.konamoney"};
        process.importance = importance;
        shadowOf(manager).setProcesses(Collections.singletonList(process));
    }

    @Test
    public void selectWhileNoPaymentScreenIsOnTopIsRefused() {
        appProcessIs(ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND);
        Robolectric.buildActivity(ServerStatusErrorActivity.class).setup(); // another screen of the app on top

        assertArrayEquals(NOT_FOUND, service.processCommandApdu(SELECT_PPSE, null));
    }

    @Test
    public void selectWhileTheAppIsInTheBackgroundIsRefused() {
        appProcessIs(ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED);

        assertArrayEquals(NOT_FOUND, service.processCommandApdu(SELECT_PPSE, null));
    }
}
