/*
 * Request body for identity verification: an AmlIdType for the document kind, names, ssnFront and
 * ssnBack, issuing data, serial numbers, license numbers in three parts, and purpose and money
 * type with detail.
 */
package com.dorletec.konaprepaysdk.model.data;

import com.dorletec.konaprepaysdk.enums.AmlIdType;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class AmlsEddReqData implements Serializable {
    private AmlIdType type;
    private String realName;
    private String niceRealName;
    private String ssnFront;
    private String ssnBack;
    private String issueOrg;
    private String issueDate;
    private String alienSerialNo;
    private String serialNo;
    private String licenseLocal;
    private String licenseNo1;
    private String licenseNo2;
    private String licenseNo3;
    private String purposeType;
    private String purposeDetail;
    private String moneyType;
    private String moneyDetail;
    /**
     * Flags named after secure keyboard input; the numbered ones pair by suffix with licenseNo1 to
     * licenseNo3.
     */
    private boolean secureKeyboard;
    private boolean secureKeyboardNo1;
    private boolean secureKeyboardNo2;
    private boolean secureKeyboardNo3;
}
