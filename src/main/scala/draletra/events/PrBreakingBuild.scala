/*
 * Pairs a pull request id with an owner that is None when absent.
 */
package draletra.events

case class PrBreakingBuild(
    pullRequestId: PullRequestId,
    ownerId: Option[AccountId]
)
