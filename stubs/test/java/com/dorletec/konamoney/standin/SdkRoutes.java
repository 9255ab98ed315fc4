// A plain stand-in of the prepaid-card SDK's API gateway for the tests and the start command (not
// the real server): the sign-up calls of com.dorletec.konaprepaysdk. Registration
// (AccountKoreanInfo.registerWalletUser2 / registerUserWithKyc) makes the user and hands out the
// token pair; wallet initialisation (InitializeWalletAsync, initialize-wallet-v2) reads the public
// key from the wallet's CSR, answers the mpaId and mobile keys RSA-encrypted for it (as
// storeWalletProperties decrypts them) and keeps the key, so secure-filter replies are sealed for it.
// The payment keys: a card the user has on the server but not on this device is downloaded again
// (re-download-card: the card's profile for the device and its first limited-use keys); the keys
// are replenished (replenish-key-set) and each payment code made reports its counter (update-atc,
// update-atc-expiry), which the stand-in keeps per card and answers with the code's expiry time.
// A basic (app-only) card is issued only when the state says the service issues them
// (StandInState.issuesBasicCards); otherwise issue-basic-card is refused. A card applied for
// (card issuance v2) is issued for this device and kept with the delivery address asked for; each
// card product's delivery route (post or personal) is what a test sets. The wallet (mpaId) each card
// was last downloaded to is kept, so a card of the user held by another wallet is a prospective
// card of this one (get-prospective-card-list). The app server's display settings of a card product
// (apply-products: the result screen's link buttons) are what a test sets; a product without any
// has no buttons.
package com.dorletec.konamoney.standin;

import com.dorletec.konaprepaysdk.communicator.asp.data.CardDownloadData;
import com.dorletec.konaprepaysdk.communicator.asp.response.AtcUpdateResponse;
import com.dorletec.konaprepaysdk.communicator.asp.response.KeyReplenishResponse;
import com.dorletec.konaprepaysdk.communicator.asp.response.UserRegistrationResponse;
import com.dorletec.konaprepaysdk.communicator.asp.response.WalletInitializationResponse;
import com.dorletec.konaprepaysdk.communicator.map.MapUtil;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.bouncycastle.pkcs.jcajce.JcaPKCS10CertificationRequest;

import java.nio.charset.StandardCharsets;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.Cipher;

import okhttp3.mockwebserver.MockResponse;

public class SdkRoutes {

    private final StandInState state;
    private final SecureRandom random = new SecureRandom();
    private ApiGatewayBackend gateway;

    /** The limited-use keys a card has been given and the counter of its last payment code. */
    public static class CardKeys {
        /** The index (account parameter index) of the newest key set handed out. */
        public volatile int keyIndex;
        /** The transaction counter (ATC) the device reported with its last payment code, or null. */
        public volatile String lastAtc;
        /** The index of the key the last payment code was made with. */
        public volatile int lastAtcKeyIndex;
    }

    /** How long a payment code stays valid once its counter is reported. */
    static final long CODE_VALIDITY_MILLIS = 3 * 60 * 1000;
    /** The keys of each set: payments each key may make. */
    static final int KEYS_TRANSACTION_LIMIT = 10;

    /** The routes of each state (one per StandInServer), for the tests that read what the SDK sent. */
    private static final Map<StandInState, SdkRoutes> BY_STATE = new ConcurrentHashMap<>();

    /** The key state per card (a card of a state reset starts with none). */
    private final Map<StandInState.Card, CardKeys> keysByCard = new ConcurrentHashMap<>();

    public SdkRoutes(StandInState state) {
        this.state = state;
        BY_STATE.put(state, this);
    }

    /** The SDK routes of a server. */
    public static SdkRoutes of(StandInServer server) {
        return BY_STATE.get(server.state());
    }

    /** Back to post and no link buttons for every card product, no card on any wallet, as StandInServer.shared() resets its state. */
    public void reset() {
        deliveryRoutes.clear();
        walletOfCard.clear();
        productButtons.clear();
    }

