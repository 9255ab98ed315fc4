package com.dorletec.konamoney.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

// 가맹점 정보와 가맹점 수수료 정보.
data class EzlFeeInfoData(
    @SerializedName("mchtNo") var mchtNo: String = "",  // 가맹점번호
    @SerializedName("cdcoKeyVl") var cdcoKeyVl: String = "", // 암호화키값
    @SerializedName("mchtNm") var mchtNm: String = "", // 가맹점명
    @SerializedName("mobSttMeanCd") var mobSttMeanCd: String = "", // 모바일정산수단코드
    @SerializedName("genlSttUseYn") var genlSttUseYn: String = "", // 일반정산사용여부
    @SerializedName("genlFeeCalTypCd") var genlFeeCalTypCd: String = "", // 일반수수료산출구분코드
    @SerializedName("genlFeeInf") var genlFeeInf: String = "" // 일반수수료 정보
) : Serializable
