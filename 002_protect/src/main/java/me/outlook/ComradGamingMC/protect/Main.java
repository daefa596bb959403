/*
 * Filters player commands on a Bukkit server and answers them with messages read from the plugin
 * config. The plugin registers itself as its own listener when enabled, and both handlers see
 * every command; the NORMAL handler runs before the HIGHEST one, which does not skip events that
 * are already cancelled. Non-operators who ask for the plugin list, version or help get four
 * configured lines instead, and any player whose command has no help topic gets three configured
 * lines.
 */
package me.outlook.ComradGamingMC.protect;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.help.HelpTopic;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener {


    /**
     * Built once when the plugin object is created: the no-permission text framed by the banner
     * before and after it.
     */
    public String noperm = getPlaceholder() + getPrefix() + getNoPerm() + getPlaceholder();

    public static String getPrefix() {
        return ChatColor.translateAlternateColorCodes('&', "&8(&6&lCustomProtect&8) &c");
    }

    public static String getPlaceholder() {
        return ChatColor.translateAlternateColorCodes('&', "&7&m---&8&m§l(&c&m----&8&m&l(&8&m---&7&l<&c&l< &cCustomProtect &c&l>&7&l>&8&m---&l)&c&m----&8&m&l)&7&m---");
    }

    public static String getNoPerm() {
        return ChatColor.translateAlternateColorCodes('&', "§cYou do not have access to that command!");
    }

    public static String getNoPlayer() {
        return ChatColor.translateAlternateColorCodes('&', "§cSorry that player is not online");
    }

    public void onEnable() {
        // Copies default values into the saved config so the message keys read by the handlers are
        // present in the file.
        getConfig().options().copyDefaults(true);
        saveConfig();
        // Without this registration neither handler below receives events.
        Bukkit.getServer().getPluginManager().registerEvents(this, this);

    }


    @EventHandler(priority = EventPriority.HIGHEST)
    public void onPlayerCommand(PlayerCommandPreprocessEvent event) {

        // These two prefixes pass for everyone, and operators skip the filter entirely.
        if (event.getMessage().toLowerCase().startsWith("/plugman")) { return; }
        if (event.getMessage().toLowerCase().startsWith("/essentials:kit")) { return; }
        if (event.getPlayer().isOp()) { return; }
        // "/pl", "/plugins" and "/ver" match the command's name only; the others match any command
        // that starts with them.
        if(event.getMessage().toLowerCase().matches("/pl(ugins)?( .*)?") ||
           event.getMessage().toLowerCase().startsWith("/?")||
           event.getMessage().toLowerCase().matches("/ver( .*)?")||
           event.getMessage().toLowerCase().startsWith("/version")||
           event.getMessage().toLowerCase().startsWith("/bukkit:?")||
           event.getMessage().toLowerCase().startsWith("/icanhasbukkit")) {
            event.getPlayer().sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("plMessage.message1")));
            event.getPlayer().sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("plMessage.message2")));
            event.getPlayer().sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("plMessage.message3")));
            event.getPlayer().sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("plMessage.message4")));
            // Cancelling keeps the server from running the command after the replacement lines are
            // sent.
            event.setCancelled(true);

        }

    }
    @EventHandler(priority = EventPriority.NORMAL)
    public void onfalseCommand(PlayerCommandPreprocessEvent event) {
        if (event.getMessage().toLowerCase().startsWith("/essentials:kit")) { return; }
        // Leaves alone commands that an earlier listener has already cancelled.
        if (event.isCancelled()) { return; }
        Player p = event.getPlayer();

        // Keeps only the first word, slash included, so "/home bed" is looked up as "/home"; an
        // unknown name gives a null topic.
        String msg = event.getMessage().split(" ")[0];
        HelpTopic topic = Bukkit.getServer().getHelpMap().getHelpTopic(msg);
        if (topic == null) {
            p.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("messages2.message1")));
            p.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("messages2.message2")));
            p.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("messages2.message3")));
            event.setCancelled(true);

        }
    }


}
