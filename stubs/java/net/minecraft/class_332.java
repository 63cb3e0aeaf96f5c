package net.minecraft;

import java.util.*;

import lombok.*;

/** Stand-in for Minecraft's GuiGraphics: keeps what is drawn. */
@Getter
public class class_332 {
    private final List<Drawn> drawn = new ArrayList<>();

    public void method_27535(class_327 font, class_2561 text, int x, int y, int color) { drawn.add(new Drawn(text, x, y)); }

    public record Drawn(class_2561 text, int x, int y) {}
}
