/*
 * Read-only summary of a prepaid card: balance, display name, recharge limits, a point info list,
 * and three raw strings that are converted on each read. The prepaid type becomes a
 * PrepaidServiceType, the income deduction status an IncomeDeductionStatus, and the auto recharge
 * plan flag a YnStatus.
 */
package com.dorletec.konaprepaysdk.model.data;

import com.dorletec.konaprepaysdk.enums.IncomeDeductionStatus;
import com.dorletec.konaprepaysdk.enums.PrepaidServiceType;
import com.dorletec.konaprepaysdk.enums.YnStatus;

import java.io.Serializable;
import java.util.List;

public class PrepaidCardCnvgData implements Serializable {

    /**
     * balance is a long while the two recharge limits are doubles, so comparing them mixes integer
     * and floating-point values.
     */
    private long balance;
    private String displayServiceName;
    private String prepaidType;
    private String incomeDeductionStatus;
    private double maxRealNameRechargeAmount;
    private double maxAmtRecharge;
    private String autoPreRechargePlanYn;
    private List<KonaPointInfoData> pointInfoList;

    public long getBalance() {
        return balance;
    }

    public String getDisplayServiceName() {
        return displayServiceName;
    }

    public PrepaidServiceType getPrepaidType() {
        return PrepaidServiceType.conv(prepaidType);
    }

    public IncomeDeductionStatus getIncomeDeductionStatus() {
        return IncomeDeductionStatus.conv(incomeDeductionStatus);
    }

    public double getMaxRealNameRechargeAmount() {
        return maxRealNameRechargeAmount;
    }

    public double getMaxAmtRecharge() {
        return maxAmtRecharge;
    }

    public YnStatus getAutoPreRechargePlanYn() {
        return YnStatus.convStatus(autoPreRechargePlanYn);
    }

    public List<KonaPointInfoData> getPointInfoList() {
        return pointInfoList;
    }
}
