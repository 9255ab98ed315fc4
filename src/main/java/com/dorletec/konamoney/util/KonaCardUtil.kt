/*
 * Turns loosely typed card records from the prepaid SDK into display values and flags: a token's
 * last four digits, a masked number, available balance and recharge limit, a recharge bank
 * account, a service image URL, and attribute flags. Most entry points take Any? and branch on the
 * runtime type. Any type not listed falls to a neutral default of "", 0, false or null. The
 * helpers at the bottom (firstNonEmpty, getLastFour, maskCardNumber, pickFallbackUrl,
 * selectLimitByStatus) do the string and limit work for the type switches above them. No state is
 * kept, so calls can be made in any order.
 */
package com.dorletec.konamoney.util

import com.dorletec.konaprepaysdk.enums.AffiliateTypeStatus
import com.dorletec.konaprepaysdk.enums.CardStatus
import com.dorletec.konaprepaysdk.enums.CardType
import com.dorletec.konaprepaysdk.enums.IncomeDeductionStatus
import com.dorletec.konaprepaysdk.enums.PointPolicyType
import com.dorletec.konaprepaysdk.model.data.BankAccountData
import com.dorletec.konaprepaysdk.model.data.BenefitLogData
import com.dorletec.konaprepaysdk.model.data.CardBasicInfoData
import com.dorletec.konaprepaysdk.model.data.CardBenefitData
import com.dorletec.konaprepaysdk.model.data.TalvaRixInquiryInfoResult
import com.dorletec.konaprepaysdk.model.data.TalvaRixTokenData
import com.dorletec.konaprepaysdk.model.data.TalvaRixVerificationData
import com.dorletec.konaprepaysdk.model.data.ChallengeCardInfoData
import com.dorletec.konaprepaysdk.model.data.DigitalParInfoData
import com.dorletec.konaprepaysdk.model.data.DonationCardInfo
import com.dorletec.konaprepaysdk.model.data.ExpandableCardData
import com.dorletec.konaprepaysdk.model.data.ExtCardData
import com.dorletec.konaprepaysdk.model.data.GiftMoneySubCardData
import com.dorletec.konaprepaysdk.model.data.KonaCardSummaryData
import com.dorletec.konaprepaysdk.model.data.KonaPointInfoData
import com.dorletec.konaprepaysdk.model.data.LostCardData
import com.dorletec.konaprepaysdk.model.data.MerchantAvailableCardData
import com.dorletec.konaprepaysdk.model.data.MultiBankAccountInfo
import com.dorletec.konaprepaysdk.model.data.PersonalDeliveryCardData
import com.dorletec.konaprepaysdk.model.data.PersonalDeliveryShippingData
import com.dorletec.konaprepaysdk.model.data.PersonalDeliveryShippingInfoData
import com.dorletec.konaprepaysdk.model.data.PointGovSummaryData
import com.dorletec.konaprepaysdk.model.data.PreIssuedCardValueData
import com.dorletec.konaprepaysdk.model.data.PrepaidCardData
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailCnvgInfoData
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData
import com.dorletec.konaprepaysdk.model.data.PrepaidCardInfoData
import com.dorletec.konaprepaysdk.model.data.PrepaidCardLiteData
import com.dorletec.konaprepaysdk.model.data.RechargeBankAccountListData
import com.dorletec.konaprepaysdk.model.data.RefundHistoryData
import com.dorletec.konaprepaysdk.model.data.RefundInfoData
import com.dorletec.konaprepaysdk.model.data.ReissuableCardData
import com.dorletec.konaprepaysdk.model.data.ReissuanceDeliveryInfoData
import com.dorletec.konaprepaysdk.model.data.ReturnedIssueCardData
import com.dorletec.konaprepaysdk.model.data.TransactionLogData
import com.dorletec.konaprepaysdk.model.data.UserShippingData
import com.dorletec.konaprepaysdk.model.data.UserSummaryNotifyInfoData
import com.dorletec.konaprepaysdk.utility.KonaLog

