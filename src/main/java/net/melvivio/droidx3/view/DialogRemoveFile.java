/*
 * Walks a queue of malware-store entries, shows one dialog per entry, and deletes files or starts
 * app uninstalls. onCreate builds the queue from the intent action or from store 2 or 4, chosen by
 * mType, and processNextRemoval pulls one entry at a time. Each dialog button, or the uninstall
 * result in onActivityResult, calls processNextRemoval again, so only one dialog is open at a
 * time. When the queue runs out, store entries whose packages are no longer installed are pruned
 * and the activity finishes. mIndex and the list are saved across recreation so the walk can
 * resume.
 */
package net.melvivio.droidx3.view;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageItemInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import net.melvivio.d3o.scan.StringDecryptor;
import net.melvivio.droidx3.common.DXLog;
import net.melvivio.droidx3.common.DroidXState;
import net.melvivio.droidx3.common.GlobalValues;
import net.melvivio.droidx3.engine.ScanResult;
import net.melvivio.droidx3.moduleinterface.ServiceCallbackController;

/**
 * 파일 삭제 Dialog
 *
 */
public class DialogRemoveFile extends Activity {

	private final String TAG = DialogRemoveFile.class.getSimpleName();

	/**
	 * Holds the most recently built dialog; it stays null until the first dialog is shown, and
	 * onStop and onDestroy read it.
	 */
	private Dialog mPopupDlg;						// Popup Dialog

	/**
	 * Holds either the single path taken from the intent action or every key of the selected
	 * store, in the store's key order.
	 */
	private List<String> mRemoveFilePaths = null;				// 삭제할 파일들
	private Iterator<String> mIteratorRemoveFilePaths = null;	// 삭제할 파일 Iterator

	private String mTitle = null;		// Title
	private String mMessage = null;		// Message
	private String mAlertYes = null;	// Positive button
	private String mAlertNo = null;		// Negative button

	/**
	 * Counts the entries already taken from the iterator; it equals the list position of the next
	 * entry, and it is used to rebuild the iterator after recreation.
	 */
	private int mIndex = 0;
	private boolean mType = true;		// 악성코드 저장소 구분
										// @TRUE  저장소 2
										// @FALSE 저장소 4
	private String mInvoke = null;		// 호출한 객체


	/**
	 * 파일 삭제 dialog 문자열 로드
	 * @param strFilePath 삭제할 파일 경로
	 */
	private void loadFileDialogStrings( String strFilePath ){
		try{
			// Each string is looked up by resource name; an unknown name gives id 0, getString
			// then throws, and the catch leaves an empty string for the fallback below.
			int id = getResources().getIdentifier(ScanResult.decodeXorString(""), DroidXState.decodeString(""), getPackageName());
			mTitle = getString(id);
		}catch(Exception e){
			mTitle = "";
		}

		try{
			int id = getResources().getIdentifier(ScanResult.decodeXorString(""), DroidXState.decodeString(""), getPackageName());
			mMessage = getString(id);
		}catch(Exception e){
			mMessage = "";
		}

		try{
			int id = getResources().getIdentifier(ScanResult.decodeXorString(""), DroidXState.decodeString(""), getPackageName());
			mAlertYes = getString(id);
		}catch(Exception e){
			mAlertYes = "";
		}

		try{
			int id = getResources().getIdentifier(ScanResult.decodeXorString(""), DroidXState.decodeString(""), getPackageName());
			mAlertNo = getString(id);
		}catch(Exception e){
			mAlertNo = "";
		}

		// Blank or missing resources fall back to built-in decoded defaults, so the dialog never
		// shows an empty title or button.
		if (mTitle == null || mTitle.trim().equals(""))
		{
			mTitle = ScanResult.decodeXorString("");
		}

		if (mMessage == null || mMessage.trim().equals(""))
		{
			mMessage = DroidXState.decodeString("");
		}

		if (mAlertYes == null || mAlertYes.trim().equals(""))
		{
			mAlertYes = ScanResult.decodeXorString("");
		}

		if (mAlertNo == null || mAlertNo.trim().equals(""))
		{
			mAlertNo = DroidXState.decodeString("");
		}

		// Substitutes the target path for a placeholder token in the message text.
		mMessage = mMessage.replace(ScanResult.decodeXorString(""), strFilePath);
	}


