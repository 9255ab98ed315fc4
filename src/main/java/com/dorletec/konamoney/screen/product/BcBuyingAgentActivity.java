/*
 * Shows the BC card buying-agent screen. onCreate reads the prepaid card detail and start page
 * from the intent, wires a card list adapter into a RecyclerView, and hands both to a presenter
 * whose initData loads the content. When product detail arrives through updateFooter, benefitItems
 * is rebuilt from the product's discounts, filtered again for the benefit view, and then used by
 * showProductIntroduction, which builds tappable info accordions. A NestedScrollView listener
 * shows a scroll-to-top button whenever the content is scrolled, and a successful result for
 * request 1086 reloads the data.
 */
package com.dorletec.konamoney.screen.product;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.BcBuyingAgentBinding;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.adapter.ViewCardListAdapter;
import com.dorletec.konamoney.data.jackson.ProductDetailDataRoot;
import com.dorletec.konamoney.data.jackson.item.BenefitItem;
import com.dorletec.konamoney.data.jackson.item.DiscountList;
import com.dorletec.konamoney.data.jackson.item.Info;
import com.dorletec.konamoney.data.jackson.item.ProductDetailProduct;
import com.dorletec.konamoney.data.jackson.item.ProductDiscountGroups;
import com.dorletec.konamoney.data.jackson.item.ProductDiscountMerchantList;
import com.dorletec.konamoney.data.jackson.item.ProductDiscounts;
import com.dorletec.konamoney.enums.HeaderMenuType;
import com.dorletec.konamoney.enums.TransitionType;
import com.dorletec.konamoney.ext.IntentExtKt;
import com.dorletec.konamoney.screen.BaseExActivity;
import com.dorletec.konamoney.screen.MainThreadHandler;
import com.dorletec.konamoney.screen.product.contract.BcBuyingAgentContract;
import com.dorletec.konamoney.util.CommonUtil;
import com.dorletec.konamoney.util.DeviceUtil;
import com.dorletec.konaprepaysdk.enums.AffiliateTypeStatus;
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData;

import java.util.ArrayList;
import java.util.List;

/**
 * BC카드 구매대행 화면
 */
public class BcBuyingAgentActivity extends BaseExActivity<BcBuyingAgentBinding> implements BcBuyingAgentContract.View {

    /**
     * Created in onCreate after the adapter exists, read by the accordion click handler and
     * detached in onDestroy, so it cannot be used before onCreate runs.
     */
    public BcBuyingAgentContract.Presenter presenter;

    /**
     * Read from the "prepaidcard_detail_info_data" extra and may stay null; then the benefit view
     * gets a null owner value and never the public welfare placeholder.
     */
    public PrepaidCardDetailInfoData cardDetailInfo;
    /**
     * Start page from the "bcbuying_movepage" extra, defaulting to 0, passed unchanged to the card
     * list adapter.
     */
    public int movePage = 0;
    /**
     * Shared accumulator: updateFooter clears it, addProductDiscounts and addDiscountItems fill
     * it, and updateBenefitList and showProductIntroduction read it.
     */
    public ArrayList<BenefitItem> benefitItems = new ArrayList<>();

    public NestedScrollView scrollView;
    /**
     * Delegates every scroll change to onScrollChanged; it is registered on scrollView in
     * onCreate.
     */
    public NestedScrollView.OnScrollChangeListener scrollListener = (v, scrollX, scrollY, oldScrollX, oldScrollY) -> onScrollChanged(v, scrollX, scrollY, oldScrollX, oldScrollY);
    public RecyclerView recyclerView;

    /** 상단으로 스크롤 버튼 클릭 이벤트 */
    @Override
    public void onScrollTopTapped() {
        // 최상단으로 스크롤 & 버튼 숨김
        NestedScrollView view = scrollView;
        // scrollView is assigned in onCreate, so the null check covers calls before that; the
        // button is hidden either way.
        if (view != null) {
            view.fullScroll(View.FOCUS_UP);
        }
        setScrollTopVisible(false);
    }

    /** 컨텐츠 스크롤에 따른 Top 버튼 표시 여부 처리 */
    public final void onScrollChanged(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // Any vertical offset other than 0 shows the button, so it is hidden only when the content
        // sits exactly at the top.
        setScrollTopVisible(scrollY != 0);
    }

