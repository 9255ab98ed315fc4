// A plain stand-in of the app's backends for the tests and the start command (not the real
// servers): one MockWebServer on this machine whose Dispatcher hands each request to the backend
// that answers its path (the SDK's API gateway, the app's own server, the event page), all built
// from one StandInState. pointAppAt() makes ServerUrls.urls[0], the app's and the SDK's base URL,
// this server's address.
package com.dorletec.konamoney.standin;

import com.dorletec.konamoney.ServerUrls;

import java.io.IOException;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

public class StandInServer {

    /** One backend interface: its answer to a request, or null when the path is not its own. */
    public interface Backend {
        MockResponse answer(StandInRequest request);
    }

    /** The system property ServerUrls reads urls[0] from (the shipped value is its default). */
    public static final String SERVER_URL_PROPERTY = "konamoney.serverUrl";

    /** The system property ExternalApiEx reads the event page server from. */
    public static final String EVENT_URL_PROPERTY = "konamoney.eventUrl";

    /** The system property TbosProvider reads the TBOS server (/api/v1/...) from. */
    public static final String TBOS_URL_PROPERTY = "konamoney.tbosUrl";

    private static StandInServer shared;

    private final StandInState state = new StandInState();
    private final ApiGatewayBackend gateway = new ApiGatewayBackend(state);
    private final AppServerBackend appServer = new AppServerBackend(state);
    private final EventPageBackend eventPage = new EventPageBackend(state);
    private final List<Backend> backends = new ArrayList<>();
    private final List<String> unanswered = Collections.synchronizedList(new ArrayList<>());
    private final List<String> received = Collections.synchronizedList(new ArrayList<>());
    private final MockWebServer server = new MockWebServer();
    private PushBroker pushBroker;

    public StandInServer() {
        backends.add(gateway);
        backends.add(appServer);
        backends.add(eventPage);
        // the areas' calls: each routes class adds its paths to the backend it belongs to
        new MainRoutes(state).addTo(gateway, appServer);
        new MoneyRoutes(state).addTo(gateway, appServer);
        new WalkRoutes(state).addTo(gateway, appServer);
        new SdkRoutes(state).addTo(gateway, appServer);
        new CoreRoutes(state).addTo(gateway, appServer);
        new PayRoutes(state).addTo(gateway, appServer);
        new MemberRoutes(state).addTo(gateway, appServer);
        new CardRoutes(state).addTo(gateway, appServer);
        backends.add(CardRoutes.of(state).history());
        backends.add(new TaxiRoutes(state));
        new PointRoutes(state).addTo(gateway, appServer);
        new PlaceRoutes(state).addTo(gateway, appServer);
        new MapRoutes(state).addTo(gateway, appServer);
        new ChargeRoutes(state).addTo(gateway, appServer);
        backends.add(ChargeRoutes.rechargeStops(state));
        backends.add(ChargeRoutes.cardService(state));
        backends.add(MapRoutes.kakaoLocal(state));
        backends.add(MapRoutes.playMap(state));
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest recorded) {
                StandInRequest request = StandInRequest.of(recorded);
                received.add(request.method + " " + recorded.getPath());
                for (Backend backend : backends) {
                    MockResponse response;
                    try {
                        response = backend.answer(request);
                    } catch (RuntimeException e) {
                        // a reply that does not fit the code's class, or a request it cannot read
                        unanswered.add(request.method + " " + recorded.getPath() + " (" + e + ")");
                        return Replies.gatewayError(500, "30_1001", "the stand-in failed: " + e);
                    }
                    if (response != null) return response;
                }
                unanswered.add(request.method + " " + recorded.getPath());
                return Replies.gatewayError(404, "30_1001",
                        "the stand-in has no answer for " + request.method + " " + request.path);
            }
        });
    }

    /**
     * The one stand-in of this class loader (a Robolectric sandbox keeps the SDK's clients, and
     * with them the base URL, for all its tests): started on first use and pointed at; later
     * calls reset its state.
     */
    public static synchronized StandInServer shared() throws IOException {
        if (shared == null) {
            StandInServer server = new StandInServer();
            server.start(0);
            Runtime.getRuntime().addShutdownHook(new Thread(server::shutdown));
            shared = server;
        }
        shared.state.reset();
        PayRoutes.of(shared).reset();
        MoneyRoutes.of(shared.state).reset();
        SdkRoutes.of(shared).reset();
        CoreRoutes.of(shared.state).clearFaqs();
        shared.unanswered.clear();
        shared.received.clear();
        shared.pointAppAt();
        return shared;
    }

    /** Starts on localhost; port 0 takes a free one. The KCM push broker starts beside it. */
    public void start(int port) throws IOException {
        server.start(InetAddress.getByName("127.0.0.1"), port);
        pushBroker = new PushBroker();
    }

    /** The KCM push broker (ServerUrls.urls[1]). */
    public PushBroker pushBroker() {
        return pushBroker;
    }

    public void shutdown() {
        try {
            server.shutdown();
        } catch (IOException ignored) {
        }
    }

    /** The base URL, without a trailing slash (the code appends its paths and the "/"). */
    public String url() {
        String url = server.url("/").toString();
        return url.substring(0, url.length() - 1);
    }

    /**
     * Points the app at this server: ServerUrls.urls[0] (and [1] at the push broker) now, and the
     * property for a ServerUrls loaded later. KonaApplication passes urls[0] to KonaPrePay.updateConfigurationUrls, so the
     * app must be created after this call.
     */
    public void pointAppAt() {
        System.setProperty(SERVER_URL_PROPERTY, url());
        System.setProperty(EVENT_URL_PROPERTY, url());
        System.setProperty(TBOS_URL_PROPERTY, url());
        ServerUrls.urls[0] = url();
        ServerUrls.urls[1] = pushBroker.url();
        ServerUrls.urls[2] = url();
        com.dorletec.konamoney.network.KonaNetworkUtil.setKakaoUrl(url());
        System.setProperty("zalbenix.serverUrl", "http://" + server.getHostName());
        System.setProperty("zalbenix.serverPort", String.valueOf(server.getPort()));
        System.setProperty("playmap.url", url() + "/");
        System.setProperty("eldalor.routeUrl", url());
    }

    public StandInState state() {
        return state;
    }

    public ApiGatewayBackend gateway() {
        return gateway;
    }

    public AppServerBackend appServer() {
        return appServer;
    }

    /** The requests no backend answered ("METHOD path"), for the start command to print. */
    public List<String> unanswered() {
        synchronized (unanswered) {
            return new ArrayList<>(unanswered);
        }
    }

    /** The requests received since the last reset ("METHOD path"), for the start command to print. */
    public List<String> received() {
        synchronized (received) {
            return new ArrayList<>(received);
        }
    }

    /** Requests received so far (MockWebServer's count). */
    public int requestCount() {
        return server.getRequestCount();
    }
}
