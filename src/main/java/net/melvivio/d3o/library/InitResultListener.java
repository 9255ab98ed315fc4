/*
 * Single-method callback that receives an integer result code when initialization finishes.
 */
package net.melvivio.d3o.library;

public interface InitResultListener {
	public void onInitComplete(int resultCode);
}
