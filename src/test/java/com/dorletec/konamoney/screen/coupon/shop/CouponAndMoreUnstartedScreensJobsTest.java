/*
 * Robolectric tests that sign one user in against StandInServer, seed server-side data through the
 * PayRoutes, WalkRoutes and PointRoutes helpers, then open coupon shop, donation, eco, walk,
 * banner and offerwall screens. Screens are opened through an ActivityUtil helper or a hand-built
 * Intent. For helpers, the test takes the Intent queued on the intro activity with
 * Screens.nextStarted and launches it with Screens.start. Tests then drive views by clicks and
 * assert on the next started Intent, the activity result, or server state and its request log.
 * Screens.await polls for asynchronous loads, and Screens.userPause comes before most taps.
 */
package com.dorletec.konamoney.screen.coupon.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import androidx.viewpager.widget.ViewPager;
import android.content.pm.PackageInfo;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.dorletec.konamoney.R;
import com.dorletec.konamoney.TheStart;
import com.dorletec.konamoney.data.jackson.item.Content;
import com.dorletec.konamoney.data.jackson.item.Promotions;
import com.dorletec.konamoney.enums.EcoServiceType;
import com.dorletec.konamoney.screen.banner.BannerListActivity;
import com.dorletec.konamoney.screen.benefit.BenefitViewCardBIActivity;
import com.dorletec.konamoney.screen.benefit.BenefitViewCardBgActivity;
import com.dorletec.konamoney.screen.IntroActivity;
import com.dorletec.konamoney.screen.mainop2.MainOp2Activity;
import com.dorletec.konamoney.screen.donate.DonateSelectCardActivity;
import com.dorletec.konamoney.screen.coupon.my.CouponListActivity;
import com.dorletec.konamoney.util.MoneyDateFormatter;
import com.dorletec.konamoney.screen.eco.EcoGateActivity;
import com.dorletec.konamoney.screen.eco.EcoMainActivity;
import com.dorletec.konamoney.screen.eco.EcoWithdrawActivity;
import com.dorletec.konamoney.screen.pay.Screens;
import com.dorletec.konamoney.standin.PayRoutes;
import com.dorletec.konamoney.standin.StandInServer;
import com.dorletec.konamoney.standin.WalkRoutes;
import com.dorletec.konamoney.util.ActivityUtil;
import com.dorletec.konaprepaysdk.model.data.AvailableCouponData;
import com.google.gson.Gson;
import com.dorletec.konawalk.presentation.ext.WalkStateExKt;
import com.dorletec.konawalk.core.service.WalkStepCounterService;
import com.dorletec.konawalk.core.util.permissions.WalkPermissionCheckActivity;
import com.dorletec.konaprepaysdk.model.data.CouponShopItemData;
import com.dorletec.konaprepaysdk.model.data.DonationCardInfo;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Screens that nothing in the app starts yet, started directly (through their uncalled
 * ActivityUtil helper where one exists): the coupon shop's list (ActivityUtil.openCouponShopList).
 */
@RunWith(RobolectricTestRunner.class)
public class CouponAndMoreUnstartedScreensJobsTest {

    /**
     * Shared server obtained in signIn before every test; tests read its state() and search its
     * received() request log for endpoint names.
     */
    private StandInServer server;
    /**
     * Route helper built on the server, used to add shop coupons, record purchases and read
     * purchase status and the donation log.
     */
    private PayRoutes pay;
    /**
     * Activity returned by sign-in; ActivityUtil helpers are called with it as the launching
     * context, so its next started Intent is the screen under test.
     */
    private IntroActivity intro;
    /**
     * Read by the same login id passed to signIn, so purchases and terms recorded with it belong
     * to the signed-in account.
     */
    private String userId;

    /**
     * Runs before each test in this order: the server first, PayRoutes built on it, then sign-in,
     * then the user id lookup.
     */
    @Before
    public void signIn() throws Exception {
        server = StandInServer.shared();
        pay = PayRoutes.of(server);
        intro = TheStart.signIn(server, "kona01");
        userId = server.state().userByLoginId("kona01").userId;
    }

