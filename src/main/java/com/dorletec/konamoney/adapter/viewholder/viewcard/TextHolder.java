/*
 * Shows a ViewCard's text and forwards a tap with the card's link fields to the MediaListener. A
 * text whose link type is URL gets an underline background so it reads as a link. Any other or
 * absent link type clears the background, which keeps a recycled holder from showing the underline
 * of a previous card.
 */
package com.dorletec.konamoney.adapter.viewholder.viewcard;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.adapter.viewholder.StringBindViewHolder;
import com.dorletec.konamoney.custom.CustomTextView;
import com.dorletec.konamoney.data.jackson.item.ViewCard;
import com.dorletec.konamoney.enums.ContentType2;
import com.dorletec.konamoney.listener.MediaListener;

public class TextHolder extends StringBindViewHolder {

    private CustomTextView textView;
    private MediaListener listener;

    public TextHolder(@NonNull ViewGroup parent, int layoutId, MediaListener listener) {
        super(parent, layoutId);
        this.listener = listener;
        textView = (CustomTextView) itemView.findViewById(R.id.textView);
    }

    @Override
    public void bindData(Object object, String endPointUrl) {
        super.bindData(object, endPointUrl);
        ViewCard viewCardData = (ViewCard) object;
        textView.setText(viewCardData.getText());
        // The null check comes first, and ContentType2 values are compared by identity.
        if(viewCardData.getLinkType() != null && viewCardData.getLinkType() == ContentType2.URL) {
            textView.setBackgroundResource(R.drawable.underline_background_link);
        }else {
            textView.setBackground(null);
        }
        // The click action is set for every card, including ones without a link; the listener
        // receives whatever link fields the card has and is skipped only when it is null.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(listener != null) {
                    listener.onItemSelect(viewCardData.getLinkType(),
                            viewCardData.getLinkData(),
                            viewCardData.getLinkImage(),
                            viewCardData.getMinVersionCode(),
                            viewCardData.getSplashImage(),
                            viewCardData.getSplashTime());
                }
            }
        });
    }
}
