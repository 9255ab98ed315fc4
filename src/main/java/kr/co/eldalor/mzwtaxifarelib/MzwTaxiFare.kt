/*
 * Wraps the MzwMain engine behind one process-wide object. Initialize copies the bundled Map
 * assets into app storage and starts the engine. SetTaxiCostInfo converts fare tables into engine
 * types and restarts the engine when the engine rejects them. GetUserDirection asks the engine
 * where a user stands relative to a taxi's segment. Route searches go from searchRouteByOptions to
 * the interactor and then the worker, and the outcome reaches the stored listener on the main
 * thread.
 */
package kr.co.eldalor.mzwtaxifarelib

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import java.io.File
import java.io.FileOutputStream
import kr.co.eldalor.enginelib.mzw.MzwMain
import kr.co.eldalor.enginelib.mzw.data.MzwTaxiCostInfo
import kr.co.eldalor.enginelib.mzw.data.MzwTaxiCostInfoArray
import kr.co.eldalor.enginelib.mzw.data.MzwTaxiExcharge
import kr.co.eldalor.enginelib.mzw.data.MzwTaxiExchargeArray
import kr.co.eldalor.enginelib.mzw.hidden.Logger
import kr.co.eldalor.mzwtaxifarelib.beans.DirectionInfo
import kr.co.eldalor.mzwtaxifarelib.beans.TaxiCostInfo
import kr.co.eldalor.mzwtaxifarelib.listener.OnSearchRouteListener

class MzwTaxiFare : MzwTaxiFareInput {

    private val SUCCESS = 1
    private val FAIL = 0
    /**
     * Set once any asset copy fails, and stays true for the rest of that copy pass; Initialize
     * clears it first so an earlier failure does not fail every later attempt.
     */
    private var assetExceptionFlag: Boolean = false
    private var mContext: Context? = null
    /**
     * Counts engine restarts inside one SetTaxiCostInfo chain, and is reset to 0 whenever the
     * chain ends, whether it succeeded or gave up.
     */
    private var mSetTaxiCostInfoRetryCount = 0

    private var searchRouteListener: OnSearchRouteListener? = null

    /**
     * Null after onDestroy, which makes searchRouteByOptions do nothing on this object.
     */
    internal var interactor: MzwTaxiFareOutput? = null

    companion object {

        @Volatile
        private var fareInstance: MzwTaxiFare? = null

        /**
         * Double-checked locking: the unlocked read of the volatile field is the fast path, and
         * the second read inside synchronized stops two threads from each building an object
         * graph.
         */
        val instance: MzwTaxiFare
            get() = fareInstance ?: synchronized(this) {
                fareInstance ?: MzwTaxiFare().also { fare ->
                    val presenter = MzwTaxiFarePresenter()
                    val interactor = MzwTaxiFareInteractor()
                    val worker = MzwTaxiFareWorker()

                    // Wires the chain: requests flow from fare to interactor to worker, and the
                    // presenter is given a reference back to this fare object.
                    presenter.mzwTaxiFare = fare
                    interactor.also {
                        it.presenter = presenter
                        it.worker = worker
                    }
                    fare.interactor = interactor

                    // Assigned only after all wiring, so another thread reading the volatile field
                    // never sees a half-built instance.
                    fareInstance = fare
                }
            }
    }

    /**
     * Copies each file directly under the asset folder Map into filesDir/Map/, overwriting files
     * with the same name. Returns false if any single copy threw. An empty asset folder copies
     * nothing and returns true.
     */
    private fun moveAssetFile(context: Context): Boolean {

        Logger.d("[MzwTaxiFare] moveAssetFile call")

        mContext = context

        val dataDir = context.filesDir.toString()
        val mapPath = "Map"

        val source = "$dataDir/$mapPath/"

        val assetManager = context.assets

        File(source).mkdirs()

        // A failure to list the folder is printed and rethrown, so it escapes Initialize as an
        // exception rather than as a FAIL result.
        assetManager.list(mapPath).tryCatch { files ->

            files!!.forEach {

                assetExceptionFlag = try {

                    assetManager.open("$mapPath/$it").use { inputStream ->

                        FileOutputStream(File(source, it)).use { fileOutputStream ->
                            inputStream.copyTo(fileOutputStream)
                        }
                    }

                    // A successful copy returns the current flag rather than false, so an earlier
                    // failure stays recorded for the whole pass.
                    assetExceptionFlag
                } catch (e: Exception) {
                    e.printStackTrace()
                    true
                }
            }
        }

        return !assetExceptionFlag
    }

