// A plain stand-in of the app's backends for the tests and the start command (not the real
// servers): the little state the stand-in answers from, kept in memory. Tests set it through the
// setters; the backends read and change it as the requests arrive.
package com.dorletec.konamoney.standin;

import java.security.PublicKey;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

public class StandInState {

    /** A user who signed up. */
    public static class User {
        public final String userId;
        public final String loginId;
        /** Changed by a password reset (set-new-password). */
        public String pin;
        /** The member's grade (UserGradeType's code: "RGL" regular, "ACT" associate). */
        public String gradeType = "RGL";
        public boolean dormant;
        public boolean deleted;
        /** Set by change-user-info with saveLoginTimeForWallet. */
        public long lastLoginTime;
        /** The home address change-user-info set (homeZipcode, homeAddress, homeDetailAddress), or nulls. */
        public String homeZipcode, homeAddress, homeDetailAddress;
        /** Wrong PINs in a row (a good login sets it back to 0). */
        public int failedLogins;
        /** The mobile number the member registered (digits only), or null. */
        public String mobile;
        /** The member's real name (identity check), or null. */
        public String realName;
        /** The gender code of the registration ("1" or "2"); a user the state signs up directly has "1". */
        public String gender = "1";
        /** The member's birth date (yyyyMMdd) the identity check gave; a user the state signs up directly has this one. */
        public String socialNo = "19900101";
        /** The terms (tcId) the user accepted (update-terms-and-conditions). */
        public final java.util.Set<Long> acceptedTerms = ConcurrentHashMap.newKeySet();

        User(String userId, String loginId, String pin) {
            this.userId = userId;
            this.loginId = loginId;
            this.pin = pin;
        }
    }

    /** The two tokens a login hands out (the SDK reads them from the reply headers). */
    public static class TokenPair {
        public final String authToken;
        public final String refreshToken;

        TokenPair(String authToken, String refreshToken) {
            this.authToken = authToken;
            this.refreshToken = refreshToken;
        }
    }

    private final AtomicLong nextUserId = new AtomicLong(1000);
    private final Map<String, User> usersByLoginId = new ConcurrentHashMap<>();
    private final Map<String, User> usersById = new ConcurrentHashMap<>();
    private final Map<String, String> userIdByAuthToken = new ConcurrentHashMap<>();
    private final Map<String, String> userIdByRefreshToken = new ConcurrentHashMap<>();
    /** The 1:1 inquiries the app server received, oldest first (MemberRoutes). */
    public final java.util.List<Map<String, String>> inquiries = java.util.Collections.synchronizedList(new java.util.ArrayList<>());
    /** The identity check's SMS codes: the code last sent to each mobile number (what the user reads). */
    public final Map<String, String> smsCodes = new ConcurrentHashMap<>();
    /** The customer due diligence answers (AML CDD) per userId, as the last execution sent them (MemberRoutes). */
    public final Map<String, Map<String, String>> cddAnswers = new ConcurrentHashMap<>();
    /** The login nonce handed out per login id (used once). */
    private final Map<String, String> loginNonces = new ConcurrentHashMap<>();
    /** The wallets the server knows: mpaId to the wallet's public key (secure-filter replies). */
    private final Map<String, PublicKey> walletKeys = new ConcurrentHashMap<>();

    /** /status/service: 0 is normal (ServerInfoType.NORMAL), anything else closes the service. */
    private volatile int serverStatus = 0;
    private volatile String serverSubStatus = "";
    private volatile String serverMessageKo = "";
    private volatile String serverMessageEn = "";
    /** When set, /status/service answers HTTP 503 (the SDK reports 30_1010). */
    private volatile boolean serverUnavailable = false;

    /** get-wallet-version-info: the app's versionCode below minReqVerCode must update. */
    private volatile long minReqVerCode = 0;
    private volatile long curVerCode = 0;

