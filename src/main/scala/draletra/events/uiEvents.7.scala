package draletra.events

import io.circe.generic.auto._

trait uiEvents {
  // The self-type puts the host part's path in scope here, and every nested part below is built
  // from it.
  self: PathPart =>

  /**
   * A superclass constructor argument cannot see the object's own members, so this path is the
   * enclosing part's, and nesting the objects chains the path.
   */
  case object sidebarDashboards extends PathPart(path) {

    case object user extends PathPart(path) {

      /* EVENTS */
      case class clickedSidebarButton(accountId: AccountId,
                                      actual: Enumeration#Value,
                                      target: Enumeration#Value,
                                      timestamp: Timestamp = Timestamp.now)
          extends Event.Generic[clickedSidebarButton]
      /**
       * The companion extends PathPart with the user part's path, so each event gets a path one
       * level below it.
       */
      case object clickedSidebarButton extends PathPart(path) {
        /**
         * Inside the companion, implicit search for this event type finds the instance without an
         * import, and it is built from the companion's own path.
         */
        implicit object decodingProps extends Event.DecodingProps[clickedSidebarButton](path)
      }
    }

  }

  case object personalDashboard extends PathPart(path) {
    case object user extends PathPart(path) {

      /* EVENTS */
      case class clickedAddProject(accountId: AccountId,
                                   organizationId: OrganizationId,
                                   timestamp: Timestamp = Timestamp.now)
          extends Event.Generic[clickedAddProject]
      case object clickedAddProject extends PathPart(path) {
        implicit object decodingProps extends Event.DecodingProps[clickedAddProject](path)
      }

      case class clickedStarProject(accountId: AccountId,
                                    organizationId: OrganizationId,
                                    projectId: ProjectId,
                                    timestamp: Timestamp = Timestamp.now)
          extends Event.Generic[clickedStarProject]
      case object clickedStarProject extends PathPart(path) {
        implicit object decodingProps extends Event.DecodingProps[clickedStarProject](path)
      }

      case class clickedSeeAllProjects(accountId: AccountId,
                                       organizationId: OrganizationId,
                                       timestamp: Timestamp = Timestamp.now)
          extends Event.Generic[clickedSeeAllProjects]
      case object clickedSeeAllProjects extends PathPart(path) {
        implicit object decodingProps extends Event.DecodingProps[clickedSeeAllProjects](path)
      }

      case class clickedProject(accountId: AccountId,
                                organizationId: OrganizationId,
                                projectId: ProjectId,
                                timestamp: Timestamp = Timestamp.now)
          extends Event.Generic[clickedProject]
      case object clickedProject extends PathPart(path) {
        implicit object decodingProps extends Event.DecodingProps[clickedProject](path)
      }

      case class changeBetweenPullRequestsTabs(accountId: AccountId,
                                               organizationId: OrganizationId,
                                               timestamp: Timestamp = Timestamp.now)
          extends Event.Generic[changeBetweenPullRequestsTabs]
      case object changeBetweenPullRequestsTabs extends PathPart(path) {
        implicit object decodingProps
            extends Event.DecodingProps[changeBetweenPullRequestsTabs](path)
      }

    }
  }

}
