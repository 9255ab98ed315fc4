/*
 * Binds the item_merchant_detail_footer layout, rooted at a ConstraintLayout, to final fields for
 * a phone row container, an inner ConstraintLayout, two text views and a border view. inflate
 * produces the tree and calls bind. bind resolves the five child IDs in order and throws on the
 * first one it cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;

public final class MerchantDetailFooterBinding
        implements
        ViewBinding {
    /**
     * The view given to bind; layoutMain is a separate ConstraintLayout looked up among its
     * descendants, not this one.
     */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final LinearLayout layoutBottomPhone;

    @NonNull
    public final ConstraintLayout layoutMain;

    @NonNull
    public final TextView bottomPhone;

    @NonNull
    public final TextView bottomTitle;

    /**
     * Declared as plain View, so only View members are reachable without a cast.
     */
    @NonNull
    public final View topBorder;

    /**
     * Annotations are not enforced at runtime; bind is the path that ensures every argument is
     * non-null.
     */
    public MerchantDetailFooterBinding(
            @NonNull ConstraintLayout root,
            @NonNull LinearLayout layoutBottomPhone,
            @NonNull ConstraintLayout layoutMain,
            @NonNull TextView bottomPhone,
            @NonNull TextView bottomTitle,
            @NonNull View topBorder
    ) {
        this.root = root;
        this.layoutBottomPhone = layoutBottomPhone;
        this.layoutMain = layoutMain;
        this.bottomPhone = bottomPhone;
        this.bottomTitle = bottomTitle;
        this.topBorder = topBorder;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static MerchantDetailFooterBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // attachToRoot false returns the new root rather than the parent, while a non-null parent
        // still shapes its layout params.
        View root = inflater.inflate(R.layout.item_merchant_detail_footer, parent, false);
        // Needs a non-null parent when the flag is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MerchantDetailFooterBinding bind(@NonNull View rootView) {
        // Look up each required child view; the first missing one is reported by its ID.
        int id;
        missingId: {
            // Order decides the error: if layoutBottomPhone and vTopBorder are both missing, the
            // message names layoutBottomPhone.
            id = R.id.layoutBottomPhone;
            LinearLayout layoutBottomPhone = ViewBindings.findChildViewById(rootView, id);
            if (layoutBottomPhone == null) {
                break missingId;
            }

            id = R.id.layoutMain;
            ConstraintLayout layoutMain = ViewBindings.findChildViewById(rootView, id);
            if (layoutMain == null) {
                break missingId;
            }

            id = R.id.tvBottomPhone;
            TextView bottomPhone = ViewBindings.findChildViewById(rootView, id);
            if (bottomPhone == null) {
                break missingId;
            }

            id = R.id.tvBottomTitle;
            TextView bottomTitle = ViewBindings.findChildViewById(rootView, id);
            if (bottomTitle == null) {
                break missingId;
            }

            id = R.id.vTopBorder;
            View topBorder = ViewBindings.findChildViewById(rootView, id);
            if (topBorder == null) {
                break missingId;
            }

            // Reached only after all five lookups succeed; the root cast throws ClassCastException
            // if the tree is not a ConstraintLayout.
            return new MerchantDetailFooterBinding(
                    (ConstraintLayout) rootView,
                    layoutBottomPhone,
                    layoutMain,
                    bottomPhone,
                    bottomTitle,
                    topBorder);
        }
        // id still holds the failed lookup, for example R.id.tvBottomTitle, which becomes a name
        // like <package>:id/tvBottomTitle.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
