/*
 * Starts place, local-store and delivery screens one at a time and checks what each shows against
 * data seeded on the server's place routes. A screen is started either through an ActivityUtil
 * opener whose recorded intent is then launched, with a hand-built intent, or with
 * Robolectric.setupActivity. Shared setup signs the device in, saves a home address and seeds two
 * categories with one place each; each test adds the places, menus, orders, photos, terms or card
 * balance it needs. Location tests grant permission and simulate a GPS reading through Robolectric
 * shadows, and map tests install a MapRenderer and read markers and camera back from its last map.
 * Several tests stop at the next screen's intent without starting it.
 */
package com.dorletec.konamoney.screen.placediscount;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.TheStart;
import com.dorletec.konamoney.data.DeliveryAddressData;
import com.dorletec.konamoney.data.jackson.item.HotPlaces;
import com.dorletec.konamoney.screen.local.LocalListActivity;
import com.dorletec.konamoney.screen.local.LocalStoreDetailActivity;
import com.dorletec.konamoney.screen.IntroActivity;
import com.dorletec.konamoney.screen.pay.Screens;
import com.dorletec.konamoney.screen.placediscount.delivery.DeliveryBannerListActivity;
import com.dorletec.konamoney.screen.placediscount.delivery.DeliveryListActivity;
import com.dorletec.konamoney.screen.placediscount.delivery.history.DeliveryHistoryReviewActivity;
import com.dorletec.konamoney.screen.placediscount.delivery.DeliveryMadeInMemoActivity;
import com.dorletec.konamoney.screen.placediscount.delivery.DeliveryMerchantDetailActivity;
import com.dorletec.konamoney.screen.placediscount.delivery.DeliveryPolicyActivity;
import com.dorletec.konamoney.standin.PlaceRoutes;
import com.dorletec.konamoney.standin.StandInServer;
import com.dorletec.konamoney.util.ActivityUtil;
import com.dorletec.konamoney.util.OrderAddrUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * Place and delivery screens that nothing in the app starts: each is started directly, through
 * its (uncalled) ActivityUtil helper where one exists, against the stand-in's place routes.
 */
@RunWith(RobolectricTestRunner.class)
public class PlaceUnstartedScreensJobsTest {

    /**
     * Area key for the saved address, every seeded category and place, and the screens opened with
     * an area.
     */
    static final String KA_ID = "000140000000000";

    private StandInServer server;
    private PlaceRoutes place;
    private IntroActivity intro;

    @Before
    public void start() throws Exception {
        // The server is fetched before keepDeviceInUse, which takes it; the intro that every
        // opener starts from is then followed through.
        server = StandInServer.shared();
        place = PlaceRoutes.of(server);
        TheStart.keepDeviceInUse(server, "eater@kona.test");
        intro = TheStart.introFromTheLauncher();
        TheStart.followTheIntro(intro);
        DeliveryAddressData home = new DeliveryAddressData();
        home.setAddress("Jeju Jungang-ro 1");
        home.setDetailAddress("101");
        home.setLatitude(33.5);
        home.setLongitude(126.5);
        // Saved under KA_ID, the same home address the delivery tests use.
        OrderAddrUtil.INSTANCE.saveAddress(intro, home, KA_ID);
        place.addCategory(KA_ID, "CC0001", "Chicken");
        place.addCategory(KA_ID, "CC0002", "Pizza");
        // One place per category, so a list of CC0001 should hold Jeju Chicken and not Halla
        // Pizza.
        place.addPlace(KA_ID, "Jeju Chicken", "CC0001", "Jeju Jungang-ro 5", 33.501, 126.501);
        place.addPlace(KA_ID, "Halla Pizza", "CC0002", "Jeju Jungang-ro 7", 33.502, 126.502);
    }

