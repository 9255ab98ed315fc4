/*
 * Passes a triple's three parts, in order, to EnvAccess.formatBody.
 */
package cardfilter

import com.dorletec.konamoney.util.EnvAccess

fun Triple<String, String, String>.formatLabel(): String = EnvAccess.formatBody(first, second, third)
