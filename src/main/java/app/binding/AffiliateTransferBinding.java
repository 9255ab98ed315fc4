/*
 * Holds typed references to the views of the dialog_affiliate_transfer layout, so callers reach
 * them without repeated id lookups. A caller either calls inflate, which builds the layout and
 * passes its root to bind, or calls bind on a root already inflated from that layout. bind finds
 * all sixteen child views by id, then calls the constructor, which stores each reference in a
 * final field. If any view is absent, bind throws instead and names the first missing id.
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
import com.dorletec.konamoney.custom.CustomInfoContentsView;

public final class AffiliateTransferBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given root to ConstraintLayout, so the layout's top
   * element must be one or bind throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView alertIcon;

  @NonNull
  public final ConstraintLayout buttonLayout;

  /**
   * contents1View, contents2View and contents3View share one type. If two of them swap places in
   * the constructor or in bind, the code still compiles but each field holds the other's view.
   */
  @NonNull
  public final CustomInfoContentsView contents1View;

  @NonNull
  public final CustomInfoContentsView contents2View;

  @NonNull
  public final CustomInfoContentsView contents3View;

  @NonNull
  public final TextView negativeText;

  @NonNull
  public final TextView pointText;

  @NonNull
  public final ConstraintLayout pointLayout;

  @NonNull
  public final TextView pointInfoText;

  @NonNull
  public final ConstraintLayout pointInfoLayout;

  @NonNull
  public final TextView pointUnitText;

  @NonNull
  public final TextView positiveText;

  @NonNull
  public final ImageView infoIcon;

  @NonNull
  public final ConstraintLayout infoLayout;

  @NonNull
  public final ConstraintLayout titleLayout;

  @NonNull
  public final TextView titleText;

  /**
   * Parameters come in a different order from the field declarations: icons, then layouts, then
   * contents views, then texts. bind passes its arguments in exactly this order, so any reordering
   * here must be copied there.
   */
  public AffiliateTransferBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView alertIcon, @NonNull ImageView infoIcon,
      @NonNull ConstraintLayout buttonLayout, @NonNull ConstraintLayout infoLayout,
      @NonNull ConstraintLayout pointLayout, @NonNull ConstraintLayout pointInfoLayout,
      @NonNull ConstraintLayout titleLayout,
      @NonNull CustomInfoContentsView contents1View,
      @NonNull CustomInfoContentsView contents2View,
      @NonNull CustomInfoContentsView contents3View, @NonNull TextView negativeText,
      @NonNull TextView pointText, @NonNull TextView pointInfoText,
      @NonNull TextView pointUnitText, @NonNull TextView positiveText,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.alertIcon = alertIcon;
    this.buttonLayout = buttonLayout;
    this.contents1View = contents1View;
    this.contents2View = contents2View;
    this.contents3View = contents3View;
    this.negativeText = negativeText;
    this.pointText = pointText;
    this.pointLayout = pointLayout;
    this.pointInfoText = pointInfoText;
    this.pointInfoLayout = pointInfoLayout;
    this.pointUnitText = pointUnitText;
    this.positiveText = positiveText;
    this.infoIcon = infoIcon;
    this.infoLayout = infoLayout;
    this.titleLayout = titleLayout;
    this.titleText = titleText;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, so callers can use its layout API
   * without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AffiliateTransferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AffiliateTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so LayoutInflater returns the inflated root itself, not the parent. A
    // non-null parent still supplies layout params for that root. bind therefore always receives
    // this layout's own root.
    View root = inflater.inflate(R.layout.dialog_affiliate_transfer, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AffiliateTransferBinding bind(@NonNull View rootView) {
    // Looks each view up in turn; the first missing one breaks out with its id.
    int id;
    // Any failed lookup breaks out of this block, skipping the constructor call. id still holds
    // the id that failed. Lookups run in ASCII order of the id names, e.g. layoutPoint before
    // layoutPointInfo and tvPointUnit before tvPositive. If both ivIcon and tvTitle are missing,
    // the message names ivIcon.
    missingId: {
      id = R.id.ivAlert;
      ImageView alertIcon = ViewBindings.findChildViewById(rootView, id);
      if (alertIcon == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView infoIcon = ViewBindings.findChildViewById(rootView, id);
      if (infoIcon == null) {
        break missingId;
      }

      id = R.id.layoutButton;
      ConstraintLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.layoutInfo;
      ConstraintLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.layoutPoint;
      ConstraintLayout pointLayout = ViewBindings.findChildViewById(rootView, id);
      if (pointLayout == null) {
        break missingId;
      }

      id = R.id.layoutPointInfo;
      ConstraintLayout pointInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (pointInfoLayout == null) {
        break missingId;
      }

      id = R.id.layoutTitle;
      ConstraintLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.tvContents1;
      CustomInfoContentsView contents1View = ViewBindings.findChildViewById(rootView, id);
      if (contents1View == null) {
        break missingId;
      }

      id = R.id.tvContents2;
      CustomInfoContentsView contents2View = ViewBindings.findChildViewById(rootView, id);
      if (contents2View == null) {
        break missingId;
      }

      id = R.id.tvContents3;
      CustomInfoContentsView contents3View = ViewBindings.findChildViewById(rootView, id);
      if (contents3View == null) {
        break missingId;
      }

      id = R.id.tvNegative;
      TextView negativeText = ViewBindings.findChildViewById(rootView, id);
      if (negativeText == null) {
        break missingId;
      }

      id = R.id.tvPoint;
      TextView pointText = ViewBindings.findChildViewById(rootView, id);
      if (pointText == null) {
        break missingId;
      }

      id = R.id.tvPointInfo;
      TextView pointInfoText = ViewBindings.findChildViewById(rootView, id);
      if (pointInfoText == null) {
        break missingId;
      }

      id = R.id.tvPointUnit;
      TextView pointUnitText = ViewBindings.findChildViewById(rootView, id);
      if (pointUnitText == null) {
        break missingId;
      }

      id = R.id.tvPositive;
      TextView positiveText = ViewBindings.findChildViewById(rootView, id);
      if (positiveText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Reached only when every lookup found its view.
      return new AffiliateTransferBinding((ConstraintLayout) rootView, alertIcon, infoIcon,
          buttonLayout, infoLayout, pointLayout, pointInfoLayout, titleLayout, contents1View,
          contents2View, contents3View, negativeText, pointText, pointInfoText, pointUnitText,
          positiveText, titleText);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
