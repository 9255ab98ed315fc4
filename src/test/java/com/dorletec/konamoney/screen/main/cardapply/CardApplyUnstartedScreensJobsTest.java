/*
 * Drives card-apply, partner-card, area-choice and TSS-member screens through Robolectric against
 * the shared StandInServer, signing a user in before each test. Each test first edits the server's
 * state or route tables, then opens a screen through an ActivityUtil helper on the intro activity.
 * It reads the Intent that the helper started, or the Intent and request code for a result, from
 * the activity's shadow, and builds the target activity from it. Replies arrive asynchronously, so
 * the tests poll with LoginJobsTest.idle for up to 400 rounds of 50 ms. Their failure messages
 * include server.unanswered() to name any request nothing answered.
 */
package com.dorletec.konamoney.screen.main.cardapply;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.data.MainTabReqData;
import com.dorletec.konamoney.data.WelcomeCardData;
import com.dorletec.konamoney.data.jackson.ApplyCardInfo;
import com.dorletec.konamoney.screen.IntroActivity;
import com.dorletec.konamoney.screen.affiliatecard.apply.AffiliateCardActivity;
import com.dorletec.konamoney.screen.affiliatecard.apply.AffiliateCardDetailActivity;
import com.dorletec.konamoney.screen.affiliatecard.data.PlccCard;
import com.dorletec.konamoney.screen.affiliatecard.transform.AffiliateCardSwitchCompleteActivity;
import com.dorletec.konamoney.screen.affiliatecard.webview.AffiliateCardWebViewActivity;
import com.dorletec.konamoney.screen.card.MoneyUser;
import com.dorletec.konamoney.screen.mainop2.MainOp2MyCardActivity;
import com.dorletec.konamoney.screen.member.LoginJobsTest;
import com.dorletec.konamoney.screen.pay.Screens;
import com.dorletec.konamoney.sdk.cardservice.RxCardServiceEx;
import com.dorletec.konamoney.data.jackson.item.CardSelect;
import com.dorletec.konamoney.data.jackson.item.KaList;
import com.dorletec.konamoney.enums.WalletEntrySource;
import com.dorletec.konamoney.screen.affiliatecard.transform.AffiliateCardSwitchCheckActivity;
import com.dorletec.konamoney.screen.affiliatecard.transform.AffiliateCardSwitchPickerActivity;
import com.dorletec.konamoney.screen.main.RequestTransportationCardActivity;
import com.dorletec.konamoney.standin.MainRoutes;
import com.dorletec.konamoney.standin.SdkRoutes;
import com.dorletec.konaprepaysdk.model.data.AddressForIssueCardData;
import com.dorletec.konaprepaysdk.model.data.CardDeliveryMethodData;
import com.dorletec.konaprepaysdk.model.data.UserInfoData;
import com.dorletec.konamoney.standin.MoneyRoutes;
import com.dorletec.konamoney.standin.StandInServer;
import com.dorletec.konamoney.standin.StandInState;
import com.dorletec.konamoney.util.ActivityUtil;
import com.dorletec.konaprepaysdk.model.data.GetCardInfoReqData;
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData;
import com.dorletec.konamoney.data.TssKtMemberData;
import com.dorletec.konamoney.screen.main.tssmember.TssMemberCompleteActivity;
import com.dorletec.konamoney.screen.main.tssmember.TssMemberGuideActivity;
import com.dorletec.konamoney.util.MoneyDateFormatter;
import com.dorletec.konaprepaysdk.model.data.ExtTradeInfoData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Card-apply and affiliate-card screens that nothing in the app starts, each opened through its
 * (uncalled) ActivityUtil helper as a caller would: the partner-card list the server offers, its
 * detail and the apply page it opens; the end of a switch to a partner card with that card's
 * balance, which returns to the wallet on the card.
 */
@RunWith(RobolectricTestRunner.class)
public class CardApplyUnstartedScreensJobsTest {

    /**
     * The same server object is returned by StandInServer.shared() for every test, so state a test
     * adds stays there unless it is cleared or reset.
     */
    private StandInServer server;
    /**
     * Source activity for every ActivityUtil call; the Intents those calls start are read back
     * from its shadow.
     */
    private IntroActivity intro;

    /**
     * Signs in before each test so that screens which ask the server for the member's data get an
     * answer. It also empties the partner-card offer list, so each list test sees only the cards
     * it offers itself.
     */
    @Before
    public void aSignedInUser() throws Exception {
        // Kept in a field because the tests seed cards, areas and routes through server.state()
        // and read server.unanswered() for their failure messages.
        server = StandInServer.shared();
        intro = MoneyUser.signIn(server);
        // Without this clear, cards offered by an earlier test would still be listed, and the
        // empty-list test could never see its empty view.
        MoneyRoutes.of(server.state()).affiliateCardsOffered.clear();
    }

