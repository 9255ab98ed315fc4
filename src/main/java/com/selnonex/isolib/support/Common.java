/*
 * Holds shared configuration as static fields: build switches, server hosts and ports, URL
 * templates, message ID strings, partner and status code tables, and parallel name/code arrays.
 * The only work done is static initialisation. That step copies REAL_SERVER and REAL_PORT into
 * SERVER_IP and SERVER_PORT, joins the URL strings and fills the arrays. A static final field
 * whose value is a literal or a constant expression is inlined by javac into each class that reads
 * it, so changing one means recompiling those readers. Non-final fields are process-wide mutable
 * state that any class can reassign, and this class adds no synchronisation; the nested classes
 * only group related code values under a qualifying name.
 */
package com.selnonex.isolib.support;

/**
 * Every member is static and no constructor is declared, so Java supplies a public no-argument
 * one. An instance would carry no state, so reach members through the class name.
 */
public class Common {

	/**
	 * The final booleans from here to BLOCK_GIFT_WIFI are constant expressions, so javac may drop
	 * the code inside an if that tests one of them. A changed value takes effect only in classes
	 * recompiled afterwards.
	 */
	public static final boolean EMPLOYEE_TEST = false;

	public static final boolean SECURE_MODE = false;

	public static final boolean APP_DETAIL_LOG = false;

	public static final boolean HCI_MODE = true;

	/**
	 * Unlike its final neighbours, WATCH_TEST can be reassigned while running and all readers
	 * share this one value. It is neither volatile nor guarded here, so a write on one thread is
	 * only guaranteed visible to another through the callers' own synchronisation.
	 */
	public static boolean WATCH_TEST = false;
	// appshield skip ?
	public static final boolean APPSHIELD_SKIP = true;

	/**
	 * Mutable like WATCH_TEST and read at run time rather than inlined, so setting it affects
	 * every later reader in the process.
	 */
	public static boolean IS_LOG = true;
	/**
	 * An int rather than a boolean, so it can hold more than two states; it starts at 0.
	 */
	public static int INCOMPLETE_TEST = 0;
	public static final boolean BLOCK_GIFT_WIFI = true;

	/**
	 * SDK_VERSION and APP_ZALBENIX_VERSION hold the same value in separate fields, so bump both
	 * together. Compare versions segment by segment as numbers, because plain string order puts
	 * "1.3.10" before "1.3.9".
	 */
	public static String SDK_VERSION = "1.3.10";

	/**
	 * The APP_* values are zero-padded digit strings, so keep them as String.
	 * Integer.parseInt("01") gives 1 and String.valueOf(1) gives "1", which no longer equals the
	 * stored "01". None of these fields is final, so a reassignment is seen by every later reader.
	 */
	public static String APP_SEPERATE = "0";
	public static String APP_PLATFORM = "01";
	public static String APP_MARKET = "01";
	public static String APP_HEADER_TYPE = "02";
	public static String APP_ZALBENIX_VERSION = "1.3.10";
	public static String APP_CLIENT = "01";
	/**
	 * Starts as "-1", which equals none of the APP_TELECOM_* codes below, so a comparison against
	 * any of them is false until the field is assigned a listed code.
	 */
	public static String APP_TELECOM = "-1";
	public static String APP_TELECOM_ALL = "07";
	public static String APP_TELECOM_SKT = "01";
	public static String APP_TELECOM_KT = "06";
	public static String APP_TELECOM_LGU = "09";
	public static String APP_TELECOM_LG_W = "05";
	public static String APP_TELECOM_KDDI = "11";
	public static String APP_TELECOM_NTT = "10";
	public static String APP_TELECOM_SBM = "12";
	public static String APP_TELECOM_CJ = "13";
	public static String APP_TELECOM_SE = "08";
	public static String APP_TELECOM_LW = "14";
	public static String APP_TELECOM_SW = "15";
	/**
	 * APP_VER_MOB_CD_* is a separate code set from APP_TELECOM_*. Both *_ALL fields hold "07", yet
	 * "06" here is APP_VER_MOB_CD_IN_APP while in APP_TELECOM_* it is a carrier code, and some
	 * carrier entries differ between the sets. Convert between them explicitly rather than reusing
	 * a value.
	 */
	public static String APP_VER_MOB_CD_IN_APP = "06";
	public static String APP_VER_MOB_CD_TELECOM_ALL = "07";
	public static String APP_VER_MOB_CD_LG_WEAR = "05";
	public static String APP_VER_MOB_CD_SAMSUNG_WEAR = "04";
	public static String APP_VER_MOB_CD_SKT = "01";
	public static String APP_VER_MOB_CD_KT = "02";
	public static String APP_VER_MOB_CD_UPLUS = "03";

	/**
	 * The int counterpart of APP_TELECOM, also starting at -1. The carrier codes above are strings
	 * and String.valueOf(6) yields "6", not the padded "06", so compare using Integer.parseInt on
	 * the code or String.format("%02d", n) on the int.
	 */
	public static int ZALBENIX_TEL_COMPANY = -1;


	public static final String DEV_SERVER = "https://dev-mob.cardservice.example";
	/**
	 * Only two URL fields here read DEV_PORT_WEB: URL_MOBILE_PAYMENT and one card-payment test
	 * URL. The other URLs write ":60010" as a literal, so changing this constant moves just those
	 * two.
	 */
	public static final int DEV_PORT_WEB = 60010;
	public static final String DEV_SERVER_WEB = "https://mob.cardservice.example"; // Base URL WEB

	public static final String REAL_SERVER = "https://mob.cardservice.example";

	/**
	 * Holds the same number as REAL_PORT, but SERVER_PORT is initialised from REAL_PORT, not from
	 * this deprecated constant.
	 */
	@Deprecated
	public static final int REAL_DEV_PORT = 60001;
	public static final int STAGING_PORT = 60005;

	public static String UICCID_WEAR = "";

	/**
	 * Run-time flags that start as false. Being non-final, a write by one class changes what every
	 * later reader sees.
	 */
	public static boolean IS_NFC_ONLY = false;
	public static boolean IS_APPLET_3_0 = false;

	public static String PAY_METHOD_CODE = "";

	/**
	 * Same digits as MCHT_NUM.MOB_ZALBENIX, but this field is final and inlined into readers while
	 * the nested one is mutable. Reassigning MCHT_NUM.MOB_ZALBENIX at run time leaves this value
	 * as it is.
	 */
	public static final String PAY_REFUND_CODE = "1000103935";

	public static final String N_PAY_KEY_1 = "N_PAY_KEY_1_PLACEHOLDER";
	public static final String N_PAY_KEY_2 = "N_PAY_KEY_2_PLACEHOLDER";

	// 발급 키 데이터 조회용 키
	public static final String ISSUE_KEY_AUTOLOAD_KEY = "autoloadKey";
	/**
	 * Lookups with these keys match exact strings, and the value of ISSUE_KEY_CHARGE_KEY is not
	 * the camel-case form of its field name. Always pass the constant rather than retyping a
	 * literal derived from the name.
	 */
	public static final String ISSUE_KEY_CHARGE_KEY = "chargeey";
	public static final String ISSUE_KEY_DATA = "issueKeyData";
	public static final String ISSUE_KEY_GET_AUTOLOAD_DATA = "autoloadData";
	public static final String ISSUE_KEY_GET_ENDISSUE_DATA = "endissueData";
	public static final String ISSUE_KEY_GET_MEMBERS_DATA = "membersData";
	public static final String ISSUE_KEY_GET_PURSE_DATA = "purseData";
	public static final String ISSUE_KEY_G_MAC = "gMac";
	public static final String ISSUE_KEY_MASTER_KEY = "masterKey";
	public static final String ISSUE_KEY_PRE_MASTER_KEY = "preMasterKey";
	public static final String ISSUE_KEY_PURSE_KEY = "purseKey";
	public static final String ISSUE_KEY_REFRESH_KEY = "refreshKey";
	public static final String ISSUE_KEY_TRANS_KEY = "transKey";

