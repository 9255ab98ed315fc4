/*
 * Shows a ViewCard's title and forwards a tap with the card's link type, data, image, minimum
 * version code and splash settings to the MediaListener, if one was given.
 */
package com.dorletec.konamoney.adapter.viewholder.viewcard;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.adapter.viewholder.StringBindViewHolder;
import com.dorletec.konamoney.custom.CustomTextView;
import com.dorletec.konamoney.data.jackson.item.ViewCard;
import com.dorletec.konamoney.listener.MediaListener;

public class TitleHolder extends StringBindViewHolder {

    private CustomTextView titleTextView;
    private MediaListener listener;

    public TitleHolder(@NonNull ViewGroup parent, int layoutId, MediaListener listener) {
        super(parent, layoutId);
        this.listener = listener;
        // The title goes into the view with id textView in this layout.
        titleTextView = (CustomTextView) itemView.findViewById(R.id.textView);
    }

    @Override
    public void bindData(Object object, String endPointUrl) {
        super.bindData(object, endPointUrl);
        ViewCard viewCardData = (ViewCard) object;
        titleTextView.setText(viewCardData.getTitle());
        // A new listener is set on every bind, so taps always report the card bound now rather
        // than an earlier one from this recycled holder.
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
