/*
 * Binds the fragment_giftcouponbox_main layout, whose RelativeLayout root holds two required
 * children: a project empty view and a RecyclerView. inflate builds the tree, and bind checks both
 * children, throwing a NullPointerException with the missing id's name if either is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.custom.CustomEmptyView;

/**
 * Unlike the dialog bindings, the root here is a RelativeLayout, and getRoot returns that type.
 */
public final class FragmentGiftCouponBoxBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final CustomEmptyView emptyView;

  @NonNull
  public final RecyclerView recyclerCoupon;

  public FragmentGiftCouponBoxBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomEmptyView emptyView, @NonNull RecyclerView recyclerCoupon) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.recyclerCoupon = recyclerCoupon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Only the three-argument inflate exists, so callers must pass a parent (or null) and the attach
   * flag explicitly.
   */
  @NonNull
  public static FragmentGiftCouponBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout resource name differs from the class name; this constant alone decides which XML
    // is inflated.
    View root = inflater.inflate(R.layout.fragment_giftcouponbox_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGiftCouponBoxBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    // emptyView is checked before recyclerCoupon, so with both missing the error names emptyView.
    missingId: {
      id = R.id.emptyView;
      CustomEmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.recyclerCoupon;
      RecyclerView recyclerCoupon = ViewBindings.findChildViewById(rootView, id);
      if (recyclerCoupon == null) {
        break missingId;
      }

      return new FragmentGiftCouponBoxBinding((RelativeLayout) rootView, emptyView, recyclerCoupon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