    /**
     * Two ACTIVE coupons must appear and a DELETED one must not; tapping the donut row must open
     * the detail screen carrying that coupon.
     */
    @Test
    public void theCouponShopListsEveryShopsCouponsAndATapOpensTheCouponsDetail() throws Exception {
        // The returned id is unused; only the donut coupon's id is checked later.
        pay.addShopCoupon("M-210", "Latte voucher", "Kona Coffee", 5000, "ACTIVE");
        // Kept so the detail Intent can be matched to this coupon.
        String donut = pay.addShopCoupon("M-310", "Donut voucher", "Kona Donut", 2500, "ACTIVE");
        // Same merchant as the donut coupon but DELETED, so only its status keeps it off the list.
        pay.addShopCoupon("M-310", "Bagel voucher", "Kona Donut", 2000, "DELETED");

        // The helper only queues an Intent on intro; the next line starts the screen from it.
        ActivityUtil.INSTANCE.openCouponShopList(intro, false);
        CouponShopListActivity shop = Screens.start(CouponShopListActivity.class, Screens.nextStarted(intro));
        RecyclerView list = shop.findViewById(R.id.recyclerView);
        // The list fills asynchronously from the server, so the test waits for one expected row
        // before reading all rows.
        assertTrue(Screens.await(() -> Screens.listTexts(list).contains("Donut voucher")));
        List<String> rows = Screens.listTexts(list);
        assertTrue(rows.toString(), rows.contains("Latte voucher"));
        assertFalse("a product no longer on sale", rows.contains("Bagel voucher"));
        // Proves the rows came from the coupon shop list request rather than from local data.
        assertTrue(server.received().stream().anyMatch(r -> r.contains("get-available-coupon-list-for-coupon-shop")));

        Screens.userPause();
        // Only bound rows are visited, so the target row must already be bound; each row whose
        // texts contain the label is clicked.
        for (RecyclerView.ViewHolder row : Screens.boundRows(list)) {
            if (Screens.rowTexts(row).contains("Donut voucher")) row.itemView.performClick();
        }
        Intent next = Screens.nextStarted(shop);
        assertEquals(CouponShopDetailActivity.class.getName(), next.getComponent().getClassName());
        // The extra key is used exactly as the screen writes it; the value is cast back to
        // AvailableCouponData.
        AvailableCouponData chosen = (AvailableCouponData) next.getSerializableExtra("intent_couponshop_availablecoupondata");
        // The id returned by addShopCoupon must come back as the coupon's service id.
        assertEquals(donut, chosen.getServiceId());
        // The default is true, so a missing extra fails the check, not just a true value.
        assertFalse(next.getBooleanExtra("couponbox_is_buy_process", true));
    }

    /**
     * The counters count purchase records, not units: two ACTIVE records of 2 and 1 units show
     * "2", not "3", and one CANCELED record shows "1".
     */
    @Test
    public void theCouponShopMyPageCountsTheUsersPurchasesAndCancellationsAndOpensTheirHistory() throws Exception {
        String tea = pay.addShopCoupon("M-410", "Tea voucher", "Kona Tea", 3000, "ACTIVE");
        pay.recordShopPurchase(userId, tea, 2, "ACTIVE");
        pay.recordShopPurchase(userId, tea, 1, "ACTIVE");
        pay.recordShopPurchase(userId, tea, 1, "CANCELED");

        // Helper-based launch as in the other tests; this call passes true.
        ActivityUtil.INSTANCE.openCouponShopMyPage(intro, true);
        CouponShopMyPageActivity myPage = Screens.start(CouponShopMyPageActivity.class, Screens.nextStarted(intro));
        TextView bought = myPage.findViewById(R.id.tvPurchaseComplete);
        TextView cancelled = myPage.findViewById(R.id.tvPurchaseCancel);
        // The bought counter is awaited first; the cancelled counter is read only once it has
        // arrived.
        assertTrue(Screens.await(() -> "2".equals(bought.getText().toString())));
        assertEquals("1", cancelled.getText().toString());
        // Confirms the counts came from the purchased-coupon map request.
        assertTrue(server.received().stream().anyMatch(r -> r.contains("get-purchased-coupon-map")));

        // The history button must start the purchase history screen.
        myPage.findViewById(R.id.btnPurchaseHistory).performClick();
        assertEquals(CouponShopPurchaseHistoryActivity.class.getName(), Screens.nextStarted(myPage).getComponent().getClassName());
        // This button must be visible before it is tapped, or the click test would prove nothing.
        View policy = myPage.findViewById(R.id.btnCouponShopPolicyHistory);
        assertEquals("the coupon book shows the service settings", View.VISIBLE, policy.getVisibility());
        policy.performClick();
        Intent toSetting = Screens.nextStarted(myPage);
        assertEquals(CouponShopSettingActivity.class.getName(), toSetting.getComponent().getClassName());

        // the service settings: the user agrees to end the coupon shop service and confirms; the
        // coupon shop's term is withdrawn on the server and the home opens
        long couponShopTerm = 401;
        // The term is accepted first so that the withdrawal has something to remove; the await
        // below waits for exactly this id to disappear.
        server.state().userById(userId).acceptedTerms.add(couponShopTerm);
        CouponShopSettingActivity setting = Screens.start(CouponShopSettingActivity.class, toSetting);
        // The agreement must be checked before the termination tap, which then shows the
        // confirmation dialog.
        setting.findViewById(R.id.layoutCheckAgreement).performClick();
        setting.findViewById(R.id.serviceTerminationTextView).performClick();
        // The dialog is located by its title text, so the same resource string is read from the
        // activity.
        String sure = setting.getString(R.string.alert2_93_title);
        assertTrue(Screens.await(() -> Screens.dialogWith(sure) != null));
        Screens.dialogWith(sure).findViewById(R.id.btnPositive).performClick();
        assertTrue(Screens.await(() -> !server.state().userById(userId).acceptedTerms.contains(couponShopTerm)));
        // Waits until a start is queued, because nextStarted would otherwise find nothing after
        // the asynchronous withdrawal.
        assertTrue(Screens.await(() -> shadowOf(setting).peekNextStartedActivity() != null));
        assertEquals(MainOp2Activity.class.getName(), Screens.nextStarted(setting).getComponent().getClassName());
    }

