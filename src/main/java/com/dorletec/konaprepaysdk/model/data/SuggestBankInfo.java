/*
 * Wraps a list of bank code strings behind a getter that never returns null.
 */
package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 환급이체할 계좌 입력 추천용 정보
 */
public class SuggestBankInfo implements Serializable {

    private List<String> bankCodeList;

    /**
     * When no list is stored, a new empty ArrayList is returned on each call, so adding to it does
     * not change this object.
     */
    public List<String> getBankCodeList() {
        if (bankCodeList == null) return new ArrayList<>();
        else return bankCodeList;
    }
}
