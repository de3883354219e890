package draletra.events

import io.circe.generic.auto._

/**
 * Mixing in requires Events with Draletra, which bring PathPart, Event and the id types into scope.
 */
trait uiEvents { self: Events with Draletra =>

  // ui events
  case object account extends PathPart(path) {
    case object user extends PathPart(path) {
      // encoder and decoding props are resolved implicitly by Event.Generic
      case class createdAPIToken(accountId: AccountId, timestamp: Timestamp = Timestamp.now)
          extends Event.Generic[createdAPIToken]
      /**
       * The companion holds decodingProps so that implicit search finds it for createdAPIToken
       * without an import.
       */
      case object createdAPIToken extends PathPart(path) {
        implicit object decodingProps extends Event.DecodingProps[createdAPIToken](path)
      }
      case class deletedAPIToken(accountId: AccountId, timestamp: Timestamp = Timestamp.now)
          extends Event.Generic[deletedAPIToken]
      case object deletedAPIToken extends PathPart(path) {
        implicit object decodingProps extends Event.DecodingProps[deletedAPIToken](path)
      }
      /**
       * Option fields decode a missing or null key as None, while emails must be present.
       */
      case class downGraded(
          accountId: AccountId,
          organizationId: Option[OrganizationId],
          emails: List[String],
          signedUpReasons: Option[List[String]],
          cancelReasons: Option[List[String]],
          improvements: Option[String],
          timestamp: Timestamp = Timestamp.now
      ) extends Event.Generic[downGraded]
      case object downGraded extends PathPart(path) {
        implicit object decodingProps extends Event.DecodingProps[downGraded](path)
      }
    }
  }

  case object newProjectDashboard extends PathPart(path) {
    case object user extends PathPart(path) {
      /**
       * targetBranchId is optional and may be None.
       */
      case class changedBetweenBranch(
          accountId: AccountId,
          targetBranchId: Option[BranchId],
          timestamp: Timestamp = Timestamp.now
      ) extends Event.Generic[changedBetweenBranch]
      case object changedBetweenBranch extends PathPart(path) {
        implicit object decodingProps extends Event.DecodingProps[changedBetweenBranch](path)
      }
      case class changedQualityMetricOrganizationGraph(
          accountId: AccountId,
          projectId: ProjectId,
          qualityMetric: QualityMetric.Value,
          timestamp: Timestamp = Timestamp.now
      ) extends Event.Generic[changedQualityMetricOrganizationGraph]
      case object changedQualityMetricOrganizationGraph extends PathPart(path) {
        implicit object decodingProps
            extends Event.DecodingProps[changedQualityMetricOrganizationGraph](path)
      }
      case class clickedSetupCoverageProjectGraph(
          accountId: AccountId,
          projectId: ProjectId,
          timestamp: Timestamp = Timestamp.now
      ) extends Event.Generic[clickedSetupCoverageProjectGraph]
      case object clickedSetupCoverageProjectGraph extends PathPart(path) {
        implicit object decodingProps
            extends Event.DecodingProps[clickedSetupCoverageProjectGraph](path)
      }
      case class changedBetweenDays(
          accountId: AccountId,
          projectId: ProjectId,
          dashboardDays: DashboardDays.Value,
          timestamp: Timestamp = Timestamp.now
      ) extends Event.Generic[changedBetweenDays]
      case object changedBetweenDays extends PathPart(path) {
        implicit object decodingProps extends Event.DecodingProps[changedBetweenDays](path)
      }
    }
  }
}