    /**
     * Two purchases are listed; tapping the 2-unit apple pie purchase must open its detail with
     * that purchase.
     */
    @Test
    public void theCouponShopPurchaseHistoryListsThePurchasesAndATapOpensThePurchasesDetail() throws Exception {
        String cake = pay.addShopCoupon("M-420", "Cheesecake voucher", "Kona Cake", 7000, "ACTIVE");
        String pie = pay.addShopCoupon("M-420", "Apple pie voucher", "Kona Cake", 6000, "ACTIVE");
        pay.recordShopPurchase(userId, cake, 1, "ACTIVE");
        // The purchase id, not the coupon id, is kept because the detail Intent carries purchase
        // data.
        String piePurchase = pay.recordShopPurchase(userId, pie, 2, "ACTIVE");

        ActivityUtil.INSTANCE.openCouponShopPurchaseHistory(intro);
        CouponShopPurchaseHistoryActivity history = Screens.start(CouponShopPurchaseHistoryActivity.class, Screens.nextStarted(intro));
        RecyclerView list = history.findViewById(R.id.recyclerView);
        // Waits for one row to load before checking the other.
        assertTrue(Screens.await(() -> Screens.listTexts(list).contains("Apple pie voucher")));
        assertTrue(Screens.listTexts(list).contains("Cheesecake voucher"));

        Screens.userPause();
        for (RecyclerView.ViewHolder row : Screens.boundRows(list)) {
            if (Screens.rowTexts(row).contains("Apple pie voucher")) row.itemView.performClick();
        }
        Intent next = Screens.nextStarted(history);
        assertEquals(CouponShopPurchaseDetailActivity.class.getName(), next.getComponent().getClassName());
        // The extra key is used exactly as written; the value is cast back to CouponShopItemData.
        CouponShopItemData chosen = (CouponShopItemData) next.getSerializableExtra("INTENT_PARAM_COUPON_SHOP_ITEM_DATA");
        assertEquals(piePurchase, chosen.getPurchaseId());
        // Matches the count of 2 recorded for this purchase.
        assertEquals(2, chosen.getCount());
    }

    /**
     * The gate routes by partner membership: after joining it starts the eco main screen with the
     * service id, and after leaving it starts the withdraw screen.
     */
    @Test
    public void theEcoGateOpensEcoMainForAPartnerMemberAndTheWithdrawGuideForOneWhoLeft() throws Exception {
        PackageInfo bikeApp = new PackageInfo();
        bikeApp.packageName = "com.chsoft.bikeon";
        // Installs a package into the Robolectric package manager before any gate is built.
        shadowOf(intro.getPackageManager()).installPackage(bikeApp);
        WalkRoutes walk = WalkRoutes.of(server.state());
        walk.joinEcoPartner(userId, EcoServiceType.ECO_SERVICE_ID_CYCLE);

        // Built once and reused for both gate instances, so only the partner state differs between
        // them.
        Intent toGate = new Intent(intro, EcoGateActivity.class).putExtra("eco_service_id", EcoServiceType.ECO_SERVICE_ID_CYCLE);
        // setup() drives the activity through create, start and resume; the gate is expected to
        // finish itself after routing.
        EcoGateActivity gate = Robolectric.buildActivity(EcoGateActivity.class, toGate).setup().get();
        assertTrue(Screens.await(gate::isFinishing));
        Intent next = Screens.nextStarted(gate);
        assertEquals(EcoMainActivity.class.getName(), next.getComponent().getClassName());
        // The service id must be passed on unchanged to the main screen.
        assertEquals(EcoServiceType.ECO_SERVICE_ID_CYCLE, next.getStringExtra("eco_service_id"));

        // Leaving changes only server state; a new gate instance is built because the first one
        // has finished.
        walk.leaveEcoPartner(userId, EcoServiceType.ECO_SERVICE_ID_CYCLE);
        EcoGateActivity again = Robolectric.buildActivity(EcoGateActivity.class, toGate).setup().get();
        assertTrue(Screens.await(again::isFinishing));
        assertEquals(EcoWithdrawActivity.class.getName(), Screens.nextStarted(again).getComponent().getClassName());
    }

