/*
 * Defines event records as case classes, each holding an account id, often further ids or choices,
 * and a timestamp, nested in a tree of singleton PathPart objects grouped by screen and then by a
 * user or similar part. The trait uiEvents can only be mixed into a PathPart, and the object ui at
 * the bottom does so, which makes every nested object a member of ui; an event type is therefore
 * reached as, for example, ui.projectDashboard.user.viewed. Every event class extends Generic with
 * its own type and has a same-named companion that is itself a PathPart, and most companions hold
 * a DecodingProps built for that event. An event gets its encoder and props in one of three ways:
 * it passes nothing and leaves Generic's parameters to implicit search, which finds a
 * decodingProps declared in the companion; it passes both explicitly, built with implicitly; or it
 * passes only a lazy val from its companion.
 */
package draletra.events

import cats.implicits._
import draletra.events.Event.{DecodingProps, Generic}
import draletra.events.Timestamp.now
import io.circe.{Decoder, Encoder}
// provides the exported encoders and decoders derived for the events below
import io.circe.generic.auto._
import io.circe.shapes._

/**
 * The self-type means this can only be mixed into a PathPart, whose path becomes the root of every
 * nested path below.
 */
// Any class that mixes in uiEvents must also be a PathPart, so the objects declared below always
// sit inside a PathPart.
// The self-type puts the host part's path in scope here, and every nested part below is built
// from it.
// The self-type gives access to the enclosing PathPart's `path`, so each component object below
// is rooted under the path of whatever mixes this trait in.
@SuppressWarnings(Array("org.brianmckenna.wartremover.warts.Enumerable"))
trait uiEvents { this: PathPart =>

  // ui events

