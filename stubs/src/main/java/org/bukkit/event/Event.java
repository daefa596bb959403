// Stand-in for Bukkit's player events.
package org.bukkit.event;

import org.bukkit.entity.Player;

public class Event {
	private final Player player;
	/**
	 * Bukkit keeps cancelling in Cancellable, not Event.
	 */
	private boolean cancelled;

	public Event(Player player) { this.player = player; }

	public Player getPlayer() { return player; }
	public boolean isCancelled() { return cancelled; }
	public void setCancelled(boolean cancelled) { this.cancelled = cancelled; }
}
