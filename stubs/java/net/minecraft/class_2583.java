package net.minecraft;

/** Stand-in for Minecraft's Style. */
public record class_2583(int color) {}
