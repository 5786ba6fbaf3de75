package app.module.convert.data.model;

/**
 * An entry of the list that app.state.Registry holds; the callers use it as a type only.
 */
public class Item {
}
