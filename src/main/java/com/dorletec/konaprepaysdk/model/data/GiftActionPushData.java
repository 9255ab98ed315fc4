package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;

import lombok.Getter;

@Getter
public class GiftActionPushData implements Serializable {
    private String action;
    private String code;
}
