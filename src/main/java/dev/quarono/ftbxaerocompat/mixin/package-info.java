/**
 * Makes the mixin package non-null by default and its return values must-use.
 */
@NullMarked
@CheckReturnValue
package dev.quarono.ftbxaerocompat.mixin;

import com.google.errorprone.annotations.CheckReturnValue;

import org.jspecify.annotations.NullMarked;
