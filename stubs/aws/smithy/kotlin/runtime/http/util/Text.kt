// Stand-in for the runtime's URL text helpers.
package aws.smithy.kotlin.runtime.http.util

/** Percent-encodes every UTF-8 byte but the unreserved characters, so the text stays one path segment. */
public fun String.encodeLabel(): String = encodeToByteArray().joinToString("") {
    val c = it.toInt().toChar()
    if (c.isLetterOrDigit() && c.code < 128 || c in "-._~") c.toString() else "%%%02X".format(it.toInt() and 0xff)
}
