/*
 * Shows the detail screen for one discount merchant: it reads a discount number, player id and
 * place number from the launching intent, asks LocalStoreDetailPresenter for the detail data, and
 * fills text views, photo thumbnails and a Google map marker from the result when
 * setLocalDetailData receives it. The map and the data arrive independently, so the shared
 * merchant field lets whichever of onMapReady or setLocalDetailData runs second place the merchant
 * marker. The same field gates the dial, search, map-app and address-copy click actions.
 * merchantImages backs the photo viewer for both the three-slot thumbnail layout and the
 * horizontal list used for four or more photos, and a collapsible info panel trades height with
 * the map by switching its layout weight.
 */
package com.dorletec.konamoney.screen.placediscount;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.dorletec.konamoney.R;
import com.dorletec.konamoney.adapter.LocalPhotoListAdapter;
import com.dorletec.konamoney.adapter.MapItemInfoWindowAdapter;
import com.dorletec.konamoney.custom.CustomTextView;
import com.dorletec.konamoney.data.jackson.LocalDetailDataRoot;
import com.dorletec.konamoney.data.jackson.item.DiscountList;
import com.dorletec.konamoney.data.jackson.item.DiscountMerchantList;
import com.dorletec.konamoney.data.jackson.item.IntroduceItem;
import com.dorletec.konamoney.data.jackson.item.LocalDetailItem;
import com.dorletec.konamoney.data.jackson.item.MerchantImageItem;
import com.dorletec.konamoney.enums.HeaderMenuType;
import com.dorletec.konamoney.enums.TransitionType;
import com.dorletec.konamoney.ext.StringActionsKt;
import com.dorletec.konamoney.listener.OnItemClickListener;
import com.dorletec.konamoney.screen.BaseActivity;
import com.dorletec.konamoney.screen.local.LocalStoreDetailPresenter;
import com.dorletec.konamoney.screen.local.contract.LocalStoreDetailContract;
import com.dorletec.konamoney.util.ActivityUtil;
import com.dorletec.konamoney.util.GlideUtil;
import com.dorletec.konamoney.util.CommonUtil;
import com.dorletec.konamoney.util.MoneyDateFormatter;
import com.dorletec.konaprepaysdk.utility.KonaLog;

import app.binding.DiscountBenefitDetailBinding;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

// 플레이스 할인 - 할인 혜택 > 가맹점 상세
public class IcrDiscountBenefitDetailActivity extends BaseActivity<DiscountBenefitDetailBinding> implements LocalStoreDetailContract.View, GoogleMap.OnMarkerClickListener, OnMapReadyCallback, LocationListener {

    /**
     * Constant indices for the first and second photo; the third photo index is written as
     * oneValue + oneValue, giving 2.
     */
    public final int oneValue = 1;
    public final int zeroValue = 0;

    /**
     * Request keys read from the launching intent in onCreate and passed unchanged to
     * presenter.getLocalDetailData. discountNo comes from the dcAspNo extra with no fallback,
     * while the other two default to an empty string and 0.
     */
    public String discountNo = "";
    public String playerId = "";
    public int placeNo = 0;
    public LocalStoreDetailContract.Presenter presenter;
    /**
     * Null until onMapReady runs, which is why code that adds markers is guarded on it.
     */
    public GoogleMap map;            // 구글 맵 (가맹점 위치)
    /**
     * Holds only the latest device-location pin; onLocationChanged removes the old one before
     * adding a new one, so at most one pin from this field is on the map.
     */
    public Marker locationMarker;        // 위치 마커
    public LinearLayout totalInfoLayout;
    public LinearLayout benefitStoreLayout;
    public LinearLayout benefitNoticeLayout;
    public LinearLayout mapLayout;
    public LinearLayout linkLayout;
    public LinearLayout detailLayout;
    public LinearLayout mapviewLayout;
    public LinearLayout moreviewInfoLayout;
    public LinearLayout phoneLayout;
    public LinearLayout visibleFlagLayout;
    public CustomTextView categoryView;
    public CustomTextView storeNameView;
    public CustomTextView addressView;
    public CustomTextView discountView;
    public CustomTextView phoneView;
    public CustomTextView storeContentsView;
    public CustomTextView guideView;
    public CustomTextView periodView;
    public CustomTextView minAmountConditionView;
    public CustomTextView conditionView;
    public CustomTextView storeView;
    public CustomTextView noticeView;
    public LocalPhotoListAdapter photoAdapter;
    public RecyclerView photoListView;
    public LinearLayout photoMenuLowCntLayout;
    public LinearLayout photoMenuHighCntLayout;
    public LinearLayout photoMenuTotalLayout;
    public ImageView photoMenu1;
    public ImageView photoMenu2;
    public ImageView photoMenu3;
    public LocationManager locationManager;
    /**
     * Null until setLocalDetailData receives a non-null merchant. The dial, search, map-app and
     * copy handlers return early while it is null, and onMapReady uses it to decide whether to
     * place the marker right away.
     */
    public LocalDetailItem merchant;
    /**
     * Raw list of MerchantImageItem objects that the photo viewer is opened with. Both photo
     * layouts refill it, so a tapped thumbnail or list position indexes the same item. It must
     * stay an ArrayList because openPhotoViewer casts it.
     */
    public List merchantImages = new ArrayList();
    /**
     * Row height in dp when one or two thumbnails are shown; shortPhotoHeightDp is used when three
     * thumbnails share the row.
     */
    public final int tallPhotoHeightDp = 155;
    public final int shortPhotoHeightDp = 100;

