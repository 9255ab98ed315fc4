/*
 * Loads place details for a role number through the shared product repository and routes each
 * outcome to the view. The loading dialog is shown before the request and hidden after it; a
 * failure shows the error message as a toast, and success passes the item to setPlaceDetailData. A
 * network error shows an alert whose positive button repeats the same request. Every callback
 * checks for a null view first, so results that arrive after detachView are dropped.
 */
package com.dorletec.konamoney.screen.placediscount;

import android.app.Activity;

import com.dorletec.konamoney.data.jackson.item.PlaceMerchantItem;
import com.dorletec.konamoney.data.source.BaseDataCallback;
import com.dorletec.konamoney.data.source.product.ProductDataRepository;
import com.dorletec.konamoney.dialog.DefaultDialog;
import com.dorletec.konamoney.screen.placediscount.contract.PlaceDiscountDetailContract;

public class PlaceDiscountDetailPresenter implements PlaceDiscountDetailContract.Presenter {

    public PlaceDiscountDetailContract.View view;
    public Activity activity;
    public ProductDataRepository dataRepository;

    public PlaceDiscountDetailPresenter(Activity activity, PlaceDiscountDetailContract.View view) {
        this.activity = activity;
        this.view = view;
        this.dataRepository = ProductDataRepository.getInstance();
    }

    @Override
    public void detachView() {
        // Once this is cleared, every pending callback becomes a no-op.
        this.view = null;
    }

    private Activity getActivity() {
        // Casts the view rather than returning the activity field. This works because the activity
        // passes itself as the view, but the result is null after detachView.
        return (Activity) view;
    }

    @Override
    public void getPlaceDetailData(int roleNo) {
        dataRepository.getPlaceDetailData(getActivity(), roleNo, new BaseDataCallback() {
            @Override
            public void onPreExecute() {
                if(view != null) {
                    view.showLoadingDialog(true);
                }
            }

            @Override
            public void onPostExecute() {
                if(view != null) {
                    view.showLoadingDialog(false);
                }
            }

            @Override
            public void onFailure(String errorCode, String errorMessage) {
                if(view != null) {
                    view.showToast(errorMessage);
                }
            }

            @Override
            public void onSuccess(Object object) {
                // Assumes the repository delivers a PlaceMerchantItem on success.
                PlaceMerchantItem item = (PlaceMerchantItem)object;
                if(view != null) {
                    view.setPlaceDetailData(item);
                }
            }

            @Override
            public void onNetworkConnectionError() {
                if(view != null) {
                    view.showNetworkErrorAlert(new DefaultDialog.OnDialogCallback() {
                        @Override
                        public void onPositive() {
                            // Retries with the same roleNo, which repeats the whole cycle,
                            // including the loading dialog; choosing the negative button does
                            // nothing.
                            PlaceDiscountDetailPresenter.this.getPlaceDetailData(roleNo);
                        }

                        @Override
                        public void onNegative() {

                        }
                    });
                }
            }
        });
    }
}