	/**
	 * Message IDs follow "inf-" plus a two-letter segment, a two-digit group and a four-digit
	 * number. The field prefix does not fix the group:
	 * CHARGE_GRAM_ID_INCOMPLETE_PAYMENT_TRADE_RECOVERY is in group 02 and
	 * ETC_GRAM_ID_SET_CHARGE_COUPON in group 01. Match the whole ID, never a prefix or the numeric
	 * tail alone.
	 */
	public static final String CHARGE_GRAM_ID_CHARGE_CARD_AVAILABLE_PARTNER_LIST = "inf-mb-01-0101";
	public static final String CHARGE_GRAM_ID_CHARGE_CARD_AVAILABLE_PARTNER_LIST_DETAIL = "inf-mb-01-0102";
	public static final String CHARGE_GRAM_ID_PREVIOUS_PAYMENT_INFO = "inf-mb-01-0103";
	public static final String CHARGE_GRAM_ID_POSTPAID_LOST_STOLEN_CHECK = "inf-mb-01-0104";
	public static final String CHARGE_GRAM_ID_POSTPAID_CARD_REG = "inf-mb-01-0106";
	/**
	 * Equal to the deprecated field just below, and because both are compile-time constants they
	 * are the same interned String. A string switch listing both as case labels would not compile,
	 * and a map keyed by ID keeps only one entry.
	 */
	public static final String CHARGE_GRAM_ID_AUTOFILL_CANCEL = "inf-mb-01-0107";
	@Deprecated
	public static final String CHARGE_GRAM_ID_PAYMENT_CREDIT_CARD_EASY_RELEASE = "inf-mb-01-0107";
	public static final String CHARGE_GRAM_ID_EASY_PAYMENT_CARD_REG = "inf-mb-01-0109";
	public static final String CHARGE_GRAM_ID_CARD_REMOVE = "inf-mb-01-0110";
	public static final String CHARGE_GRAM_ID_MAIN_CARD_CHANGE = "inf-mb-01-0111";
	public static final String CHARGE_GRAM_ID_PASSWORD_CHANGE = "inf-mb-01-0112";
	public static final String CHARGE_GRAM_ID_BC_USER_CTFCT = "inf-mb-01-0113";
	public static final String CHARGE_GRAM_ID_POSTPAID_LIMIT_AMT_CHANGE = "inf-mb-01-0114";
	public static final String CHARGE_GRAM_ID_PAYMENT_CREDIT_CARD_EASY = "inf-mb-01-0201";
	public static final String CHARGE_GRAM_ID_PAYMENT_CREDIT_CARD_PARTNERS = "inf-mb-01-0202";
	public static final String CHARGE_GRAM_ID_PAYMENT_NICE_VAN = "inf-mb-01-0203";
	public static final String CHARGE_GRAM_ID_PAYMENT_BANK_TRANSFER = "inf-mb-01-0204";
	public static final String CHARGE_GRAM_ID_PAYMENT_PHONE_BILL = "inf-mb-01-0205";
	public static final String CHARGE_GRAM_ID_PAYMENT_LPOINT_TO_ZALBENIX = "inf-mb-01-0206";
	public static final String CHARGE_GRAM_ID_PAYMENT_OCB_TO_ZALBENIX = "inf-mb-01-0207";
	/**
	 * Shares "0208" with the deprecated field that follows, with the same effect on string
	 * switches and ID-keyed maps as the 0107 pair above.
	 */
	public static final String CHARGE_GRAM_ID_MOBILIANCE_PHONEBILL_DB_UPDATE = "inf-mb-01-0208";
	@Deprecated
	public static final String CHARGE_GRAM_ID_PAYMENT_SSG_MONEY = "inf-mb-01-0208";
	public static final String CHARGE_GRAM_ID_PAYMENT_BALANCE_TRANSFER = "inf-mb-01-0209";
	public static final String CHARGE_GRAM_ID_PAYMENT_TTCARD = "inf-mb-01-0210";
	public static final String CHARGE_GRAM_ID_PAYMENT_COUPON = "inf-mb-01-0211";
	public static final String CHARGE_GRAM_ID_PAYMENT_API_BANK_TRANSFER = "inf-mb-01-0212";
	public static final String CHARGE_GRAM_ID_INAPP_PAYMENT = "inf-mb-01-0213";
	public static final String CHARGE_GRAM_ID_POSTPAID_LIMIT_RECOVERY = "inf-mb-01-0214";
	public static final String CHARGE_GRAM_ID_PAYMENT_LPOINT_EASY = "inf-mb-01-0215";
	public static final String CHARGE_GRAM_ID_CHECK_OCB_POINT = "inf-mb-01-0216";
	public static final String CHARGE_GRAM_ID_PAYMENT_CREDIT_CARD_PG = "inf-mb-01-0217";
	public static final String CHARGE_GRAM_ID_PAYMENT_MOBILIANS_ETC = "inf-mb-01-0218";
	public static final String CHARGE_GRAM_ID_IMMEDIATELY_CARGE_REQUEST = "inf-mb-01-0219";
	public static final String CHARGE_GRAM_ID_UPDATE_CHARGE_STATE = "inf-mb-01-0221";
	public static final String CHARGE_GRAM_ID_OCB_CERT_PHONE_NUMBER = "inf-mb-01-0222";
	public static final String CHARGE_GRAM_ID_PAYMENT_DORLETEC_TO_ZALBENIX = "inf-mb-01-0226";
	public static final String CHARGE_GRAM_ID_PREPAID_CHARGE_AUTH = "inf-mb-01-0401";
	public static final String CHARGE_GRAM_ID_PREPAID_CHARGE_AUTH_COMPLETE = "inf-mb-01-0402";
	public static final String CHARGE_GRAM_ID_PREPAID_CHARGE_CANCEL = "inf-mb-01-0403";
	public static final String CHARGE_GRAM_ID_POSTPAID_CHARGE_AUTH = "inf-mb-01-0404";
	public static final String CHARGE_GRAM_ID_POSTPAID_CHARGE_AUTH_COMPLETE = "inf-mb-01-0405";
	public static final String CHARGE_GRAM_ID_INAPP_CHARGE_AUTH = "inf-mb-01-0407";
	public static final String CHARGE_GRAM_ID_INAPP_CHARGE_AUTH_COMPLETE = "inf-mb-01-0408";
	public static final String CHARGE_GRAM_ID_INAPP_CHARGE_CANCEL = "inf-mb-01-0409";
	@Deprecated
	public static final String CHARGE_GRAM_ID_INCOMPLETE_TRADE_LIST_RECOVERY = "inf-mb-01-0412";
	public static final String CHARGE_GRAM_ID_TRADE_STATUS = "inf-mb-01-0413";
	public static final String CHARGE_GRAM_ID_INCOMPLETE_TRADE_DETAIL = "inf-mb-01-0414";
	@Deprecated
	public static final String CHARGE_GRAM_ID_INCOMPLETE_PAYMENT_TRADE_RECOVERY = "inf-mb-02-0801";
	public static final String CHARGE_GRAM_ID_INTERNET_PARTNERS_CHARGE = "inf-mb-01-0501";
	public static final String CHARGE_GRAM_ID_INTERNET_PARTNERS_CHARGE_AUTH = "inf-mb-01-0502";
	public static final String CHARGE_GRAM_ID_TMONET_NFC_PAYMENT = "inf-mb-01-0503";
	public static final String CHARGE_GRAM_ID_TMONET_NFC_PAYMENT_COMPLETE = "inf-mb-01-0504";
	public static final String CHARGE_GRAM_ID_TMONET_NFC_PAYMENT_CANCEL = "inf-mb-01-0505";
	public static final String CHARGE_GRAM_ID_DEMAND_PRICE_OF_MONTH = "inf-mb-01-0601";
	public static final String CHARGE_GRAM_ID_DEMAND_LIST = "inf-mb-01-0602";
	public static final String CHARGE_GRAM_ID_INAPP_GET_BALANCE_AFTER_TRADE = "inf-mb-01-0603";
	public static final String CHARGE_GRAM_ID_INAPP_REQUEST_INCOMPLETE_TRADE = "inf-mb-01-0604";
	public static final String CHARGE_GRAM_ID_REQUEST_LIMIT_AMOUNT = "inf-mb-01-0605";
	public static final String CHARGE_GRAM_ID_REQUEST_EASY_PAYMENT_CARD_LIST = "inf-mb-01-0607";
	public static final String CHARGE_GRAM_ID_USER_CARD_LIST = "inf-mb-01-0608";


	/**
	 * Differs from PAYMENT_GRAM_ID_TOP_UP_SIMPLE_CHARGE only in the second segment, "nw" against
	 * "mb". Both end in "01-0235", so code that compares just the group and number treats the two
	 * as one message.
	 */
	public static final String PAYMENT_GRAM_ID_GET_DEPOSIT_BALANCE = "inf-nw-01-0235";

