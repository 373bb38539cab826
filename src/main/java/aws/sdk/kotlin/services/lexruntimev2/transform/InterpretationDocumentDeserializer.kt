/*
 * Reads an Interpretation JSON object into its builder. Each recognized key holds a nested object.
 * Its value is parsed by the matching document deserializer, which is given the same deserializer,
 * so the nested read starts at the current position inside this struct.
 */
package aws.sdk.kotlin.services.lexruntimev2.transform

import aws.sdk.kotlin.services.lexruntimev2.model.Interpretation
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeInterpretationDocument(deserializer: Deserializer): Interpretation {
    val builder = Interpretation.Builder()
    val INTENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("intent"))
    val NLUCONFIDENCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("nluConfidence"))
    val SENTIMENTRESPONSE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("sentimentResponse"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(INTENT_DESCRIPTOR)
        field(NLUCONFIDENCE_DESCRIPTOR)
        field(SENTIMENTRESPONSE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // Keys may arrive in any order, because each branch picks its nested parser by
                // descriptor index rather than by position.
                INTENT_DESCRIPTOR.index -> builder.intent = deserializeIntentDocument(deserializer)
                NLUCONFIDENCE_DESCRIPTOR.index -> builder.nluConfidence = deserializeConfidenceScoreDocument(deserializer)
                SENTIMENTRESPONSE_DESCRIPTOR.index -> builder.sentimentResponse = deserializeSentimentResponseDocument(deserializer)
                // Null marks the end of the object. Unrecognized keys are skipped, and any field
                // never seen is not set on the builder before build.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    return builder.build()
}
