package draletra.events

/**
 * The commit's UUID as a String, a separate type from the numeric CommitId.
 */
final case class CommitUUId(value: String) extends AnyVal
