/*
 * Holds direct references to the required child views of the activity_mo_time_info layout, so
 * callers can reach them without repeated lookups. Either inflate overload creates the view tree
 * and passes its root to bind. bind finds each child under that root and calls the constructor
 * only once all of them exist. bind can also be called on its own with a view already inflated
 * from that layout. Each field is final and set once at construction, and getRoot returns the same
 * ConstraintLayout that bind received.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.custom.CustomTextView;
import com.dorletec.konamoney.screen.merchantowner.setting.custom.CustomTimeSettingView;

/**
 * Fields hold references, not copies: each points at a live view in the tree under rootView, so
 * changes made through a field act on that view directly.
 */
public final class BreakTimeBinding implements ViewBinding {
  /**
   * Root of the bound tree; bind gets it by casting the view it was given, so the layout's top
   * element must be a ConstraintLayout or that cast throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as plain View, like btnBreakTimeYes, btnTimeAll and btnTimeEach, so only View-level
   * calls such as setting a click listener or visibility are available on it without a cast.
   */
  @NonNull
  public final View btnBreakTimeNo;

  @NonNull
  public final View btnBreakTimeYes;

  @NonNull
  public final CustomTextView btnNext;

  @NonNull
  public final View btnTimeAll;

  @NonNull
  public final View btnTimeEach;

  /**
   * The four CheckBox fields are separate widgets and nothing in this class links them, so any
   * exclusive choice between them has to be kept by the code that uses the binding.
   */
  @NonNull
  public final CheckBox checkBoxAll;

  @NonNull
  public final CheckBox checkBoxEach;

  @NonNull
  public final CheckBox checkBoxNo;

  @NonNull
  public final CheckBox checkBoxYes;

  /**
   * customAll and the seven per-day CustomTimeSettingView fields that follow are eight distinct
   * instances, each found under its own ID in bind.
   */
  @NonNull
  public final CustomTimeSettingView customAll;

  @NonNull
  public final CustomTimeSettingView customFri;

  @NonNull
  public final CustomTimeSettingView customMon;

  @NonNull
  public final CustomTimeSettingView customSat;

  @NonNull
  public final CustomTimeSettingView customSun;

  @NonNull
  public final CustomTimeSettingView customThu;

  @NonNull
  public final CustomTimeSettingView customTue;

  @NonNull
  public final CustomTimeSettingView customWed;

  @NonNull
  public final EditText etBreakTime;

  /**
   * A ConstraintLayout Group applies visibility and elevation to the views it references, so
   * changing one of the four Group fields affects several views at once while the Group itself
   * contains none of them.
   */
  @NonNull
  public final Group groupBreakTime;

  @NonNull
  public final Group groupCheckAll;

  @NonNull
  public final Group groupCheckEach;

  @NonNull
  public final Group groupEach;

  @NonNull
  public final ImageView ivBreakEndTime;

  @NonNull
  public final ImageView ivBreakStartTime;

  @NonNull
  public final CustomTextView ivInputLine;

  @NonNull
  public final ScrollView scrollAll;

  @NonNull
  public final ScrollView scrollViewBreakTime;

  @NonNull
  public final CustomTextView tvAll;

  @NonNull
  public final CustomTextView tvBreakEndTime;

  @NonNull
  public final CustomTextView tvBreakStartTime;

  @NonNull
  public final CustomTextView tvBreakTimeContents;

  @NonNull
  public final CustomTextView tvBreakTimeTitle;

  @NonNull
  public final CustomTextView tvContentsEach;

  @NonNull
  public final CustomTextView tvEach;

  @NonNull
  public final CustomTextView tvNo;

  @NonNull
  public final CustomTextView tvTimeTitle;

  @NonNull
  public final CustomTextView tvYes;

  /**
   * Plain View like viewBreakStartTime; only View methods are available without a cast.
   */
  @NonNull
  public final View viewBreakEndTime;

  @NonNull
  public final View viewBreakStartTime;