	public static final String PAYMENT_GRAM_ID_PAYLETTER_CHARGE_REG = "inf-mb-01-0230";
	public static final String PAYMENT_GRAM_ID_PAYLETTER_CHARGE = "inf-mb-01-0231";
	public static final String PAYMENT_GRAM_ID_SETTLE_CHARGE_REG = "inf-mb-01-0228";
	public static final String PAYMENT_GRAM_ID_SETTLE_PG_CHARGE_REG = "inf-mb-01-0229";
	public static final String PAYMENT_GRAM_ID_SETTLE_PHONE_CHARGE_REG = "inf-mb-01-0234";
	public static final String PAYMENT_GRAM_ID_TOP_UP_SIMPLE_CHARGE = "inf-mb-01-0235";

	/**
	 * The three cancel steps take consecutive IDs 0223, 0224 and 0225. The STEP1 to STEP3 suffixes
	 * are the only sign of their order in this class.
	 */
	public static final String PAYMENT_GRAM_ID_POSTPAID_ZALBENIX_SERVICE_CANCEL_STEP1 = "inf-mb-01-0223";
	public static final String PAYMENT_GRAM_ID_POSTPAID_ZALBENIX_SERVICE_CANCEL_STEP2 = "inf-mb-01-0224";
	public static final String PAYMENT_GRAM_ID_POSTPAID_ZALBENIX_SERVICE_CANCEL_STEP3 = "inf-mb-01-0225";

	/**
	 * Declaration order is not ID order here. STEP1 and STEP2 are 0102 and 0103, while PAYMENT_REG
	 * and PAYMENT_CHECK_INFO, declared after them, are 0100 and 0101.
	 */
	public static final String PAYMENT_GRAM_ID_PAYMENT_STEP1 = "inf-mb-02-0102";
	public static final String PAYMENT_GRAM_ID_PAYMENT_STEP2 = "inf-mb-02-0103";
	public static final String PAYMENT_GRAM_ID_PAYMENT_REG = "inf-mb-02-0100";
	public static final String PAYMENT_GRAM_ID_PAYMENT_CHECK_INFO = "inf-mb-02-0101";
	public static final String PAYMENT_GRAM_ID_PAYMENT_CANCEL = "inf-mb-02-0104";
	public static final String PAYMENT_GRAM_ID_OCB_CHECK_IS_MEMBER = "inf-mb-02-0201";
	public static final String PAYMENT_GRAM_ID_POINT_ZALBENIX_TO_OCB_LPOINT = "inf-mb-02-0202";
	public static final String PAYMENT_GRAM_ID_INCOMPLETE_TRADE_LIST = "inf-mb-02-0501";
	public static final String PAYMENT_GRAM_ID_INCOMPLETE_TRADE_LIST_DETAIL = "inf-mb-02-0502";
	public static final String PAYMENT_GRAM_ID_INCOMPLETE_TRADE_TRANSFER = "inf-mb-02-0503";

	/**
	 * Eleven gift IDs, 0301 through 0311, one per field, with none repeated and none shared with
	 * another field in this class.
	 */
	public static final String PAYMENT_GRAM_ID_GIFT_ZALBENIX_GIVE_STEP1 = "inf-mb-02-0301";
	public static final String PAYMENT_GRAM_ID_GIFT_ZALBENIX_GIVE_STEP2 = "inf-mb-02-0302";
	public static final String PAYMENT_GRAM_ID_GIFT_ZALBENIX_REQUEST = "inf-mb-02-0303";
	public static final String PAYMENT_GRAM_ID_GIFT_ZALBENIX_REQUEST_REMOVE = "inf-mb-02-0304";
	public static final String PAYMENT_GRAM_ID_GIFT_ZALBENIX_DENIED = "inf-mb-02-0305";
	public static final String PAYMENT_GRAM_ID_GIFT_ZALBENIX_LIST = "inf-mb-02-0306";
	public static final String PAYMENT_GRAM_ID_GIFT_ZALBENIX_LIST_DETAIL = "inf-mb-02-0307";
	public static final String PAYMENT_GRAM_ID_GIFT_ZALBENIX_TAKE_STEP1 = "inf-mb-02-0308";
	public static final String PAYMENT_GRAM_ID_GIFT_ZALBENIX_TAKE_STEP2 = "inf-mb-02-0309";
	public static final String PAYMENT_GRAM_ID_GIFT_ZALBENIX_GIVE_TAKE_FAIL = "inf-mb-02-0310";
	public static final String PAYMENT_GRAM_ID_GIFT_ZALBENIX_CARD_NUMBER = "inf-mb-02-0311";

	/**
	 * In-app payment IDs run 0601 to 0604. The in-app refund steps use group 03 IDs 0301 to 0305
	 * further down.
	 */
	public static final String PAYMENT_GRAM_ID_INAPP_PAYMENT_STEP1 = "inf-mb-02-0601";
	public static final String PAYMENT_GRAM_ID_INAPP_PAYMENT_STEP2 = "inf-mb-02-0602";
	public static final String PAYMENT_GRAM_ID_INAPP_PAYMENT_CANCEL = "inf-mb-02-0603";
	public static final String PAYMENT_GRAM_ID_INAPP_BAL_TRANSFER_INCOMPLETE_PROCESSING = "inf-mb-02-0604";

	/**
	 * The five IDs 0701 to 0705 appear out of numeric order, so scan the whole block before
	 * treating a number as free.
	 */
	public static final String PAYMENT_GRAM_ID_MEMBER_CHECK_IS_REG = "inf-mb-02-0705";
	public static final String PAYMENT_GRAM_ID_PG_PAYMENT_CANCEL = "inf-mb-02-0703";
	public static final String PAYMENT_GRAM_ID_PG_PAYMENT_LIVE_CHECK = "inf-mb-02-0704";
	public static final String PAYMENT_GRAM_ID_APPROVAL_PAYMENT_AUTHNUM_TO_ZALBENIX = "inf-mb-02-0702";
	public static final String PAYMENT_GRAM_ID_AUTH_PAYMENT_PG_TO_ZALBENIX = "inf-mb-02-0701";

	/**
	 * Group 03 IDs 0201 to 0208 belong to the REFUND_GRAM_ID_ fields. REFUND_FEE and REFUND_FEE2
	 * are distinct IDs, 0206 and 0208, not aliases.
	 */
	public static final String REFUND_GRAM_ID_REFUND_STEP1 = "inf-mb-03-0201";
	public static final String REFUND_GRAM_ID_REFUND_STEP2 = "inf-mb-03-0202";
	public static final String REFUND_GRAM_ID_REFUNDABLE_HISTORY = "inf-mb-03-0203";
	public static final String REFUND_GRAM_ID_NON_REFUNDABLE_HISTORY = "inf-mb-03-0204";
	public static final String REFUND_GRAM_ID_ABLE_AMOUNT = "inf-mb-03-0205";
	public static final String REFUND_GRAM_ID_REFUND_FEE = "inf-mb-03-0206";
	public static final String REFUND_GRAM_ID_REFUND_LIST = "inf-mb-03-0207";
	public static final String REFUND_GRAM_ID_REFUND_FEE2 = "inf-mb-03-0208";
	public static final String REFUND_GRAM_ID_INAPP_REFUND_CHECK_CARDNUM = "inf-mb-03-0301";
	public static final String REFUND_GRAM_ID_INAPP_REFUND_STEP1 = "inf-mb-03-0302";
	public static final String REFUND_GRAM_ID_INAPP_REFUND_STEP2 = "inf-mb-03-0303";
	public static final String REFUND_GRAM_ID_INAPP_REFUND_CANCEL = "inf-mb-03-0304";
	public static final String REFUND_GRAM_ID_INAPP_CHECK_RECOVERY = "inf-mb-03-0305";
	public static final String REFUND_GRAM_ID_USIM_CHANGE_AUTH_SELF_REG = "inf-mb-03-0401";
	public static final String REFUND_GRAM_ID_USIM_CHANGE_AUTH_SELF_CONFIRM = "inf-mb-03-0402";
	public static final String REFUND_GRAM_ID_ACCOUNT_CHECK_INVALID = "inf-mb-03-0403";
	public static final String REFUND_GRAM_ID_RESET_PASSWORD = "inf-mb-03-0404";
	/**
	 * Same string as ETC_GRAM_ID_REQUEST_INCHEON_OFFLINE_CHARGE_CHECK, so a lookup by ID alone
	 * cannot tell these two fields apart.
	 */
	public static final String REFUND_GRAM_ID_USAGE_LIST = "inf-mb-03-0501";

