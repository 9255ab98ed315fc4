/*
 * Gives typed access to the views of the activity_donate_select_card layout. Both inflate
 * overloads read that layout and pass the resulting root to bind. bind resolves fifteen child
 * views by id in a fixed order and builds the binding only when every one is found; otherwise it
 * throws, naming the first id that was absent. All fields are final and set once by the
 * constructor, so one binding always refers to the single view tree it was built from. Removing or
 * renaming any of these ids in the layout becomes a runtime exception in bind rather than a partly
 * filled binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.custom.CustomIndicatorView;
import com.dorletec.konamoney.custom.CustomTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DonateSelectCardBinding implements ViewBinding {
    /**
     * Top of the inflated tree and what getRoot returns; bind fills it by casting the very view it
     * receives, so no separate id lookup is done for it.
     */
    public final ConstraintLayout rootView;

    public final LinearLayout bottomLayout;

    public final CustomIndicatorView circleIndicator;

    public final LinearLayout emptyContentLl;

    public final ConstraintLayout layoutButton;

    public final ConstraintLayout layoutCountIndicator;

    public final ConstraintLayout layoutIndicator;

    public final LinearLayout layoutMainContent;

    public final ConstraintLayout mainContentRl;

    public final TextView tvNegative;

    public final TextView tvPositive;

    public final TextView tvSlash;

    public final TextView tvStatePosition;

    public final CustomTextView tvTitle;

    public final TextView tvTotalCard;

    public final ViewPager viewPager;

    /**
     * Stores every reference as passed, with no null checks; bind guarantees all arguments are
     * non-null, so direct callers of this constructor must keep that rule themselves.
     */
    public DonateSelectCardBinding(
            ConstraintLayout rootView,
            LinearLayout bottomLayout,
            CustomIndicatorView circleIndicator,
            LinearLayout emptyContentLl,
            ConstraintLayout layoutButton,
            ConstraintLayout layoutCountIndicator,
            ConstraintLayout layoutIndicator,
            LinearLayout layoutMainContent,
            ConstraintLayout mainContentRl,
            TextView tvNegative,
            TextView tvPositive,
            TextView tvSlash,
            TextView tvStatePosition,
            CustomTextView tvTitle,
            TextView tvTotalCard,
            ViewPager viewPager) {
        this.rootView = rootView;
        this.bottomLayout = bottomLayout;
        this.circleIndicator = circleIndicator;
        this.emptyContentLl = emptyContentLl;
        this.layoutButton = layoutButton;
        this.layoutCountIndicator = layoutCountIndicator;
        this.layoutIndicator = layoutIndicator;
        this.layoutMainContent = layoutMainContent;
        this.mainContentRl = mainContentRl;
        this.tvNegative = tvNegative;
        this.tvPositive = tvPositive;
        this.tvSlash = tvSlash;
        this.tvStatePosition = tvStatePosition;
        this.tvTitle = tvTitle;
        this.tvTotalCard = tvTotalCard;
        this.viewPager = viewPager;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent and no attachment, so the inflated root receives no layout params from
     * a parent; use the three-argument overload when a parent's params should apply.
     */
    public static DonateSelectCardBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DonateSelectCardBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false here, so inflate returns the layout's own root rather than
        // parent, while a non-null parent still supplies layout params; attaching is done
        // separately below.
        View root = inflater.inflate(R.layout.activity_donate_select_card, parent, false);
        // attachToParent true needs a non-null parent, because addView is called on it directly
        // and a null parent throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each step assigns the id before searching, so when a lookup returns null the nested ifs fall
     * out of the missingId block with id still holding that view's id. Example: with tvPositive
     * absent, bottomLayout through tvNegative pass, id becomes R.id.tvPositive, its null test
     * fails, and the exception names it; tvSlash and later ids are never looked up.
     */
    public static DonateSelectCardBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.bottom_layout;
            // findChildViewById is generic, so a view that has this id but an incompatible class
            // fails with ClassCastException at this assignment, not with the NullPointerException
            // at the end.
            LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
            if (bottomLayout != null) {
                id = R.id.circleIndicator;
                CustomIndicatorView circleIndicator = ViewBindings.findChildViewById(rootView, id);
                if (circleIndicator != null) {
                    id = R.id.emptyContent_ll;
                    LinearLayout emptyContentLl = ViewBindings.findChildViewById(rootView, id);
                    if (emptyContentLl != null) {
                        id = R.id.layoutButton;
                        ConstraintLayout layoutButton = ViewBindings.findChildViewById(rootView, id);
                        if (layoutButton != null) {
                            id = R.id.layoutCountIndicator;
                            ConstraintLayout layoutCountIndicator = ViewBindings.findChildViewById(rootView, id);
                            if (layoutCountIndicator != null) {
                                id = R.id.layoutIndicator;
                                ConstraintLayout layoutIndicator = ViewBindings.findChildViewById(rootView, id);
                                if (layoutIndicator != null) {
                                    id = R.id.layoutMainContent;
                                    LinearLayout layoutMainContent = ViewBindings.findChildViewById(rootView, id);
                                    if (layoutMainContent != null) {
                                        id = R.id.mainContent_rl;
                                        ConstraintLayout mainContentRl = ViewBindings.findChildViewById(rootView, id);
                                        if (mainContentRl != null) {
                                            id = R.id.tvNegative;
                                            TextView tvNegative = ViewBindings.findChildViewById(rootView, id);
                                            if (tvNegative != null) {
                                                id = R.id.tvPositive;
                                                TextView tvPositive = ViewBindings.findChildViewById(rootView, id);
                                                if (tvPositive != null) {
                                                    id = R.id.tvSlash;
                                                    TextView tvSlash = ViewBindings.findChildViewById(rootView, id);
                                                    if (tvSlash != null) {
                                                        id = R.id.tvStatePosition;
                                                        TextView tvStatePosition = ViewBindings.findChildViewById(rootView, id);
                                                        if (tvStatePosition != null) {
                                                            id = R.id.tvTitle;
                                                            CustomTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
                                                            if (tvTitle != null) {
                                                                id = R.id.tvTotalCard;
                                                                TextView tvTotalCard = ViewBindings.findChildViewById(rootView, id);
                                                                if (tvTotalCard != null) {
                                                                    id = R.id.viewPager;
                                                                    ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
                                                                    if (viewPager != null) {
                                                                        // The root cast runs only after all fifteen lookups
                                                                        // succeed, so a root that is not a ConstraintLayout
                                                                        // surfaces as a ClassCastException here instead of a
                                                                        // missing-id error.
                                                                        return new DonateSelectCardBinding((ConstraintLayout) rootView, bottomLayout, circleIndicator, emptyContentLl, layoutButton, layoutCountIndicator, layoutIndicator, layoutMainContent, mainContentRl, tvNegative, tvPositive, tvSlash, tvStatePosition, tvTitle, tvTotalCard, viewPager);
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

        // Reached only through a failed lookup; getResourceName expands the last assigned id into
        // its full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
