/*
 * Sets a player's game mode from the gm command. With no argument it opens the clickable game-mode
 * menu. With 0 to 3 it switches to survival, creative, adventure or spectator and reports the mode
 * name. Everything requires the gm permission and build mode being on, and a player with no stored
 * entry counts as on.
 */
package de.sylevio.mabuild.commands;

import de.sylevio.mabuild.invs.GmInv;
import de.sylevio.mabuild.main;
import de.sylevio.mabuild.utils.config;

import org.bukkit.GameMode;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class GmCMD implements CommandExecutor{

	public boolean onCommand(CommandSender sender, Command cmd, String Label, String[] args) {
	
		if (!(sender instanceof Player)) {
			return true;
		}
		Player p = (Player) sender;
		
		if (Label.equalsIgnoreCase("gm") && sender instanceof Player) {
			if (p.hasPermission("mabuild.cmd.gm")) {
		
				if ((Boolean) config.PlayerInfo.get(p.getName(), true)) {
				
					// Any argument other than 0 to 3 falls through to the final return without a
					// message.
					if (args.length == 0) {
						
						GmInv.open(p);
						return true;
					
					}else if(args[0].equalsIgnoreCase("0")) {
						
						// For survival and adventure, a player who is flying at that moment keeps
						// flight enabled and stays airborne; otherwise flight is switched off.
						if (p.isFlying()) {
							p.setGameMode(GameMode.SURVIVAL);
							p.setAllowFlight(true);
							p.setFlying(true);
							// The enum's string form is the upper-case constant name, so the
							// message shows, for example, SURVIVAL.
							p.sendMessage(main.pre + "§aDu bist jetzt im§6 " +  GameMode.SURVIVAL +  "§a Mode");
						}else {
							p.setGameMode(GameMode.SURVIVAL);
							p.setAllowFlight(false);
							p.setFlying(false);
							p.sendMessage(main.pre + "§aDu bist jetzt im§6 " +  GameMode.SURVIVAL +  "§a Mode");
						}
						return true;
						
					}else if(args[0].equalsIgnoreCase("1")) {
						
						p.setGameMode(GameMode.CREATIVE);
						p.sendMessage(main.pre + "§aDu bist jetzt im§6 " +  GameMode.CREATIVE +  "§a Mode");
						return true;
						
					}else if(args[0].equalsIgnoreCase("2")) {
						
						if (p.isFlying()) {
							p.setGameMode(GameMode.ADVENTURE);
							p.setAllowFlight(true);
							p.setFlying(true);
							p.sendMessage(main.pre + "§aDu bist jetzt im§6 " +  GameMode.ADVENTURE +  "§a Mode");
						}else {
							p.setGameMode(GameMode.ADVENTURE);
							p.setAllowFlight(false);
							p.setFlying(false);
							p.sendMessage(main.pre + "§aDu bist jetzt im§6 " +  GameMode.ADVENTURE +  "§a Mode");
						}
						return true;
						
					}else if(args[0].equalsIgnoreCase("3")) {
					
						p.setGameMode(GameMode.SPECTATOR);
						p.sendMessage(main.pre + "§aDu bist jetzt im§6 " +  GameMode.SPECTATOR +  "§a Mode");
						return true;
							
					}
				}else {
					
					p.sendMessage(main.BuildError);
				}
			}
		}

		return true;
	}

}
