/*
 * Binds the second eco-guide fragment layout: a root ConstraintLayout holding two ImageViews, a
 * nested ConstraintLayout and three TextViews. Only the three-argument inflate exists, so callers
 * must pass the parent, or null, and the attach flag explicitly. inflate hands the root to bind,
 * which checks the six ids in declaration order and throws a NullPointerException naming the first
 * missing id. A returned instance exposes every view through its public final fields.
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

public final class FragmentEcoGuideSecondBinding implements ViewBinding {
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
  public final TextView tvShare;

  @NonNull
  public final TextView tvTitle;

  public FragmentEcoGuideSecondBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivTextLine, @NonNull ImageView ivTopImage,
      @NonNull ConstraintLayout layoutShare, @NonNull TextView tvContent1, @NonNull TextView tvShare,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivTextLine = ivTextLine;
    this.ivTopImage = ivTopImage;
    this.layoutShare = layoutShare;
    this.tvContent1 = tvContent1;
    this.tvShare = tvShare;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passing attachToParent true adds the root to parent before binding. With a null parent, that
   * addView throws NullPointerException.
   */
  @NonNull
  public static FragmentEcoGuideSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root rather than parent. parent
    // still supplies the LayoutParams for the root's layout_ attributes.
    View root = inflater.inflate(R.layout.fragment_eco_guide_second, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEcoGuideSecondBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup so the throw below can name the view that was not found.
    int id;
    missingId: {
      id = R.id.ivTextLine;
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

      // Reached only after all six lookups succeed. The root must itself be a ConstraintLayout, or
      // this cast throws ClassCastException.
      return new FragmentEcoGuideSecondBinding((ConstraintLayout) rootView, ivTextLine, ivTopImage,
          layoutShare, tvContent1, tvShare, tvTitle);
    }
    // Example: a layout lacking tvShare breaks at that check, so the message names
    // package-name:id/tvShare and tvTitle is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
