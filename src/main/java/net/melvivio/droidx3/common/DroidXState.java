package net.melvivio.droidx3.common;

import net.melvivio.droidx3.engine.ScanResult;
import net.melvivio.droidx3.provide.Const;

/**
 * The scan engine's current state, shared by the library's services and handlers, and the
 * library's hidden-string decoders.
 */
public final class DroidXState {

    public enum EngineState {
        ENGINE_STATE_IDLE,
        ENGINE_STATE_INIT,
        ENGINE_STATE_SCAN,
        ENGINE_STATE_ROOT_SCAN,
        ENGINE_STATE_ROOT_CHECK,
        ENGINE_STATE_UPDATE
    }

    private static volatile EngineState engineState = EngineState.ENGINE_STATE_IDLE;

    private DroidXState() {
    }

    public static EngineState getEngineState() {
        return engineState;
    }

    public static void SetEngineState(EngineState state) {
        engineState = state == null ? EngineState.ENGINE_STATE_IDLE : state;
    }

    /** True while the engine is doing anything (not idle). */
    public static boolean IsRunning() {
        return engineState != EngineState.ENGINE_STATE_IDLE;
    }

    /** Decodes a hidden string with the library's decoder (Const.decodeString). */
    public static String decodeString(Object text) {
        return Const.decodeString(text);
    }

    /** Decodes a hidden string with the library's XOR decoder (ScanResult.decodeXorString). */
    public static String decodeXorText(Object text) {
        return ScanResult.decodeXorString(text);
    }
}