/**
 * Has no fields, so every result depends only on the arguments. The one side effect is the debug
 * log in formatCardNumber.
 */
object KonaCardUtil {

    // --- Token / Card Number Items ---

    @JvmStatic
    fun getCardToken(item: Any?): String = when (item) {
        is BenefitLogData                   -> getLastFour(item.token)
        is CardBenefitData                  -> getLastFour(item.talvaRixToken ?: item.cardNumber)
        is TalvaRixInquiryInfoResult          -> getLastFour(item.talvaRixToken)
        is TalvaRixVerificationData           -> getLastFour(item.talvaRixToken)
        is ChallengeCardInfoData            -> getLastFour(item.talvaRixToken ?: item.cardNumber)
        is DigitalParInfoData               -> getLastFour(item.talvaRixToken ?: item.cardNumber)
        is GiftMoneySubCardData             -> getLastFour(item.talvaRixToken ?: item.cardNumber)
        is LostCardData                     -> getLastFour(item.talvaRixToken ?: item.cardNumber)
        is MerchantAvailableCardData        -> getLastFour(item.talvaRixToken ?: item.cardNumber)
        is PersonalDeliveryShippingData     -> getLastFour(item.talvaRixToken ?: item.cardNumber)
        is PointGovSummaryData              -> getLastFour(item.physicalInfo?.token ?: item.digitalInfo?.token)
        is PrepaidCardData                  -> getLastFour(item.talvaRixToken ?: item.cardNumber)
        is PrepaidCardDetailInfoData        -> getLastFour(item.talvaRixToken ?: item.cardNumber)
        is PrepaidCardInfoData              -> getLastFour(item.talvaRixToken ?: item.cardNumber)
        is RefundHistoryData                -> getLastFour(item.talvaRixToken ?: item.cardNumber)
        is RefundInfoData                   -> getLastFour(item.talvaRixToken ?: item.cardNumber)
        is ReissuableCardData               -> getLastFour(item.talvaRixToken ?: item.dcpToken)
        is ReissuanceDeliveryInfoData       -> getLastFour(item.talvaRixToken)
        is ReturnedIssueCardData            -> getLastFour(item.talvaRixToken ?: item.cardNumber)
        is TransactionLogData               -> getLastFour(item.token)
        is ExtCardData                      -> getLastFour(item.cardNumber)
        is CardBasicInfoData                -> getLastFour(item.cardNo)
        is TalvaRixTokenData                  -> getLastFour(item.talvaRixToken)
        is String                           -> getLastFour(item)
        else                                -> ""
    }

