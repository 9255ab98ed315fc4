/*
 * Holds a discount row's root ConstraintLayout with its icon ImageView and name TextView. inflate
 * builds the row from item_op2_payable_discount, and bind finds the two children by ID. bind
 * throws a NullPointerException naming the first missing one.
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

public final class PayableDiscountBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, because bind assigns the root to both.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final ImageView discountIcon;

  @NonNull
  public final TextView discountName;

  public PayableDiscountBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layout, @NonNull ImageView discountIcon,
      @NonNull TextView discountName) {
    this.rootView = rootView;
    this.layout = layout;
    this.discountIcon = discountIcon;
    this.discountName = discountName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayableDiscountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayableDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives the root its layout params but keeps the
    // root as the return value. Attaching is done below only when requested.
    View root = inflater.inflate(R.layout.item_op2_payable_discount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayableDiscountBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException before a missing child is ever checked.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      // Each failed lookup leaves id set to the missing ID and jumps past the return to the throw.
      // With both absent, ivDiscountIcon is reported.
      id = R.id.ivDiscountIcon;
      ImageView discountIcon = ViewBindings.findChildViewById(rootView, id);
      if (discountIcon == null) {
        break missingId;
      }

      id = R.id.tvDiscountNm;
      TextView discountName = ViewBindings.findChildViewById(rootView, id);
      if (discountName == null) {
        break missingId;
      }

      return new PayableDiscountBinding((ConstraintLayout) rootView, layout, discountIcon,
          discountName);
    }
    // The resource name, in package:type/name form, makes the exception say which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
