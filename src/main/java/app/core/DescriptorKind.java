/*
 * Plain enum with eight constants and no fields or methods of its own.
 */
package app.core;

/**
 * The shape a serial descriptor describes: a class, a singleton object, an enum, a list or one of the
 * primitive values.
 */
public enum DescriptorKind {
    CLASS,
    OBJECT,
    ENUM,
    LIST,
    INT,
    LONG,
    DOUBLE,
    STRING
}