	/**
	 * 앱 삭제 dialog 문자열 로드 function
	 * @param strFilePath 앱 이름
	 */
	private void loadUninstallStrings( String strFilePath ){
		try{
			// Same lookup-then-fallback pattern as loadFileDialogStrings, but with the uninstall
			// resource names and the app label in place of a path.
			int id = getResources().getIdentifier(DroidXState.decodeString(""), ScanResult.decodeXorString(""), getPackageName());
			mTitle = getString(id);
		}catch(Exception e){
			mTitle = "";
		}

		try{
			int id = getResources().getIdentifier(DroidXState.decodeString(""), ScanResult.decodeXorString(""), getPackageName());
			mMessage = getString(id);
		}catch(Exception e){
			mMessage = "";
		}

		try{
			int id = getResources().getIdentifier(DroidXState.decodeString(""), ScanResult.decodeXorString(""), getPackageName());
			mAlertYes = getString(id);
		}catch(Exception e){
			mAlertYes = "";
		}

		try{
			int id = getResources().getIdentifier(DroidXState.decodeString(""), ScanResult.decodeXorString(""), getPackageName());
			mAlertNo = getString(id);
		}catch(Exception e){
			mAlertNo = "";
		}

		if (mTitle == null || mTitle.trim().equals(""))
		{
			mTitle = DroidXState.decodeString("");
		}

		if (mMessage == null || mMessage.trim().equals(""))
		{
			mMessage = ScanResult.decodeXorString("");
		}

		if (mAlertYes == null || mAlertYes.trim().equals(""))
		{
			mAlertYes = DroidXState.decodeString("");
		}

		if (mAlertNo == null || mAlertNo.trim().equals(""))
		{
			mAlertNo = ScanResult.decodeXorString("");
		}

		mMessage = mMessage.replace(DroidXState.decodeString(""), strFilePath);
	}


	/**
	 * 다음 파일 제거
	 */
	private void processNextRemoval() {
		// Each call takes at most one entry; entries that are skipped recurse straight back here,
		// one stack frame per skipped entry.
		if(mRemoveFilePaths != null && mIteratorRemoveFilePaths.hasNext()) {
			String packageName = mIteratorRemoveFilePaths.next();
			mIndex ++;

			// Entries with this decoded prefix are treated as package archives to uninstall; all
			// other entries are treated as plain files to delete.
			if(packageName.startsWith(ScanResult.decodeXorString(""))) {
				PackageInfo packageInfo = getPackageManager().getPackageArchiveInfo(packageName, 0);
				// An archive the package manager cannot parse has no package name to uninstall, so
				// it is skipped.
				if(packageInfo == null) {
					processNextRemoval();
				} else {
					try {
						// Only used as an installed check: NameNotFoundException means the package
						// is absent, and the entry is skipped.
						getPackageManager().getPackageInfo(packageInfo.packageName, 0);
						showUninstallDialog(packageInfo.packageName);
					} catch (PackageManager.NameNotFoundException e) {
						processNextRemoval();
					}
				}

			} else {
				showDeleteFileDialog(packageName);
			}
		} else {
			// 설치되어 있지 않은 앱 항목을 저장소에서 제거
			List<String> pkg = new ArrayList<String>();
			// Matching keys and package names are collected first and removed only after the scan,
			// so the entry-set iterator is never advanced after its map has changed; pkg.get(i)
			// and key.get(i) describe the same entry.
			List<String> key = new ArrayList<String>();
			if (mType)
			{
				Iterator<Map.Entry<String, ScanResult>> iter = GlobalValues.getMalwareStore(2).entrySet().iterator();
				while (iter.hasNext())
				{
					Map.Entry<String, ScanResult> entry = iter.next();
					ScanResult result = entry.getValue();

					if (entry.getKey().startsWith(DroidXState.decodeString("")))
					{
						pkg.add(result.getPackageName());
						key.add( entry.getKey() );
					}
				}
				// A key is dropped only when getPackageInfo throws, meaning the app is no longer
				// installed.
				for (int i = 0; key.size() > i; i++)
				{
					String packageName = pkg.get(i);
					try
					{
						getApplicationContext().getPackageManager().getPackageInfo(packageName, 0);
					}catch (PackageManager.NameNotFoundException e)
					{
						GlobalValues.getMalwareStore(2).remove(key.get(i));
					}
				}
			}
			else
			{
				Iterator<Map.Entry<String, ScanResult>> iter = GlobalValues.getMalwareStore(4).entrySet().iterator();
				while (iter.hasNext())
				{
					Map.Entry<String, ScanResult> entry = iter.next();
					ScanResult result = entry.getValue();

					if (entry.getKey().startsWith(ScanResult.decodeXorString("")))
					{
						pkg.add(result.getPackageName());
						key.add( entry.getKey() );
					}
				}
				for (int i = 0; key.size() > i; i++)
				{
					String packageName = pkg.get(i);
					try
					{
						getApplicationContext().getPackageManager().getPackageInfo(packageName, 0);
					}catch (PackageManager.NameNotFoundException e)
					{
						GlobalValues.getMalwareStore(4).remove(key.get(i));
					}
				}
			}

			// Reached once the queue is exhausted or empty, after the store has been pruned.
			finishSilently();
		}
	}

