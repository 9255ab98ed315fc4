/*
 * Static helpers for auth error logs kept in the filesDir "tcautherror" directory, for mapping
 * search options to integer route codes, and for timestamp strings. The directory helpers build
 * the same path. Removal is only attempted once the directory holds no files.
 */
package kr.co.eldalor.util

import android.content.Context
import android.util.Log
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kr.co.eldalor.mzwtaxifarelib.MzwTaxiFareModel

class SystemUtil {
    companion object {
        fun removeAuthErrorDirectory(context: Context) {
            if (!isAuthErrorLogDirectoryHasFile(context)) {
                val authErrorDir = File(context.filesDir.toString() + "/tcautherror")
                // File.delete only removes an empty directory, and the check above ensures no
                // files remain. If the directory is missing, delete just returns false.
                authErrorDir.delete()
                Log.d("[PlayMapSdkConverter]", "모든 로그를 재전송했으므로 Error Log 저장 디렉토리 제거.")
            }
        }

        fun convertJaldaviaSchOption(searchOption: MzwTaxiFareModel.SearchOption) : Int {
            return when (searchOption) {
                MzwTaxiFareModel.SearchOption.OPTIMUM ->  3
                MzwTaxiFareModel.SearchOption.MINTIME -> 0
                MzwTaxiFareModel.SearchOption.SHORTEST_DISTANCE -> 2
            }
        }

        fun getNowDate(type: Int): String {
            val date = Date()
            // Type 0 gives a colon-separated stamp with milliseconds; any other type gives a
            // compact form with an underscore between date and time.
            val sdf = SimpleDateFormat((if (type == 0) "yyyy-MM-dd HH:mm:ss:SSS" else "yyyyMMdd_HHmmss"), Locale.getDefault())
            return sdf.format(date)
        }

        fun isAuthErrorLogDirectoryHasFile(context: Context) : Boolean {
            // Error Log 저장 디렉토리 체크.
            val authErrorDir = File(context.filesDir.toString() + "/tcautherror")
            return if (authErrorDir.exists() && authErrorDir.isDirectory) {
                // listFiles returns null on an I/O error, which is treated as empty here.
                authErrorDir.listFiles()?.isNotEmpty() == true
            } else false
        }

        fun getAuthErrorLogFile(context: Context): Array<File> {
            // Error Log 저장 디렉토리 체크.
            val authErrorPath = context.filesDir.toString() + "/tcautherror"
            val authErrorDir = File(authErrorPath)
            return authErrorDir.listFiles { file -> file.name.startsWith("autherror_") && file.name.endsWith(".txt") }!!
        }
    }
}
