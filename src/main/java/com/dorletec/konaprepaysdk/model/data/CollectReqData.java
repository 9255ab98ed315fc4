/*
 * Mutable serializable collect request: a source card by id and number, a target card number,
 * owner, policy ids, a long amount and a source-active-only flag.
 */
package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class CollectReqData implements Serializable {
    private String fromCardId;
    private String fromCardNumber;
    private String toCardNumber;
    private String ownerKa;
    private List<String> policyIdList;
    private long collectAmount;
    private boolean srcActiveOnly;

    public boolean isSrcActiveOnly() {
        return srcActiveOnly;
    }

    /**
     * Same field as isSrcActiveOnly, offered again under a get-prefixed name.
     */
    public boolean getSrcActiveOnly() {
        return srcActiveOnly;
    }
}
