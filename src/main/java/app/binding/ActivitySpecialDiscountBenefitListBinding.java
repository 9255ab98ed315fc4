/*
 * Binds the special discount benefit list screen to typed references, with a DrawerLayout as root
 * and thirty-one more views covering banners, search, category lists, map controls, tooltips and
 * scroll helpers. The inflate overloads load the layout and pass its root to bind. bind looks up
 * each child by ID in declaration order, and any miss leaves the labeled block and throws a
 * NullPointerException naming that ID. Two fields are produced in a different way: contentDrawer
 * is the root itself cast to DrawerLayout, and searchDetailBinding is a nested
 * BenefitSearchBinding built from the view found under searchDetailView.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.custom.CustomRenewalSearchView;
import com.dorletec.konamoney.custom.refresh.CustomRefreshLayout;
import com.dorletec.konamoney.screen.da.custom.CustomDAView;

public final class ActivitySpecialDiscountBenefitListBinding implements ViewBinding {
    @NonNull
    public final DrawerLayout rootView;

    @NonNull
    public final CustomDAView cdvBanner;

    @NonNull
    public final CustomDAView cdvInnerBanner;

    @NonNull
    public final ConstraintLayout clContents;

    @NonNull
    public final ConstraintLayout clMap;

    @NonNull
    public final ConstraintLayout clScrollTop;

    @NonNull
    public final ConstraintLayout clTooltip;

    /**
     * This refers to the same object as rootView. bind fills it from the root cast, not from an ID
     * lookup.
     */
    @NonNull
    public final DrawerLayout contentDrawer;

    @NonNull
    public final Group groupHintMsg;

    /**
     * This field is filled from the view with ID R.id.guide, not from an ID matching the field
     * name.
     */
    @NonNull
    public final Guideline guideline;

    @NonNull
    public final ImageButton ibSearchDetail;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivEnd;

    @NonNull
    public final ImageView ivMap;

    /**
     * This field is filled from the view with ID R.id.ivTipArr. A failed lookup therefore reports
     * that ID name, not the field name.
     */
    @NonNull
    public final ImageView ivTipArrow;

    @NonNull
    public final ImageView ivTop;

    @NonNull
    public final ConstraintLayout layoutProgress;

    @NonNull
    public final ConstraintLayout llMenuLayout;

    @NonNull
    public final NestedScrollView nestedScrollView;

    @NonNull
    public final NestedScrollView nsCategory;

    @NonNull
    public final CustomRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView rvCategory;

    @NonNull
    public final View searchDetailDot;

    /**
     * This field holds a child binding rather than a View. Its views are reached through
     * BenefitSearchBinding, and its root is the view found under R.id.searchDetailView.
     */
    @NonNull
    public final BenefitSearchBinding searchDetailBinding;

    @NonNull
    public final CustomRenewalSearchView searchView;

    @NonNull
    public final TextView tvInfoMsg;

    @NonNull
    public final TextView tvMainTitle;

    @NonNull
    public final TextView tvMap;

    @NonNull
    public final TextView tvMsg;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final ViewPager2 viewPager;

    @NonNull
    public final ViewPager2 vpCategoryBanner;

    /**
     * The constructor only stores the references and does no checks of its own. Views are normally
     * supplied by bind, which has already confirmed each one is non-null.
     */
    public ActivitySpecialDiscountBenefitListBinding(@NonNull DrawerLayout rootView,
            @NonNull CustomDAView cdvBanner, @NonNull CustomDAView cdvInnerBanner,
            @NonNull ConstraintLayout clContents, @NonNull ConstraintLayout clMap,
            @NonNull ConstraintLayout clScrollTop, @NonNull ConstraintLayout clTooltip,
            @NonNull DrawerLayout contentDrawer, @NonNull Group groupHintMsg,
            @NonNull Guideline guideline, @NonNull ImageButton ibSearchDetail,
            @NonNull ImageView ivBack, @NonNull ImageView ivClose, @NonNull ImageView ivEnd,
            @NonNull ImageView ivMap, @NonNull ImageView ivTipArrow, @NonNull ImageView ivTop,
            @NonNull ConstraintLayout layoutProgress, @NonNull ConstraintLayout llMenuLayout,
            @NonNull NestedScrollView nestedScrollView, @NonNull NestedScrollView nsCategory,
            @NonNull CustomRefreshLayout refreshLayout, @NonNull RecyclerView rvCategory,
            @NonNull View searchDetailDot, @NonNull BenefitSearchBinding searchDetailBinding,
            @NonNull CustomRenewalSearchView searchView, @NonNull TextView tvInfoMsg,
            @NonNull TextView tvMainTitle, @NonNull TextView tvMap, @NonNull TextView tvMsg,
            @NonNull TextView tvTitle, @NonNull ViewPager2 viewPager,
            @NonNull ViewPager2 vpCategoryBanner) {
        this.rootView = rootView;
        this.cdvBanner = cdvBanner;
        this.cdvInnerBanner = cdvInnerBanner;
        this.clContents = clContents;
        this.clMap = clMap;
        this.clScrollTop = clScrollTop;
        this.clTooltip = clTooltip;
        this.contentDrawer = contentDrawer;
        this.groupHintMsg = groupHintMsg;
        this.guideline = guideline;
        this.ibSearchDetail = ibSearchDetail;
        this.ivBack = ivBack;
        this.ivClose = ivClose;
        this.ivEnd = ivEnd;
        this.ivMap = ivMap;
        this.ivTipArrow = ivTipArrow;
        this.ivTop = ivTop;
        this.layoutProgress = layoutProgress;
        this.llMenuLayout = llMenuLayout;
        this.nestedScrollView = nestedScrollView;
        this.nsCategory = nsCategory;
        this.refreshLayout = refreshLayout;
        this.rvCategory = rvCategory;
        this.searchDetailDot = searchDetailDot;
        this.searchDetailBinding = searchDetailBinding;
        this.searchView = searchView;
        this.tvInfoMsg = tvInfoMsg;
        this.tvMainTitle = tvMainTitle;
        this.tvMap = tvMap;
        this.tvMsg = tvMsg;
        this.tvTitle = tvTitle;
        this.viewPager = viewPager;
        this.vpCategoryBanner = vpCategoryBanner;
    }

    /**
     * Returns the DrawerLayout root, which is also the object held in contentDrawer.
     */
    @Override
    @NonNull
    public DrawerLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySpecialDiscountBenefitListBinding inflate(
            @NonNull LayoutInflater inflater) {
        // This overload uses no parent and does not attach, so the returned root has no parent
        // until the caller adds it, for example through setContentView.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySpecialDiscountBenefitListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only to create layout params, with attachToRoot set to false.
        // Attaching is done explicitly below so that the view handed to bind is always the
        // layout's own root.
        View root = inflater.inflate(R.layout.activity_special_discountbenefit_list, parent, false);
        // If attachToParent is true, parent must not be null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySpecialDiscountBenefitListBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in the order below, and the first miss breaks out of the block with id still
        // set to the ID that failed. For example, if every view up to clMap is present but
        // clScrollTop is absent, the exception names R.id.clScrollTop and no later IDs are
        // checked.
        missingId: {
            // ViewBindings.findChildViewById searches the views under rootView. A result of null
            // here means the inflated layout has no view with this ID.
            id = R.id.cdvBanner;
            CustomDAView cdvBanner = ViewBindings.findChildViewById(rootView, id);
            if (cdvBanner == null) {
                break missingId;
            }

            id = R.id.cdvInnerBanner;
            CustomDAView cdvInnerBanner = ViewBindings.findChildViewById(rootView, id);
            if (cdvInnerBanner == null) {
                break missingId;
            }

            id = R.id.clContents;
            ConstraintLayout clContents = ViewBindings.findChildViewById(rootView, id);
            if (clContents == null) {
                break missingId;
            }

            id = R.id.clMap;
            ConstraintLayout clMap = ViewBindings.findChildViewById(rootView, id);
            if (clMap == null) {
                break missingId;
            }

            id = R.id.clScrollTop;
            ConstraintLayout clScrollTop = ViewBindings.findChildViewById(rootView, id);
            if (clScrollTop == null) {
                break missingId;
            }

            id = R.id.clTooltip;
            ConstraintLayout clTooltip = ViewBindings.findChildViewById(rootView, id);
            if (clTooltip == null) {
                break missingId;
            }

            // The drawer is taken from the root rather than found by ID, so there is no null check
            // and id is not changed. A root that is not a DrawerLayout fails here with a
            // ClassCastException.
            DrawerLayout contentDrawer = (DrawerLayout) rootView;

            id = R.id.groupHintMsg;
            Group groupHintMsg = ViewBindings.findChildViewById(rootView, id);
            if (groupHintMsg == null) {
                break missingId;
            }

            // R.id.guide is the ID that fills the guideline field. A rename on either side must
            // keep the two matched here.
            id = R.id.guide;
            Guideline guideline = ViewBindings.findChildViewById(rootView, id);
            if (guideline == null) {
                break missingId;
            }

            id = R.id.ibSearchDetail;
            ImageButton ibSearchDetail = ViewBindings.findChildViewById(rootView, id);
            if (ibSearchDetail == null) {
                break missingId;
            }

            id = R.id.ivBack;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.ivClose;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.ivEnd;
            ImageView ivEnd = ViewBindings.findChildViewById(rootView, id);
            if (ivEnd == null) {
                break missingId;
            }

            id = R.id.ivMap;
            ImageView ivMap = ViewBindings.findChildViewById(rootView, id);
            if (ivMap == null) {
                break missingId;
            }

            // R.id.ivTipArr fills the ivTipArrow field.
            id = R.id.ivTipArr;
            ImageView ivTipArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivTipArrow == null) {
                break missingId;
            }

            id = R.id.ivTop;
            ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
            if (ivTop == null) {
                break missingId;
            }

            id = R.id.layoutProgress;
            ConstraintLayout layoutProgress = ViewBindings.findChildViewById(rootView, id);
            if (layoutProgress == null) {
                break missingId;
            }

            id = R.id.llMenuLayout;
            ConstraintLayout llMenuLayout = ViewBindings.findChildViewById(rootView, id);
            if (llMenuLayout == null) {
                break missingId;
            }

            id = R.id.nestedScrollView;
            NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
            if (nestedScrollView == null) {
                break missingId;
            }

            id = R.id.nsCategory;
            NestedScrollView nsCategory = ViewBindings.findChildViewById(rootView, id);
            if (nsCategory == null) {
                break missingId;
            }

            id = R.id.refreshLayout;
            CustomRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.rvCategory;
            RecyclerView rvCategory = ViewBindings.findChildViewById(rootView, id);
            if (rvCategory == null) {
                break missingId;
            }

            id = R.id.searchDetailDot;
            View searchDetailDot = ViewBindings.findChildViewById(rootView, id);
            if (searchDetailDot == null) {
                break missingId;
            }

            // The included search panel is first found as a plain View so that its presence can be
            // checked against R.id.searchDetailView like every other required view.
            id = R.id.searchDetailView;
            View searchDetailView = ViewBindings.findChildViewById(rootView, id);
            if (searchDetailView == null) {
                break missingId;
            }
            // The nested binding resolves the panel's own children. Any failure inside it comes
            // from BenefitSearchBinding.bind, not from this method's missing-ID path.
            BenefitSearchBinding searchDetailBinding = BenefitSearchBinding.bind(searchDetailView);

            // id is reassigned only after the nested bind, so a later miss reports the correct ID
            // and not R.id.searchDetailView.
            id = R.id.searchView;
            CustomRenewalSearchView searchView = ViewBindings.findChildViewById(rootView, id);
            if (searchView == null) {
                break missingId;
            }

            id = R.id.tvInfoMsg;
            TextView tvInfoMsg = ViewBindings.findChildViewById(rootView, id);
            if (tvInfoMsg == null) {
                break missingId;
            }

            id = R.id.tvMainTitle;
            TextView tvMainTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvMainTitle == null) {
                break missingId;
            }

            id = R.id.tvMap;
            TextView tvMap = ViewBindings.findChildViewById(rootView, id);
            if (tvMap == null) {
                break missingId;
            }

            id = R.id.tvMsg;
            TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
            if (tvMsg == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.viewPager;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            id = R.id.vpCategoryBanner;
            ViewPager2 vpCategoryBanner = ViewBindings.findChildViewById(rootView, id);
            if (vpCategoryBanner == null) {
                break missingId;
            }

            // This point is reached only after every lookup has returned non-null. The root is
            // cast again to fill rootView, so rootView and contentDrawer refer to the same
            // DrawerLayout.
            return new ActivitySpecialDiscountBenefitListBinding((DrawerLayout) rootView, cdvBanner,
                    cdvInnerBanner, clContents, clMap, clScrollTop, clTooltip, contentDrawer,
                    groupHintMsg, guideline, ibSearchDetail, ivBack, ivClose, ivEnd, ivMap,
                    ivTipArrow, ivTop, layoutProgress, llMenuLayout, nestedScrollView, nsCategory,
                    refreshLayout, rvCategory, searchDetailDot, searchDetailBinding, searchView,
                    tvInfoMsg, tvMainTitle, tvMap, tvMsg, tvTitle, viewPager, vpCategoryBanner);
        }
        // getResourceName turns the failed integer ID into its resource name for the message. It
        // runs only on the failure path.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
