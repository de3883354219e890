package draletra.events

/**
 * The organization id gets its own type so it cannot be mixed up with account ids.
 */
final case class OrganizationId(value: Long) extends AnyVal
