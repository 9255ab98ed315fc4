/*
 * Mutable Serializable cancel-reason holder of three strings (type, memo and burden); none is
 * validated here.
 */
package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class DeliveryReasonCancelData implements Serializable {
    private String type;
    private String memo;
    private String burden;
}
