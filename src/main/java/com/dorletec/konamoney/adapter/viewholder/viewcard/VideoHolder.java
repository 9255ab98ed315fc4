/*
 * Binds a ViewCard that represents a video. It shows the video thumbnail, sizes a play overlay to
 * the thumbnail's scaled height, and reports a tap on the overlay to the MediaListener with the
 * card's video URL. Thumbnail sizing uses the screen width minus the caller's horizontal margin.
 */
package com.dorletec.konamoney.adapter.viewholder.viewcard;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.adapter.viewholder.StringBindViewHolder;
import com.dorletec.konamoney.custom.CustomBackgroundImageView;
import com.dorletec.konamoney.data.jackson.item.ViewCard;
import com.dorletec.konamoney.listener.MediaListener;
import com.dorletec.konamoney.util.CommonUtil;
import com.dorletec.konamoney.util.GlideUtil;

public class VideoHolder extends StringBindViewHolder {

    private CustomBackgroundImageView backgroundImageView;
    private ImageView playImageView;
    private int maxWidth, horizontalMargin;
    private MediaListener listener;

    public VideoHolder(@NonNull ViewGroup parent, int layoutId, int horizontalMargin, MediaListener listener) {
        super(parent, layoutId);
        this.horizontalMargin = horizontalMargin;
        backgroundImageView = (CustomBackgroundImageView) itemView.findViewById(R.id.background_imageView);
        playImageView = (ImageView) itemView.findViewById(R.id.play_imageView);
        maxWidth = CommonUtil.getScreenWidth(getContext());
        this.listener = listener;
    }

    @Override
    public void bindData(Object object, String endPointUrl) {
        super.bindData(object, endPointUrl);
        ViewCard viewCardData = (ViewCard) object;

        if(viewCardData.getVideoThumbnail() != null) {
            backgroundImageView.setMaxWidth(maxWidth - horizontalMargin);
            backgroundImageView.scaleRootHeight(viewCardData.getVideoThumbnail().getWidth(), viewCardData.getVideoThumbnail().getHeight());
            // This load passes no target dimensions, unlike the image holders.
            GlideUtil.loadImage(getContext(), endPointUrl + viewCardData.getVideoThumbnail().getUrl(), backgroundImageView.getImageView());

            // Scale factor from the thumbnail's width to the available width; the overlay height
            // is the thumbnail height times this factor. With a 1080-pixel screen, a 40-pixel
            // margin and a 520 by 300 thumbnail, the ratio is 2.0 and the overlay is 600 pixels
            // high.
            float imageRatio = (float) (maxWidth - horizontalMargin) / (float) viewCardData.getVideoThumbnail().getWidth();
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                    (int) (viewCardData.getVideoThumbnail().getHeight() * imageRatio));
            playImageView.setLayoutParams(params);
        } else {
            // Without a thumbnail only the picture is cleared; the overlay keeps the size from the
            // last bind that had one.
            backgroundImageView.getImageView().setImageDrawable(null);
        }

        // Set on every bind, even with no thumbnail, so a tap always reports this card's video
        // URL.
        playImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(listener != null) {
                    listener.onVideoClick(viewCardData.getVideoUrl());
                }
            }
        });
    }
}
