package draletra.events

/**
 * The numeric commit id; Commit keeps the commit's UUID beside it as a CommitUUId.
 */
final case class CommitId(value: Long) extends AnyVal
