package listeners;

import java.io.IOException;
import java.util.List;
import okio.Buffer;

public interface CallbackListener {

    void onEvent(final int cmd, final Event e);

    boolean onStream(final int e, final Buffer s, final int length, final boolean last) throws IOException;

    boolean acceptList(final int cmd, final List<Item> e);

    boolean acceptListFlag(final int cmd, final List<Item> items, boolean b);

    /**
     * No-op listener: ignores events and returns true from every accept method.
     */
    CallbackListener DEFAULT = new CallbackListener() {

        @Override
        public void onEvent(final int cmd, final Event e) {

        }

        @Override
        public boolean onStream(final int e, final Buffer s, final int length, final boolean last) throws IOException {
            // discard the incoming bytes
            s.skip(length);
            // Consumes the reported length from s instead of leaving the bytes in it, then reports
            // success.
            return true;
        }

        @Override
        public boolean acceptList(final int cmd, final List<Item> e) {
            return true;
        }

        @Override public boolean acceptListFlag(final int cmd, final List<Item> items, boolean b) {
            return true;
        }
    };
}
