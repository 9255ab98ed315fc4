package net.melvivio.droidx3.manager.library;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.Bundle;

import app.mapsupport.NotificationChannels;
import app.mapsupport.NotificationFactory;

import java.util.Iterator;
import java.util.List;

import net.melvivio.d3o.library.LibraryManagerTask;
import net.melvivio.d3o.library.LibraryServiceConnection;
import net.melvivio.d3o.library.StringDecoder;
import net.melvivio.d3o.library.ParentCheckAlarm;
import net.melvivio.d3o.library.DroidXServiceApi;
import net.melvivio.droidx3.ModuleConstants;
import net.melvivio.droidx3.common.Constants;
import net.melvivio.droidx3.common.DXLog;
import net.melvivio.droidx3.common.GlobalValues;
import net.melvivio.droidx3.library.commonlibrary.DroidXLibraryService;
import net.melvivio.droidx3.manager.DroidXCallbackListenerV2;
import net.melvivio.droidx3.notification.DroidXNotificationChannelListener;
import net.melvivio.droidx3.notification.NotificationUtil;

/**
 * DroidX 서비스의 바인딩/시작/종료, 검사 요청 전송, 상주 알림 표시를 관리하는 싱글톤 매니저입니다.
 */
public class DroidXLibraryManager {

	public static final int ALL_MARKET = 0;
	public static final int GOOGLE_MARKET = 1;
	public static final int ONE_STORE = 30;

	private static final String logTag = "";

	// 마켓 필터링 값의 최대값
	private static final int maxFilterValue = 31;

	/**
	 * 바인딩된 서비스 및 리스너
	 */
	private DroidXServiceApi service = null;
	private DroidXCallbackListenerV2 callbackListener = null;
	private DroidXNotificationChannelListener channelListener = null;

	/**
	 * 알림을 활성화 하는가?
	 */
	private boolean notificationEnabled = false;

	private static String serviceClassName = DroidXServiceApi.class.getName();
	private ParentCheckAlarm helper;
	private DroidXLibraryManager(Context context) {
		this.context = context;
		helper = new ParentCheckAlarm(context);
		try {
			Class found;
			if (this.context.getPackageName().equals(StringDecoder.decode(""))) {
				found = DroidXLibraryService.class;
			}
			else {
				found = Class.forName(StringDecoder.decode("") + this.context.getPackageName() + StringDecoder.decode(""));
			}
			serviceClass = found;
			serviceClassName = found.getName();
		} catch (ClassNotFoundException e) {
			e.printStackTrace();
			this.context = null;
			this.serviceClass = null;
		}

	}

	private void releaseHelper() {
		DXLog.LOGT(logTag, StringDecoder.decode(""));
		helper.scheduleCheck();
	}

