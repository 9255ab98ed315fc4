package com.dorletec.konamoney.data;

import com.dorletec.konamoney.enums.OptionApprovalStatus;
import com.dorletec.konaprepaysdk.model.data.GiftData;
import com.dorletec.konaprepaysdk.model.data.PrepaidCardData;

import java.io.Serializable;

/**리워드 데이터 클래스*/
@SuppressWarnings("unused")
public class CouponBoxData implements Serializable {
    /**
     * Which fields are filled depends on the reward kind: type for option slips, sender and
     * receiver for gifts, and service, card and card expiry for card purchases.
     */
    private OptionApprovalStatus type;                  //옵션 타입 - 옵션 전표에 따른 리워드 데이터일 경우 사용
    private String senderName;                          //선물자의 이름 - 선물하기 리워드 일 경우 사용
    private String receiverName;                        //수신자의 이름 - 선물하기 리워드 일 경우 사용
    private String serviceName;                         //카드 구매 리워드 서비스명
    /**
     * Card expiry is kept as text and gift expiry as a long. Nothing here converts one to the
     * other, and an unset gift expiry reads 0.
     */
    private String cardExpiryDate;                      //카드 구매 리워드의 카드 유효기간
    /**
     * Serializing fails with NotSerializableException if a non-null card or gift object here is
     * not Serializable.
     */
    private PrepaidCardData prepaidCardData;            //카드 구매 리워드 카드 정보
    private GiftData giftData;                          //선물하기 리워드 선물 정보
    private long giftExpiryDate;                        //선물하기 리워드의 선물 사용 유효기간

    public String getCardExpiryDate() {
        return cardExpiryDate;
    }

    public GiftData getGiftData() {
        return giftData;
    }

    public long getGiftExpiryDate() {
        return giftExpiryDate;
    }

    public PrepaidCardData getPrepaidCardData() {
        return prepaidCardData;
    }

    public String getReceiverName() {
        return receiverName;
    }

    public String getSenderName() {
        return senderName;
    }

    public String getServiceName() {
        return serviceName;
    }

    public OptionApprovalStatus getType() {
        return type;
    }

    public void setCardExpiryDate(String cardExpiryDate) {
        this.cardExpiryDate = cardExpiryDate;
    }

    public void setGiftData(GiftData giftData) {
        this.giftData = giftData;
    }

    public void setGiftExpiryDate(long giftExpiryDate) {
        this.giftExpiryDate = giftExpiryDate;
    }

    public void setPrepaidCardData(PrepaidCardData prepaidCardData) {
        this.prepaidCardData = prepaidCardData;
    }

    public void setReceiverName(String receiverName) {
        this.receiverName = receiverName;
    }

    public void setSenderName(String senderName) {
        this.senderName = senderName;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public void setType(OptionApprovalStatus type) {
        this.type = type;
    }
}
