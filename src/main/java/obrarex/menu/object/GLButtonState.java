/*
 * The three states a GL menu button can take: Nromal, Looking and Looked.
 */
package obrarex.menu.object;

public enum GLButtonState {
    Nromal,
    Looking,
    Looked
}
