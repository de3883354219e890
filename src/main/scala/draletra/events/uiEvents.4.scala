package draletra.events

import io.circe.generic.auto._

/**
 * The self-type means this can only be mixed into a PathPart, whose path becomes the root of every
 * nested path below.
 */
trait uiEvents { this: PathPart =>

  case object pullRequestsDashboard extends PathPart(uiEvents.this.path) {

    case object user extends PathPart(pullRequestsDashboard.path) {

      /**
       * accountId may be absent here, unlike selectedState; the timestamp defaults to construction
       * time.
       */
      case class viewed(accountId: Option[AccountId], projectId: ProjectId, timestamp: Timestamp = Timestamp.now())
          extends Event.Generic[viewed]

      // Companion path part; also carries the decoding props picked up implicitly by the event
      case object viewed extends PathPart(user.path) {
        implicit object viewedMacro1 extends Event.DecodingProps[viewed](path)
      }

      case class selectedState(
        accountId: AccountId,
        projectId: ProjectId,
        selected: State.Value,
        timestamp: Timestamp = Timestamp.now()
      ) extends Event.Generic[selectedState]

      // Companion path part; also carries the decoding props picked up implicitly by the event
      case object selectedState extends PathPart(user.path) {
        implicit object selectedStateMacro2 extends Event.DecodingProps[selectedState](path)
      }
    }
  }

}
