// A plain stand-in of the app's backends for the tests (not the real servers): the maps area's
// calls on the TBOS server (/api/v1/...): the payable-merchant chips of a local area and the payable
// merchants around a point, from the merchants the test put in (nearest first, paged); and Kakao's
// local API (address search and region codes of a point, KonaNetworkUtil.kakaoUrl) from an address
// book the test fills (KakaoLocal, its own backend); and the map service's reverse geocoding of a point
// (PlayMap, the playmap.url setting) from the buildings the test puts in.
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

    /** One address Kakao's local API knows: its road and lot (region) address, point, zip and region codes. */
    public static class KnownAddress {
        public final String road;
        public final String region;
        public final double latitude;
        public final double longitude;
        public final String zipCode;
        public final String lawCode;
        public final String hangCode;
        public final String dong;

        KnownAddress(String road, String region, double latitude, double longitude, String zipCode, String lawCode, String hangCode, String dong) {
            this.road = road;
            this.region = region;
            this.latitude = latitude;
            this.longitude = longitude;
            this.zipCode = zipCode;
            this.lawCode = lawCode;
            this.hangCode = hangCode;
            this.dong = dong;
        }
    }

    /**
     * Kakao's local API (another host: KonaNetworkUtil.kakaoUrl, pointed here): GET
     * /v2/local/search/address.json (?query) and /v2/local/geo/coord2regioncode.json (?x, y), with
     * the REST key in "Authorization: KakaoAK ...", in the shapes of KakaoSearchAddressRoot and
     * KakaoCoord2RegioncodeRoot.
     */
    public static class KakaoLocal implements StandInServer.Backend {
        final List<KnownAddress> addresses = new CopyOnWriteArrayList<>();

        @Override
        public MockResponse answer(StandInRequest request) {
            if (!"GET".equals(request.method) || !request.path.startsWith("/v2/local/")) return null;
            String auth = request.header("Authorization");
            if (auth == null || !auth.startsWith("KakaoAK ")) return kakaoError(401, "NotAuthorizedError");
            if (request.path.equals("/v2/local/search/address.json")) return search(request);
            if (request.path.equals("/v2/local/geo/coord2regioncode.json")) return regionCodes(request);
            return null;
        }

        private static MockResponse kakaoError(int code, String type) {
            JsonObject body = new JsonObject();
            body.addProperty("errorType", type);
            body.addProperty("message", type);
            return new MockResponse().setResponseCode(code).setHeader("Content-Type", "application/json").setBody(body.toString());
        }

        private static MockResponse json(JsonObject body) {
            return new MockResponse().setResponseCode(200).setHeader("Content-Type", "application/json;charset=UTF-8").setBody(body.toString());
        }

        /** The addresses whose road or lot address is the query (a road match first: ROAD_ADDR). */
        private MockResponse search(StandInRequest request) {
            String query = request.query("query");
            if (query == null || query.trim().isEmpty()) return kakaoError(400, "InvalidArgument");
            JsonArray documents = new JsonArray();
            for (KnownAddress known : addresses) {
                boolean road = known.road.equals(query.trim());
                if (!road && !known.region.equals(query.trim())) continue;
                JsonObject region = new JsonObject();
                region.addProperty("address_name", known.region);
                region.addProperty("zip_code", "");
                JsonObject roadAddress = new JsonObject();
                roadAddress.addProperty("address_name", known.road);
                roadAddress.addProperty("zone_no", known.zipCode);
                JsonObject document = new JsonObject();
                document.addProperty("address_name", road ? known.road : known.region);
                document.addProperty("address_type", road ? "ROAD_ADDR" : "REGION_ADDR");
                document.addProperty("x", String.valueOf(known.longitude));
                document.addProperty("y", String.valueOf(known.latitude));
                document.add("address", region);
                document.add("road_address", roadAddress);
                documents.add(document);
            }
            JsonObject meta = new JsonObject();
            meta.addProperty("total_count", documents.size());
            JsonObject body = new JsonObject();
            body.add("meta", meta);
            body.add("documents", documents);
            return json(body);
        }

        /** The legal (B) and administrative (H) region of the known address nearest the point (within 200 m). */
        private MockResponse regionCodes(StandInRequest request) {
            String x = request.query("x");
            String y = request.query("y");
            if (x == null || y == null) return kakaoError(400, "InvalidArgument");
            KnownAddress nearest = null;
            float best = 200;
            for (KnownAddress known : addresses) {
                float[] metres = new float[1];
                android.location.Location.distanceBetween(Double.parseDouble(y), Double.parseDouble(x), known.latitude, known.longitude, metres);
                if (metres[0] <= best) {
                    best = metres[0];
                    nearest = known;
                }
            }
            JsonArray documents = new JsonArray();
            if (nearest != null) {
                for (String[] kind : new String[][]{{"B", nearest.lawCode}, {"H", nearest.hangCode}}) {
                    JsonObject document = new JsonObject();
                    document.addProperty("region_type", kind[0]);
                    document.addProperty("code", kind[1]);
                    document.addProperty("region_3depth_name", nearest.dong);
                    document.addProperty("region_4depth_name", "");
                    document.addProperty("x", Double.parseDouble(x));
                    document.addProperty("y", Double.parseDouble(y));
                    documents.add(document);
                }
            }
            JsonObject body = new JsonObject();
            body.add("documents", documents);
            return json(body);
        }
    }

    private final KakaoLocal kakao = new KakaoLocal();

    /** One building the map service (PlayMapRestfulService) knows, with its road address in parts. */
    static class MapPlace {
        final double latitude;
        final double longitude;
        final JsonObject administrative = new JsonObject();
        final JsonObject street = new JsonObject();

        MapPlace(double latitude, double longitude, String state, String city, String roadName, String buildingNo, String buildingName) {
            this.latitude = latitude;
            this.longitude = longitude;
            administrative.addProperty("state", state);
            administrative.addProperty("city", city);
            street.addProperty("roadName", roadName);
            street.addProperty("buildingNo", buildingNo);
            street.addProperty("buildingName", buildingName);
            street.addProperty("lat", latitude);
            street.addProperty("lng", longitude);
            street.addProperty("formatted_address", state + " " + city + " " + roadName + " " + buildingNo);
        }
    }

    /**
     * The map service's REST API (another host: the playmap.url setting, pointed here): GET
     * /v1/rgeocode (?latlng=lat,lon) answers the known building nearest the point (within 100 m)
     * in ReverseGeocodingResponse's shape; GET /v1/reverselabel answers the named buildings within
     * 100 m as points of interest.
     */
    public static class PlayMap implements StandInServer.Backend {
        final List<MapPlace> places = new CopyOnWriteArrayList<>();

        @Override
        public MockResponse answer(StandInRequest request) {
            if (!"GET".equals(request.method)) return null;
            JsonObject body = new JsonObject();
            JsonArray result = new JsonArray();
            body.addProperty("error", 0);
            body.add("result", result);
            boolean labels = request.path.equals("/v1/reverselabel");
            if (!labels && !request.path.equals("/v1/rgeocode")) return null;
            String[] point = String.valueOf(request.query("latlng")).split(",");
            if (point.length != 2) {
                body.addProperty("error", 2000);
                return KakaoLocal.json(body);
            }
            if (labels) {
                // the named buildings within 100 m of the point, as points of interest
                for (MapPlace place : places) {
                    float[] metres = new float[1];
                    android.location.Location.distanceBetween(Double.parseDouble(point[0]), Double.parseDouble(point[1]), place.latitude, place.longitude, metres);
                    String name = place.street.get("buildingName").getAsString();
                    if (metres[0] > 100 || name.isEmpty()) continue;
                    JsonObject label = new JsonObject();
                    label.addProperty("poi_id", result.size() + 1);
                    label.addProperty("name", name);
                    label.addProperty("class", "building");
                    label.addProperty("lat", place.latitude);
                    label.addProperty("lng", place.longitude);
                    result.add(label);
                }
                body.addProperty("count", result.size());
                return KakaoLocal.json(body);
            }
            MapPlace nearest = null;
            float best = 100;
            for (MapPlace place : places) {
                float[] metres = new float[1];
                android.location.Location.distanceBetween(Double.parseDouble(point[0]), Double.parseDouble(point[1]), place.latitude, place.longitude, metres);
                if (metres[0] <= best) {
                    best = metres[0];
                    nearest = place;
                }
            }
            if (nearest != null) {
                JsonObject found = new JsonObject();
                found.addProperty("distance", best);
                found.addProperty("result_type", request.query("result_type"));
                found.add("administrative", nearest.administrative);
                found.add("street", nearest.street);
                result.add(found);
            }
            body.addProperty("count", result.size());
            return KakaoLocal.json(body);
        }
    }

    private final PlayMap playMap = new PlayMap();

    /** The map service of the server's state (StandInServer adds it to its backends). */
    public static StandInServer.Backend playMap(StandInState state) {
        return BY_STATE.get(state).playMap;
    }

    /** A building the map service finds at a point (reverse geocoding), with its road address. */
    public void knowBuilding(double latitude, double longitude, String state, String city, String roadName, String buildingNo, String buildingName) {
        playMap.places.add(new MapPlace(latitude, longitude, state, city, roadName, buildingNo, buildingName));
    }

    public MapRoutes(StandInState state) {
        BY_STATE.put(state, this);
    }

    /** Kakao's local API of the server's state (StandInServer adds it to its backends). */
    public static StandInServer.Backend kakaoLocal(StandInState state) {
        return BY_STATE.get(state).kakao;
    }

    /** An address Kakao's local API finds (by its road or lot address) and places in its regions. */
    public void knowAddress(String road, String region, double latitude, double longitude, String zipCode,
                            String lawCode, String hangCode, String dong) {
        kakao.addresses.add(new KnownAddress(road, region, latitude, longitude, zipCode, lawCode, hangCode, dong));
    }

    /** The map routes of a server (emptied with each StandInServer.shared()). */
    public static MapRoutes of(StandInServer server) {
        MapRoutes routes = BY_STATE.get(server.state());
        routes.merchantsByKaId.clear();
        routes.radiusMetres = 3000;
        routes.kakao.addresses.clear();
        routes.playMap.places.clear();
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
