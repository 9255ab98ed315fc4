/*
 * PushObject subclass adding incoming kaId, kaId and template code, all read-only.
 */
package com.dorletec.konaprepaysdk.model.data;

import lombok.Getter;

@Getter
public class CouponActionPushData extends PushObject {
    private String incomingKaId;
    private String kaId;
    private String templateCode;
}
