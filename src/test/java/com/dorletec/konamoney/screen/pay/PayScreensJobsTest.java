/*
 * Covers the pay area's secondary screens, each opened through the ActivityUtil call its caller
 * uses and built with Screens.start from the intent that call starts. All tests sign in as kona01
 * and share the server, PayRoutes and IntroActivity fields set in signIn. Most tests seed server
 * state first: cards, a purchase request, stamp cards or affiliate policies. They then poll with
 * Screens.await until the screen reflects that state. Several tests also assert that
 * server.unanswered() is empty, meaning every request the screen sent received a reply. Results
 * passed back between screens are delivered by hand with receiveResult, because the screens are
 * built separately.
 */
package com.dorletec.konamoney.screen.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.dorletec.konamoney.R;
import com.dorletec.konamoney.TheStart;
import com.dorletec.konamoney.enums.StampMileageType;
import com.dorletec.konamoney.screen.IntroActivity;
import com.dorletec.konamoney.screen.benefit.BenefitViewCardBgActivity;
import com.dorletec.konamoney.screen.integrationpay.paybarcode.PayBarcodeCancelActivity;
import com.dorletec.konamoney.screen.pay.onlinepay.IcrPackCheckActivity;
import com.dorletec.konamoney.screen.pay.onlinepay.OnlineShopMainActivity;
import com.dorletec.konamoney.screen.stamp.StampDetailActivity;
import com.dorletec.konamoney.screen.stamp.StampHistoryActivity;
import com.dorletec.konamoney.screen.product.BcBuyingAgentBenefitDetailActivity;
import com.dorletec.konamoney.standin.PayRoutes;
import com.dorletec.konamoney.standin.StandInServer;
import com.dorletec.konamoney.standin.StandInState;
import com.dorletec.konamoney.util.ActivityUtil;
import com.dorletec.konaprepaysdk.model.data.MerchantAvailableCardData;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.List;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The pay area's other screens against the stand-in: choosing another card for an online payment
 * (OnlinePaySelectCardActivity), the pack shop's extra-service check (IcrPackCheckActivity), the
 * partner mall (OnlineShopMainActivity), a payment's cancellation code (PayBarcodeCancelActivity),
 * a stamp card's history (StampHistoryActivity) and a benefit promotion with its benefit detail
 * (BenefitViewCardBgActivity, BcBuyingAgentBenefitDetailActivity), each started as its caller does.
 */
@RunWith(RobolectricTestRunner.class)
public class PayScreensJobsTest {

    private StandInServer server;
    private PayRoutes pay;
    private IntroActivity intro;
    private String userId;

    @Before
    public void signIn() throws Exception {
        server = StandInServer.shared();
        pay = PayRoutes.of(server);
        intro = TheStart.signIn(server, "kona01");
        userId = server.state().userByLoginId("kona01").userId;
    }

