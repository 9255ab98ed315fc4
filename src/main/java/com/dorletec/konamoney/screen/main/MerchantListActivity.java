/*
 * Shows a paged list of merchants. onCreate sets the title, wires the refresh layout and a
 * RecyclerView backed by one MerchantListAdapter, then builds a MerchantListPresenter and asks it
 * for the first page. The presenter calls back into this screen through setBrandName and
 * enableLoadMore. Each load-more gesture from the refresh layout is passed to the presenter, which
 * fetches the next page.
 */
package com.dorletec.konamoney.screen.main;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.adapter.MerchantListAdapter;
import com.dorletec.konamoney.custom.CustomTextView;
import com.dorletec.konamoney.custom.refresh.CustomRefreshLayout;
import com.dorletec.konamoney.custom.refresh.RefreshListener;
import com.dorletec.konamoney.enums.HeaderMenuType;
import com.dorletec.konamoney.enums.TransitionType;
import com.dorletec.konamoney.screen.BaseActivity;
import com.dorletec.konamoney.screen.main.contract.MerchantListContract;

import app.binding.MerchantListBinding;

/**
 * 가맹점 목록 화면
 */
public class MerchantListActivity extends BaseActivity
        implements MerchantListContract.View, RefreshListener {
    /**
     * Presenter 클래스
     */
    public MerchantListPresenter presenter;

    /** Brand */
    public CustomTextView brandTextView;

    /** RefreshLayout */
    public CustomRefreshLayout refreshLayout;

    /**
     * Constructor
     * 기본 생성자
     */
    public MerchantListActivity() {
        super();
    }

    @Override
    public MerchantListBinding createBinding() {
        return MerchantListBinding.inflate(getLayoutInflater());
    }

    @Override
    public TransitionType getTransitionType() {
        return TransitionType.RIGHT;
    }

    @Override
    public HeaderMenuType getToolbarType() {
        return HeaderMenuType.INCLUDE_MENU_INCLUDE_SEARCH_INCLUDE_BACK;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 타이틀
        setHeaderTitle(getString(R.string.all_merchant));

        // Brand
        brandTextView = findViewById(R.id.brand_textView);

        // RefreshLayout
        refreshLayout = findViewById(R.id.refreshLayout);
        // This activity receives both the pull-to-refresh and the load-more events of the layout.
        refreshLayout.setOnRefreshListener(this);

        // Merchant Adapter
        MerchantListAdapter adapter = new MerchantListAdapter();
        // Merchant RecyclerView
        RecyclerView merchantRecyclerView = findViewById(R.id.recyclerView);
        merchantRecyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        merchantRecyclerView.setAdapter(adapter);

        // The same adapter instance is passed as both the adapter model and the adapter view, so
        // the presenter's item additions and refresh notifications act on this list. The presenter
        // constructor already calls setBrandName, so brandTextView must be looked up before this
        // line.
        presenter = new MerchantListPresenter(getIntent(), this, adapter, adapter);
        presenter.initData();
    }

    @Override
    public void setBrandName(String brandName) {
        // A null or empty brand leaves the label with whatever visibility the layout gives it.
        if (!TextUtils.isEmpty(brandName)) {
            brandTextView.setVisibility(View.VISIBLE);
            brandTextView.setText(brandName);
        }
    }

    @Override
    public void enableLoadMore(boolean enable) {
        // Ends the running load-more indicator first, then allows further paging only when the
        // presenter reports that more items remain on the server.
        refreshLayout.finishLoadMore(true);
        refreshLayout.setLoadEnable(enable);
    }

    /**
     * Pull-to-refresh is received but does nothing, so only load-more triggers a fetch.
     */
    @Override
    public void onRefresh() {
    }

    @Override
    public void onLoadMore() {
        // The presenter picks brand or product merchants and requests the next page number.
        presenter.loadMore();
    }
}
