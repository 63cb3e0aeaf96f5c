/*
 * Declares a loaded flag query named in mixin-prefixed style for map worlds.
 */
package dev.quarono.ftbxaerocompat;

public interface MapWorldExtension {

    boolean ftbxaerocompat$isLoaded();
}
