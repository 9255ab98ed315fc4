/*
 * Loads product search results page by page from the shared search repository and hands them to
 * the product tab view. Page 1 replaces the held data and records the search key on it, while
 * later pages are appended to the held product list, so the view always gets the whole list loaded
 * so far. The main search presenter shows the loading dialog, error alerts and network alerts, and
 * accepting the network alert repeats the same request. After detachView, results are still merged
 * but no longer delivered.
 */
package com.dorletec.konamoney.screen.search;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.dorletec.konamoney.data.jackson.SearchProductDataRoot;
import com.dorletec.konamoney.data.source.BaseDataCallback;
import com.dorletec.konamoney.data.source.search.SearchDataRepository;
import com.dorletec.konamoney.dialog.DefaultDialog;
import com.dorletec.konamoney.screen.search.contract.SearchMainContract;
import com.dorletec.konamoney.screen.search.contract.SearchResultProductContract;

public class SearchResultProductPresenter implements SearchResultProductContract.Presenter {

    public SearchResultProductContract.View view;
    public SearchMainContract.Presenter mainPresenter;

    /**
     * Results accumulated across pages; the view also replaces it through setData.
     */
    public SearchProductDataRoot productData;

    public SearchResultProductPresenter(SearchResultProductContract.View view, SearchMainContract.Presenter mainPresenter) {
        this.view = view;
        this.mainPresenter = mainPresenter;
    }

    /**
     * Null once detached; otherwise the view has to be an androidx Fragment for the cast to
     * succeed.
     */
    private Activity getHostActivity() {
        if ( view != null )
            return ((Fragment)view).getActivity();

        return null;
    }

    /******************************************************
     * Presenter contracts
     ******************************************************/
    @Override
    public void detachView() {
        // After this, successful results are kept but not shown, and getHostActivity returns null.
        this.view = null;
    }

    @Override
    public void setData(SearchProductDataRoot data) {
        this.productData = data;
    }

    @Override
    public void requestSearchProducts(final String searchKey, final int pageNum) {

        SearchDataRepository.getInstance().searchProducts(getHostActivity(), searchKey, pageNum, new BaseDataCallback() {
            @Override
            public void onPreExecute() {

                // The loading dialog is shown only for the first page.
                if ( pageNum == 1 ) {
                    if (mainPresenter != null)
                        mainPresenter.showLoadingDialog(true);
                }
            }

            @Override
            public void onPostExecute() {

                // Hidden after every request, including ones that never showed it.
                if ( mainPresenter != null )
                    mainPresenter.showLoadingDialog(false);
            }

            @Override
            public void onSuccess(Object data) {

                SearchProductDataRoot tempProduct = (SearchProductDataRoot) data;

                if ( tempProduct != null && tempProduct.getData() != null ) {

                    // For example, page 1 with 20 products replaces productData, and page 2 with
                    // 20 more is appended, leaving 40.
                    if ( pageNum == 1 ) {

                        productData = tempProduct;
                        // The view reads this key back and reuses it for its next page request.
                        productData.getData().setSearchKey(searchKey);
                    }
                    else
                        productData.getData().getProducts().addAll(tempProduct.getData().getProducts());

                    // Passes the accumulated object, not only the newest page.
                    if ( view != null )
                        view.setProductListData(productData);
                }
            }

            @Override
            public void onFailure(String errorCode, String errorMessage) {

                // On failure the held data is left as it was and only an alert is shown.
                if ( mainPresenter != null )
                    mainPresenter.showErrorAlert(errorCode, errorMessage);
            }

            @Override
            public void onNetworkConnectionError() {

                if ( mainPresenter != null )
                    mainPresenter.showNetworkErrorAlert(new DefaultDialog.OnDialogCallback() {
                        @Override
                        public void onPositive() {
                            // Repeats with the same key and page, so for page 1 the loading dialog
                            // appears again.
                            requestSearchProducts(searchKey, pageNum);
                        }

                        @Override
                        public void onNegative() {

                        }
                    });
            }
        });
    }
}
