/*
 * Keeps the search screen's view and presenter in step. The view passes its recent-search list and
 * keywords to the presenter, and the presenter asks for brand and product results one page at a
 * time. Both result sets come back to the view in one call. The presenter also declares error,
 * loading and network alerts with the same signatures as the view's own, and the @Override members
 * of the view restate those of BaseView.
 */
package com.dorletec.konamoney.screen.search.contract;

import com.dorletec.konamoney.BaseView;
import com.dorletec.konamoney.data.jackson.SearchBrandDataRoot;
import com.dorletec.konamoney.data.jackson.SearchProductDataRoot;
import com.dorletec.konamoney.dialog.DefaultDialog;
import java.util.List;
import kr.co.renvenix.networklibrary.PromptError;

public interface SearchMainContract {
    public interface View extends BaseView {
       boolean isDialogShowing();

       boolean isLoadingDialog();

       /**
        * Takes the whole recent-search list each time, not one added or removed entry.
        */
       void renderRecentSearchesList(List<String> recentSearches);

       /**
        * Receives product and brand results together in one call, so one render step can use both.
        */
       void responseSearchResult(SearchProductDataRoot productData, SearchBrandDataRoot brandData);

       /**
        * One call both toggles the error view and supplies its message and click handling.
        */
       void setNetworkErrorView(boolean visible, String message, android.view.View.OnClickListener listener);

       @Override
       void showAlert(String title, String message);

       @Override
       void showAlert(String title, String message, DefaultDialog.OnDialogCallback callback);

       @Override
       void showAlert(String title, String message, DefaultDialog.OnDialogCallback callback, String positiveText, String negativeText);

       /**
        * Differs from the OnDialogCallback overload only in the callback type, so a null callback
        * must be cast to pick one.
        */
       void showAlert(String title, String message, DefaultDialog.OnDialogSingleCallback callback);

       void showAlert(String title, String message, String buttonText, DefaultDialog.OnDialogCallback callback);

       /**
        * Pairs with the overload above: only the callback type differs, so a null callback needs a
        * cast.
        */
       void showAlert(String title, String message, String buttonText, DefaultDialog.OnDialogSingleCallback callback);

       void showAlert(String title, String message, String positiveText, String negativeText, DefaultDialog.OnDialogCallback callback);

       /**
        * Unlike the title-based overloads, this one takes a numeric error code.
        */
       void showErrorAlert(int code, String message, DefaultDialog.OnDialogCallback callback);

       @Override
       void showErrorAlert(String title, String message);

       /**
        * Its twin below takes an OnDialogSingleCallback, so a null third argument is ambiguous
        * without a cast.
        */
       void showErrorAlert(String title, String message, DefaultDialog.OnDialogCallback callback);

       @Override
       void showErrorAlert(String title, String message, DefaultDialog.OnDialogSingleCallback callback);

       @Override
       void showErrorAlert(PromptError error, DefaultDialog.OnDialogSingleCallback callback);

       @Override
       void showLoadingDialog(boolean show);

       @Override
       void showNetworkErrorAlert(DefaultDialog.OnDialogCallback callback);

       /**
        * Takes no data; the results themselves reach the view through responseSearchResult.
        */
       void showSearchResult();

       @Override
       void showToast(String message);
    }

    /**
     * Calls the search screen's view makes on its presenter; detachView ends the pairing with that
     * view.
     */
    public interface Presenter {
       /**
        * The caller hands in its current list together with the keyword to add.
        */
       void addRecentSearchesList(List<String> recentSearches, String keyword);

       void detachView();

       /**
        * Removes by index into the list that is passed in, not by keyword.
        */
       void removeRecentSearchesList(List<String> recentSearches, int position);

       /**
        * Brand and product searches are separate requests, and each takes its own page number.
        */
       void requestSearchBrands(String keyword, int page);

       void requestSearchProducts(String keyword, int page);

       /**
        * Same signature as the view method of the same name.
        */
       void showErrorAlert(String title, String message);

       void showLoadingDialog(boolean show);

       void showNetworkErrorAlert(DefaultDialog.OnDialogCallback callback);
    }
}
