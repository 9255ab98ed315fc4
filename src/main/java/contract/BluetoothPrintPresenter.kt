package contract

import android.bluetooth.BluetoothDevice
import printer.BluetoothPrinter

/** What the Bluetooth receipt printer screen asks of its presenter. */
interface BluetoothPrintPresenter {

    /** Tries the paired printer off the main thread and hands the result back on it. */
    fun connectPrinter(callback: (BluetoothPrinter.ConnectResult) -> Unit)

    /** Prints a test receipt on the paired printer, off the main thread. */
    fun printTest()

    /** The paired printer, or null when there is none. */
    fun getConnectedDevice(): BluetoothDevice?
}
