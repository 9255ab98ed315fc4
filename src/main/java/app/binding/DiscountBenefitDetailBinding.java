/*
 * Gives typed access to the views of one inflated layout, so callers reach each child through a
 * field instead of looking it up by id. Callers either inflate the layout through one of the two
 * inflate methods, which both end in bind, or pass an already inflated root to bind themselves.
 * bind looks up every expected child under the root, stops at the first one it cannot find and
 * throws with that view's resource name, and otherwise hands all of them to the constructor. The
 * resulting object only holds final references, keeps no other state and does not change after
 * construction.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.custom.CustomInfoContentsView;
import com.dorletec.konamoney.custom.CustomTextView;
import com.dorletec.konamoney.custom.HeightWrappingViewPager;

/**
 * Holds one final reference per bound view plus the root. An instance is either complete or never
 * created, because bind either supplies every reference or throws before the constructor runs.
 */
public final class DiscountBenefitDetailBinding implements ViewBinding {

    /**
     * Root of the inflated tree and the value getRoot returns. bind casts the given root to
     * LinearLayout, so a root of any other type fails there with a ClassCastException, not at a
     * later field access.
     */
    @NonNull
    public final LinearLayout rootView;

    /**
     * The child fields from here on are filled only from bind's lookups, each checked for null
     * first, so the NonNull annotations hold for instances built through bind. The constructor
     * itself does no checks and stores whatever it is given.
     */
    @NonNull
    public final CustomTextView addressTextview;

    @NonNull
    public final NestedScrollView detailScrollview;

    @NonNull
    public final CustomTextView discountTextview;

    @NonNull
    public final CustomTextView homepageContentsTextview;

    @NonNull
    public final LinearLayout homepageLayout;

    @NonNull
    public final ImageView ivPhotoMenu1;

    @NonNull
    public final ImageView ivPhotoMenu2;

    @NonNull
    public final ImageView ivPhotoMenu3;

    @NonNull
    public final LinearLayout layoutPhotoMenuHighCnt;

    @NonNull
    public final LinearLayout layoutPhotoMenuLowCnt;

    @NonNull
    public final LinearLayout layoutPhotoMenuTotal;

    @NonNull
    public final LinearLayout mapviewLayout;

    @NonNull
    public final RelativeLayout menutotalLayout;

    @NonNull
    public final LinearLayout moreviewInfoLayout;

    @NonNull
    public final LinearLayout phoneLayout;

    @NonNull
    public final CustomTextView phoneTextview;

    /**
     * Typed as LinearLayout, so the view carrying this id must be a LinearLayout or a subclass of
     * it for bind to succeed, whatever the name suggests.
     */
    @NonNull
    public final LinearLayout photolistFramelayout;

    @NonNull
    public final RecyclerView photolistRecyclerView;

    @NonNull
    public final LinearLayout photomenuLayout;

    @NonNull
    public final RecyclerView photomenuRecyclerview;

    @NonNull
    public final LinearLayout placeBenefitCondition;

    @NonNull
    public final LinearLayout placeBenefitGuide;

    @NonNull
    public final LinearLayout placeBenefitNotice;

    @NonNull
    public final LinearLayout placeBenefitPeriod;

    @NonNull
    public final LinearLayout placeBenefitStore;

    @NonNull
    public final CustomTextView placeConditionTextview;

    @NonNull
    public final LinearLayout placeDetail;

    @NonNull
    public final CustomTextView placeGuideTextview;

    @NonNull
    public final LinearLayout placeLink;

    @NonNull
    public final LinearLayout placeMap;

    @NonNull
    public final CustomTextView placeMinamountConditionTextview;

    @NonNull
    public final CustomTextView placeNoticeTextview;

    @NonNull
    public final CustomTextView placePeriodTextview;

    @NonNull
    public final CustomTextView placeStoreTextview;

    /**
     * These three fields use CustomInfoContentsView rather than CustomTextView. The declared type
     * of each field decides the check applied when bind assigns its lookup result, so the layout
     * must use a matching class for each id.
     */
    @NonNull
    public final CustomInfoContentsView salesCloseDayInfocontentsview;

    @NonNull
    public final LinearLayout salesLayout;

    @NonNull
    public final CustomInfoContentsView salesReadytimeInfocontentsview;

