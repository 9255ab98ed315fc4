package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;

/**
 * Holds the views of the item_extra_service_edit layout.
 */
public final class ExtraServiceEditBinding2 implements ViewBinding {
    public final ImageView favoriteIcon;
    public final ImageView icon;
    public final TextView nameText;
    public final ImageView newIcon;
    public final ConstraintLayout rootView;
    public final TextView tagText;
    public final ImageView tagArrowIcon;

    /**
     * The four ImageView parameters come in the order favorite, icon, new, tag arrow, followed by
     * the name text and then the tag text. Same-typed arguments in the wrong order still compile.
     */
    public ExtraServiceEditBinding2(ConstraintLayout constraintLayout, ImageView imageView, ImageView imageView2, ImageView imageView3, ImageView imageView4, TextView textView, TextView textView2) {
        this.rootView = constraintLayout;
        this.favoriteIcon = imageView;
        this.icon = imageView2;
        this.newIcon = imageView3;
        this.tagArrowIcon = imageView4;
        this.nameText = textView;
        this.tagText = textView2;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * The view is added to viewGroup only when attachToParent is true, which requires a non-null viewGroup.
     */
    public static ExtraServiceEditBinding2 inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.item_extra_service_edit, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Performs six lookups and stops at the first missing one. The ids ivIcon and tvName also
     * appear in other layouts. Each lookup only searches beneath view, so views from another
     * layout never match. The root must be a ConstraintLayout; that cast runs only after all
     * lookups succeed.
     */
    public static ExtraServiceEditBinding2 bind(View view) {
        // i holds the id currently looked up, so a missing view can be reported by name
        int i = R.id.ivFavoriteIcon;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.ivFavoriteIcon);
        if (imageView != null) {
            i = R.id.ivIcon;
            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.ivIcon);
            if (imageView2 != null) {
                i = R.id.ivNew;
                ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, R.id.ivNew);
                if (imageView3 != null) {
                    i = R.id.ivTagArrow;
                    ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(view, R.id.ivTagArrow);
                    if (imageView4 != null) {
                        i = R.id.tvName;
                        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tvName);
                        if (textView != null) {
                            i = R.id.tvTag;
                            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.tvTag);
                            if (textView2 != null) {
                                return new ExtraServiceEditBinding2((ConstraintLayout) view, imageView, imageView2, imageView3, imageView4, textView, textView2);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
