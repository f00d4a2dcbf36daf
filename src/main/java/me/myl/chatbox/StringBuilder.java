package me.myl.chatbox;

public class StringBuilder {

    private StringBuilder() {
    }

    /**
     * A simple helper to pack strings together.
     * For instance: in onCommand if you want players to send private messages to
     * one another. The last argument is not <code>message.toString()</code> but
     * <code>StringBuilder.buildString(args, 1)</code>
     * 
     * @param array - An array of strings that you want to build into a string.
     * @param start - Index where string building has to start.
     * @return Returns the new string.
     */
    public static String buildString(String[] array, int start) {
        // With args {"msg","Bob","hi","there"} and start 1 this gives "Bob hi there". A start at
        // or past the array length gives "".
        String stringBuilder = "";

        for(int i = start; i < array.length; i++) {
            // No space is added after the last element, so the result has no trailing space.
            if(i + 1 == array.length) {
                stringBuilder += array[i];
            } else {
                stringBuilder += array[i] + ' ';
            }
        }
        return stringBuilder;
    }
}
