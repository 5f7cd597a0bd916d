/*
 * Stand-in for a library config object (ContentHolder library role).
 * Plain stand-in: only the members the tree's library cases use; the app never
 * reaches them.
 */
package config;

public class Config {
}
