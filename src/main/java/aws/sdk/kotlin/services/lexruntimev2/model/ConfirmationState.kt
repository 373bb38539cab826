/*
 * Maps the wire strings Confirmed, Denied and None to singleton objects, and keeps any other
 * string in SdkUnknown so that it is not lost. toString on each case returns that raw string.
 */
package aws.sdk.kotlin.services.lexruntimev2.model

sealed class ConfirmationState {
    abstract val value: String

    object Confirmed : ConfirmationState() {
        override val value: String = "Confirmed"

        override fun toString(): String = value
    }

    object Denied : ConfirmationState() {
        override val value: String = "Denied"

        override fun toString(): String = value
    }

    object None : ConfirmationState() {
        override val value: String = "None"

        override fun toString(): String = value
    }

    data class SdkUnknown(override val value: String) : ConfirmationState() {
        override fun toString(): String = value
    }

    companion object {
        /**
         * The match is exact and case-sensitive, so "denied" yields SdkUnknown("denied"), not
         * Denied.
         */
        fun fromValue(str: String): ConfirmationState = when (str) {
            "Confirmed" -> Confirmed
            "Denied" -> Denied
            "None" -> None
            else -> SdkUnknown(str)
        }

        /**
         * Lists only the three known objects, so no SdkUnknown value ever appears here.
         */
        fun values(): List<ConfirmationState> = listOf(
            Confirmed,
            Denied,
            None,
        )
    }
}
