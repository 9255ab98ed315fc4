package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;

import lombok.Getter;

@Getter
public class CouponActionPushData implements Serializable {
    private String incomingKaId;
    private String kaId;
    private String templateCode;
}
