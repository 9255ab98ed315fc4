/*
 * Holds typed references to the children of the activity_main layout under a ConstraintLayout
 * root. There are five sets named Home, LocalLife, Menu, MyWallet and News, each with a container,
 * an icon, a Lottie animation view and a name label, plus a layoutTab container and a ViewPager2.
 * inflate builds the view tree and passes it to bind. bind looks up all 22 children by id in a
 * fixed order and builds the binding only when every one is present. A missing child makes bind
 * throw a NullPointerException naming that child's resource, while a child of another type fails
 * with a ClassCastException at its cast. Each call to bind returns a new object holding references
 * into the same view tree.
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
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.dorletec.konamoney.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for the {@code activity_main} layout.
 */
public final class MainActivityBinding implements ViewBinding {
    /**
     * Root view, returned by getRoot. bind supplies it by casting the view it was given, so it is
     * that view itself and not a child found by id.
     */
    @NonNull
    public final ConstraintLayout root;
    /**
     * First of the five icon fields. Each field here is filled from the id of the same name, and
     * the Wallet animation field pairs with the MyWallet icon, container and label only by name.
     */
    @NonNull public final ImageView ivHomeIcon;
    @NonNull public final ImageView ivLocalLifeIcon;
    @NonNull public final ImageView ivMenuIcon;
    @NonNull public final ImageView ivMyWalletIcon;
    @NonNull public final ImageView ivNewsIcon;
    /**
     * Containers for the five named sets. Like every child, each one is cast to ConstraintLayout
     * in bind, so a view of another type under one of these ids fails there rather than later.
     */
    @NonNull public final ConstraintLayout layoutHome;
    @NonNull public final ConstraintLayout layoutLocalLife;
    @NonNull public final ConstraintLayout layoutMenu;
    @NonNull public final ConstraintLayout layoutMyWallet;
    @NonNull public final ConstraintLayout layoutNews;
    /**
     * Filled in the same step as the five containers, but it belongs to none of the named sets.
     */
    @NonNull public final ConstraintLayout layoutTab;
    /**
     * Lottie animation views. The binding only stores them and does not load, start or stop any
     * animation.
     */
    @NonNull public final LottieAnimationView lottieHome;
    @NonNull public final LottieAnimationView lottieLocalLife;
    @NonNull public final LottieAnimationView lottieMenu;
    @NonNull public final LottieAnimationView lottieNews;
    @NonNull public final LottieAnimationView lottieWallet;
    /**
     * Name labels, looked up after all five animation views, so they are reported missing only
     * when every icon, container and animation was found.
     */
    @NonNull public final TextView tvHomeName;
    @NonNull public final TextView tvLocalLifeName;
    @NonNull public final TextView tvMenuName;
    @NonNull public final TextView tvMyWalletName;
    @NonNull public final TextView tvNewsName;
    /**
     * The pager is the last view bind looks up. A layout without it is reported only after all 21
     * other ids were found.
     */
    @NonNull public final ViewPager2 viewPagerMain;

