/*
 * Loads brand detail for the playerNo taken from the launching intent and handles actions coming
 * from the brand list. The constructor registers two listeners on the list model. geBrandInfo
 * fetches through the BrandDataRepository singleton, stores the result in the model and refreshes
 * the list view; loading, network and failure states go to the screen view. The view field is
 * shared state: detachView nulls it, and the dialog calls check it first. Listener actions open
 * other screens through ActivityUtil, using the view cast to an Activity.
 */
package com.dorletec.konamoney.screen.brand;

import android.app.Activity;
import android.content.Intent;

import com.dorletec.konamoney.adapter.contract.BrandDetailListContract;
import com.dorletec.konamoney.data.jackson.BrandDataRoot;
import com.dorletec.konamoney.data.jackson.LinkData;
import com.dorletec.konamoney.data.jackson.item.Content;
import com.dorletec.konamoney.data.jackson.item.Image;
import com.dorletec.konamoney.data.jackson.item.LinkImage;
import com.dorletec.konamoney.data.source.BaseDataCallback;
import com.dorletec.konamoney.data.source.brand.BrandDataRepository;
import com.dorletec.konamoney.dialog.DefaultDialog;
import com.dorletec.konamoney.enums.ContentType2;
import com.dorletec.konamoney.listener.MerchantClickListener;
import com.dorletec.konamoney.listener.MediaListener;
import com.dorletec.konamoney.screen.brand.contract.BrandDetailContract;
import com.dorletec.konamoney.util.ActivityUtil;
import com.dorletec.konamoney.util.ShareUtil;

import java.util.List;

public class BrandDetailPresenter implements BrandDetailContract.Presenter {
    /**
     * Nulled by detachView; the dialog calls below check it before use.
     */
    public BrandDetailContract.View view;

    /**
     * Taken from the "playerNo" intent extra; null or empty makes the constructor report
     * invalidPlayerNo.
     */
    public String playerNo;

    /* 브랜드 상세 정보 */
    public BrandDataRepository brandRepository;
    public BrandDetailListContract.Model model;
    public BrandDetailListContract.View listView;

    public BrandDetailPresenter(BrandDetailContract.View view, Intent dataIntent, BrandDetailListContract.Model model, BrandDetailListContract.View listView) {
        this.view = view;
        this.playerNo = dataIntent.getStringExtra("playerNo");
        this.model = model;
        // Both listeners are registered before any fetch starts, so list rows can forward card,
        // merchant, tag, share and media taps here.
        this.model.setOnBrandDetailListener(detailListener);
        this.model.setOnViewCardSplashClickListener(cardSplashListener);
        this.listView = listView;

        // Shared repository instance, released again by detachView through destroyInstance.
        brandRepository = BrandDataRepository.getInstance();

        // Only reports the problem to the view; construction still completes normally.
        if (playerNo == null || playerNo.length() == 0) {
            if (view != null) {
                view.invalidPlayerNo();
            }
        }
    }

    /**
     * Relies on the view being an Activity; after detachView the cast of null returns null.
     */
    private Activity getActivity() {
        return (Activity) view;
    }

    @Override
    public void detachView() {
        // Also tears down the repository singleton, while the brandRepository field keeps its own
        // reference.
        BrandDataRepository.destroyInstance();
        view = null;
    }

    @Override
    public void geBrandInfo() {
        // onPreExecute shows and onPostExecute hides the loading dialog; the other callbacks
        // handle success, a lost connection and a server failure.
        brandRepository.getBrandData(getActivity(), playerNo, new BaseDataCallback() {
            @Override
            public void onPreExecute() {
                if (view != null) {
                    view.showLoadingDialog(true);
                }
            }

            @Override
            public void onSuccess(Object response) {
                // The cast assumes getBrandData answers with a BrandDataRoot; any other type
                // throws ClassCastException.
                BrandDataRoot resultData = (BrandDataRoot) response;

                // Checks model and listView rather than view, so the list is still filled after
                // detachView.
                if (model != null && listView != null) {
                    model.setBrandData(resultData.getData());

                    // Refreshes every row once the new brand data is set.
                    listView.notifyDataAll();
                }
            }

            @Override
            public void onNetworkConnectionError() {
                if (view != null) {
                    view.showNetworkErrorAlert(new DefaultDialog.OnDialogCallback() {
                        @Override
                        public void onPositive() {
                            // Retry reruns the whole request, including its loading dialog.
                            geBrandInfo();
                        }

                        @Override
                        public void onNegative() {
                            // 아무 처리도 하지 않음.
                        }
                    });
                }
            }

            @Override
            public void onFailure(String errorCode, String errorMsg) {
                if (view != null) {
                    view.showErrorAlert(errorCode, errorMsg);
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

    /*
     *   리스너
     * */
    public MerchantClickListener detailListener = new MerchantClickListener() {
        // Handles taps from brand list rows; each action opens another screen through
        // ActivityUtil, except share, which first fetches a link.
        public void onCardSelect(String carId) {
            ActivityUtil.openBcBuyingAgentById(getActivity(), carId);
        }

        @Override
        public void onFranchiseeClick(String pin, String brandLnmaKo) {
            ActivityUtil.openMerchantList(getActivity(), pin, brandLnmaKo);
        }

        @Override
        public void onMerchantClick(long id, String pin, double lat, double lon, String address, String titleKo) {
            // Packs the tapped merchant's fields into one Content for the map screen; titleKo is
            // stored as the sub-title.
            Content content = new Content();
            content.setId(id);
            content.setPin(pin);
            content.setLatitude(lat);
            content.setLongitude(lon);
            content.setAddress(address);
            content.setTitleSub(titleKo);

            ActivityUtil.openMapsWithContent(getActivity(), content);
        }

        public void onTagClick(String tag) {
            ActivityUtil.startSearch(getActivity(), tag);
        }

        @Override
        public void onShareClick(String playerNo) {
            // Uses the playerNo passed in by the list rather than the field, with the same loading
            // and error handling as geBrandInfo.
            brandRepository.getShareLink(getActivity(), playerNo, new BaseDataCallback() {
                @Override
                public void onPreExecute() {
                    if (view != null) {
                        view.showLoadingDialog(true);
                    }
                }

                @Override
                public void onSuccess(Object response) {
                    LinkData resultData = (LinkData) response;

                    // Hands the fetched LinkData straight to ShareUtil with the current activity.
                    ShareUtil.shareLink(getActivity(), resultData);
                }

                @Override
                public void onNetworkConnectionError() {
                    if (view != null) {
                        view.showNetworkErrorAlert(new DefaultDialog.OnDialogCallback() {
                            @Override
                            public void onPositive() {
                                // Retry calls onShareClick again with the same playerNo,
                                // restarting the request.
                                onShareClick(playerNo);
                            }

                            @Override
                            public void onNegative() {
                                // 아무 처리도 하지 않음.
                            }
                        });
                    }
                }

                @Override
                public void onFailure(String errorCode, String errorMsg) {
                    if (view != null) {
                        view.showErrorAlert(errorCode, errorMsg);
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
    };

    /**
     * Registered on the model as the card splash listener for media taps in list rows.
     */
    public MediaListener cardSplashListener = new MediaListener() {
        @Override
        public void onMapSelect(List contents) {
        }

        @Override
        public void onVideoClick(String videoId) {
        }

        // Passes all selection details through unchanged to the link content opener.
        @Override
        public void onItemSelect(ContentType2 type, String title, LinkImage linkImage, int order, Image image, int webImageTabNo) {
            ActivityUtil.openLinkContent(getActivity(), type, title, linkImage, order, image, webImageTabNo);
        }
    };
}
