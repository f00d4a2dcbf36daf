/*
 * Global channel: takes its prefix from the GLOBAL settings entry and tells players when they
 * select it.
 */
package me.myl.chatbox;

import me.myl.chatbox.channels.ChannelEnum;

import org.bukkit.entity.Player;

public class GlobalChannel extends Channel{
	
	@Override
	public String getPrefix() {
		return Settings.getPrefix(ChannelEnum.GLOBAL);
	}
	
	@Override
	public void selectChannel(Player p){
		super.selectChannel(p);
		p.sendMessage("§eYou are now talking in §cglobal §echat");
	}
	
}
