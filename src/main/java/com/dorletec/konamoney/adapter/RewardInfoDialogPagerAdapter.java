/*
 * Shows a list of BenefitAndCouponData entries as dialog pages in a ViewPager. Each page is
 * inflated from item_benefit_pager. Its type label, title, icon, summary, validity, description
 * and condition all come from BenefitDisplay. The close button on every page uses the single
 * listener given to the constructor. addItems stores the caller's list, and notifyDataAll rebuilds
 * every page because getItemPosition returns POSITION_NONE.
 */
package com.dorletec.konamoney.adapter;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.adapter.contract.RewardInfoDialogPagerContract;
import com.dorletec.konamoney.data.BenefitAndCouponData;
import com.dorletec.konamoney.util.BenefitDisplay;

import java.util.List;

public class RewardInfoDialogPagerAdapter extends PagerAdapter implements RewardInfoDialogPagerContract.Model, RewardInfoDialogPagerContract.View {
    public Context context;
    public LayoutInflater layoutInflater;
    public List benefits;
    /**
     * One listener shared by the close button on every page.
     */
    public View.OnClickListener closeClickListener;

    public RewardInfoDialogPagerAdapter(Context context, View.OnClickListener closeClickListener) {
        this.context = context;
        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.closeClickListener = closeClickListener;
    }

    @Override
    public void addItems(List beneftis) {
        // Stored by reference, so callers must call notifyDataAll to show changes.
        this.benefits = beneftis;
    }

    @Override
    public void notifyDataAll() {
        notifyDataSetChanged();
    }

    @Override
    public int getItemPosition(Object object) {
        // Forces pages to be rebuilt after notifyDataSetChanged so new benefits appear.
        return POSITION_NONE;
    }

    // 호출할 때마다 현재 위치(position)를 파라미터로 넘겨줌.
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = layoutInflater.inflate(R.layout.item_benefit_pager, container, false);
        // The ViewPager asks only for positions below getCount(), so benefits is non-null here.
        BenefitAndCouponData data = (BenefitAndCouponData)benefits.get(position);

        // 닫기 버튼 설정하기 ...
        view.findViewById(R.id.close_imageButton).setOnClickListener(closeClickListener);
        TextView typeTextView = view.findViewById(R.id.type_textView);
        ImageView typeImageView = view.findViewById(R.id.type_imageView);
        TextView titleTextView = view.findViewById(R.id.title_textView);
        TextView benefitTextView = view.findViewById(R.id.benefit_textView);
        TextView expireTextView = view.findViewById(R.id.expire_textView);
        TextView descTextView = view.findViewById(R.id.desc_textView);
        TextView conditionTextView = view.findViewById(R.id.condition_textView);
        TextView blankTextView = view.findViewById(R.id.blank_textView);


        // Label, title and icon are always set. Only the summary and validity rows can be hidden.
        typeTextView.setText(BenefitDisplay.getBenefitTypeLabel(context, data));
        titleTextView.setText(BenefitDisplay.getBenefitTitle(context, data));
        typeImageView.setImageResource(BenefitDisplay.getBenefitIconRes(data));

        String benefitText = BenefitDisplay.getBenefitSummary(context, data);
        benefitTextView.setText(benefitText);
        // INVISIBLE rather than GONE keeps the row's space, so an empty summary does not shift the
        // rows below it.
        benefitTextView.setVisibility(TextUtils.isEmpty(benefitText) ? View.INVISIBLE : View.VISIBLE);

        String couponText = BenefitDisplay.getCouponValidity(context, data);
        expireTextView.setText(couponText);
        // A null or empty validity text hides the expiry row in the same space-keeping way.
        expireTextView.setVisibility(TextUtils.isEmpty(couponText) ? View.INVISIBLE : View.VISIBLE);

        descTextView.setText(BenefitDisplay.getBenefitDescription(context, data));
        SpannableStringBuilder condition = BenefitDisplay.getBenefitCondition(context, data);
        // With no condition, the text view keeps whatever text the layout gives it.
        if (condition != null) {
            conditionTextView.setText(condition);
        }

        // viewpager에 만들어 낸 View 추가
        container.addView(view);

        // View 를 리턴
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes the page view that instantiateItem added and returned.
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return benefits != null ? benefits.size() : 0;
    }

    @Override
    public boolean isViewFromObject(View v, Object o) {
        return v == o;
    }
}
