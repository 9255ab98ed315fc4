/*
 * Binds the views of the activity_reset_mobile layout into a holder with one final field per view.
 * inflate builds the tree, attaches it to a parent only on request, and passes the root to bind.
 * bind finds 22 child views by id in a fixed order and hands them to the constructor, together
 * with the root cast to ConstraintLayout. A missing view makes bind stop at that id and throw a
 * NullPointerException naming it, so a returned binding never holds a null looked-up view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.custom.CustomInfoContentsView;

/**
 * Fields are public and final and are set once by the constructor; each inflate or bind call
 * yields a new instance.
 */
public final class ResetMobileBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout addressLayout;

  @NonNull
  public final ConstraintLayout footerLayout;

  @NonNull
  public final ConstraintLayout idBoxLayout;

  @NonNull
  public final ConstraintLayout mobileLayout;

  @NonNull
  public final ConstraintLayout nameLayout;

  /**
   * Bound from id scrollView, so the view there must be a ScrollView or a subclass of it.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final TextView addressTitleText;

  @NonNull
  public final TextView changeAddressText;

  @NonNull
  public final TextView changeMobileText;

  @NonNull
  public final TextView changeNameText;

  /**
   * Bound from id tvContents01; the view there must be a CustomInfoContentsView, or bind throws
   * ClassCastException at the assignment.
   */
  @NonNull
  public final CustomInfoContentsView contentsOne;

  @NonNull
  public final CustomInfoContentsView contentsTwo;

  @NonNull
  public final TextView idText;

  @NonNull
  public final TextView idTitleText;

  @NonNull
  public final TextView mobileText;

  @NonNull
  public final TextView mobileTitleText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView nameTitleText;

  /**
   * lineOne, lineTwo and lineThree come from ids viewLine1, viewLine2 and viewLine3 and are typed
   * as plain View, so any widget at those ids passes.
   */
  @NonNull
  public final View lineOne;

  @NonNull
  public final View lineTwo;

  @NonNull
  public final View lineThree;

  /**
   * Assigns each argument unchanged, with no null checks; bind is what ensures every view is
   * present.
   */
  public ResetMobileBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout addressLayout, @NonNull ConstraintLayout footerLayout,
      @NonNull ConstraintLayout idBoxLayout, @NonNull ConstraintLayout mobileLayout,
      @NonNull ConstraintLayout nameLayout, @NonNull ScrollView scrollView,
      @NonNull TextView addressText, @NonNull TextView addressTitleText,
      @NonNull TextView changeAddressText, @NonNull TextView changeMobileText,
      @NonNull TextView changeNameText, @NonNull CustomInfoContentsView contentsOne,
      @NonNull CustomInfoContentsView contentsTwo, @NonNull TextView idText,
      @NonNull TextView idTitleText, @NonNull TextView mobileText,
      @NonNull TextView mobileTitleText, @NonNull TextView nameText,
      @NonNull TextView nameTitleText, @NonNull View lineOne, @NonNull View lineTwo,
      @NonNull View lineThree) {
    this.rootView = rootView;
    this.addressLayout = addressLayout;
    this.footerLayout = footerLayout;
    this.idBoxLayout = idBoxLayout;
    this.mobileLayout = mobileLayout;
    this.nameLayout = nameLayout;
    this.scrollView = scrollView;
    this.addressText = addressText;
    this.addressTitleText = addressTitleText;
    this.changeAddressText = changeAddressText;
    this.changeMobileText = changeMobileText;
    this.changeNameText = changeNameText;
    this.contentsOne = contentsOne;
    this.contentsTwo = contentsTwo;
    this.idText = idText;
    this.idTitleText = idTitleText;
    this.mobileText = mobileText;
    this.mobileTitleText = mobileTitleText;
    this.nameText = nameText;
    this.nameTitleText = nameTitleText;
    this.lineOne = lineOne;
    this.lineTwo = lineTwo;
    this.lineThree = lineThree;
  }

  /**
   * Covariant override that returns the root as ConstraintLayout, the type bind cast it to.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and leaves the root detached, so the caller must place getRoot() in a
   * hierarchy.
   */
  @NonNull
  public static ResetMobileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must not be null, because parent.addView is called directly.
   */
  @NonNull
  public static ResetMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the inflated layout root, which bind needs; a given parent
    // only shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_reset_mobile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each findChildViewById call searches rootView's descendants, and its generic result is cast to
   * the local's declared type. A view of the wrong class therefore throws ClassCastException,
   * while a missing view takes the break.
   */
  @NonNull
  public static ResetMobileBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Example: with tvChangeMobile absent, the nine lookups before it pass and id becomes
    // R.id.tvChangeMobile. The break then skips the rest and the constructor, and the exception
    // names that id. Only the first missing view in this order is reported.
    missingId: {
      id = R.id.layoutAddress;
      ConstraintLayout addressLayout = ViewBindings.findChildViewById(rootView, id);
      if (addressLayout == null) {
        break missingId;
      }

      id = R.id.layoutFooter;
      ConstraintLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.layoutIdBox;
      ConstraintLayout idBoxLayout = ViewBindings.findChildViewById(rootView, id);
      if (idBoxLayout == null) {
        break missingId;
      }

      id = R.id.layoutMobile;
      ConstraintLayout mobileLayout = ViewBindings.findChildViewById(rootView, id);
      if (mobileLayout == null) {
        break missingId;
      }

      id = R.id.layoutName;
      ConstraintLayout nameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameLayout == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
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

      id = R.id.tvChangeAddress;
      TextView changeAddressText = ViewBindings.findChildViewById(rootView, id);
      if (changeAddressText == null) {
        break missingId;
      }

      id = R.id.tvChangeMobile;
      TextView changeMobileText = ViewBindings.findChildViewById(rootView, id);
      if (changeMobileText == null) {
        break missingId;
      }

      id = R.id.tvChangeName;
      TextView changeNameText = ViewBindings.findChildViewById(rootView, id);
      if (changeNameText == null) {
        break missingId;
      }

      id = R.id.tvContents01;
      CustomInfoContentsView contentsOne = ViewBindings.findChildViewById(rootView, id);
      if (contentsOne == null) {
        break missingId;
      }

      id = R.id.tvContents02;
      CustomInfoContentsView contentsTwo = ViewBindings.findChildViewById(rootView, id);
      if (contentsTwo == null) {
        break missingId;
      }

      id = R.id.tvId;
      TextView idText = ViewBindings.findChildViewById(rootView, id);
      if (idText == null) {
        break missingId;
      }

      id = R.id.tvIdTitle;
      TextView idTitleText = ViewBindings.findChildViewById(rootView, id);
      if (idTitleText == null) {
        break missingId;
      }

      id = R.id.tvMobile;
      TextView mobileText = ViewBindings.findChildViewById(rootView, id);
      if (mobileText == null) {
        break missingId;
      }

      id = R.id.tvMobileTitle;
      TextView mobileTitleText = ViewBindings.findChildViewById(rootView, id);
      if (mobileTitleText == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.tvNameTitle;
      TextView nameTitleText = ViewBindings.findChildViewById(rootView, id);
      if (nameTitleText == null) {
        break missingId;
      }

      id = R.id.viewLine1;
      View lineOne = ViewBindings.findChildViewById(rootView, id);
      if (lineOne == null) {
        break missingId;
      }

      id = R.id.viewLine2;
      View lineTwo = ViewBindings.findChildViewById(rootView, id);
      if (lineTwo == null) {
        break missingId;
      }

      id = R.id.viewLine3;
      View lineThree = ViewBindings.findChildViewById(rootView, id);
      if (lineThree == null) {
        break missingId;
      }

      // Runs only after all 22 lookups succeed. The ConstraintLayout cast of rootView happens
      // here, so a root of another type fails with ClassCastException even when every child is
      // present.
      return new ResetMobileBinding((ConstraintLayout) rootView, addressLayout, footerLayout,
          idBoxLayout, mobileLayout, nameLayout, scrollView, addressText, addressTitleText,
          changeAddressText, changeMobileText, changeNameText, contentsOne, contentsTwo, idText,
          idTitleText, mobileText, mobileTitleText, nameText, nameTitleText, lineOne, lineTwo,
          lineThree);
    }
    // id holds the value assigned just before the failed check; getResourceName gives its
    // package:type/entry name and throws Resources.NotFoundException for an id these resources do
    // not know.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind and inflate never get a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