    /**
     * With the step permissions granted and the walk policy agreed, the check screen must start
     * the step counter service with the start action and finish.
     */
    @Test
    public void theWalkPermissionCheckStartsTheStepCounterOnceTheStepPermissionsAreGrantedAndCloses() throws Exception {
        android.app.Application app = RuntimeEnvironment.getApplication();
        // Permissions are granted on the application before the activity exists, so the check sees
        // them at creation.
        shadowOf(app).grantPermissions(Manifest.permission.ACTIVITY_RECOGNITION,
                Manifest.permission.FOREGROUND_SERVICE, Manifest.permission.FOREGROUND_SERVICE_HEALTH);
        // The user agreed to the walk service's terms.
        WalkStateExKt.setPolicyGranted(true);
        // Clears earlier service starts so that only starts made by the check screen are found
        // below.
        shadowOf(app).clearStartedServices();

        WalkPermissionCheckActivity check = Robolectric.buildActivity(WalkPermissionCheckActivity.class,
                new Intent(app, WalkPermissionCheckActivity.class)).setup().get();
        assertTrue(Screens.await(check::isFinishing));
        Intent start = null;
        // Each call pops one queued service Intent until none remain; Intents without a component
        // are skipped, and the last match is kept.
        for (Intent next; (next = shadowOf(app).getNextStartedService()) != null; ) {
            if (next.getComponent() != null && WalkStepCounterService.class.getName().equals(next.getComponent().getClassName())) start = next;
        }
        assertTrue("the step counter was started", start != null);
        // The action must match this string exactly.
        assertEquals("gov.gyeonggi.ggcard.walk.action.start", start.getAction());
    }

    /**
     * Each promotion's viewCardType picks the benefit screen: the DCBG row opens the Bg screen
     * with the promotion as JSON and the prefix, and the DCBI row opens the BI screen.
     */
    @Test
    public void theMerchantBannerListShowsThePromotionsAndATapOpensThePromotionsBenefitView() throws Exception {
        ArrayList<Promotions> promotions = new ArrayList<>();
        promotions.add(new Gson().fromJson("{\"promotionId\":901,\"promotionName\":\"Spring sale\",\"viewCardType\":\"DCBI\"}", Promotions.class));
        promotions.add(new Gson().fromJson("{\"promotionId\":902,\"promotionName\":\"Summer sale\",\"viewCardType\":\"DCBG\"}", Promotions.class));
        // The content list is empty, so the two expected rows can only come from the two
        // promotions.
        Intent toList = new Intent(intro, BannerListActivity.class)
                .putExtra("delivery_banner_data", new ArrayList<Content>())
                .putExtra("delivery_banner_data_promotions", promotions)
                .putExtra("delivery_banner_prefix", "http://localhost/res");
        BannerListActivity banners = Robolectric.buildActivity(BannerListActivity.class, toList).setup().get();
        // Searches every text in the window for the merchant banner title.
        assertTrue(Screens.texts(banners.getWindow().getDecorView()).contains(banners.getString(R.string.merchant_banner_title)));
        List<RecyclerView.ViewHolder> rows = Screens.boundRows(banners.findViewById(R.id.rvBannerMain));
        assertEquals(2, rows.size());

        // Row 1 is the second promotion, id 902 with DCBG.
        rows.get(1).itemView.performClick();
        Intent next = Screens.nextStarted(banners);
        assertEquals(BenefitViewCardBgActivity.class.getName(), next.getComponent().getClassName());
        // The promotion travels as a JSON string and is parsed back with Gson to check its id.
        Promotions shown = new Gson().fromJson(next.getStringExtra("intent_benefit_promotions_json"), Promotions.class);
        assertEquals(902, shown.getPromotionId());
        assertEquals("http://localhost/res", next.getStringExtra("intent_benefit_prefix"));
        rows.get(0).itemView.performClick();
        assertEquals(BenefitViewCardBIActivity.class.getName(), Screens.nextStarted(banners).getComponent().getClassName());
    }

