package app.storage;

/**
 * The event store that EventDatabase binds (part of the event-transport library copy); a type only.
 */
public interface EventRepository {
}
