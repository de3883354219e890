/*
 * Wraps a Boolean in its own type so a bare Boolean can't be passed where this is expected.
 */
package draletra.events

final case class IsAscending(value: Boolean) extends AnyVal
