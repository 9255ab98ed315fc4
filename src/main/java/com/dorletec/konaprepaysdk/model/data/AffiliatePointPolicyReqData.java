/*
 * Filter and paging for an affiliate point policy query: a name, page and page size, an ActiveType
 * status, and text lists of alliance types and orderings.
 */
package com.dorletec.konaprepaysdk.model.data;

import com.dorletec.konaprepaysdk.enums.ActiveType;

import java.io.Serializable;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class AffiliatePointPolicyReqData implements Serializable {
    private String name;
    private int page;
    private int pageSize;
    private ActiveType status;
    private List<String> allianceTypes;
    private List<String> orders;
}
