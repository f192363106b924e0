/*
 * Exception for a null cast to a non-null type, with a fixed message.
 */
package app.cast

class NullCastException :
	ClassCastException("null cannot be cast to non-null type T")
