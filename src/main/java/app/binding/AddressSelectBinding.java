/*
 * Exposes the required child views of one inflated address-selection layout as public final
 * fields, so callers never repeat view lookups. The inflate methods create the view tree from the
 * layout resource and then pass its root to bind; bind can also be called on a tree that already
 * exists. bind resolves each child by resource ID in a fixed order and throws on the first absent
 * one, so it never returns a partly filled object. After construction the object holds no other
 * state, and no field is ever reassigned.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.custom.CustomDeleteEditText;

public final class AddressSelectBinding implements ViewBinding {
  /**
   * The same reference getRoot returns; bind fills it by casting the view it was given, so the
   * layout's top element has to be a ConstraintLayout.
   */
  public final ConstraintLayout rootView;

  public final TextView btnChangeAddress;

  public final TextView btnNext;

  /**
   * Declared as a ConstraintLayout, unlike the other btn fields which are TextViews, so only
   * ViewGroup and View methods apply to it without a cast.
   */
  public final ConstraintLayout btnPolicyArrow;

  public final ImageView checkPolicy;

  public final ImageView ivAlert;

  public final ImageView ivContentsBg;

  public final ImageView ivHomeRadio;

  public final ImageView ivLine;

  public final ImageView ivOtherRadio;

  public final CustomDeleteEditText layoutAddressDetail;

  public final ConstraintLayout layoutAlert;

  public final ConstraintLayout layoutHome;

  public final ConstraintLayout layoutNext;

  public final ConstraintLayout layoutOther;

  public final ConstraintLayout layoutPolicy;

  public final ConstraintLayout layoutPolicyCheck;

  public final ConstraintLayout layoutSelectItem;

  public final TextView tvAddress;

  public final TextView tvHome;

  public final TextView tvOther;

  public final TextView tvPolicyName;

  public final TextView tvTitle;

  public final TextView tvZip;

  /**
   * Only assigns the arguments. They are positional and many share a type, so swapping two
   * TextView or ConstraintLayout arguments still compiles but wires views to the wrong fields; the
   * call in bind must keep the same order.
   */
  public AddressSelectBinding(ConstraintLayout rootView,
      TextView btnChangeAddress, TextView btnNext,
      ConstraintLayout btnPolicyArrow, ImageView checkPolicy,
      ImageView ivAlert, ImageView ivContentsBg, ImageView ivHomeRadio,
      ImageView ivLine, ImageView ivOtherRadio,
      CustomDeleteEditText layoutAddressDetail, ConstraintLayout layoutAlert,
      ConstraintLayout layoutHome, ConstraintLayout layoutNext,
      ConstraintLayout layoutOther, ConstraintLayout layoutPolicy,
      ConstraintLayout layoutPolicyCheck, ConstraintLayout layoutSelectItem,
      TextView tvAddress, TextView tvHome, TextView tvOther,
      TextView tvPolicyName, TextView tvTitle, TextView tvZip) {
    this.rootView = rootView;
    this.btnChangeAddress = btnChangeAddress;
    this.btnNext = btnNext;
    this.btnPolicyArrow = btnPolicyArrow;
    this.checkPolicy = checkPolicy;
    this.ivAlert = ivAlert;
    this.ivContentsBg = ivContentsBg;
    this.ivHomeRadio = ivHomeRadio;
    this.ivLine = ivLine;
    this.ivOtherRadio = ivOtherRadio;
    this.layoutAddressDetail = layoutAddressDetail;
    this.layoutAlert = layoutAlert;
    this.layoutHome = layoutHome;
    this.layoutNext = layoutNext;
    this.layoutOther = layoutOther;
    this.layoutPolicy = layoutPolicy;
    this.layoutPolicyCheck = layoutPolicyCheck;
    this.layoutSelectItem = layoutSelectItem;
    this.tvAddress = tvAddress;
    this.tvHome = tvHome;
    this.tvOther = tvOther;
    this.tvPolicyName = tvPolicyName;
    this.tvTitle = tvTitle;
    this.tvZip = tvZip;
  }

  /**
   * Hands back the view bind was given, already cast there, so this does no lookup and returns the
   * same object on every call.
   */
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent, LayoutInflater has nothing to build LayoutParams from, so the root element's
   * layout_ attributes are dropped; use the three-argument form when they matter.
   */
  public static AddressSelectBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent supplies only LayoutParams during inflation, and attaching is done by hand
   * afterwards. When attachToParent is true, parent must be non-null or addView throws
   * NullPointerException. In both cases bind runs on the inflated root, not on parent.
   */
  public static AddressSelectBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because with true LayoutInflater would return parent rather than
    // the inflated root, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_address_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any tree whose root is a ConstraintLayout holding every ID below, whether freshly
   * inflated or already on screen.
   */
  public static AddressSelectBinding bind(View rootView) {
    // Every child view is required; the first missing one is reported by its resource name.
    int id;
    // A break jumps past the return to the error path below; when several views are absent, only
    // the first one in this sequence is named.
    missingId: {
      id = R.id.btnChangeAddress;
      TextView btnChangeAddress = ViewBindings.findChildViewById(rootView, id);
      if (btnChangeAddress == null) {
        break missingId;
      }

      id = R.id.btnNext;
      TextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btnPolicyArrow;
      ConstraintLayout btnPolicyArrow = ViewBindings.findChildViewById(rootView, id);
      if (btnPolicyArrow == null) {
        break missingId;
      }

      id = R.id.checkPolicy;
      ImageView checkPolicy = ViewBindings.findChildViewById(rootView, id);
      if (checkPolicy == null) {
        break missingId;
      }

      id = R.id.ivAlert;
      ImageView ivAlert = ViewBindings.findChildViewById(rootView, id);
      if (ivAlert == null) {
        break missingId;
      }

      id = R.id.ivContentsBg;
      ImageView ivContentsBg = ViewBindings.findChildViewById(rootView, id);
      if (ivContentsBg == null) {
        break missingId;
      }

      id = R.id.ivHomeRadio;
      ImageView ivHomeRadio = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeRadio == null) {
        break missingId;
      }

      id = R.id.ivLine;
      ImageView ivLine = ViewBindings.findChildViewById(rootView, id);
      if (ivLine == null) {
        break missingId;
      }

      id = R.id.ivOtherRadio;
      ImageView ivOtherRadio = ViewBindings.findChildViewById(rootView, id);
      if (ivOtherRadio == null) {
        break missingId;
      }

      id = R.id.layoutAddressDetail;
      CustomDeleteEditText layoutAddressDetail = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddressDetail == null) {
        break missingId;
      }

      id = R.id.layoutAlert;
      ConstraintLayout layoutAlert = ViewBindings.findChildViewById(rootView, id);
      if (layoutAlert == null) {
        break missingId;
      }

      id = R.id.layoutHome;
      ConstraintLayout layoutHome = ViewBindings.findChildViewById(rootView, id);
      if (layoutHome == null) {
        break missingId;
      }

      id = R.id.layoutNext;
      ConstraintLayout layoutNext = ViewBindings.findChildViewById(rootView, id);
      if (layoutNext == null) {
        break missingId;
      }

      id = R.id.layoutOther;
      ConstraintLayout layoutOther = ViewBindings.findChildViewById(rootView, id);
      if (layoutOther == null) {
        break missingId;
      }

      id = R.id.layoutPolicy;
      ConstraintLayout layoutPolicy = ViewBindings.findChildViewById(rootView, id);
      if (layoutPolicy == null) {
        break missingId;
      }

      id = R.id.layoutPolicyCheck;
      ConstraintLayout layoutPolicyCheck = ViewBindings.findChildViewById(rootView, id);
      if (layoutPolicyCheck == null) {
        break missingId;
      }

      id = R.id.layoutSelectItem;
      ConstraintLayout layoutSelectItem = ViewBindings.findChildViewById(rootView, id);
      if (layoutSelectItem == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvHome;
      TextView tvHome = ViewBindings.findChildViewById(rootView, id);
      if (tvHome == null) {
        break missingId;
      }

      id = R.id.tvOther;
      TextView tvOther = ViewBindings.findChildViewById(rootView, id);
      if (tvOther == null) {
        break missingId;
      }

      id = R.id.tvPolicyName;
      TextView tvPolicyName = ViewBindings.findChildViewById(rootView, id);
      if (tvPolicyName == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvZip;
      TextView tvZip = ViewBindings.findChildViewById(rootView, id);
      if (tvZip == null) {
        break missingId;
      }

      // The root cast happens only here, after every child was found, so a root that is not a
      // ConstraintLayout throws ClassCastException at this point.
      return new AddressSelectBinding((ConstraintLayout) rootView, btnChangeAddress, btnNext,
          btnPolicyArrow, checkPolicy, ivAlert, ivContentsBg, ivHomeRadio, ivLine, ivOtherRadio,
          layoutAddressDetail, layoutAlert, layoutHome, layoutNext, layoutOther, layoutPolicy,
          layoutPolicyCheck, layoutSelectItem, tvAddress, tvHome, tvOther, tvPolicyName, tvTitle,
          tvZip);
    }
    // getResourceName gives the package:type/entry form, so a missing btnNext yields a message
    // ending in ":id/btnNext".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never receives a binding with an unset
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
