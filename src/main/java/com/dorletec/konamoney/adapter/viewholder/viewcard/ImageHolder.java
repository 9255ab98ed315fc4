/*
 * Binds a ViewCard with a single image, an optional title and subtitle, and a link that is
 * reported to a MediaListener when the row is tapped. The image view's maximum width is the screen
 * width minus the horizontal margin given by the caller; for a 1080-pixel screen and a 48-pixel
 * margin that is 1032. The image is loaded from endPointUrl joined with the image's relative URL.
 * Each branch of bindData resets the click listener and the title visibility for the recycled
 * holder.
 */
package com.dorletec.konamoney.adapter.viewholder.viewcard;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.adapter.viewholder.StringBindViewHolder;
import com.dorletec.konamoney.custom.CustomBackgroundImageView;
import com.dorletec.konamoney.custom.CustomTextView;
import com.dorletec.konamoney.data.jackson.item.ViewCard;
import com.dorletec.konamoney.listener.MediaListener;
import com.dorletec.konamoney.util.CommonUtil;
import com.dorletec.konamoney.util.GlideUtil;

public class ImageHolder extends StringBindViewHolder {

    private CustomBackgroundImageView backgroundImageView;
    private LinearLayout titleLayout;
    private CustomTextView titleTextView, subTitleTextView;
    private MediaListener listener;
    /**
     * maxWidth is the screen width cached at construction; horizontalMargin is subtracted from it
     * on every bind.
     */
    private int maxWidth, horizontalMargin;
    private boolean useFullWidth;

    public ImageHolder(@NonNull ViewGroup parent, int layoutId, MediaListener listener, int horizontalMargin, boolean useFullWidth) {
        super(parent, layoutId);
        this.listener = listener;
        this.horizontalMargin = horizontalMargin;
        this.useFullWidth = useFullWidth;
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
        if(viewCardData.getImage() != null) {
            backgroundImageView.setMaxWidth(maxWidth - horizontalMargin);
            backgroundImageView.scaleRootHeight(viewCardData.getImage().getWidth(), viewCardData.getImage().getHeight());
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The listener may be null, and then taps do nothing.
                    if(listener != null) {
                        // The card's own link fields are passed, not those of any nested contents.
                        listener.onItemSelect(viewCardData.getLinkType(),
                                viewCardData.getLinkData(),
                                viewCardData.getLinkImage(),
                                viewCardData.getMinVersionCode(),
                                viewCardData.getSplashImage(),
                                viewCardData.getSplashTime());
                    }
                }
            });
            GlideUtil.loadImage(getContext(), endPointUrl + viewCardData.getImage().getUrl(), backgroundImageView.getImageView(), viewCardData.getImage().getWidth(), viewCardData.getImage().getHeight());

            if(viewCardData.getTitle() != null) {
                titleLayout.setVisibility(View.VISIBLE);
                titleTextView.setText(viewCardData.getTitle());
                subTitleTextView.setText(viewCardData.getTitleSub());
            }else {
                titleLayout.setVisibility(View.GONE);
            }
        }else {
            // Without an image the row loses its click action and its previous picture, so a
            // recycled holder shows nothing stale; the image view's visibility is left as it was.
            itemView.setOnClickListener(null);
            backgroundImageView.getImageView().setImageDrawable(null);
            titleLayout.setVisibility(View.GONE);
        }
    }
}
