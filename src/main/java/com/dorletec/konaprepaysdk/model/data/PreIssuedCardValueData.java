/*
 * Stored balance and point amounts of a pre-issued card, both held as doubles; the balance is not
 * computed from the points.
 */
package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;
import java.util.List;

public class PreIssuedCardValueData implements Serializable {

    private List<PreIssuedCardValueData.Point> points;
    private double balance;

    public List<PreIssuedCardValueData.Point> getPoints() {
        return points;
    }

    public double getBalance() {
        return balance;
    }

    /**
     * A point amount held on the card before issue.
     */
    public static class Point implements Serializable {
        /**
         * Held as a double, matching the type of the outer balance.
         */
        private double amount;

        public double getAmount() {
            return amount;
        }
    }
}
