/*
 * Typed holder for the card selection screen built from activity_cardapply_op_card_select. It
 * keeps the root ConstraintLayout and thirty-three child views: arrow images, nested title,
 * card-info and local-area layouts, a RecyclerView of images, a ScrollView, a ViewPager2, text
 * views and two divider views. Both inflate overloads end in bind, which resolves every child by
 * id and builds the holder only when all are present. Otherwise bind throws a NullPointerException
 * with the first missing id. Fields are final and set once, so the references never change after
 * construction.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.dorletec.konamoney.R;

public final class OpCardSelectBinding implements ViewBinding {
  /**
   * Also the object getRoot returns. bind fills it by casting the view it was given, so it is the
   * same view the inflater produced.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivArrowBack;

  @NonNull
  public final ImageView ivArrowNext;

  @NonNull
  public final ImageView ivLocalArrow;

  @NonNull
  public final ConstraintLayout layoutArrowBack;

  @NonNull
  public final ConstraintLayout layoutArrowNext;

  @NonNull
  public final ConstraintLayout layoutBack;

  @NonNull
  public final ConstraintLayout layoutBottom;

  @NonNull
  public final ConstraintLayout layoutCardInfo;

  @NonNull
  public final ConstraintLayout layoutCardInfo2;

  @NonNull
  public final ConstraintLayout layoutCardInfoContents;

  /**
   * The only LinearLayout here, so rows added to it are stacked linearly rather than placed by
   * constraints.
   */
  @NonNull
  public final LinearLayout layoutCardInfoContentsList;

  @NonNull
  public final ConstraintLayout layoutLocal;

  @NonNull
  public final ConstraintLayout layoutLocalArea;

  @NonNull
  public final ConstraintLayout layoutScroll;

  @NonNull
  public final ConstraintLayout layoutTitle;

  @NonNull
  public final ConstraintLayout layoutTitle1;

  @NonNull
  public final ConstraintLayout layoutToolBar;

  /**
   * Needs an adapter and a layout manager from the screen before it shows any image, and this
   * holder sets neither.
   */
  @NonNull
  public final RecyclerView recyclerImageList;

  /**
   * A ScrollView may host just one direct child, so anything added should go inside that child
   * rather than beside it.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvApplyGuide;

  @NonNull
  public final TextView tvBenefitTitle;

  @NonNull
  public final TextView tvCardName;

  @NonNull
  public final TextView tvExistCard;

  @NonNull
  public final TextView tvIssueCardCost;

  @NonNull
  public final TextView tvLocal;

  @NonNull
  public final TextView tvLocalOnly;

  @NonNull
  public final TextView tvPositive;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final TextView tvTrafficCard;

  /**
   * Typed as a plain View, like viewLine, so any view carrying the id is accepted; only View
   * methods are reachable without a cast.
   */
  @NonNull
  public final View viewDottedLine;

  @NonNull
  public final View viewLine;

  /**
   * Shows no pages until the screen attaches an adapter, which this holder never does.
   */
  @NonNull
  public final ViewPager2 viewPager;

  /**
   * The thirty-four arguments are positional, and many share a type: thirteen ConstraintLayouts
   * besides the root and eleven TextViews. Swapping two same-typed neighbours, such as tvTitle1
   * and tvTitle2, compiles and binds the wrong view without any error.
   */
  public OpCardSelectBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivArrowBack,
      @NonNull ImageView ivArrowNext, @NonNull ImageView ivLocalArrow,
      @NonNull ConstraintLayout layoutArrowBack, @NonNull ConstraintLayout layoutArrowNext,
      @NonNull ConstraintLayout layoutBack, @NonNull ConstraintLayout layoutBottom,
      @NonNull ConstraintLayout layoutCardInfo, @NonNull ConstraintLayout layoutCardInfo2,
      @NonNull ConstraintLayout layoutCardInfoContents,
      @NonNull LinearLayout layoutCardInfoContentsList, @NonNull ConstraintLayout layoutLocal,
      @NonNull ConstraintLayout layoutLocalArea, @NonNull ConstraintLayout layoutScroll,
      @NonNull ConstraintLayout layoutTitle, @NonNull ConstraintLayout layoutTitle1,
      @NonNull ConstraintLayout layoutToolBar, @NonNull RecyclerView recyclerImageList,
      @NonNull ScrollView scrollView, @NonNull TextView tvApplyGuide,
      @NonNull TextView tvBenefitTitle, @NonNull TextView tvCardName,
      @NonNull TextView tvExistCard, @NonNull TextView tvIssueCardCost, @NonNull TextView tvLocal,
      @NonNull TextView tvLocalOnly, @NonNull TextView tvPositive, @NonNull TextView tvTitle1,
      @NonNull TextView tvTitle2, @NonNull TextView tvTrafficCard, @NonNull View viewDottedLine,
      @NonNull View viewLine, @NonNull ViewPager2 viewPager) {
    // Assignments only. No null or type checks happen here, so a direct call skips the guarantees
    // that bind gives.
    this.rootView = rootView;
    this.ivArrowBack = ivArrowBack;
    this.ivArrowNext = ivArrowNext;
    this.ivLocalArrow = ivLocalArrow;
    this.layoutArrowBack = layoutArrowBack;
    this.layoutArrowNext = layoutArrowNext;
    this.layoutBack = layoutBack;
    this.layoutBottom = layoutBottom;
    this.layoutCardInfo = layoutCardInfo;
    this.layoutCardInfo2 = layoutCardInfo2;
    this.layoutCardInfoContents = layoutCardInfoContents;
    this.layoutCardInfoContentsList = layoutCardInfoContentsList;
    this.layoutLocal = layoutLocal;
    this.layoutLocalArea = layoutLocalArea;
    this.layoutScroll = layoutScroll;
    this.layoutTitle = layoutTitle;
    this.layoutTitle1 = layoutTitle1;
    this.layoutToolBar = layoutToolBar;
    this.recyclerImageList = recyclerImageList;
    this.scrollView = scrollView;
    this.tvApplyGuide = tvApplyGuide;
    this.tvBenefitTitle = tvBenefitTitle;
    this.tvCardName = tvCardName;
    this.tvExistCard = tvExistCard;
    this.tvIssueCardCost = tvIssueCardCost;
    this.tvLocal = tvLocal;
    this.tvLocalOnly = tvLocalOnly;
    this.tvPositive = tvPositive;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.tvTrafficCard = tvTrafficCard;
    this.viewDottedLine = viewDottedLine;
    this.viewLine = viewLine;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OpCardSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the view gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OpCardSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching. With true, the inflater returns parent rather than the
    // new view, and bind would then search and cast the wrong tree. parent still supplies layout
    // params, and attachToParent true needs it non-null for addView.
    View root = inflater.inflate(R.layout.activity_cardapply_op_card_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OpCardSelectBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    // id sits outside the block so it still holds the last id tried when a break reaches the
    // throw. Each break comes right after an assignment, which keeps id definitely assigned.
    missingId: {
      // Lookups follow the alphabetical order of the field names, and the first null stops the
      // scan, so each call reports only one missing id.
      id = R.id.ivArrowBack;
      ImageView ivArrowBack = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowBack == null) {
        break missingId;
      }

      id = R.id.ivArrowNext;
      ImageView ivArrowNext = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowNext == null) {
        break missingId;
      }

      id = R.id.ivLocalArrow;
      ImageView ivLocalArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivLocalArrow == null) {
        break missingId;
      }

      id = R.id.layoutArrowBack;
      ConstraintLayout layoutArrowBack = ViewBindings.findChildViewById(rootView, id);
      if (layoutArrowBack == null) {
        break missingId;
      }

      id = R.id.layoutArrowNext;
      ConstraintLayout layoutArrowNext = ViewBindings.findChildViewById(rootView, id);
      if (layoutArrowNext == null) {
        break missingId;
      }

      id = R.id.layoutBack;
      ConstraintLayout layoutBack = ViewBindings.findChildViewById(rootView, id);
      if (layoutBack == null) {
        break missingId;
      }

      id = R.id.layoutBottom;
      ConstraintLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layoutCardInfo;
      ConstraintLayout layoutCardInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutCardInfo == null) {
        break missingId;
      }

      // layoutCardInfo and layoutCardInfo2 are distinct ids checked separately, so a layout
      // carrying only one of them still fails here or at the lookup before.
      id = R.id.layoutCardInfo2;
      ConstraintLayout layoutCardInfo2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutCardInfo2 == null) {
        break missingId;
      }

      id = R.id.layoutCardInfoContents;
      ConstraintLayout layoutCardInfoContents = ViewBindings.findChildViewById(rootView, id);
      if (layoutCardInfoContents == null) {
        break missingId;
      }

      id = R.id.layoutCardInfoContentsList;
      // The assignment fixes the type. A view with this id that is not a LinearLayout throws
      // ClassCastException here rather than breaking out.
      LinearLayout layoutCardInfoContentsList = ViewBindings.findChildViewById(rootView, id);
      if (layoutCardInfoContentsList == null) {
        break missingId;
      }

      id = R.id.layoutLocal;
      ConstraintLayout layoutLocal = ViewBindings.findChildViewById(rootView, id);
      if (layoutLocal == null) {
        break missingId;
      }

      id = R.id.layoutLocalArea;
      ConstraintLayout layoutLocalArea = ViewBindings.findChildViewById(rootView, id);
      if (layoutLocalArea == null) {
        break missingId;
      }

      id = R.id.layoutScroll;
      ConstraintLayout layoutScroll = ViewBindings.findChildViewById(rootView, id);
      if (layoutScroll == null) {
        break missingId;
      }

      id = R.id.layoutTitle;
      ConstraintLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.layoutTitle1;
      ConstraintLayout layoutTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle1 == null) {
        break missingId;
      }

      id = R.id.layoutToolBar;
      ConstraintLayout layoutToolBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolBar == null) {
        break missingId;
      }

      id = R.id.recyclerImageList;
      RecyclerView recyclerImageList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerImageList == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvApplyGuide;
      TextView tvApplyGuide = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyGuide == null) {
        break missingId;
      }

      id = R.id.tvBenefitTitle;
      TextView tvBenefitTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBenefitTitle == null) {
        break missingId;
      }

      id = R.id.tvCardName;
      TextView tvCardName = ViewBindings.findChildViewById(rootView, id);
      if (tvCardName == null) {
        break missingId;
      }

      id = R.id.tvExistCard;
      TextView tvExistCard = ViewBindings.findChildViewById(rootView, id);
      if (tvExistCard == null) {
        break missingId;
      }

      id = R.id.tvIssueCardCost;
      TextView tvIssueCardCost = ViewBindings.findChildViewById(rootView, id);
      if (tvIssueCardCost == null) {
        break missingId;
      }

      id = R.id.tvLocal;
      TextView tvLocal = ViewBindings.findChildViewById(rootView, id);
      if (tvLocal == null) {
        break missingId;
      }

      id = R.id.tvLocalOnly;
      TextView tvLocalOnly = ViewBindings.findChildViewById(rootView, id);
      if (tvLocalOnly == null) {
        break missingId;
      }

      id = R.id.tvPositive;
      TextView tvPositive = ViewBindings.findChildViewById(rootView, id);
      if (tvPositive == null) {
        break missingId;
      }

      id = R.id.tvTitle1;
      TextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      // Example: with tvTitle2 and viewLine both absent, the first twenty-eight lookups succeed
      // and id is left as R.id.tvTitle2. viewLine is never reached.
      id = R.id.tvTitle2;
      TextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = R.id.tvTrafficCard;
      TextView tvTrafficCard = ViewBindings.findChildViewById(rootView, id);
      if (tvTrafficCard == null) {
        break missingId;
      }

      // Plain View lookups accept any view type, so for viewDottedLine and viewLine only a missing
      // id can fail, never a type mismatch.
      id = R.id.viewDottedLine;
      View viewDottedLine = ViewBindings.findChildViewById(rootView, id);
      if (viewDottedLine == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Last of the thirty-three lookups; reaching the constructor call below means every child
      // was found.
      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups. A root that is not a ConstraintLayout
      // therefore passes every id check and then throws ClassCastException.
      return new OpCardSelectBinding((ConstraintLayout) rootView, ivArrowBack, ivArrowNext,
          ivLocalArrow, layoutArrowBack, layoutArrowNext, layoutBack, layoutBottom, layoutCardInfo,
          layoutCardInfo2, layoutCardInfoContents, layoutCardInfoContentsList, layoutLocal,
          layoutLocalArea, layoutScroll, layoutTitle, layoutTitle1, layoutToolBar,
          recyclerImageList, scrollView, tvApplyGuide, tvBenefitTitle, tvCardName, tvExistCard,
          tvIssueCardCost, tvLocal, tvLocalOnly, tvPositive, tvTitle1, tvTitle2, tvTrafficCard,
          viewDottedLine, viewLine, viewPager);
    }
    // getResourceName yields the package:type/entry form, so the example above produces a message
    // ending in id/tvTitle2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
