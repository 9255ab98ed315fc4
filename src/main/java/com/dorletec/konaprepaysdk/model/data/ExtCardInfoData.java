/*
 * Read-only external card entry: card number, bank code and an EparFromType value.
 */
package com.dorletec.konaprepaysdk.model.data;

import com.dorletec.konaprepaysdk.enums.EparFromType;

import java.io.Serializable;

import lombok.Getter;

@Getter
public class ExtCardInfoData implements Serializable {
    private String cardNumber;
    private String bankCode;
    private EparFromType fromTypeEnum;
}
