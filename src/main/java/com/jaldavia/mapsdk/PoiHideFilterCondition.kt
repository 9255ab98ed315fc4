/*
 * Appends one inequality on the kind property for each entry of the hide list and then for each
 * entry of the filter list, in that order.
 */
package com.jaldavia.mapsdk

import com.mapbox.maps.extension.style.expressions.generated.Expression.ExpressionBuilder

/**
 * 数组过滤条件类
 * @param hidePoiList 要隐藏的POI kind数组
 * @param filterList 要过滤的POI kind数组
 */
internal class PoiHideFilterCondition(
    private val hidePoiList: List<String>,
    private val filterList: List<String>
) : Function1<ExpressionBuilder, Unit> {
    /**
     * Either list may be empty, and an empty list contributes no expression.
     */
    override fun invoke(eb: ExpressionBuilder) {
        // 循环遍历隐藏列表，设置每个kind不等于隐藏kind
        hidePoiList.forEach { kind ->
            eb.neq {
                get {
                    literal("kind")  // 固定字段名"kind"
                }
                literal(kind)  // 具体隐藏的kind值
            }
        }
        // The filter kinds follow the hidden kinds, and a kind present in both lists produces two
        // identical neq expressions. For example, hide ["x"] with filter ["x", "y"] adds three
        // expressions, for x, x and y.
        filterList.forEach { kind ->
            eb.neq {
                get {
                    literal("kind")  // 固定字段名"kind"
                }
                literal(kind)  // 具体过滤的kind值
            }
        }
    }
}