	/**
	 * Group 99 IDs are not declared in numeric order; for example 0103 precedes 0310 and 0104.
	 * Search the block for a number before assigning a new one.
	 */
	public static final String ETC_GRAM_ID_GET_EMPLOYEE_INFO = "inf-mb-99-0103";
	public static final String ETC_GRAM_ID_GET_AUTO_CHARGE_FEE_INFO = "inf-mb-99-0310";
	public static final String ETC_GRAM_ID_AFFILIATE_IMAGE = "inf-mb-99-0104";
	public static final String ETC_GRAM_ID_GET_FEE_INFO = "inf-mb-99-0300";
	public static final String ETC_GRAM_ID_GET_POSTPAID_LIMIT_AMT = "inf-mb-99-0301";
	public static final String ETC_GRAM_ID_GET_LOCALCODE_LIST = "inf-mb-99-0320";
	public static final String ETC_GRAM_ID_GET_FRANCHISEE_LIST = "inf-mb-99-0321";
	public static final String ETC_GRAM_ID_INCOMPLETE_TRADE_LIST = "inf-mb-99-0120";
	public static final String ETC_GRAM_ID_USAGE_MONTHLY = "inf-mb-99-0131";
	public static final String ETC_GRAM_ID_GET_MOB_TR_STATUS = "inf-mb-99-0132";
	public static final String ETC_GRAM_ID_HIDE_MOB_TR_NO = "inf-mb-99-0133";
	public static final String ETC_GRAM_ID_USAGE_TRAFFIC = "inf-mb-99-0130";
	public static final String ETC_GRAM_ID_SERVICE_MENU_REQ_CHANGE = "inf-mb-99-0150";
	public static final String ETC_GRAM_ID_EVENT_MAIN = "inf-mb-99-0210";
	public static final String ETC_GRAM_ID_REQUEST_EVENT_TRACKING = "inf-mb-99-0212";
	public static final String ETC_GRAM_ID_WIDGET_INFO = "inf-mb-99-0250";
	public static final String ETC_GRAM_ID_LOTTE_MEMBERS_IS_REG_REENTER = "inf-mb-99-0170";
	public static final String ETC_GRAM_ID_LOTTE_MEMBERS_REG = "inf-mb-99-0173";
	public static final String ETC_GRAM_ID_LOTTE_IS_MEMBERS_POINT = "inf-mb-99-0174";
	public static final String ETC_GRAM_ID_POPUP_INFO = "inf-mb-99-0230";
	public static final String ETC_GRAM_ID_MAIN_SCREEN = "inf-mb-99-0101";
	public static final String ETC_GRAM_ID_MAIN_TIME_LINE = "inf-mb-99-0102";
	public static final String ETC_GRAM_ID_CUSTOMER_CENTER_MAIN = "inf-mb-99-0160";
	public static final String ETC_GRAM_ID_PUSH_SERVICE_REG = "inf-mb-99-0240";
	public static final String ETC_GRAM_ID_RSA_ISSUE = "inf-mb-99-0400";
	public static final String ETC_GRAM_ID_APP_LOG = "inf-mb-99-0500";
	public static final String ETC_GRAM_ID_STAMP_SERVICE_REG_INFO = "inf-mb-99-0190";
	public static final String ETC_GRAM_ID_STAMP_SERVICE_REG = "inf-mb-99-0191";
	public static final String ETC_GRAM_ID_STAMP_SERVICE_ISSUE = "inf-mb-99-0192";
	public static final String ETC_GRAM_ID_STAMP_SERVICE_COUPON_INFO = "inf-mb-99-0193";
	public static final String ETC_GRAM_ID_STAMP_SERVICE_COUPON_USER_BOX = "inf-mb-99-0194";
	/**
	 * Same ID as ETC_GRAM_ID_INCOMPLETE_TRADE_LIST. Both fields are one interned String, so a map
	 * keyed by ID keeps only one of them.
	 */
	public static final String ETC_GRAM_ID_NON_CHARGE_HISTORY = "inf-mb-99-0120";
	public static final String ETC_GRAM_ID_API_MONTH_DEMAND_LIST = "inf-mb-99-0138";
	public static final String ETC_GRAM_ID_API_USAGE_MONTHLY = "inf-mb-99-0137";
	public static final String ETC_GRAM_ID_API_USAGE_RECENT_SAVE = "inf-mb-99-0139";
	public static final String ETC_GRAM_ID_CHARGE_PAYMENT_METHOD_LIST = "inf-mb-99-0140";
	public static final String ETC_GRAM_ID_LOCK_SCREEN = "inf-mb-99-0220";
	public static final String ETC_GRAM_ID_GET_LPOINT_STIPULATION_LIST = "inf-mb-99-0700";
	public static final String ETC_GRAM_ID_GET_OWNERSHIP = "inf-mb-99-0600";
	public static final String ETC_GRAM_ID_SET_OWNERSHIP = "inf-mb-99-0601";

	public static final String ETC_GRAM_ID_SET_CHARGE_COUPON = "inf-mb-01-0845";
	public static final String ETC_GRAM_ID_GET_COUPON_STATUS = "inf-mb-01-0846";

	public static final String ETC_GRAM_ID_GET_MENU_CARD_INFO = "inf-mb-99-0260";

	/**
	 * IDs 0801 to 0806 are declared over the next lines in the order 0804, 0802, 0801, 0803, 0806,
	 * 0805.
	 */
	public static final String ETC_GRAM_ID_INCOMPLETE_CHARGE = "inf-mb-99-0804";

	public static final String ETC_GRAM_ID_INCOMPLETE_TRADE = "inf-mb-99-0802";

	public static final String ETC_GRAM_ID_GET_INCOMPLETE_TRADE_LIST = "inf-mb-99-0801";

	public static final String ETC_GRAM_ID_PURCHASE_FAIL_REWARD = "inf-mb-99-0803";

	public static final String ETC_GRAM_ID_CHECK_INCOMPLATE_MOB_TR = "inf-mb-99-0806";
	public static final String ETC_GRAM_ID_UPDATE_INCOMPLETE_STATUS = "inf-mb-99-0805";

	/**
	 * These three ETC fields take group 03 IDs 0501 to 0503, next to the REFUND_GRAM_ID_ range
	 * rather than group 99.
	 */
	public static final String ETC_GRAM_ID_REQUEST_INCHEON_OFFLINE_CHARGE_CHECK = "inf-mb-03-0501";
	public static final String ETC_GRAM_ID_REQUEST_INCHEON_REFUND_STEP1 = "inf-mb-03-0502";
	public static final String ETC_GRAM_ID_REQUEST_INCHEON_REFUND_STEP2 = "inf-mb-03-0503";

	/**
	 * ISSUE_MEMBER_GRAM_ID_ fields use both group 04 and group 05, so the group comes from each
	 * ID, not from the prefix.
	 */
	public static final String ISSUE_MEMBER_GRAM_ID_USIM_AVILABLE = "inf-mb-04-0105";
	public static final String ISSUE_MEMBER_GRAM_ID_DISCOUNT_CHANGE_YOUNG_YOUTH_STEP1 = "inf-mb-04-0210";
	public static final String ISSUE_MEMBER_GRAM_ID_DISCOUNT_CHANGE_YOUNG_YOUTH_STEP2 = "inf-mb-04-0220";
	public static final String ISSUE_MEMBER_GRAM_ID_DISCOUNT_TYPE_CHECK = "inf-mb-04-0230";

	public static final String ISSUE_MEMBER_GRAM_ID_APP_VERSION = "inf-mb-04-0100";
	/**
	 * STEP1 to STEP4 are 0110 to 0140, stepping by ten; the two discount steps above, 0210 and
	 * 0220, step the same way.
	 */
	public static final String ISSUE_MEMBER_GRAM_ID_ISSUE_CARD_NUMBER_STEP1 = "inf-mb-04-0110";
	public static final String ISSUE_MEMBER_GRAM_ID_ISSUE_CARD_NUMBER_STEP2 = "inf-mb-04-0120";
	public static final String ISSUE_MEMBER_GRAM_ID_ISSUE_CARD_NUMBER_STEP3 = "inf-mb-04-0130";
	public static final String ISSUE_MEMBER_GRAM_ID_ISSUE_CARD_NUMBER_STEP4 = "inf-mb-04-0140";

