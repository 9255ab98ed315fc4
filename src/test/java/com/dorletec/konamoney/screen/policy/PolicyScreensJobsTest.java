/*
 * Exercises the terms screens: PolicyListActivity shown before the donation list,
 * PolicyDetailActivity and PolicyDetailLineActivity with their version spinners, and
 * MainOpTermsConsentActivity shown before a partner's web screen. Each test either signs a member
 * up or follows the intro, has a bare Robolectric Activity call an ActivityUtil opener, takes the
 * intent it started and builds the target screen from that intent. It then polls until data from
 * StandInServer has arrived. Outcomes are checked both on screen and in the server's state:
 * accepted terms, partner tokens and stored consents.
 */
package com.dorletec.konamoney.screen.policy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Spinner;
import android.widget.TextView;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.TheStart;
import com.dorletec.konamoney.screen.donate.DonateListActivity;
import com.dorletec.konamoney.screen.member.LoginJobsTest;
import com.dorletec.konamoney.screen.member.MemberOnThisDevice;
import com.dorletec.konamoney.screen.member.signup.SignupPolicyListActivity;
import com.dorletec.konamoney.enums.ContentType2;
import com.dorletec.konamoney.enums.ServiceRequestType;
import com.dorletec.konamoney.screen.mainop.MainOpTermsConsentActivity;
import com.dorletec.konamoney.screen.mainop.dialog.MainOpTermsConsentDialog;
import com.dorletec.konamoney.standin.MemberRoutes;
import com.dorletec.konamoney.standin.StandInServer;
import com.dorletec.konamoney.standin.StandInState;
import com.dorletec.konamoney.util.ActivityUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The terms screens against the server stand-in: the terms a partner service asks for before its
 * screen (PolicyListActivity, as ActivityUtil.openDonateList opens it), a term's document with its
 * versions from there (PolicyDetailActivity) and from the sign-up's terms
 * (PolicyDetailLineActivity); and the consent a partner service asks for before it opens
 * (MainOpTermsConsentActivity, as the app-link table opens it with ActivityUtil.openTermsConsent).
 */
@RunWith(RobolectricTestRunner.class)
public class PolicyScreensJobsTest {

    /**
     * Passed to openDonateList and expected back unchanged in DonateListActivity's KA_ID extra.
     */
    private static final String KA_ID = "000140000000000";

    private StandInServer server;

    @Before
    public void theStandIn() throws Exception {
        server = StandInServer.shared();
    }

    @Test
    public void theTermsOfAPartnerServiceAreAgreedThenItsScreenOpens() throws Exception {
        StandInState.User member = MemberOnThisDevice.signUp(server, "kona10@konamoney.test", "135790", "01098765432");
        PolicyListActivity terms = theDonationTerms();
        ViewGroup rows = terms.findViewById(R.id.mandatoryBodyView);
        // theDonationTerms has already asserted four mandatory rows, so index 3 is always present
        // here.
        assertEquals("Donation service terms", titleOf(rows.getChildAt(3)));
        // Next stays disabled until the terms are agreed; the all-agree row alone enables it.
        assertFalse(terms.findViewById(R.id.btnNext).isEnabled());

        terms.findViewById(R.id.totalAgreeLayout).performClick();
        assertTrue(terms.findViewById(R.id.btnNext).isEnabled());
        MemberOnThisDevice.aUserPauses();
        terms.findViewById(R.id.btnNext).performClick();

        Intent list = TheStart.awaitNextScreen(terms);
        assertEquals(DonateListActivity.class.getName(), list.getComponent().getClassName());
        assertEquals(KA_ID, list.getStringExtra("KA_ID"));
        // The agreement is checked in the member's server record as well, not only by which screen
        // opened next.
        assertTrue(member.acceptedTerms.contains(201L));
    }

