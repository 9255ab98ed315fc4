package com.dorletec.konamoney.screen.placediscount.delivery.contract;

import com.dorletec.konamoney.data.jackson.item.Content;

import java.util.List;

/**
 * Data side of the delivery main banner adapter; receives the banner contents to show.
 */
public interface DeliveryMainBannerAdapterContract$Model {

    void addItems(List<Content> items);
}
