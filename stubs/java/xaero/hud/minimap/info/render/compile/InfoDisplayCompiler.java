package xaero.hud.minimap.info.render.compile;

import java.util.*;

import net.minecraft.*;

/** Stand-in for Xaero's Minimap info lines. */
public class InfoDisplayCompiler extends ArrayList<class_2561> {
    public void addLine(class_2561 line) { add(line); }
}
