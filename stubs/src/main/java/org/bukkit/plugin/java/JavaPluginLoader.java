// Stand-in for a Bukkit server's plug-in loader: reads plugin.yml from a jar (or a folder of
// classes) and creates the main class it names.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.net.URLClassLoader;

import org.bukkit.Server;
import org.bukkit.plugin.PluginDescriptionFile;

public final class JavaPluginLoader {

	private JavaPluginLoader() {
	}

	public static JavaPlugin load(Server server, File file, File pluginsFolder) throws Exception {
		URLClassLoader loader = new URLClassLoader(new URL[] { file.toURI().toURL() }, JavaPluginLoader.class.getClassLoader());
		URL yml = loader.findResource("plugin.yml");
		if (yml == null)
			throw new IllegalArgumentException(file + " holds no plugin.yml");
		PluginDescriptionFile description;
		try (InputStream in = yml.openStream()) {
			description = new PluginDescriptionFile(in);
		}
		// A main class that does not extend JavaPlugin fails with ClassCastException here, not
		// Bukkit's InvalidPluginException.
		JavaPlugin plugin = (JavaPlugin) Class.forName(description.getMain(), true, loader).getDeclaredConstructor().newInstance();
		plugin.server = server;
		plugin.description = description;
		plugin.dataFolder = new File(pluginsFolder, description.getName());
		plugin.loader = loader;
		return plugin;
	}
}
