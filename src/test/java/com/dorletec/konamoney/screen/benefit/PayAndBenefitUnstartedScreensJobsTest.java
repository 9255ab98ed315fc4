/*
 * Starts pay and benefit activities directly, or through ActivityUtil and DialogUtil helpers,
 * after signing in as kona01, and checks their views, the intents they start, stored preferences
 * and what they change on the server. Data is seeded through PayRoutes maps, StandInState cards or
 * SdkRoutes keys before each screen opens. Because screens load over the network, most checks run
 * inside Screens.await. The JSON builders (benefit, productDiscount, merchantOf) produce the
 * inputs that Gson turns into the app's data classes. frequenterCard and
 * pickAndConfirmVisitMerchant hold the regular-discount setup and registration steps shared by the
 * last two tests.
 */
package com.dorletec.konamoney.screen.benefit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.point.model.OnlineShopPayData;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.TheStart;
import com.dorletec.konamoney.data.jackson.item.BenefitItem;
import com.dorletec.konamoney.data.jackson.item.ProductDiscountPolicy;
import com.dorletec.konamoney.screen.IntroActivity;
import com.dorletec.konamoney.screen.pay.Screens;
import com.dorletec.konamoney.screen.pay.onlinepay.IcrFoodMallCheckActivity;
import com.dorletec.konamoney.screen.pay.onlinepay.IcrFoodMallFailActivity;
import com.dorletec.konamoney.screen.pay.onlinepay.OnlineShopMainActivity;
import com.dorletec.konamoney.screen.product.BcBuyingAgentBenefitDetailNewActivity;
import com.dorletec.konamoney.screen.product.SpecialBenefitMerchantListActivity;
import com.dorletec.konamoney.standin.PayRoutes;
import com.dorletec.konamoney.standin.StandInServer;
import com.dorletec.konamoney.util.ActivityUtil;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * Pay/benefit screens that nothing in the app starts, each started directly (through its uncalled
 * ActivityUtil helper where one exists) against the stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class PayAndBenefitUnstartedScreensJobsTest {

    /**
     * Set by signIn before each test: intro is the launching activity for helper-started screens,
     * and userId keys per-user seeds such as food-mall membership and cash.
     */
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

    /**
     * Builds one benefit item with its discount number and a policy carrying the display merchant
     * and discount names. Image, category, payment type and the validity period are fixed, so only
     * the three arguments differ between items.
     */
    private static JsonObject benefit(String discountNo, String merchant, String discount) {
        JsonObject policy = new JsonObject();
        policy.addProperty("displayMerchantName", merchant);
        policy.addProperty("displayDiscountName", discount);
        policy.addProperty("imageUrl", "logo.png");
        policy.addProperty("category", "CAFE");
        policy.addProperty("paymentType", "OFFLINE");
        JsonObject item = new JsonObject();
        item.addProperty("discountNo", discountNo);
        item.addProperty("discountStart", "20260101");
        item.addProperty("discountPeriodEnd", "99991231");
        item.add("productDiscountPolicy", policy);
        return item;
    }

    @Test
    public void buyingAgentBenefitDetailListsEveryBenefitOfTheJson() throws Exception {
        JsonArray list = new JsonArray();
        list.add(benefit("DC-1", "Kona Cafe", "10% off every drink"));
        list.add(benefit("DC-2", "Kona Books", "2,000 won off"));

        // The list goes in as a JSON string with position 1 and an image base URL. The test checks
        // that both items are rendered, not only the one at the given position.
        ActivityUtil.openBcBuyingAgentBenefitDetail(intro, list.toString(), 1, "https://img.example/");
        BcBuyingAgentBenefitDetailNewActivity detail =
                Screens.start(BcBuyingAgentBenefitDetailNewActivity.class, Screens.nextStarted(intro));

        // listTexts gathers the texts of the list's rows, so merchant and discount names are
        // checked by plain containment.
        List<String> texts = Screens.listTexts((RecyclerView) detail.findViewById(R.id.benefit_recyclerView));
        assertTrue(texts.toString(), texts.contains("Kona Cafe") && texts.contains("10% off every drink"));
        assertTrue(texts.toString(), texts.contains("Kona Books") && texts.contains("2,000 won off"));
    }

    @Test
    public void specialBenefitMerchantListShowsTheDiscountsMerchantsOfTheArea() throws Exception {
        // Rows are matched on their first two columns against the area id and discount number the
        // screen is opened with. Only the first row matches both: the second differs in discount
        // and the third in area.
        pay.specialPayableMerchants.add(new String[] {"KA-7", "DC-77", "Kona Bakery", "1 Main St"});
        pay.specialPayableMerchants.add(new String[] {"KA-7", "DC-78", "Other Discount Shop", "2 Main St"});
        pay.specialPayableMerchants.add(new String[] {"KA-8", "DC-77", "Other Area Shop", "3 Main St"});
        BenefitItem item = new BenefitItem();
        item.setDiscountNo("DC-77");
        ProductDiscountPolicy policy = new ProductDiscountPolicy();
        policy.setDisplayMerchantName("Kona Bakery");
        policy.setDisplayDiscountName("500 won off");
        item.setProductDiscountPolicy(policy);

        ActivityUtil.openSpecialBenefitMerchantList(intro, "KA-7", item);
        SpecialBenefitMerchantListActivity screen =
                Screens.start(SpecialBenefitMerchantListActivity.class, Screens.nextStarted(intro));

        RecyclerView list = screen.findViewById(R.id.rvContents);
        assertTrue(Screens.await(() -> Screens.listTexts(list).contains("Kona Bakery")));
        List<String> texts = Screens.listTexts(list);
        assertTrue(texts.toString(), !texts.contains("Other Discount Shop") && !texts.contains("Other Area Shop"));
        // The header joins the policy's display merchant name and display discount name with one
        // space: "Kona Bakery" plus "500 won off".
        assertTrue(Screens.texts(screen.getWindow().getDecorView()).contains("Kona Bakery 500 won off"));
    }

    /**
     * Builds the check screen's intent by hand with a mall URL, an empty link_url and the given
     * kaid. Robolectric's setup() runs the activity through create, start and resume, so the
     * membership check starts at once.
     */
    private static IcrFoodMallCheckActivity checkFoodMall(String kaId) {
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), IcrFoodMallCheckActivity.class);
        intent.putExtra("URL", "https://mall.example/food");
        intent.putExtra("link_url", "");
        intent.putExtra("link_kaid", kaId);
        return Robolectric.buildActivity(IcrFoodMallCheckActivity.class, intent).setup().get();
    }

    @Test
    public void foodMallCheckOpensTheMallForAMember() throws Exception {
        // Membership is stored as the user id, a space and the kaid. This entry matches what the
        // check for KA-food looks up.
        pay.foodMallMembers.add(userId + " KA-food");

        IcrFoodMallCheckActivity check = checkFoodMall("KA-food");

        // The check screen finishes itself once it has decided, so waiting for isFinishing comes
        // before reading the intent it started.
        assertTrue(Screens.await(check::isFinishing));
        Intent next = Screens.nextStarted(check);
        assertEquals(OnlineShopMainActivity.class.getName(), next.getComponent().getClassName());
        // A member is sent to the online shop screen, and the mall URL passed in travels inside
        // the OnlineShopPayData extra.
        assertEquals("https://mall.example/food",
                ((OnlineShopPayData) next.getSerializableExtra("INTENT_ONLINE_PAY_DATA")).getUrl());
    }

    @Test
    public void foodMallCheckShowsTheFailScreenToANonMember() throws Exception {
        // No membership entry is seeded for KA-food2, so the check must route to the fail screen
        // instead.
        IcrFoodMallCheckActivity check = checkFoodMall("KA-food2");

        assertTrue(Screens.await(check::isFinishing));
        Intent next = Screens.nextStarted(check);
        assertEquals(IcrFoodMallFailActivity.class.getName(), next.getComponent().getClassName());
        IcrFoodMallFailActivity fail = Screens.start(IcrFoodMallFailActivity.class, next);
        // The first message line is the fail string formatted with the food-mall name resource,
        // compared after both are resolved from the same context.
        assertEquals(fail.getString(R.string.food_mall_fail_msg1, fail.getString(R.string.food_mall_name)),
                ((TextView) fail.findViewById(R.id.tvMsg1)).getText().toString());
    }

    @Test
    public void buyingAgentNewDetailPagesThroughTheBenefitsItIsGiven() throws Exception {
        // Three benefit items are built through the same JSON builder and converted with Gson,
        // then passed as a serializable list extra.
        java.util.ArrayList<BenefitItem> benefits = new java.util.ArrayList<>();
        for (String[] b : new String[][] {{"DC-1", "Kona Cafe", "10% off"}, {"DC-2", "Kona Books", "2,000 won off"},
                {"DC-3", "Kona Bakery", "500 won off"}}) {
            benefits.add(new com.google.gson.Gson().fromJson(benefit(b[0], b[1], b[2]), BenefitItem.class));
        }
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(),
                com.dorletec.konamoney.screen.product.BcBuyingAgentNewDetailActivity.class);
        intent.putExtra("benefit_list", benefits);
        // Position 1 opens the second item, so the counter shows "2" and the total shows the slash
        // resource followed by "3".
        intent.putExtra("bcdetail_position", 1);
        intent.putExtra("bcdetail_toptitle", "Kona buying agent");

        com.dorletec.konamoney.screen.product.BcBuyingAgentNewDetailActivity detail = Screens.start(
                com.dorletec.konamoney.screen.product.BcBuyingAgentNewDetailActivity.class, intent);

        assertEquals("Kona buying agent", detail.topTitleView.getText().toString());
        assertEquals("2", detail.currentPageView.getText().toString());
        assertEquals(detail.getString(R.string.slash) + "3", detail.totalPageView.getText().toString());
        // A ViewPager also lays out the pages beside the current one by default. Texts from the
        // current item and from the third item are therefore both present.
        List<String> texts = Screens.texts(detail.viewPager);
        assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.contains("Kona Books") && t.contains("2,000 won off")));
        assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.contains("Kona Bakery") && t.contains("500 won off")));
        // Moving to index 2 must update the counter to the one-based "3".
        detail.viewPager.setCurrentItem(2);
        assertEquals("3", detail.currentPageView.getText().toString());
    }

    @Test
    public void incentivePopupShowsTheRunningBenefitAndItsNotTodayButtonRemembersTheDay() throws Exception {
        JsonObject info = new JsonObject();
        JsonObject additional = new JsonObject();
        // The benefit is marked not completed. The limit texts are given preformatted and must be
        // shown exactly as given.
        additional.addProperty("completedYn", "N");
        info.add("additionalInfo", additional);
        info.addProperty("startDate", "2026-12-01 10:00");
        info.addProperty("endDate", "2026-12-31 23:00");
        info.addProperty("rechargeLimitAmtExhibit", "300,000 won");
        info.addProperty("disbursementLimitExhibit", "30,000 won");
        JsonObject data = new JsonObject();
        data.add("benefitInfo", info);
        com.dorletec.konaprepaysdk.model.data.PointBenefitInfosData benefit = new com.google.gson.Gson()
                .fromJson(data, com.dorletec.konaprepaysdk.model.data.PointBenefitInfosData.class);

        // KA-9 is the kaid that the "not today" key is later built from; the AspInfoData is passed
        // empty.
        ActivityUtil.INSTANCE.openIncentive(intro, benefit, "KA-9", "Kona Town",
                new com.dorletec.konamoney.data.tbos.AspInfoData());
        com.dorletec.konamoney.screen.mainop2.dialog.MainOp2IncentiveActivity popup = Screens.start(
                com.dorletec.konamoney.screen.mainop2.dialog.MainOp2IncentiveActivity.class, Screens.nextStarted(intro));

        assertEquals("300,000 won", ((TextView) popup.findViewById(R.id.tvRechargeLimit)).getText().toString());
        assertEquals("30,000 won", ((TextView) popup.findViewById(R.id.tvIncentiveLimit)).getText().toString());
        Screens.userPause();
        // The negative button closes the popup and stores today's date under the main preferences
        // key suffixed with the kaid. The empty default only shows up if nothing was written.
        popup.findViewById(R.id.btnNegative).performClick();
        assertTrue(popup.isFinishing());
        assertEquals(com.dorletec.konamoney.util.KonaDateUtil.INSTANCE.getToday(),
                com.dorletec.konamoney.ext.PreferenceValuesKt.getPreferenceValue("name.main",
                        "key_main_incentive_popup_kaid_KA-9", ""));
    }

    /**
     * Builds one product discount where the description serves as both display discount name and
     * benefit description, and the store as both display merchant name and the single merchantInfo
     * entry.
     */
    private static JsonObject productDiscount(String discountNo, String description, String store) {
        JsonObject merchant = new JsonObject();
        merchant.addProperty("merchantInfo", store);
        JsonArray merchants = new JsonArray();
        merchants.add(merchant);
        JsonObject policy = new JsonObject();
        policy.addProperty("displayMerchantName", store);
        policy.addProperty("displayDiscountName", description);
        policy.addProperty("benefitDescription", description);
        policy.add("productDiscountMerchantList", merchants);
        JsonObject discount = new JsonObject();
        discount.addProperty("discountNo", discountNo);
        discount.add("productDiscountPolicy", policy);
        return discount;
    }

    @Test
    public void buyingAgentDetailShowsEachDiscountOfTheProductAsItsCardIsSelected() throws Exception {
        JsonArray discounts = new JsonArray();
        discounts.add(productDiscount("DC-1", "10% off every drink", "Kona Cafe"));
        discounts.add(productDiscount("DC-2", "2,000 won off books", "Kona Books"));
        JsonObject product = new JsonObject();
        product.addProperty("productName", "Kona Agent Card");
        product.addProperty("marketingMsg", "Buy abroad with Kona");
        product.addProperty("conditionGracePeriod", "30");
        product.add("productDiscounts", discounts);
        // The product is wrapped in ProductDetailProductData because that wrapper is the type the
        // detail screen reads from its product_detailproduct extra.
        com.dorletec.konamoney.data.ProductDetailProductData data = new com.dorletec.konamoney.data.ProductDetailProductData();
        data.setProductDetailProduct(new com.google.gson.Gson()
                .fromJson(product, com.dorletec.konamoney.data.jackson.item.ProductDetailProduct.class));
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(),
                com.dorletec.konamoney.screen.product.BcBuyingAgentDetailActivity.class);
        intent.putExtra("product_detailproduct", data);

        com.dorletec.konamoney.screen.product.BcBuyingAgentDetailActivity detail = Screens.start(
                com.dorletec.konamoney.screen.product.BcBuyingAgentDetailActivity.class, intent);

        assertEquals("Kona Agent Card", detail.nameTextView.getText().toString());
        assertEquals("Buy abroad with Kona", detail.descriptionTextView.getText().toString());
        // The first page shows the first discount's benefit and store. Selecting page 1 must
        // replace both texts with the second discount's.
        assertEquals("10% off every drink", detail.benefitTextView.getText().toString());
        assertEquals("Kona Cafe", detail.storeTextView.getText().toString());
        detail.viewPager.setCurrentItem(1);
        assertEquals("2,000 won off books", detail.benefitTextView.getText().toString());
        assertEquals("Kona Books", detail.storeTextView.getText().toString());
    }

    @Test
    public void cancelPaymentCodeShowsTheCardTheAmountAndTheCodeMadeFromTheTrack2() throws Exception {
        // The card is added with number 9410123412341234 and "2812". The track2 extra below is
        // exactly those two joined: 94101234123412342812.
        com.dorletec.konamoney.standin.StandInState.Card card =
                server.state().addCard(userId, "SVC-KONA-PREPAID", "9410123412341234", "2812");
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(),
                com.dorletec.konamoney.screen.paybarcode.BarcodeCancelPaymentActivity.class);
        intent.putExtra("card_par", card.par);
        intent.putExtra("intent_pay_track2_data", "94101234123412342812");
        intent.putExtra("AMOUNT", "5000");

        com.dorletec.konamoney.screen.paybarcode.BarcodeCancelPaymentActivity screen = Screens.start(
                com.dorletec.konamoney.screen.paybarcode.BarcodeCancelPaymentActivity.class, intent);

        TextView code = screen.findViewById(R.id.tvBarcode);
        // The code drops the spaces from the shown text and expects the track2 followed by "00":
        // 94101234123412342812 + 00 = 9410123412341234281200.
        assertTrue(Screens.await(() -> code.getText().toString().replace(" ", "").equals("9410123412341234281200")));
        assertEquals("Kona prepaid card", ((TextView) screen.findViewById(R.id.tvCardName)).getText().toString());
        // The amount is compared with the app's own won formatter applied to "5000", so the test
        // does not depend on the exact money format.
        assertEquals(com.dorletec.konamoney.util.MoneyDateFormatter.formatWonString("5000"),
                ((TextView) screen.findViewById(R.id.tvCancelAmount)).getText().toString());
        assertTrue(server.received().stream().anyMatch(r -> r.contains("/api/pcsi/user/cards/details")));

        Screens.userPause();
        // Tapping the reading area switches the screen's title to the QR-reading string.
        screen.findViewById(R.id.layoutToReading).performClick();
        assertEquals(screen.getString(R.string.online_pay_reading_qr),
                ((TextView) screen.findViewById(R.id.tvTitle)).getText().toString());
    }

    @Test
    public void cardPointGuideShowsThePolicysNoteFromTheServer() throws Exception {
        // Notes are keyed by policy id, and the screen must request the note for the policyId
        // extra it is given.
        pay.cardCashNotes.put("POL-WELFARE-1", "Points are paid on the 10th of each month");
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(),
                com.dorletec.konamoney.screen.welfarepoint.CardPointGuideActivity.class);
        intent.putExtra("policyId", "POL-WELFARE-1");
        intent.putExtra("INTENT_CARDPOINT_NAME", "Kona Welfare");

        com.dorletec.konamoney.screen.welfarepoint.CardPointGuideActivity guide = Screens.start(
                com.dorletec.konamoney.screen.welfarepoint.CardPointGuideActivity.class, intent);

        android.view.ViewGroup contents = guide.findViewById(R.id.layoutServerContents);
        assertTrue(Screens.await(() -> Screens.texts(contents).stream()
                .anyMatch(t -> t.contains("Points are paid on the 10th of each month"))));
        // Containment, not equality, because the name view may hold more text around the
        // card-point name.
        assertTrue(((TextView) guide.findViewById(R.id.tvPointName)).getText().toString().contains("Kona Welfare"));
    }

    @Test
    public void reserveGuideLoadsTheUserCashGuidePage() throws Exception {
        com.dorletec.konamoney.screen.reserve.ReserveGuideActivity guide = Screens.start(
                com.dorletec.konamoney.screen.reserve.ReserveGuideActivity.class,
                new Intent(org.robolectric.RuntimeEnvironment.getApplication(),
                        com.dorletec.konamoney.screen.reserve.ReserveGuideActivity.class));

        android.webkit.WebView web = guide.findViewById(R.id.reserveGuideWebView);
        // Robolectric's WebView shadow records the last loaded URL. Only its prefix up to the
        // aspId parameter is checked, not the aspId value.
        String url = org.robolectric.Shadows.shadowOf(web).getLastLoadedUrl();
        assertTrue(url, url.startsWith("https://guide.wallet.example/guide/usercash?aspId="));
        assertTrue(web.getSettings().getJavaScriptEnabled());
    }

    @Test
    public void supportMoneyScreenShowsTheCardsSupportPoints() throws Exception {
        com.dorletec.konamoney.standin.StandInState.Card card =
                server.state().addCard(userId, "SVC-KONA-PREPAID", "9410123412345678", "2812");
        JsonObject point = new JsonObject();
        point.addProperty("policyId", "GOV-1");
        point.addProperty("policyName", "Youth support money");
        point.addProperty("holdingPoint", 70000);
        point.addProperty("newTag", "N");
        point.addProperty("isToExpireYn", false);
        // Support points are keyed by the card's par: one policy holding 70000 points, not new and
        // not about to expire.
        pay.govPointsByPar.put(card.par, java.util.Collections.singletonList(point));

        ActivityUtil.INSTANCE.startJalleZa(intro, card.par);
        com.dorletec.konamoney.screen.main.jalleza.JalleZaActivity screen = Screens.start(
                com.dorletec.konamoney.screen.main.jalleza.JalleZaActivity.class, Screens.nextStarted(intro));

        RecyclerView list = screen.findViewById(R.id.recyclerView);
        // The adapter is checked for null first because the list only gets one after the load.
        assertTrue(Screens.await(() -> list.getAdapter() != null && Screens.listTexts(list).contains("Youth support money")));
        // The amount must appear as formatWonLong(70000) in some row.
        assertTrue(Screens.listTexts(list).toString(), Screens.listTexts(list)
                .contains(com.dorletec.konamoney.util.MoneyDateFormatter.formatWonLong(70000L)));
        assertEquals("Kona prepaid card", ((TextView) screen.findViewById(R.id.tvCardName)).getText().toString());
        // The card number view shows the last four digits of 9410123412345678 in parentheses.
        assertEquals("(5678)", ((TextView) screen.findViewById(R.id.tvCardNumber)).getText().toString());
    }

    @Test
    public void allianceHistoryShowsTheWaitingPartnerPointsAndTheMonthsConversions() throws Exception {
        // 3000 waiting partner points must be shown as "3,000" in the top view.
        pay.waitingAffiliatePoints.put(userId, 3000L);
        // The record is stamped with the current local time, so it falls within the current month
        // that the history lists.
        String now = new java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").format(new java.util.Date());
        pay.recordAffiliateHistory(userId, now, "ACCUMULATION", 1200, "Kona Air miles");

        com.dorletec.konamoney.screen.allianceHistory.AllianceHistoryActivity screen = Screens.start(
                com.dorletec.konamoney.screen.allianceHistory.AllianceHistoryActivity.class,
                new Intent(org.robolectric.RuntimeEnvironment.getApplication(),
                        com.dorletec.konamoney.screen.allianceHistory.AllianceHistoryActivity.class));

        RecyclerView list = screen.findViewById(R.id.recyclerView);
        assertTrue(Screens.await(() -> Screens.listTexts(list).contains("Kona Air miles")));
        // The converted amount is expected as formatPoints(1200), the same formatter the screen is
        // compared against.
        assertTrue(Screens.listTexts(list).toString(),
                Screens.listTexts(list).contains(com.dorletec.konamoney.util.MoneyDateFormatter.formatPoints(1200L)));
        TextView waiting = screen.findViewById(R.id.myReserveTextView);
        assertTrue(waiting.getText().toString(), Screens.await(() -> "3,000".equals(waiting.getText().toString())));
    }

    @Test
    public void pullingTheAllianceHistoryDownReloadsItAndEndsTheRefresh() throws Exception {
        String now = new java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").format(new java.util.Date());
        pay.recordAffiliateHistory(userId, now, "ACCUMULATION", 1200, "Kona Air miles");

        com.dorletec.konamoney.screen.allianceHistory.AllianceHistoryActivity screen = Screens.start(
                com.dorletec.konamoney.screen.allianceHistory.AllianceHistoryActivity.class,
                new Intent(org.robolectric.RuntimeEnvironment.getApplication(),
                        com.dorletec.konamoney.screen.allianceHistory.AllianceHistoryActivity.class));
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        assertTrue(Screens.await(() -> Screens.listTexts(list).contains("Kona Air miles")));

        // the user pulls the list down (the layout refreshing, its listener asked): the first page
        // comes again with the new conversion, and the refresh ends
        pay.recordAffiliateHistory(userId, now, "ACCUMULATION", 800, "Kona Rail points");
        com.dorletec.konamoney.custom.refresh.CustomRefreshLayout refresh = screen.findViewById(R.id.refreshLayout);
        // The pull is simulated by setting the layout refreshing and calling the screen's listener
        // directly. The screen must then clear the refreshing state itself after reloading.
        refresh.setRefreshing(true);
        screen.getRefreshListener().onRefresh();
        assertTrue(Screens.await(() -> Screens.listTexts(list).contains("Kona Rail points")));
        assertTrue(Screens.await(() -> !refresh.isRefreshing()));
    }

    @Test
    public void reserveHistoryShowsTheUserCashItsNextExpiryAndTheMonthsMovements() throws Exception {
        // A USER-type point policy plus 12000 cash gives the top amount formatWonInt(12000).
        pay.addPointPolicy("POL-USER-CASH", "Kona cash", "USER");
        pay.setUserCash(userId, 12000);
        // 30 days in milliseconds is 30 × 24 × 60 × 60 × 1000 = 2,592,000,000. That exceeds
        // Integer.MAX_VALUE (2,147,483,647), so the product is computed in long through 30L.
        long expiry = System.currentTimeMillis() + 30L * 24 * 60 * 60 * 1000;
        // Each array holds {amount, expiry millis}: 2000 expires at that time, and both values are
        // shown in the expiry views.
        pay.userCashExpiring.put(userId, new long[] {2000, expiry});
        pay.recordUserCash(userId, System.currentTimeMillis(), "ACCUMULATION", "Kona Mart", 1500);

        com.dorletec.konamoney.screen.reserve.ReserveHistoryListActivity screen = Screens.start(
                com.dorletec.konamoney.screen.reserve.ReserveHistoryListActivity.class,
                new Intent(org.robolectric.RuntimeEnvironment.getApplication(),
                        com.dorletec.konamoney.screen.reserve.ReserveHistoryListActivity.class));

        TextView mine = screen.findViewById(R.id.myReserveTextView);
        String cash = com.dorletec.konamoney.util.MoneyDateFormatter.formatWonInt(12000);
        assertTrue(mine.getText().toString(), Screens.await(() -> cash.equals(mine.getText().toString())));
        assertEquals(com.dorletec.konamoney.util.MoneyDateFormatter.formatWonInt(2000),
                ((TextView) screen.findViewById(R.id.expireReserveTextView)).getText().toString());
        // The expected date uses the app's slash date-time formatter on the same millis, so the
        // time zone and format match the screen's.
        assertEquals(com.dorletec.konamoney.util.KonaDateUtil.INSTANCE.formatSlashDateTime(expiry),
                ((TextView) screen.findViewById(R.id.expectedDateTextView)).getText().toString());
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        String moved = com.dorletec.konamoney.util.MoneyDateFormatter.formatWonInt(1500);
        assertTrue(Screens.await(() -> Screens.listTexts(list).contains(moved)));
        assertTrue(Screens.listTexts(list).toString(), Screens.listTexts(list).contains("Kona Mart"));
    }

    @Test
    public void reserveHistoryShowsAUseOfTheUserCashInTheMainColour() throws Exception {
        pay.addPointPolicy("POL-USER-CASH", "Kona cash", "USER");
        pay.setUserCash(userId, 12000);
        // A REDEEM of 700 is the use whose row colour is checked.
        pay.recordUserCash(userId, System.currentTimeMillis(), "REDEEM", "Kona Mart", 700);

        com.dorletec.konamoney.screen.reserve.ReserveHistoryListActivity screen = Screens.start(
                com.dorletec.konamoney.screen.reserve.ReserveHistoryListActivity.class,
                new Intent(org.robolectric.RuntimeEnvironment.getApplication(),
                        com.dorletec.konamoney.screen.reserve.ReserveHistoryListActivity.class));

        RecyclerView list = screen.findViewById(R.id.recyclerView);
        String used = com.dorletec.konamoney.util.MoneyDateFormatter.formatWonInt(700);
        assertTrue(Screens.await(() -> Screens.listTexts(list).contains(used)));
        TextView amount = null;
        // Looks for the row whose amount view reads the formatted 700; rows without an amount view
        // are skipped.
        for (RecyclerView.ViewHolder row : Screens.boundRows(list)) {
            TextView shown = row.itemView.findViewById(R.id.amountTextView);
            if (shown != null && used.contentEquals(shown.getText())) amount = shown;
        }
        // A use row's amount is drawn in the main colour, read as a resolved colour int from the
        // screen's context.
        assertEquals(screen.getColor(R.color.main_color), amount.getCurrentTextColor());
    }

    @Test
    public void frequenterGuideSizesEachGuideImageToItsPicture() throws Exception {
        com.dorletec.konamoney.screen.frequenter.FrequenterGuideActivity guide = Screens.start(
                com.dorletec.konamoney.screen.frequenter.FrequenterGuideActivity.class,
                new Intent(org.robolectric.RuntimeEnvironment.getApplication(),
                        com.dorletec.konamoney.screen.frequenter.FrequenterGuideActivity.class));

        // Each guide image's root layout height must equal the screen width, because its picture
        // is square.
        int width = com.dorletec.konamoney.util.CommonUtil.getScreenWidth(guide);
        for (int id : new int[] {R.id.imageview_1, R.id.imageview_2, R.id.imageview_3, R.id.imageview_4}) {
            com.dorletec.konamoney.custom.CustomBackgroundImageView image = guide.findViewById(id);
            // the guide pictures are square (32 x 32)
            assertEquals(width, image.rootLayout.getLayoutParams().height);
            // The picture loads after layout, so the drawable is awaited for each image.
            assertTrue(Screens.await(() -> image.getImageView().getDrawable() != null));
        }
    }

    @Test
    public void integrationPayShowsTheCardOnItsBarcodeTabAndReturnsTheCardWhenClosed() throws Exception {
        // a card registered on this device: its profile and first transaction key are stored here
        com.dorletec.konamoney.standin.StandInState.Card card =
                com.dorletec.konamoney.TheStart.registerCardHere(server, "kona01", "9410777788889999");
        // The JSON mirrors the registered card (cardId, par, token as its card number) with
        // barcode-only payment support and a balance of 5000, shown as "5,000".
        JsonObject digital = new JsonObject();
        digital.addProperty("cardId", card.cardId);
        digital.addProperty("token", card.cardNo);
        JsonObject json = new JsonObject();
        json.add("digitalInfo", digital);
        json.addProperty("par", card.par);
        json.addProperty("serviceId", card.serviceId);
        json.addProperty("serviceName", "Kona prepaid card");
        json.addProperty("balance", 5000);
        json.addProperty("mobilePaymentSupportType", "BAR_CODE");
        json.addProperty("deductionStatus", "NAMED");
        json.addProperty("maxAmtWithNamed", 2000000);
        json.addProperty("maxAmtWithoutNamed", 500000);
        json.addProperty("cardStatus", "ACTIVE");
        com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData cardData = new com.google.gson.Gson()
                .fromJson(json, com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData.class);

        // Opens the pay screen on its barcode tab; both boolean flags are false.
        ActivityUtil.INSTANCE.openIntegrationPay(intro, cardData, false, false,
                com.dorletec.konamoney.enums.PayType.PAY_BARCODE);
        com.dorletec.konamoney.screen.integrationpay.IntegrationPayActivity screen = Screens.start(
                com.dorletec.konamoney.screen.integrationpay.IntegrationPayActivity.class, Screens.nextStarted(intro));

        TextView name = screen.findViewById(R.id.tvCardName);
        assertTrue(Screens.await(() -> "Kona prepaid card".equals(name.getText().toString())));
        assertEquals("5,000", ((TextView) screen.findViewById(R.id.tvCardAmt)).getText().toString());
        // The tab fragment is found by the PayType's payType string as its tag and must be the
        // visible barcode fragment.
        androidx.fragment.app.Fragment tab = screen.getSupportFragmentManager().findFragmentByTag(
                com.dorletec.konamoney.enums.PayType.PAY_BARCODE.getPayType());
        assertTrue(tab instanceof com.dorletec.konamoney.screen.integrationpay.paybarcode.PayBarcodeFragment);
        assertTrue(tab.isVisible());
        // With a single payment type the tab area is hidden.
        assertEquals(android.view.View.GONE, screen.findViewById(R.id.clTabArea).getVisibility());
        // the tab shows the payment code the SDK made for the card (its number, a 3-digit
        // cryptogram and "00"), once the stand-in took the code's counter for the card's first key
        TextView barcode = screen.findViewById(R.id.tvBarcodeNum);
        // The pattern is four groups of four digits, each followed by two spaces, then three
        // digits and "00". On failure the message shows the requests the server left unanswered
        // and the current text.
        assertTrue("missed: " + server.unanswered() + " " + barcode.getText(),
                Screens.await(() -> barcode.getText().toString().matches("9410  7777  8888  9999  \\d{3}00")));
        // The server-side keys of the card must record counter "0001" taken under key index 1.
        com.dorletec.konamoney.standin.SdkRoutes.CardKeys keys = com.dorletec.konamoney.standin.SdkRoutes.of(server).keys(card);
        assertEquals("0001", keys.lastAtc);
        assertEquals(1, keys.lastAtcKeyIndex);

        // Finishing the screen must set RESULT_OK with the card's id under CARD_ID.
        screen.finish();
        assertEquals(android.app.Activity.RESULT_OK, org.robolectric.Shadows.shadowOf(screen).getResultCode());
        assertEquals(card.cardId, org.robolectric.Shadows.shadowOf(screen).getResultIntent().getStringExtra("CARD_ID"));
    }

    @Test
    public void benefitGuideOpensOnThePageAskedAndItsTabsTurnThePages() {
        // Opening at index 2 of the 4-page guide must select both page 2 and tab 2 and resume the
        // third page's fragment.
        BenefitGuideActivity guide = Screens.start(BenefitGuideActivity.class,
                new Intent(intro, BenefitGuideActivity.class).putExtra("intent_benefitguide_index", 2));
        androidx.viewpager.widget.ViewPager pager = guide.findViewById(R.id.viewPager);
        com.google.android.material.tabs.TabLayout tabs = guide.findViewById(R.id.tabLayout);
        assertEquals(4, pager.getAdapter().getCount());
        assertEquals(2, pager.getCurrentItem());
        assertEquals(2, tabs.getSelectedTabPosition());
        assertTrue(guide.getSupportFragmentManager().getFragments().stream()
                .anyMatch(page -> page instanceof ad.ThirdPageFragment && page.isResumed()));

        tabs.getTabAt(3).select();
        // The main looper is idled so the tab selection reaches the pager and the fourth page's
        // fragment resumes.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(3, pager.getCurrentItem());
        assertTrue(guide.getSupportFragmentManager().getFragments().stream()
                .anyMatch(page -> page instanceof ad.FourthPageFragment && page.isResumed()));

        // The base close button finishes the guide.
        guide.getBaseBinding().baseCloseBtn.performClick();
        assertTrue(guide.isFinishing());
    }

    @Test
    public void frequenterMainListsTheCardsRegularMerchantsAndOpensTheReplacementOfOne() throws Exception {
        com.dorletec.konamoney.standin.StandInState.Card card =
                server.state().addCard(userId, "SVC-KONA-PREPAID", "9410123412340001", "2812");
        JsonObject policy = new JsonObject();
        // A cap of 3 merchants with one registered gives the count string formatted with 1 and 3.
        // The merchant's discountValue 10 fills the discount string.
        policy.addProperty("maxMerchants", 3);
        policy.addProperty("discountSeq", 1);
        pay.regularDiscountPolicies.put("SVC-KONA-PREPAID", policy);
        JsonObject merchant = new JsonObject();
        merchant.addProperty("merchantId", "MCT-1");
        merchant.addProperty("merchantName", "Kona Cafe");
        merchant.addProperty("discountValue", 10);
        // Registered merchants are keyed by the card's par, so the screen must look them up by the
        // par in its prepaidcard_data extra.
        pay.regularMerchantsByPar.put(card.par, java.util.Collections.singletonList(merchant));
        JsonObject cardJson = new JsonObject();
        cardJson.addProperty("par", card.par);
        cardJson.addProperty("serviceId", "SVC-KONA-PREPAID");
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(),
                com.dorletec.konamoney.screen.frequenter.FrequenterMainActivity.class);
        intent.putExtra("prepaidcard_data", new com.google.gson.Gson().fromJson(cardJson,
                com.dorletec.konaprepaysdk.model.data.PrepaidCardData.class));

        com.dorletec.konamoney.screen.frequenter.FrequenterMainActivity screen = Screens.start(
                com.dorletec.konamoney.screen.frequenter.FrequenterMainActivity.class, intent);

        RecyclerView list = screen.findViewById(R.id.recyclerView);
        assertTrue(Screens.await(() -> Screens.listTexts(list).contains("Kona Cafe")));
        List<String> texts = Screens.listTexts(list);
        assertTrue(texts.toString(), texts.contains(screen.getString(R.string.frequenter_01_count, 1, 3))
                && texts.contains(screen.getString(R.string.frequenter_01_discount, 10L))
                && texts.contains(screen.getString(R.string.frequenter_01_register)));

        // Tapping the registered merchant's row must start the register screen with current count
        // 1, total 3 and that merchant's data.
        Screens.boundRows(list).stream().filter(row -> Screens.rowTexts(row).contains("Kona Cafe"))
                .findFirst().get().itemView.performClick();
        Intent regist = Screens.nextStarted(screen);
        assertEquals("com.dorletec.konamoney.screen.frequenter.FrequenterRegistActivity",
                regist.getComponent().getClassName());
        assertEquals(1, regist.getIntExtra("frequenterRegist_currentcnt", 0));
        assertEquals(3, regist.getIntExtra("frequenterRegist_totalcnt", 0));
        assertEquals("MCT-1", ((com.dorletec.konaprepaysdk.model.data.RegularDiscountMerchantData)
                regist.getSerializableExtra("frequenterRegist_merchantdata")).getMerchantId());
    }

    /**
     * Builds the minimal merchant JSON, id and name, used for registered, most-visited and
     * last-used lists.
     */
    private static JsonObject merchantOf(String id, String name) {
        JsonObject merchant = new JsonObject();
        merchant.addProperty("merchantId", id);
        merchant.addProperty("merchantName", name);
        return merchant;
    }

    /**
     * The card with a regular-discount policy (10 off, at most maxMerchants, MCT-1 registered), its
     * most visited merchant Kona Bakery and last used Kona Books.
     */
    private PrepaidCardDataAndPar frequenterCard(int maxMerchants) {
        // A different card number from the other frequenter test's, so each test's card gets its
        // own par.
        com.dorletec.konamoney.standin.StandInState.Card card =
                server.state().addCard(userId, "SVC-KONA-PREPAID", "9410123412340002", "2812");
        JsonObject policy = new JsonObject();
        policy.addProperty("maxMerchants", maxMerchants);
        policy.addProperty("discountSeq", 1);
        // An AMOUNT policy of 10 is what the confirm dialog's discount text is formatted from
        // ("10", "AMOUNT") and what the new registration must carry.
        policy.addProperty("discountValueType", "AMOUNT");
        policy.addProperty("discountValue", 10);
        pay.regularDiscountPolicies.put("SVC-KONA-PREPAID", policy);
        pay.regularMerchantsByPar.put(card.par, java.util.Collections.singletonList(merchantOf("MCT-1", "Kona Cafe")));
        pay.merchantsByVisitByPar.put(card.par, java.util.Collections.singletonList(merchantOf("MCT-2", "Kona Bakery")));
        pay.merchantsByLastByPar.put(card.par, java.util.Collections.singletonList(merchantOf("MCT-3", "Kona Books")));
        JsonObject cardJson = new JsonObject();
        cardJson.addProperty("par", card.par);
        cardJson.addProperty("serviceId", "SVC-KONA-PREPAID");
        return new PrepaidCardDataAndPar(new com.google.gson.Gson().fromJson(cardJson,
                com.dorletec.konaprepaysdk.model.data.PrepaidCardData.class), card.par);
    }

    /**
     * Pairs the app's card data with its par so tests can read the server's registered list, which
     * is keyed by par, after the screen acts.
     */
    private static final class PrepaidCardDataAndPar {
        final com.dorletec.konaprepaysdk.model.data.PrepaidCardData card;
        final String par;

        PrepaidCardDataAndPar(com.dorletec.konaprepaysdk.model.data.PrepaidCardData card, String par) {
            this.card = card;
            this.par = par;
        }
    }

    /** Taps Kona Bakery on the register screen's most-visited page and confirms its discount. */
    private static void pickAndConfirmVisitMerchant(
            com.dorletec.konamoney.screen.frequenter.FrequenterRegistActivity regist) throws Exception {
        // Fragment 0 of the register screen is taken as the most-visited page. Its first row is
        // Kona Bakery, the only most-visited merchant seeded.
        RecyclerView visits = regist.getSupportFragmentManager().getFragments().get(0).getView()
                .findViewById(R.id.rvMerchants);
        assertTrue(Screens.await(() -> Screens.listTexts(visits).contains("Kona Bakery")));
        Screens.boundRows(visits).get(0).itemView.performClick();
        // The confirm dialog is found by its discount text, formatted from the policy's value and
        // value type.
        String discount = regist.getString(R.string.frequenter_02_discount, "10", "AMOUNT");
        assertTrue(Screens.await(() -> Screens.dialogWith(discount) != null));
        android.app.Dialog confirm = Screens.dialogWith(discount);
        assertTrue(Screens.texts(confirm.getWindow().getDecorView()).contains("Kona Bakery"));
        confirm.findViewById(R.id.btnPositive).performClick();
        // Idling the main looper lets the work posted by the confirm tap run before the caller
        // looks for the next dialog.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    @Test
    public void frequenterRegistRegistersTheChosenMostVisitedMerchant() throws Exception {
        // A cap of 3 with one merchant registered leaves room, so the register row appears on the
        // main list.
        PrepaidCardDataAndPar card = frequenterCard(3);
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(),
                com.dorletec.konamoney.screen.frequenter.FrequenterMainActivity.class);
        intent.putExtra("prepaidcard_data", card.card);
        com.dorletec.konamoney.screen.frequenter.FrequenterMainActivity main = Screens.start(
                com.dorletec.konamoney.screen.frequenter.FrequenterMainActivity.class, intent);
        RecyclerView list = main.findViewById(R.id.recyclerView);
        String register = main.getString(R.string.frequenter_01_register);
        assertTrue(Screens.await(() -> Screens.listTexts(list).contains(register)));
        Screens.boundRows(list).stream().filter(row -> Screens.rowTexts(row).contains(register))
                .findFirst().get().itemView.performClick();
        com.dorletec.konamoney.screen.frequenter.FrequenterRegistActivity regist = Screens.start(
                com.dorletec.konamoney.screen.frequenter.FrequenterRegistActivity.class, Screens.nextStarted(main));

        pickAndConfirmVisitMerchant(regist);
        // After the merchant is confirmed, a second dialog asks for approval; registration goes
        // ahead only after its positive button.
        String ask = regist.getString(R.string.alert2_65_message);
        assertTrue(Screens.await(() -> Screens.dialogWith(ask) != null));
        Screens.dialogWith(ask).findViewById(R.id.btnPositive).performClick();

        // The server list grows from 1 to 2 entries, with the new merchant appended at index 1
        // carrying MCT-2, its name and the policy's discount value 10.
        assertTrue(Screens.await(() -> pay.regularMerchantsByPar.get(card.par).size() == 2));
        JsonObject registered = pay.regularMerchantsByPar.get(card.par).get(1);
        assertEquals("MCT-2", registered.get("merchantId").getAsString());
        assertEquals("Kona Bakery", registered.get("merchantName").getAsString());
        assertEquals(10, registered.get("discountValue").getAsLong());
    }

    @Test
    public void frequenterRegistAtTheCapOnlyAlertsAndRegistersNothing() throws Exception {
        // A cap of 1 with MCT-1 already registered leaves no room; the register screen is opened
        // directly with count 1 of 1.
        PrepaidCardDataAndPar card = frequenterCard(1);
        com.dorletec.konamoney.util.DialogUtil.openRegist(intro, card.card, 1, 1);
        com.dorletec.konamoney.screen.frequenter.FrequenterRegistActivity regist = Screens.start(
                com.dorletec.konamoney.screen.frequenter.FrequenterRegistActivity.class, Screens.nextStarted(intro));

        pickAndConfirmVisitMerchant(regist);

        // At the cap the screen shows the limit alert formatted with 1. The approval dialog never
        // appears, and the registered list stays at one entry.
        String cap = regist.getString(R.string.alert1_163_message, 1);
        assertTrue(Screens.await(() -> Screens.dialogTexts().contains(cap)));
        assertTrue(Screens.dialogWith(regist.getString(R.string.alert2_65_message)) == null);
        assertEquals(1, pay.regularMerchantsByPar.get(card.par).size());
    }
}
