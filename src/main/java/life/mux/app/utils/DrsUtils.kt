/*
 * Reads an InputStream into one String as UTF-8, and checks a search string against a configured
 * regular expression and length limit.
 */
package life.mux.app.utils

import android.annotation.TargetApi
import android.os.Build

import java.io.BufferedReader
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.io.UnsupportedEncodingException
import java.nio.charset.StandardCharsets
import java.util.regex.Pattern

import life.mux.app.utils.constants.AmazonLWSConstants

import timber.log.Timber

object DrsUtils {

    /**
     * This fallback names the charset by string, and an UnsupportedEncodingException is logged and
     * turned into a null reader.
     */
    private fun getBufferedReaderOld(`is`: InputStream): BufferedReader? {
        try {
            return BufferedReader(InputStreamReader(`is`, AmazonLWSConstants.UTF8_ENCODING))
        } catch (e: UnsupportedEncodingException) {
            Timber.e(e)
        }
        return null
    }

    @TargetApi(19)
    private fun getBufferedReader(`is`: InputStream): BufferedReader? {

        val deviceVersion = Build.VERSION.SDK_INT
        // StandardCharsets needs API 19, hence the runtime check.
        return if (deviceVersion >= 19) { // if on newer version use this method
            BufferedReader(InputStreamReader(`is`, StandardCharsets.UTF_8))
        } else {
            getBufferedReaderOld(`is`)
        }
    }

    @Throws(IOException::class)
    fun getStringFromStream(inputStream: InputStream): String {
        val total = StringBuilder()
        // A null reader from the fallback surfaces as NullPointerException.
        val r = getBufferedReader(inputStream) ?:throw NullPointerException()
        var line: String? = r.readLine()
        // readLine strips line terminators, so lines are joined with no separator: "a\nb" becomes
        // "ab".
        while (line != null) {
            total.append(line)
            line = r.readLine()
        }
        // Closing the reader also closes the caller's stream.
        r.close()
        return total.toString()
    }

    fun isValidInput(searchString: String): Boolean {
        try {
            val pattern = Pattern.compile(AmazonLWSConstants.PATTERN)
            val matcher = pattern.matcher(searchString)
            // Input must match the whole pattern and be strictly shorter than MAX_LENGTH, and a
            // bad pattern or other runtime error yields false.
            if (matcher.matches()) {
                return searchString.length < AmazonLWSConstants.MAX_LENGTH
            }
            return false
        } catch (e: RuntimeException) {
            return false
        }

    }
}
