/*
 * Mutable notification event that extends KonaNotificationBaseData with a delivery time, title,
 * message, an untyped payload and its KonaNotificationType. Unlike PushEventContent, it stores the
 * type as an enum directly, so no conversion happens on read.
 */
package com.dorletec.konaprepaysdk.model.data;

import com.dorletec.konaprepaysdk.enums.KonaNotificationType;

import java.io.Serializable;

public class PushEventData extends KonaNotificationBaseData implements Serializable {

    private long deliveryTime;
    private String title;
    private String message;
    /**
     * Typed as Object, so readers must cast it. Nothing here checks that its class matches
     * konaNotificationType, because the two setters run independently.
     */
    private Object konaNotificationData;
    private KonaNotificationType konaNotificationType;

    public long getDeliveryTime() {
        return deliveryTime;
    }

    public void setDeliveryTime(long deliveryTime) {
        this.deliveryTime = deliveryTime;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public Object getKonaNotificationData() {
        return konaNotificationData;
    }

    public void setKonaNotificationData(Object konaNotificationData) {
        this.konaNotificationData = konaNotificationData;
    }

    public KonaNotificationType getKonaNotificationType() {
        return konaNotificationType;
    }

    public void setKonaNotificationType(KonaNotificationType konaNotificationType) {
        this.konaNotificationType = konaNotificationType;
    }
}
