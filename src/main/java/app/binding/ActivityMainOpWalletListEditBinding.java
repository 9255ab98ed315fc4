/*
 * Binds the activity_main_op_wallet_list_edit layout: a RecyclerView, two action buttons with
 * their labels and one icon, and a close button, all held in final fields. inflate builds the
 * tree, and bind finds the 7 required children by id in a fixed order. A missing child ends the
 * lookup with a NullPointerException naming its id, so a returned binding never has an empty
 * field.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;

public final class ActivityMainOpWalletListEditBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout btnAction1;

    @NonNull
    public final ConstraintLayout btnAction2;

    @NonNull
    public final ConstraintLayout btnClose;

    @NonNull
    public final ImageView ivAction1;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView tvAction1;

    @NonNull
    public final TextView tvAction2;

    public ActivityMainOpWalletListEditBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull ConstraintLayout btnAction1,
        @NonNull ConstraintLayout btnAction2,
        @NonNull ConstraintLayout btnClose,
        @NonNull ImageView ivAction1,
        @NonNull RecyclerView recyclerView,
        @NonNull TextView tvAction1,
        @NonNull TextView tvAction2
    ) {
        this.rootView = rootView;
        this.btnAction1 = btnAction1;
        this.btnAction2 = btnAction2;
        this.btnClose = btnClose;
        this.ivAction1 = ivAction1;
        this.recyclerView = recyclerView;
        this.tvAction1 = tvAction1;
        this.tvAction2 = tvAction2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attach; the caller places the returned root itself.
     */
    @NonNull
    public static ActivityMainOpWalletListEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMainOpWalletListEditBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // Inflates detached even when a parent is given, then attaches only if asked; a true
        // attachToParent with a null parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.activity_main_op_wallet_list_edit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The three action areas, btnAction1, btnAction2 and btnClose, are ConstraintLayouts, not
     * Button widgets, so click handling goes on these containers. The id variable always holds the
     * lookup that failed when the block is left early.
     */
    @NonNull
    public static ActivityMainOpWalletListEditBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.btnAction1;
            ConstraintLayout btnAction1 = ViewBindings.findChildViewById(rootView, id);
            if (btnAction1 == null) {
                break missingId;
            }

            id = R.id.btnAction2;
            ConstraintLayout btnAction2 = ViewBindings.findChildViewById(rootView, id);
            if (btnAction2 == null) {
                break missingId;
            }

            id = R.id.btnClose;
            ConstraintLayout btnClose = ViewBindings.findChildViewById(rootView, id);
            if (btnClose == null) {
                break missingId;
            }

            id = R.id.ivAction1;
            ImageView ivAction1 = ViewBindings.findChildViewById(rootView, id);
            if (ivAction1 == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.tvAction1;
            TextView tvAction1 = ViewBindings.findChildViewById(rootView, id);
            if (tvAction1 == null) {
                break missingId;
            }

            id = R.id.tvAction2;
            TextView tvAction2 = ViewBindings.findChildViewById(rootView, id);
            if (tvAction2 == null) {
                break missingId;
            }

            // Runs after all seven lookups succeed; the root cast throws ClassCastException if the
            // layout's top element is not a ConstraintLayout.
            return new ActivityMainOpWalletListEditBinding((ConstraintLayout) rootView, btnAction1,
                    btnAction2, btnClose, ivAction1, recyclerView, tvAction1, tvAction2);
        }
        // Converts the failed id to its resource name so the exception says which view the layout
        // lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
