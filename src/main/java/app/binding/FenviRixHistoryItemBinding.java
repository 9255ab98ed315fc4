/*
 * Gathers the six child views of the merchant search history item layout, plus the root, into one
 * object. inflate builds the layout and forwards its root to bind. bind looks up each child in
 * order and throws on the first one it cannot find.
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

public final class FenviRixHistoryItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView ivCategory;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvAddr;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvKey;

  @NonNull
  public final View vBorder;

  public FenviRixHistoryItemBinding(@NonNull ConstraintLayout root,
      @NonNull ImageView ivCategory, @NonNull ImageView ivClose, @NonNull TextView tvAddr,
      @NonNull TextView tvCategory, @NonNull TextView tvKey, @NonNull View vBorder) {
    this.root = root;
    this.ivCategory = ivCategory;
    this.ivClose = ivClose;
    this.tvAddr = tvAddr;
    this.tvCategory = tvCategory;
    this.tvKey = tvKey;
    this.vBorder = vBorder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FenviRixHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, because it is attached through
    // addView.
    View root = inflater.inflate(R.layout.item_main_op2_merchant_search_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FenviRixHistoryItemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump to the shared throw, with id still holding
    // the failing id. If tvCategory is missing, for example, id is R.id.tvCategory at the throw.
    missingId: {
      id = R.id.ivCategory;
      ImageView ivCategory = ViewBindings.findChildViewById(rootView, id);
      if (ivCategory == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvAddr;
      TextView tvAddr = ViewBindings.findChildViewById(rootView, id);
      if (tvAddr == null) {
        break missingId;
      }

      id = R.id.tvCategory;
      TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tvKey;
      TextView tvKey = ViewBindings.findChildViewById(rootView, id);
      if (tvKey == null) {
        break missingId;
      }

      id = R.id.vBorder;
      View vBorder = ViewBindings.findChildViewById(rootView, id);
      if (vBorder == null) {
        break missingId;
      }

      // The root is cast only here, after all six lookups succeed, so a root of another type
      // throws ClassCastException at this point.
      return new FenviRixHistoryItemBinding((ConstraintLayout) rootView, ivCategory, ivClose,
          tvAddr, tvCategory, tvKey, vBorder);
    }
    // getResourceName gives the package:id/name form of the failing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
