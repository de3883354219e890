/*
 * Bundles a commit's two identifiers, its project, creation time and retention status into one
 * record.
 */
package draletra.events

case class Commit(
    id: CommitId,
    commitUuid: CommitUUId,
    projectId: ProjectId,
    created: Timestamp,
    dataRetentionStatus: RetentionStatus.Value
)
