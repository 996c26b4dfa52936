/*
 * Compile-time constants: the code challenge method names, a digest algorithm name, and a pattern
 * of letters, digits and spaces with a length limit of 100.
 */
package life.mux.app.utils.constants

/**
 * Values for Login with Amazon: the PKCE code challenge methods and the rule for search input.
 */
class AmazonLWSConstants {
    companion object {

        const val UTF8_ENCODING: String = "UTF-8"

        const val SHA_256: String = "S256"

        const val ALGORITHM_SHA_256: String = "SHA-256"

        const val PLAIN: String = "plain"

        const val PATTERN: String = "[a-zA-Z0-9 ]+"

        const val MAX_LENGTH: Int = 100
    }
}
