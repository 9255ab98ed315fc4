/*
 * Binds the item_delivery_detail_tab_review layout, exposing its root and eleven looked-up
 * children: two NestedScrollViews, a RecyclerView, a ConstraintLayout, an ImageView and six
 * TextViews. bind walks the ids in a fixed order and stops at the first one it cannot find,
 * reporting its resource name in a NullPointerException. Only when every lookup succeeds does it
 * call the constructor. The root is exposed twice, as rootLayout and layoutRoot, and both refer to
 * one ConstraintLayout instance. inflate inflates without attaching, optionally adds the root to
 * parent, and then calls bind.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;

public final class ItemDeliveryDetailTabReviewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout clGraph;

  /**
   * This is the same object as rootLayout, because bind passes the one cast root for both
   * parameters, so changes through either field affect the same view.
   */
  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final ImageView ivGraph;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final NestedScrollView nsParent;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvAverTitle;

  @NonNull
  public final TextView tvAverValue;

  @NonNull
  public final TextView tvCurReviewTitle;

  @NonNull
  public final TextView tvCurReviewValue;

  @NonNull
  public final TextView tvReviewInfo;

  @NonNull
  public final TextView tvReviewTitle;

  /**
   * Stores the arguments without checking them. The non-null guarantee comes from bind, which
   * calls this only after every lookup has succeeded.
   */
  public ItemDeliveryDetailTabReviewBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ConstraintLayout clGraph, @NonNull ConstraintLayout layoutRoot,
      @NonNull ImageView ivGraph, @NonNull NestedScrollView nestedScroll,
      @NonNull NestedScrollView nsParent, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvAverTitle, @NonNull TextView tvAverValue,
      @NonNull TextView tvCurReviewTitle, @NonNull TextView tvCurReviewValue,
      @NonNull TextView tvReviewInfo, @NonNull TextView tvReviewTitle) {
    this.rootLayout = rootLayout;
    this.clGraph = clGraph;
    this.layoutRoot = layoutRoot;
    this.ivGraph = ivGraph;
    this.nestedScroll = nestedScroll;
    this.nsParent = nsParent;
    this.recyclerView = recyclerView;
    this.tvAverTitle = tvAverTitle;
    this.tvAverValue = tvAverValue;
    this.tvCurReviewTitle = tvCurReviewTitle;
    this.tvCurReviewValue = tvCurReviewValue;
    this.tvReviewInfo = tvReviewInfo;
    this.tvReviewTitle = tvReviewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemDeliveryDetailTabReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null or addView throws. The false here means
    // the inflater never attaches on its own.
    View root = inflater.inflate(R.layout.item_delivery_detail_tab_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeliveryDetailTabReviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.clGraph;
      ConstraintLayout clGraph = ViewBindings.findChildViewById(rootView, id);
      if (clGraph == null) {
        break missingId;
      }

      // The cast comes after the clGraph lookup, so a missing clGraph is reported by id before a
      // wrong root type can raise ClassCastException.
      ConstraintLayout layoutRoot = (ConstraintLayout) rootView;

      id = R.id.ivGraph;
      ImageView ivGraph = ViewBindings.findChildViewById(rootView, id);
      if (ivGraph == null) {
        break missingId;
      }

      // Lookups run in a fixed sequence, so if several ids are absent, only the earliest one in
      // this sequence appears in the message.
      id = R.id.nestedScroll;
      NestedScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedScroll == null) {
        break missingId;
      }

      id = R.id.nsParent;
      NestedScrollView nsParent = ViewBindings.findChildViewById(rootView, id);
      if (nsParent == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvAverTitle;
      TextView tvAverTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAverTitle == null) {
        break missingId;
      }

      id = R.id.tvAverValue;
      TextView tvAverValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAverValue == null) {
        break missingId;
      }

      id = R.id.tvCurReviewTitle;
      TextView tvCurReviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCurReviewTitle == null) {
        break missingId;
      }

      id = R.id.tvCurReviewValue;
      TextView tvCurReviewValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCurReviewValue == null) {
        break missingId;
      }

      id = R.id.tvReviewInfo;
      TextView tvReviewInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewInfo == null) {
        break missingId;
      }

      id = R.id.tvReviewTitle;
      TextView tvReviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewTitle == null) {
        break missingId;
      }

      // layoutRoot fills both the first and third constructor arguments, which is what makes
      // rootLayout and layoutRoot aliases.
      return new ItemDeliveryDetailTabReviewBinding(layoutRoot, clGraph, layoutRoot, ivGraph,
          nestedScroll, nsParent, recyclerView, tvAverTitle, tvAverValue, tvCurReviewTitle,
          tvCurReviewValue, tvReviewInfo, tvReviewTitle);
    }
    // Example: if every view is present except tvReviewInfo, id equals R.id.tvReviewInfo here and
    // the message ends with package:id/tvReviewInfo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
