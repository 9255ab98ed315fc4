// Stand-in for the PhishingEyes library's listener type (app.singleton, shipped with com.infinigru.pelib, not served by any registry): only what this app uses.
package app.singleton;

/**
 * The listener the app hands to PeLibraryMain.o(...). The app overrides none of its callbacks, so
 * this stand-in declares none.
 */
public interface ProtectionListener {
}
