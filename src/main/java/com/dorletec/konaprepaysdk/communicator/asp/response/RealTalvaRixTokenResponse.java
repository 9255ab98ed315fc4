/*
 * Wraps a list of token data entries; the getter returns the held list, null when absent.
 */
package com.dorletec.konaprepaysdk.communicator.asp.response;

import com.dorletec.konaprepaysdk.model.data.TalvaRixTokenData;

import java.io.Serializable;
import java.util.List;

public class RealTalvaRixTokenResponse implements Serializable {
    private List<TalvaRixTokenData> talvaRixTokenList;

    public List<TalvaRixTokenData> getTalvaRixTokenList() {
        return talvaRixTokenList;
    }
}
