/*
 * Holds typed references to the children of the activity_mo_more_notice layout, whose root is a
 * LinearLayout. The children are a custom empty view, a category container, a Spinner, a custom
 * refresh layout and a RecyclerView. inflate produces the view tree and hands it to bind. bind
 * finds the five children by id in a fixed order and builds the binding only if all are present.
 * Otherwise it throws a NullPointerException with the resource name of the first one missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.custom.CustomEmptyView;
import com.dorletec.konamoney.custom.refresh.CustomRefreshLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for the {@code activity_mo_more_notice} layout.
 */
public final class NoticeActivityBinding implements ViewBinding {
    /**
     * Typed as LinearLayout, so bind's cast of the root throws a ClassCastException if the
     * layout's root is any other view type.
     */
    @NonNull
    public final LinearLayout root;
    @NonNull public final CustomEmptyView emptyView;
    @NonNull public final ConstraintLayout layoutCategory;
    @NonNull public final RecyclerView recyclerView;
    @NonNull public final CustomRefreshLayout refreshLayout;
    @NonNull public final Spinner spinnerCategory;

    /**
     * Parameters follow field order, and bind passes them by position in the same order.
     */
    public NoticeActivityBinding(
            @NonNull LinearLayout root,
            @NonNull CustomEmptyView emptyView,
            @NonNull ConstraintLayout layoutCategory,
            @NonNull RecyclerView recyclerView,
            @NonNull CustomRefreshLayout refreshLayout,
            @NonNull Spinner spinnerCategory) {
        this.root = root;
        this.emptyView = emptyView;
        this.layoutCategory = layoutCategory;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.spinnerCategory = spinnerCategory;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * Passes no parent, so the root receives no layout parameters from a parent and is not
     * attached.
     */
    @NonNull
    public static NoticeActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NoticeActivityBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attach stays false so the inflater returns the layout root itself. Attaching, when
        // requested, is done separately so that bind still receives that root rather than the
        // parent.
        View view = inflater.inflate(R.layout.activity_mo_more_notice, parent, false);
        // attachToParent set to true needs a non-null parent, because addView is called on it
        // without a check.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static NoticeActivityBinding bind(@NonNull View view) {
        // Lookups go emptyView, layoutCategory, recyclerView, refreshLayout, spinnerCategory. id
        // is updated before each one, so if only spinnerCategory is absent, four lookups succeed
        // and the message names spinnerCategory.
        int id = R.id.emptyView;
        CustomEmptyView emptyView = (CustomEmptyView) ViewBindings.findChildViewById(view, id);
        if (emptyView != null) {
            id = R.id.layoutCategory;
            ConstraintLayout layoutCategory = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
            if (layoutCategory != null) {
                id = R.id.recyclerView;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
                if (recyclerView != null) {
                    id = R.id.refreshLayout;
                    // Cast to the custom refresh layout class. A view of another type under this
                    // id fails here with a ClassCastException.
                    CustomRefreshLayout refreshLayout = (CustomRefreshLayout) ViewBindings.findChildViewById(view, id);
                    if (refreshLayout != null) {
                        id = R.id.spinnerCategory;
                        Spinner spinnerCategory = (Spinner) ViewBindings.findChildViewById(view, id);
                        if (spinnerCategory != null) {
                            // The root is cast only after all five children were found.
                            return new NoticeActivityBinding(
                                    (LinearLayout) view,
                                    emptyView,
                                    layoutCategory,
                                    recyclerView,
                                    refreshLayout,
                                    spinnerCategory);
                        }
                    }
                }
            }
        }
        // Reached when any lookup returned null. id still holds the failing lookup's id at this
        // point.
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}
