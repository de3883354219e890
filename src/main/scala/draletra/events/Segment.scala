package draletra.events

import scala.annotation.StaticAnnotation

/**
 * Marks an event field for the analytics segment; ignore = true keeps the field out of it. Nothing
 * in this library reads it.
 */
final class Segment(ignore: Boolean = false) extends StaticAnnotation
