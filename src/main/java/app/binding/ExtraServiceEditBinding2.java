/*
 * Binds R.layout.item_extra_service_edit to its ConstraintLayout root, four ImageView children and
 * two TextView children. inflate optionally attaches the new view to viewGroup and then calls
 * bind. bind looks the children up in order and throws NullPointerException naming the first id it
 * could not find.
 */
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

public final class ExtraServiceEditBinding2 implements ViewBinding {
    public final ImageView favoriteIcon;
    public final ImageView icon;
    public final TextView nameText;
    public final ImageView newIcon;
    public final ConstraintLayout rootView;
    public final TextView tagText;
    public final ImageView tagArrowIcon;

    /**
     * Four ImageView parameters come before two TextView parameters. Within each group the order
     * must match bind's call, since a swap still compiles.
     */
    public ExtraServiceEditBinding2(ConstraintLayout rootView, ImageView favoriteIcon, ImageView icon, ImageView newIcon, ImageView tagArrowIcon, TextView nameText, TextView tagText) {
        this.rootView = rootView;
        this.favoriteIcon = favoriteIcon;
        this.icon = icon;
        this.newIcon = newIcon;
        this.tagArrowIcon = tagArrowIcon;
        this.nameText = nameText;
        this.tagText = tagText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * The view is added to viewGroup only when attachToParent is true, which requires a non-null viewGroup.
     */
    public static ExtraServiceEditBinding2 inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.item_extra_service_edit, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        // Because bind runs after addView, a failure with attachToParent true happens after the
        // view is already in viewGroup.
        return bind(root);
    }

    public static ExtraServiceEditBinding2 bind(View view) {
        // id holds the id currently looked up, so a missing view can be reported by name
        int id = R.id.ivFavoriteIcon;
        ImageView favoriteIcon = (ImageView) ViewBindings.findChildViewById(view, R.id.ivFavoriteIcon);
        if (favoriteIcon != null) {
            // Worked case: with ivFavoriteIcon present and ivIcon missing, id stays R.id.ivIcon.
            // The lookups for ivNew through tvTag are skipped, and the message names ivIcon.
            id = R.id.ivIcon;
            ImageView icon = (ImageView) ViewBindings.findChildViewById(view, R.id.ivIcon);
            if (icon != null) {
                id = R.id.ivNew;
                ImageView newIcon = (ImageView) ViewBindings.findChildViewById(view, R.id.ivNew);
                if (newIcon != null) {
                    id = R.id.ivTagArrow;
                    ImageView tagArrowIcon = (ImageView) ViewBindings.findChildViewById(view, R.id.ivTagArrow);
                    if (tagArrowIcon != null) {
                        id = R.id.tvName;
                        TextView nameText = (TextView) ViewBindings.findChildViewById(view, R.id.tvName);
                        if (nameText != null) {
                            id = R.id.tvTag;
                            TextView tagText = (TextView) ViewBindings.findChildViewById(view, R.id.tvTag);
                            if (tagText != null) {
                                // This is reached only after all six lookups succeed. The cast of
                                // the root to ConstraintLayout comes last.
                                return new ExtraServiceEditBinding2((ConstraintLayout) view, favoriteIcon, icon, newIcon, tagArrowIcon, nameText, tagText);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
