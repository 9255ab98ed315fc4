package net.melvivio.droidx3.common;

import java.util.HashMap;

import net.melvivio.droidx3.engine.RootingResult;
import net.melvivio.droidx3.engine.ScanResult;
import net.melvivio.droidx3.provide.Const;

/**
 * 전역 설정 값
 *
 */
public class GlobalValues {

	private static final String logTag                  = "";
	
	// 버전 정보
	private static String installedPatternVersion       = Const.decodeString("");					// 설치된 패턴 버전
	private static String embeddedPatternVersion        = RootingResult.decodeXorString("");		// 임베디드 패턴 버전
	private static String engineVersion                 = "";								// 엔진 버전
	
	// 로그 설정
	private static boolean dxLogView                    = false;
	
	// 첨단팀 별도 기능
	private static boolean puaSearch                    = false;
	
	// 튜토리얼 수행 설정값
	private static boolean introView                    = false;
	
	// 업데이트 API 최대 수행 시간
	private static int updateMaxTime                    = 10000;
	
	// 업데이트 파일 이상시 기본 삭제 여부
	private static boolean defaultRemoveDialogMode      = true;
	
	// 상세검사 호출시 Delay 시간
	private static int detailScanDelayTime              = 500;
	
	// 전화기 상세검사 모드 설정
	private static int detailScanOption                 = 1;
	
	//엔진 버전 변경 설정
	private static boolean engineChoose                 = false;

	private static boolean standaloneMode               = false;	
	
	private static boolean webMode                      = false;
    
	// 모드별 악성코드 저장 map
	private static HashMap<String, ScanResult> malwareStoreType1        = null;	// 모드 1
	private static HashMap<String, ScanResult> malwareStoreType2        = null;	// 모드 2
	private static HashMap<String, ScanResult> malwareStoreTypeThreeFour= null;	// 모드 3, 4
	
	// 미인가 설치자 검사 저장소
	private static HashMap<String, String> unathorizedInstallerCheckStorePrimary   = null;
	private static HashMap<String, String> unathorizedInstallerCheckStoreSecondary = null;
	
	// 업데이트 결과 값
	private static boolean updateResultSet              = false;
	private static int updateResult                     = 0;
	
	// 패턴 업데이트 수행 모드
	private static int updateMode                       = 0;
	
	private static int  fastscanMode                    = 0;

	// 마켓 앱 검사 제외(필터링) 설정
	private static boolean filteringScanMode            = false;
	private static int filteringScanValue               = 0;
	
	private static boolean useStorage                   = true;
	
	private static boolean sdCardMountReceiverOption    = true;
	
	private static boolean packageInstallReceiverOption = true;
    
	// Default 값 변경으로 인한 재장착 필요 여부
	private static boolean needToRecovery               = true;
	
    /**
         * 추가요청자값
     */
	private static String customerLogValue              = null;

	public static String getCustomerLogValue() {
		return customerLogValue;
	}
	
	/**
	 *  로그노출여부 얻기	 
	 */
	public static boolean getDXLogView() {
		return dxLogView;
	}

	/**
	 *  전화기 상세검사 호출시 Delay시간 얻기
	 */
	public static int getDetailScanDelayTime() {
		return detailScanDelayTime;
	}
	
	/**
	    * 전화기 상세검사 여부에 따른 상세모드 처리값
	 */
	public static int getDetailScanOption() {
		return detailScanOption;
	}
	
	/**
	 *  임베디드 패턴 버전 조회	 
	 */
	public static String getEmbeddedPatternVersion() {
		return embeddedPatternVersion;
	}

	/**
	 *  전화기검사 트리에 분리된 엔진 선택 값 
	 */
	public static boolean getEngineChoose() {
		return engineChoose;
	}

	/**
	 *  엔진버전 조회	 
	 */
	public static String getEngineVersion() 
	{
		return engineVersion;
	}
	
	// fastscan 수행 중 값 반환
	public static int getFastscanMode() {
		return fastscanMode;
	}

	/**
	 *  설치된 패턴 버전 조회	 
	 */
	public static String getInstalledPatternVersion() {
		return installedPatternVersion;
	}
	
	/**
	 *   튜토리얼 수행 여부 얻기
	 */
	public static boolean getIntroView() 
	{
		return introView;
	}

