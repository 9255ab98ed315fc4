/*
 * Holds typed references to the views of the dialog_reissue_expired_request layout, so callers
 * reach each checkbox, text and container without their own ID lookups. Either inflate overload
 * builds the view tree and passes its root to bind. bind looks up all twenty-one child views by
 * resource ID in a fixed order and, when every one is found, hands them to the constructor. The
 * first ID that cannot be found stops the lookups and ends in a NullPointerException naming that
 * ID, so a returned binding always has every field set. The root view must be a ConstraintLayout,
 * because bind casts it to one.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.custom.CustomInfoContentsView;

public final class ReissueExpiredRequestBinding2 implements ViewBinding {
  /**
   * The view bind received, kept as the ConstraintLayout that getRoot returns; every other field
   * is a view found beneath it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CheckBox bankPolicyCheckBox;

  @NonNull
  public final CheckBox policyCheckBox;

  @NonNull
  public final ConstraintLayout addressInfoLayout;

  @NonNull
  public final ConstraintLayout bankArrowLayout;

  @NonNull
  public final ConstraintLayout bankPolicyLayout;

  @NonNull
  public final ImageView bankArrowImage;

  /**
   * Bound from R.id.ivIcon and typed as a TextView, so the layout must declare that ID on a
   * TextView or a subclass; otherwise the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final TextView iconText;

  @NonNull
  public final ConstraintLayout bankingPolicyLayout;

  @NonNull
  public final ConstraintLayout infoLayout;

  @NonNull
  public final ConstraintLayout policyLayout;

  @NonNull
  public final LinearLayout bankPolicyContainer;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final TextView addressTitleText;

  @NonNull
  public final TextView bankPolicyText;

  /**
   * One of four CustomInfoContentsView fields, filled by bind from tvContents1, tvContents3,
   * tvContents4 and tvContentsAf in that order.
   */
  @NonNull
  public final CustomInfoContentsView contents1View;

  @NonNull
  public final CustomInfoContentsView contents3View;

  @NonNull
  public final CustomInfoContentsView contents4View;

  @NonNull
  public final CustomInfoContentsView contentsAfView;

  @NonNull
  public final TextView negativeText;

  @NonNull
  public final TextView positiveText;

  @NonNull
  public final TextView titleText;

  /**
   * Only stores the given references, with no lookups and no null checks, so the non-null
   * guarantee on the fields comes from bind, not from here.
   */
  public ReissueExpiredRequestBinding2(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox bankPolicyCheckBox, @NonNull CheckBox policyCheckBox,
      @NonNull ConstraintLayout addressInfoLayout, @NonNull ConstraintLayout bankArrowLayout,
      @NonNull ConstraintLayout bankPolicyLayout, @NonNull ImageView bankArrowImage,
      @NonNull TextView iconText, @NonNull ConstraintLayout bankingPolicyLayout,
      @NonNull ConstraintLayout infoLayout, @NonNull ConstraintLayout policyLayout,
      @NonNull LinearLayout bankPolicyContainer, @NonNull TextView addressText,
      @NonNull TextView addressTitleText, @NonNull TextView bankPolicyText,
      @NonNull CustomInfoContentsView contents1View, @NonNull CustomInfoContentsView contents3View,
      @NonNull CustomInfoContentsView contents4View,
      @NonNull CustomInfoContentsView contentsAfView, @NonNull TextView negativeText,
      @NonNull TextView positiveText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.bankPolicyCheckBox = bankPolicyCheckBox;
    this.policyCheckBox = policyCheckBox;
    this.addressInfoLayout = addressInfoLayout;
    this.bankArrowLayout = bankArrowLayout;
    this.bankPolicyLayout = bankPolicyLayout;
    this.bankArrowImage = bankArrowImage;
    this.iconText = iconText;
    this.bankingPolicyLayout = bankingPolicyLayout;
    this.infoLayout = infoLayout;
    this.policyLayout = policyLayout;
    this.bankPolicyContainer = bankPolicyContainer;
    this.addressText = addressText;
    this.addressTitleText = addressTitleText;
    this.bankPolicyText = bankPolicyText;
    this.contents1View = contents1View;
    this.contents3View = contents3View;
    this.contents4View = contents4View;
    this.contentsAfView = contentsAfView;
    this.negativeText = negativeText;
    this.positiveText = positiveText;
    this.titleText = titleText;
  }

  /**
   * Satisfies ViewBinding by returning the stored root; the narrower ConstraintLayout return type
   * spares callers a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReissueExpiredRequestBinding2 inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a
    // container; the three-argument overload is for when a parent is available.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReissueExpiredRequestBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout params from it, while false stops
    // the inflater from attaching; with true the inflater would return the parent rather than the
    // inflated root.
    View root = inflater.inflate(R.layout.dialog_reissue_expired_request, parent, false);
    if (attachToParent) {
      // Attaching is done here by hand after inflation, so the binding still wraps the inflated
      // root and not the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReissueExpiredRequestBinding2 bind(@NonNull View rootView) {
    // Holds the ID currently being looked up; when a lookup fails, the break leaves it set to that
    // view's ID, which the error after the block reports.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the return and falling through
    // to the exception; lookups run in the order written, so only the first missing ID is reported
    // even if several are absent.
    missingId: {
      id = R.id.checkBankPolicy;
      // findChildViewById returns null when no view with this ID exists beneath rootView; a null
      // here means the layout and this class disagree.
      CheckBox bankPolicyCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (bankPolicyCheckBox == null) {
        break missingId;
      }

      id = R.id.checkPolicy;
      CheckBox policyCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (policyCheckBox == null) {
        break missingId;
      }

      id = R.id.clAddressInfo;
      ConstraintLayout addressInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (addressInfoLayout == null) {
        break missingId;
      }

      id = R.id.clBankArrow;
      ConstraintLayout bankArrowLayout = ViewBindings.findChildViewById(rootView, id);
      if (bankArrowLayout == null) {
        break missingId;
      }

      id = R.id.clBankPolicy;
      ConstraintLayout bankPolicyLayout = ViewBindings.findChildViewById(rootView, id);
      if (bankPolicyLayout == null) {
        break missingId;
      }

      id = R.id.ivBankArrow;
      ImageView bankArrowImage = ViewBindings.findChildViewById(rootView, id);
      if (bankArrowImage == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      TextView iconText = ViewBindings.findChildViewById(rootView, id);
      if (iconText == null) {
        break missingId;
      }

      id = R.id.layoutBankingPolicy;
      ConstraintLayout bankingPolicyLayout = ViewBindings.findChildViewById(rootView, id);
      if (bankingPolicyLayout == null) {
        break missingId;
      }

      id = R.id.layoutInfo;
      ConstraintLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.layoutPolicy;
      ConstraintLayout policyLayout = ViewBindings.findChildViewById(rootView, id);
      if (policyLayout == null) {
        break missingId;
      }

      id = R.id.llBankPolicy;
      LinearLayout bankPolicyContainer = ViewBindings.findChildViewById(rootView, id);
      if (bankPolicyContainer == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView addressText = ViewBindings.findChildViewById(rootView, id);
      if (addressText == null) {
        break missingId;
      }

      id = R.id.tvAddressTitle;
      TextView addressTitleText = ViewBindings.findChildViewById(rootView, id);
      if (addressTitleText == null) {
        break missingId;
      }

      id = R.id.tvBankPolicy;
      TextView bankPolicyText = ViewBindings.findChildViewById(rootView, id);
      if (bankPolicyText == null) {
        break missingId;
      }

      id = R.id.tvContents1;
      CustomInfoContentsView contents1View = ViewBindings.findChildViewById(rootView, id);
      if (contents1View == null) {
        break missingId;
      }

      id = R.id.tvContents3;
      CustomInfoContentsView contents3View = ViewBindings.findChildViewById(rootView, id);
      if (contents3View == null) {
        break missingId;
      }

      id = R.id.tvContents4;
      CustomInfoContentsView contents4View = ViewBindings.findChildViewById(rootView, id);
      if (contents4View == null) {
        break missingId;
      }

      id = R.id.tvContentsAf;
      CustomInfoContentsView contentsAfView = ViewBindings.findChildViewById(rootView, id);
      if (contentsAfView == null) {
        break missingId;
      }

      id = R.id.tvNegative;
      TextView negativeText = ViewBindings.findChildViewById(rootView, id);
      if (negativeText == null) {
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

      // Reached only when all twenty-one lookups succeeded; the cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new ReissueExpiredRequestBinding2((ConstraintLayout) rootView, bankPolicyCheckBox,
          policyCheckBox, addressInfoLayout, bankArrowLayout, bankPolicyLayout, bankArrowImage,
          iconText, bankingPolicyLayout, infoLayout, policyLayout, bankPolicyContainer, addressText,
          addressTitleText, bankPolicyText, contents1View, contents3View, contents4View,
          contentsAfView, negativeText, positiveText, titleText);
    }
    // getResourceName turns the numeric ID into its full package:id/entry name; for example, if
    // tvNegative were absent, the message would end in ":id/tvNegative".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
