/*
 * Robolectric tests that drive the delivery screens through ActivityUtil's launchers against a
 * shared local test server, checking the intents each screen starts, the requests the server
 * received and the views shown. Before each test a login is kept on the device, the intro is
 * followed, and one chicken category and one place are added for the area. Each step takes the
 * intent the previous screen started, found by started, and passes it to Screens.start, so screens
 * are brought up one after another as the app would open them. The server's state is shared
 * between the test and the app, and the accepted terms and the saved address decide which way the
 * gate goes.
 */
package com.dorletec.konamoney.screen.placediscount.delivery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorletec.konamoney.R;

import com.dorletec.konamoney.TheStart;
import com.dorletec.konamoney.data.DeliveryAddressData;
import com.dorletec.konamoney.screen.IntroActivity;
import com.dorletec.konamoney.screen.pay.Screens;
import com.dorletec.konamoney.screen.policy.PolicyListActivity;
import com.dorletec.konamoney.standin.MapRenderer;
import com.dorletec.konamoney.standin.MapRoutes;
import com.dorletec.konamoney.standin.PlaceRoutes;
import com.dorletec.konamoney.standin.StandInServer;
import com.dorletec.konamoney.util.ActivityUtil;
import com.dorletec.konamoney.util.OrderAddrUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The delivery area's entry and side screens against the stand-in's place routes: the delivery
 * gate (ActivityUtil.openDeliveryPage) that checks the delivery policies and routes on.
 */
@RunWith(RobolectricTestRunner.class)
public class DeliveryScreensJobsTest {

    /**
     * Area id that every test passes: categories, places, orders, saved addresses and the delivery
     * extras are all keyed by it.
     */
    static final String KA_ID = "000140000000000";

    /**
     * Shared server instance; tests change its state directly and read the requests it received.
     */
    private StandInServer server;
    private PlaceRoutes place;
    private IntroActivity intro;

    /**
     * The login is kept on the device and the intro followed before any catalog is added, so each
     * test begins from the intro with one category and one place in this area.
     */
    @Before
    public void start() throws Exception {
        server = StandInServer.shared();
        place = PlaceRoutes.of(server);
        TheStart.keepDeviceInUse(server, "eater@kona.test");
        intro = TheStart.introFromTheLauncher();
        TheStart.followTheIntro(intro);
        place.addCategory(KA_ID, "CC0001", "Chicken");
        place.addPlace(KA_ID, "Jeju Chicken", "CC0001", "Jeju Jungang-ro 5", 33.501, 126.501);
    }

    /**
     * Saves a delivery address for the area through the intro's context; tests that call this
     * before opening the gate take the path with an address kept, while the test without it is
     * sent to OrderAddrActivity.
     */
    private void keepAddress() {
        DeliveryAddressData home = new DeliveryAddressData();
        home.setAddress("Jeju Jungang-ro 1");
        home.setDetailAddress("101");
        home.setLatitude(33.5);
        home.setLongitude(126.5);
        OrderAddrUtil.INSTANCE.saveAddress(intro, home, KA_ID);
    }

    /** The screen of this class the screen started (skipping others), waited for. */
    private static Intent started(Activity from, Class<?> screen) throws Exception {
        // One-element array so the lambda can hand back the match; seen records every component
        // drained, for the failure message.
        Intent[] found = new Intent[1];
        java.util.List<String> seen = new java.util.ArrayList<>();
        // Each round drains whatever was started since the last round and stops at the first
        // match; intents for other screens are used up, so a later call on the same activity will
        // not see them.
        Screens.await(() -> {
            for (Intent next = shadowOf(from).getNextStartedActivity(); next != null && found[0] == null;
                 next = shadowOf(from).getNextStartedActivity()) {
                seen.add(String.valueOf(next.getComponent()));
                if (next.getComponent() != null && next.getComponent().getClassName().equals(screen.getName())) found[0] = next;
            }
            return found[0] != null;
        });
        // Fails with the components that were started instead, e.g. "no DeliveryMainActivity was
        // started, but [...]".
        if (found[0] == null) throw new AssertionError("no " + screen.getSimpleName() + " was started, but " + seen);
        return found[0];
    }

