/*
 * Wraps a list of wallet info entries, plural in content despite the singular field name; null
 * when absent.
 */
package com.dorletec.konaprepaysdk.communicator.asp.response;

import com.dorletec.konaprepaysdk.model.data.StableCoinWalletInfo;

import java.util.List;

import java.io.Serializable;

public class StableCoinWalletResponse implements Serializable {

    private List<StableCoinWalletInfo> walletInfo;

    public List<StableCoinWalletInfo> getWalletInfo() {
        return walletInfo;
    }
}
