/*
 * Creates FancyMessage instances and reports whether chat hover is available.
 */
package me.myl.chatbox.nms.interfaces;

public interface NMSManager {
	FancyMessage newFancyMessage(String text);
	boolean hasChatHoverFeature();
}
