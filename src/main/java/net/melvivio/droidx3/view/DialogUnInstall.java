/*
 * Runs an invisible, title-less activity that walks through a list of installed package names and,
 * for each one, shows a non-cancelable confirmation dialog. The list comes from malware store 1 or
 * 3 (picked by mType) or, when store 3 would apply and the intent has an action, from that action
 * string alone. A confirm starts another activity for a package URI. Its result, like a decline or
 * an already-removed app, calls continueRemoval. That method either shows the next package or, at
 * the end, drops store entries whose packages are gone and finishes. mCurrentRemoveIndex and
 * mMaxIndex are the shared cursor; onSaveInstanceState and onCreate keep it across recreation, and
 * onDestroy reports completion to the service callback with mType and mInvoke.
 */
package net.melvivio.droidx3.view;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.DialogInterface.OnDismissListener;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager.NameNotFoundException;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Window;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.melvivio.droidx3.common.DXLog;
import net.melvivio.droidx3.common.DroidXState;
import net.melvivio.droidx3.common.GlobalValues;
import net.melvivio.droidx3.engine.ScanResult;
import net.melvivio.droidx3.moduleinterface.ServiceCallbackController;
import net.melvivio.droidx3.provide.Const;

/**
 * 애플리케이션 삭제 Dialog
 */

public class DialogUnInstall extends Activity {

    private final String TAG = DialogUnInstall.class.getSimpleName();

    // 삭제할 패키지 이름 리스트
    private List<String> mPackageNames = null;

    // 현재 삭제 진행중인 Array Index
    private int mCurrentRemoveIndex = -1;

    // 최대 삭제할 Array index
    private int mMaxIndex = 0;

    // String에 저장할 변수들......
    private String mTitle = null;
    /**
     * Filled by loadDialogStrings before each dialog; never left null or blank because empty
     * values fall back to built-in defaults.
     */
    private String mMessage = null;
    private String mAlertYes = null;
    private String mAlertNo = null;

    // true면 악성코드 저장소 1, false면 저장소 3 사용
    private boolean mType = true;

    // 삭제 유무를 묻는 팝업 창
    private Dialog mPopupDlg = null;

    // 호출자
    private String mInvoke = null;

    // 애니메이션 효과 없애기
    private void finishWithoutTransition() {
        DXLog.LOGD(TAG, Const.decodeString(""));
        this.overridePendingTransition(0, 0);
        this.finish();
    }

