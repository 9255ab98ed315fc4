package com.dorletec.konamoney.screen.menu.myinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.TheStart;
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
 * My info (MyinfoMainActivity, opened from the main screen with ActivityUtil.openMyInfo) for a
 * member who signed up on this device, against the server stand-in: it shows what the main screen
 * loaded of the member from the server.
 */
@RunWith(RobolectricTestRunner.class)
public class MyInfoJobsTest {

    private static final String LOGIN_ID = "kona02@konamoney.test";

    private StandInServer server;

    @Before
    public void aSignedInMember() throws Exception {
        server = StandInServer.shared();
        MemberOnThisDevice.signUp(server, LOGIN_ID, "135790", "01098765432");
    }

    @Test
    public void myInfoShowsTheLoginIdAndMobileNumberOfTheMember() throws Exception {
        MainOp2Activity main = mainScreen();

        ActivityUtil.INSTANCE.openMyInfo(main);

        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(MyinfoMainActivity.class.getName(), started.getComponent().getClassName());
        MyinfoMainActivity myInfo = Robolectric.buildActivity(MyinfoMainActivity.class, started).setup().get();
        assertEquals(LOGIN_ID, ((TextView) myInfo.findViewById(R.id.tvId)).getText().toString());
        assertEquals("010-9876-5432", ((TextView) myInfo.findViewById(R.id.tvMobile)).getText().toString());
    }

    /** The saved login's way in: the intro opens the main screen, whose home tab loads the member. */
    private MainOp2Activity mainScreen() throws Exception {
        Intent next = TheStart.followTheIntro(TheStart.introFromTheLauncher());
        assertEquals(MainOp2Activity.class.getName(), next.getComponent().getClassName());
        MainOp2Activity main = Robolectric.buildActivity(MainOp2Activity.class, next).setup().get();
        for (int i = 0; i < 400 && MainDataRepository.getInstance().getUserInfoData() == null; i++) {
            LoginJobsTest.idle(50);
        }
        assertNotNull("the main screen loaded no member", MainDataRepository.getInstance().getUserInfoData());
        LoginJobsTest.idle(200);
        shadowOf(main).clearNextStartedActivities();
        return main;
    }
}
