/*
 * Runs a two-phase sign-in screen: the user enters and confirms an eight-digit phone number, and
 * the server's getNumberInfo reply switches the screen to a six-box code-entry phase. The phase is
 * held in phasecours and mirrored in the AppPreferences state, so onCreate resumes at the code
 * step and restarts polling after a restart. In the code phase, login finishes either when typed
 * or SMS-filled boxes reach submitcode and the activation calls, or when recupcode's five-second
 * verifyCode poll succeeds. Every network wait starts through loader, which blocks touches until
 * stoploader runs, and every successful login ends in toactivity.
 */
package nav.hnf.mr.sehdini;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Vibrator;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.auth.api.credentials.Credential;

import java.util.Timer;
import java.util.TimerTask;

import api.ApiClient;
import api.ApiService;
import api.NetworkChecker;
import nav.hnf.mr.sehdini.modele.User;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements SmsCallback so the SMS receiver registered in onCreate can push the retrieved message
 * into onSmsReceived. The GoogleApiClient callbacks are implemented with empty bodies.
 */
public class MainSIActivity extends AppCompatActivity implements View.OnClickListener, GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener, SmsCallback {
    /**
     * Static and replaced on every onCreate. Stores the phase ("0" or "1"), the phone number, the
     * server-issued code, the user id and the login flag, all of which outlive the activity.
     */
    public static AppPreferences appPreferences;
    public static ApiService apiService;
    private LinearLayout inputNO, inputcode;

    private TextView tim, uitext;
    private ImageView backbtn;
    /**
     * t is the phone-number field, and t1 to t6 hold one code digit each. Filling t6 triggers
     * submission through its TextWatcher.
     */
    public EditText t, t1, t2, t3, t4, t5, t6;