    /** The user accepted the service's terms (the delivery terms among them). */
    private void acceptTheTerms() {
        // Marks terms 101, 102 and 103 as accepted for the test user in the server's state; the
        // test that leaves this out is asked for the terms by the gate.
        server.state().userByLoginId("eater@kona.test").acceptedTerms.addAll(java.util.Arrays.asList(101L, 102L, 103L));
    }

    /** The gate as ActivityUtil.openDeliveryPage opens it for the area's delivery main page. */
    private DeliveryGateActivity openGate() throws Exception {
        // The page key "delivery_gate_main" picks the main page; the address test expects the same
        // key back on the gate's extra.
        ActivityUtil.INSTANCE.openDeliveryPage(intro, "delivery_gate_main", KA_ID);
        // The gate is started from the intent the intro launched, so it gets the extras
        // openDeliveryPage set.
        return Screens.start(DeliveryGateActivity.class, started(intro, DeliveryGateActivity.class));
    }

    @Test
    public void theGateChecksTheDeliveryPoliciesAndOpensTheAreasDeliveryMain() throws Exception {
        // Both preconditions are met, so the gate can skip the terms and address screens and go
        // straight to the main page.
        acceptTheTerms();
        keepAddress();
        DeliveryGateActivity gate = openGate();
        Intent main = started(gate, DeliveryMainActivity.class);
        assertEquals(KA_ID, main.getStringExtra("KA_ID"));
        // received() holds a text for each request; only the rank policy fetch is checked, by its
        // name.
        assertTrue(server.received().stream().anyMatch(r -> r.contains("get-delivery-user-rank-policy")));
        // After the gate ran, the delivery policy repository reports the area as the display area.
        assertEquals(KA_ID, com.dorletec.konamoney.data.source.delivery.DeliveryPolicyRepository.Companion.getInstance(gate).getDisplayKaId(false));
    }

    @Test
    public void termsNotYetAcceptedAreAskedFirstAndWithoutAnAddressTheGateAsksForOne() throws Exception {
        // No terms accepted and no address kept: the gate has two screens to show first.
        DeliveryGateActivity gate = openGate();
        // The terms screen is started for a result, so this loop reads the for-result queue and
        // not the plain started-activity queue that started uses.
        org.robolectric.shadows.ShadowActivity.IntentForResult[] asked = new org.robolectric.shadows.ShadowActivity.IntentForResult[1];
        assertTrue(Screens.await(() -> {
            for (org.robolectric.shadows.ShadowActivity.IntentForResult next = shadowOf(gate).getNextStartedActivityForResult();
                 next != null && asked[0] == null; next = shadowOf(gate).getNextStartedActivityForResult()) {
                if (next.intent.getComponent().getClassName().equals(PolicyListActivity.class.getName())) asked[0] = next;
            }
            return asked[0] != null;
        }));
        // The gate asks for the terms with request code 3211; the result below must carry the same
        // intent back.
        assertEquals(3211, asked[0].requestCode);
        Intent terms = asked[0].intent;
        // the user accepts them: the gate goes on, and with no delivery address kept, to the address screen
        Screens.userPause();
        // Plays the terms screen answering RESULT_OK with an empty intent, through the gate's
        // shadow.
        shadowOf(gate).receiveResult(terms, Activity.RESULT_OK, new Intent());
        Intent address = started(gate, OrderAddrActivity.class);
        // The address screen gets the area under its own extra key, not "KA_ID".
        assertEquals(KA_ID, address.getStringExtra("delivery_data_kaid"));
    }

