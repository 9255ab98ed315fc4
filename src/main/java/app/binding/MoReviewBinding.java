/*
 * Binds the item_mo_review layout to typed fields: inflate creates the layout against a required
 * parent, optionally attaches it, and delegates to bind. bind searches the root's descendants for
 * seven views by id and takes layoutContent from the root itself. It either returns the complete
 * binding or throws a NullPointerException naming the first id not found. Because the root serves
 * as layoutContent, rootView and layoutContent always refer to one object.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;

public final class MoReviewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivReview;

  /**
   * Not a separate child: bind fills it with the root view cast to ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final ProgressBar progressBarBad;

  @NonNull
  public final ProgressBar progressBarGood;

  @NonNull
  public final TextView tvBadContents;

  @NonNull
  public final TextView tvBadScore;

  @NonNull
  public final TextView tvGoodContents;

  @NonNull
  public final TextView tvGoodScore;

  @NonNull
  public final TextView tvReview;

  public MoReviewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivReview,
      @NonNull ConstraintLayout layoutContent, @NonNull ProgressBar progressBarBad,
      @NonNull ProgressBar progressBarGood, @NonNull TextView tvBadContents,
      @NonNull TextView tvBadScore, @NonNull TextView tvGoodContents, @NonNull TextView tvGoodScore,
      @NonNull TextView tvReview) {
    this.rootView = rootView;
    this.ivReview = ivReview;
    this.layoutContent = layoutContent;
    this.progressBarBad = progressBarBad;
    this.progressBarGood = progressBarGood;
    this.tvBadContents = tvBadContents;
    this.tvBadScore = tvBadScore;
    this.tvGoodContents = tvGoodContents;
    this.tvGoodScore = tvGoodScore;
    this.tvReview = tvReview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoReviewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // attach is left false so the layout params come from parent without the inflater adding the
    // view; addView below does the attaching.
    View root = inflater.inflate(R.layout.item_mo_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoReviewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ivReview;
      ImageView ivReview = ViewBindings.findChildViewById(rootView, id);
      if (ivReview == null) {
        break missingId;
      }

      // The cast sits between lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException before progressBarBad and the later ids are checked.
      ConstraintLayout layoutContent = (ConstraintLayout) rootView;

      // From here the order is progressBarBad, progressBarGood, then the text views; with
      // progressBarGood and tvReview both missing, the message names progressBarGood.
      id = R.id.progressBarBad;
      ProgressBar progressBarBad = ViewBindings.findChildViewById(rootView, id);
      if (progressBarBad == null) {
        break missingId;
      }

      id = R.id.progressBarGood;
      ProgressBar progressBarGood = ViewBindings.findChildViewById(rootView, id);
      if (progressBarGood == null) {
        break missingId;
      }

      id = R.id.tvBadContents;
      TextView tvBadContents = ViewBindings.findChildViewById(rootView, id);
      if (tvBadContents == null) {
        break missingId;
      }

      id = R.id.tvBadScore;
      TextView tvBadScore = ViewBindings.findChildViewById(rootView, id);
      if (tvBadScore == null) {
        break missingId;
      }

      id = R.id.tvGoodContents;
      TextView tvGoodContents = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodContents == null) {
        break missingId;
      }

      id = R.id.tvGoodScore;
      TextView tvGoodScore = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodScore == null) {
        break missingId;
      }

      id = R.id.tvReview;
      TextView tvReview = ViewBindings.findChildViewById(rootView, id);
      if (tvReview == null) {
        break missingId;
      }

      // The root is cast again here rather than reusing layoutContent; both casts yield the same
      // object.
      return new MoReviewBinding((ConstraintLayout) rootView, ivReview, layoutContent,
          progressBarBad, progressBarGood, tvBadContents, tvBadScore, tvGoodContents, tvGoodScore,
          tvReview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
