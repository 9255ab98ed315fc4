/*
 * Binds R.layout.item_delivery_detail_footer, whose root is a ConstraintLayout, to its four
 * required children: a CustomEmptyView, a LinearLayout and two text views. inflate creates the
 * view, optionally attaches it, and calls bind, which throws NullPointerException naming the first
 * missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.custom.CustomEmptyView;
import com.dorletec.konamoney.custom.CustomTextView;

public final class DeliveryDetailFooterBinding implements ViewBinding {
    public final CustomEmptyView emptyView;
    public final LinearLayout bottomPhoneLayout;
    public final CustomTextView bottomPhoneText;
    public final CustomTextView bottomTitleText;
    public final ConstraintLayout root;

    /**
     * Each argument is stored as given. bottomPhoneText and bottomTitleText share a type, so
     * swapping them compiles but binds each field to the wrong view.
     */
    public DeliveryDetailFooterBinding(ConstraintLayout root, CustomEmptyView emptyView, LinearLayout bottomPhoneLayout, CustomTextView bottomPhoneText, CustomTextView bottomTitleText) {
        this.root = root;
        this.emptyView = emptyView;
        this.bottomPhoneLayout = bottomPhoneLayout;
        this.bottomPhoneText = bottomPhoneText;
        this.bottomTitleText = bottomTitleText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.root;
    }

    /**
     * The view is added to viewGroup only when attachToParent is true, which requires a non-null viewGroup.
     */
    public static DeliveryDetailFooterBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.item_delivery_detail_footer, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        // bind runs after the optional addView, so a missing child is reported only after the view
        // has already joined viewGroup when attachToParent is true.
        return bind(root);
    }

    /**
     * Unlike the bindings that preset id, this method sets id only in the branch of the lookup that
     * failed. For example, if tvBottomPhone is absent, id becomes R.id.tvBottomPhone and
     * tvBottomTitle is never looked up.
     */
    public static DeliveryDetailFooterBinding bind(View view) {
        // id is left unassigned here. Each else branch, and the fall-through after the last
        // lookup, assigns it before the throw, which Java's definite-assignment check requires.
        int id;
        CustomEmptyView emptyView = (CustomEmptyView) ViewBindings.findChildViewById(view, R.id.emptyView);
        if (emptyView != null) {
            LinearLayout bottomPhoneLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.layoutBottomPhone);
            if (bottomPhoneLayout != null) {
                CustomTextView bottomPhoneText = (CustomTextView) ViewBindings.findChildViewById(view, R.id.tvBottomPhone);
                if (bottomPhoneText != null) {
                    CustomTextView bottomTitleText = (CustomTextView) ViewBindings.findChildViewById(view, R.id.tvBottomTitle);
                    if (bottomTitleText != null) {
                        // The root is cast to ConstraintLayout only after all four children are
                        // found, so a root of another type throws ClassCastException at this
                        // point.
                        return new DeliveryDetailFooterBinding((ConstraintLayout) view, emptyView, bottomPhoneLayout, bottomPhoneText, bottomTitleText);
                    }
                    id = R.id.tvBottomTitle;
                } else {
                    id = R.id.tvBottomPhone;
                }
            } else {
                id = R.id.layoutBottomPhone;
            }
        } else {
            id = R.id.emptyView;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
