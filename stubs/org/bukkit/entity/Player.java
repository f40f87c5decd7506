// Bukkit stand-in.
package org.bukkit.entity;

import org.bukkit.Bukkit;
import org.bukkit.command.CommandSender;

public class Player extends Entity implements CommandSender
{
	private final String name;

	public Player( String name )
	{
		this.name = name;
	}

	public String getName()
	{
		return name;
	}

	public void sendMessage( String message )
	{
		System.out.println( "[" + name + "] " + message );
	}

	public boolean hasPermission( String permission )
	{
		// Ignores the permission: only the console passes, unlike Bukkit's permission checks.
		return this == Bukkit.getConsoleSender();
	}
}
