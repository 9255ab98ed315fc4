/*
 * Gives typed access to the upload card info item's views: the card image and two logo images, the
 * card and tag layouts, and the card name and two tag texts. The one-argument inflate forwards to
 * the three-argument inflate, which inflates the item layout and passes its root to bind. bind
 * finds each child by id, stops with a NullPointerException naming the first missing one, and
 * otherwise passes all of them to the constructor. Field order, lookup order and parameter order
 * differ, so each value must be traced by name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dorletec.konamoney.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class UploadCardInfoBinding implements ViewBinding {
  @androidx.annotation.NonNull
  public final ConstraintLayout rootView;

  /**
   * Filled from the view with id layoutCard, not an id matching this field's name.
   */
  @androidx.annotation.NonNull
  public final ConstraintLayout cardLayout;

  @androidx.annotation.NonNull
  public final ImageView ivCard;

  /**
   * Bound to the view with id ivZalbenix. It is the second of the three ImageView lookups.
   */
  @androidx.annotation.NonNull
  public final ImageView ivZalbenix;

  @androidx.annotation.NonNull
  public final ImageView ivConnectCheckCardLogo;

  @androidx.annotation.NonNull
  public final ConstraintLayout layoutTag;

  @androidx.annotation.NonNull
  public final TextView tvCardName;

  @androidx.annotation.NonNull
  public final TextView tvCheckCardTag;

  @androidx.annotation.NonNull
  public final TextView tvNormalCardTag;

  /**
   * Arguments follow lookup order, not field order, so cardLayout is fourth. ivCard, ivZalbenix and
   * ivConnectCheckCardLogo are three ImageViews in a row, and the last three parameters are all
   * TextViews. A swap within either run compiles and binds the wrong view.
   */
  public UploadCardInfoBinding(@androidx.annotation.NonNull ConstraintLayout rootView,
      @androidx.annotation.NonNull ImageView ivCard, @androidx.annotation.NonNull ImageView ivZalbenix,
      @androidx.annotation.NonNull ImageView ivConnectCheckCardLogo,
      @androidx.annotation.NonNull ConstraintLayout cardLayout,
      @androidx.annotation.NonNull ConstraintLayout layoutTag,
      @androidx.annotation.NonNull TextView tvCardName,
      @androidx.annotation.NonNull TextView tvCheckCardTag,
      @androidx.annotation.NonNull TextView tvNormalCardTag) {
    this.rootView = rootView;
    this.cardLayout = cardLayout;
    this.ivCard = ivCard;
    this.ivZalbenix = ivZalbenix;
    this.ivConnectCheckCardLogo = ivConnectCheckCardLogo;
    this.layoutTag = layoutTag;
    this.tvCardName = tvCardName;
    this.tvCheckCardTag = tvCheckCardTag;
    this.tvNormalCardTag = tvNormalCardTag;
  }

  @Override
  @androidx.annotation.NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static UploadCardInfoBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // With no parent, the inflater gives the root no layout params until a container adds it.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static UploadCardInfoBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so root is always the item's own root and never parent.
    // attachToParent true needs a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.item_upload_card_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static UploadCardInfoBinding bind(@androidx.annotation.NonNull View rootView) {
    // Any missing view breaks out to report its resource name.
    int id;
    // id is reassigned before each lookup, so after a break it holds the first id whose view was
    // null. No later lookups run after that.
    missingId: {
      id = R.id.ivCard;
      ImageView ivCard = ViewBindings.findChildViewById(rootView, id);
      if (ivCard == null) {
        break missingId;
      }

      id = R.id.ivZalbenix;
      ImageView ivZalbenix = ViewBindings.findChildViewById(rootView, id);
      if (ivZalbenix == null) {
        break missingId;
      }

      id = R.id.ivConnectCheckCardLogo;
      ImageView ivConnectCheckCardLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivConnectCheckCardLogo == null) {
        break missingId;
      }

      // This lookup runs after the three ImageViews, so its result is passed as the constructor's
      // fifth argument and stored in cardLayout.
      id = R.id.layoutCard;
      ConstraintLayout layoutCard = ViewBindings.findChildViewById(rootView, id);
      if (layoutCard == null) {
        break missingId;
      }

      id = R.id.layoutTag;
      ConstraintLayout layoutTag = ViewBindings.findChildViewById(rootView, id);
      if (layoutTag == null) {
        break missingId;
      }

      id = R.id.tvCardName;
      TextView tvCardName = ViewBindings.findChildViewById(rootView, id);
      if (tvCardName == null) {
        break missingId;
      }

      id = R.id.tvCheckCardTag;
      TextView tvCheckCardTag = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckCardTag == null) {
        break missingId;
      }

      id = R.id.tvNormalCardTag;
      TextView tvNormalCardTag = ViewBindings.findChildViewById(rootView, id);
      if (tvNormalCardTag == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all eight children were found; any
      // other root type throws a ClassCastException.
      return new UploadCardInfoBinding((ConstraintLayout) rootView, ivCard, ivZalbenix,
          ivConnectCheckCardLogo, layoutCard, layoutTag, tvCardName, tvCheckCardTag, tvNormalCardTag);
    }
    // getResourceName returns the package:type/entry form, so a missing layoutCard reads "Missing
    // required view with ID: <package>:id/layoutCard".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
