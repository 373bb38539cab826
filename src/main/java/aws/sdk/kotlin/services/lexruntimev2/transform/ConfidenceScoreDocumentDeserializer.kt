/*
 * Reads a ConfidenceScore from a JSON object whose only known member is the numeric score,
 * skipping every other member.
 */
package aws.sdk.kotlin.services.lexruntimev2.transform

import aws.sdk.kotlin.services.lexruntimev2.model.ConfidenceScore
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeConfidenceScoreDocument(deserializer: Deserializer): ConfidenceScore {
    val builder = ConfidenceScore.Builder()
    val SCORE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Double, JsonSerialName("score"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(SCORE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop runs until findNextFieldIndex reports the end of the object with null.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // A repeated score member leaves the last value, and a missing one leaves the
                // Builder's default.
                SCORE_DESCRIPTOR.index -> builder.score = deserializeDouble()
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    return builder.build()
}
