/*
 * Binds the card screen layout: a ConstraintLayout root holding several nested ConstraintLayouts,
 * a RecyclerView inside a CustomRefreshLayout, two ImageViews, eight TextViews and three plain
 * Views. inflate creates the tree detached, optionally attaches it, and passes it to bind. bind
 * resolves every child by ID in a fixed order and returns a binding only when all of them exist;
 * otherwise it throws naming the first view it could not find. The constructor only stores
 * references, so bind is the one place that guarantees every field is non-null.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.custom.refresh.CustomRefreshLayout;

public final class MyCardBinding implements ViewBinding {

    public final ConstraintLayout rootLayout;

    /**
     * Like every other field, this is final and set once in the constructor.
     */
    public final TextView btnEmptyApply;

    public final TextView btnEmptyRegister;

    public final ConstraintLayout clBack;

    public final ConstraintLayout fakeLayout;

    public final ImageView ivAddCard;

    public final ImageView ivEmpty;

    public final ConstraintLayout layoutAddCard;

    /**
     * Refers to the same object as rootLayout, because bind takes it by casting rootView rather
     * than by an ID lookup.
     */
    public final ConstraintLayout layoutContainer;

    public final ConstraintLayout layoutEmpty;

    public final ConstraintLayout layoutMain;

    public final ConstraintLayout layoutTabBar;

    public final ConstraintLayout layoutTop;

    public final RecyclerView recyclerView;

    public final CustomRefreshLayout refreshLayout;

    public final TextView tvAddCard;

    public final TextView tvEmptyContent;

    public final TextView tvPeriod;

    public final TextView tvSort;

    public final TextView tvTab1;

    public final TextView tvTab2;

    /**
     * Declared as a plain View, so bind accepts any view class under this ID and checks only that
     * it is present.
     */
    public final View viewBottom;

    public final View viewTab1;

    public final View viewTab2;

    /**
     * Takes twenty-four views in the same order bind passes them. Several parameters share a type
     * (ConstraintLayout, TextView, View), so swapping two of them still compiles but stores the
     * wrong view in a field; keep this order in step with bind.
     */
    public MyCardBinding(ConstraintLayout rootLayout, TextView btnEmptyApply,
            TextView btnEmptyRegister, ConstraintLayout clBack, ConstraintLayout fakeLayout,
            ImageView ivAddCard, ImageView ivEmpty, ConstraintLayout layoutAddCard,
            ConstraintLayout layoutContainer, ConstraintLayout layoutEmpty,
            ConstraintLayout layoutMain, ConstraintLayout layoutTabBar,
            ConstraintLayout layoutTop, RecyclerView recyclerView,
            CustomRefreshLayout refreshLayout, TextView tvAddCard, TextView tvEmptyContent,
            TextView tvPeriod, TextView tvSort, TextView tvTab1, TextView tvTab2, View viewBottom,
            View viewTab1, View viewTab2) {
        this.rootLayout = rootLayout;
        this.btnEmptyApply = btnEmptyApply;
        this.btnEmptyRegister = btnEmptyRegister;
        this.clBack = clBack;
        this.fakeLayout = fakeLayout;
        this.ivAddCard = ivAddCard;
        this.ivEmpty = ivEmpty;
        this.layoutAddCard = layoutAddCard;
        this.layoutContainer = layoutContainer;
        this.layoutEmpty = layoutEmpty;
        this.layoutMain = layoutMain;
        this.layoutTabBar = layoutTabBar;
        this.layoutTop = layoutTop;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.tvAddCard = tvAddCard;
        this.tvEmptyContent = tvEmptyContent;
        this.tvPeriod = tvPeriod;
        this.tvSort = tvSort;
        this.tvTab1 = tvTab1;
        this.tvTab2 = tvTab2;
        this.viewBottom = viewBottom;
        this.viewTab1 = viewTab1;
        this.viewTab2 = viewTab2;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    /**
     * With no parent, the root is inflated without a parent's layout params and is not attached
     * anywhere.
     */
    public static MyCardBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static MyCardBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        // Inflates with attachToRoot false and attaches by hand below. When attachToRoot is true,
        // root must be non-null or addView throws NullPointerException.
        View rootView = inflater.inflate(R.layout.activity_main_op2_my_card, root, false);
        if (attachToRoot) {
            root.addView(rootView);
        }
        return bind(rootView);
    }

    /**
     * Each lookup first stores its ID in id, then breaks out of the labeled block on null. The
     * exception therefore names the first missing view in this order; for example, if both tvSort
     * and viewTab2 are missing, only tvSort is reported.
     */
    public static MyCardBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.btnEmptyApply;
            TextView btnEmptyApply = ViewBindings.findChildViewById(rootView, id);
            if (btnEmptyApply == null) {
                break missingId;
            }

            id = R.id.btnEmptyRegister;
            TextView btnEmptyRegister = ViewBindings.findChildViewById(rootView, id);
            if (btnEmptyRegister == null) {
                break missingId;
            }

            id = R.id.clBack;
            ConstraintLayout clBack = ViewBindings.findChildViewById(rootView, id);
            if (clBack == null) {
                break missingId;
            }

            id = R.id.fakeLayout;
            ConstraintLayout fakeLayout = ViewBindings.findChildViewById(rootView, id);
            if (fakeLayout == null) {
                break missingId;
            }

            id = R.id.ivAddCard;
            ImageView ivAddCard = ViewBindings.findChildViewById(rootView, id);
            if (ivAddCard == null) {
                break missingId;
            }

            id = R.id.ivEmpty;
            ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
            if (ivEmpty == null) {
                break missingId;
            }

            id = R.id.layoutAddCard;
            ConstraintLayout layoutAddCard = ViewBindings.findChildViewById(rootView, id);
            if (layoutAddCard == null) {
                break missingId;
            }

            // Not looked up: the container is rootView itself, cast here in the middle of the
            // lookups. A root that is not a ConstraintLayout throws ClassCastException at this
            // point, after the first seven children have already been found.
            ConstraintLayout layoutContainer = (ConstraintLayout) rootView;

            id = R.id.layoutEmpty;
            ConstraintLayout layoutEmpty = ViewBindings.findChildViewById(rootView, id);
            if (layoutEmpty == null) {
                break missingId;
            }

            id = R.id.layoutMain;
            ConstraintLayout layoutMain = ViewBindings.findChildViewById(rootView, id);
            if (layoutMain == null) {
                break missingId;
            }

            id = R.id.layoutTabBar;
            ConstraintLayout layoutTabBar = ViewBindings.findChildViewById(rootView, id);
            if (layoutTabBar == null) {
                break missingId;
            }

            id = R.id.layoutTop;
            ConstraintLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
            if (layoutTop == null) {
                break missingId;
            }

            // Matches the child with the recyclerView ID anywhere under rootView, even when it
            // sits inside refreshLayout or another nested layout.
            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // findChildViewById is generic, so the declared type decides the cast. A view of
            // another class under this ID throws ClassCastException at this assignment, not the
            // missing-view exception.
            id = R.id.refreshLayout;
            CustomRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.tvAddCard;
            TextView tvAddCard = ViewBindings.findChildViewById(rootView, id);
            if (tvAddCard == null) {
                break missingId;
            }

            id = R.id.tvEmptyContent;
            TextView tvEmptyContent = ViewBindings.findChildViewById(rootView, id);
            if (tvEmptyContent == null) {
                break missingId;
            }

            id = R.id.tvPeriod;
            TextView tvPeriod = ViewBindings.findChildViewById(rootView, id);
            if (tvPeriod == null) {
                break missingId;
            }

            id = R.id.tvSort;
            TextView tvSort = ViewBindings.findChildViewById(rootView, id);
            if (tvSort == null) {
                break missingId;
            }

            id = R.id.tvTab1;
            TextView tvTab1 = ViewBindings.findChildViewById(rootView, id);
            if (tvTab1 == null) {
                break missingId;
            }

            id = R.id.tvTab2;
            TextView tvTab2 = ViewBindings.findChildViewById(rootView, id);
            if (tvTab2 == null) {
                break missingId;
            }

            // These three View lookups accept any view class under their IDs, so only their
            // presence is checked.
            id = R.id.viewBottom;
            View viewBottom = ViewBindings.findChildViewById(rootView, id);
            if (viewBottom == null) {
                break missingId;
            }

            id = R.id.viewTab1;
            View viewTab1 = ViewBindings.findChildViewById(rootView, id);
            if (viewTab1 == null) {
                break missingId;
            }

            id = R.id.viewTab2;
            View viewTab2 = ViewBindings.findChildViewById(rootView, id);
            if (viewTab2 == null) {
                break missingId;
            }

            // Arguments follow the constructor's parameter order. rootView is cast a second time
            // here, so rootLayout and layoutContainer end up as the same object.
            return new MyCardBinding((ConstraintLayout) rootView, btnEmptyApply, btnEmptyRegister,
                    clBack, fakeLayout, ivAddCard, ivEmpty, layoutAddCard, layoutContainer,
                    layoutEmpty, layoutMain, layoutTabBar, layoutTop, recyclerView, refreshLayout,
                    tvAddCard, tvEmptyContent, tvPeriod, tvSort, tvTab1, tvTab2, viewBottom,
                    viewTab1, viewTab2);
        }
        // Reached only through a break. getResourceName turns the numeric id into its resource
        // name so the message identifies the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
