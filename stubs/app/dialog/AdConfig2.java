// Stand-in for the vivo ad SDK's action handler type that app/dialog/AdDialog keeps; a type only.
package app.dialog;

public interface AdConfig2 {
}
