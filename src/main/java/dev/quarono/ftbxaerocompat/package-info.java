/**
 * Makes the package's types non-null by default and return values must-use.
 */
@NullMarked
@CheckReturnValue
package dev.quarono.ftbxaerocompat;

import com.google.errorprone.annotations.CheckReturnValue;

import org.jspecify.annotations.NullMarked;
