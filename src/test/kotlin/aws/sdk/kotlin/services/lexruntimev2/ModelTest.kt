/*
 * Checks the model classes: builder DSLs, copy, value equality and hash codes, the error type
 * carried by a server exception, and how an enum reads its wire strings.
 */
package aws.sdk.kotlin.services.lexruntimev2

import aws.sdk.kotlin.services.lexruntimev2.model.AudioInputEvent
import aws.sdk.kotlin.services.lexruntimev2.model.AudioResponseEvent
import aws.sdk.kotlin.services.lexruntimev2.model.ConfigurationEvent
import aws.sdk.kotlin.services.lexruntimev2.model.IntentState
import aws.sdk.kotlin.services.lexruntimev2.model.InternalServerException
import aws.sdk.kotlin.services.lexruntimev2.model.Interpretation
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertNotEquals
import kotlin.test.assertSame

class ModelTest {
    @Test
    fun buildsCopiesAndComparesModels() {
        val audio = AudioInputEvent { audioChunk = byteArrayOf(1, 2); contentType = "audio/lpcm"; clientTimestampMillis = 5 }
        val sameBytes = AudioInputEvent { audioChunk = byteArrayOf(1, 2); contentType = "audio/lpcm"; clientTimestampMillis = 5 }
        // The two events hold different array instances with the same bytes, so equality and
        // hashCode must compare byte contents.
        assertEquals(audio, sameBytes)
        assertEquals(audio.hashCode(), sameBytes.hashCode())
        // copy keeps every other member, so changing only audioChunk to an empty array is enough
        // to make the objects differ.
        assertNotEquals(audio, audio.copy { audioChunk = byteArrayOf() })
        assertNotEquals(AudioResponseEvent { audioChunk = byteArrayOf(1) }, AudioResponseEvent { audioChunk = byteArrayOf(2) })

        val config = ConfigurationEvent { sessionState { originatingRequestId = "r1" } }
        assertEquals("r1", config.sessionState?.originatingRequestId)
        // copy with an empty block gives an equal object, while changing one flag on the copy
        // breaks equality.
        assertEquals(config, config.copy { })
        assertNotEquals(config, config.copy { disablePlayback = true })

        val interpretation = Interpretation {
            intent { name = "BookHotel" }
            nluConfidence { score = 0.5 }
            sentimentResponse { sentiment = "NEUTRAL" }
        }
        assertEquals("BookHotel", interpretation.intent?.name)
        assertEquals(interpretation, interpretation.copy { })
        // The nested nluConfidence block inside copy replaces the score, 0.5 to 0.6, so the two
        // objects differ.
        assertNotEquals(interpretation, interpretation.copy { nluConfidence { score = 0.6 } })

        val error = InternalServerException { message = "boom" }
        assertEquals(InternalServerException { message = "boom" }, error)
        assertEquals("other", error.copy { message = "other" }.message)
        // InternalServerException is tagged as a server-side error in its metadata.
        assertEquals(ServiceException.ErrorType.Server, error.sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType])
    }

    @Test
    fun readsIntentStateFromItsWireString() {
        // A known string maps to the shared enum object, so identity holds and not just equality.
        assertSame(IntentState.ReadyForFulfillment, IntentState.fromValue("ReadyForFulfillment"))
        // A string with no match is kept inside SdkUnknown, which compares by the text it carries.
        assertEquals(IntentState.SdkUnknown("failed"), IntentState.fromValue("failed"))
        // Every known value round-trips through its wire string, and there are exactly six of
        // them.
        assertEquals(IntentState.values(), IntentState.values().map { IntentState.fromValue(it.value) })
        assertEquals(6, IntentState.values().size)
    }
}