    /**
     * Takes the root first and then the children in field order. bind passes them by position, so
     * swapping two parameters of the same type, such as two ImageViews or two TextViews, would
     * still compile but would store the wrong views in those fields.
     */
    public MainActivityBinding(
            @NonNull ConstraintLayout root,
            @NonNull ImageView ivHomeIcon,
            @NonNull ImageView ivLocalLifeIcon,
            @NonNull ImageView ivMenuIcon,
            @NonNull ImageView ivMyWalletIcon,
            @NonNull ImageView ivNewsIcon,
            @NonNull ConstraintLayout layoutHome,
            @NonNull ConstraintLayout layoutLocalLife,
            @NonNull ConstraintLayout layoutMenu,
            @NonNull ConstraintLayout layoutMyWallet,
            @NonNull ConstraintLayout layoutNews,
            @NonNull ConstraintLayout layoutTab,
            @NonNull LottieAnimationView lottieHome,
            @NonNull LottieAnimationView lottieLocalLife,
            @NonNull LottieAnimationView lottieMenu,
            @NonNull LottieAnimationView lottieNews,
            @NonNull LottieAnimationView lottieWallet,
            @NonNull TextView tvHomeName,
            @NonNull TextView tvLocalLifeName,
            @NonNull TextView tvMenuName,
            @NonNull TextView tvMyWalletName,
            @NonNull TextView tvNewsName,
            @NonNull ViewPager2 viewPagerMain) {
        // Plain assignments with no checks. The @NonNull contract rests on bind having verified
        // every reference before it calls this constructor.
        this.root = root;
        this.ivHomeIcon = ivHomeIcon;
        this.ivLocalLifeIcon = ivLocalLifeIcon;
        this.ivMenuIcon = ivMenuIcon;
        this.ivMyWalletIcon = ivMyWalletIcon;
        this.ivNewsIcon = ivNewsIcon;
        this.layoutHome = layoutHome;
        this.layoutLocalLife = layoutLocalLife;
        this.layoutMenu = layoutMenu;
        this.layoutMyWallet = layoutMyWallet;
        this.layoutNews = layoutNews;
        this.layoutTab = layoutTab;
        this.lottieHome = lottieHome;
        this.lottieLocalLife = lottieLocalLife;
        this.lottieMenu = lottieMenu;
        this.lottieNews = lottieNews;
        this.lottieWallet = lottieWallet;
        this.tvHomeName = tvHomeName;
        this.tvLocalLifeName = tvLocalLifeName;
        this.tvMenuName = tvMenuName;
        this.tvMyWalletName = tvMyWalletName;
        this.tvNewsName = tvNewsName;
        this.viewPagerMain = viewPagerMain;
    }

