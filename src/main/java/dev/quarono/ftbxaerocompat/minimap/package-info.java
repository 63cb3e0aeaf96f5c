/**
 * Makes the minimap package non-null by default and its return values must-use.
 */
@NullMarked
@CheckReturnValue
package dev.quarono.ftbxaerocompat.minimap;

import com.google.errorprone.annotations.CheckReturnValue;

import org.jspecify.annotations.NullMarked;
