package draletra.events

import draletra.events.Event.{DecodingProps, Generic}
import draletra.events.Timestamp.now
import io.circe.generic.auto._

trait uiEvents {
  // Any class that mixes in uiEvents must also be a PathPart, so the objects declared below always
  // sit inside a PathPart.
  this: PathPart =>

  case object pullRequestPage extends PathPart {

    case object user extends PathPart {

      /**
       * Each case object shares its name with the case class that follows it, which makes it that
       * class's companion. Implicits declared in it are found for the class without an import.
       */
      case object selectedTab extends PathPart {

        /**
         * The object's name does not matter here. Its type, DecodingProps[selectedTab], is what
         * puts it in selectedTab's implicit scope.
         */
        implicit object selectedTabMacro1 extends DecodingProps[selectedTab]()

      }

      /**
       * When timestamp is left out, now is evaluated at each construction rather than once when
       * the class loads. Each event therefore carries the time it was built.
       */
      case class selectedTab(accountId: AccountId,
                             projectId: ProjectId,
                             pullRequestId: PullRequestId,
                             pullRequestTab: PullRequestTab,
                             timestamp: Timestamp = now) extends Generic[selectedTab]

      case object clickedCommitDetail extends PathPart {

        implicit object clickedCommitDetailMacro2 extends DecodingProps[clickedCommitDetail]()

      }

      case class clickedCommitDetail(accountId: AccountId,
                                     projectId: ProjectId,
                                     pullRequestId: PullRequestId,
                                     commitId: CommitId,
                                     timestamp: Timestamp = now) extends Generic[clickedCommitDetail]

      case object clickedPossibleIssues extends PathPart {

        implicit object clickedPossibleIssuesMacro3 extends DecodingProps[clickedPossibleIssues]()

      }

      case class clickedPossibleIssues(accountId: AccountId,
                                       projectId: ProjectId,
                                       pullRequestId: PullRequestId,
                                       issueType: IssueType,
                                       timestamp: Timestamp = now) extends Generic[clickedPossibleIssues]

      case object clickedViewFile extends PathPart {

        implicit object clickedViewFileMacro5 extends DecodingProps[clickedViewFile]()

      }

      case class clickedViewFile(accountId: AccountId,
                                 projectId: ProjectId,
                                 pullRequestId: PullRequestId,
                                 fileId: FileId,
                                 timestamp: Timestamp = now) extends Generic[clickedViewFile]

      case object expandedIssueInfo extends PathPart {

        implicit object expandedIssueInfoMacro4 extends DecodingProps[expandedIssueInfo]()

      }

      case class expandedIssueInfo(accountId: AccountId,
                                   projectId: ProjectId,
                                   pullRequestId: PullRequestId,
                                   resultId: ResultId,
                                   timestamp: Timestamp = now) extends Generic[expandedIssueInfo]

      case object ignoredFile extends PathPart {

        implicit object ignoredFileMacro8 extends DecodingProps[ignoredFile]()

      }

      case class ignoredFile(accountId: AccountId,
                             projectId: ProjectId,
                             pullRequestId: PullRequestId,
                             fileId: FileId,
                             timestamp: Timestamp = now) extends Generic[ignoredFile]

      case object ignoredIssue extends PathPart {

        implicit object ignoredIssueMacro6 extends DecodingProps[ignoredIssue]()

      }

      case class ignoredIssue(accountId: AccountId,
                              projectId: ProjectId,
                              pullRequestId: PullRequestId,
                              resultId: ResultId,
                              timestamp: Timestamp = now) extends Generic[ignoredIssue]

      case object removedPattern extends PathPart {

        implicit object removedPatternMacro7 extends DecodingProps[removedPattern]()

      }

      case class removedPattern(accountId: AccountId,
                                projectId: ProjectId,
                                pullRequestId: PullRequestId,
                                patternId: PatternId,
                                timestamp: Timestamp = now) extends Generic[removedPattern]

    }

  }

}
