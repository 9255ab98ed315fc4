/*
 * Read-only request of a user id, a scheme string and a NiceMode event.
 */
package com.dorletec.konaprepaysdk.model.data;

import com.dorletec.konaprepaysdk.enums.NiceMode;

import java.io.Serializable;

import lombok.Getter;

@Getter
public class KakaoBankReqData implements Serializable {
    private String userId;
    private String scheme;
    private NiceMode event;
}