    /**
     * Covers the whole partner-card path: the list built from the server's offer, a row opening
     * its detail, the benefit layer, and the detail's apply button opening the web page for the
     * card's alliance type.
     */
    @Test
    public void partnerCardsListedOpenTheirDetailAndItsApplyPage() throws Exception {
        // Fields are put in the order and under the keys that the list reply carries: id, name,
        // alliance type, memo, apply-page URL and benefit-page URL.
        offerPartnerCard("P1", "Partner One card", "ALLY1", "Coffee 10% off", "https://apply.example/one", "https://benefit.example/one.png");
        offerPartnerCard("P2", "Partner Two card", "ALLY2", "Fuel 5% off", "https://apply.example/two", "https://benefit.example/two.png");

        Thread.sleep(1000); // a tap after the double-tap guard's interval (ActivityUtil.isClickTooFast)
        // Started with startActivity, so getNextStartedActivity rather than the for-result variant
        // returns it.
        ActivityUtil.INSTANCE.openAffiliateCard(intro);
        Intent toList = shadowOf(intro).getNextStartedActivity();
        assertEquals(AffiliateCardActivity.class.getName(), toList.getComponent().getClassName());
        // setup() runs create, start and resume, so the list's request to the server is already
        // sent when the row lookup begins polling.
        AffiliateCardActivity list = Robolectric.buildActivity(AffiliateCardActivity.class, toList).setup().get();

        // row() returns null after about 20 seconds if no row ever shows this title, and the
        // assertNotNull on the next line then reports what the server left unanswered.
        View two = row(list, "Partner Two card");
        // Before a row can show, the list reply has to carry the card; the message names any
        // request that got no answer.
        assertNotNull("the partner card is not listed; missed: " + server.unanswered(), two);
        assertNotNull(row(list, "Partner One card"));
        // The memo sent as cardMemo is expected in the row's tvContents text.
        assertEquals("Fuel 5% off", ((TextView) two.findViewById(R.id.tvContents)).getText().toString());
        // With at least one card offered, the list layout shows and the empty view does not.
        assertEquals(View.VISIBLE, list.findViewById(R.id.layoutList).getVisibility());
        assertTrue(list.findViewById(R.id.emptyView).getVisibility() != View.VISIBLE);

        // the row opens the card's detail
        Thread.sleep(1000);
        // This tap is preceded by a one-second sleep; the same double-tap guard as the first tap
        // applies, and a second tap too close to it would be ignored.
        two.performClick();
        Intent toDetail = shadowOf(list).getNextStartedActivity();
        assertEquals(AffiliateCardDetailActivity.class.getName(), toDetail.getComponent().getClassName());
        // The detail receives the tapped card as a serialized PlccCard; its id P2 shows the second
        // row was picked, not the first.
        assertEquals("P2", ((PlccCard) toDetail.getSerializableExtra("affiliate_card_data")).getId());
        AffiliateCardDetailActivity detail = Robolectric.buildActivity(AffiliateCardDetailActivity.class, toDetail).setup().get();

        // the benefit layer opens, and back closes the layer, not the screen
        assertEquals(View.VISIBLE, detail.findViewById(R.id.groupMoreBenefit).getVisibility());
        // viewPlcc opens the layoutDetail layer over the detail screen.
        detail.findViewById(R.id.viewPlcc).performClick();
        assertEquals(View.VISIBLE, detail.findViewById(R.id.layoutDetail).getVisibility());
        // Back is pressed through the screen's own back button, and the assertions after it expect
        // only the layer to close.
        detail.findViewById(R.id.baseBackBtn).performClick();
        assertTrue(detail.findViewById(R.id.layoutDetail).getVisibility() != View.VISIBLE);
        // The screen stays open, so a maintainer changing back handling must keep the layer check
        // ahead of finishing.
        assertFalse(detail.isFinishing());

        // apply: the partner's apply page opens for the card's alliance
        detail.findViewById(R.id.tvConfirm).performClick();
        // The apply page is opened for a result, so the for-result queue is read here.
        ShadowActivity.IntentForResult toApply = shadowOf(detail).getNextStartedActivityForResult();
        assertEquals(AffiliateCardWebViewActivity.class.getName(), toApply.intent.getComponent().getClassName());
        // The detail screen opens the apply page with request code 4055.
        assertEquals(4055, toApply.requestCode);
        // The card's alliance type travels as TYPE and its apply-page URL as URL.
        assertEquals("ALLY2", toApply.intent.getStringExtra("TYPE"));
        assertEquals("https://apply.example/two", toApply.intent.getStringExtra("URL"));

        // the apply page: the partner's address, with the web app's version
        AffiliateCardWebViewActivity page = Robolectric.buildActivity(AffiliateCardWebViewActivity.class, toApply.intent).setup().get();
        // The web view's last loaded URL is the apply URL with a query string added.
        String loaded = shadowOf((android.webkit.WebView) page.findViewById(R.id.affiliateCardWebview)).getLastLoadedUrl();
        // The page appends a v parameter to the partner URL; this URL has no query of its own, so
        // the parameter starts with a question mark.
        assertTrue(loaded, loaded.startsWith("https://apply.example/two?v="));
        assertEquals(View.VISIBLE, page.findViewById(R.id.affiliateCardWebview).getVisibility());
    }

    /**
     * Checks that the KonaCard bridge's exit call closes the apply page only when the web view is
     * on the partner's own site.
     */
    @Test
    public void theApplyPagesBridgeServesOnlyThePartnersOwnSite() throws Exception {
        // No sleep is needed before this call; it is the first ActivityUtil call in this test, and
        // this helper's timing is not asserted.
        ActivityUtil.INSTANCE.openAffiliateCardWebView(intro, "ALLY2", "https://apply.example/two");
        AffiliateCardWebViewActivity page = Robolectric.buildActivity(AffiliateCardWebViewActivity.class,
                shadowOf(intro).getNextStartedActivityForResult().intent).setup().get();
        android.webkit.WebView web = page.findViewById(R.id.affiliateCardWebview);
        // The bridge object is fetched from the shadow by the name KonaCard, the name under which
        // the page registered it.
        AffiliateCardWebViewActivity.CustomJavaScriptInterface bridge =
                (AffiliateCardWebViewActivity.CustomJavaScriptInterface) shadowOf(web).getJavascriptInterface("KonaCard");

        // a link took the web view to another site: that page's exit call leaves the screen open
        shadowOf(web).pushEntryToHistory("https://elsewhere.example/page");
        // The bridge method is called directly, as the page's script would; which page is current
        // comes from the history entry pushed just before.
        bridge.exit();
        assertFalse(page.isFinishing());

        // back on the partner's own site, its exit call closes the screen
        shadowOf(web).pushEntryToHistory("https://apply.example/two/done");
        // This history entry is under the same host as the apply URL the screen was opened with,
        // and exit now finishes the screen.
        bridge.exit();
        assertTrue(page.isFinishing());
    }

    /**
     * With no card offered, the list must switch to its empty view once the server's empty reply
     * arrives.
     */
    @Test
    public void withNoPartnerCardsTheListShowsItsEmptyView() throws Exception {
        // Keeps this tap a second after any earlier tap on the same guard.
        Thread.sleep(1000);
        // The offer list is already empty from the @Before step, so the server answers with no
        // cards.
        ActivityUtil.INSTANCE.openAffiliateCard(intro);
        AffiliateCardActivity list = Robolectric.buildActivity(AffiliateCardActivity.class,
                shadowOf(intro).getNextStartedActivity()).setup().get();
        // Both views are checked because, as the loop below notes, the layout shows both until the
        // reply decides.
        View empty = list.findViewById(R.id.emptyView);
        View cards = list.findViewById(R.id.layoutList);
        // both are visible from the layout on; the empty reply hides the list
        for (int i = 0; i < 400 && (empty.getVisibility() != View.VISIBLE || cards.getVisibility() == View.VISIBLE); i++) LoginJobsTest.idle(50);
        // A failure here, with both views still visible, usually means the list request had no
        // answer; the message lists it.
        assertEquals("missed: " + server.unanswered(), View.VISIBLE, empty.getVisibility());
        assertTrue(list.findViewById(R.id.layoutList).getVisibility() != View.VISIBLE);
    }

