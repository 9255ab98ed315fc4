/*
 * Fetches brand search results page by page from the shared search repository and feeds them to
 * the brand tab view. Page 1 replaces the held data and stamps the search key on it, while later
 * pages append their brands to the list already held, so the view always receives the full
 * accumulated list. Loading dialogs and error alerts go through the main search presenter, and
 * accepting a network-error alert reruns the same request. Once detachView clears the view,
 * results are still merged but no longer pushed to it.
 */
package com.dorletec.konamoney.screen.search;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.dorletec.konamoney.data.jackson.SearchBrandDataRoot;
import com.dorletec.konamoney.data.source.BaseDataCallback;
import com.dorletec.konamoney.data.source.search.SearchDataRepository;
import com.dorletec.konamoney.dialog.DefaultDialog;
import com.dorletec.konamoney.screen.search.contract.SearchMainContract;
import com.dorletec.konamoney.screen.search.contract.SearchResultBrandContract;

public class SearchResultBrandPresenter implements SearchResultBrandContract.Presenter {

    public SearchResultBrandContract.View view;
    public SearchMainContract.Presenter mainPresenter;
    /**
     * Results accumulated across pages; the view also sets it through setData, so appends go onto
     * what is shown.
     */
    public SearchBrandDataRoot brandData;

    public SearchResultBrandPresenter(SearchResultBrandContract.View view, SearchMainContract.Presenter mainPresenter) {
        this.view = view;
        this.mainPresenter = mainPresenter;
    }

    /**
     * Returns null after detachView; otherwise the view has to be an androidx Fragment for the
     * cast to succeed.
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
        // After this, successful results are still stored but not delivered, and getHostActivity
        // returns null.
        this.view = null;
    }

    @Override
    public void setData(SearchBrandDataRoot data) {
        this.brandData = data;
    }

    @Override
    public void requestSearchBrands(final String searchKey, final int pageNum) {

        SearchDataRepository.getInstance().searchBrands(getHostActivity(), searchKey, pageNum, new BaseDataCallback() {
            @Override
            public void onPreExecute() {

                // Only the first page shows the blocking loading dialog; later pages load without
                // it.
                if ( pageNum == 1 ) {
                    if (mainPresenter != null)
                        mainPresenter.showLoadingDialog(true);
                }
            }

            @Override
            public void onPostExecute() {

                // Hidden after every request, whichever page it was.
                if ( mainPresenter != null )
                    mainPresenter.showLoadingDialog(false);
            }

            @Override
            public void onSuccess(Object data) {

                SearchBrandDataRoot tempBrandData = (SearchBrandDataRoot) data;

                if ( tempBrandData != null && tempBrandData.getData() != null ) {

                    // For example, page 1 with 20 brands replaces brandData, and page 2 with 20
                    // more is appended, leaving 40 held.
                    if ( pageNum == 1 ) {

                        brandData = tempBrandData;
                        // Stored on the data so the view can read the key back for its next page
                        // request.
                        brandData.getData().setSearchKey(searchKey);
                    }
                    else
                        brandData.getData().getBrands().addAll(tempBrandData.getData().getBrands());

                    // Passes the same accumulated object each time, not just the newest page.
                    if ( view != null )
                        view.setBrandListData(brandData);
                }
            }

            @Override
            public void onFailure(String errorCode, String errorMessage) {

                // On failure the held data is left unchanged and only an alert is shown.
                if ( mainPresenter != null )
                    mainPresenter.showErrorAlert(errorCode, errorMessage);
            }

            @Override
            public void onNetworkConnectionError() {

                if ( mainPresenter != null )
                    mainPresenter.showNetworkErrorAlert(new DefaultDialog.OnDialogCallback() {
                        @Override
                        public void onPositive() {
                            // Retries with the same key and page, so a failed page 1 shows the
                            // loading dialog again.
                            requestSearchBrands(searchKey, pageNum);
                        }

                        @Override
                        public void onNegative() {

                        }
                    });
            }
        });
    }
}
