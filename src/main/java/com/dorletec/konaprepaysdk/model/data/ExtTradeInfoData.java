/*
 * Read-only summary of external trade: two YnStatus flags, balance and settlement amounts, and
 * point and card lists.
 */
package com.dorletec.konaprepaysdk.model.data;

import com.dorletec.konaprepaysdk.enums.YnStatus;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import lombok.Getter;

@Getter
public class ExtTradeInfoData implements Serializable {
    private YnStatus isPrevUserYn;
    private YnStatus allTransferYn;
    /**
     * Unlike settlement and the two lists, balance has no initializer and stays null unless set.
     */
    private ExtAmountData balance;
    private ExtAmountData settlement = new ExtAmountData();
    private List<ExtPointData> pointList = new ArrayList<>();
    private List<ExtCardInfoData> cardList = new ArrayList<>();
}
