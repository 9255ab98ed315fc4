package com.dorletec.konamoney.screen.search.contract;

import com.dorletec.konamoney.dialog.DefaultDialog;

import java.util.List;

/**
 * Calls the search screen's view makes on its presenter; detachView ends the pairing with that
 * view.
 */
public interface SearchMainContract$Presenter {
   void addRecentSearchesList(List<String> recentSearches, String keyword);

   void detachView();

   void removeRecentSearchesList(List<String> recentSearches, int position);

   void requestSearchBrands(String keyword, int page);

   void requestSearchProducts(String keyword, int page);

   void showErrorAlert(String title, String message);

   void showLoadingDialog(boolean show);

   void showNetworkErrorAlert(DefaultDialog.OnDialogCallback callback);
}
