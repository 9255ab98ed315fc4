/*
 * Shows scan results passed in the launching Intent as a checkable list and deletes the entries
 * the user selects. onCreate binds the views, loads the results from the "DX_Malwares" bundle into
 * parallel lists, and builds the adapter over the row texts. On Delete, checked entries whose key
 * starts with "/data/app/" are uninstalled one by one through the system uninstall screen, chained
 * through onActivityResult, and the other entries are deleted as files. malwareCheck then counts
 * the entries still present and either sends a handler message or shows a dialog that leads to the
 * login check. Back presses are swallowed, so the screen is left only through its buttons or
 * dialogs.
 */
package com.dorletec.konamoney.screen.droidx3;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.text.Html;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.droidx3.DroidXServiceHandler;
import com.dorletec.konamoney.util.ActivityUtil;
import com.dorletec.konamoney.util.CommonUtil;
import com.dorletec.konamoney.util.EnvAccess;
import com.dorletec.konamoney.util.fintech.SessionLogoutActivity;
import com.dorletec.konamoney.util.fintech.SessionManager;
import com.dorletec.konamoney.util.fintech.UsbDetector;

import java.io.File;
import java.util.ArrayList;

import net.melvivio.droidx3.engine.ScanResult;

public class DroidXServiceListDeleteActivity extends AppCompatActivity implements View.OnClickListener {


    /**
     * Every uninstall launch uses this code, and onActivityResult continues the chain only for
     * results carrying it.
     */
    public static final int  DX_REQUEST_CODE = 1;

    private TextView mTvTitle = null; //타이틀

    private TextView mTvTotalSize = null;// 검사 항목(총 파일 수)
    private TextView mTvSize = null; //진단된 악성(유해) 파일의 개수를 보여주는 변수
    private CheckBox allCheckBox = null;
    private ListView lvMalwareList = null;
    private View btnCancel = null;
    private View btnDel = null;
    /**
     * Listens from onCreate until onDestroy.
     */
    private final UsbDetector usbDetector = new UsbDetector(this);

    /**
     * Read from the "DX_TotalSize" extra, defaulting to 0; Cancel shows a dialog only when it is
     * above 0.
     */
    private int iTotalSize = 0;

    /**
     * Parallel lists: index i in mKeyList, mVList and mSCList, and adapter row i, all describe the
     * same entry, in the bundle's key order.
     */
    private ArrayList<String> mKeyList = null;
    private ArrayList<String> mVList = null;
    private ArrayList<ScanResult> mSCList = null;

    /**
     * Rebuilt on each Delete press; removeApp reads it at uninstallAppsCurrentCount.
     */
    private ArrayList<String> applist = null; // app 패키지명 정보 저장 객체

    /**
     * With 3 apps, removeApps sets total 3 and current 0, each removeApp raises current by one,
     * and after the third result current equals total, so malwareCheck runs.
     */
    private int uninstallAppsCurrentCount = 0; // 현재 삭제된 앱의 갯수
    private int uninstallAppsTotalCount = 0;   // 삭제할 앱의 총 갯수

    private DroidXServiceListAdapter<String> arradapter = null; //list Adapter