    /**
     * Returns the same object as the public root field. Code that only knows the ViewBinding
     * interface still gets it as a ConstraintLayout through this covariant override.
     */
    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Form with no parent: passing null and false means the inflated root gets no layout
     * parameters from a parent, and nothing is attached anywhere.
     */
    @NonNull
    public static MainActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MainActivityBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attach is always false here, so LayoutInflater returns the layout's own root instead of
        // the parent. With true it would return the parent, and bind would search the wrong tree.
        View view = inflater.inflate(R.layout.activity_main, parent, false);
        // When attachToParent is true the parent must be non-null, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(view);
        }
        // bind runs after any attaching, so the returned binding refers to the same views that now
        // sit inside the parent.
        return bind(view);
    }

    @NonNull
    public static MainActivityBinding bind(@NonNull View view) {
        // Lookups run in the order of the nested checks: icons, then containers and layoutTab,
        // then animations, then labels, then the pager. Each step runs only after every earlier
        // view was found.
        int id = R.id.ivHomeIcon;
        ImageView ivHomeIcon = (ImageView) ViewBindings.findChildViewById(view, id);
        if (ivHomeIcon != null) {
            // id always holds the id of the lookup in progress, which is what lets the single
            // throw at the end report the first failure. For example, if both tvMenuName and
            // tvNewsName are absent, id was last set to tvMenuName's id and only that name appears
            // in the message.
            id = R.id.ivLocalLifeIcon;
            ImageView ivLocalLifeIcon = (ImageView) ViewBindings.findChildViewById(view, id);
            if (ivLocalLifeIcon != null) {
                id = R.id.ivMenuIcon;
                ImageView ivMenuIcon = (ImageView) ViewBindings.findChildViewById(view, id);
                if (ivMenuIcon != null) {
                    id = R.id.ivMyWalletIcon;
                    ImageView ivMyWalletIcon = (ImageView) ViewBindings.findChildViewById(view, id);
                    if (ivMyWalletIcon != null) {
                        id = R.id.ivNewsIcon;
                        ImageView ivNewsIcon = (ImageView) ViewBindings.findChildViewById(view, id);
                        if (ivNewsIcon != null) {
                            id = R.id.layoutHome;
                            // The cast compiles without a check, so a view under this id that is
                            // not a ConstraintLayout throws a ClassCastException here instead of
                            // producing the missing-view message.
                            ConstraintLayout layoutHome = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                            if (layoutHome != null) {
                                id = R.id.layoutLocalLife;
                                ConstraintLayout layoutLocalLife = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                                if (layoutLocalLife != null) {
                                    id = R.id.layoutMenu;
                                    ConstraintLayout layoutMenu = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                                    if (layoutMenu != null) {
                                        id = R.id.layoutMyWallet;
                                        ConstraintLayout layoutMyWallet = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                                        if (layoutMyWallet != null) {
                                            id = R.id.layoutNews;
                                            ConstraintLayout layoutNews = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                                            if (layoutNews != null) {
                                                // layoutTab is checked after all five containers.
                                                // Removing it from the layout is reported only when
                                                // those five were present.
                                                id = R.id.layoutTab;
                                                ConstraintLayout layoutTab = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                                                if (layoutTab != null) {
                                                    id = R.id.lottieHome;
                                                    // Casting to LottieAnimationView ties this binding
                                                    // to that library's class. A plain View with this id
                                                    // would fail at this cast.
                                                    LottieAnimationView lottieHome = (LottieAnimationView) ViewBindings.findChildViewById(view, id);
                                                    if (lottieHome != null) {
                                                        id = R.id.lottieLocalLife;
                                                        LottieAnimationView lottieLocalLife = (LottieAnimationView) ViewBindings.findChildViewById(view, id);
                                                        if (lottieLocalLife != null) {
                                                            id = R.id.lottieMenu;
                                                            LottieAnimationView lottieMenu = (LottieAnimationView) ViewBindings.findChildViewById(view, id);
                                                            if (lottieMenu != null) {
                                                                id = R.id.lottieNews;
                                                                LottieAnimationView lottieNews = (LottieAnimationView) ViewBindings.findChildViewById(view, id);
                                                                if (lottieNews != null) {
                                                                    id = R.id.lottieWallet;
                                                                    LottieAnimationView lottieWallet = (LottieAnimationView) ViewBindings.findChildViewById(view, id);
                                                                    if (lottieWallet != null) {
                                                                        id = R.id.tvHomeName;
                                                                        TextView tvHomeName = (TextView) ViewBindings.findChildViewById(view, id);
                                                                        if (tvHomeName != null) {
                                                                            id = R.id.tvLocalLifeName;
                                                                            TextView tvLocalLifeName = (TextView) ViewBindings.findChildViewById(view, id);
                                                                            if (tvLocalLifeName != null) {
                                                                                id = R.id.tvMenuName;
                                                                                TextView tvMenuName = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                if (tvMenuName != null) {
                                                                                    id = R.id.tvMyWalletName;
                                                                                    TextView tvMyWalletName = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                    if (tvMyWalletName != null) {
                                                                                        id = R.id.tvNewsName;
                                                                                        TextView tvNewsName = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                        if (tvNewsName != null) {
                                                                                            // Final lookup. Once it succeeds, all 22 children
                                                                                            // are known to be non-null, which is what the
                                                                                            // @NonNull parameters of the constructor rely on.
                                                                                            id = R.id.viewPagerMain;
                                                                                            ViewPager2 viewPagerMain = (ViewPager2) ViewBindings.findChildViewById(view, id);
                                                                                            if (viewPagerMain != null) {
                                                                                                // The root is cast only here, after every child was
                                                                                                // found. A root of the wrong type therefore surfaces
                                                                                                // as a ClassCastException only for a layout that
                                                                                                // otherwise binds fully.
                                                                                                return new MainActivityBinding(
                                                                                                        (ConstraintLayout) view,
                                                                                                        ivHomeIcon,
                                                                                                        ivLocalLifeIcon,
                                                                                                        ivMenuIcon,
                                                                                                        ivMyWalletIcon,
                                                                                                        ivNewsIcon,
                                                                                                        layoutHome,
                                                                                                        layoutLocalLife,
                                                                                                        layoutMenu,
                                                                                                        layoutMyWallet,
                                                                                                        layoutNews,
                                                                                                        layoutTab,
                                                                                                        lottieHome,
                                                                                                        lottieLocalLife,
                                                                                                        lottieMenu,
                                                                                                        lottieNews,
                                                                                                        lottieWallet,
                                                                                                        tvHomeName,
                                                                                                        tvLocalLifeName,
                                                                                                        tvMenuName,
                                                                                                        tvMyWalletName,
                                                                                                        tvNewsName,
                                                                                                        viewPagerMain);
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
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached by falling out of any level of the nesting. The message text stays the same, and
        // only the resource name at its end changes with the failing id.
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}
