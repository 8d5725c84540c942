/*
 * Represents an upload failure as an Error that carries its reason text.
 */
package elements

/**
 * Being a data class, errors with equal reasons compare equal.
 */
data class UploadError(override val reason: String) : Error()
