/*
 * Holds one serializable rooting-check outcome (description, detail description, path and an
 * integer type code) behind plain getters and setters, plus a static XOR string decoder.
 */
package net.melvivio.droidx3.engine;

import java.io.Serializable;

/**
 * Rooting Result
 * 
 */
public class RootingResult implements Serializable {
	/**
	 * Error codes for type; a new result keeps type 0, which none of these use.
	 */
	public static final int TYPE_ERROR_VERIFY_FILE = -2;
	public static final int TYPE_ERROR_UNKNOWN = -1;
	public static final int TYPE_ERROR_WRITE_FAIL = -12;

	private static final long serialVersionUID = 3621787404149467705L;

	private String description;
	private String detailDescription;
	private String path;
	private int type = 0;

	public String getDescription() {
		return description;
	}

	public String getDetailDescription() {
		return detailDescription;
	}

	public String getPath() {
		return path;
	}

	public int getType() {
		return type;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public void setDetailDescription(String detailDescription) {
		this.detailDescription = detailDescription;
	}

	public void setPath(String path) {
		this.path = path;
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
		// Walks from the last index down, XORing the last char with 33, the one before with 57,
		// and so on, so a three-char input uses 33, 57, 33 at indexes 2, 1, 0; an empty input
		// returns an empty string.
		while (a >= 0) {
			ca[a] = (char) (res.charAt(a) ^ 33);
			if (--a < 0) {
				break;
			}
			ca[a] = (char) (res.charAt(a) ^ 57);
			--a;
		}
		return new String(ca);
	}
}
