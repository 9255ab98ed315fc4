/*
 * Provides a dialog built on a custom layout instead of the platform alert layout. Builder
 * collects the title, message, buttons, custom view and cancel settings in AlertParams, and
 * create() hands them to the dialog's DialogController through apply. When the dialog's onCreate
 * runs, installContent loads dialog_normal_layout and shows or hides each panel depending on what
 * was set. A button click queues the listener's message and then a dismiss message on one Handler,
 * so the listener runs before the dialog closes. Setters called after the views exist also update
 * the shown text.
 */
package com.dorletec.konaprepaysdk.webview;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.dorletec.konaprepaysdk.R;

import java.lang.ref.WeakReference;

public class NormalDialog extends Dialog implements DialogInterface {

    /**
     * Created in the constructor, so values set before show() are stored and later applied to the
     * layout in onCreate.
     */
    private DialogController dialogController;

    public NormalDialog(Context context){
        super(context);
        dialogController = new DialogController(getContext(), this, getWindow());
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // installContent must run here, because the window feature has to be requested before any
        // content view is set.
        dialogController.installContent();
    }

    public static class DialogController {
        private Context mContext;
        private final DialogInterface mDialogInterface;
        private final Window mWindow;
        private TextView mTitleView;
        private CharSequence mTitle;
        private TextView mMessageView;
        private CharSequence mMessage;
        private View mView;
        private Button mButtonPositive;
        private CharSequence mButtonPositiveText;
        /**
         * Template messages that are copied on each click, which leaves the stored message
         * reusable for later clicks.
         */
        public Message mButtonPositiveMessage;
        private Button mButtonNegative;
        private CharSequence mButtonNegativeText;
        public Message mButtonNegativeMessage;

