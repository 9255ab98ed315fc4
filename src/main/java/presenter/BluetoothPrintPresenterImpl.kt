/*
 * Sends printer work to one private background thread so the screen never blocks on Bluetooth.
 * Only the connect result comes back, posted to the main looper.
 */
package presenter

import android.bluetooth.BluetoothDevice
import android.content.Context
import android.os.Handler
import android.os.Looper
import com.dorletec.konamoney.R
import contract.BluetoothPrintPresenter
import printer.BluetoothPrinter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * Runs the Bluetooth receipt printer's blocking calls on one worker thread (so a test print and
 * a connect never overlap) and posts results back to the main thread.
 */
class BluetoothPrintPresenterImpl(context: Context) : BluetoothPrintPresenter {

    private val appContext: Context = context.applicationContext

    private val printer = BluetoothPrinter(appContext)

    /**
     * Daemon thread, so an idle worker does not keep the process's JVM from exiting.
     */
    private val worker: ExecutorService = Executors.newSingleThreadExecutor { task ->
        Thread(task, "bluetooth-printer").apply { isDaemon = true }
    }

    private val main = Handler(Looper.getMainLooper())

    override fun connectPrinter(callback: (BluetoothPrinter.ConnectResult) -> Unit) {
        worker.execute {
            val result = printer.connect()
            // The callback always runs on the main thread, never on the worker.
            main.post { callback(result) }
        }
    }

    override fun printTest() {
        // The timestamp is taken on the calling thread when printing is requested, not when the
        // queued job runs.
        val printedAt = SimpleDateFormat("yyyy.MM.dd HH:mm:ss", Locale.KOREA).format(Date())
        val lines = listOf(appContext.getString(R.string.merchant_print_title), printedAt)
        worker.execute { printer.print(lines) }
    }

    /**
     * Runs directly on the calling thread, not through the worker.
     */
    override fun getConnectedDevice(): BluetoothDevice? = printer.pairedPrinter()
}
