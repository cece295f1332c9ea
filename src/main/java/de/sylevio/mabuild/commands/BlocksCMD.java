/*
 * Answers the blocks command for players holding its permission: while their stored build-mode
 * flag is on they are told the feature is still in development, otherwise they get the build-mode
 * error.
 */
package de.sylevio.mabuild.commands;

import de.sylevio.mabuild.main;
import de.sylevio.mabuild.utils.config;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class BlocksCMD implements CommandExecutor{

	public boolean onCommand(CommandSender sender, Command cmd, String Label, String[] args) {
	
		if (!(sender instanceof Player)) {
			return true;
		}
		Player p = (Player) sender;
		
		if (Label.equalsIgnoreCase("blocks") && sender instanceof Player) {
			if (p.hasPermission("mabuild.cmd.blocks")) {
				// Players with no stored entry count as being in build mode, because the lookup
				// defaults to true.
				if ((Boolean) config.PlayerInfo.get(p.getName(), true)) {
						p.sendMessage(main.pre + "§4Dieses Feature ist noch in der Entwicklung!");
				}else {
					p.sendMessage(main.BuildError);
				}
			}
		}
		
		return true;
	}

}
