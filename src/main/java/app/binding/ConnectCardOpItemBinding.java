/*
 * Gives typed references to the children of the item_connect_card_op layout. inflate creates the
 * view tree without attaching it, optionally adds it to the parent, and then calls bind. bind
 * finds eight required children below the root and hands them to the constructor in a fixed order.
 * Several fields are named differently from the IDs they are read from, so the mapping shown in
 * bind is the only link between a field and its view.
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

public final class ConnectCardOpItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView cardImage;

  /**
   * Read from R.id.layoutCardView. The separate cardRootLayout is read from
   * R.id.layoutCardViewRoot.
   */
  @NonNull
  public final ConstraintLayout cardLayout;

  @NonNull
  public final TextView cardNameText;

  @NonNull
  public final ConstraintLayout cardRootLayout;

  /**
   * Read from R.id.ivCheckCard, and its enclosing checkCardImageLayout is read from
   * R.id.layoutCheckCardImage.
   */
  @NonNull
  public final ImageView checkCardIcon;

  @NonNull
  public final ConstraintLayout checkCardImageLayout;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView mobileTagText;

  /**
   * Parameters are grouped by widget type (three images, three layouts, two texts), not in field
   * order. bind passes them in this same order. Reordering one side alone still compiles but swaps
   * views of the same type.
   */
  public ConnectCardOpItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView cardImage, @NonNull ImageView checkCardIcon, @NonNull ImageView logoImage,
      @NonNull ConstraintLayout cardLayout, @NonNull ConstraintLayout cardRootLayout,
      @NonNull ConstraintLayout checkCardImageLayout, @NonNull TextView cardNameText,
      @NonNull TextView mobileTagText) {
    this.rootView = rootView;
    this.cardImage = cardImage;
    this.cardLayout = cardLayout;
    this.cardNameText = cardNameText;
    this.cardRootLayout = cardRootLayout;
    this.checkCardIcon = checkCardIcon;
    this.checkCardImageLayout = checkCardImageLayout;
    this.ivLogo = logoImage;
    this.mobileTagText = mobileTagText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConnectCardOpItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the call return the item root itself, while the parent, if given,
    // still supplies layout params.
    View root = inflater.inflate(R.layout.item_connect_card_op, parent, false);
    // When true, parent must be non-null because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConnectCardOpItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and is reported by its ID.
    int id;
    missingId: {
      id = R.id.ivCard;
      ImageView ivCard = ViewBindings.findChildViewById(rootView, id);
      if (ivCard == null) {
        break missingId;
      }

      id = R.id.ivCheckCard;
      ImageView ivCheckCard = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckCard == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.layoutCardView;
      ConstraintLayout layoutCardView = ViewBindings.findChildViewById(rootView, id);
      if (layoutCardView == null) {
        break missingId;
      }

      id = R.id.layoutCardViewRoot;
      ConstraintLayout layoutCardViewRoot = ViewBindings.findChildViewById(rootView, id);
      if (layoutCardViewRoot == null) {
        break missingId;
      }

      id = R.id.layoutCheckCardImage;
      ConstraintLayout layoutCheckCardImage = ViewBindings.findChildViewById(rootView, id);
      if (layoutCheckCardImage == null) {
        break missingId;
      }

      id = R.id.tvCardName;
      TextView tvCardName = ViewBindings.findChildViewById(rootView, id);
      if (tvCardName == null) {
        break missingId;
      }

      id = R.id.tvMobileTag;
      TextView tvMobileTag = ViewBindings.findChildViewById(rootView, id);
      if (tvMobileTag == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout at the layout's root, or ClassCastException is thrown
      // after all eight lookups succeed.
      return new ConnectCardOpItemBinding((ConstraintLayout) rootView, ivCard, ivCheckCard, ivLogo,
          layoutCardView, layoutCardViewRoot, layoutCheckCardImage, tvCardName, tvMobileTag);
    }
    // Reports the ID of the first lookup that failed. For example, if ivCard and ivCheckCard are
    // found but ivLogo is not, the message names ivLogo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