    /**
     * The completion screen must show the title, brand, count and total, request the coupon
     * detail, and on tapping the coupon box open the coupon list and finish.
     */
    @Test
    public void theCouponPurchaseCompleteShowsTheBoughtCouponsAndItsTotalAndOpensTheCouponBox() throws Exception {
        String pizza = pay.addShopCoupon("M-510", "Pizza voucher", "Kona Pizza", 4000, "ACTIVE");
        // Parsed from JSON with the product id from addShopCoupon, so the detail request can be
        // matched to it.
        AvailableCouponData bought = new Gson().fromJson("{\"productId\":\"" + pizza
                + "\",\"productName\":\"Pizza voucher\",\"serviceGroupName\":\"Kona Pizza\",\"faceAmount\":4000}", AvailableCouponData.class);

        ActivityUtil.INSTANCE.openCouponShopPaymentComplete(intro, bought, 3);
        CouponShopPaymentCompleteActivity complete = Screens.start(CouponShopPaymentCompleteActivity.class, Screens.nextStarted(intro));
        assertEquals("Pizza voucher", ((TextView) complete.findViewById(R.id.tvTitle)).getText().toString());
        assertEquals("Kona Pizza", ((TextView) complete.findViewById(R.id.tvBrandName)).getText().toString());
        // Expected count text comes from the same format resource with 3.
        assertEquals(String.format(complete.getString(R.string.count_unit2), 3), ((TextView) complete.findViewById(R.id.tvCount)).getText().toString());
        // Total is count times face amount: 3 × 4000 = 12000, formatted by the app's won
        // formatter.
        assertEquals(MoneyDateFormatter.formatWonAmount(12000.0), ((TextView) complete.findViewById(R.id.tvTotalAmount)).getText().toString());
        // Waits for a detail request naming this product's id.
        assertTrue(Screens.await(() -> server.received().stream().anyMatch(r -> r.contains("/api/app/coupon-shop/detail") && r.contains(pizza))));

        Screens.userPause();
        complete.findViewById(R.id.tvCouponboxMove).performClick();
        Intent next = Screens.nextStarted(complete);
        assertEquals(CouponListActivity.class.getName(), next.getComponent().getClassName());
        // Expected tab index 1; the default 0 makes a missing extra fail.
        assertEquals(1, next.getIntExtra("couponbox_movetab", 0));
        // Opening the coupon box must also finish the completion screen.
        assertTrue(complete.isFinishing());
    }

    /**
     * The returned card follows the pager position, not the initial id: the screen opens with C-1
     * preselected, the pager is moved to index 1, and confirming returns C-2.
     */
    @Test
    public void theDonationCardChoiceReturnsTheCardTheUserSwipedTo() throws Exception {
        ArrayList<DonationCardInfo> cards = new ArrayList<>();
        cards.add(new Gson().fromJson("{\"cardId\":\"C-1\",\"par\":\"PAR-1\",\"displayServiceName\":\"Kona Card\",\"cardNumber\":\"1234********0001\",\"balance\":5000,\"incomeDeductionStatus\":\"NAMED\",\"cardStatus\":\"ACTIVE\"}", DonationCardInfo.class));
        cards.add(new Gson().fromJson("{\"cardId\":\"C-2\",\"par\":\"PAR-2\",\"displayServiceName\":\"Kona Card\",\"cardNumber\":\"1234********0002\",\"balance\":9000,\"incomeDeductionStatus\":\"NAMED\",\"cardStatus\":\"ACTIVE\"}", DonationCardInfo.class));

        // The last argument marks C-1 as the starting card.
        ActivityUtil.INSTANCE.openDonateSelectCard(intro, cards, "C-1");
        DonateSelectCardActivity choice = Screens.start(DonateSelectCardActivity.class, Screens.nextStarted(intro));
        ((ViewPager) choice.findViewById(R.id.viewPager)).setCurrentItem(1);
        Screens.userPause();
        choice.findViewById(R.id.tvPositive).performClick();

        // The result is read right after the click without awaiting.
        assertTrue(choice.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(choice).getResultCode());
        DonationCardInfo chosen = (DonationCardInfo) shadowOf(choice).getResultIntent().getSerializableExtra("prepaidcard_data");
        assertEquals("C-2", chosen.getCardId());
    }

    /**
     * Cancelling an ACTIVE purchase needs two dialogs: the confirmation and then the completion
     * notice, after which the detail finishes with RESULT_OK and the server status is CANCELED.
     */
    @Test
    public void aPurchaseDetailCancelsTheActivePurchaseAfterTheUserConfirms() throws Exception {
        String salad = pay.addShopCoupon("M-610", "Salad voucher", "Kona Salad", 8000, "ACTIVE");
        String purchase = pay.recordShopPurchase(userId, salad, 1, "ACTIVE");
        ActivityUtil.INSTANCE.openCouponShopPurchaseHistory(intro);
        CouponShopPurchaseHistoryActivity history = Screens.start(CouponShopPurchaseHistoryActivity.class, Screens.nextStarted(intro));
        RecyclerView list = history.findViewById(R.id.recyclerView);
        assertTrue(Screens.await(() -> Screens.listTexts(list).contains("Salad voucher")));
        for (RecyclerView.ViewHolder row : Screens.boundRows(list)) {
            if (Screens.rowTexts(row).contains("Salad voucher")) row.itemView.performClick();
        }
        CouponShopPurchaseDetailActivity detail = Screens.start(CouponShopPurchaseDetailActivity.class, Screens.nextStarted(history));
        // An ACTIVE purchase must show the not-used state before cancelling.
        assertEquals(detail.getString(R.string.coupon_purchase_state_not_used), ((TextView) detail.findViewById(R.id.couponStateTv)).getText().toString());

        detail.findViewById(R.id.cancelButton).performClick();
        // The confirmation dialog is expected at once, with no await; dialogWith would find
        // nothing if it were late.
        Screens.dialogWith(detail.getString(R.string.alert2_75_title)).findViewById(R.id.btnPositive).performClick();
        String done = detail.getString(R.string.alert2_76_title);
        // The completion dialog appears only after the cancel request, so waiting for it orders
        // the server status check after the call.
        assertTrue(Screens.await(() -> Screens.dialogWith(done) != null));
        assertEquals("CANCELED", pay.shopPurchaseStatus(userId, purchase));
        Screens.dialogWith(done).findViewById(R.id.btnPositive).performClick();
        assertTrue(Screens.await(detail::isFinishing));
        // The result tells the history screen that something changed.
        assertEquals(Activity.RESULT_OK, shadowOf(detail).getResultCode());
    }

