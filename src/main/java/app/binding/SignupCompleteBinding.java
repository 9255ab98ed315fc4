/*
 * Holds typed references to the six named views of the activity_signup_complete layout under a
 * ConstraintLayout root: a next button, a welcome image and text, a recommend section, and a tab
 * layout with a view pager. Both inflate overloads inflate the layout and finish in bind, which
 * looks each view up by id and builds the instance only when all six exist. bind can also be
 * called on a view inflated elsewhere, and getRoot returns the root layout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.dorletec.konamoney.R;

public final class SignupCompleteBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final Button btnNext;

    @NonNull
    public final ImageView ivWelcome;

    @NonNull
    public final RelativeLayout layoutRecommend;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final TextView tvWelcome;

    @NonNull
    public final ViewPager viewPager;

    /**
     * Stores the references unchecked; bind is what guarantees they are non-null.
     */
    public SignupCompleteBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnNext,
            @NonNull ImageView ivWelcome, @NonNull RelativeLayout layoutRecommend,
            @NonNull TabLayout tabLayout, @NonNull TextView tvWelcome,
            @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.btnNext = btnNext;
        this.ivWelcome = ivWelcome;
        this.layoutRecommend = layoutRecommend;
        this.tabLayout = tabLayout;
        this.tvWelcome = tvWelcome;
        this.viewPager = viewPager;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SignupCompleteBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent means the root is neither attached nor given layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SignupCompleteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps inflate returning the new root instead of parent, which bind needs;
        // attaching is left to addView, which requires a non-null parent when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.activity_signup_complete, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SignupCompleteBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so the break at the first missing view leaves that view's
        // id in it; with btnNext and ivWelcome found but layoutRecommend missing, id ends as
        // R.id.layoutRecommend and the last three views are never searched.
        missingId: {
            id = R.id.btnNext;
            Button btnNext = ViewBindings.findChildViewById(rootView, id);
            if (btnNext == null) {
                break missingId;
            }

            id = R.id.ivWelcome;
            ImageView ivWelcome = ViewBindings.findChildViewById(rootView, id);
            if (ivWelcome == null) {
                break missingId;
            }

            id = R.id.layoutRecommend;
            RelativeLayout layoutRecommend = ViewBindings.findChildViewById(rootView, id);
            if (layoutRecommend == null) {
                break missingId;
            }

            id = R.id.tabLayout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.tvWelcome;
            TextView tvWelcome = ViewBindings.findChildViewById(rootView, id);
            if (tvWelcome == null) {
                break missingId;
            }

            id = R.id.viewPager;
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // Throws ClassCastException if rootView is not a ConstraintLayout.
            return new SignupCompleteBinding((ConstraintLayout) rootView, btnNext, ivWelcome,
                    layoutRecommend, tabLayout, tvWelcome, viewPager);
        }
        // The message carries the full resource name of the first missing view only.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
