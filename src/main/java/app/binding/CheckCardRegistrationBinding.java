/*
 * Gives typed access to the views of R.layout.activity_check_card_registration. inflate builds the
 * view tree and passes its root to bind, which looks up each required child by resource id in a
 * fixed order and hands the results to the private-in-spirit constructor. bind stops at the first
 * id it cannot find and throws a NullPointerException naming that id, so a returned binding never
 * holds a null looked-up view. The embedded numeric view is wrapped in its own NfNumViewBinding
 * rather than exposed as a plain View. An instance only stores references and keeps no other
 * state.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.screen.registration.keyboard.CustomCheckCardSecuritySmallView;

/**
 * Holds one final reference per required view. The fields are filled once by the constructor and
 * never reassigned, so a binding stays tied to the single view tree it was built from.
 */
public final class CheckCardRegistrationBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. It is the same object as rootLayout, so both
   * fields point at one ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkPolicy;

  @NonNull
  public final View dummyView;

  /**
   * Found under R.id.etCardFullNumber, not an id matching the field name. A missing-view error
   * therefore reports etCardFullNumber, which is the name to search for in the layout.
   */
  @NonNull
  public final ConstraintLayout etCardFullNumberLayout;

  @NonNull
  public final EditText etCardNumber1;

  @NonNull
  public final EditText etCardNumber2;

  /**
   * Declared as CustomCheckCardSecuritySmallView, like etCardNumber4, etCvc and etPw, while the
   * first two number fields and the expiry fields are EditText. Through these fields only that
   * custom type's members are reachable without a cast.
   */
  @NonNull
  public final CustomCheckCardSecuritySmallView etCardNumber3;

  @NonNull
  public final CustomCheckCardSecuritySmallView etCardNumber4;

  @NonNull
  public final CustomCheckCardSecuritySmallView etCvc;

  @NonNull
  public final EditText etExpireMonth;

  @NonNull
  public final EditText etExpireYear;

  @NonNull
  public final CustomCheckCardSecuritySmallView etPw;

  @NonNull
  public final HorizontalScrollView horizontalScrollCompany;

  @NonNull
  public final ImageView ivDash1;

  @NonNull
  public final ImageView ivDash2;

  @NonNull
  public final ImageView ivDash3;

  @NonNull
  public final ImageView ivDashExpire;

  @NonNull
  public final LinearLayout layoutAffiliate;

  @NonNull
  public final ConstraintLayout layoutBody;

  @NonNull
  public final ConstraintLayout layoutBottom;

  @NonNull
  public final ConstraintLayout layoutCardCompany;

  @NonNull
  public final ConstraintLayout layoutCardNumber;

  @NonNull
  public final ConstraintLayout layoutCvc;

  @NonNull
  public final ConstraintLayout layoutCvcBox;

  @NonNull
  public final ConstraintLayout layoutExpireAndCvc;

  @NonNull
  public final ConstraintLayout layoutExpireDate;

  @NonNull
  public final ConstraintLayout layoutExpireDateBox;

  @NonNull
  public final ConstraintLayout layoutMain;

  @NonNull
  public final ConstraintLayout layoutPassword;

  @NonNull
  public final ConstraintLayout layoutPasswordFront;

  @NonNull
  public final ConstraintLayout layoutPolicy;

  @NonNull
  public final ConstraintLayout layoutPolicyDetail;

  /**
   * Not looked up by id: bind fills it by casting the root itself, so it is an alias of rootView
   * and not a separate child.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Wraps the child found under R.id.nf_num_view. Its inner views are reached through this nested
   * binding, for example nfNumView.getRoot() for the included view itself.
   */
  @NonNull
  public final NfNumViewBinding nfNumView;

  @NonNull
  public final ScrollView scrollMain;

  @NonNull
  public final TextView tvCardCompanyTitle;

  @NonNull
  public final TextView tvCardNumberTitle;

  @NonNull
  public final TextView tvCvcTitle;

  @NonNull
  public final TextView tvExpireDateTitle;

  @NonNull
  public final TextView tvPasswordBack;

  @NonNull
  public final TextView tvPasswordTitle;

  @NonNull
  public final TextView tvPolicy;

  @NonNull
  public final TextView tvPositive;

  /**
   * Found under R.id.tvTitle, and subtitle under R.id.tvTitle2. An error message names those ids,
   * not the field names.
   */
  @NonNull
  public final TextView title;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final View viewLine;

  /**
   * Takes already-resolved views and stores them unchanged. bind passes its arguments
   * positionally, and many neighbouring parameters share a type (EditText, ConstraintLayout,
   * TextView). Swapping two of them still compiles but wires the wrong view, so the argument order
   * in bind must follow this parameter list exactly.
   */
  public CheckCardRegistrationBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox checkPolicy, @NonNull View dummyView,
      @NonNull ConstraintLayout etCardFullNumberLayout, @NonNull EditText etCardNumber1,
      @NonNull EditText etCardNumber2, @NonNull CustomCheckCardSecuritySmallView etCardNumber3,
      @NonNull CustomCheckCardSecuritySmallView etCardNumber4,
      @NonNull CustomCheckCardSecuritySmallView etCvc, @NonNull EditText etExpireMonth,
      @NonNull EditText etExpireYear, @NonNull CustomCheckCardSecuritySmallView etPw,
      @NonNull HorizontalScrollView horizontalScrollCompany, @NonNull ImageView ivDash1,
      @NonNull ImageView ivDash2, @NonNull ImageView ivDash3, @NonNull ImageView ivDashExpire,
      @NonNull LinearLayout layoutAffiliate, @NonNull ConstraintLayout layoutBody,
      @NonNull ConstraintLayout layoutBottom, @NonNull ConstraintLayout layoutCardCompany,
      @NonNull ConstraintLayout layoutCardNumber, @NonNull ConstraintLayout layoutCvc,
      @NonNull ConstraintLayout layoutCvcBox, @NonNull ConstraintLayout layoutExpireAndCvc,
      @NonNull ConstraintLayout layoutExpireDate, @NonNull ConstraintLayout layoutExpireDateBox,
      @NonNull ConstraintLayout layoutMain, @NonNull ConstraintLayout layoutPassword,
      @NonNull ConstraintLayout layoutPasswordFront, @NonNull ConstraintLayout layoutPolicy,
      @NonNull ConstraintLayout layoutPolicyDetail, @NonNull ConstraintLayout rootLayout,
      @NonNull NfNumViewBinding nfNumView, @NonNull ScrollView scrollMain,
      @NonNull TextView tvCardCompanyTitle, @NonNull TextView tvCardNumberTitle,
      @NonNull TextView tvCvcTitle, @NonNull TextView tvExpireDateTitle,
      @NonNull TextView tvPasswordBack, @NonNull TextView tvPasswordTitle,
      @NonNull TextView tvPolicy, @NonNull TextView tvPositive, @NonNull TextView title,
      @NonNull TextView subtitle, @NonNull View viewLine) {
    this.rootView = rootView;
    this.checkPolicy = checkPolicy;
    this.dummyView = dummyView;
    this.etCardFullNumberLayout = etCardFullNumberLayout;
    this.etCardNumber1 = etCardNumber1;
    this.etCardNumber2 = etCardNumber2;
    this.etCardNumber3 = etCardNumber3;
    this.etCardNumber4 = etCardNumber4;
    this.etCvc = etCvc;
    this.etExpireMonth = etExpireMonth;
    this.etExpireYear = etExpireYear;
    this.etPw = etPw;
    this.horizontalScrollCompany = horizontalScrollCompany;
    this.ivDash1 = ivDash1;
    this.ivDash2 = ivDash2;
    this.ivDash3 = ivDash3;
    this.ivDashExpire = ivDashExpire;
    this.layoutAffiliate = layoutAffiliate;
    this.layoutBody = layoutBody;
    this.layoutBottom = layoutBottom;
    this.layoutCardCompany = layoutCardCompany;
    this.layoutCardNumber = layoutCardNumber;
    this.layoutCvc = layoutCvc;
    this.layoutCvcBox = layoutCvcBox;
    this.layoutExpireAndCvc = layoutExpireAndCvc;
    this.layoutExpireDate = layoutExpireDate;
    this.layoutExpireDateBox = layoutExpireDateBox;
    this.layoutMain = layoutMain;
    this.layoutPassword = layoutPassword;
    this.layoutPasswordFront = layoutPasswordFront;
    this.layoutPolicy = layoutPolicy;
    this.layoutPolicyDetail = layoutPolicyDetail;
    this.rootLayout = rootLayout;
    this.nfNumView = nfNumView;
    this.scrollMain = scrollMain;
    this.tvCardCompanyTitle = tvCardCompanyTitle;
    this.tvCardNumberTitle = tvCardNumberTitle;
    this.tvCvcTitle = tvCvcTitle;
    this.tvExpireDateTitle = tvExpireDateTitle;
    this.tvPasswordBack = tvPasswordBack;
    this.tvPasswordTitle = tvPasswordTitle;
    this.tvPolicy = tvPolicy;
    this.tvPositive = tvPositive;
    this.title = title;
    this.subtitle = subtitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout that was passed to bind. It is the view to hand to
    // setContentView or to add to a parent.
    return rootView;
  }

  /**
   * Shorthand for inflate(inflater, null, false). The root is created detached and without parent
   * layout parameters, and the caller must attach it itself.
   */
  @NonNull
  public static CheckCardRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and then binds it. parent may be null only when attachToParent is false,
   * because a true flag leads to parent.addView.
   */
  @NonNull
  public static CheckCardRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always uses false for attachment, so the returned View is the layout's own root
    // rather than parent. Passing parent still lets the root's layout parameters be built for that
    // parent type. bind relies on receiving this root.
    View root = inflater.inflate(R.layout.activity_check_card_registration, parent, false);
    // Attaches after inflation instead of through inflate's own flag, so root stays the layout
    // root either way. With attachToParent true and a null parent, addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a root that is already inflated, for example one created by another inflater call. The
   * root must be a ConstraintLayout, because it is cast twice. Every id listed below must exist
   * somewhere beneath the root, otherwise the method throws instead of returning.
   */
  @NonNull
  public static CheckCardRegistrationBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // On success the block ends with a return, so the code after the block runs only when a break
    // left it early. Only the first missing id in lookup order is reported. For example, if both
    // etCvc and etPw are absent, the message names etCvc, because etCvc is looked up first.
    missingId: {
      id = R.id.checkPolicy;
      // ViewBindings.findChildViewById searches the root's descendants and returns null when no
      // descendant has the id. The result's type is inferred from the variable, so a view of
      // another class under this id fails with a ClassCastException, not with the missing-view
      // message.
      CheckBox checkPolicy = ViewBindings.findChildViewById(rootView, id);
      if (checkPolicy == null) {
        break missingId;
      }

      id = R.id.dummyView;
      View dummyView = ViewBindings.findChildViewById(rootView, id);
      if (dummyView == null) {
        break missingId;
      }

      id = R.id.etCardFullNumber;
      ConstraintLayout etCardFullNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (etCardFullNumberLayout == null) {
        break missingId;
      }

      id = R.id.etCardNumber1;
      EditText etCardNumber1 = ViewBindings.findChildViewById(rootView, id);
      if (etCardNumber1 == null) {
        break missingId;
      }

      id = R.id.etCardNumber2;
      EditText etCardNumber2 = ViewBindings.findChildViewById(rootView, id);
      if (etCardNumber2 == null) {
        break missingId;
      }

      id = R.id.etCardNumber3;
      CustomCheckCardSecuritySmallView etCardNumber3 = ViewBindings.findChildViewById(rootView, id);
      if (etCardNumber3 == null) {
        break missingId;
      }

      id = R.id.etCardNumber4;
      CustomCheckCardSecuritySmallView etCardNumber4 = ViewBindings.findChildViewById(rootView, id);
      if (etCardNumber4 == null) {
        break missingId;
      }

      id = R.id.etCvc;
      CustomCheckCardSecuritySmallView etCvc = ViewBindings.findChildViewById(rootView, id);
      if (etCvc == null) {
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

      id = R.id.etPw;
      CustomCheckCardSecuritySmallView etPw = ViewBindings.findChildViewById(rootView, id);
      if (etPw == null) {
        break missingId;
      }

      id = R.id.horizontalScrollCompany;
      HorizontalScrollView horizontalScrollCompany = ViewBindings.findChildViewById(rootView, id);
      if (horizontalScrollCompany == null) {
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

      id = R.id.ivDashExpire;
      ImageView ivDashExpire = ViewBindings.findChildViewById(rootView, id);
      if (ivDashExpire == null) {
        break missingId;
      }

      id = R.id.layoutAffiliate;
      LinearLayout layoutAffiliate = ViewBindings.findChildViewById(rootView, id);
      if (layoutAffiliate == null) {
        break missingId;
      }

      id = R.id.layoutBody;
      ConstraintLayout layoutBody = ViewBindings.findChildViewById(rootView, id);
      if (layoutBody == null) {
        break missingId;
      }

      id = R.id.layoutBottom;
      ConstraintLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layoutCardCompany;
      ConstraintLayout layoutCardCompany = ViewBindings.findChildViewById(rootView, id);
      if (layoutCardCompany == null) {
        break missingId;
      }

      id = R.id.layoutCardNumber;
      ConstraintLayout layoutCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (layoutCardNumber == null) {
        break missingId;
      }

      id = R.id.layoutCvc;
      ConstraintLayout layoutCvc = ViewBindings.findChildViewById(rootView, id);
      if (layoutCvc == null) {
        break missingId;
      }

      id = R.id.layoutCvcBox;
      ConstraintLayout layoutCvcBox = ViewBindings.findChildViewById(rootView, id);
      if (layoutCvcBox == null) {
        break missingId;
      }

      id = R.id.layoutExpireAndCvc;
      ConstraintLayout layoutExpireAndCvc = ViewBindings.findChildViewById(rootView, id);
      if (layoutExpireAndCvc == null) {
        break missingId;
      }

      id = R.id.layoutExpireDate;
      ConstraintLayout layoutExpireDate = ViewBindings.findChildViewById(rootView, id);
      if (layoutExpireDate == null) {
        break missingId;
      }

      id = R.id.layoutExpireDateBox;
      ConstraintLayout layoutExpireDateBox = ViewBindings.findChildViewById(rootView, id);
      if (layoutExpireDateBox == null) {
        break missingId;
      }

      id = R.id.layoutMain;
      ConstraintLayout layoutMain = ViewBindings.findChildViewById(rootView, id);
      if (layoutMain == null) {
        break missingId;
      }

      id = R.id.layoutPassword;
      ConstraintLayout layoutPassword = ViewBindings.findChildViewById(rootView, id);
      if (layoutPassword == null) {
        break missingId;
      }

      id = R.id.layoutPasswordFront;
      ConstraintLayout layoutPasswordFront = ViewBindings.findChildViewById(rootView, id);
      if (layoutPasswordFront == null) {
        break missingId;
      }

      id = R.id.layoutPolicy;
      ConstraintLayout layoutPolicy = ViewBindings.findChildViewById(rootView, id);
      if (layoutPolicy == null) {
        break missingId;
      }

      id = R.id.layoutPolicyDetail;
      ConstraintLayout layoutPolicyDetail = ViewBindings.findChildViewById(rootView, id);
      if (layoutPolicyDetail == null) {
        break missingId;
      }

      // Casts the root before the remaining lookups run. A root that is not a ConstraintLayout
      // throws a ClassCastException here, even if later ids are also missing.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.nf_num_view;
      // Only the included view's presence is checked at this point. Its inner children are
      // resolved by NfNumViewBinding.bind on the next line.
      View nf_num_view = ViewBindings.findChildViewById(rootView, id);
      if (nf_num_view == null) {
        break missingId;
      }
      NfNumViewBinding nfNumView = NfNumViewBinding.bind(nf_num_view);

      id = R.id.scrollMain;
      ScrollView scrollMain = ViewBindings.findChildViewById(rootView, id);
      if (scrollMain == null) {
        break missingId;
      }

      id = R.id.tvCardCompanyTitle;
      TextView tvCardCompanyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCardCompanyTitle == null) {
        break missingId;
      }

      id = R.id.tvCardNumberTitle;
      TextView tvCardNumberTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCardNumberTitle == null) {
        break missingId;
      }

      id = R.id.tvCvcTitle;
      TextView tvCvcTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCvcTitle == null) {
        break missingId;
      }

      id = R.id.tvExpireDateTitle;
      TextView tvExpireDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvExpireDateTitle == null) {
        break missingId;
      }

      id = R.id.tvPasswordBack;
      TextView tvPasswordBack = ViewBindings.findChildViewById(rootView, id);
      if (tvPasswordBack == null) {
        break missingId;
      }

      id = R.id.tvPasswordTitle;
      TextView tvPasswordTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPasswordTitle == null) {
        break missingId;
      }

      id = R.id.tvPolicy;
      TextView tvPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPolicy == null) {
        break missingId;
      }

      id = R.id.tvPositive;
      TextView tvPositive = ViewBindings.findChildViewById(rootView, id);
      if (tvPositive == null) {
        break missingId;
      }

      // The title views are the last text lookups, so a layout missing one of them fails only
      // after every earlier view was found.
      id = R.id.tvTitle;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvTitle2;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Every local passed here is non-null, because each lookup above either succeeded or broke
      // out of the block.
      return new CheckCardRegistrationBinding((ConstraintLayout) rootView, checkPolicy, dummyView,
          etCardFullNumberLayout, etCardNumber1, etCardNumber2, etCardNumber3, etCardNumber4,
          etCvc, etExpireMonth, etExpireYear, etPw, horizontalScrollCompany, ivDash1, ivDash2,
          ivDash3, ivDashExpire, layoutAffiliate, layoutBody, layoutBottom, layoutCardCompany,
          layoutCardNumber, layoutCvc, layoutCvcBox, layoutExpireAndCvc, layoutExpireDate,
          layoutExpireDateBox, layoutMain, layoutPassword, layoutPasswordFront, layoutPolicy,
          layoutPolicyDetail, rootLayout, nfNumView, scrollMain, tvCardCompanyTitle,
          tvCardNumberTitle, tvCvcTitle, tvExpireDateTitle, tvPasswordBack, tvPasswordTitle,
          tvPolicy, tvPositive, title, subtitle, viewLine);
    }
    // Reached only through a break, with id holding the lookup that failed. getResourceName turns
    // it into the full package:type/entry form, for example a name ending in id/etCvc.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException so that a layout out of sync with this class fails
    // immediately at binding, not later when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