    /**
     * Paying 2 coupons of 3000 must take 6000 from the chosen card after the password step and
     * return the buy count.
     */
    @Test
    public void theCouponShopCardChoicePaysTheCouponsWithTheChosenCardOnceThePasswordIsChecked() throws Exception {
        // Called before registering the card, as in the one-time donation test.
        Screens.noCardOnThisDevice();
        com.dorletec.konamoney.standin.StandInState.Card card =
                com.dorletec.konamoney.TheStart.registerCardHere(server, "kona01", "9410666677778888");
        // Balance is set on the server card so the screen shows it and the payment deducts from
        // it.
        card.balance = 20000;
        String juice = pay.addShopCoupon("M-710", "Juice voucher", "Kona Juice", 3000, "ACTIVE");
        AvailableCouponData coupon = new Gson().fromJson("{\"productId\":\"" + juice + "\",\"productName\":\"Juice voucher\","
                + "\"serviceGroupName\":\"Kona Juice\",\"faceAmount\":3000,\"couponType\":\"EXTERNAL_PAY\"}", AvailableCouponData.class);

        ActivityUtil.INSTANCE.openCouponShopSelectCard(intro, coupon, 2);
        CouponShopSelectCardActivity choice = Screens.start(CouponShopSelectCardActivity.class, Screens.nextStarted(intro));
        // Waits until the card list loaded from the server contains the registered card.
        assertTrue(Screens.await(() -> choice.getCardList().stream().anyMatch(c -> card.par.equals(c.getPar()))));
        // Moves the pager to whichever index holds the registered card, since its position in the
        // list is not fixed.
        for (int i = 0; i < choice.getCardList().size(); i++) {
            if (card.par.equals(choice.getCardList().get(i).getPar())) ((ViewPager) choice.findViewById(R.id.viewPagerContent)).setCurrentItem(i);
        }
        assertEquals("Kona prepaid card", ((TextView) choice.findViewById(R.id.tvCardName)).getText().toString());
        // 20000 shown with a thousands separator.
        assertEquals("20,000", ((TextView) choice.findViewById(R.id.tvCardBalance)).getText().toString());

        Screens.userPause();
        choice.findViewById(R.id.tvSelecCard).performClick();
        // Selecting the card starts the password screen first.
        Intent password = Screens.nextStarted(choice);
        // Feeds back RESULT_OK as the password screen's answer, which lets the payment proceed.
        shadowOf(choice).receiveResult(password, Activity.RESULT_OK, new Intent());
        assertTrue(Screens.await(choice::isFinishing));
        assertEquals(Activity.RESULT_OK, shadowOf(choice).getResultCode());
        assertEquals(2, shadowOf(choice).getResultIntent().getIntExtra("intent_couponshop_buycount", 0));
        // 20000 − 2 × 3000 = 14000.
        assertEquals(14000, card.balance);
        // The purchase log must name the coupon and the count 2.
        assertTrue(pay.shopPurchases(userId).toString(), pay.shopPurchases(userId).contains("Juice voucher x2"));
    }

