/*
 * Binds a ViewCard that carries one large image, with an optional title and subtitle, into a
 * recycled list row. The constructor looks up the row's views once and caches the screen width.
 * bindData sizes the image view from the card image's width and height, loads the image from
 * endPointUrl joined with the image URL, and fills the title block. A tap on the row opens a
 * detail screen through ActivityUtil with the card's contents. Each branch of bindData sets
 * visibility and the click listener itself, because the same holder is rebound to different cards.
 */
package com.dorletec.konamoney.adapter.viewholder.viewcard;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.adapter.viewholder.StringBindViewHolder;
import com.dorletec.konamoney.custom.CustomBackgroundImageView;
import com.dorletec.konamoney.custom.CustomTextView;
import com.dorletec.konamoney.data.jackson.item.Content;
import com.dorletec.konamoney.data.jackson.item.ViewCard;
import com.dorletec.konamoney.util.ActivityUtil;
import com.dorletec.konamoney.util.CommonUtil;
import com.dorletec.konamoney.util.GlideUtil;

import java.util.ArrayList;

public class BigImageCardHolder extends StringBindViewHolder {

    private CustomBackgroundImageView backgroundImageView;
    private LinearLayout titleLayout;
    private CustomTextView titleTextView, subTitleTextView;
    /**
     * Screen width is read once at construction and used as the image's maximum width; no margin
     * is subtracted here.
     */
    private int maxWidth;

    public BigImageCardHolder(@NonNull ViewGroup parent, int layoutId) {
        super(parent, layoutId);
        backgroundImageView = (CustomBackgroundImageView) itemView.findViewById(R.id.background_imageView);
        titleLayout = (LinearLayout) itemView.findViewById(R.id.title_layout);
        titleTextView = (CustomTextView) itemView.findViewById(R.id.title_textView);
        subTitleTextView = (CustomTextView) itemView.findViewById(R.id.sub_title_textView);
        maxWidth = CommonUtil.getScreenWidth(getContext());
    }

    @Override
    public void bindData(Object object, String endPointUrl) {
        super.bindData(object, endPointUrl);
        ViewCard viewCardData = (ViewCard) object;
        // A card without an image hides the image and title and has no click action.
        if(viewCardData.getImage() != null) {
            // Set back to visible because an earlier bind of this recycled holder may have hidden
            // it.
            backgroundImageView.setVisibility(View.VISIBLE);
            backgroundImageView.setMaxWidth(maxWidth);
            backgroundImageView.scaleRootHeight(viewCardData.getImage().getWidth(), viewCardData.getImage().getHeight());
            // The listener captures this bind's card, so rebinding replaces it with one for the
            // new card.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A fresh list is built on each tap, so null or empty contents give the detail
                    // screen an empty list rather than null. The context must be an Activity for
                    // the cast in the call below.
                    ArrayList<Content> contentList = new ArrayList<>();
                    if (viewCardData.getContents() != null && viewCardData.getContents().size() > 0) {
                        contentList.addAll(viewCardData.getContents());
                    }
                    ActivityUtil.openBigImageDetail((Activity) getContext(), contentList);
                }
            });
            GlideUtil.loadImage(getContext(), endPointUrl + viewCardData.getImage().getUrl(), backgroundImageView.getImageView(), viewCardData.getImage().getWidth(), viewCardData.getImage().getHeight());

            if(viewCardData.getTitle() != null) {
                titleLayout.setVisibility(View.VISIBLE);
                titleTextView.setText(viewCardData.getTitle());
                // The subtitle is set whenever a title exists, even if the subtitle itself is
                // null.
                subTitleTextView.setText(viewCardData.getTitleSub());
            }else {
                titleLayout.setVisibility(View.GONE);
            }
        } else {
            backgroundImageView.setVisibility(View.GONE);
            titleLayout.setVisibility(View.GONE);
            // Clearing the listener stops a tap from opening a previous card's contents.
            itemView.setOnClickListener(null);
        }
    }
}
