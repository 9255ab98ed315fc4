/*
 * Callback contract for an expandable detail view: it reports open state, scroll requests, and
 * taps on franchisees, merchants, rewards, likes, tags and share, each with its identifying data.
 */
package com.dorletec.konamoney.listener;

import com.dorletec.konamoney.data.jackson.ProductDetailDataRoot;

public interface AccordionListener {
    void onAccordionOpen(boolean isOpened);
    void scrolltoBottom(int position);
    void onFranchiseeClick(String name, String code);
    void onMerchantClick(long id, String pin, double latitude, double longitude, String address, String franchiseeImg);
    void onRewardClick(ProductDetailDataRoot.ProductsDetailRoot data);
    void onLikeClick(String url, boolean isFavorite);
    void onTagClick(String name);
    void onShareClick(String productId);
}
