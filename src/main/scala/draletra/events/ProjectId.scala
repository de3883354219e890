package draletra.events

/**
 * A distinct type keeps project ids apart from the other Long ids that events carry beside them.
 */
final case class ProjectId(value: Long) extends AnyVal
