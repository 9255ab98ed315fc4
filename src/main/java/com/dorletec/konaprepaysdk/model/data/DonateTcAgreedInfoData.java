/*
 * Mutable Serializable record of one terms agreement: terms code, content and definition ids, a
 * TcAgreeStatus, and a social number string.
 */
package com.dorletec.konaprepaysdk.model.data;

import com.dorletec.konaprepaysdk.enums.TcAgreeStatus;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class DonateTcAgreedInfoData implements Serializable {
    private String tcCode;
    private TcAgreeStatus status;
    private String tcContentId;
    private String tcDefinitionId;
    private String socialNumber;
}
