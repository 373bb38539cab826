/*
 * Checks PutSession from both ends. It tests how a request becomes an HTTP method, path, headers
 * and JSON body. It also tests how an error response becomes the exception it names, through
 * either the X-Amzn-ErrorType header or the __type field in the body, along with its error
 * metadata. The thrown helper wraps a body and headers in a response and returns what
 * throwPutSessionError raises.
 */
package aws.sdk.kotlin.services.lexruntimev2

import aws.sdk.kotlin.services.lexruntimev2.model.LexRuntimeV2Exception
import aws.sdk.kotlin.services.lexruntimev2.model.PutSessionRequest
import aws.sdk.kotlin.services.lexruntimev2.transform.PutSessionOperationSerializer
import aws.sdk.kotlin.services.lexruntimev2.transform.throwPutSessionError
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException.ErrorType
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import kotlinx.coroutines.runBlocking
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertNull
import kotlin.test.assertTrue

class PutSessionTest {
    private val context = ExecutionContext()

    /**
     * assertFailsWith accepts any subclass, so the callers check the concrete class themselves.
     */
    private suspend fun thrown(body: String, vararg headers: Pair<String, String>): LexRuntimeV2Exception {
        val response = HttpResponse(Headers().apply { headers.forEach { append(it.first, it.second) } }, ByteArrayContent(body.encodeToByteArray()))
        return assertFailsWith<LexRuntimeV2Exception> { throwPutSessionError(context, response) }
    }

    @Test
    fun buildsTheRequest() = runBlocking {
        val request = PutSessionRequest {
            botId = "bot/1"
            botAliasId = "alias 1"
            localeId = "en_US"
            sessionId = "s#1"
            responseContentType = "audio/pcm"
            requestAttributes = mapOf("a" to "b")
            sessionState = SESSION_STATE
        }
        val http = PutSessionOperationSerializer().serialize(context, request)
        assertEquals(HttpMethod.POST, http.method)
        // Each label is percent-encoded on its own: "/" becomes %2F, the space %20 and "#" %23, so
        // none of them splits or ends the path.
        assertEquals("/bots/bot%2F1/botAliases/alias%201/botLocales/en_US/sessions/s%231", http.url.path)
        assertEquals("audio/pcm", http.headers["ResponseContentType"])
        assertEquals("application/json", http.headers["Content-Type"])
        // Only requestAttributes and sessionState reach the body; the ids and responseContentType
        // appear only in the path and the header.
        assertEquals("""{"requestAttributes":{"a":"b"},"sessionState":$SESSION_STATE_JSON}""", http.body.readAll()?.decodeToString())

        val bare = PutSessionOperationSerializer().serialize(context, PutSessionRequest { botId = "é"; responseContentType = "" })
        // "é" is encoded as its two UTF-8 bytes, C3 and A9.
        assertTrue(bare.url.path.startsWith("/bots/%C3%A9/"))
        // An empty responseContentType adds no header at all, and with no attributes or state the
        // body is {}.
        assertNull(bare.headers["ResponseContentType"])
        assertEquals("{}", bare.body.readAll()?.decodeToString())
    }

    @Test
    fun throwsTheExceptionTheErrorNames() = runBlocking {
        for (code in EXCEPTION_NAMES) {
            // The header form carries text after a colon and the body form a namespace before '#'.
            // Both must resolve to the bare name, for example "com.example#ConflictException" to
            // ConflictException.
            val byHeader = thrown("""{"message":"no $code"}""", "X-Amzn-ErrorType" to "$code:http://internal/", "X-Amzn-RequestId" to "req-1")
            val byBody = thrown("""{"__type":"com.example#$code","message":"no $code"}""")
            for (ex in listOf(byHeader, byBody)) {
                assertEquals(code, ex::class.simpleName)
                assertEquals("no $code", ex.message)
            }
            val attributes = byHeader.sdkErrorMetadata.attributes
            // Of the eight names, only BadGatewayException and InternalServerException are server
            // errors.
            val type = if (code == "BadGatewayException" || code == "InternalServerException") ErrorType.Server else ErrorType.Client
            val keys = listOf(ServiceErrorMetadata.ErrorCode, ServiceErrorMetadata.ErrorMessage, ServiceErrorMetadata.RequestId, ServiceErrorMetadata.ErrorType)
            assertEquals(listOf(code, "no $code", "req-1", type), keys.map { attributes[it] })
        }

        // An unrecognised code falls back to the base exception class, and the message is still
        // read from the capitalised Message key.
        val unknown = thrown("""{"code":"TeapotException","Message":"short and stout"}""")
        assertEquals(LexRuntimeV2Exception::class, unknown::class)
        assertEquals("short and stout", unknown.message)

        val unparsed = thrown("<html>Bad Gateway</html>", "X-Amzn-ErrorType" to "BadGatewayException")
        assertEquals(LexRuntimeV2Exception::class, unparsed::class)
        // A body that is not JSON gives the base class with a fixed message and the parse failure
        // as its cause, even though the header names a known error.
        assertEquals("Failed to parse response as 'restJson1' error", unparsed.message)
        assertTrue(unparsed.cause != null)
    }
}
