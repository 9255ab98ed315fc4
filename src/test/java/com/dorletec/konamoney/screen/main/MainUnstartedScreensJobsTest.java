/*
 * Starts screens for a user signed in through MoneyUser.signIn, each one through its ActivityUtil
 * or DialogUtil helper or by building its intent directly. Each test checks both what the screen
 * shows and what reached the StandInServer or local preferences. Most tests seed server state
 * through MainRoutes, MemberRoutes, CoreRoutes or server.state(), build the screen with
 * Robolectric, and then poll with awaitDialog, awaitChildren or looper-idling loops, since answers
 * arrive asynchronously. Results are read from server state, the activity's result code and
 * intent, SharedPrefsManager values, or the fragment manager for sheets. Failure messages include
 * server.unanswered() or server.received() to show which requests went unmatched.
 */
package com.dorletec.konamoney.screen.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.dialog.DefaultDialog;
import com.dorletec.konamoney.screen.card.MoneyUser;
import com.dorletec.konamoney.data.tbos.SupplementData;
import com.dorletec.konamoney.ext.PreferenceValuesKt;
import com.dorletec.konamoney.screen.mainop2.extraservice.ExtraServiceEditActivity;
import com.dorletec.konamoney.SharedPrefsManager;
import com.dorletec.konamoney.data.tbos.AspInfoData;
import com.dorletec.konamoney.data.tbos.TBosPopupData;
import com.dorletec.konamoney.screen.popup.PopupActivity;
import com.dorletec.konamoney.screen.member.signup.SignupCardSecurityInputActivity;
import com.dorletec.konamoney.screen.member.signup.SignupCardUploadActivity;
import com.dorletec.konamoney.screen.member.signup.SignupAddressInfoActivity;
import com.dorletec.konamoney.screen.address.AddressSelectActivity;
import card.registration.CardRegistrationState;
import com.dorletec.konamoney.screen.registration.CardMainRegistrationActivity;
import com.dorletec.konamoney.screen.registration.UploadKonaCardActivity;
import com.dorletec.konamoney.data.UploadCardData;
import android.Manifest;
import android.widget.EditText;
import com.dorletec.konamoney.screen.customer.guide.TransactionGuideActivity;
import android.webkit.WebView;
import com.dorletec.konamoney.screen.wallet.cardset.WalletCardSetActivity;
import com.dorletec.konamoney.sdk.cardservice.RxCardServiceEx;
import com.dorletec.konamoney.standin.StandInState;
import com.dorletec.konamoney.TheStart;
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData;
import androidx.recyclerview.widget.RecyclerView;
import com.dorletec.konamoney.screen.member.LoginJobsTest;
import com.dorletec.konamoney.screen.menu.myinfo.ChangePasswordActivity;
import com.dorletec.konamoney.data.source.member.MemberDataRepository;
import com.dorletec.konamoney.screen.policy.PolicyServiceDetailListActivity;
import com.dorletec.konamoney.util.KonaDateUtil;
import com.google.gson.Gson;
import com.dorletec.konamoney.standin.MainRoutes;
import com.dorletec.konamoney.screen.policy.TermListActivity;
import com.dorletec.konamoney.sdk.affiliate.RxAffiliateEx;
import com.dorletec.konamoney.standin.MemberRoutes;
import com.dorletec.konamoney.standin.CoreRoutes;
import com.dorletec.konamoney.standin.StandInServer;
import com.dorletec.konamoney.util.ActivityUtil;

import androidx.viewpager2.widget.ViewPager2;
import com.dorletec.konamoney.screen.main.password.CreatePasswordActivity;
import com.dorletec.konamoney.screen.menu.myinfo.ResetPasswordActivity;
import com.dorletec.konaprepaysdk.utility.KonaPrepaySharedPreference;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import com.dorletec.konamoney.screen.customer.customercenter.CustomerCenterActivity;
import com.dorletec.konamoney.screen.customer.customercenter.dialog.CustomerCenterCallingDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityOptionsCompat;
import com.dorletec.konaprepaysdk.model.data.ConsentServiceInfo;
import com.dorletec.konamoney.screen.certification.KGInicisActivity;
import com.dorletec.konamoney.screen.qasupport.QALoginIdActivity;
import com.dorletec.konamoney.screen.qasupport.QARegistrationActivity;
import com.dorletec.konaprepaysdk.enums.NiceMode;
import com.dorletec.konaprepaysdk.model.data.NiceRegistrationData;