    @Test
    public void theBrandListShowsTheCategorysBrandsAndABrandsPageItsMenu() throws Exception {
        // The burger brand is in CC0001, the category set up before the test; the pizza brand is
        // in CC0002, whose category is added only afterwards.
        PlaceRoutes.Brand burger = place.addBrand(KA_ID, "Kona Burger", "CC0001");
        place.addBrandMenu(burger, "Cheese burger", 6500);
        place.addBrand(KA_ID, "Halla Pizza House", "CC0002");
        place.addCategory(KA_ID, "CC0002", "Pizza");

        Screens.userPause();
        ActivityUtil.INSTANCE.openDeliveryBrandListPage(intro, KA_ID, null);
        DeliveryBrandListActivity list = Screens.start(DeliveryBrandListActivity.class, started(intro, DeliveryBrandListActivity.class));
        RecyclerView brands = list.findViewById(R.id.rvBrandList);
        // the first category's tab lists its brand only
        assertTrue(Screens.await(() -> brands.getAdapter() != null && Screens.listTexts(brands).contains("Kona Burger")));
        assertFalse(Screens.listTexts(brands).contains("Halla Pizza House"));

        Screens.userPause();
        // The first bound row is the burger, the only brand in that tab.
        Screens.boundRows(brands).get(0).itemView.performClick();
        Intent next = started(list, DeliveryBrandDetailActivity.class);
        // The brand is passed on by its brand shop id.
        assertEquals(burger.brandShopId, next.getStringExtra("delivery_brand_shop_id"));

        DeliveryBrandDetailActivity detail = Screens.start(DeliveryBrandDetailActivity.class, next);
        // the menu page's list holds the brand's menu (its rows as the user scrolls through them: the
        // group's row above it can take the small screen's whole page)
        assertTrue(Screens.await(() -> {
            RecyclerView menu = detail.findViewById(R.id.rvMenu);
            return menu != null && menu.getAdapter() != null && Screens.listTexts(menu).contains("Cheese burger");
        }));
        // The page header shows the brand's name.
        assertEquals("Kona Burger", ((TextView) detail.findViewById(R.id.tvBrandName)).getText().toString());
    }

    /** The user opens a brand whose menu has an item in no group: on main the page builds no group tabs and its menu page throws. */
    @Test
    public void aBrandsPageListsItsGroupedMenuWhenAnItemIsInNoGroup() throws Exception {
        PlaceRoutes.Brand burger = place.addBrand(KA_ID, "Kona Burger", "CC0001");
        place.addBrandMenu(burger, "Cheese burger", 6500);
        place.addBrandMenu(burger, "Cola", 2000);
        // Index 1 is Cola, the second menu added; it alone is marked as belonging to no group.
        burger.menus.get(1).noGroup = true;

        Screens.userPause();
        ActivityUtil.INSTANCE.openDeliveryBrandDetail(intro, KA_ID, null, burger.brandShopId, false, "");
        DeliveryBrandDetailActivity detail = Screens.start(DeliveryBrandDetailActivity.class, started(intro, DeliveryBrandDetailActivity.class));
        assertTrue(Screens.await(() -> {
            RecyclerView menu = detail.findViewById(R.id.rvMenu);
            return menu != null && menu.getAdapter() != null && Screens.listTexts(menu).contains("Cheese burger");
        }));
        // the group's tab above the list
        assertTrue(Screens.texts(detail.findViewById(R.id.tabGroup)).contains("Menu"));
    }

    @Test
    public void aNewDeliveryAddressIsPlacedByKakaoKeptAndTheGateOpensAgain() throws Exception {
        // Registers how the search address is placed: its other address form, coordinates, zip
        // code, two area codes and a name; the kept address below must carry these coordinates and
        // both codes.
        MapRoutes.of(server).knowAddress("Jeju Jungang-ro 1", "Ido-dong 1", 33.5001, 126.5301, "63000",
                "5011010100", "5011051000", "Ido-dong");
        // the gate found no delivery address: the address screen, as the gate opens it
        Screens.userPause();
        // Opens the address screen directly, with the same area, as the gate does when no address
        // is kept.
        ActivityUtil.INSTANCE.openOrderAddrSimple(intro, KA_ID, false, false, "");
        OrderAddrActivity address = Screens.start(OrderAddrActivity.class, started(intro, OrderAddrActivity.class));

        // a new address, searched on the address search screen (a road address, its detail typed in)
        Screens.userPause();
        // Tapping the new-address row starts the address search screen.
        address.findViewById(R.id.newAddrLayout).performClick();
        Intent search = started(address, com.dorletec.konamoney.screen.address.AddressSearchActivity.class);
        // The search screen's answer: a road address (is_jibun false), the typed detail, the zip
        // code and the other address form.
        Intent found = new Intent()
                .putExtra("address_contents", "Jeju Jungang-ro 1")
                .putExtra("address_detail_contents", "101")
                .putExtra("address_zipcode", "63000")
                .putExtra("address_is_jibun", false)
                .putExtra("address_else", "Ido-dong 1");
        shadowOf(address).receiveResult(search, Activity.RESULT_OK, found);

        // placed by Kakao's local API, kept for the area, and the gate opened again on the main page
        Intent gate = started(address, DeliveryGateActivity.class);
        assertEquals("delivery_gate_main", gate.getStringExtra("delivery_gate_page"));
        assertEquals(KA_ID, gate.getStringExtra("delivery_gate_kaid"));
        assertTrue(address.isFinishing());
        // Saved locations come back as JSON elements; the first is read into DeliveryAddressData
        // with Jackson.
        DeliveryAddressData kept = new com.fasterxml.jackson.databind.ObjectMapper().readValue(
                OrderAddrUtil.INSTANCE.getSavedLocations(address, KA_ID).get(0).toString(), DeliveryAddressData.class);
        assertEquals("Jeju Jungang-ro 1", kept.getAddress());
        assertEquals("101", kept.getDetailAddress());
        // 33.5001 is the latitude registered through knowAddress, so the kept address was placed
        // by that lookup and not copied from the search result.
        assertEquals(33.5001, kept.getLatitude(), 1e-6);
        assertEquals("5011010100", kept.getLawAdmCode());
        assertEquals("5011051000", kept.getHangAdmCode());
        // An address that was just placed and kept needs no location refresh.
        assertFalse(OrderAddrUtil.INSTANCE.needsLocationRefresh(address, KA_ID));
    }

