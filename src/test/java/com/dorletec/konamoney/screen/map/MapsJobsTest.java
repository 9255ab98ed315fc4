/*
 * Robolectric tests that open MapsActivity from the intro through ActivityUtil with one or more
 * Content shops. MapRenderer is installed so that the map's markers, icons, info windows and
 * camera can be read back. openedMap waits until the renderer's latest map shows exactly one
 * marker per shop. The tests then check that the card pager and the markers stay in step: the
 * selected index, the selected and normal icons, the shown info window and the camera target all
 * follow whichever side changes. The last test grants location permission, teaches DeviceGeocoder
 * two addresses and feeds in GPS fixes to check the user's pin, the address text, and when the
 * camera moves.
 */
package com.dorletec.konamoney.screen.map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.TheStart;
import com.dorletec.konamoney.data.jackson.item.Content;
import com.dorletec.konamoney.screen.IntroActivity;
import com.dorletec.konamoney.screen.brand.BrandDetailActivity;
import com.dorletec.konamoney.screen.member.LoginJobsTest;
import com.dorletec.konamoney.screen.pay.Screens;
import com.dorletec.konamoney.standin.DeviceGeocoder;
import com.dorletec.konamoney.standin.MapRenderer;
import com.dorletec.konamoney.standin.StandInServer;
import com.dorletec.konamoney.util.ActivityUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/** The shops-on-map screen (MapsActivity): its markers and its pager, kept in step. */
@RunWith(RobolectricTestRunner.class)
public class MapsJobsTest {

    /**
     * The screen the helpers start MapsActivity from. Screens.nextStarted reads the intent this
     * screen was asked to start.
     */
    private IntroActivity intro;
    private MapRenderer renderer;

    @Before
    public void start() throws Exception {
        // Called only for its effect; the returned server is not kept.
        StandInServer.shared();
        intro = TheStart.introFromTheLauncher();
        // Installed before any map opens, so the map that MapsActivity creates can be reached
        // through lastMap().
        renderer = MapRenderer.install();
    }

    /** A shop as BrandDetailPresenter / BcBuyingAgentPresenter hand it to the map. */
    private static Content shop(long id, String name, double lat, double lng, String address, String phone) {
        // The map reads these fields as follows: pin becomes the marker title, address and name
        // show on the card, and id is what the detail link sends on.
        Content content = new Content();
        content.setId(id);
        content.setPin(name);
        content.setLatitude(lat);
        content.setLongitude(lng);
        content.setAddress(address);
        content.setTitleSub(phone);
        return content;
    }

    private MapsActivity openedMap(int shops) throws Exception {
        // Starts MapsActivity with the intent queued on the intro. The wait passes only when the
        // last map shows exactly `shops` markers.
        MapsActivity maps = Screens.start(MapsActivity.class, Screens.nextStarted(intro));
        assertTrue(Screens.await(() -> renderer.lastMap() != null && renderer.lastMap().shown().size() == shops));
        return maps;
    }

