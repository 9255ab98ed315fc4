/*
 * Gives typed access to the personal-info screen layout: its header, password-reset row, user-info
 * block, policy list container, an arrow image and five text views. The one-argument inflate
 * forwards to the three-argument form with no parent. That form inflates the view detached,
 * optionally adds it to a parent, and hands the root to bind. bind looks up all ten children in a
 * fixed order and builds the instance only after every lookup succeeds, and getRoot returns the
 * root it was given.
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

import com.dorletec.konamoney.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PinoMyInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final ConstraintLayout clPwReset;

  @NonNull
  public final ConstraintLayout clUserInfo;

  @NonNull
  public final LinearLayout layoutPolicyList;

  @NonNull
  public final ImageView tvArrow;

  @NonNull
  public final TextView tvIdTitle;

  @NonNull
  public final TextView tvPinoCancel;

  @NonNull
  public final TextView tvPolicyInfo;

  @NonNull
  public final TextView tvPwReset;

  @NonNull
  public final TextView tvUserId;

  public PinoMyInfoBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clHeader,
      @NonNull ConstraintLayout clPwReset, @NonNull ConstraintLayout clUserInfo,
      @NonNull LinearLayout layoutPolicyList, @NonNull ImageView tvArrow,
      @NonNull TextView tvIdTitle, @NonNull TextView tvPinoCancel, @NonNull TextView tvPolicyInfo,
      @NonNull TextView tvPwReset, @NonNull TextView tvUserId) {
    this.rootView = rootView;
    this.clHeader = clHeader;
    this.clPwReset = clPwReset;
    this.clUserInfo = clUserInfo;
    this.layoutPolicyList = layoutPolicyList;
    this.tvArrow = tvArrow;
    this.tvIdTitle = tvIdTitle;
    this.tvPinoCancel = tvPinoCancel;
    this.tvPolicyInfo = tvPolicyInfo;
    this.tvPwReset = tvPwReset;
    this.tvUserId = tvUserId;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PinoMyInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no container to resolve the XML root's layout
    // attributes against, and nothing is attached, so the caller receives a standalone view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PinoMyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag stays false even when a parent is given, so the view returned is the layout
    // root. Attaching is done separately below, only on request.
    View root = inflater.inflate(R.layout.activity_pino_myinfo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PinoMyInfoBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    // The lookups run in declaration order, so when several children are absent only the first in
    // this sequence is reported. For example, with tvArrow and tvUserId both absent, the error
    // names tvArrow.
    missingId: {
      id = R.id.clHeader;
      ConstraintLayout clHeader = ViewBindings.findChildViewById(rootView, id);
      if (clHeader == null) {
        break missingId;
      }

      id = R.id.clPwReset;
      ConstraintLayout clPwReset = ViewBindings.findChildViewById(rootView, id);
      if (clPwReset == null) {
        break missingId;
      }

      id = R.id.clUserInfo;
      ConstraintLayout clUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (clUserInfo == null) {
        break missingId;
      }

      id = R.id.layoutPolicyList;
      // findChildViewById is generic and its result is cast at this assignment. If the view with
      // this id is not a LinearLayout, a ClassCastException is thrown here; the view is not
      // treated as missing.
      LinearLayout layoutPolicyList = ViewBindings.findChildViewById(rootView, id);
      if (layoutPolicyList == null) {
        break missingId;
      }

      id = R.id.tvArrow;
      ImageView tvArrow = ViewBindings.findChildViewById(rootView, id);
      if (tvArrow == null) {
        break missingId;
      }

      id = R.id.tvIdTitle;
      TextView tvIdTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvIdTitle == null) {
        break missingId;
      }

      id = R.id.tvPinoCancel;
      TextView tvPinoCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvPinoCancel == null) {
        break missingId;
      }

      id = R.id.tvPolicyInfo;
      TextView tvPolicyInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvPolicyInfo == null) {
        break missingId;
      }

      id = R.id.tvPwReset;
      TextView tvPwReset = ViewBindings.findChildViewById(rootView, id);
      if (tvPwReset == null) {
        break missingId;
      }

      id = R.id.tvUserId;
      TextView tvUserId = ViewBindings.findChildViewById(rootView, id);
      if (tvUserId == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout whose top element is of another type
      // fails here after all ten children were found.
      return new PinoMyInfoBinding((ConstraintLayout) rootView, clHeader, clPwReset, clUserInfo,
          layoutPolicyList, tvArrow, tvIdTitle, tvPinoCancel, tvPolicyInfo, tvPwReset, tvUserId);
    }
    // getResourceName yields the full package:type/entry form, so the message names the missing
    // child's id rather than showing its raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
