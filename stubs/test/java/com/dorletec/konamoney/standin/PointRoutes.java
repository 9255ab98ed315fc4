// A plain stand-in of the app's backends for the tests and the start command (not the real
// servers): the points and ads area's calls, answered in the shapes of the code's own classes from
// the state kept here. The app's server: a banner added to a dashboard is in the visual banner card
// of that dashboard's page (GET /api/app/dashboard, the link a HO link carries). The PointHome
// SDK's server (Envelope: /settings, /initialize, /signin, /info; https only, so it is a second
// MockWebServer over TLS with a certificate made here, its address the setting
// zenrovel.pointhome.serverUrl): the settings name the point home page, a sign-in gives the user's
// key an account and a token, the profile answers the account of a token. Tests reach it with
// PointRoutes.of(server).
package com.dorletec.konamoney.standin;

import com.dorletec.konamoney.data.jackson.DashBoardItemRoot;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.asn1.x509.Extension;
import org.bouncycastle.asn1.x509.GeneralName;
import org.bouncycastle.asn1.x509.GeneralNames;
import org.bouncycastle.cert.jcajce.JcaX509CertificateConverter;
import org.bouncycastle.cert.jcajce.JcaX509v3CertificateBuilder;
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder;

import java.math.BigInteger;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.Base64;
import java.util.Collections;
import java.util.Date;
import java.util.UUID;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

public class PointRoutes {

    private static final Map<StandInState, PointRoutes> BY_STATE = new ConcurrentHashMap<>();

    private final AtomicLong nextId = new AtomicLong(1);
    /** The banners per dashboard id, in the order they were added: {title, linkType, linkData, image url}. */
    private final Map<String, List<String[]>> bannersByDashboard = new ConcurrentHashMap<>();

    /** The system property Envelope reads the PointHome server from (the shipped hosts are its default). */
    public static final String POINTHOME_URL_PROPERTY = "zenrovel.pointhome.serverUrl";

    /** A PointHome account: made by the first sign-in of a user key. */
    public static class PointAccount {
        public final String uniqueID;
        public final String accountID;
        public final String serviceID;

        PointAccount(String uniqueID, String accountID, String serviceID) {
            this.uniqueID = uniqueID;
            this.accountID = accountID;
            this.serviceID = serviceID;
        }
    }

    private MockWebServer pointHome;
    /** The page the settings name as the point home (openPage.pointhome); set by start. */
    private volatile String pointHomePage = "";
    private final Map<String, PointAccount> accountsByUniqueId = new ConcurrentHashMap<>();
    private final Map<String, String> uniqueIdByToken = new ConcurrentHashMap<>();
    /** The PointHome requests received ("METHOD path"), in order. */
    public final List<String> pointHomeRequests = Collections.synchronizedList(new java.util.ArrayList<>());

    private final StandInState state;

    public PointRoutes(StandInState state) {
        this.state = state;
        BY_STATE.put(state, this);
    }

    /** The points routes of a server. */
    public static PointRoutes of(StandInServer server) {
        return BY_STATE.get(server.state());
    }

    public void addTo(ApiGatewayBackend gateway, AppServerBackend appServer) {
        appServer.add("GET /api/app/dashboard", this::dashboard);
        gateway.add("POST /api/dapm/expose/initial/inventory", this::initialInventory);
    }

    // ------------------------------------------------------------------ display ads (DA)

    /** The display ads per inventory code (as the app builds it), in order: {id, title, image url, link url}. */
    private final Map<String, List<String[]>> adsByInventory = new ConcurrentHashMap<>();
    /** The inventories' titles and expose types (FIXED, ROLLING, LIST). */
    private final Map<String, String[]> inventories = new ConcurrentHashMap<>();

    /** Sets up an inventory (its title and how it is exposed); its ads are added with addDisplayAd. */
    public void putInventory(String inventoryCode, String title, String exposeType) {
        inventories.put(inventoryCode, new String[] {title, exposeType});
    }

