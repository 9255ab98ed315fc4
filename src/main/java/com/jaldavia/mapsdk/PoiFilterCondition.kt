/*
 * Adds one "kind is not equal to X" expression to the expression builder for each listed POI kind,
 * and the caller's enclosing expression decides how they combine.
 */
package com.jaldavia.mapsdk

import com.mapbox.maps.extension.style.expressions.generated.Expression.ExpressionBuilder

/**
 * POI_数组过滤条件类
 * @param filterList 要过滤的POI kind数组
 */
internal class PoiFilterCondition(
    private val filterList: List<String>
) : Function1<ExpressionBuilder, Unit> {
    override fun invoke(eb: ExpressionBuilder) {
        // 循环遍历，设置每个kind不等于过滤kind
        filterList.forEach { kind ->
            eb.neq {
                get {
                    literal("kind")  // 固定字段名"kind"
                }
                literal(kind)  // 具体的kind值
            }
        }
    }
}
