/*
 * Robolectric tests that go from the coupon box into a coupon's detail, on to the gift sending
 * screen reached from that detail, and into one merchant's list in the coupon shop. Each screen is
 * reached as the app starts it: an ActivityUtil call, then the Intent taken by
 * Screens.nextStarted, then Screens.start building the activity from that Intent. Along the way
 * the tests check the extras one screen hands the next. Coupons, shop coupons and gifts are seeded
 * and read back through PayRoutes on the shared StandInServer, and request counts are taken from
 * server.received().
 */
package com.dorletec.konamoney.screen.coupon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.dorletec.konamoney.R;
import com.dorletec.konamoney.TheStart;
import com.dorletec.konamoney.custom.CustomAlertInputEditText;
import com.dorletec.konamoney.screen.IntroActivity;
import com.dorletec.konamoney.screen.coupon.gift.GiftCouponSendActivity;
import com.dorletec.konamoney.screen.coupon.my.CouponDetailActivity;
import com.dorletec.konamoney.screen.coupon.my.CouponListActivity;
import com.dorletec.konamoney.screen.coupon.shop.CouponShopDetailActivity;
import com.dorletec.konamoney.screen.coupon.shop.CouponShopSearchListActivity;
import com.dorletec.konamoney.screen.coupon.my.dialog.CouponBarcodeUseDialog;
import com.dorletec.konamoney.screen.pay.Screens;
import com.dorletec.konamoney.standin.PayRoutes;
import com.dorletec.konamoney.standin.StandInServer;
import com.dorletec.konamoney.util.ActivityUtil;
import com.dorletec.konaprepaysdk.enums.MerchantType;
import com.dorletec.konaprepaysdk.model.data.AvailableCouponData;
import com.dorletec.konaprepaysdk.model.data.CouponBoxItemData;
import com.dorletec.konaprepaysdk.model.data.MerchantReqData;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The coupon screens against the stand-in: a coupon's detail and its use (CouponDetailActivity,
 * opened from a row of the coupon box with ActivityUtil.openCouponDetail), sending it as a gift
 * (GiftCouponSendActivity, ActivityUtil.openGiftCouponSend from the detail) and the coupon shop's
 * coupons of a merchant (CouponShopSearchListActivity, ActivityUtil.openCouponShopSearch).
 */
@RunWith(RobolectricTestRunner.class)
public class CouponScreensJobsTest {

    /**
     * The same fixture as the coupon box tests: the shared server, PayRoutes over it, the
     * signed-in intro and kona01's userId.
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

    // ---------------------------------------------------------------- CouponDetail
    /** The coupon box, then a tap on the coupon's row: the detail, started with the Intent the box sent. */
    private CouponDetailActivity openDetailOf(String couponName) throws Exception {
        return openDetailOf(intro, couponName);
    }

    /** The coupon box opened from a signed-in screen, then the detail of the named coupon. */
    public static CouponDetailActivity openDetailOf(IntroActivity intro, String couponName) throws Exception {
        ActivityUtil.INSTANCE.openCouponList2(intro);
        CouponListActivity box = Screens.start(CouponListActivity.class, Screens.nextStarted(intro));
        RecyclerView list = box.findViewById(R.id.recyclerView);
        // The list fills asynchronously; the assertion fails if the named coupon never appears.
        assertTrue(Screens.await(() -> Screens.listTexts(list).contains(couponName)));
        View row = null;
        // If several bound rows show the name, the last one's layoutContents is kept, and the tap
        // goes to that view rather than to the whole row.
        for (RecyclerView.ViewHolder holder : Screens.boundRows(list)) {
            if (Screens.rowTexts(holder).contains(couponName)) row = holder.itemView.findViewById(R.id.layoutContents);
        }
        assertNotNull("the coupon has a row", row);
        row.performClick();
        // The tap must have started CouponDetailActivity, whose Intent carries the chosen coupon
        // as a serialized CouponBoxItemData under mobile_couponbox_data with the coupon's name as
        // its service name.
        Intent next = Screens.nextStarted(box);
        assertEquals(CouponDetailActivity.class.getName(), next.getComponent().getClassName());
        CouponBoxItemData sent = (CouponBoxItemData) next.getSerializableExtra("mobile_couponbox_data");
        assertEquals(couponName, sent.getServiceName());
        return Screens.start(CouponDetailActivity.class, next);
    }


