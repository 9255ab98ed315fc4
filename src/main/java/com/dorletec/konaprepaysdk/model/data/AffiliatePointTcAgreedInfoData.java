/*
 * One terms entry with name, url, content id and definition id; only status has a setter, so the
 * rest stay as received.
 */
package com.dorletec.konaprepaysdk.model.data;

import com.dorletec.konaprepaysdk.enums.TcAgreeStatus;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

@Getter
public class AffiliatePointTcAgreedInfoData implements Serializable {
    @Setter
    private TcAgreeStatus status;
    private String name;
    private String url;
    private String tcContentId;
    private String tcDefinitionId;
}
