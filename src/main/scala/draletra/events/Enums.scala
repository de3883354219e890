/*
 * Groups fixed sets of named constants, each set a case object extending Scala's Enumeration with
 * its own Value type, so constants from different sets never mix. Each value gets an integer id in
 * declaration order from 0 and a name equal to its identifier.
 */
package draletra.events

case object PullRequestTab extends Enumeration {
  /**
   * Ids run from NewIssues = 0 to Commits = 7, so reordering or inserting here changes the id and
   * the ordering of every later tab.
   */
  val NewIssues, FixedIssues, Hotspots, NewDuplication, FixedDuplication, Files, Diff, Commits = Value
}

case object IssueType extends Enumeration {
  /**
   * These values share names with two PullRequestTab values but are distinct objects, so
   * IssueType.NewIssues never equals PullRequestTab.NewIssues.
   */
  val NewIssues, FixedIssues = Value
}

case object IssueFilterCriterion extends Enumeration {
  val Language, Category, Level, Pattern, Author = Value
}

case object Integration extends Enumeration {
  val API, Slack, Hipchat, Jira, YouTrack, WebHook, Bitbucket, GitHub, Stash = Value
}

case object QualitySettings extends Enumeration {
  val PullRequest, Commit, Project = Value
}

case object SidebarButton extends Enumeration {
  val Dashboard, Commits, Files, Issues, PullRequests, CodePatterns, Settings = Value
}

case object SortFilesCriterion extends Enumeration {
  val ByGrade, ByFilename, ByNumIssues, ByDuplication, ByComplexity = Value
}

case object SortFilesDirection extends Enumeration {
  /**
   * The lowercase identifiers become the value names, so toString gives "ascending" and withName
   * needs that exact spelling.
   */
  val ascending, descending = Value
}

case object ProjectAccess extends Enumeration {
  val Public, Private = Value
}

case object DashboardSidebarButton extends Enumeration {
  val Team, Projects, Settings = Value
}

case object QualityMetric extends Enumeration {
  val Grade, Issues, ComplexFiles, Duplication, Coverage = Value
}

case object DashboardDays extends Enumeration {
  /**
   * Values compare by id, so Days31 (id 0) sorts before Days7 (id 1) and Last8Commits (id 2), not
   * by the number of days.
   */
  val Days31, Days7, Last8Commits = Value
}

case object IssueCategory extends Enumeration {
  val Security, ErrorProne, CodeStyle, Compatibility, UnusedCode, Performance = Value
}

case object ButtonPosition extends Enumeration {
  val Top, Bottom = Value
}

case object RetentionStatus extends Enumeration {
  val FullData, RecentData, HistoricalData, FailedData, NoData = Value
}

case object State extends Enumeration {
  val Open, Closed = Value
}
