/*
 * Read-only direct send details: card number, sender and receiver names and a message.
 */
package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;

import lombok.Getter;

@Getter
public class GiftMoneyDirectSendData implements Serializable {
    private String cardNumber;
    private String senderName;
    private String receiverName;
    private String message;
}
