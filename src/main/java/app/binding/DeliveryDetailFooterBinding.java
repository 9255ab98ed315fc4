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

/**
 * Holds the views of the item_delivery_detail_footer layout, whose root is a ConstraintLayout.
 */
public final class DeliveryDetailFooterBinding implements ViewBinding {
    public final CustomEmptyView emptyView;
    public final LinearLayout bottomPhoneLayout;
    public final CustomTextView bottomPhoneText;
    public final CustomTextView bottomTitleText;
    public final ConstraintLayout root;

    public DeliveryDetailFooterBinding(ConstraintLayout constraintLayout, CustomEmptyView customEmptyView, LinearLayout linearLayout, CustomTextView customTextView, CustomTextView customTextView2) {
        this.root = constraintLayout;
        this.emptyView = customEmptyView;
        this.bottomPhoneLayout = linearLayout;
        this.bottomPhoneText = customTextView;
        this.bottomTitleText = customTextView2;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.root;
    }

    /**
     * The view is added to viewGroup only when attachToParent is true, which requires a non-null viewGroup.
     */
    public static DeliveryDetailFooterBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.item_delivery_detail_footer, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Unlike the bindings that preset i, this method sets i only in the branch of the lookup that
     * failed. For example, if tvBottomPhone is absent, i becomes R.id.tvBottomPhone and
     * tvBottomTitle is never looked up.
     */
    public static DeliveryDetailFooterBinding bind(View view) {
        int i;
        CustomEmptyView customEmptyView = (CustomEmptyView) ViewBindings.findChildViewById(view, R.id.emptyView);
        if (customEmptyView != null) {
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.layoutBottomPhone);
            if (linearLayout != null) {
                CustomTextView customTextView = (CustomTextView) ViewBindings.findChildViewById(view, R.id.tvBottomPhone);
                if (customTextView != null) {
                    CustomTextView customTextView2 = (CustomTextView) ViewBindings.findChildViewById(view, R.id.tvBottomTitle);
                    if (customTextView2 != null) {
                        // view is cast to ConstraintLayout only after all four lookups succeed.
                        return new DeliveryDetailFooterBinding((ConstraintLayout) view, customEmptyView, linearLayout, customTextView, customTextView2);
                    }
                    i = R.id.tvBottomTitle;
                } else {
                    i = R.id.tvBottomPhone;
                }
            } else {
                i = R.id.layoutBottomPhone;
            }
        } else {
            i = R.id.emptyView;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
