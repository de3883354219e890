package draletra.events

/**
 * A pull request id as a value class stays type-checked without usually allocating.
 */
final case class PullRequestId(value: Long) extends AnyVal
