/*
 * Builds and fills one benefit card for a product discount. The constructor inflates the card
 * layout, looks up its child views and adds the root to the given parent. getView takes the item
 * at the stored position, binds it and returns the root. bindItem writes the title, time-discount
 * days, guide text, discount conditions, validity period, first merchant and notice, and hides
 * rows that have no data. buildDiscountDaysText composes the weekday list and the first time range
 * for the time-discount row.
 */
package com.dorletec.konamoney.screen.product;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.custom.CustomTextView;
import com.dorletec.konamoney.data.jackson.item.BenefitItem;
import com.dorletec.konamoney.data.jackson.item.ProdDiscTime;
import com.dorletec.konamoney.data.jackson.item.ProductDiscountMerchantList;
import com.dorletec.konamoney.enums.DiscountOrPointType;
import com.dorletec.konamoney.enums.ExpiryUnitType;
import com.dorletec.konamoney.util.KonaDateUtil;
import com.dorletec.konamoney.util.MoneyDateFormatter;
import com.dorletec.konaprepaysdk.utility.KonaLog;

import java.util.ArrayList;
import java.util.List;

public class BenefitCardView {
    public Context context;
    /**
     * Applied to the icon once in the constructor; a bad id is logged and the card is still built.
     */
    public int  backgroundRes;
    public View rootView;
    public ImageView iconView;

    /**
     * Raw list cast element by element in getView, so position must be a valid index and each
     * entry a BenefitItem.
     */
    public ArrayList items;
    public CustomTextView titleText;
    public CustomTextView benefitGuideText;
    public CustomTextView minAmountText;
    public CustomTextView benefitConditionText;
    public CustomTextView oneTimeText;
    public CustomTextView benefitPeriodText;
    public CustomTextView availableStoreText;
    public LinearLayout noticeLayout;
    public CustomTextView noticeContentsText;
    public LinearLayout timeDiscountLayout;
    public CustomTextView timeDiscountText;
    public int position;

    /**
     * Inflates without attaching, then adds the root to viewGroup at the end, so the caller must
     * not add the returned view again.
     */
    public BenefitCardView(Context context, ViewGroup viewGroup, int position, ArrayList<BenefitItem> items, int backgroundRes)
    {
        this.context = context;
        this.position = position;
        this.items = items;
        this.backgroundRes = backgroundRes;

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.rootView = inflater.inflate(R.layout.fragment_bcnewdetail, viewGroup, false);

        iconView = this.rootView.findViewById(R.id.product_icon_imageView);
        // An invalid drawable id makes setBackgroundResource throw; catching it keeps the rest of
        // the card usable with no icon background.
        try {
            iconView.setBackgroundResource(backgroundRes);
        } catch (Exception e){
            KonaLog.e(e, "");
        }

        titleText = this.rootView.findViewById(R.id.toptitle_name_textView);
        benefitGuideText = this.rootView.findViewById(R.id.benefitguide_textview);
        minAmountText = this.rootView.findViewById(R.id.minamount_textview);
        benefitConditionText = this.rootView.findViewById(R.id.benefitcondition_textview);
        oneTimeText = this.rootView.findViewById(R.id.onetime_textview);

        benefitPeriodText = this.rootView.findViewById(R.id.benefitperiod_textview);
        availableStoreText = this.rootView.findViewById(R.id.availablestore_contents_textview);
        noticeLayout = this.rootView.findViewById(R.id.notice_layout);
        noticeContentsText = this.rootView.findViewById(R.id.notice_contents_textview);

        timeDiscountLayout = this.rootView.findViewById(R.id.timediscount_layout);
        timeDiscountText = this.rootView.findViewById(R.id.timediscount_textview);
        viewGroup.addView(this.rootView);
    }

    /**
     * Binds again on every call, so calling it twice rewrites the same views with the same item.
     */
    public View getView()
    {
        BenefitItem bItem = (BenefitItem)this.items.get(position);

        bindItem(bItem);

        return this.rootView;
    }

