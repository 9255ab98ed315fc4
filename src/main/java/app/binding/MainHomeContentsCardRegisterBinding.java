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
 * Holds the views of the item_main_home_contents_card_register layout.
 */
public final class MainHomeContentsCardRegisterBinding implements ViewBinding {
    public final TextView addRegisterButton;
    public final TextView applyButton;
    public final TextView areaApplyButton;
    public final ImageView icon;
    /**
     * This is a ConstraintLayout even though its id is btnRegister, while the other btn ids are
     * TextViews. The cast in bind must match the element type used in the layout.
     */
    public final ConstraintLayout registerButton;
    public final ImageView registerAndApplyIcon;
    public final ConstraintLayout rootView;
    public final ConstraintLayout contentsLayout;
    public final ConstraintLayout registerLayout;
    public final ConstraintLayout registerAndApplyLayout;
    public final TextView nameText;

    /**
     * The constructor takes three TextViews, registerButton, two ImageViews, three layout
     * ConstraintLayouts and then nameText. With four ConstraintLayouts and four TextViews among
     * the arguments, a swap still compiles and binds the wrong view. For example, the first
     * TextView argument becomes addRegisterButton and the last becomes nameText.
     */
    public MainHomeContentsCardRegisterBinding(ConstraintLayout constraintLayout, TextView textView, TextView textView2, TextView textView3, ConstraintLayout constraintLayout2, ImageView imageView, ImageView imageView2, ConstraintLayout constraintLayout3, ConstraintLayout constraintLayout4, ConstraintLayout constraintLayout5, TextView textView4) {
        this.rootView = constraintLayout;
        this.addRegisterButton = textView;
        this.applyButton = textView2;
        this.areaApplyButton = textView3;
        this.registerButton = constraintLayout2;
        this.icon = imageView;
        this.registerAndApplyIcon = imageView2;
        this.contentsLayout = constraintLayout3;
        this.registerLayout = constraintLayout4;
        this.registerAndApplyLayout = constraintLayout5;
        this.nameText = textView4;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * The view is added to viewGroup only when attachToParent is true, which requires a non-null viewGroup.
     */
    public static MainHomeContentsCardRegisterBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.item_main_home_contents_card_register, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Performs ten lookups in a fixed order and stops at the first null. view must be the layout
     * root and must be a ConstraintLayout.
     */
    public static MainHomeContentsCardRegisterBinding bind(View view) {
        // i holds the id currently looked up, so a missing view can be reported by name
        int i = R.id.btnAddRegister;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.btnAddRegister);
        if (textView != null) {
            i = R.id.btnApply;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.btnApply);
            if (textView2 != null) {
                i = R.id.btnAreaApply;
                TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.btnAreaApply);
                if (textView3 != null) {
                    i = R.id.btnRegister;
                    ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.btnRegister);
                    if (constraintLayout != null) {
                        i = R.id.ivIcon;
                        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.ivIcon);
                        if (imageView != null) {
                            i = R.id.ivRegisterAndApplyIcon;
                            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.ivRegisterAndApplyIcon);
                            if (imageView2 != null) {
                                i = R.id.layoutContents;
                                ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.layoutContents);
                                if (constraintLayout2 != null) {
                                    i = R.id.layoutRegister;
                                    ConstraintLayout constraintLayout3 = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.layoutRegister);
                                    if (constraintLayout3 != null) {
                                        i = R.id.layoutRegisterAndApply;
                                        ConstraintLayout constraintLayout4 = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.layoutRegisterAndApply);
                                        if (constraintLayout4 != null) {
                                            i = R.id.tvName;
                                            TextView textView4 = (TextView) ViewBindings.findChildViewById(view, R.id.tvName);
                                            if (textView4 != null) {
                                                // The root cast happens only here, after all ten
                                                // lookups have passed.
                                                return new MainHomeContentsCardRegisterBinding((ConstraintLayout) view, textView, textView2, textView3, constraintLayout, imageView, imageView2, constraintLayout2, constraintLayout3, constraintLayout4, textView4);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // i holds the id of the lookup that failed, so the message names that single view.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
