/*
 * Serializable holder of a single card apply number, readable through a Lombok getter only.
 */
package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;

import lombok.Getter;

@Getter
public class CardBalanceInfoResult implements Serializable {
    private String cardApplyNo;
}
