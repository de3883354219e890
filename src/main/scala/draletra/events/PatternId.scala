/*
 * Wraps a Long as a distinct pattern id type, usually without allocating an object.
 */
package draletra.events

final case class PatternId(value: Long) extends AnyVal
