/*
 * Gives typed access to the card security input screen's views: the CVC input, the expiry month
 * and year fields, the four card number texts, their titles and warning labels, and the
 * surrounding layouts. The one-argument inflate forwards to the three-argument inflate, which
 * inflates the screen layout and passes its root to bind. bind looks up each required child in a
 * fixed order and wraps the nf_num_view child in its own NfNumViewBinding. It then passes
 * everything to the constructor in that same order. If a child is missing, bind throws at the
 * first gap with the full resource name of its id, so a binding is never built over a partial view
 * tree.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.custom.CustomSecuritySmallView;
import com.dorletec.konamoney.custom.CustomTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CardSecurityInputBinding implements ViewBinding {
  @androidx.annotation.NonNull
  public final ConstraintLayout rootView;

  /**
   * Filled from the view with id etCvc, not an id matching this field's name, so renaming etCvc in
   * the layout breaks bind rather than this field.
   */
  @androidx.annotation.NonNull
  public final CustomSecuritySmallView cvcInput;

  @androidx.annotation.NonNull
  public final EditText etExpireMonth;

  @androidx.annotation.NonNull
  public final EditText etExpireYear;

  @androidx.annotation.NonNull
  public final ImageView ivDash1;

  @androidx.annotation.NonNull
  public final ImageView ivDash2;

  @androidx.annotation.NonNull
  public final ImageView ivDash3;

  @androidx.annotation.NonNull
  public final ImageView ivSlash;

  @androidx.annotation.NonNull
  public final ConstraintLayout layoutCardNumber;

  @androidx.annotation.NonNull
  public final ConstraintLayout layoutCardNumberArea;

  @androidx.annotation.NonNull
  public final ConstraintLayout layoutClose;

  @androidx.annotation.NonNull
  public final ConstraintLayout layoutCvc;

  @androidx.annotation.NonNull
  public final ConstraintLayout layoutExpireDateArea;

  @androidx.annotation.NonNull
  public final ConstraintLayout layoutExpireMonth;

  @androidx.annotation.NonNull
  public final ConstraintLayout layoutExpireYear;

  /**
   * Unlike the other fields, this holds a nested binding rather than a view; bind builds it with
   * NfNumViewBinding.bind from the view found under nf_num_view.
   */
  @androidx.annotation.NonNull
  public final NfNumViewBinding nfNumView;

  /**
   * tvCardNumber1 to tvCardNumber4 are bound to the ids of the same names in that order, and all
   * four have the same type.
   */
  @androidx.annotation.NonNull
  public final TextView tvCardNumber1;

  @androidx.annotation.NonNull
  public final TextView tvCardNumber2;

  @androidx.annotation.NonNull
  public final TextView tvCardNumber3;

  @androidx.annotation.NonNull
  public final TextView tvCardNumber4;

  /**
   * Six CustomTextView fields run from here to tvWarnExpireDate, each bound to the id of the same
   * name.
   */
  @androidx.annotation.NonNull
  public final CustomTextView tvCardNumberTitle;

  @androidx.annotation.NonNull
  public final CustomTextView tvCvcTitle;

  @androidx.annotation.NonNull
  public final CustomTextView tvExpireTitle;

  @androidx.annotation.NonNull
  public final CustomTextView tvGuide;

  @androidx.annotation.NonNull
  public final CustomTextView tvWarnCvc;

  @androidx.annotation.NonNull
  public final CustomTextView tvWarnExpireDate;

  @androidx.annotation.NonNull
  public final ConstraintLayout viewCvc;

  @androidx.annotation.NonNull
  public final ConstraintLayout viewExpireDate;

  /**
   * Parameters follow both field order and bind's lookup order. Several runs share a type: two
   * EditTexts, four ImageViews (ivDash1 to ivDash3, then ivSlash), seven ConstraintLayouts, four
   * TextViews, six CustomTextViews and a closing pair of ConstraintLayouts. A swap within any run
   * still compiles but binds the wrong view.
   */
  public CardSecurityInputBinding(@androidx.annotation.NonNull ConstraintLayout rootView,
      @androidx.annotation.NonNull CustomSecuritySmallView cvcInput,
      @androidx.annotation.NonNull EditText etExpireMonth,
      @androidx.annotation.NonNull EditText etExpireYear, @androidx.annotation.NonNull ImageView ivDash1,
      @androidx.annotation.NonNull ImageView ivDash2, @androidx.annotation.NonNull ImageView ivDash3,
      @androidx.annotation.NonNull ImageView ivSlash,
      @androidx.annotation.NonNull ConstraintLayout layoutCardNumber,
      @androidx.annotation.NonNull ConstraintLayout layoutCardNumberArea,
      @androidx.annotation.NonNull ConstraintLayout layoutClose,
      @androidx.annotation.NonNull ConstraintLayout layoutCvc,
      @androidx.annotation.NonNull ConstraintLayout layoutExpireDateArea,
      @androidx.annotation.NonNull ConstraintLayout layoutExpireMonth,
      @androidx.annotation.NonNull ConstraintLayout layoutExpireYear,
      @androidx.annotation.NonNull NfNumViewBinding nfNumView,
      @androidx.annotation.NonNull TextView tvCardNumber1,
      @androidx.annotation.NonNull TextView tvCardNumber2,
      @androidx.annotation.NonNull TextView tvCardNumber3,
      @androidx.annotation.NonNull TextView tvCardNumber4,
      @androidx.annotation.NonNull CustomTextView tvCardNumberTitle,
      @androidx.annotation.NonNull CustomTextView tvCvcTitle,
      @androidx.annotation.NonNull CustomTextView tvExpireTitle,
      @androidx.annotation.NonNull CustomTextView tvGuide,
      @androidx.annotation.NonNull CustomTextView tvWarnCvc,
      @androidx.annotation.NonNull CustomTextView tvWarnExpireDate,
      @androidx.annotation.NonNull ConstraintLayout viewCvc,
      @androidx.annotation.NonNull ConstraintLayout viewExpireDate) {
    this.rootView = rootView;
    this.cvcInput = cvcInput;
    this.etExpireMonth = etExpireMonth;
    this.etExpireYear = etExpireYear;
    this.ivDash1 = ivDash1;
    this.ivDash2 = ivDash2;
    this.ivDash3 = ivDash3;
    this.ivSlash = ivSlash;
    this.layoutCardNumber = layoutCardNumber;
    this.layoutCardNumberArea = layoutCardNumberArea;
    this.layoutClose = layoutClose;
    this.layoutCvc = layoutCvc;
    this.layoutExpireDateArea = layoutExpireDateArea;
    this.layoutExpireMonth = layoutExpireMonth;
    this.layoutExpireYear = layoutExpireYear;
    this.nfNumView = nfNumView;
    this.tvCardNumber1 = tvCardNumber1;
    this.tvCardNumber2 = tvCardNumber2;
    this.tvCardNumber3 = tvCardNumber3;
    this.tvCardNumber4 = tvCardNumber4;
    this.tvCardNumberTitle = tvCardNumberTitle;
    this.tvCvcTitle = tvCvcTitle;
    this.tvExpireTitle = tvExpireTitle;
    this.tvGuide = tvGuide;
    this.tvWarnCvc = tvWarnCvc;
    this.tvWarnExpireDate = tvWarnExpireDate;
    this.viewCvc = viewCvc;
    this.viewExpireDate = viewExpireDate;
  }

  @Override
  @androidx.annotation.NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static CardSecurityInputBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Passes no parent and no attach. With a null parent the inflater turns none of the root's
    // layout attributes into layout params, so the root has none until a container adds it.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static CardSecurityInputBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when a parent is given, so root is always the layout's own
    // root and never parent. The parent only supplies layout params. attachToParent true requires
    // a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.activity_card_security_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static CardSecurityInputBinding bind(@androidx.annotation.NonNull View rootView) {
    // Any missing view breaks out to report its resource name.
    int id;
    // id always holds the id of the lookup in progress, so after a break it identifies the view
    // that was null. etCvc is checked first, so a layout missing several views reports etCvc
    // before any of the others.
    missingId: {
      id = R.id.etCvc;
      CustomSecuritySmallView cvcInput = ViewBindings.findChildViewById(rootView, id);
      if (cvcInput == null) {
        break missingId;
      }

      id = R.id.etExpireMonth;
      EditText etExpireMonth = ViewBindings.findChildViewById(rootView, id);
      if (etExpireMonth == null) {
        break missingId;
      }

      id = R.id.etExpireYear;
      EditText etExpireYear = ViewBindings.findChildViewById(rootView, id);
      if (etExpireYear == null) {
        break missingId;
      }

      id = R.id.ivDash1;
      ImageView ivDash1 = ViewBindings.findChildViewById(rootView, id);
      if (ivDash1 == null) {
        break missingId;
      }

      id = R.id.ivDash2;
      ImageView ivDash2 = ViewBindings.findChildViewById(rootView, id);
      if (ivDash2 == null) {
        break missingId;
      }

      id = R.id.ivDash3;
      ImageView ivDash3 = ViewBindings.findChildViewById(rootView, id);
      if (ivDash3 == null) {
        break missingId;
      }

      id = R.id.ivSlash;
      ImageView ivSlash = ViewBindings.findChildViewById(rootView, id);
      if (ivSlash == null) {
        break missingId;
      }

      id = R.id.layoutCardNumber;
      ConstraintLayout layoutCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (layoutCardNumber == null) {
        break missingId;
      }

      id = R.id.layoutCardNumberArea;
      ConstraintLayout layoutCardNumberArea = ViewBindings.findChildViewById(rootView, id);
      if (layoutCardNumberArea == null) {
        break missingId;
      }

      id = R.id.layoutClose;
      ConstraintLayout layoutClose = ViewBindings.findChildViewById(rootView, id);
      if (layoutClose == null) {
        break missingId;
      }

      id = R.id.layoutCvc;
      ConstraintLayout layoutCvc = ViewBindings.findChildViewById(rootView, id);
      if (layoutCvc == null) {
        break missingId;
      }

      id = R.id.layoutExpireDateArea;
      ConstraintLayout layoutExpireDateArea = ViewBindings.findChildViewById(rootView, id);
      if (layoutExpireDateArea == null) {
        break missingId;
      }

      id = R.id.layoutExpireMonth;
      ConstraintLayout layoutExpireMonth = ViewBindings.findChildViewById(rootView, id);
      if (layoutExpireMonth == null) {
        break missingId;
      }

      id = R.id.layoutExpireYear;
      ConstraintLayout layoutExpireYear = ViewBindings.findChildViewById(rootView, id);
      if (layoutExpireYear == null) {
        break missingId;
      }

      id = R.id.nf_num_view;
      // Fetched as a plain View because the field stores a binding. The null check runs before
      // NfNumViewBinding.bind, so an absent nf_num_view is reported through this method's own
      // message.
      View nfNumView = ViewBindings.findChildViewById(rootView, id);
      if (nfNumView == null) {
        break missingId;
      }
      // This runs before the tvCardNumber lookups, so the nested binding is already built when a
      // later missing view makes this call throw.
      NfNumViewBinding binding_nfNumView = NfNumViewBinding.bind(nfNumView);

      id = R.id.tvCardNumber1;
      TextView tvCardNumber1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCardNumber1 == null) {
        break missingId;
      }

      id = R.id.tvCardNumber2;
      TextView tvCardNumber2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCardNumber2 == null) {
        break missingId;
      }

      id = R.id.tvCardNumber3;
      TextView tvCardNumber3 = ViewBindings.findChildViewById(rootView, id);
      if (tvCardNumber3 == null) {
        break missingId;
      }

      id = R.id.tvCardNumber4;
      TextView tvCardNumber4 = ViewBindings.findChildViewById(rootView, id);
      if (tvCardNumber4 == null) {
        break missingId;
      }

      id = R.id.tvCardNumberTitle;
      CustomTextView tvCardNumberTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCardNumberTitle == null) {
        break missingId;
      }

      id = R.id.tvCvcTitle;
      CustomTextView tvCvcTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCvcTitle == null) {
        break missingId;
      }

      id = R.id.tvExpireTitle;
      CustomTextView tvExpireTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvExpireTitle == null) {
        break missingId;
      }

      id = R.id.tvGuide;
      CustomTextView tvGuide = ViewBindings.findChildViewById(rootView, id);
      if (tvGuide == null) {
        break missingId;
      }

      id = R.id.tvWarnCvc;
      CustomTextView tvWarnCvc = ViewBindings.findChildViewById(rootView, id);
      if (tvWarnCvc == null) {
        break missingId;
      }

      id = R.id.tvWarnExpireDate;
      CustomTextView tvWarnExpireDate = ViewBindings.findChildViewById(rootView, id);
      if (tvWarnExpireDate == null) {
        break missingId;
      }

      id = R.id.viewCvc;
      ConstraintLayout viewCvc = ViewBindings.findChildViewById(rootView, id);
      if (viewCvc == null) {
        break missingId;
      }

      id = R.id.viewExpireDate;
      ConstraintLayout viewExpireDate = ViewBindings.findChildViewById(rootView, id);
      if (viewExpireDate == null) {
        break missingId;
      }

      // The root is cast only here, so a root that is not a ConstraintLayout throws a
      // ClassCastException, and only after every child lookup succeeded.
      return new CardSecurityInputBinding((ConstraintLayout) rootView, cvcInput, etExpireMonth,
          etExpireYear, ivDash1, ivDash2, ivDash3, ivSlash, layoutCardNumber, layoutCardNumberArea,
          layoutClose, layoutCvc, layoutExpireDateArea, layoutExpireMonth, layoutExpireYear,
          binding_nfNumView, tvCardNumber1, tvCardNumber2, tvCardNumber3, tvCardNumber4,
          tvCardNumberTitle, tvCvcTitle, tvExpireTitle, tvGuide, tvWarnCvc, tvWarnExpireDate,
          viewCvc, viewExpireDate);
    }
    // getResourceName returns the package:type/entry form, so a missing etCvc reads "Missing
    // required view with ID: <package>:id/etCvc".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