    /** db status per database id ("X8", "X9"): "CALM" or "DANGER". */
    private final Map<String, String> dbStatus = new ConcurrentHashMap<>();

    /** The urgent notice (null: none). */
    private volatile Map<String, Object> urgentNotice = null;
    /** The strings the app server replaces at run time. */
    private final Map<String, String> dynamicStrings = new ConcurrentHashMap<>();
    /** The simple-mode event page's status ("ACTIVE" opens simple mode). */
    private volatile String simpleModeStatus = "INACTIVE";
    /** The local areas (kaId to name) the app server lists. */
    private final Map<String, String> areas = new ConcurrentHashMap<>();

    public StandInState() {
        reset();
    }

    /** Back to an empty server: no users, no tokens, normal status, no version demand. */
    public synchronized void reset() {
        usersByLoginId.clear();
        usersById.clear();
        userIdByAuthToken.clear();
        userIdByRefreshToken.clear();
        walletKeys.clear();
        loginNonces.clear();
        inquiries.clear();
        smsCodes.clear();
        cddAnswers.clear();
        serverStatus = 0;
        serverSubStatus = "";
        serverMessageKo = "";
        serverMessageEn = "";
        serverUnavailable = false;
        minReqVerCode = 0;
        curVerCode = 0;
        dbStatus.clear();
        dbStatus.put("X8", "CALM");
        dbStatus.put("X9", "CALM");
        urgentNotice = null;
        dynamicStrings.clear();
        simpleModeStatus = "INACTIVE";
        areas.clear();
        cardsByUserId.clear();
        rechargeAccounts.clear();
        rechargeStops.clear();
        chargeNotices.clear();
        transitIncompleteCharges.clear();
        issuesBasicCards = false;
    }

    // ------------------------------------------------------------------ users and tokens

    /** Signs a user up; returns the user (its userId is the server's number, as text). */
    public synchronized User signUp(String loginId, String pin) {
        User existing = usersByLoginId.get(loginId);
        if (existing != null) return existing;
        User user = new User(String.valueOf(nextUserId.incrementAndGet()), loginId, pin);
        usersByLoginId.put(loginId, user);
        usersById.put(user.userId, user);
        return user;
    }

    public User userByLoginId(String loginId) {
        return loginId == null ? null : usersByLoginId.get(loginId);
    }

    public User userById(String userId) {
        return userId == null ? null : usersById.get(userId);
    }

    /** The ids of the users who signed up. */
    public java.util.Set<String> userIds() {
        return new java.util.HashSet<>(usersById.keySet());
    }

    /** Hands out a new token pair for a user (what a login answers with). */
    public TokenPair login(User user) {
        TokenPair pair = new TokenPair("AT-" + UUID.randomUUID(), "RT-" + UUID.randomUUID());
        userIdByAuthToken.put(pair.authToken, user.userId);
        userIdByRefreshToken.put(pair.refreshToken, user.userId);
        return pair;
    }

    /** The user an auth token was issued to, or null when the server never issued it. */
    public User userOfAuthToken(String authToken) {
        return authToken == null ? null : userById(userIdByAuthToken.get(authToken));
    }

    /** The user a refresh token was issued to, or null. */
    public User userOfRefreshToken(String refreshToken) {
        return refreshToken == null ? null : userById(userIdByRefreshToken.get(refreshToken));
    }

    /** A fresh login nonce for a login id. */
    public String newLoginNonce(String loginId) {
        String nonce = UUID.randomUUID().toString().replace("-", "");
        loginNonces.put(loginId, nonce);
        return nonce;
    }

    /** The nonce handed out to the login id, removed (a nonce serves one login). */
    public String takeLoginNonce(String loginId) {
        return loginId == null ? null : loginNonces.remove(loginId);
    }

    /** A new auth token for the holder of a valid refresh token (the refresh token stays). */
    public String renewAuthToken(String refreshToken) {
        User user = userOfRefreshToken(refreshToken);
        if (user == null) return null;
        String authToken = "AT-" + UUID.randomUUID();
        userIdByAuthToken.put(authToken, user.userId);
        return authToken;
    }

