/*
 * Pairs an issue filter criterion value with a plain string selection.
 */
package draletra.events

/**
 * Extending AnyVal avoids allocating a wrapper around the tuple at runtime.
 */
final case class FilterSelection(value: (IssueFilterCriterion.Value, FilterSelection.Value)) extends AnyVal

object FilterSelection { type Value = String }
