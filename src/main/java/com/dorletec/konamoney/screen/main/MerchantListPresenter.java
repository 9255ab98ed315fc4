/*
 * Drives the merchant list. It reads a brand name and a merchant id from the launching intent,
 * requests numbered pages from MerchantDataRepository and appends each returned page to the
 * adapter. Whether brand or product merchants are fetched depends only on whether the brand name
 * is empty; the same choice is made in initData, loadMore and the network retry. pageNo is shared
 * state: each fetch increments it before its request, and a network retry decrements it first so
 * that the same page is asked for again. After every page the view allows load-more only while the
 * server's total exceeds the items held.
 */
package com.dorletec.konamoney.screen.main;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.dorletec.konamoney.adapter.contract.MerchantAdapterContract;
import com.dorletec.konamoney.data.jackson.MerchantListDataRoot;
import com.dorletec.konamoney.data.jackson.item.Content;
import com.dorletec.konamoney.data.source.BaseDataCallback;
import com.dorletec.konamoney.data.source.main.MerchantDataRepository;
import com.dorletec.konamoney.dialog.DefaultDialog;
import com.dorletec.konamoney.listener.OnItemClickListener;
import com.dorletec.konamoney.listener.MerchantSelectListener;
import com.dorletec.konamoney.screen.main.contract.MerchantListContract;
import com.dorletec.konamoney.util.ActivityUtil;

/**
 * 가맹점 목록 Presenter
 */
public class MerchantListPresenter implements MerchantListContract.Presenter, OnItemClickListener, MerchantSelectListener {
    /** MerchantListContract.View */
    public MerchantListContract.View view;
    /** MerchantAdapterContract.Model */
    public MerchantAdapterContract.Model adapterModel;
    /** MerchantAdapterContract.View */
    public MerchantAdapterContract.View adapterView;
    /**
     * Merchant DataRepository
     */
    public MerchantDataRepository repository;

    /** Merchant Id */
    public String merchantId;

    /** Brand Name */
    public String brandName;

    /** Page No */
    public int pageNo = 0;

    /**
     * Constructor
     * @param intent
     * @param view
     * @param model
     * @param adapterView
     */
    public MerchantListPresenter(Intent intent, MerchantListContract.View view, MerchantAdapterContract.Model model, MerchantAdapterContract.View adapterView) {
        this.view = view;

        // The repository is a shared singleton, and every request reports back through
        // dataCallback below.
        this.repository = MerchantDataRepository.getInstance();

        this.brandName = intent.getStringExtra("brand_name");
        this.merchantId = intent.getStringExtra("merchant_id");

        this.adapterModel = model;
        this.adapterView = adapterView;

        // Taps on merchant entries in the adapter arrive at onMerchantSelect.
        adapterModel.setOnMerchantClickListener(this);

        if (this.view != null) {
            // The brand is handed to the view at once, before any data arrives; the activity shows
            // it only when it is non-empty.
            this.view.setBrandName(brandName);
        }
    }

    @Override
    public void initData() {
        // Resetting to 0 makes the first fetch ask for page 1, because the getters increment
        // before they request.
        pageNo = 0;

        // 브랜드가 없으면 상품 가맹점 조회
        if (TextUtils.isEmpty(brandName)) {
            getProductMerchant();
        // 브랜드가 있으면 브랜드 가맹점 조회
        } else {
            getBrandMerchant();
        }
    }

    @Override
    public void getBrandMerchant() {
        // Incremented before the request: from 0 the first call asks for page 1, the next for page
        // 2, and so on.
        pageNo++;

        // getActivity casts the attached view, so the view given to the constructor must be an
        // Activity.
        repository.getBrandMerchant(getActivity(), merchantId, pageNo, dataCallback);
    }

    @Override
    public void getProductMerchant() {
        pageNo++;

        repository.getProductMerchant(getActivity(), merchantId, pageNo, dataCallback);
    }

    @Override
    public void detachView() {
        this.view = null;
    }

    @Override
    public void onMerchantSelect(long id, String pin, double latitude, double longitude, String address, String titleSub) {
        // The selected fields are packed into a Content object because the maps helper takes a
        // single object.
        Content content = new Content();
        content.setId(id);
        content.setPin(pin);
        content.setLatitude(latitude);
        content.setLongitude(longitude);
        content.setAddress(address);
        content.setTitleSub(titleSub);

        ActivityUtil.openMapsWithContent(getActivity(), content);
    }

    @Override
    public void loadMore() {
        // 브랜드가 없으면 상품 가맹점 조회
        if (TextUtils.isEmpty(brandName)) {
            getProductMerchant();
            // 브랜드가 있으면 브랜드 가맹점 조회
        } else {
            getBrandMerchant();
        }
    }

    /**
     * dataCallback
     * BaseDataCallback
     */
    public BaseDataCallback dataCallback = new BaseDataCallback() {

        @Override
        public void onNetworkConnectionError() {
            if (view != null) {
                view.showNetworkErrorAlert(new DefaultDialog.OnDialogCallback() {
                    @Override
                    public void onPositive() {
                        // Undoes the increment of the failed request so the retry asks for the
                        // same page. For example, if page 3 fails, pageNo drops from 3 to 2 and
                        // the getter raises it back to 3.
                        pageNo--;
                        // 브랜드가 없으면 상품 가맹점 조회
                        if (TextUtils.isEmpty(brandName)) {
                            getProductMerchant();
                            // 브랜드가 있으면 브랜드 가맹점 조회
                        } else {
                            getBrandMerchant();
                        }
                    }

                    @Override
                    public void onNegative() {
                    }
                });
            }
        }

        @Override
        public void onPreExecute() {
            if (view != null) {
                // Shown for every page request and hidden in onPostExecute.
                view.showLoadingDialog(true);
            }
        }

        @Override
        public void onPostExecute() {
            if (view != null) {
                view.showLoadingDialog(false);
            }
        }

        @Override
        public void onSuccess(Object object) {
            // The cast relies on the repository passing MerchantData for these requests.
            MerchantListDataRoot.MerchantData data = (MerchantListDataRoot.MerchantData) object;
            if (adapterModel != null && adapterView != null) {
                adapterModel.addItems(data.getMerchants());
                adapterView.notifyDataAll();
            }

            if (view != null) {
                // For example, a total of 45 with 40 items held keeps load-more on; once all 45
                // are held it is switched off.
                view.enableLoadMore(data.getTotalCnt() > adapterModel.getItemSize());
            }
        }

        @Override
        public void onFailure(String errorCode, String errorMessage) {
            if (view != null) {
                view.showErrorAlert(errorCode, errorMessage);
            }
        }
    };

    /**
     * Plain item clicks are ignored; merchant selection goes through onMerchantSelect.
     */
    @Override
    public void onItemClick(int position) {
    }

    /**
     * getActivity
     *
     * @return View를 Activity로 변환한 값
     */
    private Activity getActivity() {
        // Returns null once detachView has cleared the view.
        return (Activity) view;
    }
}