    /**
     * A switch-complete screen for one prepaid card must show the card's name and balance, and
     * confirming goes to the wallet screen on that card.
     */
    @Test
    public void switchCompleteShowsTheCardsBalanceAndReturnsToItsWallet() throws Exception {
        // addCard returns the card record, whose par the screen is opened with and which the
        // wallet Intent must carry.
        StandInState.Card card = server.state().addCard(MoneyUser.user(server).userId, "SVC-KONA-PREPAID", "9410123456780042", "2912");
        // One recharge of 12,000 gives the card a balance of 12,000, the value the balance text
        // must reach.
        MoneyRoutes.record(card, MoneyRoutes.RECHARGE, 12_000, "KB bank");
        // The card's display name is read through the SDK card service, as the app sees it,
        // instead of being written into the test; the call blocks for up to 30 seconds.
        List<PrepaidCardDetailInfoData> cards = RxCardServiceEx.Companion.getInstance()
                .getCardInfoList(new GetCardInfoReqData()).timeout(30, TimeUnit.SECONDS).blockingFirst();
        // Stays null if no card in the reply has this par, and the assertNotNull below then fails
        // before the screen is opened.
        String cardName = null;
        // Matches on par; if several entries shared it, the last one would win.
        for (PrepaidCardDetailInfoData c : cards) if (card.par.equals(c.getPar())) cardName = c.getDisplayServiceName();
        assertNotNull(cardName);

        // Only the par is passed; the screen fetches the name and balance itself.
        ActivityUtil.INSTANCE.openAffiliateCardSwitchComplete(intro, card.par);
        // Read from the for-result queue because the helper starts the screen with request code
        // 4057.
        ShadowActivity.IntentForResult opened = shadowOf(intro).getNextStartedActivityForResult();
        assertEquals(AffiliateCardSwitchCompleteActivity.class.getName(), opened.intent.getComponent().getClassName());
        assertEquals(4057, opened.requestCode);
        AffiliateCardSwitchCompleteActivity screen = Robolectric.buildActivity(AffiliateCardSwitchCompleteActivity.class, opened.intent).setup().get();

        TextView name = screen.findViewById(R.id.tvCardName);
        // Polls until the name from the server shows, for up to 400 rounds of 50 ms.
        for (int i = 0; i < 400 && !cardName.contentEquals(name.getText()); i++) LoginJobsTest.idle(50);
        assertEquals("missed: " + server.unanswered(), cardName, name.getText().toString());
        // the balance counts up to the card's balance (a 300 ms animation)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        TextView balance = screen.findViewById(R.id.tvCardBalance);
        // Only contains is checked, since the balance text can carry more than the grouped digits,
        // such as a currency unit.
        assertTrue(balance.getText().toString(), balance.getText().toString().contains("12,000"));

        // confirm: back to the wallet on that card, with RESULT_OK
        Thread.sleep(1000);
        // The confirm button is tapped a second after the earlier tap so the double-tap guard lets
        // it through.
        screen.findViewById(R.id.btnConfirm).performClick();
        Intent toWallet = shadowOf(screen).getNextStartedActivity();
        assertNotNull(toWallet);
        assertEquals(MainOp2MyCardActivity.class.getName(), toWallet.getComponent().getClassName());
        // The wallet is told which card to show through a MainTabReqData whose par is the switched
        // card's.
        assertEquals(card.par, ((MainTabReqData) toWallet.getSerializableExtra("INTENT_MY_CARD_REQ_DATA")).getPar());
        // Both finishing and RESULT_OK are checked: the screen closes itself and reports success
        // to the screen that opened it.
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
    }

    /**
     * Built straight from selectTypeIntent rather than through ActivityUtil. It checks the texts
     * of both card kinds, and that Next with nothing tapped goes on to the card choice for the
     * same area.
     */
    @Test
    public void cardTypeChoiceShowsBothKindsAndNextGoesOnToTheCardChoiceOfTheArea() throws Exception {
        CardApplySelectTypeActivity screen = Robolectric.buildActivity(CardApplySelectTypeActivity.class, selectTypeIntent()).setup().get();
        // Each text comes from the ApplyCardInfo entries in the Intent, mobile first and plastic
        // second.
        assertEquals("Pay in shops with the phone", text(screen, R.id.tvCardMain1));
        assertEquals("No plastic card needed", text(screen, R.id.tvCardSub1));
        assertEquals("Spend the area's money", text(screen, R.id.tvCardMain2));
        assertEquals("A card sent by post", text(screen, R.id.tvCheckMain1));
        // The plastic entry sets no first sub-content, so its sub line is hidden.
        assertTrue(screen.findViewById(R.id.tvCheckSub1).getVisibility() != View.VISIBLE);

        // the mobile card is chosen unless the user taps the other kind
        screen.findViewById(R.id.btnNext).performClick();
        // The card choice is opened for a result, request code 4061.
        ShadowActivity.IntentForResult next = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(CardApplyOpCardSelectActivity.class.getName(), next.intent.getComponent().getClassName());
        assertEquals(4061, next.requestCode);
        // The area id from the incoming WelcomeCardData is passed on unchanged.
        assertEquals("000140000000000", ((WelcomeCardData) next.intent.getSerializableExtra("welcomecard_data")).getKaId());
        // The type screen stays open under the card choice to receive its result.
        assertFalse(screen.isFinishing());
    }

    /**
     * Choosing the plastic card opens the plastic entry's apply URL in a browser view and closes
     * the type screen with RESULT_OK.
     */
    @Test
    public void choosingThePlasticCardOpensItsApplyPageForTheUser() throws Exception {
        CardApplySelectTypeActivity screen = Robolectric.buildActivity(CardApplySelectTypeActivity.class, selectTypeIntent()).setup().get();
        // Tapping the plastic block switches the choice from the default mobile card.
        screen.findViewById(R.id.layoutCheck).performClick();
        Thread.sleep(1000); // a tap after the double-tap guard's interval (ActivityUtil.isClickTooFast)
        screen.findViewById(R.id.btnNext).performClick();

        // An ACTION_VIEW Intent, started without a result, is what the plastic choice starts.
        Intent page = shadowOf(screen).getNextStartedActivity();
        assertNotNull(page);
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        assertEquals("https://check.example/apply?user=" + MoneyUser.user(server).userId, page.getDataString());
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
    }

