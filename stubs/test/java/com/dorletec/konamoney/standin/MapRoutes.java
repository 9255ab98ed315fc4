// A plain stand-in of the app's backends for the tests (not the real servers): the maps area's
// calls on the TBOS server (/api/v1/...): the payable-merchant chips of a local area and the payable
// merchants around a point, from the merchants the test put in (nearest first, paged).
package com.dorletec.konamoney.standin;

import com.dorletec.konamoney.data.payable.PayableMerchantRoot;
import com.dorletec.konamoney.data.tbos.PayableCategoryRoot;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.mockwebserver.MockResponse;

public class MapRoutes {

    /** A merchant that takes the area's card, at a place. */
    public static class PayableMerchant {
        public final String playerId;
        public final String name;
        public final String address;
        public final String bizType;
        public final double latitude;
        public final double longitude;

        PayableMerchant(String playerId, String name, String address, String bizType, double latitude, double longitude) {
            this.playerId = playerId;
            this.name = name;
            this.address = address;
            this.bizType = bizType;
            this.latitude = latitude;
            this.longitude = longitude;
        }
    }

    private static final Map<StandInState, MapRoutes> BY_STATE = new ConcurrentHashMap<>();

    /** The payable merchants per local area (kaId). */
    private final Map<String, List<PayableMerchant>> merchantsByKaId = new ConcurrentHashMap<>();
    /** How far from the asked point a merchant is still listed, in metres. */
    public volatile double radiusMetres = 3000;

    public MapRoutes(StandInState state) {
        BY_STATE.put(state, this);
    }

    /** The map routes of a server (emptied with each StandInServer.shared()). */
    public static MapRoutes of(StandInServer server) {
        MapRoutes routes = BY_STATE.get(server.state());
        routes.merchantsByKaId.clear();
        routes.radiusMetres = 3000;
        return routes;
    }

    public void addTo(ApiGatewayBackend gateway, AppServerBackend appServer) {
        gateway.add("POST /api/v1/mainDisplayMctSearchItem", this::areaChips);
        gateway.add("POST /api/v1/payableMct", this::payableMerchants);
    }

    /** A merchant of this area takes the card; returns its player id. */
    public String addPayableMerchant(String kaId, String name, String address, String bizType, double latitude, double longitude) {
        List<PayableMerchant> list = merchantsByKaId.computeIfAbsent(kaId, id -> new CopyOnWriteArrayList<>());
        String playerId = "P" + kaId + "-" + (list.size() + 1);
        list.add(new PayableMerchant(playerId, name, address, bizType, latitude, longitude));
        return playerId;
    }

    /** The area's chips: no tags; one sector (shown as a chip) per business type its merchants have. */
    private MockResponse areaChips(StandInRequest request) {
        JsonObject body = request.json();
        if (Replies.string(body, "aspId") == null) return Replies.gatewayError(400, "30_1001", "aspId is required");
        String kaId = Replies.string(body, "kaId");
        JsonArray sectors = new JsonArray();
        List<String> seen = new ArrayList<>();
        for (PayableMerchant merchant : merchantsByKaId.getOrDefault(kaId, new ArrayList<>())) {
            if (merchant.bizType == null || seen.contains(merchant.bizType)) continue;
            seen.add(merchant.bizType);
            JsonObject sector = new JsonObject();
            sector.addProperty("bizType", merchant.bizType);
            sector.addProperty("bizName", merchant.bizType);
            sector.addProperty("bestBizTypeUseYn", "Y");
            sectors.add(sector);
        }
        JsonObject reply = new JsonObject();
        reply.add("tagInfos", new JsonArray());
        reply.add("payableSector", sectors);
        return Replies.ok(reply, PayableCategoryRoot.class);
    }

    /**
     * The area's merchants of the asked business type whose name or address holds the search key
     * (the screens send a district name), within the radius of the asked point, nearest first,
     * one page.
     */
    private MockResponse payableMerchants(StandInRequest request) {
        JsonObject body = request.json();
        if (Replies.string(body, "aspId") == null) return Replies.gatewayError(400, "30_1001", "aspId is required");
        String kaId = Replies.string(body, "kaId");
        String bizType = Replies.string(body, "bizType");
        String searchKey = Replies.string(body, "searchKey");
        JsonElement lat = body.get("latitude");
        JsonElement lng = body.get("longitude");
        int pageNum = body.has("pageNum") ? Math.max(1, body.get("pageNum").getAsInt()) : 1;
        int pageSize = body.has("pageSize") ? body.get("pageSize").getAsInt() : 50;
        List<Object[]> found = new ArrayList<>();
        for (PayableMerchant merchant : merchantsByKaId.getOrDefault(kaId, new ArrayList<>())) {
            if (bizType != null && !bizType.equals(merchant.bizType)) continue;
            if (searchKey != null && !merchant.name.contains(searchKey) && !merchant.address.contains(searchKey)) continue;
            Double distance = null;
            if (lat != null && lng != null) {
                float[] result = new float[1];
                android.location.Location.distanceBetween(lat.getAsDouble(), lng.getAsDouble(),
                        merchant.latitude, merchant.longitude, result);
                distance = (double) result[0];
                if (distance > radiusMetres) continue;
            }
            found.add(new Object[]{merchant, distance});
        }
        found.sort(Comparator.comparingDouble(entry -> entry[1] == null ? 0 : (Double) entry[1]));
        JsonArray page = new JsonArray();
        for (int i = (pageNum - 1) * pageSize; i < Math.min(found.size(), pageNum * pageSize); i++) {
            PayableMerchant merchant = (PayableMerchant) found.get(i)[0];
            JsonObject item = new JsonObject();
            item.addProperty("playerId", merchant.playerId);
            item.addProperty("simpleNm", merchant.name);
            item.addProperty("addr1", merchant.address);
            item.addProperty("bizType", merchant.bizType);
            item.addProperty("bizTypeNm", merchant.bizType);
            item.addProperty("latitude", merchant.latitude);
            item.addProperty("longitude", merchant.longitude);
            if (found.get(i)[1] != null) item.addProperty("distance", (Double) found.get(i)[1]);
            page.add(item);
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("totalCount", found.size());
        reply.add("payableMcts", page);
        return Replies.ok(reply, PayableMerchantRoot.PayableMerchantData.class);
    }
}
