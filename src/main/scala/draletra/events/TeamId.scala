/*
 * Gives team ids a distinct type over Long, usually with no extra allocation.
 */
package draletra.events

final case class TeamId(value: Long) extends AnyVal
