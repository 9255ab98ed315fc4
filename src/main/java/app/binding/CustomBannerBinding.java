/*
 * Binds a layout whose RelativeLayout root holds a TabLayout and a ViewPager, and exposes them as
 * typed fields. inflate creates the tree and passes it to bind. bind resolves the two children in
 * order and throws, naming the first one it cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.dorletec.konamoney.R;

public final class CustomBannerBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout root;

    /**
     * Same object as root, because bind casts rootView once and passes that one reference for both
     * constructor parameters.
     */
    @NonNull
    public final RelativeLayout rootContainer;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final ViewPager viewPager;

    /**
     * Stores the arguments unchanged with no checks. A direct caller could pass different views
     * for rootView and rootContainer, but getRoot returns only root.
     */
    public CustomBannerBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout rootContainer, @NonNull TabLayout tabLayout,
            @NonNull ViewPager viewPager) {
        this.root = rootView;
        this.rootContainer = rootContainer;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static CustomBannerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_custom_banner, parent, false);
        // attachToParent true requires a non-null parent, since the view is added by hand here
        // rather than by the inflater.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CustomBannerBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The cast happens before any lookup, so a root that is not a RelativeLayout fails
            // with ClassCastException even when both children exist.
            RelativeLayout rootContainer = (RelativeLayout) rootView;

            id = R.id.tabLayout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.viewPager;
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            return new CustomBannerBinding((RelativeLayout) rootView, rootContainer, tabLayout,
                    viewPager);
        }
        // Reached only through a break, so id holds the id whose lookup returned null; e.g. a
        // missing viewPager yields a message naming viewPager.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
