/*
 * Binds the views of the dialog_usage_history_select layout to final fields: a LinearLayout
 * container, a close image, a NestedScrollView, a confirm text, a title and the root. The inflate
 * methods create the tree and pass the root to bind. bind looks up the five children in order and
 * returns the binding only if all are present. If one is absent, it throws a NullPointerException
 * naming the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.dorletec.konamoney.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * All references are final and set once, so each inflation of the layout needs its own binding
 * instance.
 */
public final class DialogUsageHistorySelectBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;
    /**
     * Typed and cast as LinearLayout, so the layout must declare a LinearLayout, or a subclass,
     * under clSelect; any other type fails the cast in bind.
     */
    @NonNull
    public final LinearLayout clSelect;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final NestedScrollView nsFilterList;
    @NonNull
    public final TextView tvConfirm;
    @NonNull
    public final TextView tvTitle;

    /**
     * Arguments are matched by position. tvConfirm and tvTitle are both TextViews, so their order
     * at a call site is not checked by the compiler.
     */
    public DialogUsageHistorySelectBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout clSelect,
            @NonNull ImageView ivClose, @NonNull NestedScrollView nsFilterList, @NonNull TextView tvConfirm,
            @NonNull TextView tvTitle) {
        this.root = rootView;
        this.clSelect = clSelect;
        this.ivClose = ivClose;
        this.nsFilterList = nsFilterList;
        this.tvConfirm = tvConfirm;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static DialogUsageHistorySelectBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as calling the three-argument form with a null parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogUsageHistorySelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, even when a parent is given, so that attaching can be
        // controlled by the flag on the next line.
        View root = inflater.inflate(R.layout.dialog_usage_history_select, parent, false);
        // A true flag with a null parent throws, because addView is called on the parent directly.
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static DialogUsageHistorySelectBinding bind(@NonNull View rootView) {
        // Each lookup sets id first, so the exception below always reports the view that was not
        // found. For example, a missing nsFilterList is reported even if tvConfirm is missing too.
        int id = R.id.clSelect;
        LinearLayout clSelect = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (clSelect != null) {
            id = R.id.ivClose;
            ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivClose != null) {
                id = R.id.nsFilterList;
                // The cast accepts only a NestedScrollView or subclass; a plain ScrollView under
                // this id would throw ClassCastException here.
                NestedScrollView nsFilterList = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
                if (nsFilterList != null) {
                    id = R.id.tvConfirm;
                    TextView tvConfirm = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (tvConfirm != null) {
                        id = R.id.tvTitle;
                        TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (tvTitle != null) {
                            // rootView is cast only after all five children are found, so a wrong
                            // root type surfaces as ClassCastException only when the children are
                            // complete.
                            return new DialogUsageHistorySelectBinding((ConstraintLayout) rootView, clSelect,
                                    ivClose, nsFilterList, tvConfirm, tvTitle);
                        }
                    }
                }
            }
        }
        // getResourceName turns the failing int id into its full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
