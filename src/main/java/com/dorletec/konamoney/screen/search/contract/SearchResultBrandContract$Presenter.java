package com.dorletec.konamoney.screen.search.contract;

import com.dorletec.konamoney.data.jackson.SearchBrandDataRoot;

/**
 * Presenter for the brand result list; setData supplies already fetched results.
 */
public interface SearchResultBrandContract$Presenter {
   void detachView();

   void requestSearchBrands(String keyword, int page);

   void setData(SearchBrandDataRoot data);
}
