package net.melvivio.droidx3.engine;

import android.content.Context;

import java.util.ArrayList;

/**
 * The scan engine as the standalone helper drives it: the same actions as IEngineLibraryHelper,
 * each also for a given package (the String argument), plus the server pattern version, the
 * running action's state and the hand-over of extra engine values to the observers.
 */
public interface IEngineHelper {

    boolean actionStop();

    boolean checkRooting();

    boolean checkRooting(String packageName);

    boolean checkRootingEx();

    boolean checkRootingEx(String packageName);

    String getCurrentLocalPatternVersion();

    String getCurrentServerPatternVersion();

    int getStateCurrentRunningAction();

    void passExtraIntArrayValueToObserver(int code, String message, int[] data);

    void registerObserver(Context context, EngineResultObserver observer);

    void removeObserver(EngineResultObserver observer);

    void removeObserver(String packageName);

    boolean scanAllFiles();

    boolean scanAllFiles(String packageName);

    boolean scanDirectories(ArrayList<String> targets);

    boolean scanDirectories(String packageName, ArrayList<String> targets);

    boolean scanInstalledPackages(String packageName, boolean deleteEnabled);

    boolean scanInstalledPackages(boolean deleteEnabled);

    boolean scanOneDirectory(String targetPath);

    boolean scanOneDirectory(String packageName, String targetPath);

    void scanOneFile(String targetPath);

    void scanOneFile(String packageName, String targetPath);

    void scanOnePackage(String packageName, boolean deleteEnabled);

    boolean updateEngine();

    boolean updateEngine(String packageName);
}