    /**
     * Turns group discounts into BenefitItems and appends the ones that pass the filter to
     * benefitItems. A null or empty list adds nothing, and an entry whose merchant list is null or
     * empty is skipped. The first merchant's value serves as the group code.
     */
    public void addDiscountItems(ArrayList<DiscountList> discountList) {
        if (discountList != null) {
            if (discountList.size() == 0) {
                return;
            }
        } else {
            return;
        }

        for (int i = 0; i < discountList.size(); i++) {
            DiscountList discount = discountList.get(i);
            BenefitItem item = new BenefitItem();
            item.setBenefitItem(discount);
            List<ProductDiscountMerchantList> merchantList = item.getProductDiscountPolicy().getProductDiscountMerchantList();
            String strGroupCode = null;
            if (merchantList != null) {
                if (merchantList.size() > 0) {
                    strGroupCode = merchantList.get(0).getMerchantValue();

                    // With the feature flag on or a group code present, a period restriction "L"
                    // item is kept only when its benefit exposure flag is "Y". Any other item
                    // needs a group code and a restriction of "Y" or "N". Example: code "A1",
                    // restriction "L", exposure "Y" is kept; no code, flag on, restriction "N" is
                    // dropped.
                    if (DeviceUtil.isFeatureEnabled() || strGroupCode != null) {
                        if(item.getProductDiscountPolicy().getPeriodRestrictionYn().equals("L")){
                            if(item.getProductDiscountPolicy().getBnfInfoExpsYn() != null) {
                                if (item.getProductDiscountPolicy().getBnfInfoExpsYn().equals("Y")) {
                                    benefitItems.add(item);
                                }
                            }
                        }else{
                            if(strGroupCode != null) {
                                if (item.getProductDiscountPolicy().getPeriodRestrictionYn().equals("Y") || item.getProductDiscountPolicy().getPeriodRestrictionYn().equals("N")) {

                                    benefitItems.add(item);
                                }
                            }
                        }
                    } else {
                        // Reached only with the flag off and no group code: any "Y" or "N" item is
                        // kept, and "L" items are dropped.
                        if (item.getProductDiscountPolicy().getPeriodRestrictionYn().equals("Y") || item.getProductDiscountPolicy().getPeriodRestrictionYn().equals("N")) {
                            benefitItems.add(item);
                        }
                    }
                }
            }
        }
    }

