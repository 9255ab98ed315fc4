/*
 * Wraps an NFC secure element so callers can open a logical channel, select an applet and exchange
 * APDUs given as ASCII hex text. select and transmit convert hex text to bytes, pass them through
 * sendCommand to the SEInterface, and convert the replies back to text. The current channel number
 * is a static field shared by every instance, so one instance's deselect blocks sends on all of
 * them. When reader mode is enabled, an optional timeout can be armed; if it runs out, it disables
 * reader mode and notifies a listener.
 */
package com.zalbenix.chipmanager3;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.os.CountDownTimer;

import com.selnonex.isolib.callback.TagTimeoutListener;
import com.selnonex.isolib.support.CLog;

public class SecureElementInterface {

	private final String logTag = SecureElementInterface.class.getSimpleName();
	private Context context;
	private SEInterface seInterface = null;

	/**
	 * Result codes: zero and above mean success, a channel number or a length, and negatives are
	 * errors; the methods below compare against resultOk with >=.
	 */
	long resultOk         =      0;
	long errorChannelClosed =   -1;
	long errorNullArgs =        -2;
	long errorTransport =       -3;
	long errorNoChannel =       -4;
	long errorSendFailed =      -5;
	long errorRetry =           -6;
	long errorCardAbsent =      -8;
	long errorNotConnected = -100;
	long errorRejected =     -101;
	long errorIo =           -102;
	long errorUnknown =      -103;

	private TagTimeoutListener tagTimeoutListener = null;
	private CountDownTimer tagTimer = null;
	private long timeoutMillis = 0;
	private Activity activity = null;

	/**
	 * Static, so it is shared across instances. Its starting value of 0 lets sends proceed before
	 * any assignment, and deselect sets it to -1, which makes sendCommand and transmit return
	 * errorNoChannel.
	 */
	private static long logicalChannel = 0;

	public SecureElementInterface() {    }

