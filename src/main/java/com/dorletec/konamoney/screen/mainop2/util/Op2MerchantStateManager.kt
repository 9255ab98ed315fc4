/*
 * Keeps the merchant screen's navigation history as a stack of ScreenState values and reports each
 * move to two optional listeners. goTo moves a state to the top: MAP clears everything, a new
 * FILTERED or SEARCH_DETAIL gets SEARCH inserted beneath it, and APPLINK_DETAIL trims the stack to
 * MAP and itself. goBack pops one entry, and resetToRoot keeps only the bottom one.
 * filterResetPending is raised when a filtered or search-detail screen is first entered and is
 * exposed through isFilterResetPending and toggleFilterResetPending.
 */
package com.dorletec.konamoney.screen.mainop2.util

import com.dorletec.konaprepaysdk.utility.KonaLog
import java.util.Stack

class Op2MerchantStateManager @JvmOverloads constructor(
    initial: ScreenState = ScreenState.MAP
) {
    private val stateStack = Stack<ScreenState>()

    var currentState: ScreenState = initial
        private set

    /**
     * The arguments are the new state and the state popped by goBack (null from goTo and
     * resetToRoot). The third is null unless goTo ran with notEvent set, in which case it says
     * whether the new state is SEARCH.
     */
    var stateListener: ((ScreenState, ScreenState?, Boolean?) -> Unit)? = null
    var backStateListener: ((Boolean) -> Unit)? = null

    private var filterResetPending = false

    enum class ScreenState { MAP, DETAIL, SEARCH_DETAIL, APPLINK_DETAIL, FILTERED, SEARCH }

    init {
        stateStack.push(initial)
        logState("초기화")
    }


    /**
     * Example: from [MAP], goTo(FILTERED) sets the reset flag and runs goTo(SEARCH, true), which
     * reports SEARCH with resetSearch true. It then pushes FILTERED, giving [MAP, SEARCH,
     * FILTERED]. A state already on the stack is only moved to the top, without inserting SEARCH.
     */
    fun goTo(state: ScreenState, notEvent: Boolean = false) {
        logState("----------------------------------------------------------------------")




        if(state == ScreenState.MAP){
            stateStack.clear()
            stateStack.push(ScreenState.MAP)
            KonaLog.d("Op2MerchantStateManager", "goTo: [MAP] clearTop 수행")
        }else{
            if (stateStack.contains(state)) {
                KonaLog.d("Op2MerchantStateManager", "goTo: [" + state + "] 가 스택에 이미 있어 제거 후 맨 위로 이동")
                stateStack.remove(state)
            } else {
                KonaLog.d("Op2MerchantStateManager", "goTo: [" + state + "] 새 화면이다, 스택에 추가")

                if (state == ScreenState.FILTERED || state == ScreenState.SEARCH_DETAIL) {
                    filterResetPending = true

                    KonaLog.d("Op2MerchantStateManager", "[" + state + "] 화면의 경우 SEARCH를 강제로 앞에 추가한다")
                    KonaLog.d(
                            "Op2MerchantStateManager",
                            "[" + state + "] 화면의 경우 필터를 리셋하는 플래그를 추가한다. MAP복귀 시 사용!"
                    )

                    //FILTERED or SEARCH_DETAIL 화면으로 이동하기전 검색화면을 먼저 추가
                    goTo(ScreenState.SEARCH, true)
                }
            }
            // If SEARCH was already stacked, the recursive call lifted it to the top first, so
            // [MAP, SEARCH, DETAIL] becomes [MAP, DETAIL, SEARCH, FILTERED].
            stateStack.push(state)
        }


        if (state == ScreenState.APPLINK_DETAIL) {
            // 스택 정리: MAP, APPLINK_DETAIL 화면만 남기고 제거

            stateStack.removeIf { s -> s != ScreenState.MAP && s != ScreenState.APPLINK_DETAIL }

            filterResetPending = false
        }



        currentState = state
        logState("goto(" + state + ") notEvent(" + notEvent + ")")

        if (!notEvent) {
            stateListener?.invoke(state, null, null)
        } else {
            val resetSearch = state == ScreenState.SEARCH

            stateListener?.invoke(state, null, resetSearch)
        }
        logState("goTo(" + state + ") 이후")

        // A push has just happened, so the stack is never empty here and the listener receives
        // true.
        if (backStateListener != null) {
            if (stateStack.size < 1) {
                backStateListener!!.invoke(false)
            } else {
                backStateListener!!.invoke(true)
            }
        }
    }


    // 이전 화면으로 되돌아간다
    fun goBack(): Boolean {
        logState("----------------------------------------------------------------------")
        // The bottom entry is never popped, and a successful pop does not call backStateListener.
        if (stateStack.size > 1) {
            val popped = stateStack.peek()
            stateStack.pop()

            val prevState = stateStack.peek()
            currentState = prevState

            KonaLog.d("Op2MerchantStateManager", "goBack: 이전 화면 [" + currentState + "] 로 이동")
            stateListener?.invoke(currentState, popped, null)
            logState("goBack 이후")

            return true
        } else {
            // 화면이 1개 이하라면 뒤로가기 불가
            if (backStateListener != null) {
                backStateListener!!.invoke(false)
            }
            KonaLog.d("Op2MerchantStateManager", "goBack: 더 이상 되돌아갈 화면이 없음.")
        }
        return false
    }


    fun hasFilteredScreen(): Boolean {
        return stateStack.contains(ScreenState.FILTERED)
    }

    fun logState(tag: String?) {
        val stackStr = stateStack.joinToString(" → ") { state: ScreenState -> state.name }
        KonaLog.d(
            "Op2MerchantStateManager",
            tag + " | 현재 스택: " + stackStr + " | 현재 화면: " + currentState
        )
    }


    /**
     * Returns to the bottom entry, which is MAP after any goTo(MAP); does nothing on an empty
     * stack.
     */
    fun resetToRoot() {
        if (!stateStack.isEmpty()) {
            val root = stateStack.firstElement()
            stateStack.clear()
            stateStack.push(root)
            currentState = root
            stateListener?.invoke(root, null, null)
            if (backStateListener != null) {
                backStateListener!!.invoke(true)
            }
        }
    }

    fun setOnBackStateListener(listener: (Boolean) -> Unit) {
        backStateListener = listener
    }

    fun setOnStateChangeListener(listener: (ScreenState, ScreenState?, Boolean?) -> Unit) {
        stateListener = listener
    }

    val isFilterResetPending: Boolean
        get() = filterResetPending

    /**
     * Flips rather than clears, so calling this while the flag is false raises it.
     */
    fun toggleFilterResetPending() {
        filterResetPending = !filterResetPending
    }

    companion object {
        /** The result of target for obj (the body of Op2MerchantStatePredicate.test). */
        @JvmStatic
        fun applyPredicate(target: Function1<Any?, Boolean>, obj: Any?): Boolean = target(obj)
    }
}
