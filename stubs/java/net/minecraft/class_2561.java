/*
 * Builds text from literal strings or translation keys. getString formats keys against every
 * en_us.json found under "assets" resources, falls back to the key itself, and appends the text of
 * its siblings.
 */
package net.minecraft;

import java.nio.file.*;
import java.util.*;

import lombok.*;

import com.google.gson.*;

/** Stand-in for Minecraft's Component, translated by the lang files. */
public class class_2561 {
    private static final Map<String, String> LANGUAGE = readLanguage();
    private final String text;
    private final Object[] args;
    private final List<class_2561> siblings = new ArrayList<>();
    @Getter
    private class_2583 style;

    private class_2561(String text, Object[] args) { this.text = text; this.args = args; }

    public static class_2561 method_43470(String text) { return new class_2561(text, null); }

    public static class_2561 method_43471(String key) { return new class_2561(key, new Object[0]); }

    public static class_2561 method_43469(String key, Object... args) { return new class_2561(key, args); }

    public static class_2561 method_43473() { return method_43470(""); }

    public class_2561 method_27696(class_2583 style) { this.style = style; return this; }

    public class_2561 method_10852(class_2561 sibling) { siblings.add(sibling); return this; }

    public String getString() {
        var string = args == null ? text : String.format(LANGUAGE.getOrDefault(text, text), args);
        return string + String.join("", siblings.stream().map(class_2561::getString).toList());
    }

    @SneakyThrows
    private static Map<String, String> readLanguage() {
        var language = new HashMap<String, String>();
        for (var assets : Collections.list(ClassLoader.getSystemResources("assets"))) {
            try (var files = Files.walk(Path.of(assets.toURI()))) {
                for (var file : files.filter(path -> path.endsWith("lang/en_us.json")).toList()) {
                    language.putAll(new Gson().fromJson(Files.readString(file), Map.class));
                }
            }
        }
        return language;
    }
}
