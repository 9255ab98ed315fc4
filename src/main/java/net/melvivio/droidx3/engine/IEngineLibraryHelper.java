package net.melvivio.droidx3.engine;

import android.content.Context;

import java.util.ArrayList;

/**
 * The scan engine as the library's service drives it: register result observers, scan (all
 * files, directories, one file, packages), check rooting, update the engine, stop, and read the
 * local pattern version. The boolean results say whether the action was started.
 */
public interface IEngineLibraryHelper {

    boolean actionStop();

    boolean checkRooting();

    boolean checkRootingEx();

    String getCurrentLocalPatternVersion();

    void registerObserver(Context context, EngineResultObserver observer);

    void removeObserver(EngineResultObserver observer);

    boolean scanAllFiles();

    boolean scanDirectories(ArrayList<String> targets);

    boolean scanInstalledPackages(boolean deleteEnabled);

    boolean scanOneDirectory(String targetPath);

    void scanOneFile(String targetPath);

    void scanOnePackage(String packageName, boolean deleteEnabled);

    boolean updateEngine();
}
