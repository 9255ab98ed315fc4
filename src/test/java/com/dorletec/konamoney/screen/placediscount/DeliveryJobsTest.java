/*
 * Drives the customer delivery flow end to end under Robolectric, against place data seeded on the
 * shared server. Each test first signs the device in through the intro, saves a home delivery
 * address, empties the area's basket and seeds two categories and three places, one of them with
 * an 18,000 menu. The helpers chain in a fixed order: openDeliveryHome waits for the three
 * new-merchant rows, putFriedChickenInTheBasket opens the first merchant and adds its menu, and
 * openBasket waits for the deliverable check. The history helper instead starts from an order
 * seeded on the server. Every screen hop reads the intent the previous screen recorded, launches
 * it with Screens.start, and waits on server replies with Screens.await before asserting.
 */
package com.dorletec.konamoney.screen.placediscount;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.TheStart;
import com.dorletec.konamoney.data.DeliveryAddressData;
import com.dorletec.konamoney.data.source.delivery.DeliveryBasketRepository;
import com.dorletec.konamoney.screen.IntroActivity;
import com.dorletec.konamoney.screen.pay.Screens;
import com.dorletec.konamoney.screen.placediscount.delivery.DeliveryMainActivity;
import com.dorletec.konamoney.screen.placediscount.delivery.DeliveryMerchantDetailActivity;
import com.dorletec.konamoney.screen.placediscount.delivery.history.DeliveryHistoryDetailActivity;
import com.dorletec.konamoney.screen.placediscount.deliverydetail.DeliveryBasketActivity;
import com.dorletec.konamoney.screen.placediscount.deliverydetail.DeliveryMenuDetailActivity;
import com.dorletec.konamoney.screen.placediscount.deliverydetail.DeliveryPaymentActivity;
import com.dorletec.konamoney.standin.PlaceRoutes;
import com.dorletec.konamoney.standin.StandInServer;
import com.dorletec.konamoney.util.ActivityUtil;
import com.dorletec.konamoney.util.OrderAddrUtil;
import com.dorletec.konaprepaysdk.model.data.DeliveryPickupOrderData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * Delivery ordering as a customer, against the stand-in's place routes: the delivery main screen
 * as the delivery gate opens it (ActivityUtil.openDeliveryMain, home tab), a merchant's menu, a
 * menu put into the basket and the basket's order going to the order form; the customer's order
 * history and an order's detail with the status the merchant owner gave it.
 */
@RunWith(RobolectricTestRunner.class)
public class DeliveryJobsTest {

    /**
     * Area key used for the saved address, the basket repository, every category and place seeded
     * here, and every delivery screen opened.
     */
    static final String KA_ID = "000140000000000";

    private StandInServer server;
    private PlaceRoutes place;
    private IntroActivity intro;

    @Before
    public void start() throws Exception {
        // keepDeviceInUse takes the server, so the server is fetched first; the intro is then
        // opened from the launcher and followed through, and later screens are started from it.
        server = StandInServer.shared();
        place = PlaceRoutes.of(server);
        TheStart.keepDeviceInUse(server, "eater@kona.test");
        intro = TheStart.introFromTheLauncher();
        TheStart.followTheIntro(intro);
        // the delivery address the address screen saves before the gate opens the main screen
        DeliveryAddressData home = new DeliveryAddressData();
        home.setAddress("Jeju Jungang-ro 1");
        home.setDetailAddress("101");
        home.setLatitude(33.5);
        home.setLongitude(126.5);
        // The address is stored under KA_ID; the home tab later shows it as "Jeju Jungang-ro 1
        // 101", address and detail joined by one space.
        OrderAddrUtil.INSTANCE.saveAddress(intro, home, KA_ID);
        // Clears any basket left by an earlier test, because putFriedChickenInTheBasket asserts a
        // count of exactly 1 after a single add.
        DeliveryBasketRepository.getInstance(KA_ID).deleteAll();

        // Places refer to categories by code, so the codes must be added before addPlace uses
        // them.
        place.addCategory(KA_ID, "CC0001", "Chicken");
        place.addCategory(KA_ID, "CC0002", "Pizza");
        // Only this place keeps a reference because it is the one given a menu; the other places
        // are looked up by name with placeIdOf when a test needs them.
        PlaceRoutes.Place chicken = place.addPlace(KA_ID, "Jeju Chicken", "CC0001", "Jeju Jungang-ro 5", 33.501, 126.501);
        place.addMenu(chicken, "Fried chicken", 18000);
        // Three places in all, each a few thousandths of a degree from the saved home coordinates;
        // openDeliveryHome waits for exactly three rows.
        place.addPlace(KA_ID, "Halla Pizza", "CC0002", "Jeju Jungang-ro 7", 33.502, 126.502);
        place.addPlace(KA_ID, "Olle Chicken", "CC0001", "Jeju Jungang-ro 9", 33.503, 126.503);
    }

