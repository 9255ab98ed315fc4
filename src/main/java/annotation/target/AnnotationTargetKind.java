package annotation.target;

/**
 * An enum representing the location where an annotation applies.
 */
public enum AnnotationTargetKind {
    FIELD,

    LOCAL_VARIABLE,

    RESOURCE_VARIABLE,

    EXCEPTION_PARAMETER,

    RECEIVER,

    PARAMETER,

    RETURN,

    CONSTRUCTOR_RESULT,

    LOWER_BOUND,

    EXPLICIT_LOWER_BOUND,

    IMPLICIT_LOWER_BOUND,

    UPPER_BOUND,

    EXPLICIT_UPPER_BOUND,

    IMPLICIT_UPPER_BOUND,

    OTHERWISE,

    /**
     * Ordinals follow declaration order, so inserting a constant shifts every later ordinal,
     * including ALL.
     */
    ALL
}