	public SecureElementInterface(Context context, Object seInterface, String seType) {
		this.context = context;

		// Only the class name of the passed object is checked; the object is not stored, and a
		// fresh NFCSE is built instead. If construction throws, seInterface stays null, so the
		// channel and send methods return errorNotConnected and the NFC methods do nothing.
		if (seInterface.getClass().getSimpleName().compareTo("NFCSE") == 0)
		{
			try {
				this.seInterface = (SEInterface) new NFCSE(context, this, seType.getBytes());
				CLog.i(logTag, "[SEInterface = NFCSE]");
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

	}

	// Accessors used by the tag timer helpers
	public static TagTimeoutListener getTagTimeoutListener(SecureElementInterface owner) {
		return owner.tagTimeoutListener;
	}

	public static CountDownTimer getTagTimer(SecureElementInterface owner) {
		return owner.tagTimer;
	}

	public static long getTimeoutMillis(SecureElementInterface owner) {
		return owner.timeoutMillis;
	}

	public static void setTagTimer(SecureElementInterface owner, CountDownTimer tagTimer) {
		owner.tagTimer = tagTimer;
	}

	/**
	 * Does the same work as the three-argument constructor, for instances built with the empty
	 * one; it must run before any channel or NFC method does useful work.
	 */
	public void setSecureElementInterface (Context context, Object seInterface, String seType) {
		this.context = context;

		if (seInterface.getClass().getSimpleName().compareTo("NFCSE") == 0)
		{
			try {
				this.seInterface = (SEInterface) new NFCSE(context, this, seType.getBytes());
				CLog.i(logTag, "[SEInterface = NFCSE]");
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

	}

	public boolean isNFCSE () {
		return this.seInterface instanceof NFCSE;
	}

	public void onTagDiscovered (Tag tag) {
		CLog.d(logTag, "onTagDiscovered : " + this.seInterface);
		// This is an exact class match, so a subclass of NFCSE would not be forwarded here, unlike
		// the instanceof test in isNFCSE.
		if (this.seInterface != null && this.seInterface.getClass() == NFCSE.class)
			((NFCSE) this.seInterface).onTagDiscovered(tag);
	}

	public void onNewIntent(Intent intent) {
		CLog.d(logTag, "onNewIntent seInterface : " + this.seInterface);
		if (this.seInterface != null && this.seInterface.getClass() == NFCSE.class)
			((NFCSE) this.seInterface).onNewIntent(intent);
	}

	public void setTagTimeoutListener(int timeout, TagTimeoutListener _tagTimeoutListener) {
		// Converts seconds to milliseconds, so 10 becomes 10000; the product is computed in int
		// before it is widened to long.
		timeoutMillis = timeout * 1000;
		this.tagTimeoutListener = _tagTimeoutListener;
	}

	/**
	 * Does nothing unless a listener was set. Any running timer is cancelled first so that only
	 * one is live. The new timer is created on the UI thread because a CountDownTimer delivers its
	 * callbacks on the looper of the thread that creates it.
	 */
	private void startTagTimer(Activity activity) {
		if(tagTimeoutListener != null)
		{
			endTagTimer();
			activity.runOnUiThread(new TagTimerStarter(this, activity));
		}
	}

	/**
	 * Clearing the field after cancel means a second call, or a call with no timer running, does
	 * nothing.
	 */
	public void endTagTimer() {
		if(tagTimer != null)
		{
			tagTimer.cancel();
			tagTimer = null;
		}
	}

	/**
	 * Records the activity for setTagDisable and arms the timeout before handing reader mode to
	 * NFCSE.
	 */
	public void enableReaderMode (Activity activity, NfcAdapter.ReaderCallback callback) {

		if (this.seInterface != null && this.seInterface.getClass() == NFCSE.class)
		{
			CLog.d("enableReaderMode call 1");
			this.activity = activity;
			startTagTimer(activity);
			((NFCSE) this.seInterface).enableReaderMode(activity, callback);
		}

	}

	/**
	 * This variant neither records the activity nor starts the tag timer.
	 */
	public void enableReaderMode (Activity activity, NfcAdapter.ReaderCallback callback, int readTimeout) {
		if (this.seInterface != null && this.seInterface.getClass() == NFCSE.class) {
			((NFCSE) this.seInterface).enableReaderMode(activity, callback, readTimeout);
		}
	}

	public void disableReaderMode(Activity activity) {
		if (this.seInterface != null && this.seInterface.getClass() == NFCSE.class)
		{
			CLog.d("disableReaderMode call 1");
			endTagTimer();
			((NFCSE) this.seInterface).disableReaderMode(activity);
		}
	}

	/**
	 * Uses the activity saved by the two-argument enableReaderMode, so it does nothing if reader
	 * mode was only enabled through the other variant; any exception is swallowed.
	 */
	public void setTagDisable ()
	{
		try
		{
			if (this.activity != null)
			{
				disableReaderMode(this.activity);
			}
		} catch (Exception ignored) {}
	}

	public void disableForegroundDispatch (Activity activity) {
		if (this.seInterface != null && this.seInterface.getClass() == NFCSE.class)
			((NFCSE) this.seInterface).disableForegroundDispatch(activity);
	}

	public void enableForegroundDispatch (Activity activity) {
		if (this.seInterface != null && this.seInterface.getClass() == NFCSE.class)
			((NFCSE) this.seInterface).enableForegroundDispatch(activity);
	}

	/**
	 * Packs ASCII hex text two characters per byte, so "3A" gives 0x3A: '3' minus 0x30 is 3, and
	 * 'A' minus 0x37 is 10. The loop runs for outCommand.length bytes, so inCommand needs at least
	 * twice that many characters; size only guards against zero. Any character that is not a digit
	 * is treated as an uppercase letter.
	 */
	public void asciiToHex(byte[] inCommand, int size, byte[] outCommand) {

		//01020304 -> 0x01 0x02 0x03 0x04

		int loop   = 0;

		byte[] ptrInCommand  = inCommand;
		int	   lengthInCommand  = size;
		byte[] ptrOutCommand = outCommand;

		if(ptrInCommand == null)
		{
			return;
		}

		if(lengthInCommand == 0)
		{
			return;
		}

		for(loop=0; loop<ptrOutCommand.length; loop++)
		{
			int intAsciiHigh = ptrInCommand[loop*2];

			if( ( 0x30 <= intAsciiHigh ) && ( intAsciiHigh <= 0x39 ) )
			{
				intAsciiHigh = intAsciiHigh - 0x30;
			}
			else
			{
				intAsciiHigh = intAsciiHigh - 0x37;
			}
			ptrOutCommand[loop]  = (byte) (intAsciiHigh << (byte)0x04);

			int intAsciiLow  = ptrInCommand[loop*2+1];

			if( ( 0x30 <= intAsciiLow ) && ( intAsciiLow <= 0x39 ) )
			{
				intAsciiLow = intAsciiLow - 0x30;
			}
			else
			{
				intAsciiLow = intAsciiLow - 0x37;
			}
			ptrOutCommand[loop] |= (byte)intAsciiLow;
		}

		return;
	}

	/**
	 * Reverses asciiToHex: each of size bytes becomes two uppercase characters, so 0x3A gives '3'
	 * then 'A' (10 plus 0x37). outCommand therefore needs room for 2 * size bytes.
	 */
	public void hexToAscii(byte[] inCommand, int size, byte[] outCommand) {

		// 0x01 0x02 0x03 0x04 -> 01020304

		int loop = 0;

		byte[] bytePtrInCommand   = inCommand;
		int    longInInputCount   = size;
		byte[] bytePtrOutCommand  = outCommand;

		if (bytePtrInCommand == null) {
			return;
		}

		if(longInInputCount == 0) {
			return;
		}

		for(loop=0; loop<longInInputCount; loop++) {
			int intHighData = (bytePtrInCommand[loop] & 0xf0) >> 4;
			int intLowData  = bytePtrInCommand[loop] & 0x0f;

			if( (0 <= intHighData ) && ( intHighData <= 0x09 ) ) {
				intHighData = intHighData + 0x30;
			} else {
				intHighData = intHighData + 0x37;
			}
			bytePtrOutCommand[loop*2] = (byte)intHighData;

			if( (0 <= intLowData ) && ( intLowData <= 0x09 ) ) {
				intLowData = intLowData + 0x30;
			} else {
				intLowData = intLowData + 0x37;
			}
			bytePtrOutCommand[loop*2+1] = (byte)intLowData;
		}

		return;
	}

	/**
	 * Copies the last two of the first length bytes, so length 5 reads indices 3 and 4; with
	 * length 1 or 2 it reads indices 0 and 1.
	 */
	public void copyStatusWord(byte[] bytePtrResponse, int length, byte[] bytePtrStatusWord) {

		int loop = 0;
		byte[] ptrInResponse  = bytePtrResponse;
		int    lengthInResponse = length;

		if (bytePtrResponse != null && bytePtrStatusWord != null && length != 0)
		{
			if(lengthInResponse > 2)
				loop = lengthInResponse-2;

			bytePtrStatusWord[0] = ptrInResponse[loop];
			bytePtrStatusWord[1] = ptrInResponse[loop+1];
		}
	}

	/**
	 * Returns the channel number from SEInterface, or a negative error, and stores it in the
	 * shared field used by later sends.
	 */
	public long assingChannel() {
		if (this.seInterface == null)
			return errorNotConnected;
		logicalChannel = this.seInterface.assignChannel();
		return logicalChannel;
	}

	/**
	 * Closing marks the shared channel as -1, so sends fail until a new channel is assigned.
	 */
	public void deselect() {

		if (this.seInterface == null)
			return;
		this.seInterface.closeChannel();
		logicalChannel = -1;
	}

	/**
	 * Opens a channel, selects the applet whose AID is given as ASCII hex, and writes the response
	 * as ASCII hex into atr. The status word decides what happens next, and the method returns a
	 * byte count or a negative error.
	 */
	public long select(String aid, String p2, byte[] atr) {

		long retVal = errorNotConnected;

		if (this.seInterface != null) {
			byte[] strStatus = new byte[2];
			byte[] HexString = new byte[256];

			retVal = this.seInterface.assignChannel();
			logicalChannel = retVal;
			if (retVal >= resultOk) {
				byte[] HexAIDString = new byte[aid.length() / 2];
				asciiToHex(aid.getBytes(), aid.length() / 2, HexAIDString);

				retVal = this.seInterface.selectApplet(HexAIDString, p2, HexString);
				if (retVal >= resultOk) {
					// Held in an array so the GET RESPONSE branch can replace the length used for
					// atr below.
					int[] recvLength = {(int) retVal};
					copyStatusWord(HexString, recvLength[0], strStatus);
					int[] rspCmdLen = new int[1];
					// Status 6881: sends the ISO 7816 MANAGE CHANNEL close (INS 0x70, P1 0x80) for
					// channel 3, then selects again. The result of the close is overwritten by the
					// retry.
					if (strStatus[0] == 0x68 && strStatus[1] == (byte) 0x81) {

						strStatus[0] = 0x00;
						strStatus[1] = 0x00;
						rspCmdLen[0] = 0;

						byte[] cmdAPDU = new byte[4];

						cmdAPDU[0] = 0x00;
						cmdAPDU[1] = 0x70;
						cmdAPDU[2] = (byte) 0x80;
						cmdAPDU[3] = 0x03;

						retVal = sendCommand(cmdAPDU, HexString, rspCmdLen, strStatus);

						retVal = this.seInterface.selectApplet(HexAIDString, p2, HexString);

						// The return value of the retried select is used as the byte count to
						// convert into atr.
						hexToAscii(HexString, (int) retVal, atr);
						return retVal;
					} else if (strStatus[0] == 0x69 && strStatus[1] == (byte) 0x85) {
						CLog.d("DEV", "sw 6985!! logicalChannel = " + logicalChannel);
						byte[] cmdAPDU = new byte[4];
						cmdAPDU[0] = 0x00;
						cmdAPDU[1] = 0x70;
						cmdAPDU[2] = (byte) 0x80;
						cmdAPDU[3] = 0x01;

						strStatus[0] = 0x00;
						strStatus[1] = 0x00;
						rspCmdLen[0] = 0;

						if (logicalChannel == 1) {
							cmdAPDU[3] = 0x02;
							retVal = sendCommand(cmdAPDU, HexString, rspCmdLen, strStatus);
						} else if (logicalChannel == 2) {
							cmdAPDU[3] = 0x01;
							retVal = sendCommand(cmdAPDU, HexString, rspCmdLen, strStatus);
						} else if (logicalChannel == 3) {

							cmdAPDU[3] = 0x01;
							retVal = sendCommand(cmdAPDU, HexString, rspCmdLen, strStatus);

							cmdAPDU[3] = 0x02;
							retVal = sendCommand(cmdAPDU, HexString, rspCmdLen, strStatus);
						}
						retVal = this.seInterface.selectApplet(HexAIDString, p2, HexString);

						hexToAscii(HexString, (int) retVal, atr);
						return retVal;

					} else if (strStatus[0] == 0x61 && strStatus[1] != 0) {
						// Status 61xx: fetches the waiting bytes with GET RESPONSE (INS 0xC0),
						// using the second status byte as the expected length. Its reply replaces
						// HexString and the length used for atr.
						byte[] cmdAPDU = new byte[5];
						cmdAPDU[0] = 0x00;
						cmdAPDU[1] = (byte) 0xC0;
						cmdAPDU[2] = 0x00;
						cmdAPDU[3] = 0x00;
						cmdAPDU[4] = strStatus[1];

						strStatus[0] = 0x00;
						strStatus[1] = 0x00;
						rspCmdLen[0] = 0;

						retVal = sendCommand(cmdAPDU, HexString, rspCmdLen, strStatus);
						if (retVal >= resultOk) {
							copyStatusWord(HexString, rspCmdLen[0], strStatus);
							retVal = rspCmdLen[0];
							recvLength[0] = rspCmdLen[0];
						}
					} else if (strStatus[0] != (byte) 0x90 || strStatus[1] != (byte) 0x00) {
						// Any other status except 9000 closes the channel, but the response is
						// still converted into atr below.
						this.deselect();
					}
					hexToAscii(HexString, recvLength[0], atr);
				} else {
					deselect();
				}
			}

		}
		return retVal;
	}

	/**
	 * Sends raw APDU bytes on the current channel and fills rspCmd, rspCmdLen[0] and the two-byte
	 * statusWord.
	 */
	public long sendCommand(byte[] cmd, byte[] rspCmd, int[] rspCmdLen, byte[] statusWord) {

		long retVal = errorNotConnected;

		if(seInterface != null)
		{
			retVal = errorNoChannel;
			if(logicalChannel >= 0) {
				rspCmdLen[0] = 0;
				statusWord[0] = 0;
				statusWord[1] = 0;

				retVal = this.seInterface.transmit(cmd, rspCmd);
				if (retVal > resultOk) {
					int longOutLength = (int) retVal;
					byte[] ptrOutBuffer = new byte[longOutLength];
					System.arraycopy(rspCmd, 0, ptrOutBuffer, 0, longOutLength);

					rspCmdLen[0] = longOutLength;
					copyStatusWord(rspCmd, rspCmdLen[0], statusWord);

					// Status 61xx means more data is waiting. GET RESPONSE is sent with the
					// channel number OR'd into the class byte, so channel 2 gives CLA 0x02, and
					// its reply overwrites rspCmd.
					if (statusWord[0] == 0x61 && statusWord[1] != 0) {
						byte[] extra_cmd = new byte[5];
						byte[] extra_rspcmd = rspCmd;

						extra_cmd[0] = 0x00;
						extra_cmd[1] = (byte) 0xc0;
						extra_cmd[2] = 0x00;
						extra_cmd[3] = 0x00;
						extra_cmd[4] = statusWord[1];
						extra_cmd[0] = (byte) (0x00 | ((int) (logicalChannel)));

						rspCmdLen[0] = 0;
						statusWord[0] = 0x00;
						statusWord[1] = 0x00;

						retVal = this.seInterface.transmit(extra_cmd, extra_rspcmd);
						if (retVal >= resultOk) {
							int extra_longOutLength = (int) retVal;
							byte[] extra_ptrOutBuffer = new byte[extra_longOutLength];
							System.arraycopy(extra_rspcmd, 0, extra_ptrOutBuffer, 0, extra_longOutLength);

							rspCmdLen[0] = extra_longOutLength;

							copyStatusWord(extra_rspcmd, rspCmdLen[0], statusWord);
						}
					}
				}
				else
				{
					CLog.d(logTag, "error : seInterface.transmit() Fail result :" + retVal);
				}
			}
			else
			{
				CLog.d(logTag, "error : logicalChannel < 0");
			}
		}
		else
		{
			CLog.d(logTag, "error : seInterface == null");
		}
		// Any non-negative transport result collapses to resultOk; callers read the length from
		// rspCmdLen[0].
		return retVal >= resultOk ? resultOk:retVal;
	}

	/**
	 * Takes and returns text: a command of "00A40400" becomes four bytes, and a reply of 0x90 0x00
	 * is written as "9000" into response, returning 4, the character count. HexResponse holds 256
	 * bytes, and response needs room for twice the reply length.
	 */
	public long transmit(byte[] command, byte[] response) {

		long retVal = errorNotConnected;

		if(this.seInterface != null)
		{
			retVal = errorNullArgs;
			if (command != null && response != null) {

				retVal = errorNoChannel;
				if (logicalChannel >= 0) {
					byte[] strStatus = new byte[2];
					int[] retLen = new int[1];
					byte[] tHexCommand = new byte[(command.length) / 2];
					byte[] HexCommand = tHexCommand;
					byte[] HexResponse = new byte[256];
					asciiToHex(command, ((command.length) / 2), HexCommand);

					retVal = sendCommand(HexCommand, HexResponse, retLen, strStatus);
					if (retVal == resultOk)
					{
						hexToAscii(HexResponse, retLen[0], response);
						retVal = retLen[0]*2;
						CLog.i(logTag, "transmit. result : "+ retVal);
					}
					else
					{
						CLog.d(logTag, "error : sendCommand result Fail");
					}
				}
				else
				{
					CLog.d(logTag, "error : logicalChannel < 0");
				}
			}
			else
			{
				CLog.d(logTag, "error : command or response == null");
			}
		}
		else
		{
			CLog.d(logTag, "error : seInterface == null");
		}

		return retVal;
	}
}
