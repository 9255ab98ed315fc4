/*
 * Gives typed access to the four required views of R.layout.activity_delivery_brand_list. inflate
 * creates the tree and passes its root to bind, which finds each child by id in a fixed order.
 * bind either returns a binding with every view set or throws a NullPointerException naming the
 * first id it could not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.dorletec.konamoney.R;
import com.dorletec.konamoney.custom.CustomEmptyView;

public final class DeliveryBrandListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CustomEmptyView emptyView;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView rvBrandList;

  @NonNull
  public final TabLayout tabCategoryLayout;

  public DeliveryBrandListBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomEmptyView emptyView, @NonNull NestedScrollView nestedScrollView,
      @NonNull RecyclerView rvBrandList, @NonNull TabLayout tabCategoryLayout) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.nestedScrollView = nestedScrollView;
    this.rvBrandList = rvBrandList;
    this.tabCategoryLayout = tabCategoryLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeliveryBrandListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeliveryBrandListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachment off so that root is the layout root, then attaches it manually only
    // when asked. A true attachToParent with a null parent throws in addView.
    View root = inflater.inflate(R.layout.activity_delivery_brand_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout because of the cast in the return statement. Lookups run
   * in the order emptyView, nestedScrollView, rvBrandList, tabCategoryLayout, and the first one
   * that is missing is the one reported.
   */
  @NonNull
  public static DeliveryBrandListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.emptyView;
      CustomEmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.rvBrandList;
      RecyclerView rvBrandList = ViewBindings.findChildViewById(rootView, id);
      if (rvBrandList == null) {
        break missingId;
      }

      id = R.id.tabCategoryLayout;
      TabLayout tabCategoryLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabCategoryLayout == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded. A break skips this line and falls through to
      // the error path below.
      return new DeliveryBrandListBinding((ConstraintLayout) rootView, emptyView, nestedScrollView,
          rvBrandList, tabCategoryLayout);
    }
    // id still holds the failed lookup. If only rvBrandList is missing, the message ends with
    // id/rvBrandList.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
