/*
 * Stand-in for a library model object (ContentHolder library role).
 * Plain stand-in: only the members the tree's library cases use; the app never
 * reaches them.
 */
package model;

public class Model {
}