/**
 * Screens of the main/member/policy areas that nothing in the app starts yet: each is started
 * directly (through its uncalled ActivityUtil helper) for a signed-in user against the stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class MainUnstartedScreensJobsTest {

    private StandInServer server;
    /**
     * The activity that MoneyUser.signIn returns; each screen below is started from it, or built
     * with an intent that names it as its context.
     */
    private Activity caller;

    @Before
    public void signedIn() throws Exception {
        server = StandInServer.shared();
        caller = MoneyUser.signIn(server);
        // the helpers' double-tap guard keeps its last time in the JVM while each test's clock starts over
        ActivityUtil.lastActionTime = 0;
    }

    /**
     * Waits for a DefaultDialog that is also showing, so an alert dismissed in an earlier step of
     * the same test is not taken for the next one. Each of up to 400 rounds idles the main looper,
     * sleeps 50 ms so background work can post its result, and reads Robolectric's latest dialog,
     * about 20 seconds at most; it fails with "no alert is shown" otherwise.
     */
    private static DefaultDialog awaitDialog() throws InterruptedException {
        Dialog dialog = null;
        for (int i = 0; i < 400 && !(dialog instanceof DefaultDialog && dialog.isShowing()); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
            dialog = ShadowDialog.getLatestDialog();
        }
        assertTrue("no alert is shown", dialog instanceof DefaultDialog && dialog.isShowing());
        return (DefaultDialog) dialog;
    }

    /**
     * Uses the same idle-and-sleep rounds as awaitDialog, up to 400, until the view group has at
     * least count children; it returns without failing when the rounds run out, so the count is
     * asserted afterwards where it matters.
     */
    private static void awaitChildren(ViewGroup list, int count) throws InterruptedException {
        for (int i = 0; i < 400 && list.getChildCount() < count; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    @Test
    public void agreeingToMarketingRecordsTheConsentAndClosesOnConfirm() throws Exception {
        // Term 103 is first checked as not agreed, so the later check proves that the positive
        // button recorded it.
        assertFalse(MoneyUser.user(server).acceptedTerms.contains(103L));
        ActivityUtil.INSTANCE.openMarketingPolicy(caller, "Marketing", "https://standin.test/marketing");
        Intent opened = shadowOf(caller).getNextStartedActivity();
        assertEquals(MarketingPolicyActivity.class.getName(), opened.getComponent().getClassName());
        MarketingPolicyActivity screen = Robolectric.buildActivity(MarketingPolicyActivity.class, opened).setup().get();

        // tvPositive agrees; the alert titled alert1_78 is expected to follow the server's answer,
        // and by then the term is on the user's accepted list.
        screen.findViewById(R.id.tvPositive).performClick();
        DefaultDialog done = awaitDialog();

        assertEquals(screen.getString(R.string.alert1_78_title),
                ((TextView) done.findViewById(R.id.tvTitle)).getText().toString());
        assertTrue("the marketing term (MKT_NOTI) is not agreed on the server",
                MoneyUser.user(server).acceptedTerms.contains(103L));
        // The screen closes only after the alert's positive button; the looper idle runs the
        // posted close.
        done.findViewById(R.id.btnPositive).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void termListShowsTheTitlesOfTheTermsAsked() throws Exception {
        // Term ids go in as 102 then 101 and the rows keep that order, so 102's title is expected
        // in row 0.
        ActivityUtil.openTermList(caller, Arrays.asList("102", "101"));
        Intent opened = shadowOf(caller).getNextStartedActivity();
        assertEquals(TermListActivity.class.getName(), opened.getComponent().getClassName());
        TermListActivity screen = Robolectric.buildActivity(TermListActivity.class, opened).setup().get();

        ViewGroup list = screen.findViewById(R.id.layoutPolicyList);
        // Rows are added to a plain view group once the titles arrive, one child per term asked.
        awaitChildren(list, 2);

        assertEquals(2, list.getChildCount());
        assertEquals("Collection and use of personal information",
                ((TextView) list.getChildAt(0).findViewById(R.id.tvTitle)).getText().toString());
        assertEquals("Konamoney terms of service",
                ((TextView) list.getChildAt(1).findViewById(R.id.tvTitle)).getText().toString());
    }

    @Test
    public void partnerServiceTermsListTheAgreedOnesAndWithdrawDropsTheConsent() throws Exception {
        // The partner consent is set up through RxAffiliateEx before any screen opens: JB-01
        // agreed, JB-02 refused, each call blocking at most 20 seconds. The second call fetches
        // the service info the screen is opened with.
        Map<String, Boolean> answers = new LinkedHashMap<>();
        answers.put("JB-01", true);
        answers.put("JB-02", false);
        RxAffiliateEx.getInstance().agreeConsentPolicy("JEJU_BIKE", answers, "ENTERING_SERVICE")
                .timeout(20, TimeUnit.SECONDS).blockingFirst();
        ConsentServiceInfo service = RxAffiliateEx.getInstance().getConsentServiceAndPolicy("JEJU_BIKE")
                .timeout(20, TimeUnit.SECONDS).blockingFirst().getServiceInfo();
        // A hand-made launcher records the intent instead of starting anything, since
        // openPolicyServiceDetailList hands its intent to the launcher rather than starting the
        // screen itself; the one-element array lets the anonymous class write the captured intent
        // back.
        Intent[] launched = {null};
        ActivityResultLauncher<Intent> launcher = new ActivityResultLauncher<Intent>() {
            @Override
            public void launch(Intent input, ActivityOptionsCompat options) {
                launched[0] = input;
            }

            @Override
            public void unregister() {
            }

            @Override
            public ActivityResultContract<Intent, ?> getContract() {
                // Returned only to satisfy the interface; launch above never consults it.
                return new ActivityResultContracts.StartActivityForResult();
            }
        };
        ActivityUtil.INSTANCE.openPolicyServiceDetailList(caller, service, launcher);
        assertEquals(PolicyServiceDetailListActivity.class.getName(), launched[0].getComponent().getClassName());
        PolicyServiceDetailListActivity screen =
                Robolectric.buildActivity(PolicyServiceDetailListActivity.class, launched[0]).setup().get();

        ViewGroup list = screen.findViewById(R.id.llPolicyList);
        awaitChildren(list, 1);
        assertEquals("Jeju Bike", ((TextView) screen.findViewById(R.id.tvTitle)).getText().toString());
        assertEquals("only the agreed term is listed", 1, list.getChildCount());
        assertTrue(((TextView) list.getChildAt(0).findViewById(R.id.tvTitle)).getText().toString()
                .contains("Provision of personal information to Jeju Mobility"));

        // tvBtn asks to withdraw the consent; after the confirm, the loop waits up to 400 rounds
        // of 50 ms for the screen to finish.
        screen.findViewById(R.id.tvBtn).performClick();
        DefaultDialog confirm = awaitDialog();
        confirm.findViewById(R.id.btnPositive).performClick();
        for (int i = 0; i < 400 && !screen.isFinishing(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        // An empty consent list for this user and service shows that the withdrawal reached the
        // server.
        assertTrue("the consent is still on the server", MemberRoutes.of(server.state())
                .partnerConsents(MoneyUser.user(server).userId, "JEJU_BIKE").isEmpty());
    }

    @Test
    public void extraServiceEditListsTheAreasServicesAndSavesThePickedOrder() throws Exception {
        MainRoutes routes = MainRoutes.of(server.state());
        // Three services for area KA77: S1 and S2 on tab HOME, S3 on tab LIFE; S1 is also passed
        // in both lists that the helper takes.
        routes.addSupplement("HOME", "KA77", "S1", "Bus pass", "APP", "");
        routes.addSupplement("HOME", "KA77", "S2", "Taxi", "APP", "");
        routes.addSupplement("LIFE", "KA77", "S3", "Walk", "APP", "");
        SupplementData onHome = new SupplementData();
        onHome.setDtlSppsId("S1");
        onHome.setDtlSppsNm("Bus pass");
        ActivityUtil.INSTANCE.startExtraServiceEdit(caller, Collections.singletonList(onHome),
                Collections.singletonList(onHome), "KA77");
        Intent opened = shadowOf(caller).getNextStartedActivity();
        assertEquals(ExtraServiceEditActivity.class.getName(), opened.getComponent().getClassName());
        ExtraServiceEditActivity screen = Robolectric.buildActivity(ExtraServiceEditActivity.class, opened).setup().get();

        ViewGroup services = screen.findViewById(R.id.layoutList);
        awaitChildren(services, 4);
        assertEquals("two tabs, each a title and its services", 4, services.getChildCount());
        // Rows are found by tag, so each service row is expected to carry its service id as its
        // tag.
        android.view.View walk = services.findViewWithTag("S3");
        assertNotNull("the LIFE tab's service is not listed", walk);
        assertEquals("Walk", ((TextView) walk.findViewById(R.id.tvName)).getText().toString());

        // Tapping the S3 row picks it, and btnPositive saves and closes with RESULT_OK at once;
        // the finish is checked with no waiting.
        walk.performClick();
        screen.findViewById(R.id.btnPositive).performClick();

        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        // The saved order is kept per area, under a key ending in the area id KA77; the expected
        // value lists S3 before S1, with the leading underscore the screen writes.
        assertEquals("the picked service comes first", "_S3,S1",
                PreferenceValuesKt.getPreferenceValue("name.main", "key_main_extra_service_list_kaid_KA77", ""));
    }

    @Test
    public void extraServiceEditListsAServiceOnATabTheAppDoesNotKnowUnderAnEmptyTitle() throws Exception {
        MainRoutes routes = MainRoutes.of(server.state());
        // The screen has no title for tab NEWTAB; its service must still be listed.
        routes.addSupplement("HOME", "KA78", "S1", "Bus pass", "APP", "");
        routes.addSupplement("NEWTAB", "KA78", "S9", "New", "APP", "");
        ActivityUtil.INSTANCE.startExtraServiceEdit(caller, Collections.emptyList(), Collections.emptyList(), "KA78");
        Intent opened = shadowOf(caller).getNextStartedActivity();
        ExtraServiceEditActivity screen = Robolectric.buildActivity(ExtraServiceEditActivity.class, opened).setup().get();

        ViewGroup services = screen.findViewById(R.id.layoutList);
        awaitChildren(services, 4);
        assertEquals("two tabs, each a title and its services", 4, services.getChildCount());
        android.view.View added = services.findViewWithTag("S9");
        assertNotNull("the new tab's service is not listed", added);
        assertEquals("New", ((TextView) added.findViewById(R.id.tvName)).getText().toString());
        // Child 2 is the second tab's title row, given the title-then-services order of the
        // children, and its title is expected to be empty.
        assertEquals("", ((TextView) services.getChildAt(2).findViewById(R.id.tvTitle)).getText().toString());
    }

    @Test
    public void areaPopupShowsItsNoticeAndHidesItForToday() throws Exception {
        Gson gson = new Gson();
        // Popup and area data are parsed from JSON with Gson; the area's single popupInfos entry
        // becomes the first extra-service button.
        TBosPopupData notice = gson.fromJson("{\"kaId\":\"KA77\",\"contentType\":\"DIRECT\",\"title\":\"Holiday notice\","
                + "\"popUpContentsText\":\"Closed on the 25th\",\"popUpTarget\":\"APP_MEMBER\",\"popUpType\":\"KA\"}", TBosPopupData.class);
        AspInfoData area = gson.fromJson("{\"kaId\":\"KA77\",\"kaPoupUseYn\":\"Y\","
                + "\"popupInfos\":[{\"btnNm\":\"Coupons\",\"lkOptCd\":\"APP_LINK\",\"lkOptCdUrl\":\"coupon\"}]}", AspInfoData.class);
        ActivityUtil.INSTANCE.openPopup(caller, Collections.singletonList(notice), false, area);
        Intent opened = shadowOf(caller).getNextStartedActivity();
        assertEquals(PopupActivity.class.getName(), opened.getComponent().getClassName());
        PopupActivity screen = Robolectric.buildActivity(PopupActivity.class, opened).setup().get();

        assertEquals("Holiday notice", ((TextView) screen.findViewById(R.id.tvTitle)).getText().toString());
        assertEquals("Coupons", ((TextView) screen.findViewById(R.id.tvExtraService1Name)).getText().toString());

        // btnNegative hides the popup for today: the screen finishes and stores the area id
        // together with today's date, as KonaDateUtil.getToday() formats it, under key.pop.no.
        screen.findViewById(R.id.btnNegative).performClick();

        assertTrue(screen.isFinishing());
        assertEquals(Arrays.asList("KA77", KonaDateUtil.getToday()), SharedPrefsManager.getStringArrayPref(screen, "key.pop.no"));
    }

    @Test
    public void newPasswordIsCheckedOnTheServerAndReturnedSealed() throws Exception {
        // With INTENT_CHANGE_PASSWORD set, the screen titles itself as a new-password entry.
        Intent entry = new Intent(caller, ChangePasswordActivity.class).putExtra("INTENT_CHANGE_PASSWORD", true);
        ChangePasswordActivity screen = Robolectric.buildActivity(ChangePasswordActivity.class, entry).setup().get();
        assertEquals(screen.getString(R.string.text_signup_input_new_pw_title),
                ((TextView) screen.findViewById(R.id.title_textView)).getText().toString());
        LoginJobsTest.idle(500);
        // Tapping the field opens the secure keypad that LoginJobsTest.type then types on.
        screen.passwordView.getEditText().performClick();

        // consecutive digits are refused by the server's format check
        LoginJobsTest.type(screen, "123456");
        // The refusal comes back as an alert whose text is the server's message; pressing OK keeps
        // the screen open for another try.
        DefaultDialog refused = awaitDialog();
        assertEquals(screen.getString(R.string.alert1_40_title),
                ((TextView) refused.findViewById(R.id.tvTitle)).getText().toString());
        assertEquals("The password cannot be one digit repeated or consecutive digits.",
                ((TextView) refused.findViewById(R.id.tvContents)).getText().toString());
        refused.findViewById(R.id.btnPositive).performClick();
        assertFalse(screen.isFinishing());

        LoginJobsTest.idle(200);
        screen.passwordView.getEditText().performClick();
        // A PIN that is neither repeated nor consecutive passes the check, and the screen closes
        // with RESULT_OK.
        LoginJobsTest.type(screen, "135790");
        for (int i = 0; i < 400 && !screen.isFinishing(); i++) LoginJobsTest.idle(50);
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        // The PASSWORD extra holds the PIN sealed rather than in clear:
        // server.gateway().openKeypadText opens it back to the digits typed, and
        // MemberDataRepository keeps the same sealed string.
        String sealed = shadowOf(screen).getResultIntent().getStringExtra("PASSWORD");
        assertEquals("135790", server.gateway().openKeypadText(sealed));
        assertEquals(sealed, MemberDataRepository.getInstance().getEncrypedPassword());
    }

    /**
     * Reads the card list through RxCardServiceEx, blocking at most 20 seconds, and returns the
     * par of the first card flagged as favourite, or null when none is.
     */
    private static String favoriteParOnTheServer() {
        for (PrepaidCardDetailInfoData card : RxCardServiceEx.getInstance().getPrepaidCardDetailInfoList()
                .timeout(20, TimeUnit.SECONDS).blockingFirst()) {
            if (card.isFavoriteCard()) return card.getPar();
        }
        return null;
    }

    @Test
    public void cardOrderListsTheCardsAndSavesTheNewFavorite() throws Exception {
        // Two cards are registered for the signed-in member so the list has a second row to move.
        StandInState.Card first = TheStart.registerCardHere(server, MoneyUser.LOGIN_ID, "9410123456789012");
        StandInState.Card second = TheStart.registerCardHere(server, MoneyUser.LOGIN_ID, "9410123456781111");
        WalletCardSetActivity screen = Robolectric.buildActivity(WalletCardSetActivity.class,
                new Intent(caller, WalletCardSetActivity.class)).setup().get();

        RecyclerView list = screen.findViewById(R.id.recyclerView);
        awaitChildren(list, 2);
        assertEquals(2, list.getChildCount());
        // the card in the second row becomes the favourite (it moves to the front)
        RecyclerView.Adapter<?> adapter = list.getAdapter();
        String movedPar = ((app.wallet.cardset.WalletCardSetAdapter) adapter).getCardItems().get(1).getPar();
        // The card to move must not already be the server's favourite, or the final check could
        // pass with nothing changed.
        assertFalse(movedPar.equals(favoriteParOnTheServer()));
        // Tapping the bookmark in row 1 moves that card to the front of the adapter's list at
        // once, before anything is saved.
        list.getChildAt(1).findViewById(R.id.layoutBookmark).performClick();
        assertEquals(movedPar, ((app.wallet.cardset.WalletCardSetAdapter) adapter).getCardItems().get(0).getPar());

        // tvComplete closes the screen with RESULT_OK straight away; the server's favourite is
        // updated afterwards, so it is polled for up to 100 rounds of LoginJobsTest.idle(100).
        screen.findViewById(R.id.tvComplete).performClick();
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        String favorite = null;
        for (int i = 0; i < 100 && !movedPar.equals(favorite); i++) {
            LoginJobsTest.idle(100);
            favorite = favoriteParOnTheServer();
        }
        assertEquals("the new favourite is not stored on the server", movedPar, favorite);
        // The moved card is one of the two registered above.
        assertTrue(Arrays.asList(first.par, second.par).contains(movedPar));
    }

    @Test
    public void marketingPromptsPolicyLinkOpensThePolicyPage() throws Exception {
        ActivityUtil.INSTANCE.openMarketingPolicy(caller, "Marketing", "https://standin.test/marketing");
        MarketingPolicyActivity prompt = Robolectric.buildActivity(MarketingPolicyActivity.class,
                shadowOf(caller).getNextStartedActivity()).setup().get();

        // tvContents2 is the policy link in the prompt; it opens the detail screen with the URL
        // the prompt was given.
        prompt.findViewById(R.id.tvContents2).performClick();
        Intent toDetail = shadowOf(prompt).getNextStartedActivity();
        assertEquals(MarketingPolicyDetailActivity.class.getName(), toDetail.getComponent().getClassName());
        MarketingPolicyDetailActivity detail = Robolectric.buildActivity(MarketingPolicyDetailActivity.class, toDetail).setup().get();

        WebView page = detail.findViewById(R.id.webView);
        // The detail's WebView is visible and has loaded the URL passed to openMarketingPolicy,
        // handed on by the prompt.
        assertEquals(android.view.View.VISIBLE, page.getVisibility());
        assertEquals("https://standin.test/marketing", shadowOf(page).getLastLoadedUrl());
    }

    @Test
    public void transactionGuideOpensTheGuidePageOnTheTabAsked() throws Exception {
        // guide_position 2 is expected to load the charge guide with tab=3 in its query, so the
        // position is not passed through unchanged as the tab value.
        TransactionGuideActivity screen = Robolectric.buildActivity(TransactionGuideActivity.class,
                new Intent(caller, TransactionGuideActivity.class).putExtra("guide_position", 2)).setup().get();

        WebView page = screen.findViewById(R.id.guideWebView);
        assertEquals("https://guide.walletapp.example/guide/charge?aspId=000140000000000&tab=3",
                shadowOf(page).getLastLoadedUrl());
    }

    /** The card typed in on the registration screen (as CardRegistrationJobsTest does), its check sent. */
    private CardMainRegistrationActivity typeTheCardIn() {
        shadowOf(caller.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        ActivityUtil.INSTANCE.startCardRegistration(caller, null, null, false, false, false, 4078);
        CardMainRegistrationActivity registration = Robolectric.buildActivity(CardMainRegistrationActivity.class,
                shadowOf(caller).getNextStartedActivity()).setup().get();
        // Idling runs the registration screen's posted start-up work before the fields are filled.
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) registration.findViewById(R.id.etCardNum1)).setText("9410");
        ((EditText) registration.findViewById(R.id.etCardNum2)).setText("1234");
        ((EditText) registration.findViewById(R.id.etCardNum3)).setText("5678");
        ((EditText) registration.findViewById(R.id.etCardNum4)).setText("9012");
        ((EditText) registration.findViewById(R.id.etExpireYear)).setText("29");
        ((EditText) registration.findViewById(R.id.etExpireMonth)).setText("12");
        ((EditText) registration.findViewById(R.id.etCvc)).setText("123");
        // The typed card is 9410 1234 5678 9012, expiring 29/12, with CVC 123; tvPositive sends it
        // for checking, and callers wait for the next screen with TheStart.awaitNextScreen, whose
        // intent carries the upload_card_data extra used below.
        registration.findViewById(R.id.tvPositive).performClick();
        return registration;
    }

    @Test
    public void konaCardUploadRegistersTheCardTypedIn() throws Exception {
        CardMainRegistrationActivity registration = typeTheCardIn();
        // The upload card data comes from the screen the check moved on to, and is handed to
        // openUploadKonaCard unchanged.
        UploadCardData cardData = (UploadCardData) TheStart.awaitNextScreen(registration).getSerializableExtra("upload_card_data");

        ActivityUtil.INSTANCE.openUploadKonaCard(registration, cardData);
        Intent opened = shadowOf(registration).getNextStartedActivity();
        assertEquals(UploadKonaCardActivity.class.getName(), opened.getComponent().getClassName());
        UploadKonaCardActivity upload = Robolectric.buildActivity(UploadKonaCardActivity.class, opened).setup().get();
        TextView cardName = upload.findViewById(R.id.tvCardName);
        // The card name appears once the upload screen's server lookup answers;
        // server.unanswered() in the failure message lists the requests StandInServer had no reply
        // for.
        for (int i = 0; i < 400 && !"Kona prepaid card".contentEquals(cardName.getText()); i++) LoginJobsTest.idle(50);
        assertEquals("calls the stand-in missed: " + server.unanswered(), "Kona prepaid card", cardName.getText().toString());
        LoginJobsTest.idle(500);

        // ivAllCheck ticks every consent before tvRegisterCard asks to register; the loop waits
        // until the server holds a card for this user.
        upload.findViewById(R.id.ivAllCheck).performClick();
        upload.findViewById(R.id.tvRegisterCard).performClick();
        String userId = MoneyUser.user(server).userId;
        for (int i = 0; i < 400 && server.state().cards(userId).isEmpty(); i++) LoginJobsTest.idle(50);
        assertEquals(1, server.state().cards(userId).size());
        // The four typed blocks join into the stored card number 9410123456789012.
        assertEquals("9410123456789012", server.state().cards(userId).get(0).cardNo);
    }

    @Test
    public void signupCardSecurityEntryLooksTheCardUpAndItsUploadShowsIt() throws Exception {
        CardMainRegistrationActivity registration = typeTheCardIn();
        UploadCardData cardData = (UploadCardData) TheStart.awaitNextScreen(registration).getSerializableExtra("upload_card_data");
        // A fresh CardRegistrationState goes in; the next screen is expected to hand it on holding
        // the card's inquiry result.
        ActivityUtil.INSTANCE.openSignupCardSecurity(registration, cardData.getTalvaRixVerificationData(), 0, new CardRegistrationState());
        Intent opened = shadowOf(registration).getNextStartedActivity();
        assertEquals(SignupCardSecurityInputActivity.class.getName(), opened.getComponent().getClassName());
        SignupCardSecurityInputActivity screen = Robolectric.buildActivity(SignupCardSecurityInputActivity.class, opened).setup().get();
        // the screen sets its keypad up 50 ms after it opens
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));

        ((EditText) screen.findViewById(R.id.etExpireMonth)).setText("12");
        ((EditText) screen.findViewById(R.id.etExpireYear)).setText("29");
        // The expiry fields are plain text fields; only the CVC goes through the secure keypad,
        // after a short idle.
        LoginJobsTest.idle(100);
        ((com.dorletec.konamoney.custom.CustomSecuritySmallView) screen.findViewById(R.id.etCvc)).getEditText().performClick();
        LoginJobsTest.type(screen, "123");

        // Waits for the screen the CVC entry moves on to once the card lookup has answered.
        Intent next = TheStart.awaitNextScreen(screen);
        // The next screen is the upload step; its membernew_data state extra must now carry the
        // inquiry result.
        assertEquals("calls the stand-in missed: " + server.unanswered(), SignupCardUploadActivity.class.getName(), next.getComponent().getClassName());
        CardRegistrationState state = (CardRegistrationState) next.getSerializableExtra("membernew_data");
        assertNotNull("the card's inquiry result is not passed on", state.getInquiryResult());

        // the upload step shows the card looked up
        SignupCardUploadActivity upload = Robolectric.buildActivity(SignupCardUploadActivity.class, next).setup().get();
        // The upload step shows the card name from that state with no further wait.
        assertEquals("Kona prepaid card", ((TextView) upload.findViewById(R.id.tvCardName)).getText().toString());
    }

    @Test
    public void theLegacyMainScreenOpensOnHomeAndItsTabsAnswerOnceHomeHasLoaded() throws Exception {
        // A card and a home banner on the server give the home tab data to load; the banner title
        // is checked at the end.
        server.state().addCard(MoneyUser.user(server).userId, "SVC-KONA-PREPAID", "9410123456789012", "2912");
        CoreRoutes.of(server.state()).homeBanner("", "HOME", "Spring festival");
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent(caller, MainActivity.class)).setup().get();
        ViewPager2 pager = main.findViewById(R.id.viewPagerMain);
        shadowOf(Looper.getMainLooper()).idle();

        // Five pages, starting on page 0; FragmentStateAdapter tags its fragments "f" plus the
        // item id, so "f0" is the home fragment and "f1" the wallet fragment.
        assertEquals(5, pager.getAdapter().getItemCount());
        assertEquals(0, pager.getCurrentItem());
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("f0") instanceof MainHomeFragment);
        assertTrue("the chatbot setting is not turned on at the first run",
                SharedPrefsManager.getBoolean(main, "name.check_chatbot_setting", "key.check_chatbot_setting"));
        // the home tab turns the tabs on when its data has loaded; then the wallet tab opens its page
        for (int wait = 0; wait < 100 && pager.getCurrentItem() != 1; wait++) {
            // The wallet tab is tapped again in each round until the pager moves to page 1, up to
            // 100 rounds that each idle 500 ms of looper time; taps before home has loaded are
            // expected to do nothing.
            main.findViewById(R.id.layoutMyWallet).performClick();
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
            Thread.sleep(50);
        }
        assertEquals("calls the stand-in missed: " + server.unanswered(), 1, pager.getCurrentItem());
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("f1") instanceof MainMyWalletFragment);
        MainHomeFragment home = (MainHomeFragment) main.getSupportFragmentManager().findFragmentByTag("f0");
        // The banner list reached the home fragment's adapter with the server's title first.
        assertEquals("Spring festival", MainHomeFragment.Companion.getBannerAdapter(home).getList().get(0).getBannerTitle());
    }

    @Test
    public void theLegacyMainScreenKeepsItsTabBarShownWhenAnotherTabIsPicked() throws Exception {
        // The same card as in the test above, so that home has data to load and the tabs get
        // turned on.
        server.state().addCard(MoneyUser.user(server).userId, "SVC-KONA-PREPAID", "9410123456789012", "2912");
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent(caller, MainActivity.class)).setup().get();
        ViewPager2 pager = main.findViewById(R.id.viewPagerMain);
        // the home tab turns the tabs on when its data has loaded; then the wallet tab opens its page
        for (int wait = 0; wait < 100 && pager.getCurrentItem() != 1; wait++) {
            main.findViewById(R.id.layoutMyWallet).performClick();
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
            Thread.sleep(50);
        }
        assertEquals("calls the stand-in missed: " + server.unanswered(), 1, pager.getCurrentItem());
        // After the switch to page 1, the bottom tab bar must stay visible.
        assertEquals("the bottom tab bar is hidden", android.view.View.VISIBLE, main.findViewById(R.id.layoutTab).getVisibility());
    }

    @Test
    public void theLegacyMainScreensMenuTabShowsTheAreasServiceMenusAndOneOpensItsPage() throws Exception {
        MainRoutes routes = MainRoutes.of(server.state());
        // Routes are reset so that only the two menus added below are on the server.
        routes.reset();
        // Both menus sit in one group under the same area id: one opens a web page, the other a
        // tel: link.
        routes.addMenu("000000000000000", "Local services", "Bike rental", "https://bike.example/rent");
        routes.addMenu("000000000000000", "Local services", "Call the town hall", "tel:0311234567");
        // A card, as in the two tests above, so that the home tab loads and turns the tabs on.
        server.state().addCard(MoneyUser.user(server).userId, "SVC-KONA-PREPAID", "9410123456789012", "2912");
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent(caller, MainActivity.class)).setup().get();
        ViewPager2 pager = main.findViewById(R.id.viewPagerMain);
        // the home tab turns the tabs on when its data has loaded; then the menu tab opens its page
        for (int wait = 0; wait < 100 && pager.getCurrentItem() != 4; wait++) {
            main.findViewById(R.id.layoutMenu).performClick();
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
            Thread.sleep(50);
        }
        // The menu fragment is "f4", page 4 of the pager; its list fills after the menu request
        // answers, so it is polled until it has children.
        ViewGroup menus = main.getSupportFragmentManager().findFragmentByTag("f4").getView().findViewById(R.id.layoutMenuList);
        for (int i = 0; i < 400 && menus.getChildCount() == 0; i++) LoginJobsTest.idle(50);
        // Three children are expected; their non-empty texts, in order, are the group title and
        // the two menu names.
        assertEquals("received: " + server.received(), 3, menus.getChildCount());
        java.util.List<String> texts = com.dorletec.konamoney.screen.pay.Screens.texts(menus);
        texts.removeIf(String::isEmpty);
        assertEquals(Arrays.asList("Local services", "Bike rental", "Call the town hall"), texts);

        com.dorletec.konamoney.screen.pay.Screens.userPause();
        ((ViewGroup) menus.getChildAt(1)).getChildAt(0).findViewById(R.id.layoutItem).performClick();
        // The tapped row is Bike rental; its page opens as a plain ACTION_VIEW intent with the
        // menu's URL as its data.
        Intent page = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        assertEquals("https://bike.example/rent", page.getDataString());
    }

    /** A PIN as the secure keypad seals it (RSA-OAEP with the keyboard key the SDK stored), as the password screens hand it on. */
    private String sealedOnTheKeypad(String pin) throws Exception {
        // The keyboard public key the SDK stored is read as base64 (the MIME decoder also accepts
        // line breaks) and decoded as an X.509 key.
        String key = KonaPrepaySharedPreference.getInstance(caller).getString(KonaPrepaySharedPreference.SECURE_KEYBOARD_PUBLIC_KEY);
        java.security.PublicKey publicKey = java.security.KeyFactory.getInstance("RSA")
                .generatePublic(new java.security.spec.X509EncodedKeySpec(java.util.Base64.getMimeDecoder().decode(key)));
        // OAEP with SHA-256 for both the digest and MGF1 must match the parameters of the side
        // that opens the value, or the sealed value will not open. OAEP is randomized, so sealing
        // the same PIN twice gives different strings; the tests check opened PINs, not sealed
        // ones.
        javax.crypto.Cipher cipher = javax.crypto.Cipher.getInstance("RSA/ECB/OAEPPadding");
        cipher.init(javax.crypto.Cipher.ENCRYPT_MODE, publicKey, new javax.crypto.spec.OAEPParameterSpec("SHA-256", "MGF1",
                java.security.spec.MGF1ParameterSpec.SHA256, javax.crypto.spec.PSource.PSpecified.DEFAULT));
        return java.util.Base64.getEncoder().encodeToString(cipher.doFinal(pin.getBytes(java.nio.charset.StandardCharsets.UTF_8)));
    }

    @Test
    public void resetPasswordSendsTheNewPasswordOnceBothEntriesAreBack() throws Exception {
        // the current password, as the password check before this screen keeps it
        MemberDataRepository.setEncrypedCurrentPassword(sealedOnTheKeypad("123456"));
        ResetPasswordActivity screen = Robolectric.buildActivity(ResetPasswordActivity.class,
                new Intent(caller, ResetPasswordActivity.class)).setup().get();
        // confirmButton stays disabled until both the new entry and the repeated entry have come
        // back with RESULT_OK.
        assertFalse(screen.confirmButton.isEnabled());

        // each field opens the password entry, which keeps what was typed and answers OK
        screen.newPasswordField.findViewById(R.id.textView).performClick();
        // newPasswordField opens CreatePasswordActivity for a result with request code 1055; the
        // test plays that screen's part by filling MemberDataRepository itself and then sending
        // RESULT_OK back.
        ShadowActivity.IntentForResult first = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(CreatePasswordActivity.class.getName(), first.intent.getComponent().getClassName());
        assertEquals(1055, first.requestCode);
        MemberDataRepository.getInstance().setEncrypedPassword(sealedOnTheKeypad("135790"));
        MemberDataRepository.getInstance().setPassword("******");
        shadowOf(screen).receiveResult(first.intent, Activity.RESULT_OK, new Intent());
        assertFalse("confirm is on before the repeat entry", screen.confirmButton.isEnabled());

        screen.repeatPasswordField.findViewById(R.id.textView).performClick();
        ShadowActivity.IntentForResult repeat = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(1056, repeat.requestCode);
        // The repeat entry is the same screen, started with REPEAT true under request code 1056.
        assertTrue(repeat.intent.getBooleanExtra("REPEAT", false));
        MemberDataRepository.getInstance().setPasswordRepeat("******");
        shadowOf(screen).receiveResult(repeat.intent, Activity.RESULT_OK, new Intent());
        assertTrue(screen.confirmButton.isEnabled());

        // Confirm sends the sealed current and new PINs; the screen finishes with the toast_33
        // toast, and the server's PIN for the user becomes 135790.
        screen.confirmButton.performClick();
        for (int i = 0; i < 400 && !screen.isFinishing(); i++) LoginJobsTest.idle(50);
        assertTrue("calls the stand-in missed: " + server.unanswered(), screen.isFinishing());
        assertEquals(screen.getString(R.string.toast_33), ((TextView) ShadowToast.getLatestToast().getView()
                .findViewById(R.id.toast_textView)).getText().toString());
        assertEquals("135790", MoneyUser.user(server).pin);
    }

    /** The identity-check page (KG Inicis) as ActivityUtil.startCertification opens it, for the mode given; it loads the check's page. */
    private KGInicisActivity identityCheckPage(NiceMode mode) {
        // Opens the identity-check screen directly with the given mode and INTENT_IS_CHANGE_DEVICE
        // false, then checks that it loaded the bridge page whose event parameter is the mode's
        // code, followed by a v parameter.
        KGInicisActivity screen = Robolectric.buildActivity(KGInicisActivity.class, new Intent(caller, KGInicisActivity.class)
                .putExtra("PARAM_MODE", mode).putExtra("INTENT_IS_CHANGE_DEVICE", false)).setup().get();
        String url = shadowOf((WebView) screen.findViewById(R.id.webview)).getLastLoadedUrl();
        assertTrue(url, url.startsWith("https://event.service.example/bridge/ncs.html?aspId=ASP_ID_PLACEHOLDER&event=" + mode.getMode() + "&v="));
        return screen;
    }

    /** What the page calls (window.KonaCard). */
    private static KGInicisActivity.AndroidBridge bridgeOf(KGInicisActivity screen) {
        // Robolectric's WebView shadow returns the object the screen registered as the JavaScript
        // interface named KonaCard, so the test can call it as the page would.
        return (KGInicisActivity.AndroidBridge) shadowOf((WebView) screen.findViewById(R.id.webview)).getJavascriptInterface("KonaCard");
    }

    @Test
    public void identityCheckPageHandsThePersonItCheckedBackToTheCaller() throws Exception {
        KGInicisActivity identityCheck = identityCheckPage(NiceMode.DEFAULT);

        // the page reports its check with the name URL-encoded
        bridgeOf(identityCheck).nameCheckResult("{\"respStatus\":true,\"respData\":{\"resultCode\":\"0000\",\"responseCode\":\"1\","
                + "\"realName\":\"Hong+Gil%2Ddong\"}}");
        // The result is handed back after the call returns; up to 100 rounds of
        // LoginJobsTest.idle(20) wait for the finish.
        for (int i = 0; i < 100 && !identityCheck.isFinishing(); i++) LoginJobsTest.idle(20);

        assertTrue(identityCheck.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(identityCheck).getResultCode());
        NiceRegistrationData checked = (NiceRegistrationData) shadowOf(identityCheck).getResultIntent()
                .getSerializableExtra("RESULT_REGISTRATION_DATA");
        // URL decoding turns + into a space and %2D into a hyphen, which is how the reported name
        // becomes the expected one.
        assertEquals("Hong Gil-dong", checked.getRealName());
    }

    @Test
    public void identityCheckFailureWithAKnownCodeIsShownAndAnyOtherGoesBackToTheCaller() throws Exception {
        KGInicisActivity identityCheck = identityCheckPage(NiceMode.FORGOT_PIN);

        // Response code 30_1010 is one the screen knows: it shows the message of alert1_498 and
        // stays open.
        bridgeOf(identityCheck).nameCheckResult("{\"respStatus\":false,\"respData\":{\"responseCode\":\"30_1010\",\"message\":\"busy\"}}");
        DefaultDialog shown = awaitDialog();
        assertEquals(identityCheck.getString(R.string.alert1_498_message),
                ((TextView) shown.findViewById(R.id.tvContents)).getText().toString());
        assertFalse(identityCheck.isFinishing());
        shown.findViewById(R.id.btnPositive).performClick();

        // A code the screen does not list closes it with RESULT_CANCELED and passes the code back
        // as RESULT_ERR_CODE.
        bridgeOf(identityCheck).nameCheckResult("{\"respStatus\":false,\"respData\":{\"responseCode\":\"11_0016_099\",\"message\":\"no match\"}}");
        LoginJobsTest.idle(50);
        assertTrue(identityCheck.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(identityCheck).getResultCode());
        assertEquals("11_0016_099", shadowOf(identityCheck).getResultIntent().getStringExtra("RESULT_ERR_CODE"));
    }

    @Test
    public void qaLoginScreenClosesAsSoonAsItOpens() {
        // Built directly; the screen finishes during setup() with RESULT_CANCELED, and so does the
        // registration screen in the next test.
        QALoginIdActivity screen = Robolectric.buildActivity(QALoginIdActivity.class,
                new Intent(caller, QALoginIdActivity.class)).setup().get();
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(screen).getResultCode());
    }

    @Test
    public void qaRegistrationScreenClosesAsSoonAsItOpens() {
        QARegistrationActivity screen = Robolectric.buildActivity(QARegistrationActivity.class,
                new Intent(caller, QARegistrationActivity.class)).setup().get();
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(screen).getResultCode());
    }

    @Test
    public void signupAddressStepStoresTheSearchedAddressAsTheHomeAddress() throws Exception {
        // The step needs a CardRegistrationState under membernew_data; a fresh one is enough here.
        SignupAddressInfoActivity screen = Robolectric.buildActivity(SignupAddressInfoActivity.class,
                new Intent(caller, SignupAddressInfoActivity.class).putExtra("membernew_data", new CardRegistrationState()))
                .setup().get();
        screen.findViewById(R.id.btnChangeAddress).performClick();
        ShadowActivity.IntentForResult search = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(AddressSelectActivity.class.getName(), search.intent.getComponent().getClassName());
        // The address search is answered by hand with RESULT_OK and its three extras; the zip code
        // shows at once.
        shadowOf(screen).receiveResult(search.intent, Activity.RESULT_OK, new Intent()
                .putExtra("address_contents", "12 Teheran-ro, Gangnam-gu")
                .putExtra("address_detail_contents", "3F")
                .putExtra("address_zipcode", "06234"));
        assertEquals("06234", ((TextView) screen.findViewById(R.id.zipCodeText)).getText().toString());

        // nextButton sends the address to the server and finishes with RESULT_OK; the member's
        // home zip code, address and detail address must then equal what the search returned.
        screen.findViewById(R.id.nextButton).performClick();
        for (int i = 0; i < 400 && !screen.isFinishing(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertEquals("calls the stand-in missed: " + server.unanswered(), Activity.RESULT_OK, shadowOf(screen).getResultCode());
        StandInState.User user = MoneyUser.user(server);
        assertEquals("06234", user.homeZipcode);
        assertEquals("12 Teheran-ro, Gangnam-gu", user.homeAddress);
        assertEquals("3F", user.homeDetailAddress);
    }

    @Test
    public void customerCenterListsItsMenuAndDialsTheCallCenterNumberOfTheAsp() throws Exception {
        // The real name is set only on the server, so the sheet title can show it only after the
        // screen has asked; contactNumber sets the call-center number the dial must use.
        MoneyUser.user(server).realName = "Hong Gil-dong";
        MainRoutes.of(server.state()).contactNumber("1588-0000");
        // The ASP management map is cleared so the screen fetches the contact number set above,
        // rather than reusing one held in memory from an earlier test.
        com.dorletec.konamoney.data.source.main.MainRepository.getInstance().getAspManagementMap().clear();
        // a dialer on the device, so the dial is started rather than answered with "no dialer"
        android.content.ComponentName dialer = new android.content.ComponentName("standin.dialer", "standin.dialer.Dial");
        shadowOf(caller.getPackageManager()).addActivityIfNotPresent(dialer);
        android.content.IntentFilter dials = new android.content.IntentFilter(Intent.ACTION_DIAL);
        dials.addCategory(Intent.CATEGORY_DEFAULT);
        dials.addDataScheme("tel");
        shadowOf(caller.getPackageManager()).addIntentFilterForActivity(dialer, dials);
        CustomerCenterActivity screen = Robolectric.buildActivity(CustomerCenterActivity.class,
                new Intent(caller, CustomerCenterActivity.class)).setup().get();

        // the user's name is asked once the start-up requests are through; its answer then reaches the screen
        for (int i = 0; i < 400 && !server.received().toString().contains("/api/map/users"); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        // the answer reaches the screen (setUserInfo, on the main looper) after the stand-in has the request
        java.lang.reflect.Field realName = CustomerCenterActivity.class.getDeclaredField("realName");
        // realName is a private field, so it is read by reflection; the loop waits until the
        // server's answer has been applied to the screen.
        realName.setAccessible(true);
        for (int i = 0; i < 400 && !"Hong Gil-dong".equals(realName.get(screen)); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        RecyclerView menu = screen.findViewById(R.id.rvMenu);
        // The menu has four rows; row 2 is the call-center entry.
        awaitChildren(menu, 4);
        assertEquals(4, menu.getChildCount());
        TextView callCenter = menu.getChildAt(2).findViewById(R.id.itemTv);
        assertEquals(screen.getString(R.string.call_center_menu_callcenter), callCenter.getText().toString());

        menu.getChildAt(2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The call-center sheet is a fragment found by its TAG; its title names the user with the
        // name from the server.
        CustomerCenterCallingDialog sheet = (CustomerCenterCallingDialog) screen.getSupportFragmentManager()
                .findFragmentByTag(CustomerCenterCallingDialog.Companion.getTAG());
        assertNotNull("the call-center sheet is not shown", sheet);
        String title = ((TextView) sheet.requireView().findViewById(R.id.tvTitle)).getText().toString();
        assertTrue("the sheet does not name the user: " + title, title.contains("Hong Gil-dong"));

        // tvPositive starts the dial; the loop polls until the screen has started an activity.
        sheet.requireView().findViewById(R.id.tvPositive).performClick();
        Intent dial = null;
        for (int i = 0; i < 400 && dial == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
            dial = shadowOf(screen).getNextStartedActivity();
        }
        assertNotNull("nothing is dialled; calls the stand-in missed: " + server.unanswered(), dial);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // ACTION_DIAL opens the dialer with the number filled in, taken from the contact number on
        // the server.
        assertEquals("tel:1588-0000", dial.getDataString());
    }

    @Test
    public void faqSearchListsTheFoundAnswersUnderTheirCategoryTabs() throws Exception {
        CoreRoutes routes = CoreRoutes.of(server.state());
        routes.faq("11", "Card", "Lost card help", "Report a lost card from the menu");
        routes.faq("12", "Charge", "Charge limits", "A card holds up to the limit");
        routes.faq("12", "Charge", "Refunds", "Refunds go back to the account");
        // The server keeps every FAQ search it received; counting them first lets the test check
        // only the searches this test caused.
        int asked = routes.faqSearches().size();

        // moveToFaqSearch opens FaqSearchActivity with the term, which fills the search field and
        // is sent to the server once.
        com.dorletec.konamoney.util.DialogUtil.moveToFaqSearch(caller, "card");
        Intent opened = shadowOf(caller).getNextStartedActivity();
        assertEquals(com.dorletec.konamoney.screen.menu.faq.FaqSearchActivity.class.getName(),
                opened.getComponent().getClassName());
        com.dorletec.konamoney.screen.menu.faq.FaqSearchActivity screen =
                Robolectric.buildActivity(com.dorletec.konamoney.screen.menu.faq.FaqSearchActivity.class, opened).setup().get();

        RecyclerView list = screen.findViewById(R.id.recyclerView);
        awaitChildren(list, 2);
        // Exactly one search, for "card", was added after the count taken above.
        assertEquals(Collections.singletonList("card"), routes.faqSearches().subList(asked, routes.faqSearches().size()));
        assertEquals("card", ((EditText) screen.findViewById(R.id.etSearch)).getText().toString());
        // The two expected results are the entries that mention "card": Lost card help in its
        // title and Charge limits in its text, while Refunds has neither.
        assertEquals(screen.getString(R.string.faq_category_search_result_count, "2"),
                ((TextView) screen.findViewById(R.id.tvTotalCount)).getText().toString());
        com.google.android.material.tabs.TabLayout tabs = screen.findViewById(R.id.tabCategory);
        // Each category with results gets a tab, Card then Charge, and the list shows both results
        // in that order.
        assertEquals(2, tabs.getTabCount());
        assertEquals("Card", ((TextView) tabs.getTabAt(0).getCustomView().findViewById(R.id.tvTag)).getText().toString());
        assertEquals("Charge", ((TextView) tabs.getTabAt(1).getCustomView().findViewById(R.id.tvTag)).getText().toString());
        assertEquals(2, list.getChildCount());
        assertEquals("Lost card help", ((TextView) list.getChildAt(0).findViewById(R.id.tvTitle)).getText().toString());
        assertEquals("Charge limits", ((TextView) list.getChildAt(1).findViewById(R.id.tvTitle)).getText().toString());
    }

    @Test
    public void pickingACategoryInTheFaqSheetSelectsItsTab() throws Exception {
        CoreRoutes routes = CoreRoutes.of(server.state());
        String[] names = {"Card", "Charge", "Pay", "Point", "Taxi"};
        // Five categories with codes 21 to 25, each with one entry whose title contains "guide".
        for (int i = 0; i < names.length; i++) {
            routes.faq(String.valueOf(21 + i), names[i], names[i] + " guide", "How to use " + names[i]);
        }
        com.dorletec.konamoney.util.DialogUtil.moveToFaqSearch(caller, "guide");
        com.dorletec.konamoney.screen.menu.faq.FaqSearchActivity screen = Robolectric.buildActivity(
                com.dorletec.konamoney.screen.menu.faq.FaqSearchActivity.class, shadowOf(caller).getNextStartedActivity()).setup().get();
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        awaitChildren(list, 5);
        com.google.android.material.tabs.TabLayout tabs = screen.findViewById(R.id.tabCategory);
        assertEquals(5, tabs.getTabCount());

        // five categories or more: the more button opens the category sheet
        screen.findViewById(R.id.ivMore).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The category sheet is a FaqTabDialog fragment found by its TAG; its list is awaited
        // before a row is tapped.
        com.dorletec.konamoney.dialog.FaqTabDialog sheet = (com.dorletec.konamoney.dialog.FaqTabDialog)
                screen.getSupportFragmentManager().findFragmentByTag(com.dorletec.konamoney.dialog.FaqTabDialog.Companion.getTAG());
        assertNotNull("the category sheet is not shown", sheet);
        RecyclerView choices = sheet.requireView().findViewById(R.id.recyclerView);
        awaitChildren(choices, 5);
        // Row 3 is Point; picking it selects tab 3 on the screen.
        choices.getChildAt(3).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(3, tabs.getSelectedTabPosition());
        assertEquals("Point", ((TextView) tabs.getTabAt(3).getCustomView().findViewById(R.id.tvTag)).getText().toString());
    }

    @Test
    public void theFaqSheetOpenWhenTheAppIsStoppedClosesWhenTheSearchComesBack() throws Exception {
        CoreRoutes routes = CoreRoutes.of(server.state());
        String[] names = {"Card", "Charge", "Pay", "Point", "Taxi"};
        for (int i = 0; i < names.length; i++) {
            routes.faq(String.valueOf(41 + i), names[i], names[i] + " guide", "How to use " + names[i]);
        }
        com.dorletec.konamoney.util.DialogUtil.moveToFaqSearch(caller, "guide");
        org.robolectric.android.controller.ActivityController<com.dorletec.konamoney.screen.menu.faq.FaqSearchActivity> controller =
                Robolectric.buildActivity(com.dorletec.konamoney.screen.menu.faq.FaqSearchActivity.class,
                        shadowOf(caller).getNextStartedActivity()).setup();
        com.dorletec.konamoney.screen.menu.faq.FaqSearchActivity screen = controller.get();
        awaitChildren(screen.findViewById(R.id.recyclerView), 5);
        screen.findViewById(R.id.ivMore).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull("the category sheet is not shown",
                screen.getSupportFragmentManager().findFragmentByTag(com.dorletec.konamoney.dialog.FaqTabDialog.Companion.getTAG()));

        // the app's process is stopped: a new one starts without what the sheet was opened with
        for (String name : new String[] {"categoryList", "selectFaqSeq", "callback"}) {
            // The three fields are static, so set(null, null) clears them for every instance, as a
            // fresh process would start; recreate() then rebuilds the activity, and the sheet
            // restored with it is expected to be gone while the search screen stays open.
            java.lang.reflect.Field field = com.dorletec.konamoney.dialog.FaqTabDialog.class.getDeclaredField(name);
            field.setAccessible(true);
            field.set(null, null);
        }
        com.dorletec.konamoney.screen.menu.faq.FaqSearchActivity back = controller.recreate().get();
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(back.isFinishing());
        org.junit.Assert.assertNull(back.getSupportFragmentManager().findFragmentByTag(com.dorletec.konamoney.dialog.FaqTabDialog.Companion.getTAG()));
    }

    @Test
    public void faqShowsTheCategoriesOfTheListAsTabsAndTheAnswersOfTheChosenOne() throws Exception {
        CoreRoutes routes = CoreRoutes.of(server.state());
        // Category 31 appears first and again third, so the tabs are Card then Charge, and Card's
        // two entries show in the order they were added.
        routes.faq("31", "Card", "Lost card help", "Report a lost card from the menu");
        routes.faq("32", "Charge", "Charge limits", "A card holds up to the limit");
        routes.faq("31", "Card", "Card renewal", "A new card comes before the old one expires");

        // nothing opens the FAQ screen: it is started directly
        com.dorletec.konamoney.screen.menu.faq.FaqActivity screen =
                Robolectric.buildActivity(com.dorletec.konamoney.screen.menu.faq.FaqActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        awaitChildren(list, 2);

        // the tabs are the categories of the list in the order they first appear; the first one's answers show
        com.google.android.material.tabs.TabLayout tabs = screen.findViewById(R.id.tabLayout);
        assertEquals(2, tabs.getTabCount());
        assertEquals("Card", ((TextView) tabs.getTabAt(0).getCustomView().findViewById(R.id.tvTag)).getText().toString());
        assertEquals("Charge", ((TextView) tabs.getTabAt(1).getCustomView().findViewById(R.id.tvTag)).getText().toString());
        assertEquals(0, tabs.getSelectedTabPosition());
        assertEquals(2, list.getChildCount());
        assertEquals("Lost card help", ((TextView) list.getChildAt(0).findViewById(R.id.tvTitle)).getText().toString());
        assertEquals("Card renewal", ((TextView) list.getChildAt(1).findViewById(R.id.tvTitle)).getText().toString());

        // choosing the other tab lists that category's answers
        tabs.selectTab(tabs.getTabAt(1));
        for (int i = 0; i < 400 && list.getChildCount() != 1; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertEquals(1, list.getChildCount());
        assertEquals("Charge limits", ((TextView) list.getChildAt(0).findViewById(R.id.tvTitle)).getText().toString());
    }

    @Test
    public void aFaqSearchTermShorterThanTwoCharactersOnlyRaisesTheAlert() throws Exception {
        CoreRoutes routes = CoreRoutes.of(server.state());
        routes.faq("31", "Card", "Lost card help", "Report a lost card from the menu");
        com.dorletec.konamoney.screen.menu.faq.FaqActivity screen =
                Robolectric.buildActivity(com.dorletec.konamoney.screen.menu.faq.FaqActivity.class).setup().get();
        awaitChildren(screen.findViewById(R.id.recyclerView), 1);

        ((EditText) screen.findViewById(R.id.etSearch)).setText("a");
        // A one-character term raises alert1_781 and starts no search screen.
        screen.findViewById(R.id.btnSearch).performClick();

        DefaultDialog alert = awaitDialog();
        assertEquals(screen.getString(R.string.alert1_781_title),
                ((TextView) alert.findViewById(R.id.tvTitle)).getText().toString());
        assertEquals(null, shadowOf(screen).getNextStartedActivity());
    }
}
