/*
 * Holds typed references to the eight required views of the dialog_gift_receiverinfo_select
 * layout. An inflate overload creates the tree and passes its root to bind. bind finds each view
 * by id in a fixed order and either builds the binding or throws, naming the first id it could not
 * find. The root must be a ConstraintLayout, and all fields stay fixed after construction.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;

public final class DialogGiftReceiverinfoSelectBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView btnCancel;

    @NonNull
    public final TextView btnPositive;

    /**
     * Declared as a plain View, so bind accepts any view class under this id, unlike the typed
     * fields.
     */
    @NonNull
    public final View ivLine;

    @NonNull
    public final ConstraintLayout layoutBtn;

    /**
     * Only the RecyclerView itself is bound; this class sets no adapter on it.
     */
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView tvReceiverName;

    @NonNull
    public final TextView tvSelectContents;

    @NonNull
    public final TextView tvTitle;

    /**
     * Assigns without validation; the annotations are advisory, and arguments of the same type can
     * be swapped without a compile error.
     */
    public DialogGiftReceiverinfoSelectBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView btnCancel, @NonNull TextView btnPositive, @NonNull View ivLine,
            @NonNull ConstraintLayout layoutBtn, @NonNull RecyclerView recyclerView,
            @NonNull TextView tvReceiverName, @NonNull TextView tvSelectContents,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnPositive = btnPositive;
        this.ivLine = ivLine;
        this.layoutBtn = layoutBtn;
        this.recyclerView = recyclerView;
        this.tvReceiverName = tvReceiverName;
        this.tvSelectContents = tvSelectContents;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogGiftReceiverinfoSelectBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent, so the root's layout_* attributes produce no layout params until it is
        // added to a container.
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent true, parent must not be null, since addView is called on it directly.
     */
    @NonNull
    public static DialogGiftReceiverinfoSelectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so root stays the layout's own root; attaching through the
        // inflater would make it return parent instead.
        View root = inflater.inflate(R.layout.dialog_gift_receiverinfo_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any addView, so a missing view throws after root is already in parent.
        return bind(root);
    }

    @NonNull
    public static DialogGiftReceiverinfoSelectBinding bind(@NonNull View rootView) {
        // Looks up each required child view; the first missing one is reported by its resource name.
        int id;
        // A failed lookup breaks out of this block, skipping the return and reaching the throw
        // with id set to the lookup that failed.
        missingId: {
            id = R.id.btnCancel;
            // A view with this id whose type is not TextView fails with ClassCastException, not
            // the missing-view message.
            TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.btnPositive;
            TextView btnPositive = ViewBindings.findChildViewById(rootView, id);
            if (btnPositive == null) {
                break missingId;
            }

            id = R.id.ivLine;
            View ivLine = ViewBindings.findChildViewById(rootView, id);
            if (ivLine == null) {
                break missingId;
            }

            id = R.id.layoutBtn;
            ConstraintLayout layoutBtn = ViewBindings.findChildViewById(rootView, id);
            if (layoutBtn == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.tvReceiverName;
            TextView tvReceiverName = ViewBindings.findChildViewById(rootView, id);
            if (tvReceiverName == null) {
                break missingId;
            }

            id = R.id.tvSelectContents;
            TextView tvSelectContents = ViewBindings.findChildViewById(rootView, id);
            if (tvSelectContents == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only if all eight lookups succeeded; throws ClassCastException if rootView
            // is not a ConstraintLayout.
            return new DialogGiftReceiverinfoSelectBinding((ConstraintLayout) rootView, btnCancel,
                    btnPositive, ivLine, layoutBtn, recyclerView, tvReceiverName, tvSelectContents,
                    tvTitle);
        }
        // Turns the failing id into its full resource name for the message; for example, a tree
        // lacking only tvTitle yields a message ending in id/tvTitle.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
