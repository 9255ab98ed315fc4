package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.custom.CustomTextView;

/**
 * References to the views of the reserve expired dialog layout. All fields are non-null when built
 * by bind.
 */
public final class ReserveExpiredBinding implements ViewBinding {
    public final ImageView accumulationImageView;
    public final CustomTextView orderPayTv;
    public final CustomTextView positiveTextView;
    public final CustomTextView prevMonthPointLabelTextView;
    public final CustomTextView prevMonthPointTextView;
    public final LinearLayout rootLayout;
    public final CustomTextView titleTextView;

    /**
     * Five arguments share a type, so keep the order in step with the call in bind or fields
     * silently swap.
     */
    public ReserveExpiredBinding(LinearLayout linearLayout, ImageView imageView, CustomTextView customTextView, CustomTextView customTextView2, CustomTextView customTextView3, CustomTextView customTextView4, CustomTextView customTextView5) {
        this.rootLayout = linearLayout;
        this.accumulationImageView = imageView;
        this.orderPayTv = customTextView;
        this.positiveTextView = customTextView2;
        this.prevMonthPointLabelTextView = customTextView3;
        this.prevMonthPointTextView = customTextView4;
        this.titleTextView = customTextView5;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootLayout;
    }

    public static ReserveExpiredBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ReserveExpiredBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.dialog_reserve_expired, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * The root must be a LinearLayout and each id must name the view class it is cast to, or
     * ClassCastException is thrown. Lookup stops at the first missing id.
     */
    public static ReserveExpiredBinding bind(View view) {
        int id = R.id.accumulationImageView;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
        if (imageView != null) {
            id = R.id.orderPayTv;
            CustomTextView customTextView = (CustomTextView) ViewBindings.findChildViewById(view, id);
            if (customTextView != null) {
                id = R.id.positiveTextView;
                CustomTextView customTextView2 = (CustomTextView) ViewBindings.findChildViewById(view, id);
                if (customTextView2 != null) {
                    id = R.id.prevMonthPointLabelTextView;
                    CustomTextView customTextView3 = (CustomTextView) ViewBindings.findChildViewById(view, id);
                    if (customTextView3 != null) {
                        id = R.id.prevMonthPointTextView;
                        CustomTextView customTextView4 = (CustomTextView) ViewBindings.findChildViewById(view, id);
                        if (customTextView4 != null) {
                            id = R.id.titleTextView;
                            CustomTextView customTextView5 = (CustomTextView) ViewBindings.findChildViewById(view, id);
                            if (customTextView5 != null) {
                                return new ReserveExpiredBinding((LinearLayout) view, imageView, customTextView, customTextView2, customTextView3, customTextView4, customTextView5);
                            }
                        }
                    }
                }
            }
        }
        // id still holds the first id not found, so the message names it.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