	/**
	 *   서비스에 전달받은 모드값에 따른 악성코드 저장 map 반환
	 */
	public static HashMap<String, ScanResult> getMalwareStore(final int serviceMode) 
	{
	    if (serviceMode == 0x0001) {
	        if(null == malwareStoreType1){
		    	malwareStoreType1 = new HashMap<String, ScanResult>();
		    }
	        return malwareStoreType1;
	    } else if (serviceMode == 0x0002) {
	        if(null == malwareStoreType2){
		    	malwareStoreType2 = new HashMap<String, ScanResult>();
		    }
	        return malwareStoreType2;
	    } else {
	        if(null == malwareStoreTypeThreeFour){
		    	malwareStoreTypeThreeFour = new HashMap<String, ScanResult>();
		    }
	        return malwareStoreTypeThreeFour;
	    }
	}
	
	/**
	 *  첨단팀 별도 기능 수행 여부 얻기
	 */
	public static boolean getPUASearch() {
		return puaSearch;
	}
	
	/**
	 * UnathorizedInstallerCheck Action 기기설정사용값 return
	 */
	public static boolean getPackageInstallReceiverOption() 
	{
	    return packageInstallReceiverOption;
	}
	
	/**
	 * SDCardMountReceiver Action 기기설정사용값 return
	 */
	public static boolean getSDCardMountReceiverOption() 
	{
	    return sdCardMountReceiverOption;
	}
	
	public static boolean getStandaloneMode() {
		return standaloneMode;
	}
	
	public static HashMap<String, String> getUnathorizedInstallerCheckStore(final boolean bPrimary) {
	    if (true == bPrimary) {
	        if(null == unathorizedInstallerCheckStorePrimary){
	            unathorizedInstallerCheckStorePrimary = new HashMap<String, String>();
	        }
	        return unathorizedInstallerCheckStorePrimary;
	    } else {
	        if(null == unathorizedInstallerCheckStoreSecondary){
	            unathorizedInstallerCheckStoreSecondary = new HashMap<String, String>();
	        }
	        return unathorizedInstallerCheckStoreSecondary;
	    }
	}
	
	/**
	 *  업데이트 API 최대 수행 시간 얻기
	 */
	public static int getUpdateMaxTime() {
		return updateMaxTime;
	}
	
	/**
	 *   패턴 업데이트 모드 조회
	 */
	public static int getUpdateMode() {
		return updateMode;
	}

	/**
	 *  최근 업데이트 API의 결과 값 얻기 	 
	 */
	public static int getUpdateResult() {
		return updateResult;
	}

	/**
	 * 저장소 사용 여부 얻기
	 */
	public static boolean getUseStorage() {
		return useStorage;
	}

//-------------------------------------------------------------------------------------------------------------------------------
	
	/**
	 * 모드값에 따른 악성코드 저장 map 초기화
	 */
	public static boolean initMalwareStore(final int serviceMode) 
	{
		try {
			if (serviceMode == 0x0001) {
				if(null == malwareStoreType1) {
					malwareStoreType1 = new HashMap<String, ScanResult>();
				}
				
				malwareStoreType1.clear();
			} else if (serviceMode == 0x0002) {
				if(null == malwareStoreType2) {
					malwareStoreType2 = new HashMap<String, ScanResult>();
				}
				
				malwareStoreType2.clear();
			}
			else if (serviceMode == 0x0003 || serviceMode == 0x0004) {
				if(null == malwareStoreTypeThreeFour) {
					malwareStoreTypeThreeFour = new HashMap<String, ScanResult>();
				}
				
				malwareStoreTypeThreeFour.clear();
			}
		} catch (Exception e) {
			DXLog.LOGE(logTag, RootingResult.decodeXorString("") + e.getMessage());
			return false;
		}
		
		return true;
	}

	/**
	 *   미인가 설치자 검사를 위한 map 초기화
	 */
	public static boolean initUnathorizedInstallerCheckStore(final boolean bPrimary) 
	{
		try {
			if (true == bPrimary) {
				if(null == unathorizedInstallerCheckStorePrimary) {
					unathorizedInstallerCheckStorePrimary = new HashMap<String, String>();
				}
				else {
					unathorizedInstallerCheckStorePrimary.clear();
				}
			}
			else {
				if(null == unathorizedInstallerCheckStoreSecondary) {
					unathorizedInstallerCheckStoreSecondary = new HashMap<String, String>();
				}
				else {
					unathorizedInstallerCheckStoreSecondary.clear();
				}
			}
		} 
		catch (Exception e) {
			return false;
		}
		
		return true;
	}

