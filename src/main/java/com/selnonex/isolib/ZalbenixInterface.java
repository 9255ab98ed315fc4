/*
 * Abstract base for a card-service implementation built on ZalbenixManager. It fixes the version
 * string, starts background log uploads and sends a traffic-setting broadcast, and declares the
 * lifecycle that subclasses supply. Subclasses provide initialization with several argument
 * combinations, readiness and connection checks, and applet issue, enable, disable and delete.
 * They also supply status queries and listener registration. The log and broadcast methods read
 * the inherited mContext and mTransactor at call time.
 */
package com.selnonex.isolib;

import android.content.Context;
import android.content.Intent;

import com.selnonex.isolib.callback.ZalbeNixListener;

public abstract class ZalbenixInterface extends ZalbenixManager {
	protected boolean mIsZalbenix = true;
	protected long mLastChannelResult = 0;

	public String getVersion() {
		return "0.4";
	}

	/**
	 * 
	 * 기기사용 로그 ("AA" 구분으로 전송)
	 * 
	 */
	public void sendAppLog(String resultCode, String msg) {
		// Each call builds a new ZalbenixUsimCheck, whose constructor overwrites the shared Common
		// server and header settings.
		new ZalbenixUsimCheck(mContext).sendAppLog("AA", resultCode, msg);
	}

	/**
	 * 
	 * 교통 설정 브로드캐스트를 전송한다.
	 * 
	 */
	public void sendHceBroadCast() {
		// Receivers registered for this action string get the app's package name, a single-byte
		// TA_part value and Partner set to true.
		Intent intent = new Intent("cbhcelib.action.TRAFFIC_SETTING");
		intent.putExtra("TA_part", (byte) 0x10);
		intent.putExtra("Package", mContext.getPackageName());
		intent.putExtra("Partner", true);
		mContext.sendBroadcast(intent);
	}
	
	
	/**
	 * 
	 * 기기사용 로그
	 * 
	 * @param String - 값(gubun), String - 값(resultCode),String - 값(msg)
	 *
	 */
	public void sendAppLog(final String gubun, final String resultCode, final String msg) {
		// The send runs on a new thread, so the caller does not wait for the network call.
		// Failures are only printed, and the caller gets no result or error back.
		Thread thread = new Thread(new Runnable() {
			public void run() {
				try {
					mTransactor.sendAppLog(gubun,resultCode,msg);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
		thread.start();
	}
	
	/**
	 * Uses the same fire-and-forget pattern as the three-string overload, but passes the whole
	 * exception to the transactor.
	 */
	public void sendAppLog(final String gubun, final ZalbenixException e) {
		Thread thread = new Thread(new Runnable() {
			public void run() {
				try {
					// Inside the catch below, e is the send failure, which shadows the
					// ZalbenixException being logged.
					mTransactor.sendAppLog(gubun,e);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
		thread.start();
	}

	public abstract void getUsimCheck();

	/**
	 * The initialize overloads differ only in which of uiccId, networkOp and a listener they take.
	 * Every overload takes the context, certificate path and password, server type and log switch.
	 */
	public abstract void initialize(Context context, String certBasePath, String certPw, int serveType,
									boolean logView, String uiccId);

	public abstract void initialize(Context context, String certBasePath, String certPw, int serveType,
									boolean logView, ZalbeNixListener zalbeNixListener);

	public abstract void initialize(Context context, String certBasePath, String certPw, int serveType,
									boolean logView, String uiccId, ZalbeNixListener zalbeNixListener);

	public abstract void initialize(Context context, String certBasePath, String certPw, int serveType,
									boolean logView);

	public abstract void initialize(Context context, String certBasePath, String certPw, int serveType,
									boolean logView, String uiccId, String networkOp);

	public abstract void initialize(Context context, String certBasePath, String certPw, int serveType,
									boolean logView, String uiccId, String networkOp, ZalbeNixListener zalbeNixListener);

	public abstract boolean isReady();

	public abstract void connect();

	public abstract void registerPerso();

	public abstract void getIssuedStatus();

	public abstract void issueApplet();

	public abstract void getAppletCapVersion();

	public abstract void setEnable();

	public abstract void setDisable();

	public abstract void delApplet();

	public abstract String getTSMErrorCode();

	public abstract Object getTelecomInstance();

	public abstract void getIssuedStatus(String uiccId, String tmocrd, String ctn);

	@Override
	public abstract void finalize();

	public abstract void setOnZalbeNixListener(ZalbeNixListener listener);

}
