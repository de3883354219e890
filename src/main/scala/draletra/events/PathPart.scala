package draletra.events

/**
 * One part of an event's path: its parent's path, a dot, and this part's own name, which for the
 * case objects that extend it is their toString. A part built with no argument takes the part it
 * is nested in, which each part offers to its nested parts as an implicit.
 */
abstract class PathPart(parentPath: String) {
  def this()(implicit parent: PathPart) = this(parent.path)

  val path: String = s"$parentPath.$this"

  implicit def pathPart: PathPart = this
}
