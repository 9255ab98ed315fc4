package printer

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothClass
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothManager
import android.bluetooth.BluetoothSocket
import android.content.Context
import java.io.IOException
import java.nio.charset.Charset
import java.util.UUID

/**
 * The store owner's Bluetooth receipt printer: the paired device of the imaging class, reached
 * over RFCOMM (serial port profile) and fed ESC/POS bytes. The link stays open once made. Its
 * calls block; run them off the main thread.
 */
class BluetoothPrinter(context: Context) {

    enum class ConnectResult {
        /** The printer answered. */
        SUCCESS,

        /** Bluetooth is off or no printer is paired: the user has to pair one in the settings. */
        RETRY,

        /** A printer is paired but the link to it failed. */
        ERROR
    }

    private val adapter: BluetoothAdapter? =
        context.getSystemService(BluetoothManager::class.java)?.adapter

    /** The paired printer, or null when Bluetooth is off, not allowed or no printer is paired. */
    fun pairedPrinter(): BluetoothDevice? {
        val bluetooth = adapter ?: return null
        return try {
            if (!bluetooth.isEnabled) null
            else bluetooth.bondedDevices.orEmpty().firstOrNull {
                it.bluetoothClass?.majorDeviceClass == BluetoothClass.Device.Major.IMAGING
            }
        } catch (e: SecurityException) {
            null
        }
    }

    /** The open link to the printer; kept so later receipts go out without a new handshake. */
    private var socket: BluetoothSocket? = null

    /** The address of the printer that socket leads to. */
    private var linkedAddress: String? = null

    /** Opens (or keeps) the link to the paired printer. */
    @Synchronized
    fun connect(): ConnectResult {
        val device = pairedPrinter() ?: return ConnectResult.RETRY
        return if (link(device) != null) ConnectResult.SUCCESS else ConnectResult.ERROR
    }

    /** Prints the lines on the paired printer and cuts the paper; false when that failed. */
    @Synchronized
    fun print(lines: List<String>): Boolean {
        val device = pairedPrinter() ?: return false
        val receipt = INIT
            .plus(lines.joinToString("\n", postfix = "\n\n\n").toByteArray(RECEIPT_CHARSET))
            .plus(CUT)
        val out = link(device) ?: return false
        return try {
            out.outputStream.write(receipt)
            out.outputStream.flush()
            true
        } catch (e: IOException) {
            close()
            false
        }
    }

    /** Closes the link to the printer. */
    @Synchronized
    fun close() {
        try {
            socket?.close()
        } catch (_: IOException) {
        }
        socket = null
        linkedAddress = null
    }

    /** The open link to the device, opened when there is none (or it is to another device). */
    private fun link(device: BluetoothDevice): BluetoothSocket? {
        socket?.let { if (it.isConnected && linkedAddress == device.address) return it }
        close()
        return try {
            device.createRfcommSocketToServiceRecord(SPP_UUID).also {
                socket = it
                it.connect()
                linkedAddress = device.address
            }
        } catch (e: IOException) {
            close()
            null
        } catch (e: SecurityException) {
            close()
            null
        }
    }

    companion object {
        /** The serial port profile's service record. */
        @JvmField
        val SPP_UUID: UUID = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB")

        /** ESC @: reset the printer. */
        val INIT = byteArrayOf(0x1B, 0x40)

        /** GS V 1: partial cut. */
        val CUT = byteArrayOf(0x1D, 0x56, 0x01)

        /** Receipt printers here take Korean text as EUC-KR. */
        val RECEIPT_CHARSET: Charset = Charset.forName("EUC-KR")
    }
}
