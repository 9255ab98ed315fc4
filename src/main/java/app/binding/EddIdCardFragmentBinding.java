/*
 * Gives typed references to the many children of the fragment_edd_id_card layout: inputs, titles,
 * buttons, layouts and separator views. inflate creates the tree and hands it to bind. bind then
 * looks up twenty-two IDs in a fixed order and passes the results to the constructor. One of those
 * children is wrapped in a nested NfNumViewBinding instead of being stored as a plain view. bind
 * returns a binding only if every lookup succeeds; otherwise it throws with the missing ID's
 * resource name.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.custom.CustomCddClearEditText;
import com.dorletec.konamoney.custom.CustomTextView;
import com.dorletec.konamoney.screen.aml.edd.custom.CustomEddSecurityView;

public final class EddIdCardFragmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomLayout;

  /**
   * Read from R.id.btnNext, and retryButton is read from R.id.btnRetry. Both are plain TextViews.
   */
  @NonNull
  public final TextView nextButton;

  @NonNull
  public final NestedScrollView contentsScrollView;

  @NonNull
  public final ConstraintLayout contentsLayout;

  @NonNull
  public final CustomTextView eddIdCardGuide;

  @NonNull
  public final CustomTextView helpText;

  @NonNull
  public final ConstraintLayout inputAreaLayout;

  /**
   * The issue date, name and first SSN part are all CustomCddClearEditText, read from
   * etIssueDateInput, etNameInput and etSSNFirstInput.
   */
  @NonNull
  public final CustomCddClearEditText issueDateInput;

  @NonNull
  public final CustomCddClearEditText nameInput;

  @NonNull
  public final ConstraintLayout ssnLayout;

  @NonNull
  public final CustomCddClearEditText ssnFirstInput;

  /**
   * Unlike the first part, the second SSN part is a CustomEddSecurityView, read from
   * R.id.etSSNSecondInput.
   */
  @NonNull
  public final CustomEddSecurityView ssnSecondInput;

  @NonNull
  public final CustomTextView issueDateTitle;

  @NonNull
  public final CustomTextView nameTitle;

  @NonNull
  public final CustomTextView ssnTitle;

  @NonNull
  public final TextView retryButton;

  @NonNull
  public final CustomTextView topText;

  @NonNull
  public final View dotLine;

  @NonNull
  public final ImageView eddImage;

  /**
   * Holds the binding built from the nf_num_view child rather than the child view itself.
   */
  @NonNull
  public final NfNumViewBinding numberView;

  /**
   * Read from R.id.ivAlert, and eddImage from R.id.ivEddImage.
   */
  @NonNull
  public final ImageView alertIcon;

  /**
   * Read from R.id.vSSNDash, and dotLine from R.id.vDotLine. Both are typed only as View.
   */
  @NonNull
  public final View ssnDashLine;

  /**
   * Parameters are grouped by type (buttons, layouts, inputs, images, nested binding, scroll view,
   * texts, views), not in field order. bind passes them in exactly this order. Many share a type,
   * so moving one parameter can compile while swapping fields.
   */
  public EddIdCardFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView nextButton, @NonNull TextView retryButton,
      @NonNull ConstraintLayout bottomLayout, @NonNull ConstraintLayout contentsLayout,
      @NonNull ConstraintLayout inputAreaLayout, @NonNull ConstraintLayout ssnLayout,
      @NonNull CustomCddClearEditText issueDateInput, @NonNull CustomCddClearEditText nameInput,
      @NonNull CustomCddClearEditText ssnFirstInput, @NonNull CustomEddSecurityView ssnSecondInput,
      @NonNull ImageView alertIcon, @NonNull ImageView eddImage,
      @NonNull NfNumViewBinding numberView, @NonNull NestedScrollView contentsScrollView,
      @NonNull CustomTextView eddIdCardGuide, @NonNull CustomTextView helpText,
      @NonNull CustomTextView issueDateTitle, @NonNull CustomTextView nameTitle,
      @NonNull CustomTextView ssnTitle, @NonNull CustomTextView topText, @NonNull View dotLine,
      @NonNull View ssnDashLine) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.nextButton = nextButton;
    this.contentsScrollView = contentsScrollView;
    this.contentsLayout = contentsLayout;
    this.eddIdCardGuide = eddIdCardGuide;
    this.helpText = helpText;
    this.inputAreaLayout = inputAreaLayout;
    this.issueDateInput = issueDateInput;
    this.nameInput = nameInput;
    this.ssnLayout = ssnLayout;
    this.ssnFirstInput = ssnFirstInput;
    this.ssnSecondInput = ssnSecondInput;
    this.issueDateTitle = issueDateTitle;
    this.nameTitle = nameTitle;
    this.ssnTitle = ssnTitle;
    this.retryButton = retryButton;
    this.topText = topText;
    this.dotLine = dotLine;
    this.eddImage = eddImage;
    this.numberView = numberView;
    this.alertIcon = alertIcon;
    this.ssnDashLine = ssnDashLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EddIdCardFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the fragment's own root instead of the container.
    View root = inflater.inflate(R.layout.fragment_edd_id_card, parent, false);
    // A true flag needs a non-null parent, because the root is added to it here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EddIdCardFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and is reported by its ID.
    int id;
    missingId: {
      id = R.id.btnNext;
      TextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btnRetry;
      TextView btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.clBottom;
      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.clContents;
      ConstraintLayout clContents = ViewBindings.findChildViewById(rootView, id);
      if (clContents == null) {
        break missingId;
      }

      id = R.id.clInputArea;
      ConstraintLayout clInputArea = ViewBindings.findChildViewById(rootView, id);
      if (clInputArea == null) {
        break missingId;
      }

      id = R.id.clSSN;
      ConstraintLayout clSSN = ViewBindings.findChildViewById(rootView, id);
      if (clSSN == null) {
        break missingId;
      }

      id = R.id.etIssueDateInput;
      CustomCddClearEditText etIssueDateInput = ViewBindings.findChildViewById(rootView, id);
      if (etIssueDateInput == null) {
        break missingId;
      }

      id = R.id.etNameInput;
      CustomCddClearEditText etNameInput = ViewBindings.findChildViewById(rootView, id);
      if (etNameInput == null) {
        break missingId;
      }

      id = R.id.etSSNFirstInput;
      CustomCddClearEditText etSSNFirstInput = ViewBindings.findChildViewById(rootView, id);
      if (etSSNFirstInput == null) {
        break missingId;
      }

      id = R.id.etSSNSecondInput;
      CustomEddSecurityView etSSNSecondInput = ViewBindings.findChildViewById(rootView, id);
      if (etSSNSecondInput == null) {
        break missingId;
      }

      id = R.id.ivAlert;
      ImageView ivAlert = ViewBindings.findChildViewById(rootView, id);
      if (ivAlert == null) {
        break missingId;
      }

      id = R.id.ivEddImage;
      ImageView ivEddImage = ViewBindings.findChildViewById(rootView, id);
      if (ivEddImage == null) {
        break missingId;
      }

      id = R.id.nf_num_view;
      // This child is fetched as a plain View because it is handed to another binding rather than
      // stored directly.
      View nfNumView = ViewBindings.findChildViewById(rootView, id);
      if (nfNumView == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups. Any exception it throws leaves this
      // method at once, skipping this method's own missing-ID message.
      NfNumViewBinding binding_nfNumView = NfNumViewBinding.bind(nfNumView);

      // Read as NestedScrollView and stored as contentsScrollView. The scrolled content layout is
      // clContents, stored as contentsLayout.
      id = R.id.nsvContents;
      NestedScrollView nsvContents = ViewBindings.findChildViewById(rootView, id);
      if (nsvContents == null) {
        break missingId;
      }

      id = R.id.tvEddIdCardGuide;
      CustomTextView tvEddIdCardGuide = ViewBindings.findChildViewById(rootView, id);
      if (tvEddIdCardGuide == null) {
        break missingId;
      }

      id = R.id.tvHelp;
      CustomTextView tvHelp = ViewBindings.findChildViewById(rootView, id);
      if (tvHelp == null) {
        break missingId;
      }

      id = R.id.tvIssueDateTitle;
      CustomTextView tvIssueDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvIssueDateTitle == null) {
        break missingId;
      }

      id = R.id.tvNameTitle;
      CustomTextView tvNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNameTitle == null) {
        break missingId;
      }

      id = R.id.tvSSNTitle;
      CustomTextView tvSSNTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSSNTitle == null) {
        break missingId;
      }

      id = R.id.tvTop;
      CustomTextView tvTop = ViewBindings.findChildViewById(rootView, id);
      if (tvTop == null) {
        break missingId;
      }

      id = R.id.vDotLine;
      View vDotLine = ViewBindings.findChildViewById(rootView, id);
      if (vDotLine == null) {
        break missingId;
      }

      id = R.id.vSSNDash;
      View vSSNDash = ViewBindings.findChildViewById(rootView, id);
      if (vSSNDash == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast, which runs only after all twenty-two
      // lookups succeed.
      return new EddIdCardFragmentBinding((ConstraintLayout) rootView, btnNext, btnRetry,
          clBottom, clContents, clInputArea, clSSN, etIssueDateInput, etNameInput,
          etSSNFirstInput, etSSNSecondInput, ivAlert, ivEddImage, binding_nfNumView, nsvContents,
          tvEddIdCardGuide, tvHelp, tvIssueDateTitle, tvNameTitle, tvSSNTitle, tvTop, vDotLine,
          vSSNDash);
    }
    // Because id is reassigned before each lookup, it holds the first failing ID. For example, if
    // btnNext and btnRetry are found but clBottom is not, the message names clBottom.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
