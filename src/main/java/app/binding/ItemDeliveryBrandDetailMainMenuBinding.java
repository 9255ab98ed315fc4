/*
 * Binds the item_delivery_brand_detail_main_menu layout, a ConstraintLayout holding a menu image,
 * two text views, a RecyclerView and a border view. inflate creates it detached, attaches it on
 * request, then calls bind. bind looks up those five children by ID and builds the binding, or
 * throws naming the first ID not found.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;

public final class ItemDeliveryBrandDetailMainMenuBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View borderView;

  @NonNull
  public final ImageView menuImageView;

  @NonNull
  public final TextView menuTextView;

  @NonNull
  public final RecyclerView optionRecyclerView;

  @NonNull
  public final TextView tvMenuDesc;

  /**
   * Parameters follow bind's lookup order rather than field order. menuTextView and tvMenuDesc are
   * both TextView, so exchanging them at a call site still compiles.
   */
  public ItemDeliveryBrandDetailMainMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView menuImageView, @NonNull RecyclerView optionRecyclerView,
      @NonNull TextView menuTextView, @NonNull TextView tvMenuDesc,
      @NonNull View borderView) {
    this.rootView = rootView;
    this.borderView = borderView;
    this.menuImageView = menuImageView;
    this.menuTextView = menuTextView;
    this.optionRecyclerView = optionRecyclerView;
    this.tvMenuDesc = tvMenuDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeliveryBrandDetailMainMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here. attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.item_delivery_brand_detail_main_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeliveryBrandDetailMainMenuBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported.
    int id;
    // A break skips the return and reaches the throw, with id set to the lookup that failed.
    missingId: {
      id = R.id.ivMenu;
      ImageView menuImageView = ViewBindings.findChildViewById(rootView, id);
      if (menuImageView == null) {
        break missingId;
      }

      id = R.id.rvOption;
      // bind only finds this list; no adapter or layout manager is set on it here.
      RecyclerView optionRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (optionRecyclerView == null) {
        break missingId;
      }

      id = R.id.tvMenu;
      TextView menuTextView = ViewBindings.findChildViewById(rootView, id);
      if (menuTextView == null) {
        break missingId;
      }

      id = R.id.tvMenuDesc;
      TextView tvMenuDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvMenuDesc == null) {
        break missingId;
      }

      id = R.id.vBorder;
      View borderView = ViewBindings.findChildViewById(rootView, id);
      if (borderView == null) {
        break missingId;
      }

      return new ItemDeliveryBrandDetailMainMenuBinding((ConstraintLayout) rootView,
          menuImageView, optionRecyclerView, menuTextView, tvMenuDesc, borderView);
    }
    // getResourceName expands the integer ID into a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
