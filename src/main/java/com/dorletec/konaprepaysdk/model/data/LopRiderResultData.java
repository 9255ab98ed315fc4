/*
 * Rider quote for a delivery: expected pickup minutes, a distance and a charge breakdown. Charge
 * holds a base fee, a total fee and a list of typed extra charges, each held in a Detail.
 */
package com.dorletec.konaprepaysdk.model.data;

import com.dorletec.konaprepaysdk.enums.DeliveryRiderChargeType;

import java.io.Serializable;
import java.util.List;

public class LopRiderResultData implements Serializable {

    private long pickupExpectedMin;
    private int distance;
    /**
     * The fees are ints, while pickupExpectedMin is a long. totalFee is stored as received and is
     * not computed from baseFee and the detail prices here.
     */
    private LopRiderResultData.Charge charge;

    public long getPickupExpectedMin() {
        return pickupExpectedMin;
    }

    public int getDistance() {
        return distance;
    }

    public LopRiderResultData.Charge getCharge() {
        return charge;
    }

    /**
     * What the rider charges: the base and total fee and the extra charges by type.
     */
    public static class Charge implements Serializable {
        private int baseFee;
        private int totalFee;
        private List<Detail> details;

        public int getBaseFee() {
            return baseFee;
        }

        public int getTotalFee() {
            return totalFee;
        }

        public List<Detail> getDetails() {
            return details;
        }

        public static class Detail implements Serializable {
            private DeliveryRiderChargeType type;
            /**
             * The price of one extra charge. For example, with baseFee 3000 and details of 500 and
             * 1000, totalFee is still whatever was received; nothing checks that it equals 4500.
             */
            private int price;

            public DeliveryRiderChargeType getType() {
                return type;
            }

            public int getPrice() {
                return price;
            }
        }
    }
}
