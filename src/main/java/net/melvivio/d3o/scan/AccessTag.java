package net.melvivio.d3o.scan;

/** Marker type of ScanThread's public constructor; callers pass null. */
public final class AccessTag {
    private AccessTag() {
    }
}
