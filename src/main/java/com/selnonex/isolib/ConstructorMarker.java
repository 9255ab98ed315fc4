package com.selnonex.isolib;

/**
 * ZalbenixLib only ever passes null of this type to Spark(ConstructorMarker); the value serves to
 * pick that constructor.
 */
public abstract class ConstructorMarker {
}
