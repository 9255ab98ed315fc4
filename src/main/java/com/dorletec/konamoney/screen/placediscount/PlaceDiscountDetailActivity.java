/*
 * Shows the detail screen for one merchant place, looked up by the "role_no" intent extra.
 * onCreate binds every view, wires the click, photo and page listeners, and then creates the
 * presenter and asks it to load the data. The presenter later calls setPlaceDetailData, which
 * stores the item and fills the header, the card section (split into photos and guide text), the
 * menu pager and the benefit block. The click handlers do nothing until that item has arrived,
 * because they all read from it.
 */
package com.dorletec.konamoney.screen.placediscount;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.adapter.PlaceDetailMenuPagerAdapter;
import com.dorletec.konamoney.adapter.PlacePhotoListAdapter;
import com.dorletec.konamoney.custom.CustomTextView;
import com.dorletec.konamoney.data.jackson.item.Card;
import com.dorletec.konamoney.data.jackson.item.DiscountMerchantList;
import com.dorletec.konamoney.data.jackson.item.PlaceDiscount;
import com.dorletec.konamoney.data.jackson.item.PlaceMerchantItem;
import com.dorletec.konamoney.enums.HeaderMenuType;
import com.dorletec.konamoney.enums.TransitionType;
import com.dorletec.konamoney.ext.StringActionsKt;
import com.dorletec.konamoney.listener.OnItemClickListener;
import com.dorletec.konamoney.screen.BaseActivity;
import com.dorletec.konamoney.screen.placediscount.contract.PlaceDiscountDetailContract;
import com.dorletec.konamoney.util.ActivityUtil;
import com.dorletec.konamoney.util.MoneyDateFormatter;

import app.binding.PlaceDiscountDetailBinding;

import java.util.ArrayList;
import java.util.List;

public class PlaceDiscountDetailActivity extends BaseActivity implements PlaceDiscountDetailContract.View {

    public PlaceDiscountDetailContract.Presenter presenter;
    /**
     * Stays null until setPlaceDetailData receives a non-null item; clickListener returns early
     * while it is null.
     */
    public PlaceMerchantItem placeItem;

    /**
     * Read from the intent in onCreate and passed to the presenter as the key for the detail
     * request.
     */
    public int roleNo = 0;
    public String placeTag = "";

    public ImageView topIconView;
    public CustomTextView nameTextView;
    public CustomTextView discountTextView;
    public CustomTextView addressTextView;
    public CustomTextView detailButton;
    public CustomTextView phoneButton;

    // 안내 정보 프레임
    public LinearLayout guideLayout;
    public LinearLayout guideContainer;

    public LinearLayout gongjiLayout;

    // 혜택 정보 관련
    public CustomTextView guideTextView;
    public CustomTextView periodTextView;
    public CustomTextView minAmountTextView;
    public CustomTextView conditionTextView;
    public LinearLayout benefitStoreLayout;
    public CustomTextView storeTextView;
    public LinearLayout benefitNoticeLayout;
    public CustomTextView noticeTextView;

    public LinearLayout mapButton;
    public LinearLayout linkButton;

    // 사진 정보
    public LinearLayout photoLayout;
    public RecyclerView photoRecyclerView;
    public PlacePhotoListAdapter photoAdapter;

    // 메뉴 정보 관련 뷰
    public LinearLayout menuLayout;
    public CustomTextView currentCountTextView;
    public CustomTextView totalCountTextView;
    public ViewPager menuPager;
    public PlaceDetailMenuPagerAdapter menuAdapter;

    /**
     * Holds only the photo cards, in the same order they were added to photoAdapter. A clicked
     * adapter position therefore indexes the matching card when it is passed to the photo detail
     * screen.
     */
    public List<Card> cardList = new ArrayList<>();

    @Override
    public PlaceDiscountDetailBinding createBinding() {
        return PlaceDiscountDetailBinding.inflate(getLayoutInflater());
    }

