// Stand-in for the vivo ad SDK's internal span of an ad action (not served); type only.
package app.geom;

public class Span {
}