    /**
     * 리스트의 다음 악성파일을 삭제하도록 한다.
     */
    private void continueRemoval() {


        // mCurrentRemoveIndex is the package currently shown, so a smaller value than mMaxIndex
        // means at least one more entry remains; e.g. with three packages (max 2) after showing
        // index 1 the next call shows index 2, and after index 2 it falls to the cleanup branch.
        if(mCurrentRemoveIndex < mMaxIndex) {
            if(mPackageNames.get(mCurrentRemoveIndex + 1 ) != null) {
                // The pre-increment moves the cursor before the dialog is built, so
                // onActivityResult and the button handlers always see the index of the package on
                // screen.
                showUninstallDialog(mPackageNames.get(++mCurrentRemoveIndex));
            } else {
                // A null entry ends the walk early; the same cleanup as the end-of-list branch
                // runs, keeping in the store only entries whose packages are still installed.
                List<String> strPackageName = new ArrayList<String>();
                List<String> strRemoveFilePath = new ArrayList<String>();
                if(mType) {

                    // Package names and map keys are copied into two parallel lists first, so
                    // index i pairs a package with its key and the store is not modified while its
                    // entries are being iterated.
                    for (Map.Entry<String, ScanResult> item : GlobalValues.getMalwareStore(1).entrySet()) {
                        strPackageName.add(item.getValue().getPackageName());
                        strRemoveFilePath.add(item.getKey());
                    }
                    for (int i = 0; strRemoveFilePath.size() > i; i++) {
                        String strAppPackageName = strPackageName.get(i);
                        try {
                            // Only the exception matters here; a package that getPackageInfo
                            // cannot find counts as uninstalled and its store entry is removed by
                            // key.
                            getApplicationContext().getPackageManager().getPackageInfo(strAppPackageName, 0);
                        } catch (NameNotFoundException e) {

                            GlobalValues.getMalwareStore(1).remove(strRemoveFilePath.get(i));

                        }
                    }
                } else {

                    for (Map.Entry<String, ScanResult> item : GlobalValues.getMalwareStore(3).entrySet()) {
                        strPackageName.add(item.getValue().getPackageName());
                        strRemoveFilePath.add(item.getKey());
                    }

                    for (int i = 0; strRemoveFilePath.size() > i; i++) {
                        String strAppPackageName =  strPackageName.get(i);
                        try {
                            getApplicationContext().getPackageManager().getPackageInfo(strAppPackageName, 0);
                        } catch (NameNotFoundException e) {
                            GlobalValues.getMalwareStore(3).remove(strRemoveFilePath.get(i));
                        }
                    }
                }
                finish();

            }
        } else {
            // End of the list: the same pruning as above, so declined or failed removals stay in
            // the store and successful ones are dropped.
            List<String> strPackageName = new ArrayList<String>();
            List<String> strRemoveFilePath = new ArrayList<String>();
            if(mType) {

                for (Map.Entry<String, ScanResult> item : GlobalValues.getMalwareStore(1).entrySet()) {
                    strPackageName.add(item.getValue().getPackageName());
                    strRemoveFilePath.add(item.getKey());
                }
                for (int i = 0; strRemoveFilePath.size() > i; i++) {
                    // 삭제 했다고 간주하기 위해서 check 하는 함수.
                    String strAppPackageName = strPackageName.get(i);
                    try {
                        getApplicationContext().getPackageManager().getPackageInfo(strAppPackageName, 0);
                    } catch (NameNotFoundException e) {
                        // 삭제가 되었으므로 Array Element 삭제

                        GlobalValues.getMalwareStore(1).remove(strRemoveFilePath.get(i));

                    }
                }
            } else {

                for (Map.Entry<String, ScanResult> item : GlobalValues.getMalwareStore(3).entrySet()) {
                    strPackageName.add(item.getValue().getPackageName());
                    strRemoveFilePath.add(item.getKey());
                }

                for (int i = 0; strRemoveFilePath.size() > i; i++) {
                    // 삭제 했다고 간주하기 위해서 check 하는 함수.
                    String strAppPackageName =  strPackageName.get(i);
                    try {
                        getApplicationContext().getPackageManager().getPackageInfo(strAppPackageName, 0);
                    } catch (NameNotFoundException e) {
                        // 삭제가 되었으므로 Array Element 삭제
                        GlobalValues.getMalwareStore(3).remove(strRemoveFilePath.get(i));
                    }
                }
            }
            // Plain finish, unlike the start-up path, so the normal close transition runs;
            // onDestroy then fires the completion callback.
            finish();
        }
    }

