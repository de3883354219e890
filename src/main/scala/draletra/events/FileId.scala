/*
 * Gives file ids their own compile-time type while still holding only a Long.
 */
package draletra.events

final case class FileId(value: Long) extends AnyVal
