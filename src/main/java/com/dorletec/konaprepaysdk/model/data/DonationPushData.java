package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;

import lombok.Getter;

@Getter
public class DonationPushData implements Serializable {
    private String action;
    private String kaId;
}
