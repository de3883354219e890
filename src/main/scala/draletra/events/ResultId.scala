/*
 * Wraps a Long so result ids type-check apart from the other identifiers.
 */
package draletra.events

final case class ResultId(value: Long) extends AnyVal
