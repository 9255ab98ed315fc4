/*
 * Binds the dialog_regist_none layout into typed references to its root ConstraintLayout, two
 * nested ConstraintLayouts and four TextViews. The inflate overloads load the layout and pass its
 * root to bind. bind resolves the six children by ID in order and builds the holder only when all
 * of them exist. Any absent child aborts binding with a NullPointerException that names its ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;

public final class DialogRegistNoneBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout layoutButton;

    @NonNull
    public final ConstraintLayout layoutClose;

    @NonNull
    public final TextView tvNegative;

    @NonNull
    public final TextView tvPositive;

    @NonNull
    public final TextView tvSubTitle;

    @NonNull
    public final TextView tvTitle;

    /**
     * Assigns each argument to its final field with no checks; use bind to get the guarantee that
     * all views belong to one tree.
     */
    public DialogRegistNoneBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout layoutButton, @NonNull ConstraintLayout layoutClose,
            @NonNull TextView tvNegative, @NonNull TextView tvPositive,
            @NonNull TextView tvSubTitle, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.layoutButton = layoutButton;
        this.layoutClose = layoutClose;
        this.tvNegative = tvNegative;
        this.tvPositive = tvPositive;
        this.tvSubTitle = tvSubTitle;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogRegistNoneBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating detached with no parent; the root then has no parent-derived
        // LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogRegistNoneBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes the call return the layout root rather than parent, which is
        // what bind needs.
        View root = inflater.inflate(R.layout.dialog_regist_none, parent, false);
        if (attachToParent) {
            // Needs a non-null parent when attachToParent is true; a null parent here throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogRegistNoneBinding bind(@NonNull View rootView) {
        // Every child view is required; the first missing one is reported by its ID.
        int id;
        // Labelled block: a null lookup breaks out to the throw with id still set to that lookup's
        // ID. When all succeed, the method returns from inside.
        missingId: {
            // layoutButton is checked first and tvTitle last, so with several children absent the
            // earliest in this sequence is reported.
            id = R.id.layoutButton;
            ConstraintLayout layoutButton = ViewBindings.findChildViewById(rootView, id);
            if (layoutButton == null) {
                break missingId;
            }

            id = R.id.layoutClose;
            ConstraintLayout layoutClose = ViewBindings.findChildViewById(rootView, id);
            if (layoutClose == null) {
                break missingId;
            }

            id = R.id.tvNegative;
            TextView tvNegative = ViewBindings.findChildViewById(rootView, id);
            if (tvNegative == null) {
                break missingId;
            }

            id = R.id.tvPositive;
            TextView tvPositive = ViewBindings.findChildViewById(rootView, id);
            if (tvPositive == null) {
                break missingId;
            }

            id = R.id.tvSubTitle;
            TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSubTitle == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only when all six lookups succeed. The root cast throws ClassCastException
            // if the layout's top element is not a ConstraintLayout.
            return new DialogRegistNoneBinding((ConstraintLayout) rootView, layoutButton, layoutClose,
                    tvNegative, tvPositive, tvSubTitle, tvTitle);
        }
        // Example: if layoutClose is absent, id is R.id.layoutClose and the message ends in
        // id/layoutClose.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
