/*
 * Holds typed references to the six required views of dialog_main_op_cashback_info, two of them of
 * the app's CustomInfoContentsView type. The inflate overloads build the tree and hand its root to
 * bind. bind resolves each id in order and builds the binding, or throws naming the first missing
 * id. The root must be a ConstraintLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.custom.CustomInfoContentsView;

public final class DialogMainOpCashbackInfoBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView btnConfirm;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final ConstraintLayout layoutMessage;

    /**
     * Typed as CustomInfoContentsView, so the view under this id must be that class or a subclass,
     * or bind fails with ClassCastException.
     */
    @NonNull
    public final CustomInfoContentsView tvMessage1;

    @NonNull
    public final CustomInfoContentsView tvMessage2;

    @NonNull
    public final TextView tvTitle;

    /**
     * Stores the views unchecked; only bind guarantees they were actually found.
     */
    public DialogMainOpCashbackInfoBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView btnConfirm, @NonNull ImageView ivIcon,
            @NonNull ConstraintLayout layoutMessage, @NonNull CustomInfoContentsView tvMessage1,
            @NonNull CustomInfoContentsView tvMessage2, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.btnConfirm = btnConfirm;
        this.ivIcon = ivIcon;
        this.layoutMessage = layoutMessage;
        this.tvMessage1 = tvMessage1;
        this.tvMessage2 = tvMessage2;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogMainOpCashbackInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root's layout_* attributes are not applied until the view is
        // added somewhere.
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true with a null parent fails at addView with a NullPointerException.
     */
    @NonNull
    public static DialogMainOpCashbackInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done separately below so that root is the inflated view, not the parent the
        // inflater would return when attaching.
        View root = inflater.inflate(R.layout.dialog_main_op_cashback_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after addView, so a missing view throws with root already attached to parent.
        return bind(root);
    }

    @NonNull
    public static DialogMainOpCashbackInfoBinding bind(@NonNull View rootView) {
        // Looks up each required child view; the first missing one is reported by its resource name.
        int id;
        // Any break leaves id at the lookup that failed and jumps to the throw after this block.
        missingId: {
            id = R.id.btnConfirm;
            TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
            if (btnConfirm == null) {
                break missingId;
            }

            id = R.id.ivIcon;
            ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.layoutMessage;
            ConstraintLayout layoutMessage = ViewBindings.findChildViewById(rootView, id);
            if (layoutMessage == null) {
                break missingId;
            }

            id = R.id.tvMessage1;
            CustomInfoContentsView tvMessage1 = ViewBindings.findChildViewById(rootView, id);
            if (tvMessage1 == null) {
                break missingId;
            }

            id = R.id.tvMessage2;
            CustomInfoContentsView tvMessage2 = ViewBindings.findChildViewById(rootView, id);
            if (tvMessage2 == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only after all six lookups succeed; the cast needs the root to be a
            // ConstraintLayout.
            return new DialogMainOpCashbackInfoBinding((ConstraintLayout) rootView, btnConfirm,
                    ivIcon, layoutMessage, tvMessage1, tvMessage2, tvTitle);
        }
        // Looks up the full resource name of the failed id for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
