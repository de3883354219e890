package draletra.events

import io.circe.generic.auto._

/**
 * Each event pairs a case class with a same-named companion, so the implicit DecodingProps inside
 * that companion is in the class's implicit scope and needs no import.
 */
trait uiEvents {

  case object newProjectDashboard extends PathPart {
    case object user extends PathPart {

      /**
       * The timestamp default is evaluated again on every construction that omits it, so it
       * records when the object was built.
       */
      case class clickedBadgeDashboardButton(
        accountId: AccountId,
        projectId: ProjectId,
        timestamp: Timestamp = Timestamp.now()
      ) extends Event.Generic[clickedBadgeDashboardButton]

      /**
       * Passing user.path as the parent places this event's path under user's.
       */
      case object clickedBadgeDashboardButton extends PathPart(user.path) {
        // Found implicitly by the event's constructor
        implicit object clickedBadgeDashboardButtonMacro13
            extends Event.DecodingProps[clickedBadgeDashboardButton](clickedBadgeDashboardButton.path)
      }

      case class clickedAddBadgeDashboardButton(
        accountId: AccountId,
        projectId: ProjectId,
        timestamp: Timestamp = Timestamp.now()
      ) extends Event.Generic[clickedAddBadgeDashboardButton]

      case object clickedAddBadgeDashboardButton extends PathPart(user.path) {
        /**
         * A new event needs its own companion with this implicit, or the constructor's implicit
         * lookup fails to compile.
         */
        implicit object clickedAddBadgeDashboardButtonMacro14
            extends Event.DecodingProps[clickedAddBadgeDashboardButton](clickedAddBadgeDashboardButton.path)
      }

      case class clickedCopyLinkBadgeDashboardButton(
        accountId: AccountId,
        projectId: ProjectId,
        timestamp: Timestamp = Timestamp.now()
      ) extends Event.Generic[clickedCopyLinkBadgeDashboardButton]

      case object clickedCopyLinkBadgeDashboardButton extends PathPart(user.path) {
        implicit object clickedCopyLinkBadgeDashboardButtonMacro15
            extends Event.DecodingProps[clickedCopyLinkBadgeDashboardButton](clickedCopyLinkBadgeDashboardButton.path)
      }

      case class clickedShareButton(
        accountId: AccountId,
        projectId: ProjectId,
        timestamp: Timestamp = Timestamp.now()
      ) extends Event.Generic[clickedShareButton]

      case object clickedShareButton extends PathPart(user.path) {
        implicit object clickedShareButtonMacro16
            extends Event.DecodingProps[clickedShareButton](clickedShareButton.path)
      }

      case class pageViewedWithToken(
        accountId: AccountId,
        projectId: ProjectId,
        timestamp: Timestamp = Timestamp.now()
      ) extends Event.Generic[pageViewedWithToken]

      case object pageViewedWithToken extends PathPart(user.path) {
        implicit object pageViewedWithTokenMacro17
            extends Event.DecodingProps[pageViewedWithToken](pageViewedWithToken.path)
      }

    }

  }

}