    public void bindItem(BenefitItem item)
    {
        // Empty defaults fill the title template when the policy or its display names are missing.
        String displayMerchantName = "";
        String displayDiscountName = "";

        if(item.getProductDiscountPolicy() != null && !MoneyDateFormatter.isNullOrEmpty(item.getProductDiscountPolicy().getDisplayMerchantName())){
            displayMerchantName = item.getProductDiscountPolicy().getDisplayMerchantName();
        }

        if(item.getProductDiscountPolicy() != null && !MoneyDateFormatter.isNullOrEmpty(item.getProductDiscountPolicy().getDisplayDiscountName())){
            displayDiscountName = item.getProductDiscountPolicy().getDisplayDiscountName();
        }

        MoneyDateFormatter.setHtmlText(titleText, context.getString(R.string.shop_bc_02_displayname_title_contents), displayMerchantName, displayDiscountName);

        // The time-discount row is shown for any type other than NONE, even when the built day
        // text comes back empty.
        if(item.getDiscountTimeBenefitType() != ExpiryUnitType.NONE){
            timeDiscountLayout.setVisibility(View.VISIBLE);

            String strDiscountDays = buildDiscountDaysText(item);

            timeDiscountText.setText(strDiscountDays);

        } else {
            timeDiscountLayout.setVisibility(View.GONE);
        }

        // From here on the policy is read without a null check, so bindItem needs an item with a
        // discount policy.
        if(!MoneyDateFormatter.isNullOrEmpty(item.getProductDiscountPolicy().getBenefitDescription())){
            benefitGuideText.setText(item.getProductDiscountPolicy().getBenefitDescription());
        } else {
            benefitGuideText.setText(context.getString(R.string.shop_bc_02_benefitguide_detail_empty));
        }

        // Detail rows are built only if one of the three limits is positive; otherwise the
        // minimum-amount row shows the empty-condition message and the other two rows are hidden.
        if(item.getProductDiscountPolicy().getMinConditionAmt() > 0
                || item.getProductDiscountPolicy().getDcntLimit() > 0
                || item.getProductDiscountPolicy().getOnetimeDcntLimit() > 0){

            if(item.getProductDiscountPolicy().getMinConditionAmt() > 0){

                minAmountText.setVisibility(View.VISIBLE);

                String amount = MoneyDateFormatter.formatWonInt(item.getProductDiscountPolicy().getMinConditionAmt());
                minAmountText.setText(String.format(context.getString(R.string.shop_bc_02_minamount_contents), amount));

            } else {
                minAmountText.setVisibility(View.GONE);
            }


            // This local string hides the field of the same name, which is why the view below is
            // reached through this.
            String benefitConditionText = "";

            // Chooses the text by the limit type code. MC and MA use the monthly template; AC and
            // AA use the count template. MC and AC add the count unit, MA adds its won suffix
            // after formatting, and AA uses the formatted amount alone. For example, MC with a
            // limit of 3 puts "3" plus the count unit into the monthly template. AL and unknown
            // codes leave the string empty, so the row is hidden.
            if((item.getProductDiscountPolicy().getDcntLimitType() != null) && (item.getProductDiscountPolicy().getDcntLimit() > 0)) {

                if (item.getProductDiscountPolicy().getDcntLimitType().equals("MC")) {
                    String limit = item.getProductDiscountPolicy().getDcntLimit() + context.getString(R.string.shop_bc_02_dcntlimittype_countunit);
                    benefitConditionText = String.format(context.getString(R.string.shop_bc_02_dcntlimittype_month), limit);
                } else if (item.getProductDiscountPolicy().getDcntLimitType().equals("MA")) {
                    String limit = MoneyDateFormatter.formatWonInt(item.getProductDiscountPolicy().getDcntLimit()) + context.getString(R.string.shop_bc_02_dcntlimittype_month_won_contents);
                    benefitConditionText = String.format(context.getString(R.string.shop_bc_02_dcntlimittype_month), limit);
                } else if (item.getProductDiscountPolicy().getDcntLimitType().equals("AC")) {
                    String limit = MoneyDateFormatter.formatIntNumber(item.getProductDiscountPolicy().getDcntLimit()) + context.getString(R.string.shop_bc_02_dcntlimittype_countunit);
                    benefitConditionText = String.format(context.getString(R.string.shop_bc_02_dcntlimittype_count), limit);
                } else if (item.getProductDiscountPolicy().getDcntLimitType().equals("AA")) {
                    String limit = MoneyDateFormatter.formatWonInt(item.getProductDiscountPolicy().getDcntLimit());
                    benefitConditionText = String.format(context.getString(R.string.shop_bc_02_dcntlimittype_count), limit);
                } else if (item.getProductDiscountPolicy().getDcntLimitType().equals("AL")) {

                }
            }

            if(benefitConditionText.isEmpty()){
                this.benefitConditionText.setVisibility(View.GONE);
            } else {
                this.benefitConditionText.setVisibility(View.VISIBLE);
                this.benefitConditionText.setText(benefitConditionText);
            }

            // The one-time row appears only for the DISCOUNT or POINT sub type, each with its own
            // template around the same formatted amount; any other sub type hides it.
            if(item.getProductDiscountPolicy().getOnetimeDcntLimit() > 0){
                if( DiscountOrPointType.getType(item.getDiscountSubType()) == DiscountOrPointType.DISCOUNT) {
                    oneTimeText.setVisibility(View.VISIBLE);
                    oneTimeText.setText(String.format(context.getString(R.string.shop_bc_02_onetime_discount), MoneyDateFormatter.formatWonInt(item.getProductDiscountPolicy().getOnetimeDcntLimit())));
                } else if(DiscountOrPointType.getType(item.getDiscountSubType()) == DiscountOrPointType.POINT){
                    oneTimeText.setVisibility(View.VISIBLE);
                    oneTimeText.setText(String.format(context.getString(R.string.shop_bc_02_onetime_cashback), MoneyDateFormatter.formatWonInt(item.getProductDiscountPolicy().getOnetimeDcntLimit())));
                } else {
                    oneTimeText.setVisibility(View.GONE);
                }
            } else {
                oneTimeText.setVisibility(View.GONE);
            }
        } else {
            minAmountText.setVisibility(View.VISIBLE);
            minAmountText.setText(context.getString(R.string.shop_bc_02_benefitcondition_empty));
            // No local string exists in this branch, so this name refers to the condition view
            // field.
            benefitConditionText.setVisibility(View.GONE);
            oneTimeText.setVisibility(View.GONE);
        }

        // The period is the start text, start and end joined by a space, or the start text alone
        // when there is no end. If the end is the value checked below, the start text is dropped
        // too and the empty-period message shows.
        String benefitPeriodContentsText = "";
        String startContentsText = "";

        if(!MoneyDateFormatter.isNullOrEmpty(item.getDiscountStart())){
            String sd = MoneyDateFormatter.formatCompactDateSlash(item.getDiscountStart());
            startContentsText = String.format(context.getString(R.string.shop_bc_02_benefitvalidity_start_contents), sd);
        }

        if(!MoneyDateFormatter.isNullOrEmpty(item.getDiscountPeriodEnd())){
            // 종료일이 99991231이면 기간 문구를 비워 둔다
            if(!item.getDiscountPeriodEnd().equals("99991231")){
                String ed = MoneyDateFormatter.formatCompactDateSlash(item.getDiscountPeriodEnd());
                benefitPeriodContentsText = (startContentsText.length() > 0 ? startContentsText + " " : startContentsText)
                        + String.format(context.getString(R.string.shop_bc_02_benefitvalidity_end_contents), ed);
            }
        } else {
            benefitPeriodContentsText = startContentsText;
        }

        if(benefitPeriodContentsText.isEmpty()){
            benefitPeriodText.setText(context.getString(R.string.shop_bc_02_benefit_offerperiod_empty));
        } else {
            benefitPeriodText.setText(benefitPeriodContentsText);
        }

        // Only the first merchant's info is shown; with a null or empty list the text view keeps
        // whatever it already holds.
        List<ProductDiscountMerchantList> discountMerchants = item.getProductDiscountPolicy().getProductDiscountMerchantList();

        if(discountMerchants != null && discountMerchants.size() > 0){
            availableStoreText.setText(discountMerchants.get(0).getMerchantInfo());
        }

        // The notice block is shown only for a non-empty notice and is hidden otherwise.
        if(!MoneyDateFormatter.isNullOrEmpty(item.getProductDiscountPolicy().getNotice())){
            noticeLayout.setVisibility(View.VISIBLE);
            noticeContentsText.setText(item.getProductDiscountPolicy().getNotice());
        } else {
            noticeLayout.setVisibility(View.GONE);
        }

    }