    @Test
    public void theMerchantsMapShowsItsPinWithItsName() throws Exception {
        // Installed before the screen opens so that the map it builds is recorded and lastMap()
        // can return it.
        MapRenderer renderer = MapRenderer.install();
        Screens.userPause();
        ActivityUtil.INSTANCE.openDeliveryMapDetail(intro, 33.501, 126.501, "Jeju Chicken");
        DeliveryMapDetailActivity map = Screens.start(DeliveryMapDetailActivity.class, started(intro, DeliveryMapDetailActivity.class));
        // Waits until the recorded map shows at least one marker; the first one is then checked.
        assertTrue(Screens.await(() -> renderer.lastMap() != null && !renderer.lastMap().shown().isEmpty()));
        MapRenderer.PlacedMarker pin = renderer.lastMap().shown().get(0);
        assertEquals("Jeju Chicken", pin.title);
        assertEquals(33.501, pin.position.latitude, 1e-9);
        assertEquals(126.501, pin.position.longitude, 1e-9);
        assertTrue(pin.infoWindowShown);
        // Zoom 16 and a camera centred on the pin's latitude.
        assertEquals(16f, renderer.lastMap().camera.zoom, 0.01f);
        assertEquals(33.501, renderer.lastMap().camera.target.latitude, 1e-9);
    }

    @Test
    public void aMenusPhotoOpensInThePhotoViewer() throws Exception {
        // The place added in the setup, looked up by its name.
        PlaceRoutes.Place chicken = place.place(place.placeIdOf("Jeju Chicken"));
        String menuId = place.addMenu(chicken, "Fried chicken", 18000);
        PlaceRoutes.Menu fried = place.menu(menuId);
        // The thumbnail and original URLs differ, so the viewer's check below shows which of them
        // it gets.
        fried.thumbnailUrl = "https://img.kona.test/fried-small.jpg";
        fried.originalUrl = "https://img.kona.test/fried.jpg";

        Screens.userPause();
        ActivityUtil.INSTANCE.openDeliveryMenuDetail(intro, chicken.placeId, menuId, true, "");
        com.dorletec.konamoney.screen.placediscount.deliverydetail.DeliveryMenuDetailActivity menu = Screens.start(
                com.dorletec.konamoney.screen.placediscount.deliverydetail.DeliveryMenuDetailActivity.class,
                started(intro, com.dorletec.konamoney.screen.placediscount.deliverydetail.DeliveryMenuDetailActivity.class));
        View[] photo = new View[1];
        assertTrue(Screens.await(() -> {
            photo[0] = menu.findViewById(R.id.ivImage);
            // Waits until the image view is shown and not only found, since clicking it is what
            // the test needs.
            return photo[0] != null && photo[0].isShown();
        }));
        Screens.userPause();
        photo[0].performClick();
        Intent viewer = started(menu, com.dorletec.konamoney.screen.local.LocalPhotoDetailActivity.class);
        // The photo list travels as a serializable extra; its first item carries the original URL,
        // not the thumbnail.
        java.util.List<?> photos = (java.util.List<?>) viewer.getSerializableExtra("intent_place_photo_detail_list");
        assertEquals("https://img.kona.test/fried.jpg",
                ((com.dorletec.konamoney.data.jackson.item.MerchantImageItem) photos.get(0)).getImageUrl());

        com.dorletec.konamoney.screen.local.LocalPhotoDetailActivity shown = Screens.start(
                com.dorletec.konamoney.screen.local.LocalPhotoDetailActivity.class, viewer);
        // With this single photo the pager has one page and the page indicator layout is hidden.
        assertEquals(1, ((androidx.viewpager.widget.ViewPager) shown.findViewById(R.id.viewPager)).getAdapter().getCount());
        assertEquals(View.GONE, shown.findViewById(R.id.pageLayout).getVisibility());
    }

