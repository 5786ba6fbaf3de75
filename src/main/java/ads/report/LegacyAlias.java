/*
 * Deprecated interface inheriting VideoShowCallback unchanged, with no members of its own.
 */
package ads.report;

@Deprecated
public interface LegacyAlias extends VideoShowCallback {
}