    @NonNull
    public final CustomInfoContentsView salesTimeInfocontentsview;

    @NonNull
    public final CustomTextView storecontentsTextview;

    @NonNull
    public final LinearLayout storeinfoLayout;

    @NonNull
    public final CustomTextView storenameTextview;

    @NonNull
    public final CustomTextView textmenuCurrentcntTextview;

    @NonNull
    public final LinearLayout textmenuLayout;

    @NonNull
    public final CustomTextView textmenuTotalcntTextview;

    /**
     * Declared as HeightWrappingViewPager, so the view found under textmenu_viewpager must be that
     * class or a subclass. Otherwise bind fails with a ClassCastException instead of the
     * missing-view exception.
     */
    @NonNull
    public final HeightWrappingViewPager textmenuViewpager;

    @NonNull
    public final LinearLayout totalinfoLayout;

    @NonNull
    public final CustomTextView tvCategory;

    @NonNull
    public final LinearLayout visibleflagLayout;

    /**
     * Only assigns. The argument order must match the single call in bind, and many arguments
     * share a type. Swapping two arguments of the same type would still compile but would store
     * the wrong views in those fields.
     */
    public DiscountBenefitDetailBinding(@NonNull LinearLayout rootView,
            @NonNull CustomTextView addressTextview, @NonNull NestedScrollView detailScrollview,
            @NonNull CustomTextView discountTextview,
            @NonNull CustomTextView homepageContentsTextview,
            @NonNull LinearLayout homepageLayout, @NonNull ImageView ivPhotoMenu1,
            @NonNull ImageView ivPhotoMenu2, @NonNull ImageView ivPhotoMenu3,
            @NonNull LinearLayout layoutPhotoMenuHighCnt,
            @NonNull LinearLayout layoutPhotoMenuLowCnt,
            @NonNull LinearLayout layoutPhotoMenuTotal, @NonNull LinearLayout mapviewLayout,
            @NonNull RelativeLayout menutotalLayout, @NonNull LinearLayout moreviewInfoLayout,
            @NonNull LinearLayout phoneLayout, @NonNull CustomTextView phoneTextview,
            @NonNull LinearLayout photolistFramelayout,
            @NonNull RecyclerView photolistRecyclerView, @NonNull LinearLayout photomenuLayout,
            @NonNull RecyclerView photomenuRecyclerview,
            @NonNull LinearLayout placeBenefitCondition, @NonNull LinearLayout placeBenefitGuide,
            @NonNull LinearLayout placeBenefitNotice, @NonNull LinearLayout placeBenefitPeriod,
            @NonNull LinearLayout placeBenefitStore,
            @NonNull CustomTextView placeConditionTextview, @NonNull LinearLayout placeDetail,
            @NonNull CustomTextView placeGuideTextview, @NonNull LinearLayout placeLink,
            @NonNull LinearLayout placeMap,
            @NonNull CustomTextView placeMinamountConditionTextview,
            @NonNull CustomTextView placeNoticeTextview,
            @NonNull CustomTextView placePeriodTextview,
            @NonNull CustomTextView placeStoreTextview,
            @NonNull CustomInfoContentsView salesCloseDayInfocontentsview,
            @NonNull LinearLayout salesLayout,
            @NonNull CustomInfoContentsView salesReadytimeInfocontentsview,
            @NonNull CustomInfoContentsView salesTimeInfocontentsview,
            @NonNull CustomTextView storecontentsTextview, @NonNull LinearLayout storeinfoLayout,
            @NonNull CustomTextView storenameTextview,
            @NonNull CustomTextView textmenuCurrentcntTextview,
            @NonNull LinearLayout textmenuLayout,
            @NonNull CustomTextView textmenuTotalcntTextview,
            @NonNull HeightWrappingViewPager textmenuViewpager,
            @NonNull LinearLayout totalinfoLayout, @NonNull CustomTextView tvCategory,
            @NonNull LinearLayout visibleflagLayout) {
        this.rootView = rootView;
        this.addressTextview = addressTextview;
        this.detailScrollview = detailScrollview;
        this.discountTextview = discountTextview;
        this.homepageContentsTextview = homepageContentsTextview;
        this.homepageLayout = homepageLayout;
        this.ivPhotoMenu1 = ivPhotoMenu1;
        this.ivPhotoMenu2 = ivPhotoMenu2;
        this.ivPhotoMenu3 = ivPhotoMenu3;
        this.layoutPhotoMenuHighCnt = layoutPhotoMenuHighCnt;
        this.layoutPhotoMenuLowCnt = layoutPhotoMenuLowCnt;
        this.layoutPhotoMenuTotal = layoutPhotoMenuTotal;
        this.mapviewLayout = mapviewLayout;
        this.menutotalLayout = menutotalLayout;
        this.moreviewInfoLayout = moreviewInfoLayout;
        this.phoneLayout = phoneLayout;
        this.phoneTextview = phoneTextview;
        this.photolistFramelayout = photolistFramelayout;
        this.photolistRecyclerView = photolistRecyclerView;
        this.photomenuLayout = photomenuLayout;
        this.photomenuRecyclerview = photomenuRecyclerview;
        this.placeBenefitCondition = placeBenefitCondition;
        this.placeBenefitGuide = placeBenefitGuide;
        this.placeBenefitNotice = placeBenefitNotice;
        this.placeBenefitPeriod = placeBenefitPeriod;
        this.placeBenefitStore = placeBenefitStore;
        this.placeConditionTextview = placeConditionTextview;
        this.placeDetail = placeDetail;
        this.placeGuideTextview = placeGuideTextview;
        this.placeLink = placeLink;
        this.placeMap = placeMap;
        this.placeMinamountConditionTextview = placeMinamountConditionTextview;
        this.placeNoticeTextview = placeNoticeTextview;
        this.placePeriodTextview = placePeriodTextview;
        this.placeStoreTextview = placeStoreTextview;
        this.salesCloseDayInfocontentsview = salesCloseDayInfocontentsview;
        this.salesLayout = salesLayout;
        this.salesReadytimeInfocontentsview = salesReadytimeInfocontentsview;
        this.salesTimeInfocontentsview = salesTimeInfocontentsview;
        this.storecontentsTextview = storecontentsTextview;
        this.storeinfoLayout = storeinfoLayout;
        this.storenameTextview = storenameTextview;
        this.textmenuCurrentcntTextview = textmenuCurrentcntTextview;
        this.textmenuLayout = textmenuLayout;
        this.textmenuTotalcntTextview = textmenuTotalcntTextview;
        this.textmenuViewpager = textmenuViewpager;
        this.totalinfoLayout = totalinfoLayout;
        this.tvCategory = tvCategory;
        this.visibleflagLayout = visibleflagLayout;
    }

