/*
 * Binds one item layout, item_supplement_list, to typed fields: a ConstraintLayout root, two
 * ImageViews, three nested ConstraintLayouts and two TextViews for a service name and an event
 * tooltip. There is only the three-argument inflate, so every caller states a parent and whether
 * to attach. bind resolves the seven children in declaration order and throws on the first missing
 * id.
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

public final class SupplementItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivNewToolTip;

  @NonNull
  public final ImageView ivServiceIcon;

  @NonNull
  public final ConstraintLayout layoutEventToolTip;

  @NonNull
  public final ConstraintLayout layoutItem;

  @NonNull
  public final ConstraintLayout layoutMain;

  @NonNull
  public final TextView tvEventToolTip;

  @NonNull
  public final TextView tvServiceName;

  /**
   * Keeps the references as passed; bind is what guarantees each was found before construction.
   */
  public SupplementItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivNewToolTip, @NonNull ImageView ivServiceIcon,
      @NonNull ConstraintLayout layoutEventToolTip, @NonNull ConstraintLayout layoutItem,
      @NonNull ConstraintLayout layoutMain, @NonNull TextView tvEventToolTip,
      @NonNull TextView tvServiceName) {
    this.rootView = rootView;
    this.ivNewToolTip = ivNewToolTip;
    this.ivServiceIcon = ivServiceIcon;
    this.layoutEventToolTip = layoutEventToolTip;
    this.layoutItem = layoutItem;
    this.layoutMain = layoutMain;
    this.tvEventToolTip = tvEventToolTip;
    this.tvServiceName = tvServiceName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SupplementItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false makes the inflater return the item root rather than parent while still taking
    // layout params from parent. addView is done separately only on request and needs a non-null
    // parent then.
    View root = inflater.inflate(R.layout.item_supplement_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SupplementItemBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so that, after a break, it still identifies the lookup that
    // returned null.
    int id;
    // Breaks out with the id of the first missing view.
    missingId: {
      id = R.id.ivNewToolTip;
      ImageView ivNewToolTip = ViewBindings.findChildViewById(rootView, id);
      if (ivNewToolTip == null) {
        break missingId;
      }

      id = R.id.ivServiceIcon;
      ImageView ivServiceIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivServiceIcon == null) {
        break missingId;
      }

      id = R.id.layoutEventToolTip;
      // This nested ConstraintLayout has its own id. The root itself is never looked up by id; it
      // is cast directly when the object is built.
      ConstraintLayout layoutEventToolTip = ViewBindings.findChildViewById(rootView, id);
      if (layoutEventToolTip == null) {
        break missingId;
      }

      id = R.id.layoutItem;
      ConstraintLayout layoutItem = ViewBindings.findChildViewById(rootView, id);
      if (layoutItem == null) {
        break missingId;
      }

      id = R.id.layoutMain;
      ConstraintLayout layoutMain = ViewBindings.findChildViewById(rootView, id);
      if (layoutMain == null) {
        break missingId;
      }

      id = R.id.tvEventToolTip;
      TextView tvEventToolTip = ViewBindings.findChildViewById(rootView, id);
      if (tvEventToolTip == null) {
        break missingId;
      }

      id = R.id.tvServiceName;
      TextView tvServiceName = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceName == null) {
        break missingId;
      }

      // All seven children found; the root cast throws ClassCastException if the item's top
      // element is not a ConstraintLayout.
      return new SupplementItemBinding((ConstraintLayout) rootView, ivNewToolTip, ivServiceIcon,
          layoutEventToolTip, layoutItem, layoutMain, tvEventToolTip, tvServiceName);
    }
    // Example: a layout missing layoutMain finds ivNewToolTip through layoutItem, then stops, so
    // the message names layoutMain and the two TextViews are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