    /**
     * Of two cards, one marked as a business card, only the other is offered for a switch; Next
     * goes on to the check screen with that card's par.
     */
    @Test
    public void switchPickerShowsTheCardsThatMaySwitchAndGoesOnToCheckTheOneShown() throws Exception {
        String userId = MoneyUser.user(server).userId;
        // a business card may not become a partner card
        StandInState.Card business = server.state().addCard(userId, "SVC-KONA-PREPAID", "9410123456780018", "2912");
        // After makeBusinessCard, the picker must leave this card out; the pager count of 1 below
        // proves it.
        MoneyRoutes.of(server.state()).makeBusinessCard(business);
        StandInState.Card card = server.state().addCard(userId, "SVC-KONA-PREPAID", "9410123456780042", "2912");
        // A balance of 12,000 on the card that may switch; the picker's amount shows it.
        MoneyRoutes.record(card, MoneyRoutes.RECHARGE, 12_000, "KB bank");

        ActivityUtil.INSTANCE.openAffiliateCardSwitchPicker(intro);
        Intent toPicker = shadowOf(intro).getNextStartedActivity();
        assertEquals(AffiliateCardSwitchPickerActivity.class.getName(), toPicker.getComponent().getClassName());
        AffiliateCardSwitchPickerActivity picker = Robolectric.buildActivity(AffiliateCardSwitchPickerActivity.class, toPicker).setup().get();
        TextView amount = picker.findViewById(R.id.tvAmount);
        // Waits for the card list reply, which fills the amount text.
        for (int i = 0; i < 400 && !amount.getText().toString().contains("12,000"); i++) LoginJobsTest.idle(50);
        assertTrue("missed: " + server.unanswered() + " " + amount.getText(), amount.getText().toString().contains("12,000"));
        assertEquals("Kona prepaid card", text(picker, R.id.tvCardName));
        assertEquals(View.VISIBLE, picker.findViewById(R.id.cardListGroup).getVisibility());
        // the pager shows that one card, as the texts under it name it
        androidx.viewpager.widget.ViewPager pager = picker.findViewById(R.id.viewPagerMainContent);
        // One more idle round lets the pager create its page view before the count and child are
        // read.
        LoginJobsTest.idle(50);
        // One page means the business card was left out.
        assertEquals(1, pager.getAdapter().getCount());
        View page = pager.getChildAt(0);
        assertNotNull(page);
        assertEquals("Kona prepaid card", textIn(page, R.id.tvCardName));
        // The number shown under the pager and the one on the page must be the same string,
        // whatever masking the screen applies.
        assertEquals(text(picker, R.id.tvCardNumber), textIn(page, R.id.tvCardNumber));
        assertTrue(textIn(page, R.id.tvCardCashAmount), textIn(page, R.id.tvCardCashAmount).contains("12,000"));

        picker.findViewById(R.id.btnNext).performClick();
        // The check screen is opened for a result with request code 4056.
        ShadowActivity.IntentForResult toCheck = shadowOf(picker).getNextStartedActivityForResult();
        assertEquals(AffiliateCardSwitchCheckActivity.class.getName(), toCheck.intent.getComponent().getClassName());
        assertEquals(4056, toCheck.requestCode);
        // Only the par of the card shown is handed on, under card_par.
        assertEquals(card.par, toCheck.intent.getStringExtra("card_par"));
    }

    /**
     * When the transportation-card page asks for the login through the bridge, the app replies by
     * loading a javascript: URL that carries the member's details as JSON.
     */
    @Test
    public void transportationCardPageIsHandedTheMembersDetailsWhenItAsksForThem() throws Exception {
        StandInState.User member = MoneyUser.user(server);
        // These fields are set on the server's user record before the page asks, so the reply the
        // app fetches carries them.
        member.realName = "Hong Gildong";
        member.socialNo = "19900101";
        Thread.sleep(1000); // a tap after the double-tap guard's interval (ActivityUtil.isClickTooFast)
        // Started without a result, so getNextStartedActivity reads it.
        ActivityUtil.INSTANCE.startRequestTransportationCard(intro);
        Intent toPage = shadowOf(intro).getNextStartedActivity();
        assertEquals(RequestTransportationCardActivity.class.getName(), toPage.getComponent().getClassName());
        RequestTransportationCardActivity page = Robolectric.buildActivity(RequestTransportationCardActivity.class, toPage).setup().get();

        // the page asks for the signed-in member (KonaCard.requestLogin): the app answers it with the member's details
        android.webkit.WebView web = page.findViewById(R.id.request_transportation_card_webview);
        ((RequestTransportationCardActivity.CustomJavaScriptInterface) shadowOf(web).getJavascriptInterface("KonaCard")).requestLogin();
        // Starts empty so the loop runs at least once; String.valueOf turns a null last URL into
        // the text null.
        String sent = "";
        for (int i = 0; i < 400 && !sent.startsWith("javascript:receiveLoginInfo("); i++) {
            LoginJobsTest.idle(50);
            // The app answers by loading a javascript: URL into the web view, so the last loaded
            // URL is where its reply shows up.
            sent = String.valueOf(shadowOf(web).getLastLoadedUrl());
        }
        assertTrue("missed: " + server.unanswered() + " " + sent, sent.startsWith("javascript:receiveLoginInfo("));
        // The member's name goes into the JSON under name.
        assertTrue(sent, sent.contains("\"name\":\"Hong Gildong\""));
        // socialNo1 carries the last six of the eight stored digits: 19900101 becomes 900101.
        assertTrue(sent, sent.contains("\"socialNo1\":\"900101\""));
        assertTrue(sent, sent.contains("\"userId\":\"" + member.userId + "\""));
    }

