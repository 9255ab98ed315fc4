package com.dorletec.konamoney.screen.search.contract;

import com.dorletec.konamoney.data.jackson.SearchProductDataRoot;

/**
 * Takes the product results the list should render.
 */
public interface SearchResultProductContract$View {
   void setProductListData(SearchProductDataRoot data);
}
