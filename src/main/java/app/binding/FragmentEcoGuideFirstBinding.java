/*
 * Binds the views of the fragment_eco_guide_first layout to typed final fields. inflate creates
 * the tree and passes its root to bind. bind looks up seven required children by id, in the same
 * order the fields are declared. It hands them to the constructor, or it throws an exception
 * naming the first missing one. This file has only the three-argument inflate, so callers always
 * choose a parent and the attach flag.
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

public final class FragmentEcoGuideFirstBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivTextLine;

  @NonNull
  public final ImageView ivTopImage;

  @NonNull
  public final ConstraintLayout layoutShare;

  @NonNull
  public final TextView tvContent1;

  @NonNull
  public final TextView tvContent2;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the references without checking them. bind is the path that proves each view is present
   * before this runs.
   */
  public FragmentEcoGuideFirstBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivTextLine, @NonNull ImageView ivTopImage,
      @NonNull ConstraintLayout layoutShare,
      @NonNull TextView tvContent1, @NonNull TextView tvContent2, @NonNull TextView tvShare,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivTextLine = ivTextLine;
    this.ivTopImage = ivTopImage;
    this.layoutShare = layoutShare;
    this.tvContent1 = tvContent1;
    this.tvContent2 = tvContent2;
    this.tvShare = tvShare;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEcoGuideFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here. Attachment happens below when
    // requested, and in that case parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_eco_guide_first, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout. The cast in the return throws a ClassCastException
   * otherwise, but only after all seven children have been found.
   */
  @NonNull
  public static FragmentEcoGuideFirstBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.ivTextLine;
      // findChildViewById is generic, so the view found is cast to the declared type on
      // assignment. A view of another class under this id throws a ClassCastException here instead
      // of counting as missing.
      ImageView ivTextLine = ViewBindings.findChildViewById(rootView, id);
      if (ivTextLine == null) {
        break missingId;
      }

      id = R.id.ivTopImage;
      ImageView ivTopImage = ViewBindings.findChildViewById(rootView, id);
      if (ivTopImage == null) {
        break missingId;
      }

      id = R.id.layoutShare;
      ConstraintLayout layoutShare = ViewBindings.findChildViewById(rootView, id);
      if (layoutShare == null) {
        break missingId;
      }

      id = R.id.tvContent1;
      TextView tvContent1 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent1 == null) {
        break missingId;
      }

      id = R.id.tvContent2;
      TextView tvContent2 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent2 == null) {
        break missingId;
      }

      id = R.id.tvShare;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FragmentEcoGuideFirstBinding((ConstraintLayout) rootView, ivTextLine, ivTopImage,
          layoutShare, tvContent1, tvContent2, tvShare, tvTitle);
    }
    // Turns the failed id into its full resource name, in package:type/entry form. For example,
    // with tvShare absent, the message ends in id/tvShare.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
