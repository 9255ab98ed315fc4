/*
 * Connects the views of the fragment_main_op2_participant layout to typed final fields, including
 * CustomDAView, FUView, refresh, scroll, pager and indicator views. Callers can use
 * inflate(inflater), which creates a detached root, or inflate with a parent, which may add the
 * root to that parent. Either way, the root goes to bind. bind looks up each child by id in a
 * fixed order, and it throws a NullPointerException that names the first id it fails to find. If
 * every lookup succeeds, the constructor stores the references, and getRoot returns the root. The
 * binding does nothing with these views beyond holding them.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.custom.CustomIndicatorView;
import com.dorletec.konamoney.custom.refresh.CustomRefreshLayout;
import com.dorletec.konamoney.screen.da.custom.CustomDAView;
import com.dorletec.konamoney.screen.da.fu.FUView;

/**
 * Every field is required and none can be null. A layout variant that leaves out any of these ids
 * cannot be bound by this class, even if the caller never uses that view.
 */
public final class MainOp2ParticipantBinding implements ViewBinding {
  /**
   * This is the view that bind received, cast to ConstraintLayout. It is the value getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The bottom banner views are three separate required fields. bind checks them in order 1, 2, 3,
   * so a missing Banner1 is reported before the others.
   */
  @NonNull
  public final CustomDAView cdvParticipantBottomBanner1;

  @NonNull
  public final CustomDAView cdvParticipantBottomBanner2;

  @NonNull
  public final CustomDAView cdvParticipantBottomBanner3;

  @NonNull
  public final CustomDAView cdvParticipantTop;

  @NonNull
  public final CustomDAView cdvTopDa;

  @NonNull
  public final ConstraintLayout clAspNewsAll;

  @NonNull
  public final ConstraintLayout clAspNewsEmptyView;

  @NonNull
  public final ConstraintLayout clAspNewsTitle;

  @NonNull
  public final ConstraintLayout clAspNewsView;

  @NonNull
  public final ConstraintLayout clKaNewsAll;

  @NonNull
  public final ConstraintLayout clKaNewsContents;

  @NonNull
  public final ConstraintLayout clKaNewsContentsEmpty;

  @NonNull
  public final ConstraintLayout clKaNewsContentsRoot;

  @NonNull
  public final ConstraintLayout clKaNewsMore;

  @NonNull
  public final ConstraintLayout clKaNewsView;

  /**
   * Both FUView fields are required and are found by their own ids. Lookup does not depend on
   * where they sit in the tree, only on each id being present below the root.
   */
  @NonNull
  public final FUView fglParticipantBottom;

  @NonNull
  public final FUView fglParticipantBottom2;

  @NonNull
  public final ImageView ivAspNewsAll;

  @NonNull
  public final ImageView ivChevrons;

  @NonNull
  public final ImageView ivFace;

  @NonNull
  public final ImageView ivKaNewsAll;

  @NonNull
  public final ConstraintLayout layoutContents;

  /**
   * Declared as a LinearLayout, so any code that adds rows to it gets LinearLayout behavior and no
   * more specific type.
   */
  @NonNull
  public final LinearLayout llKaNewsList;

  @NonNull
  public final CustomIndicatorView newsIndicator;

  /**
   * Typed as CustomRefreshLayout, so the view with this id must be of that class or a subclass.
   * Otherwise the assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final CustomRefreshLayout refreshLayout;

  /**
   * Typed as NestedScrollView. The same class rule as for refreshLayout applies when bind assigns
   * it.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvAdditionServiceTitle;

  @NonNull
  public final TextView tvAspNewsAll;

  @NonNull
  public final TextView tvAspNewsTitle;

  @NonNull
  public final TextView tvKaNewsAll;

  @NonNull
  public final TextView tvKaNewsEmpty;

  @NonNull
  public final TextView tvKaNewsMore;

  @NonNull
  public final TextView tvKaNewsTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Held as a plain View, so it accepts a view of any class with this id.
   */
  @NonNull
  public final View viewKaNewsLine;

  /**
   * Typed as ViewPager2. bind only stores it and does not set an adapter.
   */
  @NonNull
  public final ViewPager2 vpAspLocalNews;

