/*
 * Read-only request carrying only a serviceId string.
 */
package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;

import lombok.Getter;

@Getter
public class ExistIssuedCardReqData implements Serializable {
    private String serviceId;
}