    @Test
    public void theDeliveryListShowsTheCategorysMerchantsAndOpensOne() throws Exception {
        Screens.userPause();
        // Opens the list for category CC0001; the negative check below relies on Halla Pizza being
        // seeded in CC0002.
        ActivityUtil.INSTANCE.openDeliveryList(intro, KA_ID, "", "CC0001", null, true, null);
        DeliveryListActivity list = Screens.start(DeliveryListActivity.class, Screens.nextStarted(intro));
        RecyclerView merchants = list.findViewById(R.id.rvMerchantList);
        // The adapter can still be null before the reply, so it is checked before its texts are
        // read.
        assertTrue(Screens.await(() -> merchants.getAdapter() != null && Screens.listTexts(merchants).contains("Jeju Chicken")));
        assertFalse(Screens.listTexts(merchants).toString(), Screens.listTexts(merchants).contains("Halla Pizza"));

        RecyclerView.ViewHolder row = null;
        // The row is found by its text; if none matches, row stays null and the click throws
        // NullPointerException.
        for (RecyclerView.ViewHolder each : Screens.boundRows(merchants)) {
            if (Screens.rowTexts(each).contains("Jeju Chicken")) row = each;
        }
        Screens.userPause();
        row.itemView.performClick();
        // Only the intent is checked; the merchant page is not started.
        Intent next = Screens.nextStarted(list);
        assertEquals(DeliveryMerchantDetailActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void theDeliveryPolicyScreenListsTheAcceptedDeliveryTerms() throws Exception {
        // Three term ids are added to the user's accepted terms on the server before the screen
        // asks for them.
        server.state().userByLoginId("eater@kona.test").acceptedTerms.addAll(java.util.Arrays.asList(101L, 102L, 103L));
        Screens.userPause();
        ActivityUtil.INSTANCE.openDeliveryPolicy(intro);
        DeliveryPolicyActivity policy = Screens.start(DeliveryPolicyActivity.class, Screens.nextStarted(intro));
        ViewGroup rows = policy.findViewById(R.id.list_linearLayout);
        // Rows are added after the reply, so the wait lasts until at least one is present.
        assertTrue(Screens.await(() -> rows.getChildCount() > 0));
        assertTrue(Screens.texts(rows).toString(), Screens.texts(rows).contains("Konamoney terms of service"));
        // a term's row opens its text
        Screens.userPause();
        rows.getChildAt(0).performClick();
        Intent next = Screens.nextStarted(policy);
        assertEquals(com.dorletec.konamoney.screen.policy.PolicyDetailLineActivity.class.getName(), next.getComponent().getClassName());
        // The term's PolicyData rides in the POLICY_1 extra, and its title must match the row
        // tapped.
        assertEquals("Konamoney terms of service",
                ((com.dorletec.konaprepaysdk.model.data.PolicyData) next.getSerializableExtra("POLICY_1")).getTitle());
    }

    @Test
    public void theMadeInMemoShowsTheMerchantsMemo() throws Exception {
        Screens.userPause();
        // The memo text goes through the intent and is shown unchanged, so no server wait is
        // needed.
        ActivityUtil.INSTANCE.openDeliveryMadeInMemo(intro, "Chicken: Korea");
        DeliveryMadeInMemoActivity memo = Screens.start(DeliveryMadeInMemoActivity.class, Screens.nextStarted(intro));
        assertEquals("Chicken: Korea", ((TextView) memo.findViewById(R.id.tvMadeInMemo)).getText().toString());
    }

    @Test
    public void aHotPlacesStoreListShowsItsStoresAndAStoresBenefitPageItsDetail() throws Exception {
        // A third place with its own Seogwipo address, for the Olle-ro tag to find.
        place.addPlace(KA_ID, "Olle Noodles", "CC0001", "Seogwipo Olle-ro 3", 33.25, 126.56);
        // The HotPlaces item is built by Jackson deserialization from JSON, not through setters:
        // tag Olle-ro with one merchant.
        HotPlaces olleRo = new com.fasterxml.jackson.databind.ObjectMapper()
                .readValue("{\"placeTagName\":\"Olle-ro\",\"numberOfMerchants\":1}", HotPlaces.class);
        // Started with a hand-built intent carrying the HotPlaces under the key the list reads.
        LocalListActivity list = Screens.start(LocalListActivity.class,
                new Intent(intro, LocalListActivity.class).putExtra("intent_location_hot_places", olleRo));
        RecyclerView stores = list.findViewById(R.id.recyclerView);
        assertTrue(Screens.await(() -> Screens.listTexts(stores).contains("Olle Noodles")));
        List<String> texts = Screens.listTexts(stores);
        assertTrue(texts.toString(), texts.contains("Seogwipo Olle-ro 3"));
        // Jeju Chicken is in the same category but must not be listed for this tag.
        assertFalse(texts.contains("Jeju Chicken"));

        // a store's row opens its benefit page, which shows the store's detail from the server
        Screens.userPause();
        // The tap goes to the row's containerLayout child.
        Screens.boundRows(stores).get(0).itemView.findViewById(R.id.containerLayout).performClick();
        Intent next = Screens.nextStarted(list);
        assertEquals(IcrDiscountBenefitDetailActivity.class.getName(), next.getComponent().getClassName());
        // The store's place id is passed as mctPlayerId, the value the detail screen loads the
        // store by.
        assertEquals(place.placeIdOf("Olle Noodles"), next.getStringExtra("mctPlayerId"));
        IcrDiscountBenefitDetailActivity detail = Screens.start(IcrDiscountBenefitDetailActivity.class, next);
        TextView name = detail.findViewById(R.id.storename_textview);
        // The name arrives with the detail reply, so it is awaited before the address is compared.
        assertTrue(Screens.await(() -> "Olle Noodles".equals(name.getText().toString())));
        assertEquals("Seogwipo Olle-ro 3", ((TextView) detail.findViewById(R.id.address_textview)).getText().toString());
    }

    @Test
    public void aLocalStoresDetailShowsTheStoreAndCopiesItsAddress() throws Exception {
        String playerId = place.placeIdOf("Halla Pizza");
        LocalStoreDetailActivity detail = Screens.start(LocalStoreDetailActivity.class,
                new Intent(intro, LocalStoreDetailActivity.class).putExtra("dcAspNo", KA_ID)
                        .putExtra("mctPlayerId", playerId).putExtra("placeNo", 1002));
        TextView name = detail.findViewById(R.id.storename_textview);
        assertTrue(Screens.await(() -> "Halla Pizza".equals(name.getText().toString())));
        assertEquals("Jeju Jungang-ro 7", ((TextView) detail.findViewById(R.id.address_textview)).getText().toString());
        // The phone number is not set in this test; it comes from the server's place data.
        assertEquals("064-700-1234", ((TextView) detail.findViewById(R.id.phone_textview)).getText().toString());

        // "copy the address" puts the store's address on the clipboard
        Screens.userPause();
        detail.findViewById(R.id.place_link).performClick();
        // Reads the clipboard back to check what the place_link tap copied.
        android.content.ClipboardManager clipboard = (android.content.ClipboardManager) detail.getSystemService(android.content.Context.CLIPBOARD_SERVICE);
        assertEquals("Jeju Jungang-ro 7", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void aPlacesDiscountPageShowsThePlaceItsGuidesAndOpensItsPhotos() throws Exception {
        PlaceRoutes.Place pizza = place.place(place.placeIdOf("Halla Pizza"));
        place.addPlacePhoto(pizza, "front.jpg");
        place.addPlacePhoto(pizza, "hall.jpg");
        place.addPlaceGuide(pizza, "Parking behind the shop");
        // The role number is the place id with its first two characters dropped: an id ending in
        // 1002 after two characters gives 1002; parseInt throws NumberFormatException if that tail
        // is not all digits.
        int roleNo = Integer.parseInt(pizza.placeId.substring(2));
        PlaceDiscountDetailActivity detail = Screens.start(PlaceDiscountDetailActivity.class,
                new Intent(intro, PlaceDiscountDetailActivity.class).putExtra("role_no", roleNo));
        TextView address = detail.findViewById(R.id.place_address);
        assertTrue(Screens.await(() -> "Jeju Jungang-ro 7".equals(address.getText().toString())));
        // placeItem is read directly from the activity's field.
        assertEquals("Halla Pizza", detail.placeItem.getRoleName());
        assertTrue(Screens.texts(detail.findViewById(R.id.place_guide)).contains("Parking behind the shop"));
        RecyclerView photos = detail.findViewById(R.id.photolist_recyclerView);
        // Waiting for bound rows alone does not prove both photos arrived; the adapter count of 2
        // matches the two photos added.
        assertTrue(Screens.await(() -> !Screens.boundRows(photos).isEmpty()));
        assertEquals(2, photos.getAdapter().getItemCount());

        // the first photo opens the photo viewer on it, with both photos
        Screens.userPause();
        Screens.boundRows(photos).get(0).itemView.findViewById(R.id.tag_imageView).performClick();
        Intent next = Screens.nextStarted(detail);
        assertEquals(PlacePhotoDetailActivity.class.getName(), next.getComponent().getClassName());
        // The -1 default means a missing position extra fails the check instead of passing as 0.
        assertEquals(0, next.getIntExtra("intent_place_photo_detail_position", -1));
        PlacePhotoDetailActivity viewer = Screens.start(PlacePhotoDetailActivity.class, next);
        // Position 0 shows page "1" of total "2": the counter is one-based.
        assertEquals("1", ((TextView) viewer.findViewById(R.id.pageCountTextView)).getText().toString());
        assertEquals("2", ((TextView) viewer.findViewById(R.id.totalTextView)).getText().toString());
    }

    @Test
    public void theDeliveryBannerListShowsTheBannersAndABannerOpensItsLink() throws Exception {
        // Two banners of link type AL, told apart only by link data; just the second carries
        // KA_ID, which the brand list intent must pass on.
        java.util.ArrayList<com.dorletec.konamoney.data.jackson.item.Content> banners = new java.util.ArrayList<>();
        for (String link : new String[] {"99_event=autumn", "61_kaId=" + KA_ID}) {
            com.dorletec.konamoney.data.jackson.item.Content banner = new com.dorletec.konamoney.data.jackson.item.Content();
            banner.setLinkType("AL");
            banner.setLinkData(link);
            banners.add(banner);
        }
        Screens.userPause();
        ActivityUtil.INSTANCE.openDeliveryBannerList(intro, banners, "T");
        DeliveryBannerListActivity list = Screens.start(DeliveryBannerListActivity.class, Screens.nextStarted(intro));
        RecyclerView rows = list.findViewById(R.id.rvBannerMain);
        // Both rows must be bound before row 1 can be tapped.
        assertTrue(Screens.await(() -> Screens.boundRows(rows).size() == 2));

        // the brand-list banner opens the area's delivery brand list
        Screens.userPause();
        // Row index 1 is the second banner, the one whose link data holds KA_ID.
        Screens.boundRows(rows).get(1).itemView.performClick();
        Intent next = Screens.nextStarted(list);
        assertEquals(com.dorletec.konamoney.screen.placediscount.delivery.DeliveryBrandListActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(KA_ID, next.getStringExtra("KA_ID"));
    }

    @Test
    public void anOrdersReviewSendsTheChosenEvaluation() throws Exception {
        PlaceRoutes.Place chicken = place.place(place.placeIdOf("Jeju Chicken"));
        // This setup seeds no menu, so the order needs one added first; the order has quantity 1.
        place.addMenu(chicken, "Fried chicken", 18000);
        PlaceRoutes.Order order = place.addOrder(chicken, "eater@kona.test", "Fried chicken", 1);
        Screens.userPause();
        // Opens the review with the order's id, the merchant name and the place id.
        ActivityUtil.INSTANCE.startDeliveryReview(intro, order.orderId, "Jeju Chicken", "", chicken.placeId);
        DeliveryHistoryReviewActivity review = Screens.start(DeliveryHistoryReviewActivity.class, Screens.nextStarted(intro));
        assertEquals("Jeju Chicken", ((TextView) review.findViewById(R.id.tvMerchantName)).getText().toString());
        RecyclerView rows = review.findViewById(R.id.recyclerView);
        // One row is expected to evaluate.
        assertTrue(Screens.await(() -> Screens.boundRows(rows).size() == 1));

        // "good" on the taste, then done: the review reaches the server
        Screens.userPause();
        // Marks the single row positive before completing; sending is only checked after
        // tvComplete.
        Screens.boundRows(rows).get(0).itemView.findViewById(R.id.layoutPositiveDefault).performClick();
        Screens.userPause();
        review.findViewById(R.id.tvComplete).performClick();
        // The review is sent in the background, so the server's record is awaited non-empty before
        // its content is compared.
        assertTrue(Screens.await(() -> !place.reviewOf(order.orderId).isEmpty()));
        // Exactly one entry, the taste item with a positive mark, must be recorded for the order.
        assertEquals(java.util.Arrays.asList("TASTE=POSITIVE"), place.reviewOf(order.orderId));
    }

    /**
     * Builds a GPS-provider Location at the given coordinates with 5 m accuracy and the current
     * time as its timestamp.
     */
    private static android.location.Location fix(double latitude, double longitude) {
        android.location.Location location = new android.location.Location(android.location.LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setAccuracy(5f);
        location.setTime(System.currentTimeMillis());
        return location;
    }

    /** The device's location is on and known (permission granted, GPS on, this fix). */
    private static void deviceIsAt(double latitude, double longitude) {
        android.app.Application app = org.robolectric.RuntimeEnvironment.getApplication();
        // Permission is granted on the application shadow before any screen is started, so screens
        // started afterward see it granted.
        org.robolectric.Shadows.shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
        android.location.LocationManager locations = (android.location.LocationManager) app.getSystemService(android.content.Context.LOCATION_SERVICE);
        // The GPS provider is enabled before the location is simulated on it.
        org.robolectric.Shadows.shadowOf(locations).setProviderEnabled(android.location.LocationManager.GPS_PROVIDER, true);
        org.robolectric.Shadows.shadowOf(locations).simulateLocation(fix(latitude, longitude));
    }

    @Test
    @org.robolectric.annotation.Config(shadows = com.dorletec.konamoney.standin.DeviceGeocoder.class)
    public void theStoresAroundMeListNearestFirstAndTheSearchNarrowsThem() throws Exception {
        // Olle Pizza is far south of the device point at 33.5,126.5; Jeju Chicken is about 0.001
        // degrees away in each axis and Halla Pizza about 0.002, so the expected order is Jeju
        // Chicken, Halla Pizza, Olle Pizza.
        place.addPlace(KA_ID, "Olle Pizza", "CC0002", "Seogwipo Olle-ro 3", 33.25, 126.56);
        deviceIsAt(33.5, 126.5);
        // Registers the address the shadow geocoder returns for the device's coordinates.
        com.dorletec.konamoney.standin.DeviceGeocoder.knowPlace(33.5, 126.5, "Jeju Jungang-ro 1");
        com.dorletec.konamoney.screen.local.LocalArroundMeListActivity around = Screens.start(
                com.dorletec.konamoney.screen.local.LocalArroundMeListActivity.class,
                new Intent(intro, com.dorletec.konamoney.screen.local.LocalArroundMeListActivity.class));
        RecyclerView stores = around.findViewById(R.id.recyclerView);
        // The farthest store is awaited, so all three are present before their order is compared.
        assertTrue(Screens.await(() -> Screens.listTexts(stores).contains("Olle Pizza")));
        List<String> texts = Screens.listTexts(stores);
        assertTrue(texts.toString(), texts.indexOf("Jeju Chicken") < texts.indexOf("Halla Pizza"));
        assertTrue(texts.toString(), texts.indexOf("Halla Pizza") < texts.indexOf("Olle Pizza"));
        // the address comes from the geocoder on its own thread (updateAddress), apart from the list's reply
        Screens.await(() -> "Jeju Jungang-ro 1 ".contentEquals(((TextView) around.findViewById(R.id.address_textview)).getText()));
        // The wait's result is not asserted; this comparison is what fails if the address never
        // arrives, and the expected text ends in a space.
        assertEquals("Jeju Jungang-ro 1 ", ((TextView) around.findViewById(R.id.address_textview)).getText().toString());

        // a search word keeps the stores whose name holds it
        ((TextView) around.findViewById(R.id.placesearch_editText)).setText(" Pizza ");
        // The word is typed with a space on each side, and both Pizza names are still expected to
        // stay listed.
        around.findViewById(R.id.place_searchbutton).performClick();
        assertTrue(Screens.await(() -> !Screens.listTexts(stores).contains("Jeju Chicken")));
        assertTrue(Screens.listTexts(stores).containsAll(java.util.Arrays.asList("Halla Pizza", "Olle Pizza")));
    }

    @Test
    public void theMerchantMapOfASearchsHistoryPinsItsMerchant() throws Exception {
        // The renderer is installed before the map screen starts, so the map it draws is the one
        // lastMap returns.
        com.dorletec.konamoney.standin.MapRenderer renderer = com.dorletec.konamoney.standin.MapRenderer.install();
        java.util.ArrayList<com.dorletec.konamoney.data.payable.PayableMerchant> merchants = new java.util.ArrayList<>();
        // One merchant at 33.503,126.503, the point the pin and camera are checked against.
        merchants.add(new com.dorletec.konamoney.data.payable.PayableMerchant("P-1", "Kona Cafe Jeju", "63100",
                "Jeju Jungang-ro 9", null, "CAFE", "Cafe", null, 33.503, 126.503, null, null, null, null));
        Screens.userPause();
        // History data for KA_ID holding the one-merchant list with a count of 1, passed with
        // KA_ID and two flags.
        ActivityUtil.INSTANCE.openPayableMerchantMap(intro, new data.search.PayableMerchantHistoryData(
                null, KA_ID, null, null, null, null, null, null, merchants, 1, false, "", "", ""), KA_ID, true, false);
        Intent asked = Screens.nextStarted(intro);
        com.dorletec.konamoney.screen.payable.PayableMerchantMapActivity map = Screens.start(
                com.dorletec.konamoney.screen.payable.PayableMerchantMapActivity.class, asked);

        // the merchant is pinned, the camera on it, and the sheet lists it; no search bar
        assertTrue(Screens.await(() -> renderer.lastMap() != null && !renderer.lastMap().shown().isEmpty()));
        com.google.android.gms.maps.model.LatLng at = new com.google.android.gms.maps.model.LatLng(33.503, 126.503);
        // Polls the shown markers until one sits at the merchant's coordinates; LatLng equality
        // compares latitude and longitude.
        assertTrue(Screens.await(() -> {
            for (com.dorletec.konamoney.standin.MapRenderer.PlacedMarker marker : renderer.lastMap().shown()) {
                if (at.equals(marker.position)) return true;
            }
            return false;
        }));
        assertEquals(at, renderer.lastMap().camera.target);
        RecyclerView list = map.findViewById(R.id.payableMapInfo).findViewById(R.id.recyclerView);
        assertTrue(Screens.await(() -> Screens.listTexts(list).contains("Kona Cafe Jeju")));
        // isShown is false when the view or any ancestor is not visible.
        assertFalse(map.findViewById(R.id.clSearchView).isShown());
    }

    @Test
    public void thePickUpMapOfAnOrdersStoreShowsItAndOpensItsMenu() throws Exception {
        // The renderer is installed and the device location set before the pick-up map starts.
        com.dorletec.konamoney.standin.MapRenderer renderer = com.dorletec.konamoney.standin.MapRenderer.install();
        deviceIsAt(33.5, 126.5);
        // what the delivery home left: the area shown and the stores' rank classes
        com.dorletec.konamoney.data.source.delivery.DeliveryPolicyRepository policies =
                com.dorletec.konamoney.data.source.delivery.DeliveryPolicyRepository.Companion.getInstance(intro);
        policies.setDisplayKaId(KA_ID, false);
        // The rank policy is parsed with Gson from a one-class list; the Triple's other two parts
        // stay null.
        policies.setPolicyANDRecData(new kotlin.Triple<>(new com.google.gson.Gson().fromJson("{\"classList\":[{\"level\":1,\"name\":\"Basic\"}]}",
                com.dorletec.konaprepaysdk.model.data.LopPlaceRankPolicyData.class), null, null), "");
        String dot = "data:image/png;base64,iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAIAAACQd1PeAAAADElEQVR4nGNQcGgAAAFkAOHHE8n2AAAAAElFTkSuQmCC";
        // The same data URL is set on both seeded categories; the store handed to the map belongs
        // to CC0001.
        place.category(KA_ID, "CC0001").imageUrl = dot;
        place.category(KA_ID, "CC0002").imageUrl = dot;
        PlaceRoutes.Place chicken = place.place(place.placeIdOf("Jeju Chicken"));
        // The server's place is marked PICKUP, matching the store record built below.
        chicken.orderType = "PICKUP";
        // the store of an order, as the order's detail hands it over
        java.util.ArrayList<com.dorletec.konamoney.data.tbos.DeliveryMerchantListForUserData.DeliveryMerchantListForUser> stores = new java.util.ArrayList<>();
        // The store is built by Gson from JSON with the server place's id, name, coordinates and
        // category, open and PICKUP.
        stores.add(new com.google.gson.Gson().fromJson("{\"orderMctId\":\"" + chicken.placeId + "\",\"simpleNm\":\"Jeju Chicken\","
                + "\"latitude\":33.501,\"longitude\":126.501,\"orderCategoryId\":\"CC0001\",\"orderMctOpen\":true,\"orderType\":\"PICKUP\"}",
                com.dorletec.konamoney.data.tbos.DeliveryMerchantListForUserData.DeliveryMerchantListForUser.class));
        Screens.userPause();
        ActivityUtil.INSTANCE.openPickUpMap(intro, stores, "");
        com.dorletec.konamoney.screen.placediscount.delivery.PickUpMapActivity map = Screens.start(
                com.dorletec.konamoney.screen.placediscount.delivery.PickUpMapActivity.class, Screens.nextStarted(intro));

        // a pin on the store, the camera there, the store in the sheet; no browsing buttons
        com.google.android.gms.maps.model.LatLng at = new com.google.android.gms.maps.model.LatLng(33.501, 126.501);
        // Exactly one marker, and it must sit on the store.
        assertTrue(Screens.await(() -> renderer.lastMap() != null && renderer.lastMap().shown().size() == 1
                && at.equals(renderer.lastMap().shown().get(0).position)));
        assertEquals(at, renderer.lastMap().camera.target);
        RecyclerView list = map.findViewById(R.id.includeLayoutPickUpMerchantInfo).findViewById(R.id.recyclerView);
        assertTrue(Screens.await(() -> Screens.listTexts(list).contains("Jeju Chicken")));
        // Neither the address button nor the current-location button may show.
        assertFalse(map.findViewById(R.id.tvAddrBtn).isShown());
        assertFalse(map.findViewById(R.id.tvCurBtn).isShown());

        // the store's row opens its menu
        Screens.userPause();
        Screens.boundRows(list).get(0).itemView.performClick();
        Intent[] next = new Intent[1];
        // Polls the shadow for the next started intent until one appears, keeping it in a
        // one-element array the lambda can write.
        assertTrue(Screens.await(() -> (next[0] = org.robolectric.Shadows.shadowOf(map).getNextStartedActivity()) != null));
        assertEquals(DeliveryMerchantDetailActivity.class.getName(), next[0].getComponent().getClassName());
    }

    @Test
    public void theOrdersPaymentShowsTheAmountAndTheCardThatPaysIt() throws Exception {
        // The user's id is looked up on the server by login.
        String userId = server.state().userByLoginId("eater@kona.test").userId;
        // the user's card (the one this device keeps) holds 50,000
        server.state().cards(userId).get(0).balance = 50000;
        PlaceRoutes.Place chicken = place.place(place.placeIdOf("Jeju Chicken"));
        com.dorletec.konamoney.data.DeliveryPaymentInfoData payment = new com.dorletec.konamoney.data.DeliveryPaymentInfoData();
        payment.setDeliveryPay(18000);
        // Pay 18,000 plus tip 3,000 makes the 21,000 request amount checked below.
        payment.setDeliveryTip(3000);
        payment.setType(com.dorletec.konaprepaysdk.enums.LopDeliveryType.DELIVERY);
        payment.setDeliveryPlaceId(chicken.placeId);
        // The merchant id is the place id prefixed with MC.
        payment.getMerchantReqData().setMerchantId("MC" + chicken.placeId);
        Screens.userPause();
        // Opened with the payment info and an empty order.
        ActivityUtil.INSTANCE.openDeliverySelectFavoriteCard(intro, payment, new com.dorletec.konaprepaysdk.model.data.DeliveryPickupOrderData());
        com.dorletec.konamoney.screen.placediscount.deliverydetail.DeliverySelectFavoriteCardActivity pay = Screens.start(
                com.dorletec.konamoney.screen.placediscount.deliverydetail.DeliverySelectFavoriteCardActivity.class, Screens.nextStarted(intro));
        TextView card = pay.findViewById(R.id.tvCardName);
        // The card name comes with the server reply, so it is awaited before the amounts are read.
        assertTrue(Screens.await(() -> "Kona prepaid card".contentEquals(card.getText())));
        assertEquals("21,000원", ((TextView) pay.findViewById(R.id.tvRequestAmount)).getText().toString());
        assertEquals("3,000원", ((TextView) pay.findViewById(R.id.tipPayTv)).getText().toString());
        assertEquals("50,000원", ((TextView) pay.findViewById(R.id.tvCardBalance)).getText().toString());
    }

    /** The payment request screen has no content of its own: its header offers only the close action, which ends it. */
    @Test
    public void thePaymentRequestScreenOffersOnlyItsCloseAction() {
        // setupActivity creates and resumes the screen with no extras.
        com.dorletec.konamoney.screen.placediscount.deliverydetail.DeliveryRequestPaymentActivity request =
                org.robolectric.Robolectric.setupActivity(com.dorletec.konamoney.screen.placediscount.deliverydetail.DeliveryRequestPaymentActivity.class);
        assertEquals(android.view.View.GONE, request.findViewById(R.id.baseBackBtn).getVisibility());
        request.findViewById(R.id.baseCloseBtn).performClick();
        // Tapping close must leave the activity finishing.
        assertTrue(request.isFinishing());
    }
}
