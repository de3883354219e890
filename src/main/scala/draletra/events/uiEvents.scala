package draletra.events

import draletra.events.Event.{DecodingProps, Generic}
import draletra.models.Integration
import io.circe.generic.auto._

// UI events of the onboarding wizard and of the project list.
trait uiEvents {
  // Self-type: only a PathPart can mix in this trait. The nested case objects are PathParts too,
  // so each event sits under the path wizard.user or projectList.user.
  this: PathPart =>

  case object wizard extends PathPart {

    case object user extends PathPart {

      //fired when the user clicks on the project list button
      case class clickedProjectList(accountId: AccountId,
                                    timestamp: Timestamp = Timestamp.now) extends Generic[clickedProjectList]
      /**
       * The companion is also a PathPart and holds the implicit DecodingProps. Because it lives in
       * the companion of the event type, implicit search finds it with no import.
       */
      case object clickedProjectList extends PathPart {
        implicit object clickedProjectListMacro5 extends DecodingProps[clickedProjectList]
      }

      //fired when the user clicks on the add integration button in the wizard
      case class clickedAddIntegration(accountId: AccountId,
                                       integration: Integration,
                                       timestamp: Timestamp = Timestamp.now) extends Generic[clickedAddIntegration]
      case object clickedAddIntegration extends PathPart {
        implicit object clickedAddIntegrationMacro4 extends DecodingProps[clickedAddIntegration]
      }

      /**
       * Callers supply every field except timestamp. It defaults to Timestamp.now, which is
       * evaluated on each construction that omits it.
       */
      case class clickedProject(accountId: AccountId,
                                projectName: ProjectName,
                                projectUrl: ProjectUrl,
                                isPrivate: Boolean,
                                timestamp: Timestamp = Timestamp.now) extends Generic[clickedProject]
      case object clickedProject extends PathPart {
        implicit object clickedProjectMacro1 extends DecodingProps[clickedProject]
      }

      //fired when the user clicks on the skip integrations button in the wizard
      case class clickedSkipIntegrations(accountId: AccountId,
                                         timestamp: Timestamp = Timestamp.now) extends Generic[clickedSkipIntegrations]
      case object clickedSkipIntegrations extends PathPart {
        implicit object clickedSkipIntegrationsMacro3 extends DecodingProps[clickedSkipIntegrations]
      }

      //fired when the user clicks on the view private projects button in the wizard
      case class clickedViewPrivateProjects(accountId: AccountId,
                                            timestamp: Timestamp = Timestamp.now) extends Generic[clickedViewPrivateProjects]
      case object clickedViewPrivateProjects extends PathPart {
        implicit object clickedViewPrivateProjectsMacro2 extends DecodingProps[clickedViewPrivateProjects]
      }

      //fired when a user selects a project
      case class selectedProject(accountId: AccountId,
                                 projectId: ProjectId,
                                 timestamp: Timestamp = Timestamp.now) extends Generic[selectedProject]
      case object selectedProject extends PathPart {
        implicit object selectedProjectMacro6 extends DecodingProps[selectedProject]
      }

    }

  }

  case object projectList extends PathPart {

    case object user extends PathPart {

      //fired when a user selects a project from project list
      case class selectedProject(accountId: AccountId,
                                 projectId: ProjectId,
                                 timestamp: Timestamp = Timestamp.now) extends Generic[selectedProject]
      /**
       * This is a separate type from wizard.user.selectedProject even though the fields are the
       * same. Each has its own DecodingProps in its own companion, so the two never share a
       * decoder.
       */
      case object selectedProject extends PathPart {
        implicit object selectedProjectMacro1 extends DecodingProps[selectedProject]
      }

      // fired when a user clicks on add project button from project list
      case class clickedAddProject(accountId: AccountId,
                                   timestamp: Timestamp = Timestamp.now) extends Generic[clickedAddProject]
      case object clickedAddProject extends PathPart {
        implicit object clickedAddProjectMacro2 extends DecodingProps[clickedAddProject]
      }

    }

  }

}
