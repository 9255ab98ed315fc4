/*
 * Push payload fields added on top of PushBaseData: template code, place and order ids, kaId, a
 * type, a sound and place details. Only sound has a setter. type is stored as a string and
 * converted by LopDeliveryType.conv on every getType call.
 */
package com.dorletec.konaprepaysdk.model.data;

import com.dorletec.konaprepaysdk.enums.LopDeliveryType;

public class LopPushData extends PushBaseData {

    private String templateCode;
    private String placeId;
    private String orderId;
    private String kaId;
    private String type;
    private String sound;
    private String placeName;
    private String incomingKaId;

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


    public String getPlaceName() {
        return placeName;
    }

    public String getIncomingKaId() {
        return incomingKaId;
    }

    public String getSound() {
        return sound;
    }

    public void setSound(String sound) {
        this.sound = sound;
    }
}
