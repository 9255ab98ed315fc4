/*
 * Mutable gift money transfer: ids, GiftMoneyType, long amount, transfer date, sender and receiver
 * as GiftMoneySubUserData, their cards as GiftMoneySubCardData, and a GiftMoneyTransactionStatus.
 */
package com.dorletec.konaprepaysdk.model.data;

import com.dorletec.konaprepaysdk.enums.GiftMoneyTransactionStatus;
import com.dorletec.konaprepaysdk.enums.GiftMoneyType;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class GiftMoneyData implements Serializable {
    private String giftId;
    private String kaId;
    private GiftMoneyType moneyType;
    private long amount;
    private String transferDate;
    private GiftMoneySubUserData sender;
    private GiftMoneySubUserData receiver;
    private GiftMoneySubCardData senderCard;
    private GiftMoneySubCardData receiverCard;
    /**
     * serverCurrentDateTime is a long while acceptableDate is a string.
     */
    private long serverCurrentDateTime;
    private String acceptableDate;
    private GiftMoneyTransactionStatus status;
}