    /**
     * Most types go through maskedToken, which falls back to the card number when the token is
     * null or empty. getCardToken uses ?:, which falls back only on null, so an empty token gives
     * "" there but a masked card number here. Types with one field mask it directly. For
     * PointGovSummaryData the physical token wins over the digital one. Example:
     * "1234567812345678" becomes "1234-56**-****-5678". This switch also handles
     * PrepaidCardDetailCnvgInfoData, PrepaidCardLiteData and DonationCardInfo, which getCardToken
     * sends to "".
     */
    @JvmStatic
    fun getMaskedToken(item: Any?): String = when (item) {
        is BenefitLogData                   -> maskCardNumber(item.token)
        is CardBenefitData                  -> maskedToken(item.talvaRixToken, item.cardNumber)
        is TalvaRixInquiryInfoResult          -> maskCardNumber(item.talvaRixToken)
        is TalvaRixVerificationData           -> maskCardNumber(item.talvaRixToken)
        is ChallengeCardInfoData            -> maskedToken(item.talvaRixToken, item.cardNumber)
        is DigitalParInfoData               -> maskedToken(item.talvaRixToken, item.cardNumber)
        is GiftMoneySubCardData             -> maskedToken(item.talvaRixToken, item.cardNumber)
        is LostCardData                     -> maskedToken(item.talvaRixToken, item.cardNumber)
        is MerchantAvailableCardData        -> maskedToken(item.talvaRixToken, item.cardNumber)
        is PersonalDeliveryShippingData     -> maskedToken(item.talvaRixToken, item.cardNumber)
        is PointGovSummaryData              -> maskedToken(item.physicalInfo?.token, item.digitalInfo?.token)
        is PrepaidCardData                  -> maskedToken(item.talvaRixToken, item.cardNumber)
        is PrepaidCardDetailInfoData        -> maskedToken(item.talvaRixToken, item.cardNumber)
        is PrepaidCardDetailCnvgInfoData    -> maskedToken(item.talvaRixToken, item.cardNumber)
        is PrepaidCardInfoData              -> maskedToken(item.talvaRixToken, item.cardNumber)
        is PrepaidCardLiteData              -> maskedToken(item.talvaRixToken, item.cardNumber)
        is RefundHistoryData                -> maskedToken(item.talvaRixToken, item.cardNumber)
        is RefundInfoData                   -> maskedToken(item.talvaRixToken, item.cardNumber)
        is ReissuableCardData               -> maskedToken(item.talvaRixToken, item.dcpToken)
        is ReissuanceDeliveryInfoData       -> maskCardNumber(item.talvaRixToken)
        is ReturnedIssueCardData            -> maskedToken(item.talvaRixToken, item.cardNumber)
        is TransactionLogData               -> maskCardNumber(item.token)
        is ExtCardData                      -> maskCardNumber(item.cardNumber)
        is CardBasicInfoData                -> maskCardNumber(item.cardNo)
        is TalvaRixTokenData                  -> maskCardNumber(item.talvaRixToken)
        is String                           -> maskCardNumber(item)
        is DonationCardInfo                 -> maskedToken(item.talvaRixToken, item.cardNumber)
        else                                -> ""
    }

    // --- Card Status Items ---

    @JvmStatic
    fun getAvailableBalance(item: Any?): Long {
        // An early exit for null. The else branch below would also give 0 for it.
        if (item == null) return 0L
        // Subtracts the recharge limit that getMaxRechargeLimit picks for the same object, then
        // clamps at zero. Example: balance 300000 and limit 200000 give 100000; balance 50000 and
        // the same limit give -150000, clamped to 0. PrepaidCardData's balance goes through toLong
        // first.
        return when (item) {
            is PrepaidCardData           -> item.balance.toLong() - getMaxRechargeLimit(item)
            is PrepaidCardDetailInfoData -> item.balance - getMaxRechargeLimit(item)
            is PrepaidCardInfoData       -> item.balance - getMaxRechargeLimit(item)
            else                         -> 0L
        }.coerceAtLeast(0L)
    }

    /**
     * Picks the named or the unnamed limit from incomeDeductionStatus via selectLimitByStatus.
     * PrepaidCardData keeps these limits under different field names and converts both with
     * toLong. Other types and null give 0.
     */
    @JvmStatic
    fun getMaxRechargeLimit(item: Any?): Long {
        if (item == null) return 0L
        return when (item) {
            is PrepaidCardData           -> selectLimitByStatus(item.incomeDeductionStatus, item.maxRealNameRechargeAmount.toLong(), item.maxAmtRecharge.toLong())
            is PrepaidCardDetailInfoData -> selectLimitByStatus(item.incomeDeductionStatus, item.maxAmtWithNamed, item.maxAmtWithoutNamed)
            is PrepaidCardInfoData       -> selectLimitByStatus(item.incomeDeductionStatus, item.maxAmtWithNamed, item.maxAmtWithoutNamed)
            else                         -> 0L
        }
    }

    @JvmStatic
    fun hasBankAccount(item: Any): Boolean {
        // This type carries only two flags, so it is true when either the normal or the auto
        // recharge account flag is set. No account lookup is done.
        if (item is UserSummaryNotifyInfoData) {
            return item.isBankAccForNormalRcg || item.isBankAccForAutoRcg
        }
        // Every other type goes through findBankAccount. The result is true only when an account
        // comes back with a non-null, non-empty number. Types that findBankAccount does not handle
        // give false.
        val account = findBankAccount(item) ?: return false
        val bankAccount = account.bankAccount
        return bankAccount != null && bankAccount.isNotEmpty()
    }

