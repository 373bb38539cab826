/*
 * Reads a SentimentResponse JSON object and keeps only its sentiment string.
 */
package aws.sdk.kotlin.services.lexruntimev2.transform

import aws.sdk.kotlin.services.lexruntimev2.model.SentimentResponse
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeSentimentResponseDocument(deserializer: Deserializer): SentimentResponse {
    val builder = SentimentResponse.Builder()
    val SENTIMENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("sentiment"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(SENTIMENT_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // findNextFieldIndex yields the descriptor index of the next recognised key, null once
            // the object ends, and any other value for keys not in OBJ_DESCRIPTOR, whose values
            // skipValue discards whatever their shape.
            when (findNextFieldIndex()) {
                SENTIMENT_DESCRIPTOR.index -> builder.sentiment = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // Only keys that appeared were set on the builder, so {} gives a response with no sentiment.
    return builder.build()
}
