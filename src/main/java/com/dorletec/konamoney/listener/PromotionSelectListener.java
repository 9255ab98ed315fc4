/*
 * Promotion callbacks: selecting a promotion, tapping a video by URL, and opening a map for a
 * typed list of contents.
 */
package com.dorletec.konamoney.listener;

import com.dorletec.konamoney.data.jackson.item.Content;
import com.dorletec.konamoney.data.jackson.item.Promotions;

import java.util.List;

public interface PromotionSelectListener {
    void onItemSelect(Promotions mPromotion);

    void onVideoClick(String videoUrl);

    void onMapSelect(List<Content> contents);
}
