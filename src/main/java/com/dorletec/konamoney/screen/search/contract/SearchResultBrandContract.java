/*
 * Connects brand search results: the presenter requests one page of brands for a keyword and takes
 * the result through setData.
 */
package com.dorletec.konamoney.screen.search.contract;

import com.dorletec.konamoney.data.jackson.SearchBrandDataRoot;

public interface SearchResultBrandContract {
    public interface View {
       void setBrandListData(SearchBrandDataRoot data);
    }

    public interface Presenter {
       void detachView();

       void requestSearchBrands(String keyword, int page);

       void setData(SearchBrandDataRoot data);
    }
}
