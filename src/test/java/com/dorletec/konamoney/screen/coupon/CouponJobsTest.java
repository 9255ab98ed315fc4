/*
 * Robolectric tests of the coupon box. Each test signs kona01 in through TheStart and seeds
 * coupons or a promotion on the shared StandInServer via PayRoutes. It then opens
 * CouponListActivity from the intro screen and drives its rows and dialogs with the Screens
 * helpers. Finally it checks what the list shows and what the server recorded: coupon status, the
 * held coupon and request counts. signIn must run first, because the box is opened from the intro
 * it returns and coupons are keyed to the userId it looks up.
 */
package com.dorletec.konamoney.screen.coupon;

import com.dorletec.konamoney.TheStart;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.screen.IntroActivity;
import com.dorletec.konamoney.screen.coupon.my.CouponListActivity;
import com.dorletec.konamoney.screen.coupon.my.dialog.CouponCompoundUseDialog;
import com.dorletec.konamoney.screen.coupon.my.dialog.CouponRegisterDialog;
import com.dorletec.konamoney.screen.coupon.my.dialog.CouponShowAndSaveUseDialog;
import com.dorletec.konamoney.screen.pay.Screens;
import com.dorletec.konamoney.standin.PayRoutes;
import com.dorletec.konamoney.standin.StandInServer;
import com.dorletec.konamoney.util.ActivityUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The coupon box (CouponListActivity, opened with ActivityUtil.openCouponList2) against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class CouponJobsTest {

    /**
     * The server comes from StandInServer.shared(), and PayRoutes wraps it to seed coupons and
     * read their state back.
     */
    private StandInServer server;
    private PayRoutes pay;
    /**
     * intro is the signed-in screen every box is opened from, and userId keys the coupons given
     * and checked.
     */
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
     * Opens the box the way the app does: openCouponList2 starts an activity from intro,
     * Screens.nextStarted takes that Intent, and Screens.start builds CouponListActivity from it,
     * so the box gets the extras the app passes.
     */
    private CouponListActivity openCouponBox() {
        ActivityUtil.INSTANCE.openCouponList2(intro);
        Intent next = Screens.nextStarted(intro);
        return Screens.start(CouponListActivity.class, next);
    }

    /**
     * Texts shown in the box's list; the first test finds brand names such as Kona Cafe among them
     * as well as coupon names.
     */
    private static List<String> rows(CouponListActivity box) {
        return Screens.listTexts(box.findViewById(R.id.recyclerView));
    }

    @Test
    public void couponBoxListsTheUsersBenefitCoupons() throws Exception {
        pay.giveCoupon(userId, "Americano 1+1", "Kona Cafe", true, "REWARD");
        pay.giveCoupon(userId, "Free donut", "Donut Shop", true, "REWARD");
        pay.giveCoupon(userId, "Bought voucher", "Mall", false, "SHOP");

        CouponListActivity box = openCouponBox();

        // The list fills asynchronously, so only the first name is awaited; after that the rows
        // are read once and checked without waiting.
        assertTrue(Screens.await(() -> rows(box).contains("Americano 1+1")));
        List<String> rows = rows(box);
        assertTrue(rows.toString(), rows.contains("Free donut"));
        assertTrue(rows.contains("Kona Cafe"));
        assertFalse("the benefit tab lists no bought coupon", rows.contains("Bought voucher"));
        // No request the server received is left in unanswered().
        assertEquals(0, server.unanswered().size());
    }

    @Test
    public void usingAShowAndSaveCouponMarksItUsedAndTakesItOffTheBox() throws Exception {
        PayRoutes.Coupon coupon = pay.giveCoupon(userId, "Americano 1+1", "Kona Cafe", true, "REWARD");
        CouponListActivity box = openCouponBox();
        assertTrue(Screens.await(() -> rows(box).contains("Americano 1+1")));

        View use = null;
        // Keeps the last bound row that both has a use button and shows the coupon's name; rows
        // without btnCouponUse are skipped.
        for (RecyclerView.ViewHolder row : Screens.boundRows(box.findViewById(R.id.recyclerView))) {
            View found = row.itemView.findViewById(R.id.btnCouponUse);
            if (found != null && Screens.rowTexts(row).contains("Americano 1+1")) use = found;
        }
        assertNotNull("the coupon row has a use button", use);
        use.performClick();
        // The wait's result is not asserted here; the assertNotNull below is the check that the
        // confirm dialog appeared.
        Screens.await(() -> Screens.shownDialog(box, CouponShowAndSaveUseDialog.class) != null);
        CouponShowAndSaveUseDialog confirm = Screens.shownDialog(box, CouponShowAndSaveUseDialog.class);
        assertNotNull(confirm);
        confirm.requireView().findViewById(R.id.tvPositive).performClick();

        assertTrue(Screens.await(() -> Screens.dialogTexts().contains(box.getString(R.string.alert1_279_title))));
        // coupon is the record PayRoutes returned, and its status is read after the use, when the
        // server must have set it to USED.
        assertEquals("USED", coupon.status);

        // the alert's confirm reloads the box: the used coupon is no longer in it
        Screens.dialogWith(box.getString(R.string.alert1_279_title)).findViewById(R.id.btnPositive).performClick();
        assertTrue(Screens.await(() -> !rows(box).contains("Americano 1+1")));
    }

    @Test
    public void usingAnInternalCouponHeldForAPaymentAsksBeforeHoldingItAgain() throws Exception {
        PayRoutes.Coupon coupon = pay.giveCoupon(userId, "Kona latte", "Kona Cafe", "INTERNAL_FREE", "REWARD");
        // The coupon is held for the user before the box opens, so tapping use meets an existing
        // hold.
        pay.holdCoupon(userId, coupon);
        CouponListActivity box = openCouponBox();
        assertTrue(Screens.await(() -> rows(box).contains("Kona latte")));
        for (RecyclerView.ViewHolder row : Screens.boundRows(box.findViewById(R.id.recyclerView))) {
            View use = row.itemView.findViewById(R.id.btnCouponUse);
            // Clicks the use button of each bound row that shows Kona latte, with no wait in
            // between.
            if (use != null && Screens.rowTexts(row).contains("Kona latte")) use.performClick();
        }

        // the coupon is still held (its time left): the box asks before holding it again
        String sameCoupon = box.getString(R.string.alert2_86_message);
        assertTrue(server.unanswered().toString(), Screens.await(() -> Screens.dialogTexts().contains(sameCoupon)));
        Screens.dialogWith(sameCoupon).findViewById(R.id.btnPositive).performClick();
        assertTrue(Screens.await(() -> Screens.shownDialog(box, CouponCompoundUseDialog.class) != null));
        // After the confirm, the same coupon is still the held one, and exactly one reserve-coupon
        // request reached the server.
        assertEquals(coupon, pay.heldCoupon(userId));
        assertEquals(1, server.received().stream().filter(r -> r.contains("/api/sdk/reserve-coupon")).count());
    }

    @Test
    public void aPromotionCodeAddsItsCouponAndAWrongOrEmptyCodeAddsNone() throws Exception {
        pay.addPromotion("KONA2026", "Welcome latte", "Kona Cafe");
        CouponListActivity box = openCouponBox();
        RecyclerView list = box.findViewById(R.id.recyclerView);
        // Waits until any row is bound, because the first row carries layoutRegister, which opens
        // CouponRegisterDialog.
        assertTrue(Screens.await(() -> !Screens.boundRows(list).isEmpty()));
        Screens.boundRows(list).get(0).itemView.findViewById(R.id.layoutRegister).performClick();
        assertTrue(Screens.await(() -> Screens.shownDialog(box, CouponRegisterDialog.class) != null));
        CouponRegisterDialog register = Screens.shownDialog(box, CouponRegisterDialog.class);
        EditText code = register.requireView().findViewById(R.id.etCode);
        View confirm = register.requireView().findViewById(R.id.btnConfirm);

        // an empty code is not sent (the count of codes the stand-in received, below)
        confirm.performClick();

        // a code no promotion has: the alert, and no coupon
        code.setText("NOPE");
        confirm.performClick();
        assertTrue(Screens.await(() -> Screens.dialogTexts().contains(box.getString(R.string.alert1_561_title))));
        // Checked as soon as the alert appears: the unknown code left the user with no coupons.
        assertTrue(pay.coupons(userId).isEmpty());
        Screens.dialogWith(box.getString(R.string.alert1_561_title)).findViewById(R.id.btnPositive).performClick();

        code.setText("KONA2026");
        confirm.performClick();
        assertTrue(Screens.await(() -> rows(box).contains("Welcome latte")));
        assertEquals(1, pay.coupons(userId).size());
        // Two download-coupon-by-promotion requests, one for NOPE and one for KONA2026; had the
        // empty-code click sent one, the count would be 3.
        assertEquals(2, server.received().stream().filter(r -> r.contains("download-coupon-by-promotion")).count());
    }
}