    // Prints the stack trace of any exception from the block and rethrows it.
    private inline fun <T, R> T.tryCatch(block: (T) -> R): R = try {
        block(this)
    } catch (e: Exception) {
        e.printStackTrace()
        throw e
    }

    /**
     * Returns DirectionInfo(-1, -1.0) without calling the engine unless all three points pass
     * InValidRange; otherwise the engine's side value also picks the default for the angle call.
     */
    internal fun GetUserDirection(
        dPrevX: Double,
        dPrevY: Double,
        dNextX: Double,
        dNextY: Double,
        dUserX: Double,
        dUserY: Double,
        nOneWay: Int?
    ): DirectionInfo {

        var nLeftRight = -1
        var nUserDir = -1.0

        if (InValidRange(dPrevX, dPrevY) && InValidRange(dNextX, dNextY) && InValidRange(dUserX, dUserY)) {
            nLeftRight = MzwMain.GetUserDirectionFromTaxi(dPrevX, dPrevY, dNextX, dNextY, dUserX, dUserY)
            // When nOneWay is null, the angle call gets 4 if the side result was 0, and 3 for any
            // other result.
            nUserDir = MzwMain.GetTaxiAngleFromNorth(
                dPrevX, dPrevY, dNextX, dNextY, dUserX, dUserY,
                nOneWay ?: if (nLeftRight == 0) 4 else 3
            )
        }

        return DirectionInfo(nLeftRight, nUserDir)
    }

    /**
     * Returns SUCCESS (1) or FAIL (0). Assets are copied first; only then is the engine
     * initialized, given its map folder and started. An asset failure returns before the engine is
     * touched.
     */
    fun Initialize(context: Context): Int {

        Logger.d("[MzwTaxiFare] Initialize call")

        assetExceptionFlag = false
        if (!moveAssetFile(context)) {
            Logger.d("[MzwTaxiFare] moveAssetFile Fail")
            return FAIL
        } else {
            Logger.d("[MzwTaxiFare] moveAssetFile Success. MzwMain Initialize Start")
        }

        MzwMain.Initialize(context)

        Logger.d("[MzwTaxiFare] MzwMain SetNaviDir")
        MzwMain.SetNaviDir("/data/Map")

        Logger.d("[MzwTaxiFare] MzwMain MzwInitializeNavi")
        return when (MzwMain.MzwInitializeNavi()) {
            true -> {
                Logger.d("[MzwTaxiFare] Initialize Complete")
                SUCCESS
            }
            false -> {
                Logger.d("[MzwTaxiFare] Initialize Fail")
                FAIL
            }
        }
    }

    /**
     * Takes the same steps as the Context overload but hands the Activity to MzwMain.Initialize; a
     * restart from SetTaxiCostInfo always uses the Context overload.
     */
    fun Initialize(activity: Activity): Int {
        Logger.d("[MzwTaxiFare] Initialize call")

        assetExceptionFlag = false
        if (!moveAssetFile(activity)) {
            Logger.d("[MzwTaxiFare] moveAssetFile Fail")
            return FAIL
        } else {
            Logger.d("[MzwTaxiFare] moveAssetFile Success. MzwMain Initialize Start")
        }

        MzwMain.Initialize(activity)

        Logger.d("[MzwTaxiFare] MzwMain SetNaviDir")
        MzwMain.SetNaviDir("/data/Map")

        Logger.d("[MzwTaxiFare] MzwMain MzwInitializeNavi")
        return when (MzwMain.MzwInitializeNavi()) {
            true -> {
                Logger.d("[MzwTaxiFare] Initialize Complete")
                SUCCESS
            }
            false -> {
                Logger.d("[MzwTaxiFare] Initialize Fail")
                FAIL
            }
        }
    }