    /** Makes every token of the user invalid (as a logout or a login elsewhere would). */
    public void revokeTokens(User user) {
        userIdByAuthToken.values().removeIf(user.userId::equals);
        userIdByRefreshToken.values().removeIf(user.userId::equals);
    }

    /** Lets the user's auth tokens expire (the refresh tokens stay valid and renew them). */
    public void expireAuthTokens(User user) {
        userIdByAuthToken.values().removeIf(user.userId::equals);
    }

    /**
     * Registers a wallet (what wallet initialisation tells the server): its mpaId and the public
     * half of the key pair it keeps in WalletPropertiesDaoImpl.
     */
    public void registerWallet(String mpaId, PublicKey publicKey) {
        walletKeys.put(mpaId, publicKey);
    }

    /** Forgets a wallet (its secure-filter calls are then refused). */
    public void forgetWallet(String mpaId) {
        walletKeys.remove(mpaId);
    }

    public PublicKey walletKey(String mpaId) {
        return mpaId == null ? null : walletKeys.get(mpaId);
    }

    // ------------------------------------------------------------------ server status and version

    public void setServerStatus(int status, String subStatus, String messageKo, String messageEn) {
        this.serverStatus = status;
        this.serverSubStatus = subStatus;
        this.serverMessageKo = messageKo;
        this.serverMessageEn = messageEn;
    }

    /** Puts the server in maintenance (a status other than 0) with the message it shows. */
    public void setMaintenance(String messageKo, String messageEn) {
        setServerStatus(1, "MAINTENANCE", messageKo, messageEn);
    }

    public void setServerUnavailable(boolean unavailable) {
        this.serverUnavailable = unavailable;
    }

    public int getServerStatus() { return serverStatus; }
    public String getServerSubStatus() { return serverSubStatus; }
    public String getServerMessageKo() { return serverMessageKo; }
    public String getServerMessageEn() { return serverMessageEn; }
    public boolean isServerUnavailable() { return serverUnavailable; }

    /** The versions the server asks for: below minReqVerCode must update, below curVerCode may. */
    public void setAppVersions(long minReqVerCode, long curVerCode) {
        this.minReqVerCode = minReqVerCode;
        this.curVerCode = curVerCode;
    }

    public long getMinReqVerCode() { return minReqVerCode; }
    public long getCurVerCode() { return curVerCode; }

    public void setDbStatus(String dbId, String status) { dbStatus.put(dbId, status); }
    public Map<String, String> getDbStatus() { return new LinkedHashMap<>(dbStatus); }

    // ------------------------------------------------------------------ app server content

    /** Sets the urgent notice (the fields of UrgentNoticeDataRoot.UrgentNoticeData). */
    public void setUrgentNotice(String title, String content, String noticeType, String noticeUrl,
                                long startDt, long endDt) {
        Map<String, Object> notice = new LinkedHashMap<>();
        notice.put("title", title);
        notice.put("content", content);
        notice.put("noticeType", noticeType);
        notice.put("noticeUrl", noticeUrl);
        notice.put("startDt", startDt);
        notice.put("endDt", endDt);
        this.urgentNotice = notice;
    }

    public void clearUrgentNotice() { this.urgentNotice = null; }
    public Map<String, Object> getUrgentNotice() { return urgentNotice; }

    public void putDynamicString(String key, String text) { dynamicStrings.put(key, text); }
    public Map<String, String> getDynamicStrings() { return new LinkedHashMap<>(dynamicStrings); }

    public void putArea(String kaId, String kaName) { areas.put(kaId, kaName); }
    public Map<String, String> getAreas() { return new LinkedHashMap<>(areas); }

    public void setSimpleModeStatus(String status) { this.simpleModeStatus = status; }
    public String getSimpleModeStatus() { return simpleModeStatus; }

