/*
 * Binds one customer center list row: a text label, an arrow image and a divider view, all under
 * the row's ConstraintLayout root. inflate builds the row and bind resolves its views. layoutItem
 * is not looked up but is the root itself, so it and rootView refer to the same object.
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

public final class CustomerCenterItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrowView;

  /**
   * Same object as rootView; anything set through either field applies to the whole row.
   */
  @NonNull
  public final ConstraintLayout layoutItem;

  @NonNull
  public final TextView itemTv;

  @NonNull
  public final View viewLine;

  public CustomerCenterItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrowView, @NonNull ConstraintLayout layoutItem,
      @NonNull TextView itemTv, @NonNull View viewLine) {
    this.rootView = rootView;
    this.arrowView = arrowView;
    this.layoutItem = layoutItem;
    this.itemTv = itemTv;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomerCenterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the call return the row root; parent, when present, only shapes its
    // layout params.
    View root = inflater.inflate(R.layout.item_customer_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomerCenterItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.arrowView;
      ImageView arrowView = ViewBindings.findChildViewById(rootView, id);
      if (arrowView == null) {
        break missingId;
      }

      // The root is cast rather than searched for, since findChildViewById looks only below the
      // root; id still holds the arrowView ID here, which is harmless because no break follows
      // this step.
      ConstraintLayout layoutItem = (ConstraintLayout) rootView;

      id = R.id.itemTv;
      TextView itemTv = ViewBindings.findChildViewById(rootView, id);
      if (itemTv == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new CustomerCenterItemBinding((ConstraintLayout) rootView, arrowView, layoutItem,
          itemTv, viewLine);
    }
    // Reached only when arrowView, itemTv or viewLine is missing; the message names whichever of
    // them came first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
