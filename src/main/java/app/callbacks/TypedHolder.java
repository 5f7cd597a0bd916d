package app.callbacks;

/**
 * Immutable pair of an integer kind tag and an untyped value.
 */
public final class TypedHolder {
    public final int kind;
    public final Object value;

    public TypedHolder(int i, Object obj) {
        this.kind = i;
        this.value = obj;
    }
}
