package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;

/**
 * The card issue policy of a CardIssueCostData.
 */
public class CostCardPolicyData implements Serializable {
}
