package draletra.events

import io.circe.{Decoder, Encoder}
// provides the exported encoders and decoders derived for the events below
import io.circe.generic.auto._

trait uiEvents {
  // The self-type gives access to the enclosing PathPart's `path`, so each component object below
  // is rooted under the path of whatever mixes this trait in.
  this: PathPart =>

  /**
   * Each nested object passes its parent's path to PathPart, so an event's path follows its
   * nesting: trait path, component, user, event.
   */
  case object hotspotsComponent extends PathPart(path) {

    case object user extends PathPart(hotspotsComponent.path) {

      /**
       * The companion's implicit DecodingProps is passed explicitly, tying the encoded event to
       * the same path it is decoded from.
       */
      case class clickedDismissHotspot(accountId: AccountId, hotspotType: String, dashboard: String, timestamp: Timestamp = Timestamp.now)
          extends Event.Generic[clickedDismissHotspot](Encoder.AsObject.importedAsObjectEncoder[clickedDismissHotspot], clickedDismissHotspot.clickedDismissHotspotMacro2)
      case object clickedDismissHotspot extends PathPart(user.path) {
        /**
         * Inside the companion, `path` is the companion's own PathPart path, built from user.path,
         * not the trait's path.
         */
        implicit object clickedDismissHotspotMacro2
            extends Event.DecodingProps[clickedDismissHotspot](path, Decoder.importedDecoder[clickedDismissHotspot])
      }

      case class clickedEmptyState(accountId: AccountId, dashboard: String, timestamp: Timestamp = Timestamp.now)
          extends Event.Generic[clickedEmptyState](Encoder.AsObject.importedAsObjectEncoder[clickedEmptyState], clickedEmptyState.clickedEmptyStateMacro3)
      case object clickedEmptyState extends PathPart(user.path) {
        implicit object clickedEmptyStateMacro3
            extends Event.DecodingProps[clickedEmptyState](path, Decoder.importedDecoder[clickedEmptyState])
      }

      case class clickedHotspot(accountId: AccountId, hotspotType: String, dashboard: String, timestamp: Timestamp = Timestamp.now)
          extends Event.Generic[clickedHotspot](Encoder.AsObject.importedAsObjectEncoder[clickedHotspot], clickedHotspot.clickedHotspotMacro1)
      case object clickedHotspot extends PathPart(user.path) {
        implicit object clickedHotspotMacro1
            extends Event.DecodingProps[clickedHotspot](path, Decoder.importedDecoder[clickedHotspot])
      }
    }
  }
  case object activitiesComponent extends PathPart(path) {

    case object user extends PathPart(activitiesComponent.path) {

      case class clickedActivity(accountId: AccountId, activityType: String, dashboard: String, timestamp: Timestamp = Timestamp.now)
          extends Event.Generic[clickedActivity](Encoder.AsObject.importedAsObjectEncoder[clickedActivity], clickedActivity.clickedActivityMacro1)
      case object clickedActivity extends PathPart(user.path) {
        implicit object clickedActivityMacro1
            extends Event.DecodingProps[clickedActivity](path, Decoder.importedDecoder[clickedActivity])
      }

      case class clickedActivityLink(accountId: AccountId, activityType: String, dashboard: String, timestamp: Timestamp = Timestamp.now)
          extends Event.Generic[clickedActivityLink](Encoder.AsObject.importedAsObjectEncoder[clickedActivityLink], clickedActivityLink.clickedActivityLinkMacro2)
      case object clickedActivityLink extends PathPart(user.path) {
        implicit object clickedActivityLinkMacro2
            extends Event.DecodingProps[clickedActivityLink](path, Decoder.importedDecoder[clickedActivityLink])
      }

      /**
       * This has the same name as the hotspots event, but it is a distinct type under a distinct
       * path, so the two never share a decoder.
       */
      case class clickedEmptyState(accountId: AccountId, dashboard: String, timestamp: Timestamp = Timestamp.now)
          extends Event.Generic[clickedEmptyState](Encoder.AsObject.importedAsObjectEncoder[clickedEmptyState], clickedEmptyState.clickedEmptyStateMacro3)
      case object clickedEmptyState extends PathPart(user.path) {
        implicit object clickedEmptyStateMacro3
            extends Event.DecodingProps[clickedEmptyState](path, Decoder.importedDecoder[clickedEmptyState])
      }
    }
  }

  case object projectSettings extends PathPart(path) {

    case object user extends PathPart(projectSettings.path) {

      /**
       * Unlike the other events, accountId is optional here, so this event can be built without an
       * account.
       */
      case class viewed(accountId: Option[AccountId], projectId: ProjectId, timestamp: Timestamp = Timestamp.now)
          extends Event.Generic[viewed](Encoder.AsObject.importedAsObjectEncoder[viewed], viewed.viewedMacro1)
      case object viewed extends PathPart(user.path) {
        implicit object viewedMacro1
            extends Event.DecodingProps[viewed](path, Decoder.importedDecoder[viewed])
      }

      case class deletedProject(accountId: AccountId, projectId: ProjectId, timestamp: Timestamp = Timestamp.now)
          extends Event.Generic[deletedProject](Encoder.AsObject.importedAsObjectEncoder[deletedProject], deletedProject.deletedProjectMacro2)
      case object deletedProject extends PathPart(user.path) {
        implicit object deletedProjectMacro2
            extends Event.DecodingProps[deletedProject](path, Decoder.importedDecoder[deletedProject])
      }
    }
  }
}
