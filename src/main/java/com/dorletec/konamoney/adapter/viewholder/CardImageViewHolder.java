/*
 * Binds a Card into an image row with an optional title strip. bindData runs the parent's string
 * binding first. It then caps the image width using the screen width and padding stored at
 * construction, and scales the image height from the card's own width and height. Finally it loads
 * the picture from the base URI joined with the card's file name.
 */
package com.dorletec.konamoney.adapter.viewholder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.custom.CustomBackgroundImageView;
import com.dorletec.konamoney.custom.CustomTextView;
import com.dorletec.konamoney.data.jackson.item.Card;
import com.dorletec.konamoney.listener.MediaListener;
import com.dorletec.konamoney.util.CommonUtil;
import com.dorletec.konamoney.util.GlideUtil;

public class CardImageViewHolder extends StringBindViewHolder {

    public CustomBackgroundImageView backgroundImage;
    public CustomTextView titleText;
    public LinearLayout titleLayout;
    public int screenWidth;
    public int horizontalPadding;

    public CardImageViewHolder(ViewGroup parent,  int type, MediaListener listener, int padding) {
        super(parent, type);
        horizontalPadding = padding;

        backgroundImage = itemView.findViewById(R.id.background_imageView);
        titleLayout = itemView.findViewById(R.id.title_layout);
        titleText = itemView.findViewById(R.id.title_textView);

        // The screen width is read once here, and every later bindData on this holder uses this
        // stored value.
        screenWidth = CommonUtil.getScreenWidth(getContext());
    }

    @Override
    public void bindData(Object data, String baseUri) {
        super.bindData(data, baseUri);
        Card item = (Card)data;

        // Without a file name the image and title are cleared, so a recycled holder shows nothing
        // left over from before.
        if (item.getFileNm() != null) {
            // The image width is capped at the screen width less the padding; for example 1080 -
            // 64 gives 1016 px. scaleRootHeight then receives the card's width and height.
            backgroundImage.setMaxWidth(screenWidth - horizontalPadding);
            backgroundImage.scaleRootHeight(item.getWidth(), item.getHeight());

            // The title strip is shown only when the card has text, and is set to GONE otherwise
            // so it takes no space.
            if (item.getTextData() != null) {
                titleLayout.setVisibility(View.VISIBLE);

                titleText.setText(item.getTextData());
            } else {
                titleLayout.setVisibility(View.GONE);
            }

            // The URL is baseUri followed directly by the file name, so baseUri must end with any
            // separator it needs; for example "base/" + "a.jpg".
            GlideUtil.loadImage(getContext(), baseUri + item.getFileNm(), backgroundImage.getImageView());
        } else {
            titleLayout.setVisibility(View.GONE);
            // The image view is released through GlideUtil so that no picture from an earlier card
            // remains.
            GlideUtil.freeMemory(getContext(), backgroundImage.getImageView());
        }
    }
}
