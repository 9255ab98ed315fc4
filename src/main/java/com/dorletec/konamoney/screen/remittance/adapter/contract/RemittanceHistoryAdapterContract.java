package com.dorletec.konamoney.screen.remittance.adapter.contract;

import java.util.List;

import app.model2.GiftMoneyInfo;

/**
 * 선물/송금 내역 목록 adapter: data side (Model), redraw side (View) and the row buttons (OnClickListener).
 */
public interface RemittanceHistoryAdapterContract {

    interface Model {
        void setData(List items);

        int getItemSize();

        void addItem(GiftMoneyInfo data);

        void addItems(List list);

        void removeAllItems();
    }

    interface View {
        void notifyDataAll();

        void notifyDataRangeChanged(int startPosition, int itemCount);
    }

    interface OnClickListener {
        void onAccept(GiftMoneyInfo data);

        void onReject(GiftMoneyInfo data);

        void onCancel(GiftMoneyInfo data);
    }
}
