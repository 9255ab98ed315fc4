/*
 * Lets the user pick a merchant from two tabbed lists, by visit and by last use, and register it,
 * or replace a merchant passed in the intent. The intent supplies the card, the current and
 * allowed merchant counts, and the optional merchant to replace. Each list fragment gets the
 * presenter and a RegistListener, and a pick goes to the presenter. The RegistView callback
 * onMerchantConfirmRequested then opens a confirm dialog, whose confirm step checks the count
 * limit before calling registerMerchant or updateMerchant. currentTab ties together the selected
 * tab, the text under it and which fragment gets refreshed.
 */
package com.dorletec.konamoney.screen.frequenter;

import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.dorletec.konamoney.screen.frequenter.contract.MerchantListType;
import contract.RegistListener;
import contract.RegistPresenter;
import contract.RegistView;

import com.google.android.material.tabs.TabLayout;
import com.dorletec.konamoney.custom.CustomTextView;
import com.dorletec.konamoney.dialog.CommonDialog;
import com.dorletec.konamoney.enums.HeaderType;
import com.dorletec.konamoney.enums.ActionSide;
import com.dorletec.konaprepaysdk.model.data.DiscountBasicPolicyData;
import com.dorletec.konaprepaysdk.model.data.DiscountMerchantByLastData;
import com.dorletec.konaprepaysdk.model.data.DiscountMerchantByVisitData;
import com.dorletec.konaprepaysdk.model.data.PrepaidCardData;
import com.dorletec.konaprepaysdk.model.data.RegularDiscountMerchantData;

import impl.MerchantListFragment;
import impl.RegistPresenterImpl;

import base.BaseDonateActivity;

import databinding.FrequenterRegistBinding;

import popup.DiscountConfirmDialog;

import helper.IntentHelper;

import com.dorletec.konamoney.R;

public class FrequenterRegistActivity extends BaseDonateActivity<FrequenterRegistBinding> implements RegistView {

    private ViewPager viewPager;
    private CustomTextView contentsTextView;
    private RegistPresenter presenter;

    private PrepaidCardData prepaidCard;
    /**
     * A non-null value means replace mode: the limit check is skipped, confirming calls
     * updateMerchant with this merchant, and onRegistClick closes the screen.
     */
    private RegularDiscountMerchantData merchantData;
    /**
     * This is the index of the selected tab: 0 is the visit list and any other value is the
     * last-used list. It decides which fragment refreshCurrentFragment reloads.
     */
    private int currentTab = 0;
    /**
     * Both counts come from the intent and are 0 when the extra is absent. onCountIncremented
     * raises currentCount, and the confirm step compares the two.
     */
    private int currentCount = 0;
    private int totalCount = 0;

    /**
     * The pager adapter sets these in getItem or instantiateItem. Each stays null until the pager
     * has built that page.
     */
    private MerchantListFragment visitFragment;
    private MerchantListFragment lastFragment;

    @Override
    public FrequenterRegistBinding createBinding() {
        return FrequenterRegistBinding.inflate(getLayoutInflater());
    }

    @Override
    public ActionSide getActionSide() {
        return ActionSide.RIGHT;
    }

    @Override
    public HeaderType getHeaderType() {
        return HeaderType.ONLY_CLOSE;
    }

    public PrepaidCardData getPrepaidCard() {
        return prepaidCard;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setToolbarTitle(getString(R.string.frequenter_02_title));

        if (getIntent() != null) {
            prepaidCard = IntentHelper.getExtra(getIntent(), "prepaidcard_data", PrepaidCardData.class);
            currentCount = getIntent().getIntExtra("frequenterRegist_currentcnt", 0);
            totalCount = getIntent().getIntExtra("frequenterRegist_totalcnt", 0);
            merchantData = IntentHelper.getExtra(getIntent(), "frequenterRegist_merchantdata", RegularDiscountMerchantData.class);
        }

        contentsTextView = findViewById(R.id.tab_contents_textview);

        TabLayout tabLayout = findViewById(R.id.tabLayout);
        tabLayout.addOnTabSelectedListener(tabSelectedListener);
        
        viewPager = findViewById(R.id.viewPager);
        // ViewPager treats a limit below 1 as 1.
        viewPager.setOffscreenPageLimit(0);

        // The presenter must exist before the pager adapter is set, because each page's setup call
        // receives this presenter.
        presenter = new RegistPresenterImpl(this,this);

        RegistPagerAdapter registPagerAdapter = new RegistPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(registPagerAdapter);

        // keeps the selected tab in sync with the visible page
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        // currentTab is still 0 here, so the pager opens on the visit list.
        viewPager.setCurrentItem(currentTab);
    }

