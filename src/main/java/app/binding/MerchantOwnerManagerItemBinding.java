/*
 * Binds one list-item layout to typed fields. inflate creates the view tree and hands it to bind,
 * which fetches each required child by id. bind stops at the first absent child and throws;
 * otherwise it passes them all to the constructor. The resulting object only holds references, and
 * getRoot returns the ConstraintLayout at the top.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.custom.CustomTextView;

public final class MerchantOwnerManagerItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnDelete;

  @NonNull
  public final ConstraintLayout layoutItem;

  @NonNull
  public final CustomTextView tvEmail;

  @NonNull
  public final CustomTextView tvMobile;

  @NonNull
  public final CustomTextView tvName;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View viewManager;

  public MerchantOwnerManagerItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnDelete, @NonNull ConstraintLayout layoutItem,
      @NonNull CustomTextView tvEmail, @NonNull CustomTextView tvMobile,
      @NonNull CustomTextView tvName, @NonNull View view1, @NonNull View view2,
      @NonNull View viewManager) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.layoutItem = layoutItem;
    this.tvEmail = tvEmail;
    this.tvMobile = tvMobile;
    this.tvName = tvName;
    this.view1 = view1;
    this.view2 = view2;
    this.viewManager = viewManager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MerchantOwnerManagerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters. Attaching happens below, so a true
    // attachToParent needs a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.item_merchant_owner_manager_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup is cast to the declared field type at its assignment. A view with a matching id
   * but a different class therefore fails with ClassCastException rather than the missing-view
   * error.
   */
  @NonNull
  public static MerchantOwnerManagerItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.btnDelete;
      ImageView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      // layoutItem is not searched for: it is the root view itself, so it and rootView refer to
      // the same object. The cast throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout layoutItem = (ConstraintLayout) rootView;

      id = R.id.tvEmail;
      CustomTextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tvMobile;
      CustomTextView tvMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tvName;
      CustomTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.viewManager;
      View viewManager = ViewBindings.findChildViewById(rootView, id);
      if (viewManager == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter list. tvEmail, tvMobile and tvName
      // share a type, so swapping them would still compile but wire the wrong text views.
      return new MerchantOwnerManagerItemBinding((ConstraintLayout) rootView, btnDelete,
          layoutItem, tvEmail, tvMobile, tvName, view1, view2, viewManager);
    }
    // For example, with only tvMobile absent, btnDelete and tvEmail are found and id is
    // R.id.tvMobile at the break. The message then ends with that id's resource entry name, and
    // the lookups after it never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