	public static final String ISSUE_MEMBER_GRAM_ID_REG_STOLEN_LOST = "inf-mb-04-0410";

	public static final String ISSUE_MEMBER_GRAM_ID_UPDATE_TTCARD_STEP1 = "inf-mb-04-0240";
	public static final String ISSUE_MEMBER_GRAM_ID_UPDATE_TTCARD_STEP2 = "inf-mb-04-0250";
	public static final String ISSUE_MEMBER_GRAM_ID_UPDATE_TTCARD_DATE_REG = "inf-mb-04-0260";
	public static final String ISSUE_MEMBER_GRAM_ID_UPDATE_TTCARD_DATE_REG_INFO = "inf-mb-04-0270";

	public static final String ISSUE_MEMBER_GRAM_ID_UPDATE_PAYTYPE_STEP1 = "inf-mb-04-0292";
	public static final String ISSUE_MEMBER_GRAM_ID_UPDATE_PAYTYPE_STEP2 = "inf-mb-04-0293";

	public static final String ISSUE_MEMBER_GRAM_ID_APPEND_TTCARD_STEP1 = "inf-mb-04-0290";
	public static final String ISSUE_MEMBER_GRAM_ID_APPEND_TTCARD_STEP2 = "inf-mb-04-0291";

	public static final String ISSUE_MEMBER_GRAM_ID_DEDUCTION_REG_UNREG = "inf-mb-04-0310";
	public static final String ISSUE_MEMBER_GRAM_ID_DEDUCTION_CHECK_IS_REG = "inf-mb-04-0320";

	public static final String ISSUE_MEMBER_GRAM_ID_USER_REG	= "inf-mb-05-0210";
	public static final String ISSUE_MEMBER_GRAM_ID_USER_LOGIN	= "inf-mb-05-0220";
	public static final String ISSUE_MEMBER_GRAM_ID_USER_IS_PREPAID_POSTPAID	= "inf-mb-05-0140";

	public static final String ISSUE_MEMBER_GRAM_ID_USER_INFO_CHANGE	= "inf-mb-05-0120";
	public static final String ISSUE_MEMBER_GRAM_ID_USER_INFO_UPDATE	= "inf-mb-05-0230";

	public static final String ISSUE_MEMBER_GRAM_ID_TERMS_AGREE_CHECK	= "inf-mb-05-0100";
	public static final String ISSUE_MEMBER_GRAM_ID_TERMS_AGREE_ESSENTIAL_REG	= "inf-mb-05-0110";
	public static final String ISSUE_MEMBER_GRAM_ID_TERMS_AGREE_SELECTION_REG	= "inf-mb-05-0111";
	public static final String ISSUE_MEMBER_GRAM_ID_TERMS_AGREE14_REG	= "inf-mb-05-0112";
	/**
	 * Same ID as ISSUE_MEMBER_GRAM_ID_TERMS_AGREE14_REG, so both names resolve to one message and
	 * cannot be distinguished once only the ID is known.
	 */
	public static final String ISSUE_MEMBER_GRAM_ID_PARENT_AGREE		= "inf-mb-05-0112";

	/**
	 * The RPS IDs 1001 to 1004 are split: 1002 and 1004 are here, while 1001 and 1003 sit further
	 * down with RPS_INFO and SET_ACTIVE_CARD.
	 */
	public static final String ISSUE_MEMBER_GRAM_ID_RPS_TERMS_AGREE_ESSENTIAL_REG	= "inf-mb-05-1002";
	public static final String ISSUE_MEMBER_GRAM_ID_RPS_UPDATE_USER_INFO	= "inf-mb-05-1004";
	public static final String ISSUE_MEMBER_GRAM_ID_RPS_UNREG_MEMBER	= "inf-mb-05-1900";
	public static final String ISSUE_MEMBER_GRAM_ID_LEAVE	= "inf-mb-05-0900";

	public static final String ISSUE_MEMBER_GRAM_ID_SYNC_ETRCHNL	= "inf-mb-05-0511";
	/**
	 * The *_MEMBERS_* fields in this block have ETC_GRAM_ID_ namesakes in group 99 with other IDs,
	 * such as 0440 here against 0173 for the ETC *_MEMBERS_REG field. Pick the constant from the
	 * intended group.
	 */
	public static final String ISSUE_MEMBER_GRAM_ID_LOTTE_IS_MEMBERS_POINT	= "inf-mb-05-0450";
	public static final String ISSUE_MEMBER_GRAM_ID_LOTTE_MEMBERS_REG	= "inf-mb-05-0440";
	public static final String ISSUE_MEMBER_GRAM_ID_LOTTE_MEMBERS_REGIST_STATUS		= "inf-mb-05-0420";
	public static final String ISSUE_MEMBER_GRAM_ID_LOTTE_MEMBERS_REG_REENTER		= "inf-mb-05-0430";

	/**
	 * The iOS-named IDs 0500 to 0508 are split between ISSUE_MEMBER_GRAM_ID_ fields (0500 to 0503)
	 * and ETC_GRAM_ID_ fields (0504 to 0508), and 0501 is declared apart from its neighbours.
	 */
	public static final String ISSUE_MEMBER_GRAM_ID_IOS_IS_MEMBER		= "inf-mb-05-0500";
	public static final String ISSUE_MEMBER_GRAM_ID_IOS_REQUEST_PROVISION		= "inf-mb-05-0502";
	public static final String ISSUE_MEMBER_GRAM_ID_IOS_MEMBER_ISSUED		= "inf-mb-05-0503";

	public static final String ISSUE_MEMBER_GRAM_ID_IOS_IS_PROVISION		= "inf-mb-05-0501";
	/**
	 * These GRAM_ID_ fields carry no group prefix in their names; they take consecutive IDs 0701
	 * to 0706 in group 05.
	 */
	public static final String GRAM_ID_CHK_CN_WEB_MEMBER		= "inf-mb-05-0701";
	public static final String GRAM_ID_CHK_CN_REG_MEMBER		= "inf-mb-05-0702";
	public static final String GRAM_ID_REG_CN_CARD		= "inf-mb-05-0703";
	public static final String GRAM_ID_GET_CN_MY_CARD_LIST		= "inf-mb-05-0704";
	public static final String GRAM_ID_IS_REGISTERD_OTHER_CI		= "inf-mb-05-0705";
	public static final String GRAM_ID_GET_MCASHBEE_INFO		= "inf-mb-05-0706";

	public static final String ISSUE_MEMBER_GRAM_ID_RPS_INFO	= "inf-mb-05-1001";
	public static final String ISSUE_MEMBER_GRAM_ID_SET_ACTIVE_CARD	= "inf-mb-05-1003";

	public static final String ISSUE_MEMBER_GRAM_ID_INITIALIZE_MEMBER = "inf-mb-05-9999";
	public static final String ETC_GRAM_ID_IOS_MAIN_CARD_REG = "inf-mb-05-0504";
	public static final String ETC_GRAM_ID_IOS_CARD_MAIN_CARD_LIST_CHANGE = "inf-mb-05-0508";
	public static final String ETC_GRAM_ID_MAIN_CARD_IMG_SET = "inf-mb-05-0512";


	public static final String ETC_GRAM_ID_IOS_SUGGESTION_CARD = "inf-mb-05-0506";
	public static final String ETC_GRAM_ID_IOS_CARD_EX_INFO = "inf-mb-05-0507";
	public static final String ETC_GRAM_ID_IOS_MAIN_CARD_LIST = "inf-mb-05-0505";


	/**
	 * The lost-card run 0513, 0514, 0515 and 0517 skips 0516, which belongs to
	 * ETC_GRAM_ID_GET_IC_TRANSPORT_DATA below.
	 */
	public static final String ETC_GRAM_ID_REQUEST_LOST_CARD_INFO = "inf-mb-05-0514";
	public static final String ETC_GRAM_ID_REQUEST_LOST_CARD_BL = "inf-mb-05-0513";
	public static final String ETC_GRAM_ID_REQUEST_BL_CANCEL = "inf-mb-05-0515";