    @Test
    public void aPersonalInformationTermShowsItsNewestVersionFirst() throws Exception {
        MemberOnThisDevice.signUp(server, "kona10@konamoney.test", "135790", "01098765432");
        PolicyListActivity terms = theDonationTerms();
        ViewGroup rows = terms.findViewById(R.id.mandatoryBodyView);
        assertEquals("Collection and use of personal information", titleOf(rows.getChildAt(1)));
        MemberOnThisDevice.aUserPauses();

        // The arrow on a row opens that term's document rather than toggling its agreement.
        rows.getChildAt(1).findViewById(R.id.arrowIv).performClick();

        Intent started = shadowOf(terms).getNextStartedActivity();
        assertEquals(PolicyDetailActivity.class.getName(), started.getComponent().getClassName());
        PolicyDetailActivity detail = Robolectric.buildActivity(PolicyDetailActivity.class, started).setup().get();
        Spinner versions = detail.findViewById(R.id.spPolicyUpdateDate);
        // The spinner gets its adapter only once the versions have loaded, so the test waits for
        // it before counting.
        for (int i = 0; i < 400 && versions.getAdapter() == null; i++) LoginJobsTest.idle(50);
        assertEquals(2, versions.getAdapter().getCount());
        // Extra idle time lets the WebView load the first spinner entry's document, whose path is
        // then compared.
        LoginJobsTest.idle(200);
        assertEquals("/terms/102/20250301", shadowOf((WebView) detail.findViewById(R.id.webView)).getLastLoadedUrl());
    }

    @Test
    public void theSignUpsPersonalInformationTermOpensAnOlderVersionPicked() throws Exception {
        // The intro is followed without any sign-up, because the sign-up terms are shown to
        // someone who is not yet a member.
        TheStart.followTheIntro(TheStart.introFromTheLauncher());
        Activity loginIntro = Robolectric.buildActivity(Activity.class).setup().get();
        MemberOnThisDevice.aUserPauses();
        ActivityUtil.INSTANCE.openSignupPolicyList(loginIntro);
        Intent toTerms = shadowOf(loginIntro).getNextStartedActivity();
        SignupPolicyListActivity terms = Robolectric.buildActivity(SignupPolicyListActivity.class, toTerms).setup().get();
        ViewGroup mandatory = terms.findViewById(R.id.layoutMandatoryList);
        // At least two mandatory rows are awaited because row 1 is the one opened next.
        for (int i = 0; i < 400 && mandatory.getChildCount() < 2; i++) LoginJobsTest.idle(50);
        MemberOnThisDevice.aUserPauses();

        mandatory.getChildAt(1).findViewById(R.id.layoutPolicyDetail).performClick();

        Intent started = shadowOf(terms).getNextStartedActivity();
        assertEquals(PolicyDetailLineActivity.class.getName(), started.getComponent().getClassName());
        PolicyDetailLineActivity detail = Robolectric.buildActivity(PolicyDetailLineActivity.class, started).setup().get();
        assertEquals("Collection and use of personal information", ((TextView) detail.findViewById(R.id.tvTitle)).getText().toString());
        Spinner versions = detail.findViewById(R.id.spPolicyUpdateDate);
        for (int i = 0; i < 400 && versions.getAdapter() == null; i++) LoginJobsTest.idle(50);
        assertEquals(2, versions.getAdapter().getCount());
        // A Spinner reports a new selection only after it has been laid out, so layOut runs before
        // the looper is idled; without it the older version would not load.
        versions.setSelection(1);
        layOut(detail);
        LoginJobsTest.idle(200);
        assertEquals("/terms/102/20240101", shadowOf((WebView) detail.findViewById(R.id.webView)).getLastLoadedUrl());
    }

