// Stand-in for the Bukkit API's PluginCommand: a command that plugin.yml declares, and its executor.
package org.bukkit.command;

public class Command {

	private CommandExecutor executor;

	public CommandExecutor getExecutor() {
		return executor;
	}

	public void setExecutor(CommandExecutor executor) {
		this.executor = executor;
	}
}
