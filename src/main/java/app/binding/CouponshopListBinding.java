/*
 * Wraps the views of the activity_couponshop_list layout, a ConstraintLayout root plus six
 * required children, in typed final fields. Callers either inflate the layout through one of the
 * inflate overloads or pass an already inflated root to bind. bind resolves the children one by
 * one in declaration order and builds the binding only when all six are present. The first absent
 * one ends the search and is reported by name in a NullPointerException.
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
import com.dorletec.konamoney.custom.refresh.CustomRefreshLayout;

/**
 * Keeps no state beyond the references set in its constructor, so one instance stays tied to the
 * view tree it was bound from.
 */
public final class CouponshopListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnMyPage;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ConstraintLayout layoutTitle;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Typed as CustomRefreshLayout, so a view with this id of any other class fails in bind with a
   * ClassCastException rather than a missing-view error.
   */
  @NonNull
  public final CustomRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvTitle;

  public CouponshopListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnMyPage,
      @NonNull ImageView ivBack, @NonNull ConstraintLayout layoutTitle,
      @NonNull RecyclerView recyclerView, @NonNull CustomRefreshLayout refreshLayout,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnMyPage = btnMyPage;
    this.ivBack = ivBack;
    this.layoutTitle = layoutTitle;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CouponshopListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CouponshopListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false and lets the check below do the attaching, so addView runs
    // at most once per call.
    View root = inflater.inflate(R.layout.activity_couponshop_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CouponshopListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookup order decides the reported id: if btnMyPage and tvTitle are both absent, the
      // message names btnMyPage.
      id = R.id.btnMyPage;
      ImageView btnMyPage = ViewBindings.findChildViewById(rootView, id);
      if (btnMyPage == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.layoutTitle;
      ConstraintLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      CustomRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Every lookup has succeeded, so only the root cast can still fail here, with a
      // ClassCastException if the root is not a ConstraintLayout.
      return new CouponshopListBinding((ConstraintLayout) rootView, btnMyPage, ivBack, layoutTitle,
          recyclerView, refreshLayout, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
