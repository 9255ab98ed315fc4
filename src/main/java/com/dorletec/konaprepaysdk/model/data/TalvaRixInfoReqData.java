package com.dorletec.konaprepaysdk.model.data;

import com.google.gson.annotations.SerializedName;
import com.dorletec.konaprepaysdk.communicator.asp.data.CloneCardTermData;

import java.io.Serializable;
import java.util.List;

/**
 * <pre>
 * COMMUNICATION LIFE CYCLE ID
 *
 * @namespace com.dorletec.konaprepaysdk.model.data
 * @class     TalvaRixInfoReqData
 *
 * @brief 제휴카드 재발급 요청시 필요한 데이터 Class
 *        - 입력 INFO
 *          cardApplyNo (카드신청번호)
 *          cardNo (물리적 카드번호)
 *          expiryDate (제휴카드 유효기간)
 *          cvc (제휴카드 CVC)
 *          serviceId (ASP ID)
 *          quickRegComList (간편결제 제휴사  목록)
 *          tcList (약관 목록)
 *          reissueReason (재발급 사유)
 *          oldServiceId (기존 ASP 아이디)
 *          oldPar (기존 par)
 *          extDigitalPar (디지털 카드 연동 토큰)
 * </pre>
 */
public class TalvaRixInfoReqData implements Serializable {
    /**
     * 새로운 카드에 발급받을 ASP의 아이디
     */
    private String serviceId;
    /**
     * 카드신청번호
     */
    private String cardApplyNo;
    /**
     * 물리적 카드번호
     */
    @SerializedName(value = "physicalCardNo")
    private String cardNo;
    /**
     * 제휴카드 유효기간
     */
    @SerializedName(value = "expiryDateInfo")
    private TalvaRixExpiryDateData expiryDate;
    /**
     * 제휴카드 CVC
     */
    private String cvc;
    /**
     * 간편결제 제휴사  목록
     */
    private List<String> quickRegComList;
    /**
     * 약관 목록
     */
    private List<CloneCardTermData> tcList;
    /**
     * 재발급 사유
     */
    private String reissueReason;
    /**
     * 기존 ASP 아이디
     */
    private String oldServiceId;
    /**
     * 기존 PAR
     */
    private String oldPar;
    /**
     * 디지털 카드 연동 토큰
     */
    private String extDigitalPar;

    /**
     * @Deprecated
     */
    @Deprecated
    private String cvgPrdCheckYn;
    public void setCardApplyNo(String cardApplyNo) {this.cardApplyNo = cardApplyNo;}

    public void setExpiryDate(TalvaRixExpiryDateData expiryDate) {
        this.expiryDate = expiryDate;
    }

    public void setCvc(String cvc) {
        this.cvc = cvc;
    }

    /**
     * @Deprecated
     */
    @Deprecated
    public void setCvgPrdCheckYn(String cvgPrdCheckYn){
        this.cvgPrdCheckYn = cvgPrdCheckYn;
    }

    /**
     * This value goes out as "physicalCardNo", set by the field annotation. Keep that annotation
     * if the field is renamed.
     */
    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    /**
     * The caller's list is kept by reference, not copied, so later changes to it show up in this
     * request.
     */
    public void setQuickRegComList(List<String> quickRegComList) {
        this.quickRegComList = quickRegComList;
    }

    /**
     * Stored by reference like quickRegComList, so edits to the caller's list after this call
     * still reach the request.
     */
    public void setTcList(List<CloneCardTermData> tcList) {
        this.tcList = tcList;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public void setReissueReason(String reissueReason) {
        this.reissueReason = reissueReason;
    }
    /**
     * Together with setOldPar this names the card being replaced, while setServiceId names the ASP
     * for the new card. Do not swap the two ids.
     */
    public void setOldServiceId(String old) {oldServiceId = old;}

    /**
     * @param oldPar 기존 PAR
     */
    public void setOldPar(String oldPar) {
        this.oldPar = oldPar;
    }

    /**
     * Stored as given, with no check; a null argument clears any earlier value.
     */
    public void setExtDigitalPar(String newExtDigitalPar) {
        this.extDigitalPar = newExtDigitalPar;
    }

    /**
     * 카드신청번호 반환
     *
     * @return String - 카드신청번호
     */
    public String getCardApplyNo() {return cardApplyNo;}

    /**
     * 카드번호 반환
     *
     * @return String - 카드번호
     */
    public String getCardNo() {
        // This is the same value that is serialized as "physicalCardNo".
        return cardNo;
    }

    /**
     * 제휴카드 유효기간 반환
     *
     * @return {@link TalvaRixExpiryDateData} - 제휴카드 유효기간 클래스
     */
    public TalvaRixExpiryDateData getExpiryDate() {
        return expiryDate;
    }

    /**
     * 제휴카드 CVC 반환
     *
     * @return String - 제휴카드 CVC
     */
    public String getCvc() {
        return cvc;
    }
    /**
     * ASP 아이디 반환
     *
     * @return String - ASP 아이디
     */
    public String getServiceId() { return serviceId; }

    /**
     * 간편결제 제휴사  목록 반환
     *
     * @return List&lt;String&gt; - 간편결제 제휴사 목록
     */
    public List<String> getQuickRegComList() {
        return quickRegComList;
    }

    /**
     * 약관 목록 반환
     *
     * @return List&lt;CloneCardTermData&gt; - 약관 목록
     *
     * @see CloneCardTermData
     */
    public List<CloneCardTermData> getTcList() {
        return tcList;
    }

    /**
     * 재발급 사유 반환
     *
     * @return String - 재발급 사유 (재발급 : 01 / 위조부정신청 : 02 / 타인명의 변경 : 03 / ASP 변경 : 04)
     */
    public String getReissueReason() {
        // This returns the raw two-character code string. Compare it with equals against "01" to
        // "04", not as a number.
        return reissueReason;
    }

    public String getOldServiceId() { return oldServiceId; }

    /**
     * 기존 PAR 반환
     *
     * @return String - 기존 PAR
     */
    public String getOldPar() {
        return oldPar;
    }

    public String getExtDigitalPar() {return extDigitalPar;}

    /**
     * @deprecated
     */
    @Deprecated
    public String getCvgPrdCheckYn(){
        return cvgPrdCheckYn;
    }

}