    @Test
    public void theAddressPickerAsksForTheTermsOnceAndReturnsTheConfirmedAddress() throws Exception {
        // Card-issue address from the prepaid SDK model, marked as not a home address.
        com.dorletec.konaprepaysdk.model.data.AddressForIssueCardData given = new com.dorletec.konaprepaysdk.model.data.AddressForIssueCardData();
        given.setAddress("Jeju Jungang-ro 1");
        given.setZipCode("63000");
        given.setDetail("101");
        given.setHomeAddress(false);
        Screens.userPause();
        ActivityUtil.openAddressSelect(intro, given, 1300);
        com.dorletec.konamoney.screen.address.AddressSelectActivity select = Screens.start(
                com.dorletec.konamoney.screen.address.AddressSelectActivity.class,
                started(intro, com.dorletec.konamoney.screen.address.AddressSelectActivity.class));
        // Waits until the terms block is shown; by then the given address and zip code are on
        // screen.
        assertTrue(Screens.await(() -> select.findViewById(R.id.layoutPolicy).isShown()));
        assertEquals("Jeju Jungang-ro 1", ((TextView) select.findViewById(R.id.tvAddress)).getText().toString());
        assertEquals("63000", ((TextView) select.findViewById(R.id.tvZip)).getText().toString());

        // the terms not ticked: Next does nothing
        Screens.userPause();
        // With the terms not ticked the click must leave the screen open.
        select.findViewById(R.id.btnNext).performClick();
        assertFalse(select.isFinishing());

        // ticked: they are accepted at the server and the address comes back
        select.findViewById(R.id.layoutPolicyCheck).performClick();
        Screens.userPause();
        select.findViewById(R.id.btnNext).performClick();
        // Finishing is awaited because the screen closes only after the acceptance reaches the
        // server.
        assertTrue(Screens.await(select::isFinishing));
        assertTrue(server.state().userByLoginId("eater@kona.test").acceptedTerms.contains(101L));
        Intent result = shadowOf(select).getResultIntent();
        assertEquals(Activity.RESULT_OK, shadowOf(select).getResultCode());
        assertEquals("Jeju Jungang-ro 1", result.getStringExtra("address_contents"));
        assertEquals("101", result.getStringExtra("address_detail_contents"));
        assertEquals("63000", result.getStringExtra("address_zipcode"));
        // Default true: the assertion passes only if the extra is present and false, matching
        // setHomeAddress(false).
        assertFalse(result.getBooleanExtra("address_is_home", true));
    }

    @Test
    public void anAddressWhoseDetailIsTooLongKeepsNextOff() throws Exception {
        com.dorletec.konaprepaysdk.model.data.AddressForIssueCardData given = new com.dorletec.konaprepaysdk.model.data.AddressForIssueCardData();
        given.setAddress("Jeju Jungang-ro 1");
        given.setZipCode("63000");
        // The detail is 53 characters long, over the 50 the comment below names.
        given.setDetail("Kona Tower building 3, floor 12, room 1203, east wing");
        Screens.userPause();
        ActivityUtil.openAddressSelect(intro, given, 1300);
        com.dorletec.konamoney.screen.address.AddressSelectActivity select = Screens.start(
                com.dorletec.konamoney.screen.address.AddressSelectActivity.class,
                started(intro, com.dorletec.konamoney.screen.address.AddressSelectActivity.class));
        assertTrue(Screens.await(() -> select.findViewById(R.id.layoutPolicy).isShown()));
        // the detail is over 50 characters: the alert shows, and with the terms ticked Next stays off
        assertEquals(View.VISIBLE, select.findViewById(R.id.layoutAlert).getVisibility());
        select.findViewById(R.id.layoutPolicyCheck).performClick();
        // An alpha of exactly 0.4, with no tolerance, marks Next as off even though the terms are
        // ticked.
        assertEquals(0.4f, select.findViewById(R.id.btnNext).getAlpha(), 0f);
        Screens.userPause();
        select.findViewById(R.id.btnNext).performClick();
        Screens.userPause();
        // Clicking the dimmed Next leaves the screen open.
        assertFalse(select.isFinishing());
    }