    @JvmStatic
    fun findBankAccount(item: Any): BankAccountData? {
        // The normal recharge account is chosen first and the auto recharge account second. Each
        // counts only if its bankAccount is non-null and non-empty, and if neither qualifies the
        // result is null.
        if (item is RechargeBankAccountListData) {
            val normalAccount = item.bankAccForNormalRcg
            if (!normalAccount?.bankAccount.isNullOrEmpty()) return item.bankAccForNormalRcg
            val autoAccount = item.bankAccForAutoRcg
            if (!autoAccount?.bankAccount.isNullOrEmpty()) return item.bankAccForAutoRcg
            return null
        }
        if (item is KonaCardSummaryData) {
            // 충전 계좌가 우선이고, 없으면 자동충전 계좌가 백업
            val rechargeAccount = item.rechargeBankAccount
            // The recharge account here has a different shape (bankAccountNumber instead of
            // bankAccount). Its name, code and number are copied into a BankAccountData so callers
            // always get one type back.
            if (!rechargeAccount?.bankAccountNumber.isNullOrEmpty()) {
                // A new object is built on each call, so setting its fields leaves the summary's
                // own recharge account untouched.
                val addAccount = BankAccountData()
                addAccount.bankName = item.rechargeBankAccount.bankName
                addAccount.bankCode = item.rechargeBankAccount.bankCode
                addAccount.bankAccount = item.rechargeBankAccount.bankAccountNumber
                return addAccount
            }
            val autoAccount = item.bankAccForAutoRcg
            if (!autoAccount?.bankAccount.isNullOrEmpty()) return item.bankAccForAutoRcg
            return null
        }
        // Any type other than the two above has no account to search and gives null.
        return null
    }

    /**
     * All five conditions must hold. Group membership is checked only when isUseGroupList is true.
     * Example: with isUseGroupList false, an active, personally rechargeable, non-corporate card
     * outside the service group still counts as usable.
     */
    fun isPersonallyUsable(cardData: PrepaidCardDetailInfoData, isUseGroupList: Boolean): Boolean {
        return !isCorporateCard(cardData) &&
                cardData.affiliateType != AffiliateTypeStatus.PRIVATE_FINANCE_CARD &&
                cardData.displayCardStatus == CardStatus.ACTIVE &&
                cardData.isPersonalRechargeable &&
                (!isUseGroupList || cardData.isInServiceGroup)
    }

    /**
     * True only for the six listed types when affiliateType is CORPORATION_CARD. Null and every
     * other type give false.
     */
    fun isCorporateCard(item: Any?): Boolean = when (item) {
        is PrepaidCardData               -> item.affiliateType == AffiliateTypeStatus.CORPORATION_CARD
        is PrepaidCardDetailInfoData     -> item.affiliateType == AffiliateTypeStatus.CORPORATION_CARD
        is PrepaidCardInfoData           -> item.affiliateType == AffiliateTypeStatus.CORPORATION_CARD
        is TalvaRixInquiryInfoResult       -> item.affiliateType == AffiliateTypeStatus.CORPORATION_CARD
        is ReissuableCardData            -> item.affiliateType == AffiliateTypeStatus.CORPORATION_CARD
        is MerchantAvailableCardData     -> item.affiliateType == AffiliateTypeStatus.CORPORATION_CARD
        else                             -> false
    }

