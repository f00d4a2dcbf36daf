/*
 * Holds the parsed message YAML for each language; en_US is read from the bundled jar resource
 * when the enum initialises, and getString turns missing keys into empty strings.
 */
package me.myl.chatbox.file;

import me.myl.chatbox.ChatBox;

import org.bukkit.configuration.file.YamlConfiguration;

public enum LanguageFile {
	en_US(new Configuration("lang_en_US.yml", ChatBox.getInstance())
			.loadInternalConfig()
			.getConfig()),
	zh_CN(null);
	
	private YamlConfiguration cfg;
	
	private LanguageFile(YamlConfiguration cfg) {
		this.cfg = cfg;
	}
	
	public String getString(String path) {
		String r = cfg.getString(path);
		if (r != null)
			return r;
		return "";
	}
}
