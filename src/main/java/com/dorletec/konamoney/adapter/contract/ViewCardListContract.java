/*
 * Splits the card-detail list adapter into two sides: Model takes data from both the app's Jackson
 * models and the prepaid SDK's data classes, so an implementer depends on both packages, and View
 * takes redraw requests and the listeners that carry list events out to the screen.
 */
package com.dorletec.konamoney.adapter.contract;

import com.dorletec.konamoney.data.jackson.CouponShopDetailDataRoot;
import com.dorletec.konamoney.data.jackson.ProductDetailDataRoot;
import com.dorletec.konamoney.data.jackson.item.ProductTcList;
import com.dorletec.konamoney.listener.AccordionListener;
import com.dorletec.konamoney.listener.MediaListener;
import com.dorletec.konaprepaysdk.model.data.AvailableCouponData;
import com.dorletec.konaprepaysdk.model.data.DiscountPolicyData;
import com.dorletec.konaprepaysdk.model.data.MonthlyTxResultData;
import java.util.List;

/**
 * What a presenter asks of its list adapter: Model holds and changes the items, View redraws
 * them and passes item events on.
 */
public interface ViewCardListContract {
    interface Model {
        void setPolicyData(ProductTcList aTcList);
        void setProductData(ProductDetailDataRoot.ProductsDetailRoot data);
        void setFrequenterData(List items);
        void setDiscountPolicyData(DiscountPolicyData items);
        /**
         * Coupon data comes as a pair in one call: the SDK's available-coupon result together with
         * the shop detail root.
         */
        void setCouponData(AvailableCouponData availableData, CouponShopDetailDataRoot.CouponShopDetailRoot detailData);
        void setMonthlyTransactionResult(MonthlyTxResultData result);
        /**
         * The List parameters are raw types, so the element type is not checked at compile time.
         */
        void addItems(List items);
        int getItemCount();
        void removeAllItems();
        void removeItem(int position);
        void setHotPlaces(List items);
    }

    interface View {
        void notifyDataAll();
        /**
         * Accordion and media events are sent out through these listeners rather than returned
         * from Model calls.
         */
        void setOnProductDetailListener(AccordionListener listener);
        void setOnViewCardSplashClickListener(MediaListener listener);
    }
}