    /**
     * Applies the same filter as addDiscountItems to product-level discounts, except that "L"
     * items are never kept here. With the flag on, an item without a group code is dropped. With
     * the flag off, such an item is kept if its restriction is "Y" or "N".
     */
    public void addProductDiscounts(List<ProductDiscounts> list) {
        if (list == null || list.size() == 0) {
            return;
        }

        for (int i = 0; i < list.size(); i++) {
            ProductDiscounts discounts = list.get(i);
            BenefitItem item = new BenefitItem();
            item.setBenefitItem(discounts);
            List<ProductDiscountMerchantList> merchantList = item.getProductDiscountPolicy().getProductDiscountMerchantList();
            String strGroupCode = null;
            if (merchantList != null) {
                if (merchantList.size() > 0) {
                    strGroupCode = merchantList.get(0).getMerchantValue();
                    if (DeviceUtil.isFeatureEnabled() || strGroupCode != null) {
                        if(strGroupCode != null) {
                            if (item.getProductDiscountPolicy().getPeriodRestrictionYn().equals("Y") || item.getProductDiscountPolicy().getPeriodRestrictionYn().equals("N")) {
                                benefitItems.add(item);
                            }
                        }
                    } else {
                        if (item.getProductDiscountPolicy().getPeriodRestrictionYn().equals("Y") || item.getProductDiscountPolicy().getPeriodRestrictionYn().equals("N")) {
                            benefitItems.add(item);
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds the list for the benefit view from the given items minus those with period
     * restriction "Y". Since the add methods keep only "Y", "N" and "L", only "N" and "L" items
     * are shown. The parameter shadows the field of the same name.
     */
    public void updateBenefitList(ArrayList<BenefitItem> benefitItems) {
        ArrayList<BenefitItem> newBenefitItems = new ArrayList<>();
        if (benefitItems != null && !benefitItems.isEmpty()) {
            for (BenefitItem item : benefitItems) {
                if (!item.getProductDiscountPolicy().getPeriodRestrictionYn().equals("Y")) {
                    newBenefitItems.add(item);
                }
            }
        }

        // For a public welfare card with nothing left to show, a single null entry is passed, so
        // the benefit view receives one element instead of an empty list.
        if (newBenefitItems.isEmpty() && cardDetailInfo != null && cardDetailInfo.getAffiliateType() == AffiliateTypeStatus.PUBLIC_WELFARE_CARD) {
            newBenefitItems.add(null);
            getBinding().customBenefitItemView.setBenefitList(newBenefitItems, cardDetailInfo.getOwnerKa());
        } else {
            getBinding().customBenefitItemView.setBenefitList(newBenefitItems, cardDetailInfo == null ? null : cardDetailInfo.getOwnerKa());
        }
        getBinding().customBenefitItemView.refresh();
    }

    /**
     * Builds one accordion row per product introduction info into infosLayout. groupInfo is hidden
     * whenever benefitItems is empty, even for a null detailRoot, so benefitItems must be filled
     * before this runs.
     */
    public void showProductIntroduction(ProductDetailDataRoot.ProductsDetailRoot detailRoot) {
        if (benefitItems.isEmpty()) {
            binding.groupInfo.setVisibility(View.GONE);
        }

        if (detailRoot == null) {
            return;
        }

        // Rows are built only once: if infosLayout already has children, a later updateFooter (for
        // example after refreshData) leaves them as they are.
        if (getBinding().infosLayout.getChildCount() > 0) {
            return;
        }
        // A missing introduction or an empty info list hides the layout rather than leaving an
        // empty block.
        if (detailRoot.getProductIntroduction() == null || detailRoot.getProductIntroduction().getInfos() == null || detailRoot.getProductIntroduction().getInfos().size() <= 0) {
            getBinding().infosLayout.setVisibility(View.GONE);
            return;
        }
        getBinding().infosLayout.setVisibility(View.VISIBLE);
        final List<Info> infos = detailRoot.getProductIntroduction().getInfos();
        for (int i = 0; i < infos.size(); i++) {
            final LinearLayout view = (LinearLayout) ((LayoutInflater)getSystemService(LAYOUT_INFLATER_SERVICE)).inflate(R.layout.item_info_layout, null);
            final LinearLayout layoutInfo = view.findViewById(R.id.info_layout);
            final LinearLayout layoutInfoAccordion = view.findViewById(R.id.info_accordion_layout);
            TextView textViewTitle = view.findViewById(R.id.title_textView);
            TextView textViewDesc = view.findViewById(R.id.desc_textView);
            ImageView imageViewInfoArrow = view.findViewById(R.id.info_arrow_imageView);
            textViewTitle.setText(infos.get(i).getTitle());
            textViewDesc.setText(infos.get(i).getDescription());
            // The row index is stored as the tag so the click handler can tell whether the last
            // row was tapped.
            layoutInfo.setTag(i);
            layoutInfo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Toggles the body between shown and hidden and swaps the arrow icon to match
                    // the new state.
                    if (layoutInfoAccordion.getVisibility() == View.VISIBLE) {
                        layoutInfoAccordion.setVisibility(View.GONE);
                        imageViewInfoArrow.setImageResource(R.drawable.list_arrow_open);
                    } else {
                        layoutInfoAccordion.setVisibility(View.VISIBLE);
                        imageViewInfoArrow.setImageResource(R.drawable.list_arrow_close);
                    }

                    // Without a product detail listener on the presenter, both callbacks are
                    // skipped; the toggle above still happens.
                    if (presenter.getOnProductDetailListener() != null) {
                        // Only the last row requests a scroll. Its height is read 50 ms later
                        // rather than inside the click itself.
                        if ((Integer)v.getTag() == infos.size()-1) {
                            new MainThreadHandler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    int bottomTopMargin = 186;
                                    int height;
                                    // The scroll amount is the accordion height capped at the
                                    // screen height minus 186. Example: with a screen height of
                                    // 800 the cap is 614, so a 900-high body scrolls by 614 and a
                                    // 300-high body by 300.
                                    int maxContentHeight = CommonUtil.getScreenHeight(BcBuyingAgentActivity.this) - bottomTopMargin;
                                    if (layoutInfoAccordion.getHeight() > maxContentHeight) {
                                        height = maxContentHeight;
                                    }
                                    else {
                                        height = layoutInfoAccordion.getHeight();
                                    }
                                    presenter.getOnProductDetailListener().scrolltoBottom(height);
                                }
                            }, 50);
                        }
                        // Reports the state after the toggle, so true means the body was just
                        // expanded.
                        presenter.getOnProductDetailListener().onAccordionOpen(layoutInfoAccordion.getVisibility() == View.VISIBLE ? true : false);
                    }
                }
            });
            getBinding().infosLayout.addView(view);
        }
    }