    /** Adds a display ad (a creative) to an inventory; returns its creativesId. */
    public String addDisplayAd(String inventoryCode, String title, String linkUrl) {
        String id = "CR-" + nextId.getAndIncrement();
        adsByInventory.computeIfAbsent(inventoryCode, code -> new CopyOnWriteArrayList<>())
                .add(new String[] {id, title, "/da/" + id + ".png", linkUrl});
        return id;
    }

    /**
     * DaServiceInfo.getDaInitialInventory (DaInventoryRequest {userId, inventoryId, userKa,
     * exposeCountType}): DaCreativeItemData of the inventory, for the signed-in user.
     */
    private MockResponse initialInventory(StandInRequest request) {
        StandInState.User user = state.userOfAuthToken(request.header("X-KM-AUTH-TOKEN"));
        if (user == null) return Replies.gatewayError(401, "30_1103", "login is required");
        if (!user.userId.equals(request.string("userId"))) return Replies.gatewayError(403, "30_1001", "userId is not the signed-in user");
        String code = request.string("inventoryId");
        String[] inventory = code == null ? null : inventories.get(code);
        JsonObject data = new JsonObject();
        data.addProperty("inventoryId", code);
        JsonArray creatives = new JsonArray();
        if (inventory != null) {
            data.addProperty("inventoryExposeType", inventory[1]);
            JsonObject expose = new JsonObject();
            expose.addProperty("title", inventory[0]);
            data.add("inventoryExposeInfo", expose);
            for (String[] ad : adsByInventory.getOrDefault(code, java.util.Collections.emptyList())) {
                JsonObject creative = new JsonObject();
                creative.addProperty("creativesId", ad[0]);
                creative.addProperty("creativesTitle", ad[1]);
                creative.addProperty("title", ad[1]);
                creative.addProperty("imgUrl", ad[2]);
                creative.addProperty("linkUrl", ad[3]);
                creative.addProperty("linkTypeEnum", "URL");
                creative.addProperty("horizontalLength", "720");
                creative.addProperty("verticalLength", "400");
                creatives.add(creative);
            }
        }
        data.add("creativesInfoList", creatives);
        return Replies.ok(data, com.dorletec.konaprepaysdk.model.data.DaCreativeItemData.class);
    }

    // ------------------------------------------------------------------ the PointHome server

    /**
     * Starts the PointHome server (once) and points the SDK at it: the setting, and this process's
     * default TLS trust (its own certificate) for the SDK's HttpsURLConnection.
     */
    public synchronized PointRoutes startPointHome() throws Exception {
        if (pointHome == null) {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
            generator.initialize(2048);
            KeyPair keys = generator.generateKeyPair();
            X500Name name = new X500Name("CN=127.0.0.1");
            long now = System.currentTimeMillis();
            JcaX509v3CertificateBuilder builder = new JcaX509v3CertificateBuilder(name, BigInteger.valueOf(now),
                    new Date(now - 86_400_000L), new Date(now + 86_400_000L), name, keys.getPublic());
            builder.addExtension(Extension.subjectAlternativeName, false,
                    new GeneralNames(new GeneralName(GeneralName.iPAddress, "127.0.0.1")));
            X509Certificate certificate = new JcaX509CertificateConverter()
                    .getCertificate(builder.build(new JcaContentSignerBuilder("SHA256withRSA").build(keys.getPrivate())));
            char[] password = "stand-in".toCharArray();
            KeyStore keyStore = KeyStore.getInstance("PKCS12");
            keyStore.load(null, null);
            keyStore.setKeyEntry("pointhome", keys.getPrivate(), password, new Certificate[] {certificate});
            KeyStore trustStore = KeyStore.getInstance("PKCS12");
            trustStore.load(null, null);
            trustStore.setCertificateEntry("pointhome", certificate);
            KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            keyManagers.init(keyStore, password);
            TrustManagerFactory trustManagers = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            trustManagers.init(trustStore);
            SSLContext tls = SSLContext.getInstance("TLS");
            tls.init(keyManagers.getKeyManagers(), trustManagers.getTrustManagers(), null);

            MockWebServer server = new MockWebServer();
            server.useHttps(tls.getSocketFactory(), false);
            server.setDispatcher(new Dispatcher() {
                @Override
                public MockResponse dispatch(RecordedRequest recorded) {
                    return pointHomeAnswer(StandInRequest.of(recorded));
                }
            });
            server.start(InetAddress.getByName("127.0.0.1"), 0);
            Runtime.getRuntime().addShutdownHook(new Thread(() -> {
                try {
                    server.shutdown();
                } catch (java.io.IOException ignored) {
                }
            }));
            HttpsURLConnection.setDefaultSSLSocketFactory(tls.getSocketFactory());
            pointHome = server;
        }
        // the certificate names the address, not "localhost" (the name MockWebServer.url gives)
        String url = "https://127.0.0.1:" + pointHome.getPort();
        System.setProperty(POINTHOME_URL_PROPERTY, url);
        pointHomePage = url + "/pointhome/";
        pointHomeRequests.clear();
        return this;
    }

