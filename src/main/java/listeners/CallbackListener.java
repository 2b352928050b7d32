/*
 * Defines a callback contract for work keyed by an int command code: plain events, byte chunks
 * streamed from an okio Buffer with a flag for the last chunk, and lists of Item with an optional
 * extra flag. DEFAULT is a no-op implementation that ignores events, drains streamed bytes and
 * accepts every list.
 */
package listeners;

import java.io.IOException;
import java.util.List;
import okio.Buffer;

public interface CallbackListener {

    void onEvent(final int cmd, final Event event);

    boolean onStream(final int cmd, final Buffer buffer, final int length, final boolean last) throws IOException;

    boolean acceptList(final int cmd, final List<Item> items);

    boolean acceptListFlag(final int cmd, final List<Item> items, boolean flag);

    /**
     * Shared stateless fallback that callers can use when no real listener is supplied.
     */
    CallbackListener DEFAULT = new CallbackListener() {

        @Override
        public void onEvent(final int cmd, final Event event) {

        }

        @Override
        public boolean onStream(final int cmd, final Buffer buffer, final int length, final boolean last) throws IOException {
            // discard the incoming bytes
            buffer.skip(length);
            // Consumes the reported length from the buffer instead of leaving the bytes in it, then
            // reports success.
            return true;
        }

        @Override
        public boolean acceptList(final int cmd, final List<Item> items) {
            // Accepts any list, including an empty one, without inspecting it.
            return true;
        }

        @Override public boolean acceptListFlag(final int cmd, final List<Item> items, boolean flag) {
            return true;
        }
    };
}
