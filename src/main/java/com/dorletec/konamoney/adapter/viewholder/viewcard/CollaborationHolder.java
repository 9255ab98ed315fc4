/*
 * Renders a ViewCard's contents as a vertical list of tappable link titles, showing the first five
 * and keeping the rest in a collapsible section. The constructor caches the views and wires the
 * more button, which flips the extra section between visible and gone, swaps its label between the
 * more and less strings, and rotates the arrow. bindData empties both containers, inflates one row
 * per content from itemLayoutId, and sends each tap to the MediaListener with that content's link
 * fields. With seven contents, indices 0 to 4 go to the main layout, 5 and 6 go to the extra one,
 * and the more button is shown.
 */
package com.dorletec.konamoney.adapter.viewholder.viewcard;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.adapter.viewholder.StringBindViewHolder;
import com.dorletec.konamoney.custom.CustomTextView;
import com.dorletec.konamoney.data.jackson.item.Content;
import com.dorletec.konamoney.data.jackson.item.ViewCard;
import com.dorletec.konamoney.listener.MediaListener;

import java.util.List;

public class CollaborationHolder extends StringBindViewHolder {

    private LayoutInflater inflater;
    private LinearLayout collaborationContainerLayout, collaborationLayout, collaborationMoreLayout;
    private LinearLayout moreLayout;
    private CustomTextView moreTextView;
    private ImageView moreImageView;
    private MediaListener listener;

    /**
     * Layout resource inflated once per content item; it must contain a view with id
     * merchant_textView.
     */
    private int itemLayoutId;

    public CollaborationHolder(@NonNull ViewGroup parent, int layoutId, int itemLayoutId, MediaListener listener) {
        super(parent, layoutId);
        this.listener = listener;
        this.itemLayoutId = itemLayoutId;
        inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        moreImageView = (ImageView) itemView.findViewById(R.id.more_imageView);
        moreTextView = (CustomTextView) itemView.findViewById(R.id.more_textView);
        moreLayout = (LinearLayout) itemView.findViewById(R.id.more_layout);
        collaborationContainerLayout = (LinearLayout) itemView.findViewById(R.id.collaboration_container_layout);
        collaborationLayout = (LinearLayout) itemView.findViewById(R.id.collaboration_layout);
        collaborationMoreLayout = (LinearLayout) itemView.findViewById(R.id.collaboration_more_layout);
        moreLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The extra section's visibility is the only toggle state; the label and the arrow
                // rotation are derived from it on each tap.
                if(collaborationMoreLayout.getVisibility() == View.VISIBLE) {
                    collaborationMoreLayout.setVisibility(View.GONE);
                    moreTextView.setText(getContext().getString(R.string.alarm_list_more));
                    // Rotation is animated to absolute angles, 0 for collapsed and 180 for
                    // expanded, so repeated taps never build up extra turns.
                    moreImageView.animate().rotation(0);
                }else {
                    collaborationMoreLayout.setVisibility(View.VISIBLE);
                    moreTextView.setText(getContext().getString(R.string.alarm_list_less));
                    moreImageView.animate().rotation(180);
                }
            }
        });
    }

    @Override
    public void bindData(Object object, String endPointUrl) {
        super.bindData(object, endPointUrl);
        ViewCard viewCardData = (ViewCard) object;
        if(viewCardData.getContents() != null && viewCardData.getContents().size() > 0) {
            final List<Content> contents = viewCardData.getContents();
            // Both containers are cleared first; without this, rows from a previous bind of this
            // recycled holder would stay next to the new ones.
            collaborationLayout.removeAllViews();
            collaborationMoreLayout.removeAllViews();
            collaborationContainerLayout.setVisibility(View.VISIBLE);
            // The more button appears only above five items, which matches the split point used in
            // the loop below.
            if(contents.size() > 5) {
                moreLayout.setVisibility(View.VISIBLE);
            }else {
                moreLayout.setVisibility(View.GONE);
            }
            for(int idx = 0; idx < contents.size(); idx++) {
                final Content content = contents.get(idx);

                // Inflated without a parent, so the row is attached only by the addView call
                // below.
                LinearLayout layout = (LinearLayout) inflater.inflate(itemLayoutId, null);

                CustomTextView textView = (CustomTextView) layout.findViewById(R.id.merchant_textView);
                textView.setText(content.getLinkTitle());

                layout.setOnClickListener( new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Each row's closure captures its own content, so the row reports that
                        // item's link type, data, image, minimum version code and splash settings.
                        listener.onItemSelect(content.getLinkType(),
                                content.getLinkData(),
                                content.getLinkImage(),
                                content.getMinVersionCode(),
                                content.getSplashImage(),
                                content.getSplashTime());
                    }
                });
                if(idx < 5) {
                    collaborationLayout.addView(layout);
                }else {
                    collaborationMoreLayout.addView(layout);
                }
            }
        }else {
            // With null or empty contents the whole block is hidden; rows added earlier stay in
            // the hidden containers until the next non-empty bind.
            collaborationContainerLayout.setVisibility(View.GONE);
        }
    }
}
