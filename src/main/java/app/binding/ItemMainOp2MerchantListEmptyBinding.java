/*
 * Binds the item_main_op2_merchant_list_empty layout: a ConstraintLayout root with an inner
 * layout, an image and two text views. inflate creates the tree, adds it to the parent when asked,
 * and calls bind. bind resolves the four children by id in order, keeping the current id in a
 * variable so the first missing one can be named in a NullPointerException. If all four are found,
 * it returns a binding that holds them.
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

/** A view binding for the item_main_op2_merchant_list_empty layout. */
public final class ItemMainOp2MerchantListEmptyBinding implements ViewBinding {
  @NonNull public final ConstraintLayout root;

  public final ConstraintLayout clEmpty;

  public final ImageView ivAlert;

  public final TextView tvEmptyInfo1;

  public final TextView tvEmptyInfo2;

  public ItemMainOp2MerchantListEmptyBinding(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout clEmpty, @NonNull ImageView ivAlert,
      @NonNull TextView tvEmptyInfo1, @NonNull TextView tvEmptyInfo2) {
    this.root = root;
    this.clEmpty = clEmpty;
    this.ivAlert = ivAlert;
    this.tvEmptyInfo1 = tvEmptyInfo1;
    this.tvEmptyInfo2 = tvEmptyInfo2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemMainOp2MerchantListEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params during inflation. The addView below does the attaching
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_main_op2_merchant_list_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainOp2MerchantListEmptyBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to report its id.
    int id;
    missingId: {
      // Lookups run in the order clEmpty, ivAlert, tvEmptyInfo1, tvEmptyInfo2, so when several
      // views are absent the exception names the earliest.
      id = R.id.clEmpty;
      ConstraintLayout clEmpty = ViewBindings.findChildViewById(rootView, id);
      if (clEmpty == null) {
        break missingId;
      }

      id = R.id.ivAlert;
      ImageView ivAlert = ViewBindings.findChildViewById(rootView, id);
      if (ivAlert == null) {
        break missingId;
      }

      id = R.id.tvEmptyInfo1;
      TextView tvEmptyInfo1 = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyInfo1 == null) {
        break missingId;
      }

      id = R.id.tvEmptyInfo2;
      TextView tvEmptyInfo2 = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyInfo2 == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the root must be a ConstraintLayout or the
      // cast throws.
      return new ItemMainOp2MerchantListEmptyBinding((ConstraintLayout) rootView, clEmpty, ivAlert,
          tvEmptyInfo1, tvEmptyInfo2);
    }
    // getResourceName expands the id left by the break into a name of the form package:id/entry
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
