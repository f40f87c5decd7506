// Bukkit stand-in; the host hands it its folder and commands.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.Files;
import java.util.Map;

import org.bukkit.*;
import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;
import org.yaml.snakeyaml.Yaml;

public class JavaPlugin
{
	private File dataFolder;
	private Map<String, Object> commands;
	private FileConfiguration config;

	public void init( File dataFolder, Map<String, Object> commands )
	{
		this.dataFolder = dataFolder;
		this.commands = commands;
		reloadConfig();
	}

	public void onEnable()
	{
	}

	public Server getServer()
	{
		return Bukkit.getServer();
	}

	public File getDataFolder()
	{
		return dataFolder;
	}

	public Command getCommand( String name )
	{
		return (Command) commands.get( name );
	}

	public FileConfiguration getConfig()
	{
		return config;
	}

	public void reloadConfig()
	{
		File file = new File( dataFolder, "config.yml" );
		// An existing file replaces the jar's config.yml wholesale here; Bukkit loads the file and
		// keeps the jar's copy as defaults behind it.
		try( InputStream in = file.exists() ? new FileInputStream( file ) : getClass().getResourceAsStream( "/config.yml" ) )
		{
			config = new FileConfiguration( new Yaml().load( in ) );
		}
		catch( IOException e )
		{
			throw new UncheckedIOException( e );
		}
	}

	public void saveConfig()
	{
		dataFolder.mkdirs();
		try
		{
			Files.write( new File( dataFolder, "config.yml" ).toPath(), config.saveToString().getBytes( "UTF-8" ) );
		}
		catch( IOException e )
		{
			throw new UncheckedIOException( e );
		}
	}
}
