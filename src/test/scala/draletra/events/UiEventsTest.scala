/*
 * Builds UI events through the ui parts and checks two things for each: that its path is the
 * dotted string given, and that its JSON decodes back to an equal event. The props come either
 * implicitly, from the companion or from DecodingProps.declaredIn, or explicitly from the
 * companion's path. The decoders come from circe's generic derivation and the package object's
 * enumeration codecs. Later tests damage encoded JSON to show that a missing required field, or an
 * unknown enumeration or sidebar name, gives a Left. They also show that a missing Option field
 * gives None.
 */
package draletra.events

import io.circe.Json
import io.circe.generic.auto._
import org.junit.Assert.{assertEquals, assertNotEquals, assertTrue}
import org.junit.Test

class UiEventsTest {

  private val accountId = AccountId(1)
  private val projectId = ProjectId(2)

  // The event's path is the one given, and its props read its JSON back to an equal event.
  private def assertEvent[E <: Event.Generic[E]](path: String, event: E, props: Event.DecodingProps[E]): Unit = {
    assertEquals(path, event.path)
    // Comparing with Right(event) means every field, the timestamp included, must come back
    // unchanged from the JSON.
    assertEquals(Right(event), props.decode(event.json))
  }

  /**
   * mapObject only changes JSON objects, so any other JSON passes through as it is.
   */
  private def without(json: Json, key: String): Json = json.mapObject(_.remove(key))

  /**
   * JsonObject.add replaces a key that is already there, so this is how the tests plant a wrong
   * value in an encoded event.
   */
  private def withField(json: Json, key: String, value: Json): Json = json.mapObject(_.add(key, value))

  @Test def wizardAndProjectList(): Unit = {
    import ui.wizard.user.clickedAddIntegration
    import ui.projectList.user.selectedProject
    // Each event is imported by its simple name, while the expected path spells out every part
    // from draletra down.
    assertEvent("draletra.ui.wizard.user.clickedAddIntegration", clickedAddIntegration(accountId, Integration.Jira),
      implicitly[Event.DecodingProps[clickedAddIntegration]])
    assertEvent("draletra.ui.projectList.user.selectedProject", selectedProject(accountId, projectId),
      implicitly[Event.DecodingProps[selectedProject]])
  }

  @Test def projectCommitAndFilesDashboards(): Unit = {
    import ui.projectDashboard.user.clickedSidebar
    import ui.commitDashboard.user.selectedCommit
    import ui.filesDashboard.user.clickedSortFiles
    // These props are built by hand from the companion's path, not found implicitly, so a wrong
    // companion path would break the round trip here.
    assertEvent("draletra.ui.projectDashboard.user.clickedSidebar", clickedSidebar(Some(accountId), projectId, SidebarButton.Issues),
      Event.DecodingProps[clickedSidebar](clickedSidebar.path))
    assertEvent("draletra.ui.commitDashboard.user.selectedCommit", selectedCommit(accountId, projectId, CommitId(3), 4, 5),
      Event.DecodingProps[selectedCommit](selectedCommit.path))
    assertEvent("draletra.ui.filesDashboard.user.clickedSortFiles",
      clickedSortFiles(accountId, projectId, BranchId(6), SortFilesCriterion.ByComplexity, IsAscending(true)),
      Event.DecodingProps[clickedSortFiles](clickedSortFiles.path))
  }

  @Test def issuesDashboard(): Unit = {
    import ui.issuesDashboard.user.appliedFilter
    // The keys are IssueFilterCriterion values, so the map goes to JSON as an object keyed by each
    // criterion's name.
    val filters = Map(IssueFilterCriterion.Level -> "Error", IssueFilterCriterion.Language -> "Scala")
    // The None account id and None branch check that empty options round-trip too.
    assertEvent("draletra.ui.issuesDashboard.user.appliedFilter", appliedFilter(None, projectId, None, filters),
      implicitly[Event.DecodingProps[appliedFilter]])
  }

