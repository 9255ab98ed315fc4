/*
 * Declares the typed views and bindable variables of a notice list layout for the data-binding
 * library: a container, two image and text pairs, a view model and a notice title data object. The
 * class is abstract and defines no setters, so instances and variable updates come from
 * subclasses.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dorletec.konaprepaysdk.model.data.EmNoticeTitleData;
import com.dorletec.konawalk.presentation.ui.notice.WalkNoticeListViewModel;

/**
 * 공지 목록 바인딩
 */
public abstract class NoticeListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final ImageView ivFirst;

  @NonNull
  public final ImageView ivSecond;

  @NonNull
  public final TextView tvFirst;

  @NonNull
  public final TextView tvSecond;

  /**
   * This field is public and mutable. Assigning it directly triggers nothing in this class and
   * does not re-run binding expressions by itself.
   */
  public WalkNoticeListViewModel mViewModel;

  public EmNoticeTitleData mNoticeTitleData;

  public NoticeListBinding(@Nullable Object bindingComponent, @NonNull View root,
      int localFieldCount, @NonNull ConstraintLayout layout, @NonNull ImageView ivFirst,
      @NonNull ImageView ivSecond, @NonNull TextView tvFirst, @NonNull TextView tvSecond) {
    // localFieldCount tells the base class how many observable fields to track for this layout.
    super(bindingComponent, root, localFieldCount);
    this.layout = layout;
    this.ivFirst = ivFirst;
    this.ivSecond = ivSecond;
    this.tvFirst = tvFirst;
    this.tvSecond = tvSecond;
  }
}
