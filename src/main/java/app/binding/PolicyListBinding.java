/*
 * Inflates R.layout.activity_policy_list and resolves its required child views into final fields.
 * Both inflate overloads end in bind, which looks up each view in a fixed order. It throws a
 * NullPointerException naming the first id it cannot find, and otherwise hands the views to the
 * constructor to store. rootLayout is never looked up: it is the root view itself, so rootView and
 * rootLayout refer to the same ConstraintLayout.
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

import com.dorletec.konamoney.R;

/**
 * btnClose is bound as a ConstraintLayout and btnNext as a TextView, so code handling them must
 * use those types whatever their names suggest.
 */
public final class PolicyListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout btnClose;

  @NonNull
  public final TextView btnNext;

  @NonNull
  public final ImageView headerIv;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final TextView headerMsgTv;

  @NonNull
  public final TextView headerTitleTv;

  @NonNull
  public final LinearLayout mandatoryBodyView;

  @NonNull
  public final ConstraintLayout mandatoryLayout;

  /**
   * Typed as plain View, so a view of any class with R.id.mandatoryLneV satisfies the lookup.
   */
  @NonNull
  public final View mandatoryLneV;

  @NonNull
  public final TextView mandatoryTv;

  @NonNull
  public final LinearLayout optionalBodyView;

  @NonNull
  public final ConstraintLayout optionalLayout;

  @NonNull
  public final TextView optionalTv;

  /**
   * Same object as rootView, taken from a cast in bind rather than from a lookup.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView totalAgreeCb;

  @NonNull
  public final ConstraintLayout totalAgreeLayout;

  @NonNull
  public final TextView totalCountTv;

  @NonNull
  public final TextView totalTv;

  /**
   * Parameters follow the order bind passes them. Several share TextView or ConstraintLayout, so a
   * transposed argument compiles and stores the wrong view.
   */
  public PolicyListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout btnClose, @NonNull TextView btnNext, @NonNull ImageView headerIv,
      @NonNull ConstraintLayout headerLayout, @NonNull TextView headerMsgTv,
      @NonNull TextView headerTitleTv, @NonNull LinearLayout mandatoryBodyView,
      @NonNull ConstraintLayout mandatoryLayout, @NonNull View mandatoryLneV,
      @NonNull TextView mandatoryTv, @NonNull LinearLayout optionalBodyView,
      @NonNull ConstraintLayout optionalLayout, @NonNull TextView optionalTv,
      @NonNull ConstraintLayout rootLayout, @NonNull ImageView totalAgreeCb,
      @NonNull ConstraintLayout totalAgreeLayout, @NonNull TextView totalCountTv,
      @NonNull TextView totalTv) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnNext = btnNext;
    this.headerIv = headerIv;
    this.headerLayout = headerLayout;
    this.headerMsgTv = headerMsgTv;
    this.headerTitleTv = headerTitleTv;
    this.mandatoryBodyView = mandatoryBodyView;
    this.mandatoryLayout = mandatoryLayout;
    this.mandatoryLneV = mandatoryLneV;
    this.mandatoryTv = mandatoryTv;
    this.optionalBodyView = optionalBodyView;
    this.optionalLayout = optionalLayout;
    this.optionalTv = optionalTv;
    this.rootLayout = rootLayout;
    this.totalAgreeCb = totalAgreeCb;
    this.totalAgreeLayout = totalAgreeLayout;
    this.totalCountTv = totalCountTv;
    this.totalTv = totalTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached, with no parent to supply layout parameters.
   */
  @NonNull
  public static PolicyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PolicyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching through addView instead of the inflater keeps the returned view the layout root,
    // which bind needs; with attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_policy_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PolicyListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is assigned before every search so that after a break it names the absent view. For
    // example, if headerIv is absent, id is R.id.headerIv and none of the later lookups run.
    missingId: {
      id = R.id.btnClose;
      // findChildViewById returns null for a root that is not a ViewGroup, so such a root fails
      // here and the message names btnClose.
      ConstraintLayout btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnNext;
      TextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.headerIv;
      ImageView headerIv = ViewBindings.findChildViewById(rootView, id);
      if (headerIv == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.headerMsgTv;
      TextView headerMsgTv = ViewBindings.findChildViewById(rootView, id);
      if (headerMsgTv == null) {
        break missingId;
      }

      id = R.id.headerTitleTv;
      TextView headerTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (headerTitleTv == null) {
        break missingId;
      }

      id = R.id.mandatoryBodyView;
      LinearLayout mandatoryBodyView = ViewBindings.findChildViewById(rootView, id);
      if (mandatoryBodyView == null) {
        break missingId;
      }

      id = R.id.mandatoryLayout;
      ConstraintLayout mandatoryLayout = ViewBindings.findChildViewById(rootView, id);
      if (mandatoryLayout == null) {
        break missingId;
      }

      id = R.id.mandatoryLneV;
      View mandatoryLneV = ViewBindings.findChildViewById(rootView, id);
      if (mandatoryLneV == null) {
        break missingId;
      }

      id = R.id.mandatoryTv;
      TextView mandatoryTv = ViewBindings.findChildViewById(rootView, id);
      if (mandatoryTv == null) {
        break missingId;
      }

      id = R.id.optionalBodyView;
      LinearLayout optionalBodyView = ViewBindings.findChildViewById(rootView, id);
      if (optionalBodyView == null) {
        break missingId;
      }

      id = R.id.optionalLayout;
      ConstraintLayout optionalLayout = ViewBindings.findChildViewById(rootView, id);
      if (optionalLayout == null) {
        break missingId;
      }

      id = R.id.optionalTv;
      TextView optionalTv = ViewBindings.findChildViewById(rootView, id);
      if (optionalTv == null) {
        break missingId;
      }

      // The root's own id cannot come from findChildViewById, which skips rootView itself, so it
      // is cast instead. This cast runs mid-block, so a root that is not a ConstraintLayout throws
      // ClassCastException here. That happens before the totalAgreeCb, totalAgreeLayout,
      // totalCountTv and totalTv lookups, even if one of them would also fail.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.totalAgreeCb;
      ImageView totalAgreeCb = ViewBindings.findChildViewById(rootView, id);
      if (totalAgreeCb == null) {
        break missingId;
      }

      id = R.id.totalAgreeLayout;
      ConstraintLayout totalAgreeLayout = ViewBindings.findChildViewById(rootView, id);
      if (totalAgreeLayout == null) {
        break missingId;
      }

      id = R.id.totalCountTv;
      TextView totalCountTv = ViewBindings.findChildViewById(rootView, id);
      if (totalCountTv == null) {
        break missingId;
      }

      id = R.id.totalTv;
      TextView totalTv = ViewBindings.findChildViewById(rootView, id);
      if (totalTv == null) {
        break missingId;
      }

      // rootView goes in twice, once as the root and once as rootLayout; the order must match the
      // constructor parameters.
      return new PolicyListBinding((ConstraintLayout) rootView, btnClose, btnNext, headerIv,
          headerLayout, headerMsgTv, headerTitleTv, mandatoryBodyView, mandatoryLayout, mandatoryLneV,
          mandatoryTv, optionalBodyView, optionalLayout, optionalTv, rootLayout, totalAgreeCb,
          totalAgreeLayout, totalCountTv, totalTv);
    }
    // Reached only through a break. The message carries the resource name of id, ending in
    // id/headerIv in the example above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
