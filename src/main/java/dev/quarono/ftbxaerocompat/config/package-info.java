/**
 * Makes the config package non-null by default and its return values must-use.
 */
@NullMarked
@CheckReturnValue
package dev.quarono.ftbxaerocompat.config;

import com.google.errorprone.annotations.CheckReturnValue;

import org.jspecify.annotations.NullMarked;
