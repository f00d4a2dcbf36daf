/*
 * Writes messages to the server console through the plugin instance, either unchanged or tagged
 * with the plugin's prefix.
 */
package me.myl.chatbox.util;

import me.myl.chatbox.ChatBox;

public final class Logger {

    public static void logChat(String string) {
        ChatBox.getInstance().getServer().getConsoleSender().sendMessage(string);
    }

    public static void log(String string) {
        // With prefix "CB", log("hi") sends "[CB] hi".
        logChat('[' + ChatBox.getInstance().getDescription().getPrefix() + "] " + string);
    }
}
