/*
 * Wraps the inflated affiliate-card-switch-complete layout in typed references to its root
 * ConstraintLayout and nine child views, so callers need no repeated id lookups. Both inflate
 * overloads build the view tree from the layout resource and pass it to bind. bind looks up each
 * child by id in a fixed order and calls the constructor only when all nine are found. A missing
 * child makes bind throw a NullPointerException naming that id, so a layout edit that drops or
 * renames an id fails at bind time rather than later.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;

public final class AffiliateCardSwitchCompleteBinding implements ViewBinding {
  @NonNull
  public final TextView balanceTitleText;

  @NonNull
  public final TextView cardBalanceText;

  @NonNull
  public final TextView cardNameText;

  @NonNull
  public final ConstraintLayout cardLayout;

  @NonNull
  public final TextView confirmText;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final ConstraintLayout titleLayout;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Parameters follow bind's lookup order, not the field order, and several share the TextView
   * type. Swapping two of them still compiles but binds the wrong view. No lookup or null check
   * happens here.
   */
  public AffiliateCardSwitchCompleteBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView confirmText, @NonNull ImageButton closeButton,
      @NonNull ImageView iconImage, @NonNull ConstraintLayout cardLayout,
      @NonNull ConstraintLayout titleLayout, @NonNull TextView balanceTitleText,
      @NonNull TextView cardBalanceText, @NonNull TextView cardNameText,
      @NonNull TextView messageText) {
    this.rootLayout = rootView;
    this.balanceTitleText = balanceTitleText;
    this.cardBalanceText = cardBalanceText;
    this.cardNameText = cardNameText;
    this.cardLayout = cardLayout;
    this.confirmText = confirmText;
    this.closeButton = closeButton;
    this.iconImage = iconImage;
    this.messageText = messageText;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that bind received as rootView, which satisfies the
    // ViewBinding contract.
    return rootLayout;
  }

  @NonNull
  public static AffiliateCardSwitchCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no layout params from any container and is
    // attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AffiliateCardSwitchCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attachToParent is true. With true, inflate would
    // return parent instead of the layout's root, and bind's cast of that value would be wrong.
    // The explicit addView below does the attaching instead.
    View root = inflater.inflate(R.layout.activity_affiliate_card_switch_complete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AffiliateCardSwitchCompleteBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; its id is reported after the block.
    int id;
    missingId: {
      // Lookups run in this fixed order, so if both btnConfirm and ivClose are missing, the
      // exception names btnConfirm.
      id = R.id.btnConfirm;
      TextView confirmText = ViewBindings.findChildViewById(rootView, id);
      if (confirmText == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.layoutCard;
      ConstraintLayout cardLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardLayout == null) {
        break missingId;
      }

      id = R.id.layoutTitle;
      ConstraintLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.tvBalanceTitle;
      TextView balanceTitleText = ViewBindings.findChildViewById(rootView, id);
      if (balanceTitleText == null) {
        break missingId;
      }

      id = R.id.tvCardBalance;
      TextView cardBalanceText = ViewBindings.findChildViewById(rootView, id);
      if (cardBalanceText == null) {
        break missingId;
      }

      id = R.id.tvCardName;
      TextView cardNameText = ViewBindings.findChildViewById(rootView, id);
      if (cardNameText == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; any other root type
      // throws ClassCastException here, after every child was found.
      return new AffiliateCardSwitchCompleteBinding((ConstraintLayout) rootView, confirmText,
          closeButton, iconImage, cardLayout, titleLayout, balanceTitleText, cardBalanceText,
          cardNameText, messageText);
    }
    // Turns the numeric id still held in id into its full resource name for the message;
    // getResourceName throws Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
