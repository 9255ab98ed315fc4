/*
 * Read-only identity request: AmlIdType, real name, front and back ssn parts, issue date, alien
 * serial number, a secureKeyboard flag and a sensitiveFields string.
 */
package com.dorletec.konaprepaysdk.model.data;

import com.dorletec.konaprepaysdk.enums.AmlIdType;

import java.io.Serializable;

import lombok.Getter;

@Getter
public class GlobalFdsIdentityReqData implements Serializable {
    private AmlIdType type;
    private String realName;
    private String ssnFront;
    private String ssnBack;
    private String issueDate;
    private String alienSerialNo;
    private boolean secureKeyboard;
    private String sensitiveFields;
}
