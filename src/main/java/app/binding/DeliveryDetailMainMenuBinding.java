/*
 * Binds a menu section layout that holds two ConstraintLayout groups, two images, three text
 * views, a RecyclerView and a plain touch View, exposing each as a final public field. inflate
 * turns the layout resource into a view tree and hands it to bind. bind searches below the root
 * for nine IDs in declaration order, and the constructor stores the results. When any lookup comes
 * back null, bind jumps out of a labeled block to a single throw site that names the missing ID,
 * so the only successful exit is the return inside the block.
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

public final class DeliveryDetailMainMenuBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clMadeInMemo;

    @NonNull
    public final ConstraintLayout clMainMenu;

    @NonNull
    public final ImageView ivMadeInfo;

    @NonNull
    public final ImageView ivMainMenu;

    @NonNull
    public final TextView mainHeaderTitle;

    /**
     * The binding only holds this RecyclerView; setting its adapter and layout manager is left to
     * the caller.
     */
    @NonNull
    public final RecyclerView rvMainMenu;

    @NonNull
    public final TextView tvMadeInfo;

    @NonNull
    public final TextView tvMenu;

    /**
     * This field is typed as a plain View, so any widget carrying this ID satisfies bind without a
     * cast failure.
     */
    @NonNull
    public final View vMadeTouchArea;

    public DeliveryDetailMainMenuBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clMadeInMemo,
            @NonNull ConstraintLayout clMainMenu,
            @NonNull ImageView ivMadeInfo,
            @NonNull ImageView ivMainMenu,
            @NonNull TextView mainHeaderTitle,
            @NonNull RecyclerView rvMainMenu,
            @NonNull TextView tvMadeInfo,
            @NonNull TextView tvMenu,
            @NonNull View vMadeTouchArea) {
        this.rootView = rootView;
        this.clMadeInMemo = clMadeInMemo;
        this.clMainMenu = clMainMenu;
        this.ivMadeInfo = ivMadeInfo;
        this.ivMainMenu = ivMainMenu;
        this.mainHeaderTitle = mainHeaderTitle;
        this.rvMainMenu = rvMainMenu;
        this.tvMadeInfo = tvMadeInfo;
        this.tvMenu = tvMenu;
        this.vMadeTouchArea = vMadeTouchArea;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DeliveryDetailMainMenuBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attachToParent false and a non-null parent still gives the root layout
        // params that match parent.
        View root = inflater.inflate(R.layout.item_delivery_detail_mainmenu, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DeliveryDetailMainMenuBinding bind(@NonNull View rootView) {
        // id always holds the ID that is being looked up at the moment, which is why it is
        // declared outside the block and read after it.
        int id;
        // Each missing view breaks out of this block, skipping the return. For example, if
        // clMadeInMemo is found but clMainMenu is not, id equals R.id.clMainMenu at the break and
        // the message names clMainMenu.
        missingId:
        {
            id = R.id.clMadeInMemo;
            // The generic findChildViewById casts to the declared local type on assignment, so a
            // view of another class under this ID throws ClassCastException instead of returning
            // null.
            ConstraintLayout clMadeInMemo = ViewBindings.findChildViewById(rootView, id);
            if (clMadeInMemo == null) {
                break missingId;
            }

            id = R.id.clMainMenu;
            ConstraintLayout clMainMenu = ViewBindings.findChildViewById(rootView, id);
            if (clMainMenu == null) {
                break missingId;
            }

            id = R.id.ivMadeInfo;
            ImageView ivMadeInfo = ViewBindings.findChildViewById(rootView, id);
            if (ivMadeInfo == null) {
                break missingId;
            }

            id = R.id.ivMainMenu;
            ImageView ivMainMenu = ViewBindings.findChildViewById(rootView, id);
            if (ivMainMenu == null) {
                break missingId;
            }

            id = R.id.mainHeaderTitle;
            TextView mainHeaderTitle = ViewBindings.findChildViewById(rootView, id);
            if (mainHeaderTitle == null) {
                break missingId;
            }

            id = R.id.rvMainMenu;
            RecyclerView rvMainMenu = ViewBindings.findChildViewById(rootView, id);
            if (rvMainMenu == null) {
                break missingId;
            }

            id = R.id.tvMadeInfo;
            TextView tvMadeInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvMadeInfo == null) {
                break missingId;
            }

            id = R.id.tvMenu;
            TextView tvMenu = ViewBindings.findChildViewById(rootView, id);
            if (tvMenu == null) {
                break missingId;
            }

            id = R.id.vMadeTouchArea;
            View vMadeTouchArea = ViewBindings.findChildViewById(rootView, id);
            if (vMadeTouchArea == null) {
                break missingId;
            }

            // The argument order must match the constructor's parameters; several arguments share
            // a type, so a swap would still compile but would wire the fields to the wrong views.
            return new DeliveryDetailMainMenuBinding((ConstraintLayout) rootView, clMadeInMemo,
                    clMainMenu, ivMadeInfo, ivMainMenu, mainHeaderTitle, rvMainMenu, tvMadeInfo,
                    tvMenu, vMadeTouchArea);
        }
        // Control reaches this line only through a break, so getResourceName resolves an ID that
        // was actually requested.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
