/*
 * A Bukkit plugin that, on enable, stores itself in a static field, writes its default config to
 * disk and registers itself as an event listener. Its command handler lets a player switch to
 * creative or survival, toggle flight, fill hunger or restore health. Each command reads its
 * permission node and reply text from config keys, translating '&' color codes before sending.
 * Senders that are not players get a fixed refusal instead.
 */
package com.garvibex.freespigotplugin;

import org.bukkit.ChatColor;
import org.bukkit.GameMode;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener, CommandExecutor{
	
	/**
	 * Stays null until onEnable runs, because it is assigned only through runOnEnable.
	 */
	public static Main instance;
	
  public void onEnable()
  {
   // Sets instance first, so it is already non-null when the config is loaded and listeners are
   // registered.
   runOnEnable();
   // Merges the default values into the loaded config so missing keys are filled in, then
   // saveConfig writes the merged result to the plugin's data folder.
   getConfig().options().copyDefaults(true);
   saveConfig();
   getServer().getPluginManager().registerEvents(this, this);
  }
  
  private void instanceClasses(){
	  instance = this;
  }
  
  public void runOnEnable(){
	  instanceClasses();
  }

  @Override
  public boolean onCommand(final CommandSender sender, final Command cmd, final String label, final String[] args) {
	  // Console and command-block senders stop here; returning true keeps Bukkit from printing the
	  // usage text.
	  if(!(sender instanceof Player)) {
		  sender.sendMessage("Players only.");
		  return true;
	  }
	  Player player = (Player) sender;
	  // The name checks are separate ifs, but the names differ, so at most one branch runs per
	  // call; config strings are re-read on every call.
	  if(cmd.getName().equalsIgnoreCase("gmc")){
		  if(player.hasPermission(getConfig().getString("gmc-permission"))) {
			  player.setGameMode(GameMode.CREATIVE);
			  player.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("gmc-prefix")));
		  }	else
			  if(!player.hasPermission(getConfig().getString("gmc-permission"))) {
				  player.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("no-permission-prefix")));
		  }		  
	  }
	  
	  if(cmd.getName().equalsIgnoreCase("gms")){
		  if(player.hasPermission(getConfig().getString("gms-permission"))) {
			  player.setGameMode(GameMode.SURVIVAL);
			  player.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("gms-prefix")));
		  }	else
			  if(!player.hasPermission(getConfig().getString("gms-permission"))) {
				  player.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("no-permission-prefix")));
		  }			  
	  }
	 
	  if(cmd.getName().equalsIgnoreCase("fly")){
		  if(player.hasPermission(getConfig().getString("fly-permission"))) {
			  // The toggle keys off isFlying, not allowFlight, so a player who may fly but is
			  // standing on the ground gets flight turned on.
			  if(player.isFlying()) {
				  player.setAllowFlight(false); player.setFlying(false);
				  player.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("fly-off-prefix")));	
			  }	else
				  if(!player.isFlying()) {
					  player.setAllowFlight(true); player.setFlying(true);
					  player.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("fly-on-prefix")));	
			  }
		  }	else
			  if(!player.hasPermission(getConfig().getString("fly-permission"))) {
				  player.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("no-permission-prefix")));
		  }
	  }	  
	  
	  if(cmd.getName().equalsIgnoreCase("feed")){
		  if(player.hasPermission(getConfig().getString("feed-permission"))) {
			  // 20 is a full hunger bar; saturation is left as it was.
			  player.setFoodLevel(20);
			  player.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("feed-prefix")));
		  }	else
			  if(!player.hasPermission(getConfig().getString("feed-permission"))) {
				  player.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("no-permission-prefix")));
		  }			  
	  }
	  
	  if(cmd.getName().equalsIgnoreCase("heal")){
		  if(player.hasPermission(getConfig().getString("heal-permission"))) {
			  // A fixed 20, not read from the player's maximum health.
			  player.setHealth(20);
			  player.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("heal-prefix")));
		  }	else
			  if(!player.hasPermission(getConfig().getString("heal-permission"))) {
				  player.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("no-permission-prefix")));
		  }			  
	  }
	  
	  
		// Returned for every command name, matched or not, so Bukkit never shows a usage message.
		return true;
  }

}
