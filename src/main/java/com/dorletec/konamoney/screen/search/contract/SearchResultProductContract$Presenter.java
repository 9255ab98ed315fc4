package com.dorletec.konamoney.screen.search.contract;

import com.dorletec.konamoney.data.jackson.SearchProductDataRoot;

/**
 * Presenter for the product result list; setData supplies already fetched results.
 */
public interface SearchResultProductContract$Presenter {
   void detachView();

   void requestSearchProducts(String keyword, int page);

   void setData(SearchProductDataRoot data);
}
