/*
 * Media interaction callbacks: a video tap with its URL, selection of an item with content type,
 * link and image objects and two indices, and a map request with an untyped list.
 */
package com.dorletec.konamoney.listener;

import com.dorletec.konamoney.data.jackson.item.Image;
import com.dorletec.konamoney.data.jackson.item.LinkImage;
import com.dorletec.konamoney.enums.ContentType2;

import java.util.List;

public interface MediaListener {
    void onVideoClick(String url);

    void onItemSelect(ContentType2 contentType, String url, LinkImage obj, int index, Image obj1, int position);

    void onMapSelect(List contentDetail);
}
