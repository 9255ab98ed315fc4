/*
 * Turns point transactions into what the usage history rows show: icon drawables, detail string
 * ids and merchant labels, and a yes/no for a charge/use filter. It also picks policy balances
 * from lists of either of two SDK point-info types and converts them into UsageCustomPointData.
 * Finally, it fills a benefit badge TextView from a card transaction's payment type code and saved
 * points. Most lookups first branch on whether the points are user cash, then on the DeviceUtil
 * service checks, so the same PointTxType can render differently per service. Every helper is a
 * stateless companion function, so no call order is needed, but several tables key on
 * PointTxType.ordinal and depend on the enum's declaration order.
 */
package com.dorletec.konamoney.screen.usage.util

import android.content.Context
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.dorletec.konamoney.R
import com.dorletec.konamoney.ext.gone
import com.dorletec.konamoney.ext.visible
import com.dorletec.konamoney.screen.usage.data.UsageFilterData.USAGE_DIALOG_FILTER_TYPE
import com.dorletec.konamoney.util.DeviceUtil
import com.dorletec.konamoney.util.MoneyDateFormatter
import com.dorletec.konamoney.util.PointTextUtil
import com.dorletec.konaprepaysdk.enums.PointPolicyType
import com.dorletec.konaprepaysdk.enums.PointTxType
import com.dorletec.konaprepaysdk.model.data.KonaPointInfo2Data
import com.dorletec.konaprepaysdk.model.data.KonaPointInfoData
import com.dorletec.konaprepaysdk.model.data.PointTxLogData
import com.dorletec.konaprepaysdk.model.data.TransactionLogData
import com.dorletec.konaprepaysdk.model.data.TransactionPointData
import usage.model.UsageCustomPointData

/**
 * Holds no instance state of its own; every helper sits in the companion object, so an instance
 * from get() adds nothing beyond direct companion calls.
 */
class UsageHistoryTotalUtil {

