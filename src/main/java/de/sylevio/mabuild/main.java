/*
 * Plugin entry point: on enable it binds the build, blocks and gm commands to their executors,
 * writes the per-player store to its file, registers the four menu listeners and logs to the
 * console. pre is the chat prefix every message uses, and BuildError is the shared reply when
 * build mode is off.
 */
package de.sylevio.mabuild;

import de.sylevio.mabuild.commands.BlocksCMD;
import de.sylevio.mabuild.commands.BuildCMD;
import de.sylevio.mabuild.commands.GmCMD;
import de.sylevio.mabuild.invs.BlocksInv;
import de.sylevio.mabuild.invs.GmInv;
import de.sylevio.mabuild.invs.OptionsInv;
import de.sylevio.mabuild.invs.ProjectInv;
import de.sylevio.mabuild.utils.config;

import java.io.IOException;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public class main extends JavaPlugin{

	public static String pre = "§8[§bMaster Build§8]§r ";
	public static String BuildError = pre + "§cBitte Aktiviere den Bau Modus mit /build!";
	
	@Override
	public void onEnable() {
	
		//Registrier Commands
				getCommand("build").setExecutor(new BuildCMD());
				getCommand("blocks").setExecutor(new BlocksCMD());
				getCommand("gm").setExecutor(new GmCMD());
				
		//Registrier Konfig
				try {
					config.PlayerInfo.save(config.PlayerInfoFile);
				} catch (IOException e) {
					e.printStackTrace();
				}

		//Laden Events
				getServer().getPluginManager().registerEvents(new GmInv(), this);
				getServer().getPluginManager().registerEvents(new OptionsInv(), this);
				getServer().getPluginManager().registerEvents(new BlocksInv(), this);
				getServer().getPluginManager().registerEvents(new ProjectInv(), this);
				
		//Erfolgs Nachricht
				Bukkit.getConsoleSender().sendMessage(pre + "§aPlugin Enabled");
	}
	@Override
	public void onDisable() {
		Bukkit.getConsoleSender().sendMessage(pre + "§cPlugin Disabled");
	}
	
}
