/*
 * Fills a header with a card's name and marketing text from a product detail, binding only once
 * until resetBound clears the flag. bindData passes a placeholder object to the base bind when the
 * data is null, then casts the data to ProductsDetailRoot. The name prefers the display service
 * name of the card info given at construction and falls back to the product's name through
 * firstNonEmpty. Each text view is hidden when its value is empty.
 */
package com.dorletec.konamoney.adapter.viewholder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.data.jackson.ProductDetailDataRoot;
import com.dorletec.konamoney.listener.AccordionListener;
import com.dorletec.konamoney.util.KonaCardUtil;
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData;

import app.binding.ItemBcbuyingagentHeaderBinding;

import java.util.ArrayList;

public class PrepaidCardViewHolder extends BaseViewHolder {

    public final int modeDefault = 0;
    public final int modeSelected = 1;

    public TextView cardNameText;
    public TextView cardInfoText;
    public PrepaidCardDetailInfoData cardInfo = null;
    /**
     * Set after the first fill, after which bindData leaves both texts untouched. A holder that
     * must show another product needs resetBound first.
     */
    public boolean bound = false;

    public PrepaidCardViewHolder(Context context, ViewGroup parent, AccordionListener listener, PrepaidCardDetailInfoData konaPrepaidCardInfo, int type) {
        super(ItemBcbuyingagentHeaderBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));

        this.cardInfo = konaPrepaidCardInfo;
        cardNameText = (TextView) itemView.findViewById(R.id.tvCardName);
        cardInfoText = (TextView) itemView.findViewById(R.id.tvCardInfo);
    }

    public void resetBound () {
        bound = false;
    }

    public void bindData(Object data, int position, ArrayList activeRcmTab, ArrayList activeJob, ArrayList activeResult) {
        // The base bind gets a fresh Object in place of null. The cast below keeps null, so the
        // fill step is then skipped.
        if (data == null) {
            super.bind(new Object(), position);
        } else {
            super.bind(data, position);
        }

        ProductDetailDataRoot.ProductsDetailRoot cardItem = (ProductDetailDataRoot.ProductsDetailRoot)data;

        if (!bound && cardItem != null){
            // 상세화면 카드명.
            String cardName = KonaCardUtil.INSTANCE.firstNonEmpty(
                    cardInfo == null ? null : cardInfo.getDisplayServiceName(),
                    cardItem.getProduct().getProductName()
            );
            // An empty name hides the view rather than leaving a blank line.
            if (cardName.isEmpty()) {
                cardNameText.setVisibility(View.GONE);
            } else {
                cardNameText.setVisibility(View.VISIBLE);
                cardNameText.setText(cardName);
            }

            // 상세화면 설명.
            String cardDesc = cardItem.getProduct().getMarketingMsg();
            // The marketing message may be null or empty, and both cases hide the description
            // view.
            if (cardDesc == null || cardDesc.isEmpty()) {
                cardInfoText.setVisibility(View.GONE);
            } else {
                cardInfoText.setVisibility(View.VISIBLE);
                cardInfoText.setText(cardDesc);
            }
            // The flag is set only inside this branch, so a null item does not count as bound and
            // a later call with data still fills the views.
            bound = true;
        }
    }
}
