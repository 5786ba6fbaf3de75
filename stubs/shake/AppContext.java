// Stand-in for the vivo ad SDK's base type that shake/AbstractAdRenderer extends and that
// app/dialog/AdDialog keeps as its ad config. The callers use it as a type only.
package shake;

public abstract class AppContext {
}