  // UI events of the onboarding wizard and of the project list.
  // Self-type: only a PathPart can mix in this trait. The nested case objects are PathParts too,
  // so each event sits under the path wizard.user or projectList.user.
  case object wizard extends PathPart {

    /**
     * Like wizard itself, user calls PathPart with no argument, so PathPart's constructor
     * parameter must have a default or an overload. Later sections pass path or an outer part's
     * path instead, and the ui object at the bottom passes a string.
     */
    case object user extends PathPart {

      //fired when the user clicks on the project list button
      case class clickedProjectList(accountId: AccountId,
                                    timestamp: Timestamp = Timestamp.now) extends Generic[clickedProjectList]
      /**
       * Shares its name with the case class above, so it is that class's companion. Implicit
       * search for DecodingProps[clickedProjectList] includes the companions of the type argument,
       * so the implicit object inside is found from the event's extends clause without any import.
       * The same holds for every companion in this file that declares an implicit decodingProps.
       */
      case object clickedProjectList extends PathPart {
        /**
         * Given no arguments, so every DecodingProps parameter takes its default. pullRequestPage
         * writes the same thing with empty parentheses, while later sections pass the companion's
         * path and sometimes a Decoder as well.
         */
        implicit object decodingProps extends DecodingProps[clickedProjectList]
      }

      //fired when the user clicks on the add integration button in the wizard
      case class clickedAddIntegration(accountId: AccountId,
                                       integration: Integration.Value,
                                       timestamp: Timestamp = Timestamp.now) extends Generic[clickedAddIntegration]
      /**
       * The event it pairs with stores integration as an Integration.Value, so encoding or
       * decoding that event relies on instances for that enumeration's value type being in
       * implicit scope.
       */
      case object clickedAddIntegration extends PathPart {
        implicit object decodingProps extends DecodingProps[clickedAddIntegration]
      }

      /**
       * Every field except timestamp has no default, so building this event needs all four values.
       * timestamp falls back to Timestamp.now, and Scala evaluates a default argument afresh on
       * each call that omits it, so every event built without a timestamp gets the value now
       * returns at that moment.
       */
      case class clickedProject(accountId: AccountId,
                                projectName: ProjectName,
                                projectUrl: ProjectUrl,
                                isPrivate: Boolean,
                                timestamp: Timestamp = Timestamp.now) extends Generic[clickedProject]
      case object clickedProject extends PathPart {
        implicit object decodingProps extends DecodingProps[clickedProject]
      }

      //fired when the user clicks on the skip integrations button in the wizard
      case class clickedSkipIntegrations(accountId: AccountId,
                                         timestamp: Timestamp = Timestamp.now) extends Generic[clickedSkipIntegrations]
      case object clickedSkipIntegrations extends PathPart {
        implicit object decodingProps extends DecodingProps[clickedSkipIntegrations]
      }

      //fired when the user clicks on the view private projects button in the wizard
      case class clickedViewPrivateProjects(accountId: AccountId,
                                            timestamp: Timestamp = Timestamp.now) extends Generic[clickedViewPrivateProjects]
      case object clickedViewPrivateProjects extends PathPart {
        implicit object decodingProps extends DecodingProps[clickedViewPrivateProjects]
      }

      //fired when a user selects a project
      case class selectedProject(accountId: AccountId,
                                 projectId: ProjectId,
                                 timestamp: Timestamp = Timestamp.now) extends Generic[selectedProject]
      case object selectedProject extends PathPart {
        implicit object decodingProps extends DecodingProps[selectedProject]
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
       * Has the same fields as wizard.user.selectedProject, yet the two are distinct types because
       * each is a member of a different object. A value of one is not accepted where the other is
       * expected, and each has its own companion and path.
       */
      case object selectedProject extends PathPart {
        implicit object decodingProps extends DecodingProps[selectedProject]
      }

      // fired when a user clicks on add project button from project list
      case class clickedAddProject(accountId: AccountId,
                                   timestamp: Timestamp = Timestamp.now) extends Generic[clickedAddProject]
      case object clickedAddProject extends PathPart {
        implicit object decodingProps extends DecodingProps[clickedAddProject]
      }

    }

  }

  /**
   * Passes path to its parent constructor. Arguments to a parent constructor are resolved in the
   * enclosing scope, not inside the object being defined, so this is the path of the PathPart that
   * hosts the trait; for ui, that is the part created from the string "draletra".
   */
  case object projectDashboard extends PathPart(path) {

    /**
     * Names the outer part explicitly as projectDashboard.path. A bare path here would resolve to
     * the same value, which is what patternSettings.user relies on.
     */
    case object user extends PathPart(projectDashboard.path) {
      case class clickedAddProject(accountId: AccountId, timestamp: Timestamp = Timestamp.now)
        extends Generic[clickedAddProject]
      /**
       * Takes user.path explicitly, which places this companion under projectDashboard.user. It
       * declares nothing else, and the same is true of the other companions in this section, in
       * commitDashboard and in filesDashboard.
       */
      case object clickedAddProject extends PathPart(user.path)

      /**
       * accountId is an Option here and in every viewed event, while most other events require it.
       * An auto-derived circe decoder reads a missing or null accountId field as None, so a
       * payload without an account still decodes.
       */
      case class clickedSidebar(accountId: Option[AccountId],
                                projectId: ProjectId,
                                target: SidebarButton.Value,
                                timestamp: Timestamp = Timestamp.now)
        extends Generic[clickedSidebar]
      case object clickedSidebar extends PathPart(user.path)

      /**
       * viewed occurs with these same three fields in projectDashboard, commitDashboard,
       * filesDashboard, issuesDashboard, pullRequestsDashboard, patternSettings, securityDashboard
       * and projectSettings. Each is a separate type under its own section's user part.
       */
      case class viewed(accountId: Option[AccountId], projectId: ProjectId, timestamp: Timestamp = Timestamp.now)
        extends Generic[viewed]
      case object viewed extends PathPart(user.path)
    }

  }

  case object commitDashboard extends PathPart(path) {

    case object user extends PathPart(commitDashboard.path) {

      /**
       * numNewIssues and numFixedIssues are plain Ints with no bound enforced here, so a negative
       * count is accepted. circe decodes them only from JSON numbers that fit in an Int; a value
       * such as 1.5, or one above Int.MaxValue, fails decoding.
       */
      case class selectedCommit(accountId: AccountId,
                                projectId: ProjectId,
                                commitId: CommitId,
                                numNewIssues: Int,
                                numFixedIssues: Int,
                                timestamp: Timestamp = Timestamp.now)
        extends Generic[selectedCommit]
      case object selectedCommit extends PathPart(user.path)

      case class viewed(accountId: Option[AccountId], projectId: ProjectId, timestamp: Timestamp = Timestamp.now)
        extends Generic[viewed]
      case object viewed extends PathPart(user.path)
    }

  }

  case object filesDashboard extends PathPart(path) {

    case object user extends PathPart(filesDashboard.path) {

      case class clickedSortFiles(accountId: AccountId,
                                  projectId: ProjectId,
                                  branchId: BranchId,
                                  criterion: SortFilesCriterion.Value,
                                  isAscending: IsAscending,
                                  timestamp: Timestamp = Timestamp.now)
        extends Generic[clickedSortFiles]
      case object clickedSortFiles extends PathPart(user.path)

      case class searchedForFile(accountId: AccountId,
                                 projectId: ProjectId,
                                 branchId: BranchId,
                                 searchString: String,
                                 timestamp: Timestamp = Timestamp.now)
        extends Generic[searchedForFile]
      case object searchedForFile extends PathPart(user.path)

      case class viewed(accountId: Option[AccountId], projectId: ProjectId, timestamp: Timestamp = Timestamp.now)
        extends Generic[viewed]
      case object viewed extends PathPart(user.path)
    }

  }

  /**
   * From here on the file writes Event.Generic and Event.DecodingProps in full. These are the same
   * types that the import at the top makes available as Generic and DecodingProps.
   */
  case object issuesDashboard extends PathPart {

    case object user extends PathPart {

      // VIEWED
      case class viewed(accountId: Option[AccountId], projectId: ProjectId, timestamp: Timestamp = Timestamp.now)
          extends Event.Generic[viewed]

      case object viewed extends PathPart {

        implicit object decodingProps extends Event.DecodingProps[viewed]

      }

      // CLEARED FILTERS
      case class clearedFilters(accountId: Option[AccountId],
                                projectId: ProjectId,
                                branchId: Option[BranchId],
                                timestamp: Timestamp = Timestamp.now)
          extends Event.Generic[clearedFilters]

      case object clearedFilters extends PathPart {

        implicit object decodingProps extends Event.DecodingProps[clearedFilters]

      }

      // APPLIED FILTER
      case class appliedFilter(accountId: Option[AccountId],
                               projectId: ProjectId,
                               branchId: Option[BranchId],
                               filters: Map[IssueFilterCriterion.Value, String],
                               timestamp: Timestamp = Timestamp.now)
          extends Event.Generic[appliedFilter]

      /**
       * Companion of appliedFilter, whose filters field is a Map. circe writes a Map as a JSON
       * object whose keys come from a KeyEncoder for IssueFilterCriterion.Value, so an empty
       * filters map is encoded as {}, and duplicate keys cannot occur.
       */
      case object appliedFilter extends PathPart {

        implicit object decodingProps extends Event.DecodingProps[appliedFilter]

      }

      // CLICKED_CREATE_ISSUE
      case class clickedCreateIssue(accountId: AccountId,
                                    projectId: ProjectId,
                                    commitId: CommitId,
                                    resultId: ResultId,
                                    integration: Integration.Value,
                                    timestamp: Timestamp = Timestamp.now)
          extends Event.Generic[clickedCreateIssue]

      /**
       * Unlike the other issues-dashboard events, clickedCreateIssue and clickedcreateComment
       * require an account and name a commit, a result and an integration, instead of an optional
       * branch.
       */
      case object clickedCreateIssue extends PathPart {

        implicit object decodingProps extends Event.DecodingProps[clickedCreateIssue]

      }

      // CLICKED_VIEW_FILE
      case class clickedViewFile(accountId: Option[AccountId],
                                 projectId: ProjectId,
                                 branchId: Option[BranchId],
                                 fileId: FileId,
                                 timestamp: Timestamp = Timestamp.now)
          extends Event.Generic[clickedViewFile]

      case object clickedViewFile extends PathPart {

        implicit object decodingProps extends Event.DecodingProps[clickedViewFile]

      }

      /**
       * Has exactly the same fields as clickedCreateIssue but is a separate type with its own
       * companion and path. The two are told apart by type and path, never by their contents.
       */
      case class clickedcreateComment(accountId: AccountId,
                                      projectId: ProjectId,
                                      commitId: CommitId,
                                      resultId: ResultId,
                                      integration: Integration.Value,
                                      timestamp: Timestamp = Timestamp.now)
          extends Event.Generic[clickedcreateComment]

      case object clickedcreateComment extends PathPart {

        implicit object decodingProps extends Event.DecodingProps[clickedcreateComment]

      }

      case class expandedIssueInfo(accountId: Option[AccountId],
                                   projectId: ProjectId,
                                   branchId: Option[BranchId],
                                   resultId: ResultId,
                                   timestamp: Timestamp = Timestamp.now)
          extends Event.Generic[expandedIssueInfo]

      case object expandedIssueInfo extends PathPart {

        implicit object decodingProps extends Event.DecodingProps[expandedIssueInfo]

      }

    }

  }

  case object pullRequestsDashboard extends PathPart(path) {

    case object user extends PathPart(pullRequestsDashboard.path) {

      case class viewed(accountId: Option[AccountId], projectId: ProjectId, timestamp: Timestamp = Timestamp.now())
          extends Event.Generic[viewed]

      // Companion path part; also carries the decoding props picked up implicitly by the event
      case object viewed extends PathPart(user.path) {
        /**
         * Inside this body, path is the companion's own inherited member, not user's path, because
         * it is read from within viewed. The props therefore carry the path of the event's
         * companion.
         */
        implicit object decodingProps extends Event.DecodingProps[viewed](path)
      }

      case class selectedState(
        accountId: AccountId,
        projectId: ProjectId,
        selected: State.Value,
        timestamp: Timestamp = Timestamp.now()
      ) extends Event.Generic[selectedState]

      // Companion path part; also carries the decoding props picked up implicitly by the event
      case object selectedState extends PathPart(user.path) {
        implicit object decodingProps extends Event.DecodingProps[selectedState](path)
      }
    }
  }

  /**
   * In this section each companion comes before its case class. Scala pairs a class with the
   * same-named object in the same scope regardless of order, so implicit search still finds these
   * decodingProps.
   */
  case object pullRequestPage extends PathPart {

    case object user extends PathPart {

      case object selectedTab extends PathPart {

        /**
         * Empty parentheses call DecodingProps with all parameters defaulted, the same as the bare
         * form used in wizard.
         */
        implicit object decodingProps extends DecodingProps[selectedTab]()

      }

      /**
       * Uses the imported now as its default timestamp, evaluated each time the event is built
       * without one.
       */
      case class selectedTab(accountId: AccountId,
                             projectId: ProjectId,
                             pullRequestId: PullRequestId,
                             pullRequestTab: PullRequestTab.Value,
                             timestamp: Timestamp = now) extends Generic[selectedTab]

      case object clickedCommitDetail extends PathPart {

        implicit object decodingProps extends DecodingProps[clickedCommitDetail]()

      }

      case class clickedCommitDetail(accountId: AccountId,
                                     projectId: ProjectId,
                                     pullRequestId: PullRequestId,
                                     commitId: CommitId,
                                     timestamp: Timestamp = now) extends Generic[clickedCommitDetail]

      case object clickedPossibleIssues extends PathPart {

        implicit object decodingProps extends DecodingProps[clickedPossibleIssues]()

      }

      case class clickedPossibleIssues(accountId: AccountId,
                                       projectId: ProjectId,
                                       pullRequestId: PullRequestId,
                                       issueType: IssueType.Value,
                                       timestamp: Timestamp = now) extends Generic[clickedPossibleIssues]

      case object clickedViewFile extends PathPart {

        implicit object decodingProps extends DecodingProps[clickedViewFile]()

      }

      /**
       * Differs from issuesDashboard.user.clickedViewFile: accountId is required here, and the
       * file is tied to a pullRequestId rather than an optional branch.
       */
      case class clickedViewFile(accountId: AccountId,
                                 projectId: ProjectId,
                                 pullRequestId: PullRequestId,
                                 fileId: FileId,
                                 timestamp: Timestamp = now) extends Generic[clickedViewFile]

      case object expandedIssueInfo extends PathPart {

        implicit object decodingProps extends DecodingProps[expandedIssueInfo]()

      }

      /**
       * Differs from issuesDashboard.user.expandedIssueInfo in the same way: a required account
       * and a pullRequestId replace the optional account and branch.
       */
      case class expandedIssueInfo(accountId: AccountId,
                                   projectId: ProjectId,
                                   pullRequestId: PullRequestId,
                                   resultId: ResultId,
                                   timestamp: Timestamp = now) extends Generic[expandedIssueInfo]

      case object ignoredFile extends PathPart {

        implicit object decodingProps extends DecodingProps[ignoredFile]()

      }

      /**
       * ignoredFile has the same shape as clickedViewFile, and ignoredIssue the same shape as
       * expandedIssueInfo. Each pair differs only in type and companion path.
       */
      case class ignoredFile(accountId: AccountId,
                             projectId: ProjectId,
                             pullRequestId: PullRequestId,
                             fileId: FileId,
                             timestamp: Timestamp = now) extends Generic[ignoredFile]

      case object ignoredIssue extends PathPart {

        implicit object decodingProps extends DecodingProps[ignoredIssue]()

      }

      case class ignoredIssue(accountId: AccountId,
                              projectId: ProjectId,
                              pullRequestId: PullRequestId,
                              resultId: ResultId,
                              timestamp: Timestamp = now) extends Generic[ignoredIssue]

      case object removedPattern extends PathPart {

        implicit object decodingProps extends DecodingProps[removedPattern]()

      }

      case class removedPattern(accountId: AccountId,
                                projectId: ProjectId,
                                pullRequestId: PullRequestId,
                                patternId: PatternId,
                                timestamp: Timestamp = now) extends Generic[removedPattern]

    }

  }

  /**
   * Every part in this section, user included, passes a bare path. Because parent constructor
   * arguments resolve outside the object being defined, user gets patternSettings' path and each
   * companion gets the path of the object that encloses it.
   */
  case object patternSettings extends PathPart(path) {

    case object user extends PathPart(path) {

      case class viewed(accountId: Option[AccountId], projectId: ProjectId, timestamp: Timestamp = Timestamp.now)
          extends Event.Generic[viewed]

      case object viewed extends PathPart(path) {

        // Decoding properties picked up implicitly by the event's Event.Generic parent
        implicit object decodingProps extends Event.DecodingProps[viewed](path)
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

        implicit object decodingProps extends Event.DecodingProps[changedEngineState](path)
      }
    }

    /**
     * A sibling of user rather than a child, so its four events sit directly under
     * patternSettings.growthBundle, with no user part in between. Their companions take
     * growthBundle's path.
     */
    case object growthBundle extends PathPart(path) {

      /**
       * shown, applied, dismissed and undone have identical fields, so only their type and
       * companion path separate them.
       */
      case class shown(accountId: AccountId, projectId: ProjectId, timestamp: Timestamp = Timestamp.now)
          extends Event.Generic[shown]

      case object shown extends PathPart(path) {

        implicit object decodingProps extends Event.DecodingProps[shown](path)
      }

      case class applied(accountId: AccountId, projectId: ProjectId, timestamp: Timestamp = Timestamp.now)
          extends Event.Generic[applied]

      case object applied extends PathPart(path) {

        implicit object decodingProps extends Event.DecodingProps[applied](path)
      }

      case class dismissed(accountId: AccountId, projectId: ProjectId, timestamp: Timestamp = Timestamp.now)
          extends Event.Generic[dismissed]

      case object dismissed extends PathPart(path) {

        implicit object decodingProps extends Event.DecodingProps[dismissed](path)
      }

      case class undone(accountId: AccountId, projectId: ProjectId, timestamp: Timestamp = Timestamp.now)
          extends Event.Generic[undone]

      case object undone extends PathPart(path) {

        implicit object decodingProps extends Event.DecodingProps[undone](path)
      }
    }
  }

  case object securityDashboard extends PathPart(path) {

    case object user extends PathPart(path) {

      case class viewed(accountId: Option[AccountId], projectId: ProjectId, timestamp: Timestamp = Timestamp.now)
          extends Event.Generic[viewed]

      case object viewed extends PathPart(path) {

        implicit object decodingProps extends Event.DecodingProps[viewed](path)
      }
    }
  }

  case object sidebarDashboards extends PathPart(path) {

    case object user extends PathPart(path) {

      /* EVENTS */
      case class clickedSidebarButton(accountId: AccountId,
                                      actual: Enumeration#Value,
                                      target: Enumeration#Value,
                                      timestamp: Timestamp = Timestamp.now)
          extends Event.Generic[clickedSidebarButton]
      /**
       * The event it pairs with types actual and target as Enumeration#Value, a type projection
       * that accepts a value of any Enumeration. The two fields need not come from the same
       * enumeration, unlike the SidebarButton.Value used by projectDashboard.
       */
      case object clickedSidebarButton extends PathPart(path) {
        implicit object decodingProps extends Event.DecodingProps[clickedSidebarButton](path)
      }
    }

  }

  /**
   * Events here carry an organizationId alongside the account. Its clickedAddProject is a type
   * distinct from the ones of the same name in projectList and projectDashboard.
   */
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

  case object hotspotsComponent extends PathPart(path) {

    case object user extends PathPart(hotspotsComponent.path) {

      /**
       * Passes both Generic arguments explicitly. The encoder comes from implicitly, which the
       * generic auto derivation fills, and the props come from naming the companion's implicit
       * object. hotspotType and dashboard are free strings, with no check made here.
       */
      case class clickedDismissHotspot(accountId: AccountId, hotspotType: String, dashboard: String, timestamp: Timestamp = Timestamp.now)
          extends Event.Generic[clickedDismissHotspot](implicitly[Encoder.AsObject[clickedDismissHotspot]], clickedDismissHotspot.decodingProps)
      case object clickedDismissHotspot extends PathPart(user.path) {
        /**
         * Passes the Decoder explicitly through implicitly, instead of relying on the one-argument
         * form used elsewhere. path in this body is the companion's own.
         */
        implicit object decodingProps
            extends Event.DecodingProps[clickedDismissHotspot](path, implicitly[Decoder[clickedDismissHotspot]])
      }

      /**
       * Same name and fields as activitiesComponent.user.clickedEmptyState, yet a separate type
       * whose companion sits under hotspotsComponent.user.
       */
      case class clickedEmptyState(accountId: AccountId, dashboard: String, timestamp: Timestamp = Timestamp.now)
          extends Event.Generic[clickedEmptyState](implicitly[Encoder.AsObject[clickedEmptyState]], clickedEmptyState.decodingProps)
      case object clickedEmptyState extends PathPart(user.path) {
        implicit object decodingProps
            extends Event.DecodingProps[clickedEmptyState](path, implicitly[Decoder[clickedEmptyState]])
      }

      case class clickedHotspot(accountId: AccountId, hotspotType: String, dashboard: String, timestamp: Timestamp = Timestamp.now)
          extends Event.Generic[clickedHotspot](implicitly[Encoder.AsObject[clickedHotspot]], clickedHotspot.decodingProps)
      case object clickedHotspot extends PathPart(user.path) {
        implicit object decodingProps
            extends Event.DecodingProps[clickedHotspot](path, implicitly[Decoder[clickedHotspot]])
      }
    }
  }
  case object activitiesComponent extends PathPart(path) {

    case object user extends PathPart(activitiesComponent.path) {

      case class clickedActivity(accountId: AccountId, activityType: String, dashboard: String, timestamp: Timestamp = Timestamp.now)
          extends Event.Generic[clickedActivity](implicitly[Encoder.AsObject[clickedActivity]], clickedActivity.decodingProps)
      case object clickedActivity extends PathPart(user.path) {
        implicit object decodingProps
            extends Event.DecodingProps[clickedActivity](path, implicitly[Decoder[clickedActivity]])
      }

      /**
       * clickedActivity and clickedActivityLink have the same fields and differ only in type and
       * companion path. activityType and dashboard are unchecked strings.
       */
      case class clickedActivityLink(accountId: AccountId, activityType: String, dashboard: String, timestamp: Timestamp = Timestamp.now)
          extends Event.Generic[clickedActivityLink](implicitly[Encoder.AsObject[clickedActivityLink]], clickedActivityLink.decodingProps)
      case object clickedActivityLink extends PathPart(user.path) {
        implicit object decodingProps
            extends Event.DecodingProps[clickedActivityLink](path, implicitly[Decoder[clickedActivityLink]])
      }

      case class clickedEmptyState(accountId: AccountId, dashboard: String, timestamp: Timestamp = Timestamp.now)
          extends Event.Generic[clickedEmptyState](implicitly[Encoder.AsObject[clickedEmptyState]], clickedEmptyState.decodingProps)
      case object clickedEmptyState extends PathPart(user.path) {
        implicit object decodingProps
            extends Event.DecodingProps[clickedEmptyState](path, implicitly[Decoder[clickedEmptyState]])
      }
    }
  }

  /**
   * This section mixes two styles. viewed, deletedProject and changedQualitySettings pass
   * Generic's arguments explicitly, while the events between them declare the companion first and
   * leave the arguments to implicit search.
   */
  case object projectSettings extends PathPart(path) {

    case object user extends PathPart(projectSettings.path) {

      case class viewed(accountId: Option[AccountId], projectId: ProjectId, timestamp: Timestamp = Timestamp.now)
          extends Event.Generic[viewed](implicitly[Encoder.AsObject[viewed]], viewed.decodingProps)
      case object viewed extends PathPart(user.path) {
        implicit object decodingProps
            extends Event.DecodingProps[viewed](path, implicitly[Decoder[viewed]])
      }

      case class deletedProject(accountId: AccountId, projectId: ProjectId, timestamp: Timestamp = Timestamp.now)
          extends Event.Generic[deletedProject](implicitly[Encoder.AsObject[deletedProject]], deletedProject.decodingProps)
      case object deletedProject extends PathPart(user.path) {
        implicit object decodingProps
            extends Event.DecodingProps[deletedProject](path, implicitly[Decoder[deletedProject]])
      }

      // Encoders and decoders below are derived through io.circe.generic.auto; the decoding props
      // are picked up implicitly from each event's companion.
      case object transferredProject extends PathPart(path) {
        implicit object decodingProps extends Event.DecodingProps[transferredProject](path)
      }
      /**
       * override val marks timestamp as implementing the member of that name in Event.Generic.
       * Since the events elsewhere compile without override, that member is abstract, and adding
       * or omitting override changes nothing. The default still applies when the argument is
       * omitted.
       */
      case class transferredProject(accountId: AccountId, projectId: ProjectId, organizationId: Option[OrganizationId], override val timestamp: Timestamp = Timestamp.now)
        extends Event.Generic[transferredProject]

      /**
       * The bare path resolves to user's path here, the same value that deletedProject's companion
       * passes as user.path. selectedDefaultBranch, enabledBranch and disabledBranch share one
       * shape: an account and a branch, with no projectId.
       */
      case object selectedDefaultBranch extends PathPart(path) {
        implicit object decodingProps extends Event.DecodingProps[selectedDefaultBranch](path)
      }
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
       * integration is a free String here, while changedIntegration and removedIntegration
       * identify the integration by a typed ProjectIntegrationId.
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
      /**
       * Records only the account and the project; which files were ignored is not part of this
       * event.
       */
      case class ignoredFiles(accountId: AccountId, projectId: ProjectId, override val timestamp: Timestamp = Timestamp.now)
        extends Event.Generic[ignoredFiles]

      /**
       * settings is an Option. The auto-derived encoder writes None as a JSON null, so an event
       * built with no settings still has a settings key, with a null value.
       */
      case class changedQualitySettings(accountId: AccountId,
                                        projectId: ProjectId,
                                        settings: Option[String],
                                        timestamp: Timestamp = Timestamp.now())
          extends Event.Generic[changedQualitySettings](implicitly[Encoder.AsObject[changedQualitySettings]],
                                                        changedQualitySettings.decodingProps)
      /**
       * PathPart() calls the constructor with its default instead of passing path as the
       * companions above do. decodingProps then reads changedQualitySettings.path, which is this
       * same object's path written out in full.
       */
      case object changedQualitySettings extends PathPart() {
        implicit object decodingProps
            extends Event.DecodingProps[changedQualitySettings](changedQualitySettings.path,
                                                                implicitly[Decoder[changedQualitySettings]])
      }
    }
  }

  /**
   * account and its user both call PathPart() with the default, unlike most sections. The first
   * seven companions below follow the same form, and the last three pass path.
   */
  case object account extends PathPart() {
    case object user extends PathPart() {

      case class viewedDeleteAccount(accountId: AccountId, timestamp: Timestamp = Timestamp.now())
          extends Event.Generic[viewedDeleteAccount](implicitly[Encoder.AsObject[viewedDeleteAccount]],
                                                     viewedDeleteAccount.decodingProps)
      case object viewedDeleteAccount extends PathPart() {
        implicit object decodingProps
            extends Event.DecodingProps[viewedDeleteAccount](viewedDeleteAccount.path,
                                                             implicitly[Decoder[viewedDeleteAccount]])
      }

      /**
       * motive is an unchecked String and has no default, so it must be supplied even when it is
       * empty.
       */
      case class deletedAccount(accountId: AccountId, motive: String, timestamp: Timestamp = Timestamp.now())
          extends Event.Generic[deletedAccount](implicitly[Encoder.AsObject[deletedAccount]], deletedAccount.decodingProps)
      case object deletedAccount extends PathPart() {
        implicit object decodingProps
            extends Event.DecodingProps[deletedAccount](deletedAccount.path, implicitly[Decoder[deletedAccount]])
      }

      /**
       * A type distinct from projectSettings.user.removedIntegration: it names no project and
       * takes an AccountIntegrationId rather than a ProjectIntegrationId.
       */
      case class removedIntegration(accountId: AccountId,
                                    integrationId: AccountIntegrationId,
                                    timestamp: Timestamp = Timestamp.now())
          extends Event.Generic[removedIntegration](implicitly[Encoder.AsObject[removedIntegration]],
                                                    removedIntegration.decodingProps)
      case object removedIntegration extends PathPart() {

        implicit object decodingProps
            extends Event.DecodingProps[removedIntegration](removedIntegration.path,
                                                            implicitly[Decoder[removedIntegration]])
      }

      case class changedEmailSettings(accountId: AccountId,
                                      settings: Option[String],
                                      timestamp: Timestamp = Timestamp.now())
          extends Event.Generic[changedEmailSettings](implicitly[Encoder.AsObject[changedEmailSettings]],
                                                      changedEmailSettings.decodingProps)
      case object changedEmailSettings extends PathPart() {

        implicit object decodingProps
            extends Event.DecodingProps[changedEmailSettings](changedEmailSettings.path,
                                                              implicitly[Decoder[changedEmailSettings]])
      }

      case class createdProjectEmailSettings(accountId: AccountId,
                                             projectId: ProjectId,
                                             timestamp: Timestamp = Timestamp.now())
          extends Event.Generic[createdProjectEmailSettings](
            implicitly[Encoder.AsObject[createdProjectEmailSettings]],
            createdProjectEmailSettings.decodingProps
          )
      case object createdProjectEmailSettings extends PathPart() {

        implicit object decodingProps
            extends Event.DecodingProps[createdProjectEmailSettings](
              createdProjectEmailSettings.path,
              implicitly[Decoder[createdProjectEmailSettings]]
            )
      }

      /**
       * Of the three project email-settings events, only this one carries settings. The created
       * and removed events hold just the account and the project.
       */
      case class changedProjectEmailSettings(accountId: AccountId,
                                             projectId: ProjectId,
                                             settings: Option[String],
                                             timestamp: Timestamp = Timestamp.now())
          extends Event.Generic[changedProjectEmailSettings](
            implicitly[Encoder.AsObject[changedProjectEmailSettings]],
            changedProjectEmailSettings.decodingProps
          )
      case object changedProjectEmailSettings extends PathPart() {

        implicit object decodingProps
            extends Event.DecodingProps[changedProjectEmailSettings](
              changedProjectEmailSettings.path,
              implicitly[Decoder[changedProjectEmailSettings]]
            )
      }

      case class removedProjectEmailSettings(accountId: AccountId, projectId: ProjectId, timestamp: Timestamp = Timestamp.now())
          extends Event.Generic[removedProjectEmailSettings](
            implicitly[Encoder.AsObject[removedProjectEmailSettings]],
            removedProjectEmailSettings.decodingProps
          )
      case object removedProjectEmailSettings extends PathPart() {

        implicit object decodingProps
            extends Event.DecodingProps[removedProjectEmailSettings](
              removedProjectEmailSettings.path,
              implicitly[Decoder[removedProjectEmailSettings]]
            )
      }

      // encoder and decoding props are resolved implicitly by Event.Generic
      case class createdAPIToken(accountId: AccountId, timestamp: Timestamp = Timestamp.now)
          extends Event.Generic[createdAPIToken]
      /**
       * The bare path resolves to account.user's path, because parent constructor arguments are
       * resolved outside the object. Inside the body, path is this companion's own.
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
       * emails is a required list, so decoding fails when that key is missing, while an empty
       * array decodes to Nil. The three Option fields keep None and an empty value apart:
       * signedUpReasons None is written as null, Some(Nil) as [], and on decoding a missing key
       * gives None.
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

  /**
   * Uses three styles. The first four events rely on implicit objects; the next eight pass a
   * companion lazy val as Generic's only argument; the last five use implicit objects that name
   * their own path in full.
   */
  case object newProjectDashboard extends PathPart(path) {
    case object user extends PathPart(path) {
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

      case class clickedSeeAllIssues(@Segment(ignore = true) accountId: AccountId, @Segment(ignore = true) projectId: ProjectId, timestamp: Timestamp = Timestamp.now()) extends Event.Generic[clickedSeeAllIssues](clickedSeeAllIssues.decodingProps)
      /**
       * Declared lazy, so the props are created once, on first access, which happens in the event
       * constructor above. They are built by calling Event.DecodingProps without new and given
       * only this companion's path.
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

      /**
       * clickedShareDashboardButton, clickedCopyLinkShareDashboard and
       * clickedTwitterShareDashboardButton have the same annotated fields, so their type and path
       * are all that separate them.
       */
      case class clickedShareDashboardButton(@Segment(ignore = true) accountId: AccountId, @Segment(ignore = true) projectId: ProjectId, timestamp: Timestamp = Timestamp.now()) extends Event.Generic[clickedShareDashboardButton](clickedShareDashboardButton.decodingProps)
      case object clickedShareDashboardButton extends PathPart(user.path) { implicit lazy val decodingProps = Event.DecodingProps[clickedShareDashboardButton](path)}

      case class clickedCopyLinkShareDashboard(@Segment(ignore = true) accountId: AccountId, @Segment(ignore = true) projectId: ProjectId, timestamp: Timestamp = Timestamp.now()) extends Event.Generic[clickedCopyLinkShareDashboard](clickedCopyLinkShareDashboard.decodingProps)
      case object clickedCopyLinkShareDashboard extends PathPart(user.path) { implicit lazy val decodingProps = Event.DecodingProps[clickedCopyLinkShareDashboard](path)}

      case class clickedTwitterShareDashboardButton(@Segment(ignore = true) accountId: AccountId, @Segment(ignore = true) projectId: ProjectId, timestamp: Timestamp = Timestamp.now()) extends Event.Generic[clickedTwitterShareDashboardButton](clickedTwitterShareDashboardButton.decodingProps)
      case object clickedTwitterShareDashboardButton extends PathPart(user.path) { implicit lazy val decodingProps = Event.DecodingProps[clickedTwitterShareDashboardButton](path)}

      case class clickedBadgeDashboardButton(
        accountId: AccountId,
        projectId: ProjectId,
        timestamp: Timestamp = Timestamp.now()
      ) extends Event.Generic[clickedBadgeDashboardButton]

      /**
       * The event leaves Generic's arguments to implicit search again, and the props read
       * clickedBadgeDashboardButton.path, which is this object's own path.
       */
      case object clickedBadgeDashboardButton extends PathPart(user.path) {
        // Found implicitly by the event's constructor
        implicit object decodingProps
            extends Event.DecodingProps[clickedBadgeDashboardButton](clickedBadgeDashboardButton.path)
      }

      case class clickedAddBadgeDashboardButton(
        accountId: AccountId,
        projectId: ProjectId,
        timestamp: Timestamp = Timestamp.now()
      ) extends Event.Generic[clickedAddBadgeDashboardButton]

      case object clickedAddBadgeDashboardButton extends PathPart(user.path) {
        implicit object decodingProps
            extends Event.DecodingProps[clickedAddBadgeDashboardButton](clickedAddBadgeDashboardButton.path)
      }

      case class clickedCopyLinkBadgeDashboardButton(
        accountId: AccountId,
        projectId: ProjectId,
        timestamp: Timestamp = Timestamp.now()
      ) extends Event.Generic[clickedCopyLinkBadgeDashboardButton]

      case object clickedCopyLinkBadgeDashboardButton extends PathPart(user.path) {
        implicit object decodingProps
            extends Event.DecodingProps[clickedCopyLinkBadgeDashboardButton](clickedCopyLinkBadgeDashboardButton.path)
      }

      /**
       * A type distinct from clickedShareDashboardButton above. It has the same two ids but no
       * Segment annotations, and it gets its props through implicit search rather than an explicit
       * argument.
       */
      case class clickedShareButton(
        accountId: AccountId,
        projectId: ProjectId,
        timestamp: Timestamp = Timestamp.now()
      ) extends Event.Generic[clickedShareButton]

      case object clickedShareButton extends PathPart(user.path) {
        implicit object decodingProps
            extends Event.DecodingProps[clickedShareButton](clickedShareButton.path)
      }

      case class pageViewedWithToken(
        accountId: AccountId,
        projectId: ProjectId,
        timestamp: Timestamp = Timestamp.now()
      ) extends Event.Generic[pageViewedWithToken]

      /**
       * Follows the same pattern as the four companions before it: an implicit object that passes
       * this object's path written out in full, paired with an event that has a required accountId
       * and no Segment annotations.
       */
      case object pageViewedWithToken extends PathPart(user.path) {
        implicit object decodingProps
            extends Event.DecodingProps[pageViewedWithToken](pageViewedWithToken.path)
      }

    }
  }
}

/**
 * The root that mixes the events in, so every event's path starts with draletra.ui.
 */
case object ui extends PathPart("draletra") with uiEvents
