// Bukkit stand-in.
package org.bukkit;

import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Bukkit
{
	static Server server;
	/**
	 * The console is a Player here; Bukkit's console sender is not a Player.
	 */
	static final Player console = new Player( "CONSOLE" );

	public static Server getServer()
	{
		return server;
	}

	public static CommandSender getConsoleSender()
	{
		return console;
	}
}
