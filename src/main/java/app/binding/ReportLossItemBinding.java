/*
 * Holds typed references to the views of the item_report_loss_list layout. These are text fields
 * for card name, number, balance and status, shipping status and check-shipping text, expiry
 * status and action labels, along with images, containers and a line view. inflate builds the row
 * and hands its root to bind, which looks up twenty-six children by ID in a fixed order and stops
 * at the first one that is absent. The root is exposed both as rootView and as rootContainer, and
 * bind fills both from the same view. Every field is final, so a binding describes one inflated
 * row for its whole lifetime.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;

public final class ReportLossItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAfInfo;

  @NonNull
  public final ImageView ivCard;

  @NonNull
  public final ImageView ivZalbeNix;

  @NonNull
  public final ConstraintLayout layoutBalance;

  /**
   * Unlike the other containers here, this one is typed as a LinearLayout, and the view with this
   * ID must actually be one.
   */
  @NonNull
  public final LinearLayout layoutBtnLayout;

  @NonNull
  public final ConstraintLayout layoutCardContents;

  @NonNull
  public final ConstraintLayout layoutCardInfo;

  @NonNull
  public final ConstraintLayout layoutCardStatus;

  @NonNull
  public final ConstraintLayout layoutCheckShipping;

  @NonNull
  public final ConstraintLayout layoutDimLayout;

  /**
   * Filled by bind with the root itself rather than a looked-up child, so through bind it is the
   * same object as rootView.
   */
  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final ConstraintLayout layoutShippingStatus;

  @NonNull
  public final TextView textAfInfo;

  @NonNull
  public final TextView textKbInfo;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvActionLeft;

  @NonNull
  public final TextView tvActionRight;

  @NonNull
  public final TextView tvCardBalance;

  @NonNull
  public final TextView tvCardName;

  @NonNull
  public final TextView tvCardNumber;

  @NonNull
  public final TextView tvCardStatus;

  @NonNull
  public final TextView tvCheckShipping;

  /**
   * Typed as a plain View despite its tv prefix, so only View methods are reachable without a
   * cast.
   */
  @NonNull
  public final View tvDetailShipping;

  /**
   * Typed as an ImageView despite its tv prefix, and the view under this ID must be an ImageView.
   */
  @NonNull
  public final ImageView tvDim;

  @NonNull
  public final TextView tvExpiredStatus;

  @NonNull
  public final TextView tvShippingStatus;

  @NonNull
  public final View viewLine;

  /**
   * Takes the root, the root again as rootContainer, and the twenty-six children, then stores each
   * as given without validation. Building through bind is what ensures every argument is non-null
   * and that rootContainer matches rootView. A direct caller has to uphold both itself.
   */
  public ReportLossItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivAfInfo,
      @NonNull ImageView ivCard, @NonNull ImageView ivZalbeNix,
      @NonNull ConstraintLayout layoutBalance, @NonNull LinearLayout layoutBtnLayout,
      @NonNull ConstraintLayout layoutCardContents, @NonNull ConstraintLayout layoutCardInfo,
      @NonNull ConstraintLayout layoutCardStatus, @NonNull ConstraintLayout layoutCheckShipping,
      @NonNull ConstraintLayout layoutDimLayout, @NonNull ConstraintLayout rootContainer,
      @NonNull ConstraintLayout layoutShippingStatus, @NonNull TextView textAfInfo,
      @NonNull TextView textKbInfo, @NonNull TextView tvAction, @NonNull TextView tvActionLeft,
      @NonNull TextView tvActionRight, @NonNull TextView tvCardBalance,
      @NonNull TextView tvCardName, @NonNull TextView tvCardNumber, @NonNull TextView tvCardStatus,
      @NonNull TextView tvCheckShipping, @NonNull View tvDetailShipping, @NonNull ImageView tvDim,
      @NonNull TextView tvExpiredStatus, @NonNull TextView tvShippingStatus,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivAfInfo = ivAfInfo;
    this.ivCard = ivCard;
    this.ivZalbeNix = ivZalbeNix;
    this.layoutBalance = layoutBalance;
    this.layoutBtnLayout = layoutBtnLayout;
    this.layoutCardContents = layoutCardContents;
    this.layoutCardInfo = layoutCardInfo;
    this.layoutCardStatus = layoutCardStatus;
    this.layoutCheckShipping = layoutCheckShipping;
    this.layoutDimLayout = layoutDimLayout;
    this.rootContainer = rootContainer;
    this.layoutShippingStatus = layoutShippingStatus;
    this.textAfInfo = textAfInfo;
    this.textKbInfo = textKbInfo;
    this.tvAction = tvAction;
    this.tvActionLeft = tvActionLeft;
    this.tvActionRight = tvActionRight;
    this.tvCardBalance = tvCardBalance;
    this.tvCardName = tvCardName;
    this.tvCardNumber = tvCardNumber;
    this.tvCardStatus = tvCardStatus;
    this.tvCheckShipping = tvCheckShipping;
    this.tvDetailShipping = tvDetailShipping;
    this.tvDim = tvDim;
    this.tvExpiredStatus = tvExpiredStatus;
    this.tvShippingStatus = tvShippingStatus;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view handed to bind, already cast to ConstraintLayout there.
    return rootView;
  }

  @NonNull
  public static ReportLossItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns this item's own root instead of parent. When
    // parent is non-null, it is still used to work out the root's layout parameters.
    View root = inflater.inflate(R.layout.item_report_loss_list, parent, false);
    // Attaching is a separate step. A true flag with a null parent throws a NullPointerException
    // at addView, and false leaves the row detached for whatever hosts it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportLossItemBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report its resource name.
    int id;
    missingId: {
      // Each lookup first sets id, so after a break id names the view that came back null. Since
      // the block exits at the first failure, a row missing both ivCard and viewLine reports only
      // ivCard.
      id = R.id.ivAfInfo;
      ImageView ivAfInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivAfInfo == null) {
        break missingId;
      }

      id = R.id.ivCard;
      ImageView ivCard = ViewBindings.findChildViewById(rootView, id);
      if (ivCard == null) {
        break missingId;
      }

      id = R.id.ivZalbeNix;
      ImageView ivZalbeNix = ViewBindings.findChildViewById(rootView, id);
      if (ivZalbeNix == null) {
        break missingId;
      }

      id = R.id.layoutBalance;
      ConstraintLayout layoutBalance = ViewBindings.findChildViewById(rootView, id);
      if (layoutBalance == null) {
        break missingId;
      }

      id = R.id.layoutBtnLayout;
      LinearLayout layoutBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtnLayout == null) {
        break missingId;
      }

      id = R.id.layoutCardContents;
      ConstraintLayout layoutCardContents = ViewBindings.findChildViewById(rootView, id);
      if (layoutCardContents == null) {
        break missingId;
      }

      id = R.id.layoutCardInfo;
      ConstraintLayout layoutCardInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutCardInfo == null) {
        break missingId;
      }

      id = R.id.layoutCardStatus;
      ConstraintLayout layoutCardStatus = ViewBindings.findChildViewById(rootView, id);
      if (layoutCardStatus == null) {
        break missingId;
      }

      id = R.id.layoutCheckShipping;
      ConstraintLayout layoutCheckShipping = ViewBindings.findChildViewById(rootView, id);
      if (layoutCheckShipping == null) {
        break missingId;
      }

      id = R.id.layoutDimLayout;
      ConstraintLayout layoutDimLayout = ViewBindings.findChildViewById(rootView, id);
      if (layoutDimLayout == null) {
        break missingId;
      }

      // The root is cast in the middle of the sequence, after the first ten lookups. A root that
      // is not a ConstraintLayout therefore throws ClassCastException only once ivAfInfo through
      // layoutDimLayout have all been found. If any of those ten is absent, the missing-view
      // exception wins.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

      id = R.id.layoutShippingStatus;
      ConstraintLayout layoutShippingStatus = ViewBindings.findChildViewById(rootView, id);
      if (layoutShippingStatus == null) {
        break missingId;
      }

      id = R.id.textAfInfo;
      TextView textAfInfo = ViewBindings.findChildViewById(rootView, id);
      if (textAfInfo == null) {
        break missingId;
      }

      id = R.id.textKbInfo;
      TextView textKbInfo = ViewBindings.findChildViewById(rootView, id);
      if (textKbInfo == null) {
        break missingId;
      }

      id = R.id.tvAction;
      TextView tvAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.tvActionLeft;
      TextView tvActionLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvActionLeft == null) {
        break missingId;
      }

      id = R.id.tvActionRight;
      TextView tvActionRight = ViewBindings.findChildViewById(rootView, id);
      if (tvActionRight == null) {
        break missingId;
      }

      id = R.id.tvCardBalance;
      TextView tvCardBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvCardBalance == null) {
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

      id = R.id.tvCardStatus;
      TextView tvCardStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvCardStatus == null) {
        break missingId;
      }

      id = R.id.tvCheckShipping;
      TextView tvCheckShipping = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckShipping == null) {
        break missingId;
      }

      // Retrieved as a plain View to match the field type. A view of any class under this ID is
      // accepted.
      id = R.id.tvDetailShipping;
      View tvDetailShipping = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailShipping == null) {
        break missingId;
      }

      // The view under this ID is bound as an ImageView, matching the field type rather than the
      // tv prefix.
      id = R.id.tvDim;
      ImageView tvDim = ViewBindings.findChildViewById(rootView, id);
      if (tvDim == null) {
        break missingId;
      }

      id = R.id.tvExpiredStatus;
      TextView tvExpiredStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvExpiredStatus == null) {
        break missingId;
      }

      id = R.id.tvShippingStatus;
      TextView tvShippingStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvShippingStatus == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when all twenty-six lookups have succeeded. The repeated cast of rootView
      // cannot fail here, because the same cast already passed at the rootContainer step.
      return new ReportLossItemBinding((ConstraintLayout) rootView, ivAfInfo, ivCard, ivZalbeNix,
          layoutBalance, layoutBtnLayout, layoutCardContents, layoutCardInfo, layoutCardStatus,
          layoutCheckShipping, layoutDimLayout, rootContainer, layoutShippingStatus, textAfInfo,
          textKbInfo, tvAction, tvActionLeft, tvActionRight, tvCardBalance, tvCardName,
          tvCardNumber, tvCardStatus, tvCheckShipping, tvDetailShipping, tvDim, tvExpiredStatus,
          tvShippingStatus, viewLine);
    }
    // getResourceName expands the numeric ID into its package:type/name form, so the message names
    // the missing view rather than showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