	/**
	 *   업데이트 완료를 한 번만 설정하기 위해 결과값 Set 여부 초기화
	 */
	public static void initUpdateCheck() 
	{
		updateResultSet = false;
		updateResult    = 0;
	}
	
	/**
	 * Default 값 변경으로 인한 재장착 필요 여부 판단
	 */
	public static boolean isNeedToRecovery() 
	{
	    return needToRecovery;
	}
	
	/**
	 * Webmode 설정 체크
	 */
	public static boolean isWebMode() 
	{
		return webMode;
	}
	
	/**
	 *  기본 삭제 옵션값 얻기
	 */
	public static boolean isbDefaultRemoveDialogMode() {
		return defaultRemoveDialogMode;
	}
	
	/**
	 *  추가요청자값 설정
	 */
	public static void setCustomerLogValue(String inputValue) {
		customerLogValue = inputValue;
	}

	/**
	 *  로그 노출 여부 설정
	 */
	public static void setDXLogView(final boolean view) {
		dxLogView = view;
	}
	
	/**
	 *  전화기 상세검사 호출시 Delay시간 세팅
	 */
	public static void setDetailScanDelayTime(final int delayTime) {
		detailScanDelayTime = delayTime;
	}
	
	/**
	     * 전화기 상세검사 여부에 따른 상세모드 처리값
	    */
	public static void setDetailScanOption(final int delayTime) {
		detailScanOption = delayTime;
	}
	
	/**
	 *   임베디드 패턴 버전 설정
	 */
	public static void setEmbeddedPatternVersion(String embeddedPatternVersion) {
		GlobalValues.embeddedPatternVersion = embeddedPatternVersion;
	}
	
	/**
	 * 전화기검사 트리에 분리된 엔진 선택 설정
	 * @param inputValue
	 */
	public static void setEngineChoose(final boolean inputValue) 
	{
		engineChoose = inputValue;
	}
	
	/**
	 *   엔진버전 설정	 
	 */
	public static void setEngineVersion(String engineVersion) {
		GlobalValues.engineVersion = engineVersion;
	}

	/**
	 * fastscan 수행 중 값 전달
	 */
	public static void setFastscanMode(int fastscanMode) {
		GlobalValues.fastscanMode = fastscanMode;
	}

	/**
	 * 마켓 앱 검사 제외 사용 여부
	 */
	public static boolean getFilteringScanMode() {
		return filteringScanMode;
	}

	public static void setFileteringScanMode(boolean filteringScanMode) {
		GlobalValues.filteringScanMode = filteringScanMode;
	}

	/**
	 * 마켓 앱 검사 제외 값 (Market 값의 비트 합, 0 이면 모든 마켓)
	 */
	public static int getFilteringScanValue() {
		return filteringScanValue;
	}

	public static void setFilteringScanValue(int filteringScanValue) {
		GlobalValues.filteringScanValue = filteringScanValue;
	}

	/**
	 * 검사 제외 대상이 될 수 있는 마켓: 설치자 패키지 이름과 필터링 비트 값.
	 * ONE store 계열 네 개의 합(2+4+8+16)이 DroidXLibraryManager.ONE_STORE(30)입니다.
	 */
	public enum Market {
		GOOGLE_PLAY("com.android.vending", 1),
		T_STORE("com.skt.skaf.A000Z00040", 2),
		OLLEH_MARKET("com.kt.olleh.storefront", 4),
		UPLUS_STORE("android.lgt.appstore", 8),
		ONE_STORE("com.skt.skaf.OA00018282", 16);

		private final String installer;
		private final int value;

		Market(String installer, int value) {
			this.installer = installer;
			this.value = value;
		}

		/** The market whose installer package is the given name, or null. */
		public static Market findBy(String installer) {
			if (installer == null) {
				return null;
			}
			for (Market m : values()) {
				if (m.installer.equals(installer)) {
					return m;
				}
			}
			return null;
		}

