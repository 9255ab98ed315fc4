/*
 * Binds the dialog_delivery_filter layout to typed references. inflate builds the view tree from
 * that layout and hands its root to bind. bind finds the list, close text and title text inside
 * the root and returns an instance holding them, or throws if one is absent. The root is also
 * stored as the container field, so both fields point at the same LinearLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;

public final class DeliveryFilterDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Same object as rootView, since bind assigns the root, cast to LinearLayout, to both fields.
   */
  @NonNull
  public final LinearLayout rootContainer;

  @NonNull
  public final RecyclerView rvFilter;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvTypeTitle;

  public DeliveryFilterDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rootContainer, @NonNull RecyclerView rvFilter,
      @NonNull TextView tvClose, @NonNull TextView tvTypeTitle) {
    this.rootView = rootView;
    this.rootContainer = rootContainer;
    this.rvFilter = rvFilter;
    this.tvClose = tvClose;
    this.tvTypeTitle = tvTypeTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeliveryFilterDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeliveryFilterDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach even when attaching is wanted, so parent only supplies
    // layout parameters and the addView below does the attaching. A true flag therefore needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_delivery_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeliveryFilterDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one ends in an exception naming its ID.
    int id;
    missingId: {
      // This cast throws ClassCastException before any lookup unless the layout's root is a
      // LinearLayout.
      LinearLayout rootContainer = (LinearLayout) rootView;

      id = R.id.rvFilter;
      RecyclerView rvFilter = ViewBindings.findChildViewById(rootView, id);
      if (rvFilter == null) {
        break missingId;
      }

      id = R.id.tvClose;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tvTypeTitle;
      TextView tvTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeTitle == null) {
        break missingId;
      }

      return new DeliveryFilterDialogBinding((LinearLayout) rootView, rootContainer, rvFilter,
          tvClose, tvTypeTitle);
    }
    // id still holds the last ID tried, which is the one not found. For example, if rvFilter
    // exists but tvClose does not, id is tvClose.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
