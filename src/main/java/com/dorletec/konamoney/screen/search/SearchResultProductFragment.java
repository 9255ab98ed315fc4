/*
 * Shows the product tab of search results as a paged list, with a total count and an empty view
 * for zero matches. Its presenter is created in onCreateView from the main presenter set earlier
 * through setMainPresenter, and is detached again in onDestroyView. Results arrive through
 * setProductListData, which syncs the presenter's copy, records the search key and refreshes the
 * adapter. Reaching the end of the list raises the page number and asks the presenter for the next
 * page, whose merged result returns the same way.
 */
package com.dorletec.konamoney.screen.search;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.adapter.SearchProductListAdapter;
import com.dorletec.konamoney.custom.CustomCountTextView;
import com.dorletec.konamoney.custom.CustomEmptyView;
import com.dorletec.konamoney.custom.refresh.CustomRefreshLayout;
import com.dorletec.konamoney.custom.refresh.RefreshListener;
import com.dorletec.konamoney.data.jackson.SearchProductDataRoot;
import com.dorletec.konamoney.screen.search.contract.SearchMainContract;
import com.dorletec.konamoney.screen.search.contract.SearchResultProductContract;

public class SearchResultProductFragment extends Fragment implements SearchResultProductContract.View {

    public RecyclerView recyclerView;
    public CustomRefreshLayout refreshLayout;
    public CustomCountTextView countTextView;
    public CustomEmptyView emptyView;

    public LinearLayoutManager layoutManager;
    public SearchProductListAdapter adapter;

    public SearchMainContract.Presenter mainPresenter;
    public SearchResultProductContract.Presenter presenter;

    public String searchKey;
    /**
     * Last page requested; reset to 1 whenever the view is created.
     */
    public int pageNum;

    private void initData() {
        pageNum = 1;
    }

    private void setupRecyclerView() {

        // Built with the hosting activity, which has to be attached by this point.
        adapter = new SearchProductListAdapter(getActivity());

        // init layout
        layoutManager = new LinearLayoutManager(getContext());

        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);

        // refresh
        refreshLayout.setOnRefreshListener(new RefreshListener() {

            @Override
            public void onRefresh() {

            }

            @Override
            public void onLoadMore() {

                // Raised first, so from page 1 the request is for page 2, using the key saved by
                // the last setProductListData.
                pageNum++;
                presenter.requestSearchProducts(searchKey, pageNum);
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_search_result_product, container, false);

        // Needs mainPresenter already set so loading dialogs and alerts can be shown.
        presenter = new SearchResultProductPresenter(this, mainPresenter);

        recyclerView = view.findViewById(R.id.searchProduct_recyclerView);
        refreshLayout = view.findViewById(R.id.refreshLayout);
        countTextView = view.findViewById(R.id.countTextView);
        emptyView = view.findViewById(R.id.emptyView);

        // Must follow the findViewById calls, because it uses recyclerView and refreshLayout.
        setupRecyclerView();
        initData();

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Stops the presenter from pushing results into a destroyed view; a request still in
        // flight is merged but not shown.
        presenter.detachView();
    }

    /******************************************************
     * View contracts
     ******************************************************/
    @Override
    public void setProductListData(SearchProductDataRoot data) {

        // refresh
        refreshLayout.finishLoading(true);

        if ( data != null && data.getData() != null && data.getData().getProducts() != null ) {

            // Load-more stays on while fewer products are held than the total; for example, 40 of
            // 45 keeps it on and 45 of 45 turns it off.
            refreshLayout.setLoadEnable( data.getData().getProducts().size() < data.getData().getTotalCnt() );
        }

        // The presenter appends later pages to this object, so it has to match what the adapter
        // shows.
        presenter.setData(data);
        searchKey = data.getData().getSearchKey();
        adapter.setData(data);
        // Shows the server total rather than the rows loaded so far.
        countTextView.setText("" + data.getData().getTotalCnt());

        // A total of zero hides the list and shows the empty view.
        if ( data.getData().getTotalCnt() > 0 ) {
            recyclerView.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
        }

        else {
            recyclerView.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Call before onCreateView, because the presenter captures this value when it is built.
     */
    public void setMainPresenter(SearchMainContract.Presenter p) {
        this.mainPresenter = p;
    }
}
