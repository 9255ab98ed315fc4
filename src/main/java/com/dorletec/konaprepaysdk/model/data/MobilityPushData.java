/*
 * A push payload that adds an action string and a kaId to PushObject.
 */
package com.dorletec.konaprepaysdk.model.data;

public class MobilityPushData extends PushObject {

    private String action;
    private String kaId;

    public String getAction() {
        return action;
    }

    public String getKaId() {
        return kaId;
    }
}
