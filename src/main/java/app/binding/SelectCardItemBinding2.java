/*
 * Binds the eighteen child views of the item_viewpager_online_pay_select_card layout, plus its
 * root, to typed final fields. inflate creates the tree, attaches it if asked, and passes it to
 * bind. bind looks the children up by ID in a fixed order and either returns a binding or throws
 * naming the first ID it did not find. Only the three-argument inflate exists, so each caller
 * supplies a parent and an attach flag. The constructor sets the fields once and nothing reassigns
 * them.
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
import com.dorletec.konamoney.custom.CustomDepositAmountView;

public final class SelectCardItemBinding2 implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView autoRechargeText;

  /**
   * Declared as plain View, like tagIcon and checkIcon, so only View methods are available without
   * a cast.
   */
  @NonNull
  public final View tagCursor;

  @NonNull
  public final View tagIcon;

  @NonNull
  public final ConstraintLayout tagLayout;

  @NonNull
  public final TextView tagText;

  @NonNull
  public final ImageView connectedCardIcon;

  @NonNull
  public final CustomDepositAmountView depositAmountView;

  @NonNull
  public final TextView expiryText;

  @NonNull
  public final ImageView cardIcon;

  @NonNull
  public final ImageView zalbenixIcon;

  @NonNull
  public final View checkIcon;

  @NonNull
  public final ImageView holdingIcon;

  @NonNull
  public final ConstraintLayout contentsLayout;

  @NonNull
  public final ConstraintLayout tagsLayout;

  @NonNull
  public final TextView mobileCardText;

  @NonNull
  public final TextView cardNameText;

  @NonNull
  public final TextView cardNumberText;

  @NonNull
  public final TextView usedTotalPriceText;

  /**
   * Takes the views in the same order that bind finds them and stores them without checks, so a
   * direct caller must supply non-null views itself.
   */
  public SelectCardItemBinding2(@NonNull ConstraintLayout rootView, @NonNull TextView autoRechargeText,
      @NonNull View tagCursor, @NonNull View tagIcon, @NonNull ConstraintLayout tagLayout,
      @NonNull TextView tagText, @NonNull ImageView connectedCardIcon,
      @NonNull CustomDepositAmountView depositAmountView, @NonNull TextView expiryText,
      @NonNull ImageView cardIcon, @NonNull ImageView zalbenixIcon, @NonNull View checkIcon,
      @NonNull ImageView holdingIcon, @NonNull ConstraintLayout contentsLayout,
      @NonNull ConstraintLayout tagsLayout, @NonNull TextView mobileCardText,
      @NonNull TextView cardNameText, @NonNull TextView cardNumberText,
      @NonNull TextView usedTotalPriceText) {
    this.rootView = rootView;
    this.autoRechargeText = autoRechargeText;
    this.tagCursor = tagCursor;
    this.tagIcon = tagIcon;
    this.tagLayout = tagLayout;
    this.tagText = tagText;
    this.connectedCardIcon = connectedCardIcon;
    this.depositAmountView = depositAmountView;
    this.expiryText = expiryText;
    this.cardIcon = cardIcon;
    this.zalbenixIcon = zalbenixIcon;
    this.checkIcon = checkIcon;
    this.holdingIcon = holdingIcon;
    this.contentsLayout = contentsLayout;
    this.tagsLayout = tagsLayout;
    this.mobileCardText = mobileCardText;
    this.cardNameText = cardNameText;
    this.cardNumberText = cardNumberText;
    this.usedTotalPriceText = usedTotalPriceText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectCardItemBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the layout params; with attachToRoot false the inflater returns the
    // layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.item_viewpager_online_pay_select_card, parent, false);
    // Attaching is done by hand and needs a non-null parent; it happens before bind, so the view
    // is already in the parent while the lookups run.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookups run top to bottom and stop at the first failure. For example, if autoRechargeTv
   * and cnvgTagCursor exist but cnvgTagIv does not, the break leaves id as R.id.cnvgTagIv, the
   * message names it, and the fifteen remaining IDs are skipped.
   */
  @NonNull
  public static SelectCardItemBinding2 bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view and reports its ID.
    int id;
    // id lives outside the labeled block so its value survives the break; the only way past the
    // block without breaking is the return inside it.
    missingId: {
      id = R.id.autoRechargeTv;
      TextView autoRechargeText = ViewBindings.findChildViewById(rootView, id);
      if (autoRechargeText == null) {
        break missingId;
      }

      id = R.id.cnvgTagCursor;
      View tagCursor = ViewBindings.findChildViewById(rootView, id);
      if (tagCursor == null) {
        break missingId;
      }

      id = R.id.cnvgTagIv;
      View tagIcon = ViewBindings.findChildViewById(rootView, id);
      if (tagIcon == null) {
        break missingId;
      }

      id = R.id.cnvgTagLL;
      ConstraintLayout tagLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagLayout == null) {
        break missingId;
      }

      id = R.id.cnvgTagTv;
      TextView tagText = ViewBindings.findChildViewById(rootView, id);
      if (tagText == null) {
        break missingId;
      }

      id = R.id.connectedCardIv;
      ImageView connectedCardIcon = ViewBindings.findChildViewById(rootView, id);
      if (connectedCardIcon == null) {
        break missingId;
      }

      id = R.id.depositAmountView;
      // If the view found under this ID is not a CustomDepositAmountView, the assignment throws
      // ClassCastException instead of taking the missing-ID path.
      CustomDepositAmountView depositAmountView = ViewBindings.findChildViewById(rootView, id);
      if (depositAmountView == null) {
        break missingId;
      }

      id = R.id.expiryTv;
      TextView expiryText = ViewBindings.findChildViewById(rootView, id);
      if (expiryText == null) {
        break missingId;
      }

      id = R.id.ivCard;
      ImageView cardIcon = ViewBindings.findChildViewById(rootView, id);
      if (cardIcon == null) {
        break missingId;
      }

      id = R.id.ivZalbenix;
      ImageView zalbenixIcon = ViewBindings.findChildViewById(rootView, id);
      if (zalbenixIcon == null) {
        break missingId;
      }

      id = R.id.ivCheck;
      View checkIcon = ViewBindings.findChildViewById(rootView, id);
      if (checkIcon == null) {
        break missingId;
      }

      id = R.id.ivHolding;
      ImageView holdingIcon = ViewBindings.findChildViewById(rootView, id);
      if (holdingIcon == null) {
        break missingId;
      }

      id = R.id.layoutContents;
      ConstraintLayout contentsLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentsLayout == null) {
        break missingId;
      }

      id = R.id.layoutTags;
      ConstraintLayout tagsLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagsLayout == null) {
        break missingId;
      }

      id = R.id.mobileCardTv;
      TextView mobileCardText = ViewBindings.findChildViewById(rootView, id);
      if (mobileCardText == null) {
        break missingId;
      }

      id = R.id.tvCardName;
      TextView cardNameText = ViewBindings.findChildViewById(rootView, id);
      if (cardNameText == null) {
        break missingId;
      }

      id = R.id.tvCardNumber;
      TextView cardNumberText = ViewBindings.findChildViewById(rootView, id);
      if (cardNumberText == null) {
        break missingId;
      }

      id = R.id.usedTotalPriceTv;
      TextView usedTotalPriceText = ViewBindings.findChildViewById(rootView, id);
      if (usedTotalPriceText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws; it is reached only when all
      // eighteen lookups found a view.
      return new SelectCardItemBinding2((ConstraintLayout) rootView, autoRechargeText, tagCursor,
          tagIcon, tagLayout, tagText, connectedCardIcon, depositAmountView, expiryText, cardIcon,
          zalbenixIcon, checkIcon, holdingIcon, contentsLayout, tagsLayout, mobileCardText,
          cardNameText, cardNumberText, usedTotalPriceText);
    }
    // Only reached through a break, so id names the lookup that returned null; getResourceName
    // renders it as package:type/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
