/*
 * Wraps the empty-list layout, exposing its root and two child views. inflate creates the tree and
 * optionally attaches it, then bind looks up both children and either builds the instance or
 * throws, naming the first missing ID.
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

/**
 * View binding for res/layout/item_delivery_merchant_list_empty.xml.
 */
public final class DeliveryMerchantListEmptyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final TextView tvEmptyMsg;

  public DeliveryMerchantListEmptyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootLayout, @NonNull ImageView ivEmpty,
      @NonNull TextView tvEmptyMsg) {
    this.root = rootView;
    this.rootLayout = rootLayout;
    this.ivEmpty = ivEmpty;
    this.tvEmptyMsg = tvEmptyMsg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static DeliveryMerchantListEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the new root rather than the parent is returned and bound; a
    // null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_delivery_merchant_list_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeliveryMerchantListEmptyBinding bind(@NonNull View rootView) {
    // rootLayout is the root itself, obtained by casting rather than by lookup because
    // findChildViewById searches only below rootView; root and rootLayout therefore refer to the
    // same object.
    ConstraintLayout rootLayout = (ConstraintLayout) rootView;

    int id;
    missingId: {
      // Lookup order sets the reported ID: with both views absent, the error names ivEmpty.
      id = R.id.ivEmpty;
      ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.tvEmptyMsg;
      TextView tvEmptyMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyMsg == null) {
        break missingId;
      }

      return new DeliveryMerchantListEmptyBinding((ConstraintLayout) rootView, rootLayout, ivEmpty,
          tvEmptyMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
