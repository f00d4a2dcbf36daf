/*
 * Checked exception with an optional reason message, so callers must catch or declare it.
 */
package me.myl.chatbox.exceptions;

public class PlayerOfflineException extends Exception {
	private static final long serialVersionUID = 3581164812011746260L;
	
	public PlayerOfflineException() {
		
	}
	
	public PlayerOfflineException(String reason) {
		super(reason);
	}
}
