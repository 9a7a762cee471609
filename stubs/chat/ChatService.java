/*
 * Stand-in for the outside IM and customer-support chat services, which can't be had here. It
 * keeps no messages: opening a channel's conversation marks it read, and a message that comes in
 * marks it unread; each change is told to the one unread listener.
 */
package chat;

public class ChatService {

    public interface UnreadListener {
        void onUnreadChanged(String channel, boolean unread);
    }

    private static UnreadListener listener;

    public static void setUnreadListener(UnreadListener unreadListener) {
        listener = unreadListener;
    }

    /** Opens the conversation on a channel, which reads its messages. */
    public static void open(String channel) {
        listener.onUnreadChanged(channel, false);
    }

    /** A message comes in on a channel. */
    public static void receive(String channel) {
        listener.onUnreadChanged(channel, true);
    }
}
