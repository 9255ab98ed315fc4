/*
 * Binds the views of the activity_reserve_history_list layout to typed final fields, so callers
 * reach each view without repeated lookups. Either inflate overload builds the view hierarchy and
 * passes it to bind. bind looks up thirteen child views by ID in a fixed order and hands them,
 * with the root LinearLayout, to the constructor. Every view is required: if any lookup returns
 * null, bind throws rather than return a partly filled binding. The fields never change after
 * construction, so one binding always describes one inflated hierarchy.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.custom.CustomEmptyView;
import com.dorletec.konamoney.custom.CustomMonthBarView;
import com.dorletec.konamoney.custom.CustomTextView;
import com.dorletec.konamoney.custom.refresh.CustomRefreshLayout;

/**
 * Implements the androidx ViewBinding contract, whose only requirement is getRoot; every other
 * member is specific to this layout and filled once by bind.
 */
public final class ReserveHistoryListBinding implements androidx.viewbinding.ViewBinding {
    public final ImageView arrowImageView;
    public final ImageView arrowImageView02;
    public final CustomEmptyView emptyView;
    public final CustomTextView expectedDateTextView;
    public final ImageView expectedMonthImageView;
    public final RelativeLayout expectedRelativeLayout;
    public final CustomTextView expireReserveTextView;
    public final CustomMonthBarView monthBarView;
    public final ImageView myAccumulationImageView;
    public final RelativeLayout myReserveRelativeLayout;
    public final CustomTextView myReserveTextView;
    public final RecyclerView recyclerView;
    public final CustomRefreshLayout refreshLayout;
    /**
     * Root of the inflated layout; bind casts the passed view to LinearLayout, so a layout with
     * any other root type fails at that cast.
     */
    public final LinearLayout rootView;

    /**
     * Arguments are positional and several neighbours share a type (three ImageViews, three
     * CustomTextViews, two RelativeLayouts), so swapping two of them still compiles but wires the
     * wrong view; bind is the only caller shown.
     */
    public ReserveHistoryListBinding(LinearLayout rootView, ImageView arrowImageView, ImageView arrowImageView02, CustomEmptyView emptyView, CustomTextView expectedDateTextView, ImageView expectedMonthImageView, RelativeLayout expectedRelativeLayout, CustomTextView expireReserveTextView, CustomMonthBarView monthBarView, ImageView myAccumulationImageView, RelativeLayout myReserveRelativeLayout, CustomTextView myReserveTextView, RecyclerView recyclerView, CustomRefreshLayout refreshLayout) {
        this.rootView = rootView;
        this.arrowImageView = arrowImageView;
        this.arrowImageView02 = arrowImageView02;
        this.emptyView = emptyView;
        this.expectedDateTextView = expectedDateTextView;
        this.expectedMonthImageView = expectedMonthImageView;
        this.expectedRelativeLayout = expectedRelativeLayout;
        this.expireReserveTextView = expireReserveTextView;
        this.monthBarView = monthBarView;
        this.myAccumulationImageView = myAccumulationImageView;
        this.myReserveRelativeLayout = myReserveRelativeLayout;
        this.myReserveTextView = myReserveTextView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    /**
     * Each lookup runs only if the one before it succeeded, so the checks stop at the first null.
     * Example: if arrowImageView is found but arrowImageView02 is not, id still holds
     * R.id.arrowImageView02 when the nesting unwinds, and the exception names that resource.
     */
    public static ReserveHistoryListBinding bind(View view) {
        // id is reassigned before each lookup so that, on failure, it holds the ID of the view
        // that was not found.
        int id = R.id.arrowImageView;
        ImageView arrowImageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
        if (arrowImageView != null) {
            id = R.id.arrowImageView02;
            ImageView arrowImageView02 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (arrowImageView02 != null) {
                id = R.id.emptyView;
                CustomEmptyView emptyView = (CustomEmptyView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                if (emptyView != null) {
                    id = R.id.expectedDateTextView;
                    CustomTextView expectedDateTextView = (CustomTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                    if (expectedDateTextView != null) {
                        id = R.id.expectedMonthImageView;
                        ImageView expectedMonthImageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                        if (expectedMonthImageView != null) {
                            id = R.id.expectedRelativeLayout;
                            RelativeLayout expectedRelativeLayout = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                            if (expectedRelativeLayout != null) {
                                id = R.id.expireReserveTextView;
                                CustomTextView expireReserveTextView = (CustomTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                if (expireReserveTextView != null) {
                                    id = R.id.monthBarView;
                                    CustomMonthBarView monthBarView = (CustomMonthBarView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                    if (monthBarView != null) {
                                        id = R.id.myAccumulationImageView;
                                        ImageView myAccumulationImageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                        if (myAccumulationImageView != null) {
                                            id = R.id.myReserveRelativeLayout;
                                            RelativeLayout myReserveRelativeLayout = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                            if (myReserveRelativeLayout != null) {
                                                id = R.id.myReserveTextView;
                                                CustomTextView myReserveTextView = (CustomTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                                if (myReserveTextView != null) {
                                                    id = R.id.recyclerView;
                                                    RecyclerView recyclerView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                                    if (recyclerView != null) {
                                                        id = R.id.refreshLayout;
                                                        CustomRefreshLayout refreshLayout = (CustomRefreshLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                                        if (refreshLayout != null) {
                                                            // The root cast happens only after all thirteen
                                                            // children are found, so a missing child is reported
                                                            // before a wrong root type would raise a
                                                            // ClassCastException.
                                                            return new ReserveHistoryListBinding((LinearLayout) view, arrowImageView, arrowImageView02, emptyView, expectedDateTextView, expectedMonthImageView, expectedRelativeLayout, expireReserveTextView, monthBarView, myAccumulationImageView, myReserveRelativeLayout, myReserveTextView, recyclerView, refreshLayout);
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
                }
            }
        }
        // id holds the first required view that was not found
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Shorthand for the three-argument overload with no parent and no attaching, so the new view
     * gets no layout params from a parent.
     */
    public static ReserveHistoryListBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ReserveHistoryListBinding inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so inflation can build layout params suited to it; attaching
        // is always done separately below, which keeps the returned root the inflated view rather
        // than the parent.
        View view = layoutInflater.inflate(R.layout.activity_reserve_history_list, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(view);
        }
        // bind runs after attaching, so a missing child still throws even though the view may
        // already have been added to the parent.
        return bind(view);
    }

    /**
     * The return type is narrowed to LinearLayout so callers can use the root without a cast.
     */
    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
