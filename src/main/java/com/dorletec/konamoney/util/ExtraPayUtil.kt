/*
 * Stateless helpers that turn point-policy lists attached to card models into spinner entries, a
 * single policy id, or groupings of transaction point data by `policyType`. Every function accepts
 * missing input and returns an empty result instead: an empty list, an empty string, null, or a
 * new empty object. Each makes one pass over the list in input order, and only the
 * delivery-complete variant reorders its result.
 */
package com.dorletec.konamoney.util

import com.dorletec.konamoney.data.SpinnerData
import com.dorletec.konamoney.data.WalletDisplayCardData
import com.dorletec.konaprepaysdk.enums.PointPolicyType
import com.dorletec.konaprepaysdk.model.data.KonaPointInfoData
import com.dorletec.konaprepaysdk.model.data.PointInfoExData
import com.dorletec.konaprepaysdk.model.data.PrepaidCardData
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData
import com.dorletec.konaprepaysdk.model.data.TransactionPointData

/*
* Classname : ExtraPayUtil
*/

class ExtraPayUtil {
    companion object {
        /**
         * Keeps an entry if its type is INCENTIVE or its `isHaveGot` flag is set, in input order;
         * e.g. [INCENTIVE not got, ALLOWANCE got, ALLOWANCE not got] gives two spinner items.
         */
        fun getAllExtraPayUsageSpinnerTypeList(prepaidCardData: WalletDisplayCardData?): ArrayList<SpinnerData> {

            return ArrayList<SpinnerData>().apply {
                if (prepaidCardData == null || prepaidCardData.pointInfoList == null)
                    // `return@apply` leaves only the `apply` block, so the caller still receives
                    // the empty list.
                    return@apply

                prepaidCardData.pointInfoList.forEach {
                    if (it.policyType == PointPolicyType.INCENTIVE || it.isHaveGot) {
                        add(SpinnerData(it.policyName, it.policyId))
                    }
                }
            }
        }


        /**
         * Uses the same filter as `getAllExtraPayUsageSpinnerTypeList`, reading from
         * `PointInfoExData`; null input or a null list gives an empty list.
         */
        fun getAllExtraPayUsageSpinnerTypeListFromLostCard(pointInfoExData: PointInfoExData?): ArrayList<SpinnerData> {
            return ArrayList<SpinnerData>().apply {
                if (pointInfoExData == null || pointInfoExData.pointInfoList == null) {
                    return@apply
                }

                pointInfoExData.pointInfoList?.forEach {
                    if (it.policyType == PointPolicyType.INCENTIVE || it.isHaveGot) {
                        add(SpinnerData(it.policyName, it.policyId))
                    }
                }
            }
        }

        // Returns the policy id of the first point info that is not an allowance still to be received
        fun getExtraPayFilterPolicyId(prepaidCardDetailInfoData: PrepaidCardDetailInfoData?): String {
            if (prepaidCardDetailInfoData == null || prepaidCardDetailInfoData.pointInfos == null)
                return ""

            for (pointInfo in prepaidCardDetailInfoData.pointInfos) {
                // `&&` binds tighter than `||`, so this means "not ALLOWANCE, or ALLOWANCE with
                // `isHaveGot`"; e.g. [ALLOWANCE not got, ALLOWANCE got "b"] returns "b".
                if (pointInfo.policyType == PointPolicyType.ALLOWANCE && pointInfo.isHaveGot || pointInfo.policyType != PointPolicyType.ALLOWANCE) {
                    return pointInfo.policyId
                }
            }

            return ""
        }


        fun getExtraPayTypeData(
            list: List<TransactionPointData>?,
            type: PointPolicyType
        ): TransactionPointData? {
            // Returns the first match in list order; a null list or no match gives null.
            list?.forEach {
                if (it.policyType == type)
                    return it
            }

            return null
        }


        /**
         * Unlike `getExtraPayTypeData`, this keeps every match in input order and returns an empty
         * list when none match.
         */
        fun getExtraPayTypeList(
            list: List<TransactionPointData>,
            type: PointPolicyType
        ): List<TransactionPointData> {
            val resultList: MutableList<TransactionPointData> = arrayListOf()
            list.forEach {
                if (it.policyType == type)
                    resultList.add(it)
            }

            return resultList
        }


        /**
         * Example: [untyped, INCENTIVE a, CARD_BALANCE, INCENTIVE b, USER] gives ([untyped],
         * [CARD_BALANCE], [a]), with b dropped.
         */
        fun getExtraPayTypeTripleList(list: List<TransactionPointData>): Triple<List<TransactionPointData>, List<TransactionPointData>, List<TransactionPointData>> {
            val firstTripleList: MutableList<TransactionPointData> = arrayListOf()      // entries without a policy type
            val secondTripleList: MutableList<TransactionPointData> = arrayListOf()    // other policy types, USER excluded
            val thirdTripleList: MutableList<TransactionPointData> = arrayListOf()       // at most one INCENTIVE entry

            list.forEach { pointInfoData ->
                if (pointInfoData.policyType == null) {
                    firstTripleList.add(pointInfoData)
                } else if (pointInfoData.policyType == PointPolicyType.INCENTIVE) {
                    // This size check is what limits the third list to the first INCENTIVE entry;
                    // later ones are discarded.
                    if (thirdTripleList.size == 0)
                        thirdTripleList.add(pointInfoData)
                } else if (pointInfoData.policyType == PointPolicyType.USER) {
                    // USER entries are left out
                } else {
                    secondTripleList.add(pointInfoData)
                }
            }


            return Triple(firstTripleList, secondTripleList, thirdTripleList)

        }

        fun getExtraPayTypeTripleListOnlyDeliveryComplete(list: List<TransactionPointData>)
                : List<TransactionPointData> {
            val secondTripleList: MutableList<TransactionPointData> =
                arrayListOf()

            // Both branches that add use the same list, so every entry except USER is kept,
            // including those without a policy type.
            list.forEach { pointInfoData ->
                if (pointInfoData.policyType == PointPolicyType.INCENTIVE) {
                    secondTripleList.add(pointInfoData)
                } else if (pointInfoData.policyType == PointPolicyType.USER) {
                    // USER entries are left out
                } else {
                    secondTripleList.add(pointInfoData)
                }
            }

            // `sortedByDescending` builds a new list and is stable, so entries with equal `trAmt`
            // keep their input order.
            val resultList = secondTripleList.sortedByDescending { it.trAmt } // sorted by transaction amount, descending

            return resultList ?: ArrayList()
        }

        // Splits entries into those without a policy type or with CARD_BALANCE, and all others except USER
        fun getExtraPayTypeTripleListV2(list: List<TransactionPointData>?): Pair<List<TransactionPointData>, List<TransactionPointData>> {
            val firstPairList: MutableList<TransactionPointData> =
                arrayListOf()

            val secondPairList: MutableList<TransactionPointData> =
                arrayListOf()

            // A null list gives two empty lists.
            list?.forEach { pointInfoData ->
                when (pointInfoData.policyType) {
                    // Here CARD_BALANCE joins the untyped entries, whereas
                    // `getExtraPayTypeTripleList` puts it in its second list.
                    null, PointPolicyType.CARD_BALANCE -> {
                        firstPairList.add(pointInfoData)
                    }

                    PointPolicyType.USER -> {
                        // USER entries are left out
                    }

                    else -> {
                        // INCENTIVE entries land here with no limit on their number, unlike the
                        // single-INCENTIVE rule in the triple version.
                        secondPairList.add(pointInfoData)
                    }
                }
            }

            return Pair(firstPairList, secondPairList)

        }

        fun getExtraPayUsageIncentivePolicyData(prepaidCardData: PrepaidCardData?): KonaPointInfoData {
            // When the card or its list is null, or no INCENTIVE entry exists, the caller gets
            // this new empty `KonaPointInfoData`.
            return KonaPointInfoData().apply {
                if (prepaidCardData == null || prepaidCardData.pointInfoList == null)
                    return@apply

                prepaidCardData.pointInfoList.forEach {
                    if (it.policyType == PointPolicyType.INCENTIVE) {
                        // `forEach` is inline, so this `return` exits the whole function and hands
                        // back the list element itself, not the object built by `apply`.
                        return it
                    }
                }
            }
        }

        fun getExtraPayUsageSpinnerTypeList(prepaidCardData: PrepaidCardData?): ArrayList<SpinnerData> {

            return ArrayList<SpinnerData>().apply {
                if (prepaidCardData == null || prepaidCardData.pointInfoList == null)
                    return@apply

                prepaidCardData.pointInfoList.forEach {
                    // This is the reverse of the first spinner function: INCENTIVE entries are
                    // excluded, and every kept entry must have `isHaveGot` set.
                    if (it.policyType != PointPolicyType.INCENTIVE && it.isHaveGot) {
                        add(SpinnerData(it.policyName, it.policyId))
                    }
                }
            }
        }
    }
}
