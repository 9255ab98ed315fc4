/*
 * Loads the product detail shown on this card screen and handles the clicks that come back from
 * its card list. initData clears the list model and starts getContentData. If the card allows a
 * regular discount, getContentData first fetches discount merchants into the model, and only after
 * that succeeds does it call loadProductData; otherwise it goes straight to loadProductData. The
 * product response is then pushed to the model, the card list and the footer. Every callback
 * checks the view for null because detachView clears it, and getActivity and getContext cast the
 * view, so the view passed in must be an Activity.
 */
package com.dorletec.konamoney.screen.product;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.dorletec.konamoney.adapter.contract.ViewCardListContract;
import com.dorletec.konamoney.data.jackson.LinkData;
import com.dorletec.konamoney.data.jackson.ProductDetailDataRoot;
import com.dorletec.konamoney.data.jackson.item.Content;
import com.dorletec.konamoney.data.jackson.item.Image;
import com.dorletec.konamoney.data.jackson.item.LinkImage;
import com.dorletec.konamoney.data.source.BaseDataCallback;
import com.dorletec.konamoney.data.source.frequenter.FrequenterDataRepository;
import com.dorletec.konamoney.data.source.product.ProductDataRepository;
import com.dorletec.konamoney.dialog.DefaultDialog;
import com.dorletec.konamoney.dialog.RewardInfoDialog;
import com.dorletec.konamoney.enums.ExpiryUnitType;
import com.dorletec.konamoney.enums.SaleStatus;
import com.dorletec.konamoney.enums.ContentType2;
import com.dorletec.konamoney.listener.AccordionListener;
import com.dorletec.konamoney.listener.MediaListener;
import com.dorletec.konamoney.screen.product.contract.BcBuyingAgentContract;
import com.dorletec.konamoney.util.ActivityUtil;
import com.dorletec.konamoney.util.ShareUtil;
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData;

import java.util.List;

/**
 * 서버로부터 상품 데이터를 받아와서 카드 목록 모델로 전달합니다.
 */
public class BcBuyingAgentPresenter implements BcBuyingAgentContract.Presenter {

    /**
     * The model stores both the merchant list and the product response; the card list is redrawn
     * from it, so both are null-checked together before use.
     */
    public ViewCardListContract.Model model;
    public ViewCardListContract.View cardListView;
    public BcBuyingAgentContract.View view;
    public ProductDataRepository productRepository;
    /**
     * Read from the "product_id" intent extra, so it is null when the extra is absent; it is sent
     * unchanged to every product request.
     */
    public String productId;
    /**
     * Set only when a product response carries a non-empty product number; nothing here reads it
     * back.
     */
    public String productNo;

    /**
     * Decides whether the merchant request runs at all; a null value skips straight to the product
     * request.
     */
    public PrepaidCardDetailInfoData cardDetailInfo;
    public FrequenterDataRepository frequenterRepository;


    /**
     * Registers both click listeners on the card list here, so list clicks reach this presenter as
     * soon as it is built.
     */
    public BcBuyingAgentPresenter(BcBuyingAgentContract.View view, Intent intent, ViewCardListContract.Model model, ViewCardListContract.View cardListView, PrepaidCardDetailInfoData mData) {
        this.view = view;
        productId = intent.getStringExtra("product_id");
        productRepository = ProductDataRepository.getInstance();
        this.model = model;
        this.cardListView = cardListView;
        this.cardDetailInfo = mData;
        frequenterRepository = FrequenterDataRepository.getInstance();
        this.cardListView.setOnProductDetailListener(productDetailListener);
        this.cardListView.setOnViewCardSplashClickListener(viewCardSplashListener);
    }

    @Override
    public void detachView() {
        // Clearing the view makes any callback still pending skip its UI work, and after this
        // getActivity returns null instead of throwing.
        view = null;
        productRepository.destroyInstance();
    }

    @Override
    public void initData() {
        // Clears old items first so that a reload never mixes previous data with the new
        // responses.
        model.removeAllItems();
        getContentData();
    }

