/*
 * Wraps a list of CheckingCnvgCardDataData under cardInfos; this element type comes from the
 * asp.data package rather than model.data.
 */
package com.dorletec.konaprepaysdk.communicator.asp.response;

import com.dorletec.konaprepaysdk.communicator.asp.data.CheckingCnvgCardDataData;
import java.io.Serializable;
import java.util.List;

public class CheckingCnvgCardListResponse implements Serializable {
    private List<CheckingCnvgCardDataData> cardInfos;

    public List<CheckingCnvgCardDataData> getCardInfos() {
        return cardInfos;
    }
}