    @Test
    public void aListPageThatArrivesAtOnceLeavesTheNextScrollFreeToAskForMore() {
        // the scroll listener of the brand lists, over a load that ends before it returns
        RecyclerView list = new RecyclerView(intro);
        // A bare list with a linear layout manager, outside any screen, is enough to drive the
        // listener.
        androidx.recyclerview.widget.LinearLayoutManager rows = new androidx.recyclerview.widget.LinearLayoutManager(intro);
        list.setLayoutManager(rows);
        int[] loads = {0};
        // The loader counts each call and reports completion before it returns, i.e. while the
        // listener is still inside onScrolled; it returns Unit because the listener takes a Kotlin
        // function.
        com.dorletec.konamoney.listener.InfiniteScrollListener scroll = new com.dorletec.konamoney.listener.InfiniteScrollListener(done -> {
            loads[0]++;
            done.onCompleted();
            return kotlin.Unit.INSTANCE;
        }, rows);
        scroll.onScrolled(list, 0, 10);
        scroll.onScrolled(list, 0, 10);
        // Both scrolls of 10 pixels down ask for a load: 2 loads, so the first completion did not
        // leave the listener waiting for it.
        assertEquals(2, loads[0]);
    }

    @Test
    public void theTierBenefitsShowTheRankTheMonthsOrdersReached() throws Exception {
        PlaceRoutes.Place chicken = place.place(place.placeIdOf("Jeju Chicken"));
        place.addMenu(chicken, "Fried chicken", 18000);
        // five orders this month reach the second rank; two of them got 1,000 and 2,000 off
        for (int i = 0; i < 5; i++) place.addOrder(chicken, "eater@kona.test", "Fried chicken", 1).discountAmount = i < 2 ? 1000 * (i + 1) : 0;
        // another customer's order got 5,000 off: the area's customers got 4,000 on average, 5,000 at most
        server.state().signUp("neighbour@kona.test", "123456");
        // Per-customer totals of 3,000 and 5,000 give the 4,000 average and the 5,000 maximum
        // checked below.
        place.addOrder(chicken, "neighbour@kona.test", "Fried chicken", 1).discountAmount = 5000;
        acceptTheTerms();
        keepAddress();
        // the gate keeps the delivery policies (the ranks among them) and opens the "my" tab
        ActivityUtil.INSTANCE.openDeliveryPage(intro, "delivery_gate_my", KA_ID);
        DeliveryGateActivity gate = Screens.start(DeliveryGateActivity.class, started(intro, DeliveryGateActivity.class));
        // Built with buildActivity so that the controller is kept for the pause and resume below.
        org.robolectric.android.controller.ActivityController<DeliveryMainActivity> screen =
                org.robolectric.Robolectric.buildActivity(DeliveryMainActivity.class, started(gate, DeliveryMainActivity.class)).setup();
        DeliveryMainActivity main = screen.get();
        // The "my" tab's figures come from the statistics request, so that request is awaited
        // first.
        assertTrue(Screens.await(() -> server.received().stream().anyMatch(r -> r.contains("get-delivery-my-statistics"))));
        View[] tiers = new View[1];
        assertTrue(Screens.await(() -> {
            tiers[0] = main.findViewById(R.id.tvLevelToBenefit);
            return tiers[0] != null && tiers[0].isShown();
        }));
        // the month's discount figures: the user's 3,000 against the customers' average and largest
        assertTrue(Screens.await(() -> shownWon(main, R.id.tvMonthBenefitAmt, 3000)));
        View month = null;
        // The month page is a child fragment of the fragment in tabBody; its own view holds the
        // average and the largest discount.
        for (androidx.fragment.app.Fragment page : main.getSupportFragmentManager().findFragmentById(R.id.tabBody).getChildFragmentManager().getFragments()) {
            if (page instanceof com.dorletec.konamoney.screen.placediscount.delivery.my.DeliveryMyMonthFragment) month = page.getView();
        }
        assertEquals(won(4000), ((TextView) month.findViewById(R.id.tvUserAvg)).getText().toString());
        assertEquals(won(5000), ((TextView) month.findViewById(R.id.tvMaxBenefit)).getText().toString());
        // no coupon usable online yet: the coupon mark is off once the answer came
        assertTrue(Screens.await(() -> main.findViewById(R.id.ivMyCouponYn).getVisibility() == View.GONE));
        Screens.userPause();
        tiers[0].performClick();
        Intent next = started(main, com.dorletec.konamoney.screen.placediscount.delivery.my.DeliveryTierBenefitActivity.class);
        Activity benefits = Screens.start(com.dorletec.konamoney.screen.placediscount.delivery.my.DeliveryTierBenefitActivity.class, next);
        // The tier text is the string resource filled in with the rank name "Regular".
        assertEquals(benefits.getString(R.string.delivery_my_benefit_by_tier_month, "Regular"),
                ((TextView) benefits.findViewById(R.id.tvMonthTier)).getText().toString());
        // The order count ends with the five orders of this month.
        assertTrue(((TextView) benefits.findViewById(R.id.tvMonthOrderCount)).getText().toString().endsWith(" 5"));
        // meanwhile the user got a coupon usable at online merchants: back on the "my" tab it is marked
        place.usableOnline("eater@kona.test", com.dorletec.konamoney.standin.PayRoutes.of(server).giveCoupon(
                server.state().userByLoginId("eater@kona.test").userId, "Chicken 3,000 off", "Kona", false, "REWARD"));
        // Pausing and resuming through the controller runs the screen's resume again, after which
        // the coupon mark is expected to show.
        screen.pause().resume();
        assertTrue(Screens.await(() -> main.findViewById(R.id.ivMyCouponYn).getVisibility() == View.VISIBLE));
    }

