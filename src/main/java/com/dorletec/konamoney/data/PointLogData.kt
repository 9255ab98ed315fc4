package com.dorletec.konamoney.data

/**
 * By its comments, detailContents2 and detailApprovalDate both carry the accrual or use date, as
 * String and Long; amtMark holds + or -.
 */
data class PointLogData(
    val listMerchantName: String,              // 이용내역 리스트 상호명
    val listDetails: String,                   // 내역 상세
    val listFontStyle: Int,                    // 폰트 스타일
    val detailTitle: String,                   // 상세 상호명
    val detailContents1: String,               // 상세 카드번호
    val detailContents2: String,               // 적립/사용 날짜
    val detailContents3: String,               // 적립금/사용금
    val detailApprovalDate: Long,              // 적립/사용 날짜
    val expiryDate: String,                    // 유효기간
    val amtMark: String,                       // 부호(+,-)
    val iconResource: Int                      // 사용/적립 아이콘
)
