/*
 * Turns raw string settings into typed values, reading each key only when its getter finds the
 * cache empty. Each public getter pairs with a private loader: the getter returns the cached
 * value, otherwise the loader reads StringsDataRepository, converts, stores and returns it. Flag
 * settings become true only when YnStatus maps the text to Y. Caches live as long as this
 * instance, which TaxiEnv keeps until destroyInstance, so repository changes after a load are not
 * seen until then.
 */
package kr.co.norsano.util.env

import com.dorletec.konamoney.util.env.AppUtil
import com.dorletec.konaprepaysdk.enums.YnStatus
import com.dorletec.konamoney.data.source.string.StringsDataRepository
import kr.co.norsano.enums.taxi.TaxiDistrictCode

/**
 * Reads settings from StringsDataRepository by key and keeps each value in a per-instance
 * cache. A null cache means the value has not been loaded yet.
 */
class TaxiServiceUtil {

    /**
     * Repository keys, one per setting; each pairs with the cache field of the same prefix below.
     */
    private val functionEnable02Key = "function_enable_02"
    private val easyPayKey = "lb_support_easypay"
    private val corpEasyPayKey = "lb_support_corp_easypay"
    private val debounceTimeoutKey = "input_debounce_timeout"
    private val surgePriceKey = "support_surge_price"
    private val menuEventKey = "support_menu_event"
    private val shareRewardKey = "support_share_reward"
    private val autoChallengeApplyKey = "support_auto_challenge_apply"
    private val extraCallFeeKey = "extra_call_fee"
    private val productServerUrlKey = "product_server_url"

    /**
     * Boolean caches only get a value after a non-empty read; String caches hold whatever text was
     * read.
     */
    private var functionEnable02Cache: Boolean? = null
    private var easyPayCache: String? = null
    private var corpEasyPayCache: String? = null
    private var debounceTimeoutCache: String? = null
    private var surgePriceCache: Boolean? = null
    private var menuEventCache: Boolean? = null
    private var shareRewardCache: Boolean? = null
    private var autoChallengeApplyCache: Boolean? = null
    private var extraCallFeeCache: String? = null
    private var productServerUrlCache: String? = null

    fun isFunctionEnable02(): Boolean {
        return functionEnable02Cache ?: loadFunctionEnable02()
    }

    fun getEasyPay(): String {
        return easyPayCache ?: loadEasyPay()
    }

    fun getCorpEasyPay(): String {
        return corpEasyPayCache ?: loadCorpEasyPay()
    }

    fun getDebounceTimeout(): String {
        return debounceTimeoutCache ?: loadDebounceTimeout()
    }

    fun isSurgePrice(): Boolean {
        return surgePriceCache ?: loadSurgePrice()
    }

    fun isMenuEvent(): Boolean {
        return menuEventCache ?: loadMenuEvent()
    }

    fun isShareReward(): Boolean {
        return shareRewardCache ?: loadShareReward()
    }

    fun isAutoChallengeApply(): Boolean {
        return autoChallengeApplyCache ?: loadAutoChallengeApply()
    }

    fun getExtraCallFee(): String {
        return extraCallFeeCache ?: loadExtraCallFee()
    }

    fun getProductServerUrl(): String {
        return productServerUrlCache ?: loadProductServerUrl()
    }

    private fun loadFunctionEnable02(): Boolean {
        val value = StringsDataRepository.getInstance().getString(functionEnable02Key)
        // An empty value logs and returns false without setting the cache, so every later call
        // reads the repository again until a non-empty value appears.
        if (value.isEmpty()) {
            AppUtil.envEmptyLog(functionEnable02Key)
            return false
        }
        // Any text that convStatus does not turn into Y is cached as false.
        functionEnable02Cache = (YnStatus.convStatus(value) == YnStatus.Y)
        return functionEnable02Cache!!
    }

    private fun loadEasyPay(): String {
        val value = StringsDataRepository.getInstance().getString(easyPayKey)
        // String settings are cached as read, empty text included, so an empty value is not
        // fetched again.
        easyPayCache = value
        return easyPayCache!!
    }

    private fun loadCorpEasyPay(): String {
        val value = StringsDataRepository.getInstance().getString(corpEasyPayKey)
        corpEasyPayCache = value
        return corpEasyPayCache!!
    }

    private fun loadDebounceTimeout(): String {
        val value = StringsDataRepository.getInstance().getString(debounceTimeoutKey)
        debounceTimeoutCache = value
        return debounceTimeoutCache!!
    }

    private fun loadSurgePrice(): Boolean {
        val value = StringsDataRepository.getInstance().getString(surgePriceKey)
        if (value.isEmpty()) {
            AppUtil.envEmptyLog(surgePriceKey)
            return false
        }
        surgePriceCache = (YnStatus.convStatus(value) == YnStatus.Y)
        return surgePriceCache!!
    }

    private fun loadMenuEvent(): Boolean {
        val value = StringsDataRepository.getInstance().getString(menuEventKey)
        if (value.isEmpty()) {
            AppUtil.envEmptyLog(menuEventKey)
            return false
        }
        menuEventCache = (YnStatus.convStatus(value) == YnStatus.Y)
        return menuEventCache!!
    }

    private fun loadShareReward(): Boolean {
        val value = StringsDataRepository.getInstance().getString(shareRewardKey)
        if (value.isEmpty()) {
            AppUtil.envEmptyLog(shareRewardKey)
            return false
        }
        shareRewardCache = (YnStatus.convStatus(value) == YnStatus.Y)
        return shareRewardCache!!
    }

    private fun loadAutoChallengeApply(): Boolean {
        val value = StringsDataRepository.getInstance().getString(autoChallengeApplyKey)
        if (value.isEmpty()) {
            AppUtil.envEmptyLog(autoChallengeApplyKey)
            return false
        }
        autoChallengeApplyCache = (YnStatus.convStatus(value) == YnStatus.Y)
        return autoChallengeApplyCache!!
    }

    private fun loadExtraCallFee(): String {
        val value = StringsDataRepository.getInstance().getString(extraCallFeeKey)
        // entries are "district,fee" pairs separated by ':'
        value.split(':').forEachIndexed { _, district ->
            val key = district.split(',').firstOrNull() ?: ""
            // split always returns at least one element, so the empty fallbacks are never used; an
            // entry with no comma yields the whole entry as both key and fee.
            val feeStr = district.split(',').lastOrNull() ?: ""
            // Only an entry whose key equals the string form of TaxiDistrictCode.GG044 counts, and
            // the first match wins; for "A,100:B,200" with B as that string, the result is "200".
            if (key == TaxiDistrictCode.GG044.toString()) {
                extraCallFeeCache = feeStr
                return extraCallFeeCache!!
            }
        }
        // With no match, empty text is returned uncached, so the next call parses the whole
        // setting again.
        return ""
    }

    private fun loadProductServerUrl(): String {
        val value = StringsDataRepository.getInstance().getString(productServerUrlKey)
        productServerUrlCache = value
        return productServerUrlCache!!
    }
}
