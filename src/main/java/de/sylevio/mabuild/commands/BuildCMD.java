/*
 * Toggles a player's build-mode flag in the per-player store and writes the store to its file
 * after each change. With the options argument, and a separate permission, it opens the options
 * menu for players in build mode. The same flag gates the other commands and menus.
 */
package de.sylevio.mabuild.commands;

import de.sylevio.mabuild.invs.OptionsInv;
import de.sylevio.mabuild.main;
import de.sylevio.mabuild.utils.config;

import java.io.IOException;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class BuildCMD implements CommandExecutor {
	
	public boolean onCommand(CommandSender sender, Command cmd, String Label, String[] args) {
	
		if (!(sender instanceof Player)) {
			return true;
		}
		Player p = (Player) sender;
		if (Label.equalsIgnoreCase("build") && sender instanceof Player) {
			if (p.hasPermission("mabuild.cmd.build")) {
				if (args.length ==  0) {
	
					// A missing entry reads as true, so a player's first /build turns build mode
					// off.
					if ((Boolean) config.PlayerInfo.get(p.getName(), true)) {
						
						config.PlayerInfo.set(p.getName(), false);
						try {
							// Saved right after each change so the file matches the in-memory
							// flag; a failed save is only printed, and the in-memory value stays
							// changed.
							config.PlayerInfo.save(config.PlayerInfoFile);
						} catch (IOException e) {
							e.printStackTrace();
						}
						p.sendMessage(main.pre + "§cBau Modus Deaktiviert!");
					
					}else {
						
						config.PlayerInfo.set(p.getName(), true);
						try {
							config.PlayerInfo.save(config.PlayerInfoFile);
						} catch (IOException e) {
							e.printStackTrace();
						}
						p.sendMessage(main.pre + "§aBau Modus Aktiviert!");
					}
					return true;
					
				}else if(args[0].equalsIgnoreCase("options")) {
					if (p.hasPermission("mabuild.cmd.build.options")) {
					
					if ((Boolean) config.PlayerInfo.get(p.getName(), true)) {
					
						p.sendMessage(main.pre + "§aEinstellungs Menü Geöffnet!");
						OptionsInv.open(p);
						return true;
						
					}else {
						
						p.sendMessage(main.BuildError);
					}	
				}
			}
		}
		}
		return true;
	}
}