    /** The user leaves the "my" tab and comes back after another order got a discount. */
    @Test
    public void backOnTheMyTabTheYearsPageShowsTheDiscountsOfTheNewOrderToo() throws Exception {
        PlaceRoutes.Place chicken = place.place(place.placeIdOf("Jeju Chicken"));
        place.addMenu(chicken, "Fried chicken", 18000);
        // The first order got 1,000 off, so the year's figure starts at 1,000.
        place.addOrder(chicken, "eater@kona.test", "Fried chicken", 1).discountAmount = 1000;
        acceptTheTerms();
        keepAddress();
        ActivityUtil.INSTANCE.openDeliveryPage(intro, "delivery_gate_my", KA_ID);
        DeliveryGateActivity gate = Screens.start(DeliveryGateActivity.class, started(intro, DeliveryGateActivity.class));
        DeliveryMainActivity main = Screens.start(DeliveryMainActivity.class, started(gate, DeliveryMainActivity.class));
        assertTrue(Screens.await(() -> shownWon(main, R.id.tvYearBenefitAmt, 1000)));
        // another order got 2,000 off; the user goes to the home tab and back to "my"
        place.addOrder(chicken, "eater@kona.test", "Fried chicken", 1).discountAmount = 2000;
        Screens.userPause();
        main.findViewById(R.id.ivHome).performClick();
        Screens.userPause();
        main.findViewById(R.id.ivMy).performClick();
        assertTrue(Screens.await(() -> shownWon(main, R.id.tvYearBenefitAmt, 3000)));
    }

    private static String won(long amount) {
        // Uses the app's own won formatter, so the expected texts follow its formatting rather
        // than a literal string.
        return com.dorletec.konamoney.util.MoneyDateFormatter.formatWonLong(amount);
    }

    /** Whether the screen's view of this id shows the amount in won. */
    private static boolean shownWon(Activity screen, int id, long amount) {
        // A missing view gives false rather than throwing, so Screens.await keeps polling;
        // contentEquals compares with the shown CharSequence without turning it into a String.
        TextView view = screen.findViewById(id);
        return view != null && won(amount).contentEquals(view.getText());
    }
}
