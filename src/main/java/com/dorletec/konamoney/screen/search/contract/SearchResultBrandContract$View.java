package com.dorletec.konamoney.screen.search.contract;

import com.dorletec.konamoney.data.jackson.SearchBrandDataRoot;

/**
 * Takes the brand results the list should render.
 */
public interface SearchResultBrandContract$View {
   void setBrandListData(SearchBrandDataRoot data);
}