    @Test
    public void aPartnerServicesTermsAreAgreedOnceThenTheServiceOpensWithAOneTimeCode() throws Exception {
        StandInState.User member = MemberOnThisDevice.signUp(server, "kona10@konamoney.test", "135790", "01098765432");
        MainOpTermsConsentActivity consent = thePartnerServiceFromItsLink();
        androidx.fragment.app.DialogFragment sheet = null;
        // Polls up to 400 rounds for the consent sheet among the shown fragments; if it never
        // appears, sheet stays null and the next line throws.
        for (int i = 0; i < 400 && sheet == null; i++) {
            LoginJobsTest.idle(50);
            for (androidx.fragment.app.Fragment shown : consent.getSupportFragmentManager().getFragments()) {
                if (shown instanceof MainOpTermsConsentDialog) sheet = (androidx.fragment.app.DialogFragment) shown;
            }
        }
        assertEquals("Jeju Bike", ((TextView) sheet.getDialog().findViewById(R.id.tvTitle)).getText().toString());
        View agree = sheet.getDialog().findViewById(R.id.tvPositive);
        // Agree stays disabled until every item is agreed through the agree-all row.
        assertFalse(agree.isEnabled());

        sheet.getDialog().findViewById(R.id.layoutAgreeAll).performClick();
        assertTrue(agree.isEnabled());
        MemberOnThisDevice.aUserPauses();
        agree.performClick();

        Intent partner = TheStart.awaitNextScreen(consent);
        assertEquals(com.dorletec.konamoney.screen.webview.KonaWebViewActivity.class.getName(), partner.getComponent().getClassName());
        // The one-time token is the URL with its fixed prefix removed; the server must map it back
        // to this member's userId.
        String token = partner.getStringExtra("URL").replace("https://bike.standin.test/enter?user=", "");
        assertEquals(member.userId, MemberRoutes.of(server.state()).partnerTokens.get(token));
        // Both consent items of the service are stored as true for the member.
        assertEquals(Boolean.TRUE, MemberRoutes.of(server.state()).partnerConsents(member.userId, "JEJU_BIKE").get("JB-01"));
        assertEquals(Boolean.TRUE, MemberRoutes.of(server.state()).partnerConsents(member.userId, "JEJU_BIKE").get("JB-02"));
        assertEquals(Activity.RESULT_OK, shadowOf(consent).getResultCode());

        // the next time the service opens at once
        MemberOnThisDevice.aUserPauses();
        // With the consents already stored, the second open goes straight to the web screen
        // without showing a sheet.
        MainOpTermsConsentActivity again = thePartnerServiceFromItsLink();
        Intent direct = TheStart.awaitNextScreen(again);
        assertEquals(com.dorletec.konamoney.screen.webview.KonaWebViewActivity.class.getName(), direct.getComponent().getClassName());
    }

    /** The partner service's consent screen, as its app link opens it (ActivityUtil.openTermsConsent). */
    private MainOpTermsConsentActivity thePartnerServiceFromItsLink() {
        // A bare Activity acts as the app link's caller, so only the intent it started is read.
        Activity link = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityUtil.INSTANCE.openTermsConsent(link, "JEJU_BIKE", ContentType2.IW, "", ServiceRequestType.ENTER_SERVICE);
        Intent started = shadowOf(link).getNextStartedActivity();
        assertEquals(MainOpTermsConsentActivity.class.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(MainOpTermsConsentActivity.class, started).setup().get();
    }

    /** The donation list's terms, as the home screen opens them; returns once its rows are shown. */
    private PolicyListActivity theDonationTerms() throws Exception {
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityUtil.INSTANCE.openDonateList(home, KA_ID);
        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(PolicyListActivity.class.getName(), started.getComponent().getClassName());
        PolicyListActivity terms = Robolectric.buildActivity(PolicyListActivity.class, started).setup().get();
        ViewGroup rows = terms.findViewById(R.id.mandatoryBodyView);
        // Waits for the rows and asserts four, so callers can index rows 0 to 3 safely.
        for (int i = 0; i < 400 && rows.getChildCount() == 0; i++) LoginJobsTest.idle(50);
        assertEquals(4, rows.getChildCount());
        return terms;
    }

    private static String titleOf(View row) {
        // Casts titleTv to a TextView; a row without that view throws here.
        return ((TextView) row.findViewById(R.id.titleTv)).getText().toString();
    }

    private static void layOut(Activity activity) {
        // Measures the window at exactly 1080 by 1920, lays it out and then idles the main looper,
        // so that work posted during layout runs before the caller goes on.
        View screen = activity.getWindow().getDecorView();
        screen.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        screen.layout(0, 0, 1080, 1920);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
