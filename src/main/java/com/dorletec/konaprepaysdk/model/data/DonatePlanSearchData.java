/*
 * Mutable Serializable plan filter by campaign, transaction type and a list of statuses. Unset
 * fields stay null, and the list is stored as passed.
 */
package com.dorletec.konaprepaysdk.model.data;

import com.dorletec.konaprepaysdk.enums.DonatePlanStatus;
import com.dorletec.konaprepaysdk.enums.DonateTrType;

import java.io.Serializable;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class DonatePlanSearchData implements Serializable {
    private String kaId;
    private String campaignId;
    private DonateTrType transactionType;
    private List<DonatePlanStatus> statusList;
}