    /**
     * Opening the offerwall must create a point account for the user and expand the dashboard
     * sheet; closing the dashboard must finish the screen.
     */
    @Test
    public void theOfferwallOpensThePointHomeForTheUserAndClosingItLeavesTheScreen() throws Exception {
        // Enables the point home routes on the server before the screen opens.
        com.dorletec.konamoney.standin.PointRoutes points = com.dorletec.konamoney.standin.PointRoutes.of(server).startPointHome();
        com.dorletec.konaprepaysdk.model.data.UserInfoData user = new com.dorletec.konaprepaysdk.model.data.UserInfoData();
        user.setUserId("U-2101");
        com.dorletec.konamoney.screen.affiliatepoint.AffiliateListData policy = new com.dorletec.konamoney.screen.affiliatepoint.AffiliateListData();
        policy.setTcAgreed(true);

        // The policy passed here has terms agreed; the last argument is null.
        ActivityUtil.INSTANCE.openZenrovelAd(intro, user, policy, null);
        com.dorletec.konamoney.screen.offerwall.zenrovel.ZenrovelAdActivity ad = Screens.start(
                com.dorletec.konamoney.screen.offerwall.zenrovel.ZenrovelAdActivity.class, Screens.nextStarted(intro));
        // The failure message includes the recorded point home requests.
        assertTrue("PointHome calls: " + points.pointHomeRequests, Screens.await(() -> points.account("U-2101") != null));
        assertTrue(Screens.await(() -> ad.findViewById(com.zenrovel.pointhome.R.id.phContentContainer) != null));
        com.google.android.material.bottomsheet.BottomSheetBehavior<View> dashboard =
                com.google.android.material.bottomsheet.BottomSheetBehavior.from(ad.findViewById(com.zenrovel.pointhome.R.id.phContentContainer));
        // The container is driven as a bottom sheet; the test waits for it to reach the expanded
        // state.
        assertTrue(Screens.await(() -> dashboard.getState() == com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED));
        assertFalse(ad.isFinishing());

        // Closes through the util singleton rather than a view, and the screen must then finish.
        com.dorletec.konamoney.screen.offerwall.zenrovel.util.ZenrovelAdUtil.Companion.getInstance().closeDashboard();
        assertTrue(Screens.await(ad::isFinishing));
    }

    /**
     * Adds the campaign and its two donation means to the walk routes, then returns campaign data
     * with the same id and kaId KA-1, matching the kaId the donation helpers are called with.
     */
    private com.dorletec.konaprepaysdk.model.data.DonateCampaignData donationCampaign(String campaignId) {
        WalkRoutes walk = WalkRoutes.of(server.state());
        walk.addCampaign(campaignId, "Warm winter", "Kona Foundation", "KA-1", "ACTIVE");
        List<String[]> means = new ArrayList<>();
        // Two means pairs in this order; the type screen below shows one row per means.
        means.add(new String[] {"USER_CASH", "USER"});
        means.add(new String[] {"BALANCE", "CARD_BALANCE"});
        walk.donationMeans.put(campaignId, means);
        return new Gson().fromJson("{\"campaignId\":\"" + campaignId + "\",\"campaignName\":\"Warm winter\",\"kaId\":\"KA-1\","
                + "\"minDonations\":1000,\"users\":3}", com.dorletec.konaprepaysdk.model.data.DonateCampaignData.class);
    }

    /**
     * One term code with AGREED status, passed to both donation helpers; static because it uses no
     * test state.
     */
    private static com.dorletec.konaprepaysdk.model.data.DonateTcInfoData privacyAgreed() {
        return new Gson().fromJson("{\"termAndConditionInfos\":[{\"tcCode\":\"P001\",\"status\":\"AGREED\"}]}",
                com.dorletec.konaprepaysdk.model.data.DonateTcInfoData.class);
    }

    /**
     * The type screen must show the card balance and one row per means, and passing on the second
     * row must send USER_CASH and the card to the request screen.
     */
    @Test
    public void theDonationTypeScreenShowsTheCardsWaysToGiveAndPassesTheChosenWayOn() throws Exception {
        com.dorletec.konaprepaysdk.model.data.DonateCampaignData campaign = donationCampaign("CMP-77");
        // Added straight to server state with a balance of 95000, which the screen shows
        // formatted.
        com.dorletec.konamoney.standin.StandInState.Card card =
                server.state().addCard(userId, "SVC-KONA-PREPAID", "9410123400007777", "2912");
        card.balance = 95000;
        com.dorletec.konaprepaysdk.model.data.ProviderEntityData provider =
                new Gson().fromJson("{\"thresholdBalances\":\"1000,5000,10000,50000\"}", com.dorletec.konaprepaysdk.model.data.ProviderEntityData.class);

        ActivityUtil.INSTANCE.openNewDonateType(intro, "KA-1", com.dorletec.konaprepaysdk.enums.YnStatus.N, campaign, provider, 0,
                privacyAgreed(), "", "Kona Kim");
        com.dorletec.konamoney.screen.donate.NewDonateTypeActivity type = Screens.start(
                com.dorletec.konamoney.screen.donate.NewDonateTypeActivity.class, Screens.nextStarted(intro));

        TextView balance = type.findViewById(R.id.tvCardCost);
        String shown = com.dorletec.konamoney.util.MoneyFormatKt.formatWonLong(95000L);
        // The balance text fills in later, so the test waits for the formatted value.
        assertTrue(balance.getText().toString(), Screens.await(() -> shown.equals(balance.getText().toString())));
        android.view.ViewGroup ways = type.findViewById(R.id.layoutDonateTypeList);
        // Two rows, one for each means seeded by donationCampaign.
        assertEquals(2, ways.getChildCount());
        List<String> texts = Screens.texts(ways);
        assertEquals(type.getString(R.string.donate_type1), texts.get(0));

        Screens.userPause();
        // Clicking the second row must yield USER_CASH, though USER_CASH is first in the seeded
        // means list.
        ways.getChildAt(1).performClick();
        Screens.userPause();
        type.findViewById(R.id.tvOk).performClick();
        Intent request = Screens.nextStarted(type);
        assertEquals(com.dorletec.konamoney.screen.donate.NewDonateRequestActivity.class.getName(), request.getComponent().getClassName());
        assertEquals(com.dorletec.konaprepaysdk.enums.DonationMeansType.USER_CASH, request.getSerializableExtra("donate_type"));
        // The card handed on is the one added above, matched by par.
        assertEquals(card.par, ((DonationCardInfo) request.getSerializableExtra("donate_card")).getPar());
    }