  public BreakTimeBinding(@NonNull ConstraintLayout rootView, @NonNull View btnBreakTimeNo,
      @NonNull View btnBreakTimeYes, @NonNull CustomTextView btnNext, @NonNull View btnTimeAll,
      @NonNull View btnTimeEach, @NonNull CheckBox checkBoxAll, @NonNull CheckBox checkBoxEach,
      @NonNull CheckBox checkBoxNo, @NonNull CheckBox checkBoxYes,
      @NonNull CustomTimeSettingView customAll, @NonNull CustomTimeSettingView customFri,
      @NonNull CustomTimeSettingView customMon, @NonNull CustomTimeSettingView customSat,
      @NonNull CustomTimeSettingView customSun, @NonNull CustomTimeSettingView customThu,
      @NonNull CustomTimeSettingView customTue, @NonNull CustomTimeSettingView customWed,
      @NonNull EditText etBreakTime, @NonNull Group groupBreakTime, @NonNull Group groupCheckAll,
      @NonNull Group groupCheckEach, @NonNull Group groupEach, @NonNull ImageView ivBreakEndTime,
      @NonNull ImageView ivBreakStartTime, @NonNull CustomTextView ivInputLine,
      @NonNull ScrollView scrollAll, @NonNull ScrollView scrollViewBreakTime,
      @NonNull CustomTextView tvAll, @NonNull CustomTextView tvBreakEndTime,
      @NonNull CustomTextView tvBreakStartTime, @NonNull CustomTextView tvBreakTimeContents,
      @NonNull CustomTextView tvBreakTimeTitle, @NonNull CustomTextView tvContentsEach,
      @NonNull CustomTextView tvEach, @NonNull CustomTextView tvNo,
      @NonNull CustomTextView tvTimeTitle, @NonNull CustomTextView tvYes,
      @NonNull View viewBreakEndTime, @NonNull View viewBreakStartTime) {
    this.rootView = rootView;
    this.btnBreakTimeNo = btnBreakTimeNo;
    this.btnBreakTimeYes = btnBreakTimeYes;
    this.btnNext = btnNext;
    this.btnTimeAll = btnTimeAll;
    this.btnTimeEach = btnTimeEach;
    this.checkBoxAll = checkBoxAll;
    this.checkBoxEach = checkBoxEach;
    this.checkBoxNo = checkBoxNo;
    this.checkBoxYes = checkBoxYes;
    this.customAll = customAll;
    this.customFri = customFri;
    this.customMon = customMon;
    this.customSat = customSat;
    this.customSun = customSun;
    this.customThu = customThu;
    this.customTue = customTue;
    this.customWed = customWed;
    this.etBreakTime = etBreakTime;
    this.groupBreakTime = groupBreakTime;
    this.groupCheckAll = groupCheckAll;
    this.groupCheckEach = groupCheckEach;
    this.groupEach = groupEach;
    this.ivBreakEndTime = ivBreakEndTime;
    this.ivBreakStartTime = ivBreakStartTime;
    this.ivInputLine = ivInputLine;
    this.scrollAll = scrollAll;
    this.scrollViewBreakTime = scrollViewBreakTime;
    this.tvAll = tvAll;
    this.tvBreakEndTime = tvBreakEndTime;
    this.tvBreakStartTime = tvBreakStartTime;
    this.tvBreakTimeContents = tvBreakTimeContents;
    this.tvBreakTimeTitle = tvBreakTimeTitle;
    this.tvContentsEach = tvContentsEach;
    this.tvEach = tvEach;
    this.tvNo = tvNo;
    this.tvTimeTitle = tvTimeTitle;
    this.tvYes = tvYes;
    this.viewBreakEndTime = viewBreakEndTime;
    this.viewBreakStartTime = viewBreakStartTime;
  }