  @Test def pullRequestsDashboardAndPage(): Unit = {
    import ui.pullRequestsDashboard.user.selectedState
    import ui.pullRequestPage.user.selectedTab
    assertEvent("draletra.ui.pullRequestsDashboard.user.selectedState", selectedState(accountId, projectId, State.Closed),
      implicitly[Event.DecodingProps[selectedState]])
    assertEvent("draletra.ui.pullRequestPage.user.selectedTab", selectedTab(accountId, projectId, PullRequestId(3), PullRequestTab.Diff),
      implicitly[Event.DecodingProps[selectedTab]])
  }

  @Test def patternSettingsAndSecurityDashboard(): Unit = {
    import ui.patternSettings.user.changedEngineState
    import ui.patternSettings.growthBundle.shown
    import ui.securityDashboard.user.viewed
    assertEvent("draletra.ui.patternSettings.user.changedEngineState",
      changedEngineState(accountId, projectId, isOn = true, EngineId("e1"), EngineName("lint")),
      implicitly[Event.DecodingProps[changedEngineState]])
    assertEvent("draletra.ui.patternSettings.growthBundle.shown", shown(accountId, projectId), implicitly[Event.DecodingProps[shown]])
    assertEvent("draletra.ui.securityDashboard.user.viewed", viewed(None, projectId), implicitly[Event.DecodingProps[viewed]])
  }

  @Test def sidebarAndPersonalDashboards(): Unit = {
    import ui.sidebarDashboards.user.clickedSidebarButton
    import ui.personalDashboard.user.clickedStarProject
    // Both buttons print as Settings. The package object's encoder writes each one with its
    // enumeration's name in front, so the decoder can tell them apart.
    assertEvent("draletra.ui.sidebarDashboards.user.clickedSidebarButton",
      clickedSidebarButton(accountId, SidebarButton.Settings, DashboardSidebarButton.Settings),
      implicitly[Event.DecodingProps[clickedSidebarButton]])
    assertEvent("draletra.ui.personalDashboard.user.clickedStarProject", clickedStarProject(accountId, OrganizationId(3), projectId),
      implicitly[Event.DecodingProps[clickedStarProject]])
  }

  @Test def hotspotsAndActivitiesComponents(): Unit = {
    import ui.hotspotsComponent.user.{clickedEmptyState => hotspotsEmptyState}
    import ui.activitiesComponent.user.{clickedEmptyState => activitiesEmptyState}
    // The imports are renamed because both components call their event clickedEmptyState.
    assertEvent("draletra.ui.hotspotsComponent.user.clickedEmptyState", hotspotsEmptyState(accountId, "project"),
      implicitly[Event.DecodingProps[hotspotsEmptyState]])
    assertEvent("draletra.ui.activitiesComponent.user.clickedEmptyState", activitiesEmptyState(accountId, "project"),
      implicitly[Event.DecodingProps[activitiesEmptyState]])
  }

  @Test def projectSettings(): Unit = {
    import ui.projectSettings.user.{changedQualitySettings, deletedProject, transferredProject}
    assertEvent("draletra.ui.projectSettings.user.deletedProject", deletedProject(accountId, projectId),
      implicitly[Event.DecodingProps[deletedProject]])
    assertEvent("draletra.ui.projectSettings.user.transferredProject", transferredProject(accountId, projectId, Some(OrganizationId(3))),
      implicitly[Event.DecodingProps[transferredProject]])
    assertEvent("draletra.ui.projectSettings.user.changedQualitySettings", changedQualitySettings(accountId, projectId, Some("strict")),
      implicitly[Event.DecodingProps[changedQualitySettings]])
  }

  @Test def account(): Unit = {
    import ui.account.user.{deletedAccount, downGraded}
    assertEvent("draletra.ui.account.user.deletedAccount", deletedAccount(accountId, "moved"),
      implicitly[Event.DecodingProps[deletedAccount]])
    // Mixes Some, None and a list so that each shape of optional field is round-tripped in one
    // event.
    assertEvent("draletra.ui.account.user.downGraded",
      downGraded(accountId, Some(OrganizationId(3)), List("a@example.com", "b@example.com"), Some(List("trial")), None, Some("faster")),
      implicitly[Event.DecodingProps[downGraded]])
  }

