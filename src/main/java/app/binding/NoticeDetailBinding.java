/*
 * Declares the data-binding base for a notice detail layout: two text views, two separator views
 * and a WebView, all fixed at construction, plus a viewModel field that stays null until assigned.
 */
package app.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dorletec.konawalk.presentation.ui.notice.WalkNoticeDetailViewModel;

public abstract class NoticeDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvDate;

  @Bindable
  public WalkNoticeDetailViewModel viewModel;

  @NonNull
  public final View separatorTop;

  @NonNull
  public final View separatorBottom;

  @NonNull
  public final WebView webView;

  /**
   * The first three arguments go straight to ViewDataBinding, and the five views are stored as
   * given.
   */
  public NoticeDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTitle, TextView tvDate, View separatorTop, View separatorBottom, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.tvDate = tvDate;
    this.separatorTop = separatorTop;
    this.separatorBottom = separatorBottom;
    this.webView = webView;
  }
}
