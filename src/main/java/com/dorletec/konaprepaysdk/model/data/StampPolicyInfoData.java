/*
 * Stamp reward policy that adds a targetCount to the RewardPolicyBaseData fields; the count reads
 * 0 until populated.
 */
package com.dorletec.konaprepaysdk.model.data;

public class StampPolicyInfoData extends RewardPolicyBaseData {


    private int targetCount;

    public StampPolicyInfoData() {
    }

    public int getTargetCount() {
        return targetCount;
    }
}