  /**
   * Satisfies ViewBinding and returns the object held in rootView, typed as ConstraintLayout
   * rather than View.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false). With no parent, the root's layout_ attributes have
   * nothing to resolve against, and the returned root is not attached anywhere until the caller
   * adds getRoot() to a hierarchy.
   */
  @NonNull
  public static BreakTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is then called on it.
   * With a non-null parent and false, parent only supplies layout parameters for the root.
   */
  @NonNull
  public static BreakTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view by hand below keeps the return value the layout root
    // itself, which bind needs; with true, LayoutInflater would return parent instead.
    View root = inflater.inflate(R.layout.activity_mo_time_info, parent, false);
    // addView runs before bind, so the view is already inside parent even if bind then throws for
    // a missing child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose tree holds the required IDs. Lookups follow field order and stop at the
   * first ID not found, so later IDs are never tried.
   */
  @NonNull
  public static BreakTimeBinding bind(@NonNull View rootView) {
    // Every required child is looked up in turn; a missing one falls through to the exception below.
    int id;
    // The labeled block gives one exit for every failure: each break skips the return and lands on
    // the exception code after the block, with id still holding the ID that failed.
    missingId: {
      // id is assigned before each lookup because the failure path reads it. For example, if
      // customSun is absent, id equals R.id.customSun when the break runs, and the exception
      // message ends with id/customSun.
      id = R.id.btnBreakTimeNo;
      View btnBreakTimeNo = ViewBindings.findChildViewById(rootView, id);
      if (btnBreakTimeNo == null) {
        break missingId;
      }

      id = R.id.btnBreakTimeYes;
      View btnBreakTimeYes = ViewBindings.findChildViewById(rootView, id);
      if (btnBreakTimeYes == null) {
        break missingId;
      }

      id = R.id.btnNext;
      // findChildViewById is generic, so its result takes the declared type here. A view of some
      // other class under this ID would throw ClassCastException at this assignment rather than
      // reach the null check.
      CustomTextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btnTimeAll;
      View btnTimeAll = ViewBindings.findChildViewById(rootView, id);
      if (btnTimeAll == null) {
        break missingId;
      }

      id = R.id.btnTimeEach;
      View btnTimeEach = ViewBindings.findChildViewById(rootView, id);
      if (btnTimeEach == null) {
        break missingId;
      }

      id = R.id.checkBoxAll;
      CheckBox checkBoxAll = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxAll == null) {
        break missingId;
      }

      id = R.id.checkBoxEach;
      CheckBox checkBoxEach = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxEach == null) {
        break missingId;
      }

