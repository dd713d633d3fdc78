// Stand-in for Forge's Configuration: category.Key=value lines in one file; missing keys get their default.
package net.minecraftforge.common.config;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Configuration {
    public static final String CATEGORY_CLIENT = "client";
    private final File file;
    private final Map<String, Property> properties = new LinkedHashMap<>();
    private boolean changed;

    public Configuration(File file) {
        this.file = file;
        try {
            for (String line : file.exists() ? Files.readAllLines(file.toPath()) : new ArrayList<String>()) {
                String[] kv = line.split("=", 2);
                if (kv.length == 2) properties.put(kv[0].trim(), new Property(kv[1].trim()));
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public Property get(String category, String key, int defaultValue) { return get(category + "." + key, "" + defaultValue); }
    public Property get(String category, String key, boolean defaultValue) { return get(category + "." + key, "" + defaultValue); }

    private Property get(String key, String defaultValue) {
        if (!properties.containsKey(key)) {
            properties.put(key, new Property(defaultValue));
            changed = true;
        }
        return properties.get(key);
    }

    /**
     * The comment is dropped, and text that is not a number throws here, where Forge uses the
     * default.
     */
    public int getInt(String name, String category, int defaultValue, int minValue, int maxValue, String comment) {
        return Math.max(minValue, Math.min(maxValue, Integer.parseInt(get(category, name, defaultValue).value)));
    }

    public boolean getBoolean(String name, String category, boolean defaultValue, String comment) {
        return Boolean.parseBoolean(get(category, name, defaultValue).value);
    }

    public boolean hasChanged() { return changed; }

    public void save() {
        List<String> lines = new ArrayList<>();
        for (Map.Entry<String, Property> e : properties.entrySet()) lines.add(e.getKey() + "=" + e.getValue().value);
        try {
            file.getParentFile().mkdirs();
            Files.write(file.toPath(), lines);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        changed = false;
    }
}
