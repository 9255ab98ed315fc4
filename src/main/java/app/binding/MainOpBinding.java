/*
 * Binds the main screen layout, R.layout.activity_main_op: a ViewPager2 plus a tab bar held in
 * layoutTab. The tab bar has five entries, extra service, home, merchant, my wallet and news. Each
 * entry has a ConstraintLayout container, an ImageView icon, a LottieAnimationView and a TextView
 * name. inflate builds the tree and hands it to bind. bind resolves all twenty-two child ids in a
 * fixed order and builds the binding only when every one is present. The ConstraintLayout root
 * must contain them all, or bind throws, naming the first id it could not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.dorletec.konamoney.R;

public final class MainOpBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final ImageView ivExtraServiceIcon;

    public final ImageView ivHomeIcon;

    public final ImageView ivMerchantIcon;

    public final ImageView ivMyWalletIcon;

    public final ImageView ivNewsIcon;

    public final ConstraintLayout layoutExtraService;

    public final ConstraintLayout layoutHome;

    public final ConstraintLayout layoutMerchant;

    public final ConstraintLayout layoutMyWallet;

    public final ConstraintLayout layoutNews;

    /**
     * A separate container from the five per-entry layouts, looked up under its own id
     * R.id.layoutTab.
     */
    public final ConstraintLayout layoutTab;

    public final LottieAnimationView lottieExtraService;

    public final LottieAnimationView lottieHome;

    public final LottieAnimationView lottieMerchant;

    public final LottieAnimationView lottieNews;

    /**
     * The wallet entry's animation is bound from R.id.lottieWallet. The other wallet members use
     * the MyWallet spelling (ivMyWalletIcon, layoutMyWallet, tvMyWalletName).
     */
    public final LottieAnimationView lottieWallet;

    public final TextView tvExtraServiceName;

    public final TextView tvHomeName;

    public final TextView tvMerchantName;

    public final TextView tvMyWalletName;

    public final TextView tvNewsName;

    /**
     * Filled from R.id.viewPagerMain, not an id named viewPager. Renaming the layout id means
     * changing the lookup in bind, not this field.
     */
    public final ViewPager2 viewPager;

    /**
     * Twenty-three parameters in field order, the root first and viewPager last. Runs of
     * same-typed parameters, such as the five ImageViews or five LottieAnimationViews, compile in
     * any order, so the caller must keep them aligned with the fields.
     */
    public MainOpBinding(ConstraintLayout rootView, ImageView ivExtraServiceIcon,
            ImageView ivHomeIcon, ImageView ivMerchantIcon, ImageView ivMyWalletIcon,
            ImageView ivNewsIcon, ConstraintLayout layoutExtraService, ConstraintLayout layoutHome,
            ConstraintLayout layoutMerchant, ConstraintLayout layoutMyWallet,
            ConstraintLayout layoutNews, ConstraintLayout layoutTab,
            LottieAnimationView lottieExtraService, LottieAnimationView lottieHome,
            LottieAnimationView lottieMerchant, LottieAnimationView lottieNews,
            LottieAnimationView lottieWallet, TextView tvExtraServiceName, TextView tvHomeName,
            TextView tvMerchantName, TextView tvMyWalletName, TextView tvNewsName,
            ViewPager2 viewPager) {
        this.rootView = rootView;
        this.ivExtraServiceIcon = ivExtraServiceIcon;
        this.ivHomeIcon = ivHomeIcon;
        this.ivMerchantIcon = ivMerchantIcon;
        this.ivMyWalletIcon = ivMyWalletIcon;
        this.ivNewsIcon = ivNewsIcon;
        this.layoutExtraService = layoutExtraService;
        this.layoutHome = layoutHome;
        this.layoutMerchant = layoutMerchant;
        this.layoutMyWallet = layoutMyWallet;
        this.layoutNews = layoutNews;
        this.layoutTab = layoutTab;
        this.lottieExtraService = lottieExtraService;
        this.lottieHome = lottieHome;
        this.lottieMerchant = lottieMerchant;
        this.lottieNews = lottieNews;
        this.lottieWallet = lottieWallet;
        this.tvExtraServiceName = tvExtraServiceName;
        this.tvHomeName = tvHomeName;
        this.tvMerchantName = tvMerchantName;
        this.tvMyWalletName = tvMyWalletName;
        this.tvNewsName = tvNewsName;
        this.viewPager = viewPager;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Convenience form with a null parent and no attaching. The returned root has no parent layout
     * params until the caller places it.
     */
    public static MainOpBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static MainOpBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params here. Attaching happens through addView below,
        // which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_main_op, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static MainOpBinding bind(View rootView) {
        // Each lookup stores its id first, so a missing view can be named in the exception.
        int id;
        // Lookups go icons, then entry layouts, then layoutTab, then animations, then names, and
        // the pager last. If lottieNews alone is absent, fourteen lookups succeed and the
        // fifteenth breaks out with id set to R.id.lottieNews.
        missingId: {
            id = R.id.ivExtraServiceIcon;
            ImageView ivExtraServiceIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivExtraServiceIcon == null) {
                break missingId;
            }

            id = R.id.ivHomeIcon;
            ImageView ivHomeIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivHomeIcon == null) {
                break missingId;
            }

            id = R.id.ivMerchantIcon;
            ImageView ivMerchantIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivMerchantIcon == null) {
                break missingId;
            }

            id = R.id.ivMyWalletIcon;
            ImageView ivMyWalletIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivMyWalletIcon == null) {
                break missingId;
            }

            id = R.id.ivNewsIcon;
            ImageView ivNewsIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivNewsIcon == null) {
                break missingId;
            }

            id = R.id.layoutExtraService;
            ConstraintLayout layoutExtraService = ViewBindings.findChildViewById(rootView, id);
            if (layoutExtraService == null) {
                break missingId;
            }

            id = R.id.layoutHome;
            ConstraintLayout layoutHome = ViewBindings.findChildViewById(rootView, id);
            if (layoutHome == null) {
                break missingId;
            }

            id = R.id.layoutMerchant;
            ConstraintLayout layoutMerchant = ViewBindings.findChildViewById(rootView, id);
            if (layoutMerchant == null) {
                break missingId;
            }

            id = R.id.layoutMyWallet;
            ConstraintLayout layoutMyWallet = ViewBindings.findChildViewById(rootView, id);
            if (layoutMyWallet == null) {
                break missingId;
            }

            id = R.id.layoutNews;
            ConstraintLayout layoutNews = ViewBindings.findChildViewById(rootView, id);
            if (layoutNews == null) {
                break missingId;
            }

            id = R.id.layoutTab;
            ConstraintLayout layoutTab = ViewBindings.findChildViewById(rootView, id);
            if (layoutTab == null) {
                break missingId;
            }

            id = R.id.lottieExtraService;
            LottieAnimationView lottieExtraService = ViewBindings.findChildViewById(rootView, id);
            if (lottieExtraService == null) {
                break missingId;
            }

            id = R.id.lottieHome;
            LottieAnimationView lottieHome = ViewBindings.findChildViewById(rootView, id);
            if (lottieHome == null) {
                break missingId;
            }

            id = R.id.lottieMerchant;
            LottieAnimationView lottieMerchant = ViewBindings.findChildViewById(rootView, id);
            if (lottieMerchant == null) {
                break missingId;
            }

            id = R.id.lottieNews;
            LottieAnimationView lottieNews = ViewBindings.findChildViewById(rootView, id);
            if (lottieNews == null) {
                break missingId;
            }

            id = R.id.lottieWallet;
            LottieAnimationView lottieWallet = ViewBindings.findChildViewById(rootView, id);
            if (lottieWallet == null) {
                break missingId;
            }

            id = R.id.tvExtraServiceName;
            TextView tvExtraServiceName = ViewBindings.findChildViewById(rootView, id);
            if (tvExtraServiceName == null) {
                break missingId;
            }

            id = R.id.tvHomeName;
            TextView tvHomeName = ViewBindings.findChildViewById(rootView, id);
            if (tvHomeName == null) {
                break missingId;
            }

            id = R.id.tvMerchantName;
            TextView tvMerchantName = ViewBindings.findChildViewById(rootView, id);
            if (tvMerchantName == null) {
                break missingId;
            }

            id = R.id.tvMyWalletName;
            TextView tvMyWalletName = ViewBindings.findChildViewById(rootView, id);
            if (tvMyWalletName == null) {
                break missingId;
            }

            id = R.id.tvNewsName;
            TextView tvNewsName = ViewBindings.findChildViewById(rootView, id);
            if (tvNewsName == null) {
                break missingId;
            }

            // The last lookup. A missing pager is reported only after all twenty-one tab views
            // have been found.
            id = R.id.viewPagerMain;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // The cast needs the inflated root to be a ConstraintLayout. Argument order must match
            // the constructor, or same-typed views end up in the wrong fields.
            return new MainOpBinding((ConstraintLayout) rootView, ivExtraServiceIcon, ivHomeIcon,
                    ivMerchantIcon, ivMyWalletIcon, ivNewsIcon, layoutExtraService, layoutHome,
                    layoutMerchant, layoutMyWallet, layoutNews, layoutTab, lottieExtraService,
                    lottieHome, lottieMerchant, lottieNews, lottieWallet, tvExtraServiceName,
                    tvHomeName, tvMerchantName, tvMyWalletName, tvNewsName, viewPager);
        }
        // Only one id reaches the message, the first one missing in lookup order, even when
        // several are absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