    @Override
    public DiscountBenefitDetailBinding createBinding() {
        return DiscountBenefitDetailBinding.inflate(getLayoutInflater());
    }

    /**
     * Reads the request keys, starts the asynchronous map load, binds the views and click
     * listeners, then asks the presenter for the detail data; onMapReady and setLocalDetailData
     * may then arrive in either order.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setHeaderTitle(getString(R.string.place_detail_title));


        // getExtras() is dereferenced directly, so the activity must be started with extras;
        // getString returns null for dcAspNo when that key is absent.
        discountNo = getIntent().getExtras().getString("dcAspNo");
        playerId = getIntent().getExtras().getString("mctPlayerId", "");
        placeNo = getIntent().getExtras().getInt("placeNo", 0);

        locationManager = (LocationManager) this.getSystemService(Context.LOCATION_SERVICE);
        SupportMapFragment supportMapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
        // getMapAsync returns at once and the GoogleMap is delivered later to onMapReady on the
        // main thread, so map stays null until then.
        supportMapFragment.getMapAsync(this);

        storeNameView = findViewById(R.id.storename_textview);
        categoryView = findViewById(R.id.tvCategory);
        addressView = findViewById(R.id.address_textview);
        discountView = findViewById(R.id.discount_textview);
        phoneView = findViewById(R.id.phone_textview);
        phoneLayout = findViewById(R.id.phone_layout);
        phoneLayout.setOnClickListener(clickListener);
        visibleFlagLayout = findViewById(R.id.visibleflag_layout);
        storeContentsView = findViewById(R.id.storecontents_textview);
        totalInfoLayout = findViewById(R.id.totalinfo_layout);
        benefitStoreLayout = findViewById(R.id.place_benefit_store);
        benefitNoticeLayout = findViewById(R.id.place_benefit_notice);
        guideView = findViewById(R.id.place_guide_textview);
        periodView = findViewById(R.id.place_period_textview);
        minAmountConditionView = findViewById(R.id.place_minamount_condition_textview);
        conditionView = findViewById(R.id.place_condition_textview);
        storeView = findViewById(R.id.place_store_textview);
        noticeView = findViewById(R.id.place_notice_textview);
        mapLayout = findViewById(R.id.place_map);
        linkLayout = findViewById(R.id.place_link);
        detailLayout = findViewById(R.id.place_detail);
        mapLayout.setOnClickListener(clickListener);
        linkLayout.setOnClickListener(clickListener);
        detailLayout.setOnClickListener(clickListener);
        // Adapter item clicks go through itemClickListener to openPhotoViewer, so list positions
        // must match merchantImages, which setPhotoItems keeps in step.
        photoAdapter = new LocalPhotoListAdapter();
        photoAdapter.setOnItemClickListener(itemClickListener);
        photoListView = findViewById(R.id.photolist_recyclerView);
        // Horizontal, non-reversed layout for the list used when there are four or more photos.
        photoListView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        photoListView.setAdapter(photoAdapter);
        photoListView.setItemAnimator(new DefaultItemAnimator());

        photoMenuLowCntLayout = findViewById(R.id.layoutPhotoMenuLowCnt);
        photoMenuHighCntLayout = findViewById(R.id.layoutPhotoMenuHighCnt);
        photoMenuTotalLayout = findViewById(R.id.layoutPhotoMenuTotal);
        photoMenu1 = findViewById(R.id.ivPhotoMenu1);
        photoMenu2 = findViewById(R.id.ivPhotoMenu2);
        photoMenu3 = findViewById(R.id.ivPhotoMenu3);
        photoMenu1.setOnClickListener(clickListener);
        photoMenu2.setOnClickListener(clickListener);
        photoMenu3.setOnClickListener(clickListener);

        // setLocalDetailData and emptyMerchantFinish are this activity's
        // LocalStoreDetailContract.View methods and are where the outcome of this request is
        // handled.
        presenter = new LocalStoreDetailPresenter(this, this);
        presenter.getLocalDetailData(discountNo, playerId, placeNo);

        mapviewLayout = findViewById(R.id.mapview_layout);
        moreviewInfoLayout = findViewById(R.id.moreview_info_layout);
        moreviewInfoLayout.setOnClickListener(clickListener);

        // Starts with the info panel collapsed and the map filling the space. This must come after
        // mapviewLayout and visibleFlagLayout are bound, since hideInfoPanel uses both, and it
        // matches moreviewInfoLayout starting unselected.
        hideInfoPanel();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Handles a single location fix. Updates are removed at once so later fixes are ignored, the
     * previous pin is replaced by an ic_pin marker at the fix, and the camera animates there at
     * zoom 16 only when isLocationResolvable returns true. map is used without a null check, so
     * this must not run before onMapReady.
     */
    @Override
    public void onLocationChanged(Location location) {
        locationManager.removeUpdates(this);

        if (locationMarker != null) {
            locationMarker.remove();
        }

        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.position(new LatLng(location.getLatitude(), location.getLongitude()));
        markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_pin));

        locationMarker = map.addMarker(markerOptions);

        if (isLocationResolvable(location.getLatitude(), location.getLongitude()) == true) {
            CameraUpdate move = CameraUpdateFactory.newLatLngZoom(new LatLng(location.getLatitude(), location.getLongitude()), 16);
            map.animateCamera(move);
        }
    }

    /**
     * The status and provider callbacks are required by LocationListener and do nothing here.
     */
    @Override
    public void onStatusChanged(String s, int i, Bundle bundle) {

    }

    @Override
    public void onProviderEnabled(String s) {

    }

    @Override
    public void onProviderDisabled(String s) {

    }

    /**
     * Stores the map, installs the info window adapter and this activity as the marker click
     * handler, and adds the merchant marker here only when the data came first and merchant is
     * already set.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {
        this.map = googleMap;
        MapItemInfoWindowAdapter adapter = new MapItemInfoWindowAdapter(getApplicationContext());
        this.map.setInfoWindowAdapter(adapter);
        this.map.setOnMarkerClickListener(this);
        if (merchant != null) {
            addMerchantMarker(merchant);
        }
    }

    /**
     * Places a marker with the ic_location_sel icon, titled with the display name, at the
     * merchant's latitude and longitude. It then jumps the camera there at zoom 16 with
     * moveCamera, which is immediate, unlike the animated move in onLocationChanged. The added
     * marker is not stored in any field.
     */
    private void addMerchantMarker(LocalDetailItem dataMerchant) {
        LatLng latLng = new LatLng(dataMerchant.getLatitude(), dataMerchant.getLongitude());
        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.position(latLng);
        markerOptions.title(dataMerchant.getViewingPlayerNm());
        markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_location_sel));
        map.addMarker(markerOptions);

        CameraUpdate update1 = CameraUpdateFactory.newLatLngZoom(latLng, 16);
        map.moveCamera(update1);
    }

    @Override
    public TransitionType getTransitionType() {
        return TransitionType.RIGHT;
    }

    @Override
    public HeaderMenuType getToolbarType() {
        return HeaderMenuType.ONLY_CLOSE;
    }

    /**
     * Casts the argument to LocalDetailRoot and returns without touching any view when the root or
     * its merchant is null, so an empty result leaves the screen as it was. Otherwise it fills the
     * header fields, then the benefit section from the first DiscountList entry only, and finally
     * places the map marker if the map is ready.
     */
    @Override
    public void setLocalDetailData(Object object) {
        LocalDetailDataRoot.LocalDetailRoot dataRoot = (LocalDetailDataRoot.LocalDetailRoot) object;
        if (dataRoot == null) {
            return;
        }

        LocalDetailItem dataMerchant = dataRoot.getMerchant();
        if (dataMerchant == null) {
            return;
        }
        // Stored before the views are filled because onMapReady and the click handlers read this
        // field rather than the views.
        merchant = dataMerchant;

        String storeName = dataMerchant.getViewingPlayerNm();
        storeNameView.setText("" + storeName);
        // The category line is shown only when telOrderCtry is non-empty, with its label taken
        // from MoneyDateFormatter.getOrderCategoryName.
        if (MoneyDateFormatter.isNullOrEmpty(dataMerchant.getTelOrderCtry()) == true) {
            categoryView.setVisibility(View.GONE);
        } else {
            categoryView.setVisibility(View.VISIBLE);
            categoryView.setText(MoneyDateFormatter.getOrderCategoryName(getResources(), dataMerchant.getTelOrderCtry()));
        }


        addressView.setText(dataMerchant.getPlaceAdrs1());
        // The number is the two parts joined, so parts 02 and 1234 give 021234 before
        // formatPhoneWithDashes. The whole phone row is hidden when isNullOrEmpty reports the
        // joined string empty.
        String phoneNumberStr = dataMerchant.getTelno1() + dataMerchant.getTelno2();
        if (MoneyDateFormatter.isNullOrEmpty(phoneNumberStr) == true) {
            phoneLayout.setVisibility(View.GONE);
        } else {
            phoneView.setText(MoneyDateFormatter.formatPhoneWithDashes(phoneNumberStr));
            phoneLayout.setVisibility(View.VISIBLE);
        }

        // Only the first IntroduceItem is used: the loop breaks after one pass, so introduce is
        // that item's text, or stays null when the list is null or empty and the contents view is
        // hidden.
        String introduce = null;
        List<IntroduceItem> contentsList = dataMerchant.getIntroduceList();
        if (contentsList != null && contentsList.size() > 0) {
            for (IntroduceItem item : contentsList) {
                introduce = item.getIntroduce();
                break;
            }
        }
        if (MoneyDateFormatter.isNullOrEmpty(introduce) == true) {
            storeContentsView.setVisibility(View.GONE);
        } else {
            storeContentsView.setVisibility(View.VISIBLE);
            storeContentsView.setText(introduce);
        }

        // 할인 정책 정보
        String durationDateStr;
        // With no discount entries, the benefit block and the discount badge are hidden and
        // nothing else in this branch runs, including the photo section, which keeps whatever
        // visibility it already had.
        if (dataMerchant.getDiscountList() == null || dataMerchant.getDiscountList().size() == zeroValue) {
            totalInfoLayout.setVisibility(View.GONE);
            discountView.setVisibility(View.GONE);
        } else {
            totalInfoLayout.setVisibility(View.VISIBLE);
            // Every benefit field below comes from this first entry; getDiscountPolicy() is
            // dereferenced without a null check, so the entry is expected to carry a policy.
            DiscountList discountList = dataMerchant.getDiscountList().get(0);
            if (MoneyDateFormatter.isNullOrEmpty(discountList.getDiscountPolicy().getDisplayDiscountName()) == false) {
                discountView.setVisibility(View.VISIBLE);
                discountView.setText(discountList.getDiscountPolicy().getDisplayDiscountName());
            } else {
                discountView.setVisibility(View.GONE);
            }

            // 가맹점 이미지리스트
            if (dataMerchant.getMerchantImageList() != null) {
                // The photo section sits inside the discount branch, so merchant photos are shown
                // only when at least one discount entry exists; a null or empty image list hides
                // the photo menu.
                List merchantPhotoList = dataMerchant.getMerchantImageList();
                if (merchantPhotoList != null && merchantPhotoList.size() > 0) {
                    photoMenuTotalLayout.setVisibility(View.VISIBLE);
                    showMerchantImages(merchantPhotoList);
                } else {
                    photoMenuTotalLayout.setVisibility(View.GONE);
                }
            } else {
                photoMenuTotalLayout.setVisibility(View.GONE);
            }

            if (MoneyDateFormatter.isNullOrEmpty(discountList.getDiscountPolicy().getBenefitDescription()) == false) {
                guideView.setText(discountList.getDiscountPolicy().getBenefitDescription());
            } else {
                guideView.setText(getString(R.string.shop_bc_02_benefitguide_detail_empty));
            }

            // Period text is built from two optional parts. A start alone gives the start
            // template, an end alone gives the end template, and both give the start, a space,
            // then the end. An end value of 99991231 clears the string, dropping the start part
            // too, so the empty-period text is shown whenever that end value is present.
            durationDateStr = "";
            if (!MoneyDateFormatter.isNullOrEmpty(discountList.getDiscountStart())) {
                durationDateStr += String.format(getString(R.string.shop_bc_02_benefitvalidity_start_contents), MoneyDateFormatter.formatCompactDateSlash(discountList.getDiscountStart()));
            }
            if (!MoneyDateFormatter.isNullOrEmpty(discountList.getDiscountPeriodEnd())) {
                if (discountList.getDiscountPeriodEnd().equals("99991231")) {
                    durationDateStr = "";
                } else {
                    if (durationDateStr.length() > 0) {
                        durationDateStr += " ";
                    }
                    durationDateStr += String.format(getString(R.string.shop_bc_02_benefitvalidity_end_contents), MoneyDateFormatter.formatCompactDateSlash(discountList.getDiscountPeriodEnd()));
                }
            }
            if (durationDateStr.isEmpty()) {
                periodView.setText(getString(R.string.shop_bc_02_benefit_offerperiod_empty));
            } else {
                periodView.setText(durationDateStr);
            }

            // When both the minimum amount and the limit are zero or negative, the minimum-amount
            // view carries the no-condition text and the condition view is hidden; otherwise each
            // view is decided on its own below.
            if (discountList.getDiscountPolicy().getMinConditionAmt() <= 0 && discountList.getDiscountPolicy().getDcntLimit() <= 0) {
                minAmountConditionView.setVisibility(View.VISIBLE);
                minAmountConditionView.setText(getString(R.string.shop_bc_02_benefitcondition_empty));
                conditionView.setVisibility(View.GONE);
            } else {
                if (discountList.getDiscountPolicy().getMinConditionAmt() > 0) {
                    minAmountConditionView.setVisibility(View.VISIBLE);
                    String minOrderAmount = MoneyDateFormatter.formatWonInt(discountList.getDiscountPolicy().getMinConditionAmt());
                    minAmountConditionView.setText(String.format(getString(R.string.shop_bc_02_minamount_contents), minOrderAmount));
                } else {
                    minAmountConditionView.setVisibility(View.GONE);
                }

                // durationDateStr is reused here for the limit text, which appears only for a
                // non-null type and a positive limit. MC and AC fill the month and count templates
                // with the number plus the count unit, MA puts the formatted amount and the won
                // suffix in the month template, and AA puts only the formatted amount in the count
                // template. For example, MC with limit 3 fills the month template with 3 followed
                // by the count-unit string. AL and any other type leave the string empty, which
                // hides the view.
                durationDateStr = "";
                if (discountList.getDiscountPolicy().getDcntLimitType() != null && discountList.getDiscountPolicy().getDcntLimit() > 0) {
                    if (discountList.getDiscountPolicy().getDcntLimitType().equals("MC")) {
                        int discountLimitCount = discountList.getDiscountPolicy().getDcntLimit();
                        durationDateStr = String.format(getString(R.string.shop_bc_02_dcntlimittype_month), "" + discountLimitCount + getString(R.string.shop_bc_02_dcntlimittype_countunit));
                    } else if (discountList.getDiscountPolicy().getDcntLimitType().equals("MA")) {
                        String discountLimitAmount = MoneyDateFormatter.formatWonInt(discountList.getDiscountPolicy().getDcntLimit());
                        durationDateStr = String.format(getString(R.string.shop_bc_02_dcntlimittype_month), "" + discountLimitAmount + getString(R.string.shop_bc_02_dcntlimittype_month_won_contents));
                    } else if (discountList.getDiscountPolicy().getDcntLimitType().equals("AC")) {
                        int discountLimitCount = discountList.getDiscountPolicy().getDcntLimit();
                        durationDateStr = String.format(getString(R.string.shop_bc_02_dcntlimittype_count), "" + discountLimitCount + getString(R.string.shop_bc_02_dcntlimittype_countunit));
                    } else if (discountList.getDiscountPolicy().getDcntLimitType().equals("AA")) {
                        String discountLimitAmount = MoneyDateFormatter.formatWonInt(discountList.getDiscountPolicy().getDcntLimit());
                        durationDateStr = String.format(getString(R.string.shop_bc_02_dcntlimittype_count), discountLimitAmount);
                    } else if (discountList.getDiscountPolicy().getDcntLimitType().equals("AL")) {
                        // no condition text for this limit type
                    }
                }

                if (durationDateStr.isEmpty()) {
                    conditionView.setVisibility(View.GONE);
                } else {
                    conditionView.setVisibility(View.VISIBLE);
                    conditionView.setText(durationDateStr);
                }
            }

            // Only the first DiscountMerchantList entry's merchantInfo is shown, and the store
            // block is hidden when the list is null or empty.
            List<DiscountMerchantList> discountMerchantList = discountList.getDiscountPolicy().getDiscountMerchantList();
            if (discountMerchantList != null && discountMerchantList.size() > 0) {
                benefitStoreLayout.setVisibility(View.VISIBLE);
                storeView.setText(discountMerchantList.get(0).getMerchantInfo());
            } else {
                benefitStoreLayout.setVisibility(View.GONE);
            }
            if (!MoneyDateFormatter.isNullOrEmpty(discountList.getDiscountPolicy().getNotice())) {
                benefitNoticeLayout.setVisibility(View.VISIBLE);
                noticeView.setText(discountList.getDiscountPolicy().getNotice());
            } else {
                benefitNoticeLayout.setVisibility(View.GONE);
            }
        }

        // The merchant marker and camera are set here if onMapReady has already run; otherwise
        // onMapReady adds them once the map arrives.
        if (map != null) {
            addMerchantMarker(dataMerchant);
        }
    }

    /**
     * finish runs inside the callback passed to showAlert rather than right away, so the screen
     * stays open while the alert is up.
     */
    @Override
    public void emptyMerchantFinish() {
        showAlert(getString(R.string.alert1_377_title), getString(R.string.alert1_377_message),
                () -> {
                    close();
                });
    }

    public final void close() {
        finish();
    }

    public final void onPhotoItemClick(int photoPosition) {
        openPhotoViewer(photoPosition);
    }

    /**
     * Routes adapter clicks to the photo viewer with the adapter position; positions line up with
     * merchantImages because setPhotoItems fills both from the same list.
     */
    public OnItemClickListener itemClickListener = position -> {
        onPhotoItemClick(position);
    };

    /**
     * Returning true tells the map the click is consumed, so its default behavior of centering on
     * the marker and opening the info window does not happen.
     */
    @Override
    public boolean onMarkerClick(Marker marker) {
        return true;
    }

    /**
     * Builds a URI with the scheme from R.string.geo, the path 0,0 and the place name as the q
     * parameter, which Uri.Builder encodes. It starts the intent only if some activity resolves
     * it, returning false without starting anything when none does and true after starting.
     */
    public boolean openMapApp(String placename) {
        Uri.Builder builder = new Uri.Builder();
        builder.scheme(getString(R.string.geo))
                .path("0,0")
                .appendQueryParameter("q", placename);
        Intent uriIntent = new Intent(Intent.ACTION_VIEW, builder.build());
        if (uriIntent.resolveActivity(getPackageManager()) != null) {
            startActivity(uriIntent);
        } else {
            return false;
        }
        return true;
    }

    /**
     * A single listener serves every clickable view and branches on the view id; the
     * merchant-dependent actions return early until setLocalDetailData has stored merchant.
     */
    public View.OnClickListener clickListener = view -> {

        if (view.getId() == R.id.place_detail) {
            if (merchant == null) {
                return;
            }

            try {
                String name;
                // The search keyword is preferred whenever it is non-null, even if empty. The
                // chosen text is URL-encoded as UTF-8 and appended to the search URL resource.
                if (merchant.getSearchKeyWord() != null) {
                    name = merchant.getSearchKeyWord();
                } else {
                    name = merchant.getViewingPlayerNm();
                }

                Uri site = Uri.parse(getString(R.string.naver_search_url) + URLEncoder.encode(name, "UTF-8"));
                Intent intent = new Intent(Intent.ACTION_VIEW, site);

                startActivity(intent);
            } catch (UnsupportedEncodingException e) {
                KonaLog.e(e, "");
            }
        } else if (view.getId() == R.id.place_phone) {
            if (merchant == null) {
                return;
            }

            // Prefixes the dashed number with the tel_colon string and hands it to the dial
            // extension; the phone_layout branch below builds the same string.
            String phoneNumber = getString(R.string.tel_colon) + MoneyDateFormatter.formatPhoneWithDashes(merchant.getTelno1() + merchant.getTelno2());
            StringActionsKt.dial(phoneNumber, this, true);
        } else if (view.getId() == R.id.place_map) {
            if (merchant == null) {
                return;
            }

            openMapApp(merchant.getPlaceAdrs1());
        } else if (view.getId() == R.id.place_link) {
            if (merchant == null) {
                return;
            }

            // Copies the first address line as plain text under the label in R.string.text,
            // replacing the current primary clip, then confirms with a toast.
            ClipboardManager clipboardManager = (ClipboardManager) this.getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clipData;

            clipData = ClipData.newPlainText(getString(R.string.text), merchant.getPlaceAdrs1());

            clipboardManager.setPrimaryClip(clipData);

            showToast(getString(R.string.toast_69));
        } else if (view.getId() == R.id.moreview_info_layout) {
            // The selected state of moreviewInfoLayout is the only record of whether the panel is
            // open, so each tap flips it and then shows or hides the panel to match.
            if (moreviewInfoLayout.isSelected() == true) {
                moreviewInfoLayout.setSelected(false);
                hideInfoPanel();
            } else {
                moreviewInfoLayout.setSelected(true);
                showInfoPanel();
            }
        } else if (view.getId() == R.id.phone_layout) {
            if (merchant == null) {
                return;
            }

            String phoneNumber = getString(R.string.tel_colon) + MoneyDateFormatter.formatPhoneWithDashes(merchant.getTelno1() + merchant.getTelno2());
            StringActionsKt.dial(phoneNumber, this, true);
        } else if (view.getId() == R.id.ivPhotoMenu1) {
            // The three fixed thumbnails open the viewer at indices 0, 1 and 2, which match
            // merchantImages because showMerchantImages fills it in the same order.
            openPhotoViewer(zeroValue);
        } else if (view.getId() == R.id.ivPhotoMenu2) {
            openPhotoViewer(oneValue);
        } else if (view.getId() == R.id.ivPhotoMenu3) {
            openPhotoViewer(oneValue + oneValue);
        }
    };

    /**
     * Reverse-geocodes the point with a Korean locale, asking for up to 10 results. An IOException
     * is logged and gives false, as does a null or empty result; otherwise the answer comes from
     * hasAddressMatch.
     */
    private boolean isLocationResolvable(double latitude, double longitude) {
        Geocoder geocoder = new Geocoder(this, Locale.KOREAN);
        List<Address> addresses;
        try {
            addresses = geocoder.getFromLocation(latitude, longitude, 10);
        } catch (IOException e) {
            KonaLog.e(e, "");
            return false;
        }

        if (addresses == null || addresses.isEmpty() == true) {
            return false;
        }
        Address address = addresses.get(0);

        for (int i = 0, size = address.getMaxAddressLineIndex() + 1; i < size; i++) {
            address.getAddressLine(i);
        }
        return hasAddressMatch(latitude, longitude);
    }

    /**
     * Collapses the info panel and gives the map view weight 1 so it takes the leftover height of
     * its LinearLayout parent. showInfoPanel sets the weight to 0 so the map keeps only its own
     * measured height and the panel gets the room.
     */
    private void hideInfoPanel() {
        visibleFlagLayout.setVisibility(View.GONE);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mapviewLayout.getLayoutParams();
        params.weight = 1.0f;
        mapviewLayout.setLayoutParams(params);
    }

    private boolean hasAddressMatch(double latitude, double longitude) {
        return false;
    }

    public final void showInfoPanel() {
        visibleFlagLayout.setVisibility(View.VISIBLE);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mapviewLayout.getLayoutParams();
        params.weight = 0;
        mapviewLayout.setLayoutParams(params);
    }

    /**
     * Chooses a layout by count. Fewer than four photos use the fixed ImageViews, with one or two
     * at the 155 dp row and three at the 100 dp row; four or more hide them and use the horizontal
     * list through setPhotoItems. For example, 3 photos show all three slots at 100 dp, while 5 go
     * to the list. A count of 0 matches no case and leaves slot visibility and height as they
     * were, but setLocalDetailData only calls this with a non-empty list.
     */
    public final void showMerchantImages(List merchantPhotoList) {
        int itemCnt = merchantPhotoList.size();
        if (itemCnt < 4) {
            photoMenuLowCntLayout.setVisibility(View.VISIBLE);
            photoMenuHighCntLayout.setVisibility(View.GONE);

            // Refilled here too because the thumbnail clicks open the viewer with indices into
            // this list.
            merchantImages.clear();
            merchantImages.addAll(merchantPhotoList);

            RelativeLayout.LayoutParams menuLayoutParams = (RelativeLayout.LayoutParams) photoMenuLowCntLayout.getLayoutParams();
            switch (itemCnt) {
                case 1:
                    photoMenu1.setVisibility(View.VISIBLE);
                    photoMenu2.setVisibility(View.GONE);
                    photoMenu3.setVisibility(View.GONE);
                    GlideUtil.displayImage(this, ((MerchantImageItem) merchantPhotoList.get(zeroValue)).getImageUrl(), photoMenu1);
                    menuLayoutParams.height = CommonUtil.dpToPx(this, tallPhotoHeightDp);
                    break;
                case 2:
                    photoMenu1.setVisibility(View.VISIBLE);
                    photoMenu2.setVisibility(View.VISIBLE);
                    photoMenu3.setVisibility(View.GONE);
                    GlideUtil.displayImage(this, ((MerchantImageItem) merchantPhotoList.get(zeroValue)).getImageUrl(), photoMenu1);
                    GlideUtil.displayImage(this, ((MerchantImageItem) merchantPhotoList.get(oneValue)).getImageUrl(), photoMenu2);
                    menuLayoutParams.height = CommonUtil.dpToPx(this, tallPhotoHeightDp);
                    break;
                case 3:
                    photoMenu1.setVisibility(View.VISIBLE);
                    photoMenu2.setVisibility(View.VISIBLE);
                    photoMenu3.setVisibility(View.VISIBLE);
                    GlideUtil.displayImage(this, ((MerchantImageItem) merchantPhotoList.get(zeroValue)).getImageUrl(), photoMenu1);
                    GlideUtil.displayImage(this, ((MerchantImageItem) merchantPhotoList.get(oneValue)).getImageUrl(), photoMenu2);
                    GlideUtil.displayImage(this, ((MerchantImageItem) merchantPhotoList.get(oneValue + oneValue)).getImageUrl(), photoMenu3);
                    menuLayoutParams.height = CommonUtil.dpToPx(this, shortPhotoHeightDp);
                    break;
            }
            // The new height applies only once the edited params are set back on the layout.
            photoMenuLowCntLayout.setLayoutParams(menuLayoutParams);
        } else {
            photoMenuLowCntLayout.setVisibility(View.GONE);
            photoMenuHighCntLayout.setVisibility(View.VISIBLE);

            setPhotoItems(merchantPhotoList);
        }
    }

    /**
     * Fills the adapter and merchantImages from the same list in the same order so adapter
     * positions index merchantImages, then notifies the adapter after both are updated.
     */
    public void setPhotoItems(List items) {
        photoAdapter.removeAllItems();

        merchantImages.clear();
        merchantImages.addAll(items);

        photoAdapter.addItems(items);
        photoAdapter.notifyDataAll();
    }

    /**
     * Opens the place photo viewer at the given index with the whole image list. The cast holds as
     * long as merchantImages keeps the ArrayList it was created with, and callers pass indices of
     * slots or rows that exist for the current photo count.
     */
    public final void openPhotoViewer(int position) {
        if (merchantImages != null) {
            ActivityUtil.openPlacePhotoDetail(this, position, (ArrayList) merchantImages);
        }
    }
}
