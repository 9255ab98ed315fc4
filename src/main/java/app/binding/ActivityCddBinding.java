/*
 * Maps the views of layout activity_cdd onto typed, final fields so callers can reach each child
 * without their own lookups. Either inflate overload creates the view tree and passes its root to
 * bind. bind looks up thirty-one children by ID in a fixed order and calls the constructor only if
 * every lookup succeeds; otherwise it throws a NullPointerException naming the first ID it could
 * not find. The binding holds no state beyond these view references.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.custom.CustomCddClearEditText;
import com.dorletec.konamoney.custom.CustomCddJobsSpinner;
import com.dorletec.konamoney.custom.CustomTextView;

public final class ActivityCddBinding implements ViewBinding {
  /**
   * Top view of the inflated layout. bind casts the view it receives to ConstraintLayout, so a
   * layout whose root is another class fails with ClassCastException rather than with the
   * missing-view message.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final ConstraintLayout clAddress;

  @NonNull
  public final ConstraintLayout clInput;

  @NonNull
  public final CustomCddClearEditText etAccountInput;

  @NonNull
  public final CustomCddClearEditText etAddressDetail;

  @NonNull
  public final CustomCddClearEditText etJobInput;

  /**
   * grAccountCertification, grAddress and grForeignerGroup are ConstraintLayout Group helpers.
   * They draw nothing themselves, and visibility or elevation set on a Group is applied to every
   * view it references, so one call can show or hide several views at once.
   */
  @NonNull
  public final Group grAccountCertification;

  @NonNull
  public final Group grAddress;

  @NonNull
  public final Group grForeignerGroup;

  @NonNull
  public final ImageView ivAlert;

  @NonNull
  public final ConstraintLayout llOwnerCheck;

  @NonNull
  public final NestedScrollView nsvContents;

  @NonNull
  public final RadioButton rbCddOwnerCheckNo;

  @NonNull
  public final RadioButton rbCddOwnerCheckYes;

  @NonNull
  public final RadioGroup rgCddOwnerCheck;

  @NonNull
  public final CustomCddJobsSpinner spnJob;

  @NonNull
  public final CustomTextView tvAccountCertificationBank;

  @NonNull
  public final CustomTextView tvAccountCertificationDescription;

  @NonNull
  public final CustomTextView tvAccountCertificationTitle;

  @NonNull
  public final CustomTextView tvAddress;

  @NonNull
  public final CustomTextView tvAddressInput;

  @NonNull
  public final CustomTextView tvAddressTitle;

  @NonNull
  public final CustomTextView tvCddTitle;

  @NonNull
  public final CustomTextView tvHelpCdd;

  @NonNull
  public final CustomTextView tvJob;

  @NonNull
  public final CustomTextView tvName;

  @NonNull
  public final CustomTextView tvNameTitle;

  @NonNull
  public final CustomTextView tvNationality;

  @NonNull
  public final CustomTextView tvNationalityTitle;

  @NonNull
  public final CustomTextView tvOwnerCheckTitle;

  @NonNull
  public final CustomTextView tvSpnJob;

  public ActivityCddBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnNext,
      @NonNull ConstraintLayout clAddress, @NonNull ConstraintLayout clInput,
      @NonNull CustomCddClearEditText etAccountInput,
      @NonNull CustomCddClearEditText etAddressDetail, @NonNull CustomCddClearEditText etJobInput,
      @NonNull Group grAccountCertification, @NonNull Group grAddress,
      @NonNull Group grForeignerGroup, @NonNull ImageView ivAlert,
      @NonNull ConstraintLayout llOwnerCheck, @NonNull NestedScrollView nsvContents,
      @NonNull RadioButton rbCddOwnerCheckNo, @NonNull RadioButton rbCddOwnerCheckYes,
      @NonNull RadioGroup rgCddOwnerCheck, @NonNull CustomCddJobsSpinner spnJob,
      @NonNull CustomTextView tvAccountCertificationBank,
      @NonNull CustomTextView tvAccountCertificationDescription,
      @NonNull CustomTextView tvAccountCertificationTitle, @NonNull CustomTextView tvAddress,
      @NonNull CustomTextView tvAddressInput, @NonNull CustomTextView tvAddressTitle,
      @NonNull CustomTextView tvCddTitle, @NonNull CustomTextView tvHelpCdd,
      @NonNull CustomTextView tvJob, @NonNull CustomTextView tvName,
      @NonNull CustomTextView tvNameTitle, @NonNull CustomTextView tvNationality,
      @NonNull CustomTextView tvNationalityTitle, @NonNull CustomTextView tvOwnerCheckTitle,
      @NonNull CustomTextView tvSpnJob) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.clAddress = clAddress;
    this.clInput = clInput;
    this.etAccountInput = etAccountInput;
    this.etAddressDetail = etAddressDetail;
    this.etJobInput = etJobInput;
    this.grAccountCertification = grAccountCertification;
    this.grAddress = grAddress;
    this.grForeignerGroup = grForeignerGroup;
    this.ivAlert = ivAlert;
    this.llOwnerCheck = llOwnerCheck;
    this.nsvContents = nsvContents;
    this.rbCddOwnerCheckNo = rbCddOwnerCheckNo;
    this.rbCddOwnerCheckYes = rbCddOwnerCheckYes;
    this.rgCddOwnerCheck = rgCddOwnerCheck;
    this.spnJob = spnJob;
    this.tvAccountCertificationBank = tvAccountCertificationBank;
    this.tvAccountCertificationDescription = tvAccountCertificationDescription;
    this.tvAccountCertificationTitle = tvAccountCertificationTitle;
    this.tvAddress = tvAddress;
    this.tvAddressInput = tvAddressInput;
    this.tvAddressTitle = tvAddressTitle;
    this.tvCddTitle = tvCddTitle;
    this.tvHelpCdd = tvHelpCdd;
    this.tvJob = tvJob;
    this.tvName = tvName;
    this.tvNameTitle = tvNameTitle;
    this.tvNationality = tvNationality;
    this.tvNationalityTitle = tvNationalityTitle;
    this.tvOwnerCheckTitle = tvOwnerCheckTitle;
    this.tvSpnJob = tvSpnJob;
  }

  /**
   * Satisfies ViewBinding by exposing the root as its concrete ConstraintLayout type, so callers
   * need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCddBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater has no container to build LayoutParams from, so layout_*
    // attributes on the layout's root are ignored. The returned tree is detached, and the caller
    // must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false. With true, LayoutInflater would return parent
    // instead of the layout's root, and bind would then search and cast the wrong view. Passing
    // parent still lets the root's layout_* attributes become LayoutParams.
    View root = inflater.inflate(R.layout.activity_cdd, parent, false);
    if (attachToParent) {
      // Precondition: attachToParent true needs a non-null parent, because this call dereferences
      // it and throws NullPointerException otherwise.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCddBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by resource name.
    int id;
    // The labeled block holds the success path. Each failed lookup breaks out with id still
    // holding that lookup's ID, so the code after the block can name it. Lookups run in field
    // order: if both tvName and tvSpnJob are absent, only tvName is reported and the later lookups
    // never run.
    missingId: {
      id = R.id.btnNext;
      // findChildViewById is generic, so the type check happens on assignment. A view found under
      // this ID that is not a Button throws ClassCastException instead of being reported missing.
      // The same holds for every typed lookup below.
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.clAddress;
      ConstraintLayout clAddress = ViewBindings.findChildViewById(rootView, id);
      if (clAddress == null) {
        break missingId;
      }

      id = R.id.clInput;
      ConstraintLayout clInput = ViewBindings.findChildViewById(rootView, id);
      if (clInput == null) {
        break missingId;
      }

      id = R.id.etAccountInput;
      CustomCddClearEditText etAccountInput = ViewBindings.findChildViewById(rootView, id);
      if (etAccountInput == null) {
        break missingId;
      }

      id = R.id.etAddressDetail;
      CustomCddClearEditText etAddressDetail = ViewBindings.findChildViewById(rootView, id);
      if (etAddressDetail == null) {
        break missingId;
      }

      id = R.id.etJobInput;
      CustomCddClearEditText etJobInput = ViewBindings.findChildViewById(rootView, id);
      if (etJobInput == null) {
        break missingId;
      }

      id = R.id.grAccountCertification;
      Group grAccountCertification = ViewBindings.findChildViewById(rootView, id);
      if (grAccountCertification == null) {
        break missingId;
      }

      id = R.id.grAddress;
      Group grAddress = ViewBindings.findChildViewById(rootView, id);
      if (grAddress == null) {
        break missingId;
      }

      id = R.id.grForeignerGroup;
      Group grForeignerGroup = ViewBindings.findChildViewById(rootView, id);
      if (grForeignerGroup == null) {
        break missingId;
      }

      id = R.id.ivAlert;
      ImageView ivAlert = ViewBindings.findChildViewById(rootView, id);
      if (ivAlert == null) {
        break missingId;
      }

      id = R.id.llOwnerCheck;
      ConstraintLayout llOwnerCheck = ViewBindings.findChildViewById(rootView, id);
      if (llOwnerCheck == null) {
        break missingId;
      }

      id = R.id.nsvContents;
      NestedScrollView nsvContents = ViewBindings.findChildViewById(rootView, id);
      if (nsvContents == null) {
        break missingId;
      }

      id = R.id.rbCddOwnerCheckNo;
      RadioButton rbCddOwnerCheckNo = ViewBindings.findChildViewById(rootView, id);
      if (rbCddOwnerCheckNo == null) {
        break missingId;
      }

      id = R.id.rbCddOwnerCheckYes;
      RadioButton rbCddOwnerCheckYes = ViewBindings.findChildViewById(rootView, id);
      if (rbCddOwnerCheckYes == null) {
        break missingId;
      }

      id = R.id.rgCddOwnerCheck;
      RadioGroup rgCddOwnerCheck = ViewBindings.findChildViewById(rootView, id);
      if (rgCddOwnerCheck == null) {
        break missingId;
      }

      id = R.id.spnJob;
      CustomCddJobsSpinner spnJob = ViewBindings.findChildViewById(rootView, id);
      if (spnJob == null) {
        break missingId;
      }

      id = R.id.tvAccountCertificationBank;
      CustomTextView tvAccountCertificationBank = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountCertificationBank == null) {
        break missingId;
      }

      id = R.id.tvAccountCertificationDescription;
      CustomTextView tvAccountCertificationDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountCertificationDescription == null) {
        break missingId;
      }

      id = R.id.tvAccountCertificationTitle;
      CustomTextView tvAccountCertificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountCertificationTitle == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      CustomTextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvAddressInput;
      CustomTextView tvAddressInput = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressInput == null) {
        break missingId;
      }

      id = R.id.tvAddressTitle;
      CustomTextView tvAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressTitle == null) {
        break missingId;
      }

      id = R.id.tvCddTitle;
      CustomTextView tvCddTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCddTitle == null) {
        break missingId;
      }

      id = R.id.tvHelpCdd;
      CustomTextView tvHelpCdd = ViewBindings.findChildViewById(rootView, id);
      if (tvHelpCdd == null) {
        break missingId;
      }

      id = R.id.tvJob;
      CustomTextView tvJob = ViewBindings.findChildViewById(rootView, id);
      if (tvJob == null) {
        break missingId;
      }

      id = R.id.tvName;
      CustomTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNameTitle;
      CustomTextView tvNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNameTitle == null) {
        break missingId;
      }

      id = R.id.tvNationality;
      CustomTextView tvNationality = ViewBindings.findChildViewById(rootView, id);
      if (tvNationality == null) {
        break missingId;
      }

      id = R.id.tvNationalityTitle;
      CustomTextView tvNationalityTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNationalityTitle == null) {
        break missingId;
      }

      id = R.id.tvOwnerCheckTitle;
      CustomTextView tvOwnerCheckTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOwnerCheckTitle == null) {
        break missingId;
      }

      id = R.id.tvSpnJob;
      CustomTextView tvSpnJob = ViewBindings.findChildViewById(rootView, id);
      if (tvSpnJob == null) {
        break missingId;
      }

      // Reached only when all thirty-one lookups found a view. Many arguments share a type, such
      // as the CustomTextView run, so swapping two of them would compile but bind the wrong views.
      // Keep this list in step with the constructor's parameter order.
      return new ActivityCddBinding((ConstraintLayout) rootView, btnNext, clAddress, clInput,
          etAccountInput, etAddressDetail, etJobInput, grAccountCertification, grAddress,
          grForeignerGroup, ivAlert, llOwnerCheck, nsvContents, rbCddOwnerCheckNo, rbCddOwnerCheckYes,
          rgCddOwnerCheck, spnJob, tvAccountCertificationBank, tvAccountCertificationDescription,
          tvAccountCertificationTitle, tvAddress, tvAddressInput, tvAddressTitle, tvCddTitle,
          tvHelpCdd, tvJob, tvName, tvNameTitle, tvNationality, tvNationalityTitle,
          tvOwnerCheckTitle, tvSpnJob);
    }
    // getResourceName turns the int ID into its full package:type/entry name. For example, an
    // absent btnNext yields a message ending in id/btnNext rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