    // ------------------------------------------------------------------ cards (money area)

    /** A prepaid card a user registered: what the card lists show, its balance and its history. */
    public static class Card {
        public final String par;
        public final String cardId;
        public final String serviceId;
        public final String cardNo;
        public final String expDate;
        public volatile long balance;
        /** The payment codes the card makes (BarCodeMode: ALL, BAR_CODE, QR_CODE), or null: none. */
        public volatile String mobilePaymentSupportType;
        /** The card's status (CardStatus code): ACTIVE, SUSPENDED once reported lost (CardRoutes). */
        public volatile String status = "ACTIVE";
        /** The wrong CVCs in a row of the card's digital [0] and physical [1] token (CardRoutes). */
        public final int[] cvcErrors = new int[2];
        /** The user may recharge the card himself (enablePersonalRecharge; ChargeRoutes' simple recharge). */
        public volatile boolean personalRecharge;
        /** The local area (kaId) the card belongs to (ownerKa); none ("") unless a test sets one. */
        public volatile String ownerKa = "";
        /** The transactions that moved the balance, newest last (fields of the history replies). */
        public final java.util.List<Map<String, Object>> transactions =
                java.util.Collections.synchronizedList(new java.util.ArrayList<>());

        Card(String par, String cardId, String serviceId, String cardNo, String expDate) {
            this.par = par;
            this.cardId = cardId;
            this.serviceId = serviceId;
            this.cardNo = cardNo;
            this.expDate = expDate;
        }
    }

    /** The service issues a basic (app-only) card to a wallet that has none (SdkRoutes' issue-basic-card); off: refused. */
    public volatile boolean issuesBasicCards;

    /** The bank account each userId registered for recharges: {bankCode, bankName, bankAccount} (ChargeRoutes). */
    public final Map<String, String[]> rechargeAccounts = new ConcurrentHashMap<>();

    /** The temporary recharge stops of each ASP id: {kaId, startDate, endDate} ("yyyy-MM-dd HH:mm") (ChargeRoutes). */
    public final Map<String, java.util.List<String[]>> rechargeStops = new ConcurrentHashMap<>();

    /** The charge notice of each product number: {title, description, url} (ChargeRoutes). */
    public final Map<String, String[]> chargeNotices = new ConcurrentHashMap<>();

    /**
     * The unconfirmed mobile charges of each Cashbee card number: {mobTrNo, trStrtDtti
     * (yyyyMMddHHmmss), trRqstAmt, mchtNo, mchtNm} (ChargeRoutes' card service).
     */
    public final Map<String, java.util.List<String[]>> transitIncompleteCharges = new ConcurrentHashMap<>();

    /** The cards per userId, in the order they were registered. */
    private final Map<String, java.util.List<Card>> cardsByUserId = new ConcurrentHashMap<>();

    /** Registers a card to a user (what a card registration stores); returns it. */
    public Card addCard(String userId, String serviceId, String cardNo, String expDate) {
        Card card = new Card("PAR" + cardNo, "DC" + cardNo, serviceId, cardNo, expDate);
        cardsByUserId.computeIfAbsent(userId, id -> new java.util.concurrent.CopyOnWriteArrayList<>()).add(card);
        return card;
    }

    /** The user's cards (empty when none). */
    public java.util.List<Card> cards(String userId) {
        java.util.List<Card> cards = userId == null ? null : cardsByUserId.get(userId);
        return cards == null ? new java.util.ArrayList<>() : new java.util.ArrayList<>(cards);
    }

    /** The users who registered cards. */
    public java.util.Set<String> userIdsWithCards() {
        return new java.util.HashSet<>(cardsByUserId.keySet());
    }

    /** The card with this par among the user's cards, or null. */
    public Card card(String userId, String par) {
        for (Card card : cards(userId)) {
            if (card.par.equals(par)) return card;
        }
        return null;
    }
}