    @Override
    public void getContentData() {

        // The two requests run in sequence: product data loads only inside the merchant success
        // callback, so a merchant failure stops the chain and shows an error without loading the
        // product.
        if(cardDetailInfo != null && cardDetailInfo.isAvailableRegularDiscount()){

            frequenterRepository.getRegularDiscountMerchant(getActivity(), cardDetailInfo, new BaseDataCallback() {
                @Override
                public void onPreExecute() {
                    if (view != null)
                        view.showLoadingDialog(true);
                }

                @Override
                public void onPostExecute() {
                    if (view != null)
                        view.showLoadingDialog(false);
                }

                @Override
                public void onSuccess(Object object) {

                    // Taken as a raw List and handed unchanged to the model as merchant data.
                    List merchantInfoDataset = (List) object;
                    if (model != null && cardListView != null) {
                        model.setFrequenterData(merchantInfoDataset);
                    }

                    // Chained here so that the merchant data is already in the model when the
                    // product response triggers the full redraw.
                    loadProductData();
                }

                @Override
                public void onFailure(String title, String message) {
                    if (view != null) {
                        view.showErrorAlert(title, message);
                    }
                }

                @Override
                public void onNetworkConnectionError() {
                    if (view != null) {
                        view.showNetworkErrorAlert(new DefaultDialog.OnDialogCallback() {
                            @Override
                            public void onPositive() {
                                // Retrying restarts the whole chain from the merchant request, not
                                // just the failed call.
                                getContentData();
                            }

                            @Override
                            public void onNegative() {
                            }
                        });
                    }
                }
            });
        } else {
            loadProductData();
        }
    }

    @Override
    public AccordionListener getOnProductDetailListener() {
        return productDetailListener;
    }

    /**
     * Fetches the product detail, updates the product status and then refreshes the model, the
     * card list and the footer from the same response.
     */
    public void loadProductData(){
        productRepository.getProductData(getActivity(), productId, new BaseDataCallback() {
            @Override
            public void onPreExecute() {
                if (view != null)
                    view.showLoadingDialog(true);
            }

            @Override
            public void onPostExecute() {
                if (view != null)
                    view.showLoadingDialog(false);

            }

            @Override
            public void onSuccess(Object object) {
                ProductDetailDataRoot.ProductsDetailRoot response = (ProductDetailDataRoot.ProductsDetailRoot) object;

                // Product status is pushed only for a product with a non-empty product number,
                // while the model and footer below are updated for any response.
                if (response.getProduct() != null && !TextUtils.isEmpty(response.getProduct().getProductNo())) {
                    productNo = response.getProduct().getProductNo();


                    SaleStatus saleStatus = response.getProduct().getStatus();
                    if (saleStatus == SaleStatus.SOLD_OUT ||
                            response.getProduct().getStatus() == SaleStatus.END_OF_SALE ||
                            response.getProduct().getStatus() == SaleStatus.STOP_SELLING) {

                        if (response.getProduct().getStatus() == SaleStatus.SOLD_OUT) {
                            ExpiryUnitType saleTimeType = response.getProduct().getDiscountTimeBenefitType();

                            if (saleTimeType == ExpiryUnitType.TIME) {
                            }
                        } else if (response.getProduct().getStatus() == SaleStatus.REFLECTION_WATING) {

                        }
                    } else {
                        if (response.getProduct().getDiscountTimeBenefitType() != ExpiryUnitType.NONE) {
                            response.getProduct().getTimeDiscount();
                        }
                    }

                    if (view != null && response.getProduct() != null) {
                        view.updateProductStatus(response.getProduct());
                    }
                }

                // The whole response is stored, then one notifyDataAll redraws every list item
                // instead of single rows.
                if(model != null && cardListView != null ){
                    model.setProductData(response);
                    cardListView.notifyDataAll();
                }

                if(view != null){
                    view.updateFooter(response);
                }
            }

            @Override
            public void onFailure(String title, String message) {
                if (view != null){
                    view.showErrorAlert(title, message);
                }

            }

            @Override
            public void onNetworkConnectionError() {
                if (view != null){
                    view.showNetworkErrorAlert(new DefaultDialog.OnDialogCallback() {
                        @Override
                        public void onPositive() {
                            // Retry goes back to getContentData, so the merchant request is
                            // repeated as well when it applies.
                            getContentData();
                        }

                        @Override
                        public void onNegative() {
                            // Declining closes the screen here, unlike the merchant and share
                            // errors, where declining does nothing; after detach getActivity
                            // returns null.
                            getActivity().finish();
                        }
                    });
                }
            }

        });
    }

