/*
 * Binds the views of the activity_recharge_simple_mode layout, whose root is a ConstraintLayout,
 * to typed fields. Both inflate methods end in bind, which resolves fifteen required children in a
 * fixed order. bind either returns a fully filled binding or throws a NullPointerException that
 * names the first missing view. Three of the children are taken as CustomInfoContentsView, so the
 * layout must declare those ids with that class for bind to succeed.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.custom.CustomInfoContentsView;

public final class ActivityRechargeSimpleModeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * These three btn fields are ConstraintLayout containers, not Button instances, so only View and
   * ViewGroup methods apply to them.
   */
  @NonNull
  public final ConstraintLayout btnBold;

  @NonNull
  public final ConstraintLayout btnMain;

  @NonNull
  public final ConstraintLayout btnRecharge;

  @NonNull
  public final ImageView ivBoldArrow;

  @NonNull
  public final ImageView ivBoldIcon;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivMainIcon;

  @NonNull
  public final ImageView ivRechargeIcon;

  /**
   * Declared as a plain View, so only View methods are reachable through it without a cast.
   */
  @NonNull
  public final View spaceBottom;

  @NonNull
  public final TextView tvBold;

  @NonNull
  public final TextView tvMain;

  /**
   * Though prefixed tv, these three are typed as CustomInfoContentsView, not TextView, so TextView
   * methods are not reachable through these fields.
   */
  @NonNull
  public final CustomInfoContentsView tvNotice1;

  @NonNull
  public final CustomInfoContentsView tvNotice2;

  @NonNull
  public final CustomInfoContentsView tvNotice3;

  @NonNull
  public final TextView tvRecharge;

  /**
   * Stores each argument unchanged and checks nothing; bind is the path that makes sure every view
   * was found.
   */
  public ActivityRechargeSimpleModeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout btnBold, @NonNull ConstraintLayout btnMain,
      @NonNull ConstraintLayout btnRecharge, @NonNull ImageView ivBoldArrow,
      @NonNull ImageView ivBoldIcon, @NonNull ImageView ivLogo, @NonNull ImageView ivMainIcon,
      @NonNull ImageView ivRechargeIcon, @NonNull View spaceBottom, @NonNull TextView tvBold,
      @NonNull TextView tvMain, @NonNull CustomInfoContentsView tvNotice1,
      @NonNull CustomInfoContentsView tvNotice2, @NonNull CustomInfoContentsView tvNotice3,
      @NonNull TextView tvRecharge) {
    this.rootView = rootView;
    this.btnBold = btnBold;
    this.btnMain = btnMain;
    this.btnRecharge = btnRecharge;
    this.ivBoldArrow = ivBoldArrow;
    this.ivBoldIcon = ivBoldIcon;
    this.ivLogo = ivLogo;
    this.ivMainIcon = ivMainIcon;
    this.ivRechargeIcon = ivRechargeIcon;
    this.spaceBottom = spaceBottom;
    this.tvBold = tvBold;
    this.tvMain = tvMain;
    this.tvNotice1 = tvNotice1;
    this.tvNotice2 = tvNotice2;
    this.tvNotice3 = tvNotice3;
    this.tvRecharge = tvRecharge;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add getRoot to a window or
   * container itself.
   */
  @NonNull
  public static ActivityRechargeSimpleModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRechargeSimpleModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root; attachment is always deferred with
    // false and done by hand below.
    View root = inflater.inflate(R.layout.activity_recharge_simple_mode, parent, false);
    // A true attachToParent needs a non-null parent, or addView is called on null and throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches below rootView for each required child in declaration order, and returns a binding
   * only when all fifteen are found.
   */
  @NonNull
  public static ActivityRechargeSimpleModeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // A break leaves id at the failing view; for example, a missing ivLogo sets id to R.id.ivLogo
    // and skips the nine lookups after it.
    missingId: {
      id = R.id.btnBold;
      ConstraintLayout btnBold = ViewBindings.findChildViewById(rootView, id);
      if (btnBold == null) {
        break missingId;
      }

      id = R.id.btnMain;
      ConstraintLayout btnMain = ViewBindings.findChildViewById(rootView, id);
      if (btnMain == null) {
        break missingId;
      }

      id = R.id.btnRecharge;
      ConstraintLayout btnRecharge = ViewBindings.findChildViewById(rootView, id);
      if (btnRecharge == null) {
        break missingId;
      }

      id = R.id.ivBoldArrow;
      ImageView ivBoldArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivBoldArrow == null) {
        break missingId;
      }

      id = R.id.ivBoldIcon;
      ImageView ivBoldIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivBoldIcon == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ivMainIcon;
      ImageView ivMainIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivMainIcon == null) {
        break missingId;
      }

      id = R.id.ivRechargeIcon;
      ImageView ivRechargeIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivRechargeIcon == null) {
        break missingId;
      }

      id = R.id.spaceBottom;
      View spaceBottom = ViewBindings.findChildViewById(rootView, id);
      if (spaceBottom == null) {
        break missingId;
      }

      id = R.id.tvBold;
      TextView tvBold = ViewBindings.findChildViewById(rootView, id);
      if (tvBold == null) {
        break missingId;
      }

      id = R.id.tvMain;
      TextView tvMain = ViewBindings.findChildViewById(rootView, id);
      if (tvMain == null) {
        break missingId;
      }

      id = R.id.tvNotice1;
      // The generic lookup takes its type from this assignment, so a view with this id but of
      // another class fails with ClassCastException here rather than being reported as missing.
      CustomInfoContentsView tvNotice1 = ViewBindings.findChildViewById(rootView, id);
      if (tvNotice1 == null) {
        break missingId;
      }

      id = R.id.tvNotice2;
      CustomInfoContentsView tvNotice2 = ViewBindings.findChildViewById(rootView, id);
      if (tvNotice2 == null) {
        break missingId;
      }

      id = R.id.tvNotice3;
      CustomInfoContentsView tvNotice3 = ViewBindings.findChildViewById(rootView, id);
      if (tvNotice3 == null) {
        break missingId;
      }

      id = R.id.tvRecharge;
      TextView tvRecharge = ViewBindings.findChildViewById(rootView, id);
      if (tvRecharge == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; the cast throws ClassCastException if the layout
      // root is not a ConstraintLayout.
      return new ActivityRechargeSimpleModeBinding((ConstraintLayout) rootView, btnBold, btnMain,
          btnRecharge, ivBoldArrow, ivBoldIcon, ivLogo, ivMainIcon, ivRechargeIcon, spaceBottom,
          tvBold, tvMain, tvNotice1, tvNotice2, tvNotice3, tvRecharge);
    }
    // Only a break reaches this point, so id is the first required view that was not found, and
    // its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