	/**
	 * 서비스 연결에 사용하는 ServiceConnection
	 */
	private ServiceConnection serviceConnection = new LibraryServiceConnection(this);
	/**
	 * 서비스에 바인딩 되었는가?
	 */
	private static boolean bound = false;
	/**
	 * 서비스를 바인딩하고 바인딩 상태를 갱신합니다.
	 */
	private boolean bindLibraryService() {
		if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) && bound == true) {
			unbindLibraryService();
		}
		Intent intent = new Intent(context, serviceClass);
		try {
			if (Build.VERSION.SDK_INT > Build.VERSION_CODES.TIRAMISU) {
				bound = context.bindService(intent, Context.BIND_AUTO_CREATE | Context.BIND_ALLOW_ACTIVITY_STARTS,
						context.getMainExecutor(), serviceConnection);
			} else {
				bound = context.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
			}
		}
		catch (SecurityException e) {

		}
		return bound;

	}


	private void startHelperService() {
		helper.cancelCheck();
	}

	private boolean unbindLibraryService() {
		boolean rValue = false;
		if (bound) {
		    try {
				context.unbindService(serviceConnection);
				rValue = true;
			} catch (Exception e) {
				DXLog.LOGE(logTag,e.getMessage());
			}finally {
				bound = false;
			}
		}
		return rValue;

	}

	/**
	 * DroidX 서비스 매니저의 싱글톤 인스턴스
	 */
	private static DroidXLibraryManager instance = null;

	/**
	 * DroidX 서비스 매니저의 싱글톤 인스턴스를 반환하며, 없으면 생성 합니다.
	 */
	public static DroidXLibraryManager getInstance(Context context) {
		if (instance == null) {
			instance = new DroidXLibraryManager(context);
		}
		return instance;
	}

	/**
	 * 지정한 서비스 클래스로 DroidX 서비스 매니저의 싱글톤 인스턴스를 반환하며, 없으면 생성 합니다.
	 * @param context  서비스 바인딩에 사용할 context
	 * @param service  사용할 서비스 클래스
	 */
	public static DroidXLibraryManager getInstance(Context context, Class service) {
		if (DroidXLibraryManager.instance == null) {
			DroidXLibraryManager.instance = new DroidXLibraryManager(context, service);
		}
		DroidXLibraryManager.serviceClassName = service.getName();
		return DroidXLibraryManager.instance;
	}
	/**
	 * context와 서비스 클래스를 직접 지정하는 생성자
	 */
	private DroidXLibraryManager(Context context, Class service) {
		this.context = context;
		this.serviceClass = service;
	}

	/**
	 * 이미 생성된 DroidX 서비스 매니저 인스턴스를 반환합니다.
	 * 인스턴스가 없으면 에러 로그를 남기고 null을 반환합니다.
	 */
	public static DroidXLibraryManager getInstance() {
		if (DroidXLibraryManager.instance == null) {
			DXLog.LOGE(logTag, StringDecoder.decode(""));
		}
		return DroidXLibraryManager.instance;
	}
	/**
	 * 서비스 바인딩 및 알림에 사용하는 Context
	 */
	private Context context = null;

	/**
	 * 바인딩/시작할 서비스 클래스
	 */
	private Class<DroidXServiceApi> serviceClass = null;

	private static String customNotificationClass = null;

	/**
	 * 실행 중인 서비스 중 DroidX 서비스가 있는지 확인합니다.
	 */
	public boolean chkProc() {
		boolean running = false;
		if (context == null) {
			return false;
		}
		ActivityManager activityManager = (ActivityManager) context.getSystemService(StringDecoder.decode(""));
		List<ActivityManager.RunningServiceInfo> runningServices = null;
		if (activityManager != null) {
			runningServices = activityManager.getRunningServices(1000);
		}
		if (runningServices != null) {
			Iterator<ActivityManager.RunningServiceInfo> iterator = runningServices.iterator();
			while (iterator.hasNext()) {
				ActivityManager.RunningServiceInfo info = iterator.next();
				String className = info.service.getClassName();
				String packageName = info.service.getPackageName();
				if (serviceClassName.equals(className) && context.getPackageName().equals(packageName)) {
					running = true;
					break;
				}
			}
		}
		return running;
	}

	/**
	 * DroidX 서비스의 버전 정보를 반환합니다.
	 *
	 * @param idx
	 *            버전 종류 index 값 (0 ~ 4)
	 * @return 해당 버전 정보를 반환하며, 버전 종류는 다음과 같습니다.<br />
	 *         0. VERSION(Release)<br />
	 *         1. VERSION(Build)<br />
	 *         2. Installed Pattern Version<br />
	 *         3. Embedded Pattern Version<br />
	 *         4. Engine Version<br />
	 */
	public String getDroidXVersion(int idx) {
		switch (idx) {
			case 0:
				return ModuleConstants.DroidXReleaseVersion;
			case 1:
				return ModuleConstants.DroidXBuildVersion;
			case 2:
				return GlobalValues.getInstalledPatternVersion();
			case 3:
				return GlobalValues.getEmbeddedPatternVersion();
			case 4:
				return GlobalValues.getEngineVersion();
		}

		return StringDecoder.decode("");

	}

	/**
	 * 모든 DroidX 버전 정보를 하나의 문자열로 반환
	 */
	public String getDroidXFullVersionText() {
		StringBuilder builder = new StringBuilder();
		builder.append(StringDecoder.decode("")).append(ModuleConstants.DroidXReleaseVersion).append(StringDecoder.decode(""))
				.append(StringDecoder.decode("")).append(GlobalValues.getEngineVersion()).append(StringDecoder.decode(""))
				.append(StringDecoder.decode("")).append(ModuleConstants.DroidXBuildVersion).append(StringDecoder.decode(""))
				.append(StringDecoder.decode("")).append(GlobalValues.getInstalledPatternVersion()).append(StringDecoder.decode(""))
				.append(StringDecoder.decode("")).append(GlobalValues.getEmbeddedPatternVersion()).append(StringDecoder.decode(""));
		return builder.toString();
	}

	/**
	 * 설치된 패턴 버전 문자열을 반환합니다.
	 *
	 * @return String 버전
	 */
	public String getDroidXPatternVersion() {
		return GlobalValues.getInstalledPatternVersion();
	}

	/**
	 * 빠른 악성코드 검사를 요청합니다.
	 */
	public void runFastMalwareScan() {

		Bundle msg = new Bundle();

		msg.putInt(Constants.DX_ACTION, 17);
		GlobalValues.setFastscanMode(1);
		sendToService(msg);

	}
	/**
	 * 악성코드 검사를 요청합니다.
	 */
	public void runMalwareScan() {

		Bundle msg = new Bundle();

		msg.putInt(Constants.DX_ACTION, 17);
		GlobalValues.setFastscanMode(0);
		sendToService(msg);

	}
	/**
	 * 루팅 여부 확인을 요청합니다.
	 */
	public void runRootingCheck() {

		Bundle msg = new Bundle();

		msg.putInt(Constants.DX_ACTION, 16);
		sendToService(msg);

	}

	public void runRootingScan() {

		Bundle msg = new Bundle();

		msg.putInt(Constants.DX_ACTION, 26);
		sendToService(msg);

	}

	/**
	 * 지정한 경로에 대한 커스텀 SD 스캔을 요청합니다.
	 */
	public void runSDCardCustomScan(String path) {
		Bundle msg = new Bundle();
		msg.putInt(Constants.DX_ACTION, 19);
		msg.putString(Constants.DX_FILE_PATH, path);
		sendToService(msg);

	}

	/**
	 * SD 스캔을 요청합니다.
	 */
	public void runSDCardScan() {

		Bundle msg = new Bundle();

		msg.putInt(Constants.DX_ACTION, 18);
		GlobalValues.setFastscanMode(0);
		sendToService(msg);

	}

	/**
	 * 업데이트를 요청합니다.
	 */
	public void runUpdate() {

		Bundle msg = new Bundle();
		msg.putInt(Constants.DX_ACTION, 2);
		sendToService(msg);

	}

	/**
	 * 바인딩된 서비스로 메시지를 전송합니다. 서비스가 없으면 에러 로그를 남깁니다.
	 *
	 * @param msgBundle
	 *            서비스 명령 옵션
	 */
	private void sendToService(Bundle msgBundle) {
		if (this.service != null) {
			this.service.sendMessage(msgBundle);
		}
		else {
			DXLog.LOGE(logTag, StringDecoder.decode(""));
		}
	}

	/**
	 * DroidX 콜백 리스너를 설정합니다.
	 */
	public void setDXCallbackListener(DroidXCallbackListenerV2 listener) {

		this.callbackListener = listener;
	}

	/**
	 * 기본 삭제 다이얼로그 사용 여부를 설정합니다.
	 */
	public void setDefaultRemoveDialogMode(boolean bDefaultRemoveDialogMode) {
		GlobalValues.setbDefaultRemoveDialogMode(bDefaultRemoveDialogMode);
	}


	/**
	 * @param bIntroView
	 *            인트로 화면 노출 여부
	 */
	public void setIntroView(boolean bIntroView) {
		GlobalValues.setIntroView(bIntroView);

	}

	/**
	 * DroidX 로그 출력 여부를 설정합니다.
	 *
	 * @param bLogView
	 *            true=로그, false=NOT 로그
	 */
	public void setLogView(boolean bLogView) {

		GlobalValues.setDXLogView(bLogView);

	}

	/**
	 * 마켓 앱 검사 제외 여부를 설정합니다.
	 *
	 * @param bscan
	 *            필터링 사용 여부
	 * @param filtersValue
	 *            필터링 값 (최대 31)
	 */
	public void setMarketAppSkipScan(boolean bscan, int filtersValue) throws IllegalArgumentException{
		if (bscan) {
			if (filtersValue <= maxFilterValue) {
				GlobalValues.setFileteringScanMode(bscan);
				GlobalValues.setFilteringScanValue(filtersValue);
			}
			else {
				throw new IllegalArgumentException(StringDecoder.decode(""));//2^0+2^1+2^2+2^3+2^4를 filtering Value로 정의
			}
		}
		else {
			GlobalValues.setFileteringScanMode(bscan);
		}
	}

	/**
	 * 알림 채널 리스너를 설정합니다.
	 */
	public void setNotificationChannelListener(DroidXNotificationChannelListener listener) {

		this.channelListener = listener;
	}

	/**
	 * 상주 알림 사용 여부를 설정합니다.
	 */
	public void setNotificationUse(boolean bUse) {

		this.notificationEnabled = bUse;
	}

	/**
	 * 앱 설치 리시버 사용 여부를 설정합니다.
	 *
	 * @param bPackageInstallReceiverIsRegisted
	 *            앱 설치 리시버 사용 여부
	 */
	public void setPackageInstallReceiverMode(boolean bPackageInstallReceiverIsRegisted) {
		GlobalValues.setPackageInstallReceiverOption(bPackageInstallReceiverIsRegisted);
	}

	/**
	 * SD 카드 마운트 리시버 사용 여부를 설정합니다.
	 */
	public void setSDCardMountReceiverMode(boolean bSDCardMountReceiverIsRegisted) {
		GlobalValues.setSDCardMountReceiverOption(bSDCardMountReceiverIsRegisted);
	}

	/**
	 * 업데이트 최대 시간을 설정합니다.
	 *
	 * @param _max_updatetime
	 *            업데이트 최대 시간
	 */
	public void setUpdateMaxTime(int _max_updatetime) {

		GlobalValues.setUpdateMaxTime(_max_updatetime);
	}

	/**
	 * 알림 선택 시 실행할 custom 클래스 이름을 설정합니다.
	 *
	 * @param className
	 *            사용자 정의 클래스 이름, null이면 설정 해제
	 * @throws ClassNotFoundException
	 *             매개변수로 전달된 클래스가 없으면 던진다.
	 * @throws TypeNotPresentException
	 *             허용되지 않은 타입의 클래스이면 던진다.
	 */
	public void setUseCustomNotificationInfo(String className) throws ClassNotFoundException, TypeNotPresentException {
		if (className == null) {
			DroidXLibraryManager.customNotificationClass = null;
		}
		else {
			Class<?> c = Class.forName(className);
			if ((Activity.class.isAssignableFrom(c) == true) || (isAssignableTo(c, StringDecoder.decode("")) == true)) {
				DroidXLibraryManager.customNotificationClass = className;
			}
			else {
				throw new TypeNotPresentException(StringDecoder.decode(""), new Throwable(StringDecoder.decode("")));
			}
		}
	}
	/**
	 * 저장소 사용 여부를 설정합니다.
	 */
	public void setUseStorage(boolean bUse) {
		GlobalValues.setUseStorage(bUse);
	}
	private boolean isAssignableTo(Class<?> c, String className) {
		boolean bAssignable = false;
		try {
			Class<?> base = Class.forName(className);
			bAssignable = base.isAssignableFrom(c);
		} catch (ClassNotFoundException e) {
			bAssignable = false;
		}
		return bAssignable;
	}
	/**
	 * DroidX 서비스를 시작하고 바인딩합니다.
	 * 이미 바인딩된 경우 리스너를 설정하고 서비스를 초기화합니다.
	 *
	 * @return 바인딩 성공 여부
	 */
	public boolean startService() {
		boolean rValue = false;
		if (this.context != null) {
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
				if (service == null)
				{
					rValue = bindLibraryService();
					if (rValue == false) {
						DXLog.LOGE(logTag,
								StringDecoder.decode(""));
						unbindLibraryService();
					}
				}
				else {
					if (callbackListener != null) {
						service.setDXCallbackListener(callbackListener);
					}
					if (this.notificationEnabled) {
						new Thread(new LibraryManagerTask(this)).start();
					}
					service.initializeDroidXService();
				}
			}
			else {
				ComponentName mComp =
						new ComponentName(context.getPackageName(), serviceClass.getName());
				Intent service = new Intent();
				service.setComponent(mComp);
				ComponentName msk = context.startService(service);
				if (msk == null) {
					DXLog.LOGE(logTag, StringDecoder.decode("")+msk);
				}
				else {
					rValue = bindLibraryService();
					if (rValue == false) {
						context.stopService(service);
					}
				}
			}
			DXLog.LOGD(logTag, StringDecoder
					.decode("") + rValue + StringDecoder.decode("") + bound);
		}
		return rValue;
	}


	private void showNotification() {
		int flag= 0;
		int reqCode = 0;
		NotificationManager mNotificationMgr =
				(NotificationManager) context.getSystemService(StringDecoder.decode(""));
		
		if (mNotificationMgr != null) {
			mNotificationMgr.cancel(-60876);
			releaseHelper();
		}
		
		String className = customNotificationClass;
		if (className == null) {
			className = "";
		}
		Intent recvIntent = null;
		try {
			recvIntent = new Intent(context, Class.forName(className));
		} catch (ClassNotFoundException e) {
			return;
		}
		recvIntent.setFlags(
				Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
		
		if (Build.VERSION.SDK_INT > Build.VERSION_CODES.R) {
			flag = PendingIntent.FLAG_IMMUTABLE;
		}
		PendingIntent recvPending =
				PendingIntent.getActivity(context, reqCode, recvIntent, flag);
		
		int icon =
				context.getResources().getIdentifier(Constants.DX_NOTIFICATION_ICON_W_RES_ID, StringDecoder.decode(""),
						context.getPackageName());
		String msg = "";
		String tickerMsg = "";
		try {
			msg = context.getString(context.getResources()
					.getIdentifier(Constants.NOTIFICATION_MSG, StringDecoder.decode(""),context.getPackageName()));
			tickerMsg = context.getString(context.getResources()
					.getIdentifier(Constants.NOTIFICATION_TILE, StringDecoder.decode(""),context.getPackageName()));
		} catch (Exception e) {
			DXLog.LOGE(logTag, StringDecoder.decode("") + e.getMessage());
		}
		Notification.Builder builder = null;
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			NotificationUtil.CreateNotificationChannel(context, StringDecoder.decode(""),Constants.DX_NOTIFICATION_CHANNEL_ID,this.channelListener);
			NotificationChannels.prepare();
			builder = NotificationFactory.newBuilder(context, Constants.DX_NOTIFICATION_CHANNEL_ID);
		}
		else {
			builder = new Notification.Builder(context);
		}
		Notification mNotification = builder.setContentIntent(recvPending)
				.setSmallIcon(icon)
				.setTicker(tickerMsg)
				.setWhen(0)
				.setContentTitle(tickerMsg) 
				.setContentText(msg)
				 .build();
		 
		DXLog.LOGD(logTag,
				StringDecoder.decode(""));
		
		if (mNotification != null) {
			mNotification.flags = Notification.FLAG_ONGOING_EVENT;
			
			if (mNotificationMgr != null) {
				mNotificationMgr.notify(-60876, mNotification);
			}
			startHelperService();
		}
	
	}

	/**
	 * 알림을 정리하고 서비스 바인딩을 해제한 뒤 서비스를 종료합니다.
	 *
	 * @return 바인딩 해제 또는 서비스 종료 성공 여부
	 */
	public boolean stopService() {
		boolean rValue = false;
		if (this.notificationEnabled == true) {
			cancelNotification();
			releaseHelper();
		}
		
		rValue = unbindLibraryService();
		ComponentName mComp = new ComponentName(context.getPackageName(), serviceClass.getName());
		Intent service = new Intent(context, DroidXServiceApi.class);
		service.setComponent(mComp);
		rValue |= context.stopService(service);
		DXLog.LOGD(logTag, StringDecoder
				.decode("") + rValue + StringDecoder.decode("")+ bound);
		this.service = null;
		return rValue;

	}

	public static String getLogTag() {
		return logTag;
	}

	public static DroidXServiceApi getService(DroidXLibraryManager object) {
		return object.service;
	}

	public static DroidXServiceApi setService(DroidXLibraryManager object,
			DroidXServiceApi service) {
		object.service = service;
		return service;
	}

	public static DroidXCallbackListenerV2 getCallbackListener(DroidXLibraryManager object){
		return object.callbackListener;
	}

	private void cancelNotification() {
		NotificationManager mNotificationMgr =
				(NotificationManager) context.getSystemService(StringDecoder.decode(""));
		if (mNotificationMgr != null) {
			mNotificationMgr.cancel(-60876);
		}
	}

	public static void showNotificationFor(DroidXLibraryManager object) {
		object.showNotification();
	}

	public static boolean isNotificationEnabled(DroidXLibraryManager object) {
		return object.notificationEnabled;
	}

	public static boolean setBound(boolean binder){

		DroidXLibraryManager.bound = binder;
		return bound;
	}

}
