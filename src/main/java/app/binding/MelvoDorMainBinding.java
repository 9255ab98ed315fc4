/*
 * Declares an abstract data-binding class that holds final references to the views of a large
 * layout, plus a settable viewModel slot. Its one constructor hands the binding component, root
 * view and local field count to ViewDataBinding. It then stores each view argument in the field of
 * the same name, with no lookups or checks. Because the class is abstract, instances come only
 * from a concrete subclass, which supplies these views. The fields fall into groups by type:
 * custom views, layout containers, cards, image and text views, list and paging views, and plain
 * dividers.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dorletec.konamoney.custom.CustomDotContentView;
import com.dorletec.konawalk.presentation.ui.challenge.main.MelvoDorMainViewModel;
import com.dorletec.konawalk.presentation.ui.custom.CustomCircularClipView;
import com.dorletec.konawalk.presentation.ui.custom.missionprogress.WalkCustomMissionProgress;

public abstract class MelvoDorMainBinding extends ViewDataBinding {

  /**
   * Not final and not set by the constructor, so it stays null until assigned; anything that reads
   * it earlier sees null.
   */
  public MelvoDorMainViewModel viewModel;

  /**
   * Held as the project's CustomCircularClipView type, so the matching view in the layout must be
   * that class.
   */
  @NonNull
  public final CustomCircularClipView circularClipView;

  /**
   * Three CustomDotContentView instances, told apart only by their One, Two and Three suffixes.
   */
  @NonNull
  public final CustomDotContentView dotContentOne;

  @NonNull
  public final CustomDotContentView dotContentTwo;

  @NonNull
  public final CustomDotContentView dotContentThree;

  /**
   * The ConstraintLayout fields from challengeLayout down to boardLayout are containers. Each is
   * stored as given, and none is looked up or checked in this class.
   */
  @NonNull
  public final ConstraintLayout challengeLayout;

  @NonNull
  public final ConstraintLayout challengeBoardLayout;

  @NonNull
  public final ConstraintLayout emptyLayout;

  @NonNull
  public final ConstraintLayout menuLayout;

  @NonNull
  public final ConstraintLayout surveyLayout;

  @NonNull
  public final ConstraintLayout titleLayout;

  @NonNull
  public final ConstraintLayout bannerLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ConstraintLayout infoLayout;

  @NonNull
  public final ConstraintLayout rewardLayout;

  @NonNull
  public final ConstraintLayout progressLayout;

  @NonNull
  public final ConstraintLayout listLayout;

  @NonNull
  public final ConstraintLayout footerLayout;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final ConstraintLayout stepLayout;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final ConstraintLayout nameLayout;

  @NonNull
  public final ConstraintLayout dateLayout;

  @NonNull
  public final ConstraintLayout statusLayout;

  @NonNull
  public final ConstraintLayout timeLayout;

  @NonNull
  public final ConstraintLayout boardLayout;

  /**
   * Held as WalkCustomMissionProgress, the only view of that type in this binding.
   */
  @NonNull
  public final WalkCustomMissionProgress missionProgress;

  /**
   * Six CardView fields follow. They are ordinary CardViews, and this class gives them no extra
   * handling.
   */
  @NonNull
  public final CardView cardChallenge;

  @NonNull
  public final CardView cardChallengeBoard;

  @NonNull
  public final CardView cardSurvey;

  @NonNull
  public final CardView cardTip;

  @NonNull
  public final CardView cardReward;

  @NonNull
  public final CardView cardNotice;

  /**
   * fabTop is the only FloatingActionButton held here.
   */
  @NonNull
  public final FloatingActionButton fabTop;

  /**
   * A ConstraintLayout Group draws nothing itself; its visibility is applied to each view it
   * references, so changing groupEmpty's visibility shows or hides those views together.
   */
  @NonNull
  public final Group groupEmpty;

  /**
   * Four AppCompatImageView fields; ivBack through ivSurveyIcon differ only in the view passed for
   * each.
   */
  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivChallengeIcon;

  @NonNull
  public final AppCompatImageView ivBoardIcon;

  @NonNull
  public final AppCompatImageView ivSurveyIcon;

  /**
   * A LottieAnimationView, which plays Lottie animations; this class only stores it and starts
   * nothing.
   */
  @NonNull
  public final LottieAnimationView animationView;

  /**
   * recyclerView and scrollView are stored without any adapter or scroll setup, so whoever uses
   * them must configure them.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * The AppCompatTextView fields from tvTitle to tvCaption are stored in the order the constructor
   * receives them.
   */
  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvSubtitle;

  @NonNull
  public final AppCompatTextView tvChallengeName;

  @NonNull
  public final AppCompatTextView tvChallengeDesc;

  @NonNull
  public final AppCompatTextView tvBoardName;

  @NonNull
  public final AppCompatTextView tvBoardDesc;

  /**
   * tvRewardLabel and tvRewardValue form a label and value pair, as do the time, rank and point
   * pairs further down.
   */
  @NonNull
  public final AppCompatTextView tvRewardLabel;

  @NonNull
  public final AppCompatTextView tvRewardValue;

  @NonNull
  public final AppCompatTextView tvSurveyTitle;

  @NonNull
  public final AppCompatTextView tvSurveyDesc;

  @NonNull
  public final AppCompatTextView tvEmptyTitle;

  @NonNull
  public final AppCompatTextView tvEmptyMessage;

  /**
   * tvStepCount, tvDistance and tvCalorie each pair with a matching Unit text view that follows
   * it.
   */
  @NonNull
  public final AppCompatTextView tvStepCount;

  @NonNull
  public final AppCompatTextView tvStepUnit;

  @NonNull
  public final AppCompatTextView tvDistance;

  @NonNull
  public final AppCompatTextView tvDistanceUnit;

  @NonNull
  public final AppCompatTextView tvCalorie;

  @NonNull
  public final AppCompatTextView tvCalorieUnit;

  @NonNull
  public final AppCompatTextView tvTimeLabel;

  @NonNull
  public final AppCompatTextView tvTimeValue;

  @NonNull
  public final AppCompatTextView tvRankLabel;

  @NonNull
  public final AppCompatTextView tvRankValue;

  @NonNull
  public final AppCompatTextView tvPointLabel;

  @NonNull
  public final AppCompatTextView tvPointValue;

  @NonNull
  public final AppCompatTextView tvStatus;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvCount;

  @NonNull
  public final AppCompatTextView tvMessage;

  @NonNull
  public final AppCompatTextView tvNotice;

  @NonNull
  public final AppCompatTextView tvTip;

  @NonNull
  public final AppCompatTextView tvHint;

  @NonNull
  public final AppCompatTextView tvAction;

  @NonNull
  public final AppCompatTextView tvFooter;

  @NonNull
  public final AppCompatTextView tvCaption;

  /**
   * The three dividers are typed as plain View, so a view of any class in the layout fits them.
   */
  @NonNull
  public final View dividerTop;

  @NonNull
  public final View dividerMiddle;

  @NonNull
  public final View dividerBottom;

  /**
   * viewPager is the only ViewPager2 held here; as with recyclerView, no adapter is set in this
   * class.
   */
  @NonNull
  public final ViewPager2 viewPager;

  public MelvoDorMainBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull CustomCircularClipView circularClipView,
      @NonNull CustomDotContentView dotContentOne, @NonNull CustomDotContentView dotContentTwo,
      @NonNull CustomDotContentView dotContentThree, @NonNull ConstraintLayout challengeLayout,
      @NonNull ConstraintLayout challengeBoardLayout, @NonNull ConstraintLayout emptyLayout,
      @NonNull ConstraintLayout menuLayout, @NonNull ConstraintLayout surveyLayout,
      @NonNull ConstraintLayout titleLayout, @NonNull ConstraintLayout bannerLayout,
      @NonNull ConstraintLayout contentLayout, @NonNull ConstraintLayout infoLayout,
      @NonNull ConstraintLayout rewardLayout, @NonNull ConstraintLayout progressLayout,
      @NonNull ConstraintLayout listLayout, @NonNull ConstraintLayout footerLayout,
      @NonNull ConstraintLayout bottomLayout, @NonNull ConstraintLayout stepLayout,
      @NonNull ConstraintLayout topLayout, @NonNull ConstraintLayout nameLayout,
      @NonNull ConstraintLayout dateLayout, @NonNull ConstraintLayout statusLayout,
      @NonNull ConstraintLayout timeLayout, @NonNull ConstraintLayout boardLayout,
      @NonNull WalkCustomMissionProgress missionProgress, @NonNull CardView cardChallenge,
      @NonNull CardView cardChallengeBoard, @NonNull CardView cardSurvey, @NonNull CardView cardTip,
      @NonNull CardView cardReward, @NonNull CardView cardNotice,
      @NonNull FloatingActionButton fabTop, @NonNull Group groupEmpty,
      @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivChallengeIcon,
      @NonNull AppCompatImageView ivBoardIcon, @NonNull AppCompatImageView ivSurveyIcon,
      @NonNull LottieAnimationView animationView, @NonNull RecyclerView recyclerView,
      @NonNull NestedScrollView scrollView, @NonNull AppCompatTextView tvTitle,
      @NonNull AppCompatTextView tvSubtitle, @NonNull AppCompatTextView tvChallengeName,
      @NonNull AppCompatTextView tvChallengeDesc, @NonNull AppCompatTextView tvBoardName,
      @NonNull AppCompatTextView tvBoardDesc, @NonNull AppCompatTextView tvRewardLabel,
      @NonNull AppCompatTextView tvRewardValue, @NonNull AppCompatTextView tvSurveyTitle,
      @NonNull AppCompatTextView tvSurveyDesc, @NonNull AppCompatTextView tvEmptyTitle,
      @NonNull AppCompatTextView tvEmptyMessage, @NonNull AppCompatTextView tvStepCount,
      @NonNull AppCompatTextView tvStepUnit, @NonNull AppCompatTextView tvDistance,
      @NonNull AppCompatTextView tvDistanceUnit, @NonNull AppCompatTextView tvCalorie,
      @NonNull AppCompatTextView tvCalorieUnit, @NonNull AppCompatTextView tvTimeLabel,
      @NonNull AppCompatTextView tvTimeValue, @NonNull AppCompatTextView tvRankLabel,
      @NonNull AppCompatTextView tvRankValue, @NonNull AppCompatTextView tvPointLabel,
      @NonNull AppCompatTextView tvPointValue, @NonNull AppCompatTextView tvStatus,
      @NonNull AppCompatTextView tvDate, @NonNull AppCompatTextView tvCount,
      @NonNull AppCompatTextView tvMessage, @NonNull AppCompatTextView tvNotice,
      @NonNull AppCompatTextView tvTip, @NonNull AppCompatTextView tvHint,
      @NonNull AppCompatTextView tvAction, @NonNull AppCompatTextView tvFooter,
      @NonNull AppCompatTextView tvCaption, @NonNull View dividerTop,
      @NonNull View dividerMiddle, @NonNull View dividerBottom, @NonNull ViewPager2 viewPager) {
    // Must run first, as Java requires. ViewDataBinding keeps the binding component and root, and
    // uses _localFieldCount to size its slots for observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    // One plain assignment per view follows, in parameter order; none reads another, so their
    // order does not matter.
    this.circularClipView = circularClipView;
    this.dotContentOne = dotContentOne;
    this.dotContentTwo = dotContentTwo;
    this.dotContentThree = dotContentThree;
    this.challengeLayout = challengeLayout;
    this.challengeBoardLayout = challengeBoardLayout;
    this.emptyLayout = emptyLayout;
    this.menuLayout = menuLayout;
    this.surveyLayout = surveyLayout;
    this.titleLayout = titleLayout;
    this.bannerLayout = bannerLayout;
    this.contentLayout = contentLayout;
    this.infoLayout = infoLayout;
    this.rewardLayout = rewardLayout;
    this.progressLayout = progressLayout;
    this.listLayout = listLayout;
    this.footerLayout = footerLayout;
    this.bottomLayout = bottomLayout;
    this.stepLayout = stepLayout;
    this.topLayout = topLayout;
    this.nameLayout = nameLayout;
    this.dateLayout = dateLayout;
    this.statusLayout = statusLayout;
    this.timeLayout = timeLayout;
    this.boardLayout = boardLayout;
    this.missionProgress = missionProgress;
    this.cardChallenge = cardChallenge;
    this.cardChallengeBoard = cardChallengeBoard;
    this.cardSurvey = cardSurvey;
    this.cardTip = cardTip;
    this.cardReward = cardReward;
    this.cardNotice = cardNotice;
    this.fabTop = fabTop;
    this.groupEmpty = groupEmpty;
    this.ivBack = ivBack;
    this.ivChallengeIcon = ivChallengeIcon;
    this.ivBoardIcon = ivBoardIcon;
    this.ivSurveyIcon = ivSurveyIcon;
    this.animationView = animationView;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.tvTitle = tvTitle;
    this.tvSubtitle = tvSubtitle;
    this.tvChallengeName = tvChallengeName;
    this.tvChallengeDesc = tvChallengeDesc;
    this.tvBoardName = tvBoardName;
    this.tvBoardDesc = tvBoardDesc;
    this.tvRewardLabel = tvRewardLabel;
    this.tvRewardValue = tvRewardValue;
    this.tvSurveyTitle = tvSurveyTitle;
    this.tvSurveyDesc = tvSurveyDesc;
    this.tvEmptyTitle = tvEmptyTitle;
    this.tvEmptyMessage = tvEmptyMessage;
    this.tvStepCount = tvStepCount;
    this.tvStepUnit = tvStepUnit;
    this.tvDistance = tvDistance;
    this.tvDistanceUnit = tvDistanceUnit;
    this.tvCalorie = tvCalorie;
    this.tvCalorieUnit = tvCalorieUnit;
    this.tvTimeLabel = tvTimeLabel;
    this.tvTimeValue = tvTimeValue;
    this.tvRankLabel = tvRankLabel;
    this.tvRankValue = tvRankValue;
    this.tvPointLabel = tvPointLabel;
    this.tvPointValue = tvPointValue;
    this.tvStatus = tvStatus;
    this.tvDate = tvDate;
    this.tvCount = tvCount;
    this.tvMessage = tvMessage;
    this.tvNotice = tvNotice;
    this.tvTip = tvTip;
    this.tvHint = tvHint;
    this.tvAction = tvAction;
    this.tvFooter = tvFooter;
    this.tvCaption = tvCaption;
    this.dividerTop = dividerTop;
    this.dividerMiddle = dividerMiddle;
    this.dividerBottom = dividerBottom;
    this.viewPager = viewPager;
  }
}