    @Test
    public void theDetailShowsTheCouponAndItsProductAndUsingItShowsTheBarcodeNumber() throws Exception {
        PayRoutes.Coupon coupon = pay.giveCoupon(userId, "Cake voucher", "Kona Bakery", false, "REWARD");
        // The use guide is set on the server's coupon so that the detail can show it; the test
        // waits for that text before reading the other fields without waiting.
        pay.setUseGuide(coupon, "Show the barcode at the counter");

        CouponDetailActivity detail = openDetailOf("Cake voucher");

        assertTrue(Screens.await(() -> "Show the barcode at the counter".equals(text(detail, R.id.tvUseInfoDetail2Message3))));
        assertEquals("Cake voucher", text(detail, R.id.tvCouponName));
        assertEquals("Kona Bakery", text(detail, R.id.tvBrandName));
        assertEquals("Kona Bakery", text(detail, R.id.tvUseInfoDetail5Message));
        // Spaces are stripped from tvPin's text, so a grouped number such as "1234 5678" compares
        // equal to a plain couponNumber "12345678".
        assertTrue("no number before the use", !coupon.couponNumber.equals(text(detail, R.id.tvPin).replace(" ", "")));

        Screens.userPause();
        // The use is confirmed through tvPositive in CouponBarcodeUseDialog, which the click
        // opens.
        detail.findViewById(R.id.btnCouponUse).performClick();
        assertTrue(Screens.await(() -> Screens.shownDialog(detail, CouponBarcodeUseDialog.class) != null));
        Screens.shownDialog(detail, CouponBarcodeUseDialog.class).requireView().findViewById(R.id.tvPositive).performClick();

        // After the confirm, the number shows in tvPin, the coupon is USED on the server,
        // layoutPin is VISIBLE and btnCouponUse is GONE.
        assertTrue(Screens.await(() -> coupon.couponNumber.equals(text(detail, R.id.tvPin).replace(" ", ""))));
        assertEquals("USED", coupon.status);
        assertEquals(View.VISIBLE, detail.findViewById(R.id.layoutPin).getVisibility());
        assertEquals("the use button is gone", View.GONE, detail.findViewById(R.id.btnCouponUse).getVisibility());
        assertEquals(0, server.unanswered().size());
    }

