package net.melvivio.d3o.scan;

import net.melvivio.droidx3.common.DXLog;
import net.melvivio.droidx3.engine.ScanResult;
import net.melvivio.droidx3.engine.bengine.BEngineLibraryHelper;
import net.melvivio.droidx3.moduleinterface.ServiceCallbackController;

/**
 * Catches any unhandled exception thrown inside engine thread.
 */
public class CrashHandler2 implements Thread.UncaughtExceptionHandler
{
	public final BEngineLibraryHelper libraryHelper;
	
	/**
	 * Creates a new instance that forwards the Exceptions to the engine instance passed as parameter.
	 * 
	 * @param libraryHelperParam
	 * The instance to forward the exception to.
	 */
	public CrashHandler2(BEngineLibraryHelper libraryHelperParam)
	{
		libraryHelper = libraryHelperParam;
	}
	
	/**
	 * Logs the stack trace of any unhandled exception and, unless it is ignored,
	 * posts a failed state to the library helper.
	 */
	@Override
	public void uncaughtException(Thread thr, Throwable ex)
	{
		DXLog.LOGE(ScanResult.decodeXorString(""), ServiceCallbackController.decodeString(""));
		StackTraceElement[] stack = ex.getStackTrace();
		
		boolean bIgnore = false;
		for(StackTraceElement elem : stack)
		{
			DXLog.LOGD(	ScanResult.decodeXorString(""), ServiceCallbackController.decodeString("") + elem.getMethodName() );
			
			// a frame with this method name means the crash is ignored
			if(elem.getMethodName().equals(ScanResult.decodeXorString("")))
			{
				bIgnore = true;
			}
		}
		
		if(!bIgnore)
		{
			ScanState newState = new ScanState(libraryHelper);
			ScanState.setStatus(newState, -1);
			ScanState.setCommand(newState, 9);
			
			BEngineLibraryHelper.postMessageFor(libraryHelper, newState);
		}
	}
}
