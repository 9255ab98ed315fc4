package com.dorletec.konamoney.data.jackson;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A page of the brand search: the header and, under "data", the brands, their total count and
 * the search key to request the next page with.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class SearchBrandDataRoot extends BaseRoot implements Serializable {
    SearchBrandResult data;

    public SearchBrandResult getData() {
        return data;
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class SearchBrandResult implements Serializable {
        List<SearchBrandData> brands = new ArrayList<>();
        int totalCnt;
        String searchKey;

        public List<SearchBrandData> getBrands() {
            return brands;
        }

        public int getTotalCnt() {
            return totalCnt;
        }

        public String getSearchKey() {
            return searchKey;
        }

        public void setSearchKey(String searchKey) {
            this.searchKey = searchKey;
        }
    }
}
