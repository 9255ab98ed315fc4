/*
 * Binds the activity_zalbenix_checkbalance screen layout. Its children include balance and card
 * name texts, a charge fee text, guide and header texts, an NFC area with an info image, a loading
 * image and a line. The one-argument inflate builds a detached tree, and the three-argument form
 * can attach it to a parent. Both end in bind, which resolves every child by ID and either returns
 * a binding or throws naming the first missing ID.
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

/**
 * Binding for activity_zalbenix_checkbalance: the root plus fifteen required child views, all set
 * once in the constructor.
 */
public final class ZalbenixCheckBalanceBinding implements ViewBinding {
  /**
   * The inflated root itself, cast from the View handed to bind; all other fields are its
   * descendants.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView balanceTextView;

  @NonNull
  public final TextView balanceTitleTextView;

  @NonNull
  public final TextView bottomGuideTextView;

  @NonNull
  public final TextView cardnameHeader;

  @NonNull
  public final TextView cardnameTextView;

  @NonNull
  public final ConstraintLayout zalbenixBalanceLayout;

  @NonNull
  public final ConstraintLayout zalbenixReadyLayout;

  @NonNull
  public final TextView chargeFeeTextView;

  @NonNull
  public final ConstraintLayout chargeLayout;

  /**
   * A plain View, so the element with R.id.line_v may be of any view type.
   */
  @NonNull
  public final View lineView;

  /**
   * Declared as an ImageView, so the element with R.id.loading_progress must be an ImageView or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ImageView loadingProgress;

  @NonNull
  public final ImageView nfcInfoImage;

  @NonNull
  public final ConstraintLayout nfcLayout;

  @NonNull
  public final TextView topGuideTextView;

  @NonNull
  public final TextView topHeaderTextView;

  /**
   * Parameter order matches field order, and bind passes arguments in this same order. A new view
   * has to be added to the signature, the assignments and the call in bind together.
   */
  public ZalbenixCheckBalanceBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView balanceTextView, @NonNull TextView balanceTitleTextView,
      @NonNull TextView bottomGuideTextView, @NonNull TextView cardnameHeader,
      @NonNull TextView cardnameTextView, @NonNull ConstraintLayout zalbenixBalanceLayout,
      @NonNull ConstraintLayout zalbenixReadyLayout, @NonNull TextView chargeFeeTextView,
      @NonNull ConstraintLayout chargeLayout, @NonNull View lineView,
      @NonNull ImageView loadingProgress, @NonNull ImageView nfcInfoImage,
      @NonNull ConstraintLayout nfcLayout, @NonNull TextView topGuideTextView,
      @NonNull TextView topHeaderTextView) {
    this.rootView = rootView;
    this.balanceTextView = balanceTextView;
    this.balanceTitleTextView = balanceTitleTextView;
    this.bottomGuideTextView = bottomGuideTextView;
    this.cardnameHeader = cardnameHeader;
    this.cardnameTextView = cardnameTextView;
    this.zalbenixBalanceLayout = zalbenixBalanceLayout;
    this.zalbenixReadyLayout = zalbenixReadyLayout;
    this.chargeFeeTextView = chargeFeeTextView;
    this.chargeLayout = chargeLayout;
    this.lineView = lineView;
    this.loadingProgress = loadingProgress;
    this.nfcInfoImage = nfcInfoImage;
    this.nfcLayout = nfcLayout;
    this.topGuideTextView = topGuideTextView;
    this.topHeaderTextView = topHeaderTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that bind received and cast.
    return rootView;
  }

  @NonNull
  public static ZalbenixCheckBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZalbenixCheckBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets the parent supply layout parameters without adding
    // the view. The add happens by hand below, so attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_zalbenix_checkbalance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZalbenixCheckBalanceBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The lookup order is not alphabetical: the two zalbenix_ layouts come between
      // cardname_textview and charge_fee_textview. This order decides which ID is reported when
      // several are missing.
      id = R.id.balance_textview;
      TextView balanceTextView = ViewBindings.findChildViewById(rootView, id);
      if (balanceTextView == null) {
        break missingId;
      }

      id = R.id.balance_title_textview;
      TextView balanceTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (balanceTitleTextView == null) {
        break missingId;
      }

      id = R.id.bottom_guide_textview;
      TextView bottomGuideTextView = ViewBindings.findChildViewById(rootView, id);
      if (bottomGuideTextView == null) {
        break missingId;
      }

      id = R.id.cardname_header;
      TextView cardnameHeader = ViewBindings.findChildViewById(rootView, id);
      if (cardnameHeader == null) {
        break missingId;
      }

      id = R.id.cardname_textview;
      TextView cardnameTextView = ViewBindings.findChildViewById(rootView, id);
      if (cardnameTextView == null) {
        break missingId;
      }

      id = R.id.zalbenix_balance_layout;
      ConstraintLayout zalbenixBalanceLayout = ViewBindings.findChildViewById(rootView, id);
      if (zalbenixBalanceLayout == null) {
        break missingId;
      }

      id = R.id.zalbenix_ready_layout;
      ConstraintLayout zalbenixReadyLayout = ViewBindings.findChildViewById(rootView, id);
      if (zalbenixReadyLayout == null) {
        break missingId;
      }

      id = R.id.charge_fee_textview;
      TextView chargeFeeTextView = ViewBindings.findChildViewById(rootView, id);
      if (chargeFeeTextView == null) {
        break missingId;
      }

      id = R.id.charge_layout;
      ConstraintLayout chargeLayout = ViewBindings.findChildViewById(rootView, id);
      if (chargeLayout == null) {
        break missingId;
      }

      id = R.id.line_v;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.loading_progress;
      ImageView loadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgress == null) {
        break missingId;
      }

      id = R.id.nfc_info_iv;
      ImageView nfcInfoImage = ViewBindings.findChildViewById(rootView, id);
      if (nfcInfoImage == null) {
        break missingId;
      }

      id = R.id.nfc_layout;
      ConstraintLayout nfcLayout = ViewBindings.findChildViewById(rootView, id);
      if (nfcLayout == null) {
        break missingId;
      }

      id = R.id.top_guide_textview;
      TextView topGuideTextView = ViewBindings.findChildViewById(rootView, id);
      if (topGuideTextView == null) {
        break missingId;
      }

      id = R.id.top_header_textview;
      TextView topHeaderTextView = ViewBindings.findChildViewById(rootView, id);
      if (topHeaderTextView == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeed. The cast of the root to ConstraintLayout
      // throws ClassCastException for any other root type.
      return new ZalbenixCheckBalanceBinding((ConstraintLayout) rootView, balanceTextView,
          balanceTitleTextView, bottomGuideTextView, cardnameHeader, cardnameTextView,
          zalbenixBalanceLayout, zalbenixReadyLayout, chargeFeeTextView, chargeLayout, lineView,
          loadingProgress, nfcInfoImage, nfcLayout, topGuideTextView, topHeaderTextView);
    }
    // For example, if balance_textview is found but balance_title_textview is not, id still equals
    // R.id.balance_title_textview. getResourceName turns it into a package-qualified name of the
    // form package:id/balance_title_textview for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
