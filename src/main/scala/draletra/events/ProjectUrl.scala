/*
 * Gives project URL strings their own type; the wrapped text is stored without any format check.
 */
package draletra.events

final case class ProjectUrl(value: String) extends AnyVal
