/*
 * Value class that keeps growth bundle ids apart from other Long-based identifiers.
 */
package draletra.events

final case class GrowthBundleId(value: Long) extends AnyVal
