/*
 * Gives typed access to the views of the fragment_edd_foreigner_id_card layout through one final
 * field per required child plus the root. inflate builds the tree from that layout, attaches it to
 * the parent only on request and passes the root to bind, which can also be called on a tree built
 * elsewhere. bind finds all twenty-six children by id, wraps the nf_num_view child in its own
 * NfNumViewBinding, and calls the constructor only when every lookup succeeds; the first missing
 * id ends it with a NullPointerException naming that id. Many field names differ from their layout
 * ids, so the id in each bind lookup is the link between a field and the XML.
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

public final class FragmentEddForeignerIdCardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Looked up under id etAlienSerialNoInput; the other three CustomCddClearEditText fields
   * likewise come from ids starting with et.
   */
  @NonNull
  public final CustomCddClearEditText alienSerialNoInput;

  @NonNull
  public final CustomTextView alienSerialTitle;

  /**
   * Looked up under id clAlienSerialTitle, a different view from alienSerialTitle, which comes
   * from tvAlienSerialTitle.
   */
  @NonNull
  public final ConstraintLayout alienSerialTitleLayout;

  @NonNull
  public final ImageView alertImage;

  @NonNull
  public final TextView btnNext;

  @NonNull
  public final TextView btnRetry;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final NestedScrollView contentsScrollView;

  @NonNull
  public final ConstraintLayout contentsLayout;

  @NonNull
  public final CustomTextView eddIdCardGuide;

  @NonNull
  public final ImageView eddImage;

  @NonNull
  public final CustomTextView helpText;

  @NonNull
  public final CustomCddClearEditText issueDateInput;

  @NonNull
  public final CustomTextView issueDateTitle;

  @NonNull
  public final CustomCddClearEditText nameInput;

  @NonNull
  public final CustomTextView nameTitle;

  @NonNull
  public final ConstraintLayout inputAreaLayout;

  /**
   * Holds the nested binding made from the nf_num_view child, not the child View itself, so the
   * views inside it are reached through NfNumViewBinding rather than through this class.
   */
  @NonNull
  public final NfNumViewBinding numView;

  @NonNull
  public final ImageView questionImage;

  @NonNull
  public final CustomCddClearEditText ssnFirstInput;

  @NonNull
  public final ConstraintLayout ssnLayout;

  /**
   * Of type CustomEddSecurityView, not CustomCddClearEditText like ssnFirstInput, and found under
   * id etSSNSecondInput, so code handling both SSN parts cannot treat them as one type.
   */
  @NonNull
  public final CustomEddSecurityView ssnSecondInput;

  @NonNull
  public final CustomTextView ssnTitle;

  @NonNull
  public final CustomTextView topText;

  /**
   * vDotLine and vSSNDash are held as plain View, so only View methods are available on them
   * without a cast.
   */
  @NonNull
  public final View vDotLine;

  @NonNull
  public final View vSSNDash;

  /**
   * Parameters are grouped by type rather than following the field order; the four
   * CustomCddClearEditText slots run alienSerialNoInput, issueDateInput, nameInput, ssnFirstInput,
   * and the seven CustomTextView slots sit together too, so a swap among them still compiles but
   * wires the wrong views.
   */
  public FragmentEddForeignerIdCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnNext, @NonNull TextView btnRetry,
      @NonNull ConstraintLayout alienSerialTitleLayout, @NonNull ConstraintLayout bottomLayout,
      @NonNull ConstraintLayout contentsLayout, @NonNull ConstraintLayout inputAreaLayout,
      @NonNull ConstraintLayout ssnLayout, @NonNull CustomCddClearEditText alienSerialNoInput,
      @NonNull CustomCddClearEditText issueDateInput, @NonNull CustomCddClearEditText nameInput,
      @NonNull CustomCddClearEditText ssnFirstInput, @NonNull CustomEddSecurityView ssnSecondInput,
      @NonNull ImageView alertImage, @NonNull ImageView eddImage, @NonNull ImageView questionImage,
      @NonNull NfNumViewBinding numView, @NonNull NestedScrollView contentsScrollView,
      @NonNull CustomTextView alienSerialTitle, @NonNull CustomTextView eddIdCardGuide,
      @NonNull CustomTextView helpText, @NonNull CustomTextView issueDateTitle,
      @NonNull CustomTextView nameTitle, @NonNull CustomTextView ssnTitle,
      @NonNull CustomTextView topText, @NonNull View vDotLine, @NonNull View vSSNDash) {
    this.rootView = rootView;
    this.alienSerialNoInput = alienSerialNoInput;
    this.alienSerialTitle = alienSerialTitle;
    this.alienSerialTitleLayout = alienSerialTitleLayout;
    this.alertImage = alertImage;
    this.btnNext = btnNext;
    this.btnRetry = btnRetry;
    this.bottomLayout = bottomLayout;
    this.contentsScrollView = contentsScrollView;
    this.contentsLayout = contentsLayout;
    this.eddIdCardGuide = eddIdCardGuide;
    this.eddImage = eddImage;
    this.helpText = helpText;
    this.issueDateInput = issueDateInput;
    this.issueDateTitle = issueDateTitle;
    this.nameInput = nameInput;
    this.nameTitle = nameTitle;
    this.inputAreaLayout = inputAreaLayout;
    this.numView = numView;
    this.questionImage = questionImage;
    this.ssnFirstInput = ssnFirstInput;
    this.ssnLayout = ssnLayout;
    this.ssnSecondInput = ssnSecondInput;
    this.ssnTitle = ssnTitle;
    this.topText = topText;
    this.vDotLine = vDotLine;
    this.vSSNDash = vSSNDash;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the constructor's ConstraintLayout, the same view bind received before its cast.
    return rootView;
  }

  @NonNull
  public static FragmentEddForeignerIdCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach forced to false and attaches by hand below, since attach true would
    // return the parent rather than the layout's root that bind needs; there is no inflate here
    // without a parent argument, so callers with none pass null and false.
    View root = inflater.inflate(R.layout.fragment_edd_foreigner_id_card, parent, false);
    // A true attachToParent needs a non-null parent because addView is called on it directly, and
    // the root is added before bind checks any child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEddForeignerIdCardBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be named in the error.
    int id;
    // Each failed lookup breaks out of this block to the throw after it; the return inside is
    // reached only when all twenty-six succeed.
    missingId: {
      // Lookups run in the order written here, alphabetical by id, and stop at the first null, so
      // with both btnRetry and tvTop absent the error names btnRetry only.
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

      id = R.id.clAlienSerialTitle;
      ConstraintLayout alienSerialTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (alienSerialTitleLayout == null) {
        break missingId;
      }

      id = R.id.clBottom;
      ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.clContents;
      ConstraintLayout contentsLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentsLayout == null) {
        break missingId;
      }

      id = R.id.clInputArea;
      ConstraintLayout inputAreaLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputAreaLayout == null) {
        break missingId;
      }

      id = R.id.clSSN;
      ConstraintLayout ssnLayout = ViewBindings.findChildViewById(rootView, id);
      if (ssnLayout == null) {
        break missingId;
      }

      id = R.id.etAlienSerialNoInput;
      CustomCddClearEditText alienSerialNoInput = ViewBindings.findChildViewById(rootView, id);
      if (alienSerialNoInput == null) {
        break missingId;
      }

      id = R.id.etIssueDateInput;
      CustomCddClearEditText issueDateInput = ViewBindings.findChildViewById(rootView, id);
      if (issueDateInput == null) {
        break missingId;
      }

      id = R.id.etNameInput;
      CustomCddClearEditText nameInput = ViewBindings.findChildViewById(rootView, id);
      if (nameInput == null) {
        break missingId;
      }

      id = R.id.etSSNFirstInput;
      CustomCddClearEditText ssnFirstInput = ViewBindings.findChildViewById(rootView, id);
      if (ssnFirstInput == null) {
        break missingId;
      }

      id = R.id.etSSNSecondInput;
      CustomEddSecurityView ssnSecondInput = ViewBindings.findChildViewById(rootView, id);
      if (ssnSecondInput == null) {
        break missingId;
      }

      id = R.id.ivAlert;
      ImageView alertImage = ViewBindings.findChildViewById(rootView, id);
      if (alertImage == null) {
        break missingId;
      }

      id = R.id.ivEddImage;
      ImageView eddImage = ViewBindings.findChildViewById(rootView, id);
      if (eddImage == null) {
        break missingId;
      }

      id = R.id.ivQuestion;
      ImageView questionImage = ViewBindings.findChildViewById(rootView, id);
      if (questionImage == null) {
        break missingId;
      }

      // Looked up as a plain View because its wrapper is built from it next; id still holds
      // nf_num_view here, so a null at this step is reported under that name.
      id = R.id.nf_num_view;
      View numView = ViewBindings.findChildViewById(rootView, id);
      if (numView == null) {
        break missingId;
      }
      // The nested binding is built before the remaining lookups, so it exists even if a later
      // view such as nsvContents turns out to be missing and the whole bind throws.
      NfNumViewBinding binding_numView = NfNumViewBinding.bind(numView);

      id = R.id.nsvContents;
      NestedScrollView contentsScrollView = ViewBindings.findChildViewById(rootView, id);
      if (contentsScrollView == null) {
        break missingId;
      }

      id = R.id.tvAlienSerialTitle;
      CustomTextView alienSerialTitle = ViewBindings.findChildViewById(rootView, id);
      if (alienSerialTitle == null) {
        break missingId;
      }

      id = R.id.tvEddIdCardGuide;
      CustomTextView eddIdCardGuide = ViewBindings.findChildViewById(rootView, id);
      if (eddIdCardGuide == null) {
        break missingId;
      }

      id = R.id.tvHelp;
      CustomTextView helpText = ViewBindings.findChildViewById(rootView, id);
      if (helpText == null) {
        break missingId;
      }

      id = R.id.tvIssueDateTitle;
      CustomTextView issueDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (issueDateTitle == null) {
        break missingId;
      }

      id = R.id.tvNameTitle;
      CustomTextView nameTitle = ViewBindings.findChildViewById(rootView, id);
      if (nameTitle == null) {
        break missingId;
      }

      id = R.id.tvSSNTitle;
      CustomTextView ssnTitle = ViewBindings.findChildViewById(rootView, id);
      if (ssnTitle == null) {
        break missingId;
      }

      id = R.id.tvTop;
      CustomTextView topText = ViewBindings.findChildViewById(rootView, id);
      if (topText == null) {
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

      // Arguments must follow the constructor's type-grouped order, not the lookup order, with
      // binding_numView in the NfNumViewBinding slot; the cast needs the root itself to be a
      // ConstraintLayout.
      return new FragmentEddForeignerIdCardBinding((ConstraintLayout) rootView, btnNext, btnRetry,
          alienSerialTitleLayout, bottomLayout, contentsLayout, inputAreaLayout, ssnLayout,
          alienSerialNoInput, issueDateInput, nameInput, ssnFirstInput, ssnSecondInput, alertImage,
          eddImage, questionImage, binding_numView, contentsScrollView, alienSerialTitle,
          eddIdCardGuide, helpText, issueDateTitle, nameTitle, ssnTitle, topText, vDotLine, vSSNDash);
    }
    // getResourceName gives the full package:type/entry name, so a missing nsvContents is reported
    // with a name ending in id/nsvContents; an id unknown to the resources throws
    // Resources.NotFoundException here instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