		/** The first market whose bit is set in the given filtering value, or null. */
		public static Market findBy(int filteringValue) {
			for (Market m : values()) {
				if ((filteringValue & m.value) != 0) {
					return m;
				}
			}
			return null;
		}
	}

	/**
	 *  설치된 패턴 버전 설정
	 */
	public static void setInstalledPatternVersion(String patternName) {
		GlobalValues.installedPatternVersion = patternName;
	}

	/**
	 *   튜토리얼 수행 설정값
	 */
	public static void setIntroView(final boolean view) 
	{
		introView = view;
	}
	
	/**
	 *   서비스에 전달받은 모드값에 따른 악성코드 셋팅.
	 */
	public static void setMalwareStore(final ScanResult malware, final int serviceMode) 
	{
		if (serviceMode == 0x0001) {
		    if(null != malwareStoreType1){
                if(false == malwareStoreType1.containsKey(malware.getTargetPath())){
                    malwareStoreType1.put(malware.getTargetPath(), malware);
                }
            }
		} else if (serviceMode == 0x0002) {
			if(null != malwareStoreType2){
				if(false == malwareStoreType2.containsKey(malware.getTargetPath())){
					malwareStoreType2.put(malware.getTargetPath(), malware);
				}
			}
		} else if (serviceMode == 0x0003 || serviceMode == 0x0004) {
			if(null != malwareStoreTypeThreeFour){
				if(false == malwareStoreTypeThreeFour.containsKey(malware.getTargetPath())){
					malwareStoreTypeThreeFour.put(malware.getTargetPath(), malware);
				}
			}
		}
	}
	
	public static void setNeedToRecovery(final boolean bNeedRecovery) 
	{
	    needToRecovery = bNeedRecovery;
	}
    
	/**
	 *  첨단팀 별도 기능 수행 여부 설정
	 */
	public static void setPUASearch(final boolean puaSearch) {
		GlobalValues.puaSearch = puaSearch;
	}

	/**
	 *  UnathorizedInstallerCheck Action 기기설정사용 상태값 설정
	 */
    public static void setPackageInstallReceiverOption(final boolean option) 
    {
        packageInstallReceiverOption = option;
    }
    
    /**
     *  SDCardMountReceiver Action 기기설정사용 상태값 설정
     */
    public static void setSDCardMountReceiverOption(final boolean option) 
    {
        sdCardMountReceiverOption = option;
    }
	
    public static void setStandaloneMode(final boolean bEnabled) 
    {
    	standaloneMode = bEnabled;
    }
    
    public static void setUnathorizedInstallerCheckStore(final boolean bPrimary, final String packageName, final String encrypted) 
    {
    	if (true == bPrimary) {
    		if(null != unathorizedInstallerCheckStorePrimary){
                if(false == unathorizedInstallerCheckStorePrimary.containsKey(packageName)){
                	unathorizedInstallerCheckStorePrimary.put(packageName, encrypted);
                }
            }
    	}
    	else {
    		if(null != unathorizedInstallerCheckStoreSecondary){
    			unathorizedInstallerCheckStoreSecondary.put(packageName, encrypted);
            }
    	}
    }

	/**
	 *  업데이트 API 최대 수행 시간 설정
	 */
	public static void setUpdateMaxTime(final int updateMaxTime) {
		if (updateMaxTime < 3000) {
			GlobalValues.updateMaxTime = 3000;
		}
		else {
			GlobalValues.updateMaxTime = updateMaxTime;
		}
	}

	/**
	 *   업데이트 완료 결과 값을 한 번만 설정
	 */
	public static void setUpdateResult(final int updateResult) 
	{	
		if (!updateResultSet) {
			GlobalValues.updateResult = updateResult;			
			updateResultSet = true;
		}
	}

	/**
	 * 저장소 사용 여부 설정
	 */
	public static void setUseStorage(final boolean inputValue) 
	{
		useStorage = inputValue;
	}

	/**
	 * WebMode로 앱 구동시 설정
	 */
	public static void setWebMode(final boolean bEnabled) 
	{
		webMode = bEnabled;
	}

	/**
	 *  업데이트 파일 이상시 기본 삭제 여부
	 */
	public static void setbDefaultRemoveDialogMode(final boolean defaultRemoveDialogMode) 
	{
		GlobalValues.defaultRemoveDialogMode = defaultRemoveDialogMode;
	}

}
