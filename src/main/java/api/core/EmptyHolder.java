package api.core;

/**
 * Has no members; nothing here depends on its instances.
 */
public final class EmptyHolder {}
