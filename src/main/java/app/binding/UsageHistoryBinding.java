/*
 * Binds the activity_usage_history layout, exposing a CustomTab and a ViewPager2 found under the
 * root, together with the root itself. Inflate creates the tree, and bind resolves the two
 * children, throwing with the missing view's resource name if either is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.custom.CustomTab;

public final class UsageHistoryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView, because bind fills both from the one root view.
   */
  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final CustomTab layoutTab;

  @NonNull
  public final ViewPager2 vpContents;

  public UsageHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutRoot, @NonNull CustomTab layoutTab,
      @NonNull ViewPager2 vpContents) {
    this.rootView = rootView;
    this.layoutRoot = layoutRoot;
    this.layoutTab = layoutTab;
    this.vpContents = vpContents;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UsageHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UsageHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout root is returned. Attaching afterwards through
    // addView needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_usage_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UsageHistoryBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // Takes the root by cast rather than by lookup, because findChildViewById searches only the
      // root's descendants and would not match the root itself. No null check is needed, but a
      // root of another class throws ClassCastException here.
      ConstraintLayout layoutRoot = (ConstraintLayout) rootView;

      id = R.id.layoutTab;
      CustomTab layoutTab = ViewBindings.findChildViewById(rootView, id);
      if (layoutTab == null) {
        break missingId;
      }

      id = R.id.vpContents;
      ViewPager2 vpContents = ViewBindings.findChildViewById(rootView, id);
      if (vpContents == null) {
        break missingId;
      }

      return new UsageHistoryBinding((ConstraintLayout) rootView, layoutRoot, layoutTab, vpContents);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
