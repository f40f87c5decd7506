/*
 * Holds the configuration values the listener reads: dialogue lines, hurt lines, first and family
 * names, and the spawn reasons that trigger naming. The constructor writes the default config.yml
 * if none exists and then calls reload, which the reload command also calls. Each reload replaces
 * the string lists and rebuilds the spawn reason list in place.
 */
package com.gallerex.vn;

import com.gallerex.vn.utils.Utility;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.event.entity.CreatureSpawnEvent.SpawnReason;

public class SimpleStorage 
{
	private VillagerNamer plugin;
	
	public SimpleStorage( VillagerNamer plugin )
	{
		this.plugin = plugin;
		
		File f = new File( this.plugin.getDataFolder(), "config.yml" );
		
		// Defaults are written only when no file exists, so edits to an existing config.yml are
		// kept.
		if( !f.exists() )
		{
			this.plugin.getConfig().options().copyDefaults( true );
			this.plugin.saveConfig();
		}
		
		this.reload();
		
	}
	
	public void reload()
	{
		this.plugin.reloadConfig();
		
		FileConfiguration config = this.plugin.getConfig();
		
		this.dialogues = config.getStringList( "dialogues" );
		this.hurtDialogues = config.getStringList( "hurt_dialogues" );
		
		ConfigurationSection names = config.getConfigurationSection( "names" );
		
		this.firstNames = names.getStringList( "names" );
		this.familyNames = names.getStringList( "family_names" );
		
		// Clearing first makes reasons removed from the file drop out and stops repeated reloads
		// from adding duplicates.
		this.spawnReasons.clear();
		
		for( String reasonName : config.getStringList( "spawn_reasons" ) )
		{
			SpawnReason spawnReason;
			
			try
			{
				// Names are upper-cased so that "natural" matches NATURAL; an unrecognised name is
				// logged and skipped instead of ending the reload.
				spawnReason = SpawnReason.valueOf( reasonName.toUpperCase() );
			}
			catch( IllegalArgumentException e )
			{
				Utility.sendConsole( "[VillagerNamer] Unknown spawn reason: " + reasonName + ". Check out https://hub.spigotmc.org/javadocs/bukkit/org/bukkit/event/entity/CreatureSpawnEvent.SpawnReason.html" );
				continue;
			}

			this.spawnReasons.add( spawnReason );
		}
		
	}
	
	private ArrayList<SpawnReason> spawnReasons = new ArrayList<>();

	/**
	 * Returns the live list, which each reload clears and refills.
	 */
	public ArrayList<SpawnReason> getSpawnReasons() 
	{
		return spawnReasons;
	}

	private List<String> dialogues = null;

	public List<String> getDialogues() 
	{
		return dialogues;
	}
	
	private List<String> hurtDialogues = null;

	public List<String> getHurtDialogues() 
	{
		return hurtDialogues;
	}

	private List<String> familyNames = null;

	public List<String> getFamilyNames() 
	{
		return familyNames;
	}

	private List<String> firstNames = null;

	public List<String> getFirstNames() 
	{
		return firstNames;
	}
	
	
	
}