    @Override
    public void onRegistClick() {
        // In replace mode a single confirmed merchant completes the screen, so it closes.
        // Otherwise only the visible list is reloaded.
        if (merchantData != null) {
            finish();
        } else {
            refreshCurrentFragment();
        }
    }

    @Override
    public void onCountIncremented() {
        // This keeps the local count in step, so a later confirm on this screen checks the limit
        // against the new total.
        currentCount++;
    }

    @Override
    public void onMerchantConfirmRequested(DiscountMerchantByLastData lastMerchant, DiscountMerchantByVisitData visitMerchant, MerchantListType listType, DiscountBasicPolicyData policy) {
        // For LAST, lastMerchant is shown and passed on; any other type uses visitMerchant. Apart
        // from that, both branches behave the same.
        if (listType == MerchantListType.LAST)
            new DiscountConfirmDialog(this, lastMerchant, listType, policy, presenter.getMerchantList(), () -> {

                // The limit applies only when adding a merchant. With totalCount 3, a currentCount
                // of 3 shows the limit alert and 2 goes on to confirm. With totalCount 0, because
                // the extra was missing, even a count of 0 shows the alert.
                if (currentCount >= totalCount && merchantData == null) {

                    Spanned alertMessage = null;
                    // totalCount is formatted into the HTML text first. Android N added the
                    // overload with flags, and 0 means legacy mode there; older versions use the
                    // deprecated one-argument form.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                        //noinspection deprecation
                        alertMessage = Html.fromHtml(String.format(getString(R.string.alert1_163_message),totalCount));
                    } else {
                        alertMessage = Html.fromHtml(String.format(getString(R.string.alert1_163_message),totalCount), 0);
                    }
                    if (alertMessage != null) {
                        // toString keeps only the plain text and drops any styling from the
                        // markup, since the alert is given a String.
                        showAlert(getString(R.string.alert1_163_title), alertMessage.toString());
                    }

                } else {
                    showConfirm(getString(R.string.alert2_65_title),
                            getString(R.string.alert2_65_message), new CommonDialog.ButtonListener() {
                                @Override
                                public void onPositive() {
                                    // Replace mode swaps merchantData for the picked merchant, and
                                    // otherwise the pick is registered as a new one. Cancelling
                                    // does nothing.
                                    if (merchantData != null)
                                        presenter.updateMerchant(merchantData, lastMerchant);
                                    else
                                        presenter.registerMerchant(lastMerchant);
                                }

                                @Override
                                public void onNegative() {

                                }
                            });
                }
            }).show();
        else
            new DiscountConfirmDialog(this, visitMerchant, listType, policy, presenter.getMerchantList(), () -> {

                // This is the same limit rule as the LAST branch, here applied to visitMerchant.
                if (currentCount >= totalCount && merchantData == null) {

                    Spanned alertMessage = null;
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                        //noinspection deprecation
                        alertMessage = Html.fromHtml(String.format(getString(R.string.alert1_163_message),totalCount));
                    } else {
                        alertMessage = Html.fromHtml(String.format(getString(R.string.alert1_163_message),totalCount), 0);
                    }
                    if (alertMessage != null) {
                        showAlert(getString(R.string.alert1_163_title), alertMessage.toString());
                    }

                } else {
                    showConfirm(getString(R.string.alert2_65_title),
                            getString(R.string.alert2_65_message), new CommonDialog.ButtonListener() {
                                @Override
                                public void onPositive() {
                                    if (merchantData != null)
                                        presenter.updateMerchant(merchantData, visitMerchant);
                                    else
                                        presenter.registerMerchant(visitMerchant);
                                }

                                @Override
                                public void onNegative() {

                                }
                            });
                }
            }).show();
    }

    /**
     * Assumes the fragment for the current tab was already instantiated by the adapter. Tab 0 maps to the
     * visit list and any other tab to the last-used list.
     */
    public void refreshCurrentFragment() {
        if (currentTab == 0) {
            visitFragment.refresh();
        } else {
            lastFragment.refresh();
        }
    }

    private RegistListener listener = new RegistListener() {
        @Override
        public void onVisitMerchantSelected(DiscountMerchantByVisitData merchant) {
            // Each list routes to its own presenter method, with the matching MerchantListType and
            // the card from the intent.
            presenter.registerVisitMerchant(merchant, MerchantListType.VISIT, prepaidCard);

        }

        @Override
        public void onLastMerchantSelected(DiscountMerchantByLastData merchant) {
            presenter.registerLastMerchant(merchant, MerchantListType.LAST, prepaidCard);
        }
    };

    private View.OnClickListener tabClickListener = view -> onViewClicked(view);
    private static void onViewClicked(View view) {
        switch (view.getId()) {

        }
    }

    private TabLayout.OnTabSelectedListener tabSelectedListener = new TabLayout.OnTabSelectedListener() {
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            // currentTab must be set before refreshCurrentFragment runs, so the newly chosen list
            // is the one reloaded; the text under the tabs switches to match.
            currentTab = tab.getPosition();

            if (currentTab == 0)
                contentsTextView.setText(getString(R.string.frequenter_02_contents1));
            else
                contentsTextView.setText(getString(R.string.frequenter_02_contents2));

            refreshCurrentFragment();

            // This moves the pager when a tab is tapped. After a swipe, the page listener has
            // already selected this tab and the pager is already on this page.
            viewPager.setCurrentItem(currentTab);
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {

        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {

        }
    };

    public class RegistPagerAdapter extends androidx.fragment.app.FragmentStatePagerAdapter {
        /**
         * These page indexes mean the same as currentTab: 0 is visit and 1 is last-used.
         */
        public final int pageCount = 2;
        public final int visitPosition = 0;
        public final int lastPosition = 1;

        public RegistPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return pageCount;
        }

        // pages are always rebuilt when the adapter is refreshed
        @Override
        public int getItemPosition(Object object) {

            return POSITION_NONE;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            Object item = super.instantiateItem(container, position);
            // Fragments restored from saved state skip getItem, so take their references here.
            if (position == visitPosition && item != visitFragment) {
                // The identity check avoids calling setup a second time on a fragment that getItem
                // just created and set up, because super returns that same object.
                visitFragment = (MerchantListFragment) item;
                visitFragment.setup(MerchantListType.VISIT, presenter, FrequenterRegistActivity.this.listener);
            } else if (position == lastPosition && item != lastFragment) {
                lastFragment = (MerchantListFragment) item;
                lastFragment.setup(MerchantListType.LAST, presenter, FrequenterRegistActivity.this.listener);
            }
            return item;
        }

        @Override
        public Fragment getItem(int position) {

            // Only positions 0 and 1 are requested because getCount is 2. Each call makes a new
            // fragment and replaces the stored reference.
            switch (position) {
                case visitPosition:
                    visitFragment = new MerchantListFragment();
                    visitFragment.setup(MerchantListType.VISIT, presenter, FrequenterRegistActivity.this.listener);
                    return visitFragment;
                case lastPosition:
                    lastFragment = new MerchantListFragment();
                    lastFragment.setup(MerchantListType.LAST, presenter, FrequenterRegistActivity.this.listener);
                    return lastFragment;
            }
            return null;
        }
    }

}
