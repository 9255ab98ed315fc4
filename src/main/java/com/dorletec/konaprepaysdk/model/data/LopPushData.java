package com.dorletec.konaprepaysdk.model.data;

import com.dorletec.konaprepaysdk.enums.LopDeliveryType;

import java.io.Serializable;

public class LopPushData implements Serializable {

    private String templateCode;
    private String placeId;
    private String orderId;
    private String kaId;
    private String type;
    private String par;
    private String sound;

    public String getTemplateCode() {
        return templateCode;
    }

    public String getPlaceId() {
        return placeId;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getKaId() {
        return kaId;
    }

    public LopDeliveryType getType() {
        return LopDeliveryType.conv(type);
    }

    public String getPar() {
        return par;
    }

    public String getSound() {
        return sound;
    }

    public void setSound(String sound) {
        this.sound = sound;
    }
}
