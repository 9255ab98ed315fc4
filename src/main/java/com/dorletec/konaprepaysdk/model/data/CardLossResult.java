/*
 * Read-only serializable holder of one message string; no setter is generated.
 */
package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;

import lombok.Getter;

@Getter
public class CardLossResult implements Serializable {
    private String message;
}