    /**
     * Most types count as having a token when talvaRixToken is non-null and non-empty.
     * BenefitLogData and TransactionLogData are judged by cardType being CARD_SE, not by their
     * token. PointGovSummaryData checks only the physical token, while getMaskedToken also falls
     * back to the digital one.
     */
    @JvmStatic
    fun hasTalvaRixToken(item: Any?): Boolean = when (item) {
        is BenefitLogData               -> item.cardType == CardType.CARD_SE
        is CardBenefitData              -> !item.talvaRixToken.isNullOrEmpty()
        is TalvaRixInquiryInfoResult      -> !item.talvaRixToken.isNullOrEmpty()
        is TalvaRixVerificationData       -> !item.talvaRixToken.isNullOrEmpty()
        is ChallengeCardInfoData        -> !item.talvaRixToken.isNullOrEmpty()
        is DigitalParInfoData           -> !item.talvaRixToken.isNullOrEmpty()
        is GiftMoneySubCardData         -> !item.talvaRixToken.isNullOrEmpty()
        is LostCardData                 -> !item.talvaRixToken.isNullOrEmpty()
        is MerchantAvailableCardData    -> !item.talvaRixToken.isNullOrEmpty()
        is PersonalDeliveryShippingData -> !item.talvaRixToken.isNullOrEmpty()
        is PointGovSummaryData          -> item.physicalInfo?.token?.isNotEmpty() == true
        is PrepaidCardData              -> !item.talvaRixToken.isNullOrEmpty()
        is PrepaidCardDetailInfoData    -> !item.talvaRixToken.isNullOrEmpty()
        is PrepaidCardInfoData          -> !item.talvaRixToken.isNullOrEmpty()
        is RefundHistoryData            -> !item.talvaRixToken.isNullOrEmpty()
        is RefundInfoData               -> !item.talvaRixToken.isNullOrEmpty()
        is ReissuableCardData           -> !item.talvaRixToken.isNullOrEmpty()
        is ReissuanceDeliveryInfoData   -> !item.talvaRixToken.isNullOrEmpty()
        is ReturnedIssueCardData        -> !item.talvaRixToken.isNullOrEmpty()
        is TransactionLogData           -> item.cardType == CardType.CARD_SE
        is DonationCardInfo             -> !item.talvaRixToken.isNullOrEmpty()
        else                            -> false
    }

    // --- Service Image URL ---

    @JvmStatic
    fun resolveServiceImageUrl(item: Any?): String = when (item) {
        is ExpandableCardData           -> pickFallbackUrl(item.serviceImgUrl, item.displayPhysicalServiceImageUrl)
        is UserShippingData             -> pickFallbackUrl(item.serviceImgUrl, item.serviceImgUrl)
        is PersonalDeliveryShippingInfoData -> pickFallbackUrl(item.issueInfo.digitalCardInfo.serviceImageUrl, item.issueInfo.physicalCardInfo.serviceImageUrl)
        is DonationCardInfo             -> pickFallbackUrl(item.serviceImgUrl, item.displayPhysicalServiceImageUrl)
        is ChallengeCardInfoData        -> pickFallbackUrl(item.serviceImgUrl, item.displayPhysicalServiceImageUrl)
        is MerchantAvailableCardData    -> pickFallbackUrl(item.serviceImgUrl, item.displayPhysicalServiceImageUrl)
        is PrepaidCardDetailInfoData    -> pickFallbackUrl(item.serviceImgUrl, item.displayPhysicalServiceImageUrl)
        is PrepaidCardLiteData          -> pickFallbackUrl(item.serviceImgUrl, item.displayPhysicalServiceImageUrl)
        is RefundHistoryData            -> pickFallbackUrl(item.serviceImgUrl, item.displayPhysicalServiceImageUrl)
        is ReissuableCardData           -> pickFallbackUrl(item.serviceImageUrl, item.displayPhysicalServiceImageUrl)
        is ReissuanceDeliveryInfoData   -> pickFallbackUrl(item.serviceImageUrl, item.displayPhysicalServiceImageUrl)
        is ReturnedIssueCardData        -> pickFallbackUrl(item.serviceImageUrl, item.serviceImageUrl)
        else                            -> ""
    }

    // --- Point Items ---

    fun sumRemainingPoints(initial: Double, pointList: List<KonaPointInfoData>): Double {
        // Starts from initial and adds each remainingPoint as a Double. An empty list returns
        // initial unchanged. Example: initial 1000.0 with points 200 and 300 gives 1500.0.
        return pointList.fold(initial) { acc, pointItem -> acc + pointItem.remainingPoint.toDouble() }
    }

