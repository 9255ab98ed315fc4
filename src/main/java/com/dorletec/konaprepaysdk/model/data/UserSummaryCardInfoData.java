package com.dorletec.konaprepaysdk.model.data;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.dorletec.konaprepaysdk.enums.PrepaidServiceType;
import com.dorletec.konaprepaysdk.utility.KonaConvert;

import java.io.Serializable;
import java.util.List;

/**
 * 회원에 결합된 카드 정보
 */
public class UserSummaryCardInfoData implements Serializable {

    /**
     * 카드 정보
     */
    private PrepaidPhysicalInfoData physicalInfo;
    /**
     * 카드 사용자 정보
     */
    private PrepaidDigitalInfoData digitalInfo;
    /**
     * 카드별 포인트 정보
     */
    private List<KonaPointInfo2Data> pointInfos;
    /**
     * 결제 참조번호
     */
    private String par;
    /**
     * 카드 소유 구분 코드
     */
    private String ownerKa;
    /**
     * 카드 분류 코드
     */
    private String prepaidType;
    /**
     * 카드 서비스 이름
     */
    private String serviceName;
    /**
     * 카드 서비스 코드
     */
    private String serviceId;
    /**
     * 서비스 카드 별칭
     */
    @SerializedName("nickName")
    private String nickname;

    public String getCardId() {
        // Returns "" rather than null when digitalInfo is absent.
        return digitalInfo != null ? digitalInfo.getCardId() : "";
    }

    /**
     * 서비스 카드 일련번호
     *
     * @return 서비스 카드 일련번호
     */
    public String getCardNumber() {
        return digitalInfo != null ? digitalInfo.getToken() : "";
    }

    public String getTalvaRixToken() {
        // Returns "" when physicalInfo is absent, so getDisplayCardNumber may receive "" here.
        return physicalInfo != null ? physicalInfo.getToken() : "";
    }

    public PrepaidDigitalInfoData getDigitalInfo() {
        // May be null when the response carries no digitalInfo.
        return digitalInfo;
    }

    /**
     * 보여져야되는 카드 번호 리턴
     *
     * @return 보여져야되는 카드 번호
     */
    public String getDisplayCardNumber() {
        return KonaConvert.getDisplayCardNumber(getTalvaRixToken(), getCardNumber());
    }

    /**
     * 보여져야되는 서비스 카드 이름
     *
     * @return 보여져야되는 서비스 카드 이름
     */
    public String getDisplayServiceName() {
        // Passes the raw nickname field, which may be null, unlike getNickname().
        return KonaConvert.getDisplayServiceName(nickname, serviceName);
    }

    public String getDisplayTokenFour()
    {
        String displayCardNumber = getDisplayCardNumber();

        // TextUtils.isEmpty covers both null and "", so either returns "" before substring is
        // reached.
        if (TextUtils.isEmpty(displayCardNumber)) return "";

        // Once non-empty, the display number must be at least four characters long, or substring
        // throws; "1234567890123456" gives "3456".
        return displayCardNumber.substring(displayCardNumber.length()-4);
    }

    /**
     * 서비스 카드 cvc 번호
     *
     * @return 서비스 카드 cvc 번호
     */
    public String getMobileCardCvc() {
        return digitalInfo != null ? digitalInfo.getCvc() : "";
    }

    /**
     * 서비스 카드 별칭
     *
     * @return 서비스 카드 별칭
     */
    public String getNickname() {
        return nickname == null ? "" : nickname;
    }

    public String getOwnerKa() {
        return ownerKa;
    }

    /**
     * 결제 참조번호
     *
     * @return 결제 참조번호
     */
    public String getPar() {
        return par;
    }

    public PrepaidPhysicalInfoData getPhysicalInfo() {
        return physicalInfo;
    }

    public List<KonaPointInfo2Data> getPointInfos() {
        return pointInfos;
    }

    /**
     * 카드 분류 유형
     *
     * @return 카드 분류 유형
     */
    public PrepaidServiceType getPrepaidType() {
        // The code is stored as a raw string and converted on every call.
        return PrepaidServiceType.conv(prepaidType);
    }

    /**
     * 서비스 카드 코드
     *
     * @return 서비스 카드 코드
     */
    public String getServiceId() {
        return serviceId;
    }

    /**
     * 서비스 카드 이름
     *
     * @return 서비스 카드 이름
     */
    public String getServiceName() {
        return serviceName;
    }
}
