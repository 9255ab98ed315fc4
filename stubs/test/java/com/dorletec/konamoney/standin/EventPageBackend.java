// A plain stand-in of the event page server for the tests and the start command (not the real
// server): the simple-mode page that ExternalApiEx.fetchEventInfo reads into SimpleModeData
// (GET /mode/p/{aspId}), from the StandInState; ExternalApiEx reaches it through the
// konamoney.eventUrl setting.
package com.dorletec.konamoney.standin;

import com.dorletec.konamoney.data.external.SimpleModeData;
import com.google.gson.JsonObject;

import okhttp3.mockwebserver.MockResponse;

public class EventPageBackend implements StandInServer.Backend {

    private final StandInState state;

    public EventPageBackend(StandInState state) {
        this.state = state;
    }

    @Override
    public MockResponse answer(StandInRequest request) {
        String path = request.path;
        if (!"GET".equals(request.method) || !path.startsWith("/mode/p/")) return null;
        JsonObject body = new JsonObject();
        body.addProperty("target", path.substring("/mode/p/".length()));
        body.addProperty("goCharge", false);
        body.addProperty("goAdd", false);
        body.addProperty("goNote", false);
        body.addProperty("status", state.getSimpleModeStatus());
        return Replies.ok(body, SimpleModeData.class);
    }
}
