// Stand-in for the hint ML Kit's serial executor takes with a queued task (not on the host); a type
// only.
package common.tasks;

public final class TaskHint {
}
