/*
 * Placeholder layout that shows either an empty-state message or a network error with a retry
 * button, set up from NetworkErrorLayout XML attributes. The attributes set the title, text
 * appearances, message, icon and whether the retry button starts visible. showEmpty and
 * showNetworkError later switch the message and button between the two states and raise the view
 * above its siblings. A tap on the retry button or the brand button reaches the same listener
 * callback.
 */
package com.dorletec.konamoney.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorletec.konamoney.R;
import com.dorletec.konaprepaysdk.utility.KonaLog;

/**
 * 빈 화면 레이아웃
 */
public class CustomEmptyView extends LinearLayout {

    /**
     * 빈 화면 이벤트 리스너
     */
    public interface OnEmptyViewListener {
        void onRetryClicked(CustomEmptyView view);
    }


    /**
     * 재시도
     **/
    public Button retryButton = null;

    /**
     * 로고
     **/
    public ImageView logoImageView = null;

    /**
     * 오류 타이틀
     **/
    public String errorTitle;

    /**
     * 타이틀 스타일(-1인 경우 default)
     */
    public int titleStyle = -1;

    /**
     * 오류 메시지
     **/
    public String errorMessage;
    /**
     * 오류 타이틀
     **/
    public TextView titleTextView = null;
    /**
     * 메시지 스타일(-1인 경우 default)
     */
    public int messageStyle = -1;

    /**
     * 오류 메시지
     **/
    public TextView messageTextView = null;

    /**
     * 브랜드 버튼
     **/
    public TextView brandTextView = null;

    /**
     * Optional; clicks do nothing while it is null.
     */
    public OnEmptyViewListener listener = null;

    public CustomEmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
    }

    public CustomEmptyView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initAttributes(context, attrs);
    }

    public CustomEmptyView(Context context) {
        super(context);

        initViews(context);
    }

    /**
     * Network-error mode replaces the message with text_network_error. Leaving that mode restores
     * errorMessage only when it is non-empty; otherwise the network text stays shown. The retry
     * button's visibility follows the same flag.
     */
    private void setRetryButton(boolean visible) {

        if (visible) {
            messageTextView.setText(getContext().getString(R.string.text_network_error));
        } else {
            if (errorMessage != null && errorMessage.length() > 0) {
                messageTextView.setText(errorMessage);
            }
        }

        retryButton.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public final void initViews(Context context) {
        LayoutInflater inflaterService = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // Attached to this layout, so the lookups below find children of the inflated empty-state
        // layout.
        inflaterService.inflate(R.layout.view_empty, this, true);

        logoImageView = findViewById(R.id.logo_imageView);
        titleTextView = findViewById(R.id.tvEmptyMessageTitle);
        messageTextView = findViewById(R.id.emptyMessage_textView);
        retryButton = findViewById(R.id.retry_button);
        brandTextView = findViewById(R.id.btnBrand);

        retryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onRetryClicked(CustomEmptyView.this);
                }
            }
        });

        // The brand button also reports through onRetryClicked, and the callback receives this
        // view rather than the tapped button.
        brandTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onRetryClicked(CustomEmptyView.this);
                }
            }
        });
    }

    /**
     * With no attributes, the views keep the inflated layout's defaults and the retry button's
     * default visibility.
     */
    public final void initAttributes(final Context context, AttributeSet attrs) {

        initViews(context);

        if (attrs != null) {
            TypedArray typedArray = null;

            try {
                typedArray = context.obtainStyledAttributes(attrs, R.styleable.NetworkErrorLayout);

                errorTitle = typedArray.getString(R.styleable.NetworkErrorLayout_errorTitle);
                // -1 marks a missing style and 0 a missing icon. In either case the layout's own
                // appearance or image is kept.
                titleStyle = typedArray.getResourceId(R.styleable.NetworkErrorLayout_errorTitleStyle, -1);

                errorMessage = typedArray.getString(R.styleable.NetworkErrorLayout_errorMessage);
                messageStyle = typedArray.getResourceId(R.styleable.NetworkErrorLayout_errorMessageStyle, -1);
                int icon = typedArray.getResourceId(R.styleable.NetworkErrorLayout_icon, 0);

                // A missing or empty title hides the title view completely, while a missing or
                // empty message keeps the layout's message text.
                if (errorTitle != null && errorTitle.length() > 0) {
                    titleTextView.setVisibility(View.VISIBLE);
                    titleTextView.setText(errorTitle);
                } else {
                    titleTextView.setVisibility(View.GONE);
                }

                if (titleStyle != -1) {
                    setTextStyle(titleTextView, titleStyle);
                }

                if (errorMessage != null && errorMessage.length() > 0) {
                    messageTextView.setText(errorMessage);
                }

                if (messageStyle != -1) {
                    setTextStyle(messageTextView, messageStyle);
                }

                if (icon != 0) {
                    logoImageView.setImageResource(icon);
                }

                // The retry button stays hidden unless the retryButton attribute is true.
                boolean visible = typedArray.getBoolean(R.styleable.NetworkErrorLayout_retryButton, false);
                retryButton.setVisibility(visible ? View.VISIBLE : View.GONE);

            } catch (Exception e) {
                // Any failure while reading attributes is logged, and values already applied stay
                // in place. The array is still recycled in finally.
                KonaLog.e(e,"");
            } finally {
                if (typedArray != null) {
                    typedArray.recycle();
                }
            }
        }
    }

    public void setTextStyle(final TextView textView, int styleId) {
        // TextView.setTextAppearance(int) exists from API level 23, so this call needs that level
        // or higher.
        textView.setTextAppearance(styleId);
    }

    // 빈화면 표시
    public void showEmpty() {

        setRetryButton(false);
        setVisibility(View.VISIBLE);
        // bringToFront moves this view to draw above its siblings in the parent.
        bringToFront();
    }

    // 네트워크 에러화면 표시
    public void showNetworkError() {

        setRetryButton(true);
        setVisibility(View.VISIBLE);
        bringToFront();
    }

    public void setBrandBtn(boolean visibility) {
        brandTextView.setVisibility(visibility ? VISIBLE : GONE);
    }

    public void setLogo(int id){
        logoImageView.setImageResource(id);
    }

    public void setMessage(String msg){
        // Saved in errorMessage so that a later showEmpty shows this text again after a network
        // error replaced it.
        errorMessage = msg;
        messageTextView.setText(msg);
    }
    /**
     * set an EmptyViewListener
     *
     * @param listener EmptyViewListener
     */
    public void setOnEmptyViewListener(OnEmptyViewListener listener) {
        this.listener = listener;
    }

    /**
     * show error string
     *
     * @param errorString error string
     */
    public void setVisibleRetryView(String errorString) {

        // Unlike showNetworkError, this does not bring the view to the front. A non-empty
        // errorString replaces the network error text; an empty one keeps it.
        setRetryButton(true);

        if (!TextUtils.isEmpty(errorString)) {
            messageTextView.setText(errorString);
        }

        setVisibility(View.VISIBLE);
    }
}