    private void initListener() {
        // The callback is enabled and does nothing, so the system back action cannot close this
        // screen.
        getOnBackPressedDispatcher().addCallback(new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                // back press is ignored
            }
        });
    }

    /**
     * An app entry counts as remaining while its package is still installed, and any other entry
     * while its target path still exists.
     */
    private void malwareCheck()
    {
        int malwareCount = 0;
        for( int i =0; i < arradapter.getCount(); ++ i ) {
            if( mKeyList.get(i).startsWith("/data/app/")) {
                try {
                    getApplicationContext().getPackageManager().getPackageInfo(mSCList.get(i).getPackageName(), 0);
                } catch (PackageManager.NameNotFoundException e) {
                    // The package is no longer installed, so the entry is not counted.
                    continue;
                }
            } else {
                if( !( new File(mSCList.get(i).getTargetPath())).exists()) {
                    continue;
                }
            }

            malwareCount++;
        }

        if( malwareCount == 0 )
        {
            // A count of zero is reported through the handler instead of a dialog.
            Message msg = DroidXServiceHandler.generateMessage(this, 16, 0);
            new DroidXServiceHandler().sendMessage(msg);
        }
        else
        {
            String msg = getString(R.string.sample_msg_scanresult_remain_malware);
            // With 2 entries left, "%@1" in the string becomes "2".
            msg = msg.replace("%@1", Integer.toString(malwareCount) );

            String finalMsg = msg;
            // The dialog's callback opens the login check and closes this screen.
            runOnUiThread(() -> CommonUtil.showSingleChoiceDialog(DroidXServiceListDeleteActivity.this,
                    getString(R.string.alert_system_rooting_app_title), finalMsg, true,false, () -> {
                        ActivityUtil.openDefaultLoginCheck(this);
                        finish();
                    }));
        }
    }
    /**
     * The caller must keep uninstallAppsCurrentCount below the size of applist.
     */
    private void removeApp()
    {
        Intent intent = new Intent(Intent.ACTION_DELETE);
        intent.setData(Uri.fromParts("package", applist.get(uninstallAppsCurrentCount), null));
        startActivityForResult(intent, DX_REQUEST_CODE);
        // Advanced after the launch, so it counts uninstall screens already started and
        // onActivityResult compares it against the total.
        uninstallAppsCurrentCount++;
    }

    /**
     * setUI must run first, because the last two lines write to views bound there.
     */
    private void setData(Intent intent) {
        Bundle res = intent.getBundleExtra("DX_Malwares");

        // Lists are created only when null, so a second call would append to them instead of
        // replacing them.
        if(mKeyList == null) {
            mKeyList = new ArrayList<String>();
        }
        if(mVList == null) {
            mVList = new ArrayList<String>();
        }
        if(mSCList == null) {
            mSCList = new ArrayList<ScanResult>();
        }

        int count = 1;

        for(String key : res.keySet()) {
            ScanResult value = (ScanResult) res.get(key);

            // Rows are numbered from 1, e.g. the first row begins with "[1]".
            String row = "[" + Integer.toString(count++) + "]" + "\n";
            row += "Package: " + value.getPackageName() + "\n";
            // Result code 1 is labelled MAL and every other code PUA.
            row += "Type: " + (value.getResultCode() == 1 ? "MAL" : "PUA") + "\n";
            row += "Desc: " + value.getDescription() + "\n";
            row += "Path: " + value.getTargetPath();


            mKeyList.add(key);
            mSCList.add(value);
            mVList.add(row);
        }

        iTotalSize = intent.getIntExtra("DX_TotalSize", 0);

        mTvTotalSize.setText(String.valueOf(iTotalSize));
        mTvSize.setText(String.valueOf(mVList.size()));
    }

    private void setUI() {
        mTvTitle = findViewById(R.id.img_sample_infotitle);

        mTvTotalSize = findViewById(R.id.totalSize_TextView);
        mTvSize = findViewById(R.id.size_TextView);
        allCheckBox = findViewById(R.id.cb_scanresult_bar_all_check);
        // Applies the checkbox's new state to every row.
        allCheckBox.setOnClickListener(v -> {
            if( arradapter != null ) {
                boolean allCheck = allCheckBox.isChecked();
                arradapter.setAllChecked(allCheck);
                arradapter.notifyDataSetChanged();
            }
        });

        View llAllCheck = findViewById(R.id.llAllCheck);
        // Tapping the surrounding area flips the checkbox itself, then applies the same state to
        // every row.
        llAllCheck.setOnClickListener(v -> {
            boolean allCheck = !allCheckBox.isChecked();
            allCheckBox.setChecked(allCheck);
            if( arradapter != null ) {
                arradapter.setAllChecked(allCheck);
                arradapter.notifyDataSetChanged();
            }
        });
        lvMalwareList =  findViewById(R.id.lview_detail_scanresult_vlist);

        btnCancel = findViewById(R.id.btn_scanresult_cancel);
        btnDel = findViewById(R.id.btn_scanresult_remove_file);

        btnCancel.setOnClickListener(this);
        btnDel.setOnClickListener(this);

        mTvTitle.setText(Html.fromHtml(getString(R.string.system_check_title_1)));

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        // The chain advances whatever resultCode the uninstall screen returns.
        if (requestCode == DX_REQUEST_CODE) {
            if(uninstallAppsCurrentCount < uninstallAppsTotalCount){
                removeApp();
            }
            else
                malwareCheck();
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_scanresult_cancel) {  //취소 버튼 선택시
            // With nothing scanned the screen just closes; otherwise the user must confirm through
            // a dialog that leads to the login check.
            if( iTotalSize > 0 ) {
                runOnUiThread(() -> CommonUtil.showSingleChoiceDialog(DroidXServiceListDeleteActivity.this,
                                getString(R.string.alert_system_rooting_app_title),
                                getString(R.string.alert_system_rooting_app_message, EnvAccess.getEnvValue()),
                        true,false,
                                () -> {
                            ActivityUtil.openDefaultLoginCheck(this);
                            finish();
                        }));
            }
            else {
                finish();
            }
        }
        else if (v.getId() == R.id.btn_scanresult_remove_file) {  //삭제 버튼 선택 시
            applist = new ArrayList<String>();  //삭제를 위해 선택된 앱의 패기지명 넣는 리스트
            ArrayList<String> filelist = new ArrayList<String>(); //삭제를 위해 바이러스 설별된 파일의 경로를 넣는 리스트

            //악성코드 파일 삭제 루틴
            for( int i=0; i< arradapter.getCount(); i++ ){
                if( arradapter.getChecked(i) == true) { //체크되어있을 떄
                    // The key's "/data/app/" prefix decides between uninstalling the package and
                    // deleting the key as a file path.
                    if(mKeyList.get(i).startsWith("/data/app/")) //앱리스트 라면
                        applist.add(mSCList.get(i).getPackageName());   //패키지명 받아옴
                    else
                        filelist.add(mKeyList.get(i));  //파일 Path 받아옴
                }
            }

            // Nothing checked: show a hint and keep the screen open.
            if((filelist.size() + applist.size()) < 1)
            {
                Toast.makeText(this, R.string.sample_msg_scanresult_need_to_select, Toast.LENGTH_SHORT).show();
                return;
            }

            //파일 삭제루틴
            if( filelist.size() > 0){
                boolean bResult = removeFiles( filelist);
                // The recheck runs here only when there are no apps, because otherwise it runs
                // after the last uninstall through onActivityResult.
                if(bResult == false){
                    Toast.makeText(this, R.string.sample_msg_scanresult_delete_wrong, Toast.LENGTH_SHORT).show();
                }else {
                    Toast.makeText(this, R.string.sample_msg_scanresult_complete_del, Toast.LENGTH_SHORT).show();
                    //앱이 하나도 없는 경우에만 여기에서 악성 유무 체크
                    if( applist.size() == 0) {
                        malwareCheck();
                    }
                }
            }

            if( applist.size() > 0)
            {
                // Starts the uninstall chain; later steps are driven by onActivityResult.
                removeApps( applist );
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_malware_list);

        usbDetector.startListening();

        Intent intent = this.getIntent();
        // Views are bound before data is loaded, and the adapter is built only after mVList is
        // filled.
        setUI();
        setData(intent);
        initListener();

        arradapter = new DroidXServiceListAdapter<String>(this, R.layout.activity_malware_row_list, mVList);
        lvMalwareList.setAdapter(arradapter);
        // The adapter reports the value to show on the select-all checkbox, which keeps it in step
        // with row changes.
        arradapter.setListener(aBoolean -> allCheckBox.setChecked( (boolean)aBoolean ));

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        usbDetector.stopListening();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Checked on every resume; on timeout the logout screen is started in a new task.
        SessionManager.Companion.getInstance().checkSessionTimeout(() -> {
            Intent sessionTimeout = new Intent(this, SessionLogoutActivity.class);
            sessionTimeout.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(sessionTimeout);
        });
    }
    /**
     * Resets the counters for a new chain and starts the first uninstall; it returns true in every
     * case.
     */
    public boolean removeApps(ArrayList<String> applist){
        uninstallAppsTotalCount = applist.size();
        uninstallAppsCurrentCount = 0;
        removeApp();
        return true;
    }
    /**
     * Paths that do not exist are skipped. The loop stops at the first file that still exists
     * after delete and returns false, leaving the earlier files deleted; for example, with [a, b]
     * where b cannot be removed, a is deleted and the result is false.
     */
    public boolean removeFiles(ArrayList<String> filelist){
        File file;
        for(int i =0; i<filelist.size(); i++) {
            file = new File(filelist.get(i));
            if (file.exists()) {
                file.delete();
                if (file.exists()) {
                    return false;
                }
            }
        }

        return true;
    }
}
