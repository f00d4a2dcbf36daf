/*
 * Wraps one YAML file of a plugin, read either from the plugin's data folder or from the resource
 * bundled in its jar. loadFile first copies the bundled resource into the data folder when no file
 * exists there, then parses the file on disk; loadInternalConfig parses the bundled resource
 * directly. One of the two must run before getConfig, which otherwise returns null.
 */
package me.myl.chatbox.file;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.java.JavaPlugin;

public final class Configuration {
	
	private final JavaPlugin instance;
	private final String filename;
	
	private YamlConfiguration conf;
	
	public Configuration(String filename, JavaPlugin instance) {
		this.filename = filename;
		this.instance = instance;
	}
	
	public Configuration loadFile() {
		File file = new File(instance.getDataFolder(), filename);
		if (!file.exists()) {
			try {
				// A failed copy, including a missing bundled resource, is only logged, and loading
				// below still runs on whatever file exists.
				copy(instance.getResource(filename), file);
			} catch (Exception e) {
				instance.getLogger().severe(
						new StringBuilder()
								.append("[")
								.append(instance.getDescription()
										.getPrefix())
								.append("] ")
								.append(filename)
								.append(" cannot be saved")
								.toString());
			}
		}
		conf = YamlConfiguration.loadConfiguration(file);
		return this;
	}
	
	public Configuration loadInternalConfig() {
		conf = YamlConfiguration.loadConfiguration(instance.getResource(filename));
		return this;
	}
	
	public YamlConfiguration getConfig() {
		return conf;
	}
	
	/**
	 * Copies in 1024-byte chunks until read returns no more data. Both streams are closed either
	 * way, and a failure goes to the caller.
	 */
	private void copy(InputStream in, File file) throws IOException {
		try (in; OutputStream out = new FileOutputStream(file)) {
			byte[] buf = new byte[1024];
			int len;
			while ((len = in.read(buf)) > 0)
				out.write(buf, 0, len);
		}
	}
}
