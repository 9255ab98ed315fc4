/*
 * Holds typed references to the views of the activity_eco_detail layout, found once by id so
 * callers can reach them without repeated lookups. inflate builds the view tree and hands it to
 * bind. bind looks up every required child in a fixed order and either returns a binding holding
 * all of them or throws on the first one absent. The constructor only stores references; presence
 * and types are checked in bind.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.custom.CustomEcoBarView;
import com.dorletec.konamoney.custom.CustomInfoContentsView;

public final class EcoDetailBinding implements ViewBinding {
  /**
   * The inflated layout itself. bind casts it to ConstraintLayout and getRoot returns it. Unlike
   * the other fields, it is not looked up by id.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Found under id clBottom. Several field names here differ from their layout ids, so check bind
   * when renaming either side.
   */
  @NonNull
  public final ConstraintLayout bottomLayout;

  /**
   * Found under id clContents.
   */
  @NonNull
  public final ConstraintLayout contentsLayout;

  /**
   * Found under id clContentsTop.
   */
  @NonNull
  public final ConstraintLayout contentsTopLayout;

  /**
   * Found under id clTop.
   */
  @NonNull
  public final ConstraintLayout topLayout;

  /**
   * Custom view type. The lookup in bind casts to CustomEcoBarView, so the element with id ecoBar
   * must be that class or a subclass.
   */
  @NonNull
  public final CustomEcoBarView ecoBar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivInfoArrow;

  @NonNull
  public final ImageView ivSaveGuide;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * Found under id rvStep. Nothing in this class sets an adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvStep;

  @NonNull
  public final TextView tvChallengeDay;

  @NonNull
  public final TextView tvChallengeTitle;

  @NonNull
  public final TextView tvChangeMile;

  @NonNull
  public final TextView tvChangeMileGuide;

  @NonNull
  public final TextView tvGoal;

  @NonNull
  public final TextView tvInfo1;

  @NonNull
  public final TextView tvInfo2;

  @NonNull
  public final TextView tvLimit;

  /**
   * Declared as CustomInfoContentsView despite the tv prefix. The element under id tvLimitGuide
   * must be of that type, or bind fails with ClassCastException.
   */
  @NonNull
  public final CustomInfoContentsView tvLimitGuide;

  /**
   * Same type rule as tvLimitGuide, for the element under id tvLimitGuide2.
   */
  @NonNull
  public final CustomInfoContentsView tvLimitGuide2;

  @NonNull
  public final TextView tvRemainInfo;

  @NonNull
  public final TextView tvRemainPoint;

  @NonNull
  public final TextView tvSaveCnt;

  @NonNull
  public final TextView tvSaveGuide;

  @NonNull
  public final TextView tvSaveMile;

  @NonNull
  public final TextView tvSaveMileCnt;

  @NonNull
  public final TextView tvSaveMileGuide;

  @NonNull
  public final TextView tvSaveMileUnit;

  @NonNull
  public final TextView tvSaveMoney;

  @NonNull
  public final TextView tvSaveMoneyCnt;

  @NonNull
  public final TextView tvSaveMoneyUnit;

  @NonNull
  public final TextView tvSaveTitle;

  @NonNull
  public final TextView tvSaveUnit;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitle;

  /**
   * Plain View fields: bind only requires that a view with the id exists, and any View subclass
   * satisfies it.
   */
  @NonNull
  public final View vBorder;

  @NonNull
  public final View vDotBorder;

  @NonNull
  public final View vInfoArea;

  /**
   * Only stores the given references and checks nothing, so calling it directly skips the presence
   * and type checks that bind performs. The call in bind passes arguments in this parameter order,
   * so the two must change together.
   */
  public EcoDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomLayout, @NonNull ConstraintLayout contentsLayout,
      @NonNull ConstraintLayout contentsTopLayout, @NonNull ConstraintLayout topLayout,
      @NonNull CustomEcoBarView ecoBar, @NonNull ImageView ivBack, @NonNull ImageView ivInfoArrow,
      @NonNull ImageView ivSaveGuide, @NonNull ImageView ivTop,
      @NonNull NestedScrollView nestedScrollView, @NonNull RecyclerView rvStep,
      @NonNull TextView tvChallengeDay, @NonNull TextView tvChallengeTitle,
      @NonNull TextView tvChangeMile, @NonNull TextView tvChangeMileGuide, @NonNull TextView tvGoal,
      @NonNull TextView tvInfo1, @NonNull TextView tvInfo2, @NonNull TextView tvLimit,
      @NonNull CustomInfoContentsView tvLimitGuide, @NonNull CustomInfoContentsView tvLimitGuide2,
      @NonNull TextView tvRemainInfo, @NonNull TextView tvRemainPoint, @NonNull TextView tvSaveCnt,
      @NonNull TextView tvSaveGuide, @NonNull TextView tvSaveMile, @NonNull TextView tvSaveMileCnt,
      @NonNull TextView tvSaveMileGuide, @NonNull TextView tvSaveMileUnit,
      @NonNull TextView tvSaveMoney, @NonNull TextView tvSaveMoneyCnt,
      @NonNull TextView tvSaveMoneyUnit, @NonNull TextView tvSaveTitle,
      @NonNull TextView tvSaveUnit, @NonNull TextView tvStatus, @NonNull TextView tvTitle,
      @NonNull View vBorder, @NonNull View vDotBorder, @NonNull View vInfoArea) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.contentsLayout = contentsLayout;
    this.contentsTopLayout = contentsTopLayout;
    this.topLayout = topLayout;
    this.ecoBar = ecoBar;
    this.ivBack = ivBack;
    this.ivInfoArrow = ivInfoArrow;
    this.ivSaveGuide = ivSaveGuide;
    this.ivTop = ivTop;
    this.nestedScrollView = nestedScrollView;
    this.rvStep = rvStep;
    this.tvChallengeDay = tvChallengeDay;
    this.tvChallengeTitle = tvChallengeTitle;
    this.tvChangeMile = tvChangeMile;
    this.tvChangeMileGuide = tvChangeMileGuide;
    this.tvGoal = tvGoal;
    this.tvInfo1 = tvInfo1;
    this.tvInfo2 = tvInfo2;
    this.tvLimit = tvLimit;
    this.tvLimitGuide = tvLimitGuide;
    this.tvLimitGuide2 = tvLimitGuide2;
    this.tvRemainInfo = tvRemainInfo;
    this.tvRemainPoint = tvRemainPoint;
    this.tvSaveCnt = tvSaveCnt;
    this.tvSaveGuide = tvSaveGuide;
    this.tvSaveMile = tvSaveMile;
    this.tvSaveMileCnt = tvSaveMileCnt;
    this.tvSaveMileGuide = tvSaveMileGuide;
    this.tvSaveMileUnit = tvSaveMileUnit;
    this.tvSaveMoney = tvSaveMoney;
    this.tvSaveMoneyCnt = tvSaveMoneyCnt;
    this.tvSaveMoneyUnit = tvSaveMoneyUnit;
    this.tvSaveTitle = tvSaveTitle;
    this.tvSaveUnit = tvSaveUnit;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
    this.vBorder = vBorder;
    this.vDotBorder = vDotBorder;
    this.vInfoArea = vInfoArea;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EcoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent. The root's layout_* attributes are therefore not resolved against a
    // parent, and the returned tree is not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EcoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so that inflate returns the layout root itself
    // rather than parent, then attaches by hand. parent must be non-null when attachToParent is
    // true, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_eco_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing the exception is thrown after root has
    // already been added to parent.
    return bind(root);
  }

  @NonNull
  public static EcoDetailBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id.
    int id;
    // Each successful lookup falls through to the next, and only reaching the end constructs the
    // binding. The code after this block therefore runs only when some lookup returned null.
    missingId: {
      // id is set before each lookup so that on break it holds the id that failed. With several
      // views absent, the first one in this order is the one reported.
      id = R.id.clBottom;
      // findChildViewById searches the views under rootView, at any depth, and returns null if
      // none has the id. Its generic result is cast to the declared type, so a view of another
      // class throws ClassCastException here instead of breaking out.
      ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.clContents;
      ConstraintLayout contentsLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentsLayout == null) {
        break missingId;
      }

      id = R.id.clContentsTop;
      ConstraintLayout contentsTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentsTopLayout == null) {
        break missingId;
      }

      id = R.id.clTop;
      ConstraintLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.ecoBar;
      CustomEcoBarView ecoBar = ViewBindings.findChildViewById(rootView, id);
      if (ecoBar == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivInfoArrow;
      ImageView ivInfoArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivInfoArrow == null) {
        break missingId;
      }

      id = R.id.ivSaveGuide;
      ImageView ivSaveGuide = ViewBindings.findChildViewById(rootView, id);
      if (ivSaveGuide == null) {
        break missingId;
      }

      id = R.id.ivTop;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      // Checked like the others. Any nesting is fine as long as the view sits somewhere under
      // rootView.
      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.rvStep;
      RecyclerView rvStep = ViewBindings.findChildViewById(rootView, id);
      if (rvStep == null) {
        break missingId;
      }

      id = R.id.tvChallengeDay;
      TextView tvChallengeDay = ViewBindings.findChildViewById(rootView, id);
      if (tvChallengeDay == null) {
        break missingId;
      }

      id = R.id.tvChallengeTitle;
      TextView tvChallengeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvChallengeTitle == null) {
        break missingId;
      }

      id = R.id.tvChangeMile;
      TextView tvChangeMile = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeMile == null) {
        break missingId;
      }

      id = R.id.tvChangeMileGuide;
      TextView tvChangeMileGuide = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeMileGuide == null) {
        break missingId;
      }

      id = R.id.tvGoal;
      TextView tvGoal = ViewBindings.findChildViewById(rootView, id);
      if (tvGoal == null) {
        break missingId;
      }

      id = R.id.tvInfo1;
      TextView tvInfo1 = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo1 == null) {
        break missingId;
      }

      id = R.id.tvInfo2;
      TextView tvInfo2 = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo2 == null) {
        break missingId;
      }

      id = R.id.tvLimit;
      TextView tvLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvLimit == null) {
        break missingId;
      }

      // The cast target here is CustomInfoContentsView, not TextView, matching the field type.
      id = R.id.tvLimitGuide;
      CustomInfoContentsView tvLimitGuide = ViewBindings.findChildViewById(rootView, id);
      if (tvLimitGuide == null) {
        break missingId;
      }

      id = R.id.tvLimitGuide2;
      CustomInfoContentsView tvLimitGuide2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLimitGuide2 == null) {
        break missingId;
      }

      id = R.id.tvRemainInfo;
      TextView tvRemainInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainInfo == null) {
        break missingId;
      }

      id = R.id.tvRemainPoint;
      TextView tvRemainPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainPoint == null) {
        break missingId;
      }

      id = R.id.tvSaveCnt;
      TextView tvSaveCnt = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveCnt == null) {
        break missingId;
      }

      id = R.id.tvSaveGuide;
      TextView tvSaveGuide = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveGuide == null) {
        break missingId;
      }

      id = R.id.tvSaveMile;
      TextView tvSaveMile = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveMile == null) {
        break missingId;
      }

      id = R.id.tvSaveMileCnt;
      TextView tvSaveMileCnt = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveMileCnt == null) {
        break missingId;
      }

      id = R.id.tvSaveMileGuide;
      TextView tvSaveMileGuide = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveMileGuide == null) {
        break missingId;
      }

      id = R.id.tvSaveMileUnit;
      TextView tvSaveMileUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveMileUnit == null) {
        break missingId;
      }

      id = R.id.tvSaveMoney;
      TextView tvSaveMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveMoney == null) {
        break missingId;
      }

      id = R.id.tvSaveMoneyCnt;
      TextView tvSaveMoneyCnt = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveMoneyCnt == null) {
        break missingId;
      }

      id = R.id.tvSaveMoneyUnit;
      TextView tvSaveMoneyUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveMoneyUnit == null) {
        break missingId;
      }

      id = R.id.tvSaveTitle;
      TextView tvSaveTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveTitle == null) {
        break missingId;
      }

      id = R.id.tvSaveUnit;
      TextView tvSaveUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveUnit == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The type View accepts any widget with this id; this check is only for presence.
      id = R.id.vBorder;
      View vBorder = ViewBindings.findChildViewById(rootView, id);
      if (vBorder == null) {
        break missingId;
      }

      id = R.id.vDotBorder;
      View vDotBorder = ViewBindings.findChildViewById(rootView, id);
      if (vDotBorder == null) {
        break missingId;
      }

      id = R.id.vInfoArea;
      View vInfoArea = ViewBindings.findChildViewById(rootView, id);
      if (vInfoArea == null) {
        break missingId;
      }

      // Casting rootView throws ClassCastException if the layout root is not a ConstraintLayout.
      // The argument order mirrors the constructor, and swapping two arguments of the same type
      // would still compile but store the wrong views.
      return new EcoDetailBinding((ConstraintLayout) rootView, bottomLayout, contentsLayout,
          contentsTopLayout, topLayout, ecoBar, ivBack, ivInfoArrow, ivSaveGuide, ivTop,
          nestedScrollView, rvStep, tvChallengeDay, tvChallengeTitle, tvChangeMile,
          tvChangeMileGuide, tvGoal, tvInfo1, tvInfo2, tvLimit, tvLimitGuide, tvLimitGuide2,
          tvRemainInfo, tvRemainPoint, tvSaveCnt, tvSaveGuide, tvSaveMile, tvSaveMileCnt,
          tvSaveMileGuide, tvSaveMileUnit, tvSaveMoney, tvSaveMoneyCnt, tvSaveMoneyUnit, tvSaveTitle,
          tvSaveUnit, tvStatus, tvTitle, vBorder, vDotBorder, vInfoArea);
    }
    // Reached only through a break. getResourceName returns the full name in package:type/entry
    // form and throws Resources.NotFoundException if the id is unknown to the resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views are reported as NullPointerException, so callers that catch by type must catch
    // that class. The message ends with the failing name, for example id/clBottom when the bottom
    // layout is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
