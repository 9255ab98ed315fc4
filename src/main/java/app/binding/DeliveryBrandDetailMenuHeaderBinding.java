/*
 * Binds item_delivery_brand_detail_menu_header. inflate creates the tree and hands it to bind,
 * which resolves groupMainMenu and then recyclerView by id. bind either builds the binding or
 * throws a NullPointerException naming the first child not found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dorletec.konamoney.R;

/**
 * Holds the root and the 2 required children of item_delivery_brand_detail_menu_header. Every field is final and set only by the
 * constructor.
 */
public final class DeliveryBrandDetailMenuHeaderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group, which applies visibility and elevation changes to all the views it
   * references at once.
   */
  @NonNull
  public final Group groupMainMenu;

  @NonNull
  public final RecyclerView recyclerView;

  public DeliveryBrandDetailMenuHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull Group groupMainMenu, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.groupMainMenu = groupMainMenu;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeliveryBrandDetailMenuHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent no layout params are derived from a container, so the root's own layout_
    // attributes are not applied by this inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeliveryBrandDetailMenuHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_delivery_brand_detail_menu_header, parent, false);
    // attachToParent set to true with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeliveryBrandDetailMenuHeaderBinding bind(@NonNull View rootView) {
    // A missing required child breaks out to the error below.
    int id;
    missingId: {
      id = R.id.groupMainMenu;
      Group groupMainMenu = ViewBindings.findChildViewById(rootView, id);
      if (groupMainMenu == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the cast throws ClassCastException if the root is
      // not a ConstraintLayout.
      return new DeliveryBrandDetailMenuHeaderBinding((ConstraintLayout) rootView, groupMainMenu, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
