/*
 * Thin wrappers that forward straight to the Mapbox generated Expression factory functions, so
 * style expressions can be built through one object. Each method returns the library's Expression
 * unchanged.
 */
package app.map.expressions

import com.mapbox.maps.extension.style.expressions.generated.Expression

object MapExpressions {

    fun literalLong(l: Long): Expression = Expression.literal(l)

    fun literalDouble(d: Double): Expression = Expression.literal(d)

    fun rgbaExpression(block: (Expression.ExpressionBuilder.() -> Unit)) = Expression.rgba(block)

    fun color(i: Int): Expression = Expression.color(i)

    /**
     * The block receives the library's interpolator builder, which takes the interpolation type,
     * an input such as zoom(), and the stops.
     */
    fun interpolate(block: Expression.InterpolatorBuilder.() -> Unit) = Expression.interpolate(block)

    fun zoom(): Expression = Expression.zoom()

    fun getProperty(key: String): Expression = Expression.get(key)

    fun lessThan(block: Expression.ExpressionBuilder.() -> Unit): Expression = Expression.lt(block)

    fun equalTo(block: Expression.ExpressionBuilder.() -> Unit): Expression = Expression.eq(block)

    fun allOf(block: Expression.ExpressionBuilder.() -> Unit): Expression = Expression.all(block)

}
