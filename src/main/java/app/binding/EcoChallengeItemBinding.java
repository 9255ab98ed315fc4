/*
 * Binds the eco challenge list item layout to typed fields. inflate builds the tree, attaches it
 * to the parent only on request and calls bind on the item root. bind first casts that root to
 * ConstraintLayout. It then looks up two images, two texts and one plain View in order and returns
 * an instance holding them. A missing child stops the lookups and raises a NullPointerException
 * naming that child's id.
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

import com.dorletec.konamoney.R;

public final class EcoChallengeItemBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Refers to the same root object as rootView.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivList;

  @NonNull
  public final TextView tvChallengeName;

  @NonNull
  public final TextView tvPeriod;

  @NonNull
  public final View vDotBorder;

  public EcoChallengeItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootLayout, @NonNull ImageView ivArrow,
      @NonNull ImageView ivList, @NonNull TextView tvChallengeName, @NonNull TextView tvPeriod,
      @NonNull View vDotBorder) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.ivArrow = ivArrow;
    this.ivList = ivList;
    this.tvChallengeName = tvChallengeName;
    this.tvPeriod = tvPeriod;
    this.vDotBorder = vDotBorder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EcoChallengeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the item root, which bind casts. A non-null parent only lends
    // its layout parameters here.
    View root = inflater.inflate(R.layout.item_eco_challenge_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EcoChallengeItemBinding bind(@NonNull View rootView) {
    // Looks up each child view; the first missing one is reported by its resource name.
    int id;
    // The lookups go ivArrow, ivList, tvChallengeName, tvPeriod, vDotBorder. A layout that lacks
    // only tvPeriod yields an exception naming tvPeriod, and vDotBorder is never searched for.
    missingId: {
      // Casting before any lookup means a root of another type fails with ClassCastException
      // first, even if children are also missing.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.ivArrow;
      ImageView ivArrow = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivList;
      ImageView ivList = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (ivList == null) {
        break missingId;
      }

      id = R.id.tvChallengeName;
      TextView tvChallengeName = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvChallengeName == null) {
        break missingId;
      }

      id = R.id.tvPeriod;
      TextView tvPeriod = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvPeriod == null) {
        break missingId;
      }

      id = R.id.vDotBorder;
      // There is no cast here, so a view of any type under this id is accepted as vDotBorder.
      View vDotBorder = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (vDotBorder == null) {
        break missingId;
      }

      return new EcoChallengeItemBinding((ConstraintLayout) rootView, rootLayout, ivArrow, ivList,
          tvChallengeName, tvPeriod, vDotBorder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
