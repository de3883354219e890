package draletra.events

import draletra.events.Event.Generic

import io.circe.generic.auto._

@SuppressWarnings(Array("org.brianmckenna.wartremover.warts.Enumerable"))
trait uiEvents { self: PathPart =>

  case object projectDashboard extends PathPart(path) {

    case object user extends PathPart(projectDashboard.path) {
      /**
       * The timestamp default is evaluated per construction, so omitting it stamps the creation
       * time.
       */
      case class clickedAddProject(accountId: AccountId, timestamp: Timestamp = Timestamp.now)
        extends Generic[clickedAddProject]
      /**
       * Each event needs a companion extending PathPart(user.path), placing its path under its
       * dashboard's user node; keep the companion's name equal to the case class.
       */
      case object clickedAddProject extends PathPart(user.path)

      /**
       * accountId is optional here and in every viewed event, so these can be built without an
       * account; other events require one.
       */
      case class clickedSidebar(accountId: Option[AccountId],
                                projectId: ProjectId,
                                target: ProjectSidebarItem,
                                timestamp: Timestamp = Timestamp.now)
        extends Generic[clickedSidebar]
      case object clickedSidebar extends PathPart(user.path)

      case class viewed(accountId: Option[AccountId], projectId: ProjectId, timestamp: Timestamp = Timestamp.now)
        extends Generic[viewed]
      case object viewed extends PathPart(user.path)
    }

  }

  case object commitDashboard extends PathPart(path) {

    case object user extends PathPart(commitDashboard.path) {

      case class selectedCommit(accountId: AccountId,
                                projectId: ProjectId,
                                commitId: CommitId,
                                numNewIssues: Int,
                                numFixedIssues: Int,
                                timestamp: Timestamp = Timestamp.now)
        extends Generic[selectedCommit]
      case object selectedCommit extends PathPart(user.path)

      /**
       * Each dashboard defines its own viewed type, told apart by its enclosing path.
       */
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
                                  criterion: SortFilesBy,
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

}
