package com.dorletec.konamoney.screen.placediscount.delivery.contract;

import com.dorletec.konamoney.data.jackson.item.Popup;

import java.util.List;

/**
 * Data side of the delivery main popup adapter; receives the popups to show.
 */
public interface DeliveryMainPopupAdapterContract$Model {
    void addItems(List<Popup> popups);
}
