/*
 * Binds the views of the activity_registration_account_op layout into one holder object with a
 * final field per view. inflate builds the view tree, attaches it to a parent only on request, and
 * hands the root to bind. bind looks up 36 child views by id in a fixed order and passes them,
 * with the root cast to ConstraintLayout, to the constructor, which only stores them. If any
 * lookup finds nothing, bind stops at that view and throws a NullPointerException naming its
 * resource id, so a returned binding never holds a null looked-up view.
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

import com.airbnb.lottie.LottieAnimationView;
import com.dorletec.konamoney.R;
import com.dorletec.konamoney.custom.CustomDeleteEditText;

/**
 * Every field is public final, so callers read views directly and cannot rebind them; each inflate
 * or bind call produces a new instance.
 */
public final class RegistrationAccountOpBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind casts the view it receives to
   * ConstraintLayout, so the layout's top element must be one.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView alertIcon;

  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final ImageView clipBoardIcon;

  /**
   * Bound from id ivLottieLoading, so the view at that id must be a LottieAnimationView or a
   * subclass of it.
   */
  @NonNull
  public final LottieAnimationView loadingAnimation;

  @NonNull
  public final ImageView policyAllIcon;

  @NonNull
  public final ImageView policyAllArrowIcon;

  @NonNull
  public final ImageView policyArrowOneIcon;

  @NonNull
  public final ImageView policyCheckOneIcon;

  /**
   * LinearLayout found at id layoutAccountSuggestList; field names differ from their ids
   * throughout, so match a field to its view by the assignment in bind, not by name.
   */
  @NonNull
  public final LinearLayout accountSuggestList;

  @NonNull
  public final ConstraintLayout alertLayout;

  /**
   * Bound from id layoutBankAccount; the view found there must be a CustomDeleteEditText, or bind
   * fails with a ClassCastException.
   */
  @NonNull
  public final CustomDeleteEditText bankAccountInput;

  @NonNull
  public final ConstraintLayout bankAccountInfoLayout;

  @NonNull
  public final ConstraintLayout bankSelectLayout;

  @NonNull
  public final ConstraintLayout bankSuggestLayout;

  @NonNull
  public final ConstraintLayout clipBoardLayout;

  @NonNull
  public final ConstraintLayout pasteLayout;

  @NonNull
  public final ConstraintLayout policyAllLayout;

  @NonNull
  public final ConstraintLayout policyAllArrowLayout;

  @NonNull
  public final ConstraintLayout policyAllInfoLayout;

  @NonNull
  public final ConstraintLayout policyArrowOneLayout;

  @NonNull
  public final ConstraintLayout policyInfoLayout;

  @NonNull
  public final LinearLayout policyList;

  @NonNull
  public final ConstraintLayout policyOneLayout;

  @NonNull
  public final ConstraintLayout titleLayout;

  @NonNull
  public final TextView alertText;

  @NonNull
  public final TextView bankNameText;

  @NonNull
  public final TextView clipBoardText;

  @NonNull
  public final TextView copyText;

  @NonNull
  public final TextView policyAllText;

  @NonNull
  public final TextView policyTitleText;

  @NonNull
  public final TextView policyTitleOneText;

  @NonNull
  public final TextView positiveText;

  @NonNull
  public final TextView subTitleText;

  @NonNull
  public final TextView titleText;

  /**
   * Plain View at id viewCopyLine, so any widget at that id satisfies the lookup.
   */
  @NonNull
  public final View copyLine;

  @NonNull
  public final View policyLine;

  public RegistrationAccountOpBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView alertIcon, @NonNull ImageView arrowIcon,
      @NonNull ImageView clipBoardIcon, @NonNull LottieAnimationView loadingAnimation,
      @NonNull ImageView policyAllIcon, @NonNull ImageView policyAllArrowIcon,
      @NonNull ImageView policyArrowOneIcon, @NonNull ImageView policyCheckOneIcon,
      @NonNull LinearLayout accountSuggestList, @NonNull ConstraintLayout alertLayout,
      @NonNull CustomDeleteEditText bankAccountInput,
      @NonNull ConstraintLayout bankAccountInfoLayout, @NonNull ConstraintLayout bankSelectLayout,
      @NonNull ConstraintLayout bankSuggestLayout, @NonNull ConstraintLayout clipBoardLayout,
      @NonNull ConstraintLayout pasteLayout, @NonNull ConstraintLayout policyAllLayout,
      @NonNull ConstraintLayout policyAllArrowLayout, @NonNull ConstraintLayout policyAllInfoLayout,
      @NonNull ConstraintLayout policyArrowOneLayout, @NonNull ConstraintLayout policyInfoLayout,
      @NonNull LinearLayout policyList, @NonNull ConstraintLayout policyOneLayout,
      @NonNull ConstraintLayout titleLayout,
      @NonNull TextView alertText, @NonNull TextView bankNameText,
      @NonNull TextView clipBoardText, @NonNull TextView copyText,
      @NonNull TextView policyAllText, @NonNull TextView policyTitleText,
      @NonNull TextView policyTitleOneText, @NonNull TextView positiveText,
      @NonNull TextView subTitleText, @NonNull TextView titleText,
      @NonNull View copyLine, @NonNull View policyLine) {
    this.rootView = rootView;
    this.alertIcon = alertIcon;
    this.arrowIcon = arrowIcon;
    this.clipBoardIcon = clipBoardIcon;
    this.loadingAnimation = loadingAnimation;
    this.policyAllIcon = policyAllIcon;
    this.policyAllArrowIcon = policyAllArrowIcon;
    this.policyArrowOneIcon = policyArrowOneIcon;
    this.policyCheckOneIcon = policyCheckOneIcon;
    this.accountSuggestList = accountSuggestList;
    this.alertLayout = alertLayout;
    this.bankAccountInput = bankAccountInput;
    this.bankAccountInfoLayout = bankAccountInfoLayout;
    this.bankSelectLayout = bankSelectLayout;
    this.bankSuggestLayout = bankSuggestLayout;
    this.clipBoardLayout = clipBoardLayout;
    this.pasteLayout = pasteLayout;
    this.policyAllLayout = policyAllLayout;
    this.policyAllArrowLayout = policyAllArrowLayout;
    this.policyAllInfoLayout = policyAllInfoLayout;
    this.policyArrowOneLayout = policyArrowOneLayout;
    this.policyInfoLayout = policyInfoLayout;
    this.policyList = policyList;
    this.policyOneLayout = policyOneLayout;
    this.titleLayout = titleLayout;
    this.alertText = alertText;
    this.bankNameText = bankNameText;
    this.clipBoardText = clipBoardText;
    this.copyText = copyText;
    this.policyAllText = policyAllText;
    this.policyTitleText = policyTitleText;
    this.policyTitleOneText = policyTitleOneText;
    this.positiveText = positiveText;
    this.subTitleText = subTitleText;
    this.titleText = titleText;
    this.copyLine = copyLine;
    this.policyLine = policyLine;
  }

  /**
   * Satisfies ViewBinding with the narrower ConstraintLayout return type, which Java allows as a
   * covariant override.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays
   * detached; the caller must add getRoot() to a view hierarchy itself.
   */
  @NonNull
  public static RegistrationAccountOpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent true requires a non-null parent, because parent.addView is called on it
   * directly.
   */
  @NonNull
  public static RegistrationAccountOpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the layout's own root instead of the parent, and a given
    // parent only supplies the root's layout params.
    View root = inflater.inflate(R.layout.activity_registration_account_op, parent, false);
    // Attaching here, rather than through the inflater, keeps root as the returned view, which
    // bind needs as the layout's own ConstraintLayout.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup uses ViewBindings.findChildViewById, which searches the descendants of rootView.
   * The generic result is cast to the declared local type on assignment, so a view with the right
   * id but a different class throws ClassCastException instead of taking the missing-id path.
   */
  @NonNull
  public static RegistrationAccountOpBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Worked case: if ivLottieLoading is absent, the first three lookups pass and id is set to
    // R.id.ivLottieLoading. The null check then breaks out, skipping every later lookup and the
    // constructor, and the exception below names that id. With several views missing, only the
    // earliest in this order is reported.
    missingId: {
      // The order of these lookups decides only which id is reported when views are missing; the
      // fields are filled the same way whatever the order.
      id = R.id.ivAlert;
      ImageView alertIcon = ViewBindings.findChildViewById(rootView, id);
      if (alertIcon == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      ImageView arrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (arrowIcon == null) {
        break missingId;
      }

      id = R.id.ivClipBoard;
      ImageView clipBoardIcon = ViewBindings.findChildViewById(rootView, id);
      if (clipBoardIcon == null) {
        break missingId;
      }

      id = R.id.ivLottieLoading;
      LottieAnimationView loadingAnimation = ViewBindings.findChildViewById(rootView, id);
      if (loadingAnimation == null) {
        break missingId;
      }

      id = R.id.ivPolicyAll;
      ImageView policyAllIcon = ViewBindings.findChildViewById(rootView, id);
      if (policyAllIcon == null) {
        break missingId;
      }

      id = R.id.ivPolicyAllArrow;
      ImageView policyAllArrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (policyAllArrowIcon == null) {
        break missingId;
      }

      id = R.id.ivPolicyArrowOne;
      ImageView policyArrowOneIcon = ViewBindings.findChildViewById(rootView, id);
      if (policyArrowOneIcon == null) {
        break missingId;
      }

      id = R.id.ivPolicyCheckOne;
      ImageView policyCheckOneIcon = ViewBindings.findChildViewById(rootView, id);
      if (policyCheckOneIcon == null) {
        break missingId;
      }

      id = R.id.layoutAccountSuggestList;
      LinearLayout accountSuggestList = ViewBindings.findChildViewById(rootView, id);
      if (accountSuggestList == null) {
        break missingId;
      }

      id = R.id.layoutAlert;
      ConstraintLayout alertLayout = ViewBindings.findChildViewById(rootView, id);
      if (alertLayout == null) {
        break missingId;
      }

      id = R.id.layoutBankAccount;
      CustomDeleteEditText bankAccountInput = ViewBindings.findChildViewById(rootView, id);
      if (bankAccountInput == null) {
        break missingId;
      }

      id = R.id.layoutBankAccountInfo;
      ConstraintLayout bankAccountInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (bankAccountInfoLayout == null) {
        break missingId;
      }

      id = R.id.layoutBankSelect;
      ConstraintLayout bankSelectLayout = ViewBindings.findChildViewById(rootView, id);
      if (bankSelectLayout == null) {
        break missingId;
      }

      id = R.id.layoutBankSuggest;
      ConstraintLayout bankSuggestLayout = ViewBindings.findChildViewById(rootView, id);
      if (bankSuggestLayout == null) {
        break missingId;
      }

      id = R.id.layoutClipBoard;
      ConstraintLayout clipBoardLayout = ViewBindings.findChildViewById(rootView, id);
      if (clipBoardLayout == null) {
        break missingId;
      }

      id = R.id.layoutPaste;
      ConstraintLayout pasteLayout = ViewBindings.findChildViewById(rootView, id);
      if (pasteLayout == null) {
        break missingId;
      }

      id = R.id.layoutPolicyAll;
      ConstraintLayout policyAllLayout = ViewBindings.findChildViewById(rootView, id);
      if (policyAllLayout == null) {
        break missingId;
      }

      id = R.id.layoutPolicyAllArrow;
      ConstraintLayout policyAllArrowLayout = ViewBindings.findChildViewById(rootView, id);
      if (policyAllArrowLayout == null) {
        break missingId;
      }

      id = R.id.layoutPolicyAllInfo;
      ConstraintLayout policyAllInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (policyAllInfoLayout == null) {
        break missingId;
      }

      id = R.id.layoutPolicyArrowOne;
      ConstraintLayout policyArrowOneLayout = ViewBindings.findChildViewById(rootView, id);
      if (policyArrowOneLayout == null) {
        break missingId;
      }

      id = R.id.layoutPolicyInfo;
      ConstraintLayout policyInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (policyInfoLayout == null) {
        break missingId;
      }

      id = R.id.layoutPolicyList;
      LinearLayout policyList = ViewBindings.findChildViewById(rootView, id);
      if (policyList == null) {
        break missingId;
      }

      id = R.id.layoutPolicyOne;
      ConstraintLayout policyOneLayout = ViewBindings.findChildViewById(rootView, id);
      if (policyOneLayout == null) {
        break missingId;
      }

      id = R.id.layoutTitle;
      ConstraintLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      // The ten tv ids below map to TextView fields; a subclass such as AppCompatTextView also
      // satisfies the cast.
      id = R.id.tvAlert;
      TextView alertText = ViewBindings.findChildViewById(rootView, id);
      if (alertText == null) {
        break missingId;
      }

      id = R.id.tvBankName;
      TextView bankNameText = ViewBindings.findChildViewById(rootView, id);
      if (bankNameText == null) {
        break missingId;
      }

      id = R.id.tvClipBoard;
      TextView clipBoardText = ViewBindings.findChildViewById(rootView, id);
      if (clipBoardText == null) {
        break missingId;
      }

      id = R.id.tvCopy;
      TextView copyText = ViewBindings.findChildViewById(rootView, id);
      if (copyText == null) {
        break missingId;
      }

      id = R.id.tvPolicyAll;
      TextView policyAllText = ViewBindings.findChildViewById(rootView, id);
      if (policyAllText == null) {
        break missingId;
      }

      id = R.id.tvPolicyTitle;
      TextView policyTitleText = ViewBindings.findChildViewById(rootView, id);
      if (policyTitleText == null) {
        break missingId;
      }

      id = R.id.tvPolicyTitleOne;
      TextView policyTitleOneText = ViewBindings.findChildViewById(rootView, id);
      if (policyTitleOneText == null) {
        break missingId;
      }

      id = R.id.tvPositive;
      TextView positiveText = ViewBindings.findChildViewById(rootView, id);
      if (positiveText == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView subTitleText = ViewBindings.findChildViewById(rootView, id);
      if (subTitleText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The two line views are typed as plain View, so any widget at these ids passes the cast;
      // only a missing view fails.
      id = R.id.viewCopyLine;
      View copyLine = ViewBindings.findChildViewById(rootView, id);
      if (copyLine == null) {
        break missingId;
      }

      id = R.id.viewPolicyLine;
      View policyLine = ViewBindings.findChildViewById(rootView, id);
      if (policyLine == null) {
        break missingId;
      }

      // Reached only when all 36 lookups succeed. The cast of rootView runs after them, so a root
      // that is not a ConstraintLayout fails here with ClassCastException even when every child
      // exists.
      return new RegistrationAccountOpBinding((ConstraintLayout) rootView, alertIcon, arrowIcon,
          clipBoardIcon, loadingAnimation, policyAllIcon, policyAllArrowIcon, policyArrowOneIcon,
          policyCheckOneIcon, accountSuggestList, alertLayout, bankAccountInput,
          bankAccountInfoLayout, bankSelectLayout, bankSuggestLayout, clipBoardLayout, pasteLayout,
          policyAllLayout, policyAllArrowLayout, policyAllInfoLayout, policyArrowOneLayout,
          policyInfoLayout, policyList, policyOneLayout, titleLayout, alertText, bankNameText,
          clipBoardText, copyText, policyAllText, policyTitleText, policyTitleOneText,
          positiveText, subTitleText, titleText, copyLine, policyLine);
    }
    // id still holds the value set just before the failing check. getResourceName turns it into
    // the package:type/entry form and throws Resources.NotFoundException if the id is unknown to
    // these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
