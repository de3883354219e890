package draletra.events

import cats.implicits._
import io.circe.generic.auto._
import io.circe.shapes._
import shapeless._

trait uiEvents {
  // The self-type limits this trait to PathPart instances; each nested object below passes `path`
  // from its enclosing scope, so every level is built from its parent's path.
  self: PathPart =>

  case object patternSettings extends PathPart(path) {

    case object user extends PathPart(path) {

      /**
       * accountId is optional only for the viewed events; every other event here requires it. The
       * Timestamp.now default is evaluated per construction.
       */
      case class viewed(accountId: Option[AccountId], projectId: ProjectId, timestamp: Timestamp = Timestamp.now)
          extends Event.Generic[viewed]

      /**
       * The companion shares the event's name, so its implicit DecodingProps lies in the implicit
       * scope of the event type.
       */
      case object viewed extends PathPart(path) {

        // Decoding properties picked up implicitly by the event's Event.Generic parent
        implicit object viewedMacro1 extends Event.DecodingProps[viewed](path)
      }

      case class changedEngineState(
          accountId: AccountId,
          projectId: ProjectId,
          isOn: Boolean,
          engineId: EngineId,
          engineName: EngineName,
          timestamp: Timestamp = Timestamp.now
      ) extends Event.Generic[changedEngineState]

      case object changedEngineState extends PathPart(path) {

        implicit object changedEngineStateMacro2 extends Event.DecodingProps[changedEngineState](path)
      }
    }

    case object growthBundle extends PathPart(path) {

      case class shown(accountId: AccountId, projectId: ProjectId, timestamp: Timestamp = Timestamp.now)
          extends Event.Generic[shown]

      case object shown extends PathPart(path) {

        implicit object shownMacro1 extends Event.DecodingProps[shown](path)
      }

      case class applied(accountId: AccountId, projectId: ProjectId, timestamp: Timestamp = Timestamp.now)
          extends Event.Generic[applied]

      case object applied extends PathPart(path) {

        implicit object appliedMacro3 extends Event.DecodingProps[applied](path)
      }

      case class dismissed(accountId: AccountId, projectId: ProjectId, timestamp: Timestamp = Timestamp.now)
          extends Event.Generic[dismissed]

      case object dismissed extends PathPart(path) {

        implicit object dismissedMacro2 extends Event.DecodingProps[dismissed](path)
      }

      case class undone(accountId: AccountId, projectId: ProjectId, timestamp: Timestamp = Timestamp.now)
          extends Event.Generic[undone]

      case object undone extends PathPart(path) {

        implicit object undoneMacro4 extends Event.DecodingProps[undone](path)
      }
    }
  }

  case object securityDashboard extends PathPart(path) {

    case object user extends PathPart(path) {

      /**
       * This is a separate type from patternSettings.user.viewed despite the identical fields.
       */
      case class viewed(accountId: Option[AccountId], projectId: ProjectId, timestamp: Timestamp = Timestamp.now)
          extends Event.Generic[viewed]

      case object viewed extends PathPart(path) {

        implicit object viewedMacro1 extends Event.DecodingProps[viewed](path)
      }
    }
  }
}
