/*
 * Read-only serializable holder of one cnvgUserId string, no setter.
 */
package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;

import lombok.Getter;

@Getter
public class CnvgUserIdData implements Serializable {
    private String cnvgUserId;
}
