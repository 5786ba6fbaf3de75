package app.metrics;

/**
 * The event-count view of the event store that app.storage.EventDatabase binds; a type only.
 */
public interface CountResult {
}
