/*
 * Plugin entry point that creates the command handler, storage and listener, then records whether
 * PlaceholderAPI is enabled so the listener knows whether to fill its placeholders in dialogues.
 */
package com.gallerex.vn;

import com.gallerex.vn.utils.Utility;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public class VillagerNamer extends JavaPlugin
{
	
	@Override
	public void onEnable() 
	{
		new SimpleCommand( this );
		
		// Storage must exist before the listener is registered, since every event reads it; the
		// command reads it only when run.
		this.storage = new SimpleStorage( this );
		
		new SimpleListener( this );
		
		this.hookingPAPI = Bukkit.getServer().getPluginManager().isPluginEnabled( "PlaceholderAPI" );
		
		if( hookingPAPI )
		{
			Utility.sendConsole( "[VillagerNamer] PlaceholderAPI hook successfull. You can now use PAPI's placeholders in dialogues." );
		}
	}
	
	private boolean hookingPAPI = false;
	
	public boolean isHookingPAPI() 
	{
		return hookingPAPI;
	}

	private SimpleStorage storage;

	public SimpleStorage getStorage() 
	{
		return storage;
	}
	
	
}
