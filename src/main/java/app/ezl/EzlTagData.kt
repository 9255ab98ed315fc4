/*
 * Serializable bundle of tag-screen input: the mode, recharge amount, card data, point-redeem
 * request and identifiers. The mode starts as a balance check unless it is set otherwise.
 */
package app.ezl

import app.tag.TagMode
import com.dorletec.konamoney.data.DisplayCardInfoData
import com.dorletec.konaprepaysdk.model.data.RedeemPointV2ReqData

import java.io.Serializable

/**
 * Only pageMode, cshbCrdno, mobTrNo and inCompleteSize are var; the other fields are fixed at
 * construction.
 */
data class EzlTagData(
    var pageMode: TagMode = TagMode.TAG_MODE_CHECK_BALANCE,
    val rechargeAmount: Int = 0,
    val cardData: DisplayCardInfoData = DisplayCardInfoData(),
    val redeemPointReqData: RedeemPointV2ReqData = RedeemPointV2ReqData(),
    var cshbCrdno: String = "",
    var mobTrNo: String = "",
    var inCompleteSize: Int = 0
) : Serializable
