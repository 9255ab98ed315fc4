/*
 * Holds typed references to the views of the bank info list item, so callers reach each child
 * through a field instead of a lookup. inflate builds the item layout and passes its root to bind,
 * which finds every required child by id and hands them to the constructor. If any child is
 * absent, bind throws a NullPointerException that names the first one missing. All fields are
 * final and set once, so a binding stays tied to one view tree.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.custom.CustomBackgroundImageView;
import com.dorletec.konamoney.custom.CustomTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BankInfoItemBinding implements ViewBinding {
  @androidx.annotation.NonNull
  public final ConstraintLayout rootView;

  @androidx.annotation.NonNull
  public final CustomBackgroundImageView bankNameImageView;

  @androidx.annotation.NonNull
  public final CustomTextView bankNameTextView;

  @androidx.annotation.NonNull
  public final ImageView ivAutoRecharge;

  @androidx.annotation.NonNull
  public final ConstraintLayout layoutAutoCharge;

  /**
   * bind passes the same cast root view for both this field and rootView, so the two always refer
   * to one view.
   */
  @androidx.annotation.NonNull
  public final ConstraintLayout rootLayout;

  public BankInfoItemBinding(@androidx.annotation.NonNull ConstraintLayout rootView,
      @androidx.annotation.NonNull CustomBackgroundImageView bankNameImageView,
      @androidx.annotation.NonNull CustomTextView bankNameTextView,
      @androidx.annotation.NonNull ImageView ivAutoRecharge,
      @androidx.annotation.NonNull ConstraintLayout layoutAutoCharge,
      @androidx.annotation.NonNull ConstraintLayout rootLayout) {
    this.rootView = rootView;
    this.bankNameImageView = bankNameImageView;
    this.bankNameTextView = bankNameTextView;
    this.ivAutoRecharge = ivAutoRecharge;
    this.layoutAutoCharge = layoutAutoCharge;
    this.rootLayout = rootLayout;
  }

  @Override
  @androidx.annotation.NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static BankInfoItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater apply the root's layout params for
    // that parent without attaching it, so root stays the layout's own root rather than parent.
    // attachToParent true with a null parent reaches parent.addView and throws.
    View root = inflater.inflate(R.layout.item_recyclerview_bank_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static BankInfoItemBinding bind(@androidx.annotation.NonNull View rootView) {
    // Any missing view breaks out to report its resource name.
    int id;
    // id keeps the last id tried, so after a break it names the child that came back null. Lookups
    // stop at the first absence, so one call reports only one missing view.
    missingId: {
      id = R.id.bank_name_imageView;
      CustomBackgroundImageView bankNameImageView = ViewBindings.findChildViewById(rootView, id);
      if (bankNameImageView == null) {
        break missingId;
      }

      id = R.id.bank_name_textView;
      CustomTextView bankNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (bankNameTextView == null) {
        break missingId;
      }

      id = R.id.ivAutoRecharge;
      ImageView ivAutoRecharge = ViewBindings.findChildViewById(rootView, id);
      if (ivAutoRecharge == null) {
        break missingId;
      }

      id = R.id.layoutAutoCharge;
      ConstraintLayout layoutAutoCharge = ViewBindings.findChildViewById(rootView, id);
      if (layoutAutoCharge == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails with a ClassCastException, and only after all
      // four children were found.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      return new BankInfoItemBinding((ConstraintLayout) rootView, bankNameImageView,
          bankNameTextView, ivAutoRecharge, layoutAutoCharge, rootLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