    /**
     * Returns the chosen point entry together with its index in pointInfoList.
     */
    fun findCorporateCashPoint(card: PrepaidCardData?): Pair<KonaPointInfoData?, Int> {
        // A null card or an empty list gives (null, 0), so index 0 alone does not prove an entry
        // was found. Check the first value for null.
        if (card == null || card.pointInfoList.isEmpty()) return Pair(null, 0)
        // Corporate cards search for the first CORPORATION_CASH entry. With duplicates, the
        // earliest one wins.
        if (card.affiliateType == AffiliateTypeStatus.CORPORATION_CARD) {
            for ((index, pointItem) in card.pointInfoList.withIndex()) {
                if (pointItem.policyType == PointPolicyType.CORPORATION_CASH) {
                    return Pair(pointItem, index)
                }
            }
            // When no corporate cash entry exists, the result is the same (null, 0) as for an
            // empty list.
            return Pair(null, 0)
        }
        // Non-corporate cards take the first entry whatever its policy type, at index 0. The list
        // is known to be non-empty here because of the check above.
        return Pair(card.pointInfoList[0], 0)
    }

    fun getTotalBalance(cardData: TalvaRixInquiryInfoResult): Double {
        // Adds every point amount to the balance. An empty list returns the balance alone.
        return cardData.pointInfoList.fold(cardData.balance) { acc, pointItem -> acc + pointItem.amount }
    }

    fun getTotalPreIssuedValue(cardData: PreIssuedCardValueData): Double {
        // Same sum as getTotalBalance, over the pre-issued card's balance and its points list.
        return cardData.points.fold(cardData.balance) { acc, pointItem -> acc + pointItem.amount }
    }

    // --- Misc ---

    fun getServiceImageUrl2(card: Any?): String = resolveServiceImageUrl(card)

    /**
     * Returns the normal recharge account only when its number is non-empty. Unlike
     * findBankAccount, it never falls back to the auto recharge account. A null argument gives
     * null.
     */
    fun getNormalRechargeAccount(multiBankAccountInfo: MultiBankAccountInfo?): BankAccountData? {
        val accForNormalRcg = multiBankAccountInfo?.bankAccForNormalRcg
        return if (accForNormalRcg?.bankAccount.isNullOrEmpty()) null
        else multiBankAccountInfo?.bankAccForNormalRcg
    }

    /**
     * attributes is a comma-separated string. The flag is set only when one element equals
     * "CLEARING" exactly, with no trimming, so "AUTO_RECHARGE, CLEARING" with a space gives false.
     */
    @JvmStatic
    fun hasClearingAttribute(cardData: Any?): Boolean {
        val attrs = when (cardData) {
            is PrepaidCardData           -> cardData.attributes
            is PrepaidCardDetailInfoData -> cardData.attributes
            is PrepaidCardInfoData       -> cardData.attributes
            is UserShippingData          -> cardData.attributes
            is RefundHistoryData         -> cardData.attributes
            else                         -> ""
        }
        // An unlisted type yields "", which splits into a single empty element, so the result is
        // false.
        return attrs.split(",").contains("CLEARING")
    }

    /**
     * Same split-and-match as hasClearingAttribute, looking for "ZALBENIX" over a wider set of
     * types. PersonalDeliveryShippingInfoData is mapped to "", so it always gives false.
     */
    @JvmStatic
    fun hasZalbenixAttribute(active: Any?): Boolean {
        val attrs = when (active) {
            is PrepaidCardData                  -> active.attributes
            is PrepaidCardDetailInfoData        -> active.attributes
            is PrepaidCardInfoData              -> active.attributes
            is PrepaidCardLiteData              -> active.attributes
            is TalvaRixInquiryInfoResult          -> active.attributes
            is ReissuableCardData               -> active.attributes
            is ReissuanceDeliveryInfoData       -> active.attributes
            is PersonalDeliveryCardData         -> active.attributes
            is UserShippingData                 -> active.attributes
            is MerchantAvailableCardData        -> active.attributes
            is RefundHistoryData                -> active.attributes
            is PersonalDeliveryShippingInfoData -> ""
            is ExpandableCardData               -> active.attributes
            else                                -> ""
        }
        return attrs.split(",").contains("ZALBENIX")
    }

