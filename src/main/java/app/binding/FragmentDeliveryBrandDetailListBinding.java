/*
 * Binds fragment_delivery_brand_detail_list, exposing its root ConstraintLayout twice, as root and
 * as rootLayout, alongside an empty-state view, a NestedScrollView, a CustomRefreshLayout and a
 * RecyclerView. inflate builds the tree and passes it to bind. bind resolves the four children by
 * id and either returns a binding with every field set or throws naming the first id it could not
 * find.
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

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.custom.CustomEmptyView;
import com.dorletec.konamoney.custom.refresh.CustomRefreshLayout;

public final class FragmentDeliveryBrandDetailListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final CustomEmptyView emptyView;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final CustomRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvMerchantList;

  public FragmentDeliveryBrandDetailListBinding(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout rootLayout, @NonNull CustomEmptyView emptyView,
      @NonNull NestedScrollView nestedScrollView, @NonNull CustomRefreshLayout refreshLayout,
      @NonNull RecyclerView rvMerchantList) {
    this.root = root;
    this.rootLayout = rootLayout;
    this.emptyView = emptyView;
    this.nestedScrollView = nestedScrollView;
    this.refreshLayout = refreshLayout;
    this.rvMerchantList = rvMerchantList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentDeliveryBrandDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps the parent's layout params on the root and leaves
    // attachment to the explicit addView call, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_delivery_brand_detail_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeliveryBrandDetailListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // rootLayout is the root view itself, cast rather than looked up, because the child lookup
      // below never inspects rootView. root and rootLayout therefore reference the same object. A
      // root that is not a ConstraintLayout fails here with ClassCastException before any child is
      // searched.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.emptyView;
      // The generic lookup is checked against CustomEmptyView at this assignment, so a view of
      // another class under this id throws ClassCastException instead of producing the
      // missing-view message.
      CustomEmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      CustomRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rvMerchantList;
      RecyclerView rvMerchantList = ViewBindings.findChildViewById(rootView, id);
      if (rvMerchantList == null) {
        break missingId;
      }

      return new FragmentDeliveryBrandDetailListBinding((ConstraintLayout) rootView, rootLayout,
          emptyView, nestedScrollView, refreshLayout, rvMerchantList);
    }
    // Reached only through a break. The message carries the resolved resource name of id, for
    // example one ending in id/rvMerchantList when the list is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
