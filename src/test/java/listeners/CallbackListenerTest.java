/*
 * Checks CallbackListener.DEFAULT: onStream with a count of 4 consumes exactly 4 bytes of the
 * source, leaving "ef" of "abcdef", and both list methods return true, even for an empty list.
 */
package listeners;

import static org.junit.Assert.*;

import java.util.Collections;

import okio.Buffer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The default listener skips the bytes it is told of and accepts every list. */
@RunWith(RobolectricTestRunner.class)
public class CallbackListenerTest {
    @Test
    public void defaultSkipsAndAccepts() throws Exception {
        Buffer b = new Buffer().writeUtf8("abcdef");
        assertTrue(CallbackListener.DEFAULT.onStream(1, b, 4, true));
        assertEquals("ef", b.readUtf8());
        assertTrue(CallbackListener.DEFAULT.acceptList(1, Collections.singletonList(new Item())));
        assertTrue(CallbackListener.DEFAULT.acceptListFlag(1, Collections.emptyList(), false));
    }
}
