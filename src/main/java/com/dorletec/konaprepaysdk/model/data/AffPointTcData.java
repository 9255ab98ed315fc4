/*
 * Carries a single TcAgreeStatus value, readable and writable through Lombok accessors; it is
 * serializable and holds nothing else.
 */
package com.dorletec.konaprepaysdk.model.data;

import com.dorletec.konaprepaysdk.enums.TcAgreeStatus;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class AffPointTcData implements Serializable {
    private TcAgreeStatus status;
}