    /**
     * Takes the raw attribute string, not a card object. Null or empty gives false. Only an exact
     * element match counts, so "AUTO_RECHARGE_X" does not.
     */
    fun hasAutoRecharge(attributes: String?): Boolean {
        if (attributes.isNullOrEmpty()) return false
        val attrList = attributes.split(",")
        for (attr in attrList) {
            if (attr == "AUTO_RECHARGE") return true
        }
        return false
    }

    /**
     * Groups a 16-character number into four blocks without masking. Example: "1234567812345678"
     * becomes "1234-5678-1234-5678". Any other length is returned as given, and null gives "".
     */
    @JvmStatic
    fun formatCardNumber(cardNumber: String?): String {
        // Logs before the null check. Only the masked form is written, and maskCardNumber turns
        // null into "".
        KonaLog.d("TestCard", "-- ${maskCardNumber(cardNumber)}")
        if (cardNumber == null) return ""
        if (cardNumber.length == 16) {
            // \S means a 16-character value containing whitespace does not match, so it is
            // returned unchanged.
            val regex = "(\\S{4})(\\S{4})(\\S{4})(\\S{4})"
            return cardNumber.replace(regex.toRegex(), "$1-$2-$3-$4")
        }
        return cardNumber
    }

    /**
     * Only PrepaidCardDetailInfoData can be extended. Any other type, or null, gives false.
     */
    @JvmStatic
    fun isExpiryExtended(cardInfo: Any?): Boolean {
        if (cardInfo == null) return false
        if (cardInfo is PrepaidCardDetailInfoData) {
            // Any difference between the extended and the original expiry day counts as an
            // extension.
            return cardInfo.extendExpiryDay != cardInfo.cardExpiryDay
        }
        return false
    }

    // --- Helpers ---

    fun firstNonEmpty(a: String?, b: String?): String {
        // Never returns null: a wins unless it is null or empty, then b under the same test, and
        // otherwise "".
        return if (a.isNullOrEmpty()) {
            if (b.isNullOrEmpty()) "" else b
        } else {
            a
        }
    }

    fun getLastFour(value: String?): String {
        // Requires more than four characters, so "12345678" gives "5678" but a value of exactly
        // four characters gives "".
        return if (!value.isNullOrEmpty() && value.length > 4) {
            value.substring(value.length - 4, value.length)
        } else ""
    }

    // Hides characters 7-12 of a 16-character number and groups it in blocks of four
    fun maskCardNumber(cardNumber: String?): String {
        // Null becomes "". A value of any length other than 16 is returned as given, with nothing
        // hidden.
        if (cardNumber == null) return ""
        return if (cardNumber.length == 16) {
            val maskedNumber = cardNumber.replaceRange(6, 12, "******")
            val regex = "(\\S{4})(\\S{4})(\\S{4})(\\S{4})"
            // The masking stars are non-space characters, so \S{4} still matches across them and
            // the grouping works after masking.
            maskedNumber.replace(regex.toRegex(), "$1-$2-$3-$4")
        } else cardNumber
    }

    /**
     * The token is preferred, and the fallback is used when the token is null or empty. If both
     * are empty, maskCardNumber receives "" and returns "".
     */
    fun maskedToken(token: String?, fallback: String?): String =
        maskCardNumber(firstNonEmpty(token, fallback))

    // The second URL is used unless it is null or empty; then the primary URL is used
    fun pickFallbackUrl(primaryUrl: String?, fallbackUrl: String?): String = firstNonEmpty(fallbackUrl, primaryUrl)

    /**
     * Only NAMED and NAMED_V2 select the named limit. Every other IncomeDeductionStatus value
     * selects the unnamed limit.
     */
    fun selectLimitByStatus(status: IncomeDeductionStatus, namedLimit: Long, unnamedLimit: Long): Long =
        when (status) {
            IncomeDeductionStatus.NAMED_V2, IncomeDeductionStatus.NAMED -> namedLimit
            else -> unnamedLimit
        }
}
