/*
 * Mutable serializable record of a device card: id, par, raw status string, prepaid type and
 * download flag.
 */
package com.dorletec.konaprepaysdk.model.data;

import com.dorletec.konaprepaysdk.enums.PrepaidServiceType;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class ChangeDeviceCardInfoData implements Serializable {
    /**
     * Boxed Long and Boolean here may be null; unboxing a null into a primitive throws
     * NullPointerException.
     */
    private Long id;
    private String par;
    private String status;
    private PrepaidServiceType prepaidType;
    private Boolean isDownloaded;
}
