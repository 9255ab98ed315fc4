/*
 * Serializable value holder for one gift-money entry, combining display text, an expiry time, the
 * SDK's gift data and inquiry status, and a used flag. Every field is public and also has a plain
 * getter and setter, so direct access and accessors read and write the same state. Java
 * serialization writes giftMoneyData along with the rest, so a non-null value must itself be
 * Serializable or writing the object fails with NotSerializableException.
 */
package app.model2;

import com.dorletec.konaprepaysdk.enums.GiftMoneyInquiryStatus;
import com.dorletec.konaprepaysdk.model.data.GiftMoneyData;

import java.io.Serializable;

public class GiftMoneyInfo implements Serializable {

    /**
     * Millisecond count; it reads 0 until it is set, since long fields default to zero.
     */
    public long   expiryMillis;
    public String giftCode;
    public String giftName;
    public String giftMessage;
    public String senderName;
    public String phoneNumber;
    public GiftMoneyData   giftMoneyData;
    /**
     * Null until setStatus or a direct write assigns it.
     */
    public GiftMoneyInquiryStatus status;
    /**
     * Defaults to false; it changes only through setUsed or direct field access.
     */
    public boolean used;


    public long getExpiryMillis() {
        return expiryMillis;
    }

    public String getGiftCode() {
        return giftCode;
    }

    public String getGiftName() {
        return giftName;
    }

    public String getGiftMessage() {
        return giftMessage;
    }

    public GiftMoneyData getGiftMoneyData() {
        return giftMoneyData;
    }

    public String getSenderName() {
        return senderName;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public GiftMoneyInquiryStatus getStatus() {
        return status;
    }

    public boolean isUsed() {
        return used;
    }

    public void setExpiryMillis(long expiryMillis) {
        this.expiryMillis = expiryMillis;
    }

    public void setGiftCode(String giftCode) {
        this.giftCode = giftCode;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    public void setGiftMessage(String giftMessage) {
        this.giftMessage = giftMessage;
    }

    public void setGiftMoneyData(GiftMoneyData giftMoneyData) {
        this.giftMoneyData = giftMoneyData;
    }

    public void setSenderName(String senderName) {
        this.senderName = senderName;
    }

    public void setUsed(boolean used) {
        this.used = used;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setStatus(GiftMoneyInquiryStatus status) {
        this.status = status;
    }
}
