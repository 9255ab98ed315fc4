/*
 * Holds one serializable record of flags, links, contact and audit values, with every constructor
 * field defaulted to an empty string, empty list, YnStatus.N or zero so partial data still builds
 * an instance. Two getters derive a display name and a normalized exposure flag from stored
 * fields, and popupInfos is the only field that can be reassigned after construction.
 */
package com.dorletec.konamoney.data.tbos

import com.dorletec.konaprepaysdk.enums.YnStatus
import java.io.Serializable

data class AspInfoData(
    val aosUrl : String = "",
    val aspContactList : List<AspContactData> = arrayListOf(),
    val aspId : String = "",
    val aspName : String = "",
    val basicBannerLinkOpt : String = "",
    val basicBannerLinkTxt : String = "",
    val contactNum : String = "",
    val couponYn : YnStatus = YnStatus.N,
    val createdById : String = "",
    val createdByName : String = "",
    val createdDate : String = "",
    val discountYn : YnStatus = YnStatus.N,
    val iosUrl : String = "",
    val displayLocalLife : YnStatus = YnStatus.N,
    val kaId : String = "",
    val kaName : String = "",
    val memberRegistrationYn : YnStatus = YnStatus.N,
    val mileageYn : YnStatus = YnStatus.N,
    val seq : Int = 0,
    val stampYn : YnStatus = YnStatus.N,
    val status : String = "",
    val updatedById : String = "",
    val updatedByName : String = "",
    val updatedDate : String = "",
    val channel : String = "",
    val partnerName : String = "",
    val bnfMcExpsYn : YnStatus = YnStatus.N,
    val exhbNm : String = "",
    val kaExhbList : List<BenefitMerchantNameList> = arrayListOf(),
    val balaMntPsblYn : YnStatus = YnStatus.N,
    val rmtPsblYn : YnStatus = YnStatus.N,
    val homeDynamicLinkList : List<HomeDynamicLinkData> = arrayListOf(),
    val aspPoupUseYn : YnStatus = YnStatus.N,
    val kaPoupUseYn : YnStatus = YnStatus.N,
    val incPoupUseYn : YnStatus = YnStatus.N,
    var popupInfos : List<TBosPopupInfoData> = arrayListOf(),
) : Serializable {
    // Picks the first kaExhbList entry whose exhbKaId equals kaId and uses its exhbKaNm, falling
    // back to exhbNm when no entry matches or the matched name is null; with the default empty
    // list it always yields exhbNm.
    val benefitMerchantName: String
        get() = kaExhbList.find { it.exhbKaId == this.kaId }?.exhbKaNm ?: this.exhbNm

    // Compares by the status value rather than by enum identity, so only a value whose status
    // equals Y's gives Y and every other value gives N.
    val bnfMcExpsYnState: YnStatus
        get() = bnfMcExpsYn?.takeIf { it.status == YnStatus.Y.status } ?: YnStatus.N
}
