/*
 * Gives engine identifier strings their own type, with equality based on the wrapped text.
 */
package draletra.events

final case class EngineId(value: String) extends AnyVal
