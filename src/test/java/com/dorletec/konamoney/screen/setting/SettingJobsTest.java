/*
 * Checks that the chatbot toggle on the settings screen shows a boolean stored in shared
 * preferences and writes it back. Setup signs a member up on the shared StandInServer. mainScreen
 * then follows the intro to MainOp2Activity and waits until MainDataRepository holds the member;
 * only after that is the settings screen built from the Intent that openSettingMain records.
 * switchOf finds the CompoundButton inside the custom toggle, so each click lands where a user's
 * tap would.
 */
package com.dorletec.konamoney.screen.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.SharedPrefsManager;
import com.dorletec.konamoney.TheStart;
import com.dorletec.konamoney.custom.CustomToggleView;
import com.dorletec.konamoney.data.source.main.MainDataRepository;
import com.dorletec.konamoney.screen.mainop2.MainOp2Activity;
import com.dorletec.konamoney.screen.member.LoginJobsTest;
import com.dorletec.konamoney.screen.member.MemberOnThisDevice;
import com.dorletec.konamoney.standin.StandInServer;
import com.dorletec.konamoney.util.ActivityUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The settings (SettingMainActivity, opened from the main screen with ActivityUtil.openSettingMain)
 * of a member who signed up on this device, against the server stand-in: a toggle stores its
 * setting on the device.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingJobsTest {

    private static final String LOGIN_ID = "kona04@konamoney.test";

    private StandInServer server;

    @Before
    public void aMemberWhoSignedUpOnThisDevice() throws Exception {
        server = StandInServer.shared();
        // mainScreen asserts that the intro leads to MainOp2Activity, and that path depends on
        // this sign-up being stored on the device.
        MemberOnThisDevice.signUp(server, LOGIN_ID, "135790", "01098765432");
    }

    @Test
    public void theChatbotToggleStoresItsSetting() throws Exception {
        MainOp2Activity main = mainScreen();
        ActivityUtil.INSTANCE.openSettingMain(main);
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(SettingMainActivity.class.getName(), started.getComponent().getClassName());
        SettingMainActivity settings = Robolectric.buildActivity(SettingMainActivity.class, started).setup().get();
        LoginJobsTest.idle(300);
        CustomToggleView chatbot = settings.findViewById(R.id.toggleChatbot);
        // The stored value is read first, so the test accepts whatever the preference starts as
        // and checks only the flips relative to it.
        boolean shown = SharedPrefsManager.getBoolean(settings, "name.check_chatbot_setting", "key.check_chatbot_setting");
        assertEquals(shown, chatbot.getChecked());

        // The click goes to the CompoundButton found inside the toggle, and one click must flip
        // both the shown state and the stored preference.
        switchOf(chatbot).performClick();

        assertEquals(!shown, chatbot.getChecked());
        assertEquals(!shown, SharedPrefsManager.getBoolean(settings, "name.check_chatbot_setting", "key.check_chatbot_setting"));

        // A second click must bring the stored value back to where it started, so the write
        // happens on every change and not only the first.
        switchOf(chatbot).performClick();

        assertEquals(shown, SharedPrefsManager.getBoolean(settings, "name.check_chatbot_setting", "key.check_chatbot_setting"));
    }

    /** The switch a user taps inside the toggle. */
    private static View switchOf(View view) {
        // Depth-first search: the view itself if it is a CompoundButton, otherwise the first match
        // among its children in order. It returns null when there is none, and performClick on
        // that result would then throw NullPointerException.
        if (view instanceof CompoundButton) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = switchOf(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The saved login's way in: the intro opens the main screen, whose home tab loads the member. */
    private MainOp2Activity mainScreen() throws Exception {
        Intent next = TheStart.followTheIntro(TheStart.introFromTheLauncher());
        assertEquals(MainOp2Activity.class.getName(), next.getComponent().getClassName());
        MainOp2Activity main = Robolectric.buildActivity(MainOp2Activity.class, next).setup().get();
        // Up to 400 waits of 50 ms for the home tab to load the member into the repository
        // singleton.
        for (int i = 0; i < 400 && MainDataRepository.getInstance().getUserInfoData() == null; i++) {
            LoginJobsTest.idle(50);
        }
        assertNotNull("the main screen loaded no member", MainDataRepository.getInstance().getUserInfoData());
        LoginJobsTest.idle(200);
        // Clears what the main screen started while loading, so the caller's next
        // getNextStartedActivity returns the Intent from openSettingMain.
        shadowOf(main).clearNextStartedActivities();
        return main;
    }
}
