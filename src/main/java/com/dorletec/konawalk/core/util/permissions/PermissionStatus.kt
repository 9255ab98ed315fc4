package com.dorletec.konawalk.core.util.permissions

/**
 * Overall outcome of a permission request: all granted, some denied, or some denied where the
 * system asks to show a rationale.
 */
enum class PermissionStatus {
    GRANTED,
    DENIED,
    RATIONALE
}