    /**
     * Returns the all-day text when all seven days are set; otherwise it joins the selected day
     * strings in order from Monday to Sunday. If the joined text ends in a comma, that comma is
     * removed, and the all-week prefix is added in front. For example, Monday and Wednesday give
     * the prefix followed by those two day strings. A non-empty result also gets the first time
     * range, formatted by formatHourMinute and joined by the hyphen string. No days gives "" with
     * no time.
     */
    public final String buildDiscountDaysText(BenefitItem item){

        String text = "";

        if(item.isDiscountDayInWeekMon() && item.isDiscountDayInWeekTue() && item.isDiscountDayInWeekWed() && item.isDiscountDayInWeekThur()
            && item.isDiscountDayInWeekFri() && item.isDiscountDayInWeekSat() && item.isDiscountDayInWeekSun()){
            text = context.getString(R.string.shop_bc_02_allday);
        }
        else
        {
            if(item.isDiscountDayInWeekMon()){
                text += context.getString(R.string.brand_02_closeday_monday);
            }

            if(item.isDiscountDayInWeekTue()){
                text += context.getString(R.string.brand_02_closeday_tuesday);
            }

            if(item.isDiscountDayInWeekWed()){
                text += context.getString(R.string.brand_02_closeday_wednesday);
            }

            if(item.isDiscountDayInWeekThur()){
                text += context.getString(R.string.brand_02_closeday_thursday);
            }

            if(item.isDiscountDayInWeekFri()){
                text += context.getString(R.string.brand_02_closeday_friday);
            }

            if(item.isDiscountDayInWeekSat()){
                text += context.getString(R.string.brand_02_closeday_saturday);
            }

            if(item.isDiscountDayInWeekSun()){
                text += context.getString(R.string.brand_02_closeday_sunday);
            }

            // Removes only one trailing comma, which can be left by the last selected day string.
            if(text.endsWith(",")) {
                text = text.substring(0, text.length() - 1);
            }

            if(text.length() > 0){
                text = context.getString(R.string.shop_bc_02_allweek) + text;
            }
        }

        if(!TextUtils.isEmpty(text)){
            List<ProdDiscTime> prodDiscTimes = item.getProdDiscTime();

            if(prodDiscTimes != null && prodDiscTimes.size() > 0) {
                String ts = prodDiscTimes.get(0).getTimeStart();
                String te = prodDiscTimes.get(0).getTimeEnd();

                // An empty start or end skips the time range; both values must be non-null strings
                // here.
                if(!ts.isEmpty() && !te.isEmpty()) {
                    text += " " + KonaDateUtil.formatHourMinute(ts) + " " + context.getString(R.string.hypen) + " " + KonaDateUtil.formatHourMinute(te);
                }
            }
        }

        return text;
    }
}
