/*
 * Gives engine name strings their own type, so they cannot be passed where identifiers are
 * expected.
 */
package draletra.events

final case class EngineName(value: String) extends AnyVal
