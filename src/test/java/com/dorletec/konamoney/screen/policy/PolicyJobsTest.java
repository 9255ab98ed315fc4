/*
 * Checks that ActivityUtil.startPolicy starts PolicyActivity, and that this screen fills its basic
 * policy list with three titled rows for a member signed up on the shared StandInServer. The
 * caller is a bare Robolectric Activity, so only the intent it was asked to start is read, and
 * PolicyActivity is then built from that intent.
 */
package com.dorletec.konamoney.screen.policy;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorletec.konamoney.R;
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
 * The terms and policies screen (PolicyActivity, opened with ActivityUtil.startPolicy as the side
 * menu opens it) for a signed-in member, against the server stand-in: it lists the service's terms.
 */
@RunWith(RobolectricTestRunner.class)
public class PolicyJobsTest {

    private static final String LOGIN_ID = "kona03@konamoney.test";

    private StandInServer server;

    @Before
    public void aSignedInMember() throws Exception {
        server = StandInServer.shared();
        MemberOnThisDevice.signUp(server, LOGIN_ID, "135790", "01098765432");
    }

    @Test
    public void thePolicyScreenListsTheTermsOfTheService() throws Exception {
        Activity sideMenu = Robolectric.buildActivity(Activity.class).setup().get();

        ActivityUtil.INSTANCE.startPolicy(sideMenu);

        Intent started = shadowOf(sideMenu).getNextStartedActivity();
        assertEquals(PolicyActivity.class.getName(), started.getComponent().getClassName());
        PolicyActivity policy = Robolectric.buildActivity(PolicyActivity.class, started).setup().get();
        LinearLayout terms = policy.findViewById(R.id.llBasicPolicyList);
        // Waits up to 400 rounds for the rows; if none arrive, the count assertion fails showing
        // 0.
        for (int i = 0; i < 400 && terms.getChildCount() == 0; i++) LoginJobsTest.idle(50);
        assertEquals(3, terms.getChildCount());
        assertEquals("Konamoney terms of service", textOf(terms.getChildAt(0)));
        assertEquals("Collection and use of personal information", textOf(terms.getChildAt(1)));
        assertEquals("Marketing notifications", textOf(terms.getChildAt(2)));
    }

    /** The first text a row shows (its title). */
    private static String textOf(View view) {
        // Searches depth-first in child order and returns the first TextView's text, or null when
        // the subtree has none, so the title must be the row's first text.
        if (view instanceof TextView) return ((TextView) view).getText().toString();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                String text = textOf(((ViewGroup) view).getChildAt(i));
                if (text != null) return text;
            }
        }
        return null;
    }
}
