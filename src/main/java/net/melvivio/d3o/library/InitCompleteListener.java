/*
 * Turns an init-complete callback into a Bundle holding action code 8 and the result code, then
 * sends that bundle through the DroidXLibraryService it was given.
 */
package net.melvivio.d3o.library;

import android.os.Bundle;

import net.melvivio.droidx3.common.Constants;
import net.melvivio.droidx3.library.commonlibrary.DroidXLibraryService;

public class InitCompleteListener implements InitResultListener {
	public final DroidXLibraryService service;

	public InitCompleteListener(DroidXLibraryService service){
		this.service = service;
	}

	@Override
	public void onInitComplete(int resultCode) {
		Bundle bundle = new Bundle();
		bundle.putInt(Constants.DX_ACTION, 8);
		// The raw result code is passed on unchanged, whatever its value.
		bundle.putInt(Constants.DX_INIT_COMPLETE_RESULT_CODE, resultCode);
		DroidXLibraryService.sendBundle(service, bundle);
	}
}