    @Test
    public void aCouponUsedElsewhereMeanwhileIsRefusedWithTheAlertAndShowsNoBarcode() throws Exception {
        PayRoutes.Coupon coupon = pay.giveCoupon(userId, "Juice voucher", "Kona Juice", false, "REWARD");
        CouponDetailActivity detail = openDetailOf("Juice voucher");
        assertTrue(Screens.await(() -> "Kona Juice".equals(text(detail, R.id.tvUseInfoDetail5Message))));

        // Set directly on the server's record after the detail loaded, so the screen still offers
        // the use while the server holds a used coupon.
        coupon.status = "USED"; // used on another device after the box was loaded
        Screens.userPause();
        detail.findViewById(R.id.btnCouponUse).performClick();
        assertTrue(Screens.await(() -> Screens.shownDialog(detail, CouponBarcodeUseDialog.class) != null));
        Screens.shownDialog(detail, CouponBarcodeUseDialog.class).requireView().findViewById(R.id.tvPositive).performClick();

        // The use is refused: the alert appears, tvPin still lacks the number, and the use button
        // stays VISIBLE.
        assertTrue(Screens.await(() -> Screens.dialogTexts().contains(detail.getString(R.string.alert1_277_title))));
        assertTrue("no barcode number is shown", !coupon.couponNumber.equals(text(detail, R.id.tvPin).replace(" ", "")));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.btnCouponUse).getVisibility());
    }


    // ---------------------------------------------------------------- GiftCouponSend
    private GiftCouponSendActivity openSendOf(String couponName) throws Exception {
        // Reaches the send screen through a real detail: openGiftCouponSend gets the detail's own
        // coupon data, and the Intent it started builds GiftCouponSendActivity.
        CouponDetailActivity detail = openDetailOf(intro, couponName);
        ActivityUtil.INSTANCE.openGiftCouponSend(detail, detail.getCouponData());
        Intent next = Screens.nextStarted(detail);
        return Screens.start(GiftCouponSendActivity.class, next);
    }

    /** The recipient typed into the contact input dialog (the "type it in" button), confirmed. */
    private static void typeRecipient(GiftCouponSendActivity send, String name, String phone) throws Exception {
        // tvInputBefore opens the contact input dialog; ShadowDialog.getLatestDialog() returns the
        // most recently shown dialog, so the name and phone go into that dialog's
        // CustomAlertInputEditText fields.
        send.findViewById(R.id.tvInputBefore).performClick();
        Dialog input = ShadowDialog.getLatestDialog();
        ((CustomAlertInputEditText) input.findViewById(R.id.etName)).editText.setText(name);
        ((CustomAlertInputEditText) input.findViewById(R.id.etPhone)).editText.setText(phone);
        input.findViewById(R.id.tvConfirm).performClick();
        // The wait's result is ignored; callers assert on the screen or on alerts after this
        // returns.
        Screens.await(() -> true);
    }

    /**
     * Casts the found view to TextView, so id must name a TextView in the screen's layout.
     */
    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void aCouponSentAsAGiftLeavesTheBoxForTheRecipientsPhone() throws Exception {
        PayRoutes.Coupon coupon = pay.giveCoupon(userId, "Tea voucher", "Kona Tea", false, "REWARD");
        GiftCouponSendActivity send = openSendOf("Tea voucher");
        assertEquals("Tea voucher", text(send, R.id.tvCouponName));

        typeRecipient(send, "Minji", "01098765432");
        assertEquals("Minji", text(send, R.id.tvReceiveName));
        // btnNext opens a confirm dialog, again taken as the latest dialog, and its tvConfirm
        // sends the gift.
        send.findViewById(R.id.btnNext).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.tvConfirm).performClick();

        // Sending finishes the screen with RESULT_OK, and the server's gift records the typed
        // phone and name and that very coupon, which has left the sender's coupons.
        assertTrue(Screens.await(send::isFinishing));
        assertEquals(Activity.RESULT_OK, shadowOf(send).getResultCode());
        List<PayRoutes.Gift> sent = pay.sentGifts(userId);
        assertEquals(1, sent.size());
        assertEquals("01098765432", sent.get(0).receiverPhone);
        assertEquals("Minji", sent.get(0).receiverName);
        assertEquals(coupon, sent.get(0).coupon);
        assertFalse("the coupon left the sender's box", pay.coupons(userId).contains(coupon));
    }

    @Test
    public void aNumberThatIsNoMobileNumberIsRefusedAndNothingIsSent() throws Exception {
        PayRoutes.Coupon coupon = pay.giveCoupon(userId, "Bread voucher", "Kona Bakery", false, "REWARD");
        GiftCouponSendActivity send = openSendOf("Bread voucher");

        // a number that is no mobile number is refused in the input dialog
        typeRecipient(send, "Minji", "0212345678");
        // Unlike the 010 number accepted in the other test, 0212345678 brings the alert, and
        // tvReceiveName does not take the typed name.
        assertTrue(Screens.await(() -> Screens.dialogTexts().contains(send.getString(R.string.alert1_283_title))));
        assertFalse("Minji".equals(text(send, R.id.tvReceiveName)));

        // Nothing reached the server: no gift is recorded, the coupon is still the user's, the
        // screen stays open, and there are zero gift-coupon-transfer requests.
        assertTrue(pay.sentGifts(userId).isEmpty());
        assertTrue(pay.coupons(userId).contains(coupon));
        assertFalse(send.isFinishing());
        assertEquals(0, server.received().stream().filter(r -> r.contains("gift-coupon-transfer")).count());
    }


    // ---------------------------------------------------------------- CouponShopSearch
    private CouponShopSearchListActivity openShopOf(String merchantId) {
        // openCouponShopSearch gets a KONA_ONLINE merchant with only its id set; the shop screen
        // is built from the Intent that call started.
        MerchantReqData merchant = new MerchantReqData();
        merchant.setMerchantId(merchantId);
        merchant.setMerchantType(MerchantType.KONA_ONLINE);
        ActivityUtil.openCouponShopSearch(intro, merchant);
        return Screens.start(CouponShopSearchListActivity.class, Screens.nextStarted(intro));
    }

    @Test
    public void theMerchantsCouponsAreListedAndATapOpensTheCouponsShopDetail() throws Exception {
        // Two coupons for M-200 and one for M-300; the list must show only M-200's, with the
        // SOLDOUT one shown with the sold_out label.
        pay.addShopCoupon("M-200", "Americano voucher", "Kona Cafe", 4500, "ACTIVE");
        // cake keeps the id addShopCoupon returned, compared below with the serviceId of the
        // coupon the tap sends.
        String cake = pay.addShopCoupon("M-200", "Cake voucher", "Kona Cafe", 12000, "SOLDOUT");
        pay.addShopCoupon("M-300", "Bread voucher", "Kona Bakery", 3000, "ACTIVE");

        CouponShopSearchListActivity shop = openShopOf("M-200");
        RecyclerView list = shop.findViewById(R.id.recyclerView);
        assertTrue(Screens.await(() -> Screens.listTexts(list).contains("Americano voucher")));
        List<String> rows = Screens.listTexts(list);
        assertTrue(rows.toString(), rows.contains("Cake voucher"));
        assertTrue(rows.contains(shop.getString(R.string.sold_out)));
        assertFalse("another merchant's coupon", rows.contains("Bread voucher"));

        Screens.userPause();
        // Taps the item view of each bound row that shows Cake voucher; the Intent checked next is
        // the one the shop then started.
        for (RecyclerView.ViewHolder row : Screens.boundRows(list)) {
            if (Screens.rowTexts(row).contains("Cake voucher")) row.itemView.performClick();
        }
        Intent next = Screens.nextStarted(shop);
        assertEquals(CouponShopDetailActivity.class.getName(), next.getComponent().getClassName());
        AvailableCouponData chosen = (AvailableCouponData) next.getSerializableExtra("intent_couponshop_availablecoupondata");
        assertEquals(cake, chosen.getServiceId());
        // With the default of true, this fails both when the extra is missing and when it is true,
        // so the shop list must send false.
        assertFalse(next.getBooleanExtra("couponbox_is_buy_process", true));
    }

    @Test
    public void aMerchantWithoutShopCouponsShowsTheEmptyView() throws Exception {
        // No shop coupon is added for M-NONE in this test.
        CouponShopSearchListActivity shop = openShopOf("M-NONE");

        assertTrue(Screens.await(() -> shop.findViewById(R.id.emptyView).getVisibility() == View.VISIBLE));
        // the empty view is visible from the layout on: the request, sent from onCreate, may not have arrived yet
        Screens.await(() -> server.received().stream().anyMatch(r -> r.contains("get-merchant-purchasable-coupons")));
        // Once the wait above returns, exactly one get-merchant-purchasable-coupons request has
        // arrived.
        assertEquals(1, server.received().stream().filter(r -> r.contains("get-merchant-purchasable-coupons")).count());
    }
}