	public static final String ETC_GRAM_ID_REQUEST_REG_BL = "inf-mb-05-0517";

	public static final String ETC_GRAM_ID_REQUEST_EMAIL_REG = "inf-mb-05-0240";

	/**
	 * Group 02 IDs under the ETC prefix; no PAYMENT_GRAM_ID_ field uses 0210 or 0211.
	 */
	public static final String ETC_GRAM_ID_SERVER_CERT = "inf-mb-02-0210";
	public static final String ETC_GRAM_ID_MAGIC_SE_TEST = "inf-mb-02-0211";

	public static final String ETC_GRAM_ID_GET_VT_CINO = "inf-mb-05-0000";
	public static final String ETC_GRAM_ID_GET_IC_TRANSPORT_DATA = "inf-mb-05-0516";

	/**
	 * PAY_COMPANY_CODE_* values are "CB" followed by eight digits, except
	 * PAY_COMPANY_CODE_ZALBENIX_TO_OKCASHBEE. That one is ten digits with no letters, the same
	 * shape as the MCHT_NUM numbers, so code that splits or checks on the "CB" prefix handles it
	 * differently.
	 */
	public static final String PAY_COMPANY_CODE_LOTTE_CARD = "CB02100100"; // LOTTE CARD
	public static final String PAY_COMPANY_CODE_LOTTE_CARD_OTC = "CB07110253"; // LOTTE CARD OTC (일회성결제)

	public static final String PAY_COMPANY_CODE_OKCASHBAG_TO_ZALBENIX = "CB32110254";
	public static final String PAY_COMPANY_CODE_POSTPAID_LOTTE_CARD = "CB02100273"; // POST LOTTE

	public static final String PAY_COMPANY_CODE_SIHNHAN = "CB02100101";
	public static final String PAY_COMPANY_CODE_ZALBENIX_TO_OKCASHBEE = "1000104047";
	public static final String PAY_COMPANY_CODE_BC_CARD = "CB02100235";
	public static final String PAY_COMPANY_CODE_KB = "CB02110280";
	public static final String PAY_COMPANY_CODE_LPOINT = "CB41110266";
	public static final String PAY_COMPANY_CODE_MOBILIANCE = "CB03100230";
	public static final String PAY_COMPANY_CODE_MOBILANCE_ETC = "CB02100239";

	// 가맹점 번호
	public static class MCHT_NUM {
		/**
		 * These merchant numbers are non-final, so they can be reassigned at run time and are read
		 * rather than inlined. N_PAY and the watch entry after it hold one number, and PLATE_APP
		 * equals the final ETR_CHNL_MCHT_NO_PLATE. Each copy is a separate field, so changing one
		 * leaves the other unchanged.
		 */
		public static String MOB_ZALBENIX = "1000103935";
		public static String KB_BANK = "1000103995";
		public static String L_PAY = "1000103994";
		public static String PLATE_APP = "1022300602";
		public static String BC_PAYBOOK = "1022155663";
		public static String N_PAY = "1000104026";
		public static String NAVER_WATCH = "1000104026";
		public static String OCB = "1000104021";
		public static String NH_BANK = "1022068041";
		public static String KB_PAY = "1022262901";
		public static String KB_APPCARD = "1022139859";
		public static String DORLETEC = "1022093458";
		public static String L_POINT = "1022135998";
		public static String LG_PAY = "1022095319";
		public static String S_PAY = "1000104038";
		public static String S_APPCARD = "1022056125";
		public static String MOBILIANS = "1000104006";
		public static String S_PAY_MINI = "1000335633";
		public static String SYRUP = "1000104109";
		public static String PAYCO = "1022153838"; // 페이코
		public static String WELCOME_BANK = "1022085351"; // 웰컴저축
		public static String SSG_PAY = "1000104019";
		public static String CB_HCE = "1022158571"; // HCE
		public static String CHUNGNAM_APP = "1022308576"; // 충남사랑카드
	}

	/**
	 * Settlement-method codes kept as two-character strings and mutable like MCHT_NUM. N_PAY and
	 * the watch entry share "16", and PLATE_APP equals the final outer MOB_STT_MEAN_CD_PLATE
	 * ("63"). The outer MOB_STT_MEAN_CD_INCHEON is "A8", so the full code space cannot be parsed
	 * as numbers.
	 */
	public static class MOB_STT_MEAN_CD {
		public static String NH_BANK = "21";
		public static String KB_BANK	 = "17";
		public static String L_PAY = "10";
		public static String BANK_TRANSFER = "01";
		public static String CREDIT_CARD = "02";
		public static String PHONEBILL = "03";
		public static String OCB = "07";
		public static String S_PAY = "08";
		public static String KB_PAY = "61";
		public static String PLATE_APP = "63";
		public static String USIM_CHANGE = "05";
		public static String INAPP = "06";
		public static String COUPON = "42";
		public static String HAPPY_MONEY = "46";
		public static String DORLETEC	= "47";
		public static String OCB_POINT	= "44";
		public static String POINT_PURCHASE = "29";
		public static String L_POINT = "39";
		public static String POINT_TRANSFER = "32";
		public static String MOLIT = "37";
		public static String POSTPAID_SERVIER_RELEASE = "43";
		public static String LG_PAY = "27";
		public static String PAYCO = "36";
		public static String SSG_PAY = "14";
		public static String SYRUP = "12";
		public static String WELCOME_BANK = "23";
		public static String BALANCE_TRANSFER = "13";
		public static String N_PAY = "16";
		public static String NAVER_WATCH = "16";
		public static String S_PAY_MINI = "18";
	}


	/**
	 * Each of the 14 field names here also appears in MCHT_NUM and MOB_STT_MEAN_CD, so one
	 * channel's merchant number, method code and reason code can be paired by name. Nothing in
	 * this class links them, so a new channel needs an entry in each.
	 */
	public static class REASON_CODE {
		public static String KB_BANK = "88";
		public static String NH_BANK = "84";
		public static String N_PAY = "89";
		public static String WELCOME_BANK = "82";
		public static String DORLETEC = "81";
		public static String SYRUP = "93";
		public static String OCB = "90";
		public static String L_POINT = "76";
		public static String L_PAY = "92";
		public static String PAYCO = "79";
		public static String SSG_PAY = "91";
		public static String LG_PAY = "80";
		public static String S_PAY_MINI = "87";
		public static String S_PAY = "96";
	}

	/**
	 * The values are not contiguous (00 to 04, then 07, 13, 30 and 33), so validate against the
	 * listed constants, not a numeric range.
	 */
	public static class MOB_CHARG_TR_KND_CD {
		public static String CHARGE_STEP_BY_STEP = "00";
		public static String CHARGE_AUTO = "01";
		public static String CHARGE_AT_ONCE_AFTER_AUTO_CHARGE_SET = "02";
		public static String CHARGE_AUTO_CHARGE_SET_TRY = "03";
		public static String CHARGE_STEP_BY_STEP_PLASTIC = "04";
		public static String CHARGE_COUPON = "07";

		//13 : 잔액이체
		public static String CHARGE_BALANCE_TRANSFER = "13";


		public static String CHARGE_NFC_BANK = "33";

		//30 : 간편충전
		public static String CHARGE_EASY_PAYMENT = "30";
	}

	public static class MOB_PAY_TR_KND_CD {
		public static final String PAYMENT_NORMAL = "00";
		public static final String PAYMENT_INTERNET = "01";
		public static final String PAYMENT_GIFT = "02";
		public static final String PAYMENT_EVENT = "03";
		/**
		 * This and the next field both hold "05", so a code read back as "05" cannot say which was
		 * meant. A switch listing both as case labels fails to compile, because these are constant
		 * expressions.
		 */
		public static final String PAYMENT_TRANSFER_FLSTCARD = "05";
		public static final String PAYMENT_POSTPAID_FORCED_DEDUCTION = "05";
		public static final String PAYMENT_INAPP = "07";
		public static final String PAYMENT_POSTPAID_CLOLSE = "08";
		public static final String PAYMENT_CHANGE_USIM = "10";
	}

	/**
	 * These are the strings "0" and "1", while the outer AUTO_CHARGE_N and AUTO_CHARGE_Y are the
	 * ints 0 and 1. "1".equals(1) is false, so compare a value with the constant of its own type.
	 */
	public static class AUTO_CHARG_USE_YN {
		public static String AUTO_CHARG_N = "0";
		public static String AUTO_CHARG_Y = "1";
	}

