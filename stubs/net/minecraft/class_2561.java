package net.minecraft;

import com.google.gson.*;

import java.io.InputStreamReader;

/** Stand-in for Minecraft's translated text. */
public record class_2561(String key, Object[] args, class_124 colour) {

    public static class_2561 method_43469(String key, Object... args) { return new class_2561(key, args, null); }

    public class_2561 method_27692(class_124 colour) { return new class_2561(key, args, colour); }

    @Override
    public String toString() {
        // Reads the key's en_us file on each call, where Minecraft uses its loaded language.
        String lang = "assets/" + key.substring(0, key.indexOf('.')) + "/lang/en_us.json";
        JsonObject texts = new JsonParser().parse(new InputStreamReader(ClassLoader.getSystemResourceAsStream(lang)))
                .getAsJsonObject();
        return "[" + colour + "] " + String.format(texts.get(key).getAsString(), args);
    }
}
