/*
 * Gives typed access to the views of the item_affiliate_card_list layout. inflate builds one tree
 * per call and passes its root to bind. bind looks up twelve required descendants by id in a fixed
 * order and throws on the first one missing. It then wraps the root and found views in a new
 * instance that callers read through the public fields and getRoot.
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

public final class ItemAffiliateCardListBinding implements ViewBinding {
  /**
   * The view that bind received and getRoot returns; it must be a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCard;

  @NonNull
  public final ImageView ivZalbenix;

  @NonNull
  public final ImageView ivCheckBox;

  @NonNull
  public final ConstraintLayout layoutCardInfo;

  @NonNull
  public final ConstraintLayout layoutExpiredTag;

  @NonNull
  public final ConstraintLayout layoutNoTransferTag;

  @NonNull
  public final ConstraintLayout layoutTag;

  @NonNull
  public final TextView tvCardName;

  @NonNull
  public final TextView tvCardNumber;

  @NonNull
  public final TextView tvExpiredTag;

  @NonNull
  public final TextView tvNoTransferTag;

  /**
   * A plain View type, so the lookup accepts any element with this id.
   */
  @NonNull
  public final View viewLine;

  /**
   * Assigns the views with no checks of its own; bind calls it only once every lookup has
   * succeeded.
   */
  public ItemAffiliateCardListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCard,
      @NonNull ImageView ivZalbenix, @NonNull ImageView ivCheckBox,
      @NonNull ConstraintLayout layoutCardInfo, @NonNull ConstraintLayout layoutExpiredTag,
      @NonNull ConstraintLayout layoutNoTransferTag, @NonNull ConstraintLayout layoutTag,
      @NonNull TextView tvCardName, @NonNull TextView tvCardNumber,
      @NonNull TextView tvExpiredTag, @NonNull TextView tvNoTransferTag, @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivCard = ivCard;
    this.ivZalbenix = ivZalbenix;
    this.ivCheckBox = ivCheckBox;
    this.layoutCardInfo = layoutCardInfo;
    this.layoutExpiredTag = layoutExpiredTag;
    this.layoutNoTransferTag = layoutNoTransferTag;
    this.layoutTag = layoutTag;
    this.tvCardName = tvCardName;
    this.tvCardNumber = tvCardNumber;
    this.tvExpiredTag = tvExpiredTag;
    this.tvNoTransferTag = tvNoTransferTag;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAffiliateCardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached, and only this overload is offered, so the caller always
    // states the parent and whether to attach it.
    View root = inflater.inflate(R.layout.item_affiliate_card_list, parent, false);
    // With attachToParent true, the parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAffiliateCardListBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by resource name.
    int id;
    // id is updated before each lookup, so after a break it names exactly the view that was not
    // found.
    missingId: {
      id = R.id.ivCard;
      ImageView ivCard = ViewBindings.findChildViewById(rootView, id);
      if (ivCard == null) {
        break missingId;
      }

      // ivZalbenix must be an ImageView; a different view type with this id fails at this
      // assignment with ClassCastException.
      id = R.id.ivZalbenix;
      ImageView ivZalbenix = ViewBindings.findChildViewById(rootView, id);
      if (ivZalbenix == null) {
        break missingId;
      }

      id = R.id.ivCheckBox;
      ImageView ivCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckBox == null) {
        break missingId;
      }

      id = R.id.layoutCardInfo;
      ConstraintLayout layoutCardInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutCardInfo == null) {
        break missingId;
      }

      id = R.id.layoutExpiredTag;
      ConstraintLayout layoutExpiredTag = ViewBindings.findChildViewById(rootView, id);
      if (layoutExpiredTag == null) {
        break missingId;
      }

      id = R.id.layoutNoTransferTag;
      ConstraintLayout layoutNoTransferTag = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoTransferTag == null) {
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

      id = R.id.tvCardNumber;
      TextView tvCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCardNumber == null) {
        break missingId;
      }

      id = R.id.tvExpiredTag;
      TextView tvExpiredTag = ViewBindings.findChildViewById(rootView, id);
      if (tvExpiredTag == null) {
        break missingId;
      }

      id = R.id.tvNoTransferTag;
      TextView tvNoTransferTag = ViewBindings.findChildViewById(rootView, id);
      if (tvNoTransferTag == null) {
        break missingId;
      }

      // Being last, this lookup runs only after the eleven before it have succeeded.
      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws ClassCastException for any other root, even with all
      // twelve children present.
      return new ItemAffiliateCardListBinding((ConstraintLayout) rootView, ivCard, ivZalbenix,
          ivCheckBox, layoutCardInfo, layoutExpiredTag, layoutNoTransferTag, layoutTag, tvCardName,
          tvCardNumber, tvExpiredTag, tvNoTransferTag, viewLine);
    }
    // Example: if layoutExpiredTag is absent, the fifth lookup breaks out with id set to
    // R.id.layoutExpiredTag, and the message ends with id/layoutExpiredTag.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