    /**
     * A key set of the card handed out by another route (MoneyRoutes' card registration hands the
     * first key, index 1): keys up to that index are the card's, and the next set follows it.
     */
    static void keysHandedOut(StandInState state, StandInState.Card card, int keyIndex) {
        CardKeys keys = BY_STATE.get(state).keysByCard.computeIfAbsent(card, key -> new CardKeys());
        keys.keyIndex = Math.max(keys.keyIndex, keyIndex);
    }

    /** The key state of a card (null when the card was never downloaded to a device). */
    public CardKeys keys(StandInState.Card card) {
        return keysByCard.get(card);
    }

    public void addTo(ApiGatewayBackend gateway, AppServerBackend appServer) {
        this.gateway = gateway;
        gateway.add("POST /api/v2/user/register", this::registerUser);
        gateway.add("POST /api/user/register", this::registerUser);
        gateway.add("POST /api/sdk/initialize-wallet-v2", this::initializeWallet);
        gateway.add("POST /api/sdk/re-download-card", this::reDownloadCard);
        gateway.add("POST /api/sdk/issue-basic-card", this::issueBasicCard);
        gateway.add("POST /api/sdk/replenish-key-set", this::replenishKeys);
        gateway.add("POST /api/sdk/update-atc", this::updateAtc);
        gateway.add("POST /api/sdk/update-atc-expiry", this::updateAtc);
        gateway.add("POST /api/cams/v2/prepay-cards/pay/issue", this::issueCard);
        gateway.add("GET /api/cams/card/delivery/route/aspId/", this::deliveryRoute);
        gateway.add("GET /api/cams/card/issue/exist", this::issuedCardExists);
        gateway.add("GET /api/sdk/get-prospective-card-list", this::prospectiveCards);
        appServer.add("GET /api/app/card/apply-products", this::applyProducts);
    }

    /** The cards issued on the user's request (card issuance v2) and the delivery address each asked for. */
    private final Map<StandInState.Card, Map<String, Object>> issuedCards = new ConcurrentHashMap<>();
    /** The delivery route (POSTAL or PERSONAL) of each card product (serviceId); a product not set goes by post. */
    private final Map<String, String> deliveryRoutes = new ConcurrentHashMap<>();

    /** The wallet (mpaId) each card was last downloaded to; a card never downloaded by these routes has none. */
    private final Map<StandInState.Card, String> walletOfCard = new ConcurrentHashMap<>();
    /** The link buttons of each card product (serviceId): {firstButtonName, firstButtonUrl, secondButtonName, secondButtonUrl}. */
    private final Map<String, String[]> productButtons = new ConcurrentHashMap<>();

    /** The card product's result screen offers these link buttons (a null name or URL: that button is not shown). */
    public void productButtons(String serviceId, String firstName, String firstUrl, String secondName, String secondUrl) {
        productButtons.put(serviceId, new String[] {firstName, firstUrl, secondName, secondUrl});
    }

    /** The card product (serviceId) is delivered so (POSTAL or PERSONAL). */
    public void deliverBy(String serviceId, String routeType) {
        deliveryRoutes.put(serviceId, routeType);
    }

    /** The delivery address (address, detail, zipCode, homeAddress) the card was issued for, or null: not issued on request. */
    public Map<String, Object> issuedTo(StandInState.Card card) {
        return issuedCards.get(card);
    }

