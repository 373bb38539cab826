/*
 * Reads the JSON error documents of eight exception types into exceptions. A shared private reader
 * pulls out the message member and ignores every other member. Each public function wraps that
 * read in its exception's builder block, so the document is consumed inside the block before build
 * runs. The resulting exceptions differ only in type and in whatever their own init code sets.
 */
package aws.sdk.kotlin.services.lexruntimev2.transform

import aws.sdk.kotlin.services.lexruntimev2.model.AccessDeniedException
import aws.sdk.kotlin.services.lexruntimev2.model.BadGatewayException
import aws.sdk.kotlin.services.lexruntimev2.model.ConflictException
import aws.sdk.kotlin.services.lexruntimev2.model.DependencyFailedException
import aws.sdk.kotlin.services.lexruntimev2.model.InternalServerException
import aws.sdk.kotlin.services.lexruntimev2.model.ResourceNotFoundException
import aws.sdk.kotlin.services.lexruntimev2.model.ThrottlingException
import aws.sdk.kotlin.services.lexruntimev2.model.ValidationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Every exception document has the one member message, so its readers share this one.
 */
private fun deserializeExceptionMessage(deserializer: Deserializer): String? {
    // Starts as null and stays null when the document has no message member, and each wrapper
    // passes that on as a null message.
    var message: String? = null
    // The descriptors are local and rebuilt on each call, so the shared reader keeps no state
    // between calls.
    val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("message"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MESSAGE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Runs until findNextFieldIndex returns null at the end of the object; unknown members are
        // skipped with skipValue.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // If message appears twice, the later value wins.
                MESSAGE_DESCRIPTOR.index -> message = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return message
}

/**
 * The deserializer is read inside the builder block, so it must be positioned at the start of the
 * error object when this is called.
 */
fun deserializeAccessDeniedExceptionDocument(deserializer: Deserializer): AccessDeniedException =
    AccessDeniedException { message = deserializeExceptionMessage(deserializer) }

fun deserializeBadGatewayExceptionDocument(deserializer: Deserializer): BadGatewayException =
    BadGatewayException { message = deserializeExceptionMessage(deserializer) }

fun deserializeConflictExceptionDocument(deserializer: Deserializer): ConflictException =
    ConflictException { message = deserializeExceptionMessage(deserializer) }

fun deserializeDependencyFailedExceptionDocument(deserializer: Deserializer): DependencyFailedException =
    DependencyFailedException { message = deserializeExceptionMessage(deserializer) }

fun deserializeInternalServerExceptionDocument(deserializer: Deserializer): InternalServerException =
    InternalServerException { message = deserializeExceptionMessage(deserializer) }

fun deserializeResourceNotFoundExceptionDocument(deserializer: Deserializer): ResourceNotFoundException =
    ResourceNotFoundException { message = deserializeExceptionMessage(deserializer) }

/**
 * The built exception also carries the Client error type that its init block sets.
 */
fun deserializeThrottlingExceptionDocument(deserializer: Deserializer): ThrottlingException =
    ThrottlingException { message = deserializeExceptionMessage(deserializer) }

/**
 * Like the throttling case, the result is marked as a Client error by its own init block.
 */
fun deserializeValidationExceptionDocument(deserializer: Deserializer): ValidationException =
    ValidationException { message = deserializeExceptionMessage(deserializer) }