  /**
   * The constructor copies each argument into the field of the same name and does nothing else.
   * Arguments passed in the wrong order would leave fields pointing at the wrong views, and
   * nothing here would detect it.
   */
  public MainOp2ParticipantBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomDAView cdvParticipantBottomBanner1,
      @NonNull CustomDAView cdvParticipantBottomBanner2,
      @NonNull CustomDAView cdvParticipantBottomBanner3, @NonNull CustomDAView cdvParticipantTop,
      @NonNull CustomDAView cdvTopDa, @NonNull ConstraintLayout clAspNewsAll,
      @NonNull ConstraintLayout clAspNewsEmptyView, @NonNull ConstraintLayout clAspNewsTitle,
      @NonNull ConstraintLayout clAspNewsView, @NonNull ConstraintLayout clKaNewsAll,
      @NonNull ConstraintLayout clKaNewsContents, @NonNull ConstraintLayout clKaNewsContentsEmpty,
      @NonNull ConstraintLayout clKaNewsContentsRoot, @NonNull ConstraintLayout clKaNewsMore,
      @NonNull ConstraintLayout clKaNewsView, @NonNull FUView fglParticipantBottom,
      @NonNull FUView fglParticipantBottom2, @NonNull ImageView ivAspNewsAll,
      @NonNull ImageView ivChevrons, @NonNull ImageView ivFace, @NonNull ImageView ivKaNewsAll,
      @NonNull ConstraintLayout layoutContents, @NonNull LinearLayout llKaNewsList,
      @NonNull CustomIndicatorView newsIndicator, @NonNull CustomRefreshLayout refreshLayout,
      @NonNull NestedScrollView scrollView, @NonNull TextView tvAdditionServiceTitle,
      @NonNull TextView tvAspNewsAll, @NonNull TextView tvAspNewsTitle,
      @NonNull TextView tvKaNewsAll, @NonNull TextView tvKaNewsEmpty,
      @NonNull TextView tvKaNewsMore, @NonNull TextView tvKaNewsTitle, @NonNull TextView tvTitle,
      @NonNull View viewKaNewsLine, @NonNull ViewPager2 vpAspLocalNews) {
    this.rootView = rootView;
    this.cdvParticipantBottomBanner1 = cdvParticipantBottomBanner1;
    this.cdvParticipantBottomBanner2 = cdvParticipantBottomBanner2;
    this.cdvParticipantBottomBanner3 = cdvParticipantBottomBanner3;
    this.cdvParticipantTop = cdvParticipantTop;
    this.cdvTopDa = cdvTopDa;
    this.clAspNewsAll = clAspNewsAll;
    this.clAspNewsEmptyView = clAspNewsEmptyView;
    this.clAspNewsTitle = clAspNewsTitle;
    this.clAspNewsView = clAspNewsView;
    this.clKaNewsAll = clKaNewsAll;
    this.clKaNewsContents = clKaNewsContents;
    this.clKaNewsContentsEmpty = clKaNewsContentsEmpty;
    this.clKaNewsContentsRoot = clKaNewsContentsRoot;
    this.clKaNewsMore = clKaNewsMore;
    this.clKaNewsView = clKaNewsView;
    this.fglParticipantBottom = fglParticipantBottom;
    this.fglParticipantBottom2 = fglParticipantBottom2;
    this.ivAspNewsAll = ivAspNewsAll;
    this.ivChevrons = ivChevrons;
    this.ivFace = ivFace;
    this.ivKaNewsAll = ivKaNewsAll;
    this.layoutContents = layoutContents;
    this.llKaNewsList = llKaNewsList;
    this.newsIndicator = newsIndicator;
    this.refreshLayout = refreshLayout;
    this.scrollView = scrollView;
    this.tvAdditionServiceTitle = tvAdditionServiceTitle;
    this.tvAspNewsAll = tvAspNewsAll;
    this.tvAspNewsTitle = tvAspNewsTitle;
    this.tvKaNewsAll = tvKaNewsAll;
    this.tvKaNewsEmpty = tvKaNewsEmpty;
    this.tvKaNewsMore = tvKaNewsMore;
    this.tvKaNewsTitle = tvKaNewsTitle;
    this.tvTitle = tvTitle;
    this.viewKaNewsLine = viewKaNewsLine;
    this.vpAspLocalNews = vpAspLocalNews;
  }

  /**
   * Returns the same root that bind was given. Using it as the content view keeps every field of
   * this binding inside the displayed tree.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent with attachToParent false. The root is therefore inflated with no parent
   * to supply LayoutParams and is not added anywhere.
   */
  @NonNull
  public static MainOp2ParticipantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because addView is called on it.
   */
  @NonNull
  public static MainOp2ParticipantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the call returns the inflated root, which bind needs,
    // rather than the parent.
    View root = inflater.inflate(R.layout.fragment_main_op2_participant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after the optional addView, so a failed bind can leave the root already attached to
    // parent.
    return bind(root);
  }

  @NonNull
  public static MainOp2ParticipantBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The lookups run in the order of the field declarations. Only a break leaves the block
    // without returning, so the code after it runs only after a failed lookup.
    missingId: {
      id = R.id.cdvParticipantBottomBanner1;
      // findChildViewById searches below rootView only and casts the result to CustomDAView. A
      // view with this id but a different class throws a ClassCastException rather than breaking
      // out of the block.
      CustomDAView cdvParticipantBottomBanner1 = ViewBindings.findChildViewById(rootView, id);
      if (cdvParticipantBottomBanner1 == null) {
        break missingId;
      }

      id = R.id.cdvParticipantBottomBanner2;
      CustomDAView cdvParticipantBottomBanner2 = ViewBindings.findChildViewById(rootView, id);
      if (cdvParticipantBottomBanner2 == null) {
        break missingId;
      }

      id = R.id.cdvParticipantBottomBanner3;
      CustomDAView cdvParticipantBottomBanner3 = ViewBindings.findChildViewById(rootView, id);
      if (cdvParticipantBottomBanner3 == null) {
        break missingId;
      }

      id = R.id.cdvParticipantTop;
      CustomDAView cdvParticipantTop = ViewBindings.findChildViewById(rootView, id);
      if (cdvParticipantTop == null) {
        break missingId;
      }

      id = R.id.cdvTopDa;
      CustomDAView cdvTopDa = ViewBindings.findChildViewById(rootView, id);
      if (cdvTopDa == null) {
        break missingId;
      }

      // The constraint-layout lookups come right after the CustomDAView ones. If a CustomDAView
      // and clAspNewsAll are both missing, only the CustomDAView id is reported.
      id = R.id.clAspNewsAll;
      ConstraintLayout clAspNewsAll = ViewBindings.findChildViewById(rootView, id);
      if (clAspNewsAll == null) {
        break missingId;
      }

      id = R.id.clAspNewsEmptyView;
      ConstraintLayout clAspNewsEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (clAspNewsEmptyView == null) {
        break missingId;
      }

      id = R.id.clAspNewsTitle;
      ConstraintLayout clAspNewsTitle = ViewBindings.findChildViewById(rootView, id);
      if (clAspNewsTitle == null) {
        break missingId;
      }

      id = R.id.clAspNewsView;
      ConstraintLayout clAspNewsView = ViewBindings.findChildViewById(rootView, id);
      if (clAspNewsView == null) {
        break missingId;
      }

      id = R.id.clKaNewsAll;
      ConstraintLayout clKaNewsAll = ViewBindings.findChildViewById(rootView, id);
      if (clKaNewsAll == null) {
        break missingId;
      }

      id = R.id.clKaNewsContents;
      ConstraintLayout clKaNewsContents = ViewBindings.findChildViewById(rootView, id);
      if (clKaNewsContents == null) {
        break missingId;
      }

      id = R.id.clKaNewsContentsEmpty;
      ConstraintLayout clKaNewsContentsEmpty = ViewBindings.findChildViewById(rootView, id);
      if (clKaNewsContentsEmpty == null) {
        break missingId;
      }

      id = R.id.clKaNewsContentsRoot;
      ConstraintLayout clKaNewsContentsRoot = ViewBindings.findChildViewById(rootView, id);
      if (clKaNewsContentsRoot == null) {
        break missingId;
      }

      id = R.id.clKaNewsMore;
      ConstraintLayout clKaNewsMore = ViewBindings.findChildViewById(rootView, id);
      if (clKaNewsMore == null) {
        break missingId;
      }

      id = R.id.clKaNewsView;
      ConstraintLayout clKaNewsView = ViewBindings.findChildViewById(rootView, id);
      if (clKaNewsView == null) {
        break missingId;
      }

      // The FUView results are only null-checked and stored; bind calls nothing on them.
      id = R.id.fglParticipantBottom;
      FUView fglParticipantBottom = ViewBindings.findChildViewById(rootView, id);
      if (fglParticipantBottom == null) {
        break missingId;
      }

      id = R.id.fglParticipantBottom2;
      FUView fglParticipantBottom2 = ViewBindings.findChildViewById(rootView, id);
      if (fglParticipantBottom2 == null) {
        break missingId;
      }

      id = R.id.ivAspNewsAll;
      ImageView ivAspNewsAll = ViewBindings.findChildViewById(rootView, id);
      if (ivAspNewsAll == null) {
        break missingId;
      }

      id = R.id.ivChevrons;
      ImageView ivChevrons = ViewBindings.findChildViewById(rootView, id);
      if (ivChevrons == null) {
        break missingId;
      }

      id = R.id.ivFace;
      ImageView ivFace = ViewBindings.findChildViewById(rootView, id);
      if (ivFace == null) {
        break missingId;
      }

      id = R.id.ivKaNewsAll;
      ImageView ivKaNewsAll = ViewBindings.findChildViewById(rootView, id);
      if (ivKaNewsAll == null) {
        break missingId;
      }

      id = R.id.layoutContents;
      ConstraintLayout layoutContents = ViewBindings.findChildViewById(rootView, id);
      if (layoutContents == null) {
        break missingId;
      }

      id = R.id.llKaNewsList;
      LinearLayout llKaNewsList = ViewBindings.findChildViewById(rootView, id);
      if (llKaNewsList == null) {
        break missingId;
      }

      id = R.id.newsIndicator;
      CustomIndicatorView newsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (newsIndicator == null) {
        break missingId;
      }

      // If the refresh layout is missing, scrollView and every later lookup never run. The error
      // then names refreshLayout alone.
      id = R.id.refreshLayout;
      CustomRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvAdditionServiceTitle;
      TextView tvAdditionServiceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAdditionServiceTitle == null) {
        break missingId;
      }

      id = R.id.tvAspNewsAll;
      TextView tvAspNewsAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAspNewsAll == null) {
        break missingId;
      }

      id = R.id.tvAspNewsTitle;
      TextView tvAspNewsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAspNewsTitle == null) {
        break missingId;
      }

      id = R.id.tvKaNewsAll;
      TextView tvKaNewsAll = ViewBindings.findChildViewById(rootView, id);
      if (tvKaNewsAll == null) {
        break missingId;
      }

      id = R.id.tvKaNewsEmpty;
      TextView tvKaNewsEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvKaNewsEmpty == null) {
        break missingId;
      }

      id = R.id.tvKaNewsMore;
      TextView tvKaNewsMore = ViewBindings.findChildViewById(rootView, id);
      if (tvKaNewsMore == null) {
        break missingId;
      }

      id = R.id.tvKaNewsTitle;
      TextView tvKaNewsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvKaNewsTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Looked up as a plain View, so this step fails only on a missing id, never on the view's
      // class.
      id = R.id.viewKaNewsLine;
      View viewKaNewsLine = ViewBindings.findChildViewById(rootView, id);
      if (viewKaNewsLine == null) {
        break missingId;
      }

      id = R.id.vpAspLocalNews;
      // This is the last lookup. Reaching the constructor below therefore means every required id
      // was found.
      ViewPager2 vpAspLocalNews = ViewBindings.findChildViewById(rootView, id);
      if (vpAspLocalNews == null) {
        break missingId;
      }

      // The root cast happens only here. A layout whose root is not a ConstraintLayout passes
      // every child lookup and then fails with a ClassCastException.
      return new MainOp2ParticipantBinding((ConstraintLayout) rootView,
          cdvParticipantBottomBanner1, cdvParticipantBottomBanner2, cdvParticipantBottomBanner3,
          cdvParticipantTop, cdvTopDa, clAspNewsAll, clAspNewsEmptyView, clAspNewsTitle,
          clAspNewsView, clKaNewsAll, clKaNewsContents, clKaNewsContentsEmpty, clKaNewsContentsRoot,
          clKaNewsMore, clKaNewsView, fglParticipantBottom, fglParticipantBottom2, ivAspNewsAll,
          ivChevrons, ivFace, ivKaNewsAll, layoutContents, llKaNewsList, newsIndicator,
          refreshLayout, scrollView, tvAdditionServiceTitle, tvAspNewsAll, tvAspNewsTitle,
          tvKaNewsAll, tvKaNewsEmpty, tvKaNewsMore, tvKaNewsTitle, tvTitle, viewKaNewsLine,
          vpAspLocalNews);
    }
    // For example, if every lookup succeeds up to tvKaNewsEmpty and that one fails, id holds
    // R.id.tvKaNewsEmpty. The message then ends with the id's full name in the form
    // package:id/tvKaNewsEmpty.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws at the first failure, so a layout missing several ids has to be corrected and run
    // again to see each later one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
