package net.minecraft;

/** Stand-in for Minecraft's ResourceKey. */
public record class_5321<T>(String method_29177) {}
