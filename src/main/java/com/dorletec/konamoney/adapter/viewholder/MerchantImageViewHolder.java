/*
 * Shows a merchant image as a tappable thumbnail. bindItem hands the data and position to the base
 * bind, loads the image from the item's URL into the tag image, and stores the position on the tag
 * layout. A click listener on that layout reports the stored position to the given listener.
 */
package com.dorletec.konamoney.adapter.viewholder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.data.jackson.item.MerchantImageItem;
import com.dorletec.konamoney.listener.OnItemClickListener;
import com.dorletec.konamoney.util.GlideUtil;

import app.binding.PlacePictureTabBinding;

public class MerchantImageViewHolder extends BaseViewHolder {

    public ImageView tagImage;
    public LinearLayout tagLayout;

    public MerchantImageViewHolder(ViewGroup parent) {
        super(PlacePictureTabBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));

        tagImage = (ImageView)itemView.findViewById(R.id.tag_imageView);
        tagLayout = (LinearLayout)itemView.findViewById(R.id.layoutTag);
    }

    /**
     * The position argument fills the base bind's second parameter and is also stored as the click
     * position.
     */
    public void bindItem(Object data, int position, final OnItemClickListener onItemClickListener) {
        super.bind(data, position);

        MerchantImageItem merchantImageInfo = (MerchantImageItem)data;

        if (merchantImageInfo != null) {
            GlideUtil.loadImage(getContext(), merchantImageInfo.getImageUrl(), tagImage);
            // The position is kept on the view and read back in onClick, so the callback receives
            // the position from the most recent bind.
            tagLayout.setTag(position);
            tagLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View v) {
                    if (onItemClickListener != null) {
                        // The tag always holds the Integer set above, so this cast holds; a null
                        // listener makes taps do nothing.
                        onItemClickListener.onItemClick((Integer) v.getTag());
                    }
                }
            });
        }
    }
}
