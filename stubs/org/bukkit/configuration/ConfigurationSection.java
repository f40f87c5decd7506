// Bukkit stand-in.
package org.bukkit.configuration;

import java.util.*;

public class ConfigurationSection
{
	protected final Map<String, Object> values;

	public ConfigurationSection( Map<String, Object> values )
	{
		this.values = values;
	}

	public List<String> getStringList( String path )
	{
		return (List<String>) values.getOrDefault( path, new ArrayList<>() );
	}

	public ConfigurationSection getConfigurationSection( String path )
	{
		// A missing path wraps null here, where Bukkit returns null.
		return new ConfigurationSection( (Map<String, Object>) values.get( path ) );
	}
}
