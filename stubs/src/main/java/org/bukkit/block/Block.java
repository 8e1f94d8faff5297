// Stand-in for a Bukkit block: its type, place and, for a sign, its four lines.
package org.bukkit.block;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;

public class Block {
	private final Location location;
	private final World world;
	private Material type;
	private String[] lines = { "", "", "", "" };

	public Block(World world, int x, int y, int z, Material type) {
		this.world = world;
		this.location = new Location(world, x, y, z);
		this.type = type;
	}

	public Material getType() {
		return type;
	}

	public void setType(Material type) {
		this.type = type;
	}

	public World getWorld() {
		return world;
	}

	public Location getLocation() {
		return location;
	}

	/** A snapshot: a Sign for a sign block, whose changes do not reach the block. */
	public BlockState getState() {
		return type == Material.SIGN ? new Sign(lines.clone()) : new BlockState();
	}

	/** Host: store the lines a player wrote. */
	public void setLines(String[] lines) {
		this.lines = lines.clone();
	}
}