    /**
     * Handles the detail list's accordion clicks; most of them open another screen through
     * ActivityUtil with the current Activity.
     */
    public AccordionListener productDetailListener = new AccordionListener() {
        @Override
        public void onAccordionOpen(boolean isOpen) {
        }

        @Override
        public void onFranchiseeClick(String name, String code) {
            ActivityUtil.openMerchantList(getActivity(), name, code);
        }

        @Override
        public void onMerchantClick(long id, String pin, double latitude, double longitude, String address, String franchiseeImg) {
            // Builds a Content holding only the fields the map screen is given; the franchisee
            // image string goes into titleSub.
            Content content = new Content();
            content.setId(id);
            content.setPin(pin);
            content.setLatitude(latitude);
            content.setLongitude(longitude);
            content.setAddress(address);
            content.setTitleSub(franchiseeImg);

            ActivityUtil.openMapsWithContent(getActivity(), content);
        }

        @Override
        public void onRewardClick(ProductDetailDataRoot.ProductsDetailRoot data) {
            // Builds the dialog from the benefits and coupons of the product inside the clicked
            // data, so that data must carry a product.
            RewardInfoDialog rewardInfoDialog = new RewardInfoDialog(getContext(),data.getProduct().getBenefits(),data.getProduct().getCoupons());
            rewardInfoDialog.show();
        }

        @Override
        public void onLikeClick(String url, boolean isFavorite) {

        }

        @Override
        public void onTagClick(String name) {
            ActivityUtil.startSearch(getActivity(), name);
        }

        @Override
        public void onShareClick(String productId) {
            // Requests a share link on every click, and on success hands the returned LinkData to
            // ShareUtil.
            productRepository.getShareLink(getActivity(), productId, new BaseDataCallback() {
                @Override
                public void onPreExecute() {
                    if (view != null)
                        view.showLoadingDialog(true);
                }

                @Override
                public void onPostExecute() {
                    if (view != null)
                        view.showLoadingDialog(false);
                }

                @Override
                public void onSuccess(Object object) {
                    LinkData shareData = (LinkData) object;
                    ShareUtil.shareLink(getActivity(), shareData);
                }


                @Override
                public void onFailure(String title, String message) {
                    if (view != null)
                        view.showErrorAlert(title, message);
                }

                @Override
                public void onNetworkConnectionError() {
                    if (view != null)
                        view.showNetworkErrorAlert(new DefaultDialog.OnDialogCallback() {
                            @Override
                            public void onPositive() {
                                // Retry re-enters this handler with the same product id.
                                onShareClick(productId);
                            }

                            @Override
                            public void onNegative() {
                            }
                        });
                }
            });
        }

        @Override
        public void scrolltoBottom(int position) {
            // Forwards the requested list position to the view so it can scroll there.
            if (view != null)
                view.scrolltoBottom(position);
        }
    };

    /**
     * Handles media clicks from the card list's splash section by opening the video player or the
     * linked content.
     */
    public MediaListener viewCardSplashListener = new MediaListener() {
        @Override
        public void onVideoClick(String videoUrl) {
            ActivityUtil.playVideo(getActivity(), videoUrl);
        }

        @Override
        public void onItemSelect(ContentType2 type, String menuTitle, LinkImage linkImage, int index, Image imageItem, int position) {
            ActivityUtil.openLinkContent(getActivity(), type, menuTitle, linkImage, index, imageItem, position);
        }

        @Override
        public void onMapSelect(List content) {

        }
    };

    /**
     * Plain cast of the view: a view that is not an Activity throws ClassCastException, and a null
     * view gives null.
     */
    private Activity getActivity() {
        return (Activity) view;
    }

    private Context getContext() {
        return (Context) view;
    }

}
