package draletra.events

import io.circe.generic.auto._

/**
 * These objects are declared inside a trait, so each instance mixing it in owns its own copies.
 * The circe import puts automatic codec derivation in scope for the event case classes.
 */
trait uiEvents {

  case object newProjectDashboard extends PathPart {
    /**
     * Each event here pairs a case class with a same-named companion extending
     * PathPart(user.path). An event moved to another group must change that argument too, or it
     * keeps this group's path.
     */
    case object user extends PathPart {
      /**
       * The timestamp default is evaluated at each construction, so an event built without one
       * carries its creation time.
       */
      case class clickedSeeAllIssues(@Segment(ignore = true) accountId: AccountId, @Segment(ignore = true) projectId: ProjectId, timestamp: Timestamp = Timestamp.now()) extends Event.Generic[clickedSeeAllIssues](clickedSeeAllIssues.decodingProps)
      /**
       * decodingProps is lazy and implicit. The case class hands it to Event.Generic on every
       * construction, so it is built once, on first use.
       */
      case object clickedSeeAllIssues extends PathPart(user.path) { implicit lazy val decodingProps = Event.DecodingProps[clickedSeeAllIssues](path)}

      case class clickedSpecificIssueCategory(@Segment(ignore = true) accountId: AccountId, @Segment(ignore = true) projectId: ProjectId, @Segment issueCategory: IssueCategory.Value, timestamp: Timestamp = Timestamp.now()) extends Event.Generic[clickedSpecificIssueCategory](clickedSpecificIssueCategory.decodingProps)
      case object clickedSpecificIssueCategory extends PathPart(user.path) { implicit lazy val decodingProps = Event.DecodingProps[clickedSpecificIssueCategory](path)}

      case class clickedCoverageSeeAllFiles(@Segment(ignore = true) accountId: AccountId, @Segment(ignore = true) projectId: ProjectId, timestamp: Timestamp = Timestamp.now()) extends Event.Generic[clickedCoverageSeeAllFiles](clickedCoverageSeeAllFiles.decodingProps)
      case object clickedCoverageSeeAllFiles extends PathPart(user.path) { implicit lazy val decodingProps = Event.DecodingProps[clickedCoverageSeeAllFiles](path)}

      case class clickedSetupCoverageCoverageComponent(@Segment(ignore = true) accountId: AccountId, @Segment(ignore = true) projectId: ProjectId, timestamp: Timestamp = Timestamp.now()) extends Event.Generic[clickedSetupCoverageCoverageComponent](clickedSetupCoverageCoverageComponent.decodingProps)
      case object clickedSetupCoverageCoverageComponent extends PathPart(user.path) { implicit lazy val decodingProps = Event.DecodingProps[clickedSetupCoverageCoverageComponent](path)}

      case class clickedSeeAllPullRequests(@Segment(ignore = true) accountId: AccountId, @Segment(ignore = true) projectId: ProjectId, timestamp: Timestamp = Timestamp.now()) extends Event.Generic[clickedSeeAllPullRequests](clickedSeeAllPullRequests.decodingProps)
      case object clickedSeeAllPullRequests extends PathPart(user.path) { implicit lazy val decodingProps = Event.DecodingProps[clickedSeeAllPullRequests](path)}

      case class clickedShareDashboardButton(@Segment(ignore = true) accountId: AccountId, @Segment(ignore = true) projectId: ProjectId, timestamp: Timestamp = Timestamp.now()) extends Event.Generic[clickedShareDashboardButton](clickedShareDashboardButton.decodingProps)
      case object clickedShareDashboardButton extends PathPart(user.path) { implicit lazy val decodingProps = Event.DecodingProps[clickedShareDashboardButton](path)}

      case class clickedCopyLinkShareDashboard(@Segment(ignore = true) accountId: AccountId, @Segment(ignore = true) projectId: ProjectId, timestamp: Timestamp = Timestamp.now()) extends Event.Generic[clickedCopyLinkShareDashboard](clickedCopyLinkShareDashboard.decodingProps)
      case object clickedCopyLinkShareDashboard extends PathPart(user.path) { implicit lazy val decodingProps = Event.DecodingProps[clickedCopyLinkShareDashboard](path)}

      case class clickedTwitterShareDashboardButton(@Segment(ignore = true) accountId: AccountId, @Segment(ignore = true) projectId: ProjectId, timestamp: Timestamp = Timestamp.now()) extends Event.Generic[clickedTwitterShareDashboardButton](clickedTwitterShareDashboardButton.decodingProps)
      case object clickedTwitterShareDashboardButton extends PathPart(user.path) { implicit lazy val decodingProps = Event.DecodingProps[clickedTwitterShareDashboardButton](path)}
    }
  }

}