    @Test
    public void aMerchantOpensOnTheMapWithItsCard() throws Exception {
        ActivityUtil.openMapsWithContent(intro,
                shop(4711, "Kona Cafe Gangnam", 37.498, 127.027, "Seoul Gangnam-daero 1", "025551234"));
        MapsActivity maps = openedMap(1);

        MapRenderer.Map map = renderer.lastMap();
        MapRenderer.PlacedMarker marker = map.shown().get(0);
        assertEquals("Kona Cafe Gangnam", marker.title);
        assertEquals(37.498, marker.position.latitude, 1e-9);
        assertEquals(127.027, marker.position.longitude, 1e-9);
        // The selected marker uses ic_location_sel. With a single shop that marker is selected at
        // once, its info window shows, and the camera centres on it at zoom 16.
        assertEquals(R.drawable.ic_location_sel, marker.icon);
        assertTrue(marker.infoWindowShown);
        assertEquals(marker.position, map.camera.target);
        assertEquals(16f, map.camera.zoom, 0f);

        ViewPager pager = maps.findViewById(R.id.map_viewPager);
        assertEquals(1, pager.getAdapter().getCount());
        List<String> card = Screens.texts(pager);
        assertTrue(card.toString(), card.contains("Kona Cafe Gangnam"));
        assertTrue(card.contains("Seoul Gangnam-daero 1"));

        // the card's detail link opens the merchant's brand page
        Screens.userPause();
        // The detail link on the first card. Its intent carries the shop id 4711 as the string
        // extra "playerNo".
        pager.getChildAt(0).findViewById(R.id.info_textView).performClick();
        Intent detail = Screens.nextStarted(maps);
        assertEquals(BrandDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("4711", detail.getStringExtra("playerNo"));
    }

    @Test
    public void choosingAPageSelectsItsMarkerAndTappingAMarkerTurnsThePager() throws Exception {
        ArrayList<Content> shops = new ArrayList<>();
        shops.add(shop(1, "Kona Cafe Gangnam", 37.498, 127.027, "Seoul Gangnam-daero 1", "025551234"));
        shops.add(shop(2, "Kona Cafe Jamsil", 37.513, 127.100, "Seoul Olympic-ro 300", "025559876"));
        shops.add(shop(3, "Kona Cafe Mapo", 37.556, 126.910, "Seoul Mapo-daero 5", "025550000"));
        ActivityUtil.openMapsWithContents(intro, shops);
        MapsActivity maps = openedMap(3);
        MapRenderer.Map map = renderer.lastMap();
        List<MapRenderer.PlacedMarker> markers = map.shown();
        // The first shop starts selected.
        assertEquals(0, maps.selectedIndex);

        ViewPager pager = maps.findViewById(R.id.map_viewPager);
        // Turning the pager to page 2 without animation must select marker 2, set marker 0 back to
        // ic_location_nor, show marker 2's info window, and move the camera to the third shop's
        // coordinates.
        pager.setCurrentItem(2, false);
        // The wait's result is not checked here; the assertion on the next line reports any
        // timeout.
        Screens.await(() -> maps.selectedIndex == 2);
        assertEquals(2, maps.selectedIndex);
        assertEquals(R.drawable.ic_location_sel, markers.get(2).icon);
        assertEquals(R.drawable.ic_location_nor, markers.get(0).icon);
        assertTrue(markers.get(2).infoWindowShown);
        assertEquals(new com.google.android.gms.maps.model.LatLng(37.556, 126.910), map.camera.target);

        // a tap on the Jamsil marker turns the pager to its card
        assertTrue(map.tap(markers.get(1)));
        assertTrue(Screens.await(() -> pager.getCurrentItem() == 1));
        assertEquals(1, maps.selectedIndex);
        assertEquals(R.drawable.ic_location_sel, markers.get(1).icon);
        assertEquals(R.drawable.ic_location_nor, markers.get(2).icon);
        assertEquals(markers.get(1).position, map.camera.target);
        // The tapped marker stays on the map; selecting it changes its icon rather than replacing
        // the marker.
        assertFalse(markers.get(1).removed);
    }

    private static android.location.Location fix(double lat, double lng) {
        // A GPS fix at the given point with 5 m accuracy, timed at the current clock.
        android.location.Location location = new android.location.Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(lat);
        location.setLongitude(lng);
        location.setAccuracy(5f);
        location.setTime(System.currentTimeMillis());
        return location;
    }

    @Test
    @Config(shadows = DeviceGeocoder.class)
    public void theLocationButtonPinsTheUserAndGoesThereOnlyNearAShop() throws Exception {
        // Both the permission and the enabled GPS provider are set before the button is pressed.
        // knowPlace makes DeviceGeocoder answer reverse lookups for the two points used below.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        ActivityUtil.openMapsWithContent(intro,
                shop(4711, "Kona Cafe Gangnam", 37.498, 127.027, "Seoul Gangnam-daero 1", "025551234"));
        MapsActivity maps = openedMap(1);
        MapRenderer.Map map = renderer.lastMap();
        LocationManager locations = (LocationManager) maps.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        DeviceGeocoder.knowPlace(37.5045, 127.0370, "Seoul Gangnam-gu Teheran-ro 100");
        DeviceGeocoder.knowPlace(35.1580, 129.1600, "Busan Haeundae-gu Haeundae-ro 3");

        // about a kilometre from the shop: a pin where the user is, the address, and the camera goes there
        maps.findViewById(R.id.location_imageButton).performClick();
        // The click asks for a location and the simulated fix answers it. The poll waits until a
        // second marker, the user's pin, joins the shop's marker.
        shadowOf(locations).simulateLocation(fix(37.5045, 127.0370));
        for (int i = 0; i < 400 && map.shown().size() < 2; i++) LoginJobsTest.idle(50);
        MapRenderer.PlacedMarker me = map.shown().get(1);
        assertEquals(R.drawable.ic_pin, me.icon);
        assertEquals(37.5045, me.position.latitude, 1e-9);
        // The address text is the geocoded line followed by a trailing space.
        assertEquals("Seoul Gangnam-gu Teheran-ro 100 ", maps.addressTextView.getText().toString());
        assertEquals(View.VISIBLE, maps.addressTextView.getVisibility());
        assertEquals(me.position, map.camera.target);

        // far from every shop (Busan): the pin moves, the camera stays
        maps.findViewById(R.id.location_imageButton).performClick();
        shadowOf(locations).simulateLocation(fix(35.1580, 129.1600));
        // The second fix replaces the pin: the old one is removed, and a new one is added at the
        // second point, so the count stays at two.
        for (int i = 0; i < 400 && !me.removed; i++) LoginJobsTest.idle(50);
        assertTrue(me.removed);
        assertEquals(2, map.shown().size());
        assertEquals(35.1580, map.shown().get(1).position.latitude, 1e-9);
        assertEquals("Busan Haeundae-gu Haeundae-ro 3 ", maps.addressTextView.getText().toString());
        // me still holds the first fix's position. The camera staying there shows it did not
        // follow the user to a point far from every shop.
        assertEquals(me.position, map.camera.target);
    }
}
