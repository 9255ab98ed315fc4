package com.dorletec.konaprepaysdk.model.data;

import com.google.gson.annotations.SerializedName;
import com.dorletec.konaprepaysdk.enums.AffiliateTypeStatus;
import com.dorletec.konaprepaysdk.enums.TalvaRixType;
import com.dorletec.konaprepaysdk.enums.CardStatus;
import com.dorletec.konaprepaysdk.enums.ConnectionType;
import com.dorletec.konaprepaysdk.enums.YnStatus;
import com.dorletec.konaprepaysdk.utility.KonaConvert;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * <pre>
 * COMMUNICATION LIFE CYCLE ID
 *
 * namespace 							com.dorletec.konaprepaysdk.model.data
 * class                                TalvaRixInquiryInfoResult
 *
 * description                          카드 간편결제 단건 조회에 필요한 데이터 클래스
 *                                      출력 파라미터 : TalvaRixToken(카드 간편결제 토큰), connectionType(연동 타입), status(카드 상태),
 *                                      attributes(카드 속성)
 * </pre>
 */
public class TalvaRixInquiryInfoResult implements Serializable {
    /**
     * 카드 간편결제 토큰
     */
    private String talvaRixToken;
    /**
     * 연동 타입
     */
    private ConnectionType connectionType;
    /**
     * 카드 상태
     */
    private CardStatus status;
    /**
     * 단말 고유 코드
     */
    private String par;
    /**
     * 카드 속성
     */
    private String attributes;
    /**
     * 이음 카드 여부
     */
    private boolean isCnvgCardProduct;

    /**
     * There is no setter for isWhite, isConnected or isConnectable. Each stays false when the
     * received data leaves it out, so false cannot tell "absent" from "no".
     */
    private boolean isWhite;

    private boolean isConnected;

    private boolean isConnectable;

    /**
     * 제휴 서비스 명
     */
    private String serviceName;
    /**
     * 제휴 이미지 주소
     */
    private String serviceImg;
    /**
     * 제휴 목록 이미지 주소
     */
    private String serviceThumbImg;
    /**
     * 잔액
     */
    private double balance;
    /**
     * CVC (구 서버의 경우)
     */
    private String cvc;
    /**
     * 새로운 카드 여부
     */
    private boolean isNewCard;
    /**
     * 카드 서비스 아이디
     */
    private String talvarixServiceId;
    /**
     * ASP ID
     */
    private String serviceId;
    /**
     * 카드 아이디
     */
    private String cardId;
    /**
     * 서비스 그룹
     */
    private String serviceGroupName;
    /**
     * 서비스 유형
     */
    private String affiliateType;
    /**
     * 유효기간
     */
    private String expDate;
    /**
     * 카드거래건수 (Amount)
     */
    private int amountTRCount;
    /**
     * 카드거래건수 (Point)
     */
    private int pointTRCount;
    /**
     * 카드 간편결제 타입
     */
    private TalvaRixType talvaRixType;
    /**
     * 약관 여부 (Y/N)
     */
    private String tcYn;
    /**
     * 제휴 서비스명 반환
     * @return 제휴 서비스 명
     */
    public String getServiceName() { return serviceName; }
    /**
     * 제휴 이미지 주소 반환
     * @return 제휴 이미지 주소
     */
    public String getServiceImg() { return serviceImg; }
    /**
     * 제휴 목록 이미지 주소
     * @return 제휴 목록 이미지 주소
     */
    public String getServiceThumbImg() { return serviceThumbImg; }
    /**
     * 새로운 카드 여부 반환
     * @return 새로운 카드 여부
     */
    public boolean isNewCard() { return isNewCard; }
    /**
     * 자동 실등록 여부 반환
     * @return 자동 실등록 여부
     */
    public boolean isAutoRealNameYn() {  //자동 실명등록 여부
        // The server sends a Y/N string. KonaConvert.isYes turns it into a boolean so callers
        // never see the raw text.
        return KonaConvert.isYes(autoRealNameYn);
    }

    private String autoRealNameYn;

