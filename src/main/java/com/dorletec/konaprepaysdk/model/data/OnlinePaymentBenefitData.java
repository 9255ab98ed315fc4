/*
 * Wraps a nested PointInfo, which holds an int user point count; both levels expose getters only.
 */
package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;

public class OnlinePaymentBenefitData implements Serializable {

    private OnlinePaymentBenefitData.PointInfo pointInfo;

    public OnlinePaymentBenefitData.PointInfo getPointInfo() {
        return pointInfo;
    }

    /**
     * The user points that go with the benefit.
     */
    public static class PointInfo implements Serializable {
        /**
         * Primitive int, so it reads 0 when it has never been filled.
         */
        private int userPoint;

        public int getUserPoint() {
            return userPoint;
        }
    }
}
