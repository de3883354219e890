package draletra.events

/**
 * The account id gets its own type so it is never passed where a project or organization id is
 * expected.
 */
final case class AccountId(value: Long) extends AnyVal
