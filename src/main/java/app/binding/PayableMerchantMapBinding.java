/*
 * View binding for a map screen whose root is a DrawerLayout. inflate builds the tree, and bind
 * searches it for thirteen required children by id. Two of those are included layouts, which are
 * wrapped in their own binding classes before being stored. The root itself is stored twice, as
 * rootLayout and drawerRoot. The first missing id stops the search and throws with that id's
 * resource name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.custom.CustomRenewalSearchView;
import com.dorletec.konamoney.custom.CustomTextView;

public final class PayableMerchantMapBinding implements ViewBinding {
    public final DrawerLayout rootLayout;

    public final ConstraintLayout clSearchView;

    public final CustomTextView ctTitle;

    /**
     * Same object as rootLayout; bind casts the root rather than looking up a child with this id.
     */
    public final DrawerLayout drawerRoot;

    public final CustomRenewalSearchView drawSearchView;

    public final ImageButton ibBackBtn;

    public final ImageButton ibSearchDetail;

    public final CoordinatorLayout layoutMerchant;

    public final ConstraintLayout layoutScreen;

    public final ConstraintLayout llMenuLayout;

    /**
     * Nested binding for the included layout found under merchantMenuView, not the raw view.
     */
    public final BenefitSearchBinding2 merchantMenuView;

    /**
     * Nested binding built from the view under payableMapInfo.
     */
    public final MerchantListBinding2 payableMapInfo;

    public final RelativeLayout rlToolbar;

    public final View searchDetailDot;

    public final CustomRenewalSearchView searchView;

    /**
     * Takes the nested bindings ready-made; building them is bind's job.
     */
    public PayableMerchantMapBinding(DrawerLayout rootView,
        ConstraintLayout clSearchView, CustomTextView ctTitle,
        DrawerLayout drawerRoot, CustomRenewalSearchView drawSearchView,
        ImageButton ibBackBtn, ImageButton ibSearchDetail,
        CoordinatorLayout layoutMerchant, ConstraintLayout layoutScreen,
        ConstraintLayout llMenuLayout, BenefitSearchBinding2 merchantMenuView,
        MerchantListBinding2 payableMapInfo, RelativeLayout rlToolbar,
        View searchDetailDot, CustomRenewalSearchView searchView) {
        this.rootLayout = rootView;
        this.clSearchView = clSearchView;
        this.ctTitle = ctTitle;
        this.drawerRoot = drawerRoot;
        this.drawSearchView = drawSearchView;
        this.ibBackBtn = ibBackBtn;
        this.ibSearchDetail = ibSearchDetail;
        this.layoutMerchant = layoutMerchant;
        this.layoutScreen = layoutScreen;
        this.llMenuLayout = llMenuLayout;
        this.merchantMenuView = merchantMenuView;
        this.payableMapInfo = payableMapInfo;
        this.rlToolbar = rlToolbar;
        this.searchDetailDot = searchDetailDot;
        this.searchView = searchView;
    }

    @Override
    public DrawerLayout getRoot() {
        return this.rootLayout;
    }

    public static PayableMerchantMapBinding inflate(LayoutInflater inflater) {
        // With a null parent the DrawerLayout root is inflated without parent-derived layout
        // params and stays detached.
        return inflate(inflater, null, false);
    }

    public static PayableMerchantMapBinding inflate(LayoutInflater inflater,
        ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the returned view is the DrawerLayout root; parent.addView below
        // needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_payable_merchant_map, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static PayableMerchantMapBinding bind(View rootView) {
        int id;
        // Each lookup sets id first, so a break leaves id naming the first absent view. If
        // ibSearchDetail is missing, layoutMerchant and everything after it are never searched.
        missingId: {
            id = R.id.clSearchView;
            ConstraintLayout clSearchView = ViewBindings.findChildViewById(rootView, id);
            if (clSearchView == null) {
                break missingId;
            }

            id = R.id.ctTitle;
            CustomTextView ctTitle = ViewBindings.findChildViewById(rootView, id);
            if (ctTitle == null) {
                break missingId;
            }

            // The cast happens mid-sequence, after clSearchView and ctTitle were found; a root
            // that is not a DrawerLayout throws ClassCastException here before any later lookup.
            DrawerLayout drawerRoot = (DrawerLayout) rootView;

            id = R.id.drawSearchView;
            CustomRenewalSearchView drawSearchView = ViewBindings.findChildViewById(rootView, id);
            if (drawSearchView == null) {
                break missingId;
            }

            id = R.id.ibBackBtn;
            ImageButton ibBackBtn = ViewBindings.findChildViewById(rootView, id);
            if (ibBackBtn == null) {
                break missingId;
            }

            id = R.id.ibSearchDetail;
            ImageButton ibSearchDetail = ViewBindings.findChildViewById(rootView, id);
            if (ibSearchDetail == null) {
                break missingId;
            }

            id = R.id.layoutMerchant;
            CoordinatorLayout layoutMerchant = ViewBindings.findChildViewById(rootView, id);
            if (layoutMerchant == null) {
                break missingId;
            }

            id = R.id.layoutScreen;
            ConstraintLayout layoutScreen = ViewBindings.findChildViewById(rootView, id);
            if (layoutScreen == null) {
                break missingId;
            }

            id = R.id.llMenuLayout;
            ConstraintLayout llMenuLayout = ViewBindings.findChildViewById(rootView, id);
            if (llMenuLayout == null) {
                break missingId;
            }

            id = R.id.merchantMenuView;
            // Looked up as a plain View so any view type passes; it is then converted by
            // BenefitSearchBinding2's bind.
            View merchantMenuView = ViewBindings.findChildViewById(rootView, id);
            if (merchantMenuView == null) {
                break missingId;
            }
            // Runs before the remaining lookups, so anything this nested bind throws surfaces
            // ahead of a missing rlToolbar or searchView.
            BenefitSearchBinding2 binding_merchantMenuView = BenefitSearchBinding2.bind(merchantMenuView);

            id = R.id.payableMapInfo;
            View payableMapInfo = ViewBindings.findChildViewById(rootView, id);
            if (payableMapInfo == null) {
                break missingId;
            }
            // Same pattern for the second included layout: the raw view is replaced by its
            // MerchantListBinding2 wrapper.
            MerchantListBinding2 binding_payableMapInfo = MerchantListBinding2.bind(payableMapInfo);

            id = R.id.rlToolbar;
            RelativeLayout rlToolbar = ViewBindings.findChildViewById(rootView, id);
            if (rlToolbar == null) {
                break missingId;
            }

            id = R.id.searchDetailDot;
            View searchDetailDot = ViewBindings.findChildViewById(rootView, id);
            if (searchDetailDot == null) {
                break missingId;
            }

            id = R.id.searchView;
            CustomRenewalSearchView searchView = ViewBindings.findChildViewById(rootView, id);
            if (searchView == null) {
                break missingId;
            }

            // rootView is passed for both rootLayout and drawerRoot, so on this path the two
            // fields hold the same object.
            return new PayableMerchantMapBinding((DrawerLayout) rootView, clSearchView, ctTitle,
                drawerRoot, drawSearchView, ibBackBtn, ibSearchDetail, layoutMerchant, layoutScreen,
                llMenuLayout, binding_merchantMenuView, binding_payableMapInfo, rlToolbar,
                searchDetailDot, searchView);
        }
        // Resolves the failing id to its package:type/entry resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
