/*
 * Mutable send request naming the receiver and sender by name and phone, with a message string.
 */
package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class GiftMoneySendData implements Serializable {
    private String receiverName;
    private String receiverPhone;
    private String senderName;
    private String senderPhone;
    private String message;
}
