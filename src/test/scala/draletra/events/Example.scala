package draletra.events

/**
 * Builds two events through ui, prints their paths and JSON, and reads one of them back.
 */
object Example {
  def main(args: Array[String]): Unit = {
    val project = ui.wizard.user.clickedProject(AccountId(1), ProjectName("demo"), ProjectUrl("https://example.com/demo"), isPrivate = false)
    val filter = ui.issuesDashboard.user.appliedFilter(None, ProjectId(7), Some(BranchId(3)), Map(IssueFilterCriterion.Level -> "Error"))
    for (event <- List(project, filter)) println(s"${event.path} ${event.json.noSpaces}")

    val props = implicitly[Event.DecodingProps[ui.issuesDashboard.user.appliedFilter]]
    println(s"decoded: ${props.decode(filter.json)}")
    println(s"without timestamp: ${props.decode(filter.json.mapObject(_.remove("timestamp")))}")
  }
}
