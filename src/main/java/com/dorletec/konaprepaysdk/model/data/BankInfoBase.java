package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;

import lombok.Getter;

/**
 * A bank's code and name.
 */
@Getter
public class BankInfoBase implements Serializable {
    protected String bankCode;
    protected String bankName;
}
