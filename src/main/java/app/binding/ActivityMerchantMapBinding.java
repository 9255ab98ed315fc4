/*
 * Wraps the activity_merchant_map layout in typed references, with a DrawerLayout root that also
 * fills the drawerLayout field. inflate creates the tree and calls bind, which resolves each child
 * id in a fixed order and stops at the first one it can't find, throwing with that id's resource
 * name. Two children are included layouts: their root views are found here and passed to
 * ResearchListBinding.bind and BenefitSearchBinding.bind. The nested bindings, exposed as
 * merchantMapInfo and searchDetail, are built in the same pass.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.custom.CustomSearchView;

public final class ActivityMerchantMapBinding implements ViewBinding {

    public final ConstraintLayout clCloseLayout;

    public final ConstraintLayout clTopLayout;

    /**
     * Same object as rootView: bind casts the root itself instead of looking up a child, and
     * passes it to the constructor twice.
     */
    public final DrawerLayout drawerLayout;

    public final Guideline guide;

    public final ImageButton ibClose;

    public final ImageButton ibSearchDetail;

    /**
     * Nested binding over the view found under R.id.includeLayoutDialogMerchantMapInfo; the field
     * name differs from that id.
     */
    public final ResearchListBinding merchantMapInfo;

    public final ImageView ivBack;

    public final CoordinatorLayout layoutMerchant;

    public final ConstraintLayout layoutScreen;

    public final ConstraintLayout llMenuLayout;

    public final DrawerLayout rootView;

    /**
     * Kept as a plain View, because bind does not cast it to a narrower type.
     */
    public final View searchDetailDot;

    /**
     * Nested binding built from the view with R.id.searchDetailView; again the field name differs
     * from the id.
     */
    public final BenefitSearchBinding searchDetail;

    public final CustomSearchView searchView;

    public final TextView tvMainTitle;

    /**
     * Stores references only; when called from bind, the rootView and drawerLayout arguments are
     * the same view.
     */
    public ActivityMerchantMapBinding(DrawerLayout rootView, ConstraintLayout clCloseLayout, ConstraintLayout clTopLayout, DrawerLayout drawerLayout, Guideline guide, ImageButton ibClose, ImageButton ibSearchDetail, ResearchListBinding merchantMapInfo, ImageView ivBack, CoordinatorLayout layoutMerchant, ConstraintLayout layoutScreen, ConstraintLayout llMenuLayout, View searchDetailDot, BenefitSearchBinding searchDetail, CustomSearchView searchView, TextView tvMainTitle) {
        this.rootView = rootView;
        this.clCloseLayout = clCloseLayout;
        this.clTopLayout = clTopLayout;
        this.drawerLayout = drawerLayout;
        this.guide = guide;
        this.ibClose = ibClose;
        this.ibSearchDetail = ibSearchDetail;
        this.merchantMapInfo = merchantMapInfo;
        this.ivBack = ivBack;
        this.layoutMerchant = layoutMerchant;
        this.layoutScreen = layoutScreen;
        this.llMenuLayout = llMenuLayout;
        this.searchDetailDot = searchDetailDot;
        this.searchDetail = searchDetail;
        this.searchView = searchView;
        this.tvMainTitle = tvMainTitle;
    }

    @Override // androidx.viewbinding.ViewBinding
    public DrawerLayout getRoot() {
        return this.rootView;
    }

    /**
     * Parent-less form: the root is neither attached nor given layout params by a parent.
     */
    public static ActivityMerchantMapBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityMerchantMapBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the view itself, so the returned root is the layout root;
        // attaching, if asked for, happens on the next lines.
        View root = inflater.inflate(R.layout.activity_merchant_map, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityMerchantMapBinding bind(View rootView) {
        int id = R.id.clCloseLayout;
        ConstraintLayout clCloseLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
        if (clCloseLayout != null) {
            id = R.id.clTopLayout;
            ConstraintLayout clTopLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (clTopLayout != null) {
                // The root is cast here, after the first two lookups. If the root is not a
                // DrawerLayout but both cl layouts exist, bind fails with ClassCastException at
                // this point, not with the missing-view exception.
                DrawerLayout drawerLayout = (DrawerLayout) rootView;
                id = R.id.guide;
                Guideline guide = (Guideline) ViewBindings.findChildViewById(rootView, id);
                if (guide != null) {
                    id = R.id.ibClose;
                    ImageButton ibClose = (ImageButton) ViewBindings.findChildViewById(rootView, id);
                    if (ibClose != null) {
                        id = R.id.ibSearchDetail;
                        ImageButton ibSearchDetail = (ImageButton) ViewBindings.findChildViewById(rootView, id);
                        if (ibSearchDetail != null) {
                            id = R.id.includeLayoutDialogMerchantMapInfo;
                            // The included layout is found through its root view's id, and is left
                            // as a plain View until the nested bind below.
                            View includeLayoutDialogMerchantMapInfo = ViewBindings.findChildViewById(rootView, id);
                            if (includeLayoutDialogMerchantMapInfo != null) {
                                // The nested bind runs at once, before the remaining outer
                                // lookups. Any exception it throws propagates out of this bind,
                                // and the id tracked here plays no part in its message.
                                ResearchListBinding merchantMapInfo = ResearchListBinding.bind(includeLayoutDialogMerchantMapInfo);
                                id = R.id.ivBack;
                                ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                if (ivBack != null) {
                                    id = R.id.layoutMerchant;
                                    CoordinatorLayout layoutMerchant = (CoordinatorLayout) ViewBindings.findChildViewById(rootView, id);
                                    if (layoutMerchant != null) {
                                        id = R.id.layoutScreen;
                                        ConstraintLayout layoutScreen = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                        if (layoutScreen != null) {
                                            id = R.id.llMenuLayout;
                                            ConstraintLayout llMenuLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                            if (llMenuLayout != null) {
                                                id = R.id.searchDetailDot;
                                                View searchDetailDot = ViewBindings.findChildViewById(rootView, id);
                                                if (searchDetailDot != null) {
                                                    id = R.id.searchDetailView;
                                                    View searchDetail = ViewBindings.findChildViewById(rootView, id);
                                                    if (searchDetail != null) {
                                                        // Same pattern as merchantMapInfo: the view found by
                                                        // R.id.searchDetailView is handed to its own binding
                                                        // class before searchView is looked up.
                                                        BenefitSearchBinding searchDetailBinding = BenefitSearchBinding.bind(searchDetail);
                                                        id = R.id.searchView;
                                                        CustomSearchView searchView = (CustomSearchView) ViewBindings.findChildViewById(rootView, id);
                                                        if (searchView != null) {
                                                            id = R.id.tvMainTitle;
                                                            TextView tvMainTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                            if (tvMainTitle != null) {
                                                                // drawerLayout goes in both as the root and as the
                                                                // drawer field.
                                                                return new ActivityMerchantMapBinding(drawerLayout, clCloseLayout, clTopLayout, drawerLayout, guide, ibClose, ibSearchDetail, merchantMapInfo, ivBack, layoutMerchant, layoutScreen, llMenuLayout, searchDetailDot, searchDetailBinding, searchView, tvMainTitle);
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
        }
        // id still holds the lookup that failed, so the message names the first missing child in
        // the order above.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
