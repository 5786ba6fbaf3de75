// Stand-in for the vivo ad SDK's virtual-view compiled script (not served); a type only.
package script;

public class ScriptCode {
}
