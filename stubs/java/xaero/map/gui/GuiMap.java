package xaero.map.gui;

import net.minecraft.*;

/** Stand-in for Xaero's World Map screen. */
public class GuiMap {
    public void method_25394(class_332 graphics, int mouseX, int mouseY, float partialTick) {}
}
