/*
 * Gives typed access to the five child views of R.layout.view_delivery_best_rank: inflate builds
 * the tree, and bind checks that each required view exists before the constructor stores them.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dorletec.konamoney.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class DeliveryRankItemBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ImageView ivRating1;

  public final ConstraintLayout layoutItemMain;

  public final TextView tvCount1;

  public final TextView tvTier;

  public final ImageView viewIvLine;

  public DeliveryRankItemBinding(ConstraintLayout rootView, ImageView ivRating1,
      ConstraintLayout layoutItemMain, TextView tvCount1, TextView tvTier,
      ImageView viewIvLine) {
    this.rootView = rootView;
    this.ivRating1 = ivRating1;
    this.layoutItemMain = layoutItemMain;
    this.tvCount1 = tvCount1;
    this.tvTier = tvTier;
    this.viewIvLine = viewIvLine;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * parent must be non-null when attachToParent is true; the root is added separately, so bind
   * gets the inflated root itself.
   */
  public static DeliveryRankItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_delivery_best_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookup order decides which ID is reported when several are missing. With both tvTier and
   * viewIvLine absent, id is R.id.tvTier at the break, so only tvTier appears in the exception.
   */
  public static DeliveryRankItemBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.ivRating1;
      ImageView ivRating1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivRating1 == null) {
        break missingId;
      }

      id = R.id.layoutItemMain;
      ConstraintLayout layoutItemMain = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutItemMain == null) {
        break missingId;
      }

      id = R.id.tvCount1;
      TextView tvCount1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCount1 == null) {
        break missingId;
      }

      id = R.id.tvTier;
      TextView tvTier = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTier == null) {
        break missingId;
      }

      id = R.id.viewIvLine;
      ImageView viewIvLine = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (viewIvLine == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new DeliveryRankItemBinding((ConstraintLayout) rootView, ivRating1, layoutItemMain,
          tvCount1, tvTier, viewIvLine);
    }
    // getResourceName converts the failed ID to its resource name, so the NullPointerException
    // says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
