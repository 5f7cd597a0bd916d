package app.callbacks;

/**
 * Immutable pair of an integer kind tag and an untyped value.
 */
public final class TypedHolder {
    public final int kind;
    public final Object value;

    public TypedHolder(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }
}
