/*
 * Carries one serializable scan finding: its target (an app by package name or a file by path,
 * told apart by type), a verdict in resultCode and two descriptions. It also has its own XOR
 * string decoder with different keys.
 */
package net.melvivio.droidx3.engine;

import java.io.Serializable;

/**
 * Scan Result
 * 
 */
public class ScanResult implements Serializable {

	public static final int TYPE_ERROR_UNKNOWN = -1;
	public static final int TYPE_ERROR_VERIFY_FILE = -2;

	/**
	 * Verdicts for resultCode; an instance whose code is never set reads as 0, the safe verdict.
	 */
	public static final int RESULT_CODE_SAFE = 0;
	public static final int RESULT_CODE_VIRUS = 1;
	public static final int RESULT_CODE_PUA = 2;

	/**
	 * Values for type; the default 0 means app.
	 */
	public static final int TYPE_APP = 0;
	public static final int TYPE_FILE = 1;

	private static final long serialVersionUID = 5918444622477974373L;

	private String description;
	private String description2;
	private String targetPath;
	private String packageName;
	private int type;
	private int resultCode;

	public String getDescription() {
		return description;
	}

	public String getDescription2() {
		return description2;
	}

	public String getPackageName() {
		return packageName;
	}

	public int getResultCode() {
		return resultCode;
	}

	public String getTargetPath() {
		return targetPath;
	}

	public int getType() {
		return type;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public void setDescription2(String description2) {
		this.description2 = description2;
	}

	public void setPackageName(String packageName) {
		this.packageName = packageName;
	}

	public void setResultCode(int resultCode) {
		this.resultCode = resultCode;
	}

	public void setTargetPath(String targetPath) {
		this.targetPath = targetPath;
	}

	public void setType(int type) {
		this.type = type;
	}

	/**
	 * Decodes a string by XOR-ing its characters, from the end, with two
	 * alternating keys.
	 */
	public static String decodeXorString(Object s) {
		String res = (String) s;
		int a = res.length();
		char[] ca = new char[a];
		a--;
		// The last index is XORed with 71 and the one before with 88, alternating down, so for a
		// two-char input index 1 uses 71 and index 0 uses 88.
		while (a >= 0) {
			ca[a] = (char) (res.charAt(a) ^ 71);
			if (--a < 0) {
				break;
			}
			ca[a] = (char) (res.charAt(a) ^ 88);
			--a;
		}
		return new String(ca);
	}
}
