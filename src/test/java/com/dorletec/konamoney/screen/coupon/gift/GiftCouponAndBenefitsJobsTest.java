/*
 * Robolectric tests of GiftCouponMainActivity's received and sent tabs and of MyBenefitsActivity.
 * Setup saves kona01's login, signs kona02 up as the friend, and gives both users fresh mobile
 * numbers. Only then does it run the intro, so each test starts signed in with two users who can
 * send each other gifts. Screens are built with Robolectric.buildActivity from the Intent the app
 * started. Because lists fill asynchronously, the tests poll with up to 400 rounds of
 * LoginJobsTest.idle(50) and lay the RecyclerView out by hand, so that rows exist before they are
 * read.
 */
package com.dorletec.konamoney.screen.coupon.gift;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.GiftCouponMobileBinding;
import app.binding.MyBenefitsBinding;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.TheStart;
import com.dorletec.konamoney.screen.IntroActivity;
import com.dorletec.konamoney.screen.main.benefit.MyBenefitsActivity;
import com.dorletec.konamoney.screen.member.LoginJobsTest;
import com.dorletec.konamoney.standin.PayRoutes;
import com.dorletec.konamoney.standin.StandInServer;
import com.dorletec.konamoney.standin.StandInState;
import com.dorletec.konamoney.util.ActivityUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The gift coupon box (GiftCouponMainActivity, opened by ActivityUtil.openGiftCouponMain from the
 * coupon box and the coupon shop's page): the coupons friends sent to the user's mobile number
 * (received tab: accept one into the coupon box) and the ones the user sent (sent tab: take one
 * back while it waits); and the user's benefit history (MyBenefitsActivity, opened by
 * ActivityUtil.startMyBenefits from the side menu with the user's name): the points and discounts
 * the user's payments gave.
 */
@RunWith(RobolectricTestRunner.class)
public class GiftCouponAndBenefitsJobsTest {

    /**
     * user is kona01 and friend is kona02, signed up during setup; both are StandInState records
     * whose mobile fields the setup sets directly.
     */
    private StandInServer server;
    private PayRoutes pay;
    private StandInState.User user;
    private StandInState.User friend;
    private IntroActivity intro;

    @Before
    public void signedIn() throws Exception {
        server = StandInServer.shared();
        pay = PayRoutes.of(server);
        TheStart.keepSavedLogin(server, "kona01", "123456");
        user = server.state().userByLoginId("kona01");
        // numbers of this run's users only (the stand-in keeps the gifts of earlier runs)
        user.mobile = String.format("0105%07d", Integer.parseInt(user.userId));
        friend = server.state().signUp("kona02", "123456");
        // The friend's number uses the 0107 prefix, so it differs from the user's even when the
        // padded ids are equal.
        friend.mobile = String.format("0107%07d", Integer.parseInt(friend.userId));
        // The intro is built only after the saved login and both numbers are in place, so
        // followTheIntro runs against the finished state.
        intro = TheStart.introFromTheLauncher();
        TheStart.followTheIntro(intro);
    }

    private GiftCouponMainActivity giftBox() {
        ActivityUtil.INSTANCE.openGiftCouponMain(intro);
        // getNextStartedActivity takes the Intent that openGiftCouponMain started, and setup()
        // drives the activity through create, start and resume.
        Intent intent = shadowOf(intro).getNextStartedActivity();
        assertEquals(GiftCouponMainActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(GiftCouponMainActivity.class, intent).setup().get();
    }

    /** The list of the tab's page (0: received, 1: sent) once it holds `count` gifts, laid out. */
    private static RecyclerView awaitList(GiftCouponMainActivity box, int page, int count) throws InterruptedException {
        GiftCouponMobileBinding binding = (GiftCouponMobileBinding) box.getBinding();
        RecyclerView list = null;
        // Looks the tab's fragment up by the tag FragmentPagerAdapter gives it,
        // android:switcher:<pager id>:<page>; a fragment that is missing or has no view yet yields
        // null and the loop goes on until recyclerCoupon has an adapter with count items.
        for (int i = 0; i < 400 && (list == null || list.getAdapter() == null || list.getAdapter().getItemCount() != count); i++) {
            LoginJobsTest.idle(50);
            androidx.fragment.app.Fragment tab = box.getSupportFragmentManager()
                    .findFragmentByTag("android:switcher:" + binding.viewPager.getId() + ":" + page);
            list = tab == null || tab.getView() == null ? null : tab.getView().findViewById(R.id.recyclerCoupon);
        }
        assertEquals(count, list.getAdapter().getItemCount());
        // Measured and laid out by hand at 1080 by 2000, because a RecyclerView binds no child
        // views until layout and findViewByPosition needs them.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 2000);
        return list;
    }

    @Test
    public void aGiftSentToTheUsersNumberIsListedAndAcceptedIntoTheCouponBox() throws Exception {
        PayRoutes.Coupon coupon = pay.giveCoupon(friend.userId, "Iced americano", "Cafe Kona", true, "REWARD");
        // The friend's coupon goes to the user's mobile number, so it must be the one entry
        // awaitList requires in the received tab.
        pay.sendGift(friend.userId, coupon, "Kim", user.mobile);
        GiftCouponMainActivity box = giftBox();
        GiftCouponMobileBinding binding = (GiftCouponMobileBinding) box.getBinding();

        RecyclerView received = awaitList(box, 0, 1);
        View row = received.getLayoutManager().findViewByPosition(0);
        assertEquals("Iced americano", ((TextView) row.findViewById(R.id.tvCouponName)).getText().toString());
        assertEquals("Cafe Kona", ((TextView) row.findViewById(R.id.tvBrandName)).getText().toString());
        // one gift waits for the user
        assertEquals("1" + box.getString(R.string.count_unit), binding.tvCount.getText().toString());

        // layoutCouponRight opens the accept question, and its btnPositive accepts; the test then
        // polls until the coupon is among the user's coupons.
        row.findViewById(R.id.layoutCouponRight).performClick();
        Dialog ask = LoginJobsTest.awaitDialog();
        ask.findViewById(R.id.btnPositive).performClick();
        for (int i = 0; i < 400 && !pay.coupons(user.userId).contains(coupon); i++) LoginJobsTest.idle(50);

        assertTrue("the gift is not in the user's coupon box", pay.coupons(user.userId).contains(coupon));
        // The friend's sent record turns ACCEPTED once the gift is taken.
        assertEquals("ACCEPTED", pay.sentGifts(friend.userId).get(0).status);
        // the list is loaded again: the gift is accepted, none waits
        String none = "0" + box.getString(R.string.count_unit);
        // contentEquals is used because getText returns a CharSequence, not a String.
        for (int i = 0; i < 400 && !none.contentEquals(binding.tvCount.getText()); i++) LoginJobsTest.idle(50);
        assertEquals(none, binding.tvCount.getText().toString());
    }

    @Test
    public void aGiftTheUserSentIsListedAndTakenBackWhileItWaits() throws Exception {
        // The user sends their own coupon to the friend; sending removes it from the user's
        // coupons, as checked below, and taking it back restores it.
        PayRoutes.Coupon coupon = pay.giveCoupon(user.userId, "Cake set", "Bakery Kona", true, "SHOP");
        pay.sendGift(user.userId, coupon, "Lee", friend.mobile);
        GiftCouponMainActivity box = giftBox();
        GiftCouponMobileBinding binding = (GiftCouponMobileBinding) box.getBinding();
        // Waits for the received tab to load with no entries before switching to the sent tab.
        awaitList(box, 0, 0);

        binding.tvTabSend.performClick();
        RecyclerView sent = awaitList(box, 1, 1);
        assertEquals(box.getString(R.string.coupon_present_01_count_contents1_2), binding.tvCountTitle.getText().toString());
        View row = sent.getLayoutManager().findViewByPosition(0);
        assertEquals("Cake set", ((TextView) row.findViewById(R.id.tvCouponName)).getText().toString());
        assertFalse(pay.coupons(user.userId).contains(coupon));

        row.findViewById(R.id.layoutCouponRight).performClick();
        Dialog ask = LoginJobsTest.awaitDialog();
        ask.findViewById(R.id.btnPositive).performClick();
        for (int i = 0; i < 400 && !pay.coupons(user.userId).contains(coupon); i++) LoginJobsTest.idle(50);

        assertTrue("the coupon did not come back", pay.coupons(user.userId).contains(coupon));
        // Taking the gift back sets its status to SENT_CANCELED on the server.
        assertEquals("SENT_CANCELED", pay.sentGifts(user.userId).get(0).status);
    }

    @Test
    public void theBenefitHistoryShowsThePointsAndDiscountsOfThePayments() throws Exception {
        StandInState.Card card = server.state().addCard(user.userId, "SVC-KONA-PREPAID", "9410123412341234", "2912");
        // The 30,000 balance covers both payments below, 10,000 and 20,000.
        card.balance = 30_000;
        // Each call records a payment with its discount and points: 1,000 and 300 here, and 2,000
        // and 500 for Kona Books.
        pay.payWithBenefits(user.userId, card, "Kona Bakery", 10_000, 1_000, 300, "Card points");
        pay.payWithBenefits(user.userId, card, "Kona Books", 20_000, 2_000, 500, "Card points");

        ActivityUtil.INSTANCE.startMyBenefits(intro, "Kim");
        Intent intent = shadowOf(intro).getNextStartedActivity();
        assertEquals(MyBenefitsActivity.class.getName(), intent.getComponent().getClassName());
        MyBenefitsActivity benefits = Robolectric.buildActivity(MyBenefitsActivity.class, intent).setup().get();
        RecyclerView list = ((MyBenefitsBinding) benefits.getBinding()).recyclerView;

        // the points earned: the header's total (discounts + points), then each payment's points, newest first
        String total = "3,800원";
        for (int i = 0; i < 400 && !total.equals(headerTotal(list)); i++) LoginJobsTest.idle(50);
        assertEquals(total, headerTotal(list));
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals("Kona Books", rowText(list, 1, R.id.tvMerchantName));
        assertEquals("500원", rowText(list, 1, R.id.tvBalance));
        assertEquals("Kona Bakery", rowText(list, 2, R.id.tvMerchantName));
        assertEquals("300원", rowText(list, 2, R.id.tvBalance));

        // the discounts tab: each payment's discount
        list.getLayoutManager().findViewByPosition(0).findViewById(R.id.tabLayout2).performClick();
        for (int i = 0; i < 400 && !"1,000원".equals(rowText(list, 2, R.id.tvBalance)); i++) LoginJobsTest.idle(50);
        assertEquals("2,000원", rowText(list, 1, R.id.tvBalance));
        assertEquals("1,000원", rowText(list, 2, R.id.tvBalance));
        assertEquals(benefits.getString(R.string.home_benefit_discount), rowText(list, 2, R.id.tvBenefit));
    }

    /**
     * Runs before each read, so rows bound since the last call are laid out too; the area is
     * taller than awaitList's 2000.
     */
    private static void layOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
    }

    /** The benefit header's total, once laid out. */
    private static String headerTotal(RecyclerView list) {
        layOut(list);
        // Yields null while there is no layout manager or no view at position 0, which keeps the
        // polling loop waiting.
        View header = list.getLayoutManager() == null ? null : list.getLayoutManager().findViewByPosition(0);
        return header == null ? null : ((TextView) header.findViewById(R.id.tvTotalAmt)).getText().toString();
    }

    /** The text of the view of the entry at the position, once laid out. */
    private static String rowText(RecyclerView list, int position, int id) {
        layOut(list);
        // Yields null for a position past the adapter's count, an unbound position or a missing
        // view id, so callers can poll by comparing with a fixed expected string.
        View row = list.getAdapter().getItemCount() <= position ? null : list.getLayoutManager().findViewByPosition(position);
        TextView text = row == null ? null : row.findViewById(id);
        return text == null ? null : text.getText().toString();
    }
}