    private Button bb;
    private String num, userPhone;
    /**
     * "0" means phone entry and "1" means code entry. It is kept in step with
     * appPreferences.setState at every transition so that a relaunch restores the same phase.
     */
    private String phasecours="0";
    /**
     * Becomes true once login succeeds and is never reset in this class. Later poll ticks then
     * only clear code2 and userPhone instead of calling the server.
     */
    private boolean stop_task = false;
    private boolean code_autocompleted = false;
    /**
     * Polling timer created by recupcode. It is cancelled before a replacement is made, on a
     * number change, on poll success and in onDestroy.
     */
    private Timer timer;
    private ImageView loader;
    NetworkChecker networkChecker;
    /**
     * code2 is the verification code returned by getNumberInfo and persisted, so the poll can
     * resend it after a restart.
     */
    private String code2, sehPhone;
    private ConstraintLayout changetel;
    SmsBroadcastReceiver smsBroadcastReceiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // bind must run before setup and before any view access below, because setup attaches
        // listeners to the views it looks up.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_si);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        bind();
        setup();
        // The receiver is registered on the application context for the SMS_RETRIEVED action. It
        // is therefore unregistered on that same context in onDestroy, or it would outlive this
        // activity.
        smsBroadcastReceiver = new SmsBroadcastReceiver();
        smsBroadcastReceiver.setListener(this);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.google.android.gms.auth.api.phone.SMS_RETRIEVED");
        getApplicationContext().registerReceiver(smsBroadcastReceiver, intentFilter);
        // The service and preferences are created after bind/setup but before anything reads
        // stored state or calls the server.
        apiService = ApiClient.getRetrofit().create(ApiService.class);
        appPreferences = new AppPreferences(this);
        phasecours = appPreferences.getState();
        userPhone = appPreferences.getUserTel();
        sehPhone = appPreferences.getSehPhone();
        code2 = appPreferences.getCode2();
        // If a code is already stored, polling starts at once. When phasecours is "1", loginchange
        // below calls recupcode again, which cancels this timer and replaces it, so only one poll
        // runs.
        if (!code2.equals("")) {
            recupcode();
        }
        uitext.setVisibility(View.GONE);
        changetel.setVisibility(View.INVISIBLE);
        loader.setVisibility(View.GONE);
        bb.setVisibility(View.INVISIBLE);
        num = appPreferences.getUserTel();
        // Enter or the IME Done action follows the same route as the login button: validate the
        // number in phase "0", otherwise submit the code. Returning false lets the default editor
        // handling continue.
        t.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if ((event != null && (event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) || (actionId == EditorInfo.IME_ACTION_DONE)) {
                    if (phasecours.equals("0")) {
                        validatenumber();
                        InputMethodManager imm = (InputMethodManager) t.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(t.getWindowToken(), 0);


                    } else {

                        submitcode();

                    }
                }
                return false;
            }
        });

        // Sets up the UI for the restored phase: phone entry for "0", code boxes and polling for
        // "1".
        loginchange();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering and cancelling the timer here stop SMS callbacks and five-second polls
        // from reaching this activity after it is gone.
        getApplicationContext().unregisterReceiver(smsBroadcastReceiver);
        if (timer != null) timer.cancel();
    }

    @Override
    public void onBackPressed() {
        // Leaves for MapsActivity and finishes this screen instead of returning to the previous
        // one.
        toacti();
    }


    @Override
    @SuppressLint("NonConstantResourceId")
    public void onClick(View v) {

        switch (v.getId()) {


            case R.id.backbtnt2:
                hightlight(backbtn);
                toacti();
                break;

            // Changing the number is offered only once the countdown text in tim has been cleared
            // by onFinish. While it runs, the tap just flashes the timer.
            case R.id.changetel:
                if (tim.getText().equals("")) {
                    hightlight(changetel);

                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    builder.setTitle(this.getString(R.string.changetel));
                    builder.setMessage(formatphone(userPhone) + ", " + this.getString(R.string.nestpasvotrenum));
                    builder.setPositiveButton(this.getString(R.string.oui),
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    // Answering yes resets the stored number and code and returns
                                    // to phone entry. Answering no does nothing.
                                    between();
                                }
                            });
                    builder.setNegativeButton(this.getString(R.string.non),
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {

                                }
                            });
                    builder.show();
                } else {
                    hightlight(tim);

                }
                break;


            case R.id.bblogin:
                hightlight(bb);
                // In phase "0" the button validates the number and hides the keyboard. In the code
                // phase it submits the six digits.
                if (phasecours.equals("0")) {

                    validatenumber();
                    InputMethodManager imm = (InputMethodManager) t.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(t.getWindowToken(), 0);


                } else {

                    submitcode();


                }

                break;

            case R.id.input:
                code_autocompleted=true;
                break;

        }

    }


    /**
     * Joins the six boxes into one code and sends it for activation. When no user id is stored
     * yet, activateAccount runs first and its ERROR3298 reply stores the id before verifycode.
     * When an id exists, verifycode runs directly. Every failure path calls uiactivecode so the
     * button and number-change link come back.
     */
    private void submitcode() {

        hideview(bb);

        InputMethodManager imm = (InputMethodManager) t.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(t.getWindowToken(), 0);

        t.setEnabled(false);
        // Reads the phone number saved when getNumberInfo succeeded, not the text in t, which is
        // cleared after the code is sent.
        final String tel = appPreferences.getUserTel();

        // All six boxes must be non-empty. Otherwise a toast reports an incomplete code and the
        // controls return without a network call.
        if (t1.getText().toString().isEmpty() || t2.getText().toString().isEmpty() || t3.getText().toString().isEmpty() || t4.getText().toString().isEmpty() || t5.getText().toString().isEmpty() || t6.getText().toString().isEmpty()) {
            Toast.makeText(getApplicationContext(), this.getString(R.string.codeinc), Toast.LENGTH_LONG).show();
            uiactivecode();
        } else {
            // Boxes holding 1,2,3,4,5,6 give "123456". Six digits always fit in an int, so
            // parseInt only rejects non-digit input.
            final String codecomplet = t1.getText().toString() + t2.getText().toString() + t3.getText().toString() + t4.getText().toString() + t5.getText().toString() + t6.getText().toString();
            // Touches are blocked from here on. Every later exit goes through showerror or
            // stoploader, which clears the block.
            loader(loader);
            backbtn.setVisibility(View.INVISIBLE);
            hideview(bb);


            t.setEnabled(false);
            hideview(changetel);
            try {
                Integer.parseInt(codecomplet);
            } catch (NumberFormatException e) {

                showerror(getString(R.string.codeinc), uitext);

                uiactivecode();
                return;
            }

            networkChecker = new NetworkChecker(MainSIActivity.this);
            if (!networkChecker.isNetworkConnected()) {

                showerror(this.getString(R.string.VCI), uitext);
                uiactivecode();
                return;
            }

            // An empty stored id means the account has not been activated on this device yet.
            if (appPreferences.getId().equals("")) {
                apiService.activateAccount(codecomplet, tel).enqueue(
                        new Callback<User>() {
                            @Override
                            public void onResponse(Call<User> call, Response<User> response) {
                                // A reply without a body, such as an HTTP error status, goes
                                // through onFailure so the loader stops and the controls return.
                                if (response.body() == null) { onFailure(call, new Exception("HTTP " + response.code())); return; }
                                switch (response.body().getResponse()) {
                                    case "ERROR3298":

                                        appPreferences.setId(response.body().getUserId());
                                        verifycode(codecomplet, tel);

                                        break;

                                    case "ERROR3247":

                                        showerror(getString(R.string.codeinc), uitext);
                                        stoploader(loader);
                                        uiactivecode();
                                        break;

                                    case "ERROR4444":

                                        showerror(getString(R.string.eurreur), uitext);
                                        stoploader(loader);
                                        uiactivecode();
                                        break;


                                }


                            }

                            @Override
                            public void onFailure(Call<User> call, Throwable t) {
                                showerror((getString(R.string.eurreur)), uitext);
                                stoploader(loader);

                                uiactivecode();
                            }
                        }
                );


            } else {
                verifycode(codecomplet, tel);
            }

        }
    }



    /**
     * Looks up every view used by the class. It is called once from onCreate before setup attaches
     * listeners.
     */
    public void bind() {

        inputNO = findViewById(R.id.inputNum);
        inputcode = findViewById(R.id.inputCode);
        uitext = findViewById(R.id.uimsg);
        changetel = findViewById(R.id.changetel);
        backbtn = findViewById(R.id.backbtnt2);
        bb = findViewById(R.id.bblogin);
        t = findViewById(R.id.input);
        t1 = findViewById(R.id.input1);
        t2 = findViewById(R.id.input2);
        t3 = findViewById(R.id.input3);
        t4 = findViewById(R.id.input4);
        t5 = findViewById(R.id.input5);
        t6 = findViewById(R.id.input6);
        tim = findViewById(R.id.changetimer);
        loader = findViewById(R.id.loader3);


    }
    /**
     * Asks Play services to listen for an incoming verification SMS. A match is delivered as the
     * SMS_RETRIEVED broadcast that the receiver registered in onCreate picks up, which leads to
     * onSmsReceived. Only failure to start the listener is reported, with a toast.
     */
    public void startSmsRetrieval(){
        Task<Void> task = SmsRetriever.getClient(this).startSmsRetriever();
        task.addOnSuccessListener(new OnSuccessListener<Void>() { @Override
        public void onSuccess(Void aVoid) { }
        });
        task.addOnFailureListener(new OnFailureListener() { @Override
        public void onFailure(Exception e) {      Toast.makeText(MainSIActivity.this, "Error", Toast.LENGTH_LONG).show();      } });


    }

    /**
     * Hides the soft keyboard when a touch ends outside the EditText that had focus. The event is
     * dispatched first, and its result is returned unchanged.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        View v = getCurrentFocus();
        boolean ret = super.dispatchTouchEvent(event);
        if (v instanceof EditText) {
            View w = getCurrentFocus();
            int scrcoords[] = new int[2];
            w.getLocationOnScreen(scrcoords);
            // Converts screen coordinates into the focused view's parent space so they can be
            // compared with getLeft/getRight/getTop/getBottom. A view at screen x 100 with left 40
            // and a touch at raw x 90 gives x = 30, which is outside.
            float x = event.getRawX() + w.getLeft() - scrcoords[0];
            float y = event.getRawY() + w.getTop() - scrcoords[1];
            if (event.getAction() == MotionEvent.ACTION_UP && (x < w.getLeft() || x >= w.getRight() || y < w.getTop() || y > w.getBottom())) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(getWindow().getCurrentFocus().getWindowToken(), 0);
            }
        }
        return ret;
    }

    @Override
    public void onConnectionFailed(ConnectionResult status) {

    }

    /**
     * Writes the first six characters of the message into the boxes, one each. Each setText fires
     * that box's TextWatcher, so focus moves along, and t6 being filled calls submitcode. The step
     * is skipped once the user is logged in.
     */
    @Override
    public void onSmsReceived(String message) {
        if(!appPreferences.isLoggedIn()){
        code_autocompleted =true;
        char[] code=message.toCharArray();
        t1.setText(String.valueOf(code[0]));
        t2.setText(String.valueOf(code[1]));
        t3.setText(String.valueOf(code[2]));
        t4.setText(String.valueOf(code[3]));
        t5.setText(String.valueOf(code[4]));
        t6.setText(String.valueOf(code[5]));}

    }

    @Override
    public void onConnectionSuspended(int i) {

    }

    @Override
    public void onTimeout() {

    }

    @Override
    public void onConnected(Bundle bundle) {

    }

    /**
     * Gives tap feedback by halving the view's alpha and restoring it 500 ms later on the main
     * thread.
     */
    public void hightlight(final View bb) {
        bb.setAlpha(0.5f);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                bb.setAlpha(1f);
            }
        }, 500);
    }

    /**
     * Brings the controls back for the code phase after a wait or an error, including the
     * number-change link.
     */
    private void uiactivecode() {
        showview(bb);
        t.setHint(R.string.codeactivation);
        showview(changetel);

        t.setEnabled(true);
    }


    /**
     * Brings the controls back for the phone phase. The keyboard is requested after 200 ms, once t
     * is enabled again.
     */
    private void uiactivealpha() {
        showview(bb);
        t.setHint(R.string.telephone);
        t.setEnabled(true);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                InputMethodManager imm = (InputMethodManager) getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(t, InputMethodManager.SHOW_IMPLICIT);
            }
        }, 200);

    }

    /**
     * Returns to phone entry. The old number is copied into t before the stored values are
     * cleared, so the user can edit it. The state becomes "0", a changed flag is stored, and
     * polling stops so the old number and code are no longer sent.
     */
    private void between() {
        inputNO.setVisibility(View.VISIBLE);
        inputcode.setVisibility(View.GONE);
        t.setText(appPreferences.getUserTel());
        userPhone = "";
        code2 = "";
        appPreferences.setCode2("");
        appPreferences.setUserTel("");
        appPreferences.setState("0");
        phasecours = "0";
        appPreferences.setChanged("1");
        changetel.setVisibility(View.INVISIBLE);
        timer.cancel();
        loginchange();

    }

    /**
     * Switches the visible UI to match phasecours. Phase "1" also restarts polling, and any other
     * value leaves the UI unchanged.
     */
    private void loginchange() {
        if (phasecours.equals("0")) {
            uiactivealpha();
        } else if (phasecours.equals("1")) {
            t1.requestFocus();
            inputNO.setVisibility(View.GONE);
            inputcode.setVisibility(View.VISIBLE);
            recupcode();
            uiactivecode();
        }

    }

    /**
     * Checks the number in t, then asks for confirmation before any server call. The checks run in
     * order: numeric, network available, eight characters with a first digit other than 0, 1, 5,
     * 6, 7, 8 or 9. For example, "22123456" reaches the dialog and "51234567" is rejected.
     */
    private void validatenumber() {

        try {
            Integer.parseInt(t.getText().toString());
        } catch (NumberFormatException e) {
            showerror(getString(R.string.invalidtel), uitext);
            uiactivealpha();
            return;
        }
        // userPhone is set before the format check because the confirmation dialog and gettel both
        // use it.
        userPhone = t.getText().toString();
        networkChecker = new NetworkChecker(this);
        if (!networkChecker.isNetworkConnected()) {
            showerror(this.getString(R.string.VCI), uitext);
            uiactivealpha();
            return;
        }

        if (userPhone.length() != 8 || userPhone.substring(0, 1).equals("1") || userPhone.substring(0, 1).equals("5") || userPhone.substring(0, 1).equals("6") ||
                userPhone.substring(0, 1).equals("7") || userPhone.substring(0, 1).equals("8") || userPhone.substring(0, 1).equals("9") || userPhone.substring(0, 1).equals("0")) {

            showerror(getString(R.string.invalidtel), uitext);
            uiactivealpha();

        } else {

            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle(formatphone(userPhone));
            builder.setMessage(getString(R.string.confirm));
            // The dialog has only a yes button. Confirming locks the field and the button before
            // the lookup starts.
            builder.setPositiveButton(getString(R.string.oui),
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {

                            hideview(bb);
                            t.setEnabled(false);
                            t.setHint(getString(R.string.telephonereg));
                            gettel(userPhone);
                        }
                    });

            builder.show();


        }

    }

    /**
     * Splits the number into pairs: "22123456" becomes "22 12 34 56". The added space lets
     * substring(6, 8) succeed when the string is only seven characters long.
     */
    private String formatphone(String num) {
        num = num + " ";
        return (num.substring(0, 2) + " " + num.substring(2, 4) + " " + num.substring(4, 6) + " " + num.substring(6, 8));
    }

    /**
     * Looks the number up on the server and branches on the response string. Two results store the
     * number, code2 and sehPhone, set the state to "1" and switch to the code boxes; the other
     * result shows an error and returns to phone entry.
     */
    private void gettel(final String phone) {

        backbtn.setVisibility(View.INVISIBLE);
        loader(loader);
        apiService.getNumberInfo(phone).enqueue(new Callback<User>() {
            @Override
            public void onResponse(Call<User> call, Response<User> response) {
                if (response.body() == null) { onFailure(call, new Exception("HTTP " + response.code())); return; }
                String result = response.body().getResponse();
                switch (result) {
                    case "ERROR3247":
                        stoploader(loader);
                        appPreferences.setUserTel(phone);
                        code2 = response.body().getVerificationCode();
                        sehPhone = response.body().getSehPhone();

                        appPreferences.setCode2(code2);
                        appPreferences.setSehPhone(sehPhone);
                        appPreferences.setState("1");
                        phasecours = "1";

                        t1.requestFocus();
                        inputNO.setVisibility(View.GONE);
                        inputcode.setVisibility(View.VISIBLE);


                        // loginchange starts polling, and the following recupcode cancels that
                        // timer and starts a replacement.
                        loginchange();
                        recupcode();
                        break;


                    // Like ERROR3247, but it also starts SMS retrieval, clears t and starts a
                    // 16-second countdown that holds back the number-change option.
                    case "ERROR3298":
                        code_autocompleted = false;
                        code2 = response.body().getVerificationCode();
                        sehPhone = response.body().getSehPhone();
                        appPreferences.setSehPhone(sehPhone);
                        appPreferences.setCode2(code2);
                        appPreferences.setUserTel(phone);
                        appPreferences.setState("1");


                        t1.requestFocus();
                        inputNO.setVisibility(View.GONE);
                        inputcode.setVisibility(View.VISIBLE);
                        phasecours = "1";

                        startSmsRetrieval();
                        stoploader(loader);
                        t.setText("");
                        loginchange();
                        // Ticks every second with whole seconds remaining, so the first tick shows
                        // "00:15" (15999 / 1000), and single digits appear unpadded, as "00:9".
                        new CountDownTimer(16000, 1000) {
                            public void onTick(long millisUntilFinished) {

                                tim.setText("00:" + millisUntilFinished / 1000);

                            }

                            public void onFinish() {
                                // When the countdown ends, the back button returns and tim is
                                // emptied, which lets the changetel click open its dialog.
                                backbtn.setVisibility(View.VISIBLE);
                                tim.setText("");


                            }
                        }.start();


                        break;


                    case "ERROR4444":
                        stoploader(loader);
                        showerror(getString(R.string.eurreur), uitext);
                        uiactivealpha();

                        break;


                }
            }

            @Override
            public void onFailure(Call<User> call, Throwable t) {
                stoploader(loader);
                uiactivealpha();

            }
        });


    }

    // Polls the server every 5 seconds until the account is activated, the number is changed or
    // the screen is destroyed; a new poll replaces the running one.
    private void recupcode() {

        if (timer != null) timer.cancel();
        timer = new Timer();
        // The first run happens immediately (delay 0) and then every 5000 ms on the Timer's own
        // thread. Retrofit's enqueue on Android delivers the response on the main thread, so the
        // UI work inside the callback stays on the main thread.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                if (stop_task) {
                    code2 = "";
                    userPhone = "";
                } else {
                    // The code and number are re-read from preferences on every tick, so after
                    // between clears them, any tick that still runs sends empty values.
                    code2 = appPreferences.getCode2();
                    userPhone = appPreferences.getUserTel();
                    apiService.verifyCode(userPhone, code2).enqueue(new Callback<User>() {
                        @Override
                        public void onResponse(Call<User> call, Response<User> response) {
                            if (response.body() == null) { onFailure(call, new Exception("HTTP " + response.code())); return; }
                            // Only ERROR8936 ends polling: the user id is stored, the user is
                            // marked logged in, the phase returns to "0", and MainActivity opens.
                            // Any other reply leaves the timer running for the next tick.
                            if (response.body().getResponse().equals("ERROR8936")) {
                                appPreferences.setId(response.body().getUserId());
                                appPreferences.setLoginStatus(true);
                                appPreferences.setState("0");
                                phasecours = "0";
                                timer.cancel();
                                stop_task = true;
                                toactivity();
                            }
                        }

                        @Override
                        public void onFailure(Call<User> call, Throwable t) {
                            // A failed poll stops the spinner and unblocks touches, but the timer
                            // keeps polling.
                            stoploader(loader);
                        }
                    });
                }
            }
        }, 0, 5000);

    }



    private void showview(View v) {
        v.setVisibility(View.VISIBLE);
    }

    private void hideview(View v) {
        v.setVisibility(View.INVISIBLE);
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key moves the whole task to the background and consumes the event, so the
        // activity stays alive.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            moveTaskToBack(true);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        // Request code 2 returns a Credential from Play services. Its id is logged on RESULT_OK;
        // otherwise the result code is logged.
        if (requestCode == 2) {
            String res;
            if (resultCode == RESULT_OK) {

                Credential credential = data.getParcelableExtra("com.google.android.gms.credentials.Credential");
                res = credential.getId();
            } else {
                res = String.valueOf(resultCode);
            }
            Log.d("resoo", res);

        }
    }


    private void toacti() {

        startActivity(new Intent(MainSIActivity.this, MapsActivity.class));
        finish();
    }

    /**
     * Sends the code to activateNumber. ERROR3298 completes login: the logged-in flag is set, the
     * phase returns to "0", stop_task turns off polling, and MainActivity opens. ERROR4444 and
     * transport failures show an error and restore the code controls.
     */
    private void verifycode(final String codecomplet, final String tel) {

        apiService.activateNumber(codecomplet, tel).enqueue(
                new Callback<User>() {
                    @Override
                    public void onResponse(Call<User> call, Response<User> response) {
                        if (response.body() == null) { onFailure(call, new Exception("HTTP " + response.code())); return; }
                        // The spinner stops before the branch, so the block on touches ends
                        // whatever the reply is.
                        stoploader(loader);
                        switch (response.body().getResponse()) {
                            case "ERROR3298":

                                appPreferences.setLoginStatus(true);
                                appPreferences.setState("0");
                                phasecours = "0";
                                stop_task = true;
                                toactivity();

                                break;

                            case "ERROR4444":
                                showerror(getString(R.string.eurreur), uitext);
                                uiactivecode();
                                break;


                        }


                    }

                    @Override
                    public void onFailure(Call<User> call, Throwable t) {
                        showerror(getString(R.string.eurreur), uitext);
                        uiactivecode();
                    }
                }
        );

    }

    /**
     * Common end of every successful login: a toast, a 200 ms vibration, then MainActivity, with
     * this screen finished so the user cannot go back to it.
     */
    private void toactivity() {
        appPreferences.showToast(getString(R.string.login));
        Vibrator vibrator = (Vibrator) this.getSystemService(VIBRATOR_SERVICE);
        vibrator.vibrate(200);
        startActivity(new Intent(MainSIActivity.this, MainActivity.class));
        finish();
    }


    /**
     * Shows the message, stops the spinner so touches work again, brings back the back button and
     * vibrates for 400 ms. The message hides itself after 1500 ms.
     */
    private void showerror(String s, final TextView textView) {

        stoploader(loader);
        textView.setText(s);
        showview(textView);
        backbtn.setVisibility(View.VISIBLE);
        Vibrator vibrator = (Vibrator) this.getSystemService(VIBRATOR_SERVICE);
        vibrator.vibrate(400);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

                hideview(textView);

            }
        }, 1500);
    }


    /**
     * Shows a rotating spinner and blocks all touches to the window until stoploader runs.
     */
    private void loader(ImageView view) {

        blocktouch();

        showview(view);
        Animation animation = AnimationUtils.loadAnimation(this.getApplicationContext(), R.anim.rotate_clockwise);
        view.startAnimation(animation);
    }

    private void blocktouch() {
        // FLAG_NOT_TOUCHABLE stops the window from receiving touch events, so buttons cannot be
        // pressed twice during a request.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
    }

    /**
     * Undoes loader: re-enables touch input, stops the animation and hides the view.
     */
    private void stoploader(ImageView view) {
        allowtouch();
        view.clearAnimation();
        view.setVisibility(View.INVISIBLE);

    }

    private void allowtouch() {
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
    }
    /**
     * Wires the click listeners and the six code-box watchers. Filling a box moves focus forward
     * and restyles the next box. Clearing a box moves focus back and restores the styles. Filling
     * t6 submits the code.
     */
    private void setup() {


        changetel.setOnClickListener(this);
        backbtn.setOnClickListener(this);
        bb.setOnClickListener(this);

        t1.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // t1 only moves focus forward. It has no backward step because there is no earlier
                // box.
                if (!s.toString().trim().isEmpty()) {
                    t2.requestFocus();
                }
              }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        t2.addTextChangedListener(new TextWatcher() {


            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!s.toString().trim().isEmpty()) {
                    t2.setBackgroundResource(R.drawable.bordercode);
                    t3.setBackgroundResource(R.drawable.search_bar);
                    t3.requestFocus();
                } else {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.showSoftInput(t2, InputMethodManager.SHOW_IMPLICIT);
                    t2.setBackgroundResource(R.drawable.search_bar);
                    t3.setBackgroundResource(R.drawable.bordertransblue);
                    t1.requestFocus();
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        t3.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!s.toString().trim().isEmpty()) {
                    t3.setBackgroundResource(R.drawable.bordercode);
                    t4.setBackgroundResource(R.drawable.search_bar);
                    t4.requestFocus();
                }

                else{
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.showSoftInput(t3, InputMethodManager.SHOW_IMPLICIT);
                    t3.setBackgroundResource(R.drawable.search_bar);
                    t4.setBackgroundResource(R.drawable.bordertransblue);
                    t2.requestFocus();
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        t4.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!s.toString().trim().isEmpty()) {
                    t4.setBackgroundResource(R.drawable.bordercode);
                    t5.setBackgroundResource(R.drawable.search_bar);

                    t5.requestFocus();

                }
                else{
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.showSoftInput(t4, InputMethodManager.SHOW_IMPLICIT);
                    t4.setBackgroundResource(R.drawable.search_bar);
                    t5.setBackgroundResource(R.drawable.bordertransblue);
                    t3.requestFocus();
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        t5.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!s.toString().trim().isEmpty()) {
                    t5.setBackgroundResource(R.drawable.bordercode);
                    t6.setBackgroundResource(R.drawable.search_bar);

                    t6.requestFocus();

                }

                else{
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.showSoftInput(t5, InputMethodManager.SHOW_IMPLICIT);
                    t5.setBackgroundResource(R.drawable.search_bar);

                    t6.setBackgroundResource(R.drawable.bordertransblue);
                    t4.requestFocus();
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        t6.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // A non-empty last box starts submitcode. When the boxes are filled in order, this
                // happens after all six hold a digit, whether typed or set by onSmsReceived.
                if (!s.toString().trim().isEmpty()) {
                    t6.setBackgroundResource(R.drawable.bordercode);
                    submitcode();


                }
                else{
                    // When the last box is cleared, focus moves back to t5 so the previous digit
                    // can be corrected.
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.showSoftInput(t6, InputMethodManager.SHOW_IMPLICIT);
                    t6.setBackgroundResource(R.drawable.search_bar);
                    t5.requestFocus();
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });






    }
}
