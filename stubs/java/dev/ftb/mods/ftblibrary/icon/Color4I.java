package dev.ftb.mods.ftblibrary.icon;

import net.minecraft.*;

/** Stand-in for FTB Library's colour. */
public record Color4I(int rgb) {
    public class_2583 toStyle() { return new class_2583(rgb); }
}