    @Override
    public HeaderMenuType getToolbarType() {
        return HeaderMenuType.ONLY_CLOSE;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The defaults 0 and "" apply when a key is absent from the extras bundle.
        roleNo = getIntent().getExtras().getInt("role_no", 0);
        placeTag = getIntent().getExtras().getString("intent_placediscount_tag", "");
        topIconView = (ImageView)findViewById(R.id.topicon_imageview);
        nameTextView = (CustomTextView) findViewById(R.id.place_name);
        discountTextView = (CustomTextView) findViewById(R.id.place_discount);
        addressTextView = (CustomTextView) findViewById(R.id.place_address);
        detailButton = (CustomTextView) findViewById(R.id.place_detail);
        phoneButton = (CustomTextView) findViewById(R.id.place_phone);

        guideLayout = (LinearLayout) findViewById(R.id.place_guide);
        guideContainer = (LinearLayout) findViewById(R.id.place_guide_linearlayout);

        gongjiLayout = (LinearLayout) findViewById(R.id.placegongji_frame);


        benefitStoreLayout = (LinearLayout) findViewById(R.id.place_benefit_store);
        benefitNoticeLayout = (LinearLayout) findViewById(R.id.place_benefit_notice);

        guideTextView = (CustomTextView) findViewById(R.id.place_guide_textview);
        periodTextView = (CustomTextView) findViewById(R.id.place_period_textview);
        minAmountTextView = (CustomTextView) findViewById(R.id.place_minamount_condition_textview);
        conditionTextView = (CustomTextView) findViewById(R.id.place_condition_textview);
        storeTextView = (CustomTextView) findViewById(R.id.place_store_textview);
        noticeTextView = (CustomTextView) findViewById(R.id.place_notice_textview);

        mapButton = (LinearLayout) findViewById(R.id.place_map);
        linkButton = (LinearLayout) findViewById(R.id.place_link);

        detailButton.setOnClickListener(clickListener);
        phoneButton.setOnClickListener(clickListener);
        mapButton.setOnClickListener(clickListener);
        linkButton.setOnClickListener(clickListener);

        photoLayout = (LinearLayout) findViewById(R.id.photolist_framelayout);
        photoAdapter = new PlacePhotoListAdapter();
        photoAdapter.setOnItemClickListener(photoClickListener);
        photoRecyclerView = (RecyclerView) findViewById(R.id.photolist_recyclerView);
        photoRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        photoRecyclerView.setAdapter(photoAdapter);
        photoRecyclerView.setItemAnimator(new DefaultItemAnimator());

        menuLayout = (LinearLayout) findViewById(R.id.menu_frame);
        menuPager = (ViewPager) findViewById(R.id.menu_viewpager);
        // Keeps up to four pages on each side of the current one alive instead of recreating them
        // while the user swipes.
        menuPager.setOffscreenPageLimit(4);
        menuPager.addOnPageChangeListener(pageChangeListener);
        menuAdapter = new PlaceDetailMenuPagerAdapter(this, this);
        menuPager.setAdapter(menuAdapter);


        currentCountTextView = (CustomTextView) findViewById(R.id.menu_currentcnt_textview);
        totalCountTextView = (CustomTextView) findViewById(R.id.menu_totalcnt_textview);


        // Created after all views are bound, because its callbacks write into those views.
        presenter = new PlaceDiscountDetailPresenter(this, this);
        presenter.getPlaceDetailData(roleNo);
    }

    @Override
    public TransitionType getTransitionType() {
        return TransitionType.RIGHT;
    }

    /**
     * Builds a URI with the scheme taken from a string resource, the path "0,0" and the address as
     * the "q" parameter. It starts the activity only when resolveActivity finds an app that can
     * handle the URI. It returns true if an activity was started, and false (with nothing shown)
     * otherwise.
     */
    public boolean openMapApp(String searchAddress) {
        Uri.Builder b = new Uri.Builder()
                .scheme(getString(R.string.geo))
                .path("0,0")
                .appendQueryParameter("q", searchAddress);
        Intent i = new Intent(Intent.ACTION_VIEW, b.build());
        PackageManager packageManager = getPackageManager();
        if(i.resolveActivity(packageManager) != null) {
            startActivity(i);
            return true;
        }
        return false;
    }

