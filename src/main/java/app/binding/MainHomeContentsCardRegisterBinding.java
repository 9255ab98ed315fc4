/*
 * Binds R.layout.item_main_home_contents_card_register to typed references for its
 * ConstraintLayout root and ten children: three TextViews with btn ids, the ConstraintLayout under
 * btnRegister, two ImageViews, three nested ConstraintLayouts and a name TextView. inflate creates
 * the view, attaches it to viewGroup only on request, and calls bind. bind looks the ids up one by
 * one and returns a binding only if all ten exist. Otherwise it throws NullPointerException naming
 * the first missing id.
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

public final class MainHomeContentsCardRegisterBinding implements ViewBinding {
    public final TextView addRegisterButton;
    public final TextView applyButton;
    public final TextView areaApplyButton;
    public final ImageView icon;
    /**
     * This is typed ConstraintLayout, unlike the other btn fields, because bind casts the
     * btnRegister view to ConstraintLayout. Changing the field type needs the layout and that cast
     * to change with it.
     */
    public final ConstraintLayout registerButton;
    public final ImageView registerAndApplyIcon;
    public final ConstraintLayout rootView;
    public final ConstraintLayout contentsLayout;
    public final ConstraintLayout registerLayout;
    public final ConstraintLayout registerAndApplyLayout;
    public final TextView nameText;

    /**
     * After rootView, the order matches bind's lookup order, not the field order above. The four
     * TextView parameters, and the four ConstraintLayout ones after rootView, can each be swapped
     * within their group without a compile error.
     */
    public MainHomeContentsCardRegisterBinding(ConstraintLayout rootView, TextView addRegisterButton, TextView applyButton, TextView areaApplyButton, ConstraintLayout registerButton, ImageView icon, ImageView registerAndApplyIcon, ConstraintLayout contentsLayout, ConstraintLayout registerLayout, ConstraintLayout registerAndApplyLayout, TextView nameText) {
        this.rootView = rootView;
        this.addRegisterButton = addRegisterButton;
        this.applyButton = applyButton;
        this.areaApplyButton = areaApplyButton;
        this.registerButton = registerButton;
        this.icon = icon;
        this.registerAndApplyIcon = registerAndApplyIcon;
        this.contentsLayout = contentsLayout;
        this.registerLayout = registerLayout;
        this.registerAndApplyLayout = registerAndApplyLayout;
        this.nameText = nameText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * The view is added to viewGroup only when attachToParent is true, which requires a non-null viewGroup.
     */
    public static MainHomeContentsCardRegisterBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.item_main_home_contents_card_register, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        // bind runs after the optional addView, so with attachToParent true a missing child is
        // reported after the view is already added.
        return bind(root);
    }

    public static MainHomeContentsCardRegisterBinding bind(View view) {
        // id holds the id currently looked up, so a missing view can be reported by name
        int id = R.id.btnAddRegister;
        TextView addRegisterButton = (TextView) ViewBindings.findChildViewById(view, R.id.btnAddRegister);
        if (addRegisterButton != null) {
            id = R.id.btnApply;
            TextView applyButton = (TextView) ViewBindings.findChildViewById(view, R.id.btnApply);
            if (applyButton != null) {
                id = R.id.btnAreaApply;
                TextView areaApplyButton = (TextView) ViewBindings.findChildViewById(view, R.id.btnAreaApply);
                if (areaApplyButton != null) {
                    id = R.id.btnRegister;
                    ConstraintLayout registerButton = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.btnRegister);
                    if (registerButton != null) {
                        // ivIcon and tvName are also looked up by another binding in this package.
                        // Each lookup searches only the view given to bind, so the shared id names
                        // do not clash.
                        id = R.id.ivIcon;
                        ImageView icon = (ImageView) ViewBindings.findChildViewById(view, R.id.ivIcon);
                        if (icon != null) {
                            id = R.id.ivRegisterAndApplyIcon;
                            ImageView registerAndApplyIcon = (ImageView) ViewBindings.findChildViewById(view, R.id.ivRegisterAndApplyIcon);
                            if (registerAndApplyIcon != null) {
                                id = R.id.layoutContents;
                                ConstraintLayout contentsLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.layoutContents);
                                if (contentsLayout != null) {
                                    // If layoutRegister is missing, id stays R.id.layoutRegister
                                    // and layoutRegisterAndApply and tvName are never looked up.
                                    // The message names only layoutRegister, even if those two are
                                    // missing as well.
                                    id = R.id.layoutRegister;
                                    ConstraintLayout registerLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.layoutRegister);
                                    if (registerLayout != null) {
                                        id = R.id.layoutRegisterAndApply;
                                        ConstraintLayout registerAndApplyLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.layoutRegisterAndApply);
                                        if (registerAndApplyLayout != null) {
                                            id = R.id.tvName;
                                            TextView nameText = (TextView) ViewBindings.findChildViewById(view, R.id.tvName);
                                            if (nameText != null) {
                                                // This is reached only when all ten children were
                                                // found. The root's cast to ConstraintLayout runs
                                                // last.
                                                return new MainHomeContentsCardRegisterBinding((ConstraintLayout) view, addRegisterButton, applyButton, areaApplyButton, registerButton, icon, registerAndApplyIcon, contentsLayout, registerLayout, registerAndApplyLayout, nameText);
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
        // id holds the id of the lookup that failed, so the message names that single view.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
