// Bukkit stand-in; until the file exists, it holds the defaults.
package org.bukkit.configuration.file;

import java.util.Map;

import org.bukkit.configuration.ConfigurationSection;
import org.yaml.snakeyaml.Yaml;

public class FileConfiguration extends ConfigurationSection
{
	public FileConfiguration( Map<String, Object> values )
	{
		super( values );
	}

	public FileConfiguration options()
	{
		return this;
	}

	/**
	 * Does nothing here; Bukkit copies defaults into the values.
	 */
	public void copyDefaults( boolean copyDefaults )
	{
	}

	public String saveToString()
	{
		return new Yaml().dump( values );
	}
}
