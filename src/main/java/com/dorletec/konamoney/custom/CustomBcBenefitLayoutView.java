/*
 * Builds a vertical list of benefit cards inside an inflated container without using a ListView.
 * setBenefitList wraps the data in a BenefitItemAdapter, and refresh asks that adapter to rebuild
 * every row and append it to benefitContainer. setProductDetailData supplies the product and
 * resourceUrl that row binding reads, so it should run before refresh. Each row shows either an
 * empty placeholder or a card with icon, badges, merchant and benefit text, validity period and
 * weekday highlights. Clicking a card opens one of two screens through ActivityUtil. An empty list
 * is given one placeholder item, so the adapter always produces at least one row.
 */
package com.dorletec.konamoney.custom;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.gson.Gson;
import com.dorletec.konamoney.R;
import com.dorletec.konamoney.data.jackson.ProductDetailDataRoot;
import com.dorletec.konamoney.data.jackson.item.BenefitItem;
import com.dorletec.konamoney.data.jackson.item.ProdDiscTime;
import com.dorletec.konamoney.data.jackson.item.ProductDetailProduct;
import com.dorletec.konamoney.enums.OnlineMode;
import com.dorletec.konamoney.enums.PaymentMethodType;
import com.dorletec.konamoney.ext.ThemeTintKt;
import com.dorletec.konamoney.util.ActivityUtil;
import com.dorletec.konamoney.util.GlideUtil;
import com.dorletec.konamoney.util.KonaDateUtil;
import com.dorletec.konamoney.util.MoneyDateFormatter;
import com.dorletec.konamoney.util.ViewRecycler;
import com.dorletec.konaprepaysdk.enums.AffiliateTypeStatus;
import com.dorletec.konaprepaysdk.enums.YnStatus;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class CustomBcBenefitLayoutView extends LinearLayout {

    /**
     * Saved from the constructor; the adapter uses it for inflation and string resources, and in
     * the click handler as an Activity.
     */
    public Context context = null;
    /**
     * Null until setBenefitList runs, and refresh does nothing while it is null.
     */
    public BenefitItemAdapter adapter = null;
    /**
     * Parent of every row view; the adapter's notifyDataSetChanged clears and refills it, so its
     * children always mirror the latest rebuild.
     */
    public LinearLayout benefitContainer = null;

    /**
     * Set by setProductDetailData; getView dereferences it when a row is an empty placeholder, so
     * it must be set before refresh renders such a row.
     */
    public ProductDetailProduct product = null;
    /**
     * Prefix joined with each policy's image path and handed on to the detail screen; it stays
     * empty until setProductDetailData runs.
     */
    public String resourceUrl = "";

    public CustomBcBenefitLayoutView(Context context) {
        super(context);
        this.context = context;
        inflateLayout(context);
    }

    /**
     * The attribute constructors go through initFromAttributes and the one-argument constructor
     * inflates directly; every path ends with benefitContainer assigned.
     */
    public CustomBcBenefitLayoutView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initFromAttributes(context, attrs);
    }

    public CustomBcBenefitLayoutView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initFromAttributes(context, attrs);
    }

    /**
     * Attributes are not read here; this only forwards to inflateLayout.
     */
    public final void initFromAttributes(Context context, AttributeSet attrs) {
        inflateLayout(context);
    }

    public final void inflateLayout(Context context) {
        LayoutInflater li = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // With attachToRoot true, the inflated layout is placed inside this LinearLayout, so the
        // findViewById below can reach the container among its descendants.
        li.inflate(R.layout.view_custom_bcbenefit_layout, this, true);
        benefitContainer = findViewById(R.id.benefit_contents_customlayout);
    }

    /**
     * Rebuilds all rows through the adapter's overridden notifyDataSetChanged. Call it after
     * setBenefitList, which only creates the adapter and draws nothing.
     */
    public void refresh() {
        if (adapter == null)
            return;
        adapter.notifyDataSetChanged();
    }

    /**
     * A null list returns early and leaves any earlier adapter in place. kaId is kept by the
     * adapter and passed to the special merchant screen on click.
     */
    public void setBenefitList(ArrayList<BenefitItem> listData, String kaId) {
        if (listData == null) {
            return;
        }

        // The placeholder is added to the caller's own list object, so that list gains an item
        // flagged as empty; getView then shows the empty layout for it.
        if (listData.size() == 0) {
            BenefitItem item = new BenefitItem();
            item.setIsEmptyBenefit(true);
            listData.add(item);
        }

        adapter = new BenefitItemAdapter(context, kaId, listData);
    }

    /**
     * The single-argument TextView.setTextAppearance exists from API level 23.
     */
    public void setTextStyle(TextView view, int style) {
        view.setTextAppearance(style);
    }

    /**
     * Serves as a row factory. Its notifyDataSetChanged builds every row by calling getView with a
     * null convertView and appends each result to benefitContainer.
     */
    public class BenefitItemAdapter extends ArrayAdapter<BenefitItem> {
        private Context mContext = null;
        private ArrayList<BenefitItem> listData = null;
        private String kaId = "";
        /**
         * Holds weak references to each view that getView returns, so recycle can pass them to
         * ViewRecycler without keeping the views alive.
         */
        private ArrayList<WeakReference<View>> mRecycleList = new ArrayList<>();

        public BenefitItemAdapter(Context mContext, String kaId, ArrayList<BenefitItem> listData) {
            super(mContext, 0, listData);
            this.mContext = mContext;
            this.listData = listData;
            this.kaId = kaId;
        }

        /**
         * Reads listData directly and returns 0 when it is null, so notifyDataSetChanged then adds
         * no rows.
         */
        @Override
        public int getCount() {
            return (listData != null) ? listData.size() : 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;

            // A fresh row is inflated, its child views are cached in a ViewHolder, and the holder
            // is stored as the tag. A non-null convertView is expected to carry that ViewHolder
            // tag.
            if (convertView == null) {
                holder = new ViewHolder();
                holder.context = mContext;
                LayoutInflater vi = (LayoutInflater)holder.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                convertView = vi.inflate(R.layout.item_bcnewdetail_benefitinfo_new, null);

                holder.clMainView = (ConstraintLayout)convertView.findViewById(R.id.clMainView);
                holder.clEmptyView = (ConstraintLayout)convertView.findViewById(R.id.clEmptyView);
                holder.tvMerchantName = (TextView)convertView.findViewById(R.id.tvMerchantName);
                holder.tvBenefit = (TextView)convertView.findViewById(R.id.tvBenefit);
                holder.tvPeriod = (TextView)convertView.findViewById(R.id.tvPeriod);
                holder.ivIcon = (ImageView)convertView.findViewById(R.id.ivIcon);
                holder.clTimeSale = (ConstraintLayout)convertView.findViewById(R.id.clTimeSale);
                holder.tvMon = (TextView)convertView.findViewById(R.id.tvMon);
                holder.tvTue = (TextView)convertView.findViewById(R.id.tvTue);
                holder.tvWed = (TextView)convertView.findViewById(R.id.tvWed);
                holder.tvThu = (TextView)convertView.findViewById(R.id.tvThu);
                holder.tvFri = (TextView)convertView.findViewById(R.id.tvFri);
                holder.tvSat = (TextView)convertView.findViewById(R.id.tvSat);
                holder.tvSun = (TextView)convertView.findViewById(R.id.tvSun);
                holder.clFlow = (ConstraintLayout)convertView.findViewById(R.id.clFlow);
                holder.tvNew = (TextView)convertView.findViewById(R.id.tvNew);
                holder.tvOnOffline = (TextView)convertView.findViewById(R.id.tvOnOffline);
                holder.tvOnline = (TextView)convertView.findViewById(R.id.tvOnline);
                holder.tvOffline = (TextView)convertView.findViewById(R.id.tvOffline);
                holder.tvTimeSale = (TextView)convertView.findViewById(R.id.tvTimeSale);
                holder.tvPos = (TextView)convertView.findViewById(R.id.tvPos);

                convertView.setTag(holder);
            }

            else {
                holder = (ViewHolder)convertView.getTag();
            }

            if (listData != null) {
                if (listData.size() > 0) {
                    final BenefitItem item = listData.get(position);

                    // Null entries and placeholder entries hide the card. The empty view is shown
                    // only for the PUBLIC_WELFARE_CARD affiliate type; for other types clEmptyView
                    // is left untouched.
                    if (item == null || item.getIsEmptyBenefit()) {
                        holder.clMainView.setVisibility(GONE);

                        if (product.getAffiliateType() == AffiliateTypeStatus.PUBLIC_WELFARE_CARD) {
                            holder.clEmptyView.setVisibility(VISIBLE);
                        }
                    } else {
                        holder.clMainView.setVisibility(VISIBLE);
                        holder.clEmptyView.setVisibility(GONE);

                        // The icon loads only when a policy exists. Its URL is resourceUrl
                        // followed by the policy's image path, so "base/" and "x.png" give
                        // "base/x.png".
                        if (item.getProductDiscountPolicy() != null) {
                            GlideUtil.displayImage(mContext, resourceUrl + item.getProductDiscountPolicy().getImageUrl(), holder.ivIcon);
                        }

                        // The NEW badge appears when the year-month integer derived from the
                        // discount start equals the value KonaDateUtil.getYearMonthInt returns.
                        if (KonaDateUtil.toYearMonthInt(item.getDiscountStart()) == KonaDateUtil.getYearMonthInt()) {
                            holder.tvNew.setVisibility(VISIBLE);
                        } else {
                            holder.tvNew.setVisibility(GONE);
                        }

                        // All payment badges are hidden first, so the chain below turns on at most
                        // one of them; only tvPos or tvOffline can become visible in it.
                        holder.tvOnOffline.setVisibility(GONE);
                        holder.tvOnline.setVisibility(GONE);
                        holder.tvOffline.setVisibility(GONE);
                        holder.tvPos.setVisibility(GONE);

                        // A POS discount type takes priority over the policy's payment type. With
                        // no policy, or with an ONLINE payment type, no badge is shown.
                        if (item.getDiscountType() == PaymentMethodType.PAYMENT_POS) {
                            holder.tvPos.setVisibility(VISIBLE);
                        } else if (item.getProductDiscountPolicy() == null) {
                            // No policy means no payment badge
                        } else if (OnlineMode.getType(item.getProductDiscountPolicy().getPaymentType()) == OnlineMode.ONLINE) {
                            // 온라인 결제는 뱃지를 표시하지 않음
                        } else if (OnlineMode.getType(item.getProductDiscountPolicy().getPaymentType()) == OnlineMode.OFFLINE) {
                            holder.tvOffline.setVisibility(VISIBLE);
                        } else {
                            OnlineMode.getType(item.getProductDiscountPolicy().getPaymentType());
                        }

                        // Policies flagged Y for emphasis get the outlined background plus a 1.0
                        // stroke from ThemeTintKt. All other rows, including rows without a
                        // policy, get the plain background.
                        if (item.getProductDiscountPolicy() != null && item.getProductDiscountPolicy().getEmphasizeDiscountYn() == YnStatus.Y) {
                            holder.clMainView.setBackgroundResource(R.drawable.rectangle_ffffff_main_color_1_all_16);
                            ThemeTintKt.setBackgroundStroke(holder.clMainView, 1.0f);
                        } else {
                            holder.clMainView.setBackgroundResource(R.drawable.rectangle_ffffff_all_16);
                        }

                        // Both texts default to empty, so a missing policy or a blank display name
                        // hides the matching TextView instead of leaving earlier text in it.
                        String merchantName = "";
                        String benefitDescription = "";

                        if (item.getProductDiscountPolicy() != null && !MoneyDateFormatter.isNullOrEmpty(item.getProductDiscountPolicy().getDisplayMerchantName())) {
                            merchantName = item.getProductDiscountPolicy().getDisplayMerchantName();
                        }

                        if (item.getProductDiscountPolicy() != null && !MoneyDateFormatter.isNullOrEmpty(item.getProductDiscountPolicy().getDisplayDiscountName())) {
                            benefitDescription = item.getProductDiscountPolicy().getDisplayDiscountName();
                        }

                        if (merchantName.isEmpty()) {
                            holder.tvMerchantName.setVisibility(GONE);
                        } else {
                            holder.tvMerchantName.setVisibility(VISIBLE);
                            holder.tvMerchantName.setText(merchantName);
                        }

                        if (benefitDescription.isEmpty()) {
                            holder.tvBenefit.setVisibility(GONE);
                        } else {
                            holder.tvBenefit.setVisibility(VISIBLE);
                            holder.tvBenefit.setText(benefitDescription);
                        }

                        // Holds the formatted start text, or stays empty when the item has no
                        // start date.
                        String startPeriod = "";

                        if (!MoneyDateFormatter.isNullOrEmpty(item.getDiscountStart())) {
                            startPeriod += String.format(
                                    mContext.getString(R.string.shop_bc_02_benefitvalidity_start_contents)
                                    , MoneyDateFormatter.formatCompactDateSlash(item.getDiscountStart()));
                        }

                        String period = "";

                        // With an end date, the period is the start text, a space and the end
                        // text, or only the end text when there is no start. Without an end date,
                        // the period is the start text alone. If neither date exists, the period
                        // is empty and the fallback string below is used.
                        if (!MoneyDateFormatter.isNullOrEmpty(item.getDiscountPeriodEnd())) {
                            // 종료일이 99991231이면 기간 문구를 비워 둠
                            if (!item.getDiscountPeriodEnd().equals("99991231")) {
                                period = (startPeriod.length() > 0 ? startPeriod + " " : startPeriod)
                                        + String.format(
                                        mContext.getString(R.string.shop_bc_02_benefitvalidity_end_contents_non_space)
                                        , MoneyDateFormatter.formatCompactDateSlash(item.getDiscountPeriodEnd()));
                            }
                        } else {
                            period = startPeriod;
                        }

                        // An empty period, including the open-ended case above, shows the
                        // offer-period-empty string instead.
                        if (period.isEmpty()) {
                            holder.tvPeriod.setText(mContext.getString(R.string.shop_bc_02_benefit_offerperiod_empty2));
                        } else {
                            holder.tvPeriod.setText(period);
                        }

                        // The weekday row appears only for a non-empty time list;
                        // applyDayHighlight then styles each weekday label.
                        if (item.getProdDiscTimeAndWeek() != null && item.getProdDiscTimeAndWeek().size() > 0) {
                            holder.clTimeSale.setVisibility(VISIBLE);
                            holder.tvTimeSale.setVisibility(VISIBLE);
                            applyDayHighlight(holder, item.getProdDiscTimeAndWeek());
                        } else {
                            holder.clTimeSale.setVisibility(GONE);
                        }

                        // This replaces the ViewHolder tag set earlier with the row's position,
                        // and the click handler reads that position back to find its item.
                        convertView.setTag(position);
                        // mContext is cast to Activity, so the adapter must be created with an
                        // Activity context, or a click throws ClassCastException.
                        convertView.setOnClickListener(v -> {
                            BenefitItem clickItem = listData.get((int)v.getTag());

                            // A period restriction of "L" together with benefit-info exposure "Y"
                            // opens the special merchant list for kaId. Any other combination,
                            // including a missing policy, opens the detail screen.
                            if (clickItem.getProductDiscountPolicy() != null && "L".equals(clickItem.getProductDiscountPolicy().getPeriodRestrictionYn()) &&
                                    clickItem.getProductDiscountPolicy().getBnfInfoExpsYn() != null && clickItem.getProductDiscountPolicy().getBnfInfoExpsYn().equals("Y")) {
                                ActivityUtil.openSpecialBenefitMerchantList((Activity)mContext, kaId, clickItem);
                            } else {
                                int index = (int)v.getTag();
                                // The whole list is serialized with Gson and sent with the clicked
                                // index, so the detail screen receives every item, not just the
                                // clicked one.
                                String strObject = new Gson().toJson(listData);
                                ActivityUtil.openBcBuyingAgentBenefitDetail((Activity)mContext, strObject, index, resourceUrl);
                            }
                        });

                        // The badge row collapses when none of its six badges is visible, so an
                        // item with no NEW, payment or time badge leaves no empty gap.
                        if (holder.tvNew.getVisibility() != VISIBLE && holder.tvOnOffline.getVisibility() != VISIBLE &&
                                holder.tvOnline.getVisibility() != VISIBLE && holder.tvOffline.getVisibility() != VISIBLE &&
                                holder.tvTimeSale.getVisibility() != VISIBLE && holder.tvPos.getVisibility() != VISIBLE) {
                            holder.clFlow.setVisibility(GONE);
                        } else {
                            holder.clFlow.setVisibility(VISIBLE);
                        }
                    }
                }
            }

            // View Recycler 대상 등록.
            mRecycleList.add(new WeakReference<>(convertView));
            return convertView;
        }

        /**
         * Caches a row's child views so that binding does not repeat findViewById; context holds
         * the adapter context used for inflation.
         */
        public class ViewHolder {
            Context context;

            ConstraintLayout clMainView;
            ConstraintLayout clEmptyView;

            ConstraintLayout clTimeSale;
            TextView tvMon;
            TextView tvTue;
            TextView tvWed;
            TextView tvThu;
            TextView tvFri;
            TextView tvSat;
            TextView tvSun;

            ConstraintLayout clFlow;
            TextView tvNew;
            TextView tvOnOffline;
            TextView tvOnline;
            TextView tvOffline;
            TextView tvTimeSale;
            TextView tvPos;

            TextView tvMerchantName;
            TextView tvBenefit;
            TextView tvPeriod;
            ImageView ivIcon;
        }

        /**
         * Instead of notifying observers, this removes every child of benefitContainer and re-adds
         * one freshly inflated row per item, so each call rebuilds all rows. Because super is not
         * called, registered DataSetObservers are not told of the change.
         */
        @Override
        public void notifyDataSetChanged() {
            benefitContainer.removeAllViews();
            int count = getCount();
            for (int i = 0; i < count; i++) {
                // convertView is null here, so every row goes through the inflate-and-cache path
                // in getView.
                View view = getView(i, null, null);
                benefitContainer.addView(view);
            }
        }

        /**
         * Passes each tracked view to ViewRecycler; a view that has already been collected arrives
         * as null from ref.get().
         */
        public void recycle() {
            for (WeakReference<View> ref : mRecycleList)
                ViewRecycler.recycle(ref.get());
        }
    }

    /**
     * Must run before refresh renders rows, because getView reads product for placeholders and
     * resourceUrl for icons and click navigation.
     */
    public void setProductDetailData(ProductDetailDataRoot.ProductsDetailRoot root) {
        product = root.getProduct();
        resourceUrl = root.getResourceUrl();
    }

    /**
     * A weekday counts as a discount day if any entry in the list flags it. For example, one entry
     * flagging Mon and Tue plus another flagging Sat highlights those three labels and leaves the
     * other four regular. Every call gives each label one of the two styles, so a reused row never
     * keeps an old highlight.
     */
    public final void applyDayHighlight(BenefitItemAdapter.ViewHolder holder, List<ProdDiscTime> prodDiscTimeList) {
        boolean isMon = false;
        boolean isTue = false;
        boolean isWed = false;
        boolean isThu = false;
        boolean isFri = false;
        boolean isSat = false;
        boolean isSun = false;

        for (ProdDiscTime item : prodDiscTimeList) {
            if (item.isDiscountDayInWeekMon()) {
                isMon = true;
            }

            if (item.isDiscountDayInWeekTue()) {
                isTue = true;
            }

            if (item.isDiscountDayInWeekWed()) {
                isWed = true;
            }

            if (item.isDiscountDayInWeekThu()) {
                isThu = true;
            }

            if (item.isDiscountDayInWeekFri()) {
                isFri = true;
            }

            if (item.isDiscountDayInWeekSat()) {
                isSat = true;
            }

            if (item.isDiscountDayInWeekSun()) {
                isSun = true;
            }
        }

        // Discount days get R.style.f_589cf6_14B; all other days get R.style.f_666666_14R.
        if (isMon) {
            setTextStyle(holder.tvMon, R.style.f_589cf6_14B);
        } else {
            setTextStyle(holder.tvMon, R.style.f_666666_14R);
        }

        if (isTue) {
            setTextStyle(holder.tvTue, R.style.f_589cf6_14B);
        } else {
            setTextStyle(holder.tvTue, R.style.f_666666_14R);
        }

        if (isWed) {
            setTextStyle(holder.tvWed, R.style.f_589cf6_14B);
        } else {
            setTextStyle(holder.tvWed, R.style.f_666666_14R);
        }

        if (isThu) {
            setTextStyle(holder.tvThu, R.style.f_589cf6_14B);
        } else {
            setTextStyle(holder.tvThu, R.style.f_666666_14R);
        }

        if (isFri) {
            setTextStyle(holder.tvFri, R.style.f_589cf6_14B);
        } else {
            setTextStyle(holder.tvFri, R.style.f_666666_14R);
        }

        if (isSat) {
            setTextStyle(holder.tvSat, R.style.f_589cf6_14B);
        } else {
            setTextStyle(holder.tvSat, R.style.f_666666_14R);
        }

        if (isSun) {
            setTextStyle(holder.tvSun, R.style.f_589cf6_14B);
        } else {
            setTextStyle(holder.tvSun, R.style.f_666666_14R);
        }
    }
}
