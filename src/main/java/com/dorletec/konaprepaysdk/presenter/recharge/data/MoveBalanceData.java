/*
 * Plain data holder describing a balance move from a source card and par to a target par.
 */
package com.dorletec.konaprepaysdk.presenter.recharge.data;

public class MoveBalanceData {
    public String fromCardId;
    public String fromPar;
    public String toPar;
    public double balance;
}
