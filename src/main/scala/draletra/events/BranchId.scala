package draletra.events

/**
 * Wrapping the Long keeps branch ids from being swapped with project or commit ids.
 */
final case class BranchId(value: Long) extends AnyVal
