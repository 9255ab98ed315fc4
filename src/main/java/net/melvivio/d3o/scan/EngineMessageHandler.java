/*
 * Turns the outcome recorded in a shared ScanState2 into observer callbacks on the looper's
 * thread, choosing a branch by its error code: 10 finishes a pattern update, 9 and 11 finish
 * rooting checks, 12 reports progress, 13 and 14 finish single-package and single-file scans, and
 * any other code finishes a broader scan. For a finished operation, a negative exit code is first
 * turned into a one-element result list. If the global recovery flag is set and that result
 * carries a failure type, the flag is cleared, patterns are reinstalled and the same operation is
 * started again. Otherwise observers are notified, the helper's action is reset and the flag is
 * set again.
 */
package net.melvivio.d3o.scan;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.ArrayList;

import net.melvivio.droidx3.common.DXLog;
import net.melvivio.droidx3.common.DroidXState;
import net.melvivio.droidx3.common.GlobalValues;
import net.melvivio.droidx3.common.Util;
import net.melvivio.droidx3.engine.EngineResultObserver;
import net.melvivio.droidx3.engine.RootingResult;
import net.melvivio.droidx3.engine.ScanResult;
import net.melvivio.droidx3.engine.bengine.BEngineHelper;

public class EngineMessageHandler extends Handler {
	public final BEngineHelper engineHelper;
	/**
	 * Read on every message instead of the Message object, so it must be filled in before the
	 * message is posted; handleMessage never looks at msg's fields.
	 */
	public final ScanState2 state;

	public EngineMessageHandler(BEngineHelper helper, Looper looper, ScanState2 scanState)
	{
		// The looper chooses the thread on which handleMessage, and so every observer callback
		// below, runs.
		super(looper);

		engineHelper = helper;
		state = scanState;
	}

	/**
	 * Decides whether a retry is warranted: true only when the first result's type is below -1 and
	 * is not -100. Commands 9 and 11 check rooting results, and every other command checks scan
	 * results. Example: exit code -5 stored as type -5 gives true, while -1 or -100 gives false,
	 * as does a null or empty list.
	 */
	private boolean hasPendingResult(int command) {
		if (command == 9 || command == 11) {
			return (ScanState2.getRootingResults(state) != null) &&
					(ScanState2.getRootingResults(state).size() > 0) &&
					(ScanState2.getRootingResults(state).get(0).getType() < -1) &&
					(ScanState2.getRootingResults(state).get(0).getType() != -100);
		} else {
			return (ScanState2.getScanResults(state) != null) &&
					(ScanState2.getScanResults(state).size() > 0) &&
					(ScanState2.getScanResults(state).get(0).getType() < -1) &&
					(ScanState2.getScanResults(state).get(0).getType() != -100);
		}
	}

