/*
 * Static helpers that translate '&' color codes before messaging a sender or the console, and play
 * a sound at a location in a world.
 */
package com.gallerex.vn.utils;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.World;
import org.bukkit.command.CommandSender;

public class Utility
{
	/**
	 * Turns '&' followed by a color or format code into the section sign, so '&eAnn' becomes
	 * '§eAnn'.
	 */
	public static String TransColor( String text )
	{
		return ChatColor.translateAlternateColorCodes( '&', text );
	}

	public static void sendMsg( CommandSender sender, String text )
	{
		sender.sendMessage( TransColor( text ) );
	}

	public static void sendConsole( String text )
	{
		sendMsg( Bukkit.getConsoleSender(), text );
	}

	public static void PlaySoundAt( World world, Location location, Sound sound, float volume, float pitch )
	{
		world.playSound( location, sound, volume, pitch );
	}
}
