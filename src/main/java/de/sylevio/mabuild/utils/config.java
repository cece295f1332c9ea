/*
 * Keeps one shared handle to the player YAML file and its parsed configuration, both loaded once.
 */
package de.sylevio.mabuild.utils;

import java.io.File;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public class config {
	
	public static File PlayerInfoFile = new File("plugins/MasterBuild/temp", "player.yml");
	/**
	 * Read when the class initializes, so later disk changes are not picked up here.
	 */
	public static FileConfiguration PlayerInfo = YamlConfiguration.loadConfiguration(PlayerInfoFile);

}