    /**
     * CardApplicationInfo.requestIssuanceOfCardV2 (RequestIssuanceOfCardV2Request {mpaId, userInfo
     * {userId, aspId, addressInfo {address, detail, zipCode, homeAddress}}, serviceId,
     * deliveryRequired, ...}): a new card of that product for the signed-in user, kept with the
     * address asked for; IssuedCardInfoData {cardProfile (the card for this device with its first
     * key set), serviceId, cardNo, cardApplyNo}.
     */
    private MockResponse issueCard(StandInRequest request) {
        StandInState.User user = state.userOfAuthToken(request.header("X-KM-AUTH-TOKEN"));
        if (user == null) return Replies.gatewayError(401, "30_1103", "login is required");
        JsonObject body = request.json();
        JsonObject userInfo = body.has("userInfo") && body.get("userInfo").isJsonObject() ? body.getAsJsonObject("userInfo") : new JsonObject();
        if (!user.userId.equals(Replies.string(userInfo, "userId"))) {
            return Replies.gatewayError(403, "30_1001", "userId is not the signed-in user");
        }
        String serviceId = Replies.string(body, "serviceId");
        if (serviceId == null || serviceId.isEmpty()) return Replies.gatewayError(400, "30_1001", "serviceId is required");
        JsonObject address = userInfo.has("addressInfo") && userInfo.get("addressInfo").isJsonObject()
                ? userInfo.getAsJsonObject("addressInfo") : null;
        boolean delivered = body.has("deliveryRequired") && body.get("deliveryRequired").getAsBoolean()
                || body.has("isDeliveryRequired") && body.get("isDeliveryRequired").getAsBoolean();
        if (delivered && (address == null || Replies.string(address, "address") == null)) {
            return Replies.gatewayError(400, "30_1001", "the delivery address is required");
        }
        StandInState.Card card;
        synchronized (this) {
            String cardNo = String.format("9411%06d%06d", Long.parseLong(user.userId) % 1_000_000, state.cards(user.userId).size() + 1);
            String expiry = java.time.YearMonth.now().plusYears(5).format(java.time.format.DateTimeFormatter.ofPattern("yyMM"));
            card = state.addCard(user.userId, serviceId, cardNo, expiry);
        }
        Map<String, Object> to = new java.util.LinkedHashMap<>();
        if (address != null) {
            to.put("address", Replies.string(address, "address"));
            to.put("detail", Replies.string(address, "detail"));
            to.put("zipCode", Replies.string(address, "zipCode"));
            to.put("homeAddress", address.has("isHomeAddress") ? address.get("isHomeAddress").getAsBoolean()
                    : address.has("homeAddress") && address.get("homeAddress").getAsBoolean());
        }
        issuedCards.put(card, to);
        String mpaId = Replies.string(body, "mpaId");
        if (mpaId != null) walletOfCard.put(card, mpaId);
        JsonObject profile = new JsonObject();
        profile.add("cardProvisioningData", cardProvisioningData(card));
        profile.add("cardReplenishmentData", newKeySet(card));
        JsonObject reply = new JsonObject();
        reply.addProperty("cardProfile", profile.toString());
        reply.addProperty("serviceId", card.serviceId);
        reply.addProperty("cardNo", card.cardNo);
        reply.addProperty("cardApplyNo", "APPLY-" + card.cardNo);
        return Replies.ok(reply, com.dorletec.konaprepaysdk.communicator.asp.data.IssuedCardInfoData.class);
    }