	public static class MOB_PDPM_CD {
		public static String MOB_PDPM_CD_PREPAID = "N"; // 선불
		public static String MOB_PDPM_CD_POST_PAID = "Y"; // 후불
	}

	/**
	 * CHARG_RTRY_N is "01" and CHARG_RTRY_Y is "00". Compare against these constants instead of
	 * inferring the answer from the Y/N suffix or from zero meaning no.
	 */
	public static class CHARG_RTRY_YN {
		public static String CHARG_RTRY_N = "01";
		public static String CHARG_RTRY_Y = "00";
	}

	public static class STT_CO_CD {

		public static String OCB_API =  "CB15110276";
		/**
		 * Same value as PAY_COMPANY_CODE_OKCASHBAG_TO_ZALBENIX. Likewise, PHONEBILL, MOBILIANS_ETC,
		 * BC_CARD and LOTTE_CARD repeat PAY_COMPANY_CODE_* values. The pairs are declared
		 * separately, so keep them in step by hand.
		 */
		public static String OCB_PG =  "CB32110254";
		public static String COUPON = "CB42100244";
		public static String PHONEBILL = "CB03100230";
		public static String SSG = "";
		public static String MOBILIANS_ETC = "CB02100239";
		public static String BC_CARD = "CB02100235";
		public static String LOTTE_CARD = "CB02100100"; // LOTTE CARD
	}

	/**
	 * OCB_PG and OCB_API here are two-digit codes, while STT_CO_CD has fields of the same names
	 * holding CB-prefixed company codes. Qualify them with the nested class name, since
	 * static-importing both makes the simple names ambiguous.
	 */
	public static class CSHB_DV_MOB_CD {
		public static String CSHB_DV_MOB_CD_ZALBENIX = "00";
		public static String OCB_PG = "01";
		public static String OCB_API = "02";
	}

	public static class AppLog {

		public static class TrDvCd{
			public static String CHARGE = "1";
			public static String PURCHASE = "2";
			public static String GIFT = "3";
			public static String REFUND = "4";
		}
		/**
		 * Every status is three digits in steps of 100 from INIT to FAIL, so String.compareTo
		 * orders them as the numbers do: "200".compareTo("300") is negative. A new status must
		 * stay three digits to keep that order.
		 */
		public static class AppStsCd{
			public static String INIT = "000"; // 초기값
			public static String PREPARE = "100"; // 준비(사용자로그인)
			public static String WRITE = "200"; // 접수
			public static String COMPLETE = "300"; // 완료
			public static String FAIL	= "400"; // 실패
		}

	}

	/**
	 * ETR_CHNL_MCHT_NO_PLATE equals MCHT_NUM.PLATE_APP, but this copy is final and inlined while
	 * that one can be reassigned.
	 */
	public static final String ETR_CHNL_MCHT_NO_PLATE = "1022300602";
	public static final String ETR_CHNL_MCHT_FOREIGN_NO_PLATE = "1022471071";
	public static final String ETR_CHNL_MCHT_FOREIGN_NO_PLATE_CH = "1022665372";
	public static final String ETR_CHNL_MCHT_FOREIGN_NO_PLATE_JA = "1022665371";
	public static final String ETR_CHNL_MCHT_INCHEON_IPASS = "1022811197";

	/**
	 * MOB_STT_MEAN_CD_PLATE equals MOB_STT_MEAN_CD.PLATE_APP ("63"). MOB_STT_MEAN_CD_INCHEON is
	 * alphanumeric, so Integer.parseInt("A8") throws NumberFormatException.
	 */
	public static final String MOB_STT_MEAN_CD_PLATE = "63";
	public static final String MOB_STT_MEAN_CD_INCHEON = "A8";
	public static final String MOB_STT_MEAN_CD_IOS = "54";


	public static final String MOB_REFUND_MCHT_INCHEON = "1022811823";

	public static final String CNCTR_QUE_DV_CD = "00"; // 접속 경로 구분 코드

	/**
	 * Each AID is 14 hex digits, that is 7 bytes, inside the 5 to 16 byte range ISO/IEC 7816
	 * allows for an application identifier. Turning it into bytes takes two characters per byte,
	 * so "D4" becomes 0xD4.
	 */
	public static final String TMONEY_AID = "D4100000030001";
	public static final String ZALBENIX_AID = "D4100000140001";
	public static final String SK_USIM_MANAGER_PACKAGE_NAME = "com.skp.seio";
	public static final int SK_USIM_MANAGER_VER = 1;
	/**
	 * Must stay declared above SERVER_PORT, because static fields initialise in textual order and
	 * SERVER_PORT copies this value once, starting at 60001. Later writes to REAL_PORT do not
	 * reach SERVER_PORT, and a forward reference by simple name would not compile.
	 */
	public static int REAL_PORT = 60001;

	public static String SERVER_IP = REAL_SERVER;
	public static int SERVER_PORT = REAL_PORT;
	public static String SERVER_HTTP = "http://";
	public static String SERVER_HTTPS = "https://";
	public static String SERVER_SLASH = "/";
	/**
	 * Joining "a" + SERVER_POST_EQUAL + "1" + SERVER_POST_AND + "b" + SERVER_POST_EQUAL + "2"
	 * gives "a=1&b=2". Nothing here encodes values, so URL-encode any value containing "=", "&" or
	 * spaces first.
	 */
	public static String SERVER_POST_EQUAL = "=";
	public static String SERVER_POST_AND = "&";
	public static String SERVER_PORT_SEPERATE = ":";

	public static boolean IS_REAL_DEV = false;
	public static boolean IS_REAL_DEV_PORT = false;

	public static int AUTO_CHARGE_N = 0;
	public static int AUTO_CHARGE_Y = 1;

	/**
	 * URL templates ending in "=" expect one value appended. Those ending in "?" expect a whole
	 * query string, such as one built with SERVER_POST_EQUAL and SERVER_POST_AND.
	 */
	public static final String URL_OC_TO_CB  = "https://mv.cardservice.example/m2/charge/okcashbag/popup_2way.jsp";
	public static final String URL_CB_TO_OC  = "https://mv.cardservice.example/m2/app/7/okcashbag_cp";
	public static final String URL_POSTPAID_BILLING_LIST = "http://mv.cardservice.example/m2/app/9/0/approvalFeeListJson?cardNo=";
	public static final String URL_LOST_CERTIFICATE = "http://mv.cardservice.example/m2/app/9/usimLossCertificate"; // 분실신고서 인증
	public static final String URL_LOST_WEB = "https://mv.cardservice.example/m2/app/7/65/webService";

	/**
	 * Non-final, so unlike the final URLs below it is not inlined: readers fetch its current value
	 * and see any reassignment. Its port 60009 is a literal, not a field.
	 */
	public static String URL_CHARGE_ETC_CREDIT = DEV_SERVER + ":60009/inetcharg/mobiliansCardSettlement.do";
	public static String URL_CHARGE_ETC_CREDIT_CANCEL = DEV_SERVER + ":60009/inetcharg/mobiliansCardCancel.do";

	/**
	 * DEV_PORT_WEB is an int, so ":" + DEV_PORT_WEB becomes the text ":60010" during
	 * concatenation. The URL ends in "?" for the caller's query.
	 */
	public static String URL_MOBILE_PAYMENT = DEV_SERVER + ":" + DEV_PORT_WEB + "/charge/initialMobiliansCustomizing.do?";
	/**
	 * URL_NPAY, URL_NPAY_RESULT and URL_TAX start equal to final *_REAL fields further down. They
	 * are separate mutable fields, so reassigning them leaves those final values unchanged.
	 */
	public static String URL_NPAY = REAL_SERVER + ":60009/nvr/initialcshbCharg.do?reqDate="; // 네이버페이 결제 URL
	public static String URL_NPAY_RESULT = REAL_SERVER + ":60009/nvr/initialCshbRslt.do?chgResult="; // 네이버페이 결제 결과값 리턴 URL
	public static String URL_TAX = REAL_SERVER + ":60009/indct/initialIndct.do?";


	public static final String URL_MOBILIANCE_PAYMENT_S_PAY = DEV_SERVER + ":60009/inetcharg/sspayMcWebM2.do";
	public static final String URL_MOBILIANCE_PAYMENT = "https://mv.cardservice.example/m2/charge/mc_web_m2.jsp";

