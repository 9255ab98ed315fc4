/*
 * Reads service-management settings as strings from StringsDataRepository and turns them into
 * feature switches, a referral-code type and a raw active-hour value. Most boolean properties pair
 * a private nullable cache field with a public load function. The load function reads the key and,
 * when the string is non-empty, maps it through YnStatus.convStatus, stores the result and returns
 * it. An empty string is logged through AppUtil.envEmptyLog and reported as false without being
 * stored, so it is read again on the next access. isFunctionEnabled, isZenrovelPointhome and
 * tracerActiveHour skip the cache and query the repository on every access.
 */
package com.dorletec.konamoney.util.env

import com.dorletec.konamoney.data.source.string.StringsDataRepository
import com.dorletec.konamoney.enums.ReferralType
import com.dorletec.konaprepaysdk.enums.YnStatus

/**
 * 서비스 관리 설정 값을 읽어 기능 사용 여부를 알려주는 클래스
 */
class AppServiceUtil {
    /**
     * Each key below is passed unchanged to StringsDataRepository.getString; only some of them are
     * read by this class.
     */
    val remittanceKey = "svc_manage_is_remittance_yn"

    val stampKey = "svc_manage_is_stamp_yn"

    /**
     * 캐시비 기능
     */
    val zalbenixKey = "svc_manage_is_zalbenix_yn"

    /**
     * 추천인 코드 기능
     */
    val recommendCodeKey = "svc_manage_is_recommend_code_yn"

    /**
     * 추천인 코드 분기 값
     */
    val recommendCodeTypeKey = "svc_manage_recommend_code_type"

    /**
     * 상품권 기능
     */
    val paperGiftCertificateKey = "svc_manage_is_paper_gift_certificate_yn"

    val acuonKey = "svc_manage_is_acuon_yn"

    /**
     * 메인 즐겨찾기 카드 메뉴
     */
    val mainFavoriteCardMenuKey = "svc_manage_main_favorite_card_menu"

    /**
     * 대표카드 QR 코드
     */
    val basicQrcodeKey = "svc_manage_is_basic_qrcode_yn"

    val donateUserCashKey = "svc_manage_is_donate_usercash_yn"

    val defaultValue = ""

    /**
     * 메인 로또 메뉴 표시 여부(Y: 표시, N: 미표시)
     */
    val mainLottoKey = "svc_manage_is_main_lotto_yn"

    /**
     * 복권 결과 연동 기능에 대한 서비스 명
     */
    val lottoNameKey = "svc_manage_lotto_name"

    /**
     * 마일리지(포인트) 유무
     */
    val mileageExchangeKey = "svc_manage_is_mileage_exchange"

    val tracerKey = "svc_manage_is_tracer_yn"

    /**
     * 택시 옵션
     */
    val taxiOptionKey = "svc_manage_taxi_option"

    /**
     * 캐시백 비율
     */
    val cashbackRateKey = "svc_manage_cashback_rate"

    /**
     * Unlike the cached switches, this key is read by isFunctionEnabled on every call.
     */
    val functionEnable01Key = "function_enable_01"

    /**
     * 자동 충전 정책 사용 여부
     */
    val autoRechargePolicyKey = "svc_manage_is_auto_recharge_policy_yn"

    val zenrovelPointhomeKey = "svc_manage_is_zenrovel_pointhome_yn"
    val tracerActiveHourKey = "svc_manage_tracer_active_hour"

    /**
     * `function_enable_01` 에 값이 없으면 N 으로 본다.
     */
    fun isFunctionEnabled(): Boolean {
        // Both branches go through convStatus, so a missing value becomes YnStatus.N and the
        // comparison with Y gives false. Any value that convStatus does not map to Y also gives
        // false.
        return StringsDataRepository.getInstance().getString(functionEnable01Key).let {
            if (it.isNotEmpty()) {
                return@let YnStatus.convStatus(it)
            } else {
                return@let YnStatus.convStatus(YnStatus.N.status)
            }
        } == YnStatus.Y
    }


    /**
     * Null 일수 없는 메소드.
     */
    val recommendCodeType get() = cachedRecommendCodeType ?: loadRecommendCodeType()

    /**
     * Returned as the raw repository string on every access, with no cache or parsing, so callers
     * must handle an empty value themselves.
     */
    val tracerActiveHour get() = StringsDataRepository.getInstance().getString(tracerActiveHourKey)


    /**
     * These cached getters return the stored value once a non-empty setting has been seen; until
     * then they call the load function, which queries the repository again. After caching, later
     * repository changes are not seen by this instance.
     */
    val isAutoRecharge: Boolean  get() = cachedAutoRecharge ?: loadAutoRecharge()

    val isZalbenix: Boolean get() = cachedZalbenix ?: loadZalbenix()

    val isPaperGiftCertificate: Boolean get() = cachedPaperGiftCertificate ?: loadPaperGiftCertificate()

    val isRecommendCode: Boolean get() = cachedRecommendCode ?: loadRecommendCode()

    val isRemittance: Boolean get() = cachedRemittance ?: loadRemittance()

