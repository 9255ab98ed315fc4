/*
 * Request body of personal details: nationality, English and real names, job code or free job
 * text, address, detail and zipcode, realOwnerYn as text, and bank account number.
 */
package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class AmlsCddReqData implements Serializable {
    private String nationality;
    private String engName;
    private String jobCode;
    private String etcJob;
    private String address;
    private String detailAddress;
    private String realName;
    private String zipcode;
    private String realOwnerYn;
    private String bankAccountNumber;
}
