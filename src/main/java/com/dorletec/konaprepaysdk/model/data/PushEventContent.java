/*
 * Read-only push content holding a long delivery time, a title, a message, delivered data and a
 * notification type.
 */
package com.dorletec.konaprepaysdk.model.data;

import com.dorletec.konaprepaysdk.enums.KonaMoneyNotificationType;

import java.io.Serializable;

public class PushEventContent implements Serializable {

    private long deliveryTime;
    private String title;
    private String message;
    private String notificationType;
    private String deliveredData;

    public long getDeliveryTime() {
        return deliveryTime;
    }

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }

    /**
     * The type is kept as a raw string and converted by KonaMoneyNotificationType.conv on every
     * call. No getter returns the string itself.
     */
    public KonaMoneyNotificationType getNotificationType() {
        return KonaMoneyNotificationType.conv(notificationType);
    }

    public String getDeliveredData() {
        return deliveredData;
    }
}