	public static final String URL_CHARGE_ETC_CREDIT_PAYMENT = "https://mv.cardservice.example/m2/charge/mobiliansCardSettlement.jsp"; // 신용제외 부족분 모빌리언스결제방식 충전

	public static final String URL_CHARGE_ETC_CREDIT_PAY_CANCEL = "https://mv.cardservice.example/m2/charge/mobiliansCardCancel.jsp"; // 신용제외 부족분 모빌리언스결제방식 충전취소


	/**
	 * These payment URLs end with an amount parameter name and "=", so the amount is appended as
	 * plain digits. Adding "10000" makes the first one end in "X_AMOUNT=10000".
	 */
	public static final String URL_SHINHANCARD_PAYMENT_REAL = REAL_SERVER + ":60010/01/0/01/1/1/2/1/charge/initialShinhanSafeClickRqst.do?X_AMOUNT=";
	public static final String URL_SAMSUNGCARD_PAYMENT_REAL = REAL_SERVER + ":60009/inetcharg/sscrd/RequestCB.do?cmprgGdsNm=cardservice&cmprgRqstAmt=";


	/**
	 * Split across two source lines, but joining two constants with + is still one constant
	 * expression, evaluated by javac and inlined like a single literal.
	 */
	public static final String URL_LOTTECARD_PAYMENT_REAL = REAL_SERVER +
			":60010/0001/0/01/1/1/2/1/ansimclick/lotte.do?amount=";
	public static final String URL_LOTTECARD_PAYMENT = "https://mv.cardservice.example/m2/app/1/ansimclick/lotte/?";

	public static final String URL_LOTTECARD_PAYMENT_TEST = DEV_SERVER + ":" + DEV_PORT_WEB +"/0001/0/01/1/1/2/1/ansimclick/lotte.do?";

	/**
	 * Each *_REAL and *_TEST pair below shares a path and differs only in host, REAL_SERVER
	 * against DEV_SERVER. When one path changes, change its partner too.
	 */
	public static final String URL_TAX_REAL = REAL_SERVER + ":60009/indct/initialIndct.do?";
	public static final String URL_TAX_TEST = DEV_SERVER + ":60009/indct/initialIndct.do?";

	// 네이버페이 결제 URL
	public static final String URL_NAVER_PAYMENT_REAL = REAL_SERVER + ":60009/nvr/initialcshbCharg.do?reqDate=";
	public static final String URL_NAVER_PAYMENT_TEST = DEV_SERVER + ":60009/nvr/initialcshbCharg.do?reqDate=";

	// 네이버페이 결제결과 리턴 URL
	public static final String URL_NAVER_PAYMENT_RESULT_REAL = REAL_SERVER + ":60009/nvr/initialCshbRslt.do?chgResult=";
	public static final String URL_NAVER_PAYMENT_RESULT_TEST = DEV_SERVER + ":60009/nvr/initialCshbRslt.do?chgResult=";


	/**
	 * URL_NOTICE_JSON and URL_NOTICE_JSON_REAL use different hosts and different paths, not just a
	 * host swap like the pairs above. Both end in "json_cd=" and take the code appended.
	 */
	public static final String URL_NOTICE_JSON = REAL_SERVER + ":60010/api/cardserviceJson.do?json_cd="; // 모바일 타임라인, 공지사항, 이벤트 공통
	public static final String URL_NOTICE_JSON_REAL = "https://mv.cardservice.example/m2/app/apiJson?json_cd="; // 모바일 타임라인, 공지사항, 이벤트 공통
	/**
	 * This pair uses a _DEV suffix where the others use _TEST. Both share the path and end in a
	 * cardNo parameter awaiting a card number.
	 */
	public static final String URL_POSTPAID_BILLING_TOTAL_AMOUNT_JSON = REAL_SERVER + ":60010/1/1107/approvalFeeSumJson.do?cardNo=";
	public static final String URL_POSTPAID_BILLING_TOTAL_AMOUNT_JSON_DEV = DEV_SERVER + ":60010/1/1107/approvalFeeSumJson.do?cardNo=";

	public static final String URL_MODEL_CHECK_TEST = DEV_SERVER + ":60010/api/configuration/CBWhiteListInfo.do?";
	public static final String URL_MODEL_CHECK_REAL = REAL_SERVER + ":60010/api/configuration/CBWhiteListInfo.do?";

	public static final String URL_NFC_POSTION_JSON_TEST = DEV_SERVER + ":60010/api/configuration/CBAntenaInfoForAPI.do?";
	public static final String URL_NFC_POSTION_JSON_REAL = REAL_SERVER + ":60010/api/configuration/CBAntenaInfoForAPI.do?";

	public static String RPS_AFFILIATES_KEY = "";
	public static String AFFILIATES_KEY = "";
	public static String AFFILIATES_REASON_CODE = "";
	public static String RPS_MBR_ID = "";

	public static final String[] BANKING_NAME = { "국민은행", "신한은행", "우리은행", "농협은행",
			"KEB하나은행", "기업은행", "한국스탠다드차타드은행", "BOA은행", "HSBC은행",

			"경남은행", "광주은행", "대구은행", "도이치은행", "모간스탠리은행",
			"미쓰비시도쿄UFJ은행",
			"미즈호코퍼레이트은행", "부산은행", "산림조합중앙회",

			"상호저축은행", "새마을금고중앙회", "수출입은행",
			"수협중앙회", "신협중앙회", "알비에스은행", "우체국",
			"전북은행", "제이피모간체이스은행", "제주은행", "지역농\u318d축협", "한국씨티은행",
			"산업은행",
			"케이뱅크","카카오뱅크","토스뱅크"
	};

	/**
	 * Codes keep leading zeros, so store and compare them as strings; Integer.parseInt("004")
	 * gives 4 and loses the padding.
	 */
	public static final String[] BANKING_CODE = { "004", "088", "020", "011",
			"081", "003", "023", "060", "054",

			"039", "034", "031", "055", "052",
			"059",
			"058", "032", "064",

			"050", "045", "008",
			"007", "048", "056", "071",
			"037", "057", "035", "012", "027",
			"002",
			"089", "090", "092"
	};

	/**
	 * Shorter labels in a different order than BANKING_NAME. The trailing comma after the last
	 * label adds no element, so the array has 34 entries, matching BANKING_CODE2.
	 */
	public static final String[] BANKING_NAME2 = {"국민", "신한", "우리", "하나", "IBK기업",
			"농협", "SC제일", "카카오뱅크", "새마을금고", "씨티", "광주", "대구", "경남", "전북",
			"제주", "부산", "케이뱅크", "신협", "수협", "산업", "토스",
			"우체국", "수출입", "상호저축",
			"산림조합", "지역농\u318d축협",
			"BOA", "HSBC",
			"미쓰비시", "미즈호", "RBS", "JP모간", "모간스탠리", "도이치",
	};
	/**
	 * Holds the same 34 codes as BANKING_CODE in another order, so indices do not carry over
	 * between the pairs: "011" is index 3 in BANKING_CODE but index 5 here. Look a bank up by code
	 * when moving between them, and edit BANKING_NAME2 and BANKING_CODE2 together.
	 */
	public static final String[] BANKING_CODE2 = {"004","088","020","081",
			"003","011","023",
			"090",
			"045","027","034","031",
			"039","037","035",
			"032","089",
			"048","007","002","092",
			"071","008","050",
			"064","012",
			"060","054",
			"059","058","056","057",
			"052",
			"055"
	};



	/**
	 * Paired by index with REFOUND_REASON_CODE, seven entries each. The number in each label is
	 * one more than its index and matches its code, so the label starting "5." sits at index 4
	 * with code "05".
	 */
	public static final String[] REFOUND_REASON = { "1. 통신사/USIM변경", "2. 충전상의 불편함",
			"3. 단말기 미인식", "4. 미인식 외 사용(교통/유통)상의 불편함", "5. 캐시비 현금화"
			, "6. 청소년 할인 등록","7. 타사 서비스 이용"};

	/**
	 * A new reason needs an entry in both arrays at the same index. Otherwise a lookup by index
	 * pairs a label with the wrong code or throws ArrayIndexOutOfBoundsException past the end of
	 * the shorter array.
	 */
	public static final String[] REFOUND_REASON_CODE = { "01", "02", "03", "04",
			"05", "06", "07"
	};

}
