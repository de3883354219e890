/*
 * Wraps a Long in a value class so these ids can't be swapped with other Longs.
 */
package draletra.events

final case class AccountIntegrationId(value: Long) extends AnyVal
