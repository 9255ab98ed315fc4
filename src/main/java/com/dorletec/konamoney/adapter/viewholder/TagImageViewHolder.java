/*
 * Shows a Card's image as a tappable tag thumbnail. bindItem loads the image from the card's file
 * name, stores the position in the image's tag, and forwards taps to the listener with that
 * position. For null data it releases the image and removes the click listener, so a recycled
 * holder neither shows nor reacts to an old item.
 */
package com.dorletec.konamoney.adapter.viewholder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.data.jackson.item.Card;
import com.dorletec.konamoney.listener.OnItemClickListener;
import com.dorletec.konamoney.util.GlideUtil;

import app.binding.PlacePictureTabBinding;

public class TagImageViewHolder extends BaseViewHolder {

    public ImageView tagImage;

    public TagImageViewHolder(ViewGroup parent) {
        super(PlacePictureTabBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));

        tagImage = (ImageView)itemView.findViewById(R.id.tag_imageView);
    }

    public void bindItem(Object data, int position, final OnItemClickListener onItemClickListener) {
        super.bind(data, position);

        Card tagInfo = (Card)data;

        if (tagInfo != null) {
            // The file name is passed to GlideUtil as it is, with no base URI in front of it.
            GlideUtil.loadImage(getContext(), tagInfo.getFileNm(), tagImage);
            // The click handler reads back the position stored here, which always reflects the
            // latest bind.
            tagImage.setTag(position);
            tagImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View v) {
                    if (onItemClickListener != null) {
                        // The tag holds the Integer set above, so this cast holds; a null listener
                        // makes taps do nothing.
                        onItemClickListener.onItemClick((Integer) v.getTag());
                    }
                }
            });
        } else {
            // Clearing the image and the listener together keeps an empty holder from showing or
            // opening a previous card.
            GlideUtil.freeMemory(getContext(), tagImage);
            tagImage.setOnClickListener(null);
        }
    }
}
