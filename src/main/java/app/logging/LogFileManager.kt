package app.logging

import android.util.Log
import com.dorletec.konamoney.KonaApplication
import fr.bipi.treessence.file.FileLoggerTree
import java.io.File
import java.io.FileOutputStream
import java.util.zip.Deflater
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import kotlinx.coroutines.GlobalScope
import timber.log.Timber

object LogFileManager {

    private lateinit var logfile: FileLoggerTree

    /**
     * Initializes logging with Timber.
     * Plants a tree that discards messages and a tree that writes them to log files.
     */
    @JvmStatic
    fun initLogging() {

        run {
            // This also keeps repeated calls from stacking duplicate trees.
            Timber.uprootAll() // Remove the previous trees.
            Timber.plant(NoOpLogTree())
            logfile= FileLoggerTree.Builder()
                .withFileName("logfile")
                .withDirName(KonaApplication.getContext().filesDir.absolutePath)
                .withSizeLimit(20_000_000) // Each log file has 20 megabytes at most
                    .withFileLimit(5) // There are five log files at most
                .appendToFile(true) // addToFile = true -> append, false -> new File will be created
                .withMinPriority(Log.DEBUG)
                .withCoroutineScope(GlobalScope)
                .build()

            Timber.plant(logfile)
        }
    }

    /**
     * Needs initLogging to have run first. Every log file is copied into one entry named
     * entryFile.
     */
    fun zipLogFiles(uploadFileName:String, entryFile:String)
    {
        AppLogger.debug("LogUpload: FileUploadSession getCompressDataForDeflate")
        AppLogger.debug("LogUpload: FileUploadSession uploadFileName : $uploadFileName")
        AppLogger.debug("LogUpload: FileUploadSession entryFile : $entryFile")

        // Any failure ends in the catch below, where it is logged and thrown again.
        try {
            val output = ZipOutputStream(FileOutputStream(uploadFileName))
            output.use {
                val entries = collectLogFileNames()

                val rawDeflateData = ZipEntry(entryFile) //실제 데이터
                // The sum of raw file lengths is only logged; the stream records the entry size
                // when the entry is closed, since the files may still grow while being copied.
                val totalSize = computeTotalSize(entries)
                it.putNextEntry(rawDeflateData)


                it.setLevel(Deflater.BEST_COMPRESSION) // 레벨 최고 압축
                entries.reversed().forEach { file ->

                    AppLogger.debug("LogUpload: FileUploadSession Compress File Name : $file")
                    // 128 * 1024 = 131072 bytes are read per pass.
                    val data = ByteArray(128 * 1024)
                    var count :Int
                    val bis = File(file).inputStream().buffered()

                    bis.use { bis ->
                        while (bis.read(data).also { count = it } > 0) {
                            it.write(data, 0, count)
                        }

                    }
                }
                it.closeEntry()

            }

            AppLogger.debug("LogUpload: FileUploadSession Compress End")

        } catch ( e: Exception) {
            // logException records nothing, so the failure is passed on to the caller.
            AppLogger.logException(e, "")
            throw e
        }
    }

    private fun computeTotalSize(list: ArrayList<String>):Long
    {
        var total : Long = 0
        list.forEach {
            // A missing file counts as 0. Example: five full files give 100,000,000.
            total += File(it).length()
        }

        AppLogger.debug("LogUpload: FileUploadSession : $total")
        return total
    }

    private fun getLogFileName(position:Int):String
    {
        return logfile.getFileName(position)
    }

    private fun getLogFileCount():Int
    {
        return logfile.files.size
    }


    private fun collectLogFileNames() : ArrayList<String>
    {
        val list=ArrayList<String>()
        val logSize=getLogFileCount()
        AppLogger.debug("LogUpload: FileUploadSession logSize : $logSize")
        // One name is collected per index from 0 to logSize - 1; an empty list gives a zero-size
        // entry.
        for (i in 0 until logSize) {

            list.add(getLogFileName(i))
            AppLogger.debug("LogUpload: FileUploadSession getLogFileName : ${getLogFileName(i)}")
        }
        return list
    }




}
