package draletra.events

import io.circe.generic.auto._

trait uiEvents {
  case object projectSettings extends PathPart {
    case object user extends PathPart {

      // Encoders and decoders below are derived through io.circe.generic.auto; the decoding props
      // are picked up implicitly from each event's companion.
      case object transferredProject extends PathPart(path) {
        /**
         * Here path is this event object's own path, so the decoder is tied to the nested path and
         * renaming the object changes it.
         */
        implicit object decodingProps extends Event.DecodingProps[transferredProject](path)
      }
      /**
       * With circe generic derivation, a missing organizationId key decodes to None.
       */
      case class transferredProject(accountId: AccountId, projectId: ProjectId, organizationId: Option[OrganizationId], override val timestamp: Timestamp = Timestamp.now)
        extends Event.Generic[transferredProject]

      case object selectedDefaultBranch extends PathPart(path) {
        implicit object decodingProps extends Event.DecodingProps[selectedDefaultBranch](path)
      }
      /**
       * The timestamp default applies only when the caller leaves it out, and is taken when the
       * event is built.
       */
      case class selectedDefaultBranch(accountId: AccountId, branch: BranchId, override val timestamp: Timestamp = Timestamp.now)
        extends Event.Generic[selectedDefaultBranch]

      case object enabledBranch extends PathPart(path) {
        implicit object decodingProps extends Event.DecodingProps[enabledBranch](path)
      }
      case class enabledBranch(accountId: AccountId, branch: BranchId, override val timestamp: Timestamp = Timestamp.now)
        extends Event.Generic[enabledBranch]

      case object disabledBranch extends PathPart(path) {
        implicit object decodingProps extends Event.DecodingProps[disabledBranch](path)
      }
      case class disabledBranch(accountId: AccountId, branch: BranchId, override val timestamp: Timestamp = Timestamp.now)
        extends Event.Generic[disabledBranch]

      case object createdIntegration extends PathPart(path) {
        implicit object decodingProps extends Event.DecodingProps[createdIntegration](path)
      }
      /**
       * Unlike the changed and removed events, this carries the integration as a plain String, not
       * a ProjectIntegrationId.
       */
      case class createdIntegration(accountId: AccountId, projectId: ProjectId, integration: String, override val timestamp: Timestamp = Timestamp.now)
        extends Event.Generic[createdIntegration]

      case object changedIntegration extends PathPart(path) {
        implicit object decodingProps extends Event.DecodingProps[changedIntegration](path)
      }
      case class changedIntegration(accountId: AccountId, projectId: ProjectId, integrationId: ProjectIntegrationId, override val timestamp: Timestamp = Timestamp.now)
        extends Event.Generic[changedIntegration]

      case object removedIntegration extends PathPart(path) {
        implicit object decodingProps extends Event.DecodingProps[removedIntegration](path)
      }
      case class removedIntegration(accountId: AccountId, projectId: ProjectId, integrationId: ProjectIntegrationId, override val timestamp: Timestamp = Timestamp.now)
        extends Event.Generic[removedIntegration]

      case object ignoredFiles extends PathPart(path) {
        implicit object decodingProps extends Event.DecodingProps[ignoredFiles](path)
      }
      case class ignoredFiles(accountId: AccountId, projectId: ProjectId, override val timestamp: Timestamp = Timestamp.now)
        extends Event.Generic[ignoredFiles]
    }
  }
}
