/*
 * Pairs four names with ints between 2132148224 and 2132148229, skipping two values.
 */
package d7;

public abstract class Xml {
    public static int backup_rules = 2132148224;
    public static int data_extraction_rules = 2132148225;
    public static int provider_paths = 2132148228;
    public static int remote_config_defaults = 2132148229;
}