    /**
     * 팝업창 리턴.
     *
     * @return 팝업창 핸들
     */
    public Dialog getDialog() {
        // Null before the first dialog is built and again after onDestroy clears it.
        return mPopupDlg;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The request code matches the one passed to startActivityForResult in the confirm
        // handler; resultCode is ignored, and whether the app really went away is checked later by
        // getPackageInfo during pruning.
        if(requestCode == Activity.RESULT_FIRST_USER) {
            continueRemoval();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // requestWindowFeature has to come before addContentView below, otherwise Android rejects
        // the window feature request.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));


        /**
         * 초기화
         */
        if(savedInstanceState != null) {
            // On recreation, the cursor and bounds come from the bundle written in
            // onSaveInstanceState instead of the intent.
            mType =          savedInstanceState.getBoolean(Const.decodeString(""));
            mInvoke =        savedInstanceState.getString(DroidXState.decodeXorText(""));
            mCurrentRemoveIndex = savedInstanceState.getInt(Const.decodeString(""));
            mMaxIndex =      savedInstanceState.getInt(DroidXState.decodeXorText(""));

        } else {
            // A missing extra defaults to false, which selects store 3 or the single package given
            // as the intent action.
            mType =          getIntent().getBooleanExtra(Const.decodeString(""), false);
            mInvoke =        getIntent().getStringExtra(DroidXState.decodeXorText(""));
        }

        DisplayMetrics dm = getApplicationContext().getResources().getDisplayMetrics();
        int dw = dm.widthPixels;
        int dh = dm.heightPixels;

        // 화면 꽉차게
        LinearLayout layout = new LinearLayout(this);
        // A transparent layout the size of the display, so only the dialog is visible over
        // whatever is behind.
        addContentView(layout,
                new android.widget.LinearLayout.LayoutParams(dw, dh));


        /**
         * 실행
         */
        mPackageNames = new ArrayList<String>();

        // With an action set and mType false, the action string itself is the only package to
        // handle; with mType true, store 1 is used either way.
        if(getIntent().getAction() != null) {
            DXLog.LOGT(TAG, Const.decodeString("") + getIntent().getAction());
            DXLog.LOGT(TAG, DroidXState.decodeXorText("") + mType);
            DXLog.LOGT(TAG, Const.decodeString("") + mInvoke);
            if(mType) {

                for (Map.Entry<String, ScanResult> item : GlobalValues.getMalwareStore(1).entrySet()) {
                    mPackageNames.add(item.getValue().getPackageName());
                }
            } else {
                mPackageNames.add(getIntent().getAction());
            }
        } else {
            if(mType) {

                for (Map.Entry<String, ScanResult> item : GlobalValues.getMalwareStore(1).entrySet()) {
                    mPackageNames.add(item.getValue().getPackageName());
                }
            } else {
                for (Map.Entry<String, ScanResult> item : GlobalValues.getMalwareStore(3).entrySet()) {
                    mPackageNames.add(item.getValue().getPackageName());
                }
            }
        }
        // Last valid index; an empty list gives -1, so the check below fails and the activity
        // closes at once.
        mMaxIndex = mPackageNames.size() - 1;;

        // Fresh start: index -1 and max 2 give get(0) non-null, the index becomes 0 and the first
        // dialog is shown; after recreation the restored index is one less than the saved cursor,
        // so the same package is asked again.
        if(mCurrentRemoveIndex < mMaxIndex) {
            if(mPackageNames.get(mCurrentRemoveIndex + 1) != null) {
                if(++mCurrentRemoveIndex >= 0) {
                    showUninstallDialog(mPackageNames.get(mCurrentRemoveIndex));
                } else {
                    finishWithoutTransition();
                }
                return;
            }
        }
        // Nothing to show, so the activity closes with no animation and no dialog ever appears.
        finishWithoutTransition();
        return;
    }

    @Override
    public void onDestroy() {
        DXLog.LOGD(TAG, DroidXState.decodeXorText(""));


        // Dismissing before the activity window goes away keeps the dialog from outliving its
        // activity; the field is cleared so getDialog returns null afterwards.
        if(mPopupDlg != null) {
            if(mPopupDlg.isShowing()) {
                mPopupDlg.dismiss();
            }
            mPopupDlg = null;
        }

        // Fires on every destroy, including recreation, passing the store choice and caller so the
        // service side can react to the finished run.
        if(ServiceCallbackController.getServiceCallback() != null) {
            ServiceCallbackController.getServiceCallback().onDialogUninstallRemoveNextAppFinished(mType, mInvoke);
        }

        super.onDestroy();
    }

    @Override
    public void onResume() {

        super.onResume();
        DXLog.LOGD(TAG, DroidXState.decodeXorText(""));
    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stored one below the current cursor because onCreate increments before showing, e.g.
        // while index 2 is on screen 1 is saved and onCreate shows index 2 again.
        outState.putInt(DroidXState.decodeXorText(""), mCurrentRemoveIndex - 1);
        outState.putInt(Const.decodeString(""), mMaxIndex);
        outState.putBoolean(DroidXState.decodeXorText(""), mType);
        outState.putString(Const.decodeString(""), mInvoke);
    }

    @Override
    public void onStop() {
        super.onStop();

        DXLog.LOGD(TAG, Const.decodeString(""));

            // Only when the caller is another package does leaving the screen end the run: it
            // finishes if the dialog is visible or was never built, but stays if a built dialog is
            // not showing, such as while the confirm-triggered activity is in front.
            if(mInvoke != null && !mInvoke.equals(getPackageName())) {
            if(mPopupDlg != null) {
                if(mPopupDlg.isShowing()) {
                    finish();
                }
            } else {
                finish();
            }
        }
    }

    /**
     * Locale 에 맞도록 String값을 얻어옴
     */
    private void loadDialogStrings(String sLabel) {
        try {
            // Resource ids are looked up by name at runtime; if any lookup or getString fails,
            // that string becomes empty and is replaced by a default below.
            mTitle = getString(getResources().getIdentifier(DroidXState.decodeXorText(""), Const.decodeString(""), getPackageName()));
        } catch(Exception e) {
            mTitle = "";
        }
        try {
            mMessage = getString(getResources().getIdentifier(DroidXState.decodeXorText(""), Const.decodeString(""), getPackageName()));
        } catch(Exception e) {
            mMessage = "";
        }
        try {
            mAlertYes = getString(getResources().getIdentifier(DroidXState.decodeXorText(""), Const.decodeString(""), getPackageName()));
        } catch(Exception e) {
            mAlertYes = "";
        }
        try {
            mAlertNo = getString(getResources().getIdentifier(DroidXState.decodeXorText(""), Const.decodeString(""), getPackageName()));
        } catch(Exception e) {
            mAlertNo = "";
        }
        // Whitespace-only resources count as missing, so every dialog string ends up non-empty.
        if(mTitle == null || mTitle.trim().equals("")) mTitle = DroidXState.decodeXorText("");
        if(mMessage == null || mMessage.trim().equals("")) mMessage = Const.decodeString("");
        if(mAlertYes == null || mAlertYes.trim().equals("")) mAlertYes = DroidXState.decodeXorText("");
        if(mAlertNo == null || mAlertNo.trim().equals("")) mAlertNo = Const.decodeString("");

        // Puts the app label into the message in place of the placeholder token; runs after the
        // fallback so the default message gets the label too.
        mMessage = mMessage.replace(DroidXState.decodeXorText(""), sLabel);
    }

    /**
     * 삭제 다이얼로그를 표시한다.
     * @param sPackageName
     */
    private void showUninstallDialog(final String sPackageName) {

        /**
         * 앱이 삭제된 경우 처리
         */
        ApplicationInfo appInfo = null;
        // An app that is already gone is skipped without a dialog and the cursor advances through
        // continueRemoval.
        try {
            appInfo = getPackageManager().getApplicationInfo(sPackageName, 0);
        } catch (NameNotFoundException e) {
            // Dialog 를 다시 띄우지 않고 진행 (해당앱은 삭제하지 않는다.)
            // CurrentIndex 값을 설정해서, 다음 패키지를 진행 할 수 있도록 변경.
            continueRemoval();
            return;
        }
        if(appInfo != null) {
            // The label is fetched each time, so loadDialogStrings rebuilds the text for this
            // specific app.
            String appName = (String) appInfo.loadLabel(getPackageManager());

            // 다이얼로그 문자열 설정
            loadDialogStrings(appName);


            // 다이얼로그 생성하기
            if(!isFinishing() && appInfo != null) {
                // The dialog is built only when the activity is not finishing, so no window is
                // attached to an activity that is closing.
                AlertDialog.Builder alertDialog_Builder = new AlertDialog.Builder(this);

                // 다이얼로그 제목
                alertDialog_Builder.setTitle(mTitle);
                // 다이얼로그 메시지
                alertDialog_Builder.setMessage(mMessage);

                // 다이얼로그 버튼 조절
                alertDialog_Builder.setPositiveButton(mAlertYes,
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {

                                /**
                                 * 앱이 삭제된 경우 처리
                                 */
                                ApplicationInfo appInfo = null;
                                try {
                                    // Checked again on click because the app may have been removed
                                    // while the dialog was open; in that case the walk simply
                                    // moves on.
                                    appInfo = getPackageManager().getApplicationInfo(sPackageName, 0);
                                } catch (NameNotFoundException e) {
                                    // Dialog 를 다시 띄우지 않고 진행 (해당앱은 삭제하지 않는다.)
                                    // CurrentIndex 값을 설정해서, 다음 패키지를 진행 할 수 있도록 변경.
                                    continueRemoval();
                                    return;
                                }
                                if(appInfo != null) {
                                    String appName = (String) appInfo.loadLabel(getPackageManager());
                                    // 애플리케이션을 삭제 시도하는 이벤트 보냄
                                    Intent intent = new Intent(Const.decodeString(""));
                                    intent.setData(Uri.fromParts(DroidXState.decodeXorText(""), sPackageName, null));
                                    // RESULT_FIRST_USER is used as the request code;
                                    // onActivityResult compares against it to resume the walk
                                    // after the started activity returns.
                                    startActivityForResult(intent, RESULT_FIRST_USER);
                                } else {

                                    continueRemoval();
                                }
                            }
                        });

                // Only logs; moving to the next package is driven by the buttons and
                // onActivityResult, not by dismissal.
                alertDialog_Builder.setOnDismissListener(new OnDismissListener() {
                    public void onDismiss(DialogInterface dialog) {
                        DXLog.LOGT(TAG, ServiceCallbackController.decodeString(""));
                    }
                });

                alertDialog_Builder.setNegativeButton(mAlertNo,
                        new DialogInterface.OnClickListener() {
                            // Declining leaves the package installed and its store entry in place,
                            // then moves on to the next one.
                            public void onClick(DialogInterface dialog, int which) {
                                // 다음 악성 패키지로 넘어감
                                continueRemoval();
                            }
                        });
                // true, false는 Back Button에서 해당 이벤트가
                // Cancle을 수행할때, 그 취소를 허용할 것인지 말것인지를 의미.
                // 즉, false라면 Back Button을 눌러도 해당 Dialog가 취소 되지 않음.
                alertDialog_Builder.setCancelable(false);

                // 다이얼로그 생성
                mPopupDlg = alertDialog_Builder.create();

                // 다이얼로그 보여주기
                mPopupDlg.show();
            }
        } else {

            // Unreachable in practice, since getApplicationInfo either returns or throws, but it
            // still advances the walk so it never stalls.
            continueRemoval();

        }
    }
}