    /**
     * The area choice lists only the areas the server names as partner areas, and picking one
     * returns it as the result.
     */
    @Test
    public void areaChoiceListsTheAreasOpenToApplyAndReturnsThePickedOne() throws Exception {
        // Resets the area routes so no partner listing from an earlier test is present.
        MainRoutes.of(server.state()).reset();
        // Adds the Busan area to the server's area table; the next line lists it as a partner
        // area.
        server.state().putArea("000260000000000", "Busan");
        MainRoutes.of(server.state()).listAsPartnerArea("000260000000000");
        // Opened for a result with request code 4063.
        ActivityUtil.INSTANCE.openCardApplyKaSelect(intro, null, true);
        ShadowActivity.IntentForResult opened = shadowOf(intro).getNextStartedActivityForResult();
        assertEquals(CardApplyKASelectActivity.class.getName(), opened.intent.getComponent().getClassName());
        assertEquals(4063, opened.requestCode);
        CardApplyKASelectActivity screen = Robolectric.buildActivity(CardApplyKASelectActivity.class, opened.intent).setup().get();

        // a signed-in member picks among the partner areas only (the ASP's own, Jeju, is not listed)
        RecyclerView list = screen.findViewById(R.id.recyclerViewKaList);
        // Waits until the adapter exists and holds at least one area.
        for (int i = 0; i < 400 && (list.getAdapter() == null || list.getAdapter().getItemCount() == 0); i++) LoginJobsTest.idle(50);
        assertNotNull("missed: " + server.unanswered(), list.getAdapter());
        // A count of one means the only area listed as a partner is shown.
        assertEquals(1, list.getAdapter().getItemCount());
        // A RecyclerView creates its row views only on layout, so without measure and layout
        // getChildAt(0) would be null.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        View busan = list.getChildAt(0);
        assertEquals("Busan", ((TextView) busan.findViewById(R.id.tvKaName)).getText().toString());

        // A tap on the row picks the area at once; no confirm button is involved.
        busan.performClick();
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        // The picked area returns as a serialized KaList under select_ka_data.
        assertEquals("000260000000000", ((KaList) shadowOf(screen).getResultIntent().getSerializableExtra("select_ka_data")).getKaId());
    }

