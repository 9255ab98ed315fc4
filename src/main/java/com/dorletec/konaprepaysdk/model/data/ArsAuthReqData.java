/*
 * Request for account authentication: bank code and name, account and holder type,
 * finOnlyBankCode, real name, social number, an AccountManagerType user type and a NonFaceBankType
 * creation type.
 */
package com.dorletec.konaprepaysdk.model.data;

import com.dorletec.konaprepaysdk.enums.AccountManagerType;
import com.dorletec.konaprepaysdk.enums.NonFaceBankType;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class ArsAuthReqData implements Serializable {
    private String bankCode;
    private String bankName;
    private String bankAccount;
    private String bankAccountHolderType;
    private String finOnlyBankCode;
    private String realName;
    private String socialNo;
    private AccountManagerType userType;
    private NonFaceBankType creationType;
}
