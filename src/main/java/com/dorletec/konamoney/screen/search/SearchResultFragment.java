/*
 * Hosts the search results as two swipeable tabs, with products at position 0 and brands at
 * position 1. A TabLayout and a ViewPager are linked both ways: picking a tab moves the pager, and
 * swiping the pager selects the tab. setDependencies must supply the fragment manager and main
 * presenter before onCreateView, because the pager adapter is built from them there. The inner
 * adapter keeps a reference to each tab fragment, whether newly made or restored, so that
 * setSearchData can push the first page of both result sets straight into them.
 */
package com.dorletec.konamoney.screen.search;

import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.dorletec.konamoney.R;
import com.dorletec.konamoney.data.jackson.SearchBrandDataRoot;
import com.dorletec.konamoney.data.jackson.SearchProductDataRoot;
import com.dorletec.konamoney.screen.search.contract.SearchMainContract;

public class SearchResultFragment extends Fragment {

    public ViewPager viewPager;
    public SearchResultPagerAdapter pagerAdapter;

    /**
     * Supplied through setDependencies and needed by the pager adapter, so it must be non-null by
     * onCreateView.
     */
    public FragmentManager fragmentManager;
    public SearchMainContract.Presenter mainPresenter;

    /*
    Tab Select Listener
     */
    public TabLayout.OnTabSelectedListener tabSelectedListener = new TabLayout.OnTabSelectedListener() {
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            // Tab positions match pager page indexes one to one.
            viewPager.setCurrentItem(tab.getPosition());
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {

        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {

        }
    };

    /*
    set tabs
     */
    public final void setupTabs(View view) {

        TabLayout tabLayout = view.findViewById(R.id.searchResult_tabLayout);
        tabLayout.addOnTabSelectedListener(tabSelectedListener);

        // Depends on fragmentManager having been set through setDependencies.
        pagerAdapter = new SearchResultPagerAdapter(fragmentManager);

        viewPager = view.findViewById(R.id.searchResult_viewPager);
        // Mirrors swipes onto the tab strip; together with tabSelectedListener this keeps the tabs
        // and pages in step.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        viewPager.setAdapter(pagerAdapter);
    }

    /**
     * Both tab fragments must already have been created or restored by the adapter, since their setters are called
     * directly.
     */
    public void setSearchData(SearchProductDataRoot productData, SearchBrandDataRoot brandData) {
        pagerAdapter.setData(productData, brandData);
    }

    public void setDependencies(FragmentManager fm, SearchMainContract.Presenter p) {
        this.fragmentManager = fm;
        this.mainPresenter = p;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_search_result, container, false);

        setupTabs(view);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /******************************************************
     * Pager Adapter
     ******************************************************/
    public class SearchResultPagerAdapter extends FragmentPagerAdapter {

        /**
         * Page count and fixed positions; the switch in getItem uses the same 0 and 1 as literals.
         */
        final int COUNT = 2;
        final int INDEX_PRODUCT = 0;
        final int INDEX_BRAND = 1;

        private SearchResultProductFragment mSearchResultProductFragment;
        private SearchResultBrandFragment mSearchResultBrandFragment;
        private Context context;

        public SearchResultPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return COUNT;
        }

        @Override
        public androidx.fragment.app.Fragment getItem(int index) {
            // Stays null only for indexes other than 0 and 1, which a count of 2 never produces.
            androidx.fragment.app.Fragment fragment = null;

            switch (index) {
                case 0: {
                    mSearchResultProductFragment = new SearchResultProductFragment();
                    // The main presenter is handed over before the fragment builds its own
                    // presenter in onCreateView.
                    mSearchResultProductFragment.setMainPresenter(mainPresenter);
                    fragment = mSearchResultProductFragment;
                }
                break;

                case 1: {
                    mSearchResultBrandFragment = new SearchResultBrandFragment();
                    mSearchResultBrandFragment.setMainPresenter(mainPresenter);
                    fragment = mSearchResultBrandFragment;
                }
            }

            return fragment;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Restored fragments bypass getItem, so capture whichever instance the manager returns.
            Object item = super.instantiateItem(container, position);
            // The casts rely on position 0 always holding the product fragment and position 1 the
            // brand fragment.
            if (position == INDEX_PRODUCT) {
                mSearchResultProductFragment = (SearchResultProductFragment) item;
                mSearchResultProductFragment.setMainPresenter(mainPresenter);
            } else if (position == INDEX_BRAND) {
                mSearchResultBrandFragment = (SearchResultBrandFragment) item;
                mSearchResultBrandFragment.setMainPresenter(mainPresenter);
            }
            return item;
        }

        public void setData(SearchProductDataRoot productData, SearchBrandDataRoot brandData) {
            // Each setter writes straight into its tab's views, so both fragments must already
            // have run onCreateView.
            mSearchResultProductFragment.setProductListData(productData);
            mSearchResultBrandFragment.setBrandListData(brandData);
        }
    }
}
