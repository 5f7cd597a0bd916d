/*
 * Stand-in for Room's RoomOpenHelper.ValidationResult (library code). Only unreachable library cases of
 * app.shared.TaggedDelegate use it, so it has just the members they name.
 */
package migration;

public class ValidationResult {
    public ValidationResult(boolean isValid, String expectedFoundMsg, int unused) {
    }
}
