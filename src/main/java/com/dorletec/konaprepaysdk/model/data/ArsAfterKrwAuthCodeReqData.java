/*
 * Read-only request carrying bankAccRegNo and a user type, both as text.
 */
package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;

import lombok.Getter;

@Getter
public class ArsAfterKrwAuthCodeReqData implements Serializable {
    private String bankAccRegNo;
    private String userType;
}