	/**
	 * Uninstall Dialog 표시
	 * @param sPackageName
	 */
	private void showUninstallDialog(final String sPackageName) {
		PackageItemInfo info = null;
		try {
			// The app may have been removed since it was queued; in that case the entry is skipped
			// rather than shown.
			info = getPackageManager().getApplicationInfo(sPackageName, 0);
		} catch (PackageManager.NameNotFoundException e) {
			processNextRemoval();
			return;
		}

		if(info != null){
			// The label becomes the name substituted into the uninstall message.
			loadUninstallStrings( (String) info.loadLabel( getPackageManager() ) );

			// When the activity is already finishing, no dialog is shown and nothing further
			// advances the queue from here.
			if( !isFinishing() ){
				AlertDialog.Builder builder = new AlertDialog.Builder(DialogRemoveFile.this);
				builder.setTitle(mTitle);
				builder.setMessage(mMessage);
				builder.setPositiveButton(mAlertYes, new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {
						try {
							// Re-checks that the app is still installed at click time; if it has
							// disappeared, the dialog closes and the queue moves on without
							// launching an uninstall.
							PackageItemInfo info = getPackageManager().getApplicationInfo(sPackageName, 0);
							String appName = info.loadLabel( getPackageManager() ).toString();
						} catch (PackageManager.NameNotFoundException e) {
							dialog.dismiss();
							proceedToNext(DialogRemoveFile.this);
							return;
						} catch (Exception e) {
							dialog.dismiss();
							proceedToNext(DialogRemoveFile.this);
						}
						// Launches the system activity for the package URI with request code 1,
						// which onActivityResult matches to resume the queue.
						Intent i = new Intent(DroidXState.decodeString(""));
						i.setData(Uri.fromParts(StringDecryptor.decodeString(""), sPackageName, null));
						startActivityForResult(i, 1);
					}
				});
				builder.setNegativeButton(mAlertNo, new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
						proceedToNext(DialogRemoveFile.this);
					}
				});
				// Non-cancelable, so only the two buttons can close the dialog and each of them
				// advances the queue.
				builder.setCancelable(false);
				mPopupDlg = builder.create();
				mPopupDlg.show();
			}

		}else{
			processNextRemoval();
		}
	}

	/**
	 * Get Dialog instance
	 */
	public Dialog getDialog() {
		// Returns null until a dialog has been created; afterwards it returns the latest one, even
		// once dismissed.
		return mPopupDlg;
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		DXLog.LOGD(ScanResult.decodeXorString(""), DroidXState.decodeString("") + resultCode + ScanResult.decodeXorString("") + requestCode);
		// The queue advances whatever resultCode is, so a cancelled uninstall still moves on to
		// the next entry.
		if(requestCode == 1) {
			processNextRemoval();
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Remove Title Bar
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		// Transparent background
		getWindow().setBackgroundDrawable(new ColorDrawable(0));
		// Together with the empty full-screen layout below, this leaves only the dialogs visible
		// over whatever is behind the activity.
		getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND); // 뒷배경 어둡게 처리 하지 않는다.

		// Create Dummy layout
		LinearLayout ll = new LinearLayout(this);
		DisplayMetrics dm = getApplicationContext().getResources().getDisplayMetrics();
		final int width = dm.widthPixels;
		final int height = dm.heightPixels;
		this.addContentView(ll, new LinearLayout.LayoutParams(width, height));

		// Create file list
		mRemoveFilePaths = new ArrayList<String>();

		// Restore state from saved instance
		if(savedInstanceState != null){
			// Restores the walk from the bundle written by onSaveInstanceState; the saved index
			// points at the entry whose dialog was open.
			mType = savedInstanceState.getBoolean( ScanResult.decodeXorString(""));
			mIndex = savedInstanceState.getInt( DroidXState.decodeString(""));
			mInvoke = savedInstanceState.getString(ScanResult.decodeXorString(""));
			mRemoveFilePaths = savedInstanceState.getStringArrayList(DroidXState.decodeString(""));
		}else{
			mType = getIntent().getBooleanExtra(ScanResult.decodeXorString(""), true);
			mInvoke = getIntent().getStringExtra(DroidXState.decodeString(""));
			mIndex = 0;
			// A non-null action is a single target path, which takes the place of the full store
			// listing.
			if(getIntent().getAction() != null) {
				DXLog.LOGT(TAG, ScanResult.decodeXorString("") + getIntent().getAction());
				DXLog.LOGT(TAG, DroidXState.decodeString("") + mType);
				mRemoveFilePaths.add(getIntent().getAction());
			} else {
				if(mType){
					for(String name : GlobalValues.getMalwareStore(2).keySet()) {
						mRemoveFilePaths.add(name);
					}
				}else{
					for(String name : GlobalValues.getMalwareStore(4).keySet()) {
						mRemoveFilePaths.add(name);
					}
				}
			}
		}

		// Starting the iterator at mIndex skips entries already handled before recreation; on a
		// fresh start it is 0.
		mIteratorRemoveFilePaths = mRemoveFilePaths.listIterator(mIndex);

		// Remove next file
		if(mRemoveFilePaths != null && !mRemoveFilePaths.isEmpty()) {
			processNextRemoval();
		} else {
			finishSilently();
		}
	}

	@Override
	public void onDestroy()
	{
		super.onDestroy();

		DXLog.LOGT(TAG, ScanResult.decodeXorString(""));
		// The dialog is dismissed here so it does not outlive its activity window.
		if(mPopupDlg != null && mPopupDlg.isShowing()) {
			DXLog.LOGD(TAG, DroidXState.decodeString(""));
			mPopupDlg.dismiss();
		}

		// Callback
		if(ServiceCallbackController.getServiceCallback() != null)
			ServiceCallbackController.getServiceCallback().onDialogRemoveFileRemoveNextFile(mType);
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putBoolean(ScanResult.decodeXorString(""), mType);
		outState.putString(DroidXState.decodeString(""), mInvoke);
		// mIndex has already moved past the entry being shown, so saving mIndex - 1 replays that
		// entry. For example, while the first entry's dialog is open mIndex is 1, 0 is saved, and
		// the restored iterator yields the first entry again.
		outState.putInt(ScanResult.decodeXorString(""), mIndex - 1);
		outState.putStringArrayList(DroidXState.decodeString(""), new ArrayList<String>(mRemoveFilePaths));
	}

	@Override
	public void onStop() {
		super.onStop();
		DXLog.LOGT(TAG , DroidXState.decodeString(""));
		DXLog.LOGT(ScanResult.decodeXorString(""), DroidXState.decodeString("") + mInvoke);
		// When another package launched this activity, it is finished on stop if a dialog is
		// showing or none was ever created, rather than left in the background.
		if(mInvoke != null && !mInvoke.equals(getPackageName())){
			if (mPopupDlg != null)
			{
				if (mPopupDlg.isShowing())
				{
					finish();
				}
			}else
			{
				finish();
			}
		}
	}

	/**
	 * Static entry point that the anonymous button listeners use to advance the queue on the
	 * owning activity.
	 */
	public static void proceedToNext(DialogRemoveFile dialog) {
		dialog.processNextRemoval();
	}

	public static boolean isMalwareType(DialogRemoveFile dialog){
		return dialog.mType;
	}

	private void finishSilently() {
		finish();
		// Passing zero for both animations suppresses the closing transition.
		overridePendingTransition(0, 0);
	}

	/**
	 * 파일 삭제 dialog 표시 function
	 * @param sRemoveFilePath 삭제 대상이 되는 파일 경로
	 */
	private void showDeleteFileDialog(final String sRemoveFilePath) {
		loadFileDialogStrings(sRemoveFilePath);

		if(!isFinishing()) {
			AlertDialog.Builder builder = new AlertDialog.Builder(DialogRemoveFile.this);
			builder.setTitle(mTitle);
			builder.setMessage(mMessage);
			builder.setPositiveButton(mAlertYes, new DialogInterface.OnClickListener() {

				@Override
				public void onClick(DialogInterface dialog, int which) {
					File file = new File(sRemoveFilePath);
					// The store key is removed only when a delete succeeds; a failed delete leaves
					// the entry in place but still advances the queue.
					if(file.delete()) {
						if(isMalwareType(DialogRemoveFile.this)){
							GlobalValues.getMalwareStore(2).remove(sRemoveFilePath);
						}else{
							GlobalValues.getMalwareStore(4).remove(sRemoveFilePath);
						}
					} else {
						// 삭제 실패 시 canonical 경로로 다시 시도
						try {
							// The retry deletes the canonical file, yet the store entry is removed
							// under the original path, which is the key used in the store.
							File f = file.getCanonicalFile();
							if(f.delete()){
								if(isMalwareType(DialogRemoveFile.this)){
									GlobalValues.getMalwareStore(2).remove(sRemoveFilePath);
								}else{
									GlobalValues.getMalwareStore(4).remove(sRemoveFilePath);
								}
							}
						} catch (IOException e) {
							e.printStackTrace();
						}
					}
					// Runs after both success and failure, so every positive click moves on to the
					// next entry.
					proceedToNext(DialogRemoveFile.this);
				}
			});
			builder.setNegativeButton(mAlertNo, new DialogInterface.OnClickListener() {

				@Override
				public void onClick(DialogInterface dialog, int which) {
					proceedToNext(DialogRemoveFile.this);
				}
			});
			builder.setCancelable(false);
			mPopupDlg = builder.create();
			mPopupDlg.show();
		}
	}
}