	@Override
	public void handleMessage(Message msg)
	{
		super.handleMessage(msg);
		// The error code names the command that finished; each branch reads the rest of its data
		// from state.
		if(ScanState2.getErrorCode(state) == 10)
		{
			// Only an exit code of -100 is copied into the update result, both on state and
			// globally; otherwise the update result already held on state is reported.
			if(ScanState2.getExitCode(state) == -100)
			{
				ScanState2.setUpdateResult(state, ScanState2.getExitCode(state));
				GlobalValues.setUpdateResult(-100);
			}

			ArrayList<EngineResultObserver> observers = BEngineHelper.getObservers();
			for(EngineResultObserver observer : observers)
			{
				observer.onMeasureEngineUpdateFileSize(BEngineHelper.getPatternSize(), BEngineHelper.getPatternSize());
				observer.onUpdateComplete(ScanState2.getUpdateResult(state));
			}

			BEngineHelper.resetAction(engineHelper);
		}
		else if(ScanState2.getErrorCode(state) ==  9)
		{
			// A negative exit code replaces any earlier rooting results with a single entry whose
			// type is that code, so hasPendingResult and the observers see the failure.
			if(ScanState2.getExitCode(state) < 0)
			{
				RootingResult rResult = new RootingResult();
				rResult.setType(ScanState2.getExitCode(state));
				ScanState2.setRootingResults(state, new ArrayList<RootingResult>());
				ScanState2.getRootingResults(state).add(rResult);
			}
			// Retry path: the flag is cleared first, so when the rerun check completes with the
			// flag still cleared, it is reported to observers instead of being retried again.
			if ((GlobalValues.isNeedToRecovery())&&(hasPendingResult(9)))
			{
				GlobalValues.setNeedToRecovery(false);
				BEngineHelper.installPatterns(engineHelper, BEngineHelper.getContext(engineHelper));
				DroidXState.SetEngineState(DroidXState.EngineState.ENGINE_STATE_IDLE);
				engineHelper.checkRootingThread();
			}
			else
			{
				DroidXState.SetEngineState(DroidXState.EngineState.ENGINE_STATE_IDLE);
				BEngineHelper.resetAction(engineHelper);
				ArrayList<EngineResultObserver> observers = BEngineHelper.getObservers();

				for(EngineResultObserver observer : observers)
					observer.onRootingCheckComplete(ScanState2.getRootingResults(state));

				// Re-arms recovery so that the next failed operation may be retried.
				GlobalValues.setNeedToRecovery(true);
			}


		}
		else if(ScanState2.getErrorCode(state) ==  11)
		{
			if(ScanState2.getExitCode(state) < 0)
			{
				RootingResult rResult = new RootingResult();
				rResult.setType(ScanState2.getExitCode(state));
				ScanState2.setRootingResults(state, new ArrayList<RootingResult>());
				ScanState2.getRootingResults(state).add(rResult);
			}
			if ((GlobalValues.isNeedToRecovery())&&(hasPendingResult(11)))
			{
				GlobalValues.setNeedToRecovery(false);
				BEngineHelper.installPatterns(engineHelper, BEngineHelper.getContext(engineHelper));
				DroidXState.SetEngineState(DroidXState.EngineState.ENGINE_STATE_IDLE);
				// Unlike the rerun in the code 9 branch, this one first empties the helper's
				// cache, the map that EngineResultCallback fills with log entries keyed by time.
				BEngineHelper.getCache(engineHelper).clear();
				engineHelper.checkRootingEx();
			}
			else
			{
				DroidXState.SetEngineState(DroidXState.EngineState.ENGINE_STATE_IDLE);
				BEngineHelper.resetAction(engineHelper);
				ArrayList<EngineResultObserver> observers = BEngineHelper.getObservers();

				for(EngineResultObserver observer : observers)
					observer.onRootingScanComplete(ScanState2.getRootingResults(state));

				GlobalValues.setNeedToRecovery(true);
			}


		}
		else if(ScanState2.getErrorCode(state) == 12)
		{
			//this could have been a message received due to
			//a progress call. Handle accordingly
			final ArrayList<EngineResultObserver> observers = BEngineHelper.getObservers();
			// Progress messages leave the engine state, the action and the recovery flag
			// untouched, and the idle check at the end also skips code 12.
			for(EngineResultObserver observer : observers)
			{
				DXLog.LOGT(Util.decodeString(""), StringDecryptor.decrypt("") + ScanState2.getMessage(state));
				observer.onProgressVirusScan(ScanState2.getFlags(state), ScanState2.getScanStatus(state), ScanState2.getMessage(state));
			}

		}
		else if(ScanState2.getErrorCode(state) ==  13)
		{
			if(ScanState2.getExitCode(state) < 0)
			{
				ScanResult sResult = new ScanResult();
				sResult.setType(ScanState2.getExitCode(state));
				ScanState2.setScanResults(state, new ArrayList<ScanResult>());
				ScanState2.getScanResults(state).add(sResult);
			}
			if ((GlobalValues.isNeedToRecovery())&&(hasPendingResult(13)))
			{
				GlobalValues.setNeedToRecovery(false);
				BEngineHelper.installPatterns(engineHelper, BEngineHelper.getContext(engineHelper));
				DroidXState.SetEngineState(DroidXState.EngineState.ENGINE_STATE_IDLE);
				// The message field of state names the package to scan again; in the code 14
				// branch it names the file.
				engineHelper.scanOnePackage(ScanState2.getMessage(state), true);
			}
			else
			{
				// Observers get the first scan result, or null when the list is empty.
				ScanResult result = null;
				if(ScanState2.getScanResults(state).size()!=0)
					result = ScanState2.getScanResults(state).get(0);

				DroidXState.SetEngineState(DroidXState.EngineState.ENGINE_STATE_IDLE);
				BEngineHelper.resetAction(engineHelper);
				GlobalValues.setNeedToRecovery(true);

				DXLog.LOGD(Util.decodeString(""), StringDecryptor.decrypt(""));
				ArrayList<EngineResultObserver> observers = BEngineHelper.getObservers();

				for(EngineResultObserver observer : observers)
					observer.onSingleScanComplete(result);

			}


		}
		else if(ScanState2.getErrorCode(state) ==  14)
		{
			if(ScanState2.getExitCode(state) < 0)
			{
				ScanResult sResult = new ScanResult();
				sResult.setType(ScanState2.getExitCode(state));
				ScanState2.setScanResults(state, new ArrayList<ScanResult>());
				ScanState2.getScanResults(state).add(sResult);
			}
			if ((GlobalValues.isNeedToRecovery())&&(hasPendingResult(14)))
			{
				GlobalValues.setNeedToRecovery(false);
				BEngineHelper.installPatterns(engineHelper, BEngineHelper.getContext(engineHelper));
				DroidXState.SetEngineState(DroidXState.EngineState.ENGINE_STATE_IDLE);
				engineHelper.scanOneFile(ScanState2.getMessage(state));
			}
			else
			{
				BEngineHelper.resetAction(engineHelper);
				DroidXState.SetEngineState(DroidXState.EngineState.ENGINE_STATE_IDLE);
				GlobalValues.setNeedToRecovery(true);

				ScanResult result = null;
				if(ScanState2.getScanResults(state).size()!=0)
					result = ScanState2.getScanResults(state).get(0);

				final ArrayList<EngineResultObserver> observers = BEngineHelper.getObservers();

				for (EngineResultObserver observer : observers)
					observer.onSingleScanComplete(result);

				DXLog.LOGD(Util.decodeString(""), StringDecryptor.decrypt(""));
			}


		}
		else
		{
			if(ScanState2.getExitCode(state) < 0)
			{
				ScanResult sResult = new ScanResult();
				sResult.setType(ScanState2.getExitCode(state));
				ScanState2.setScanResults(state, new ArrayList<ScanResult>());
				ScanState2.getScanResults(state).add(sResult);
			}
			// The same retry rule applies to broader scans. The error code itself is passed to
			// hasPendingResult, which therefore checks scan results.
			if ((GlobalValues.isNeedToRecovery())&&(hasPendingResult(ScanState2.getErrorCode(state))))
			{
				GlobalValues.setNeedToRecovery(false);
				BEngineHelper.installPatterns(engineHelper, BEngineHelper.getContext(engineHelper));
				DroidXState.SetEngineState(DroidXState.EngineState.ENGINE_STATE_IDLE);
				// Only codes 0, 7, 8 and -2 are started again; 0 and 8 both rescan installed
				// packages.
				switch(ScanState2.getErrorCode(state))
				{
					case 0:
						engineHelper.scanInstalledPackages(true);
						break;
					case 7:
						engineHelper.scanAllFiles();
						break;
					case 8:
						engineHelper.scanInstalledPackages(true);
						break;
					// The directory list in warnings takes precedence over the single directory in
					// detail; if both are null, nothing is started.
					case -2:
						if(ScanState2.getWarnings(state) != null)
							engineHelper.scanDirectories(ScanState2.getWarnings(state));
						else if (ScanState2.getDetail(state) != null)
							engineHelper.scanOneDirectory(ScanState2.getDetail(state));
						break;
				}

			}
			else
			{
				// This branch does not set the engine to idle itself; the final check does that
				// unless the exit code is -100.
				final ArrayList<EngineResultObserver> observers = BEngineHelper.getObservers();
				for(EngineResultObserver observer : observers)
				{
					observer.onScanComplete(ScanState2.getScanResults(state));
				}

				BEngineHelper.resetAction(engineHelper);

				DXLog.LOGD(Util.decodeString(""), StringDecryptor.decrypt(""));

				GlobalValues.setNeedToRecovery(true);
			}

		}

		//a completed call (not a progress message) returns the engine
		//to idle in such a case
		if(ScanState2.getExitCode(state) != -100 && ScanState2.getErrorCode(state) != 12
				&& GlobalValues.isNeedToRecovery())
		{
			// Reached after a completed operation while recovery is armed, which excludes the case
			// where a retry was just started. An exit code of -100 or a progress message leaves
			// the engine state as it is.
			DroidXState.SetEngineState(DroidXState.EngineState.ENGINE_STATE_IDLE);
		}

	}

}
