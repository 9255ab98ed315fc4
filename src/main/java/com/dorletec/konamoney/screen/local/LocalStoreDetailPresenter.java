/*
 * Loads one merchant's detail through the shared ProductDataRepository and relays each stage to
 * the view. The loading dialog is shown before the call and hidden after it. A detail root goes to
 * setLocalDetailData, a missing root triggers emptyMerchantFinish, a failure shows an error alert
 * and a network error offers a retry. Every callback checks view first because detachView clears
 * it, so responses that arrive after detach are dropped.
 */
package com.dorletec.konamoney.screen.local;

import android.app.Activity;

import com.dorletec.konamoney.data.jackson.LocalDetailDataRoot;
import com.dorletec.konamoney.data.source.BaseDataCallback;
import com.dorletec.konamoney.data.source.product.ProductDataRepository;
import com.dorletec.konamoney.dialog.DefaultDialog;
import com.dorletec.konamoney.screen.local.contract.LocalStoreDetailContract;

public class LocalStoreDetailPresenter implements LocalStoreDetailContract.Presenter {
    public ProductDataRepository repository;

    public LocalStoreDetailContract.View view;

    public Activity activity;

    public LocalStoreDetailPresenter(Activity activity, LocalStoreDetailContract.View view) {
        this.activity = activity;
        this.view = view;
        repository = ProductDataRepository.getInstance();
    }

    private Activity getActivity() {
        // The repository receives the view cast to Activity, so the view must be an Activity.
        return (Activity)view;
    }

    @Override
    public void detachView() {
        // After this, every callback below becomes a no-op.
        view = null;
    }

    @Override
    public void getLocalDetailData(String aspNo, String mctPlayerId, int placeNo) {
        repository.getLocalDetailData(getActivity(), aspNo, mctPlayerId, placeNo, new BaseDataCallback() {
            @Override
            public void onPreExecute() {
                if (view != null) {
                    view.showLoadingDialog(true);
                }
            }

            @Override
            public void onSuccess(Object data) {
                if (view != null) {
                    LocalDetailDataRoot localDetailDataRoot = (LocalDetailDataRoot)data;

                    LocalDetailDataRoot.LocalDetailRoot localDetailRoot = localDetailDataRoot.getLocalDetailRoot();

                    // A response without a detail root ends in emptyMerchantFinish instead of
                    // setLocalDetailData.
                    if (null == localDetailRoot) {
                        view.emptyMerchantFinish();
                        return;
                    }

                    view.setLocalDetailData(localDetailRoot);
                }
            }

            @Override
            public void onFailure(String code, String message) {
                if (view != null) {
                    view.showErrorAlert(code, message);
                }
            }

            @Override
            public void onNetworkConnectionError() {
                if (view != null) {
                    view.showNetworkErrorAlert(new DefaultDialog.OnDialogCallback() {
                        @Override
                        public void onPositive() {
                            // Retrying calls this method again with the same arguments, so the
                            // full callback sequence, including the loading dialog, runs again.
                            getLocalDetailData(aspNo, mctPlayerId, placeNo);
                        }

                        @Override
                        public void onNegative() {
                            // 아무것도 하지 않음
                        }
                    });
                }
            }

            @Override
            public void onPostExecute() {
                if (view != null) {
                    view.showLoadingDialog(false);
                }
            }
        });
    }
}
