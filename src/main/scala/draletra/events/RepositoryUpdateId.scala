package draletra.events

/**
 * Unlike the other ids, this is not an AnyVal, so each instance is a full object.
 */
case class RepositoryUpdateId(value: Long)
