/*
 * Binds the empty-state layout of a usage list: a ConstraintLayout root holding a banner view, an
 * inner empty-view container, an image, a message text and an extra plain view. Its single inflate
 * method ends in bind, which looks up the five children in order and throws naming the first one
 * it cannot find. A constructed binding therefore has all fields non-null.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.screen.da.custom.CustomDAView;

public final class ItemUsageListEmptyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CustomDAView cdvBanner;

  @NonNull
  public final ConstraintLayout clEmptyView;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final TextView tvEmpty;

  /**
   * Typed as plain View, so any view class under this id satisfies bind.
   */
  @NonNull
  public final View vEmptyDummy;

  public ItemUsageListEmptyBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomDAView cdvBanner, @NonNull ConstraintLayout clEmptyView,
      @NonNull ImageView ivEmpty, @NonNull TextView tvEmpty, @NonNull View vEmptyDummy) {
    this.rootView = rootView;
    this.cdvBanner = cdvBanner;
    this.clEmptyView = clEmptyView;
    this.ivEmpty = ivEmpty;
    this.tvEmpty = tvEmpty;
    this.vEmptyDummy = vEmptyDummy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Only the three-argument form exists, so callers always state a parent and whether to attach,
   * as an adapter creating list rows does with parent and false.
   */
  @NonNull
  public static ItemUsageListEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params; attachment happens solely through the
    // addView below.
    View root = inflater.inflate(R.layout.item_usage_list_empty, parent, false);
    // A true attachToParent requires a non-null parent because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUsageListEmptyBinding bind(@NonNull View rootView) {
    // Stops at the first missing child and reports its id.
    int id;
    // A break exits the block with id still holding the failing lookup's id. Example: if cdvBanner
    // is found but clEmptyView is not, the throw reports R.id.clEmptyView and ivEmpty is never
    // searched.
    missingId: {
      id = R.id.cdvBanner;
      CustomDAView cdvBanner = ViewBindings.findChildViewById(rootView, id);
      if (cdvBanner == null) {
        break missingId;
      }

      id = R.id.clEmptyView;
      ConstraintLayout clEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (clEmptyView == null) {
        break missingId;
      }

      id = R.id.ivEmpty;
      ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.tvEmpty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.vEmptyDummy;
      View vEmptyDummy = ViewBindings.findChildViewById(rootView, id);
      if (vEmptyDummy == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new ItemUsageListEmptyBinding((ConstraintLayout) rootView, cdvBanner, clEmptyView,
          ivEmpty, tvEmpty, vEmptyDummy);
    }
    // Turns the failing id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
