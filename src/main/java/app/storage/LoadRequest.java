package app.storage;

import app.metrics.CountResult;

/**
 * The store implementation that EventDatabase binds to EventRepository and CountResult.
 */
public class LoadRequest implements EventRepository, CountResult {
}
