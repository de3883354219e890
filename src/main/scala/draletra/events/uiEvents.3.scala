package draletra.events

import io.circe.generic.auto._

/**
 * The self-type lets this trait be mixed only into a PathPart. Each nested object also extends
 * PathPart, so every event sits under issuesDashboard and then user.
 */
trait uiEvents { this: PathPart =>

  case object issuesDashboard extends PathPart {

    /**
     * Each timestamp default of Timestamp.now is taken when the event is built. circe generic auto
     * derivation does not fill in defaults, so JSON without a timestamp fails to decode.
     */
    case object user extends PathPart {

      // VIEWED
      case class viewed(accountId: Option[AccountId], projectId: ProjectId, timestamp: Timestamp = Timestamp.now)
          extends Event.Generic[viewed]

      /**
       * This object shares the case class's name, which makes it the companion. Its implicit
       * DecodingProps is then in implicit scope for viewed without an import, and the same holds
       * for each event object below.
       */
      case object viewed extends PathPart {

        implicit object viewedMacro1 extends Event.DecodingProps[viewed]

      }

      // CLEARED FILTERS
      case class clearedFilters(accountId: Option[AccountId],
                                projectId: ProjectId,
                                branchId: Option[BranchId],
                                timestamp: Timestamp = Timestamp.now)
          extends Event.Generic[clearedFilters]

      case object clearedFilters extends PathPart {

        implicit object clearedFiltersMacro2 extends Event.DecodingProps[clearedFilters]

      }

      // APPLIED FILTER
      case class appliedFilter(accountId: Option[AccountId],
                               projectId: ProjectId,
                               branchId: Option[BranchId],
                               filters: Map[FilterType.Value, String],
                               timestamp: Timestamp = Timestamp.now)
          extends Event.Generic[appliedFilter]

      /**
       * Nothing here requires filters to be non-empty.
       */
      case object appliedFilter extends PathPart {

        implicit object appliedFilterMacro3 extends Event.DecodingProps[appliedFilter]

      }

      // CLICKED_CREATE_ISSUE
      case class clickedCreateIssue(accountId: AccountId,
                                    projectId: ProjectId,
                                    commitId: CommitId,
                                    resultId: ResultId,
                                    integration: Provider.Value,
                                    timestamp: Timestamp = Timestamp.now)
          extends Event.Generic[clickedCreateIssue]

      /**
       * Unlike the optional account of the other dashboard events, accountId is required here, and
       * the event is keyed by commit rather than branch.
       */
      case object clickedCreateIssue extends PathPart {

        implicit object clickedCreateIssueMacro7 extends Event.DecodingProps[clickedCreateIssue]

      }

      // CLICKED_VIEW_FILE
      case class clickedViewFile(accountId: Option[AccountId],
                                 projectId: ProjectId,
                                 branchId: Option[BranchId],
                                 fileId: FileId,
                                 timestamp: Timestamp = Timestamp.now)
          extends Event.Generic[clickedViewFile]

      case object clickedViewFile extends PathPart {

        implicit object clickedViewFileMacro5 extends Event.DecodingProps[clickedViewFile]

      }

      /**
       * This has the same fields as clickedCreateIssue, so only the type tells the two events
       * apart.
       */
      case class clickedcreateComment(accountId: AccountId,
                                      projectId: ProjectId,
                                      commitId: CommitId,
                                      resultId: ResultId,
                                      integration: Provider.Value,
                                      timestamp: Timestamp = Timestamp.now)
          extends Event.Generic[clickedcreateComment]

      case object clickedcreateComment extends PathPart {

        implicit object clickedcreateCommentMacro6 extends Event.DecodingProps[clickedcreateComment]

      }

      case class expandedIssueInfo(accountId: Option[AccountId],
                                   projectId: ProjectId,
                                   branchId: Option[BranchId],
                                   resultId: ResultId,
                                   timestamp: Timestamp = Timestamp.now)
          extends Event.Generic[expandedIssueInfo]

      case object expandedIssueInfo extends PathPart {

        implicit object expandedIssueInfoMacro4 extends Event.DecodingProps[expandedIssueInfo]

      }

    }

  }

}