      id = R.id.checkBoxNo;
      CheckBox checkBoxNo = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxNo == null) {
        break missingId;
      }

      id = R.id.checkBoxYes;
      CheckBox checkBoxYes = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxYes == null) {
        break missingId;
      }

      id = R.id.customAll;
      CustomTimeSettingView customAll = ViewBindings.findChildViewById(rootView, id);
      if (customAll == null) {
        break missingId;
      }

      id = R.id.customFri;
      CustomTimeSettingView customFri = ViewBindings.findChildViewById(rootView, id);
      if (customFri == null) {
        break missingId;
      }

      id = R.id.customMon;
      CustomTimeSettingView customMon = ViewBindings.findChildViewById(rootView, id);
      if (customMon == null) {
        break missingId;
      }

      id = R.id.customSat;
      CustomTimeSettingView customSat = ViewBindings.findChildViewById(rootView, id);
      if (customSat == null) {
        break missingId;
      }

      id = R.id.customSun;
      CustomTimeSettingView customSun = ViewBindings.findChildViewById(rootView, id);
      if (customSun == null) {
        break missingId;
      }

      id = R.id.customThu;
      CustomTimeSettingView customThu = ViewBindings.findChildViewById(rootView, id);
      if (customThu == null) {
        break missingId;
      }

      id = R.id.customTue;
      CustomTimeSettingView customTue = ViewBindings.findChildViewById(rootView, id);
      if (customTue == null) {
        break missingId;
      }

      id = R.id.customWed;
      CustomTimeSettingView customWed = ViewBindings.findChildViewById(rootView, id);
      if (customWed == null) {
        break missingId;
      }

      id = R.id.etBreakTime;
      EditText etBreakTime = ViewBindings.findChildViewById(rootView, id);
      if (etBreakTime == null) {
        break missingId;
      }

      id = R.id.groupBreakTime;
      // A Group is a View subclass placed in the layout, so it is found by ID like any other
      // child.
      Group groupBreakTime = ViewBindings.findChildViewById(rootView, id);
      if (groupBreakTime == null) {
        break missingId;
      }

      id = R.id.groupCheckAll;
      Group groupCheckAll = ViewBindings.findChildViewById(rootView, id);
      if (groupCheckAll == null) {
        break missingId;
      }

      id = R.id.groupCheckEach;
      Group groupCheckEach = ViewBindings.findChildViewById(rootView, id);
      if (groupCheckEach == null) {
        break missingId;
      }

      id = R.id.groupEach;
      Group groupEach = ViewBindings.findChildViewById(rootView, id);
      if (groupEach == null) {
        break missingId;
      }

      id = R.id.ivBreakEndTime;
      ImageView ivBreakEndTime = ViewBindings.findChildViewById(rootView, id);
      if (ivBreakEndTime == null) {
        break missingId;
      }

      id = R.id.ivBreakStartTime;
      ImageView ivBreakStartTime = ViewBindings.findChildViewById(rootView, id);
      if (ivBreakStartTime == null) {
        break missingId;
      }

      id = R.id.ivInputLine;
      CustomTextView ivInputLine = ViewBindings.findChildViewById(rootView, id);
      if (ivInputLine == null) {
        break missingId;
      }

      id = R.id.scrollAll;
      ScrollView scrollAll = ViewBindings.findChildViewById(rootView, id);
      if (scrollAll == null) {
        break missingId;
      }

      id = R.id.scrollViewBreakTime;
      ScrollView scrollViewBreakTime = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewBreakTime == null) {
        break missingId;
      }

      id = R.id.tvAll;
      CustomTextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tvBreakEndTime;
      CustomTextView tvBreakEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvBreakEndTime == null) {
        break missingId;
      }

      id = R.id.tvBreakStartTime;
      CustomTextView tvBreakStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvBreakStartTime == null) {
        break missingId;
      }

      id = R.id.tvBreakTimeContents;
      CustomTextView tvBreakTimeContents = ViewBindings.findChildViewById(rootView, id);
      if (tvBreakTimeContents == null) {
        break missingId;
      }

      id = R.id.tvBreakTimeTitle;
      CustomTextView tvBreakTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBreakTimeTitle == null) {
        break missingId;
      }

      id = R.id.tvContentsEach;
      CustomTextView tvContentsEach = ViewBindings.findChildViewById(rootView, id);
      if (tvContentsEach == null) {
        break missingId;
      }

      id = R.id.tvEach;
      CustomTextView tvEach = ViewBindings.findChildViewById(rootView, id);
      if (tvEach == null) {
        break missingId;
      }

      id = R.id.tvNo;
      CustomTextView tvNo = ViewBindings.findChildViewById(rootView, id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tvTimeTitle;
      CustomTextView tvTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeTitle == null) {
        break missingId;
      }

      id = R.id.tvYes;
      CustomTextView tvYes = ViewBindings.findChildViewById(rootView, id);
      if (tvYes == null) {
        break missingId;
      }

      id = R.id.viewBreakEndTime;
      View viewBreakEndTime = ViewBindings.findChildViewById(rootView, id);
      if (viewBreakEndTime == null) {
        break missingId;
      }

      id = R.id.viewBreakStartTime;
      View viewBreakStartTime = ViewBindings.findChildViewById(rootView, id);
      if (viewBreakStartTime == null) {
        break missingId;
      }

      // Reached only when all thirty-nine lookups returned non-null. The cast of rootView happens
      // here, after the lookups, so a wrong root type surfaces only once every child was found.
      return new BreakTimeBinding((ConstraintLayout) rootView, btnBreakTimeNo, btnBreakTimeYes,
          btnNext, btnTimeAll, btnTimeEach, checkBoxAll, checkBoxEach, checkBoxNo, checkBoxYes,
          customAll, customFri, customMon, customSat, customSun, customThu, customTue, customWed,
          etBreakTime, groupBreakTime, groupCheckAll, groupCheckEach, groupEach, ivBreakEndTime,
          ivBreakStartTime, ivInputLine, scrollAll, scrollViewBreakTime, tvAll, tvBreakEndTime,
          tvBreakStartTime, tvBreakTimeContents, tvBreakTimeTitle, tvContentsEach, tvEach, tvNo,
          tvTimeTitle, tvYes, viewBreakEndTime, viewBreakStartTime);
    }
    // Resolves the failing numeric ID through the root's Resources into its full resource name, so
    // the message shows the view's name instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // String.concat appends that name to the fixed prefix. The exception leaves bind and
    // propagates out of both inflate overloads unchanged.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