        /**
         * Clicking either button always queues a dismiss, even when no listener was set. The
         * listener message is queued first, so the handler delivers it before the dismiss.
         */
        private View.OnClickListener mButtonOnClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Message m = null;
                if (v == mButtonPositive && mButtonPositiveMessage != null) {
                    m = Message.obtain(mButtonPositiveMessage);
                } else if (v == mButtonNegative && mButtonNegativeMessage != null) {
                    m = Message.obtain(mButtonNegativeMessage);
                }
                if (m != null) {
                    m.sendToTarget();
                }
                mButtonHandler.obtainMessage(ButtonHandler.MSG_DISMISS_DIALOG, mDialogInterface).sendToTarget();
            }
        };

        /**
         * Created with the default Handler constructor, so it is bound to the Looper of the thread
         * that builds the dialog.
         */
        private Handler mButtonHandler;

        /**
         * Message codes: the platform button constants BUTTON_POSITIVE (-1) and BUTTON_NEGATIVE
         * (-2) are negative, so MSG_DISMISS_DIALOG (1) cannot collide with them.
         */
        public static final class ButtonHandler extends Handler {
            private static final int MSG_DISMISS_DIALOG = 1;
            /**
             * Held weakly, so queued messages do not keep the dialog reachable; if it has been
             * collected, the listener receives null as its dialog.
             */
            private WeakReference<DialogInterface> mHandlerDialogInterface;

            public ButtonHandler(DialogInterface dialog) {
                mHandlerDialogInterface = new WeakReference<DialogInterface>(dialog);
            }

            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case DialogInterface.BUTTON_POSITIVE:
                    case DialogInterface.BUTTON_NEGATIVE:
                        ((OnClickListener) msg.obj).onClick(mHandlerDialogInterface.get(),msg.what);
                        break;
                    case MSG_DISMISS_DIALOG:
                        ((DialogInterface) msg.obj).dismiss();
                        break;
                }
            }
        }

        public DialogController(Context context, DialogInterface di, Window window){
            mContext = context;
            mDialogInterface = di;
            mWindow = window;
            mButtonHandler = new ButtonHandler(di);
        }

        public void setMessage(CharSequence message) {
            mMessage = message;
            if (mMessageView != null) {
                mMessageView.setText(message);
            }
        }

        public void setTitle(CharSequence title) {
            mTitle = title;
            if (mTitleView != null) {
                mTitleView.setText(title);
            }
        }

        public void setView(View view) {
            mView = view;
        }

        /**
         * When no message is given, the listener is wrapped in a handler message with what set to
         * whichButton. If both are null, the click only dismisses. Any other button id, such as
         * BUTTON_NEUTRAL, throws.
         */
        public void setButton(int whichButton, CharSequence text, OnClickListener listener, Message msg) {
            if (msg == null && listener != null) {
                msg = mButtonHandler.obtainMessage(whichButton, listener);
            }

            switch (whichButton) {
                case DialogInterface.BUTTON_POSITIVE:
                    mButtonPositiveText = text;
                    mButtonPositiveMessage = msg;
                    break;

                case DialogInterface.BUTTON_NEGATIVE:
                    mButtonNegativeText = text;
                    mButtonNegativeMessage = msg;
                    break;

                default:
                    throw new IllegalArgumentException("Button does not exist");
            }
        }

        /**
         * An empty title hides the whole title panel and leaves mTitleView null, so a later
         * setTitle only stores the text.
         */
        private void setupTitle(View parent) {
            if (TextUtils.isEmpty(mTitle)) {
                parent.findViewById(R.id.titlePanel).setVisibility(View.GONE);
            } else {
                mTitleView = (TextView) parent.findViewById(R.id.dialog_title_tv);
                mTitleView.setText(mTitle);
            }
        }

        private void setupCustomContent(View parent) {
            if(mView != null) {
                View customPanel = parent.findViewById(R.id.customPanel);
                customPanel.setVisibility(View.VISIBLE);
                FrameLayout custom = (FrameLayout) parent.findViewById(R.id.customContent);
                custom.addView(mView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            }
        }

        /**
         * A custom view takes the message's place: the message panel shows only when no view was
         * set and the message is non-empty.
         */
        private void setupContent(View parent) {
            if(mView == null && !TextUtils.isEmpty(mMessage)) {
                mMessageView = (TextView) parent.findViewById(R.id.dialog_message_tv);
                mMessageView.setText(mMessage);
            } else {
                parent.findViewById(R.id.contentPanel).setVisibility(View.GONE);
            }
        }

        /**
         * The positive button is the left one and the negative button the right one. If both texts
         * are empty, the panel is hidden and both button fields stay null.
         */
        private void setupButtons(View parent) {
            boolean isButtonPositiveEmpty = TextUtils.isEmpty(mButtonPositiveText);
            boolean isButtonNegativeEmpty = TextUtils.isEmpty(mButtonNegativeText);
            if(isButtonPositiveEmpty && isButtonNegativeEmpty) {
                parent.findViewById(R.id.buttonPanel).setVisibility(View.GONE);
            } else {
                mButtonPositive = (Button) parent.findViewById(R.id.dialog_left_btn);
                mButtonNegative = (Button) parent.findViewById(R.id.dialog_right_btn);

                if (isButtonPositiveEmpty) {
                    mButtonPositive.setVisibility(View.GONE);
                }
                if (isButtonNegativeEmpty) {
                    mButtonNegative.setVisibility(View.GONE);
                }
            }

            // The null checks cover the hidden-panel case, where the button fields were never
            // assigned.
            if (!isButtonPositiveEmpty && mButtonPositive != null) {
                mButtonPositive.setOnClickListener(mButtonOnClickListener);
                mButtonPositive.setText(mButtonPositiveText);
            }

            if (!isButtonNegativeEmpty && mButtonNegative != null) {
                mButtonNegative.setOnClickListener(mButtonOnClickListener);
                mButtonNegative.setText(mButtonNegativeText);
            }
        }

        /**
         * setupContent relies on mView, so setView must be called before this runs for the message
         * panel to hide.
         */
        private void setupView() {
            View parentPanel = mWindow.findViewById(R.id.parentPanel);
            setupTitle(parentPanel);
            setupCustomContent(parentPanel);
            setupContent(parentPanel);
            setupButtons(parentPanel);
        }

        /**
         * Returns null before installContent runs, when the button panel is hidden, or for an
         * unknown id.
         */
        public Button getButton(int whichButton) {
            switch (whichButton) {
                case DialogInterface.BUTTON_POSITIVE:
                    return mButtonPositive;
                case DialogInterface.BUTTON_NEGATIVE:
                    return mButtonNegative;
                default:
                    return null;
            }
        }

        public void installContent(){
            mWindow.requestFeature(Window.FEATURE_NO_TITLE);
            mWindow.setContentView(R.layout.dialog_normal_layout);
            setupView();
        }

        public static class AlertParams {
            private Context mContext;
            private CharSequence mTitle;
            private CharSequence mMessage;
            public CharSequence mPositiveButtonText;
            public OnClickListener mPositiveButtonListener;
            public CharSequence mNegativeButtonText;
            public OnClickListener mNegativeButtonListener;
            public boolean mCancelable;
            public DialogInterface.OnCancelListener mOnCancelListener;
            public DialogInterface.OnDismissListener mOnDismissListener;
            public View mCustomView;

            public AlertParams(Context context) {
                mContext = context;
                mCancelable = true;
            }

            /**
             * Passes only non-null fields, so values already set on the controller are not
             * cleared. A button with text but no listener still appears, and clicking it just
             * dismisses.
             */
            public void apply(DialogController dc) {
                if (mTitle != null) {
                    dc.setTitle(mTitle);
                }

                if (mMessage != null) {
                    dc.setMessage(mMessage);
                }

                if (mPositiveButtonText != null) {
                    dc.setButton(DialogInterface.BUTTON_POSITIVE, mPositiveButtonText,
                            mPositiveButtonListener, null);
                }

                if (mNegativeButtonText != null) {
                    dc.setButton(DialogInterface.BUTTON_NEGATIVE, mNegativeButtonText,
                            mNegativeButtonListener, null);
                }

                if (mCustomView != null) {
                    dc.setView(mCustomView);
                }
            }
        }
    }

    public static class Builder{
        private final DialogController.AlertParams alertParams;

        public Builder(Context context){
            this.alertParams = new DialogController.AlertParams(context);
        }

        public Builder setMessage(int resId) {
            // The resource overloads resolve the text at once through the builder's context.
            alertParams.mMessage = alertParams.mContext.getText(resId);
            return this;
        }

        public Builder setMessage(CharSequence message) {
            alertParams.mMessage = message;
            return this;
        }

        public Builder setTitle(int titleId) {
            alertParams.mTitle = alertParams.mContext.getText(titleId);
            return this;
        }

        public Builder setTitle(CharSequence title) {
            alertParams.mTitle = title;
            return this;
        }

        public Builder setPositiveButton(int textId, final OnClickListener listener) {
            alertParams.mPositiveButtonText = alertParams.mContext.getText(textId);
            alertParams.mPositiveButtonListener = listener;
            return this;
        }

        public Builder setPositiveButton(CharSequence text, final OnClickListener listener) {
            alertParams.mPositiveButtonText = text;
            alertParams.mPositiveButtonListener = listener;
            return this;
        }

        public Builder setNegativeButton(int textId, final OnClickListener listener) {
            alertParams.mNegativeButtonText = alertParams.mContext.getText(textId);
            alertParams.mNegativeButtonListener = listener;
            return this;
        }

        public Builder setNegativeButton(CharSequence text, final OnClickListener listener) {
            alertParams.mNegativeButtonText = text;
            alertParams.mNegativeButtonListener = listener;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            alertParams.mCancelable = cancelable;
            return this;
        }

        public Builder setOnCancelListener(DialogInterface.OnCancelListener onCancelListener) {
            alertParams.mOnCancelListener = onCancelListener;
            return this;
        }

        public Builder setOnDismissListener(DialogInterface.OnDismissListener onDismissListener) {
            alertParams.mOnDismissListener = onDismissListener;
            return this;
        }

        public Builder setView(View customView) {
            alertParams.mCustomView = customView;
            return this;
        }

        public Context getContext() {
            return alertParams.mContext;
        }

        /**
         * mCancelable drives both cancel routes; setCancelable(false) stops both the back key and
         * an outside tap from cancelling.
         */
        public NormalDialog create() {
            final NormalDialog dlg = new NormalDialog(alertParams.mContext);
            alertParams.apply(dlg.dialogController);
            dlg.setCancelable(alertParams.mCancelable);
            dlg.setCanceledOnTouchOutside(alertParams.mCancelable);
            dlg.setOnCancelListener(alertParams.mOnCancelListener);
            dlg.setOnDismissListener(alertParams.mOnDismissListener);

            return dlg;
        }

        /**
         * The layout is built during show(), when the dialog's onCreate calls installContent.
         */
        public NormalDialog show() {
            NormalDialog dialog = create();
            dialog.show();
            return dialog;
        }
    }

    @Override
    public void setTitle(CharSequence title){
        dialogController.setTitle(title);
    }

    public void setMessage(CharSequence message) {
        dialogController.setMessage(message);
    }

    public void setView(View view) {
        dialogController.setView(view);
    }

    /**
     * Listener-only form of setButton; it must be called before the dialog is shown, because the
     * buttons are wired only in installContent.
     */
    public void setButton(int whichButton, CharSequence text, final OnClickListener listener) {
        dialogController.setButton(whichButton, text, listener, null);
    }
}
