/*
 * Holds typed references to the root ConstraintLayout and twenty-three child views of a
 * reissue-request-complete layout. These cover a completion animation, a card preview, an
 * address-check row, shipping and cost text, and three service info views. Both inflate overloads
 * build the view tree and hand it to bind, which looks up the children one by one in a fixed id
 * order. The binding is built only when every lookup succeeds. The first missing id ends the
 * lookups and is reported by name in a NullPointerException, so the layout and this class must
 * keep the same ids and view types.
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

import com.airbnb.lottie.LottieAnimationView;
import com.dorletec.konamoney.R;
import com.dorletec.konamoney.custom.CustomInfoContentsView;

public final class ReissueRequestCompleteBinding2 implements ViewBinding {
  @NonNull
  public final ImageView addressCheckArrow;

  @NonNull
  public final ConstraintLayout addressCheckLayout;

  @NonNull
  public final TextView addressCheckText;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final TextView addressTitleText;

  @NonNull
  public final ImageView cardImage;

  @NonNull
  public final TextView cardNameText;

  @NonNull
  public final ImageView zalbeNixImage;

  /**
   * Bound from ivComplete as a LottieAnimationView, so the view at that id must be that class or a
   * subclass, despite the iv prefix.
   */
  @NonNull
  public final LottieAnimationView completeAnimation;

  @NonNull
  public final TextView completeText;

  @NonNull
  public final TextView costText;

  @NonNull
  public final TextView costTitleText;

  /**
   * Typed as plain View, so any view class placed at viewLine satisfies the lookup.
   */
  @NonNull
  public final View lineView;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * The three CustomInfoContentsView fields come from ids tvServiceInfo1 to tvServiceInfo3,
   * despite the tv prefix.
   */
  @NonNull
  public final CustomInfoContentsView serviceInfo1;

  @NonNull
  public final CustomInfoContentsView serviceInfo2;

  @NonNull
  public final CustomInfoContentsView serviceInfo3;

  @NonNull
  public final TextView serviceTitleText;

  @NonNull
  public final TextView shippingMethodText;

  @NonNull
  public final TextView shippingTitleText;

  @NonNull
  public final TextView titleText;

  /**
   * Bound from id tvTooltip but typed as ImageView; addressCheckArrow is likewise an ImageView
   * bound from tvAddressCheckArr.
   */
  @NonNull
  public final ImageView tooltipImage;

  @NonNull
  public final ConstraintLayout cardLayout;

  @NonNull
  public final TextView cardGuideText;

  /**
   * Arguments are positional and follow bind's lookup order, not the field order. Many share the
   * TextView or ImageView type, so swapping two compiles but wires the wrong view; nothing here
   * checks the references.
   */
  public ReissueRequestCompleteBinding2(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout addressCheckLayout, @NonNull ImageView cardImage,
      @NonNull ImageView zalbeNixImage, @NonNull LottieAnimationView completeAnimation,
      @NonNull ConstraintLayout cardLayout, @NonNull TextView addressText,
      @NonNull TextView addressCheckText, @NonNull ImageView addressCheckArrow,
      @NonNull TextView addressTitleText, @NonNull TextView cardGuideText,
      @NonNull TextView cardNameText, @NonNull TextView completeText, @NonNull TextView costText,
      @NonNull TextView costTitleText, @NonNull CustomInfoContentsView serviceInfo1,
      @NonNull CustomInfoContentsView serviceInfo2, @NonNull CustomInfoContentsView serviceInfo3,
      @NonNull TextView serviceTitleText, @NonNull TextView shippingMethodText,
      @NonNull TextView shippingTitleText, @NonNull TextView titleText,
      @NonNull ImageView tooltipImage, @NonNull View lineView) {
    this.rootLayout = rootView;
    this.addressCheckLayout = addressCheckLayout;
    this.cardImage = cardImage;
    this.zalbeNixImage = zalbeNixImage;
    this.completeAnimation = completeAnimation;
    this.cardLayout = cardLayout;
    this.addressText = addressText;
    this.addressCheckText = addressCheckText;
    this.addressCheckArrow = addressCheckArrow;
    this.addressTitleText = addressTitleText;
    this.cardGuideText = cardGuideText;
    this.cardNameText = cardNameText;
    this.completeText = completeText;
    this.costText = costText;
    this.costTitleText = costTitleText;
    this.serviceInfo1 = serviceInfo1;
    this.serviceInfo2 = serviceInfo2;
    this.serviceInfo3 = serviceInfo3;
    this.serviceTitleText = serviceTitleText;
    this.shippingMethodText = shippingMethodText;
    this.shippingTitleText = shippingTitleText;
    this.titleText = titleText;
    this.tooltipImage = tooltipImage;
    this.lineView = lineView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout that bind received as rootView.
    return rootLayout;
  }

  @NonNull
  public static ReissueRequestCompleteBinding2 inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no container layout params and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReissueRequestCompleteBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attachToParent is true. With true, inflate would return
    // parent rather than the layout's root, and bind would cast the wrong view. The explicit
    // addView below attaches instead.
    View root = inflater.inflate(R.layout.activity_reissue_request_complete_op, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReissueRequestCompleteBinding2 bind(@NonNull View rootView) {
    // Stops at the first missing child view; its id is reported after the block.
    int id;
    // A failed lookup breaks out of this labeled block with id still holding the id that was just
    // tried. Only the path where all lookups succeed returns from inside the block.
    missingId: {
      id = R.id.clAddressCheck;
      // findChildViewById is generic, so the assignment casts to the declared type. A view of
      // another class at this id throws ClassCastException rather than the missing-view error.
      ConstraintLayout addressCheckLayout = ViewBindings.findChildViewById(rootView, id);
      if (addressCheckLayout == null) {
        break missingId;
      }

      // Order decides what is reported: with both ivCard and viewLine absent, only ivCard is
      // named, because lookups stop at the first failure.
      id = R.id.ivCard;
      ImageView cardImage = ViewBindings.findChildViewById(rootView, id);
      if (cardImage == null) {
        break missingId;
      }

      id = R.id.ivZalbeNix;
      ImageView zalbeNixImage = ViewBindings.findChildViewById(rootView, id);
      if (zalbeNixImage == null) {
        break missingId;
      }

      id = R.id.ivComplete;
      LottieAnimationView completeAnimation = ViewBindings.findChildViewById(rootView, id);
      if (completeAnimation == null) {
        break missingId;
      }

      id = R.id.layoutCard;
      // The lookup searches the views beneath rootView, not rootView itself, so views nested
      // inside cardLayout or addressCheckLayout are still found straight from the root.
      ConstraintLayout cardLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardLayout == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView addressText = ViewBindings.findChildViewById(rootView, id);
      if (addressText == null) {
        break missingId;
      }

      id = R.id.tvAddressCheck;
      TextView addressCheckText = ViewBindings.findChildViewById(rootView, id);
      if (addressCheckText == null) {
        break missingId;
      }

      id = R.id.tvAddressCheckArr;
      ImageView addressCheckArrow = ViewBindings.findChildViewById(rootView, id);
      if (addressCheckArrow == null) {
        break missingId;
      }

      id = R.id.tvAddressTitle;
      TextView addressTitleText = ViewBindings.findChildViewById(rootView, id);
      if (addressTitleText == null) {
        break missingId;
      }

      id = R.id.tvCardGuide;
      TextView cardGuideText = ViewBindings.findChildViewById(rootView, id);
      if (cardGuideText == null) {
        break missingId;
      }

      id = R.id.tvCardName;
      TextView cardNameText = ViewBindings.findChildViewById(rootView, id);
      if (cardNameText == null) {
        break missingId;
      }

      id = R.id.tvComplete;
      TextView completeText = ViewBindings.findChildViewById(rootView, id);
      if (completeText == null) {
        break missingId;
      }

      id = R.id.tvCost;
      TextView costText = ViewBindings.findChildViewById(rootView, id);
      if (costText == null) {
        break missingId;
      }

      id = R.id.tvCostTitle;
      TextView costTitleText = ViewBindings.findChildViewById(rootView, id);
      if (costTitleText == null) {
        break missingId;
      }

      id = R.id.tvServiceInfo1;
      // All three service info lookups must succeed; a layout that keeps only tvServiceInfo1 and
      // tvServiceInfo2 fails here on tvServiceInfo3.
      CustomInfoContentsView serviceInfo1 = ViewBindings.findChildViewById(rootView, id);
      if (serviceInfo1 == null) {
        break missingId;
      }

      id = R.id.tvServiceInfo2;
      CustomInfoContentsView serviceInfo2 = ViewBindings.findChildViewById(rootView, id);
      if (serviceInfo2 == null) {
        break missingId;
      }

      id = R.id.tvServiceInfo3;
      CustomInfoContentsView serviceInfo3 = ViewBindings.findChildViewById(rootView, id);
      if (serviceInfo3 == null) {
        break missingId;
      }

      id = R.id.tvServiceTitle;
      TextView serviceTitleText = ViewBindings.findChildViewById(rootView, id);
      if (serviceTitleText == null) {
        break missingId;
      }

      id = R.id.tvShippingMethod;
      TextView shippingMethodText = ViewBindings.findChildViewById(rootView, id);
      if (shippingMethodText == null) {
        break missingId;
      }

      id = R.id.tvShippingTitle;
      TextView shippingTitleText = ViewBindings.findChildViewById(rootView, id);
      if (shippingTitleText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tvTooltip;
      ImageView tooltipImage = ViewBindings.findChildViewById(rootView, id);
      if (tooltipImage == null) {
        break missingId;
      }

      id = R.id.viewLine;
      // The last lookup; once it succeeds, every local below is non-null, which the constructor's
      // NonNull parameters rely on.
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      // The root cast requires the layout's root element to be a ConstraintLayout; otherwise this
      // throws ClassCastException after all twenty-three lookups succeeded.
      return new ReissueRequestCompleteBinding2((ConstraintLayout) rootView, addressCheckLayout,
          cardImage, zalbeNixImage, completeAnimation, cardLayout, addressText, addressCheckText,
          addressCheckArrow, addressTitleText, cardGuideText, cardNameText, completeText, costText,
          costTitleText, serviceInfo1, serviceInfo2, serviceInfo3, serviceTitleText,
          shippingMethodText, shippingTitleText, titleText, tooltipImage, lineView);
    }
    // Converts the numeric id left in id into its full resource name for the message;
    // getResourceName throws Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