    /**
     * A 5000 donation from a 30000 card must be logged and deducted after the confirm dialog and
     * the auth step, then a completion dialog closes the screen with RESULT_OK.
     */
    @Test
    public void aOneTimeDonationTakesTheEnteredAmountFromTheCardAfterTheUserConfirms() throws Exception {
        Screens.noCardOnThisDevice();
        com.dorletec.konaprepaysdk.model.data.DonateCampaignData campaign = donationCampaign("CMP-88");
        // Prepares the pay routes for this campaign; the donation later appears in pay.donations.
        pay.takeDonations("CMP-88");
        com.dorletec.konamoney.standin.StandInState.Card card =
                com.dorletec.konamoney.TheStart.registerCardHere(server, "kona01", "9410555500001111");
        card.balance = 30000;
        // Built from the registered card's id, par and service id so the request targets that
        // server card.
        DonationCardInfo donor = new Gson().fromJson("{\"cardId\":\"" + card.cardId + "\",\"par\":\"" + card.par
                + "\",\"serviceId\":\"" + card.serviceId + "\",\"displayServiceName\":\"Kona Card\",\"cardNumber\":\"9410********1111\","
                + "\"balance\":30000,\"cardStatus\":\"ACTIVE\"}", DonationCardInfo.class);
        com.dorletec.konaprepaysdk.model.data.ProviderEntityData provider =
                new Gson().fromJson("{\"thresholdBalances\":\"1000,5000,10000,50000\"}", com.dorletec.konaprepaysdk.model.data.ProviderEntityData.class);

        ActivityUtil.INSTANCE.openNewDonateRequest(intro, "KA-1", com.dorletec.konaprepaysdk.enums.YnStatus.N, campaign, provider, 0,
                com.dorletec.konaprepaysdk.enums.DonationMeansType.BALANCE, com.dorletec.konaprepaysdk.enums.PointPolicyType.CARD_BALANCE,
                donor, privacyAgreed(), "", "Kona Kim");
        com.dorletec.konamoney.screen.donate.NewDonateRequestActivity request = Screens.start(
                com.dorletec.konamoney.screen.donate.NewDonateRequestActivity.class, Screens.nextStarted(intro));
        ((TextView) request.findViewById(R.id.etPrice)).setText("5000");
        // Runs after the amount is entered and before OK is tapped.
        Screens.userPause();
        request.findViewById(R.id.tvOk).performClick();
        // Waits for the confirm dialog fragment found by class.
        assertTrue(Screens.await(() -> Screens.shownDialog(request,
                com.dorletec.konamoney.screen.donate.dialog.DonateCheckInfoDialog.class) != null));
        androidx.fragment.app.DialogFragment confirm = Screens.shownDialog(request,
                com.dorletec.konamoney.screen.donate.dialog.DonateCheckInfoDialog.class);
        confirm.getDialog().findViewById(R.id.tvPositive).performClick();
        // Confirming starts an auth screen whose result is fed back as RESULT_OK on the next line.
        Intent auth = Screens.nextStarted(request);
        shadowOf(request).receiveResult(auth, Activity.RESULT_OK, new Intent());

        // The donation is sent asynchronously after the auth result, so the test waits for a log
        // entry.
        assertTrue(pay.donations.toString(), Screens.await(() -> !pay.donations.isEmpty()));
        // Log entry format is campaign id, card par, amount; 30000 − 5000 leaves 25000 on the
        // card.
        assertEquals("CMP-88 " + card.par + " 5000", pay.donations.get(pay.donations.size() - 1));
        assertEquals(25000, card.balance);

        assertTrue(Screens.await(() -> Screens.shownDialog(request,
                com.dorletec.konamoney.screen.donate.dialog.DonateCompleteDialog.class) != null));
        Screens.userPause();
        Screens.shownDialog(request, com.dorletec.konamoney.screen.donate.dialog.DonateCompleteDialog.class)
                .getDialog().findViewById(R.id.positiveTextView).performClick();
        // Tapping the completion dialog's positive button must finish the request screen with
        // RESULT_OK.
        assertTrue(Screens.await(request::isFinishing));
        assertEquals(Activity.RESULT_OK, shadowOf(request).getResultCode());
    }
}
