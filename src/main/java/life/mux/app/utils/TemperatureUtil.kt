/*
 * Converts a whole-number Celsius string to a Fahrenheit string.
 */
package life.mux.app.utils

object TemperatureUtil {

    fun convertDegreeCelsiusToFahrenheit(degreeCentigradeString: String): String {
        val degreeCentigradeInt: Int
        val degreeFahrenheiteInt: Int
        degreeCentigradeInt = Integer.parseInt(degreeCentigradeString)
        // The result truncates toward zero: 21 gives 69.8, returned as "69".
        degreeFahrenheiteInt = ((degreeCentigradeInt * 9).toFloat() / 5 + 32).toInt()
        return degreeFahrenheiteInt.toString() + ""
    }
}
