/*
 * Holds typed references to the views of the activity_setting_main layout and builds them in one
 * of two ways. inflate creates the layout, optionally adds it to a parent, and hands the root to
 * bind; bind can also be called directly on a view that already holds this layout. bind looks up
 * each required child id in a fixed order, and it calls the constructor only when every lookup
 * succeeds; the constructor just stores the references in final fields. A missing child stops the
 * lookups at that point and ends in a NullPointerException naming the resource id, so bind never
 * returns a half-filled binding.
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
import com.dorletec.konamoney.custom.CustomTextView;
import com.dorletec.konamoney.custom.CustomToggleView;

/**
 * Every field is final and set once by the constructor, so an instance stays tied to the view tree
 * it was built from; a newly inflated layout needs a new instance.
 */
public final class SettingMainBinding implements ViewBinding {
  /**
   * The layout's top view; bind casts its argument to ConstraintLayout, so the layout root must be
   * one, and getRoot returns this same object.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivArrow1;

  /**
   * For container fields such as this one, bind checks only that a view with the id exists; the
   * declared class is enforced by the cast at the assignment in bind.
   */
  @NonNull
  public final ConstraintLayout layoutAlarm;

  @NonNull
  public final ConstraintLayout layoutPelib;

  @NonNull
  public final LinearLayout layoutPelibList;

  @NonNull
  public final ConstraintLayout layoutPolicy;

  @NonNull
  public final ConstraintLayout layoutSecurity;

  @NonNull
  public final ConstraintLayout layoutService;

  @NonNull
  public final ConstraintLayout layoutVersion;

  /**
   * The six toggle fields, toggleArs through toggleSms, hold CustomToggleView references and, like
   * every field here, are non-null when the binding comes from bind.
   */
  @NonNull
  public final CustomToggleView toggleArs;

  @NonNull
  public final CustomToggleView toggleChatbot;

  @NonNull
  public final CustomToggleView toggleEmail;

  @NonNull
  public final CustomToggleView toggleFingerPrint;

  @NonNull
  public final CustomToggleView togglePush;

  @NonNull
  public final CustomToggleView toggleSms;

  @NonNull
  public final TextView tvAlarmTitle;

  @NonNull
  public final TextView tvLastedUpdate;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final TextView tvMarketingAlarm;

  @NonNull
  public final TextView tvPelibPolicyTitle;

  /**
   * tvPolicyStatus and tvPolicyTitle are typed CustomTextView, so the layout must declare these
   * ids with that class, or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final CustomTextView tvPolicyStatus;

  @NonNull
  public final CustomTextView tvPolicyTitle;

  @NonNull
  public final TextView tvSecurityTitle;

  @NonNull
  public final TextView tvServiceTitle;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUpdate;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final TextView tvVersionTitle;

  /**
   * The viewLine fields are typed as plain View, so bind accepts a view of any class under these
   * ids.
   */
  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine2;

  @NonNull
  public final View viewLine3;

  @NonNull
  public final View viewLinePelib;