  @Test def newProjectDashboard(): Unit = {
    import ui.newProjectDashboard.user.{changedBetweenDays, clickedShareButton, clickedSpecificIssueCategory}
    assertEvent("draletra.ui.newProjectDashboard.user.changedBetweenDays", changedBetweenDays(accountId, projectId, DashboardDays.Days7),
      implicitly[Event.DecodingProps[changedBetweenDays]])
    assertEvent("draletra.ui.newProjectDashboard.user.clickedSpecificIssueCategory",
      clickedSpecificIssueCategory(accountId, projectId, IssueCategory.Security),
      implicitly[Event.DecodingProps[clickedSpecificIssueCategory]])
    assertEvent("draletra.ui.newProjectDashboard.user.clickedShareButton", clickedShareButton(accountId, projectId),
      implicitly[Event.DecodingProps[clickedShareButton]])
  }

  @Test def decodingRejectsMissingAndUnknownValues(): Unit = {
    import ui.newProjectDashboard.user.changedBetweenDays
    import ui.issuesDashboard.user.appliedFilter
    import ui.sidebarDashboards.user.clickedSidebarButton
    val days = implicitly[Event.DecodingProps[changedBetweenDays]]
    val daysJson = changedBetweenDays(accountId, projectId, DashboardDays.Days31).json
    // The timestamp is not optional, so JSON without it cannot decode.
    assertTrue(days.decode(without(daysJson, "timestamp")).isLeft)
    // Days30 is expected to match no DashboardDays name, so the enumeration decoder's lookup finds
    // nothing and emap turns that into a Left.
    assertTrue(days.decode(withField(daysJson, "dashboardDays", Json.fromString("Days30"))).isLeft)

    val filterJson = appliedFilter(None, projectId, None, Map(IssueFilterCriterion.Level -> "Error")).json
    // Severity is expected to be no IssueFilterCriterion name, so the key decoder returns None and
    // the whole filters map fails.
    val unknownFilter = withField(filterJson, "filters", Json.obj("Severity" -> Json.fromString("Error")))
    assertTrue(implicitly[Event.DecodingProps[appliedFilter]].decode(unknownFilter).isLeft)

    val buttonJson = clickedSidebarButton(accountId, SidebarButton.Files, DashboardSidebarButton.Team).json
    // The sidebar map has an entry for each button under its own enumeration's name. The test
    // expects no SidebarButton.Team entry, so the lookup misses even though
    // DashboardSidebarButton.Team exists.
    val unknownButton = withField(buttonJson, "target", Json.fromString("SidebarButton.Team"))
    assertTrue(implicitly[Event.DecodingProps[clickedSidebarButton]].decode(unknownButton).isLeft)
  }

  @Test def missingOptionalFieldDecodesToNone(): Unit = {
    import ui.projectSettings.user.transferredProject
    val event = transferredProject(accountId, projectId, None)
    // Circe's derived decoders read an absent Option field as None, so dropping organizationId
    // still gives back the event built with None.
    assertEquals(Right(event), implicitly[Event.DecodingProps[transferredProject]].decode(without(event.json, "organizationId")))
  }

  @Test def eventBeforeItsCompanionTakesTheCompanionsPath(): Unit = {
    import ui.issuesDashboard.user.viewed
    // This viewed comes before its companion, so its implicit props come from declaredIn. That
    // path, the part's path plus the class's simple name, must match the event's own path.
    assertEquals(implicitly[Event.DecodingProps[viewed]].path, viewed(None, projectId).path)
    // Two events with the same simple name in different parts must still get different paths.
    assertNotEquals(ui.commitDashboard.user.viewed(None, projectId).path, viewed(None, projectId).path)
  }
}