    public View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Every branch reads placeItem, so clicks made before the data loads are ignored.
            if(placeItem == null) return;
            if(view.getId() == R.id.place_detail) {
                // The search URL resource is joined directly with the role name to form the
                // address that gets opened.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.naver_search_url)+placeItem.getRoleName()));
                startActivity(intent);
            } else if(view.getId() == R.id.place_phone) {
                // The two phone parts are concatenated, formatted with dashes and prefixed with
                // the tel resource before being handed to dial.
                StringActionsKt.dial(getString(R.string.tel_colon)+MoneyDateFormatter.formatPhoneWithDashes(placeItem.getTelNo1()+placeItem.getTelNo2()), PlaceDiscountDetailActivity.this, true);
            } else if(view.getId() == R.id.place_map) {
                openMapApp(placeItem.getAddress());
            } else if(view.getId() == R.id.place_link) {
                // Copies the address to the clipboard as a plain-text clip labelled from a
                // resource, then confirms with a toast.
                ClipboardManager clipboard = (ClipboardManager)getSystemService(CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText(getString(R.string.text), placeItem.getAddress());
                clipboard.setPrimaryClip(clip);
                showToast(getString(R.string.toast_69));
            }
        }
    };


    public OnItemClickListener photoClickListener = new OnItemClickListener() {
        @Override
        public void onItemClick(int position) {
            if(cardList != null) {
                // The raw cast holds because the field was created as an ArrayList and is only
                // cleared and refilled, never reassigned.
                ActivityUtil.openPlacePhotoDetail(PlaceDiscountDetailActivity.this, position, (ArrayList) cardList);
            }
        }
    };

    // 사진 리스트 추가하기
    public void showCardList(List<Card> list) {
        // The adapter, the guide views and cardList are all reset so that repeated calls rebuild
        // the screen instead of appending to it. For example, the input [photo A, text T, photo B]
        // gives cardList [A, B], adapter items [A, B] and one guide view showing T, and both
        // sections become visible.
        photoAdapter.removeAllItems();

        // 안내파트 View 모두 제거하고 새로 추가
        guideLayout.removeAllViews();

        boolean isBin = false;
        boolean isGuide = false;
        cardList.clear();

        for(Card item : list) {
            if(item.isBinYn()) {
                isBin = true;
                cardList.add(item);

                photoAdapter.addItems(item);
            } else {
                // 사진이 아닌 경우 안내항목 생성
                isGuide = true;
                LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                // The view is inflated without a parent; the addView call below attaches it to
                // guideLayout.
                View noticeView = inflater.inflate(R.layout.item_place_guide, null);

                // 안내항목 텍스트 설정
                CustomTextView guideTextView = (CustomTextView) noticeView.findViewById(R.id.placeguide_contents_textview);
                guideTextView.setText(item.getTextData());

                // 안내주항목에 안내항목 추가
                guideLayout.addView(noticeView);
            }
        }

        // The photo section is shown only if at least one card is a photo. The guide container is
        // likewise shown only if at least one card is text.
        if(isBin) {
            photoLayout.setVisibility(View.VISIBLE);
        } else {
            photoLayout.setVisibility(View.GONE);
        }

        if(isGuide) {
            guideContainer.setVisibility(View.VISIBLE);
        } else {
            guideContainer.setVisibility(View.GONE);
        }

        // A single refresh runs after all adds instead of one per item.
        photoAdapter.notifyDataAll();
    }

    public void updateMenuPageCount(List<?> list) {
        // Pages are the item count divided by five, rounded up. For example, 12 items gives 12 % 5
        // = 2, so 12 / 5 + 1 = 3 pages, while 10 items gives exactly 2 pages. The current-page
        // label is reset to 1 each time.
        if(list != null && list.size() > 0) {
            menuLayout.setVisibility(View.VISIBLE);
            // 한 페이지에 메뉴 5개씩 표시
            int size = list.size() % 5 == 0 ? list.size() / 5 : list.size() / 5 + 1;
            currentCountTextView.setText("1");
            totalCountTextView.setText(String.format(getString(R.string.regist_im_01_slash_totalcnt), size));
        } else {
            // For a null or empty list the menu section is hidden, and the total falls back to the
            // default-zero resource.
            menuLayout.setVisibility(View.GONE);
            totalCountTextView.setText(getString(R.string.default_zero));
        }
    }

    public ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            // ViewPager positions start at 0, so one is added for the one-based label.
            currentCountTextView.setText(""+(position+1));
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };

    @Override
    public void setPlaceDetailData(PlaceMerchantItem placeItem) {
        // A null item is ignored, and the screen keeps whatever it showed before.
        if(placeItem == null) return;

        // Storing the item here enables the click handlers.
        this.placeItem = placeItem;
        nameTextView.setText(""+placeItem.getRoleName());
        addressTextView.setText(""+placeItem.getAddress());
        phoneButton.setText(MoneyDateFormatter.formatPhoneWithDashes(placeItem.getTelNo1()+placeItem.getTelNo2()));

        if(placeItem.getPlace() != null) {
            // This local list shadows the cardList field; showCardList is the method that refills
            // the field.
            List<Card> cardList = placeItem.getPlace().getPlaceCardList();
            if(cardList == null || cardList.size() <= 0) {
                guideContainer.setVisibility(View.GONE);
                photoLayout.setVisibility(View.GONE);
            } else {
                showCardList(cardList);
            }

            // The menu count and adapter change only for a non-empty menu list. Otherwise
            // menuLayout keeps its current visibility in this branch.
            if(placeItem.getPlace().getPlaceMenuList() != null && placeItem.getPlace().getPlaceMenuList().size() > 0) {
                updateMenuPageCount(placeItem.getPlace().getPlaceMenuList());

                menuAdapter.addListMenu(placeItem.getPlace().getPlaceMenuList());
                menuAdapter.notifyDataAll();
            }
        } else {
            // With no place data, the photo, guide and menu sections are all hidden together.
            guideContainer.setVisibility(View.GONE);
            photoLayout.setVisibility(View.GONE);
            menuLayout.setVisibility(View.GONE);
        }

        topIconView.setBackgroundResource(R.drawable.ic_place);

        // 혜택 정보
        if(placeItem.getDiscounts() == null || placeItem.getDiscounts().size() == 0) {
            gongjiLayout.setVisibility(View.GONE);
            return;
        }

        // Only the first discount is rendered. The early return above skips every benefit view
        // below, leaving their previous contents untouched.
        gongjiLayout.setVisibility(View.VISIBLE);
        PlaceDiscount discount = placeItem.getDiscounts().get(0);

        discountTextView.setText(discount.getDiscountPolicy().getDisplayDiscountName());

        // 혜택 정보 - 안내
        if(!MoneyDateFormatter.isNullOrEmpty(discount.getDiscountPolicy().getBenefitDescription())) {
            guideTextView.setText(discount.getDiscountPolicy().getBenefitDescription());
        } else {
            guideTextView.setText(getString(R.string.shop_bc_02_benefitguide_detail_empty));
        }

        // 혜택 정보 - 기간 텍스트
        String periodText = "";
        // Start and end dates are each optional and are formatted into their own resource strings.
        // A space separates them only when both exist: with only an end date, the length check
        // keeps a leading space out. If neither date exists, the empty-period resource is shown
        // instead.
        if(!MoneyDateFormatter.isNullOrEmpty(discount.getDiscountStart())) {
            periodText += String.format(getString(R.string.shop_bc_02_benefitvalidity_start_contents), MoneyDateFormatter.formatCompactDateSlash(discount.getDiscountStart()));
        }

        if(!MoneyDateFormatter.isNullOrEmpty(discount.getDiscountPeriodEnd())) {
            if(periodText.length() > 0) { periodText += " ";}
            periodText += String.format(getString(R.string.shop_bc_02_benefitvalidity_end_contents), MoneyDateFormatter.formatCompactDateSlash(discount.getDiscountPeriodEnd()));
        }

        if(periodText.isEmpty()) {
            periodTextView.setText(getString(R.string.shop_bc_02_benefit_offerperiod_empty));
        } else {
            periodTextView.setText(periodText);
        }


        // 혜택 정보 - 제공 조건
        // 최소 금액
        if(discount.getDiscountPolicy().getMinConditionAmt() <= 0 && discount.getDiscountPolicy().getDcntLimit() <= 0) {
            // When both the minimum amount and the limit are zero or below, one "no condition"
            // text replaces the two condition lines.
            minAmountTextView.setVisibility(View.VISIBLE);
            minAmountTextView.setText(getString(R.string.shop_bc_02_benefitcondition_empty));
            conditionTextView.setVisibility(View.GONE);
        } else {
            // Otherwise the minimum-amount line appears only when that amount is positive.
            if(discount.getDiscountPolicy().getMinConditionAmt() > 0) {
                minAmountTextView.setVisibility(View.VISIBLE);
                minAmountTextView.setText(String.format(getString(R.string.shop_bc_02_minamount_contents), MoneyDateFormatter.formatWonInt(discount.getDiscountPolicy().getMinConditionAmt())));
            } else {
                minAmountTextView.setVisibility(View.GONE);
            }

            // 제공 제한
            String conditionLimitText = "";
            // A limit line needs both a limit type and a positive limit. "MC" and "MA" use the
            // month format, and "AC" and "AA" use the count format. "MC" and "AC" append the count
            // unit to the raw number; "MA" appends a won suffix to the formatted amount, while
            // "AA" uses the formatted amount alone. For example, a limit of 3 with "MC" inserts 3
            // plus the count unit into the month format. "AL" and any other type leave the text
            // empty.
            if(discount.getDiscountPolicy().getDcntLimitType() != null && discount.getDiscountPolicy().getDcntLimit() > 0) {
                if (discount.getDiscountPolicy().getDcntLimitType().equals("MC")) { // 혜택 제공 제한 - 월당 횟수
                    conditionLimitText = String.format(getString(R.string.shop_bc_02_dcntlimittype_month), discount.getDiscountPolicy().getDcntLimit() + getString(R.string.shop_bc_02_dcntlimittype_countunit));
                } else if (discount.getDiscountPolicy().getDcntLimitType().equals("MA")) { // 혜택 제공 제한 - 월당 금액
                    conditionLimitText = String.format(getString(R.string.shop_bc_02_dcntlimittype_month), MoneyDateFormatter.formatWonInt(discount.getDiscountPolicy().getDcntLimit()) + getString(R.string.shop_bc_02_dcntlimittype_month_won_contents));
                } else if (discount.getDiscountPolicy().getDcntLimitType().equals("AC")) { // 혜택 제공 제한 - 총 횟수
                    conditionLimitText = String.format(getString(R.string.shop_bc_02_dcntlimittype_count), discount.getDiscountPolicy().getDcntLimit() + getString(R.string.shop_bc_02_dcntlimittype_countunit));
                } else if (discount.getDiscountPolicy().getDcntLimitType().equals("AA")) {// 혜택 제공 제한 - 총 금액
                    conditionLimitText = String.format(getString(R.string.shop_bc_02_dcntlimittype_count), MoneyDateFormatter.formatWonInt(discount.getDiscountPolicy().getDcntLimit()));
                } else if (discount.getDiscountPolicy().getDcntLimitType().equals("AL")) { // 혜택 제공 제한 - 제한 없음

                }
            }

            // An empty limit text hides the condition line, which covers "AL", unknown types and
            // non-positive limits.
            if(conditionLimitText.isEmpty()) {
                conditionTextView.setVisibility(View.GONE);
            } else {
                conditionTextView.setVisibility(View.VISIBLE);
                conditionTextView.setText(conditionLimitText);
            }
        }

        // 가맹점 정보
        List<DiscountMerchantList> storeList = discount.getDiscountPolicy().getDiscountMerchantList();
        // Only the first merchant entry's info is displayed, even when the list holds several.
        if(storeList != null && storeList.size() > 0) {
            benefitStoreLayout.setVisibility(View.VISIBLE);
            storeTextView.setText(storeList.get(0).getMerchantInfo());
        } else {
            benefitStoreLayout.setVisibility(View.GONE);
        }

        // 유의사항 정보
        if(!MoneyDateFormatter.isNullOrEmpty(discount.getDiscountPolicy().getNotice())) {
            // The notice block appears only when the policy's notice is non-empty.
            benefitNoticeLayout.setVisibility(View.VISIBLE);
            noticeTextView.setText(discount.getDiscountPolicy().getNotice());
        } else {
            benefitNoticeLayout.setVisibility(View.GONE);
        }
    }
}