    /**
     * The empty-to-N default is applied inline and nothing is cached, so this reflects the
     * repository's current value on each read.
     */
    val isZenrovelPointhome: Boolean get() = StringsDataRepository.getInstance().getString(zenrovelPointhomeKey).let {
        return@let YnStatus.convStatus(if (it.isEmpty()) YnStatus.N.status else it)
    } == YnStatus.Y

    val isMileageExchange: Boolean get() = cachedMileageExchange ?: loadMileageExchange()


    val isTracer: Boolean get() = cachedTracer ?: loadTracer()

    private var cachedAutoRecharge: Boolean? = null
    /**
     * Because this is public, a direct call forces a fresh read. A non-empty value overwrites the
     * cache, while an empty one returns false but leaves any earlier cached value for the getter
     * to keep returning.
     */
    fun loadAutoRecharge(): Boolean{
        val autoRecharge = StringsDataRepository.getInstance().getString(autoRechargePolicyKey)

        return if (autoRecharge.isEmpty()) {
            AppUtil.envEmptyLog(autoRechargePolicyKey)
            false
        } else {
            // The !! on the next line relies on this assignment having just stored a non-null
            // value.
            cachedAutoRecharge = (YnStatus.convStatus(autoRecharge) == YnStatus.Y)
            cachedAutoRecharge!!
        }
    }
    private var cachedZalbenix: Boolean? = null
    /**
     * Follows the same read, log-on-empty and cache-on-non-empty steps as loadAutoRecharge, for
     * zalbenixKey.
     */
    fun loadZalbenix(): Boolean{
        val zalbenix = StringsDataRepository.getInstance().getString(zalbenixKey)

        return if (zalbenix.isEmpty()) {
            AppUtil.envEmptyLog(zalbenixKey)
            false
        } else {
            cachedZalbenix = YnStatus.convStatus(zalbenix) == YnStatus.Y
            cachedZalbenix!!
        }
    }
    private var cachedMileageExchange: Boolean? = null
    /**
     * The key has no _yn suffix, but its value is still parsed as Y/N through convStatus.
     */
    fun loadMileageExchange(): Boolean {
        val exchange =
            StringsDataRepository.getInstance().getString(mileageExchangeKey)
        return if (exchange.isEmpty()) {
            AppUtil.envEmptyLog(mileageExchangeKey)
            false
        } else {
            cachedMileageExchange = YnStatus.convStatus(exchange) == YnStatus.Y
            cachedMileageExchange!!
        }
    }
    private var cachedPaperGiftCertificate: Boolean? = null
    /**
     * Backs isPaperGiftCertificate; an empty setting returns false without being cached.
     */
    fun loadPaperGiftCertificate(): Boolean {
        val paperGiftCertificate =
            StringsDataRepository.getInstance().getString(paperGiftCertificateKey)
        return if (paperGiftCertificate.isEmpty()) {
            AppUtil.envEmptyLog(paperGiftCertificateKey)
            false
        } else {
            cachedPaperGiftCertificate = YnStatus.convStatus(paperGiftCertificate) == YnStatus.Y
            cachedPaperGiftCertificate!!
        }
    }

    private var cachedRecommendCode: Boolean? = null
    /**
     * Backs isRecommendCode. The separate referral type comes from loadRecommendCodeType.
     */
    fun loadRecommendCode(): Boolean {
        val recommend = StringsDataRepository.getInstance().getString(recommendCodeKey)

        return if (recommend.isEmpty()) {
            AppUtil.envEmptyLog(recommendCodeKey)
            false
        } else {
            cachedRecommendCode = YnStatus.convStatus(recommend) == YnStatus.Y
            cachedRecommendCode!!
        }
    }



    private var cachedRecommendCodeType: ReferralType? = null
    /**
     * An empty setting returns ReferralType.NONE through an early return and leaves the cache
     * null, so recommendCodeType keeps querying the repository until a value appears. A non-empty
     * string is mapped by ReferralType.convType and cached through apply before it is returned.
     */
    fun loadRecommendCodeType(): ReferralType {
        val type = StringsDataRepository.getInstance().getString(recommendCodeTypeKey)

        return if (type.isEmpty()) {
            AppUtil.envEmptyLog(recommendCodeTypeKey)
            return ReferralType.NONE
        } else {
            ReferralType.convType(type).apply {
                cachedRecommendCodeType = this
            }
        }
    }


    private var cachedRemittance: Boolean? = null
    /**
     * Backs isRemittance, using the same cache-only-non-empty rule as the other switches.
     */
    fun loadRemittance(): Boolean {
        val remittance = StringsDataRepository.getInstance().getString(remittanceKey)

        return if (remittance.isEmpty()) {
            AppUtil.envEmptyLog(remittanceKey)
            false
        } else {
            cachedRemittance = YnStatus.convStatus(remittance) == YnStatus.Y
            cachedRemittance!!
        }
    }

    private var cachedTracer: Boolean? = null
    /**
     * Controls the tracer switch only; tracerActiveHour is a separate, uncached raw read.
     */
    fun loadTracer(): Boolean {
        val tracer = StringsDataRepository.getInstance().getString(tracerKey)

        return if (tracer.isEmpty()) {
            AppUtil.envEmptyLog(tracerKey)
            false
        } else {
            cachedTracer = YnStatus.convStatus(tracer) == YnStatus.Y
            cachedTracer!!
        }
    }
}
