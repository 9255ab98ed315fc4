/*
 * Shows a list of benefits as a full-screen pager with a page counter and a close button. onCreate
 * reads the benefit list, start position, top title and icon resource from the intent extras,
 * hands the list and icon to a BenefitPagerAdapter and jumps to the start position. The counter
 * shows the 1-based current page and a slash-prefixed total. Page changes update only the current
 * number, since the total is set once.
 */
package com.dorletec.konamoney.screen.product;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import app.binding.BcBuyingAgentNewDetailBinding;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.adapter.BenefitPagerAdapter;
import com.dorletec.konamoney.custom.CustomTextView;
import com.dorletec.konamoney.enums.HeaderMenuType;
import com.dorletec.konamoney.enums.TransitionType;
import com.dorletec.konamoney.ext.BundleExtKt;
import com.dorletec.konamoney.screen.BaseActivity;
import com.dorletec.konamoney.util.CommonUtil;
import com.dorletec.konamoney.util.MoneyDateFormatter;

import java.util.ArrayList;

// 구매대행 상세정보보기
public class BcBuyingAgentNewDetailActivity extends BaseActivity<BcBuyingAgentNewDetailBinding> {
    public CustomTextView topTitleView;
    public CustomTextView currentPageView;
    public CustomTextView totalPageView;
    /**
     * Raw list from the "benefit_list" extra; onCreate calls size() on it, so the extra must be
     * present.
     */
    public ArrayList benefitList;
    public ImageButton closeButton;
    public ViewPager viewPager;
    public BenefitPagerAdapter benefitAdapter;

    @NonNull
    @Override
    public BcBuyingAgentNewDetailBinding createBinding() {
        return BcBuyingAgentNewDetailBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // Defaults kept when the intent or its extras are missing.
        int position = 0;
        String topTitle = "";
        int resIcon = 0;

        Intent intent = getIntent();
        if (intent != null) {
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                benefitList = BundleExtKt.getSerializableCompat(bundle, "benefit_list", ArrayList.class);
                position = bundle.getInt("bcdetail_position", 0);
                topTitle = bundle.getString("bcdetail_toptitle");
                resIcon = bundle.getInt("benefit_resicon", 0);
            }
        }

        topTitleView = (CustomTextView) findViewById(R.id.toptitle_textview);
        // A null or empty title leaves the view's layout text in place.
        if (!MoneyDateFormatter.isNullOrEmpty(topTitle)) {
            topTitleView.setText(topTitle);
        }

        closeButton = (ImageButton) findViewById(R.id.close_imagebutton);
        closeButton.setOnClickListener(closeClickListener);



        currentPageView = (CustomTextView) findViewById(R.id.currentpage_textview);
        totalPageView = (CustomTextView) findViewById(R.id.totalpage_textview);


        viewPager = (ViewPager) findViewById(R.id.bcdetail_viewPager);
        int screenWidth = CommonUtil.getScreenWidth(getApplicationContext());
        // Example: a width of 1080 gives 129.6, truncated to 129, so the page margin is -129.
        int discountCardSize = (int)(screenWidth * 0.12d);  // 양 옆의 좌우 간격을 12%
        viewPager.setPageMargin(-discountCardSize);
        // The offscreen limit equals the list size, so every page stays built once created.
        viewPager.setOffscreenPageLimit(benefitList.size());
        viewPager.addOnPageChangeListener(pageChangeListener);
        benefitAdapter = new BenefitPagerAdapter(BcBuyingAgentNewDetailActivity.this, BcBuyingAgentNewDetailActivity.this, resIcon);
        benefitAdapter.addListBenefits(benefitList);
        // The counter is filled before the adapter and current item are set, so it is correct even
        // if no page selection is reported for the start position. Example: position 2 of 5
        // benefits shows 3 and slash 5.
        updatePageIndicator(position+1, benefitList.size());
        viewPager.setAdapter(benefitAdapter);

        viewPager.setCurrentItem(position);

    }

    /**
     * Both numbers arrive 1-based; the total is prefixed with the slash string resource.
     */
    public void updatePageIndicator(int currentPage, int totalPage) {
        currentPageView.setText(""+currentPage);
        totalPageView.setText(getString(R.string.slash)+totalPage);
    }

    public ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {

            // Converts the 0-based pager position to the 1-based number shown.
            updateCurrentPage(position+1);
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    };


    public void updateCurrentPage(int currentPage) {
        currentPageView.setText(""+currentPage);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @NonNull
    @Override
    public TransitionType getTransitionType() {
        return TransitionType.RIGHT;
    }

    @NonNull
    @Override
    public HeaderMenuType getToolbarType() {
        return HeaderMenuType.NONE;
    }

    public View.OnClickListener closeClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            onCloseClicked(v);
        }
    };


    public final void onCloseClicked(View view) {
        // Finishes the screen only when the clicked view is the close button.
        if (view.getId() == R.id.close_imagebutton) {
            finish();
        }
    }


}
