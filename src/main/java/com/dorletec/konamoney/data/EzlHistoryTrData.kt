/*
 * Holds one transaction history entry as plain strings. Every field defaults to empty, so a
 * no-argument instance exists, and it can be written with Java serialization.
 */
package com.dorletec.konamoney.data

import java.io.Serializable

data class EzlHistoryTrData(
    var mobTrNo: String = "", // 모바일거래번호
    var trStrtDtti: String = "", // 거래시작일시
    var mobTrStsCd: String = "", // 모바일거래상태코드
    var trRqstAmt: String = "", // 거래요청금액
    var mchtNo: String = "", // 가맹점번호
    var mchtNm: String = "", // 가맹점명
    var cshbCrdno: String = "",
    var uncfRsltCd: String = "" // 미확정결과코드
) : Serializable
