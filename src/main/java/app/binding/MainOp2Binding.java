/*
 * Gives typed access to the views of the activity_main_op2 layout. Its ConstraintLayout root holds
 * five groups named Benefit, Home, Life, Merchant and Participant, each made of an ImageView, a
 * ConstraintLayout, a LottieAnimationView and a TextView, plus a layoutTab container and a
 * ViewPager2. The inflate overloads read that layout and pass the root to bind. bind looks up all
 * twenty-two child views by id, ordered by view kind rather than by group, and builds the binding
 * only if each is found. A missing id raises an exception naming the first absent view in that
 * order; the fields are final and set once.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.dorletec.konamoney.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MainOp2Binding implements ViewBinding {
    /**
     * Returned by getRoot as the top of the inflated tree; bind does not look it up by id but
     * takes the view it was given.
     */
    public final ConstraintLayout rootView;

    /**
     * The five icon fields are looked up first in bind, in the order Benefit, Home, Life,
     * Merchant, Participant; the same group order repeats for layouts, Lottie views and name text
     * views.
     */
    public final ImageView ivBenefitIcon;

    public final ImageView ivHomeIcon;

    public final ImageView ivLifeIcon;

    public final ImageView ivMerchantIcon;

    public final ImageView ivParticipantIcon;

    /**
     * Like the icon lookups, the group layouts follow the same five-name order, with layoutTab
     * appended as a sixth ConstraintLayout that belongs to none of the groups.
     */
    public final ConstraintLayout layoutBenefit;

    public final ConstraintLayout layoutHome;

    public final ConstraintLayout layoutLife;

    public final ConstraintLayout layoutMerchant;

    public final ConstraintLayout layoutParticipant;

    /**
     * Checked after layoutParticipant and before any Lottie view; if it is missing, no
     * LottieAnimationView or TextView lookup happens.
     */
    public final ConstraintLayout layoutTab;

    /**
     * LottieAnimationView is the Lottie library's animation view; since the lookup is generic, a
     * view with this id of a different class fails with ClassCastException in bind.
     */
    public final LottieAnimationView lottieBenefit;

    public final LottieAnimationView lottieHome;

    public final LottieAnimationView lottieLife;

    public final LottieAnimationView lottieMerchant;

    public final LottieAnimationView lottieParticipant;

    /**
     * The five name text views are checked after every Lottie view, so a missing tvBenefitName is
     * reported only when all five Lottie views were found.
     */
    public final TextView tvBenefitName;

    public final TextView tvHomeName;

    public final TextView tvLifeName;

    public final TextView tvMerchantName;

    public final TextView tvParticipantName;

    /**
     * A ViewPager2 rather than the older ViewPager; it is the last lookup in bind, so it is
     * reported missing only when the other twenty-one child views exist.
     */
    public final ViewPager2 viewPagerMain;

    /**
     * Parameter order groups views by kind, matching bind's lookup order, so the final call can
     * pass its locals straight through; each reference is stored without a null check.
     */
    public MainOp2Binding(
            ConstraintLayout rootView,
            ImageView ivBenefitIcon,
            ImageView ivHomeIcon,
            ImageView ivLifeIcon,
            ImageView ivMerchantIcon,
            ImageView ivParticipantIcon,
            ConstraintLayout layoutBenefit,
            ConstraintLayout layoutHome,
            ConstraintLayout layoutLife,
            ConstraintLayout layoutMerchant,
            ConstraintLayout layoutParticipant,
            ConstraintLayout layoutTab,
            LottieAnimationView lottieBenefit,
            LottieAnimationView lottieHome,
            LottieAnimationView lottieLife,
            LottieAnimationView lottieMerchant,
            LottieAnimationView lottieParticipant,
            TextView tvBenefitName,
            TextView tvHomeName,
            TextView tvLifeName,
            TextView tvMerchantName,
            TextView tvParticipantName,
            ViewPager2 viewPagerMain) {
        this.rootView = rootView;
        this.ivBenefitIcon = ivBenefitIcon;
        this.ivHomeIcon = ivHomeIcon;
        this.ivLifeIcon = ivLifeIcon;
        this.ivMerchantIcon = ivMerchantIcon;
        this.ivParticipantIcon = ivParticipantIcon;
        this.layoutBenefit = layoutBenefit;
        this.layoutHome = layoutHome;
        this.layoutLife = layoutLife;
        this.layoutMerchant = layoutMerchant;
        this.layoutParticipant = layoutParticipant;
        this.layoutTab = layoutTab;
        this.lottieBenefit = lottieBenefit;
        this.lottieHome = lottieHome;
        this.lottieLife = lottieLife;
        this.lottieMerchant = lottieMerchant;
        this.lottieParticipant = lottieParticipant;
        this.tvBenefitName = tvBenefitName;
        this.tvHomeName = tvHomeName;
        this.tvLifeName = tvLifeName;
        this.tvMerchantName = tvMerchantName;
        this.tvParticipantName = tvParticipantName;
        this.viewPagerMain = viewPagerMain;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with a null parent and no attachment, so the root gets no layout params from a
     * parent.
     */
    public static MainOp2Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static MainOp2Binding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent) {
        // Always inflates without attaching so inflate returns this layout's root; when
        // attachToParent is true, parent must be non-null for the addView below.
        View root = inflater.inflate(R.layout.activity_main_op2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * A single id variable tracks the view being looked up; each failed null test skips every
     * nested check after it and leaves the labeled block with id still set. Example: if lottieHome
     * and tvBenefitName are both missing, the icons, the six layouts and lottieBenefit pass, id
     * becomes R.id.lottieHome, that test fails, and the exception names lottieHome; tvBenefitName
     * is never searched.
     */
    public static MainOp2Binding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.ivBenefitIcon;
            ImageView ivBenefitIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivBenefitIcon != null) {
                id = R.id.ivHomeIcon;
                ImageView ivHomeIcon = ViewBindings.findChildViewById(rootView, id);
                if (ivHomeIcon != null) {
                    id = R.id.ivLifeIcon;
                    ImageView ivLifeIcon = ViewBindings.findChildViewById(rootView, id);
                    if (ivLifeIcon != null) {
                        id = R.id.ivMerchantIcon;
                        ImageView ivMerchantIcon = ViewBindings.findChildViewById(rootView, id);
                        if (ivMerchantIcon != null) {
                            id = R.id.ivParticipantIcon;
                            ImageView ivParticipantIcon = ViewBindings.findChildViewById(rootView, id);
                            if (ivParticipantIcon != null) {
                                // Group layouts start here, after all five icons; a missing icon
                                // means none of these are looked up.
                                id = R.id.layoutBenefit;
                                ConstraintLayout layoutBenefit = ViewBindings.findChildViewById(rootView, id);
                                if (layoutBenefit != null) {
                                    id = R.id.layoutHome;
                                    ConstraintLayout layoutHome = ViewBindings.findChildViewById(rootView, id);
                                    if (layoutHome != null) {
                                        id = R.id.layoutLife;
                                        ConstraintLayout layoutLife = ViewBindings.findChildViewById(rootView, id);
                                        if (layoutLife != null) {
                                            id = R.id.layoutMerchant;
                                            ConstraintLayout layoutMerchant = ViewBindings.findChildViewById(rootView, id);
                                            if (layoutMerchant != null) {
                                                id = R.id.layoutParticipant;
                                                ConstraintLayout layoutParticipant = ViewBindings.findChildViewById(rootView, id);
                                                if (layoutParticipant != null) {
                                                    id = R.id.layoutTab;
                                                    ConstraintLayout layoutTab = ViewBindings.findChildViewById(rootView, id);
                                                    if (layoutTab != null) {
                                                        // Lottie lookups begin only once layoutTab is found,
                                                        // following the kind order of icons, layouts, Lottie
                                                        // views, names, then pager.
                                                        id = R.id.lottieBenefit;
                                                        LottieAnimationView lottieBenefit = ViewBindings.findChildViewById(rootView, id);
                                                        if (lottieBenefit != null) {
                                                            id = R.id.lottieHome;
                                                            LottieAnimationView lottieHome = ViewBindings.findChildViewById(rootView, id);
                                                            if (lottieHome != null) {
                                                                id = R.id.lottieLife;
                                                                LottieAnimationView lottieLife = ViewBindings.findChildViewById(rootView, id);
                                                                if (lottieLife != null) {
                                                                    id = R.id.lottieMerchant;
                                                                    LottieAnimationView lottieMerchant = ViewBindings.findChildViewById(rootView, id);
                                                                    if (lottieMerchant != null) {
                                                                        id = R.id.lottieParticipant;
                                                                        LottieAnimationView lottieParticipant = ViewBindings.findChildViewById(rootView, id);
                                                                        if (lottieParticipant != null) {
                                                                            // Name text views come next; TextView is a broad
                                                                            // type, so any TextView subclass under these ids
                                                                            // also satisfies the lookup.
                                                                            id = R.id.tvBenefitName;
                                                                            TextView tvBenefitName = ViewBindings.findChildViewById(rootView, id);
                                                                            if (tvBenefitName != null) {
                                                                                id = R.id.tvHomeName;
                                                                                TextView tvHomeName = ViewBindings.findChildViewById(rootView, id);
                                                                                if (tvHomeName != null) {
                                                                                    id = R.id.tvLifeName;
                                                                                    TextView tvLifeName = ViewBindings.findChildViewById(rootView, id);
                                                                                    if (tvLifeName != null) {
                                                                                        id = R.id.tvMerchantName;
                                                                                        TextView tvMerchantName = ViewBindings.findChildViewById(rootView, id);
                                                                                        if (tvMerchantName != null) {
                                                                                            id = R.id.tvParticipantName;
                                                                                            TextView tvParticipantName = ViewBindings.findChildViewById(rootView, id);
                                                                                            if (tvParticipantName != null) {
                                                                                                // Last lookup; once it passes, every constructor
                                                                                                // argument is known to be non-null.
                                                                                                id = R.id.viewPagerMain;
                                                                                                ViewPager2 viewPagerMain = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (viewPagerMain != null) {
                                                                                                    // Passes the root plus twenty-two found views in
                                                                                                    // constructor order; a root that is not a
                                                                                                    // ConstraintLayout throws ClassCastException at this
                                                                                                    // cast, after every child lookup has passed.
                                                                                                    return new MainOp2Binding((ConstraintLayout) rootView, ivBenefitIcon, ivHomeIcon, ivLifeIcon, ivMerchantIcon, ivParticipantIcon, layoutBenefit, layoutHome, layoutLife, layoutMerchant, layoutParticipant, layoutTab, lottieBenefit, lottieHome, lottieLife, lottieMerchant, lottieParticipant, tvBenefitName, tvHomeName, tvLifeName, tvMerchantName, tvParticipantName, viewPagerMain);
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
        }

        // Reached only through a failed null test; the resource name of the last assigned id goes
        // into the message, so reordering the checks changes which view is reported when several
        // are absent.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
