/*
 * Gives typed access to the six views of the activity_ezl_incomplete_history layout plus its
 * ConstraintLayout root. Both inflate methods build the view tree and pass its root to bind. bind
 * finds each child by id and either returns a filled-in instance or throws with the resource name
 * of the first id it could not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;

/**
 * Every field is final and assigned once in the constructor, so an instance stays tied to the
 * single view tree that was passed to bind.
 */
public final class ActivityEzlIncompleteHistoryBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final View margin1;

    @NonNull
    public final View margin2;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final NestedScrollView scrollLayout;

    @NonNull
    public final AppCompatTextView tvHeaderMessage;

    @NonNull
    public final AppCompatTextView tvHeaderTitle;

    public ActivityEzlIncompleteHistoryBinding(@NonNull ConstraintLayout root,
                                               @NonNull View margin1,
                                               @NonNull View margin2,
                                               @NonNull RecyclerView recyclerView,
                                               @NonNull NestedScrollView scrollLayout,
                                               @NonNull AppCompatTextView tvHeaderMessage,
                                               @NonNull AppCompatTextView tvHeaderTitle) {
        this.root = root;
        this.margin1 = margin1;
        this.margin2 = margin2;
        this.recyclerView = recyclerView;
        this.scrollLayout = scrollLayout;
        this.tvHeaderMessage = tvHeaderMessage;
        this.tvHeaderTitle = tvHeaderTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ActivityEzlIncompleteHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, LayoutInflater ignores the layout_width and layout_height on the
        // layout's top element until something adds the root to a container and gives it layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityEzlIncompleteHistoryBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup parent,
                                                              boolean attachToParent) {
        // Passing false here makes inflate return the layout's own root rather than parent, which
        // is the view bind must receive; a non-null parent still supplies the layout params.
        View root = inflater.inflate(R.layout.activity_ezl_incomplete_history, parent, false);
        // attachToParent true needs a non-null parent, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityEzlIncompleteHistoryBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores its id before the lookup, so a break leaves id naming exactly the view
        // that was not found; lookups after the first failure are skipped.
        missingId: {
            id = R.id.margin1;
            View margin1 = ViewBindings.findChildViewById(rootView, id);
            if (margin1 == null) {
                break missingId;
            }

            id = R.id.margin2;
            View margin2 = ViewBindings.findChildViewById(rootView, id);
            if (margin2 == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.scrollLayout;
            NestedScrollView scrollLayout = ViewBindings.findChildViewById(rootView, id);
            if (scrollLayout == null) {
                break missingId;
            }

            id = R.id.tvHeaderMessage;
            AppCompatTextView tvHeaderMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvHeaderMessage == null) {
                break missingId;
            }

            id = R.id.tvHeaderTitle;
            AppCompatTextView tvHeaderTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvHeaderTitle == null) {
                break missingId;
            }

            // The cast requires the layout's top element to be a ConstraintLayout; any other root
            // type throws ClassCastException here instead of the missing-view error.
            return new ActivityEzlIncompleteHistoryBinding((ConstraintLayout) rootView, margin1,
                    margin2, recyclerView, scrollLayout, tvHeaderMessage, tvHeaderTitle);
        }
        // getResourceName turns the numeric id into its package:id/name form. For example, if
        // margin2 is absent, the block ends with id = R.id.margin2 and the message names that
        // entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