    /**
     * Adds product-level discounts first, then flattens every group's discount list into one list
     * for addDiscountItems, so product discounts precede group discounts in benefitItems. Groups
     * with a null or empty list contribute nothing. detailProduct must be non-null.
     */
    public void collectDiscounts(ProductDetailProduct detailProduct) {
        // productDiscounts
        addProductDiscounts(detailProduct.getProductDiscounts());

        // productDiscountGroups
        ArrayList<DiscountList> groupDiscountList = new ArrayList<>();
        List<ProductDiscountGroups> discountGroupsList = detailProduct.getProductDiscountGroups();
        if (discountGroupsList != null && discountGroupsList.size() > 0) {
            for (int i = 0; i < discountGroupsList.size(); i++) {
                if (discountGroupsList.get(i).getDiscountList() != null && discountGroupsList.get(i).getDiscountList().size() > 0) {
                    for (int j = 0; j < discountGroupsList.get(i).getDiscountList().size(); j++) {
                        groupDiscountList.add(discountGroupsList.get(i).getDiscountList().get(j));
                    }
                }
            }
            addDiscountItems(groupDiscountList);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle10(getString(R.string.shop_bc_01_title));
        if (getIntent() != null) {
            // Both extras are read only when an intent exists; otherwise the null and 0 defaults
            // stay.
            cardDetailInfo = IntentExtKt.getSerializableExtraCompat(getIntent(), "prepaidcard_detail_info_data", PrepaidCardDetailInfoData.class);
            movePage = getIntent().getIntExtra("bcbuying_movepage", 0);
        }

        recyclerView = findViewById(R.id.bcbuyingagent_recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        recyclerView.setHasFixedSize(true);
        // With nested scrolling off, the outer NestedScrollView does the scrolling that drives the
        // top-button listener.
        recyclerView.setNestedScrollingEnabled(false);
        ViewCardListAdapter adapter = new ViewCardListAdapter(this, cardDetailInfo, movePage);
        recyclerView.setAdapter(adapter);

        // 스크롤 이벤트 처리
        scrollView = findViewById(R.id.nestedScrollView);
        scrollView.setOnScrollChangeListener(scrollListener);
        // The same adapter fills two constructor parameters. The presenter is built after the
        // scroll listener is set, and initData then starts the load.
        presenter = new BcBuyingAgentPresenter(this, getIntent(), adapter, adapter, cardDetailInfo);
        presenter.initData();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A successful result for request 1086 reloads through initData and does not reach the
        // superclass; every other result goes to super.
        if (requestCode == 1086 && resultCode == RESULT_OK) {
            refreshData();
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Detaches the presenter from this view after the base teardown.
        presenter.detachView();
    }

    @NonNull
    @Override
    public BcBuyingAgentBinding createBinding() {
        return BcBuyingAgentBinding.inflate(getLayoutInflater());
    }

    @NonNull
    @Override
    public TransitionType getTransitionType() {
        return TransitionType.RIGHT;
    }

    @NonNull
    @Override
    public HeaderMenuType getToolbarType() {
        return HeaderMenuType.ONLY_CLOSE;
    }

    public void refreshData() {
        // Runs presenter.initData again. Intro rows already built stay, because
        // showProductIntroduction builds them only once.
        presenter.initData();
    }

    @Override
    public void scrolltoBottom(int height) {
        // Scrolls the card list by the capped height computed in the accordion handler.
        recyclerView.smoothScrollBy(0, height);
    }

    @Override
    public void updateFooter(ProductDetailDataRoot.ProductsDetailRoot detailRoot) {
        // With product detail, benefitItems is cleared before collecting, so repeated calls do not
        // stack duplicates; it is then filtered for the benefit view and the intro rows are built.
        // Without detail, the benefit view gets an empty list, or a single null entry for a public
        // welfare card.
        if (detailRoot != null) {
            getBinding().customBenefitItemView.setProductDetailData(detailRoot);
            benefitItems.clear();
            collectDiscounts(detailRoot.getProduct());
            updateBenefitList(benefitItems);
            showProductIntroduction(detailRoot);
        } else {
            ArrayList<BenefitItem> newBenefitItems = new ArrayList<>();
            if (cardDetailInfo != null && cardDetailInfo.getAffiliateType() == AffiliateTypeStatus.PUBLIC_WELFARE_CARD) {
                newBenefitItems.add(null);
            }
            getBinding().customBenefitItemView.setBenefitList(newBenefitItems, cardDetailInfo == null ? null : cardDetailInfo.getOwnerKa());
            getBinding().customBenefitItemView.refresh();
        }
    }

    @Override
    public void updateProductStatus(ProductDetailProduct product) {

    }
}
