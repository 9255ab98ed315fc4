/*
 * Connects product search results: the presenter requests one page of products for a keyword and
 * takes the result through setData.
 */
package com.dorletec.konamoney.screen.search.contract;

import com.dorletec.konamoney.data.jackson.SearchProductDataRoot;

public interface SearchResultProductContract {
    public interface View {
       void setProductListData(SearchProductDataRoot data);
    }

    public interface Presenter {
       void detachView();

       void requestSearchProducts(String keyword, int page);

       void setData(SearchProductDataRoot data);
    }
}
