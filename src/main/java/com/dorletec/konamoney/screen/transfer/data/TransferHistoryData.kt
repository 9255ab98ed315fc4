/*
 * Holds one transfer-history row in display-ready form: assigning giftMoneyData fills every
 * display field from the raw gift-money record. The setter decides sending versus receiving by
 * comparing the sender's userId with myUserId, which is read once when the object is constructed.
 * It then takes the counterpart's name and masked phone and the card on this user's side.
 * historyType and inquiryStatus are read inside the setter, so they must be set before
 * giftMoneyData, or the defaults NONE and COMPLETE drive the card-name and remaining-days logic.
 * Because giftMoneyData and myUserId live in the class body, the generated equals, hashCode and
 * copy ignore them.
 */
package com.dorletec.konamoney.screen.transfer.data

import app.walk.ext.toCompactDate
import com.dorletec.konaprepaysdk.enums.GiftMoneyInquiryStatus
import com.dorletec.konaprepaysdk.enums.GiftMoneyTransactionStatus
import com.dorletec.konaprepaysdk.enums.PrepaidServiceType
import com.dorletec.konaprepaysdk.model.data.GiftMoneyData
import com.dorletec.konaprepaysdk.model.data.GiftMoneySubCardData
import com.dorletec.konamoney.KonaApplication
import com.dorletec.konamoney.R
import com.dorletec.konamoney.ext.daysBetween
import com.dorletec.konamoney.ext.formatDateKorean
import com.dorletec.konamoney.ext.getStringRes
import com.dorletec.konamoney.sdk.account.RxAccountEx
import com.dorletec.konamoney.util.EnvAccess
import com.dorletec.konamoney.util.KonaCardUtil
import com.dorletec.konamoney.util.KonaDateUtil
import com.dorletec.konamoney.util.MaskingUtil
import com.dorletec.konamoney.util.MoneyDateFormatter
import com.dorletec.konamoney.screen.transfer.PageSubType
import java.io.Serializable

data class TransferHistoryData(
    var historyType: PageSubType = PageSubType.NONE,
    var inquiryStatus: GiftMoneyInquiryStatus = GiftMoneyInquiryStatus.COMPLETE,
    var isSender : Boolean = true,
    var historyDate : String = "",
    var displayName : String = "",
    var displayMobileNumber : String = "",
    var displayMethodName : String = "",
    var displayCardNumber : String = "",
    var amount : Long = 0L,
    var remainDate : Long = 0L,
) : Serializable
{
    // 내 사용자 ID (보내는 사람 또는 받는 사람 구분용)
    private val myUserId = RxAccountEx.getInstance().getUserId2()

    // 송금 상세 정보 데이터: 내역 데이터 설정 시 화면에 표시할 정보들 자동 설정
    var giftMoneyData : GiftMoneyData = GiftMoneyData()
        set(value){
            field = value
            
            // 거래 날짜 포맷팅
            historyDate = value.transferDate.formatDateKorean()

            // 보낸 사람와 받는 사람 정보
            val sender = value.sender
            val receiver = value.receiver

            // 보내는 사람 여부 판단 (내가 보낸 건지 받은 건지)
            isSender = sender.userId == myUserId

            // 표시할 사람 이름 (유저 닉네임 있으면 닉네임 포함)
            var userName = ""
            var userNickName = ""
            var userRealName = ""
            var userCardValue: GiftMoneySubCardData? = null

            // Same test as isSender; a record where myUserId matches neither party falls into the
            // received branch.
            if(sender.userId == myUserId) {      // 내가 보낸 경우
                userNickName = receiver.nickname ?: ""
                userRealName = receiver.realName ?: ""
                displayMobileNumber = MoneyDateFormatter.formatMaskedPhone(receiver.mobileNumber)
                userCardValue = value.senderCard        // 내가 사용한 카드
            } else {                                    // 내가 받은 경우
                userNickName = sender.nickname ?: ""
                userRealName = sender.realName ?: ""
                displayMobileNumber = MoneyDateFormatter.formatMaskedPhone(sender.mobileNumber)
                userCardValue = value.receiverCard      // 송금된 카드 정보

                // 수신대기일 때 서버 시간 기준으로 수신 가능일까지 남은 기간 계산
                if(inquiryStatus == GiftMoneyInquiryStatus.BEING_RECEIVED) {
                    // remainDate is only recomputed for a received transfer in BEING_RECEIVED
                    // state; otherwise it keeps its earlier value, 0 by default.
                    val receiveDate = KonaDateUtil.formatDate(value.serverCurrentDateTime, "yyyy-MM-dd'T'HH:mm:ss")
                    remainDate = toCompactDate(receiveDate).daysBetween(value.acceptableDate, "yyyyMMdd", "yyyyMMdd HH:mm:ss")
                }
            }

            // Both nickname and real name give the formatted string of nickname plus masked real
            // name; a nickname alone is used as is; with no nickname the masked real name is used,
            // even when it is empty.
            if (userNickName.isNotEmpty()) {       // 닉네임 사용, 실명도 있으면 함께 표시
                userName = userNickName
                if(userRealName.isNotEmpty()) {
                    userName = KonaApplication.getContext().getString(R.string.transfer_amount_other_name_format, userNickName, MaskingUtil.maskName(userRealName))
                }
            } else {                                // 실명만 사용
                userName = MaskingUtil.maskName(userRealName)
            }
            displayName = userName

            // 카드 정보 보여질 텍스트: 결제 수단 이름
            val cardName = when {
                // Order matters: USER_CASH wins even when a card exists, then a missing card gives
                // the default name, then a BASIC prepaid card shows the service URL.
                historyType == PageSubType.USER_CASH -> {
                    EnvAccess.getEnvName()
                }
                userCardValue == null -> {
                    getStringRes(R.string.transfer_history_item_default_card_name)
                }
                userCardValue.prepaidType == PrepaidServiceType.BASIC -> {
                    EnvAccess.getServiceUrl()
                }
                else -> {
                    val serviceName = userCardValue.displayServiceName
                    val cardNumberLine = when {
                        // 받은 송금이 수락된 경우 카드 번호 표시
                        isSender.not() && (value.status == GiftMoneyTransactionStatus.ACCEPT)  -> KonaCardUtil.getCardToken(userCardValue)
                        else -> ""
                    }

                    when {
                        // Example: service name "A" with token "1234" gives "A(1234)"; an empty
                        // service name gives just "1234"; both empty fall back to the default card
                        // name.
                        serviceName.isNotEmpty() == true && cardNumberLine.isNotEmpty() -> {
                            "${serviceName}(${cardNumberLine})"
                        }
                        serviceName.isEmpty() && cardNumberLine.isNotEmpty() -> {
                            cardNumberLine
                        }
                        serviceName.isNotEmpty() -> {
                            serviceName
                        }
                        else -> getStringRes(R.string.transfer_history_item_default_card_name)
                    }
                }
            }
            displayMethodName = cardName

            // 카드 정보 보여질 정보 : 카드 번호
            displayCardNumber = when {
                // Unlike the method name, the card number is filled whenever a card exists,
                // regardless of direction or status.
                userCardValue == null -> ""
                else -> KonaCardUtil.getCardToken(userCardValue) ?: ""
            }

            amount = value.amount
        }
}
