package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;

public class PushEventData implements Serializable {

    private long deliveryTime;
    private String title;
    private String message;
    private String konaNotificationData;
    private String konaNotificationType;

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

    public String getKonaNotificationData() {
        return konaNotificationData;
    }

    public void setKonaNotificationData(String konaNotificationData) {
        this.konaNotificationData = konaNotificationData;
    }

    public void setKonaNotificationType(String konaNotificationType) {
        this.konaNotificationType = konaNotificationType;
    }
}