    companion object {
        /**
         * Shared instance that get() creates on first use and returns on every later call.
         */
        private var instance : UsageHistoryTotalUtil? = null

        /**
         * Creates the instance on the first call and reuses it afterwards; the !! below cannot
         * fail because the null case has just been filled.
         */
        fun get(): UsageHistoryTotalUtil {
            if(instance == null)
                instance = UsageHistoryTotalUtil()

            return instance!!
        }

        /**
         * Maps the five wallet-style icons to their 40-size equivalents: both plus variants go to
         * ic_plus_40, both minus variants to ic_minus_40, and refund to ic_return_40. Any other id
         * comes back unchanged, including ids that are already 40-size.
         */
        fun convertIconResource(iconRes: Int): Int {
            return when (iconRes) {
                R.drawable.ic_wallet_use_moveplus -> R.drawable.ic_plus_40
                R.drawable.ic_wallet_use_moveminus -> R.drawable.ic_minus_40
                R.drawable.ic_wallet_use_refund -> R.drawable.ic_return_40
                R.drawable.ic_wallet_use_plus -> R.drawable.ic_plus_40
                R.drawable.ic_wallet_use_minus -> R.drawable.ic_minus_40
                else -> iconRes
            }
        }

        //포인트 거래 유형별 아이콘 리소스 가져오기 (PointTxType ordinal 기준 분기)
        fun getIconResource(pointTranType: PointTxType, isUserCash: Boolean, isIncentive: Boolean, pointAmount: Long): Int {
            // Picks one of five 40-size icons from four tables keyed on the enum's ordinal, so
            // reordering or inserting PointTxType constants shifts every mapping here. The
            // defaults differ: unlisted ordinals give alert in the user-cash main table and in the
            // non-user-cash non-main table, and plus in the other two.
            val result: Int

            // isUserCash picks the pair of tables, then DeviceUtil.isMainService() picks one of
            // the two within that pair.
            if (isUserCash) {
                if(DeviceUtil.isMainService()) {
                    // Main-service user-cash table: ordinal 10 shows plus here but cancel in the
                    // non-main table, and ordinal 47 shows minus only here.
                    result = when (pointTranType.ordinal) {
                        0, 8, 10, 13, 15, 17, 37 -> {
                            R.drawable.ic_plus_40
                        }

                        1, 3, 4 -> {
                            R.drawable.ic_cancel_40
                        }

                        14, 16 -> {
                            R.drawable.ic_return_40
                        }

                        2, 9, 18, 19, 22, 47 -> {
                            R.drawable.ic_minus_40
                        }

                        else -> {
                            // Any ordinal not listed above in the main user-cash table shows the
                            // alert icon.
                            R.drawable.ic_alert_40
                        }
                    }
                } else {
                    result = when (pointTranType.ordinal) {
                        0, 8, 13, 15, 17, 39 -> {
                            R.drawable.ic_plus_40
                        }

                        1, 3, 4, 10, 40 -> {
                            R.drawable.ic_cancel_40
                        }

                        32, 33 -> {
                            // For ordinals 32 and 33 the sign of pointAmount decides the icon,
                            // e.g. -500 gives minus, 0 gives cancel and 300 gives plus; this is
                            // the only place the amount is read.
                            if (pointAmount < 0L) {
                                R.drawable.ic_minus_40
                            } else if (pointAmount == 0L) {
                                R.drawable.ic_cancel_40
                            } else {
                                R.drawable.ic_plus_40
                            }
                        }

                        2, 9, 18, 19, 22 -> {
                            R.drawable.ic_minus_40
                        }

                        14, 16 -> {
                            R.drawable.ic_return_40
                        }

                        // These are the only alert cases in this table, because its default is
                        // plus.
                        5, 24, 30 -> {
                            R.drawable.ic_alert_40
                        }

                        else -> {
                            // Any ordinal not listed above in the non-main user-cash table shows
                            // plus.
                            R.drawable.ic_plus_40
                        }
                    }
                }
            } else {
                // Non-user-cash tables; isIncentive matters only in the main one.
                if(DeviceUtil.isMainService()) {
                    result = when (pointTranType.ordinal) {
                        0 -> {
                            // Ordinal 0 is split by isIncentive: true gives plus, false gives
                            // minus.
                            if (isIncentive) R.drawable.ic_plus_40 else R.drawable.ic_minus_40
                        }

                        3, 4, 19, 21, 40 -> {
                            R.drawable.ic_cancel_40
                        }

                        2, 12, 18, 42 -> {
                            R.drawable.ic_minus_40
                        }

                        5, 30 -> {
                            R.drawable.ic_alert_40
                        }

                        // Ordinal 1 shows the return icon here, whereas both user-cash tables show
                        // cancel for it.
                        1, 14, 16, 36, 46 -> {
                            R.drawable.ic_return_40
                        }

                        else -> {
                            R.drawable.ic_plus_40
                        }
                    }
                } else {
                    // Non-main non-user-cash table, whose unlisted ordinals fall back to the alert
                    // icon.
                    result = when (pointTranType.ordinal) {
                        0, 7, 11, 13, 15, 17, 20, 35, 37, 39 -> {
                            R.drawable.ic_plus_40
                        }

                        3, 4, 10, 40 -> {
                            R.drawable.ic_cancel_40
                        }

                        18 -> {
                            // Ordinal 18 depends on the service: any of the four non-Crs checks
                            // gives minus, and every other service gets cancel.
                            if (DeviceUtil.isFirstNonCrsService() || DeviceUtil.isSecondNonCrsService() || DeviceUtil.isThirdNonCrsService() || DeviceUtil.isFourthNonCrsService()) {
                                R.drawable.ic_minus_40
                            } else {
                                R.drawable.ic_cancel_40
                            }
                        }

                        2, 9, 12 -> {
                            R.drawable.ic_minus_40
                        }

                        1, 14, 16, 21, 36 -> {
                            R.drawable.ic_return_40
                        }

                        else -> {
                            R.drawable.ic_alert_40
                        }
                    }
                }
            }

            return result
        }

        //포인트 필터 이름 텍스트 가져오기
        fun getFilterName(filter: POINT_FILTER?): Int {
            // A null filter gets the same "all" label as ALL; only P and U have their own strings.
            return when (filter) {
                POINT_FILTER.P -> R.string.welfare_history_search_filter_charge
                POINT_FILTER.U -> R.string.welfare_history_search_filter_use
                else -> R.string.welfare_history_search_filter_all
            }
        }

        //필터 적용된 PointTxType 판별 ALL -> 전체, P -> 충전(적립), U -> 사용(차감)
        fun getFilterData(chkData: PointTxType, filter: POINT_FILTER): Boolean {
            // Unlike the ordinal tables, this matches PointTxType constants by name, so enum
            // reordering does not affect it. The first group passes for ALL and P, the second for
            // ALL and U, and any other type passes only for ALL; e.g. REDEEM gives false with P
            // and true with U.
            when(chkData) {

                PointTxType.ACCUMULATION,
                PointTxType.CANCEL_REDEEM,

                PointTxType.EXCEEDED_ACCUMULATION_LIMIT,
                PointTxType.MOVE_POINT_DUE_TO_POINT_TRANSFER,
                PointTxType.KONA_POS_ACCUMULATION,
                PointTxType.ADMIN_ACCUMULATION,
                PointTxType.CALLCENTER_ADMIN_ACCUMULATION,
                PointTxType.CRS_ADMIN_ACCUMULATION,
                PointTxType.WELFARE_ADMIN_ACCUMULATION,
                PointTxType.ACCUMULATION_ON_ALLOWANCE_OR_INCENTIVE,

                PointTxType.ACCUMULATION_BY_CARD_AUDIT_BATCH,
                PointTxType.TRANSPORT_ALOWANCE_ACCUMULATION,
                PointTxType.CHARGE_MINUS_POINT_WITH_CARD_BALANCE,

                PointTxType.CASH_TO_BALANCE_CANCEL,

                //기업 포인트 적립
                PointTxType.CORPORATE_POINT_ACCUMULATION,

                //기부금 적립 취소
                PointTxType.DONATE_ACCUMULATION_CANCEL,

                PointTxType.CORPORATE_POINT_ACCUMULATION_BY_DONATE,

                //포인트이관 후 받는 카드에 적립
                PointTxType.ACCUMULATION_TRANSFERRING_FROM_SWAPPING_CARD_TO_RECEIVE_CARD,

                PointTxType.ACCUMULATION_DUE_TO_CANCEL_COUPON,
                PointTxType.ACCUMULATION_DUE_TO_CANCEL_COUPON_BUT_LIMITED,

                PointTxType.WINNING_LOTTERY_ACCUMULATION,
                PointTxType.REMITTANCE_CANCEL,
                PointTxType.REMITTANCE_ACCEPT,
                PointTxType.PAY_DUE_TO_ECO_MILEAGE,
                PointTxType.ACCUMULATION_BY_TSS,
                PointTxType.BULK_ADMIN_ACCUMULATION,
                PointTxType.DONATION_CASH_TO_CASH_ACCUMULATION,
                PointTxType.ACCUMULATION_DUE_TO_EXTERNAL_AFFILIATE -> {
                    if(filter == POINT_FILTER.ALL || filter == POINT_FILTER.P) {
                        return true
                    }
                    else {
                        return false
                    }
                }

                PointTxType.CANCEL_ACCUMULATION,
                PointTxType.KONA_POS_ACCUMULATION_CANCEL,
                PointTxType.TAKE_BACK_CALLCENTER_ADMIN_ACCUMULATION,
                PointTxType.CANCEL_CRS_ADMIN_ACCUMULATION,
                PointTxType.TAKE_BACK_WELFARE_ADMIN_ACCUMULATION,
                PointTxType.TAKE_BACK_ON_ALLOWANCE_OR_INCENTIVE,
                PointTxType.DELETED_POINT_DUE_TO_POINT_TRANSFER,
                PointTxType.REDEEM,
                PointTxType.DELETED_POINT_DUE_TO_CARD_REFUND,
                PointTxType.CASH_TO_BALANCE,
                PointTxType.TAKE_BACK_ADMIN_ACCUMULATION,
                PointTxType.TAKE_BACK_CRS_ADMIN_ACCUMULATION,
                PointTxType.COST_OF_CARD_REISSUE,
                PointTxType.DELETED_POINT_DUE_TO_DISCONNECTING_TALVARIX,
                PointTxType.DELETED_POINT_DUE_TO_EXPIRATION,
                PointTxType.DELETED_POINT_DUE_TO_WITHDRAW,
                PointTxType.TAKE_BACK_CORPORATE_POINT_ACCUMULATION,
                PointTxType.DONATE_ACCUMULATION,
                PointTxType.CORPORATE_POINT_ACCUMULATION_CANCEL_BY_DONATE,
                //포인트이관 후 양도한 카드에 삭제
                PointTxType.TAKE_BACK_TRANSFERRING_FROM_SWAPPING_CARD_TO_RECEIVE_CARD,

                PointTxType.REMITTANCE_SEND,
                PointTxType.TAKE_BACK_ON_DISASTER_FUN,
                PointTxType.TAKE_BACK_BULK_ADMIN_ACCUMULATION -> {
                    if (filter == POINT_FILTER.ALL || filter == POINT_FILTER.U) {
                        return true
                    }
                    else {
                        return false
                    }
                }
                else -> {
                    // Types in neither group still appear under ALL but are hidden under both P
                    // and U.
                    if(filter == POINT_FILTER.ALL) {
                        return true
                    }
                    else {
                        return false
                    }
                }
            }
        }

        //사용내역, 충전내역 디테일 내용 텍스트 가져오기 (PointTxType ordinal 기준 분기)
        fun getDetails(
            isUserCash: Boolean,
            isIncentive: Boolean,
            pointTranType: PointTxType,
            pointAmount: Long,
        ): Int {
            // Returns a string resource id from four ordinal-keyed tables, chosen the same way as
            // in getIconResource. Every table falls back to the default transaction-type string
            // for unlisted ordinals. pointAmount is read only for ordinals 32 and 33 in the
            // user-cash non-main table, and isIncentive only for ordinal 0 in the non-user-cash
            // main table.
            val result: Int

            if(isUserCash) {
                if(DeviceUtil.isMainService()) {
                    // Main-service user-cash table: ordinals 24 and 30 share the extinction
                    // string, while the non-main table adds ordinal 5 to that group.
                    result = when(pointTranType.ordinal) {
                        0 -> R.string.reserve_detail_accumulate
                        1 -> R.string.reserve_detail_accumulate_cancel
                        2 -> R.string.reserve_detail_use
                        3 -> R.string.reserve_detail_use_cancel
                        4 -> R.string.reserve_detail_limit_excess
                        8 -> R.string.reserve_detail_cash_recovery
                        9, 10 -> R.string.reserve_detail_cash_to_balance_list
                        13 -> R.string.reserve_detail_event
                        // Ordinals 14 and 19 share the plain deduction string; 16 gets its own
                        // service-center deduction string.
                        14, 19 -> R.string.reserve_detail_deduction
                        15 -> R.string.reserve_detail_service_center_accumulate
                        16 -> R.string.reserve_detail_service_center_deduction
                        17 -> R.string.reserve_detail_cashbag_nocash
                        18 -> R.string.reserve_detail_cashbag_cancel_nocash
                        22 -> R.string.reserve_detail_card_reissue_deduction
                        24, 30 -> R.string.reserve_detail_accumulate_extinction
                        37 -> R.string.welfare_dialog_detail_admin_audit
                        47 -> R.string.reserve_detail_cash_donate
                        else -> R.string.mycard_01_transaction_default_type
                    }
                }
                else {
                    // Non-main user-cash table: ordinals 17 and 18 use the Crs admin strings where
                    // the main table uses the cashbag strings.
                    result = when (pointTranType.ordinal) {
                        0 -> R.string.reserve_detail_accumulate
                        1 -> R.string.reserve_detail_accumulate_cancel
                        2 -> R.string.reserve_detail_use
                        3 -> R.string.reserve_detail_use_cancel
                        4 -> R.string.reserve_detail_limit_excess
                        5, 24, 30 -> R.string.reserve_detail_accumulate_extinction
                        8 -> R.string.reserve_detail_cash_recovery
                        9, 10 -> R.string.reserve_detail_cash_to_balance_list
                        13 -> R.string.reserve_detail_event
                        14, 19 -> R.string.reserve_detail_deduction
                        15 -> R.string.reserve_detail_service_center_accumulate
                        16 -> R.string.reserve_detail_service_center_deduction
                        17 -> R.string.welfare_dialog_detail_crs_admin_accumulate
                        18 -> R.string.welfare_dialog_detail_crs_admin_accumulate_cancel
                        22 -> R.string.reserve_detail_card_reissue_deduction
                        // A negative amount picks the minus wording, while zero and positive
                        // amounts both pick the plus wording; unlike getIconResource, zero has no
                        // cancel case here.
                        32, 33 -> if (pointAmount < 0L) R.string.reserve_detail_minus_partial_cancel_coupon
                            else R.string.reserve_detail_plus_partial_cancel_coupon
                        39 -> R.string.reserve_detail_bulk_admin_accumulation_detail
                        40 -> R.string.reserve_detail_take_back_bulk_admin_accumulation_detail
                        else -> R.string.mycard_01_transaction_default_type
                    }
                }
            }
            else {
                // Main non-user-cash table: ordinal 0 reads as an admin accumulation when
                // isIncentive is true and as a plain use otherwise.
                if(DeviceUtil.isMainService()) {
                    result = when (pointTranType.ordinal) {
                        0 -> {
                            if (isIncentive) R.string.welfare_dialog_detail_admin_accumulate
                            else R.string.welfare_dialog_detail_use
                        }
                        // Ordinals 1, 19, 21 and 36 all read as an admin accumulation cancel;
                        // ordinal 16 uses a separate policy cancel string.
                        1, 19, 21, 36 -> R.string.welfare_dialog_detail_admin_accumulate_cancel
                        2 -> R.string.welfare_dialog_detail_use
                        3 -> R.string.welfare_dialog_detail_use_cancel
                        4 -> R.string.reserve_detail_accumulation_limit
                        5 -> R.string.reserve_detail_extinction
                        7 -> R.string.reserve_detail_transfer
                        8 -> R.string.welfare_dialog_detail_recovery
                        11 -> R.string.reserve_detail_kona_pos_accumulation_detail
                        12 -> R.string.reserve_detail_kona_pos_accumulation_detail_cancel
                        13, 45 -> R.string.welfare_dialog_detail_admin_payments
                        14, 46 -> R.string.welfare_dialog_detail_collection
                        15, 37 -> R.string.welfare_dialog_detail_admin_audit
                        16 -> R.string.policy_dialog_detail_admin_accumulate_cancel
                        17 -> R.string.welfare_dialog_detail_admin_payments_allowance
                        18 -> R.string.welfare_dialog_detail_admin_payments_allowance_cancel_crs
                        20, 35 -> R.string.welfare_dialog_detail_admin_accumulate
                        30 -> R.string.welfare_dialog_detail_expiry
                        39 -> R.string.reserve_detail_bulk_admin_accumulation_detail
                        40 -> R.string.reserve_detail_take_back_bulk_admin_accumulation_detail
                        else -> R.string.mycard_01_transaction_default_type
                    }
                }
                else {
                    // Non-main non-user-cash table: most admin and use entries use the _other
                    // string variants, and several ordinals share one string each.
                    result = when (pointTranType.ordinal) {
                        0, 13, 15, 20, 35 -> R.string.welfare_dialog_detail_admin_accumulate_other
                        1, 14, 16, 21, 36 -> R.string.welfare_dialog_detail_admin_accumulate_cancel_other
                        2 -> R.string.welfare_dialog_detail_use_other
                        3 -> R.string.welfare_dialog_detail_use_cancel_other
                        4 -> R.string.reserve_detail_accumulation_limit
                        5 -> R.string.reserve_detail_extinction
                        7 -> R.string.reserve_detail_transfer_other
                        9, 10 -> R.string.reserve_detail_cash_to_balance_list
                        11 -> R.string.reserve_detail_kona_pos_accumulation_detail
                        12 -> R.string.reserve_detail_kona_pos_accumulation_detail_cancel
                        17 -> {
                            // On any of the four non-Crs services, ordinals 17 and 18 show the
                            // general admin accumulate and cancel strings; every other service
                            // gets the Crs admin strings.
                            if(DeviceUtil.isFirstNonCrsService() || DeviceUtil.isSecondNonCrsService() || DeviceUtil.isThirdNonCrsService() || DeviceUtil.isFourthNonCrsService())
                                R.string.welfare_dialog_detail_admin_accumulate_other
                            else
                                R.string.welfare_dialog_detail_crs_admin_accumulate
                        }
                        18 -> if(DeviceUtil.isFirstNonCrsService() || DeviceUtil.isSecondNonCrsService() || DeviceUtil.isThirdNonCrsService() || DeviceUtil.isFourthNonCrsService())
                            R.string.welfare_dialog_detail_admin_accumulate_cancel_crs else R.string.welfare_dialog_detail_crs_admin_accumulate_cancel
                        30 -> R.string.welfare_dialog_detail_expiry_other
                        37 -> R.string.welfare_dialog_detail_admin_audit
                        39 -> R.string.reserve_detail_bulk_admin_accumulation_detail
                        40 -> R.string.reserve_detail_take_back_bulk_admin_accumulation_detail
                        else -> R.string.mycard_01_transaction_default_type
                    }
                }
            }

            return result
        }

        //사용복지 디테일 내용 텍스트 가져오기 (PointTxType ordinal 기준 분기)
        fun getDetailsAllowance(
            isIncentive: Boolean,
            pointTranType: PointTxType
        ): Int {
            // A single ordinal table using the _allowance string variants, with no isUserCash or
            // service split. isIncentive only splits ordinal 0, between the allowance payment
            // string and the allowance use string; unlisted ordinals give the default type string.
            val result: Int = when(pointTranType.ordinal) {
                0 -> {
                    if (isIncentive) R.string.welfare_dialog_detail_admin_payments_allowance
                    else R.string.welfare_dialog_detail_use_allowance
                }
                // Six ordinals read as an allowance collection; main-service getDetails splits
                // these same ordinals across three different strings.
                1, 14, 19, 21, 36, 46 -> R.string.welfare_dialog_detail_collection_allowance
                2 -> R.string.welfare_dialog_detail_use_allowance
                3 -> R.string.welfare_dialog_detail_use_cancel_allowance
                4 -> R.string.reserve_detail_accumulation_limit
                5 -> R.string.reserve_detail_extinction
                7 -> R.string.reserve_detail_transfer_allowance
                8 -> R.string.welfare_dialog_detail_recovery_allowance
                11 -> R.string.reserve_detail_kona_pos_accumulation_detail
                12 -> R.string.reserve_detail_kona_pos_accumulation_detail_cancel
                13, 17, 20, 35, 45 -> R.string.welfare_dialog_detail_admin_payments_allowance
                15, 37 -> R.string.welfare_dialog_detail_admin_audit
                16 -> R.string.policy_dialog_detail_admin_accumulate_cancel
                18 -> R.string.welfare_dialog_detail_admin_payments_allowance_cancel_crs
                30 -> R.string.welfare_dialog_detail_expiry_allowance
                39 -> R.string.reserve_detail_bulk_admin_accumulation_detail
                40 -> R.string.reserve_detail_take_back_bulk_admin_accumulation_detail
                else -> R.string.mycard_01_transaction_default_type
            }

            return result
        }

        //거래 유형별 가맹점명 텍스트 가져오기
        fun getMerchantString(
            context: Context,
            isUserCash: Boolean,
            isIncentive: Boolean,
            pointTxLogData: PointTxLogData
        ): String {
            // Declared nullable because some branches return kaName or merchantName without a
            // fallback; the closing ?: turns those nulls into an empty string, so callers never
            // get null. The tables are picked by isUserCash and DeviceUtil.isMainService() and
            // match constants by name; unlisted types fall back to the merchant name.
            var result: String? = ""

            if(isUserCash) {
                if(DeviceUtil.isMainService()) {
                    // In the main user-cash table, admin accumulations show the log's details
                    // text, service-center entries a fixed string, and expiry or disconnection
                    // deletions the expiry string.
                    result = when(pointTxLogData.pointTranType) {
                        PointTxType.ADMIN_ACCUMULATION,
                        PointTxType.TAKE_BACK_ADMIN_ACCUMULATION -> pointTxLogData.details ?: ""
                        PointTxType.CALLCENTER_ADMIN_ACCUMULATION,
                        PointTxType.TAKE_BACK_CALLCENTER_ADMIN_ACCUMULATION -> context.getString(R.string.reserve_detail_service_center)
                        PointTxType.CHARGE_MINUS_POINT_WITH_CARD_BALANCE -> PointTextUtil.getMinusPointChargeText()
                        PointTxType.CASH_TO_BALANCE_CANCEL -> context.getString(R.string.reserve_detail_cash_to_balance_cancel_list_reason)
                        PointTxType.CASH_TO_BALANCE -> context.getString(R.string.reserve_detail_cash_to_balance_list_reason)
                        // DONATE_ACCUMULATION shows no label in this table, even though
                        // merchantName may be set.
                        PointTxType.DONATE_ACCUMULATION -> ""
                        PointTxType.COST_OF_CARD_REISSUE -> context.getString(R.string.reserve_detail_service_center_card_reissue)
                        PointTxType.DELETED_POINT_DUE_TO_DISCONNECTING_TALVARIX,
                        PointTxType.DELETED_POINT_DUE_TO_EXPIRATION -> context.getString(R.string.reserve_history_use_expire)
                        else -> pointTxLogData.merchantName ?: ""
                    }
                }
                else {
                    result = when(pointTxLogData.pointTranType) {
                        // These accumulation and coupon entries show the merchant name, the same
                        // value the default branch would give.
                        PointTxType.ACCUMULATION,
                        PointTxType.CANCEL_ACCUMULATION,
                        PointTxType.ACCUMULATION_DUE_TO_CANCEL_COUPON,
                        PointTxType.ACCUMULATION_DUE_TO_CANCEL_COUPON_BUT_LIMITED,
                        PointTxType.CRS_ADMIN_ACCUMULATION,
                        PointTxType.CANCEL_CRS_ADMIN_ACCUMULATION -> pointTxLogData.merchantName ?: ""
                        PointTxType.EXCEEDED_ACCUMULATION_LIMIT -> context.getString(R.string.reserve_detail_limit_excess)
                        // Bulk admin entries show an empty label, while other admin accumulations
                        // show the details text.
                        PointTxType.BULK_ADMIN_ACCUMULATION,
                        PointTxType.TAKE_BACK_BULK_ADMIN_ACCUMULATION -> ""
                        PointTxType.ADMIN_ACCUMULATION,
                        PointTxType.TAKE_BACK_ADMIN_ACCUMULATION -> pointTxLogData.details ?: ""
                        PointTxType.CALLCENTER_ADMIN_ACCUMULATION,
                        PointTxType.TAKE_BACK_CALLCENTER_ADMIN_ACCUMULATION -> context.getString(R.string.reserve_detail_service_center)
                        PointTxType.CHARGE_MINUS_POINT_WITH_CARD_BALANCE -> PointTextUtil.getMinusPointChargeText()
                        PointTxType.CASH_TO_BALANCE_CANCEL -> context.getString(R.string.reserve_detail_cash_to_balance_cancel_list_reason)
                        PointTxType.DELETED_POINT_DUE_TO_CARD_REFUND -> context.getString(R.string.reserve_detail_delete_due_to_refund)
                        PointTxType.CASH_TO_BALANCE -> context.getString(R.string.reserve_detail_cash_to_balance_list_reason)
                        // Card reissue uses the _other service-center string here; the main
                        // service uses the plain one.
                        PointTxType.COST_OF_CARD_REISSUE -> context.getString(R.string.reserve_detail_service_center_card_reissue_other)
                        PointTxType.DELETED_POINT_DUE_TO_DISCONNECTING_TALVARIX,
                        PointTxType.DELETED_POINT_DUE_TO_EXPIRATION -> context.getString(R.string.reserve_history_use_expire)
                        else -> pointTxLogData.merchantName ?: ""
                    }
                }
            }
            else {
                if(DeviceUtil.isMainService()) {
                    result = when(pointTxLogData.pointTranType) {
                        PointTxType.CHARGE_MINUS_POINT_WITH_CARD_BALANCE -> PointTextUtil.getMinusPointChargeText()
                        // Corporate and admin accumulations and their take-backs show kaName
                        // instead of the merchant.
                        PointTxType.CORPORATE_POINT_ACCUMULATION,
                        PointTxType.TAKE_BACK_CORPORATE_POINT_ACCUMULATION,
                        PointTxType.ADMIN_ACCUMULATION,
                        PointTxType.TAKE_BACK_ADMIN_ACCUMULATION -> pointTxLogData.kaName ?: ""
                        // These batch-driven entries show no label in either non-user-cash table.
                        PointTxType.BULK_ADMIN_ACCUMULATION,
                        PointTxType.TAKE_BACK_BULK_ADMIN_ACCUMULATION,
                        PointTxType.ACCUMULATION_BY_CARD_AUDIT_BATCH -> ""
                        PointTxType.DELETED_POINT_DUE_TO_EXPIRATION -> context.getString(R.string.reserve_history_use_expire)
                        PointTxType.DELETED_POINT_DUE_TO_CARD_REFUND -> context.getString(R.string.reserve_detail_extinction_name)
                        // ACCUMULATION shows the merchant only when isIncentive is true and is
                        // blank otherwise; a null merchantName here is caught by the final ?:.
                        PointTxType.ACCUMULATION -> if (isIncentive) pointTxLogData.merchantName else ""
                        PointTxType.EXCEEDED_ACCUMULATION_LIMIT -> context.getString(R.string.reserve_detail_accumulation_limit_name)
                        PointTxType.MOVE_POINT_DUE_TO_POINT_TRANSFER -> context.getString(R.string.reserve_detail_change_card)
                        PointTxType.KONA_POS_ACCUMULATION -> context.getString(R.string.reserve_detail_kona_pos_accumulation)
                        PointTxType.CALLCENTER_ADMIN_ACCUMULATION -> context.getString(R.string.reserve_detail_callcenter)
                        PointTxType.KONA_POS_ACCUMULATION_CANCEL -> context.getString(R.string.reserve_detail_kona_pos_accumulation_cancel)
                        PointTxType.TAKE_BACK_CALLCENTER_ADMIN_ACCUMULATION -> context.getString(R.string.reserve_detail_callcenter_collection)
                        else -> pointTxLogData.merchantName ?: ""
                    }
                }
                else {
                    result = when(pointTxLogData.pointTranType) {
                        PointTxType.CASH_TO_BALANCE_CANCEL -> context.getString(R.string.reserve_detail_cash_to_balance_cancel_list_reason)
                        PointTxType.BULK_ADMIN_ACCUMULATION,
                        PointTxType.TAKE_BACK_BULK_ADMIN_ACCUMULATION,
                        PointTxType.ACCUMULATION_BY_CARD_AUDIT_BATCH -> ""
                        PointTxType.DELETED_POINT_DUE_TO_EXPIRATION -> context.getString(R.string.reserve_history_use_expire)
                        // kaName may be null here; the ?: at the return turns it into an empty
                        // string.
                        PointTxType.ACCUMULATION -> pointTxLogData.kaName
                        PointTxType.EXCEEDED_ACCUMULATION_LIMIT -> context.getString(R.string.reserve_detail_accumulation_limit_name)
                        PointTxType.MOVE_POINT_DUE_TO_POINT_TRANSFER -> context.getString(R.string.reserve_detail_change_card)
                        PointTxType.KONA_POS_ACCUMULATION -> context.getString(R.string.reserve_detail_kona_pos_accumulation)
                        PointTxType.CALLCENTER_ADMIN_ACCUMULATION -> context.getString(R.string.reserve_detail_callcenter)
                        PointTxType.CRS_ADMIN_ACCUMULATION,
                        PointTxType.CANCEL_CRS_ADMIN_ACCUMULATION -> {
                            // Crs admin entries show kaName on any of the four non-Crs services
                            // and the merchant name on every other service.
                            if(DeviceUtil.isFirstNonCrsService() || DeviceUtil.isSecondNonCrsService() || DeviceUtil.isThirdNonCrsService() || DeviceUtil.isFourthNonCrsService())
                                pointTxLogData.kaName ?: ""
                            else
                                pointTxLogData.merchantName ?: ""
                        }
                        // Allowance, incentive and admin take-backs and cancelled accumulations
                        // show kaName in place of the merchant.
                        PointTxType.ACCUMULATION_ON_ALLOWANCE_OR_INCENTIVE,
                        PointTxType.CANCEL_ACCUMULATION,
                        PointTxType.TAKE_BACK_ON_ALLOWANCE_OR_INCENTIVE,
                        PointTxType.TAKE_BACK_ADMIN_ACCUMULATION -> pointTxLogData.kaName ?: ""
                        PointTxType.KONA_POS_ACCUMULATION_CANCEL -> context.getString(R.string.reserve_detail_kona_pos_accumulation_cancel)
                        PointTxType.TAKE_BACK_CALLCENTER_ADMIN_ACCUMULATION -> context.getString(R.string.reserve_detail_callcenter_collection)
                        PointTxType.DELETED_POINT_DUE_TO_CARD_REFUND -> context.getString(R.string.reserve_detail_extinction_name)
                        PointTxType.CASH_TO_BALANCE -> context.getString(R.string.reserve_detail_cash_to_balance_list_reason)
                        else -> pointTxLogData.merchantName ?: ""
                    }
                }
            }

            // E.g. ACCUMULATION with a null kaName on a non-main, non-user-cash service ends up as
            // "" here.
            return result ?: ""
        }

        //정책 ID에 해당하는 잔액 데이터 가져오기
        fun getCashData(
            cardPointInfoList: List<Any>,
            policyId: String?
        ): UsageCustomPointData? {
            // Returns null for an empty list, a null or empty policyId, a first element of neither
            // point-info type, or no matching policy. The first element's type decides how every
            // element is cast, so the list must hold only one type; a mixed list throws
            // ClassCastException inside the filter. When several entries share the policyId, only
            // the first is converted.
            if(cardPointInfoList.isEmpty()) {
                return null
            }

            var result: UsageCustomPointData? = null
            // Holds the filtered matches; after the assignment below it is smart-cast to a List,
            // so isNotEmpty and first work on it.
            var data: Any? = null

            // Dispatches on the first element only; a null first element, or one of any other
            // class, leaves result null.
            when(cardPointInfoList.firstOrNull()) {
                is KonaPointInfo2Data -> {
                    // A null or empty policyId never matches, even against an entry whose own
                    // policyId is empty.
                    if(!policyId.isNullOrEmpty()) {
                        data = cardPointInfoList.filter { (it as KonaPointInfo2Data).policyId == policyId }
                        if(data.isNotEmpty()) {
                            (data.first() as KonaPointInfo2Data).apply {
                                result = UsageCustomPointData(
                                    policyId = this.policyId,
                                    policyType = this.policyType,
                                    policyName = this.policyName,
                                    balance = this.balance,
                                    haveGot = this.isHaveGot,
                                )
                            }
                        }
                    }
                }

                is KonaPointInfoData -> {
                    if(!policyId.isNullOrEmpty()) {
                        data = cardPointInfoList.filter { (it as KonaPointInfoData).policyId == policyId }
                        if(data.isNotEmpty()) {
                            (data.first() as KonaPointInfoData).apply {
                                // KonaPointInfoData has no balance field, so its remainingPoint is
                                // converted with toLong() to fill the Long balance.
                                result = UsageCustomPointData(
                                    policyId = this.policyId,
                                    policyType = this.policyType,
                                    policyName = this.policyName,
                                    balance = this.remainingPoint.toLong(),
                                    haveGot = this.isHaveGot,
                                )
                            }
                        }
                    }
                }
            }

            return result
        }

        //잔액 정책 존재 여부
        fun isHaveCash(cardPointInfoList: List<Any>, type: USAGE_DIALOG_FILTER_TYPE): Boolean {
            // Maps the dialog filter to a policy type and reports whether any entry fits. GOV
            // needs an ALLOWANCE entry with isHaveGot set, INCENTIVE needs any INCENTIVE entry,
            // and POINT needs any entry that is neither INCENTIVE nor ALLOWANCE. Other filter
            // types, an empty list, or a first element of neither point-info type give false.
            if(cardPointInfoList.isEmpty()) {
                return false
            }

            // Filter types other than these three map to null, and both checkers below return
            // false for null.
            fun getPolicyType(type: USAGE_DIALOG_FILTER_TYPE): PointPolicyType? {
                return when(type) {
                    USAGE_DIALOG_FILTER_TYPE.POINT -> PointPolicyType.USER
                    USAGE_DIALOG_FILTER_TYPE.INCENTIVE -> PointPolicyType.INCENTIVE
                    USAGE_DIALOG_FILTER_TYPE.GOV -> PointPolicyType.ALLOWANCE
                    else -> null
                }
            }

            // Computed once and captured by both local checkers, which differ only in the element
            // type they accept.
            val pointPolicyType: PointPolicyType? = getPolicyType(type)

            // Works on KonaPointInfo2Data entries; the rules match checkPointInfo below.
            fun checkPointInfo2(cardPointInfo2List: List<KonaPointInfo2Data>): Boolean {
                return when (pointPolicyType) {
                    PointPolicyType.ALLOWANCE -> {
                        cardPointInfo2List.any { it.policyType == pointPolicyType && it.isHaveGot }
                    }
                    PointPolicyType.INCENTIVE -> {
                        cardPointInfo2List.any { it.policyType == pointPolicyType }
                    }
                    // USER is matched by exclusion: any entry whose type is neither INCENTIVE nor
                    // ALLOWANCE counts, e.g. CARD_BALANCE.
                    PointPolicyType.USER-> {
                        cardPointInfo2List.any {
                            it.policyType != PointPolicyType.INCENTIVE
                                    && it .policyType != PointPolicyType.ALLOWANCE
                        }
                    }
                    else -> {
                        false
                    }
                }
            }

            fun checkPointInfo(cardPointInfoList: List<KonaPointInfoData>): Boolean {
                return when (pointPolicyType) {
                    PointPolicyType.ALLOWANCE -> {
                        cardPointInfoList.any { it.policyType == pointPolicyType && it.isHaveGot }
                    }
                    PointPolicyType.INCENTIVE -> {
                        cardPointInfoList.any { it.policyType == pointPolicyType }
                    }
                    PointPolicyType.USER -> {
                        cardPointInfoList.any {
                            it.policyType != PointPolicyType.INCENTIVE
                                    && it.policyType != PointPolicyType.ALLOWANCE
                        }
                    }
                    else -> {
                        false
                    }
                }
            }

            // The first element decides the unchecked list cast, so the list must be all one type;
            // a mismatched element throws ClassCastException only when a checker reads it.
            return when(cardPointInfoList.firstOrNull()) {
                is KonaPointInfo2Data -> {
                    checkPointInfo2(cardPointInfoList as List<KonaPointInfo2Data>)
                }
                is KonaPointInfoData -> {
                    checkPointInfo(cardPointInfoList as List<KonaPointInfoData>)
                }
                else -> false
            }
        }

        //잔액 정책 리스트
        fun getPointList(cardPointInfoList: List<Any?>, type: USAGE_DIALOG_FILTER_TYPE): MutableList<UsageCustomPointData> {
            // Keeps the entries that fit the dialog filter, using the same rules as isHaveCash,
            // and converts each kept entry to UsageCustomPointData in input order. Any other
            // filter type keeps entries whose policyType has a non-empty type string. An empty
            // list, or a null or unknown first element, gives an empty list.
            var result = mutableListOf<UsageCustomPointData>()

            // Dispatches on the first element; the element type found there decides how the whole
            // list is read.
            when(cardPointInfoList.firstOrNull()) {
                is KonaPointInfo2Data -> {
                    // Unchecked cast: elements of the other point-info type fail only when the
                    // filter lambda reads them.
                    val cash2Data = cardPointInfoList as List<KonaPointInfo2Data>
                    if (cash2Data.isNotEmpty()) {
                        cash2Data.filter {
                            when(type) {
                                USAGE_DIALOG_FILTER_TYPE.INCENTIVE -> it.policyType == PointPolicyType.INCENTIVE
                                USAGE_DIALOG_FILTER_TYPE.GOV -> it.policyType == PointPolicyType.ALLOWANCE && it.isHaveGot
                                // POINT keeps everything that is neither INCENTIVE nor ALLOWANCE;
                                // GOV also requires isHaveGot, as in isHaveCash.
                                USAGE_DIALOG_FILTER_TYPE.POINT -> it.policyType != PointPolicyType.INCENTIVE && it.policyType != PointPolicyType.ALLOWANCE
                                else -> !it.policyType.type.isNullOrEmpty()
                            }
                        }.apply {
                            // map builds new UsageCustomPointData objects, and toMutableList lets
                            // callers add or remove entries without touching the input.
                            result = this.map {
                                UsageCustomPointData(
                                    policyId = it.policyId,
                                    policyType = it.policyType,
                                    policyName = it.policyName,
                                    balance = it.balance,
                                    haveGot = it.isHaveGot,
                                )
                            }.toMutableList()
                        }
                    }
                }

                is KonaPointInfoData -> {
                    val cash1Data = cardPointInfoList as List<KonaPointInfoData>
                    if (cash1Data.isNotEmpty()) {
                        cash1Data.filter {
                            when(type) {
                                USAGE_DIALOG_FILTER_TYPE.INCENTIVE -> it.policyType == PointPolicyType.INCENTIVE
                                USAGE_DIALOG_FILTER_TYPE.GOV -> it.policyType == PointPolicyType.ALLOWANCE && it.isHaveGot
                                USAGE_DIALOG_FILTER_TYPE.POINT -> it.policyType != PointPolicyType.INCENTIVE && it.policyType != PointPolicyType.ALLOWANCE
                                else -> !it.policyType.type.isNullOrEmpty()
                            }
                        }.apply {
                            result = this.map {
                                // Balance comes from remainingPoint converted with toLong(), as in
                                // getCashData.
                                UsageCustomPointData(
                                    policyId = it.policyId,
                                    policyType = it.policyType,
                                    policyName = it.policyName,
                                    balance = it.remainingPoint.toLong(),
                                    haveGot = it.isHaveGot,
                                )
                            }.toMutableList()
                        }
                    }
                }
            }

            return result
        }

        /**
         * Reads fixed character positions of the payment type code and returns true, false, or
         * null for "no badge". It needs at least four characters, or substring throws
         * StringIndexOutOfBoundsException. E.g. "X100" gives '1' with "00", so true; "X202" gives
         * '2' with "02", an unlisted pair, so null.
         */
        fun isPlusBenefit(paymentType: String): Boolean? {
            // The suffix test compares everything from index 2 to the end against two
            // six-character values, so it can only match codes exactly eight characters long; a
            // match returns null before the position checks run.
            return if(paymentType.substring(2, paymentType.length) == "400007"
                || paymentType.substring(2, paymentType.length) == "400807") { null }
            else {
                // Character 1 picks the group: '1' allows true or false, '2' only false, and
                // anything else gives null.
                when(paymentType.substring(1, 2)) {
                    "1" -> {
                        when(paymentType.substring(2, 4)) {
                            "00", "21", "24", "40" -> { true }
                            "02" -> { false }
                            else -> { null }
                        }
                    }
                    "2" -> {
                        when(paymentType.substring(2, 4)) {
                            "00", "20", "21", "24", "40" -> { false }
                            else -> { null }
                        }
                    }
                    else -> { null }
                }
            }

        }

        /**
         * True when characters 2-3 are "00" or "20". No value here appears in isRecharge's set, so
         * at most one of the two holds for any code.
         */
        fun isPayment(paymentType: String): Boolean {
            return when(paymentType.substring(2, 4)) {
                "00", "20" -> { true }
                else -> { false }
            }
        }

        /**
         * True when characters 2-3 are "02", "21", "24" or "40"; e.g. "X124" counts as a recharge
         * and "X100" does not.
         */
        fun isRecharge(paymentType: String): Boolean {
            return when(paymentType.substring(2, 4)) {
                "02", "21", "24", "40" -> { true }
                else -> { false }
            }
        }

        /**
         * Sets visibility, text color, background and text of the badge together, producing one of
         * four outcomes. The badge is hidden when isPlusBenefit gives null, or when no discount
         * applies and neither saved point is positive. Otherwise it shows either a discount or a
         * saved-point amount.
         */
        fun setBenefitContents(context: Context, tv: TextView, txData: TransactionLogData) {
            // Computed once from the payment type code; null means this code never gets a badge.
            val plusBenefit = isPlusBenefit(txData.paymentType.value)

            if(plusBenefit == null) {
                tv.gone()
            }
            else {
                // The discount badge needs a positive discount on a true plus-benefit code, unless
                // the code is a recharge that also has saved points. Because isRecharge and
                // isPayment never both hold, the !isPayment part is always true once isRecharge
                // is. E.g. discount 1000 on "X100" shows the discount; on "X124" with
                // userSavedPoint 50 it falls through to the saved-point badge.
                if(txData.discountAmt > 0f && plusBenefit && !(isRecharge(txData.paymentType.value)
                            && (txData.cardSavedPoint > 0L || txData.userSavedPoint > 0L)
                            && !isPayment(txData.paymentType.value))
                ) { //할인 표시
                    tv.visible()
                    tv.setTextColor(ContextCompat.getColor(context, R.color.c_ff364b))
                    tv.setBackgroundResource(R.drawable.rectangle_ffeded_all_12)
                    // plusBenefit is always true on this path, so the discount is always formatted
                    // as a deduction.
                    tv.text = String.format(context.getString(R.string.usage_history_benefit_discount), MoneyDateFormatter.formatDeductionWon(txData.discountAmt.toDouble()))
                }
                else if(txData.cardSavedPoint <= 0L && txData.userSavedPoint <= 0L) {
                    // Reached when no discount badge applies and neither saved point is positive,
                    // so there is no amount to show.
                    tv.gone()
                }
                else {
                    tv.visible()
                    // Color and background follow plusBenefit alone, whichever saved point is
                    // shown.
                    tv.setTextColor(ContextCompat.getColor(context, if(plusBenefit) R.color.c_589cf6 else R.color.c_000000))
                    tv.setBackgroundResource(if(plusBenefit) R.drawable.rectangle_eef5fe_all_12 else R.drawable.rectangle_f2f2f2_all_12)
                    // Shows cardSavedPoint when it is positive, otherwise userSavedPoint. A plus
                    // code formats it with formatPositiveWon and a false code with
                    // formatDeductionWon; e.g. card 0 and user 120 shows 120.
                    if(isPayment(txData.paymentType.value)) { //cashback/saving 표시
                        tv.text = String.format(context.getString(R.string.usage_history_benefit_cashback), if(plusBenefit) MoneyDateFormatter.formatPositiveWon(
                            if (txData.cardSavedPoint > 0) txData.cardSavedPoint.toDouble()
                            else txData.userSavedPoint.toDouble()
                        ) else MoneyDateFormatter.formatDeductionWon(
                            if (txData.cardSavedPoint > 0) txData.cardSavedPoint.toDouble()
                            else txData.userSavedPoint.toDouble()
                        ))
                    }
                    else if(isRecharge(txData.paymentType.value)) {
                        // For recharges the label string also follows cardSavedPoint: positive
                        // picks the incentive string, otherwise the point string is used with the
                        // user amount.
                        tv.text = String.format(if(txData.cardSavedPoint > 0) context.getString(R.string.usage_history_benefit_incentive) else context.getString(R.string.usage_history_benefit_point), if(plusBenefit) MoneyDateFormatter.formatPositiveWon(
                            if (txData.cardSavedPoint > 0) txData.cardSavedPoint.toDouble()
                            else txData.userSavedPoint.toDouble()
                        ) else MoneyDateFormatter.formatDeductionWon(
                            if (txData.cardSavedPoint > 0) txData.cardSavedPoint.toDouble()
                            else txData.userSavedPoint.toDouble()
                        ))
                    }
                }
            }
        }

        /**
         * Splits transaction points in one pass into (point, government, incentive) lists, keeping
         * input order; a null input gives three empty lists. E.g. [USER, INCENTIVE, ALLOWANCE,
         * INCENTIVE, null] gives ([null], [ALLOWANCE], [first INCENTIVE]).
         */
        fun getTripleTrList(trList: List<TransactionPointData>?): Triple<ArrayList<TransactionPointData>, ArrayList<TransactionPointData>, ArrayList<TransactionPointData>> {
            val trPointList = arrayListOf<TransactionPointData>()
            val trGovList = arrayListOf<TransactionPointData>()
            val trIncentiveList = arrayListOf<TransactionPointData>()

            if(trList != null) {
                for(item in trList) {
                    when {
                        // Checked first, so a null policyType never reaches the later comparisons.
                        item.policyType == null || item.policyType == PointPolicyType.CARD_BALANCE -> { trPointList.add(item) }
                        item.policyType == PointPolicyType.INCENTIVE -> {
                            // Later incentive items are skipped, so the third list holds at most
                            // one element.
                            if(trIncentiveList.isEmpty()) { trIncentiveList.add(item) }
                        }
                        // USER items fail this test and, since the when has no else, end up in
                        // none of the three lists.
                        item.policyType != PointPolicyType.USER -> trGovList.add(item)
                    }
                }
            }

            return Triple(trPointList, trGovList, trIncentiveList)
        }

        /**
         * Only the plus and minus icons, in wallet or 40 size, get a colored style. Null and every
         * other icon (cancel, return, alert, move, refund) get f_666666_14R. The plus/minus
         * pairing matches getUsageFontColor with isReverse set to true.
         */
        fun getUsageCashBackStyle(icon: Int?): Int {
            return if(icon == null) { R.style.f_666666_14R }
                    else {
                        when(icon) {
                            R.drawable.ic_wallet_use_plus, R.drawable.ic_plus_40 -> { R.style.f_ff364b_14R }
                            R.drawable.ic_wallet_use_minus, R.drawable.ic_minus_40 -> { R.style.f_589cf6_14R }
                            else -> { R.style.f_666666_14R }
                        }
                    }
        }

        /**
         * Searches the whole text for sign characters, not just its start. '-' is checked first,
         * so text holding both signs, e.g. "+1,000 (-200)", gets the '-' style. Null or unsigned
         * text gets f_666666_14R.
         */
        fun getUsageCashBackStyleForText(text: String?): Int {
            val result: Int

            if(text == null) {
                result = R.style.f_666666_14R
            }
            else {
                if(text.indexOf("-") != -1) {
                    result = R.style.f_ff364b_14R
                }
                else if(text.indexOf("+") != -1) {
                    result = R.style.f_589cf6_14R
                }
                else {
                    result = R.style.f_666666_14R
                }
            }
            return result
        }

        /**
         * By default, plus icons get c_589cf6 and minus icons c_ff364b; isReverse swaps the two.
         * Null or any other icon gives c_000000 whatever isReverse says. The move wallet icons are
         * only colored after convertIconResource turns them into ic_plus_40 or ic_minus_40.
         */
        fun getUsageFontColor(icon: Int?, isReverse: Boolean = false): Int {
            return if(icon == null) { R.color.c_000000 }
                    else {
                        when(icon) {
                            R.drawable.ic_wallet_use_plus, R.drawable.ic_plus_40 -> { if(isReverse) R.color.c_ff364b else R.color.c_589cf6 }
                            R.drawable.ic_wallet_use_minus, R.drawable.ic_minus_40 -> { if(isReverse) R.color.c_589cf6 else R.color.c_ff364b }
                            else -> { R.color.c_000000 }
                        }
                    }
        }
    }

    /**
     * Filter read by getFilterData and getFilterName: ALL admits every PointTxType, while P and U
     * each admit only their named group in getFilterData.
     */
    enum class POINT_FILTER {
        ALL,
        P,
        U
    }
}
