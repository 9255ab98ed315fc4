/*
 * Mutable gift record: GiftStatus, GiftCardType and GiftType enums, names of service, group,
 * sender and receiver, and gift and service ids.
 */
package com.dorletec.konaprepaysdk.model.data;

import com.dorletec.konaprepaysdk.enums.GiftCardType;
import com.dorletec.konaprepaysdk.enums.GiftStatus;
import com.dorletec.konaprepaysdk.enums.GiftType;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class GiftData implements Serializable {
    private GiftStatus status;
    private GiftCardType giftCardType;
    private String serviceName;
    /**
     * expiryDate is a long while cardExpiryDate is a string, and settlementTime is also a long, so
     * the dates are read differently.
     */
    private long expiryDate;
    private String cardExpiryDate;
    private String senderName;
    private String receiverName;
    private String senderRealName;
    private String serviceGroupName;
    private long settlementTime;
    private GiftType type;
    private String giftId;
    private String serviceId;
}
