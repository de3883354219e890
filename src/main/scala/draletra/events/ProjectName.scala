package draletra.events

/**
 * A distinct type from ProjectUrl, so the compiler rejects swapping the two Strings.
 */
final case class ProjectName(value: String) extends AnyVal
