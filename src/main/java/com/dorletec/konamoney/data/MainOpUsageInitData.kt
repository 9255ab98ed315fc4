package com.dorletec.konamoney.data

import com.dorletec.konaprepaysdk.enums.TxPaymentCode

import java.io.Serializable

data class MainOpUsageInitData(
    var currentIndex: Int = 0,      //탭 선택 인덱스
    var monthlyDate : String = "",  //월별 자금일
    var monthBarMinDate: String = "", //월별 기준일(최소값)
    var monthBarMaxDate: String = "", //월별 기준일(최대값)
    var cashFilterCode : TxPaymentCode? = null,//월별 거래내역 필터 코드
    var  isChecked: Boolean = false,     //월별 그래프 표시[true], 미표시[false]
    var setNrNumber : String = ""
): Serializable
{

     // Matches the exact, case-sensitive name. Any other string, including empty or lowercase,
     // falls back to UNKNOWN, which the comment marks as all.
     fun getFilterCode(code: String): TxPaymentCode{
        return when(code){
            "RECALL" -> TxPaymentCode.RECALL    //카드충전
            "PAYMENT" -> TxPaymentCode.PAYMENT //단말결제
            "RECHARGE" -> TxPaymentCode.RECHARGE //앱충전
            "ETC" -> TxPaymentCode.ETC //기타
            "GIVE" -> TxPaymentCode.GIVE //출금
            "SAVE" -> TxPaymentCode.SAVE //입금
            "TRANSFER" -> TxPaymentCode.TRANSFER //양도
            else -> TxPaymentCode.UNKNOWN //전체
        }
    }
}