  public SettingMainBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivArrow,
      @NonNull ImageView ivArrow1, @NonNull ConstraintLayout layoutAlarm,
      @NonNull ConstraintLayout layoutPelib, @NonNull LinearLayout layoutPelibList,
      @NonNull ConstraintLayout layoutPolicy, @NonNull ConstraintLayout layoutSecurity,
      @NonNull ConstraintLayout layoutService, @NonNull ConstraintLayout layoutVersion,
      @NonNull CustomToggleView toggleArs, @NonNull CustomToggleView toggleChatbot,
      @NonNull CustomToggleView toggleEmail, @NonNull CustomToggleView toggleFingerPrint,
      @NonNull CustomToggleView togglePush, @NonNull CustomToggleView toggleSms,
      @NonNull TextView tvAlarmTitle, @NonNull TextView tvLastedUpdate, @NonNull TextView tvLogout,
      @NonNull TextView tvMarketingAlarm, @NonNull TextView tvPelibPolicyTitle,
      @NonNull CustomTextView tvPolicyStatus, @NonNull CustomTextView tvPolicyTitle,
      @NonNull TextView tvSecurityTitle, @NonNull TextView tvServiceTitle,
      @NonNull TextView tvStatus, @NonNull TextView tvTime, @NonNull TextView tvUpdate,
      @NonNull TextView tvVersion, @NonNull TextView tvVersionTitle, @NonNull View viewLine1,
      @NonNull View viewLine2, @NonNull View viewLine3, @NonNull View viewLinePelib) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.ivArrow1 = ivArrow1;
    this.layoutAlarm = layoutAlarm;
    this.layoutPelib = layoutPelib;
    this.layoutPelibList = layoutPelibList;
    this.layoutPolicy = layoutPolicy;
    this.layoutSecurity = layoutSecurity;
    this.layoutService = layoutService;
    this.layoutVersion = layoutVersion;
    this.toggleArs = toggleArs;
    this.toggleChatbot = toggleChatbot;
    this.toggleEmail = toggleEmail;
    this.toggleFingerPrint = toggleFingerPrint;
    this.togglePush = togglePush;
    this.toggleSms = toggleSms;
    this.tvAlarmTitle = tvAlarmTitle;
    this.tvLastedUpdate = tvLastedUpdate;
    this.tvLogout = tvLogout;
    this.tvMarketingAlarm = tvMarketingAlarm;
    this.tvPelibPolicyTitle = tvPelibPolicyTitle;
    this.tvPolicyStatus = tvPolicyStatus;
    this.tvPolicyTitle = tvPolicyTitle;
    this.tvSecurityTitle = tvSecurityTitle;
    this.tvServiceTitle = tvServiceTitle;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvUpdate = tvUpdate;
    this.tvVersion = tvVersion;
    this.tvVersionTitle = tvVersionTitle;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
    this.viewLine3 = viewLine3;
    this.viewLinePelib = viewLinePelib;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object that bind received, typed as ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static SettingMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root takes no layout params from a parent and is not
    // attached; the caller must attach it later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. A given parent only supplies layout params for the root,
    // and attaching is done by hand below, so bind always receives the layout root rather than the
    // parent that inflate would return when attaching.
    View root = inflater.inflate(R.layout.activity_setting_main, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws here, the root may already have been added to parent.
    return bind(root);
  }

  @NonNull
  public static SettingMainBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    // Each lookup breaks out of this labeled block on null, skipping the return, so the code after
    // the block runs only for a missing view.
    missingId: {
      // Lookups run in this fixed order and stop at the first null, so only the earliest missing
      // id is reported; for example, if both tvTime and viewLine2 are absent, the message names
      // tvTime.
      id = R.id.ivArrow;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself; its generic result is cast to the variable's type here, so a view of another class
      // under this id throws ClassCastException instead of breaking out.
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivArrow1;
      ImageView ivArrow1 = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow1 == null) {
        break missingId;
      }

      id = R.id.layoutAlarm;
      ConstraintLayout layoutAlarm = ViewBindings.findChildViewById(rootView, id);
      if (layoutAlarm == null) {
        break missingId;
      }

      id = R.id.layoutPelib;
      ConstraintLayout layoutPelib = ViewBindings.findChildViewById(rootView, id);
      if (layoutPelib == null) {
        break missingId;
      }

      id = R.id.layoutPelibList;
      LinearLayout layoutPelibList = ViewBindings.findChildViewById(rootView, id);
      if (layoutPelibList == null) {
        break missingId;
      }

      id = R.id.layoutPolicy;
      ConstraintLayout layoutPolicy = ViewBindings.findChildViewById(rootView, id);
      if (layoutPolicy == null) {
        break missingId;
      }

      id = R.id.layoutSecurity;
      ConstraintLayout layoutSecurity = ViewBindings.findChildViewById(rootView, id);
      if (layoutSecurity == null) {
        break missingId;
      }

      id = R.id.layoutService;
      ConstraintLayout layoutService = ViewBindings.findChildViewById(rootView, id);
      if (layoutService == null) {
        break missingId;
      }

      id = R.id.layoutVersion;
      ConstraintLayout layoutVersion = ViewBindings.findChildViewById(rootView, id);
      if (layoutVersion == null) {
        break missingId;
      }

      id = R.id.toggleArs;
      CustomToggleView toggleArs = ViewBindings.findChildViewById(rootView, id);
      if (toggleArs == null) {
        break missingId;
      }

      id = R.id.toggleChatbot;
      CustomToggleView toggleChatbot = ViewBindings.findChildViewById(rootView, id);
      if (toggleChatbot == null) {
        break missingId;
      }

      id = R.id.toggleEmail;
      CustomToggleView toggleEmail = ViewBindings.findChildViewById(rootView, id);
      if (toggleEmail == null) {
        break missingId;
      }

      id = R.id.toggleFingerPrint;
      CustomToggleView toggleFingerPrint = ViewBindings.findChildViewById(rootView, id);
      if (toggleFingerPrint == null) {
        break missingId;
      }

      id = R.id.togglePush;
      CustomToggleView togglePush = ViewBindings.findChildViewById(rootView, id);
      if (togglePush == null) {
        break missingId;
      }

      id = R.id.toggleSms;
      CustomToggleView toggleSms = ViewBindings.findChildViewById(rootView, id);
      if (toggleSms == null) {
        break missingId;
      }

      id = R.id.tvAlarmTitle;
      TextView tvAlarmTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAlarmTitle == null) {
        break missingId;
      }

      id = R.id.tvLastedUpdate;
      TextView tvLastedUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvLastedUpdate == null) {
        break missingId;
      }

      id = R.id.tvLogout;
      TextView tvLogout = ViewBindings.findChildViewById(rootView, id);
      if (tvLogout == null) {
        break missingId;
      }

      id = R.id.tvMarketingAlarm;
      TextView tvMarketingAlarm = ViewBindings.findChildViewById(rootView, id);
      if (tvMarketingAlarm == null) {
        break missingId;
      }

      id = R.id.tvPelibPolicyTitle;
      TextView tvPelibPolicyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPelibPolicyTitle == null) {
        break missingId;
      }

      id = R.id.tvPolicyStatus;
      CustomTextView tvPolicyStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvPolicyStatus == null) {
        break missingId;
      }

      id = R.id.tvPolicyTitle;
      CustomTextView tvPolicyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPolicyTitle == null) {
        break missingId;
      }

      id = R.id.tvSecurityTitle;
      TextView tvSecurityTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSecurityTitle == null) {
        break missingId;
      }

      id = R.id.tvServiceTitle;
      TextView tvServiceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceTitle == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvUpdate;
      TextView tvUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdate == null) {
        break missingId;
      }

      id = R.id.tvVersion;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      id = R.id.tvVersionTitle;
      TextView tvVersionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionTitle == null) {
        break missingId;
      }

      id = R.id.viewLine1;
      View viewLine1 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine1 == null) {
        break missingId;
      }

      id = R.id.viewLine2;
      View viewLine2 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine2 == null) {
        break missingId;
      }

      id = R.id.viewLine3;
      View viewLine3 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine3 == null) {
        break missingId;
      }

      id = R.id.viewLinePelib;
      View viewLinePelib = ViewBindings.findChildViewById(rootView, id);
      if (viewLinePelib == null) {
        break missingId;
      }

      // rootView is cast only after all 33 child lookups succeed, so a root that is not a
      // ConstraintLayout fails here even when every child exists.
      return new SettingMainBinding((ConstraintLayout) rootView, ivArrow, ivArrow1, layoutAlarm,
          layoutPelib, layoutPelibList, layoutPolicy, layoutSecurity, layoutService, layoutVersion,
          toggleArs, toggleChatbot, toggleEmail, toggleFingerPrint, togglePush, toggleSms,
          tvAlarmTitle, tvLastedUpdate, tvLogout, tvMarketingAlarm, tvPelibPolicyTitle,
          tvPolicyStatus, tvPolicyTitle, tvSecurityTitle, tvServiceTitle, tvStatus, tvTime,
          tvUpdate, tvVersion, tvVersionTitle, viewLine1, viewLine2, viewLine3, viewLinePelib);
    }
    // getResourceName turns the last saved id into its full package:type/entry name, which points
    // the message at the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull promise that both bind and inflate
    // make.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
