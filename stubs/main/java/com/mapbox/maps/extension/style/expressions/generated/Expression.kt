// Stand-in for Mapbox Maps v11 (not served by any registry): only the members this app calls.
package com.mapbox.maps.extension.style.expressions.generated

import android.graphics.Color
import com.mapbox.bindgen.Value
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.mapbox.geojson.GeoJson

/**
 * A style expression, kept as the Value the style spec gives it: a literal (string, number,
 * boolean) or a list [operator, arguments...].
 */
class Expression : Value {
    private constructor(text: String) : super(text)
    private constructor(number: Double) : super(number)
    private constructor(number: Long) : super(number)
    private constructor(flag: Boolean) : super(flag)
    private constructor(list: List<Value>) : super(list)

    /** An expression [operator, arguments...]. */
    constructor(operator: String, arguments: List<Expression>) : super(listOf<Value>(Value(operator)) + arguments)

    /** Builds the arguments of one operator. */
    open class ExpressionBuilder(val operator: String) {
        internal val arguments = mutableListOf<Expression>()

        fun addArgument(expression: Expression): ExpressionBuilder = apply { arguments.add(expression) }

        fun literal(value: String): ExpressionBuilder = addArgument(Companion.literal(value))
        fun literal(value: Double): ExpressionBuilder = addArgument(Companion.literal(value))
        fun literal(value: Long): ExpressionBuilder = addArgument(Companion.literal(value))
        fun literal(value: Boolean): ExpressionBuilder = addArgument(Companion.literal(value))

        fun get(key: String): ExpressionBuilder = addArgument(Companion.get(key))
        fun get(block: ExpressionBuilder.() -> Unit): ExpressionBuilder = addArgument(Companion.get(block))
        fun eq(block: ExpressionBuilder.() -> Unit): ExpressionBuilder = addArgument(Companion.eq(block))
        fun neq(block: ExpressionBuilder.() -> Unit): ExpressionBuilder = addArgument(Companion.neq(block))
        fun zoom(): ExpressionBuilder = addArgument(Companion.zoom())
        fun color(color: Int): ExpressionBuilder = addArgument(Companion.color(color))
        fun rgba(block: ExpressionBuilder.() -> Unit): ExpressionBuilder = addArgument(Companion.rgba(block))
        fun distance(geoJson: GeoJson): ExpressionBuilder = addArgument(Companion.distance(geoJson))

        open fun build(): Expression = Expression(operator, arguments)
    }

    /** Builds an "interpolate" expression: the interpolation type, the input, then stop pairs. */
    class InterpolatorBuilder(operator: String) : ExpressionBuilder(operator) {
        fun linear(): InterpolatorBuilder = apply { addArgument(Expression("linear", emptyList())) }

        fun exponential(block: ExpressionBuilder.() -> Unit): InterpolatorBuilder =
            apply { addArgument(ExpressionBuilder("exponential").apply(block).build()) }

        fun exponential(base: Double): InterpolatorBuilder = apply { addArgument(Expression("exponential", listOf(Companion.literal(base)))) }

        /** One stop: input value, output value. */
        fun stop(input: Double, output: Double): InterpolatorBuilder = apply {
            addArgument(Companion.literal(input))
            addArgument(Companion.literal(output))
        }

        fun stop(block: ExpressionBuilder.() -> Unit): InterpolatorBuilder = apply {
            val pair = ExpressionBuilder("stop").apply(block)
            for (e in pair.arguments) addArgument(e)
        }

        fun skyRadialProgress(): InterpolatorBuilder = apply { addArgument(Expression("sky-radial-progress", emptyList())) }

        fun lineProgress(): InterpolatorBuilder = apply { addArgument(Companion.lineProgress()) }
    }

    companion object {
        fun literal(value: String): Expression = Expression(value)
        fun literal(value: Double): Expression = Expression(value)
        fun literal(value: Long): Expression = Expression(value)
        fun literal(value: Boolean): Expression = Expression(value)
        fun literal(value: List<Any>): Expression =
            Expression("literal", listOf(Expression(value.map { com.mapbox.maps.extension.style.layers.properties.PropertyValue.toValue(it) })))

        fun get(key: String): Expression = Expression("get", listOf(literal(key)))
        fun get(block: ExpressionBuilder.() -> Unit): Expression = ExpressionBuilder("get").apply(block).build()
        fun has(key: String): Expression = Expression("has", listOf(literal(key)))
        fun zoom(): Expression = Expression("zoom", emptyList())
        fun lineProgress(): Expression = Expression("line-progress", emptyList())
        fun eq(block: ExpressionBuilder.() -> Unit): Expression = ExpressionBuilder("==").apply(block).build()
        fun eq(vararg expressions: Expression): Expression = Expression("==", expressions.toList())
        fun neq(block: ExpressionBuilder.() -> Unit): Expression = ExpressionBuilder("!=").apply(block).build()
        fun lt(block: ExpressionBuilder.() -> Unit): Expression = ExpressionBuilder("<").apply(block).build()
        fun all(block: ExpressionBuilder.() -> Unit): Expression = ExpressionBuilder("all").apply(block).build()
        fun all(vararg expressions: Expression): Expression = Expression("all", expressions.toList())
        fun any(block: ExpressionBuilder.() -> Unit): Expression = ExpressionBuilder("any").apply(block).build()
        fun any(vararg expressions: Expression): Expression = Expression("any", expressions.toList())
        fun step(vararg expressions: Expression): Expression = Expression("step", expressions.toList())
        fun switchCase(vararg expressions: Expression): Expression = Expression("case", expressions.toList())
        fun switchCase(block: ExpressionBuilder.() -> Unit): Expression = ExpressionBuilder("case").apply(block).build()
        fun rgba(block: ExpressionBuilder.() -> Unit): Expression = ExpressionBuilder("rgba").apply(block).build()
        fun interpolate(block: InterpolatorBuilder.() -> Unit): Expression = InterpolatorBuilder("interpolate").apply(block).build()

        /** ["interpolate", ["exponential", base], input, stop input, stop output, ...]. */
        fun exponentialInterpolator(base: Double, input: Expression, vararg stops: Pair<Expression, Expression>): Expression =
            Expression("interpolate", listOf(Expression("exponential", listOf(literal(base))), input) + stops.flatMap { listOf(it.first, it.second) })
        /** ["distance", GeoJSON object]. */
        fun distance(geoJson: GeoJson): Expression =
            Expression(listOf(Value("distance"), jsonValue(JsonParser.parseString(geoJson.toJson()))))

        private fun jsonValue(e: JsonElement): Value = when {
            e.isJsonNull -> Value.nullValue()
            e.isJsonArray -> Value(e.asJsonArray.map { jsonValue(it) })
            e.isJsonObject -> Value(HashMap(e.asJsonObject.entrySet().associate { it.key to jsonValue(it.value) }))
            e.asJsonPrimitive.isBoolean -> Value(e.asBoolean)
            e.asJsonPrimitive.isNumber -> Value(e.asDouble)
            else -> Value(e.asString)
        }

        /** The colour as an "rgba" expression. */
        fun color(color: Int): Expression = Expression(
            "rgba",
            listOf(
                literal(Color.red(color).toDouble()),
                literal(Color.green(color).toDouble()),
                literal(Color.blue(color).toDouble()),
                literal(Color.alpha(color) / 255.0)
            )
        )
    }
}