    /**
     * 카드 간편결제 토큰 반환
     * @return 카드 간편결제 토큰
     */
    public String getTalvaRixToken() { return talvaRixToken; }
    /**
     * 연동 타입 반환
     * @return {@link ConnectionType}
     */
    public ConnectionType getConnectionType() { return connectionType; }
    /**
     * 카드 상태 반환
     * @return {@link CardStatus}
     */
    public CardStatus getStatus() { return status; }
    /**
     * 단말 고유 코드 반환
     * @return 단말 고유 코드
     */
    public String getPar() { return par; }
    /**
     * 카드 속성 반환
     * @return 카드 속성
     */
    public String getAttributes() { return attributes; }
    /**
     * 잔액 반환
     * @return 잔액
     */
    public double getBalance() { return balance; }
    /**
     * 간편결제 제휴 인증번호 (구 서버의 경우)
     */
    public String getCvc(){ return cvc; }
    /**
     * 제휴 서비스명을 반환
     * @return 표시용 제휴 서비스명
     */
    public String getDisplayServiceName() {
        // This joins the card nickname (from "cardNickname") with serviceName. KonaConvert decides
        // which one is shown.
        return KonaConvert.getDisplayServiceName(nickname, serviceName);
    }
    /**
     * 멤버쉽 카드번호 - 유저가 인식할 수 있는 멤버쉽 카드 번호 파싱하여 반환
     * @return 멤버쉽 카드번호
     */
    public String getDisplayCardNumber() {
        // The display number is built from talvaRixToken alone, with null as the second argument. It
        // follows whatever token this object holds.
        return KonaConvert.getDisplayCardNumber(talvaRixToken, null);
    }
    /**
     * 제휴 서비스 그룹 반환
     * @return 제휴 서비스 그룹
     */
    public String getServiceGroupName() { return serviceGroupName; }
    /**
     * 제휴 서비스 아이디(id) 반환
     * @return 제휴 서비스 아이디
     */
    public String getServiceId() { return serviceId; }
    /**
     * 카드 유효기간(구 서버의 경우)
     */
    public String getExpDate(){ return expDate; }
    /**
     * ASP 목록 반환
     * @return ASP 목록 (없으면 빈 리스트)
     **/
    public List<String> getAspList(){
        // This never returns null, because a missing aspList yields a fresh empty list. When the
        // list exists, the stored list itself is returned, so changing it changes this object.
        if (aspList == null){
            return new ArrayList<>();
        } else {
            return aspList;
        }
    }
    /**
     * 카드 서비스 아이디
     */
    public String getTalvarixServiceId() { return talvarixServiceId; }

    public String getCardId() { return cardId; }

    /**
     * Both transaction counts are 0 when absent, so 0 does not separate "none" from "not sent".
     */
    public int getAmountTRCount() { return amountTRCount; }

    public int getPointTRCount() { return pointTRCount; }
    /**
     *@return {@link TalvaRixType}
     */
    public TalvaRixType getTalvaRixType() {
        return talvaRixType;
    }

    public boolean isTcYn() { return KonaConvert.isYes(tcYn); }

    /**
     * 이음 카드 여부 필드의 getter 로 boolean 형식으로 반환한다.
     *
     * @return 이음카드 제품이면 true / 일반카드 제품이면 false
     */
    public boolean isCnvgCardProduct() { return isCnvgCardProduct; }

    public boolean isWhite(){ return isWhite; }

    public boolean isConnectable(){ return isConnectable; }

    public boolean isConnected(){ return isConnected; }

    /**
     * The JSON key is cardNickname. getDisplayServiceName reads this field, so a wrong key
     * silently drops the nickname from the displayed name.
     */
    @SerializedName("cardNickname")
    private String nickname;

    /**
     * 카드 닉네임 반환
     * @return 카드 닉네임
     */
    public String getNickname(){
        return nickname;
    }

    // convergenceAsp - 사용자 정보로 Sign in 정보 추가 이후 사용할 컨버전스 타입의 어플리케이션 정보
    private List<String> aspList;
    // convergenceAsp - 사용자 정보로 Sign in 정보 추가 이후 사용할 컨버전스 타입의 어플리케이션 정보
    public List<AspIdData> getConvergenceAspList(){
        // A new list is built on every call, wrapping each ASP id string in an AspIdData in the
        // same order. A null aspList gives an empty list.
        List<AspIdData> res = new ArrayList<>();
        if (aspList == null){
            return res;
        }
        for (String val : aspList){
            AspIdData item = new AspIdData();
            item.setAspId(val);
            res.add(item);
        }
        return res;
    }

    /**
     * The raw code is converted on every call. What an unknown or missing code maps to is decided
     * by AffiliateTypeStatus.conv.
     */
    public AffiliateTypeStatus getAffiliateType() {
        return AffiliateTypeStatus.conv(affiliateType);
    }

    private String overseaPaymentBrandName;	//[카드 단말 제약사항] - 해외서비스 제휴사 결제 가능 Brand Name
    private List<AffiliateInfoData> affiliatesInfos;

    /**
     * 해외 서비스 가능 브랜드명 반환
     * @return 해외 서비스 가능 브랜드명
     */
    public String getOverseaPaymentBrandName() {
        return overseaPaymentBrandName;
    }

    /**
     * 제휴 서비스 종류 리스트 반환
     * @return 제휴서비스 종류 리스트
     * @see AffiliateInfoData
     */
    public List<AffiliateInfoData> getAffiliatesInfos() { return affiliatesInfos; }

    /**
     * 휴대폰 사전발급 카드 여부 반환
     * @return 휴대폰 사전발급 카드 여부
     * @see YnStatus
     */
    public YnStatus getMobilePreIssueYn(){ return YnStatus.convStatus(mobilePreIssueYn); }
    private String mobilePreIssueYn;

    /**
     * Protected so subclasses can reach it. The wire name is cardPointInfoList, not pointInfoList.
     */
    @SerializedName("cardPointInfoList")
    protected List<KonaPointInfoData> pointInfoList;

    /**
     * Unlike getAspList, this can return null when the response has no point list.
     */
    public List<KonaPointInfoData> getPointInfoList() { return pointInfoList; }

    /**
     * CVC 오류 횟수
     */
    @SerializedName(value="ralveTroCount")
    private int ralveTroCountUp;
    /**
     * This is read from the JSON key ralveTroCount. The annotation must stay if the Java name
     * changes.
     */
    public int getRalveTroCountUp() { return ralveTroCountUp; }
}
