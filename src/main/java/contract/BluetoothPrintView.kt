package contract

/**
 * The Bluetooth receipt printer screen's side of its contract; the presenter answers it through
 * the callbacks it is given.
 */
interface BluetoothPrintView
