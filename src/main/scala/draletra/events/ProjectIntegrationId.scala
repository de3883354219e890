/*
 * Value class giving project integration ids a type separate from account integration ids.
 */
package draletra.events

final case class ProjectIntegrationId(value: Long) extends AnyVal
