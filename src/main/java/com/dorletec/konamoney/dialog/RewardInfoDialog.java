/*
 * Shows benefits and coupons as pages of a ViewPager. The constructor wraps each Benefit, then
 * each Coupon, in a BenefitAndCouponData flagged by type, so all benefits come before all coupons.
 * onCreate hands that list to the pager adapter, and a click passed to the adapter dismisses the
 * dialog.
 */
package com.dorletec.konamoney.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.adapter.RewardInfoDialogPagerAdapter;
import com.dorletec.konamoney.data.BenefitAndCouponData;
import com.dorletec.konamoney.data.jackson.item.Benefit;
import com.dorletec.konamoney.data.jackson.item.Coupon;
import com.dorletec.konamoney.util.CommonUtil;

import java.util.ArrayList;
import java.util.List;

public class RewardInfoDialog extends BaseDialog {

    public ViewPager viewPager;
    /**
     * Filled only in the constructor. A null list adds nothing, so with both lists null the pager
     * has no pages.
     */
    public List<BenefitAndCouponData> items = new ArrayList<>();

    public RewardInfoDialog(@NonNull Context context, List<Benefit> benefits, List<Coupon> coupons) {
        super(context);

        // Build ViewPager items
        if (benefits != null) {
            for (Benefit item: benefits) {
                BenefitAndCouponData benefitAndCouponData = new BenefitAndCouponData();
                benefitAndCouponData.setBenefit(true);
                benefitAndCouponData.setBenefit(item);
                items.add(benefitAndCouponData);
            }
        }

        if (coupons != null) {
            for (Coupon coupon: coupons) {
                BenefitAndCouponData benefitAndCouponData = new BenefitAndCouponData();
                benefitAndCouponData.setBenefit(false);
                benefitAndCouponData.setCoupon(coupon);
                items.add(benefitAndCouponData);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.view_benefit_dialog);

        viewPager = findViewById(R.id.viewPager);
        // Keeps up to three pages on each side of the current page built off-screen.
        viewPager.setOffscreenPageLimit(3);
        RewardInfoDialogPagerAdapter pagerAdapter = new RewardInfoDialogPagerAdapter(getContext(), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        pagerAdapter.addItems(items);
        viewPager.setAdapter(pagerAdapter);
        // A negative margin pulls the neighbouring pages in so they overlap or peek at the edges
        // of the current one.
        viewPager.setPageMargin(-CommonUtil.getDimensionOffset(getContext(), R.dimen.common_size_210));
    }
}