    /** The point home page the settings name. */
    public String pointHomePage() {
        return pointHomePage;
    }

    /** Another point home page for the settings to name ("" names none). */
    public void setPointHomePage(String page) {
        pointHomePage = page;
    }

    /** The account of a user key (made by its first sign-in), or null. */
    public PointAccount account(String uniqueID) {
        return accountsByUniqueId.get(uniqueID);
    }

    private MockResponse pointHomeAnswer(StandInRequest request) {
        pointHomeRequests.add(request.method + " " + request.path);
        switch (request.method + " " + request.path) {
            case "GET /initialize": return pointHomeJson(200, new JsonObject());
            case "GET /settings": return settings(request);
            case "PUT /signin": return signIn(request);
            case "GET /info": return profile(request);
            default: return pointHomeError(404, "no such call: " + request.method + " " + request.path);
        }
    }

    private static MockResponse pointHomeJson(int code, JsonObject body) {
        return new MockResponse().setResponseCode(code)
                .setHeader("Content-Type", "application/json; charset=utf-8")
                .setBody(Replies.GSON.toJson(body));
    }

    private static MockResponse pointHomeError(int code, String message) {
        JsonObject body = new JsonObject();
        body.addProperty("message", message);
        return pointHomeJson(code, body);
    }

    /** ApiAdmin.getSettings (ResSettings, read by AppDataStore.parseSetting): app, openPage, isChanneling. */
    private MockResponse settings(StandInRequest request) {
        if (request.header("x-service-id") == null || request.header("x-service-id").isEmpty()) {
            return pointHomeError(400, "x-service-id is required");
        }
        JsonObject app = new JsonObject();
        app.addProperty("name", "Kona Money");
        app.addProperty("vendor", "dorletec");
        app.addProperty("storeUrl", "");
        JsonObject openPage = new JsonObject();
        openPage.addProperty("pointhome", pointHomePage);
        JsonObject body = new JsonObject();
        body.add("app", app);
        body.add("openPage", openPage);
        body.addProperty("isChanneling", false);
        return pointHomeJson(200, body);
    }

    /**
     * ApiSession.reqSDKSignIn (basic appID:appSecret; body {uniqueID, serviceID}): the key's account
     * (made on its first sign-in) and a new token (ResPointHomeToken: accountID, token, isGuest, success).
     */
    private MockResponse signIn(StandInRequest request) {
        String authorization = request.header("Authorization");
        String serviceID = request.string("serviceID");
        if (authorization == null || !authorization.startsWith("basic ")) return pointHomeError(401, "basic authorization is required");
        String pair = new String(Base64.getDecoder().decode(authorization.substring(6)), StandardCharsets.UTF_8);
        if (serviceID == null || !pair.startsWith(serviceID + ":") || pair.length() == serviceID.length() + 1) {
            return pointHomeError(401, "the app's credentials do not match its service id");
        }
        String uniqueID = request.string("uniqueID");
        if (uniqueID == null || uniqueID.isEmpty()) return pointHomeError(400, "uniqueID is required");
        PointAccount account = accountsByUniqueId.computeIfAbsent(uniqueID,
                key -> new PointAccount(key, "PH-" + nextId.getAndIncrement(), serviceID));
        String token = UUID.randomUUID().toString();
        uniqueIdByToken.put(token, uniqueID);
        JsonObject body = new JsonObject();
        body.addProperty("accountID", account.accountID);
        body.addProperty("token", token);
        body.addProperty("isGuest", false);
        body.addProperty("success", true);
        return pointHomeJson(200, body);
    }

