/*
 * Makes the shared library service available in this package unchanged, adding nothing.
 */
package net.melvivio.droidx3.library.gov.jeju.tamnacard;

public class DroidXLibraryService extends net.melvivio.droidx3.library.commonlibrary.DroidXLibraryService
{
	
}
