/*
 * Maps an address search answer that does not extend BaseRoot: results holds a Common (status and
 * paging counts) and the juso list. Defaults at each level keep getResults and getCommon non-null
 * when keys are absent.
 */
package com.dorletec.konamoney.data.jackson;

import com.dorletec.konamoney.data.jackson.item.Juso;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The road-name address search answer: results.common says how it went (errorCode "0" is
 * success) and how many there are, results.juso holds the page of addresses.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class SearchAddressDataRoot implements Serializable {
    Result results = new Result();

    public Result getResults() {
        return results;
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Result implements Serializable {
        Common common = new Common();
        List<Juso> juso = new ArrayList<>();

        public Common getCommon() {
            return common;
        }

        /**
         * Returns a new, unstored empty list when juso is null. Since the field starts empty, that
         * happens only for an explicit JSON null.
         */
        public List<Juso> getJuso() {
            return juso == null ? new ArrayList<Juso>() : juso;
        }
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Common implements Serializable {
        String errorCode;
        String errorMessage;
        /**
         * These ints default to 0 when absent, giving for example a totalCount of 0 alongside an
         * empty juso list.
         */
        int totalCount;
        int currentPage;
        int countPerPage;

        public String getErrorCode() {
            return errorCode;
        }

        public String getErrorMessage() {
            return errorMessage;
        }

        public int getTotalCount() {
            return totalCount;
        }

        public int getCurrentPage() {
            return currentPage;
        }
    }
}
