/*
 * Renders one product search result. bind loads the image, shows at most one of the sold-out and
 * sale-end badges, hides the marketing message when it is empty, and then chooses between two
 * price layouts: the chargeable one when the recharge type is FeeType.CHARGE, the non-chargeable
 * one otherwise. In either layout, a discount type equal to the code of ServiceSourceType.Purchase
 * adds the percentage, and in the non-chargeable layout it also shows the face value crossed out
 * above the payment price. Each visibility choice sets both outcomes, so a recycled holder shows
 * nothing from the previous product.
 */
package com.dorletec.konamoney.adapter.viewholder;

import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.data.jackson.SearchProductData;
import com.dorletec.konamoney.enums.FeeType;
import com.dorletec.konamoney.enums.SaleStatus;
import com.dorletec.konamoney.enums.ServiceSourceType;
import com.dorletec.konamoney.listener.ObjectClickListener;
import com.dorletec.konamoney.util.GlideUtil;
import com.dorletec.konamoney.util.MoneyDateFormatter;

import app.binding.ItemSearchProductBinding;

public class SearchProductListHolder extends BaseViewHolder
{
    public ImageView productImageView;
    public TextView soldOutTextView;
    public TextView titleTextView;
    public TextView messageTextView;
    public TextView saleEndTextView;
    public RelativeLayout nonChargeableLayout;
    public LinearLayout chargeableLayout;
    public LinearLayout chargeablePercentLayout;
    public TextView nonChargeablePercentageTextView;
    public TextView nonChargeablePriceTextView;
    public TextView nonChargeableDiscountPriceTextView;
    public TextView chargeablePriceTextView;
    public TextView chargeablePercentTextView;

    public ObjectClickListener productListener = null;

    public SearchProductListHolder(ViewGroup parent, ObjectClickListener productListener)
    {
        super(ItemSearchProductBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        this.productImageView                   = itemView.findViewById(R.id.searchProduct_imageView);
        this.soldOutTextView                    = itemView.findViewById(R.id.searchProductCategorySoldOut_textView);
        this.titleTextView                      = itemView.findViewById(R.id.searchProductTitle_textView);
        this.messageTextView                    = itemView.findViewById(R.id.searchProductMessage_textView);
        this.saleEndTextView                    = itemView.findViewById(R.id.searchProductSaleEnd_textView);
        this.nonChargeableLayout                = itemView.findViewById(R.id.non_chargeable_layout);
        this.nonChargeablePercentageTextView    = itemView.findViewById(R.id.non_chargeable_percentage_textView);
        this.nonChargeablePriceTextView         = itemView.findViewById(R.id.non_chargeable_price_textView);
        // The strike-through flag persists on the view, so it is set once here instead of on every
        // bind.
        this.nonChargeablePriceTextView.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        this.nonChargeableDiscountPriceTextView = itemView.findViewById(R.id.non_chargeable_discount_price_textView);
        this.chargeableLayout                   = itemView.findViewById(R.id.chargeable_layout);
        this.chargeablePercentLayout            = itemView.findViewById(R.id.chargeable_percent_layout);
        this.chargeablePriceTextView            = itemView.findViewById(R.id.chargeable_price_textView);
        this.chargeablePercentTextView          = itemView.findViewById(R.id.chargeable_percent_textView);
        this.productListener                    = productListener;
    }

    @Override
    public void bind(final Object item, final int position)
    {
        super.bind(item, position);
        final SearchProductData data = (SearchProductData) item;

        GlideUtil.loadImage(getContext(), data.getProductImageUrl(), productImageView);

        // Both badges are hidden first; a status other than SOLD_OUT or END_OF_SALE therefore
        // leaves both hidden, and a recycled row never keeps an old badge.
        soldOutTextView.setVisibility(View.GONE);
        saleEndTextView.setVisibility(View.GONE);

        if (data.getStatus() == SaleStatus.SOLD_OUT)
        {
            // 품절
            soldOutTextView.setVisibility(View.VISIBLE);
        }
        else if (data.getStatus() == SaleStatus.END_OF_SALE)
        {
            // 판매종료
            saleEndTextView.setVisibility(View.VISIBLE);
        }

        titleTextView.setText(data.getProductName());

        // TextUtils.isEmpty counts both null and "" as empty, so either one hides the message.
        if (TextUtils.isEmpty(data.getMarketingMsg()))
        {
            messageTextView.setVisibility(View.GONE);
        }
        else
        {
            messageTextView.setVisibility(View.VISIBLE);
            messageTextView.setText(data.getMarketingMsg());
        }

        if (data.getRechargeType() == FeeType.CHARGE)
        {
            this.nonChargeableLayout.setVisibility(View.GONE);
            this.chargeableLayout.setVisibility(View.VISIBLE);

            // equals is called on the constant's code, so a null discount type simply takes the
            // else branch.
            if(ServiceSourceType.Purchase.getCode().equals(data.getDiscountType()))
            {
                chargeablePercentLayout.setVisibility(View.VISIBLE);
                // The discount value is shown with a percent sign; for example, 10 becomes "10%".
                chargeablePercentTextView.setText(data.getDiscountValue() + "%");

                // A face value of zero or less hides the price instead of showing a zero amount.
                if(data.getFaceValue() > 0)
                {
                    chargeablePriceTextView.setVisibility(View.VISIBLE);
                    chargeablePriceTextView.setText(MoneyDateFormatter.formatWonInt(data.getFaceValue()));
                }
                else
                {
                    chargeablePriceTextView.setVisibility(View.GONE);
                }
            }
            else
            {
                // Without a Purchase discount only the price is shown, under the same zero rule as
                // above.
                chargeablePercentLayout.setVisibility(View.GONE);

                if(data.getFaceValue() > 0)
                {
                    chargeablePriceTextView.setVisibility(View.VISIBLE);
                    chargeablePriceTextView.setText(MoneyDateFormatter.formatWonInt(data.getFaceValue()));
                }
                else
                {
                    chargeablePriceTextView.setVisibility(View.GONE);
                }
            }
        }
        else
        {
            // The non-chargeable layout replaces the chargeable one.
            this.chargeableLayout.setVisibility(View.GONE);
            this.nonChargeableLayout.setVisibility(View.VISIBLE);

            if(ServiceSourceType.Purchase.getCode().equals(data.getDiscountType()))
            {
                nonChargeablePercentageTextView.setVisibility(View.VISIBLE);
                nonChargeablePriceTextView.setVisibility(View.VISIBLE);
                nonChargeablePercentageTextView.setText(data.getDiscountValue() + "%");
                // The face value goes in the crossed-out view and the payment price, formatted
                // from its string form, goes in the discount price view; a 10 percent discount
                // shows "10%", the crossed-out face value, then the payment price.
                nonChargeablePriceTextView.setText(MoneyDateFormatter.formatWonInt(data.getFaceValue()));
                nonChargeableDiscountPriceTextView.setText(MoneyDateFormatter.formatWonString(data.getPaymentPrice()));
            }
            else
            {
                nonChargeablePercentageTextView.setVisibility(View.GONE);
                nonChargeablePriceTextView.setVisibility(View.GONE);
                // Without a discount, the discount price view shows the face value instead, and
                // here it is shown even when it is zero.
                nonChargeableDiscountPriceTextView.setText(MoneyDateFormatter.formatWonInt(data.getFaceValue()));
            }
        }

        itemView.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // A null listener makes clicks do nothing; otherwise only the product number is
                // passed on.
                if (productListener != null)
                {
                    productListener.onObjectClick(data.getProductNo());
                }
            }
        });
    }
}