    /** ApiProfile.reqProfile (bearer token): the signed-in account's profile and its sign-in result. */
    private MockResponse profile(StandInRequest request) {
        String authorization = request.header("Authorization");
        String uniqueID = authorization == null || !authorization.startsWith("bearer ") ? null
                : uniqueIdByToken.get(authorization.substring(7));
        PointAccount account = uniqueID == null ? null : accountsByUniqueId.get(uniqueID);
        if (account == null) return pointHomeError(401, "sign in first");
        JsonObject signIn = new JsonObject();
        signIn.addProperty("accountID", account.accountID);
        signIn.addProperty("isGuest", false);
        JsonObject profile = new JsonObject();
        profile.addProperty("accountID", account.accountID);
        JsonObject body = new JsonObject();
        body.addProperty("signinResult", Replies.GSON.toJson(signIn));
        body.add("profile", profile);
        return pointHomeJson(200, body);
    }

    // ------------------------------------------------------------------ dashboards and banners

    /**
     * Adds a banner (linkType a ContentType2 code: "HO", "AL", "UR", ...) to the visual banner card
     * of a dashboard; returns the dashboard's link (its path on the app server).
     */
    public String addBanner(String dashboardId, String title, String linkType, String linkData) {
        bannersByDashboard.computeIfAbsent(dashboardId, id -> new CopyOnWriteArrayList<>())
                .add(new String[] {title, linkType, linkData, "/banner/" + nextId.getAndIncrement() + ".png"});
        return dashboardLink(dashboardId);
    }

    public static String dashboardLink(String dashboardId) {
        return "/api/app/dashboard?dashboardId=" + dashboardId;
    }

    /** KonaNetworkUtil.getDashboardItem: data {dashboard {id, title, viewCards}, resourceUrl}. */
    private MockResponse dashboard(StandInRequest request) {
        String id = request.query("dashboardId");
        List<String[]> banners = id == null ? null : bannersByDashboard.get(id);
        if (banners == null) {
            JsonObject header = new JsonObject();
            header.addProperty("resultCode", 1);
            header.addProperty("resultMessage", "no such dashboard");
            JsonObject reply = new JsonObject();
            reply.add("header", header);
            return Replies.json(200, reply, null);
        }
        JsonArray contents = new JsonArray();
        long n = 0;
        for (String[] banner : banners) {
            JsonObject image = new JsonObject();
            image.addProperty("url", banner[3]);
            image.addProperty("width", 720);
            image.addProperty("height", 400);
            JsonObject content = new JsonObject();
            content.addProperty("id", ++n);
            content.addProperty("title", banner[0]);
            content.addProperty("linkType", banner[1]);
            content.addProperty("linkData", banner[2]);
            content.add("image", image);
            content.addProperty("minVersionCode", -1);
            content.addProperty("splashTime", -1);
            contents.add(content);
        }
        JsonObject card = new JsonObject();
        card.addProperty("id", 1);
        card.addProperty("viewCardType", "VB");
        card.addProperty("title", "banners");
        card.add("contents", contents);
        JsonArray cards = new JsonArray();
        cards.add(card);
        JsonObject board = new JsonObject();
        board.addProperty("id", id);
        board.addProperty("title", "dashboard " + id);
        board.add("viewCards", cards);
        JsonObject data = new JsonObject();
        data.add("dashboard", board);
        data.addProperty("resourceUrl", "");
        return Replies.appOk(data, DashBoardItemRoot.class);
    }
}