    // ---------------------------------------------------------------- OnlinePaySelectCard
    private static String text(Activity screen, int id) {
        // Shared by the OnlinePaySelectCard, PayBarcodeCancel and BenefitView checks. It casts the
        // view to TextView and returns its current text.
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** The card pages the select screen shows (laid out as on a phone). */
    private static ViewGroup pageShowing(ViewPager pager, String amount) {
        // ViewPager adds its page views while it measures, so it is measured and laid out at a
        // phone-sized 1080 by 1920 before its children are searched.
        pager.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        pager.layout(0, 0, 1080, 1920);
        // Returns the first page whose texts include the amount, or null if no laid-out page shows
        // it.
        for (int i = 0; i < pager.getChildCount(); i++) {
            View page = pager.getChildAt(i);
            for (String shown : Screens.texts(page)) {
                if (shown.contains(amount)) return (ViewGroup) page;
            }
        }
        return null;
    }

    @Test
    public void theChosenCardGoesBackToThePaymentWhichThenShowsItsBalance() throws Exception {
        // Two cards with different balances, 50,000 and 80,000, let the balance shown on a page
        // identify which card that page is.
        StandInState.Card first = server.state().addCard(userId, "SVC-KONA-PREPAID", "9410123412341234", "2812");
        first.balance = 50000;
        StandInState.Card second = server.state().addCard(userId, "SVC-KONA-PREPAID", "9410567856785678", "2812");
        second.balance = 80000;
        PayRoutes.OnlinePurchase request = pay.requestOnlinePurchase("Kona Mall", "M-100", 12000);

        ActivityUtil.openOnlinePayPurchase(intro, request.referenceId, "0", null, false);
        OnlinePayPurchaseNewActivity payment = Screens.start(OnlinePayPurchaseNewActivity.class, Screens.nextStarted(intro));
        assertTrue(Screens.await(() -> text(payment, R.id.tvCardBalance).endsWith("원")));
        String shownBalance = text(payment, R.id.tvCardBalance);
        // The test does not fix which card the payment picks first. If the shown balance starts
        // with "50,000", the other card is the 80,000 one, and the other way round.
        StandInState.Card other = shownBalance.startsWith("50,000") ? second : first;
        String otherAmount = other == second ? "80,000" : "50,000";

        Screens.userPause();
        payment.findViewById(R.id.btnChangeCard).performClick();
        Intent next = Screens.nextStarted(payment);
        assertEquals(OnlinePaySelectCardActivity.class.getName(), next.getComponent().getClassName());
        OnlinePaySelectCardActivity select = Screens.start(OnlinePaySelectCardActivity.class, next);
        ViewPager pager = select.findViewById(R.id.viewPagerMainContent);
        // Both of the user's cards must be in the select screen's adapter before its pages are
        // searched.
        assertTrue(Screens.await(() -> select.getContentAdapter().getCount() == 2));

        ViewGroup page = pageShowing(pager, otherAmount);
        assertNotNull("a page shows the other card's balance", page);
        // Tapping a page's check mark ends the select screen, so its finishing state and result
        // are read straight after the click.
        page.findViewById(R.id.ivCheck).performClick();

        assertTrue(select.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(select).getResultCode());
        Intent result = shadowOf(select).getResultIntent();
        // The chosen card comes back as a serializable MerchantAvailableCardData, and its PAR must
        // match the card that was not shown first.
        MerchantAvailableCardData chosen = (MerchantAvailableCardData) result.getSerializableExtra(OnlinePaySelectCardActivity.EXTRA_MAC_CARD_DATA);
        assertEquals(other.par, chosen.getPar());

        // The same intent that started the select screen is passed back with the result, so the
        // payment screen matches it to its request.
        shadowOf(payment).receiveResult(next, Activity.RESULT_OK, result);
        // The payment screen must then show the chosen card's balance in place of the first one.
        assertTrue(Screens.await(() -> text(payment, R.id.tvCardBalance).startsWith(otherAmount)));
    }


    // ---------------------------------------------------------------- IcrPackCheck
    @Test
    public void aUserWithoutTheExtraServiceIsToldSoAndNoShopOpens() throws Exception {
        Screens.userPause();
        ActivityUtil.openIcrPackCheck(intro, "https://", "PACK-7");
        Intent intent = Screens.nextStarted(intro);
        IcrPackCheckActivity check = Screens.start(IcrPackCheckActivity.class, intent);

        String title = check.getString(R.string.alert1_539_title);
        assertTrue(Screens.await(() -> Screens.dialogTexts().contains(title)));
        // Nothing may be started from the check screen while the alert is showing.
        assertNull("no shop is opened", shadowOf(check).getNextStartedActivity());
        // An empty unanswered list means every request the screen sent received a reply.
        assertEquals(0, server.unanswered().size());

        Screens.dialogWith(title).findViewById(R.id.btnPositive).performClick();
        // Pressing the alert's positive button is expected to finish the check screen.
        assertTrue(Screens.await(check::isFinishing));
    }


    // ---------------------------------------------------------------- OnlineShop
    @Test
    public void theShopPageOpensAndItsBridgeGivesTheUserIdAndFetchesAVerificationToken() throws Exception {
        ActivityUtil.INSTANCE.openOnlineShop(intro, "https://mall.example/main", "https://mall.example/item/7", "https://mall.example/");
        OnlineShopMainActivity shop = Screens.start(OnlineShopMainActivity.class, Screens.nextStarted(intro));
        WebView page = shop.findViewById(R.id.online_shop_webview);
        // The first URL the WebView loads is the main URL with a "?v=" query appended.
        assertTrue(shadowOf(page).getLastLoadedUrl(), shadowOf(page).getLastLoadedUrl().startsWith("https://mall.example/main?v="));

        // The bridge object is fetched from the WebView shadow by its registered name, "KonaCard".
        // Its methods are called reflectively, because its class is not referenced here.
        Object bridge = shadowOf(page).getJavascriptInterface("KonaCard");

        // the page asks for the signed-in user's id: it gets it through receiveUserId
        bridge.getClass().getMethod("requestUserId").invoke(bridge);
        assertTrue(Screens.await(() -> String.valueOf(shadowOf(page).getLastLoadedUrl()).startsWith("javascript:receiveUserId(")));
        String call = shadowOf(page).getLastLoadedUrl();
        // The argument is taken from between the first '(' and the last ')'. JSONTokener.nextValue
        // accepts either a JSON object or a quoted string holding one, and toString followed by
        // new JSONObject turns either into a JSONObject. For example,
        // receiveUserId({"userId":"u1"}) yields {"userId":"u1"}.
        JSONObject sent = new JSONObject(new org.json.JSONTokener(call.substring(call.indexOf('(') + 1, call.lastIndexOf(')'))).nextValue().toString());
        assertEquals(userId, sent.getString("userId"));

        // the page asks the app to sign the user in: a verification token is fetched for the user
        bridge.getClass().getMethod("requestLogin").invoke(bridge);
        // A login request from the page must end with PayRoutes holding a commerce token for this
        // user.
        assertTrue(Screens.await(() -> PayRoutes.of(server).hasCommerceToken(userId)));
        assertEquals(0, server.unanswered().size());
    }


    // ---------------------------------------------------------------- PayBarcodeCancel
    @Test
    public void theCancelCodeShowsThePaymentsCodeTheAmountToCancelAndTheCard() throws Exception {
        StandInState.Card card = server.state().addCard(userId, "SVC-KONA-PREPAID", "9410123412341234", "2812");
        // The card balance, 38,000, differs from the cancel amount, 12,000, so the two amount
        // fields can be told apart.
        card.balance = 38000;

        // The code passed in is the card number followed by the expiry the card was added with.
        ActivityUtil.openPayBarcodeCancel(intro, card.par, "94101234123412342812", "12000");
        PayBarcodeCancelActivity screen = Screens.start(PayBarcodeCancelActivity.class, Screens.nextStarted(intro));

        // the code is drawn on an io thread started just before the card info is shown
        assertTrue(Screens.await(() -> text(screen, R.id.totalAmountText).equals("38,000")
                && !text(screen, R.id.barcodeNumber).isEmpty()));
        // With spaces removed, the shown number is the code passed in followed by "00".
        assertEquals("9410123412341234281200", text(screen, R.id.barcodeNumber).replace(" ", ""));
        // The cancel amount is shown formatted, 12000 as "12,000", and may carry other text around
        // it.
        assertTrue(text(screen, R.id.cancelAmountText), text(screen, R.id.cancelAmountText).contains("12,000"));
        assertEquals(0, server.unanswered().size());
    }


    // ---------------------------------------------------------------- StampHistory
    /** The stamp card's detail (as the stamp list opens it), then its history. */
    private StampHistoryActivity openHistoryOf(PayRoutes.StampCard card) throws Exception {
        Screens.userPause();
        // The detail screen is opened with StampMileageType.STAMP, as the stamp list opens it.
        ActivityUtil.INSTANCE.openStampDetail(intro, card.stampId, StampMileageType.STAMP);
        StampDetailActivity detail = Screens.start(StampDetailActivity.class, Screens.nextStarted(intro));
        Screens.userPause();
        detail.findViewById(R.id.layoutHistory).performClick();
        Intent next = Screens.nextStarted(detail);
        // The history screen receives the stamp card's id under the "stamp_policy_id" extra.
        assertEquals(card.stampId, next.getStringExtra("stamp_policy_id"));
        return Screens.start(StampHistoryActivity.class, next);
    }

    @Test
    public void eachStampCollectedThisMonthIsARowAndTheLastOneTellsItsReward() throws Exception {
        // A card that needs three stamps, stamped three times, so the last stamp completes it.
        PayRoutes.StampCard card = pay.startStampCard(userId, "Kona Cafe coffee stamps", 3);
        pay.collectStamp(card);
        pay.collectStamp(card);
        pay.collectStamp(card);

        StampHistoryActivity history = openHistoryOf(card);
        RecyclerView rows = history.findViewById(R.id.recyclerView);
        String collected = history.getString(R.string.stamp_history_accumulate);
        String rewarded = history.getString(R.string.stamp_history_accumulate_reward_coupon);
        // The reward row is the last to appear, so waiting for it ensures all rows are bound.
        assertTrue(Screens.await(() -> Screens.listTexts(rows).contains(rewarded)));

        List<String> texts = Screens.listTexts(rows);
        // Of the three stamps, two rows carry the plain collected label and the third carries the
        // reward label.
        assertEquals(texts.toString(), 2, texts.stream().filter(collected::equals).count());
        // Each of the three rows shows an amount of "+1" through the stamp_history_amount_plus
        // format.
        assertEquals(3, texts.stream().filter(history.getString(R.string.stamp_history_amount_plus, "1")::equals).count());
        // With rows present, the empty layout must be hidden.
        assertEquals(View.GONE, history.findViewById(R.id.layoutEmpty).getVisibility());
    }

    @Test
    public void aCardWithNoStampYetShowsTheEmptyHistory() throws Exception {
        // A card that needs five stamps and has none collected.
        PayRoutes.StampCard card = pay.startStampCard(userId, "Kona Bakery bread stamps", 5);

        StampHistoryActivity history = openHistoryOf(card);

        // layoutEmpty is visible from the start; the empty reply also hides the list (setEmptyView)
        assertTrue(Screens.await(() -> history.findViewById(R.id.layoutEmpty).getVisibility() == View.VISIBLE
                && history.findViewById(R.id.recyclerView).getVisibility() == View.GONE));
        // The adapter must hold no rows, and the history must have been requested exactly once.
        assertEquals(0, history.<RecyclerView>findViewById(R.id.recyclerView).getAdapter().getItemCount());
        assertEquals(1, server.received().stream().filter(r -> r.contains("get-stamp-history-on-policy")).count());
    }


    // ---------------------------------------------------------------- BenefitView
    private static JsonObject discount(String no, String merchant, String benefit, String description) {
        // Builds one discount entry whose displayed fields sit in the nested discountPolicy. The
        // dates, type, category and payment type are the same for every entry. Only the number,
        // which also names the image path, and the texts vary.
        JsonObject policy = new JsonObject();
        policy.addProperty("displayMerchantName", merchant);
        policy.addProperty("displayDiscountName", benefit);
        policy.addProperty("benefitDescription", description);
        policy.addProperty("paymentType", "OFFLINE");
        policy.addProperty("category", "CAFE");
        policy.addProperty("imageUrl", "/img/" + no + ".png");
        JsonObject item = new JsonObject();
        item.addProperty("discountNo", no);
        item.addProperty("discountStart", "20260101");
        item.addProperty("discountPeriodEnd", "20261231");
        item.addProperty("discountType", "PAYMENT");
        item.add("discountPolicy", policy);
        return item;
    }

    /** The promotion as the banner list sends it (Gson of its Promotions). */
    private static String promotionJson() {
        // The order matters: Kona Cafe is entry 0 and Kona Bakery is entry 1, which the position
        // asserted after the tap relies on.
        JsonArray discounts = new JsonArray();
        discounts.add(discount("DC1", "Kona Cafe", "10% off coffee", "Pay with the Kona card"));
        discounts.add(discount("DC2", "Kona Bakery", "1,000 won off bread", "Any bread over 5,000 won"));
        JsonObject viewCard = new JsonObject();
        // One view card with a background colour, the link type "DCBG" and the discount list make
        // up the promotion that BenefitViewCardBgActivity reads.
        viewCard.addProperty("bgColor", "#1A2B3C");
        JsonArray viewCards = new JsonArray();
        viewCards.add(viewCard);
        JsonObject promotion = new JsonObject();
        promotion.addProperty("promotionName", "Spring benefits");
        promotion.addProperty("linkType", "DCBG");
        promotion.add("viewCardList", viewCards);
        promotion.add("discountList", discounts);
        return promotion.toString();
    }

    @Test
    public void thePromotionListsItsBenefitsAndATapOpensTheDetailAtThatBenefit() throws Exception {
        // The image prefix is passed on to the detail screen unchanged, as the extra checked after
        // the tap shows.
        ActivityUtil.INSTANCE.startBenefitViewCardBg(intro, promotionJson(), "https://img.example");
        BenefitViewCardBgActivity promotion = Screens.start(BenefitViewCardBgActivity.class, Screens.nextStarted(intro));

        RecyclerView list = promotion.findViewById(R.id.recyclerView);
        List<String> rows = Screens.listTexts(list);
        assertTrue(rows.toString(), rows.contains("Kona Cafe"));
        assertTrue(rows.contains("1,000 won off bread"));

        Screens.userPause();
        RecyclerView.ViewHolder bakery = null;
        // The loop keeps the last bound row whose texts include "Kona Bakery". If no such row is
        // bound, bakery stays null and the click that follows throws.
        for (RecyclerView.ViewHolder row : Screens.boundRows(list)) {
            if (Screens.rowTexts(row).contains("Kona Bakery")) bakery = row;
        }
        bakery.itemView.performClick();
        Intent next = Screens.nextStarted(promotion);
        // Kona Bakery is the second entry in discountList, so the detail opens at position 1. The
        // -1 default would show that the extra was absent.
        assertEquals(1, next.getIntExtra("intent_benefit_discount_list_position", -1));
        assertEquals("https://img.example", next.getStringExtra("intent_benefit_prefix"));

        // The detail screen lists every benefit of the promotion, not only the one tapped.
        BcBuyingAgentBenefitDetailActivity detail = Screens.start(BcBuyingAgentBenefitDetailActivity.class, next);
        List<String> shown = Screens.listTexts(detail.findViewById(R.id.benefit_recyclerView));
        assertTrue(shown.toString(), shown.contains("Kona Bakery"));
        assertTrue(shown.contains("1,000 won off bread"));
        assertTrue(shown.contains("Kona Cafe"));
    }

    @Test
    public void aPromotionWithoutBenefitsShowsAnEmptyListAndOpensNothing() throws Exception {
        // A promotion with no viewCardList or discountList and an empty image prefix.
        JsonObject promotion = new JsonObject();
        promotion.addProperty("promotionName", "Coming soon");
        promotion.addProperty("linkType", "DCBG");
        ActivityUtil.INSTANCE.startBenefitViewCardBg(intro, promotion.toString(), "");
        BenefitViewCardBgActivity screen = Screens.start(BenefitViewCardBgActivity.class, Screens.nextStarted(intro));

        RecyclerView list = screen.findViewById(R.id.recyclerView);
        // No row is bound, and the screen stays open instead of finishing on the empty list.
        assertTrue(Screens.boundRows(list).isEmpty());
        assertFalse(screen.isFinishing());
    }

    // ---------------------------------------------------------------- AffiliatePointMain
    @Test
    public void theAffiliatePointScreenListsThePoliciesOffered() throws Exception {
        // One affiliate policy with a swap unit of 100, a minimum swap of 1,000 points and a value
        // of 1 per point.
        JsonObject policy = new JsonObject();
        policy.addProperty("policyId", "AFF-P-1");
        policy.addProperty("name", "Sky Miles");
        policy.addProperty("allianceType", "SKYMILES");
        policy.addProperty("svcGrpId", "SVC-KONA-PREPAID");
        policy.addProperty("swapPointUnit", 100);
        policy.addProperty("minSwapPoint", 1000);
        policy.addProperty("valuePerPoint", 1);
        // The list is cleared before the add so that the screen is offered only this policy.
        pay.affiliatePolicies.clear();
        pay.affiliatePolicies.add(policy);

        ActivityUtil.INSTANCE.openAffiliatePointMain(intro);
        com.dorletec.konamoney.screen.affiliatepoint.AffiliatePointMainActivity screen = Screens.start(
                com.dorletec.konamoney.screen.affiliatepoint.AffiliatePointMainActivity.class, Screens.nextStarted(intro));
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        assertTrue(Screens.await(() -> Screens.listTexts(list).contains("Sky Miles")));
        // The list is emptied again once the screen has shown the policy.
        pay.affiliatePolicies.clear();
    }
}