    /**
     * CardApplicationInfo.existIssuedCard (?aspId&userId[&kaId]): ExistIssueCardInfo {exist},
     * whether a card issued on the user's request is on its way (issued with a delivery address;
     * the stand-in keeps no receipt of delivery).
     */
    private MockResponse issuedCardExists(StandInRequest request) {
        String userId = request.query("userId");
        if (userId == null || state.userById(userId) == null) return Replies.gatewayError(400, "30_1001", "no user " + userId);
        boolean exist = false;
        for (StandInState.Card card : state.cards(userId)) {
            Map<String, Object> to = issuedCards.get(card);
            exist |= to != null && to.get("address") != null;
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("exist", exist);
        return Replies.ok(reply, com.dorletec.konaprepaysdk.communicator.asp.data.ExistIssueCardInfo.class);
    }

    /**
     * CardApplicationInfo.getCardDeliveryMethod (.../aspId/{aspId}?phySvcId[&physicalPar]):
     * CardDeliveryMethodData {routeType} of that card product (deliverBy; POSTAL when not set).
     */
    private MockResponse deliveryRoute(StandInRequest request) {
        String product = request.query("phySvcId");
        if (product == null || product.isEmpty()) return Replies.gatewayError(400, "30_1001", "phySvcId is required");
        JsonObject reply = new JsonObject();
        reply.addProperty("routeType", deliveryRoutes.getOrDefault(product, "POSTAL"));
        return Replies.ok(reply, com.dorletec.konaprepaysdk.model.data.CardDeliveryMethodData.class);
    }

    /**
     * TalvaRixPresenter.getProspectiveCardList (?userId&mpaId of the signed-in user's wallet):
     * GetProspectiveCardListResponse {prospectiveCardList [{par, cardName}]}, the user's cards
     * that were last downloaded to another wallet, which the app may move here
     * (cloneTalvaRixByPar); a card no wallet downloaded is not listed.
     */
    private MockResponse prospectiveCards(StandInRequest request) {
        StandInState.User user = state.userOfAuthToken(request.header("X-KM-AUTH-TOKEN"));
        if (user == null) return Replies.gatewayError(401, "30_1103", "login is required");
        if (!user.userId.equals(request.query("userId"))) {
            return Replies.gatewayError(403, "30_1001", "userId is not the signed-in user");
        }
        String mpaId = request.query("mpaId");
        if (state.walletKey(mpaId) == null) return Replies.gatewayError(400, "30_1001", "unknown wallet " + mpaId);
        JsonArray cards = new JsonArray();
        for (StandInState.Card card : state.cards(user.userId)) {
            String wallet = walletOfCard.get(card);
            if (wallet == null || wallet.equals(mpaId)) continue;
            JsonObject item = new JsonObject();
            item.addProperty("par", card.par);
            item.addProperty("cardName", MoneyRoutes.PREPAID_SERVICE_NAME);
            cards.add(item);
        }
        JsonObject reply = new JsonObject();
        reply.add("prospectiveCardList", cards);
        return Replies.ok(reply, com.dorletec.konaprepaysdk.communicator.asp.response.GetProspectiveCardListResponse.class);
    }

    /**
     * KonaNetworkUtil.getCardApplyProductsInfo (app server, ?serviceId): CardApplyProductsInfoRoot
     * data {buttonDisplayInfo {buttonInfo {firstButtonName, firstButtonUrl, secondButtonName,
     * secondButtonUrl}}}, the link buttons the card-apply result screen (CardApplyCheckInfoActivity)
     * shows for the product (productButtons); a product without any answers no buttonDisplayInfo.
     */
    private MockResponse applyProducts(StandInRequest request) {
        String serviceId = request.query("serviceId");
        if (serviceId == null || serviceId.isEmpty()) return PayRoutes.appError(1, "serviceId is required");
        JsonObject data = new JsonObject();
        String[] buttons = productButtons.get(serviceId);
        if (buttons != null) {
            JsonObject buttonInfo = new JsonObject();
            buttonInfo.addProperty("firstButtonName", buttons[0]);
            buttonInfo.addProperty("firstButtonUrl", buttons[1]);
            buttonInfo.addProperty("secondButtonName", buttons[2]);
            buttonInfo.addProperty("secondButtonUrl", buttons[3]);
            JsonObject display = new JsonObject();
            display.add("buttonInfo", buttonInfo);
            data.add("buttonDisplayInfo", display);
        }
        return Replies.appOk(data, com.dorletec.konamoney.data.jackson.CardApplyProductsInfoRoot.class);
    }

    /**
     * UserRegistrationRequest {aspId, loginId, walletPin, msisdn, ...}: a new user, answered as
     * UserRegistrationResponse {userId} with the token pair in the X-KM-AUTH-TOKEN /
     * X-KM-REFRESH-TOKEN headers; a login id already taken answers 11_0016_027. A PIN typed on
     * the secure keypad arrives sealed and is kept as typed.
     */
    private MockResponse registerUser(StandInRequest request) {
        String loginId = request.string("loginId");
        String pin = request.string("walletPin");
        if (loginId == null || loginId.isEmpty() || pin == null || pin.isEmpty()
                || request.string("msisdn") == null) {
            return Replies.gatewayError(400, "30_1001", "loginId, walletPin and msisdn are required");
        }
        if (state.userByLoginId(loginId) != null) {
            return Replies.gatewayError(400, "11_0016_027", "the login id is already registered");
        }
        String typed = gateway.openKeypadText(pin);
        StandInState.User user = state.signUp(loginId, typed != null ? typed : pin);
        StandInState.TokenPair tokens = state.login(user);
        JsonObject body = new JsonObject();
        body.addProperty("userId", user.userId);
        return Replies.ok(body, UserRegistrationResponse.class)
                .setHeader("X-KM-AUTH-TOKEN", tokens.authToken)
                .setHeader("X-KM-REFRESH-TOKEN", tokens.refreshToken);
    }

    /**
     * WalletInitializationRequest {userId, csr (hex of a PKCS#10 request), ...} of the signed-in
     * user: WalletInitializationResponse with authenticationId (the mpaId) and the mobile MAC and
     * conf keys, each the hex of RSA/ECB/PKCS1 encryption with the CSR's public key.
     */
    private MockResponse initializeWallet(StandInRequest request) {
        StandInState.User user = state.userOfAuthToken(request.header("X-KM-AUTH-TOKEN"));
        if (user == null) return Replies.gatewayError(401, "30_1103", "login is required");
        if (!user.userId.equals(request.string("userId"))) {
            return Replies.gatewayError(403, "30_1001", "userId is not the signed-in user");
        }
        PublicKey walletKey;
        try {
            walletKey = new JcaPKCS10CertificationRequest(
                    MapUtil.convertHexStringToBytes(request.string("csr"))).getPublicKey();
        } catch (Exception e) {
            return Replies.gatewayError(400, "30_1001", "the csr cannot be read");
        }
        String mpaId = "MPA" + UUID.randomUUID().toString().replace("-", "").substring(0, 16);
        JsonObject keys = new JsonObject();
        keys.addProperty("mobileKeyMAC", encryptFor(walletKey, randomBytes(16)));
        keys.addProperty("mobileKeyConf", encryptFor(walletKey, randomBytes(16)));
        long now = System.currentTimeMillis();
        keys.addProperty("mobileKeysGenerationTime", now);
        keys.addProperty("mobileKeysTimeToReplenish", now + 30L * 24 * 3600 * 1000);
        JsonObject body = new JsonObject();
        body.addProperty("authenticationId", encryptFor(walletKey, mpaId.getBytes(StandardCharsets.UTF_8)));
        body.add("mobileKeysDetails", keys);
        body.addProperty("rnsMpaId", mpaId);
        body.add("cardInfoList", new JsonArray());
        state.registerWallet(mpaId, walletKey);
        return Replies.ok(body, WalletInitializationResponse.class);
    }

    // ------------------------------------------------------------------ payment keys

    /** The signed-in user's card with this cardId, or null. */
    private StandInState.Card cardById(StandInState.User user, String cardId) {
        if (cardId == null) return null;
        for (StandInState.Card card : state.cards(user.userId)) {
            if (card.cardId.equals(cardId)) return card;
        }
        return null;
    }

    /**
     * ReDownloadCardRequest {mpaId, par, purpose} of the signed-in user's wallet: CardDownloadData
     * {cardProfile, serviceId}, the profile (JSON text, read by ServiceActivationServiceImpl) of
     * the user's card with that par for this device, with a first key set.
     */
    private MockResponse reDownloadCard(StandInRequest request) {
        StandInState.User user = state.userOfAuthToken(request.header("X-KM-AUTH-TOKEN"));
        if (user == null) return Replies.gatewayError(401, "30_1103", "login is required");
        if (state.walletKey(request.string("mpaId")) == null) {
            return Replies.gatewayError(400, "30_1001", "unknown wallet " + request.string("mpaId"));
        }
        StandInState.Card card = state.card(user.userId, request.string("par"));
        if (card == null) return Replies.gatewayError(400, "21_1031_001", "not a card of the user");
        walletOfCard.put(card, request.string("mpaId"));
        return downloadData(card);
    }

    /** CardDownloadData {cardProfile, serviceId}: the card's profile for the device with its next key set. */
    private MockResponse downloadData(StandInState.Card card) {
        JsonObject profile = new JsonObject();
        profile.add("cardProvisioningData", cardProvisioningData(card));
        profile.add("cardReplenishmentData", newKeySet(card));
        JsonObject body = new JsonObject();
        body.addProperty("cardProfile", profile.toString());
        body.addProperty("serviceId", card.serviceId);
        return Replies.ok(body, CardDownloadData.class);
    }

    /**
     * BasicCardIssueRequest {mpaId}: the SDK asks for a basic (app-only) card whenever the user's
     * card list holds none. Unless the state says the service issues basic cards, it refuses (the
     * SDK only logs it) and the user's cards stay the ones registered; otherwise the user's basic
     * card (made on the first request, balance 0) is answered as CardDownloadData for this device.
     */
    private MockResponse issueBasicCard(StandInRequest request) {
        StandInState.User user = state.userOfAuthToken(request.header("X-KM-AUTH-TOKEN"));
        if (user == null) {
            return Replies.gatewayError(401, "30_1103", "login is required");
        }
        if (state.walletKey(request.string("mpaId")) == null) {
            return Replies.gatewayError(400, "30_1001", "unknown wallet " + request.string("mpaId"));
        }
        if (!state.issuesBasicCards) {
            return Replies.gatewayError(400, "30_1001", "this service issues no basic card");
        }
        MoneyRoutes money = MoneyRoutes.of(state);
        StandInState.Card card;
        synchronized (this) {
            card = money.basicCardOf(user.userId);
            if (card == null) {
                card = state.addCard(user.userId, BASIC_SERVICE_ID,
                        String.format("9400%012d", Long.parseLong(user.userId)), "3112");
                money.makeBasicCard(card);
            }
        }
        walletOfCard.put(card, request.string("mpaId"));
        return downloadData(card);
    }

    /** The service (card product) of a basic card. */
    static final String BASIC_SERVICE_ID = "SVC-KONA-BASIC";

    /**
     * The card's profile for a device (ServiceProfileModel): its DC_ID, par and payment
     * application (ContactlessPaymentDataModel: AID, PAN, sequence number, expiry YYMMDD, Korean
     * as language, the PPSE answer, the token requester), remote payment only.
     */
    static JsonObject cardProvisioningData(StandInState.Card card) {
        JsonObject aid = new JsonObject();
        aid.addProperty("aid", MoneyRoutes.KONA_PREPAY_AID);
        aid.addProperty("applicationLabel", MoneyRoutes.PREPAID_SERVICE_NAME);
        JsonArray aids = new JsonArray();
        aids.add(aid);
        JsonObject contactless = new JsonObject();
        contactless.add("allAidInfoModels", aids);
        contactless.addProperty("aID", MoneyRoutes.KONA_PREPAY_AID);
        contactless.addProperty("pAN", card.cardNo);
        contactless.addProperty("pSN", "01");
        contactless.addProperty("applicationExpiryDate", card.expDate + "31");
        contactless.addProperty("languagePreference", "6B6F");
        contactless.addProperty("pPSE_FCI", "6F23840E325041592E5359532E4444463031A511BF0C0E610C4F0A" + MoneyRoutes.KONA_PREPAY_AID);
        contactless.addProperty("tokenRequesterId", "50110030273");
        contactless.add("records", new JsonArray());
        JsonObject mobilePayment = new JsonObject();
        mobilePayment.add("contactlessPaymentData", contactless);
        JsonObject businessLogic = new JsonObject();
        businessLogic.addProperty("cDCVM_support", "false");
        businessLogic.addProperty("oDA_Support", "false");
        businessLogic.addProperty("online_Pin_Support", "false");
        JsonObject provisioning = new JsonObject();
        provisioning.addProperty("DC_ID", card.cardId);
        provisioning.addProperty("par", card.par);
        provisioning.add("serviceProfileMobilePaymentModel", mobilePayment);
        provisioning.add("serviceProfileBusinessLogicModel", businessLogic);
        provisioning.addProperty("contactlessSupported", false);
        provisioning.addProperty("remotePaymentSupported", true);
        return provisioning;
    }

    /** The card's next key set (cardReplenishmentData): one limited-use key with the next index. */
    private JsonArray newKeySet(StandInState.Card card) {
        CardKeys keys = keysByCard.computeIfAbsent(card, key -> new CardKeys());
        keys.keyIndex++;
        JsonObject key = new JsonObject();
        key.addProperty("lukClMd", MapUtil.byteArrayToHex(randomBytes(16)).toUpperCase());
        key.addProperty("accountParameterIndex", String.format("%010X", keys.keyIndex));
        key.addProperty("transactionLimit", KEYS_TRANSACTION_LIMIT);
        key.addProperty("timeToLiveInMillis", 7 * 24 * 3600 * 1000);
        JsonArray set = new JsonArray();
        set.add(key);
        return set;
    }

    /**
     * TransactionKeyReplenishRequest {cardId, mpaId, replenishmentRequestData} of a card of the
     * signed-in user: KeyReplenishResponse {cardReplenishmentData}, the card's next key set.
     */
    private MockResponse replenishKeys(StandInRequest request) {
        StandInState.User user = state.userOfAuthToken(request.header("X-KM-AUTH-TOKEN"));
        if (user == null) return Replies.gatewayError(401, "30_1103", "login is required");
        StandInState.Card card = cardById(user, request.string("cardId"));
        if (card == null) return Replies.gatewayError(400, "21_1031_001", "not a card of the user");
        JsonObject body = new JsonObject();
        body.add("cardReplenishmentData", newKeySet(card));
        return Replies.ok(body, KeyReplenishResponse.class);
    }

    /**
     * AtcUpdateRequest {cardId, accountParameterIndex, atc}: the counter of the payment code the
     * device made with a key the card was given; AtcUpdateResponse {atcExpiryTime}, how long (ms)
     * the code is accepted. A key index never handed out is refused (13_0003_009: the device
     * drops its keys).
     */
    private MockResponse updateAtc(StandInRequest request) {
        StandInState.User user = state.userOfAuthToken(request.header("X-KM-AUTH-TOKEN"));
        if (user == null) return Replies.gatewayError(401, "30_1103", "login is required");
        StandInState.Card card = cardById(user, request.string("cardId"));
        String atc = request.string("atc");
        if (card == null) return Replies.gatewayError(400, "21_1031_001", "not a card of the user");
        if (atc == null || !atc.matches("\\d{4}")) return Replies.gatewayError(400, "30_1001", "atc is required");
        CardKeys keys = keysByCard.get(card);
        int index;
        try {
            index = Integer.parseInt(request.string("accountParameterIndex"), 16);
        } catch (RuntimeException e) {
            index = -1;
        }
        if (keys == null || index < 1 || index > keys.keyIndex) {
            return Replies.gatewayError(400, "13_0003_009", "no such key of the card");
        }
        keys.lastAtc = atc;
        keys.lastAtcKeyIndex = index;
        JsonObject body = new JsonObject();
        body.addProperty("atcExpiryTime", CODE_VALIDITY_MILLIS);
        return Replies.ok(body, AtcUpdateResponse.class);
    }

    private byte[] randomBytes(int length) {
        byte[] bytes = new byte[length];
        random.nextBytes(bytes);
        return bytes;
    }

    private static String encryptFor(PublicKey key, byte[] plain) {
        try {
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.ENCRYPT_MODE, key);
            return MapUtil.byteArrayToHex(cipher.doFinal(plain));
        } catch (Exception e) {
            throw new IllegalStateException("cannot encrypt for the wallet key", e);
        }
    }
}
