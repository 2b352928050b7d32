/*
 * Drives the MainSIActivity login flow against an ApiServer started on a free port for each test.
 * A phone number is validated and confirmed in a dialog, and the screen switches from number entry
 * to code entry. The code is then entered by typing, by an SMS broadcast, or by a background poll.
 * Helpers wrap clicks, dialog confirmation, waiting and typing. AppPreferences is read to check
 * the stored state, code2, phone number, id and login flag. Timer threads are counted before and
 * after opening the screen, which shows that polling stops when the user changes the number or
 * leaves the screen.
 */
package nav.hnf.mr.sehdini;

import static android.content.DialogInterface.BUTTON_POSITIVE;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.time.Duration;
import java.util.List;
import java.util.stream.Collectors;

import api.ApiClient;
import api.ApiServer;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

/** Phone login of MainSIActivity against the API stand-in. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    /**
     * A number the activity accepts. The server keys the SMS it sends by this number.
     */
    static final String TEL = "22123456";
    final ApiServer s = new ApiServer();
    final Context c = RuntimeEnvironment.getApplication();
    final AppPreferences p = new AppPreferences(c);
    String url;
    MainSIActivity a;

    @Before
    public void up() throws Exception {
        Host.prepare();
        // Port 0 lets the server pick a free port, and start returns the base URL.
        // ApiClient.retrofit is cleared so that the next request builds a client for this URL
        // instead of reusing one cached by an earlier test.
        System.setProperty("api.base.url", url = s.start(0));
        ApiClient.retrofit = null;
    }

    @After
    public void down() {
        s.stop();
    }

    ActivityController<MainSIActivity> open() {
        ActivityController<MainSIActivity> ac = Robolectric.buildActivity(MainSIActivity.class).setup();
        a = ac.get();
        return ac;
    }

    /**
     * java.util.Timer names its threads "Timer-N". Taking a snapshot before and after an action
     * isolates the timers that action started.
     */
    static List<Thread> timers() {
        return Thread.getAllStackTraces().keySet().stream().filter(t -> t.getName().startsWith("Timer-")).collect(Collectors.toList());
    }

    /**
     * Waits up to 2 s for each thread. The result is true only if none of them is still alive.
     */
    static boolean ended(List<Thread> ts) throws InterruptedException {
        for (Thread t : ts) t.join(2000);
        return ts.stream().noneMatch(Thread::isAlive);
    }

    void click(int id) {
        a.findViewById(id).performClick();
    }

    boolean shown(int id) {
        return a.findViewById(id).getVisibility() == View.VISIBLE;
    }

    String msg() {
        return ((TextView) a.findViewById(R.id.uimsg)).getText().toString();
    }

    void confirm() {
        ShadowAlertDialog.getLatestAlertDialog().getButton(BUTTON_POSITIVE).performClick();
        // Idling right after the click runs the work the dialog button posted before the caller
        // checks the screen.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Takes a fresh activity from number entry to the visible code screen, so the server has
     * already produced an SMS for TEL.
     */
    void number() throws Exception {
        open();
        a.t.setText(TEL);
        click(R.id.bblogin);
        confirm();
        assertTrue(Host.await(() -> shown(R.id.inputCode)));
    }

    String code() {
        // Dropping every non-digit leaves the six-digit code, whatever text surrounds it in the
        // SMS.
        return s.smsFor(TEL).replaceAll("\\D", "");
    }

    void type(String code) {
        EditText[] f = {a.t1, a.t2, a.t3, a.t4, a.t5, a.t6};
        // Fills the six boxes one digit each, so code must have at least six characters.
        for (int i = 0; i < 6; i++) f[i].setText(code.substring(i, i + 1));
    }

    void loggedIn() throws Exception {
        // Success means MainActivity was started and the id returned by the server ("1") was
        // stored with the logged-in flag.
        assertTrue(Host.await(() -> shadowOf(a).peekNextStartedActivity() != null));
        assertEquals(MainActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertTrue(p.isLoggedIn());
        assertEquals("1", p.getId());
    }

    void error(Runnable r) throws Exception {
        // Two seconds of looper time first let any earlier message hide itself, so the wait below
        // sees a new error rather than an old one.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertFalse(shown(R.id.uimsg));
        r.run();
        assertTrue(Host.await(() -> shown(R.id.uimsg)));
        assertEquals(a.getString(R.string.eurreur), msg());
        assertFalse(p.isLoggedIn());
    }

    @Test
    public void numberIsCheckedThenCodeIsSent() throws Exception {
        open();
        for (String n : new String[] {"12345678", "abc"}) {
            a.t.setText(n);
            click(R.id.bblogin);
            // Both a wrong 8-digit number and letters give invalidtel. The number is passed as the
            // assertion message so a failure shows which input it was.
            assertEquals(n, a.getString(R.string.invalidtel), msg());
        }
        ConnectivityManager cm = c.getSystemService(ConnectivityManager.class);
        NetworkInfo up = cm.getActiveNetworkInfo();
        // With the active network DISCONNECTED, the click shows VCI instead of opening the confirm
        // dialog. The original network is put back before retrying.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
        a.t.setText(TEL);
        click(R.id.bblogin);
        assertEquals(a.getString(R.string.VCI), msg());
        shadowOf(cm).setActiveNetworkInfo(up);
        click(R.id.bblogin);
        confirm();
        assertTrue(Host.await(() -> shown(R.id.inputCode)));
        assertEquals(View.GONE, a.findViewById(R.id.inputNum).getVisibility());
        assertNotNull(s.smsFor(TEL));
        // After the code is sent, state "1" and the number are saved, which lets a reopened screen
        // go straight to code entry.
        assertEquals("1", p.getState());
        assertEquals(TEL, p.getUserTel());
    }

    @Test
    public void codeTypedLogsIn() throws Exception {
        number();
        String k = code();
        // The last digit is raised by one modulo 10, so the code always differs. For example, a
        // code ending in 9 is typed ending in 0.
        type(k.substring(0, 5) + (k.charAt(5) - '0' + 1) % 10);
        assertTrue(Host.await(() -> a.getString(R.string.codeinc).equals(msg())));
        assertFalse(p.isLoggedIn());
        type(k);
        loggedIn();
        // Five and a half seconds of real time plus an idle show that nothing starts a second
        // activity after login.
        Thread.sleep(5500);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    @Test
    public void smsCodeLogsIn() throws Exception {
        number();
        // The broadcast carries the raw SMS text. The activity pulls the code out of it and fills
        // the boxes, so t6 ends up holding the code's last digit.
        c.sendBroadcast(new Intent(SmsRetriever.SMS_RETRIEVED_ACTION)
                .putExtra(SmsRetriever.EXTRA_STATUS, new Status(CommonStatusCodes.SUCCESS))
                .putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, s.smsFor(TEL)));
        loggedIn();
        assertEquals(code().substring(5), a.t6.getText().toString());

        // A receiver built outside the activity shows that a TIMEOUT status calls onTimeout and
        // never onSmsReceived.
        boolean[] out = {false};
        SmsBroadcastReceiver r = new SmsBroadcastReceiver();
        r.setListener(new SmsCallback() {
            public void onSmsReceived(String m) {
                fail(m);
            }

            public void onTimeout() {
                out[0] = true;
            }
        });
        r.onReceive(c, new Intent(SmsRetriever.SMS_RETRIEVED_ACTION)
                .putExtra(SmsRetriever.EXTRA_STATUS, new Status(CommonStatusCodes.TIMEOUT)));
        assertTrue(out[0]);
    }

    @Test
    public void pollSeesActivation() throws Exception {
        number();
        // Activating the code directly on the server, without typing it, shows that the activity's
        // poll notices the activation, logs in and resets state to "0".
        new OkHttpClient().newCall(new Request.Builder().url(url + "hnfsx4907.php").post(new FormBody.Builder()
                .add("codeactivation", code()).add("numtel", TEL).build()).build()).execute().close();
        loggedIn();
        assertEquals("0", p.getState());
    }

    @Test
    public void changeNumber() throws Exception {
        List<Thread> before = timers();
        number();
        List<Thread> poll = timers();
        poll.removeAll(before);
        assertFalse(poll.isEmpty());
        String c2 = p.getCode2();
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        click(R.id.changetel);
        // A changetel click made soon after the code was sent opens no new dialog. After 17 s of
        // looper time the same click does.
        assertSame(d, ShadowAlertDialog.getLatestAlertDialog());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(17));
        click(R.id.changetel);
        confirm();
        assertTrue(shown(R.id.inputNum));
        assertEquals(View.GONE, a.findViewById(R.id.inputCode).getVisibility());
        // Changing the number keeps TEL in the field, stops the poll timers, clears code2 and
        // resets state. Requesting again stores the same code2 and leaves the window touchable.
        assertEquals(TEL, a.t.getText().toString());
        assertTrue(ended(poll));
        assertEquals("", p.getCode2());
        assertEquals("0", p.getState());
        click(R.id.bblogin);
        confirm();
        assertTrue(Host.await(() -> shown(R.id.inputCode)));
        assertEquals(c2, p.getCode2());
        assertEquals("1", p.getState());
        assertEquals(0, a.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
    }

    @Test
    public void backOpensHome() throws Exception {
        // With state "1", code2 and a number already stored, the activity opens on code entry and
        // starts polling without a new request.
        p.setState("1");
        p.setCode2("x");
        p.setUserTel(TEL);
        List<Thread> before = timers();
        ActivityController<MainSIActivity> ac = open();
        List<Thread> poll = timers();
        poll.removeAll(before);
        assertFalse(poll.isEmpty());
        click(R.id.backbtnt2);
        assertEquals(MapsActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertTrue(a.isFinishing());
        // Destroying the activity must stop its poll timer and unregister its SMS receiver from
        // the application.
        ac.pause().stop().destroy();
        assertTrue(ended(poll));
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers().stream()
                .noneMatch(w -> w.getBroadcastReceiver() == a.smsBroadcastReceiver));
    }

    @Test
    public void failedAnswersShowError() throws Exception {
        p.setState("1");
        p.setCode2("x");
        p.setUserTel(TEL);
        open();
        assertTrue(shown(R.id.inputCode));
        // The last box keeps its 40 px width and still fits inside the code row.
        assertTrue(a.t6.getWidth() == 40 && a.t6.getRight() <= a.findViewById(R.id.inputCode).getWidth());
        // Three failures must each show eurreur without logging in: a code the server rejects, a
        // different stored id, and a server that is down.
        error(() -> type("123456"));
        p.setId("7");
        error(() -> type("123456"));
        s.stop();
        error(() -> type("123456"));
    }

    @Test
    public void errorStatusShowsError() throws Exception {
        // This server answers every request with status 500 and no body (length -1).
        HttpServer e = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        e.createContext("/", x -> {
            x.sendResponseHeaders(500, -1);
            x.close();
        });
        e.start();
        System.setProperty("api.base.url", "http://127.0.0.1:" + e.getAddress().getPort() + "/");
        ApiClient.retrofit = null;
        try {
            open();
            a.t.setText(TEL);
            click(R.id.bblogin);
            confirm();
            // A failed code request returns the screen to number entry with the login button
            // shown.
            assertTrue(Host.await(() -> shown(R.id.bblogin)));
            assertTrue(shown(R.id.inputNum));
            p.setState("1");
            p.setCode2("x");
            p.setUserTel(TEL);
            open();
            error(() -> type("123456"));
            p.setId("7");
            error(() -> type("123456"));
        } finally {
            // Stopping inside finally frees the port even when an assertion fails.
            e.stop(0);
        }
    }
}
