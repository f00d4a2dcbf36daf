// Stand-in for the Bukkit API, written from ChatBox's calls: YAML read through SnakeYAML, its values
// found by dotted paths.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration {
	private final Map<?, ?> root;

	private YamlConfiguration(Object root) {
		this.root = root instanceof Map<?, ?> m ? m : Map.of();
	}

	/**
	 * The file's values; a file that is missing or cannot be read gives an empty configuration.
	 */
	public static YamlConfiguration loadConfiguration(File file) {
		try (InputStream in = new FileInputStream(file)) {
			return loadConfiguration(in);
		} catch (IOException e) {
			// Bukkit also logs the failed load; here it is silent.
			return new YamlConfiguration(null);
		}
	}

	public static YamlConfiguration loadConfiguration(InputStream in) {
		return new YamlConfiguration(new Yaml().load(in));
	}

	/**
	 * The value at a path such as "config.channels.global.prefix", or null.
	 */
	private Object get(String path) {
		Object o = root;
		for (String key : path.split("\\.")) {
			if (!(o instanceof Map<?, ?> m))
				return null;
			o = m.get(key);
		}
		return o;
	}

	public String getString(String path) {
		return getString(path, null);
	}

	public String getString(String path, String def) {
		Object o = get(path);
		// A section gives def here, where Bukkit gives the section's text.
		return o == null || o instanceof Map ? def : o.toString();
	}

	public int getInt(String path, int def) {
		return get(path) instanceof Number n ? n.intValue() : def;
	}

	public double getDouble(String path) {
		return get(path) instanceof Number n ? n.doubleValue() : 0;
	}

	public boolean getBoolean(String path) {
		return get(path) instanceof Boolean b && b;
	}
}
