/*
 * Wraps an already inflated category tab view (item_faq_category_tag), finding its tag text and
 * underline image. It has no inflate method, so the caller inflates the layout and passes its root
 * to bind.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dorletec.konamoney.R;

/** Holds the views of item_faq_category_tag, the custom view of one FAQ category tab. */
public final class ItemFaqCategoryBinding implements ViewBinding {
    @NonNull private final View rootView;
    @NonNull public final TextView tvTag;
    @NonNull public final ImageView ivLine;

    /**
     * Lookups are unchecked; an id absent from the passed view leaves its field null.
     */
    private ItemFaqCategoryBinding(@NonNull View rootView) {
        this.rootView = rootView;
        this.tvTag = rootView.findViewById(R.id.tvTag);
        this.ivLine = rootView.findViewById(R.id.ivLine);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFaqCategoryBinding bind(@NonNull View rootView) {
        return new ItemFaqCategoryBinding(rootView);
    }
}
