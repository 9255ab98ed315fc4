// A plain stand-in of the app's own server for the tests and the start command (not the real
// server). It answers the calls of com.dorletec.konamoney.network.KonaNetworkUtil (sent by
// PromptNetworkClient to ServerUrls.urls[0] + "/api/app/...") in the envelope of BaseRoot
// ({header {resultCode, resultMessage}, data}) with the data of each call's Root class, from the
// StandInState. Area issues add their endpoints to routes() in the same form.
package com.dorletec.konamoney.standin;

import com.dorletec.konamoney.data.jackson.BaseRoot;
import com.dorletec.konamoney.data.jackson.DynamicStringDataRoot;
import com.dorletec.konamoney.data.jackson.KaListRoot;
import com.dorletec.konamoney.data.jackson.UrgentNoticeDataRoot;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.mockwebserver.MockResponse;

public class AppServerBackend implements StandInServer.Backend {

    /** One call of the app server: answers the request from the state. */
    interface Route {
        MockResponse answer(StandInRequest request);
    }

    private static final String API = "/api/app";

    private final StandInState state;
    private final Map<String, Route> routes = new LinkedHashMap<>();

    public AppServerBackend(StandInState state) {
        this.state = state;
        routes();
    }

    private void routes() {
        routes.put("GET " + API + "/notice/urgent", this::urgentNotice);
        routes.put("GET " + API + "/dynamic-string", this::dynamicStrings);
        routes.put("POST " + API + "/promotion/app", this::promotionApp);
        routes.put("GET " + API + "/ka/list", this::areaList);
    }

    /** An area's call ("METHOD /api/app/..."), added by its routes class. */
    void add(String methodAndPath, Route route) {
        routes.put(methodAndPath, route);
    }

    @Override
    public MockResponse answer(StandInRequest request) {
        Route route = routes.get(request.method + " " + request.path);
        return route == null ? null : route.answer(request);
    }

    /** KonaNetworkUtil.getUrgentNotice: data is the notice, or absent when there is none. */
    private MockResponse urgentNotice(StandInRequest request) {
        Map<String, Object> notice = state.getUrgentNotice();
        JsonElement data = notice == null ? null : Replies.GSON.toJsonTree(notice);
        return Replies.appOk(data, UrgentNoticeDataRoot.class);
    }

    /** KonaNetworkUtil.getDynamicFile: data is the map of key to text. */
    private MockResponse dynamicStrings(StandInRequest request) {
        return Replies.appOk(Replies.GSON.toJsonTree(state.getDynamicStrings()), DynamicStringDataRoot.class);
    }

    /** KonaNetworkUtil.postPromotionApp: records nothing; answers the header only. */
    private MockResponse promotionApp(StandInRequest request) {
        JsonObject body = request.json();
        if (Replies.string(body, "deviceId") == null) {
            JsonObject header = new JsonObject();
            header.addProperty("resultCode", 1);
            header.addProperty("resultMessage", "deviceId is required");
            JsonObject reply = new JsonObject();
            reply.add("header", header);
            return Replies.json(200, reply, null);
        }
        return Replies.appOk(null, BaseRoot.class);
    }

    /** KonaNetworkUtil.getKaList: data {kaList [{kaId, kaName, ...}], resourceUrl}. */
    private MockResponse areaList(StandInRequest request) {
        JsonArray list = new JsonArray();
        for (Map.Entry<String, String> area : state.getAreas().entrySet()) {
            JsonObject item = new JsonObject();
            item.addProperty("kaId", area.getKey());
            item.addProperty("kaName", area.getValue());
            item.addProperty("kaServiceName", area.getValue());
            item.addProperty("aspYn", "Y");
            list.add(item);
        }
        JsonObject data = new JsonObject();
        data.add("kaList", list);
        data.addProperty("resourceUrl", "");
        return Replies.appOk(data, KaListRoot.class);
    }
}
