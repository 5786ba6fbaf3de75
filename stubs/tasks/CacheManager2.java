// Stand-in for the argument of ML Kit's release callback (not on the host); a type only.
package tasks;

public final class CacheManager2 {
}
