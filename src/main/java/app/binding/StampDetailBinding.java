/*
 * Holds typed references to the ConstraintLayout root and 29 required children of the layout
 * inflated from R.layout.activity_stamp_detail. inflate builds the view tree and passes its root
 * to bind. bind looks up each child by ID in a fixed order, stops at the first one that is absent,
 * and otherwise passes all of them to the constructor. The constructor copies its parameters into
 * final fields, so the holder never changes after creation and exposes the root through getRoot.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.custom.DynamicSeekBarView;

/**
 * The field names do not always follow the resource IDs. For example, areaView is R.id.viewArea,
 * dimLayout is R.id.layoutDim and arrow1 is R.id.ivArrow1.
 */
public final class StampDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as plain View because only View-level access is needed for R.id.viewArea.
   */
  @NonNull
  public final View areaView;

  @NonNull
  public final ImageView arrow1;

  @NonNull
  public final ImageView arrow2;

  @NonNull
  public final ConstraintLayout dimLayout;

  @NonNull
  public final TextView dimTitleText;

  @NonNull
  public final RelativeLayout listLayout;

  @NonNull
  public final TextView tvContents;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final ConstraintLayout earnLayout;

  @NonNull
  public final TextView tvEvent;

  @NonNull
  public final ImageView historyArrow;

  @NonNull
  public final TextView historyText;

  @NonNull
  public final ConstraintLayout historyLayout;

  @NonNull
  public final ConstraintLayout rewardLayout;

  /**
   * A constraint-layout Group is found by ID like any other view, since it is itself a View
   * subclass.
   */
  @NonNull
  public final Group grStampView;

  @NonNull
  public final TextView tvTitleContents;

  @NonNull
  public final TextView tvTitleDate;

  @NonNull
  public final TextView tvGuideDetail;

  @NonNull
  public final TextView tvTitleGuide;

  @NonNull
  public final View dottedView;

  @NonNull
  public final View dottedView2;

  @NonNull
  public final View grayView;

  @NonNull
  public final View historyView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final DynamicSeekBarView dynamicSeekbar;

  @NonNull
  public final TextView dimContentsText;

  @NonNull
  public final View stampView;

  /**
   * Filled from the constructor parameter viewPager and looked up with R.id.viewpager.
   */
  @NonNull
  public final ViewPager viewpager;

  /**
   * The parameter order follows bind's lookup order, not the field declaration order. Many
   * parameters share the type TextView or View, so the compiler cannot catch two swapped
   * arguments; keep this list and the call in bind in the same order.
   */
  public StampDetailBinding(@NonNull ConstraintLayout rootView, @NonNull View dottedView,
      @NonNull View dottedView2, @NonNull DynamicSeekBarView dynamicSeekbar,
      @NonNull Group grStampView, @NonNull ImageView arrow1, @NonNull ImageView arrow2,
      @NonNull ImageView historyArrow, @NonNull ConstraintLayout dimLayout,
      @NonNull ConstraintLayout earnLayout, @NonNull ConstraintLayout historyLayout,
      @NonNull RelativeLayout listLayout, @NonNull ConstraintLayout rewardLayout,
      @NonNull RecyclerView recyclerView, @NonNull ScrollView scrollView,
      @NonNull TextView tvContents, @NonNull TextView dateText,
      @NonNull TextView dimContentsText, @NonNull TextView dimTitleText,
      @NonNull TextView tvEvent, @NonNull TextView tvGuideDetail,
      @NonNull TextView historyText, @NonNull TextView tvTitleContents,
      @NonNull TextView tvTitleDate, @NonNull TextView tvTitleGuide,
      @NonNull View areaView, @NonNull View grayView, @NonNull View historyView,
      @NonNull View stampView, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.areaView = areaView;
    this.arrow1 = arrow1;
    this.arrow2 = arrow2;
    this.dimLayout = dimLayout;
    this.dimTitleText = dimTitleText;
    this.listLayout = listLayout;
    this.tvContents = tvContents;
    // The date view arrives through the parameter dateText but is stored as tvDate, matching its
    // resource ID R.id.tvDate.
    this.tvDate = dateText;
    this.earnLayout = earnLayout;
    this.tvEvent = tvEvent;
    this.historyArrow = historyArrow;
    this.historyText = historyText;
    this.historyLayout = historyLayout;
    this.rewardLayout = rewardLayout;
    this.grStampView = grStampView;
    this.tvTitleContents = tvTitleContents;
    this.tvTitleDate = tvTitleDate;
    this.tvGuideDetail = tvGuideDetail;
    this.tvTitleGuide = tvTitleGuide;
    this.dottedView = dottedView;
    this.dottedView2 = dottedView2;
    this.grayView = grayView;
    this.historyView = historyView;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.dynamicSeekbar = dynamicSeekbar;
    this.dimContentsText = dimContentsText;
    this.stampView = stampView;
    // The ViewPager parameter is stored in the lower-case field viewpager.
    this.viewpager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StampDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StampDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout's own root for bind. Attaching is done
    // afterwards only when requested, and then parent must not be null.
    View root = inflater.inflate(R.layout.activity_stamp_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StampDetailBinding bind(@NonNull View rootView) {
    // A missing required child breaks out to the error below.
    int id;
    // The lookups run in alphabetical order of the ID names, from dottedView to viewpager. The
    // first missing view leaves its ID in id. For example, if everything up to grStampView is
    // found but ivArrow1 is absent, the error names ivArrow1 and no later views are searched.
    missingId: {
      id = R.id.dottedView;
      View dottedView = ViewBindings.findChildViewById(rootView, id);
      if (dottedView == null) {
        break missingId;
      }

      id = R.id.dottedView2;
      View dottedView2 = ViewBindings.findChildViewById(rootView, id);
      if (dottedView2 == null) {
        break missingId;
      }

      id = R.id.dynamicSeekbar;
      DynamicSeekBarView dynamicSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (dynamicSeekbar == null) {
        break missingId;
      }

      id = R.id.grStampView;
      // The Group is looked up and required like the other children; its absence fails the whole
      // bind.
      Group grStampView = ViewBindings.findChildViewById(rootView, id);
      if (grStampView == null) {
        break missingId;
      }

      id = R.id.ivArrow1;
      ImageView arrow1 = ViewBindings.findChildViewById(rootView, id);
      if (arrow1 == null) {
        break missingId;
      }

      id = R.id.ivArrow2;
      ImageView arrow2 = ViewBindings.findChildViewById(rootView, id);
      if (arrow2 == null) {
        break missingId;
      }

      id = R.id.ivHistoryArrow;
      ImageView historyArrow = ViewBindings.findChildViewById(rootView, id);
      if (historyArrow == null) {
        break missingId;
      }

      id = R.id.layoutDim;
      ConstraintLayout dimLayout = ViewBindings.findChildViewById(rootView, id);
      if (dimLayout == null) {
        break missingId;
      }

      id = R.id.layoutEarn;
      ConstraintLayout earnLayout = ViewBindings.findChildViewById(rootView, id);
      if (earnLayout == null) {
        break missingId;
      }

      id = R.id.layoutHistory;
      ConstraintLayout historyLayout = ViewBindings.findChildViewById(rootView, id);
      if (historyLayout == null) {
        break missingId;
      }

      id = R.id.layoutList;
      RelativeLayout listLayout = ViewBindings.findChildViewById(rootView, id);
      if (listLayout == null) {
        break missingId;
      }

      id = R.id.layoutReward;
      ConstraintLayout rewardLayout = ViewBindings.findChildViewById(rootView, id);
      if (rewardLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvContents;
      TextView tvContents = ViewBindings.findChildViewById(rootView, id);
      if (tvContents == null) {
        break missingId;
      }

      id = R.id.tvDate;
      // The local is named dateText although the ID is tvDate. It is passed in the constructor
      // slot that fills the tvDate field.
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.tvDimContents;
      TextView dimContentsText = ViewBindings.findChildViewById(rootView, id);
      if (dimContentsText == null) {
        break missingId;
      }

      id = R.id.tvDimTitle;
      TextView dimTitleText = ViewBindings.findChildViewById(rootView, id);
      if (dimTitleText == null) {
        break missingId;
      }

      id = R.id.tvEvent;
      TextView tvEvent = ViewBindings.findChildViewById(rootView, id);
      if (tvEvent == null) {
        break missingId;
      }

      id = R.id.tvGuideDetail;
      TextView tvGuideDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvGuideDetail == null) {
        break missingId;
      }

      id = R.id.tvHistory;
      TextView historyText = ViewBindings.findChildViewById(rootView, id);
      if (historyText == null) {
        break missingId;
      }

      id = R.id.tvTitleContents;
      TextView tvTitleContents = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleContents == null) {
        break missingId;
      }

      id = R.id.tvTitleDate;
      TextView tvTitleDate = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleDate == null) {
        break missingId;
      }

      id = R.id.tvTitleGuide;
      TextView tvTitleGuide = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleGuide == null) {
        break missingId;
      }

      id = R.id.viewArea;
      View areaView = ViewBindings.findChildViewById(rootView, id);
      if (areaView == null) {
        break missingId;
      }

      id = R.id.viewGray;
      View grayView = ViewBindings.findChildViewById(rootView, id);
      if (grayView == null) {
        break missingId;
      }

      id = R.id.viewHistory;
      View historyView = ViewBindings.findChildViewById(rootView, id);
      if (historyView == null) {
        break missingId;
      }

      id = R.id.viewStamp;
      View stampView = ViewBindings.findChildViewById(rootView, id);
      if (stampView == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The arguments are in lookup order, matching the constructor's parameter list. The root
      // must be a ConstraintLayout, or the cast throws ClassCastException.
      return new StampDetailBinding((ConstraintLayout) rootView, dottedView, dottedView2,
          dynamicSeekbar, grStampView, arrow1, arrow2, historyArrow, dimLayout, earnLayout,
          historyLayout, listLayout, rewardLayout, recyclerView, scrollView, tvContents,
          dateText, dimContentsText, dimTitleText, tvEvent, tvGuideDetail, historyText,
          tvTitleContents, tvTitleDate, tvTitleGuide, areaView, grayView, historyView,
          stampView, viewPager);
    }
    // getResourceName turns the numeric ID into its readable resource name so the exception shows
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
