// Stand-in for the TMS push SDK (com.tms.sdk, not served by any registry): only the members this app calls.
package com.tms.sdk;

/** The SDK's constants interface (the app implements it and reads none of it). */
public interface ITMSConsts {
}
