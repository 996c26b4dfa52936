/*
 * Produces a random code verifier and derives a code challenge from it, either the verifier's
 * SHA-256 digest or the verifier unchanged, with encoded values in URL-safe Base64 without padding
 * or line breaks. The verifier is created on the first read of codeVerifier and then cached in
 * this singleton, so later reads in the same process get the same value.
 */
package life.mux.app.utils

import android.annotation.SuppressLint
import android.util.Base64

import java.io.UnsupportedEncodingException
import java.nio.charset.Charset
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.security.SecureRandom

import life.mux.app.utils.constants.AmazonLWSConstants

@SuppressLint("NewApi")
object CodeChallengeGeneratorUtil {

    private var mCodeVerifier: String? = null

    val codeVerifier: String?
        get() {
            // An empty cached value is treated like null and replaced.
            if (mCodeVerifier == null || mCodeVerifier!!.isEmpty()) {
                mCodeVerifier = generateCodeVerifier()
            }
            return mCodeVerifier
        }

    @Throws(NoSuchAlgorithmException::class, UnsupportedEncodingException::class)
    fun generateCodeChallenge(codeVerifier: String, codeChallengeMethod: String): String {
        // The method name is matched ignoring case, and any other value throws
        // NoSuchAlgorithmException.
        if (AmazonLWSConstants.SHA_256.equals(
                codeChallengeMethod,
                true
            )
        ) {
            val messageDigest = MessageDigest.getInstance(AmazonLWSConstants.ALGORITHM_SHA_256)
            val bytes = codeVerifier.toByteArray(Charset.forName(AmazonLWSConstants.UTF8_ENCODING))
            messageDigest.update(bytes, 0, bytes.size)
            val digest = messageDigest.digest()
            return base64UrlEncode(digest)
        } else if (AmazonLWSConstants.PLAIN.equals(codeChallengeMethod, true)) {
            return codeVerifier
        }
        throw NoSuchAlgorithmException()
    }

    private fun generateCodeVerifier(): String {
        val randomOctetSequence = generateRandomOctetSequence()
        return base64UrlEncode(randomOctetSequence)
    }

    private fun generateRandomOctetSequence(): ByteArray {
        val random = SecureRandom()
        // 32 random bytes encode to a 43-character verifier once padding is dropped.
        val octetSequence = ByteArray(32)
        random.nextBytes(octetSequence)
        return octetSequence
    }

    fun base64UrlEncode(arg: ByteArray): String {
        // URL_SAFE swaps '+' and '/' for '-' and '_', and NO_WRAP keeps the result on one line.
        val base64 = Base64.encodeToString(arg, Base64.DEFAULT or Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)
        return base64
    }
}