    /** The delivery main screen, as the gate opens it on its home tab. */
    private DeliveryMainActivity openDeliveryHome() throws Exception {
        // openDeliveryMain records a start intent on intro; Screens.nextStarted reads it and
        // Screens.start launches the activity from it.
        ActivityUtil.INSTANCE.openDeliveryMain(intro, KA_ID, DeliveryMainActivity.TAB.HOME);
        DeliveryMainActivity main = Screens.start(DeliveryMainActivity.class, Screens.nextStarted(intro));
        ViewGroup rows = main.findViewById(R.id.llNewMerchant);
        // Rows are added only after the server replies, so the wait polls until all three seeded
        // places are present; a timed-out wait fails the assertion.
        assertTrue(Screens.await(() -> rows.getChildCount() == 3));
        return main;
    }

    @Test
    public void deliveryHomeShowsTheAreasCategoriesAndNewMerchants() throws Exception {
        DeliveryMainActivity main = openDeliveryHome();

        // The first assertion prints the whole text list as its message, so a failure shows
        // everything the screen held.
        List<String> texts = Screens.texts(main.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("Chicken"));
        assertTrue(texts.contains("Pizza"));
        assertTrue(texts.contains("Jeju Chicken"));
        assertTrue(texts.contains("Halla Pizza"));
        assertTrue(texts.contains("Olle Chicken"));
        assertTrue(texts.contains("Jeju Jungang-ro 1 101"));
    }

    /** From the home tab: the first merchant's page, its fried chicken put into the basket; returns the merchant's page. */
    private DeliveryMerchantDetailActivity putFriedChickenInTheBasket(DeliveryMainActivity main) throws Exception {
        // the merchant's page lists its menu
        ViewGroup rows = main.findViewById(R.id.llNewMerchant);
        Screens.userPause();
        // Row 0 must be Jeju Chicken, the only merchant with a menu, because the assertions below
        // look for its fried chicken.
        rows.getChildAt(0).performClick();
        DeliveryMerchantDetailActivity detail = Screens.start(DeliveryMerchantDetailActivity.class, Screens.nextStarted(main));
        RecyclerView menu = detail.findViewById(R.id.rvMerchant);
        assertTrue(Screens.await(() -> Screens.listTexts(menu).contains("Fried chicken")));
        assertTrue(Screens.listTexts(menu).contains("Jeju Chicken"));
        // The 18000 given to addMenu is shown with a thousands separator and a won suffix.
        assertTrue(Screens.listTexts(menu).contains("18,000원"));

        // the menu's page puts it into the basket
        RecyclerView.ViewHolder friedChicken = null;
        // The menu row is found by text, not position, since the merchant's own texts share this
        // list; if no row matches, friedChicken stays null and the click throws
        // NullPointerException.
        for (RecyclerView.ViewHolder row : Screens.boundRows(menu)) {
            if (Screens.rowTexts(row).contains("Fried chicken")) friedChicken = row;
        }
        Screens.userPause();
        friedChicken.itemView.performClick();
        DeliveryMenuDetailActivity menuDetail = Screens.start(DeliveryMenuDetailActivity.class, Screens.nextStarted(detail));
        View add = menuDetail.findViewById(R.id.btnBasketAdd);
        // the button starts shown; only the menu's reply wires its tap
        assertTrue(Screens.await(() -> add.getVisibility() == View.VISIBLE && add.hasOnClickListeners()));
        Screens.userPause();
        add.performClick();
        // Adding finishes the menu page and writes one entry into the basket repository for KA_ID.
        assertTrue(menuDetail.isFinishing());
        assertEquals(1, DeliveryBasketRepository.getInstance(KA_ID).getListCount());
        // Returns the merchant page rather than the menu page, because the basket button the next
        // step taps is on the merchant page.
        return detail;
    }

    /** The basket, opened from the merchant's page, once the stand-in answered its delivery check. */
    private DeliveryBasketActivity openBasket(DeliveryMerchantDetailActivity detail) throws Exception {
        Screens.userPause();
        detail.findViewById(R.id.clBasket).performClick();
        DeliveryBasketActivity basket = Screens.start(DeliveryBasketActivity.class, Screens.nextStarted(detail));
        // server.received() holds the request strings; waiting for the deliverable request means
        // the payment button state checked next follows from its reply.
        assertTrue(Screens.await(() -> server.received().stream().anyMatch(r -> r.contains("/merchant/deliverable"))));
        return basket;
    }

    @Test
    public void aMerchantsMenuGoesIntoTheBasketAndOnToTheOrderForm() throws Exception {
        DeliveryMainActivity main = openDeliveryHome();
        DeliveryMerchantDetailActivity detail = putFriedChickenInTheBasket(main);

        // the basket orders it: the order form gets the basket's order
        DeliveryBasketActivity basket = openBasket(detail);
        View pay = basket.findViewById(R.id.layoutBtnPayment);
        // The payment button is awaited enabled because it depends on the deliverable reply.
        assertTrue(Screens.await(pay::isEnabled));
        Screens.userPause();
        pay.performClick();
        // The payment screen is never started; only the intent the basket recorded is inspected.
        Intent form = Screens.nextStarted(basket);
        assertEquals(DeliveryPaymentActivity.class.getName(), form.getComponent().getClassName());
        DeliveryPickupOrderData order = (DeliveryPickupOrderData) form.getSerializableExtra("delivery_order_data");
        assertEquals(place.placeIdOf("Jeju Chicken"), order.getPlaceId());
        // One fried chicken at 18,000 times quantity 1 gives 18000.
        assertEquals(18000, order.getTrAmount());
        assertEquals("Fried chicken", order.getMenuHistoryList().get(0).getName());
    }

