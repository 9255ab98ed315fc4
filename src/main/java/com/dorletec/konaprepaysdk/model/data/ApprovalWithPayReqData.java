/*
 * Read-only request holding a collection id, the par and a point policy id.
 */
package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;

import lombok.Getter;

@Getter
public class ApprovalWithPayReqData implements Serializable {
    private String collectionId;
    private String par;
    private String pointPolicyId;
}
