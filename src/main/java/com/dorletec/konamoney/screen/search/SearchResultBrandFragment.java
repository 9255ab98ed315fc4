/*
 * Shows one tab of search results as a paged brand list, with a total count and an empty view when
 * nothing matched. The fragment builds its own presenter in onCreateView from the main search
 * presenter, which must be set beforehand through setMainPresenter. Data arrives through
 * setBrandListData, which stores it in the presenter, remembers the search key and refreshes the
 * adapter. Reaching the end of the list raises the page number and asks the presenter for the next
 * page, whose merged result comes back through setBrandListData again.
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
import com.dorletec.konamoney.adapter.SearchBrandListAdapter;
import com.dorletec.konamoney.custom.CustomCountTextView;
import com.dorletec.konamoney.custom.CustomEmptyView;
import com.dorletec.konamoney.custom.refresh.CustomRefreshLayout;
import com.dorletec.konamoney.custom.refresh.RefreshListener;
import com.dorletec.konamoney.data.jackson.SearchBrandDataRoot;
import com.dorletec.konamoney.dialog.LoadingDialog;
import com.dorletec.konamoney.screen.search.contract.SearchMainContract;
import com.dorletec.konamoney.screen.search.contract.SearchResultBrandContract;
import com.dorletec.konamoney.util.ActivityUtil;

public class SearchResultBrandFragment extends Fragment implements SearchResultBrandContract.View, SearchBrandListAdapter.SearchBrandListAdapterListener {

    public RecyclerView recyclerView;
    public CustomRefreshLayout refreshLayout;
    public CustomCountTextView countTextView;
    public CustomEmptyView emptyView;

    public LinearLayoutManager layoutManager;
    public SearchBrandListAdapter adapter;
    public LoadingDialog loadingDialog;

    public SearchMainContract.Presenter mainPresenter;
    public SearchResultBrandContract.Presenter presenter;
    public String searchKey;
    /**
     * Page last requested; initData sets it to 1 and only load-more raises it.
     */
    public int pageNum;

    private void initData() {
        // Page 1 is the result set delivered from outside, so the first load-more asks for page 2.
        pageNum = 1;
    }

    private void initViews(View view) {
        recyclerView = view.findViewById(R.id.searchBrand_recyclerView);
        refreshLayout = view.findViewById(R.id.refreshLayout);
        countTextView = view.findViewById(R.id.countTextView);
        emptyView = view.findViewById(R.id.emptyView);

        loadingDialog = new LoadingDialog(getContext());

        // Pull-to-refresh does nothing here; only load-more triggers a request.
        refreshLayout.setOnRefreshListener(new RefreshListener() {
            @Override
            public void onRefresh() {

            }

            @Override
            public void onLoadMore() {
                // Raised before the request, so with pageNum at 1 the call asks for page 2, using
                // the key that the last setBrandListData stored.
                pageNum++;
                presenter.requestSearchBrands(searchKey, pageNum);
            }
        });
    }

    @Override
    public void onClickBrand(String brandId) {
        // Opens the detail screen for the tapped brand from the hosting activity.
        ActivityUtil.openBrandDetail(getActivity(), brandId);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_search_result_brand, container, false);

        // Created here, not in a constructor, because mainPresenter only arrives through
        // setMainPresenter after construction.
        presenter = new SearchResultBrandPresenter(this, mainPresenter);

        // Views must be found first, since setupRecyclerView attaches the adapter to recyclerView.
        initViews(view);
        setupRecyclerView();
        initData();

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /*
    set recyclerView
     */
    public final void setupRecyclerView() {

        adapter = new SearchBrandListAdapter();
        // Registers this fragment so that brand taps reach onClickBrand.
        adapter.setListener(this);

        layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);
    }

    /******************************************************
     * View contracts
     ******************************************************/
    @Override
    public void setBrandListData(SearchBrandDataRoot data) {

        // Ends the refresh layout's loading state before the new list is shown.
        refreshLayout.finishLoading(true);

        if ( data != null && data.getData() != null && data.getData().getBrands() != null ) {

            // Load-more stays on only while fewer brands are held than the server total; for
            // example, 20 of 45 keeps it on and 45 of 45 turns it off.
            refreshLayout.setLoadEnable( data.getData().getBrands().size() < data.getData().getTotalCnt() );
        }

        // Keeping the presenter's copy in step means the next page is appended to this same
        // object.
        presenter.setData(data);
        // The key that the presenter stamped on page 1 is reused for later page requests.
        searchKey = data.getData().getSearchKey();
        adapter.setData(data);
        // Shows the server total, not the number of rows loaded so far.
        countTextView.setText("" + data.getData().getTotalCnt());

        // A total of zero swaps the list for the empty view.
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
     * Must be called before onCreateView, because the presenter captures this value there.
     */
    public void setMainPresenter(SearchMainContract.Presenter p) {
        this.mainPresenter = p;
    }

}