    /** The user opens a merchant whose menu has an item sold as it is (no sizes): on main binding its row throws. */
    @Test
    public void aMenuItemWithoutSizesShowsItsNameOnTheMerchantsPage() throws Exception {
        // addMenu's result is passed to place.menu to get the Menu record, and both flags are set
        // before the home screen opens so the server's replies carry them.
        PlaceRoutes.Menu radish = place.menu(place.addMenu(placeNamed("Jeju Chicken"), "Pickled radish", 0));
        radish.noSizes = true;
        radish.mainMenu = true;
        DeliveryMainActivity main = openDeliveryHome();
        Screens.userPause();
        ((ViewGroup) main.findViewById(R.id.llNewMerchant)).getChildAt(0).performClick();
        DeliveryMerchantDetailActivity detail = Screens.start(DeliveryMerchantDetailActivity.class, Screens.nextStarted(main));
        RecyclerView menu = detail.findViewById(R.id.rvMerchant);
        assertTrue(Screens.await(() -> Screens.listTexts(menu).contains("Pickled radish")));
        assertTrue(Screens.listTexts(menu).contains("Fried chicken"));
    }

    /** The customer's order detail, opened from the history tab's row of the order. */
    private Activity openOrderDetail() throws Exception {
        ActivityUtil.INSTANCE.openDeliveryMain(intro, KA_ID, DeliveryMainActivity.TAB.HISTORY, "");
        DeliveryMainActivity main = Screens.start(DeliveryMainActivity.class, Screens.nextStarted(intro));
        // A one-element array lets the lambda keep the list it finds, since captured locals must
        // be effectively final.
        RecyclerView[] history = new RecyclerView[1];
        assertTrue(Screens.await(() -> {
            // tabBody may not exist until the history tab is built, so it is null-checked before
            // searching it for the first RecyclerView.
            history[0] = main.findViewById(R.id.tabBody) == null ? null : findList(main.findViewById(R.id.tabBody));
            return history[0] != null && Screens.listTexts(history[0]).contains("Fried chicken");
        }));
        // The first bound row is the order seeded by the calling test.
        RecyclerView.ViewHolder row = Screens.boundRows(history[0]).get(0);
        assertTrue(Screens.rowTexts(row).contains("Jeju Chicken"));
        Screens.userPause();
        row.itemView.findViewById(R.id.btnDetail).performClick();
        Intent next = Screens.nextStarted(main);
        assertEquals(DeliveryHistoryDetailActivity.class.getName(), next.getComponent().getClassName());
        Activity detail = Screens.start(DeliveryHistoryDetailActivity.class, next);
        // The detail line reads size name, unit price and quantity; the seeded order has quantity
        // 2.
        assertTrue(Screens.await(() -> Screens.texts(detail.getWindow().getDecorView()).contains("Regular (18,000원) x 2")));
        return detail;
    }

    @Test
    public void theOrderHistoryShowsTheOrderAndItsDetailTheStatusTheOwnerGaveIt() throws Exception {
        // Quantity 2 of the 18,000 menu from setup gives the 36,000 total checked below.
        PlaceRoutes.Order order = place.addOrder(placeNamed("Jeju Chicken"), "eater@kona.test", "Fried chicken", 2);

        // waiting for the owner: the customer may still cancel
        Activity waiting = openOrderDetail();
        List<String> texts = Screens.texts(waiting.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("36,000원"));
        assertTrue(texts.contains(waiting.getString(R.string.delivery_history_detail_btn_cancel)));

        // once the owner accepted it, the detail shows it can no longer be cancelled
        place.ownerAccepts(order, 30);
        Activity accepted = openOrderDetail();
        List<String> after = Screens.texts(accepted.getWindow().getDecorView());
        assertTrue(after.toString(), after.contains(accepted.getString(R.string.delivery_history_detail_btn_cancel_finish)));
        // The plain cancel label must be gone, not only the finished label added.
        assertFalse(after.contains(accepted.getString(R.string.delivery_history_detail_btn_cancel)));
    }

    /**
     * Depth-first search in child order: returns the view itself when it is a RecyclerView,
     * otherwise the first one found under it, or null, which the history wait treats as not ready
     * yet.
     */
    private static RecyclerView findList(View view) {
        if (view instanceof RecyclerView) return (RecyclerView) view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                RecyclerView found = findList(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    private PlaceRoutes.Place placeNamed(String name) {
        // Turns a place name into the server's Place record through its id, for tests that did not
        // keep the reference.
        return place.place(place.placeIdOf(name));
    }
}
