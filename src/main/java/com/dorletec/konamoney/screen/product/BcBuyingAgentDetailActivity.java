/*
 * Shows the detail of one BC buying-agent product as a swipeable card carousel. onCreate reads the
 * product data parcelable from the intent, fills a DiscountCardPagerAdapter with its product
 * discounts, and sets up a circle indicator with one dot per discount. Each page selection calls
 * updateCardInfo for that discount and moves the indicator, so the text below the carousel
 * describes the card in view.
 */
package com.dorletec.konamoney.screen.product;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import app.binding.BcBuyingAgentDetailBinding;
import app.ui.discount.DiscountCardPagerAdapter;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.custom.CustomCircleIndicatorView;
import com.dorletec.konamoney.data.ProductDetailProductData;
import com.dorletec.konamoney.data.jackson.item.ProductDiscountMerchantList;
import com.dorletec.konamoney.data.jackson.item.ProductDiscounts;
import com.dorletec.konamoney.enums.HeaderMenuType;
import com.dorletec.konamoney.enums.TransitionType;
import com.dorletec.konamoney.ext.IntentExtKt;
import com.dorletec.konamoney.screen.BaseActivity;
import com.dorletec.konamoney.util.CommonUtil;

import java.util.List;

// 구매대행 상세정보보기
public class BcBuyingAgentDetailActivity extends BaseActivity<BcBuyingAgentDetailBinding> {
    /**
     * Read from the "product_detailproduct" extra. onCreate needs it non-null with at least one
     * product discount, because card 0 is shown at once.
     */
    public ProductDetailProductData productData;
    public TextView nameTextView;
    public TextView descriptionTextView;
    public TextView benefitTextView;
    public TextView redContentsTextView;
    public TextView storeTextView;
    public ViewPager viewPager;
    public CustomCircleIndicatorView indicatorView;

    @NonNull
    @Override
    public BcBuyingAgentDetailBinding createBinding() {
        return BcBuyingAgentDetailBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        if (intent != null) {
            productData = IntentExtKt.getParcelableExtraCompat(intent, "product_detailproduct", ProductDetailProductData.class);
        }
        setTitle10(getString(R.string.shop_bc_02_title));
        indicatorView = (CustomCircleIndicatorView) findViewById(R.id.circleAnimIndicator);
        nameTextView = (TextView) findViewById(R.id.name_textView);
        descriptionTextView = (TextView) findViewById(R.id.description_textView);
        benefitTextView = (TextView) findViewById(R.id.benefitguide_textview);
        redContentsTextView = (TextView) findViewById(R.id.offerinfo_redcontents_textview);
        storeTextView = (TextView) findViewById(R.id.availablestore_contents_textview);

        viewPager = (ViewPager) findViewById(R.id.bc_card_viewpager);
        int screenWidth = CommonUtil.getScreenWidth(getApplicationContext());
        // A negative page margin of 37% of the screen width pulls neighbouring cards into view.
        // Example: a width of 1080 gives 399.6, truncated to 399, so the margin is -399.
        int discountCardSize = (int)(screenWidth * 0.37);
        viewPager.setPageMargin(-discountCardSize);
        // Keeps two pages on each side of the current one alive.
        viewPager.setOffscreenPageLimit(2);
        viewPager.addOnPageChangeListener(pageChangeListener);
        DiscountCardPagerAdapter pagerAdapter = new DiscountCardPagerAdapter(BcBuyingAgentDetailActivity.this, 0);
        pagerAdapter.addItems(productData.getProductDetailProduct().getProductDiscounts());
        viewPager.setAdapter(pagerAdapter);
        // The adapter is also registered as the page transformer, so it receives each page's
        // scroll position.
        viewPager.setPageTransformer(false, pagerAdapter);
        pagerAdapter.notifyDataSetChanged();


        // init indicator
        // 진행 애니메이션 처리
        indicatorView.setItemMargin(12);
        indicatorView.setAnimDuration(300);
        // One indicator per product discount, matching the pager's item count.
        indicatorView.initIndicators(productData.getProductDetailProduct().getProductDiscounts().size(),
                R.drawable.indicator_nor, R.drawable.indicator_sel);
        viewPager.setCurrentItem(0);

        // Fills the text for card 0 directly rather than waiting for a page selection.
        updateCardInfo(0);

    }

    /**
     * Refreshes the text for the discount at pos, which must be a valid index. The product name
     * and marketing message are the same for every card, while the benefit description and store
     * come from that discount. A null or empty marketing message hides its view.
     */
    public void updateCardInfo(int pos) {
        ProductDiscounts item = productData.getProductDetailProduct().getProductDiscounts().get(pos);
        nameTextView.setText(productData.getProductDetailProduct().getProductName());
        if (productData.getProductDetailProduct().getMarketingMsg() != null && !productData.getProductDetailProduct().getMarketingMsg().isEmpty()) {
            descriptionTextView.setVisibility(View.VISIBLE);
            descriptionTextView.setText(productData.getProductDetailProduct().getMarketingMsg());
        }
        else {
            descriptionTextView.setVisibility(View.GONE);
        }
        benefitTextView.setText(item.getProductDiscountPolicy().getBenefitDescription());
        // Inserts the product's condition grace period into the guide string resource.
        String title = String.format(getString(R.string.shop_bc_02_cardbenefit_guide_contents), productData.getProductDetailProduct().getConditionGracePeriod());
        redContentsTextView.setText(title);
        List<ProductDiscountMerchantList> merchantList = productData.getProductDetailProduct().getProductDiscounts().get(pos).getProductDiscountPolicy().getProductDiscountMerchantList();
        // Only the first merchant's info is shown. A null or empty merchant list leaves the store
        // text from the previous card.
        if (merchantList != null && merchantList.size() > 0) {
            storeTextView.setText(merchantList.get(0).getMerchantInfo());
        }
    }

    public ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
            // Updates the text first, then moves the indicator to the selected dot.
            updateCardInfo(position);
            indicatorView.selectIndicator(position);
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    };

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
        return HeaderMenuType.INCLUDE_MENU;
    }


}