    /**
     * The apply-complete screen shows the member, card and address, shows the in-person delivery
     * notice, and Next issues the card and opens its check screen.
     */
    @Test
    public void applyCompleteShowsWhereTheCardGoesAndIssuesItThere() throws Exception {
        // Sets the delivery route of the Jeju product to PERSONAL, which is what makes the
        // in-person notice show.
        SdkRoutes.of(server).deliverBy("SVC-KONA-JEJU", "PERSONAL");
        WelcomeCardData data = jejuCardTo("1 Jeju-ro", "Apt 101");
        UserInfoData member = new UserInfoData();
        member.setRealName("Hong Gildong");
        member.setMobileNumber("01012345678");
        // The screen reads the member's name from the user data carried in WelcomeCardData.
        data.setUserData(member);
        Thread.sleep(1000); // a tap after the double-tap guard's interval (ActivityUtil.isClickTooFast)
        ActivityUtil.INSTANCE.openCardApplyComplete(intro, data);
        ShadowActivity.IntentForResult opened = shadowOf(intro).getNextStartedActivityForResult();
        assertEquals(CardApplyCompleteActivity.class.getName(), opened.intent.getComponent().getClassName());
        // The complete screen is opened with request code 4062.
        assertEquals(4062, opened.requestCode);
        CardApplyCompleteActivity screen = Robolectric.buildActivity(CardApplyCompleteActivity.class, opened.intent).setup().get();

        assertTrue(text(screen, R.id.tvName), text(screen, R.id.tvName).contains("Hong Gildong"));
        assertEquals("Jeju card", text(screen, R.id.tvCardName));
        // The address and its detail are shown joined by one space.
        assertEquals("1 Jeju-ro Apt 101", text(screen, R.id.tvAddress));
        // The home badge shows because the address was marked as the home address in jejuCardTo.
        assertEquals(screen.getString(R.string.regist_03_n_badge_home), text(screen, R.id.tvBadge));
        // the product is delivered in person: its notice shows
        View personal = screen.findViewById(R.id.layoutNotice2);
        // The notice appears only after the product's delivery route is fetched, so this polls.
        for (int i = 0; i < 400 && personal.getVisibility() != View.VISIBLE; i++) LoginJobsTest.idle(50);
        assertEquals("missed: " + server.unanswered(), View.VISIBLE, personal.getVisibility());

        Thread.sleep(1000);
        screen.findViewById(R.id.btnNext).performClick();
        // Issuing goes through the server, so the screen finishes only after that reply.
        for (int i = 0; i < 400 && !screen.isFinishing(); i++) LoginJobsTest.idle(50);
        assertTrue("missed: " + server.unanswered(), screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        List<StandInState.Card> cards = server.state().cards(MoneyUser.user(server).userId);
        // The newest card of the user is taken as the one just issued, since the list order puts
        // it last.
        StandInState.Card issued = cards.get(cards.size() - 1);
        assertEquals("SVC-KONA-JEJU", issued.serviceId);
        // issuedTo returns the address the issue request named, keyed by field.
        Map<String, Object> to = SdkRoutes.of(server).issuedTo(issued);
        assertEquals("1 Jeju-ro", to.get("address"));
        assertEquals("Apt 101", to.get("detail"));
        // 63000 is the zip code set in jejuCardTo.
        assertEquals("63000", to.get("zipCode"));
        assertEquals(true, to.get("homeAddress"));
        Intent toCheck = shadowOf(screen).getNextStartedActivity();
        assertEquals(CardApplyCheckInfoActivity.class.getName(), toCheck.getComponent().getClassName());
        // The check screen receives the issued card's par inside the WelcomeCardData.
        assertEquals(issued.par, ((WelcomeCardData) toCheck.getSerializableExtra("welcomecard_data")).getCardBasicInfo().getPar());
    }

    /**
     * The check-info screen shows the issued card's masked number and the postal delivery notice,
     * and the product's link button from the server opens its page.
     */
    @Test
    public void checkInfoShowsTheIssuedCardsNumberAndWhenItComesByPost() throws Exception {
        WelcomeCardData data = jejuCardTo("1 Jeju-ro", "Apt 101");
        // A POSTAL route type selects the postal notice in tvContents1.
        data.setCardDeliveryMothed(new com.google.gson.Gson().fromJson("{\"routeType\":\"POSTAL\"}", CardDeliveryMethodData.class));
        StandInState.Card issued = server.state().addCard(MoneyUser.user(server).userId, "SVC-KONA-JEJU", "9411000001000001", "3112");
        data.getCardBasicInfo().setPar(issued.par);
        data.getCardBasicInfo().setServiceId("SVC-KONA-JEJU");
        data.getCardBasicInfo().setCardNo("9411000001000001");
        // Gives the Jeju product one link button with a title and URL; the two nulls leave the
        // second button without either.
        SdkRoutes.of(server).productButtons("SVC-KONA-JEJU", "Jeju card benefits", "https://jeju.example/benefits", null, null);
        Thread.sleep(1000); // a tap after the double-tap guard's interval (ActivityUtil.isClickTooFast)
        ActivityUtil.INSTANCE.openCardApplyCheckInfo(intro, data);
        Intent toCheck = shadowOf(intro).getNextStartedActivity();
        assertEquals(CardApplyCheckInfoActivity.class.getName(), toCheck.getComponent().getClassName());
        CardApplyCheckInfoActivity screen = Robolectric.buildActivity(CardApplyCheckInfoActivity.class, toCheck).setup().get();

        assertEquals("Jeju card", text(screen, R.id.tvCardName));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.tvCardNum).getVisibility());
        String number = text(screen, R.id.tvCardNum);
        // The number shown ends with the card's last four digits but never shows the whole number.
        assertTrue(number, number.endsWith("0001") && !number.contains("9411000001000001"));
        // The notice is the delivery title formatted with the argument 10, read from the custom
        // view's inner contents view.
        assertEquals(screen.getString(R.string.regist_03_n_address_complete_delivery_title, 10),
                ((com.dorletec.konamoney.custom.CustomInfoContentsView) screen.findViewById(R.id.tvContents1)).contentsView.getText().toString());
        // the product's link button from the app server opens its page
        for (int i = 0; i < 400 && !"Jeju card benefits".equals(text(screen, R.id.btnLanding1)); i++) LoginJobsTest.idle(50);
        assertEquals("missed: " + server.unanswered(), "Jeju card benefits", text(screen, R.id.btnLanding1));
        Thread.sleep(1000);
        // A second has passed since the last tap, so the guard allows this tap.
        screen.findViewById(R.id.btnLanding1).performClick();
        assertEquals("https://jeju.example/benefits", shadowOf(screen).getNextStartedActivity().getDataString());
    }

    /**
     * The op check-info screen shows postal delivery, the summed cost and the address, and
     * confirming closes it with RESULT_OK.
     */
    @Test
    public void opCheckInfoShowsThePostedCardsCostAndAddressAndConfirms() throws Exception {
        WelcomeCardData data = jejuCardTo("1 Jeju-ro", "Apt 101");
        // The card costs 5,000 and the post costs 3,000; the screen shows their sum.
        data.getCardSelect().setIssueCardCost(5_000);
        data.getCardSelect().setPostDeliveryCost(3_000);
        data.setSelectDeliveryMethod(new com.google.gson.Gson().fromJson("{\"routeType\":\"POSTAL\"}", CardDeliveryMethodData.class));
        // Marks the apply flow as started from the TSS screens.
        data.setFromScreen(WalletEntrySource.FROM_TSS);
        Thread.sleep(1000); // a tap after the double-tap guard's interval (ActivityUtil.isClickTooFast)
        ActivityUtil.INSTANCE.openCardApplyOpCheckInfo(intro, data);
        ShadowActivity.IntentForResult opened = shadowOf(intro).getNextStartedActivityForResult();
        assertEquals(CardApplyOpCheckInfoActivity.class.getName(), opened.intent.getComponent().getClassName());
        // Opened with request code 4065.
        assertEquals(4065, opened.requestCode);
        CardApplyOpCheckInfoActivity screen = Robolectric.buildActivity(CardApplyOpCheckInfoActivity.class, opened.intent).setup().get();

        assertEquals("Jeju card", text(screen, R.id.tvCardName));
        assertEquals(screen.getString(R.string.issuance_card_complete_sub_title_post_delivery), text(screen, R.id.tvSubTitle));
        assertEquals(screen.getString(R.string.issuance_card_complete_delivery_post), text(screen, R.id.tvDelivery));
        assertEquals(screen.getString(R.string.issuance_card_complete_issue_card_cost_title_apply), text(screen, R.id.tvIssueCardCostTitle));
        // 5,000 plus 3,000 gives the 8,000 the cost text must contain.
        assertTrue(text(screen, R.id.tvIssueCardCost), text(screen, R.id.tvIssueCardCost).contains("8,000"));
        assertEquals("1 Jeju-ro Apt 101", text(screen, R.id.tvAddress));

        // tvPositive confirms without a server call, so the screen finishes at once.
        screen.findViewById(R.id.tvPositive).performClick();
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
    }

    /** The Jeju area's card (product SVC-KONA-JEJU) applied for, to be delivered to the member's home at that address. */
    private static WelcomeCardData jejuCardTo(String address, String detail) {
        // Every field the apply screens read for the Jeju card is set here; the tests add the
        // delivery and issue data they need.
        WelcomeCardData data = new WelcomeCardData();
        // The same area id as the one selectTypeIntent uses and the gate test passes.
        data.setKaId("000140000000000");
        // CardSelect is filled from JSON by Gson, which sets only the product number and name.
        data.setCardSelect(new com.google.gson.Gson().fromJson(
                "{\"productNo\":\"SVC-KONA-JEJU\",\"productName\":\"Jeju card\"}", CardSelect.class));
        AddressForIssueCardData home = new AddressForIssueCardData();
        home.setAddress(address);
        home.setDetail(detail);
        // The zip code the issue test expects the server to receive.
        home.setZipCode("63000");
        // Home address true is what shows the home badge on the complete screen.
        home.setHomeAddress(true);
        data.setAddressData(home);
        return data;
    }

    /** The card-type choice of the Jeju area: the mobile card (type A) with two lines, the plastic card with its apply page. */
    private static Intent selectTypeIntent() {
        // The mobile entry has card type A and three of its text fields set.
        ApplyCardInfo mobile = new ApplyCardInfo();
        mobile.setCardType("A");
        mobile.setMainContentFirst("Pay in shops with the phone");
        mobile.setSubContentFirst("No plastic card needed");
        mobile.setMainContentSecond("Spend the area's money");
        ApplyCardInfo plastic = new ApplyCardInfo();
        // The plastic entry has card type B and a URL with a {userId} token.
        plastic.setCardType("B");
        plastic.setMainContentFirst("A card sent by post");
        // The screen puts the signed-in user's id in place of {userId} when this card is chosen.
        plastic.setUrl("https://check.example/apply?user={userId}");
        WelcomeCardData data = new WelcomeCardData();
        data.setKaId("000140000000000");
        data.setInfoList(java.util.Arrays.asList(mobile, plastic));
        // Uses the Robolectric application as the Intent's context because no activity exists yet.
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), CardApplySelectTypeActivity.class);
        intent.putExtra("welcomecard_data", data);
        return intent;
    }

    /**
     * Reads the text of a view on the screen; the view must be a TextView, or the cast fails.
     */
    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /**
     * Adds one partner card to the offer list the server sends for the list request; a
     * LinkedHashMap keeps the keys in the order they are put.
     */
    private void offerPartnerCard(String id, String name, String allianceType, String memo, String regPageUrl, String benefitPageUrl) {
        Map<String, Object> card = new LinkedHashMap<>();
        card.put("id", id);
        card.put("cardName", name);
        card.put("allianceType", allianceType);
        card.put("cardMemo", memo);
        card.put("regPageUrl", regPageUrl);
        card.put("benefitPageUrl", benefitPageUrl);
        MoneyRoutes.of(server.state()).affiliateCardsOffered.add(card);
    }

    /** The row of the partner card named so, once the list shows it. */
    private static View row(AffiliateCardActivity screen, String name) throws InterruptedException {
        // Rows are read from the RecyclerView's attached children, so only rows that the list has
        // laid out are found.
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        // Up to 400 rounds with 50 ms of idling each, about 20 seconds, before giving up.
        for (int i = 0; i < 400; i++) {
            for (int c = 0; c < list.getChildCount(); c++) {
                View row = list.getChildAt(c);
                TextView title = row.findViewById(R.id.tvTitle);
                // Rows without a tvTitle are skipped, and the title must equal the name exactly.
                if (title != null && name.contentEquals(title.getText())) return row;
            }
            LoginJobsTest.idle(50);
        }
        // Null lets the caller's assertNotNull fail with its own message.
        return null;
    }

    /** A member of the old (TSS) service whose move is not done, holding what the trade info (JSON) names. */
    private static TssKtMemberData tssMember(String tradeInfo) {
        // Only the trade info is set; the tests add any further fields themselves, such as the
        // merchant par.
        TssKtMemberData member = new TssKtMemberData();
        member.setExtTradeInfoData(new com.google.gson.Gson().fromJson(tradeInfo, ExtTradeInfoData.class));
        return member;
    }

    /**
     * Same as text but searches inside one panel, since several panels hold views with the same
     * ids.
     */
    private static String textIn(View panel, int id) {
        return ((TextView) panel.findViewById(id)).getText().toString();
    }

    /**
     * The TSS guide shows the total of balance and points, each point line, the unsettled amount
     * and the check cards to move, in three panels.
     */
    @Test
    public void tssGuideShowsTheBalanceCashUnsettledAmountAndCheckCardsToMove() throws Exception {
        // Balance 10,000, unsettled 3,000, points of 500 and 300, and one check card.
        TssKtMemberData member = tssMember("{\"balance\":{\"amount\":10000},\"settlement\":{\"amount\":3000},"
                + "\"pointList\":[{\"policyName\":\"Meter cash\",\"policyType\":\"UP\",\"amount\":500},"
                + "{\"policyName\":\"Event cash\",\"policyType\":\"EVENT\",\"amount\":300}],"
                + "\"cardList\":[{\"cardNumber\":\"9410123456789012\",\"bankCode\":\"371\"}]}");
        ActivityUtil.INSTANCE.startTssMemberGuide(intro, member);
        ShadowActivity.IntentForResult opened = shadowOf(intro).getNextStartedActivityForResult();
        assertEquals(TssMemberGuideActivity.class.getName(), opened.intent.getComponent().getClassName());
        // The guide is opened with request code 4090.
        assertEquals(4090, opened.requestCode);
        TssMemberGuideActivity screen = Robolectric.buildActivity(TssMemberGuideActivity.class, opened.intent).setup().get();

        assertEquals(screen.getString(R.string.tss_member_guide_case_a_title, screen.getString(R.string.tss_transfer_service_name)),
                text(screen, R.id.tvTitle));
        android.view.ViewGroup panels = screen.findViewById(R.id.layoutCase);
        // One panel each for the amount, the unsettled amount and the check cards.
        assertEquals("the amount, the unsettled amount and the check cards", 3, panels.getChildCount());
        View amount = panels.getChildAt(0);
        // The total is the balance plus the points, 10,000 + 500 + 300 = 10,800; the unsettled
        // 3,000 is not added.
        assertEquals(screen.getString(R.string.tss_member_guide_total_amount, MoneyDateFormatter.formatWonLong(10_800L)),
                textIn(amount, R.id.tvTotalAmount));
        assertEquals(MoneyDateFormatter.formatWonLong(10_000L), textIn(amount, R.id.tvRechargeAmount));
        android.view.ViewGroup cash = amount.findViewById(R.id.layoutCardCash);
        // One cash row for each entry in pointList, in list order.
        assertEquals(2, cash.getChildCount());
        assertEquals("Meter cash", textIn(cash.getChildAt(0), R.id.tvCashName));
        // The second row is the event cash of 300.
        assertEquals(MoneyDateFormatter.formatWonLong(300L), textIn(cash.getChildAt(1), R.id.tvCashPrice));
        assertEquals(MoneyDateFormatter.formatWonLong(3_000L), textIn(panels.getChildAt(1), R.id.tvUnsettledAmount));
        assertEquals(screen.getString(R.string.check_card_name_nh), textIn(panels.getChildAt(2), R.id.tvCardName));
        // The card number is compared with the formatter's masked form, so the test follows the
        // app's masking rule.
        assertEquals(MoneyDateFormatter.maskCardNumber("9410123456789012"), textIn(panels.getChildAt(2), R.id.tvCardNumber));
    }

    /**
     * With only an unsettled amount, the TSS complete screen shows the card it went to and its
     * balance, and its apply button opens the card choice for Busan as a TSS entry.
     */
    @Test
    public void tssCompleteShowsTheCardTheUnsettledAmountWentToAndOffersTheAreasCard() throws Exception {
        // Resetting the area routes makes the areas list start from the server's own table.
        MainRoutes.of(server.state()).reset();
        server.state().putArea("000260000000000", "Busan");
        StandInState.Card card = server.state().addCard(MoneyUser.user(server).userId, "SVC-KONA-PREPAID", "9410123456780042", "2912");
        MoneyRoutes.record(card, MoneyRoutes.RECHARGE, 12_000, "KB bank");
        // Only a settlement of 3,000 is set, which selects the single-panel case.
        TssKtMemberData member = tssMember("{\"settlement\":{\"amount\":3000}}");
        // The merchant par names the card the unsettled amount went to; the screen fetches its
        // name and balance.
        member.setMerchantPar(card.par);
        ActivityUtil.INSTANCE.startTssMemberComplete(intro, member);
        ShadowActivity.IntentForResult opened = shadowOf(intro).getNextStartedActivityForResult();
        assertEquals(TssMemberCompleteActivity.class.getName(), opened.intent.getComponent().getClassName());
        // Opened with request code 4091.
        assertEquals(4091, opened.requestCode);
        TssMemberCompleteActivity screen = Robolectric.buildActivity(TssMemberCompleteActivity.class, opened.intent).setup().get();

        android.view.ViewGroup panels = screen.findViewById(R.id.layoutCase);
        // The card panel is added only after the card reply arrives.
        for (int i = 0; i < 400 && panels.getChildCount() == 0; i++) LoginJobsTest.idle(50);
        assertEquals("missed: " + server.unanswered(), 1, panels.getChildCount());
        // The title is formatted with the value EnvAccess returns.
        assertEquals(screen.getString(R.string.tss_member_complete_title_case_b, com.dorletec.konamoney.util.EnvAccess.getEnvValue()),
                text(screen, R.id.tvTitle));
        assertEquals("Kona prepaid card", textIn(panels.getChildAt(0), R.id.tvCardName));
        // The panel shows the card's 12,000 balance from the recharge, not the 3,000 settlement.
        assertEquals(MoneyDateFormatter.formatWonLong(12_000L), textIn(panels.getChildAt(0), R.id.tvBalance));
        // the server asks no deduction term of the member
        assertEquals(screen.getString(R.string.tss_member_complete_deduction_policy_agree), text(screen, R.id.tvDeduction));

        // only an unsettled amount: the apply button goes to the cards of the area the list names the service's own (aspYn Y)
        assertEquals(screen.getString(R.string.tss_member_complete_positive_only_corp), text(screen, R.id.tvPositive));
        // Clears what earlier steps started, so the poll below sees only what the tap starts.
        shadowOf(screen).clearNextStartedActivities();
        screen.findViewById(R.id.tvPositive).performClick();
        ShadowActivity.IntentForResult toApply = null;
        // The card choice opens only after the area list reply, so this polls.
        for (int i = 0; i < 400 && toApply == null; i++) {
            LoginJobsTest.idle(50);
            toApply = shadowOf(screen).getNextStartedActivityForResult();
        }
        assertNotNull("missed: " + server.unanswered(), toApply);
        assertEquals(CardApplyOpCardSelectActivity.class.getName(), toApply.intent.getComponent().getClassName());
        // The card choice opens with request code 4061, the same as from the card-type screen.
        assertEquals(4061, toApply.requestCode);
        WelcomeCardData applying = (WelcomeCardData) toApply.intent.getSerializableExtra("welcomecard_data");
        // The test expects Busan, the area added after the reset, to be the one chosen.
        assertEquals("000260000000000", applying.getKaId());
        assertEquals("Busan", applying.getKaName());
        // The entry source FROM_TSS goes with the apply data to the card choice.
        assertEquals(WalletEntrySource.FROM_TSS, applying.getFromScreen());
    }

    /** The area list marks no area as the service's own (aspYn Y): the apply button opened nothing and said nothing. */
    @Test
    public void tssCompleteApplyShowsTheFailureAlertWhenNoAreaIsTheServicesOwn() throws Exception {
        // The reset in the finally block puts the routes back, so the partner listing made here is
        // not left in the shared server for later tests.
        MainRoutes.of(server.state()).reset();
        try {
            // Lists every area in the table as a partner area, leaving none to be taken as the
            // service's own.
            for (String kaId : server.state().getAreas().keySet()) MainRoutes.of(server.state()).listAsPartnerArea(kaId);
            StandInState.Card card = server.state().addCard(MoneyUser.user(server).userId, "SVC-KONA-PREPAID", "9410123456780042", "2912");
            TssKtMemberData member = tssMember("{\"settlement\":{\"amount\":3000}}");
            member.setMerchantPar(card.par);
            ActivityUtil.INSTANCE.startTssMemberComplete(intro, member);
            TssMemberCompleteActivity screen = Robolectric.buildActivity(TssMemberCompleteActivity.class,
                    shadowOf(intro).getNextStartedActivityForResult().intent).setup().get();
            android.view.ViewGroup panels = screen.findViewById(R.id.layoutCase);
            for (int i = 0; i < 400 && panels.getChildCount() == 0; i++) LoginJobsTest.idle(50);
            // Waits for the card panel, so the tap below acts on a fully loaded screen.
            assertEquals("missed: " + server.unanswered(), 1, panels.getChildCount());

            // Emptied so that the null check at the end sees only what the tap started.
            shadowOf(screen).clearNextStartedActivities();
            screen.findViewById(R.id.tvPositive).performClick();
            // The failure alert is found by its title text among the dialogs' texts.
            String failed = screen.getString(R.string.alert_fail_title);
            // The alert appears only after the area list reply, so this polls for it.
            for (int i = 0; i < 400 && !Screens.dialogTexts().contains(failed); i++) LoginJobsTest.idle(50);
            assertTrue("missed: " + server.unanswered(), Screens.dialogTexts().contains(failed));
            // Null shows that the tap started no screen.
            assertEquals(null, shadowOf(screen).getNextStartedActivityForResult());
        } finally {
            MainRoutes.of(server.state()).reset();
        }
    }
}
