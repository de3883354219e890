package draletra.events

/**
 * Milliseconds since the epoch, as events stamp the time they were built.
 */
final case class Timestamp(value: Long) extends AnyVal

object Timestamp {
  def now(): Timestamp = Timestamp(System.currentTimeMillis())
}
