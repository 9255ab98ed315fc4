/*
 * Binds the delivery brand list item layout to typed fields. inflate creates the view tree, using
 * the optional parent only for layout parameters, and attaches it only when asked. It then passes
 * the root to bind. bind finds five children by id in a fixed order, casts the root to
 * ConstraintLayout and builds the instance. If a child is not found, it throws a
 * NullPointerException naming the first id it could not find. rootView and rootLayout hold the
 * same root object.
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

import com.dorletec.konamoney.R;

public final class DeliveryBrandItemBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clLayout;

  /**
   * Holds the same object as rootView, because bind fills both from the one root view.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivNew;

  @NonNull
  public final RecyclerView rvMenu;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvName;

  public DeliveryBrandItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clLayout, @NonNull ConstraintLayout rootLayout,
      @NonNull ImageView ivIcon, @NonNull ImageView ivNew, @NonNull RecyclerView rvMenu,
      @NonNull TextView tvDiscount, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.clLayout = clLayout;
    this.rootLayout = rootLayout;
    this.ivIcon = ivIcon;
    this.ivNew = ivNew;
    this.rvMenu = rvMenu;
    this.tvDiscount = tvDiscount;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeliveryBrandItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the item root rather than the parent, while a non-null parent
    // still supplies that root's layout parameters.
    View root = inflater.inflate(R.layout.item_delivery_brand_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeliveryBrandItemBinding bind(@NonNull View rootView) {
    // Looks up each child view; the first missing one is reported by its resource name.
    int id;
    // id always holds the last id tried, so breaking out of this block lets the code after it
    // report exactly the lookup that failed. For example, if clLayout and ivIcon are found but
    // ivNew is not, the message carries the resource name of ivNew, and rvMenu, tvDiscount and
    // tvName are never looked up.
    missingId: {
      id = R.id.clLayout;
      ConstraintLayout clLayout = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (clLayout == null) {
        break missingId;
      }

      // This cast runs only after the clLayout lookup has succeeded. A root that is not a
      // ConstraintLayout therefore gets a missing-view exception if clLayout is absent, and a
      // ClassCastException otherwise.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.ivIcon;
      ImageView ivIcon = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivNew;
      ImageView ivNew = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (ivNew == null) {
        break missingId;
      }

      id = R.id.rvMenu;
      RecyclerView rvMenu = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (rvMenu == null) {
        break missingId;
      }

      id = R.id.tvDiscount;
      TextView tvDiscount = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new DeliveryBrandItemBinding((ConstraintLayout) rootView, clLayout, rootLayout,
          ivIcon, ivNew, rvMenu, tvDiscount, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
