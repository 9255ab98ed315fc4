/*
 * Mutable paged list request: listType, int pgngNo and pgngSize, readUnAbleIncludeAt as YnStatus
 * while unreadAt is a plain string, and searchBgnde and searchEndde strings.
 */
package com.dorletec.konaprepaysdk.model.data;

import com.dorletec.konaprepaysdk.enums.YnStatus;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class GetBrisaLiaReqData implements Serializable {
    private String listType;
    private int pgngNo;
    private int pgngSize;
    private YnStatus readUnAbleIncludeAt;
    private String unreadAt;
    private String searchBgnde;
    private String searchEndde;
}
