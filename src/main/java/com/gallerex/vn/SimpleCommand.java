/*
 * Handles the villagernamer command: a sender with the vn.admin permission makes storage re-read
 * the configuration and gets a confirmation message, while any other sender gets no reply.
 */
package com.gallerex.vn;

import com.gallerex.vn.utils.Utility;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class SimpleCommand implements CommandExecutor
{
	private VillagerNamer plugin;
	
	public SimpleCommand( VillagerNamer plugin )
	{
		this.plugin = plugin;
		// Registering here means constructing this object is all it takes to wire up the command.
		plugin.getCommand( "villagernamer" ).setExecutor( this );
	}

	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) 
	{
		if( !sender.hasPermission( "vn.admin" ) )
		{
			// Returning true even when permission is denied stops Bukkit from printing the
			// command's usage text.
			return true;
		}
		
		this.plugin.getStorage().reload();
		Utility.sendMsg( sender, "&a&lGober The Villager: &7Hey " + sender.getName() + ", I've reloaded the config.yml!" );
		
		return true;
	}

}
