/*
 * Declares an empty final class with no fields or methods.
 */
package app.spotlight;

public final class TapTargetStub {
}
