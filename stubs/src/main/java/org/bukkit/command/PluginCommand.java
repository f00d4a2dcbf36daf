// Stand-in for the Bukkit API, written from ChatBox's calls: a command that plugin.yml declares.
package org.bukkit.command;

public class PluginCommand extends Command {
	private final String usage;
	private CommandExecutor executor;

	public PluginCommand(String name, String usage) {
		super(name);
		this.usage = usage;
	}

	public void setExecutor(CommandExecutor executor) {
		this.executor = executor;
	}

	/**
	 * Runs the executor; when there is none, or it returns false, the sender gets the usage.
	 */
	public boolean execute(CommandSender sender, String label, String[] args) {
		if (executor != null && executor.onCommand(sender, this, label, args))
			return true;
		if (usage != null)
			for (String line : usage.replace("<command>", label).split("\n"))
				sender.sendMessage(line);
		return false;
	}
}
