package elements

/** Base of the app's error values: each kind tells its reason. */
open class Error {
    open val reason: String = ""
}