    /**
     * Satisfies the ViewBinding contract. Declaring the narrower LinearLayout return type is
     * allowed because a LinearLayout is a View, and it spares callers a cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the same object on every call: the root that bind received.
        return rootView;
    }

    /**
     * Inflates without a parent. The root is therefore not attached anywhere and gets no layout
     * parameters derived from a parent, and the caller decides where to place getRoot().
     */
    @NonNull
    public static DiscountBenefitDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the detail layout and binds it. When attachToParent is true, parent must be
     * non-null, because it is used directly to add the root.
     */
    @NonNull
    public static DiscountBenefitDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false to the inflater even when attaching, so the inflater returns the new root
        // itself rather than the parent. A non-null parent still lets the inflater build the
        // root's layout parameters from the parent's type.
        View root = inflater.inflate(R.layout.activity_icr_discountbenefit_detail, parent, false);
        // Attachment is done here by hand so that bind below always receives the layout root.
        // addView with a single argument places the root after the parent's existing children.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after attaching. A missing or mistyped view therefore throws only once the
        // root is already inside the parent.
        return bind(root);
    }

    /**
     * Accepts any root, whether inflated by the methods above or elsewhere. The root must be a
     * LinearLayout and must contain every child id looked up below with a compatible view type;
     * otherwise no binding is returned.
     */
    @NonNull
    public static DiscountBenefitDetailBinding bind(@NonNull View rootView) {
        // Each lookup leaves the block with the failing id so a single throw can report it.
        int id;
        // Locals declared inside this block go out of scope at its end. That is why the
        // constructor call sits inside the block, and why the code after it can use only id.
        missingId:
        {
            // id is set before each lookup, not after, so it already names this view when the null
            // check breaks out.
            id = R.id.address_textview;
            // findChildViewById returns null when no view under the root has this id. Its generic
            // return type means the assignment to CustomTextView also checks the class, throwing
            // ClassCastException on a mismatch.
            CustomTextView addressTextview = ViewBindings.findChildViewById(rootView, id);
            if (addressTextview == null) {
                // Stops at the first missing view and skips every later lookup. When several views
                // are absent, only the first one in this order is reported.
                break missingId;
            }

            id = R.id.detail_scrollview;
            NestedScrollView detailScrollview = ViewBindings.findChildViewById(rootView, id);
            if (detailScrollview == null) {
                break missingId;
            }

            id = R.id.discount_textview;
            CustomTextView discountTextview = ViewBindings.findChildViewById(rootView, id);
            if (discountTextview == null) {
                break missingId;
            }

            id = R.id.homepage_contents_textview;
            CustomTextView homepageContentsTextview = ViewBindings.findChildViewById(rootView, id);
            if (homepageContentsTextview == null) {
                break missingId;
            }

            id = R.id.homepage_layout;
            LinearLayout homepageLayout = ViewBindings.findChildViewById(rootView, id);
            if (homepageLayout == null) {
                break missingId;
            }

            id = R.id.ivPhotoMenu1;
            ImageView ivPhotoMenu1 = ViewBindings.findChildViewById(rootView, id);
            if (ivPhotoMenu1 == null) {
                break missingId;
            }

            id = R.id.ivPhotoMenu2;
            ImageView ivPhotoMenu2 = ViewBindings.findChildViewById(rootView, id);
            if (ivPhotoMenu2 == null) {
                break missingId;
            }

            id = R.id.ivPhotoMenu3;
            ImageView ivPhotoMenu3 = ViewBindings.findChildViewById(rootView, id);
            if (ivPhotoMenu3 == null) {
                break missingId;
            }

            id = R.id.layoutPhotoMenuHighCnt;
            LinearLayout layoutPhotoMenuHighCnt = ViewBindings.findChildViewById(rootView, id);
            if (layoutPhotoMenuHighCnt == null) {
                break missingId;
            }

            id = R.id.layoutPhotoMenuLowCnt;
            LinearLayout layoutPhotoMenuLowCnt = ViewBindings.findChildViewById(rootView, id);
            if (layoutPhotoMenuLowCnt == null) {
                break missingId;
            }

            id = R.id.layoutPhotoMenuTotal;
            LinearLayout layoutPhotoMenuTotal = ViewBindings.findChildViewById(rootView, id);
            if (layoutPhotoMenuTotal == null) {
                break missingId;
            }

            id = R.id.mapview_layout;
            LinearLayout mapviewLayout = ViewBindings.findChildViewById(rootView, id);
            if (mapviewLayout == null) {
                break missingId;
            }

            // Unlike its neighbours, menutotal_layout is expected to be a RelativeLayout, so the
            // layout must declare it as one for this assignment to succeed.
            id = R.id.menutotal_layout;
            RelativeLayout menutotalLayout = ViewBindings.findChildViewById(rootView, id);
            if (menutotalLayout == null) {
                break missingId;
            }

            id = R.id.moreview_info_layout;
            LinearLayout moreviewInfoLayout = ViewBindings.findChildViewById(rootView, id);
            if (moreviewInfoLayout == null) {
                break missingId;
            }

            id = R.id.phone_layout;
            LinearLayout phoneLayout = ViewBindings.findChildViewById(rootView, id);
            if (phoneLayout == null) {
                break missingId;
            }

            id = R.id.phone_textview;
            CustomTextView phoneTextview = ViewBindings.findChildViewById(rootView, id);
            if (phoneTextview == null) {
                break missingId;
            }

            id = R.id.photolist_framelayout;
            LinearLayout photolistFramelayout = ViewBindings.findChildViewById(rootView, id);
            if (photolistFramelayout == null) {
                break missingId;
            }

            id = R.id.photolist_recyclerView;
            RecyclerView photolistRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (photolistRecyclerView == null) {
                break missingId;
            }

            id = R.id.photomenu_layout;
            LinearLayout photomenuLayout = ViewBindings.findChildViewById(rootView, id);
            if (photomenuLayout == null) {
                break missingId;
            }

            id = R.id.photomenu_recyclerview;
            RecyclerView photomenuRecyclerview = ViewBindings.findChildViewById(rootView, id);
            if (photomenuRecyclerview == null) {
                break missingId;
            }

            id = R.id.place_benefit_condition;
            LinearLayout placeBenefitCondition = ViewBindings.findChildViewById(rootView, id);
            if (placeBenefitCondition == null) {
                break missingId;
            }

            id = R.id.place_benefit_guide;
            LinearLayout placeBenefitGuide = ViewBindings.findChildViewById(rootView, id);
            if (placeBenefitGuide == null) {
                break missingId;
            }

            id = R.id.place_benefit_notice;
            LinearLayout placeBenefitNotice = ViewBindings.findChildViewById(rootView, id);
            if (placeBenefitNotice == null) {
                break missingId;
            }

            id = R.id.place_benefit_period;
            LinearLayout placeBenefitPeriod = ViewBindings.findChildViewById(rootView, id);
            if (placeBenefitPeriod == null) {
                break missingId;
            }

            id = R.id.place_benefit_store;
            LinearLayout placeBenefitStore = ViewBindings.findChildViewById(rootView, id);
            if (placeBenefitStore == null) {
                break missingId;
            }

            id = R.id.place_condition_textview;
            CustomTextView placeConditionTextview = ViewBindings.findChildViewById(rootView, id);
            if (placeConditionTextview == null) {
                break missingId;
            }

            id = R.id.place_detail;
            LinearLayout placeDetail = ViewBindings.findChildViewById(rootView, id);
            if (placeDetail == null) {
                break missingId;
            }

            id = R.id.place_guide_textview;
            CustomTextView placeGuideTextview = ViewBindings.findChildViewById(rootView, id);
            if (placeGuideTextview == null) {
                break missingId;
            }

            id = R.id.place_link;
            LinearLayout placeLink = ViewBindings.findChildViewById(rootView, id);
            if (placeLink == null) {
                break missingId;
            }

            // Example: if the layout had every view up to place_link but no place_map, all lookups
            // above pass and id becomes the place_map id. This lookup then returns null, the break
            // skips the rest, and the exception message ends with id/place_map.
            id = R.id.place_map;
            LinearLayout placeMap = ViewBindings.findChildViewById(rootView, id);
            if (placeMap == null) {
                break missingId;
            }

            id = R.id.place_minamount_condition_textview;
            CustomTextView placeMinamountConditionTextview = ViewBindings.findChildViewById(rootView, id);
            if (placeMinamountConditionTextview == null) {
                break missingId;
            }

            id = R.id.place_notice_textview;
            CustomTextView placeNoticeTextview = ViewBindings.findChildViewById(rootView, id);
            if (placeNoticeTextview == null) {
                break missingId;
            }

            id = R.id.place_period_textview;
            CustomTextView placePeriodTextview = ViewBindings.findChildViewById(rootView, id);
            if (placePeriodTextview == null) {
                break missingId;
            }

            id = R.id.place_store_textview;
            CustomTextView placeStoreTextview = ViewBindings.findChildViewById(rootView, id);
            if (placeStoreTextview == null) {
                break missingId;
            }

            // The same generic lookup is used for the custom view types. Only the declared local
            // type differs, and that alone decides which class the found view must be.
            id = R.id.sales_closeday_infocontentsview;
            CustomInfoContentsView salesCloseDayInfocontentsview = ViewBindings.findChildViewById(rootView, id);
            if (salesCloseDayInfocontentsview == null) {
                break missingId;
            }

            id = R.id.sales_layout;
            LinearLayout salesLayout = ViewBindings.findChildViewById(rootView, id);
            if (salesLayout == null) {
                break missingId;
            }

            id = R.id.sales_readytime_infocontentsview;
            CustomInfoContentsView salesReadytimeInfocontentsview = ViewBindings.findChildViewById(rootView, id);
            if (salesReadytimeInfocontentsview == null) {
                break missingId;
            }

            id = R.id.sales_time_infocontentsview;
            CustomInfoContentsView salesTimeInfocontentsview = ViewBindings.findChildViewById(rootView, id);
            if (salesTimeInfocontentsview == null) {
                break missingId;
            }

            id = R.id.storecontents_textview;
            CustomTextView storecontentsTextview = ViewBindings.findChildViewById(rootView, id);
            if (storecontentsTextview == null) {
                break missingId;
            }

            id = R.id.storeinfo_layout;
            LinearLayout storeinfoLayout = ViewBindings.findChildViewById(rootView, id);
            if (storeinfoLayout == null) {
                break missingId;
            }

            id = R.id.storename_textview;
            CustomTextView storenameTextview = ViewBindings.findChildViewById(rootView, id);
            if (storenameTextview == null) {
                break missingId;
            }

            id = R.id.textmenu_currentcnt_textview;
            CustomTextView textmenuCurrentcntTextview = ViewBindings.findChildViewById(rootView, id);
            if (textmenuCurrentcntTextview == null) {
                break missingId;
            }

            id = R.id.textmenu_layout;
            LinearLayout textmenuLayout = ViewBindings.findChildViewById(rootView, id);
            if (textmenuLayout == null) {
                break missingId;
            }

            id = R.id.textmenu_totalcnt_textview;
            CustomTextView textmenuTotalcntTextview = ViewBindings.findChildViewById(rootView, id);
            if (textmenuTotalcntTextview == null) {
                break missingId;
            }

            // A view found under this id that is a plain ViewPager, or any other class, fails the
            // assignment rather than the null check.
            id = R.id.textmenu_viewpager;
            HeightWrappingViewPager textmenuViewpager = ViewBindings.findChildViewById(rootView, id);
            if (textmenuViewpager == null) {
                break missingId;
            }

            id = R.id.totalinfo_layout;
            LinearLayout totalinfoLayout = ViewBindings.findChildViewById(rootView, id);
            if (totalinfoLayout == null) {
                break missingId;
            }

            id = R.id.tvCategory;
            CustomTextView tvCategory = ViewBindings.findChildViewById(rootView, id);
            if (tvCategory == null) {
                break missingId;
            }

            // Last lookup. Reaching the return below means all 48 child lookups found a view of an
            // assignable type.
            id = R.id.visibleflag_layout;
            LinearLayout visibleflagLayout = ViewBindings.findChildViewById(rootView, id);
            if (visibleflagLayout == null) {
                break missingId;
            }

            // The root cast happens here, after all child lookups, so a root that is not a
            // LinearLayout throws ClassCastException only once every child has been found.
            // Arguments follow the constructor's parameter order exactly.
            return new DiscountBenefitDetailBinding((LinearLayout) rootView, addressTextview,
                    detailScrollview, discountTextview, homepageContentsTextview, homepageLayout,
                    ivPhotoMenu1, ivPhotoMenu2, ivPhotoMenu3, layoutPhotoMenuHighCnt,
                    layoutPhotoMenuLowCnt, layoutPhotoMenuTotal, mapviewLayout, menutotalLayout,
                    moreviewInfoLayout, phoneLayout, phoneTextview, photolistFramelayout,
                    photolistRecyclerView, photomenuLayout, photomenuRecyclerview,
                    placeBenefitCondition, placeBenefitGuide, placeBenefitNotice, placeBenefitPeriod,
                    placeBenefitStore, placeConditionTextview, placeDetail, placeGuideTextview,
                    placeLink, placeMap, placeMinamountConditionTextview, placeNoticeTextview,
                    placePeriodTextview, placeStoreTextview, salesCloseDayInfocontentsview,
                    salesLayout, salesReadytimeInfocontentsview, salesTimeInfocontentsview,
                    storecontentsTextview, storeinfoLayout, storenameTextview,
                    textmenuCurrentcntTextview, textmenuLayout, textmenuTotalcntTextview,
                    textmenuViewpager, totalinfoLayout, tvCategory, visibleflagLayout);
        }
        // Runs only after a break. getResourceName turns the numeric id into its
        // package:type/entry name, so the message names the resource rather than showing a raw
        // number.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException with a message is thrown instead of returning null. Callers of
        // bind and of both inflate methods never receive a partial binding and must treat a
        // missing view as an exception.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
