/*
 * Joins words with single spaces from a start index, e.g. ["hi","all"] from 0 gives "hi all"; a
 * start past the end gives "".
 */
package me.myl.chatbox.util;

public final class StringBuilder {
	
	private StringBuilder() {}
	
	public static String buildString(String[] array, int start) {
		String stringBuilder = "";
		for(int i = start; i < array.length; i++) {
			if(i + 1 == array.length) {
				stringBuilder = stringBuilder + array[i];
			} else {
				stringBuilder = stringBuilder + array[i] + ' ';
			}
		}
		return stringBuilder;
	}

}