    /**
     * Copies each TaxiCostInfo, with its surcharge list, into the engine's types and passes the
     * whole array in one call. The engine's value is returned, and 0 counts as failure.
     */
    fun SetTaxiCostInfo(context: Context, taxiCostInfoArray: ArrayList<TaxiCostInfo>): Int {

        val aTaxiCostInfoArray = MzwTaxiCostInfoArray()

        taxiCostInfoArray.forEach { taxi ->

            val aTaxiCostInfo = MzwTaxiCostInfo()

            aTaxiCostInfo.run {
                m_nTaxiType = taxi.nTaxiType
                m_nBasicRate = taxi.nBasicRate
                m_nBasicDist = taxi.nBasicDist
                m_nRatePerDist = taxi.nRatePerDist
                m_nRatePerTime = taxi.nRatePerTime
                m_nMaxSpeed = taxi.nMaxSpeed
                m_nCalcDistance = taxi.nCalcDistance
                m_nTimeRate = taxi.nTimeRate

                // A fresh surcharge array for each entry, so entries never share surcharge lists.
                m_aTaxiSurchargeArray = MzwTaxiExchargeArray()

                taxi.taxiExchargeRate.forEach { rate ->

                    MzwTaxiExcharge().also {
                        it.m_uTime = rate.nTime
                        it.m_fComplexRate = rate.fComplexRate
                        it.m_fTimeRate = rate.fTimeRate
                        m_aTaxiSurchargeArray.add(it)
                    }
                }

                m_fRangeSurcharge = taxi.fRangeSurcharge
                m_nCalcType = taxi.nCalcType
            }

            aTaxiCostInfoArray.add(aTaxiCostInfo)
        }

        var nRetValue = MzwMain.SetTaxiCostInfo(aTaxiCostInfoArray)

        // On 0 the engine is restarted and the call repeats recursively. If the engine fails every
        // time, attempt 1 sees count 0 and raises it to 1, and so on until attempt 6 sees 5,
        // resets it to 0 and returns 0: six attempts and six restarts. A failed restart resets the
        // count and returns 0 at once.
        if (nRetValue == 0) {
            Logger.d("SetTaxiCostInfo fail. 엔진 재구동.")

            if (Initialize(context) == SUCCESS) {

                if (mSetTaxiCostInfoRetryCount == 5) {
                    mSetTaxiCostInfoRetryCount = 0
                    return 0
                } else {
                    mSetTaxiCostInfoRetryCount++
                    nRetValue = SetTaxiCostInfo(context, taxiCostInfoArray)
                }

            } else {
                mSetTaxiCostInfoRetryCount = 0
            }
        }

        // Any nonzero result ends the chain, so the next call starts counting from 0.
        if (nRetValue != 0) mSetTaxiCostInfoRetryCount = 0

        return nRetValue
    }

    /**
     * Both bounds are exclusive: a point exactly on an edge, such as x = 124.6067012283874, is out
     * of range.
     */
    private fun InValidRange(x: Double, y: Double): Boolean {
        return 124.6067012283874 < x && x < 131.8681509610841 && 33.11212189671471 < y && y < 38.62699542370152
    }

    fun setLogLevel(level: Int) {
        MzwMain.SetLogLevel(level)
    }

    /**
     * Clears the shared instance, so the next instance access builds a new fare, interactor,
     * presenter and worker.
     */
    fun onDestroy() {
        interactor = null
        searchRouteListener = null
        fareInstance = null
    }

    /**
     * The listener is read when the posted block runs, not when the block is posted.
     */
    override fun searchComplete(response: Map<MzwTaxiFareModel.SearchOption, MzwTaxiFareModel.SearchResponse>) {
        onMainThread { searchRouteListener?.search(response) }
    }

    override fun searchFailure(error: Throwable) {
        onMainThread { searchRouteListener?.search(error) }
    }

    // The worker answers from its coroutine threads; the listeners (screens) draw and show dialogs,
    // so they hear on the main thread, as they do of the failures found before the search starts.
    private fun onMainThread(block: () -> Unit) {
        if (Looper.myLooper() == Looper.getMainLooper()) block() else Handler(Looper.getMainLooper()).post(block)
    }

    /**
     * Only one listener is kept. A second search made before the first answers replaces it, so
     * both answers go to the newest listener.
     */
    fun searchRouteByOptions(
        context: Context,
        request: MzwTaxiFareModel.SearchRequest,
        onSearchRouteListener: OnSearchRouteListener
    ) {
        searchRouteListener = onSearchRouteListener

        interactor?.searchRouteByOptions(context, request)
    }

}
